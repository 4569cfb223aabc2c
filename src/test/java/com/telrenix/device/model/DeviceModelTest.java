/*
 * Reads the device model classes from XML snippets and checks each parsed field, the defaults for
 * missing or unparseable values, equality and sort order. Nodes, device types, controls, values,
 * network configurations and device-node maps each get a test. The xml helper is shared with the
 * climate tests through a static import.
 */
package com.telrenix.device.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrenix.common.ui.widgets.UD2CheckBoxWidget;
import com.telrenix.upnp.UDProxyDevice;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import nanoxml.XMLElement;

import org.junit.Test;

public class DeviceModelTest {

	/** The element that the text holds; the other model tests read their XML with it too. */
	public static XMLElement xml(String text) throws Exception {
		XMLElement element = new XMLElement();
		element.parseFromReader(new StringReader(text));
		return element;
	}

	@Test
	public void nodeReadsEveryTagOfASnapshot() throws Exception {
		// Each tag of the node appears once, so each check below can be matched to its tag.
		UDNode node = new UDNode(xml("<node><name>Kitchen</name><address>1A 2B 3C 1</address><family>4</family>"
				+ "<ctl/><rsp type=\"2\"/><qry/><sgid>3</sgid><tx>5</tx><rx>12</rx><pnode>1A 2B 3C 1</pnode>"
				+ "<type>1.32.65.0</type><devtype><gen>4.16.1</gen><mfg>134.3.5</mfg></devtype><enabled>false</enabled>"
				+ "<deviceClass>2</deviceClass><wattage>60</wattage><dcPeriod>soon</dcPeriod><parent type=\"3\">F1</parent></node>"), null);

		assertEquals("Kitchen", node.name);
		assertEquals("1A 2B 3C 1", node.address);
		assertEquals("4", node.getFamilyId());
		// Empty ctl, rsp and qry tags are enough to set the three flags; rsp's type attribute
		// becomes the responder type.
		assertTrue(node.isController() && node.isResponder() && node.isQueryable());
		assertEquals("2", node.getResponderType());
		assertEquals("3", node.getSubgroup());
		assertEquals(5, node.getTxEndpointMask());
		assertEquals(12, node.getRxEndpointMask());
		// pnode equals the node's own address, which makes it the device's primary node.
		assertTrue(node.isDevicePrimaryNode());
		// The devtype's gen and mfg parts are joined with a colon.
		assertEquals("4.16.1:134.3.5", node.getDeviceType().readable());
		assertEquals("00.00", node.typeReadable);
		assertFalse(node.isEnabled);
		assertEquals(2, node.deviceClass);
		assertEquals(60, node.wattage);
		// dcPeriod text that doesn't parse gives 0.
		assertEquals(0, node.dcPeriod);
		assertEquals("F1", node.parent);
		// Parent type 3 is read as the folder type.
		assertEquals(UDNode.UD_HIERARCHY_NODE_TYPE_FOLDER, node.parentType);
		// A node equals a string holding its address.
		assertTrue(node.equals("1A 2B 3C 1"));

		// revise with only a name clears the flags the new XML leaves out instead of keeping the
		// old ones.
		node.revise(xml("<node><name>Hall</name></node>"), null);
		assertEquals("Hall", node.name);
		assertFalse(node.isController() || node.isResponder() || node.isQueryable());
	}

	@Test
	public void nodeTypeStateFlagsAndOrder() throws Exception {
		UDNode node = new UDNode(xml("<node><address>1 2 3 1</address><pnode>1 2 3 1</pnode><family>0</family></node>"), null);
		// Family 0 counts as the default family.
		assertTrue(node.isDefaultFamilyId());

		node.setType("1.300");
		assertEquals("01.2C", node.typeReadable);

		// A state value that can't be read shows as N/A.
		node.updateState("ST", "@#$&");
		assertEquals("N/A", node.getAction("ST"));

		node.setIsInError(true);
		assertTrue(node.isInError() && node.isDevicePrimaryNode());
		node.setIsInError(false);
		assertFalse(node.isInError());
		// Clearing the error leaves the primary-node flag as it was.
		assertTrue(node.isDevicePrimaryNode());

		List<UDNode> nodes = new ArrayList<UDNode>(Arrays.asList(new UDNode("2", "Porch"), new UDNode("1", "Attic")));
		Collections.sort(nodes);
		assertEquals("Attic", nodes.get(0).name);
	}

