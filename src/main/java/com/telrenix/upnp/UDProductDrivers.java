package com.telrenix.upnp;

import com.telrenix.device.model.UDNode;

import java.util.Hashtable;

/**
 * The product drivers, one per product family.
 */
public class UDProductDrivers {

	private Hashtable<String, UDProductDriver> drivers = new Hashtable<String, UDProductDriver>();

	public synchronized UDProductDriver getDriver(UDNode node) {
		UDProductDriver driver = drivers.get(node.getFamilyId());
		if (driver == null) {
			driver = new UDProductDriver(node.getFamilyId());
			drivers.put(node.getFamilyId(), driver);
		}
		return driver;
	}
}
