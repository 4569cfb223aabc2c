/*
 * Supplies the English user-interface text for the device client: fixed labels and messages as
 * string constants, plus static methods that splice names, flags and state codes into HTML message
 * templates. Every method is static and builds its result in a local buffer or with String.format,
 * so calls share no state and may happen in any order. The main lookup is getDeviceDescription,
 * which reads a device type string (category, subcategory, optional version character) and
 * dispatches on the category to a per-category switch. When no switch recognises the type, it
 * falls back to an Unknown or Unsupported description. Nested classes ILR and IPT group further
 * labels, and IPT reuses several outer constants.
 */
package com.torriren.insteon.client;

import com.telrenix.common.UDUtil;
import com.telrenix.device.model.UDNode;
import com.telrenix.ui.UPnPClientApplet;

/**
 * Holds only static members, so callers use it without creating instances. Constants initialised
 * from constant expressions are inlined into calling classes at compile time, so changing their
 * text means recompiling those callers as well.
 */
public class InsteonNLS {
	/**
	 * Also forms the first step of a menu path in getLinkControLincRemoteLincMessage,
	 * getLinkIRLincRxMessage, getLinkEZSnSMessage and getLinkEZX10Message, so renaming it changes
	 * those instructions too.
	 */
	public static final String LINK_MANAGEMENT_NAME = "Link Management";
	public static final String LIGHT_NAME = "Name";
	public static final String LIGHT_ADDRESS = "Address";
	public static final String DEVICE_TYPE = "Type";
	public static final String ON_LEVEL = "On Level";
	public static final String OFF_LEVEL = "Off Level";
	public static final String RAMP_RATE = "Ramp Rate";
	public static final String STATUS = "Current State";
	/**
	 * LIGHT_ON and LIGHT_OFF double as the choice names shown by showNonToggleMessage in multiple
	 * mode, where Off stands for Non-Toggle-Off and On for Non-Toggle-On.
	 */
	public static final String LIGHT_ON = "On";
	public static final String LIGHT_OFF = "Off";
	public static final String LIGHT_FAST_ON = "Fast On";
	public static final String LIGHT_FAST_OFF = "Fast Off";
	public static final String LIGHT_DIM = "Dim";
	public static final String LIGHT_BRIGHTEN = "Brighten";
	public static final String LIGHT_MOVE_UP = "Move Up";
	public static final String LIGHT_MOVE_DOWN = "Move Down";

	/**
	 * SETPOINT and TEMPERATURE are also the two words that climateSettingMessage picks between.
	 */
	public static final String SETPOINT = "Setpoint";
	public static final String HUMIDITY = "Humidity";
	public static final String TEMPERATURE = "Temperature";

	public static final String LOCK_DOOR = "Lock";
	public static final String UNLOCK_DOOR = "Unlock";
	/**
	 * Plain-text lock states; LOCKED_DOOR_ST and UNLOCKED_DOOR_ST carry the same words as coloured
	 * HTML.
	 */
	public static final String LOCKED_DOOR = "Locked";
	public static final String UNLOCKED_DOOR = "Unlocked";

	public static final String ACCUMULATED_POWER = "Accumulated Power";

	public static final String RESET = "Reset";

	public static final String ADVANCED = "Advanced";

	/**
	 * HTML variants of the lock states, red for locked and green for unlocked; they appear
	 * coloured only where the text is rendered as HTML.
	 */
	public static final String LOCKED_DOOR_ST = "<html><font color=\"RED\">Locked</font></html>";
	public static final String UNLOCKED_DOOR_ST = "<html><font color=\"GREEN\">Unlocked</font></html>";


	// SCENES
	public static final String SCENE_UNSUPPORTED_VALUE = "(Unsupported Value)";
	/**
	 * SCENE_ONE_RETRY begins with two spaces, while SCENE_N_RETRIES_SUFFIX holds only the word,
	 * with no count and no leading space.
	 */
	public static final String SCENE_NO_RETRIES = "No Retries";
	public static final String SCENE_ONE_RETRY = "  1 Retry";
	public static final String SCENE_N_RETRIES_SUFFIX = "Retries";
	public static final String SCENE_ADVANCED_PROPERTIES = "Show Advanced Properties";
	public static final String SCENE_DEVICE_COMMUNICATION_PROP = "Device Communication";


	// UTILITIES
	public static final String PLM_COMMUNICATIONS_MENU = "PLM Communication";
	/**
	 * Refers to PLM_COMMUNICATIONS_MENU, so the title and the menu entry always carry the same
	 * text; edit the menu constant to change both.
	 */
	public static final String PLM_COMMUNICATIONS_TITLE = PLM_COMMUNICATIONS_MENU;
	public static final String PLM_COMMUNICATIONS_DESC = "Communication to the PLM";

	// FANLINC
	public static final String FANLINC_OFF = "Off";
	/**
	 * FANLINC_OFF has the same text as LIGHT_OFF but is a separate constant, so either can change
	 * without affecting the other.
	 */
	public static final String FANLINC_LOW = "Low";
	public static final String FANLINC_MED = "Med";
	public static final String FANLINC_HIGH = "High";

	/**
	 * The 2- and 8-scene layouts have toggle and non-toggle variants; the 1- and 4-scene layouts
	 * have one label each.
	 */
	public static final String RL2_LED_LABEL = "LED";
	public static final String RL2_BEEP_LABEL = "Beep";
	public static final String RL2_4_BUTTON_LABEL = "4-Scene";
	public static final String RL2_8_BUTTON_NON_TOG_LABEL = "8-Scene non-Toggle";
	public static final String RL2_8_BUTTON_TOG_LABEL = "8-Scene Toggle";
	public static final String RL2_1_BUTTON_LABEL = "1-Scene";
	public static final String RL2_2_BUTTON_NON_TOG_LABEL = "2-Scene non-Toggle";
	public static final String RL2_2_BUTTON_TOG_LABEL = "2-Scene Toggle";

	public static final String RL2_CHANGE_BUTTON_CONFIG_TITLE = "Change Button Configuration";

	/**
	 * Builds the confirmation shown before a button configuration change. nodeName goes through
	 * UDUtil.toXmlText first, while newConfig is appended unchanged. Passing RL2_4_BUTTON_LABEL as
	 * newConfig therefore ends the text with ' to 4-Scene<br><br>Would you like to proceed?'. Each
	 * call uses its own StringBuffer, so concurrent calls do not interfere.
	 */
	public static final String RL2_CHANGE_BUTTON_CONFIG_POPUP_TEXT(String nodeName, String newConfig) {
		StringBuffer buffer = new StringBuffer("<html><b>This will change the button configuration");
		buffer.append("<br>");
		buffer.append("for ");
		buffer.append(UDUtil.toXmlText(nodeName));
		buffer.append(" to ");
		buffer.append(newConfig);
		buffer.append("<br><br>");
		buffer.append("Would you like to proceed?");

		return buffer.toString();
	}

	public static final String CLIMATE_INCREMENT_SETPOINT = "Setpoint Up 1" + '\u00B0';
	public static final String CLIMATE_DECREMENT_SETPOINT = "Setpoint Down 1" + '\u00B0';

	/**
	 * MASTER_CONTROLLER_LABEL shows as Controller and SLAVE_LABEL as Responder, so the constant
	 * names differ from the visible words.
	 */
	public static final String MASTER_CONTROLLER_LABEL = "Controller";
	public static final String SLAVE_LABEL = "Responder";

	public static final String SCENE_ATTRIBUTES = "Scene Attributes";
	public static final String COPYING_SCENE_ATTRIBUTES = "Copying Scene Attributes";
	public static final String GLOBALLY_CHANGE_SCENE_ATTRIBUTES = "Apply Changes To All Devices";
	// INSTEON DEVICE PROPERTIES
	public static final String NODE_LABEL = "INSTEON Device";
	/**
	 * Wider device label than NODE_LABEL, also naming the A10/X10 families.
	 */
	public static final String A10_NODE_LABEL = "INSTEON/A10/X10 Device";

