package com.telrenix.device.model;

import nanoxml.XMLElement;

import java.util.Vector;

/**
 * One action that a control offers, read from a child of the control's actions element.
 */
public class UDAction {

	/**
	 * Name or id of this action.
	 */
	public String name = null;

	public UDAction(XMLElement tag) {
		Vector children = tag.getChildren();
		for (int i=0; i<children.size(); i++) {
			XMLElement xml = (XMLElement)(children.elementAt(i));
			if (xml.getTagName().equals("name")) {
				this.name = xml.getContents();
			}
		}
	}
}
