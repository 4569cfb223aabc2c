package com.telrenix.upnp;

import com.telrenix.device.model.UDNode;
import com.telrenix.resources.nls.UDDriversNLS;
import com.torriren.insteon.client.InsteonNLS;

/**
 * The driver of one product family: how its nodes are described.
 */
public class UDProductDriver {

	private final String familyId;

	public UDProductDriver(String familyId) {
		this.familyId = familyId;
	}

	/**
	 * INSTEON nodes by their type; the others by the family name and the readable device type,
	 * such as "Z-Wave 4.16.1", or by the family name alone where the node has no device type.
	 */
	public String getDeviceDescription(UDNode node) {
		if (UDNode.UD_PRODUCT_FAMILY_INSTEON.equals(familyId)) {
			return InsteonNLS.getDeviceDescription(node.type);
		}
		String family = UDDriversNLS.getString(familyId);
		return node.getDeviceType() == null ? family : family + " " + node.getDeviceType().readable();
	}
}