	// MOVE NODE
	public static final String LINK_CONTROLINC_LABEL = "Link a ControLinc";
	public static final String LINK_MOTION_SENSOR_LABEL = "Link a Motion Sensor";
	public static final String LINK_REMOTELINC_LABEL = "Link a RemoteLinc";
	public static final String LINK_REMOTELINC2_LABEL = "Link a RemoteLinc 2";
	/**
	 * Sub-labels shown under LINK_REMOTELINC2_LABEL, one per layout: switch, 4-scene keypad and
	 * 8-scene keypad.
	 */
	public static final String LINK_REMOTELINC2_SWITCH_SUBLABEL = "Switch";
	public static final String LINK_REMOTELINC2_4SCENE_SUBLABEL = "4-Scene Keypad";
	public static final String LINK_REMOTELINC2_8SCENE_SUBLABEL = "8-Scene Keypad";
	public static final String LINK_IRLINC_RX_LABEL = "Add Button to IRLinc Receiver";
	public static final String LINK_IRLINC_TX_LABEL = "Add Button to IRLinc Transmitter";
	public static final String LINK_EZSNSRF_LABEL = "Add Sensor to EZSnSRF";
	public static final String LINK_EZX10RF_LABEL = "Add X10 Device to EZX10RF";

	/**
	 * Each _ENTRY fragment is bold instruction text ending in <br> with no <html> wrapper, so it
	 * can be spliced into larger messages. It feeds both the single-device prompt and
	 * BATTERY_POWERED_PROGRAMMING_INSTRUCTIONS, so an edit here reaches both.
	 */
	public static final String REMOTELINC2_PROGRAMMING_MODE_ENTRY = "<b>RemoteLinc 2<br>&nbsp; &nbsp; Ensure the on/off switch is in the On position.<br>&nbsp; &nbsp; Press and hold the <font color=\"red\">Set</font> Button at the base of the RemoteLinc2<br>&nbsp; &nbsp; until the LED starts flashing green (takes about 3 seconds)</b><br>";
	public static final String REMOTELINC_PROGRAMMING_MODE_ENTRY = "<b>RemoteLinc<br>&nbsp; &nbsp; Simultaneously press and hold the <font color=\"red\">Dim & Bright</font> buttons on the RemoteLinc<br>&nbsp; &nbsp; until the LED starts flashing (takes about 10 seconds)</b><br>";
	public static final String MOTION_SENSOR_PROGRAMMING_MODE_ENTRY = "<b>Motion Sensor or Open/Close Sensor<br>&nbsp; &nbsp; Click and hold the <font color=\"red\">Set</font> button until the light starts flashing (takes about 5 seconds)</b><br>";


	/**
	 * Wraps the matching _ENTRY fragment between a bold intro and an Ok prompt inside one <html>
	 * element. It is built only from literals and constants, so it stays a compile-time constant.
	 */
	public static final String REMOTELINC2_PROGRAMMING_MODE = "<html><b>Your RemoteLinc2 needs to be put into communications mode<br>to complete this operation.</b><br><br>"
			+ REMOTELINC2_PROGRAMMING_MODE_ENTRY + "<br><b>Click <font color=\"red\">Ok</font> when complete</html>";

	/**
	 * Same shape as REMOTELINC2_PROGRAMMING_MODE, with the intro split over two literals that the
	 * compiler joins.
	 */
	public static final String REMOTELINC_PROGRAMMING_MODE = "<html><b>Your RemoteLinc needs to be put into communications mode<br>"
			+ "to complete this operation.</b><br><br>"
			+REMOTELINC_PROGRAMMING_MODE_ENTRY + "<br><b>Click <font color=\"red\">Ok</font> when complete</html>";

	/**
	 * Same shape again, wrapping MOTION_SENSOR_PROGRAMMING_MODE_ENTRY.
	 */
	public static final String MOTIONSENSOR_PROGRAMMING_MODE = "<html><b>Your Motion Sensor or Open/Close Sensor needs to be put into communications mode<br>to complete this operation.</b><br><br>"
			+ MOTION_SENSOR_PROGRAMMING_MODE_ENTRY + "<br><b>Click <font color=\"red\">Ok</font> when complete</html>";
	/**
	 * Concatenates all three _ENTRY fragments, each followed by an extra <br>, with no <html>
	 * wrapper, so that BATTERY_POWERED_PROGRAMMING_MODE can embed it.
	 */
	public static final String BATTERY_POWERED_PROGRAMMING_INSTRUCTIONS = REMOTELINC2_PROGRAMMING_MODE_ENTRY + "<br>"
			+ REMOTELINC_PROGRAMMING_MODE_ENTRY + "<br>" + MOTION_SENSOR_PROGRAMMING_MODE_ENTRY + "<br>";

	/**
	 * Places the combined instructions between a generic battery-device intro and the Ok prompt,
	 * covering all three device kinds in one message.
	 */
	public static final String BATTERY_POWERED_PROGRAMMING_MODE = "<html><b>One or more of your battery powered devices need to be put in communications mode<br>to complete this operation.</b><br><br>"
			+ BATTERY_POWERED_PROGRAMMING_INSTRUCTIONS + "<b>Click <font color=\"red\">Ok</font> when complete</html>";

	/**
	 * Asks the user to put an A10 device into programming mode before pressing Ok if the device's
	 * address is to be assigned.
	 */
	public static final String A10_DEVICE_ADD_MESSAGE = "<html><b>On some A10 devices, you can programmatically assign an address. <br>If you so desire, please put your device into programming mode before clicking the <font color=\"red\">Ok</font> button";

	public static final String KEYPADLINC = "KeypadLinc";
	public static final String BUTTONS_GROUPING = "Buttons Grouping";
	public static final String MUTUALLY_EXCLUSIVE_BUTTONS = "Mutually Exclusive Buttons";
	public static final String BUTTON_TOGGLE = "Buttons Toggle Mode";
	public static final String BUTTON_BACKLIGHT = "LED Brightness";
	public static final String THERMOSTAT_HUMIDTY = "Report Humidty";

	public static final String PLM = "Modem (PLM)";

	/**
	 * ALL_TOGGLE_LABEL and ALL_NON_TOGGLE_LABEL name the bulk choices; SET_TOGGLE_MODE and
	 * TOGGLE_MODES are the headings.
	 */
	public static final String TOGGLE_CONTROLLER_RESPONDER = "Controller/Responder";
	public static final String TOGGLE_BUTTON_TOGGLE = "Toggle On/Off";
	public static final String SET_TOGGLE_MODE = "Set Button Toggle Mode";
	public static final String TOGGLE_MODES = "Button Toggle Modes";
	public static final String ALL_TOGGLE_LABEL = "All Toggle";
	public static final String ALL_NON_TOGGLE_LABEL = "All Non-Toggle";

	public static final String SET_SCHEDULE = "Schedule";
	public static final String SET_OPTIONS = "Options";

	/**
	 * Begins with a space and wraps its text in square brackets, so it reads as a suffix when
	 * appended to another label.
	 */
	public static final String LOCAL_ONLY_LABEL = " [Applied Locally]";

	// CHOOSE BRIDGE TYPE
	public static final String AUTO_DISCOVER_LABEL = "Auto Discover";
	public static final String CHOOSE_BRIDGE_TYPE = "Choose INSTEON Bridge";

	public static final String GET_PLM_STATUS = "PLM Info/Status";

	// SHOW PLM LINKS TABLE
	public static final String SHOW_PLM_LINKS = "Show PLM Links Table";

	// SHOW DEVICE LINKS TABLE
	public static final String SHOW_DEVICE_LINKS = "Show Device Links Table";

	// SHOW ISY LINKS TABLE
	public static final String SHOW_ISY_LINKS = "Show ISY Links Table";

	/**
	 * Window titles for the link tables; unlike the menu entries above, they do not start with
	 * Show.
	 */
	public static final String PLM_LINKS_TABLE = "PLM Links Table";
	public static final String DEVICE_LINKS_TABLE = "Device Links Table";
	public static final String ADVANCED_OPTIONS = "Advanced Options";
	public static final String SCENE_TEST = "Scene Test";
	/**
	 * The compiler joins the two literals into a single heading ending in a colon.
	 */
	public static final String ADVANCED_OPTIONS_ENGINE = "Configure "
			+ "INSTEON Messaging:";
	/**
	 * Each messaging option is an HTML line with the option name in bold and its effect after a
	 * colon; getI1OnlyMessage warns about the first of these options.
	 */
	public static final String USE_I1_ONLY = "<html><b>i1 Only</b>: ISY uses i1 messaging option</html>";
	public static final String CALBIRATE_ENGINE_VERSIONS = "<html><b>Automatic</b>: ISY tries to find the most suitable messaging option</html>";
	public static final String DEVICE_REPORTED_VERSION = "<html><b>Device Reported</b>: ISY uses the device reported messaging option</html>";
	public static final String ISY_LINK_TABLE = "ISY Links Table";

	/**
	 * DL_READ ends with a space, so a following count or word needs no extra separator; DL_LINKS
	 * has none.
	 */
	public static final String DL_FROM_LINK = "From Link";
	public static final String DL_READ = "Read ";
	public static final String DL_LINKS = "Links";

