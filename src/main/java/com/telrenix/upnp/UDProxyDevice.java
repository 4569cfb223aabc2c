package com.telrenix.upnp;

/**
 * Stand-in for the controller device that the console talks to; the library only passes it on.
 */
public class UDProxyDevice {
}
