/*
 * Holds one time interval of a signal, parsed from its XML element: the id and status attributes,
 * plus the value, mode, duration, start-time and end-time children. The value and duration are
 * handed to UDValue and EiDuration, and the status predicates reuse EiEvent's status constants.
 * Parsing errors are printed, and whatever was read before the error stays.
 */
package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;
import com.telrenix.device.model.UDValue;

import java.util.Enumeration;

public class EiInterval {

	
	private String			id			= null;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it directly.
	 */
	UDValue					value		= null;
	private String			mode		= null;
	private EiDuration		duration	= null;
	private String			status;
	private String			startTime	= null;
	private String 			endTime		= null;
	
	public EiInterval(XMLElement interval) {
		
		try {
			
			id = interval.getProperty("id");
			// A missing attribute reads as "N/A", as a missing mode does.
			status			= interval.getProperty("status", EiEvent.EI_EVENT_UNKNOWN); 
			
			Enumeration<XMLElement> children = interval.getChildren().elements();
			while (children.hasMoreElements()) {
				// Unrecognised children are skipped, and a repeated tag overwrites the earlier
				// value.
				XMLElement child = children.nextElement();
				
				if (child.getTagName().equals("value")) {	
					value = new UDValue(child);
					continue;
				}
				
				if (child.getTagName().equals("mode")) {	
					mode = child.getContents();
					continue;
				}
		
				if (child.getTagName().equals("duration")) {	
					duration = new EiDuration(child);
					continue;
				}
				
				if (child.getTagName().equals("startTime")) {	
					startTime = child.getContents();
					continue;
				}
				
				if (child.getTagName().equals("endTime")) {	
					endTime = child.getContents();
					continue;
				}
				
		
			}
			
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public UDValue getValue() {
		return value;
	}

	public void setValue(UDValue value) {
		this.value = value;
	}

	/**
	 * Never returns null: an interval without a mode child reports "N/A".
	 */
	public String getMode() {
		if (mode==null) {
			return EiEvent.EI_EVENT_UNKNOWN;
		}
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
	
	public EiDuration getDuration() {
		return duration;
	}

	public void setDuration(EiDuration duration) {
		this.duration = duration;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
	
	public String getStatus() {
		return status;
	}

	/**
	 * Compared case-insensitively against EiEvent's status strings, so "active" and "ACTIVE" both
	 * count.
	 */
	public boolean isActive() {
		return status.equalsIgnoreCase(EiEvent.EI_EVENT_ACTIVE);
	}
		
	public boolean isCompleted() {
		return status.equalsIgnoreCase(EiEvent.EI_EVENT_COMPLETED);		
	}
	
	public boolean isCancelled() {
		return status.equalsIgnoreCase(EiEvent.EI_EVENT_CANCELLED);		
	}
	
	public boolean isScheduled() {		
		return status.equalsIgnoreCase(EiEvent.EI_EVENT_FAR);		
	}
	
	
	@Override
	public String toString(){
		return getId();
	}
}