	public static final String START_LINK_ADDRESS = "Start Address";
	public static final String END_LINK_ADDRESS = "End Address";

	public static final String SENSITIVITY_LEVEL = "Darkness Sensitivity";

	/**
	 * Each mode label is multi-line HTML stating what the checked and unchecked states mean, so
	 * reversing an option's meaning requires editing this text as well.
	 */
	public static final String SENSING_MODE = "<html>Sensing mode:<br>As motion is sensed (checked)<br>Only after timeout (unchecked)</html>";
	public static final String NIGHT_ONLY_MODE = "<html>Night mode:<br>Always (checked)<br>At night only (unchecked)</html>";
	public static final String ON_ONLY_MODE = "<html>On only mode:<br>On/off commands (checked)<br>On commands only (unchecked)</html>";

	public static final String PROGRAM_LOCK = "Local programming lockout";
	public static final String LED_ON_TX = "LED on TX";
	public static final String RELAY_FOLLOWS_INPUT = "Relay Follows Input";
	/**
	 * Relay mode labels for A, latching, B and C; each is HTML with the mode name followed by red
	 * descriptive text, and IPT re-exports all four.
	 */
	public static final String MOMENTARY_A = "<html>Momentary A: <font color=\"red\">Triggered by either On or Off</font></html>";
	public static final String LATCH = "<html>Latching: <font color=\"red\">Continuous</font></html>";
	public static final String MOMENTARY_BOTH = "<html>Momentary B: <font color=\"red\">Triggered by both On and Off</font></html>";
	public static final String MOMENTARY_LOOK_AT_SENSOR = "<html>Momentary C: <font color=\"red\">Trigger based on sensor input</font></html>";
	public static final String SEND_X10 = "Send X10 Send On (or Off)";
	public static final String TRIGGER_OFF = "Trigger Reverse";
	public static final String BEEP = "Beep";
	public static final String TIMER_ENABLED = "Countdown Timer Enabled";
	public static final String TRIGGER_GROUP_ON = "Trigger Group";

	public static final String LED_ON = "LED On";
	public static final String ONE_MIN_LOCAL_WARNING = "1 Minute Warning";
	public static final String DEFAULT_TIMEOUT_VALUE = "Default Timeout (min)";

	/**
	 * minutes picks the unit. True gives "Momentary hold time (minutes)" and false gives
	 * "Momentary hold time (10th of seconds)".
	 */
	public static String getIOLincTimeoutLabel(boolean minutes) {
		return String.format("Momentary hold time (%s)", minutes ? "minutes" : "10th of seconds");
	}

	/**
	 * A complete <html> document in itself that closes its own bold tag.
	 */
	public static final String BUTTON_GROUPING_WARNING = "<html><b><font color=\"red\">WARNING:</font><br>It is highly recommended that button groupings are migrated/accomplished through <font color=\"red\">Scenes</font> by adjusting respective <font color=\"red\">On Levels</font>.<br>By doing so correct status of the buttons are also reflected in ISY regardless of their groupings.<br><font color=\"red\">Note:</font> any changes made on this screen, and especially <font color=\"red\">Reset</font> may irrecoverably corrupt any associated scenes!</b></html>";
	/**
	 * Starts with two breaks and closes </b></html> without opening them, so it belongs at the end
	 * of a message that already began with <html><b>.
	 */
	public static final String ARE_YOU_SURE = "<br><br>Are you sure you would like to proceed with this operation?</b></html>";

	/**
	 * Places sceneName, as given, inside a red font nested in a blue one. For example, 'Main'
	 * gives '<html><b><font color="blue">Copy Scene Attributes From <font
	 * color="red">Main</font></font></b></html>'.
	 */
	public static String copySceneAttributes(String sceneName) {
		StringBuffer buffer = new StringBuffer(
			"<html><b><font color=\"blue\">Copy Scene Attributes From ");
		buffer.append("<font color=\"red\">");
		buffer.append(sceneName);
		buffer.append("</font></font></b></html>");
		return buffer.toString();
	}

	/**
	 * Both names are String.format arguments, so a % inside them is printed literally rather than
	 * read as a format specifier, and a null name prints as 'null'.
	 */
	public static String deviceAlreadyInScene(String deviceName, String sceneName) {

		return String.format("<html><b><font color=\"red\">%s is already a member of scene %s.", deviceName, sceneName);
	}

	/**
	 * The device name sits in a blue font inside a red bold sentence.
	 */
	public static String noButtonsFromTheSameControLinc(String deviceName) {
		StringBuffer buffer = new StringBuffer(
				"<html><b><font color=\"red\">You cannot have two (or more) buttons of the same <font color=\"blue\">");
		buffer.append(deviceName);
		buffer.append("</font> in the same scene.</b></html>");
		return buffer.toString();
	}

	/**
	 * Same layout as noButtonsFromTheSameControLinc, but with a line break before the blue device
	 * name and a closing suggestion to use synchronized buttons.
	 */
	public static String noKPLControllerResponderInTheSameScene(String deviceName) {
		StringBuffer buffer = new StringBuffer(
				"<html><b><font color=\"red\">You cannot have a controller/responder relationship between one or more buttons of the same <br> <font color=\"blue\">");
		buffer.append(deviceName);
		buffer.append("</font> in the same scene.Try <font color=\"blue\"> <i>Synchronized Buttons</i></font> instead.</b></html>");
		return buffer.toString();
	}
	/**
	 * Declared static but not final, so it is not a compile-time constant and can be reassigned at
	 * run time; readers see whatever value is current.
	 */
	public static String SAFE_MODE_MESSAGE = "<html><font color=\"red\"><b>Your system is in Safe Mode!</b></font><br/><br/>This is normally caused when the system cannot communicate with the PLM.<br/>Please check the connections/wiring to the PLM and then reboot your system.<br/>If the problem persists, in all likelihood, the PLM is defective.</html>";

	/**
	 * Power trigger labels, each with its unit in parentheses.
	 */
	public static final String TRIGGER_THRESHOLD_WATTS = "Trigger Threshold (Watts)";
	public static final String HOLD_OFF_SECS = "Holdoff (Secs)";
	public static final String HYSTERESIS_WATTS = "Hysteresis (Watts)";

	/**
	 * true gives '<html><b>Enter the desired Setpoint:</b></html>'; false gives the same text with
	 * Temperature.
	 */
	public static String climateSettingMessage(boolean setpoint) {
		StringBuffer buffer = new StringBuffer("<html><b>Enter the desired ");
		buffer.append(setpoint ? SETPOINT : TEMPERATURE);
		buffer.append(":</b></html>");
		return buffer.toString();
	}

	/**
	 * Same pattern as getIOLincTimeoutLabel with a shorter prefix: true gives 'Timeout (minutes)'
	 * and false gives 'Timeout (10th of seconds)'.
	 */
	public static String getTimeoutLabel(boolean minutes) {
		return String.format("Timeout (%s)", minutes ? "minutes" : "10th of seconds");
	}

	/**
	 * The literals are joined at compile time, so every call returns the same fixed confirmation
	 * text.
	 */
	public static String getRestoreFilesOnlyMessage() {
		return "<html><b>This action will replace all settings on ISY, reboot ISY"
				+ ", and close your browser.<br>If the restored settings do not match the settings in your INSTEON"
				+ " Devices,<br> please run <font color=\"red\">File->Restore Devices</font> in your next browser session.<br><br>Would you like to proceed?</b></html>";
	}

	/**
	 * Repeats the programming-mode instructions literally instead of using the _ENTRY constants,
	 * so edits to those fragments do not reach this message.
	 */
	public static String getRestoreDevicesWithLinksMessage() {
		return "<html><b>This action will reprogram all of your INSTEON Devices using the settings stored in "
				+ "ISY.<br>This will take 10 seconds to 2 minutes per device depending on the complexity of your network."
				+ "<br><br>If you have any battery powered devices, make sure they are in Programming Mode <font color=\"red\">before</font> you proceed."
				+ "<br><br><b>RemoteLinc 2<br>&nbsp; &nbsp; Ensure the on/off switch is in the On position.<br>&nbsp; &nbsp; Press and hold the <font color=\"red\">Set</font> Button at the base of the RemoteLinc2<br>"
				+ "&nbsp; &nbsp; until the LED starts flashing green (takes about 3 seconds)</b>"
				+ "<br><br><b>RemoteLinc<br>&nbsp; &nbsp; Simultaneously press and hold the <font color=\"red\">Dim & Bright</font> buttons on the RemoteLinc<br>"
				+ "&nbsp; &nbsp; until the LED starts flashing (takes about 10 seconds)</b>"
				+ "<br><br><b>Motion Sensor or Open/Close Sensor<br>&nbsp; &nbsp; Click and hold the <font color=\"red\">Set</font> button until the light starts flashing (takes about 5 seconds)</b>"
				+ "<br><br><br>Would you like to proceed?</b></html>";
	}

