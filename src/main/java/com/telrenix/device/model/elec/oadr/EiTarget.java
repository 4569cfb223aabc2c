package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Whom an event targets: the text of each child element, in document order.
 */
public class EiTarget {

	private ArrayList<String>	targets	= null;

	public EiTarget(XMLElement eiTarget) {
		targets = new ArrayList<String>();
		Enumeration<XMLElement> children = eiTarget.getChildren().elements();
		while (children.hasMoreElements()) {
			targets.add(children.nextElement().getContents());
		}
	}

	public ArrayList<String> getTargets() {
		return targets;
	}
}
