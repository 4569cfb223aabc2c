/*
 * Caches the latest value of each climate reading delivered through the IClimateListener callbacks
 * and exposes them through getters. Each callback replaces its field and then calls climateChanged
 * on every registered change listener in registration order. Listeners are not told which reading
 * changed and must query the getters. A getter returns null until its reading's first callback.
 */
package com.telrenix.device.model.climate;

import com.telrenix.device.model.UDValue;

import java.util.ArrayList;

public class ClimateObservations implements IClimateListener {
	
	private UDValue temperature = null;
	private UDValue temperatureHigh = null;
	private UDValue temperatureLow = null;
	
	private UDValue feelsLike = null;
	private UDValue temperatureRate = null;
	private UDValue humidity = null;
	private UDValue humidityRate = null;
	private UDValue pressure = null;
	private UDValue pressureRate = null;
	private UDValue dewPoint = null;
	private UDValue windSpeed = null;
	private UDValue avgWindSpeed = null;
	private UDValue windDirection = null;
	private UDValue avgWindDirection = null;
	private UDValue gustSpeed = null;
	private UDValue gustDirection  = null;
	private UDValue rainToday = null;
	private UDValue light = null;
	private UDValue lightRate = null;
	
	private UDValue rainRate = null;
	private UDValue maxRainRate = null;
	
	private UDValue et = null;
	private UDValue irrigationRequirement = null;
	private UDValue waterDeficitYesterday = null;
	
	
	/**
	 * Created in the constructor, so it is never null. Duplicates are kept, and a listener added
	 * twice is notified twice per update.
	 */
	private ArrayList<IClimateChangeListener> changeListeners = null;
	
	public ClimateObservations() {
		changeListeners = new ArrayList<IClimateChangeListener>(); 
	}
	
	public void addChangeListener(IClimateChangeListener listener) {
		// A null listener is accepted here but makes notifyListeners throw a NullPointerException
		// on the next update.
		changeListeners.add(listener);
	}
	
	public void removeChangeListener(IClimateChangeListener listener) {
		// Removes only the first entry equal to the listener; removing one that was never added
		// does nothing.
		changeListeners.remove(listener);
	}
	
	private void notifyListeners() {
		// Uses a fail-fast ArrayList iterator. A listener that adds or removes listeners inside
		// climateChanged causes a ConcurrentModificationException.
		for (IClimateChangeListener listener : changeListeners) {
			listener.climateChanged();
		}
	}

	@Override
	public void onAverageWindDirectionChange(UDValue avgWindDirection) {
		// Every reading has its own callback, so an update that changes five readings fires five
		// separate notifications.
		this.avgWindDirection = avgWindDirection;
		notifyListeners();		
	}

	@Override
	public void onAverageWindSpeedChange(UDValue avgWindSpeed) {
		this.avgWindSpeed = avgWindSpeed;
		notifyListeners();		
	}

	/**
	 * Clears no stored values and notifies no one, so after an error the getters still return the
	 * last readings received.
	 */
	@Override
	public void onClimateError() {
		
		
	}

	@Override
	public void onDewPointChange(UDValue dewPoint) {
		this.dewPoint = dewPoint;
		notifyListeners();		
	}

	@Override
	public void onFeelsLikeChange(UDValue feelsLike) {
		this.feelsLike = feelsLike;
		notifyListeners();		
	}

	@Override
	public void onGustDirectionChange(UDValue gustDirection) {
		this.gustDirection = gustDirection;
		notifyListeners();		
		
	}

	@Override
	public void onGustSpeedChange(UDValue gustSpeed) {
		this.gustSpeed = gustSpeed;
		notifyListeners();		
	
		
	}

	@Override
	public void onHumidityChange(UDValue humidity) {
		this.humidity = humidity;
		notifyListeners();		
	}

	@Override
	public void onHumidityRateChange(UDValue humidityRate) {
		this.humidityRate = humidityRate;
		notifyListeners();		
	
		
	}

	@Override
	public void onLightChange(UDValue light) {
		this.light = light;
		notifyListeners();		
	}

	@Override
	public void onLightRateChange(UDValue lightRate) {
		this.lightRate = lightRate;
		notifyListeners();		
	}

	@Override
	public void onPressureChange(UDValue pressure) {
		this.pressure = pressure;
		notifyListeners();		
	}