	/**
	 * Shorter device-restore prompt that omits the battery-device instructions.
	 */
	public static String getRestoreDeviceMessage() {
		return "<html><b>This action will reprogram your INSTEON Devices using the settings stored in "
				+ "ISY.<br>This"
				+ " will take 10 seconds to serveral minutes depending on the complexity of your configuration.<br><br>Would you like to proceed?</b></html>";
	}

	/**
	 * Also writes the battery-device steps out inline rather than referencing the _ENTRY
	 * constants, so a change to those steps has to be made here separately.
	 */
	public static String getSwapPLMMessage() {
		return "<html><b>This action will take all the settings currently in ISY and use them to reconfigure the currently attached "
				+ "PLM.<br>This"
				+ " action is most useful when ISY is started with a new PLM.<br><br>"
				+ "If you have any battery powered devices, make sure they are in Programming Mode <font color=\"red\">before</font> you proceed."
				+ "<br><br><b>RemoteLinc 2<br>&nbsp; &nbsp; Ensure the on/off switch is in the On position.<br>&nbsp; &nbsp; Press and hold the <font color=\"red\">Set</font> Button at the base of the RemoteLinc2<br>"
				+ "&nbsp; &nbsp; until the LED starts flashing green (takes about 3 seconds)</b>"
				+ "<br><br><b>RemoteLinc<br>&nbsp; &nbsp; Simultaneously press and hold the <font color=\"red\">Dim & Bright</font> buttons on the RemoteLinc<br>"
				+ "&nbsp; &nbsp; until the LED starts flashing (takes about 10 seconds)</b>"
				+ "<br><br><b>Motion Sensor or Open/Close Sensor<br>&nbsp; &nbsp; Click and hold the <font color=\"red\">Set</font> button until the light starts flashing (takes about 5 seconds)</b>"
				+ "<br><br><br>" + "Would you like to proceed?</b></html>";
	}

	/**
	 * Opens with a centred red heading; its attributes use single quotes, which HTML treats the
	 * same as double quotes.
	 */
	public static String getRemovePLMMessage() {
		return "<html><center><h2><font color='RED'>! Warning !</font></h2></center><br><b><font color='RED'>Do not do this unless you intend to permanently remove your ISY"
				+ " from your INSTEON network.</font></b><br><br><b>This action will remove all the links to the"
				+ " PLM from all of your INSTEON devices and, thus, ISY's"
				+ " Triggers/Scheduler<br>will no longer work nor will ISY be in synch with the state of the INSTEON"
				+ " devices.<br><br>This"
				+ " action is most useful when ISY is being removed from the INSTEON Network.<br><br>"
				+ "To reattach an ISY to the INSTEON network, use the most "
				+ "current ISY backup to Restore ISY followed by Restore Devices.<br><br>"
				+ "Would you like to proceed?</html>";
	}

	/**
	 * Fixed notice about how long linking may take per device.
	 */
	public static String getLinkOptionMessage() {
		return "<html><b>This operation may take anywhere from 10 seconds to 2 minutes per device depending on the complexity of your network.<br>"
				+ "If you have a very complex network, it's advised to run this operation overnight.</b></html>";
	}


	/**
	 * Like SAFE_MODE_MESSAGE, static but not final, so it can be replaced at run time. It warns
	 * that programs may affect the test and that the scene is turned on and then off.
	 */
	public static String SCENE_TEST_WARNING = "<html><b>Programs may impact the outcome of this test!<br/>"
			+ "Please ensure all programs are disabled before running this test.<br/><br/>"
			+ "<font color=\"red\">Note:</font> This test will turn the scene on and then off.<br/><br/>"
			+ "Would you like to proceed?</b></html>";

	/**
	 * Places the device name in red at the start of the question about a device that lacks On
	 * Level support.
	 */
	public static String relayOnLevelMessage(String deviceName) {
		StringBuffer buffer = new StringBuffer("<html><b><font color=\"red\">");
		buffer.append(deviceName);
		buffer.append("</font> ");

		buffer.append("is a device that does not support On Level. What would you like it to do?</b></html>");
		return buffer.toString();
	}

	/**
	 * Joins action and nodeLabel with ' a ' between them. State 0 adds nothing; 1 to 4 append In
	 * Progress, Removed, Completed or Failed after ' :'. For example, action 'Link', nodeLabel
	 * 'Sensor' and state 3 give '<html>Link a <font color="red">Sensor</font> :<b>
	 * Completed</b></html>'.
	 */
	public static String getMoveNodeMessage(String action, String nodeLabel, char state) {
		StringBuffer buffer = new StringBuffer("<html>");


		buffer.append(action);
		buffer.append(" a <font color=\"red\">");
		buffer.append(nodeLabel);
		buffer.append("</font>");
		// The comparison is numeric on the char, so callers pass the code value; a digit character
		// such as '3' is 51 and matches no branch.
		if (state != 0) {
			buffer.append(" :<b> ");
			// Any other non-zero code still emits ' :<b> </b>' with no status word between the
			// tags.
			if (state == 3) {
				buffer.append("Completed");
			} else if (state == 2) {
				buffer.append("Removed");
			} else if (state == 4) {
				buffer.append("Failed");

			} else if (state == 1) {
				buffer.append("In Progress");
			}
			buffer.append("</b>");
		}

		buffer.append("</html>");

		return buffer.toString();
	}

	/**
	 * With multipleMode true, the message lists the Off and On choices and ignores nodeName. With
	 * false, it asks the user to click the named device physically. The declared type is Object,
	 * but the value is the String built here.
	 */
	public static Object showNonToggleMessage(String nodeName, boolean multipleMode) {
		StringBuffer buffer = new StringBuffer("<html><b>");
		if (multipleMode) {
			buffer.append("Choose Toggle Mode:<br>");
			buffer.append("<font color=\"red\">");
			buffer.append(LIGHT_OFF);
			buffer.append("</font> for Non-Toggle-Off<br>");
			buffer.append("<font color=\"red\">");
			buffer.append(LIGHT_ON);
			buffer.append("</font> for Non-Toggle-On");
		} else {
			buffer.append("Physically click on <font color=\"red\">");
			buffer.append(nodeName);
			buffer.append("</font>, choose your desired state (on/off), and then click on Ok.");
		}
		buffer.append("</b></html>");
		return buffer.toString();
	}

	/**
	 * toggleMode 0 appends ': <b>Toggle</b>'. Mode 1 appends ': <b>Non-Toggle</b>', plus '
	 * [state]' when state is non-null. Mode 2 leaves only the label. For example, ('Button A', 1,
	 * 'On') gives '<html>Button A: <b>Non-Toggle [On]</b></html>'. Any other mode value yields ':
	 * <b></b>' with nothing inside.
	 */
	public static String getButtonToggleLabel(String label, char toggleMode, String state) {
		StringBuffer buffer = new StringBuffer("<html>");
		buffer.append(label);
		// mode 2: no toggle mode to show
		if (toggleMode != 2) {
			buffer.append(": <b>");
		}
		if (toggleMode == 0) {
			buffer.append("Toggle");
		} else if (toggleMode == 1) {
			buffer.append("Non-Toggle");
			// With a null state, mode 1 shows just Non-Toggle.
			if (state != null) {
				buffer.append(String.format(" [%s]", state));
			}
		}
		// Repeats the opening test, so the bold tag is closed exactly when it was opened.
		if (toggleMode != 2) {
			buffer.append("</b>");
		}
		buffer.append("</html>");
		return buffer.toString();
	}

	/**
	 * Parameters arrive as (oldName, newName), but the text names newName first, as the device
	 * whose settings are removed, and oldName second, as the source of the new settings. Swapping
	 * the arguments reverses the meaning shown to the user.
	 */
	public static String getConfirmReplaceMessage(String oldName, String newName) {
		StringBuffer buffer = new StringBuffer("<html><b>This operation removes all the settings for ");
		buffer.append("<font color=\"red\">");
		buffer.append(newName);
		buffer.append("</font>");
		buffer.append(" and replaces them with those of");
		buffer.append(" <font color=\"red\">");
		buffer.append(oldName);
		buffer.append("</font>");
		buffer.append(". <br>At the end of this operation, the application will close;");
		buffer.append(" you will have to start a new browser session.");
		buffer.append("<br><br>Would you like to proceed?");

		buffer.append("</b></html>");
		return buffer.toString();
	}

