package com.telrenix.ui;

import com.telrenix.upnp.UDClient;

/**
 * Stand-in for the console applet that hosts this library: it holds only the one client that the
 * library's classes share.
 */
public class UPnPClientApplet {

	public static final UDClient client = new UDClient();
}
