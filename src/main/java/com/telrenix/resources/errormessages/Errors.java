package com.telrenix.resources.errormessages;

import com.telrenix.upnp.UDProxyDevice;

/**
 * Shows errors and holds the shared error status, the code shown last. A code is shown once while
 * it stays the status, so a repeated failure does not show again until the status is reset.
 */
public class Errors {

	private static Integer status = null;

	public static void showError(int code, String detail) {
		showError(code, detail, null);
	}

	public static synchronized void showError(int code, String detail, UDProxyDevice device) {
		if (status != null && status.intValue() == code) {
			return;
		}
		status = code;
		System.err.println("Error " + code + (detail == null ? "" : ": " + detail));
	}

	public static synchronized void resetStatus() {
		status = null;
	}
}
