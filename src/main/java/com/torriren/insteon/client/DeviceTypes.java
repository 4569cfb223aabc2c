/*
 * Defines the Insteon device category and subcategory byte codes as char constants, plus a table
 * that lists subcategories under their category. It also turns a category/subcategory pair into a
 * dotted "cat.sub.0.0" string and decides whether two device types are compatible. A static
 * initializer runs once when the class loads and flattens a local compatibility table into
 * compatMap. Each pair's key packs the category into the high byte and the subcategory into the
 * low byte, and the value is the index of the group the pair belongs to. isCompatible then rejects
 * the A10 category, accepts identical pairs, and otherwise compares the two pairs' group indexes.
 */
package com.torriren.insteon.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the class keeps no per-instance state, so callers use the constants
 * and helpers directly. The only mutable shared state is compatMap, which is filled once during
 * class initialization and only read afterwards.
 */
public class DeviceTypes {

    /****** DEVICE CATEGORIES
     */
    public static final char DEV_CAT_ZERO = 0x00;
    /**
     * DEV_CAT_CONTROLLER has the same value as DEV_CAT_ZERO, so the two names cannot be told apart
     * in comparisons, in toKey results or in getUDML output.
     */
    public static final char DEV_CAT_CONTROLLER = 0x00;
    public static final char DEV_CAT_DIM_LIGHT_CONTROL = 0x01;
    /**
     * This constant and DEV_CAT_SWITCH_LIGHT_CONTROL below both hold 0x02, so code may use either
     * spelling for the same category byte.
     */
    public static final char DEV_CAT_SWITCHED_LIGHT_CONTROL = 0x02;
    public static final char DEV_CAT_SWITCH_LIGHT_CONTROL = 0x02;
    public static final char DEV_CAT_NETWORK_BRIDGE = 0x03;
    public static final char DEV_CAT_IRRIGATION_CONTROL = 0x04;
    public static final char DEV_CAT_CLIMATE_CONTROL = 0x05;
    public static final char DEV_CAT_POOL_CONTROL = 0x06;
    public static final char DEV_CAT_SENSOR_ACTUATOR = 0x07;
    public static final char DEV_CAT_HOME_ENTERTAINMENT = 0x08;
    public static final char DEV_CAT_ENERGY_MANAGEMENT = 0x09;
    public static final char DEV_CAT_APPLIANCE_CONTROL = 0x0a;
    public static final char DEV_CAT_PLUMBING = 0x0b;
    public static final char DEV_CAT_COMMUNICATION = 0x0c;
    public static final char DEV_CAT_COMPUTER_CONTROL = 0x0d;
    public static final char DEV_CAT_WINDOWS_COVERING = 0x0e;
    public static final char DEV_CAT_ACCESS_CONTROL = 0x0f;
    public static final char DEV_CAT_SECURITY_HEALTH_SAFETY = 0x10;
    public static final char DEV_CAT_SURVEILLANCE = 0x11;
    public static final char DEV_CAT_AUTOMOTIVE = 0x12;
    public static final char DEV_CAT_PET_CARE = 0x13;
    public static final char DEV_CAT_TOYS = 0x14;
    public static final char DEV_CAT_TIME_KEEPING = 0x15;
    public static final char DEV_CAT_HOLIDAY = 0x16;

    /**
     * This category value is the one isCompatible rejects outright, before any other check.
     */
    public static final char DEV_CAT_INSTEON_A10 = 0x71;

    /**
     * The 0xff value sits outside the contiguous 0x00–0x16 range above, so it cannot collide with
     * a listed category.
     */
    public static final char DEV_CAT_UNKNOWN = 0xff;

    /****** DEVICE SUB CATEGORIES
     */

    // X10 / A10
    public static final char DEV_SCAT_INSTEON_A10_GENERIC_X10 = 0x01;
    /**
     * This holds the same value as DEV_SCAT_A10 further down, so either name produces the same
     * subcategory byte.
     */
    public static final char DEV_SCAT_INSTEON_A10_GENERIC_A10 = 0x02;

