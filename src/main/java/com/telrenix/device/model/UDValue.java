/*
 * Holds one reading as a value string with an optional unit and type, built either from an XML
 * element or from plain strings. The numeric getters parse the string on each call and return 0
 * when parsing fails. toString joins value and unit, passing the unit through getUnit so that
 * entity-encoded degree units become localized symbols. The HTML helpers wrap that same text in
 * font tags or a table row.
 */
package com.telrenix.device.model;

import nanoxml.XMLElement;
import com.telrenix.resources.nls.NLS;

public class UDValue {
	   String value = null;
	   String unit = null;
	   String type = null;

	   /**
	    * Takes the type from the element's type attribute and the value from its contents; the
	    * unit stays null, and a failure is printed while the fields keep whatever was assigned
	    * before it.
	    */
	   public UDValue(XMLElement xml) {
		try {
		   type = xml.getProperty("type");
		   value = xml.getContents();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	   }

	   public UDValue(String value, String unit, String type) {
		   this.unit = unit;
		   this.value = value;
		   this.type = type;
	   }
	   
	   /**
	    * The type stays null with this constructor.
	    */
	   public UDValue(String value, String unit) {
		   this.unit = unit;
		   this.value = value;
	   }
	   
	   /**
	    * For example, "21.5" or a null value fails Integer.parseInt and gives 0, while
	    * getFloatValue would return 21.5 for the same string.
	    */
	   public int getIntValue() {
		   int aValue = 0;
		   try {
			   aValue = Integer.parseInt(value);
		   } catch (Exception ex) {
			   aValue = 0;
		   }
		   return aValue;
	   }
	   
	   public float getFloatValue() {
		   float aValue = 0;
		   try {
			   aValue = Float.parseFloat(value);
		   } catch (Exception ex) {
			   aValue = 0;
		   }
		   return aValue;
	   }
	   
	   public double getDoubleValue() {
		   double aValue = 0L;
		   try {
			   aValue = Double.parseDouble(value);
		   } catch (Exception ex) {
			   aValue = 0;
		   }
		   return aValue;
	   }
	   
	   public String getValue() {
		   return value;
	   }

	   /**
	    * Maps entity-encoded degree units to localized symbols: index 1 for Celsius, 0 for
	    * Fahrenheit. "&#176F" matches as a suffix, the others whole. unit must not be null.
	    */
	   public String getUnit() {
		   if (unit.equals("&#176C")) return NLS.CLIMATE_UNIT_TYPES_SYMBOLS[1];
		   if (unit.endsWith("&#176F")) return NLS.CLIMATE_UNIT_TYPES_SYMBOLS[0];
		   if (unit.equalsIgnoreCase("&deg;C")) return NLS.CLIMATE_UNIT_TYPES_SYMBOLS[1];
		   if (unit.equalsIgnoreCase("&deg;F")) return NLS.CLIMATE_UNIT_TYPES_SYMBOLS[0];
		   return unit;
	   }
	   
	   
	   /**
	    * Builds a three-cell row: the label, a spacer cell, and this value in bold; a null bgColor
	    * or textColor leaves out that attribute or the font wrapper.
	    */
	   public String toHtmlTableRow(String bgColor, String textColor, String aLabel) {
		   StringBuffer sb = new StringBuffer("<tr");
		   if (bgColor != null) sb.append(" bgcolor=\"").append(bgColor).append("\"");
		   sb.append("><td valign='top'>");
		   if (textColor != null) {
			   sb.append("<font color=\"").append(textColor).append("\">");
		   }
		   sb.append(aLabel);
		   if (textColor != null) {
			   sb.append("</font>");
		   }
		   sb.append("</td><td> &nbsp; </td><td");
		     sb.append("  valign='top'><b>").append(this.toString()).append("</b></td></tr>");
		   return sb.toString();
	   }

	   /**
	    * Writes the label in the given color followed by a colon and the value, ending with a br
	    * tag; the next overload lets the caller choose that ending.
	    */
	   public String toString(String textColor, String aLabel) {
		   StringBuffer sb = new StringBuffer("<font color=\"").append(textColor).append("\">");
		   sb.append(aLabel).append("</font>: ").append(this.toString()).append("<br/>");
		   return sb.toString();
	   }

	   public String toString(String textColor, String aLabel, String lineBreak) {
		   StringBuffer sb = new StringBuffer("<font color=\"").append(textColor).append("\">");
		   sb.append(aLabel).append("</font>: ").append(this.toString()).append(lineBreak);
		   return sb.toString();
	   }

	   /**
	    * Returns "n/a" when no value is set; for example, value "72" with unit "&deg;F" becomes
	    * "72 " followed by the localized Fahrenheit symbol.
	    */
	   public String toString() {
		   if (value == null) return "n/a";
		   StringBuffer out = new StringBuffer(value);
		   if (unit != null)
			   out.append(" ").append(getUnit());
		   return out.toString();
	   }

	   /**
	    * Stores the decimal string form, so 21.5f becomes "21.5"; the double and int overloads
	    * work the same way.
	    */
	   public void setValue(float aValue) {
		   try {
			   value = Float.toString(aValue);
		   } catch (Exception ex) {
			   value = "0";
		   }
	   }

	   public void setValue(double aValue) {
		   try {
			   value = Double.toString(aValue);
		   } catch (Exception ex) {
			   value = "0";
		   }
	   }

	   public void setValue(int aValue) {
		   try {
			   value = Integer.toString(aValue);
		   } catch (Exception ex) {
			   value = "0";
		   }
	   }

	   public String getType() {
		   return type;
	   }
}
