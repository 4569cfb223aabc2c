/*
 * Holds a device's network settings: DHCP or static address fields, HTTP and HTTPS ports and, when
 * TLS is on, separate client and server security settings. One constructor parses these from XML,
 * optionally wrapped in a SOAP envelope; the other two take the values directly. Each constructor
 * given isTLS calls setupTLS first, since parsing fills the security objects it creates. toUDML
 * writes the element layout the parser reads, toString renders lines joined by <br>, and equals
 * compares field by field.
 */
package com.telrenix.device.model;

import nanoxml.XMLElement;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.Objects;

public class NetworkConfig {

	
	public static final String NETWORK_CONFIG_FILE = "/CONF/NETWORK.CFG";
	public static final String CLIENT_KEYSTORE_FILE = "/CONF/ISYKS.CLI";
	public static final String SERVER_KEYSTORE_FILE = "/CONF/ISYKS.SRV";
	public static final String CLIENT_KEYSTORE_ALIAS = "isy.cli.alias";
	public static final String SERVER_KEYSTORE_ALIAS = "isy.srv.alias";
	
	public static final String SERVER_CERT_FILE = "/CONF/ISYSERVC.PEM";
	public static final String SERVER_PKEY_FILE = "/CONF/ISYSERVK.PEM";
	public static final String CLIENT_CERT_FILE = "/CONF/ISYCLIC.PEM";
	public static final String CLIENT_PKEY_FILE = "/CONF/ISYCLIK.PEM";
	
	/**
	 * Set only through setupTLS. It decides whether toUDML writes the security elements and
	 * whether equals compares them.
	 */
	public boolean isTLS = false;
	
	public static final int CIPHER_SUITE_STRENGTH_LOW = 0;
	public static final int CIPHER_SUITE_STRENGTH_MED = 1;
	public static final int CIPHER_SUITE_STRENGTH_HIGH = 2;
	
	public static final String NETWORK_SECURITY_PROTOCOL_SSL_30 = "3.0";
	public static final String NETWORK_SECURITY_PROTOCOL_TLS_10 = "3.1";
	public static final String NETWORK_SECURITY_PROTOCOL_TLS_11 = "3.2";
	public static final String NETWORK_SECURITY_PROTOCOL_TLS_12 = "3.3";

	/**
	 * Non-static inner class, so each instance is tied to an enclosing NetworkConfig.
	 */
	public class NetworkSecurity {
		public boolean isClient;
		public String protocol;
		public int strength;
		public boolean verifyPeer;
		
		/**
		 * strength starts at 0, the low constant, and verifyPeer at false until an init call sets
		 * them.
		 */
		public NetworkSecurity(boolean isClient) {
			protocol = null;
			this.isClient = isClient;
		}
		public void init(String protocol, int strength, boolean verifyPeer) {
			this.protocol = protocol;
			this.strength = strength;
			this.verifyPeer = verifyPeer;
		}
		
		/**
		 * Tags are matched case-sensitively against direct children; unknown tags are ignored and
		 * missing ones keep their values. A strength that is not an integer prints a stack trace
		 * and keeps the previous value. verifyPeer is true only for the text true in any case, so
		 * TRUE counts but yes does not.
		 */
		public void init(XMLElement element) {
			
			Enumeration<?> en =  element.getChildren().elements();
			XMLElement child;
			
			while (en.hasMoreElements() ) {
				child = (XMLElement)en.nextElement();
				
				if ( child.getTagName().equals("protocol") ) {
					protocol = child.getContents();
					continue;
				} else if ( child.getTagName().equals("strength") ) {
					try {
						strength = Integer.parseInt(child.getContents());	
					} catch(Exception e) {
						e.printStackTrace();
					}
					continue;
				} else if ( child.getTagName().equals("verifyPeer") ) {
					try {
						verifyPeer = child.getContents().equalsIgnoreCase("true");	
					} catch(Exception e) {
						e.printStackTrace();
					}
					continue;
				}
			}
		}
		/**
		 * A null protocol equals only a null protocol; a null security makes this false, because
		 * the resulting exception is caught.
		 */
		public boolean equals(NetworkSecurity security) {
			try {
				if ( !Objects.equals(protocol, security.protocol) ) {
					return false;
				}
				if ( strength != security.strength ) {
					return false;
				} 
				if ( verifyPeer != security.verifyPeer ) {
					return false;
				}
				return true;
			} catch(Exception e) {
				return false;
			}
		}
	}
	public String ip;
	public String mask;
	public String gateway;
	public String dns;
	public boolean isDHCP;
	public int httpPort;
	public int httpsPort;
	public NetworkSecurity clientSecurity;
	public NetworkSecurity serverSecurity;
	