    // Insteon Remotes
    public static final char DEV_SCAT_CONTROLINC_2430 = 0x00;
    /**
     * Subcategory values are reused from group to group: 0x05 here is also the KeypadLinc timer
     * dimmer, the KeypadLinc relay and the powerline modem. A subcategory therefore identifies a
     * device only together with its category, which is why toKey combines both bytes.
     */
    public static final char DEV_SCAT_ICON_REMOTELINC_2843 = 0x05;
    public static final char DEV_SCAT_ICON_TABLETOP_2830 = 0x06;
    public static final char DEV_SCAT_SIGNALINC_2442 = 0x09;
    public static final char DEV_SCAT_REMOTE_LINC_2_KEYPAD_4 = 0x10;
    public static final char DEV_SCAT_REMOTE_LINC_2_SWITCH = 0x11;
    public static final char DEV_SCAT_REMOTE_LINC_2_KEYPAD_8 = 0x12;

    // Insteon Switches
    public static final char DEV_SCAT_LAMPLINC_V2_2456D3 = 0x00;
    public static final char DEV_SCAT_SWITCHLINC_V2_DIMMER_2476D = 0x01;
    public static final char DEV_SCAT_INLINE_DIMMABLE = 0x02;
    public static final char DEV_SCAT_ICON_SWITCH_DIMMER_2876D3 = 0x03;
    public static final char DEV_SCAT_SWITCHLINK_V2_DIMMER_2476DH = 0x04;
    public static final char DEV_SCAT_KEYPADLINC_TIMER_2484DWH8 = 0x05;
    public static final char DEV_SCAT_LAMPLINC_2_PIN = 0x06;
    public static final char DEV_SCAT_ICON_LAMPLINC_V2_2_PIN_2856D2 = 0x07;
    public static final char DEV_SCAT_KEYPADLINC_DIMMER_2486D = 0x09;
    public static final char DEV_SCAT_ICON_INWALL_CONTROLLER_2886D = 0x0a;
    public static final char DEV_SCAT_KEYPADLINC_DIMMER_2486DWH8 = 0x0c;
    public static final char DEV_SCAT_SOCKETLINC_2454D = 0x0d;
    public static final char DEV_SCAT_BIPHY_LAMPLINC_B2457D2 = 0x0e;
    public static final char DEV_SCAT_ICON_SWITCHLINC_DIMMER_BELL_CANADA = 0x13;
    public static final char DEV_SCAT_TOGGLELINC_DIMMER_2466D = 0x17;
    public static final char DEV_SCAT_COMPANION_DIMMER_2474D = 0x18;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_W_BEEP_2476D = 0x19;
    public static final char DEV_SCAT_INLINE_LINC_DIMMER_2475D = 0x1a;
    public static final char DEV_SCAT_KEYPAD_LINC_DIMMER_2486D_6 = 0x1b;
    public static final char DEV_SCAT_KEYPAD_LINC_DIMMER_2486D_8 = 0x1c;

