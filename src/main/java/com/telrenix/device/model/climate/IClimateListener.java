/*
 * Defines the callback contract for a climate data source: one method per reading, each receiving
 * the new value as a UDValue, plus an error method with no argument. It also defines string
 * control codes "0" to "24" that follow the callbacks in declaration order, with the error first
 * as "0". ClimateObservations implements the interface and stores each value it receives.
 */
package com.telrenix.device.model.climate;

import com.telrenix.device.model.UDValue;

public interface IClimateListener {

	public static final String UD_INET_POLL_CLIMATE_EVENT = "_11";
	/**
	 * The codes are Strings, so compare them with equals; "1" and "10" are different codes even
	 * though one is a prefix of the other.
	 */
	public static final String UD_INET_CTL_CLIMATE_ERROR = "0";
	public static final String UD_INET_CTL_CLIMATE_TEMPERATURE = "1";
	public static final String UD_INET_CTL_CLIMATE_TEMPERATURE_HIGH = "2";
	public static final String UD_INET_CTL_CLIMATE_TEMPERATURE_LOW = "3";

	public static final String UD_INET_CTL_CLIMATE_FEELS_LIKE = "4";
	public static final String UD_INET_CTL_CLIMATE_TEMPERATURE_RATE = "5";
	public static final String UD_INET_CTL_CLIMATE_HUMIDITY = "6";
	public static final String UD_INET_CTL_CLIMATE_HUMIDITY_RATE = "7";

	public static final String UD_INET_CTL_CLIMATE_PRESSURE = "8";

	public static final String UD_INET_CTL_CLIMATE_PRESSURE_RATE = "9";
	public static final String UD_INET_CTL_CLIMATE_DEW_POINT = "10";
	public static final String UD_INET_CTL_CLIMATE_WIND_SPEED = "11";
	public static final String UD_INET_CTL_CLIMATE_WIND_SPEED_AVG = "12";

	public static final String UD_INET_CTL_CLIMATE_WIND_DIRECTION = "13";
	public static final String UD_INET_CTL_CLIMATE_WIND_DIRECTION_AVG = "14";
	public static final String UD_INET_CTL_CLIMATE_GUST_WIND_SPEED = "15";
	public static final String UD_INET_CTL_CLIMATE_GUST_WIND_DIRECTION = "16";
	public static final String UD_INET_CTL_CLIMATE_RAIN_TODAY = "17";
	public static final String UD_INET_CTL_CLIMATE_LIGHT = "18";
	public static final String UD_INET_CTL_CLIMATE_LIGHT_RATE = "19";
	
	
	public static final String UD_INET_CTL_CLIMATE_RAIN_RATE = "20";
	public static final String UD_INET_CTL_CLIMATE_RAIN_RATE_MAX = "21";
	
	public static final String UD_INET_CTL_CLIMATE_EVAPO_TRANSPIRATION = "22";
	public static final String UD_INET_CTL_CLIMATE_IRRIGATION_REQUIREMENT = "23";
	public static final String UD_INET_CTL_CLIMATE_WATER_DEFICIT_YESTERDAY = "24";
	
	

	/**
	 * Carries no detail about the failure, so an implementor can only react to the fact that an
	 * error happened.
	 */
	public void onClimateError();
	public void onTemperatureChange(UDValue temperature);
	public void onTemperatureHighChange(UDValue temperatureHigh);
	public void onTemperatureLowChange(UDValue temperatureLow);
	public void onFeelsLikeChange(UDValue feelsLike);
	public void onTemperatureRateChange(UDValue temperatureRate);
	
	public void onHumidityChange(UDValue humidity);
	public void onHumidityRateChange(UDValue humidityRate);
	public void onPressureChange(UDValue pressure);
	public void onPressureRateChange(UDValue pressureRate);
	public void onDewPointChange(UDValue dewPoint);
	public void onWindSpeedChange(UDValue windSpeed);
	public void onAverageWindSpeedChange(UDValue avgWindSpeed);
	public void onWindDirectionChange(UDValue windDirection);
	public void onAverageWindDirectionChange(UDValue avgWindDirection);
	public void onGustSpeedChange(UDValue gustSpeed);
	public void onGustDirectionChange(UDValue gustDirection);
	public void onRainTodayChange(UDValue rainToday);
	public void onLightChange(UDValue light);
	public void onLightRateChange(UDValue lightRate);
	
	public void onRainRateChange(UDValue rainRate);
	public void onMaxRainRateChange(UDValue maxRainRate);
	
	public void onEvaportranspirationChange(UDValue et);
	public void onIrrigationRequirementChange(UDValue irrigationRequirement);
	/**
	 * Pairs with control code "24", the last code listed.
	 */
	public void onWaterDeficitChange(UDValue waterDeficitYesterday);
	
}