	/**
	 * Any exception during parsing is printed and swallowed, leaving the fields parsed so far and
	 * defaults for the rest. The root's children are read by position: 0 the interface, 1 the web
	 * server, 2 and 3 the security elements.
	 */
	public NetworkConfig ( String data, boolean isTLS) {
		if ( isTLS ) {
			setupTLS();
		}
		XMLElement xml = new XMLElement();
   		
    	try {
			xml.parseFromReader(new StringReader(data));
		
			// unwrap a SOAP envelope/body if present
			if ( xml.getTagName().equalsIgnoreCase("s:envelope") ) {
				// Only the first child is taken at each level, and tag names compare ignoring
				// case.
				xml = (XMLElement)xml.getChildren().elementAt(0);
				if ( xml.getTagName().equalsIgnoreCase("s:body") ) {
					xml = (XMLElement)xml.getChildren().elementAt(0); 	
				}
			}
			
			Enumeration<?> en;
			XMLElement element;
			XMLElement client = null;
			XMLElement server = null;
			
			if (isTLS) {
				// If either security element is missing, both security objects are set to null.
				// When isTLS is false these elements are never read, so security data in the XML
				// is ignored.
				try {
					client = (XMLElement)xml.getChildren().elementAt(2);
					server = (XMLElement)xml.getChildren().elementAt(3);
				} catch(Exception e1) {
					clientSecurity = null;
					serverSecurity = null;
				}
			}
			
			element = (XMLElement)xml.getChildren().elementAt(0);
			// The attribute counts as DHCP only for the text true in any case; any other value
			// means static.
			isDHCP = element.getProperty("isDHCP").equalsIgnoreCase("true");

	   		en = element.getChildren().elements();
	   		
	   		XMLElement child;
	   		
			while (en.hasMoreElements() ) {
				child = (XMLElement)en.nextElement();
				
				if ( child.getTagName().equals("ip") ) {
					ip = child.getContents();
					continue;
				} else if ( child.getTagName().equals("mask") ) {
					mask = child.getContents();
					continue;
				} else if ( child.getTagName().equals("gateway") ) {
					gateway = child.getContents();
					continue;
				} else if ( child.getTagName().equals("dns") ) {
					dns = child.getContents();
					continue;
				} 
			}
			
			element = (XMLElement)xml.getChildren().elementAt(1); 
           	en = element.getChildren().elements();
    		
			while (en.hasMoreElements() ) {
				child = (XMLElement)en.nextElement();
				
				if ( child.getTagName().equals("httpPort") ) {
					// A port that is not an integer throws to the outer catch, so the security
					// elements that follow are never parsed.
					httpPort = Integer.parseInt(child.getContents());
					continue;
				} else if ( child.getTagName().equals("httpsPort") ) {
					httpsPort = Integer.parseInt(child.getContents());
					continue;
				} 
			}

			// Each of the two elements is dispatched by its tag name, not its position, so they
			// may appear in either order.
			if (client != null ) {
				 if ( client.getTagName().equals("ClientSecurity")) {
					clientSecurity.init(client);
				} else if (client.getTagName().equals("ServerSecurity") ) {
					serverSecurity.init(client);
				}
			}
			
			if (server != null ) {
				 if ( server.getTagName().equals("ClientSecurity")) {
					clientSecurity.init(server);
				} else if (server.getTagName().equals("ServerSecurity") ) {
					serverSecurity.init(server);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public NetworkConfig ( int httpPort, int httpsPort, boolean isTLS) {
		if ( isTLS ) {
			setupTLS();
		}
		// ip is not assigned here and stays null, like mask, gateway and dns.
		isDHCP = true;
		mask = gateway = dns = null;
		this.httpPort = httpPort;
		this.httpsPort = httpsPort;
	}
	
	public NetworkConfig ( String ip, String mask, String gateway, String dns, int httpPort, int httpsPort, boolean isTLS) {
		if ( isTLS ) {
			setupTLS();
		}
		isDHCP = false;
		this.ip = ip;
		this.mask = mask;
		this.gateway = gateway;
		this.dns = dns;
		this.httpPort = httpPort;
		this.httpsPort = httpsPort;
	}
	
	public String toUDML() {
		// With DHCP, ports 80 and 443 and no TLS this yields <NetworkConfig><Interface
		// isDHCP="true"></Interface><WebServer><httpPort>80</httpPort><httpsPort>443</httpsPort></WebServer></NetworkConfig>.
		StringBuffer str = new StringBuffer("<NetworkConfig>");
		
		str.append(String.format("<Interface isDHCP=\"%s\">",isDHCP?"true":"false"));
		if ( !isDHCP ) {
			str.append(String.format("<ip>%s</ip>", ip));
			str.append(String.format("<mask>%s</mask>", mask));
			str.append(String.format("<gateway>%s</gateway>", gateway));
			str.append(String.format("<dns>%s</dns>", dns));
		}
		str.append("</Interface><WebServer>");
		str.append(String.format("<httpPort>%d</httpPort><httpsPort>%d</httpsPort>",httpPort,httpsPort));
		str.append("</WebServer>");
		if ( isTLS ) {
			if ( clientSecurity != null ) {
				// String.format writes a null protocol as the text null.
				str.append(String.format("<ClientSecurity><protocol>%s</protocol><strength>%d</strength><verifyPeer>%s</verifyPeer></ClientSecurity>",
						clientSecurity.protocol, clientSecurity.strength, clientSecurity.verifyPeer?"true":"false"));
			}
			if ( serverSecurity != null ) {
				str.append(String.format("<ServerSecurity><protocol>%s</protocol><strength>%d</strength><verifyPeer>%s</verifyPeer></ServerSecurity>",
						serverSecurity.protocol, serverSecurity.strength, serverSecurity.verifyPeer?"true":"false"));
			}
		}
		str.append("</NetworkConfig>");
		
		return str.toString();
	}
	
	@Override
	public String toString() {
		StringBuffer str = new StringBuffer();
		
		// With DHCP and ports 80 and 443 the result is Automatic (DHCP)<br>Http Port: 80<br>Https
		// Port: 443<br>, ending in a trailing <br>.
		if ( isDHCP ) {
			str.append("Automatic (DHCP)");
		} else {
			str.append("IP Address");
			str.append(": ");
			str.append(ip);
			str.append("<br>");
			str.append("Subnet Mask");
			str.append(": ");
			str.append(mask);
			str.append("<br>");
			str.append("Gateway");
			str.append(": ");
			str.append(gateway);
			str.append("<br>");
			str.append("DNS");
			str.append(": ");
			str.append(dns);
		}
		str.append("<br>");
		str.append("Http Port");
		str.append(": ");
		str.append(httpPort);
		str.append("<br>");
		str.append("Https Port");
		str.append(": ");
		str.append(httpsPort);
		str.append("<br>");
		
		return str.toString();
	}
	public boolean equals(NetworkConfig config) {
		
		boolean b = true;
		
		// When both sides use DHCP, only the ports decide, so addresses and security settings are
		// not compared.
		if ( isDHCP && config.isDHCP) {
			if ( httpPort != config.httpPort || httpsPort != config.httpsPort ) {
				b = false;
			}
			return b;
		}
		
		
		// Each of the four address fields counts as equal when both are null or both are equal
		// strings.
		if ( ip == null &&  config.ip != null ) {
			return false;
		}
		if ( ip != null && config.ip == null ) {
			return false;
		}
		if ( ip != null && !ip.equals(config.ip) ) {
			return false;
		}
		
		if ( mask == null &&  config.mask != null ) {
			return false;
		}
		if ( mask != null && config.mask == null ) {
			return false;
		}
		if ( mask != null && !mask.equals(config.mask) ) {
			return false;
		}
		
		if ( gateway == null &&  config.gateway != null ) {
			return false;
		}
		if ( gateway != null && config.gateway == null ) {
			return false;
		}
		if ( gateway != null && !gateway.equals(config.gateway) ) {
			return false;
		}
		
		if ( dns == null &&  config.dns != null ) {
			return false;
		}
		if ( dns != null && config.dns == null ) {
			return false;
		}
		if ( dns != null && !dns.equals(config.dns) ) {
			return false;
		}
		

		b = httpPort == config.httpPort && httpsPort == config.httpsPort ;
		if ( !b ) return b;
		
		// Security is compared only when this object has TLS on. Each side must be null on both or
		// equal by NetworkSecurity.equals.
		if ( isTLS ) {
			b = true;
			
			if (clientSecurity == null ) {
				if (config.clientSecurity != null) {
					return false;
				}
			} else {
				if (config.clientSecurity == null) {
					return false;
				}
				b = clientSecurity.equals(config.clientSecurity);
			}
			if ( !b ) {
				return b;
			}
			
			if (serverSecurity == null ) {
				if (config.serverSecurity != null) {
					return false;
				}
			} else {
				if (config.serverSecurity == null) {
					return false;
				}
				
				b = serverSecurity.equals(config.serverSecurity);
			}
		}
		return b;
	}

	private void setupTLS() {
		// The new objects start with a null protocol, strength 0 and verifyPeer false, replacing
		// any earlier ones.
		clientSecurity = new NetworkSecurity(true);
		serverSecurity = new NetworkSecurity(false);
		isTLS = true;
	}
}