    /**
     * These subcategories are not in ascending order, and some values are skipped, such as 0x23
     * and 0x25. Lookups go by exact value, so the order of the declarations has no effect.
     */
    public static final char DEV_SCAT_SWITCH_LINC_DIMMER_2476DH = 0x1d;
    public static final char DEV_SCAT_ICON_SWITCH_DIMMER_2876DB = 0x1e;
    public static final char DEV_SCAT_TOGGLELINC_DIMMER_2466D_2 = 0x1f;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2477D = 0x20;
    public static final char DEV_SCAT_OUTLETLINC_DIMMER_2472D_DUAL_BAND = 0x21;
    public static final char DEV_SCAT_LAMPLINC_2_PIN_DIMMER_2457D2X = 0x22;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2WIRE_2474DWH = 0x24;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2477DH = 0x2d;
    public static final char DEV_SCAT_FANLINC_2475F = 0x2e;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2476D = 0x30;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2478D = 0x31;
    public static final char DEV_SCAT_INLINELINC_DIMMER_2475DA1 = 0x32;
    public static final char DEV_SCAT_LED_BULB_8WATT_2672_222 = 0x3a;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2477D_SP = 0x27;
    public static final char DEV_SCAT_SWITCHLINC_DIMMER_2477DH_SP = 0x2b;
    public static final char DEV_SCAT_KEYPAD_LINC_DIMMER_2486D_8_SP = 0x29;
    public static final char DEV_SCAT_LAMPLINC_2_PIN_DIMMER_2457D2X_SP = 0x2a;
    public static final char DEV_SCAT_INLINELINC_DIMMER_2475D_SP = 0x2c;
    public static final char DEV_SCAT_MICRO_MODULE_DIMMER_2442_222 = 0x35;
    public static final char DEV_SCAT_MICRO_MODULE_DIMMER_2442_422 = 0x38;
    public static final char DEV_SCAT_MICRO_MODULE_DIMMER_2442_522 = 0x39;
    public static final char DEV_SCAT_DIN_RAIL_DIMMER_2452_222 = 0x34;
    public static final char DEV_SCAT_DIN_RAIL_DIMMER_2452_422 = 0x36;
    public static final char DEV_SCAT_DIN_RAIL_DIMMER_2452_522 = 0x37;
    public static final char DEV_SCAT_KEYPAD_LINC_DIMMER_2334_2_8_BUTTON = 0x41;
    public static final char DEV_SCAT_KEYPAD_LINC_DIMMER_2334_2_5_BUTTON = 0x42;

    // Insteon Relays
    public static final char DEV_SCAT_KEYPADLINC_RELAY_2486SWH8 = 0x05;
    public static final char DEV_SCAT_APPLIANCELINC_OUTDOOR_2456S3E = 0x06;
    public static final char DEV_SCAT_TIMERLINC_2456S3T = 0x07;
    public static final char DEV_SCAT_OUTLETLINC_2473 = 0x08;
    public static final char DEV_SCAT_APPLIANCELINC_2456S3 = 0x09;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_2476S = 0x0a;
    public static final char DEV_SCAT_ICON_ON_OFF_SWITCH_2876S = 0x0b;
    public static final char DEV_SCAT_ICON_APPLIANCE_ADAPTER_2856S3 = 0x0c;
    public static final char DEV_SCAT_TOGGLELINC_RELAY_2466S = 0x0d;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_COUNTDOWN_TIMER_2_2476ST = 0x0e;
    public static final char DEV_SCAT_KEYPADLINC_RELAY_2486S = 0x0f;
    public static final char DEV_SCAT_INLINE_RELAY = 0x10;
    public static final char DEV_SCAT_EZSWITCH_30 = 0x11;
    public static final char DEV_SCAT_COMPANION_SWITCH_2474S = 0x12;
    public static final char DEV_SCAT_ICON_SWITCHLINC_RELAY_BELL_CANADA = 0x13;
    public static final char DEV_SCAT_INLINE_RELAY_WITH_SENSE_B2475S = 0x14;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_W_SENSE_2476S = 0x15;
    public static final char DEV_SCAT_ICON_RELAY_2876SB = 0x16;
    public static final char DEV_SCAT_ICON_APPLIANCELINC_2856S3B = 0x17;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_2494S220 = 0x18;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_2494S220_B = 0x19;
    public static final char DEV_SCAT_TOGGLELINC_RELAY_2466S_2 = 0x1a;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_REMOTE_CONTROL_2476S = 0x1c;
    public static final char DEV_SCAT_KEYPADLINC_RELAY_2487S = 0x1e;
    public static final char DEV_SCAT_INLINELINC_RELAY_DUALBAND_2475SDB = 0x1f;
    public static final char DEV_SCAT_KEYPADLINC_TIMER_RELAY_2484SWH8 = 0x25;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_COUNTDOWN_TIMER_2476ST = 0x29;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_DUAL_BAND_2477S = 0x2a;
    public static final char DEV_SCAT_KEYPADLINC_DUAL_BAND_RELAY_2487S = 0x2c;
    public static final char DEV_SCAT_ON_OFF_OUTDOOR_MODULE_2634_222 = 0x38;
    public static final char DEV_SCAT_KEYPADLINC_RELAY_2486S_SP = 0x20;
    public static final char DEV_SCAT_OUTLETLINC_2473_SP = 0x21;
    public static final char DEV_SCAT_SWITCHLINC_RELAY_2476S_SP = 0x23;
    public static final char DEV_SCAT_INLINE_RELAY_SP = 0x22;
    public static final char DEV_SCAT_MICRO_MODULE_RELAY_2443_222 = 0x2f;
    public static final char DEV_SCAT_MICRO_MODULE_RELAY_2443_422 = 0x31;
    public static final char DEV_SCAT_MICRO_MODULE_RELAY_2443_522 = 0x32;
    public static final char DEV_SCAT_DIN_RAIL_RELAY_2453_222 = 0x2e;
    public static final char DEV_SCAT_DIN_RAIL_RELAY_2453_422 = 0x33;
    public static final char DEV_SCAT_DIN_RAIL_RELAY_2453_522 = 0x34;

