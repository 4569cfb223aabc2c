/*
 * Finds the public address of the running machine and its approximate location. getInstance calls
 * retrieve, which makes two HTTP requests in order. The first reply body is taken whole as the
 * address. That address is then appended to the location query, whose XML reply parseIPInfo reads
 * into the fields. The offset getters rescale and combine the stored values rather than return
 * them as stored.
 */
package com.telrenix.common.util;

import nanoxml.XMLElement;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

public class IPLocation {

	private String ipAddress;
	
	private String country;
	private String state;
	private String city;
	private String zip;
	private Double latitude;
	private Double longitude;
	private Double GMTOffset;
	private Double DSTOffset;
		
	/**
	 * Returns false on any exception from either request; otherwise returns what parseIPInfo
	 * returns. ipAddress is set before the second request starts, so it stays set when that
	 * request fails.
	 */
	public boolean retrieve() {
		try {
			URL wmipUrl = new URL(wmipURL);
			URLConnection conn = wmipUrl.openConnection();
			conn.addRequestProperty("user-agent", "Mozilla/5.0 (Windows NT 6.1:WOW64;rv12.0) Gecko/20100101 Firefox/12.0");
			BufferedReader rd = new BufferedReader( new InputStreamReader(conn.getInputStream()));
			StringBuffer buffer = new StringBuffer();
			int c ;
			
			// Every character of the body, including any trailing newline, becomes part of
			// ipAddress and then of the query URL.
			while ( (c = rd.read()) != -1 ) {
				buffer.append((char)c);
			}
			
			ipAddress  = buffer.toString();
			
			rd.close();
			
			// The address is placed directly after the base URL, so the base must already end with
			// the parameter that takes it.
			String location = String.format("%s%s&timezone=true", ipLocationURL,ipAddress);
			
			URL url = new URL(location);
			conn = url.openConnection();
			rd = new BufferedReader( new InputStreamReader( conn.getInputStream()));
			buffer = new StringBuffer();
			
			while ( (c = rd.read()) != -1 ) {
				buffer.append((char)c);
			}
			
			rd.close();
			
			return parseIPInfo(buffer.toString());
		} catch(Exception e) {
			return false;
		}
		
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	public String getCountry() {
		return country;
	}
	public String getState() {
		return state;
	}
	public String getCity() {
		return city;
	}
	public String getZip() {
		return zip;
	}
	
	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Double getGMTOffset() {
		// Subtracts the scaled DST value from the raw offset: a reply of 7200 and 1 gives
		// getDSTOffset 3600, and this returns 3600.
		return GMTOffset - getDSTOffset();
	}
	public Double getDSTOffset() {
		return DSTOffset * 3600;
	}
	public boolean isDST() {
		if (getDSTOffset() != 0.0) {
			return true;
		}
		
		return false;
	}
	// Each URL may be set by a system property; the texts are the defaults.
	private static String wmipURL = System.getProperty("iplocation.address.url", "http://auto.whatismyip.com/ip.php?user=isy&password=PASSWORD_PLACEHOLDER");
	/**
	 * Both defaults are read once when the class loads, so setting the property afterwards has no
	 * effect.
	 */
	private static String ipLocationURL = System.getProperty("iplocation.location.url", "http://api.ipinfodb.com/v2/ip_query.php?key=API_KEY_PLACEHOLDER&ip=");
	
	/**
	 * Returns false for null input or any parse failure. Only the root's direct children are read,
	 * with tags matched ignoring case. A tag missing from the reply leaves its field unchanged.
	 */
	private boolean parseIPInfo(final String data) {
		
		if ( data == null) { 
			return false;
		}
		
		
		XMLElement xml = new XMLElement();
   		
		try {
			StringReader r = new StringReader(data);
			xml.parseFromReader(r);
			r.close();
			
			Enumeration<?> en = xml.getChildren().elements();

			
			
			while (en.hasMoreElements() ) {
				XMLElement child = (XMLElement)en.nextElement();

				if ( child.getTagName().equalsIgnoreCase("CountryName") ) {
					country = child.getContents();
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("RegionName") ) {
					state = child.getContents();
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("City") ) {
					city = child.getContents();
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("ZipPostalCode") ) {
					zip = child.getContents();
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("Latitude") ) {
					// A bad number here throws to the outer catch and fails the whole parse,
					// unlike the two offsets below, which fall back to 0.0.
					latitude = Double.parseDouble(child.getContents());
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("Longitude") ) {
					longitude = Double.parseDouble(child.getContents());
					// The sign is flipped after parsing, so a reply of 74.0 is stored as -74.0.
					longitude = longitude * -1.0;
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("Gmtoffset") ) {
					try {
						GMTOffset = Double.parseDouble(child.getContents());
					} catch(Exception e) {
						GMTOffset = 0.0;
					}
					continue;
				}
				if ( child.getTagName().equalsIgnoreCase("Dstoffset") ) {
					try {
						DSTOffset = Double.parseDouble(child.getContents());
					} catch(Exception e) {
						DSTOffset = 0.0;
					}
					continue;
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Returns null when retrieve fails; each call makes both network requests again.
	 */
	public static IPLocation getInstance() {
		IPLocation loc = new IPLocation();
		if (loc.retrieve()) {
			return loc;
		}
		return null;
	}
}
