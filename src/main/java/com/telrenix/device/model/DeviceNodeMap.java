/*
 * Pairs a device with a node address, and toString yields the address. Equality and hash use the
 * address alone. compareTo orders by the address as formatted through the applet's client, and
 * falls back to the raw address.
 */
package com.telrenix.device.model;

import com.telrenix.ui.UPnPClientApplet;
import com.telrenix.upnp.UDProxyDevice;

public class DeviceNodeMap implements Comparable {

	public UDProxyDevice device;
	public String		 address;
	public DeviceNodeMap(UDProxyDevice device, String address) {
		this.device = device;
		this.address = address;
	}
	@Override
	public String toString() {
		return address;
	}
	/**
	 * Stricter than equals(Object): the device must be the same reference and the address must be
	 * equal.
	 */
	public boolean equals(UDProxyDevice otherDevice, String otherAddress) {
		if ( device == otherDevice && address.equals(otherAddress) ) {
			return true;
		}
		return false;
	}
	/**
	 * True for a String equal to the address, or another DeviceNodeMap with the same address.
	 */
	@Override
	public boolean equals(Object o) {
		return address.equals(o instanceof DeviceNodeMap ? ((DeviceNodeMap)o).address : o);
	}
	@Override
	public int hashCode() {
		return address.hashCode();
	}
	
	@Override
	public int compareTo(Object obj) {
		if ( !(obj instanceof DeviceNodeMap) ) {
			// Anything that is not a DeviceNodeMap compares as equal.
			return 0;
		}
		DeviceNodeMap to = (DeviceNodeMap)obj;
		
		try {
			String thisFormatted = UPnPClientApplet.client.getFormattedNodeAddress(this);
			String toFormatted = UPnPClientApplet.client.getFormattedNodeAddress(to);
			return thisFormatted.compareTo(toFormatted);
		} catch(Exception e) {
			// fall back to comparing the raw addresses
		}
		
		return address.compareTo(((DeviceNodeMap)obj).address);
	}
	
}
