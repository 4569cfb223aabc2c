/*
 * Holds the climate polling settings and the irrigation algorithm values, read from an XML string
 * and written back as XML by toDIML. The string constructor parses with nanoxml and unwraps a SOAP
 * Envelope/Body if one is present. It then matches each child element's tag name to a public field
 * and ignores unknown tags. The Double fields stay null unless their tag appeared, and toDIML
 * leaves out the null ones. The constructor reads children whatever the root tag is called, so
 * toDIML output parses back.
 */
package com.telrenix.device.model.climate;

import nanoxml.XMLElement;
import com.telrenix.resources.errormessages.Errors;

import java.io.StringReader;
import java.util.Locale;
import java.util.Vector;

public class ClimateConfig {
	
	public static final int DEFAULT_POLLING_INTERVAL = 60;

	
	/**
	 * localization information
	 */
	public static final int CLIMATE_ENGLISH_UNIT = 0;
	public static final int CLIMATE_METRIC_UNIT = 1;
	
	
	public static final int CLIMATE_OBSERVATION_TYPE_CITYCODE = 0; //city code
	public static final int CLIMATE_OBSERVATION_TYPE_STATION_ID = 1; //weather station ID
	public static final int CLIMATE_OBSERVATION_TYPE_ZIPCODE = 2; //zip code
	
	/**
	 * what module to use to retrieve climate info
	 */
	public static final int CLIMATE_WEATHERBUG_MODULE = 0;
	public static final int CLIMATE_DEFAULT_POLLIING_INTERVAL = 60;

	public int UnitType = CLIMATE_ENGLISH_UNIT;
	public int ObservationType = CLIMATE_OBSERVATION_TYPE_CITYCODE;
	
	public String LocationID = null;
	public int PollingInterval = DEFAULT_POLLING_INTERVAL;
	public boolean Enabled = false;
	
	
	/*
	 * Algorithms constants
	 */
	
	public Double IrrigationRegion = null; //0.18 (0.17, 0.18, 0.20)
	public Double IrrigationKC = null; //cool season: 0.8, warm season 0.6
	public Double IrrigationAlg = null; //0 Pen-Mont, 1.0 Hargreaves-Samani
	
	/*
	 * RZWWS  values
	 */
	public Double AbsorptionFactor = null;
	
	public Double WaterAppliedPerCycle = null;
	
	public int ModuleType = CLIMATE_WEATHERBUG_MODULE;
	/**
	 * Keeps the raw XML given to the string constructor; stays null for the no-argument
	 * constructor or a null argument.
	 */
	private String conf = null;

    

	public static String CLIMATE_CONFIG_FILE = "/CONF/CLIMATE.CFG";