	/**
	 * isControLinc selects three things from the same flag: the device word, the button to hold
	 * ('Channel 1' or 'Button 1') and the device named in the final step. Because one flag drives
	 * all three, they always agree. The menu path reuses LINK_MANAGEMENT_NAME.
	 */
	public static final String getLinkControLincRemoteLincMessage(boolean isControLinc) {
		StringBuffer buffer = new StringBuffer(
			"<html><b>Please Note: <font color=\"red\">ISY will clear all your ");

		buffer.append(isControLinc ? "ControLinc" : "RemoteLinc");
		buffer.append(" links </font>and starts fresh.");

		buffer.append("<br>If you wish to import all of the existing links in the ");
		if (isControLinc) {
			buffer.append("ControLinc");
		} else {
			buffer.append("RemoteLinc");
		}
		buffer.append(", choose <font color=\"red\">");
		buffer.append(LINK_MANAGEMENT_NAME);
		buffer.append("->");
		buffer.append("New INSTEON Device</font> instead.</b>");

		buffer.append("<br><br><b>Click and hold the <font color=\"red\">");

		if (isControLinc) {
			buffer.append("Channel 1");
		} else {
			buffer.append("Button 1");
		}

		buffer.append("</font> button on your");
		if (isControLinc) {
			buffer.append(" ControLinc");
		} else {
			buffer.append(" RemoteLinc");
		}

		buffer.append(" for 10 seconds (or till its light starts flashing) and then click <font color=\"red\">Ok</font></b></html>");

		return buffer.toString();
	}

	/**
	 * Two parallel step lists follow the note; only steps 1 and 2 differ between them, while the
	 * mode and Ok steps are identical.
	 */
	public static final String getLinkIRLincRxMessage() {

		StringBuffer buffer = new StringBuffer(
			"<html><b>Please Note: If this is the first button you are adding, <font color=\"red\">ISY will clear all your IRLinc links </font>and starts fresh.");

		buffer.append("<br>If you wish to import all of the existing links in the ");
		buffer.append("IRLinc");
		buffer.append(", choose <font color=\"red\">");
		buffer.append(LINK_MANAGEMENT_NAME);
		buffer.append("->");
		buffer.append("New INSTEON Device</font> instead.</b>");

		buffer.append("<br>");
		buffer.append("<br><b> ----- Using Credit Card (CC) Remote -----");
		buffer.append("<br>1. Click and hold the CC Remote's <font color=\"red\">TO SCENE </font>button for about 5 seconds and then release. IRLinc's blue LED will turn off");
		buffer.append("<br>2. Point the CC Remote at the IR Receiver and press the <font color=\"red\">SCENE </font>button you want learned");
		buffer.append("<br>3. Mode: For <font color=\"red\">Toggle</font> mode continue to step 4");
		buffer.append("<br>--For <font color=\"red\">Non-Toggle On</font> click the <font color=\"red\">Set</font> button once");
		buffer.append("<br>--For <font color=\"red\">Non-Toggle Off</font> click the <font color=\"red\">Set</font> button twice");
		buffer.append("<br>4. When the LED on the IRLinc starts blinking, click on <font color=\"red\">Ok</font> to link the learned button to ISY");
		buffer.append("<br>");
		buffer.append("<br>");
		buffer.append("<br> ----- Using Universal Remote (NEC) -----");
		buffer.append("<br>1. Click and hold the IRLinc <font color=\"red\">Set </font>button for about 5 seconds and then release");
		buffer.append("<br>2. Point the IR Remote at the IR Receiver and press the button you want learned");
		buffer.append("<br>3. Mode: For <font color=\"red\">Toggle</font> mode continue to step 4");
		buffer.append("<br>--For <font color=\"red\">Non-Toggle On</font> click the <font color=\"red\">Set</font> button once");
		buffer.append("<br>--For <font color=\"red\">Non-Toggle Off</font> click the <font color=\"red\">Set</font> button twice");
		buffer.append("<br>4. When the LED on the IRLinc starts blinking, click on <font color=\"red\">Ok</font> to link the learned button to ISY");
		buffer.append("</b></html>");

		return buffer.toString();
	}

	/**
	 * Fixed step list that closes and reopens <b> around each indented sub-note, so the notes
	 * render in normal weight while the numbered steps stay bold.
	 */
	public static final String getLinkIRLincTxMessage() {
		return "<html>"
			+ "<b>1. Double click the set button on the 2411T<br>"
			+ " &nbsp; &nbsp; </b>- You should hear a beep and the LED will start flashing.<b>"
			+ "<br>2. Press the remote control button to be learned, aiming it at the base of the 2411T.<br>"
			+ " &nbsp; &nbsp; </b>- You should hear a beep and the LED will stop flashing.<b><br>"
			+ " &nbsp; &nbsp; </b>- If you hear 8 beeps, repeat steps 1-2.<b>"
			+ "<br>3. (Optional) Tap the Set button to test the learned IR Code<br>"
			+ " &nbsp; &nbsp; </b><font color='red'>*Note:</font> Although optional, it is <i>highly</i> recommended you follow this step.<b>"
			+ "<br>"
			+ " &nbsp; &nbsp; </b>- IRLinc will beep.  IR emitters will blink red and device should respond to IR Command.<b>"
			+ "<br>"
			+ " &nbsp; &nbsp; </b>- Repeat if desired.<b>"
			+ "<br>"
			+ " &nbsp; &nbsp; </b>- If the device does not respond to the IR command then repeat steps 1-2.<b>"
			+ "<br>4. Press and hold the set button on the 2411T for about 3 seconds<br>"
			+ " &nbsp; &nbsp; </b>- You should hear beep indicating it is linking to the PLM (and ISY).<b><br>"
			+ " &nbsp; &nbsp; </b>- You won't see the node in the tree.<b><br>"
			+ "5. Wait for another beep from the 2411T indicating link is complete.<br>"
			+ " &nbsp; &nbsp; </b>-  This beep happens about 3-5 seconds after the beep in step 4.<b>"
			+ "<br>6. Repeat steps 1-5 to add additional buttons.<br>"
			+ "7. Click 'Ok' when you are done<br><br>After you press 'Ok', you should start seeing nodes appear in the tree, one for each button you linked.<br></b></html>";
	}

	/**
	 * Built by concatenation rather than a buffer; since LINK_MANAGEMENT_NAME is a compile-time
	 * constant, the whole return value is a constant expression.
	 */
	public static final String getLinkEZSnSMessage() {

		return "<html><b>Please Note: If this is the first sensor you are adding, <font color=\"red\">ISY will clear all its links </font>and starts fresh."
			+ "<br>If you wish to import all of the existing links in your EZSnSRF, choose <font color=\"red\">"
			+ LINK_MANAGEMENT_NAME + "->" + "New INSTEON Device</font> instead."
			+ "</b><br><br><b>1. Click and hold the EZSnSRF <font color=\"red\">Set </font>button for 4 seconds and then release.  The LED on EZSnSRF will blink slowly."
			+ "<br>2. Use any method to activate the sensor to be linked; If linked successfully, the LED on EZSnSRF will blink more rapidly."
			+ "<br>3. Click on <font color=\"red\">Ok</font>"
			+ "<br>4. Wait while the System Busy dialog is present (This is Important!)"
			+ "<br>5. Hold the EZSnSRF Set button for 4 seconds at which point the LED will turn off"
			+ "<br>6. If you wish to set the timer, press the EZSnSRF Set button 1 to 31 times (each tap adds 30 seconds to the timer)"
			+ "<br>7. Press and hold the EZSnSRF Set button for 4 seconds to end the session"
			+ "</b></html>";
	}

	/**
	 * Same note as getLinkEZSnSMessage, followed by eight numbered steps. The timer step allows 1
	 * to 31 taps of 30 seconds each, so at most 31 × 30 = 930 seconds, or 15.5 minutes.
	 */
	public static final String getLinkEZX10Message() {
		StringBuffer buffer = new StringBuffer(
			"<html><b>Please Note: If this is the first X10 device you are adding, <font color=\"red\">ISY will clear all its links </font>and starts fresh.");

		buffer.append("<br>If you wish to import all of the existing links in your EZX10RF, choose <font color=\"red\">");
		buffer.append(LINK_MANAGEMENT_NAME);
		buffer.append("->");
		buffer.append("New INSTEON Device</font> instead.</b>");

		buffer.append("<br><br><b>1. Click and hold the EZX10RF <font color=\"red\">Set </font>button for 4 seconds and then release");
		buffer.append("<br>2. Use any method to cause your X10 device to send an <font color=\"red\">On</font> command; If linked successfully, the LED on EZX10RF will flash more rapidly ");
		buffer.append("<br>3. Click on <font color=\"red\">Ok</font>");
		buffer.append("<br>4. Wait while the System Busy dialog is present (Important!)");
		buffer.append("<br>5. Click and hold the EZX10RF <font color=\"red\">Set </font>button for 4 seconds and then release");
		buffer.append("<br>6. The LED should be off on the EZX10RF");
		buffer.append("<br>7. If you wish to set the timer, press the EZX10RF Set button 1 to 31 times (each tap adds 30 seconds to the timer)");
		buffer.append("<br>8. Click and hold the EZX10RF <font color=\"red\">Set </font>button for 4 seconds to finish th process. The LED should return to steady dim glow");
		buffer.append("</b></html>");

		return buffer.toString();
	}