    // Insteon Lincs
    public static final char DEV_SCAT_POWERLINC_SERIAL_2414S = 0x01;
    public static final char DEV_SCAT_POWERLINK_USB_2414U = 0x02;
    public static final char DEV_SCAT_ICON_POWERLINC_SERIAL_2814S = 0x03;
    public static final char DEV_SCAT_ICON_POWERLINC_USB_2814U = 0x04;
    public static final char DEV_SCAT_POWERLINE_MODEM = 0x05;
    public static final char DEV_SCAT_IRLINC = 0x06;
    public static final char DEV_SCAT_IRLINC_TRANSMITTER = 0x07;
    public static final char DEV_SCAT_POWERLINE_MODEM_USB = 0x0b;
    public static final char DEV_SCAT_COMPACTA_EZX10RF = 0x0d;
    public static final char DEV_SCAT_COMPACTA_EZX10IR = 0x0f;

    // Climate Control
    public static final char DEV_SCAT_COMPACTA_EZRAIN_SPRINKLER_CONTROLLER = 0x00;
    /**
     * Several constants here, in the irrigation and pool lines and in the sensor list below, share
     * 0x00, so the value alone does not say which device was meant.
     */
    public static final char DEV_SCAT_BROAN_SMSC080_EXHAUST_FAN = 0x00;
    public static final char DEV_SCAT_COMPACTA_EZTHERM = 0x01;
    public static final char DEV_SCAT_BROAN_SMSC110_EXHAUST_FAN = 0x02;
    public static final char DEV_SCAT_TOTALINE_THERMOSTAT = 0x03;
    public static final char DEV_SCAT_COMPACTA_EZTHERMX = 0x04;
    public static final char DEV_SCAT_BROAN_VENMAR_BEST_RANGEHOODS = 0x05;
    public static final char DEV_SCAT_TOTALINE_THERMOSTAT_SP = 0x09;
    public static final char DEV_SCAT_TEMPLINC_2441ZTH = 0x0a;
    public static final char DEV_SCAT_TEMPLINC_2441TH = 0x0b;
    public static final char DEV_SCAT_INSTEON_THERMOSTAT_ADAPTER_2491T = 0x0e;

    // Pool Control
    public static final char DEV_SCAT_COMPACTA_EZPOOL = 0x00;

    // Sensors
    public static final char DEV_SCAT_COMPACTA_EZ_POOL = 0x00;
    /**
     * DEV_SCAT_IO_LINC_2450 and DEV_SCAT_COMPACTA_EZ_POOL both equal 0x00, and so does
     * DEV_SCAT_COMPACTA_EZPOOL above. The sensor and pool rows of deviceTypeIds therefore list the
     * same byte, each under its own category.
     */
    public static final char DEV_SCAT_IO_LINC_2450 = 0x00;
    public static final char DEV_SCAT_COMPACTA_EZSENSE = 0x01;

