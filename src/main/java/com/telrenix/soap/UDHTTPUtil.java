/*
 * Static helpers for HTTP work: opening a stream to a URL with optional basic authentication,
 * building Authorization values, choosing default ports, reading Content-Length and SID from a
 * header, and URL-escaping names. It also converts between C-style backslash escapes and raw
 * characters: cEscape turns escapes into characters, and unCEscape does the reverse for most of
 * the same ones.
 */
package com.telrenix.soap;

import com.telrenix.common.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.StringTokenizer;

public class UDHTTPUtil 
{
	/**
	 * Returns null when opening fails, after printing the stack trace. Credentials are sent only
	 * for http URLs, and only when both username and password are non-null. Protocols other than
	 * http and file go through URL.openStream.
	 */
	public static InputStream getRemoteStream(String urlHost, String username, String password) 
	{
		URL url;
		boolean isauth = false;
		String authentication = null;
		InputStream is = null;
		
		if (username !=null && password != null) {
			isauth = true;
			authentication = UDHTTPUtil.getBasicCredentials(username, password);
		}
		try {
			url = new URL(urlHost);
			if (url.getProtocol().equalsIgnoreCase("http")) {
				HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				if (isauth) {
					conn.addRequestProperty("Authorization", authentication);
				}
				is = conn.getInputStream();
			}else if (url.getProtocol().equalsIgnoreCase("file")) {
				// file URLs are opened by path, with percent escapes decoded ('+' stays a plus).
				File f = new File(URLDecoder.decode(url.getPath().replace("+", "%2B"), "UTF-8"));
				is = new FileInputStream(f);
			}else
				is = url.openStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
		

		return is;
	}
	
	public static String getBasicCredentials(String username, String password) {
		String s = username+":"+password;
		// For user "a" and password "b", this encodes "a:b" with the platform default charset and
		// prefixes it with "Basic ".
		return "Basic "+Base64.encodeBytes(s.getBytes());
	}
	
	public static String getAuthenticationHeader(String username, String password) {
		if (username == null || password == null) {
			return null;
		}
		// The result is a complete header line with its CRLF, such as "Authorization: Basic
		// ...\r\n".
		StringBuffer sb = new StringBuffer("Authorization: ");
		sb.append(UDHTTPUtil.getBasicCredentials(username, password));
		sb.append("\r\n");
		return sb.toString();
	}
	
	public static int getPort(boolean bssl, int port) {
		// -1 means no port was given, so the result is 443 with SSL and 80 without; any other
		// value, such as 8080, is returned as is.
		return (port != -1) ? port : 
			(bssl) ? 443
					: 80;
	}
	
	public static String normalizeURL(String url) throws MalformedURLException {
		return new URL(url).getHost();
	}
	
	public static UDHTTPResponse parseHTTPHeader(String s) {
		// Only Content-Length and SID are read; the status line is ignored, so status stays -1 and
		// opStat stays false.
		UDHTTPResponse oc = new UDHTTPResponse(null);
		oc.contentIndex = s.indexOf("\r\n\r\n")+4;
		StringTokenizer st = new StringTokenizer(s, "\r\n");
		
		while (st.hasMoreTokens()) {
			String tk = st.nextToken();
			if (tk.length() >= "CONTENT-LENGTH".length()+1 && tk.substring(0, "CONTENT-LENGTH".length()+1).equalsIgnoreCase("CONTENT-LENGTH:")) {
				String  contentLength = tk.substring("CONTENT-LENGTH".length()+1).trim();
				int len = Integer.parseInt(contentLength);
				oc.setContentLen(len);
			}else if (tk.length() >= "SID".length()+1 && tk.substring(0, "SID".length()+1).equalsIgnoreCase("SID:")) {
				oc.sid = tk.substring("SID".length()+1);
			}
			
			// Scanning stops once both values are found; a length of 0 or less never ends the loop
			// early.
			if (oc.sid != null && oc.getContentLen() > 0)
				break;
		}
		return oc;
		
	}
	
	public static String escape (String name, boolean encodingPath) {
		try {
			// URLEncoder turns spaces into '+' and a literal '+' into %2B, so the later '+'
			// replacement affects only spaces: "a b/c" becomes "a%20b/c" with encodingPath and
			// "a+b%2Fc" without it.
			String s =  URLEncoder.encode(name, "UTF-8");
			// keep spaces as %20 and leave URL path/query delimiters unescaped
			if (encodingPath) {
				s = s.replaceAll("\\+", "%20").
						replaceAll("%26", "&").replaceAll("%2F", "/").replaceAll("%3D", "=").replaceAll("%3B", ";").
						replaceAll("%3F", "?").replaceAll("%3A", ":").replaceAll("%40", "@").replaceAll("%23", "#");
			}
			return s;
		}catch(UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static String cEscape(String in) {
	  StringBuffer sb = new StringBuffer();
	  for(int i=0;i<in.length();i++) {
		  // A backslash that ends the text is copied as it stands.
		  if (in.charAt(i) == '\\' && i+1 < in.length()) {
			  i++;
		      // Each known letter maps to one control or quote character; an unknown one, as in
		      // "\q", keeps both the backslash and the letter.
		      switch(in.charAt(i)) {
		      case 'b': // \b
		    	sb.append((char)0x08);
		        break;    
		      case 'f': // \f
		    	sb.append((char)0x0c);
		        break;    
		      case 'n': // \n 
		    	sb.append((char)0x0a);
		        break; 
		      case 'r': // \r 
		    	sb.append((char)0x0d);
		        break; 
		      case 't': // \t
		    	 sb.append((char)0x09);
		        break; 
		      case '"': // \"
		    	sb.append((char)0x22);
		        break; 
		      case '\'': // \'
		    	sb.append((char)0x27);
		        break; 
		      
		      case '\\': 
		    	sb.append((char)0x5c);
		        break;
		      default:
		    	sb.append(in.charAt(i-1));
		    	sb.append(in.charAt(i));
		        break;  
		    }
		  }else {
			  sb.append(in.charAt(i));
		  }
	  }
	  return sb.toString();
	}
	
	public static String unCEscape(String in) {
		// Turns tab, newline, form feed, CR, backspace, single quote and backslash into the
		// two-character escapes that cEscape reads. All other characters are copied unchanged.
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<in.length(); i++) {
			 switch(in.charAt(i)) {
		    	case 0x09: // \t
		    		sb.append("\\t");
		    		break;
		    	case 0x0a: // \n 
		    		sb.append("\\n");
		    		break; 
		    	case 0x0c:
			    	sb.append("\\f");
			    	break;    
			    case 0x0d:
			    	sb.append("\\r");
			        break; 
			      
			    case 0x08:
			    	sb.append("\\b");
			        break; 
			         
			    // A double quote is appended bare, without a backslash.
			    case 0x22: //"
			    	sb.append("\"");
			        break; 
		      
			    case 0x27:
			    	sb.append("\\'");
			        break; 
		      
			    case 0x5c:
			    	sb.append("\\\\");
			        break;
			      default:
			    	sb.append(in.charAt(i));
			        break;  
		    }
		  
		}
		
		return sb.toString();
		
	}
}
