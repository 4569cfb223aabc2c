package com.telrenix.resources.nls;

/**
 * Texts shared by the modules.
 */
public class NLS {
	/**
	 * Indexed by the climate unit type: 0 Fahrenheit, 1 Celsius.
	 */
	public static final String[] CLIMATE_UNIT_TYPES_SYMBOLS = {"\u00B0F", "\u00B0C"};
}