    public static final char DEV_SCAT_COMPACTA_EZIO_8T = 0x02;
    public static final char DEV_SCAT_COMPACTA_EZIO = 0x03;
    public static final char DEV_SCAT_COMPACTA_EZIO_8 = 0x04;
    public static final char DEV_SCAT_COMPACTA_EZSNS_RF = 0x05;
    public static final char DEV_SCAT_COMPACTA_EZISNS_RF = 0x06;
    public static final char DEV_SCAT_COMPACTA_EZIO_6I = 0x07;
    public static final char DEV_SCAT_COMPACTA_EZIO_4O = 0x08;
    public static final char DEV_SCAT_SYNCHRO_LINC = 0x09;
    public static final char DEV_SCAT_EMETER_ZBPCM = 0x00;
    /**
     * DEV_SCAT_UNKNOWN is 0xff, the same value as DEV_CAT_UNKNOWN. Passing both to toKey gives
     * 0xffff, the largest key one byte per part can produce.
     */
    public static final char DEV_SCAT_UNKNOWN = 0xff;
    public static final char DEV_SCAT_IMETER_SOLO = 0x07;
    public static final char DEV_SCAT_DUAL_BAND_NO_RELAY_240V_2477SA1 = 0x0a;
    public static final char DEV_SCAT_DUAL_BAND_NC_RELAY_240V_2477SA2 = 0x0b;
    public static final char DEV_SCAT_ENERGY_DISPLAY_2448A2 = 0x0d;
    public static final char DEV_SCAT_SOMFY_DRAPE_CONTROLLER_RF = 0x00;
    public static final char DEV_SCAT_MICRO_MODULE_OPEN_CLOSE_2444_222 = 0x01;
    public static final char DEV_SCAT_MORNING_LINC = 0x06;

    public static final char DEV_SCAT_MOTION_SENSOR_2420M = 0x01;
    public static final char DEV_SCAT_TRIGGER_LINC_2421 = 0x02;
    public static final char DEV_SCAT_LEAK_SENSOR_2852_222 = 0x08;
    public static final char DEV_SCAT_OPEN_CLOSE_SENSOR_2843_222 = 0x09;
    public static final char DEV_SCAT_MOTION_SENSOR_2420M_SP = 0x03;
    /**
     * The smoke sensor value is the only subcategory the compatibility table lists under
     * DEV_CAT_SECURITY_HEALTH_SAFETY, so it matches in isCompatible only against an identical
     * pair.
     */
    public static final char DEV_SCAT_SMOKE_SENSOR = 0x0a;

    // X10 / A10
    public static final char DEV_SCAT_X10 = 0x01;
    /**
     * This value equals DEV_SCAT_INSTEON_A10_GENERIC_A10, and any device in the A10 category is
     * rejected by isCompatible regardless of its subcategory.
     */
    public static final char DEV_SCAT_A10 = 0x02;

