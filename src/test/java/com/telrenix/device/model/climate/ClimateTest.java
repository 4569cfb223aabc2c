/*
 * Reads ClimateConfig from SOAP and bare XML, writes it back as DIML, and checks the per-field
 * fallbacks and the error shown for text that doesn't parse. It also feeds readings into
 * ClimateObservations, checks the irrigation choice tables, and reads weather locations from their
 * attributes, parsed with the shared xml helper from DeviceModelTest.
 */
package com.telrenix.device.model.climate;

import static com.telrenix.device.model.DeviceModelTest.xml;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrenix.device.model.UDValue;
import com.telrenix.device.model.climate.IrrigationConstants.IrrigationValue;
import com.telrenix.resources.errormessages.Errors;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.Test;

public class ClimateTest {

	@Test
	public void configReadsASoapAnswerAndReadsBackItsDiml() {
		ClimateConfig config = new ClimateConfig("<s:Envelope><s:Body><ClimateConfig><PollingInterval>30</PollingInterval>"
				+ "<UnitType>1</UnitType><ObservationType>2</ObservationType><LocationID>M5V</LocationID><Enabled>TRUE</Enabled>"
				+ "<ModuleType>0</ModuleType><Region>0.17</Region><IrrigationKC>0.6</IrrigationKC><IrrigationAlg>1</IrrigationAlg>"
				+ "<AbsorptionFactor>0.5</AbsorptionFactor><WaterApplied>0.25</WaterApplied></ClimateConfig></s:Body></s:Envelope>");
		assertEquals(30, config.PollingInterval);
		// UnitType 1 is the metric unit and ObservationType 2 the zip-code observation type.
		assertEquals(ClimateConfig.CLIMATE_METRIC_UNIT, config.UnitType);
		assertEquals(ClimateConfig.CLIMATE_OBSERVATION_TYPE_ZIPCODE, config.ObservationType);
		assertEquals("M5V", config.LocationID);
		assertTrue(config.Enabled);
		assertEquals(0.17, config.IrrigationRegion, 0);
		assertEquals(0.25, config.WaterAppliedPerCycle, 0);

		// Reading the DIML again gives the same DIML, so the round trip keeps every written field.
		ClimateConfig readBack = new ClimateConfig(config.toDIML().toString());
		assertEquals(config.toDIML().toString(), readBack.toDIML().toString());
		assertEquals(0.6, readBack.IrrigationKC, 0);

		Locale locale = Locale.getDefault();
		// Under a German locale, whose decimal separator is a comma, 0.17 must still read as 0.17;
		// the finally restores the locale for later tests.
		Locale.setDefault(Locale.GERMANY);
		try {
			readBack = new ClimateConfig(config.toDIML().toString());
		} finally {
			Locale.setDefault(locale);
		}
		assertEquals(0.17, readBack.IrrigationRegion, 0);
	}

	@Test
	public void configFallsBackPerField() {
		// The repeated tags end with text that doesn't parse: PollingInterval is expected at its
		// default and UnitType at 1, while an unknown Region gives the average region.
		ClimateConfig config = new ClimateConfig("<ClimateConfig><PollingInterval>30</PollingInterval><PollingInterval>often</PollingInterval>"
				+ "<UnitType>1</UnitType><UnitType>metric</UnitType><Region>coastal</Region></ClimateConfig>");
		assertEquals(ClimateConfig.DEFAULT_POLLING_INTERVAL, config.PollingInterval);
		assertEquals(1, config.UnitType);
		assertEquals(IrrigationConstants.IRRIGATION_REGION_AVERAGE, config.IrrigationRegion, 0);
		// A missing IrrigationKC stays null and is left out of the DIML.
		assertNull(config.IrrigationKC);
		assertFalse(config.toDIML().toString().contains("IrrigationKC"));
	}

