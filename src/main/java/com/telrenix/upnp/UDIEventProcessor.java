/*
 * Abstract contract for claiming events by subscription id, processing their parsed XML body for a
 * device, and registering or removing listeners.
 */
package com.telrenix.upnp;

import nanoxml.XMLElement;

public abstract class UDIEventProcessor {
	
	public abstract boolean isOurEvent(String sid);
	public abstract void processEvent(UDProxyDevice device, String sid, String seqid, String eventSource, XMLElement dom);
	public abstract void addEventListener(UDIEventListener listener);
	public abstract void removeEventListener(UDIEventListener listener);

}