    // Each row starts with the device category, followed by its sub categories
    public static char[][] deviceTypeIds = {
            // Controllers
            //
            {
                DEV_CAT_CONTROLLER,
                DEV_SCAT_CONTROLINC_2430,
                DEV_SCAT_ICON_REMOTELINC_2843,
                DEV_SCAT_ICON_TABLETOP_2830,
                DEV_SCAT_SIGNALINC_2442,
                DEV_SCAT_REMOTE_LINC_2_KEYPAD_4,
                DEV_SCAT_REMOTE_LINC_2_SWITCH,
                DEV_SCAT_REMOTE_LINC_2_KEYPAD_8
            },
            // Dimmers
            //
            {
                DEV_CAT_DIM_LIGHT_CONTROL,
                DEV_SCAT_LAMPLINC_V2_2456D3,
                DEV_SCAT_SWITCHLINC_V2_DIMMER_2476D,
                DEV_SCAT_INLINE_DIMMABLE,
                DEV_SCAT_ICON_SWITCH_DIMMER_2876D3,
                DEV_SCAT_SWITCHLINK_V2_DIMMER_2476DH,
                DEV_SCAT_KEYPADLINC_TIMER_2484DWH8,
                DEV_SCAT_LAMPLINC_2_PIN,
                DEV_SCAT_ICON_LAMPLINC_V2_2_PIN_2856D2,
                DEV_SCAT_KEYPADLINC_DIMMER_2486D,
                DEV_SCAT_ICON_INWALL_CONTROLLER_2886D,
                DEV_SCAT_KEYPADLINC_DIMMER_2486DWH8,
                DEV_SCAT_SOCKETLINC_2454D,
                DEV_SCAT_ICON_SWITCHLINC_DIMMER_BELL_CANADA,
                DEV_SCAT_TOGGLELINC_DIMMER_2466D,
                DEV_SCAT_COMPANION_DIMMER_2474D,
                DEV_SCAT_KEYPAD_LINC_DIMMER_2486D_6,
                DEV_SCAT_KEYPAD_LINC_DIMMER_2486D_8,
                DEV_SCAT_SWITCH_LINC_DIMMER_2476DH,
                DEV_SCAT_INLINE_LINC_DIMMER_2475D,
                DEV_SCAT_BIPHY_LAMPLINC_B2457D2,
                DEV_SCAT_ICON_SWITCH_DIMMER_2876DB,
                DEV_SCAT_TOGGLELINC_DIMMER_2466D_2,
                DEV_SCAT_LAMPLINC_2_PIN_DIMMER_2457D2X,
                DEV_SCAT_SWITCHLINC_DIMMER_2477D,
                DEV_SCAT_SWITCHLINC_DIMMER_2477DH,
                DEV_SCAT_FANLINC_2475F,
                DEV_SCAT_OUTLETLINC_DIMMER_2472D_DUAL_BAND,
                DEV_SCAT_SWITCHLINC_DIMMER_2476D,
                DEV_SCAT_SWITCHLINC_DIMMER_2478D,
                DEV_SCAT_SWITCHLINC_DIMMER_2WIRE_2474DWH,
                DEV_SCAT_SWITCHLINC_DIMMER_2477D_SP,
                DEV_SCAT_SWITCHLINC_DIMMER_2477DH_SP,
                DEV_SCAT_KEYPAD_LINC_DIMMER_2486D_8_SP,
                DEV_SCAT_LAMPLINC_2_PIN_DIMMER_2457D2X_SP,
                DEV_SCAT_INLINELINC_DIMMER_2475D_SP,
                DEV_SCAT_INLINELINC_DIMMER_2475DA1,
                DEV_SCAT_LED_BULB_8WATT_2672_222,
                DEV_SCAT_MICRO_MODULE_DIMMER_2442_222,
                DEV_SCAT_MICRO_MODULE_DIMMER_2442_422,
                DEV_SCAT_MICRO_MODULE_DIMMER_2442_522,
                DEV_SCAT_DIN_RAIL_DIMMER_2452_222,
                DEV_SCAT_DIN_RAIL_DIMMER_2452_422,
                DEV_SCAT_DIN_RAIL_DIMMER_2452_522,
                DEV_SCAT_KEYPAD_LINC_DIMMER_2334_2_8_BUTTON,
                DEV_SCAT_KEYPAD_LINC_DIMMER_2334_2_5_BUTTON,
            },
            // Relays
            //
            {

            },
            // Lincs
            //
            {
            },
            // Irrigation
            //
            {
                DEV_CAT_IRRIGATION_CONTROL,
                DEV_SCAT_COMPACTA_EZRAIN_SPRINKLER_CONTROLLER
            },

            // Climate
            //
            {
                DEV_CAT_CLIMATE_CONTROL,
                DEV_SCAT_BROAN_SMSC080_EXHAUST_FAN,
                DEV_SCAT_COMPACTA_EZTHERM,
                DEV_SCAT_BROAN_SMSC110_EXHAUST_FAN,
                DEV_SCAT_TOTALINE_THERMOSTAT,
                DEV_SCAT_COMPACTA_EZTHERMX,
                DEV_SCAT_BROAN_VENMAR_BEST_RANGEHOODS,
                DEV_SCAT_TOTALINE_THERMOSTAT_SP,
                DEV_SCAT_TEMPLINC_2441TH,
                DEV_SCAT_INSTEON_THERMOSTAT_ADAPTER_2491T,
            },
            // Pool
            //
            {
                DEV_CAT_POOL_CONTROL,
                DEV_SCAT_COMPACTA_EZPOOL,
                DEV_SCAT_COMPACTA_EZ_POOL,
            },
            // Sensors
            //
            {
                DEV_CAT_SENSOR_ACTUATOR,
                DEV_SCAT_IO_LINC_2450,
                DEV_SCAT_COMPACTA_EZSENSE,
                DEV_SCAT_COMPACTA_EZIO_8T,
                DEV_SCAT_COMPACTA_EZIO,
                DEV_SCAT_COMPACTA_EZIO_8,
                DEV_SCAT_COMPACTA_EZSNS_RF,
                DEV_SCAT_COMPACTA_EZISNS_RF,
                DEV_SCAT_COMPACTA_EZIO_6I,
                DEV_SCAT_COMPACTA_EZIO_4O,
                DEV_SCAT_SYNCHRO_LINC
            },
            // Energy Metering
            //
            {
                DEV_CAT_ENERGY_MANAGEMENT,
                DEV_SCAT_EMETER_ZBPCM,
                DEV_SCAT_IMETER_SOLO,
                DEV_SCAT_DUAL_BAND_NC_RELAY_240V_2477SA2,
                DEV_SCAT_DUAL_BAND_NO_RELAY_240V_2477SA1
            },
            // Access Control
            //
            {
                DEV_CAT_ACCESS_CONTROL,
                DEV_SCAT_MORNING_LINC
            },
            {

            },
            // Window Coverings
            //
            {
                DEV_CAT_WINDOWS_COVERING,
                DEV_SCAT_MICRO_MODULE_OPEN_CLOSE_2444_222,
            }
    };

