/*
 * Fixed English labels for climate readings: temperature, humidity, pressure, dew point, wind and
 * gust, rain, light, and evapotranspiration and irrigation figures. Each constant holds the
 * display text itself rather than an id looked up through a provider, so this text does not change
 * with locale.
 */
package com.telrenix.resources.nls.modules.climate;

public class NLS {
	public static final String TEMPERATURE = "Temperature";
	public static final String TEMEPRATURE_HIGH = "High Temperature";
	public static final String TEMPERATURE_LOW = "Low Temperature";
	public static final String FEELS_LIKE = "Feels Like";
	public static final String TEMPERATURE_RATE = "Temperature Rate";
	
	public static final String HUMIDITY = "Humidity";
	public static final String HUMIDITY_RATE = "Humidity Rate";
	
	public static final String PRESSURE = "Pressure";
	public static final String PRESSURE_RATE = "Pressure Rate";
	
	public static final String DEW_POINT = "Dew Point";
	
	public static final String WIND_SPEED = "Wind Speed";
	public static final String AVG_WIND_SPEED = "Average Wind Speed";
	public static final String WIND_DIRECTION = "Wind Direction";
	public static final String AVG_WIND_DIRECTION = "Average Wind Direction";
	public static final String GUST_SPEED = "Gust Speed";
	public static final String GUST_DIRECTION = "Gust Direction";
	
	public static final String RAIN_TODAY = "Rain Today";
	
	public static final String LIGHT = "Light";
	public static final String LIGHT_RATE = "Light Rate";
	public static final String RAIN_RATE = "Rain Rate";
	
	public static final String MAX_RAIN_RATE = "Max Rain Rate";
	
	public static final String EVAPORTRANSPIRATION = "Evapotranspiration";
	public static final String IRRIGATION_REQUIREMENT = "Irrigation Requirement";
	public static final String WATER_DEFICIT_YESTERDAY = "Yesterday's Water Deficit";
	/**
	 * The text is "Status", not the words in the constant's name.
	 */
	public static final String LIVE_OBSERVATIONS = "Status";
}