	@Test
	public void unreadableConfigShowsError1000AndKeepsTheDefaults() {
		PrintStream err = System.err;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Errors skips a code equal to its status, so resetting first makes sure 1000 is printed
		// here.
		Errors.resetStatus();
		// Autoflush makes the captured text complete before stderr is restored in the finally.
		System.setErr(new PrintStream(shown, true));
		ClimateConfig config;
		try {
			// The element is never closed, so the text can't be parsed.
			config = new ClimateConfig("<ClimateConfig><Enabled>true</Enabled>");
		} finally {
			System.setErr(err);
		}
		assertEquals("Error 1000: Climate Config", shown.toString().trim());
		assertFalse(config.Enabled);
		assertEquals(ClimateConfig.DEFAULT_POLLING_INTERVAL, config.PollingInterval);
	}

	@Test
	public void observationsKeepEachReadingAndTellEveryListenerOnce() {
		ClimateObservations observations = new ClimateObservations();
		final int[] told = new int[2];
		observations.addChangeListener(() -> told[0]++);
		observations.addChangeListener(() -> told[1]++);
		// The readings come in through the observations' IClimateListener side, as a climate
		// source would send them.
		IClimateListener feed = observations;

		UDValue temperature = new UDValue("21", "&#176C");
		UDValue humidity = new UDValue("40", "%");
		feed.onTemperatureChange(temperature);
		feed.onHumidityChange(humidity);
		// Each reading tells every listener once: two readings, two calls each.
		assertEquals(2, told[0]);
		assertEquals(2, told[1]);

		// An error tells no listener and keeps the readings held; a reading never given, like the
		// dew point, stays null.
		feed.onClimateError();
		assertEquals(2, told[0]);
		assertSame(temperature, observations.getTemperature());
		assertSame(humidity, observations.getHumidity());
		assertNull(observations.getDewPoint());
	}

	@Test
	public void irrigationChoices() {
		assertEquals(3, IrrigationConstants.IRRIGATIOIN_REGIONS.length);
		assertTrue(IrrigationConstants.IRRIGATIOIN_REGIONS[0].equals(IrrigationConstants.IRRIGATION_REGION_DEFAULT));
		// Soil types run from 0 to 100 percent, so the index is the percentage; 80 carries a label
		// and 42 shows its number alone.
		assertEquals(101, IrrigationConstants.IRRIGATION_SOIL_TYPES.length);
		assertEquals("80%  - Level Ground [Best Option]", IrrigationConstants.IRRIGATION_SOIL_TYPES[80].toString());
		assertEquals("42%", IrrigationConstants.IRRIGATION_SOIL_TYPES[42].toString());
		assertEquals(42, IrrigationConstants.IRRIGATION_SOIL_TYPES[42].getValue(), 0);

		// Crop coefficient 7 is 0.8 with its label, index 16 shows its number alone, and equals
		// against a Double compares the value.
		IrrigationValue coolGrass = IrrigationConstants.IRRIGATION_CROP_COEFFS[7];
		assertEquals(0.8, coolGrass.getValue(), 0);
		assertEquals("0.8  - Cool Season Grass", coolGrass.toString());
		assertEquals("1.7", IrrigationConstants.IRRIGATION_CROP_COEFFS[16].toString());
		assertTrue(coolGrass.equals(Double.valueOf(0.8)));
		assertFalse(coolGrass.equals(Double.valueOf(0.7)));
		assertEquals("Hargreaves-Samani", IrrigationConstants.IRRIGATION_ALGORITHMS[1].toString());
	}

	@Test
	public void locationPrefersTheCityCodeThenTheZip() throws Exception {
		Location city = new Location(xml("<aws:location cityname=\"Toronto\" statename=\"\" countryname=\"Canada\" zipcode=\"M5V\" citycode=\"53\" citytype=\"1\"/>"));
		// With a city code, the id is the city code; citytype 1 is expected to be international.
		assertEquals("53", city.getId());
		assertFalse(city.isZip());
		assertTrue(city.isInternational());
		// The empty state name shows as a dash between the commas.
		assertEquals("Toronto,  - , M5V, Canada", city.toString());

		Location zip = new Location(xml("<aws:location cityname=\"Austin\" statename=\"TX\" zipcode=\"78701\" citytype=\"0\"/>"));
		// Without a city code, the zip code is the id.
		assertEquals("78701", zip.getId());
		assertTrue(zip.isZip());
		assertFalse(zip.isInternational());

		assertNull(new Location(xml("<location citycode=\"53\"/>")).getId());
	}
}
