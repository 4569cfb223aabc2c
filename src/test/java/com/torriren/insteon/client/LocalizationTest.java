package com.torriren.insteon.client;

import static com.telrenix.device.model.DeviceModelTest.xml;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrenix.device.model.UDNode;
import com.telrenix.resources.bundles.UDNLSBase;
import com.telrenix.resources.nls.UDDriversNLS;

import org.junit.Test;

public class LocalizationTest {

	@Test
	public void stringsComeFromTheProvidersBundleOrAPlaceholder() {
		assertEquals("Z-Wave", UDDriversNLS.getString("4"));
		assertEquals("[LIB_DRIVERS-99]", UDDriversNLS.getString("99"));
		assertEquals("INSTEON", UDNLSBase.getString(UDNLSBase.LIB_DRIVERS_PROVIDER_ID, "1"));
		assertEquals("[LIB_PORTALS-1]", UDNLSBase.getString(UDNLSBase.LIB_PORTALS_PROVIDER_ID, "1"));
		assertEquals("[DEFAULT_ID-1]", UDNLSBase.getString("1"));
	}

	static UDNode node(String text) throws Exception {
		return new UDNode(xml(text), null);
	}

	@Test
	public void nodesOfOtherFamiliesAreDescribedByTheirProductDriver() throws Exception {
		assertEquals("Z-Wave 4.16.1", InsteonNLS.getDeviceDescription(node("<node><family>4</family><devtype><gen>4.16.1</gen></devtype></node>")));
		assertEquals("UPB", InsteonNLS.getDeviceDescription(node("<node><family>2</family><type>1.2.3.0</type></node>")));
		assertEquals("(2477D) Dual Band SwitchLinc Dimmer v.41", InsteonNLS.getDeviceDescription(node("<node><family>1</family><type>1.32.65.0</type></node>")));
		assertEquals("(2477D) Dual Band SwitchLinc Dimmer v.41", InsteonNLS.getDeviceDescription(node("<node><type>1.32.65.0</type></node>")));
	}

	@Test
	public void typeStringsDescribeCategorySubcategoryAndVersion() {
		assertEquals("(2477D) Dual Band SwitchLinc Dimmer v.41", InsteonNLS.getDeviceDescription("\u0001\u0020\u0041"));
		assertEquals("(2477D) Dual Band SwitchLinc Dimmer", InsteonNLS.getDeviceDescription("\u0001\u0020"));
		assertEquals("Unsupported Device:1.96", InsteonNLS.getDeviceDescription("\u0001\u0060\u0001"));
		assertEquals("Unknown Device", InsteonNLS.getDeviceDescription((String)null));
		assertEquals("Unknown Device", InsteonNLS.getDeviceDescription(""));
		assertEquals("Unknown Device:1.?", InsteonNLS.getDeviceDescription("\u0001"));
		assertEquals("Generic A10 v.00", InsteonNLS.getDeviceDescription("\u0071\u0002\u0000"));
		assertEquals("Generic X10", InsteonNLS.getDeviceDescription("\u0071\u0001"));
		assertEquals("Unsupported Device:113.5", InsteonNLS.getDeviceDescription("\u0071\u0005"));
	}

	@Test
	public void messageTexts() {
		assertEquals("<html><b>This will change the button configuration<br>for A&lt;B &amp; C to <i>8-Scene</i><br><br>Would you like to proceed?",
				InsteonNLS.RL2_CHANGE_BUTTON_CONFIG_POPUP_TEXT("A<B & C", "<i>8-Scene</i>"));
		assertEquals("<html>Link a <font color=\"red\">RemoteLinc</font> :<b> Completed</b></html>",
				InsteonNLS.getMoveNodeMessage("Link", "RemoteLinc", (char)3));
		assertEquals("<html>Link a <font color=\"red\">RemoteLinc</font></html>", InsteonNLS.getMoveNodeMessage("Link", "RemoteLinc", (char)0));
		assertEquals("<html>B1: <b>Toggle</b></html>", InsteonNLS.getButtonToggleLabel("B1", (char)0, "On"));
		assertEquals("<html>B1: <b>Non-Toggle [On]</b></html>", InsteonNLS.getButtonToggleLabel("B1", (char)1, "On"));
		assertEquals("<html>B1</html>", InsteonNLS.getButtonToggleLabel("B1", (char)2, null));
		assertTrue(InsteonNLS.getMutexButtonMessage("A", "B", true).contains("<font color=\"red\">A</font> and <font color=\"red\">B</font> are Mutually Exclusive"));
	}

	@Test
	public void genericTypesAreTypeStringsThatNodesRead() {
		assertEquals("0.5.0.0", DeviceTypes.getRLType());
		assertEquals("3.6.0.0", DeviceTypes.getIRLType());
		UDNode node = new UDNode("1 2 3 1", "IR");
		node.setType(DeviceTypes.getIRLType());
		assertEquals("03.06", node.typeReadable);
		assertEquals("(2411R) IRLinc Receiver v.00", InsteonNLS.getDeviceDescription(node));
		node.setType(DeviceTypes.getEZX10Type());
		assertEquals("EZX10-RF v.00", InsteonNLS.getDeviceDescription(node));
	}

	@Test
	public void compatibilityFollowsTheRows() {
		assertTrue(DeviceTypes.isCompatible(DeviceTypes.DEV_CAT_DIM_LIGHT_CONTROL, DeviceTypes.DEV_SCAT_LAMPLINC_V2_2456D3,
				DeviceTypes.DEV_CAT_DIM_LIGHT_CONTROL, DeviceTypes.DEV_SCAT_SOCKETLINC_2454D));
		assertFalse(DeviceTypes.isCompatible(DeviceTypes.DEV_CAT_DIM_LIGHT_CONTROL, DeviceTypes.DEV_SCAT_LAMPLINC_V2_2456D3,
				DeviceTypes.DEV_CAT_DIM_LIGHT_CONTROL, DeviceTypes.DEV_SCAT_SWITCHLINC_V2_DIMMER_2476D));
		assertTrue(DeviceTypes.isCompatible((char)2, (char)9, (char)2, (char)9));
		assertFalse(DeviceTypes.isCompatible(DeviceTypes.DEV_CAT_INSTEON_A10, DeviceTypes.DEV_SCAT_X10,
				DeviceTypes.DEV_CAT_INSTEON_A10, DeviceTypes.DEV_SCAT_X10));
	}
}
