package com.telrenix.soap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.telrenix.autoupdate.IUpdaterResponse;
import com.telrenix.resources.errormessages.Errors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class HTTPTest {

	static ByteArrayOutputStream answer(String header, byte[] body) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		baos.write(header.getBytes(StandardCharsets.US_ASCII));
		baos.write(body);
		return baos;
	}

	@Test
	public void parseReadsStatusTextBodyAndSid() throws Exception {
		IUpdaterResponse response = UDHTTPResponse.parse(answer("HTTP/1.1 200 OK\r\nContent-Type: text/xml\r\nContent-Length: 5\r\nSID: uuid:42\r\n\r\n", "<ok/>".getBytes()));
		UDHTTPResponse parsed = (UDHTTPResponse)response;
		assertTrue(response.hasSucceeded());
		assertEquals(200, parsed.status);
		assertEquals("<ok/>", parsed.body);
		assertEquals(" uuid:42", parsed.sid);
	}

	@Test
	public void parseChecksTheLengthAndCopiesABinaryBody() throws Exception {
		UDHTTPResponse wrong = UDHTTPResponse.parse(answer("HTTP/1.1 200 OK\r\nContent-Length: 9\r\n\r\n", "short".getBytes()));
		assertEquals(UDHTTPResponse.INVALID_CONTENT_LENGTH, wrong.status);
		assertFalse(wrong.hasSucceeded());
		assertNull(wrong.body);

		byte[] bytes = {0, (byte)0xFF, (byte)0x80, 'A'};
		UDHTTPResponse binary = UDHTTPResponse.parse(answer("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: 4\r\n\r\n", bytes));
		assertArrayEquals(bytes, binary.bbody);
		assertArrayEquals(bytes, (byte[])binary.getBody());
		assertNull(binary.body);
	}

	@Test
	public void a404StopsReadingTheHeaders() throws Exception {
		UDHTTPResponse missing = UDHTTPResponse.parse(answer("HTTP/1.1 404 Not Found\r\nContent-Length: 3\r\nSID: uuid:1\r\n\r\n", "abc".getBytes()));
		assertEquals(404, missing.status);
		assertEquals(-1, missing.getContentLen());
		assertNull(missing.sid);
		assertNull(missing.getBody());

		UDHTTPResponse closed = UDHTTPResponse.parse(new ByteArrayOutputStream());
		assertFalse(closed.hasSucceeded());
		assertNull(closed.getBody());
	}

	@Test
	public void aRepeatedErrorShowsOnceUntilA200ResetsTheStatus() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		Errors.resetStatus();
		System.setErr(new PrintStream(shown, true));
		try {
			UDHTTPResponse.parse(answer("HTTP/1.1 404 Not Found\r\n\r\n", new byte[0]));
			UDHTTPResponse.parse(answer("HTTP/1.1 404 Not Found\r\n\r\n", new byte[0]));
			assertEquals("Error 404", shown.toString().trim());
			UDHTTPResponse.parse(answer("HTTP/1.1 200 OK\r\n\r\n", new byte[0]));
			UDHTTPResponse.parse(answer("HTTP/1.1 404 Not Found\r\n\r\n", new byte[0]));
		} finally {
			System.setErr(err);
		}
		assertEquals("Error 404" + System.lineSeparator() + "Error 404", shown.toString().trim());
	}

	@Test
	public void remoteStreamSendsBasicCredentialsAndOpensFiles() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			boolean allowed = UDHTTPUtil.getBasicCredentials("admin", "s3cret").equals(exchange.getRequestHeaders().getFirst("Authorization"));
			byte[] body = "config".getBytes();
			exchange.sendResponseHeaders(allowed ? 200 : 401, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/conf";
			try (InputStream in = UDHTTPUtil.getRemoteStream(url, "admin", "s3cret")) {
				assertEquals("config", new String(in.readAllBytes()));
			}
			assertNull(UDHTTPUtil.getRemoteStream(url, "admin", "wrong"));
			assertNull(UDHTTPUtil.getRemoteStream(url, "admin", null));
		} finally {
			server.stop(0);
		}

		File file = File.createTempFile("udhttp", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "local".getBytes());
		try (InputStream in = UDHTTPUtil.getRemoteStream(file.toURI().toString(), null, null)) {
			assertEquals("local", new String(in.readAllBytes()));
		}
	}

	@Test
	public void headersPortsAndUrls() throws Exception {
		assertEquals("Authorization: Basic QWxhZGRpbjpvcGVuIHNlc2FtZQ==\r\n", UDHTTPUtil.getAuthenticationHeader("Aladdin", "open sesame"));
		assertNull(UDHTTPUtil.getAuthenticationHeader("Aladdin", null));
		assertEquals(443, UDHTTPUtil.getPort(true, -1));
		assertEquals(80, UDHTTPUtil.getPort(false, -1));
		assertEquals(8443, UDHTTPUtil.getPort(true, 8443));
		assertEquals("console.example", UDHTTPUtil.normalizeURL("http://console.example:8080/desc"));

		String text = "NOTIFY / HTTP/1.1\r\nSID: uuid:7\r\nContent-Length: 12\r\nSID: uuid:8\r\n\r\n";
		UDHTTPResponse header = UDHTTPUtil.parseHTTPHeader(text);
		assertEquals(" uuid:7", header.sid);
		assertEquals(12, header.getContentLen());
		assertEquals(text.length(), header.contentIndex);
	}

	@Test
	public void escapesForFormsPathsAndC() {
		assertEquals("a+b%2Bc%2Fd%3Fe%3Df%26g", UDHTTPUtil.escape("a b+c/d?e=f&g", false));
		assertEquals("a%20b%2Bc/d?e=f&g", UDHTTPUtil.escape("a b+c/d?e=f&g", true));
		assertEquals("a\tb\nc'\\q", UDHTTPUtil.cEscape("a\\tb\\nc\\'\\q"));
		assertEquals("a\\tb\\nc\\'\"", UDHTTPUtil.unCEscape("a\tb\nc'\""));
		assertEquals("21\u00B0C\\", UDHTTPUtil.cEscape("21\u00B0C\\"));
		assertEquals("C:\\new", UDHTTPUtil.cEscape(UDHTTPUtil.unCEscape("C:\\new")));
	}
}
