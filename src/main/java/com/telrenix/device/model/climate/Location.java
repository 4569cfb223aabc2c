/*
 * Builds a location from an aws:location XML element, adding state, zip and an international flag
 * to the city, country and city code inherited from AWSLocation. getId prefers the city code and
 * falls back to the zip code. It records which one it used in isZip, so isZip is only meaningful
 * after getId has been called.
 */
package com.telrenix.device.model.climate;

import nanoxml.XMLElement;

public class Location extends AWSLocation {

	private String state = null;
	private boolean isInternational = false;
	private String zip = null;
	private boolean isZip;


	public Location(XMLElement xml) {

		try
		{
			// Any other tag leaves every field null or false.
			if(!xml.getTagName().equalsIgnoreCase("aws:location"))
				return;

			city= xml.getProperty("cityname");
			state= xml.getProperty("statename");
			country= xml.getProperty("countryname");
			zip= xml.getProperty("zipcode");
			
			cityCode = xml.getProperty("citycode");
			
			// citytype "0" means a US city, anything else is international
			if(xml.getProperty("citytype")!=null) {
				// With no citytype attribute the location stays non-international.
				isInternational =!xml.getProperty("citytype").equals("0");
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		 
	}
	
	public Location() {
		super();
	}
	
	public String getState() {
		return this.state;
	}
	
	public String getZipCode() {
		// An empty zip is normalized to null, so getId treats it the same as a missing one.
		return this.zip == null || this.zip.length() == 0? null : zip;
	}
	
	public boolean isInternational() {
		return this.isInternational;
	}
	

	@Override
	public String getId() {
		String cc = null;

		cc = this.getCityCode();
		isZip = false;
		
		if (cc == null) {
			cc = this.getZipCode();
			// isZip becomes true even when the zip code is also null.
			isZip = true;
		}

		return cc;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(this.city);
		sb.append(", ");
		// Missing parts are skipped and empty ones become " - ". For example, Austin, TX, an empty
		// zip and US give "Austin, TX,  - , US".
		if (state != null) {
			if (state.length() == 0) {
				sb.append(" - ");
			}
			else {
				sb.append(state);
			}
			sb.append(", ");			
		}
		if (zip != null) {
			if (zip.length() == 0) {
				sb.append(" - ");
			}
			else {
				sb.append(zip);
			}
			sb.append(", ");			
		}
		if (country != null) {
			if (country.length() == 0) {
				sb.append(" - ");
			}
			else {
				sb.append(country);
			}	
		}
		    
		return sb.toString();
	}
	
	public boolean isZip() {
		return isZip;
	}

}
