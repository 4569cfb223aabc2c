package com.telrenix.upnp;

/**
 * Listens to the events that a UDIEventProcessor handles.
 */
public interface UDIEventListener {
}
