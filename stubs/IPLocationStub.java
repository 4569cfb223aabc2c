/*
 * Stand-in for the two outside services that IPLocation asks, which can't be reached from here: the
 * public address service and the address location service. It serves both on this machine's
 * loopback address:
 *   /ip                the caller's address as the request reached it, as plain text;
 *   /location?ip=ADDR  the XML that IPLocation reads for ADDR, taken from the data file; an address
 *                      the file doesn't hold gets an answer without location children.
 * The data file is CSV, read anew for each request: ip, country, region, city, zip, latitude,
 * longitude, gmt offset in seconds, dst offset in hours; lines starting with # are skipped.
 *
 * Run: java stubs/IPLocationStub.java <port> <data file>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class IPLocationStub {

	private static final String[] TAGS = {"CountryName", "RegionName", "City", "ZipPostalCode", "Latitude", "Longitude", "Gmtoffset", "Dstoffset"};

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("IPLocationStub on " + server.getAddress());
	}

	public static HttpServer start(int port, String dataFile) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/ip", exchange -> answer(exchange, "text/plain", exchange.getRemoteAddress().getAddress().getHostAddress()));
		server.createContext("/location", exchange -> answer(exchange, "text/xml", locate(queryParameter(exchange, "ip"), dataFile)));
		server.start();
		return server;
	}

	private static String locate(String ip, String dataFile) throws IOException {
		StringBuffer xml = new StringBuffer("<Response><Ip>").append(escape(ip)).append("</Ip>");
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] fields = line.split(",", -1);
			if (line.startsWith("#") || fields.length != TAGS.length + 1 || !fields[0].trim().equals(ip)) {
				continue;
			}
			for (int i = 0; i < TAGS.length; i++) {
				xml.append('<').append(TAGS[i]).append('>').append(escape(fields[i + 1].trim())).append("</").append(TAGS[i]).append('>');
			}
			break;
		}
		return xml.append("</Response>").toString();
	}

	private static String queryParameter(HttpExchange exchange, String name) {
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0 && pair.substring(0, eq).equals(name)) {
					return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				}
			}
		}
		return "";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void answer(HttpExchange exchange, String contentType, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(bytes);
		}
	}
}