	/**
	 * ILR groups status words and failure reasons as fixed strings; NONE holds the word Success,
	 * so that constant's name does not match its visible text.
	 */
	public static class ILR {
		public static final String TO_BE_ADDED = "To be Added";
		public static final String ALREADY_ADDED = "Already Added";
		public static final String ADDING = "Adding";
		public static final String ADD_SUCCESS = "Added";
		public static final String ADD_FAILED = "Add Failed";
		public static final String NONE = "Success";
		public static final String UNDEFINED = "Cannot add "
				+ "Insteon Device";
		/**
		 * DEVICE_TYPE here hides InsteonNLS.DEVICE_TYPE inside ILR, so code in ILR that needs the
		 * outer label must qualify it. Each of these split constants is joined at compile time.
		 */
		public static final String DEVICE_TYPE = "Cannot determine "
				+ "Insteon Device Type";
		public static final String ENGINE = "Cannot determine "
				+ "Insteon Engine";
		public static final String SETUP = "Device not set up properly";
		public static final String COMM = "Cannot communicate with the device";
		public static final String DB = "Cannot create a device database file";
		public static final String OUT_OF_NODES = "No more nodes are available";
		public static final String OLD_PLM = "Device is an old PLM, do Restore Modem and try again.";
		public static final String LINK_ADDR = "Cannot determine device link table address";
	}

	/**
	 * Uses the built-in type table only when node.isDefaultFamilyId() holds, passing node.type to
	 * the String overload. Other nodes get their text from the driver that
	 * UPnPClientApplet.client.productDrivers returns for the node. node is dereferenced first, so
	 * it must not be null.
	 */
	public static String getDeviceDescription(UDNode node) {
		if (node.isDefaultFamilyId()) {
			return getDeviceDescription(node.type);
		}
		return UPnPClientApplet.client.productDrivers.getDriver(node).getDeviceDescription(node);
	}