	public ClimateConfig(String conf) {
		// A null string leaves every field at its initializer, exactly as the no-argument
		// constructor would.
		if (conf == null) {
			return;
		}
		this.conf = conf;
		XMLElement xe = new XMLElement();
		try {
			StringReader ir = new StringReader(conf);
			xe.parseFromReader(ir);
			ir.close();
		} catch (Exception e) {
			// On a parse failure error 1000 is shown and all fields keep their defaults, but conf
			// has already been stored.
			Errors.showError(1000, "Climate Config");
			return;
		}

		// unwrap the SOAP envelope and body
    	if(xe.getTagName().equals("s:Envelope")){
    		// Takes the Envelope's first child (the Body) and then its first child as the real
    		// config element, so both must have at least one child or elementAt throws.
    		Vector children = ((XMLElement)xe.getChildren().elementAt(0)).getChildren();
    		xe= (XMLElement)children.elementAt(0);   		
    	}
    	
    	

		Vector children = xe.getChildren();
		// Tags are matched case-sensitively, and a repeated tag overwrites the earlier one, so the
		// last occurrence wins.
		for(int i=0; i<children.size(); i++) {
			XMLElement child = (XMLElement)children.elementAt(i);
				
			if (child.getTagName().equals("Enabled")) {
				// Any text other than "true" in any letter case, such as "1" or "yes", gives
				// false.
				Enabled = child.getContents().equalsIgnoreCase("true");
			}
			else if (child.getTagName().equals("LocationID")) {
				LocationID = child.getContents();
			}
			else if (child.getTagName().equals("UnitType")) {
				try {
					// An unparsable UnitType keeps the previous value, English by default, while
					// PollingInterval and ModuleType fall back to their defaults.
					UnitType = Integer.parseInt(child.getContents());
				} catch ( Exception e) {}
			}
			else if (child.getTagName().equals("PollingInterval")) {
				try {
					PollingInterval = Integer.parseInt(child.getContents());
				} catch ( Exception e) {
					// For example, "abc" or an empty element gives 60.
					PollingInterval =  DEFAULT_POLLING_INTERVAL;
				}
			}			
			else if (child.getTagName().equals("ObservationType")) {
				try {
					ObservationType = Integer.parseInt(child.getContents());
				} catch ( Exception e) {}
			}
			
			else if (child.getTagName().equals("ModuleType")) {
				try {
					ModuleType = Integer.parseInt(child.getContents());
				} catch ( Exception e) {
					ModuleType = CLIMATE_WEATHERBUG_MODULE;
				}
			}			
			
			else if (child.getTagName().equals("Region")) {
				try {
					IrrigationRegion = Double.parseDouble(child.getContents());
				} catch ( Exception e) {
					// A bad Region falls back to 0.18, the average region factor.
					IrrigationRegion = IrrigationConstants.IRRIGATION_REGION_DEFAULT;
				}				
			}
			
			else if (child.getTagName().equals("AbsorptionFactor")) {
				try {
					AbsorptionFactor = Double.parseDouble(child.getContents());
				} catch ( Exception e) {
					// Unlike the irrigation values, a bad AbsorptionFactor or WaterApplied becomes
					// 0 rather than a named constant.
					AbsorptionFactor = 0d;
				}				
			}			

			else if (child.getTagName().equals("IrrigationKC")) {
				try {
					IrrigationKC = Double.parseDouble(child.getContents());
				} catch ( Exception e) {
					IrrigationKC = IrrigationConstants.KC_COOL_SEASON_GRASS;
				}				
			}
			else if (child.getTagName().equals("IrrigationAlg")) {
				try {
					IrrigationAlg = Double.parseDouble(child.getContents());
				} catch ( Exception e) {
					IrrigationAlg = IrrigationConstants.IRRIGATION_ALG_PEN_MON;
				}				
			}
			
			else if (child.getTagName().equals("WaterApplied")) {
				try {
					WaterAppliedPerCycle = Double.parseDouble(child.getContents());
				} catch ( Exception e) {
					WaterAppliedPerCycle = 0d;
				}				
			}
		}
	}

	public ClimateConfig() {
	      PollingInterval =  DEFAULT_POLLING_INTERVAL;
	}
	
	/**
	 * Writes the fixed fields in a fixed order and then only the non-null Double fields. It
	 * returns the buffer, so callers can append more to it.
	 */
	public StringBuffer toDIML() {
		StringBuffer result = new StringBuffer("<ClimateConfig>");
		result.append("<PollingInterval>"); result.append(PollingInterval); result.append("</PollingInterval>");
		result.append("<UnitType>"); result.append(UnitType);
		result.append("</UnitType><ObservationType>"); result.append(ObservationType);
		// A null LocationID is written as an empty element.
		result.append("</ObservationType><LocationID>"); result.append(LocationID == null ? "" : LocationID);
		result.append("</LocationID><Enabled>"); result.append(Enabled ? "true":"false");
		result.append("</Enabled><ModuleType>"); result.append(ModuleType);
		result.append("</ModuleType>");
		
		if (IrrigationRegion != null) {
			// %f prints six decimals with a dot whatever the locale, e.g. 0.18 becomes "0.180000".
			result.append(String.format(Locale.US, "<Region>%f</Region>",IrrigationRegion));
		}
		
		if (IrrigationKC != null) {
			// Six fixed decimals lose digits beyond the sixth, e.g. 0.1234567 is written as
			// "0.123457".
			result.append(String.format(Locale.US, "<IrrigationKC>%f</IrrigationKC>",IrrigationKC));
			
		}
		if (IrrigationAlg != null) {
			result.append(String.format(Locale.US, "<IrrigationAlg>%f</IrrigationAlg>",IrrigationAlg));
			
		}
		
		if (AbsorptionFactor != null) {
			result.append(String.format(Locale.US, "<AbsorptionFactor>%f</AbsorptionFactor>",AbsorptionFactor));
		}
		
		if (WaterAppliedPerCycle != null) {
			result.append(String.format(Locale.US, "<WaterApplied>%f</WaterApplied>",WaterAppliedPerCycle));
		}
		
		result.append("</ClimateConfig>");
		return result;
	}
}
