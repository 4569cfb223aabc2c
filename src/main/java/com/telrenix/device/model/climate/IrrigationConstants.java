/*
 * Provides the numeric constants and labelled choice tables for irrigation settings: region
 * factors, soil percentages, crop coefficients and algorithm codes. Static initializers fill the
 * tables when the class loads, pairing each value with a display label in an IrrigationValue.
 * IrrigationValue's toString returns the label, and its equals accepts a boxed Double or Float, so
 * a stored number can be matched against table entries. ClimateConfig uses the region, KC and
 * algorithm constants as parse fallbacks.
 */
package com.telrenix.device.model.climate;

public class IrrigationConstants {

	public static final double IRRIGATION_REGION_INTERIOR = 0.17;
	public static final double IRRIGATION_REGION_AVERAGE = 0.18;
	public static final double IRRIGATION_REGION_COASTAL = 0.20;
	public static final double IRRIGATION_REGION_DEFAULT = IRRIGATION_REGION_AVERAGE;
			
	/**
	 * Soil values are percentages and also indexes into IRRIGATION_SOIL_TYPES, because entry i
	 * holds the value i.
	 */
	public static final int SOIL_TYPE_SAND = 100;
	public static final int SOIL_TYPE_LEVEL_GROUND = 80;
	public static final int SOIL_TYPE_LOAM_SAND = 83;
	public static final int SOIL_TYPE_SLOPE_1 = 70;
	public static final int SOIL_TYPE_SANDY_LOAM = 67;
	public static final int SOIL_TYPE_SLOPE_2 = 60;
	public static final int SOIL_TYPE_LOAM = 58;
	public static final int SOIL_TYPE_CLAY_LOAM = 33;
	public static final int SOIL_TYPE_SILTY_CLAY = 25;
	public static final int SOIL_TYPE_CLAY = 17;
	
    /* KC 0.8 (cool season grass), KC 0.6 (warm season grass) */
    public static final double KC_COOL_SEASON_GRASS = 0.8;
    public static final double KC_WARM_SEASON_GRASS = 0.6;
    
    /*ALG 0 (Penman-Monteith), ALG 1.0 (Hargreaves-Samani) */
    public static final double IRRIGATION_ALG_PEN_MON = 0.0;
    public static final double IRRIGATION_ALG_HAR_SAM = 1.0;
	

	/**
	 * The average region comes first, labelled as the default choice, even though its factor sits
	 * between the other two.
	 */
	public static IrrigationValue[] IRRIGATIOIN_REGIONS = {
		new IrrigationValue("Best guess", IRRIGATION_REGION_AVERAGE),
		new IrrigationValue("Interior plains", IRRIGATION_REGION_INTERIOR),
		new IrrigationValue("Coastal plains", IRRIGATION_REGION_COASTAL),
	};
	
	
	/**
	 * Holds 101 entries covering 0 to 100 inclusive. Only the named soil percentages get
	 * descriptive labels.
	 */
	public static IrrigationValue[] IRRIGATION_SOIL_TYPES = new IrrigationValue[101];
	
	static {
		for(int i=0; i<=100; i++) {
			IRRIGATION_SOIL_TYPES[i]= new IrrigationValue(getSoilTypeName(i), i);
		}
	}
	
	/**
	 * Holds 17 entries from 0.1 to 1.7 in steps of 0.1: i=0 gives 0.1 and i=16 gives 1.7.
	 */
	public static IrrigationValue[] IRRIGATION_CROP_COEFFS = new IrrigationValue[17];
	
	static {
		for(int i=0; i<17; i++) {
			// Dividing (i+1) by 10 instead of adding 0.1 repeatedly keeps each entry at the
			// nearest double to its tenth, e.g. 3/10d prints "0.3" rather than
			// "0.30000000000000004".
			double d = (i + 1)/10d;
			IRRIGATION_CROP_COEFFS[i]= new IrrigationValue(getCropCoefficientName(d), d);
		}		
	}
	
	public static IrrigationValue[] IRRIGATION_ALGORITHMS = new IrrigationValue[2];
	
	static {
			IRRIGATION_ALGORITHMS[0]= new IrrigationValue("Penman-Monteith", IRRIGATION_ALG_PEN_MON);
			IRRIGATION_ALGORITHMS[1]= new IrrigationValue("Hargreaves-Samani", IRRIGATION_ALG_HAR_SAM);
	
	}	
	
	private static String getSoilTypeName(int v) {
		if (v < 0 || v > 100) {
			// The returned label keeps a trailing space.
			return "Unknown ";
		}
		
		switch (v) {
			case SOIL_TYPE_CLAY: return "17%  - Clay";
			case SOIL_TYPE_SILTY_CLAY: return "25%  - Silty Clay";
			case SOIL_TYPE_CLAY_LOAM: return "33%  - Clay Loam";
			case SOIL_TYPE_LOAM: return "58%  - Loam";
			case SOIL_TYPE_SLOPE_2: return "60%  - Slope [Best Option]";
			case SOIL_TYPE_SANDY_LOAM: return "67%  - Sandy Loam/Slope";
			case SOIL_TYPE_SLOPE_1: return "70%  - Slope [Best Option]";
			case SOIL_TYPE_LEVEL_GROUND: return "80%  - Level Ground [Best Option]";
			case SOIL_TYPE_LOAM_SAND: return "83%  - Loam Sand";			
			case SOIL_TYPE_SAND: return "100% - Sand";			
			// Unnamed percentages get a bare label, e.g. 45 becomes "45%".
			default: return Integer.toString(v)+'%';
			
		}
	}
	
	private static String getCropCoefficientName( double v) {
		// This range matches the coefficient table's span, so every entry the initializer builds
		// gets a real label.
		if (v < 0d || v > 1.7) {
			return "Unknown ";
		}
		// The exact comparison holds because 8/10d and 0.8 round to the same double. The same is
		// true for 6/10d and 0.6.
		if (v == KC_COOL_SEASON_GRASS) {
			return "0.8  - Cool Season Grass";
		}
		if (v == KC_WARM_SEASON_GRASS) {
			return  "0.6  - Warm Season Grass";
		}	
		// Other coefficients are labelled with their plain number, e.g. 1.2 gives "1.2".
		return Double.toString(v);	
	}
	
	public static class IrrigationValue {
		private String name = null;
		private double value = 0d;
		
		public IrrigationValue(String name, double value) {
			this.name  = name;
			this.value = value;
		}
		
		public double getValue() {
			return this. value;
		}
		
		@Override
		public String toString() {
			return name;
		}
		@Override
		public boolean equals(Object o) {
			if (o instanceof Double) {
				// An exact double comparison, so the stored value must equal the table value bit
				// for bit to match.
				return ((Double)o).doubleValue() == this.value ? true: false;
			}
			if (o instanceof Float) {
				// The Float is widened to double, so 0.8f, which becomes 0.800000011920929, does
				// not equal an entry of 0.8.
				return ((Float)o).floatValue() == this.value ? true: false;
			}			
			// Any other argument falls back to Object identity, so two IrrigationValues with the
			// same name and value are unequal.
			return super.equals(o);
		}
	}

}