    /**
     * Maps a packed category/subcategory key to the row index of the compatibility group that
     * lists it. Two pairs count as compatible when they map to the same index; a pair that is
     * missing from the map belongs to no group.
     */
    static Map<Integer, Integer> compatMap = new HashMap<>();
    static {
        // Each row starts with the device category, followed by the sub categories compatible with each other
        char[][] deviceCompatibility = {
                {},
                {},
                {
                        DEV_CAT_DIM_LIGHT_CONTROL, DEV_SCAT_LAMPLINC_V2_2456D3, DEV_SCAT_INLINE_DIMMABLE,
                        DEV_SCAT_LAMPLINC_2_PIN, DEV_SCAT_ICON_LAMPLINC_V2_2_PIN_2856D2, DEV_SCAT_SOCKETLINC_2454D, 0x12,
                        DEV_SCAT_INLINE_LINC_DIMMER_2475D, DEV_SCAT_BIPHY_LAMPLINC_B2457D2,
                        DEV_SCAT_LAMPLINC_2_PIN_DIMMER_2457D2X, DEV_SCAT_LAMPLINC_2_PIN_DIMMER_2457D2X_SP, DEV_SCAT_INLINELINC_DIMMER_2475D_SP,
                        DEV_SCAT_OUTLETLINC_DIMMER_2472D_DUAL_BAND, DEV_SCAT_INLINELINC_DIMMER_2475DA1, DEV_SCAT_LED_BULB_8WATT_2672_222
                },
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {DEV_CAT_SECURITY_HEALTH_SAFETY, DEV_SCAT_SMOKE_SENSOR},
                {},
                {DEV_CAT_WINDOWS_COVERING, DEV_SCAT_MICRO_MODULE_OPEN_CLOSE_2444_222}
        };

        // Build whitelist HashMap
        for (int i = 0; i < deviceCompatibility.length; i++) {
            // j starts at 1 because element 0 of each row is the category rather than a
            // subcategory. The empty rows have length 0, so this inner loop never runs for them
            // and never reads a missing element 0. Those rows still take up an index, which keeps
            // the group numbers stable.
            for (int j = 1; j < deviceCompatibility[i].length; j++) {
                // HashMap.put replaces any earlier value, so a pair listed in two rows ends up in
                // the later row's group. For example, the dimmer row sits at index 2, so the key
                // for (0x01, 0x0d) maps to 2. The same happens for every other pair in that row,
                // which makes all of them mutually compatible.
                compatMap.put(toKey(deviceCompatibility[i][0], deviceCompatibility[i][j]), i);
            }
        }
    }

