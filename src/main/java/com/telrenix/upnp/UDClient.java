package com.telrenix.upnp;

import com.telrenix.device.model.DeviceNodeMap;

import java.util.StringTokenizer;

/**
 * The console's client of the controllers: how node addresses show, and the product drivers.
 */
public class UDClient {

	public final UDProductDrivers productDrivers = new UDProductDrivers();

	/**
	 * Each space-separated part upper-cased and padded to two characters, so that addresses sort
	 * by their parts: "1a 2b 3c 2" gives "1A 2B 3C 02".
	 */
	public String getFormattedNodeAddress(DeviceNodeMap map) {
		StringBuffer sb = new StringBuffer();
		StringTokenizer st = new StringTokenizer(map.address, " ");
		while (st.hasMoreTokens()) {
			String part = st.nextToken().toUpperCase();
			if (sb.length() > 0) sb.append(' ');
			if (part.length() < 2) sb.append('0');
			sb.append(part);
		}
		return sb.toString();
	}
}