	@Test
	public void deviceTypeReadableFormAndOrder() {
		assertEquals("4.16.1", new UDDeviceType(4, 16, 1).readable());
		assertEquals("4.16.1:134.3.5", new UDDeviceType(new int[] {4, 16, 1}, new int[] {134, 3, 5}).readable());
		// Missing generic parts are filled with 0, and a null manufacturer part leaves out the
		// colon and what follows it.
		assertEquals("4.0.0", new UDDeviceType(new int[] {4}, null).readable());

		List<UDDeviceType> types = new ArrayList<UDDeviceType>(Arrays.asList(new UDDeviceType(4, 16, 1), new UDDeviceType(5, 0, 0)));
		Collections.sort(types);
		// Types sort by their parts, 4.16.1 before 5.0.0.
		assertEquals("4.16.1", types.get(0).readable());
	}

	@Test
	public void controlReadsFieldsActionsAndKeepsItsWidgets() throws Exception {
		UDControl control = new UDControl(xml("<control><name>ST</name><label>Status</label><description>ST</description>"
				+ "<isGUI>TRUE</isGUI><widgetType>2</widgetType><minVal>0</minVal><maxVal>255</maxVal><readOnly>true</readOnly>"
				+ "<actions><action><name>DON</name></action><action><name>BRT</name></action></actions></control>"));
		assertEquals("Status", control.label);
		// desc comes out as the label, Status, not the description text ST; in the bare control
		// below, label and desc both fall back to the name.
		assertEquals("Status", control.desc);
		assertFalse(control.isGUI);
		assertEquals(2, control.widgetType);
		// max stays text while widgetType becomes an int.
		assertEquals("255", control.max);
		assertTrue(control.isReadOnly);
		assertEquals("BRT", control.actions.get("BRT").name);
		// The map finds each action by name, while the iterator gives them in document order, DON
		// before BRT.
		Iterator<UDAction> actions = control.getSortedActionsIterator();
		assertEquals("DON", actions.next().name);
		assertEquals("BRT", actions.next().name);
		assertFalse(actions.hasNext());

		Object panel = new Object();
		UD2CheckBoxWidget box = new UD2CheckBoxWidget();
		// Widgets are kept per container object: none before addWidget, the added one after.
		assertNull(control.getWidget(panel));
		control.addWidget(panel, box);
		assertSame(box, control.getWidget(panel));
		assertSame(box, control.getFirstWidget());

		UDControl bare = new UDControl(xml("<control><name>OL</name></control>"));
		assertEquals("OL", bare.label);
		assertEquals("OL", bare.desc);
		assertTrue(bare.isGUI);
	}

	@Test
	public void valueShowsDegreeSymbolsAndHtmlForms() {
		UDValue celsius = new UDValue("21.5", "&#176C");
		// Both &#176 and &deg; become the degree sign, with a space between value and unit; a null
		// value shows as n/a.
		assertEquals("21.5 \u00B0C", celsius.toString());
		assertEquals("70 \u00B0F", new UDValue("70", "&deg;F").toString());
		assertEquals("n/a", new UDValue(null, "&deg;F").toString());
		assertEquals(21.5, celsius.getDoubleValue(), 0);
		// 21.5 doesn't parse as an int, so the int value is 0 while the double is 21.5.
		assertEquals(0, celsius.getIntValue());
		assertEquals("<tr><td valign='top'>Temp</td><td> &nbsp; </td><td  valign='top'><b>21.5 \u00B0C</b></td></tr>",
				celsius.toHtmlTableRow(null, null, "Temp"));
		assertEquals("<font color=\"red\">Temp</font>: 21.5 \u00B0C<br/>", celsius.toString("red", "Temp"));
	}