    public static String getUDML(char deviceCat, char scat) {
        // Each char is cast to int because the %d conversion does not accept a Character argument
        // and would throw IllegalFormatConversionException; a cast int is boxed as Integer, which
        // %d formats as a decimal number.
        return String.format("%d.%d.0.0", (int) deviceCat,
                (int) scat);
    }

    public static String getCLType() {
        return getUDML(DEV_CAT_CONTROLLER, DEV_SCAT_CONTROLINC_2430);
    }

    /*
     * Some generic device types
     */
    public static String getRLType() {
        return getUDML(DEV_CAT_CONTROLLER, DEV_SCAT_ICON_REMOTELINC_2843);
    }

    public static String getIRLType() {
        return getUDML(DEV_CAT_NETWORK_BRIDGE, DEV_SCAT_IRLINC);
    }

    public static String getIRLTxType() {
        return getUDML(DEV_CAT_NETWORK_BRIDGE, DEV_SCAT_IRLINC_TRANSMITTER);
    }

    public static String getNetworkBridgeType(char bridgeSubCat) {
        return getUDML(DEV_CAT_NETWORK_BRIDGE, bridgeSubCat);
    }

    public static String getEZSnSType() {
        return getUDML(DEV_CAT_SENSOR_ACTUATOR, DEV_SCAT_COMPACTA_EZSNS_RF);
    }

    public static String getEZX10Type() {
        return getUDML(DEV_CAT_NETWORK_BRIDGE, DEV_SCAT_COMPACTA_EZX10RF);
    }


    /**
     * Both chars are widened to int before the shift, and the shift binds tighter than the OR, so
     * the result is (cat << 8) | sub. For example, (0x01, 0x19) gives 0x0119, which is 281. Keys
     * stay unique only while the subcategory fits in 8 bits; a larger value would spill into the
     * category's bits.
     */
    private static int toKey(char deviceCat, char deviceSubCat) {
        return deviceCat << 8 | deviceSubCat;
    }

    /**
     * Compatibility is decided in three steps, in order: the A10 rejection, the identity check,
     * and finally the lookup of both pairs' group indexes in compatMap. Only the first device's
     * category is tested against DEV_CAT_INSTEON_A10.
     */
    public static boolean isCompatible(char deviceCat1, char deviceSubCat1, char deviceCat2, char deviceSubCat2) {
        // A10 devices are never compatible
        if (deviceCat1 == DEV_CAT_INSTEON_A10) {
            // This rejection runs before the identity test, so even two identical A10 device types
            // are reported as incompatible.
            return false;
        }

        // These keys feed the final group lookup. It requires both keys to be present before it
        // calls get; the && short-circuit prevents a null from being unboxed when a pair is in no
        // group. The indexes are compared with intValue(), because == on two Integer objects would
        // compare references. For example, (0x01, 0x0d) and (0x01, 0x3a) both map to 2, so they
        // are compatible, whereas (0x01, 0x19) is not in the map and matches only itself.
        int key1 = toKey(deviceCat1, deviceSubCat1);
        int key2 = toKey(deviceCat2, deviceSubCat2);

        // Identical device types are always compatible
        if (deviceCat1 == deviceCat2 && deviceSubCat1 == deviceSubCat2) {
            // This accepts pairs that appear in no compatibility group, which the final lookup
            // would otherwise reject.
            return true;
        }

        // Check if both devices are in the same whitelist
        return compatMap.containsKey(key1) &&
                compatMap.containsKey(key2) &&
                compatMap.get(key1).intValue() == compatMap.get(key2).intValue();
    }
}
