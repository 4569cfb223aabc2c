package com.telrenix.upnp;

import com.telrenix.device.model.UDNode;

/**
 * The product drivers, one per product family.
 */
public class UDProductDrivers {

	public UDProductDriver getDriver(UDNode node) {
		return new UDProductDriver(node.getFamilyId());
	}
}