	/**
	 * A SOAP answer with a static address and both security sections, whose protocol, strength and
	 * verifyPeer differ between server and client, so a swap of the two would show.
	 */
	static final String STATIC_TLS_CONFIG = "<s:Envelope><s:Body><NetworkConfig>"
			+ "<Interface isDHCP=\"false\"><ip>10.1.1.20</ip><mask>255.255.255.0</mask><gateway>10.1.1.1</gateway><dns>10.1.1.2</dns></Interface>"
			+ "<WebServer><httpPort>8080</httpPort><httpsPort>8443</httpsPort></WebServer>"
			+ "<ServerSecurity><protocol>3.3</protocol><strength>2</strength><verifyPeer>false</verifyPeer></ServerSecurity>"
			+ "<ClientSecurity><protocol>3.1</protocol><strength>1</strength><verifyPeer>true</verifyPeer></ClientSecurity>"
			+ "</NetworkConfig></s:Body></s:Envelope>";

	@Test
	public void networkConfigReadsSoapAndTlsAndReadsBackItsUdml() {
		// The envelope around NetworkConfig is accepted, as the bare element is in the DHCP test.
		NetworkConfig config = new NetworkConfig(STATIC_TLS_CONFIG, true);
		assertFalse(config.isDHCP);
		assertEquals("10.1.1.20", config.ip);
		assertEquals(8443, config.httpsPort);
		assertEquals("3.1", config.clientSecurity.protocol);
		assertTrue(config.clientSecurity.verifyPeer);
		assertEquals(2, config.serverSecurity.strength);

		// toUDML reads back equal, and equals covers the server strength, so changing it alone
		// breaks equality.
		NetworkConfig readBack = new NetworkConfig(config.toUDML(), true);
		assertTrue(config.equals(readBack));
		readBack.serverSecurity.strength = 0;
		assertFalse(config.equals(readBack));

		// Two configs built from the same plain values, nulls included, compare equal.
		NetworkConfig partial = new NetworkConfig("10.1.1.20", null, null, null, 80, 443, true);
		assertTrue(partial.equals(new NetworkConfig("10.1.1.20", null, null, null, 80, 443, true)));
	}

	@Test
	public void dhcpConfigsCompareByPortsOnly() {
		NetworkConfig read = new NetworkConfig("<NetworkConfig><Interface isDHCP=\"true\"><ip>10.1.1.9</ip></Interface>"
				+ "<WebServer><httpPort>80</httpPort><httpsPort>443</httpsPort></WebServer></NetworkConfig>", false);
		// With DHCP on, the IP is not compared; the two ports decide equality.
		assertTrue(read.equals(new NetworkConfig(80, 443, false)));
		assertFalse(read.equals(new NetworkConfig(80, 8443, false)));
		assertEquals("Automatic (DHCP)<br>Http Port: 80<br>Https Port: 443<br>", read.toString());
	}

	@Test
	public void deviceNodeMapsSortByFormattedAddress() {
		UDProxyDevice device = new UDProxyDevice();
		// The expected order holds for the formatted form, where the last part pads to 02 and
		// sorts before 10; compared case-insensitively as raw text, 10 would come first.
		DeviceNodeMap ten = new DeviceNodeMap(device, "1a 2b 3c 10");
		DeviceNodeMap two = new DeviceNodeMap(device, "1A 2B 3C 2");
		List<DeviceNodeMap> maps = new ArrayList<DeviceNodeMap>(Arrays.asList(ten, two));
		Collections.sort(maps);
		assertSame(two, maps.get(0));

		// Equality with a device needs the same device instance as well as the address.
		assertTrue(two.equals(device, "1A 2B 3C 2"));
		assertFalse(two.equals(new UDProxyDevice(), "1A 2B 3C 2"));
		assertTrue(two.equals((Object)"1A 2B 3C 2"));
		// A new map with the same device and address is found in the set, so its hashCode agrees
		// with equals.
		assertTrue(new HashSet<DeviceNodeMap>(maps).contains(new DeviceNodeMap(device, "1A 2B 3C 2")));
	}
}
