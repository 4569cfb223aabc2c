package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;

/**
 * When an event is active: its start and end time and its duration, read as an interval reads
 * them.
 */
public class EiActivePeriod extends EiInterval {

	public EiActivePeriod(XMLElement activePeriod) {
		super(activePeriod);
	}
}