	@Override
	public void onPressureRateChange(UDValue pressureRate) {
		this.pressureRate = pressureRate;
		notifyListeners();		
	}

	@Override
	public void onRainTodayChange(UDValue rainToday) {
		this.rainToday = rainToday;
		notifyListeners();		
	}

	@Override
	public void onTemperatureChange(UDValue temperature) {
		this.temperature = temperature;
		notifyListeners();		
	}

	@Override
	public void onTemperatureHighChange(UDValue temperatureHigh) {
		this.temperatureHigh = temperatureHigh;
		notifyListeners();		
	
		
	}

	@Override
	public void onTemperatureLowChange(UDValue temperatureLow) {
		this.temperatureLow = temperatureLow;
		notifyListeners();		
	}

	@Override
	public void onTemperatureRateChange(UDValue temperatureRate) {
		this.temperatureRate = temperatureRate;
		notifyListeners();		
	}

	@Override
	public void onWindDirectionChange(UDValue windDirection) {
		this.windDirection = windDirection;
		notifyListeners();		
	}

	@Override
	public void onWindSpeedChange(UDValue windSpeed) {
		this.windSpeed = windSpeed;
		notifyListeners();		
	
	}

	@Override
	public void onRainRateChange(UDValue rainRate) {
		this.rainRate = rainRate;
		notifyListeners();	
	}

	@Override
	public void onMaxRainRateChange(UDValue maxRainRate) {
		this.maxRainRate = maxRainRate;
		notifyListeners();	
	}
	
	@Override
	public void onEvaportranspirationChange(UDValue et) {
		// Stored as et and returned by getEt, though the callback name spells it out differently.
		this.et = et;
		notifyListeners();	
	}	
	

	@Override
	public void onIrrigationRequirementChange(UDValue irrigationRequirement) {
		this.irrigationRequirement = irrigationRequirement;
		notifyListeners();	
	}

	@Override
	public void onWaterDeficitChange(UDValue waterDeficitYesterday) {
		// The value arrives through onWaterDeficitChange but is kept and returned under the name
		// waterDeficitYesterday.
		this.waterDeficitYesterday = waterDeficitYesterday;
		notifyListeners();	
		
	}
	
	/**
	 * Each getter returns the exact object reference passed to the last matching callback, or null
	 * before any callback.
	 */
	public UDValue getTemperature() {
		return this.temperature;
	}
	public UDValue getTemperatureHigh() {
		return this.temperatureHigh;
	}
	
	public UDValue getTemperatureLow() {
		return this.temperatureLow;
	}
	
	public UDValue getFeelsLike() {
		return this.feelsLike;
	}
	public UDValue getTemperatureRate() {
		return this.temperatureRate;
	}

	public UDValue getHumidity() {
		return this.humidity;
	}
	public UDValue getHumidityRate() {
		return this.humidityRate;
	}
	public UDValue getPressure() {
		return this.pressure;
	}
	public UDValue getPressureRate() {
		return this.pressureRate;
	}
	public UDValue getDewPoint() {
		return this.dewPoint;
	}
	public UDValue getWindSpeed() {
		return this.windSpeed;
	}
	public UDValue getAvgWindSpeed() {
		return this.avgWindSpeed;
	}
	public UDValue getWindDirection() {
		return this.windDirection;
	}
	public UDValue getAvgWindDirection() {
		return this.avgWindDirection;
	}
	public UDValue getGustSpeed() {
		return this.gustSpeed;
	}
	public UDValue getGustDirection() {
		return this.gustDirection;
	}
	public UDValue getRainToday() {
		return this.rainToday;
	}
	public UDValue getLight() {
		return this.light;
	}
	public UDValue getLightRate() {
		return this.lightRate;
	}
	
	public UDValue getRainRate() {
		return this.rainRate;
	}
	
	public UDValue getMaxRainRate() {
		return this.maxRainRate;
	}
	
	public UDValue getEt() {
		return this.et;
	}	

	
	
	
	public UDValue getIrrigationRequirement() {
		return this.irrigationRequirement;
	}
	
	public UDValue getWaterDeficitYesterday() {
		return this.waterDeficitYesterday;
	}
	
	
	
	/**
	 * The notification carries no arguments; a handler reads whatever getters it needs after the
	 * call.
	 */
	public static interface IClimateChangeListener {
		public void climateChanged();
	}

}
