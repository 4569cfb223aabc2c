package com.telrenix.common.util;

/**
 * Standard Base64 text for the HTTP credentials; the work is java.util.Base64's.
 */
public class Base64 {

	public static String encodeBytes(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}
}
