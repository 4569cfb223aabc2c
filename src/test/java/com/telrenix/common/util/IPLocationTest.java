/*
 * Runs IPLocation against a local HTTP server that answers from a CSV file, through three cases in
 * turn: an address found in the data, an address missing from it, and an unreachable server.
 */
package com.telrenix.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;

public class IPLocationTest {

	/**
	 * IPLocation reads its two URLs once, so the three cases share one stand-in, whose data file
	 * is rewritten between them, and end with the stand-in stopped.
	 */
	@Test
	public void retrievesThroughTheStandIn() throws Exception {
		int port;
		// Binding port 0 and closing again picks a port that is free for the server.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String self = InetAddress.getLoopbackAddress().getHostAddress();
		System.setProperty("iplocation.address.url", "http://" + self + ":" + port + "/ip");
		System.setProperty("iplocation.location.url", "http://" + self + ":" + port + "/location?ip=");
		File data = File.createTempFile("iplocation", ".csv");
		data.deleteOnExit();
		Files.write(data.toPath(), (self + ",Canada,Ontario,Toronto,M5V 2T6,43.6426,-79.3871,-14400,1\n").getBytes());
		// Reached by reflection because a class in the unnamed package cannot be imported from a
		// named one.
		HttpServer stub = (HttpServer)Class.forName("IPLocationStub").getMethod("start", int.class, String.class).invoke(null, port, data.getPath());

		IPLocation known = IPLocation.getInstance();
		assertEquals(self, known.getIpAddress());
		assertEquals("Canada", known.getCountry());
		assertEquals("Toronto", known.getCity());
		assertEquals(43.6426, known.getLatitude(), 0);
		// The longitude is expected without its sign, and with the DST flag 1 the offset -14400
		// comes back as -18000, an hour less.
		assertEquals(79.3871, known.getLongitude(), 0);
		assertEquals(-18000.0, known.getGMTOffset(), 0);
		assertTrue(known.isDST());

		Files.write(data.toPath(), "192.0.2.10,Germany,Berlin,Berlin,10117,52.5163,13.3777,3600,0\n".getBytes());
		// Only another address is left in the data, so the lookup for this host finds no row: the
		// address stays but the location fields are null.
		IPLocation unknown = IPLocation.getInstance();
		assertNotNull(unknown);
		assertEquals(self, unknown.getIpAddress());
		assertNull(unknown.getCountry());
		assertNull(unknown.getCity());
		assertNull(unknown.getLatitude());

		stub.stop(0);
		// With the server stopped, getInstance gives no instance at all.
		assertNull(IPLocation.getInstance());
	}
}
