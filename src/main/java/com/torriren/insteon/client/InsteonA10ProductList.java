package com.torriren.insteon.client;

/**
 * Descriptions of the INSTEON A10/X10 types (category 0x71). Any other subcategory gives null,
 * which InsteonNLS reports as unsupported.
 */
public class InsteonA10ProductList {

	public static String getTypeDescription(String type) {
		switch (type.charAt(1)) {
			case DeviceTypes.DEV_SCAT_X10:
				return "Generic X10";

			case DeviceTypes.DEV_SCAT_A10:
				return "Generic A10";
		}
		return null;
	}
}
