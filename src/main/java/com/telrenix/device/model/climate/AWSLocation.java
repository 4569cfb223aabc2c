package com.telrenix.device.model.climate;

/**
 * A weather service location; its id is the city code.
 */
public class AWSLocation {

	protected String city = null;
	protected String country = null;
	protected String cityCode = null;

	public String getCityCode() {
		return this.cityCode;
	}

	public String getId() {
		return getCityCode();
	}
}
