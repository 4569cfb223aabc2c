/*
 * Holds one signal of an event, read from its XML element: the id, name and type attributes, an
 * optional currentValue child, and the interval children, each parsed into an EiInterval. The type
 * and name drive the predicates, and EiEvent calls isPrice and isMode on its first signal to
 * classify the whole event. Parsing errors are printed, and the fields read so far are kept.
 */
package com.telrenix.device.model.elec.oadr;

import nanoxml.XMLElement;

import java.util.ArrayList;
import java.util.Enumeration;

public class EiEventSignal {

	private String						id;
	private String						name;
	private String						type;
	private EiInterval					currentValue	= null;
	private ArrayList<EiInterval>	intervals		= null;
	
	public EiEventSignal(XMLElement eiEventSignal) {
	
		// Created before parsing, so getIntervals returns an empty list rather than null when
		// there is no intervals element.
		intervals = new ArrayList<EiInterval>();
		
		try {
			
			id 		= eiEventSignal.getProperty("id");
			name 	= eiEventSignal.getProperty("name");
			type 	= eiEventSignal.getProperty("type");
		
			Enumeration<XMLElement> children = eiEventSignal.getChildren().elements();
			while (children.hasMoreElements()) {
				XMLElement child = children.nextElement();
				
				if (child.getTagName().equals("currentValue")) {	
					currentValue = new EiInterval(child);
					continue;
				}
				
				if (child.getTagName().equals("intervals")) {	
					addIntervals(child);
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public boolean isPrice() {
		if (type==null) {
			return false;
		}
		
		// Any of the three price type names counts, compared case-insensitively; a missing type is
		// never a price.
		return type.equalsIgnoreCase("price") || type.equalsIgnoreCase("priceMultiplier") || type.equalsIgnoreCase("priceRelative");
	}
	
	public boolean isLevel() {
		if (type==null) {
			return false;
		}
		
		return type.equalsIgnoreCase("level");
	}
	
	public boolean isSimple() {
		if (name==null) {
			return false;
		}
		
		return name.equalsIgnoreCase("simple");
	}
	
	/**
	 * A mode signal needs both type "level" and name "simple"; a level signal with any other name
	 * gives false.
	 */
	public boolean isMode() {
		if (isLevel() && isSimple()) {
			return true;
		}	
		return false;
	}

	public EiInterval getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(EiInterval currentValue) {
		this.currentValue = currentValue;
	}

	public ArrayList<EiInterval> getIntervals() {
		return intervals;
	}

	public void setIntervals(ArrayList<EiInterval> intervals) {
		this.intervals = intervals;
	}

	/**
	 * Appends one EiInterval for each interval child, in document order; a second intervals
	 * element extends the same list.
	 */
	private void addIntervals(XMLElement root) {

		try {
			Enumeration<XMLElement> children = root.getChildren().elements();
			while (children.hasMoreElements()){
				XMLElement child = children.nextElement();
				if (child.getTagName().equals("interval")){
					intervals.add(new EiInterval(child));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