	/**
	 * Maps a raw type string to a product description, with a hex version suffix when a third
	 * character is present. A null string, or one shorter than two chars, yields 'Unknown
	 * Device...'. A known length with an unrecognised category or subcategory yields 'Unsupported
	 * Device...'. For example, a table hit on the first two chars with a third char of 0x9E gives
	 * that description plus ' v.9E'.
	 */
	public static String getDeviceDescription(String str) {

		// Checked before any charAt call, so the category and subcategory reads below never go out
		// of range.
		if ((str == null) || (str.length() < 2)) {
			return getNLSBadDevice(true, str);
		}

		// first char is the device category, second the subcategory, third the version
		char topLevel = str.charAt(0);
		String ret = null;

		// Only the first character selects a table; each table then switches on the second
		// character and returns null for any code it does not list.
		if (topLevel == DeviceTypes.DEV_CAT_SECURITY_HEALTH_SAFETY) {
			ret = getNLSSHS(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_NETWORK_BRIDGE) {
			ret = getNLSNetworkBridgeInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_SWITCHED_LIGHT_CONTROL) {
			ret = getNLSSwitchLightInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_DIM_LIGHT_CONTROL) {
			ret = getNLSDimLightInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_CLIMATE_CONTROL) {
			ret = getNLSClimateControlInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_IRRIGATION_CONTROL) {
			ret = getNLSIrrigationControlInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_CONTROLLER) {
			ret = getNLSControllerInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_SENSOR_ACTUATOR) {
			ret = getNLSIOControlInfo(str);
		}
		else if (topLevel == DeviceTypes.DEV_CAT_ENERGY_MANAGEMENT) {
			ret = getNLSEnergyManagement(str);
		}
		else if (topLevel == DeviceTypes.DEV_CAT_WINDOWS_COVERING) {
			ret = getNLSWindowsCovering(str);
		}
		else if (topLevel == DeviceTypes.DEV_CAT_ACCESS_CONTROL) {
			ret = getNLSAccessControlInfo(str);
		} else if (topLevel == DeviceTypes.DEV_CAT_INSTEON_A10) {
			ret = getNLSInsteonA10(str);
		}

		// Both a null from a table and a category matched by no branch end here, with the raw
		// codes shown.
		if (ret == null) return getNLSBadDevice(false, str);

		StringBuffer buffer = new StringBuffer(ret);
		// A two-character string gets no version suffix, and characters after the third are
		// ignored.
		if (str.length() > 2) {
			buffer.append(" v.");
			// %02X prints the char's numeric value as at least two uppercase hex digits, so 10
			// becomes '0A' and 0x41 becomes '41'.
			buffer.append(String.format("%02X", (int)str.charAt(2)));
		}
		return buffer.toString();
	}

	/**
	 * Prefixes 'Unknown ' or 'Unsupported '. For a non-empty rawType, it then appends the category
	 * and subcategory as signed decimal bytes separated by a dot, or '?' when there is no
	 * subcategory. For example, (true, null) gives 'Unknown Device', and (false, a string of chars
	 * 2 and 0x2E) gives 'Unsupported Device:2.46'.
	 */
	private static String getNLSBadDevice(boolean unknownDevice, String rawType) {
		StringBuffer buffer = new StringBuffer(unknownDevice ? "Unknown " : "Unsupported ");
		buffer.append("Device");

		if (rawType != null && rawType.length() > 0) {
			buffer.append(":");
			// The byte cast makes the value signed, so a char from 0x80 to 0xFF prints negative
			// (0xC8 prints -56); the byte then widens to int for StringBuffer.append(int), which
			// prints decimal digits.
			buffer.append((byte)rawType.charAt(0));
			buffer.append(".");

			// Only a one-character string from the Unknown path reaches the else branch, because
			// the Unsupported path already requires two characters.
			if (rawType.length() > 1) {
				buffer.append((byte)rawType.charAt(1));
			} else {
				buffer.append("?");
			}
		}

		return buffer.toString();
	}

	/**
	 * Delegates the whole string to InsteonA10ProductList.getTypeDescription; a null result from
	 * there becomes 'Unsupported Device' in getDeviceDescription.
	 */
	private static String getNLSInsteonA10(String str) {
		return InsteonA10ProductList.getTypeDescription(str);
	}

	/**
	 * Case labels are int constants compared with the char value, so 0x05 matches a subcategory
	 * char of code 5. Unlisted values, such as 0x08 to 0x0A, fall to default and return null.
	 */
	private static String getNLSNetworkBridgeInfo(String str) {
		switch (str.charAt(1)) {
			case 0x01:
				return "(2414S) PowerLinc Serial";

			case 0x02:
				return "(2414U) PowerLinc USB";

			case 0x03:
				return "(2814S) Icon PowerLinc Serial";

			case 0x04:
				return "(2814U) Icon PowerLinc USB";

			case 0x05:
				return "(2412S) PowerLine Modem";

			case 0x06:
				return "(2411R) IRLinc Receiver";

			case 0x07:
				return "(2411T) IRLinc Transmitter";

			case 0x0B:
				return "(2412U) PowerLine Modem USB";

			case 0x0D:
				return "EZX10-RF";

			case 0x0F:
				return "EZX10-IR";

			default:
				return null;
		}
	}

	/**
	 * Recognises subcategory 0 only; every other value returns null.
	 */
	private static String getNLSIrrigationControlInfo(String str) {
			if (str.charAt(1) == 0) {
				return "EZRain/EZFlora Irrigation Controller";
			}
		return null;
	}

	/**
	 * Several subcategories share one description, such as 0x0D and 0x1A. Adding a case whose
	 * value already appears in the same switch is a compile error, which catches duplicates in
	 * these tables.
	 */
	private static String getNLSSwitchLightInfo(String str) {
		switch (str.charAt(1)) {
			case 0x0A:
				return "(2476ST) SwitchLinc Relay";

			case 0x0B:
				return "(2876S) Icon On/Off Switch";

			case 0x11:
				return "EZSwitch30";

			case 0x0D:
			case 0x1A:
				return "(2466S) ToggleLinc Relay";

			case 0x10:
				return "(2475S) In-LineLinc Relay";

			case 0x08:
				return "(2473) OutletLinc";

			case 0x0C:
				return "(2856S3) Icon Appliance Adapter";

			case 0x09:
				return "(2456S3) ApplianceLinc";

			case 0x06:
				return "(2456S3E) ApplianceLinc - Outdoor Plugin Module";

			case 0x07:
				return "(2456S3T) TimerLinc";

			case 0x16:
				return "(2876SB)  Icon Relay Switch";

			case 0x17:
				return "(2856S3B) Icon Relay 3-Pin";

			case 0x13:
				return "Icon SwitchLinc Relay for Bell Canada";

			case 0x14:
				return "(B2475S) In-LineLinc Relay W/ Sense";

			case 0x0F:
					return "(2486S/WH6) KeypadLinc Relay";

			case 0x20:
				return "(2486S/WH6-SP) KeypadLinc Relay";

			case 0x05:
				return "(2486S/WH8) KeypadLinc Relay (8 buttons)";

			case 0x25:
				return "(2484S/WH8) KeypadLinc Timer Relay (8 buttons)";

			// 0x0E and 0x29 also share a description, as do 0x1E and 0x2C below.
			case 0x0E:
			case 0x29:
				return "(2476ST) SwitchLinc Relay Timer";

			case 0x15:
				return "(2476S) SwitchLinc Relay W/ Sense";

			case 0x19:
				return "(2494S220) SwitchLinc Relay 220 V. w/Beeper";

			case 0x18:
				return "(2494S220) SwitchLinc Relay 220 V.";

			case 0x12:
				return "(2474S) Companion Switch";

			case 0x1C:
				return "(2476S) SwitchLinc Relay - Remote Control On/Off Switch";

			case 0x1E:
			case 0x2C:
				return "(2487S) Dual Band KeypadLinc Relay";

			case 0x1F:
				return "(2475SDB) Dual Band InlineLinc On/Off Switch";

			case 0x21:
				return "(2473-SP) OutletLinc";

			case 0x22:
				return "(2475S-SP) In-LineLinc Relay";

			case 0x23:
				return "(2476S-SP) SwitchLinc Relay - Remote Control On/Off Switch";

			case 0x2A:
				return "(2477S) Dual Band SwitchLinc On/Off Switch";

			case 0x2E:
				return "(2453-222) Din Rail Relay";

			case 0x2F:
				return "(2443-222) Micro Module On/Off";

			case 0x31:
				return "(2443-422) Micro Module On/Off";

			case 0x32:
				return "(2443-522) Micro Module On/Off";

			case 0x33:
				return "(2453-422) Din Rail Relay";

			case 0x34:
				return "(2453-522) Din Rail Relay";

			case 0x38:
				return "(2634-222) On/Off Outdoor Module";
		}

		// Subcategories without a case fall out of the switch and return null here.
		return null;
	}

	/**
	 * Cases 0 to 3 are written in decimal and equal 0x00 to 0x03; the rest use hex, with 0x17 and
	 * 0x1F sharing one entry.
	 */
	private static String getNLSDimLightInfo(String str) {
		switch (str.charAt(1)) {
			case 0:
				return "(2456D3) LampLinc";

			case 1:
				return "(2476D) SwitchLinc Dimmer";

			case 2:
				return "(2475D) In-LineLinc Dimmable";

			case 3:
				return "(2876D3) Icon Switch Dimmer";

			case 0x04:
				return "(2476DH) SwitchLinc Dimmer";

			case 0x09:
					return "(2486D) KeypadLinc Dimmer";

			case 0x05:
				return "(2484DWH8) KeypadLinc Countdown Timer";

			case 0x06:
				return "(2456D2) LampLinc 2 Pin";

			case 0x07:
				return "(2856D2) Icon LampLinc 2 Pin";

			case 0x0A:
				return "(2886D) Icon In-Wall Controller";

			case 0x0C:
				return "(2486DWH8) KeypadLinc Dimmer 8 Button";

			case 0x0D:
				return "(2454D) SocketLinc";

			case 0x0E:
				return "(B2457D2) LampLinc BiPhy";

			case 0x13:
				return "Icon SwitchLinc Dimmer for Bell Canada";

			case 0x17:
			case 0x1F:
				return "(2466D) ToggleLinc Dimmer";

			case 0x18:
				return "(2474D) Companion Dimmer";

			case 0x19:
				return "(2476D) SwitchLinc Dimmer W/Beeper";

			case 0x1A:
				return "(2475D) InlineLinc Dimmer";

			case 0x1B:
				return "(2486D) KeypadLinc Dimmer 6 Buttons";

			case 0x1C:
				return "(2486D) KeypadLinc Dimmer 8 Buttons";

			case 0x1D:
				return "(2476DH) SwitchLinc Dimmer 1000W";

			case 0x1E:
				return "(2876DB) Icon Dimmer";

			case 0x20:
				return "(2477D) Dual Band SwitchLinc Dimmer";

			case 0x21:
				return "(2472D) Dual Band OutletLinc Dimmer";

			case 0x22:
				return "(2457D2X) LampLinc 2-Pin Dimmer";

			case 0x24:
				return "(2474DWH) SwitchLinc Dimmer 2-Wire";

			case 0x27:
				return "(2477D-SP) Dual Band SwitchLinc Dimmer";

			case 0x29:
				return "(2486D-SP) KeypadLinc Dimmer 8 Buttons";

			case 0x2A:
				return "(2457D2X-SP) LampLinc 2-Pin Dimmer";

			case 0x2B:
				return "(2477DH-SP) Dual Band SwitchLinc Dimmer";

			case 0x2C:
				return "(2475D-SP) InlineLinc Dimmer";

			case 0x2D:
				return "(2477DH) Dual Band SwitchLinc Dimmer";

			case 0x2E:
				return "(2475F) FanLinc";

			case 0x30:
				return "(2476D) SwitchLinc Dimmer";

			case 0x31:
				return "(2478D) Dual Band SwitchLinc Dimmer (240V)";

			case 0x32:
				return "(2475DA1) InLineLinc Dimmer";

			case 0x34:
				return "(2452-222) Din Rail Dimmer";

			case 0x35:
				return "(2442-222) Micro Module Dimmer";

			case 0x36:
				return "(2452-422) Din Rail Dimmer";

			case 0x37:
				return "(2452-522) Din Rail Dimmer";

			case 0x38:
				return "(2442-422) Micro Module Dimmer";

			case 0x39:
				return "(2442-522) Micro Module Dimmer";

			case 0x3A:
				return "(2672-222) Insteon LED Bulb 8 Watt (60W)";

			case 0x41:
				return "(2334-2) KeypadLinc Dimmer 8 Buttons";

			case 0x42:
				return "(2334-2) KeypadLinc Dimmer 5 Buttons";
		}

		return null;
	}

	/**
	 * Controller subcategories; an unlisted value such as 0x01 returns null.
	 */
	private static String getNLSControllerInfo(String str) {
		switch (str.charAt(1)) {
			case 0x00:
				return "(2430) ControLinc";

			case 0x05:
				return "(2440) RemoteLinc";

			case 0x09:
				return "(2442) SignaLinc";

			case 0x06:
				return "(2830) Icon Tabletop";

			case 0x10:
				return "(2444A2) RemoteLinc 2 Keypad, 4 Scene";

			case 0x11:
				return "(2444A3) RemoteLinc 2 Switch";

			case 0x12:
				return "(2444A2) RemoteLinc 2 Keypad, 8 Scene";

		}

		return null;
	}

	/**
	 * Subcategories 0x00 and 0x02 to 0x09 are listed; 0x01 is not, so it returns null.
	 */
	private static String getNLSIOControlInfo(String str) {
		switch (str.charAt(1)) {
			case 0x00:
					return "(2450) IOLinc";

			case 0x09:
				return "(2423A5) SynchroLinc";

			case 0x02:
				return "Compacta EZIO8T: INSTEON I/O Controller";

			case 0x04:
				return "Compacta EZIO8SA: INSTEON I/O Controller";

			case 0x08:
				return "Compacta EZIO4O";

			case 0x07:
				return "Compacta EZIO6I";

			case 0x03:
				return "Compacta EZIO 2x4: INSTEON I/O Controller";

			case 0x05:
				return "Compacta EZSnSRF";

			case 0x06:
				return "Compacta EZSnSRF Interface";

		}

		return null;
	}

	/**
	 * Cases are not in numeric order; a switch matches by value, so entries may be listed in any
	 * order.
	 */
	private static String getNLSSHS(String str) {
		switch (str.charAt(1)) {
		case 0x02:
			return "(2421) TriggerLinc";

		case 0x08:
			return "(2852-222) Leak Sensor";

		case 0x03:
			return "(2420M-SP) INSTEON Motion Sensor";

		case 0x09:
			return "(2843-222) Open/Close Sensor";

		case 0x01:
			return "(2842-222) INSTEON Motion Sensor";

		case 0x0A:
			return "INSTEON Smoke Sensor";
		}

		return null;
	}

	/**
	 * 0x01 and 0x04 share one description.
	 */
	private static String getNLSClimateControlInfo(String str) {
		switch (str.charAt(1)) {
		case 0x00:
			return "BROAN SMSC080 Exhaust Fan";

		case 0x02:
			return "BROAN SMSC110 Exhaust Fan";

		case 0x09:
			return "(2441V-SP) INSTEON Thermostat Adapter";

		case 0x03:
			return "(2441V) INSTEON Thermostat Adapter";

		case 0x01:
		case 0x04:
			return "Compacta EZTherm";

		case 0x05:
			return "BROAN, Venmar, Best Rangehoods";

		case 0x0A:
			return "(2441ZTH) INSTEON Wireless Thermostat";

		case 0x0B:
			return "(2441TH) INSTEON Thermostat";

		case 0x0E:
				return "(2491T) All-In-One INSTEON Thermostat Adapter";
		}

		return null;
	}

	/**
	 * Only subcategory 6 is known here.
	 */
	private static String getNLSAccessControlInfo(String str) {
		switch (str.charAt(1)) {
			case 6:
				return "MorningLinc";

		}
		return null;
	}

	/**
	 * Mixes hex labels with the decimal labels 10 and 11 below.
	 */
	private static String getNLSEnergyManagement(String str) {
		switch (str.charAt(1)) {
		case 0x00:
				return "ZBPCM (iMeter Solo compat.)";

		case 0x07:
			return "(2423A1) iMeter Solo";
		case 0x0D:
				return "Energy Display (2448A2)";

			// 10 and 11 equal 0x0A and 0x0B, so they fall between 0x07 and 0x0D without clashing
			// with the hex cases.
			case 10:
				return "Dual Band Normally Open 240V Load Controller (2477SA1)";
			case 11:
				return "Dual Band Normally Closed 240V Load Controller (2477SA2)";

		}
		return null;
	}

	/**
	 * Only subcategory 1 is known here.
	 */
	private static String getNLSWindowsCovering(String str) {
		switch (str.charAt(1)) {
			case 1:
				return "(2444-422) Micro Module Open/Close";

		}
		return null;
	}


	/**
	 * With linkingDevices true, the message adds the steps for pressing each device's Set button
	 * before choosing an option and clicking Finish. With false, it keeps only the two
	 * choose-and-Finish steps. Both branches open with '<html><b><br>' and share the closing
	 * '<br><br></b></html>'.
	 */
	public static String getLinkingMessage(boolean linkingDevices) {
		StringBuffer buffer = new StringBuffer();
		if (linkingDevices) {
			buffer.append("<html><b><br>");
			buffer.append("&nbsp;1. Press and hold the <font color=\"red\">Set</font> button on your ");
			buffer.append("INSTEON");
			buffer.append(" device for 3-5 seconds");
			buffer.append("&nbsp;&nbsp;&nbsp;");
			buffer.append("<br>&nbsp;2. Repeat step 1 for as many devices as you would like to link to ISY");

			buffer.append("<br>&nbsp;3. When you are done linking all your devices:");
			buffer.append("<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;a. Choose one of the three options below");
			buffer.append("<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;b. Click on the <font color=\"red\">Finish</font> button to start initializing the linked devices");
		} else {
			buffer.append("<html><b><br>");
			buffer.append("1. Choose one of the three options below");
			buffer.append("<br>2. Click on <font color=\"red\">Finish</font> to continue");
		}
		buffer.append("<br><br></b></html>");

		return buffer.toString();
	}

	/**
	 * Warning text for choosing the i1 Only option, ending in a yes/no question.
	 */
	public static String getI1OnlyMessage() {
		StringBuffer buffer = new StringBuffer(
			"<html><b><font color=\"red\">WARNING</font><br><br>");

		buffer.append("Using <font color=\"red\">i1 Only</font> messaging option "
				+ "shall cause inconsistent linking behavior at best and inoperable i2 devices at worst.");
		buffer.append("<br>Please use this option if you are sure you do not have any i2 devices in your network.<br><br>Would you like to proceed?");

		return buffer.toString();
	}

	/**
	 * With alreadyMutex true, the message asks whether to break the relationship. With false, it
	 * asks whether to create one and explains both directions, swapping argument order between the
	 * two lines. For example, parentButton 'A' and linkedButton 'B' give 'When B is turned On A is
	 * turned Off and', then 'When A is turned On B is turned Off'.
	 */
	public static String getMutexButtonMessage(String parentButton, String linkedButton, boolean alreadyMutex) {
		StringBuffer buffer = new StringBuffer("<html><b>");

		if (alreadyMutex) {
			buffer.append(
				String.format(
						"<font color=\"red\">%s</font> and <font color=\"red\">%s</font> are Mutually Exclusive.<br> Would you like to break this relationship?",
						parentButton, linkedButton));
		} else {
			buffer.append(
				String.format(
						"Would you like to make <font color=\"red\">%s</font> and <font color=\"red\">%s</font> Mutually Exclusive?<br>",
						parentButton, linkedButton));
			buffer.append(
				String.format(
						"When %s is turned <font color=\"red\"> On </font> %s is turned <font color=\"red\">Off</font> and<br>",
						linkedButton, parentButton));
			buffer.append(
				String.format(
						"When %s is turned <font color=\"red\"> On </font> %s is turned <font color=\"red\">Off</font><br>",
						parentButton, linkedButton));
			buffer.append("</b></html>");
		}
		return buffer.toString();
	}

	/**
	 * The warning line is always present; the low On Level suggestion is added only when
	 * suggestProper is false.
	 */
	public static String getMutexNotSupportedMessage(boolean suggestProper) {
		StringBuffer buffer = new StringBuffer("<html>");
		buffer.append("<b>KeypadLinc local sub-buttons cannot turn off the load!<br>");

		if (!suggestProper) {
			buffer.append("You may want to choose a <font color=\"red\">very low</font> On Level instead.");
		}
		buffer.append("</b></html>");
		return buffer.toString();
	}

	/**
	 * IPT collects option labels. Several fields refer to InsteonNLS constants, so those keep
	 * identical text in both places, while BEEP here reads 'Key Beep', unlike the outer BEEP.
	 */
	public static class IPT {

		public static final String BEEP = "Key Beep";
		public static final String LED_ON_TX = InsteonNLS.LED_ON_TX;
		public static final String LED = "LED";
		public static final String NO_LED = "No LED";
		public static final String LEDBL = "LED Backlight";
		public static final String PLOCK = "Program Lock";
		public static final String RDIM = "Resume Dim";
		public static final String RF = "RF Enabled";
		public static final String LSENSE = "Load Sense";
		public static final String RELAY = InsteonNLS.RELAY_FOLLOWS_INPUT;
		public static final String SEND_X10 = InsteonNLS.SEND_X10;
		public static final String REVERSE = InsteonNLS.TRIGGER_OFF;
		public static final String MOMENTARY_A = InsteonNLS.MOMENTARY_A;
		public static final String LATCH = InsteonNLS.LATCH;
		public static final String MOMENTARY_BOTH = InsteonNLS.MOMENTARY_BOTH;
		public static final String MOMENTARY_LOOK_AT_SENSOR = InsteonNLS.MOMENTARY_LOOK_AT_SENSOR;
		/**
		 * HTML option labels whose off state is described in red inside parentheses.
		 */
		public static final String LATCH_G = "<html>Latching: <font color=\"red\">(Off) Momentary</font></html>";
		public static final String SLINE = "<html>Single Line: <font color=\"red\">(Off) Dual-Line</font></html>";
		public static final String THREE_WAY = "<html>Act as 3Way: <font color=\"red\">(Off) Line high always On; Line low always Off</font></html>";
		/**
		 * Fixed seconds unit, unlike getIOLincTimeoutLabel, which chooses minutes or tenths of a
		 * second.
		 */
		public static final String MTYPE = "Momentary hold time (seconds)";
		public static final String REPHUM = "Report Humidity";
	}
}
