/*
 * Parses a container element into a list of EiEvent objects, one for each eiEvent child in
 * document order. It also builds the REST paths used to clear events or to opt a single event in
 * or out.
 */
package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("serial")
public class EiEvents extends ArrayList<EiEvent> {
	
	public static final String EI_EVENTS_URL			= "/rest/oadr";
	public static final String EI_EVENTS_CLEAR_URL		= EI_EVENTS_URL+"/clear";
	
	public static final String EI_OPT_IN_COMMAND		= "optin";
	public static final String EI_OPT_OUT_COMMAND		= "optout";
	
	/**
	 * Joins the base path, the event id and the command; for id "42" with isOptIn true, the result
	 * is "/rest/oadr/42/optin".
	 */
	public static final String getOptURL(EiEvent e, boolean isOptIn) {
		
		if (e==null) {
			return null;
		}
		
		return String.format("%s/%s/%s", EI_EVENTS_URL, e.getId(), isOptIn?EI_OPT_IN_COMMAND:EI_OPT_OUT_COMMAND);
	}
	
	public EiEvents(XMLElement eiEvent	){

		try {
			Enumeration<XMLElement> children = eiEvent.getChildren().elements();
			while (children.hasMoreElements()) {
				XMLElement child = children.nextElement();
				
				if (child.getTagName().equals("eiEvent")) {	
					add(new EiEvent(child));
					continue;
				}
		
			}
			
		} catch (Exception e) {			
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Scans the list in order and returns the first event whose id equals eventId, or null when
	 * none matches.
	 */
	public EiEvent get(String eventId) {
		if (eventId==null) {
			return null;
		}
		
		Iterator<EiEvent> it = iterator();
		while (it.hasNext()) {
			EiEvent e = it.next();
			if (e.getId().equals(eventId)) {
				return e;
			}
		}
		return null;
	}
}
