package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;

/**
 * A duration as its element's text, such as "PT1H".
 */
public class EiDuration {

	private String duration = null;

	public EiDuration(XMLElement duration) {
		this.duration = duration.getContents();
	}

	public String getDuration() {
		return duration;
	}

	@Override
	public String toString() {
		return duration;
	}
}
