/*
 * Holds one HTTP reply: its status, a body as text or bytes, a SID header, and the stream handles
 * used by the updater interface. parse decodes a buffered reply and reads the header lines. It
 * fills the body only when the buffer length matches the declared Content-Length. Every status
 * change goes through setStatus, which reports success or error through Errors.
 */
package com.telrenix.soap;

import com.telrenix.autoupdate.IUpdaterResponse;
import com.telrenix.resources.errormessages.Errors;
import com.telrenix.upnp.UDProxyDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.StringTokenizer;

public class UDHTTPResponse implements IUpdaterResponse
{

	/**
	 * device is assigned first, so an error that setStatus shows names it.
	 */
	public UDHTTPResponse(int status, UDProxyDevice device)
	{
		this.device = device;
		setStatus(status);
	}

	/**
	 * Any object that is not a UDProxyDevice, including null, leaves device null; no status is
	 * set, so opStat stays false.
	 */
	public UDHTTPResponse(Object nc)
	{
		if (nc instanceof UDProxyDevice)
		{
			this.device = (UDProxyDevice) nc;
		}
	}

	@Override
	public boolean hasSucceeded() {
		return opStat;
	}

	@Override
	public Socket getSocket() {
		return s;
	}

	@Override
	public InputStream getInputStream() {
		return is;
	}

	@Override
	public OutputStream getOutputStream() {
		return os;
	}
	
	/**
	 * Only 200 counts as success; any other code, including INVALID_CONTENT_LENGTH, is passed to
	 * Errors.showError along with this response's device.
	 */
	public void setStatus(int status) {
		this.status = status;
		opStat = (status == 200);
		if (opStat) {
			Errors.resetStatus();
		} else {
			Errors.showError(status, null, device);
		}
	}
	public static UDHTTPResponse parse(ByteArrayOutputStream baos) {
		return parse(baos, null);
	}
	public static UDHTTPResponse parse(ByteArrayOutputStream baos, Object nc) {
		UDHTTPResponse oc = new UDHTTPResponse(nc);
		String header = "";
		
		String encoding = null;
		String contentLength = null;
		String s = null;
		try {
			s = baos.toString("UTF-8");
		}catch(UnsupportedEncodingException e) {
			s = baos.toString();
		}
		
		// Offset just past the blank line that ends the header; with CRLF CRLF at index 40, the
		// body starts at 44.
		oc.contentIndex = s.indexOf("\r\n\r\n")+4;
		
		try {
			header = s.substring(0, oc.contentIndex-1);
		}catch(Exception e ){
			e.printStackTrace();
		}
		StringTokenizer st = new StringTokenizer(header, "\r\n");
		boolean isText = true;
		while (st.hasMoreTokens()) {
			String tk = st.nextToken();
			if (tk.regionMatches(true, 0, "HTTP", 0, 4)) {
				// Characters 9 to 11 of a status line hold the code: "HTTP/1.1 200 OK" gives 200.
				oc.setStatus(Integer.parseInt(tk.substring(9, 12)));
				// On 404 the remaining header lines are not read, so no length is taken and no
				// body is filled.
				if (oc.status == 404) {
					break;
				}
			} else if (tk.length() >= "CONTENT-LENGTH".length()+1 && tk.substring(0, "CONTENT-LENGTH".length()+1).equalsIgnoreCase("CONTENT-LENGTH:")) {
				contentLength = tk.substring("CONTENT-LENGTH".length()+1).trim();
				oc.contentLen = Integer.parseInt(contentLength);
			}else if (tk.length() >= "CONTENT-TYPE".length()+1 && tk.substring(0, "CONTENT-TYPE".length()+1).equalsIgnoreCase("CONTENT-TYPE:")) {
				encoding = tk.substring("CONTENT-TYPE".length()+1).trim();
				// anything other than text or SOAP XML is kept as raw bytes
				if (!encoding.toLowerCase().startsWith("text") && !encoding.toLowerCase().startsWith("application/soap+xml")) {
					isText = false;
				}
			} else if (tk.regionMatches(true, 0, "SID:", 0, 4)) {
				oc.sid = tk.substring(4);
				
			} 
		}

		// A missing or zero Content-Length leaves both body and bbody null.
		if (oc.contentLen > 0 ) {
			int i = oc.contentIndex+oc.contentLen;
			// The whole buffer must be the header plus exactly contentLen more bytes. For example,
			// contentIndex 44 and length 10 need 54 bytes; otherwise the status becomes
			// INVALID_CONTENT_LENGTH and no body is kept.
			if (baos.toByteArray().length != i) {
				oc.setStatus(INVALID_CONTENT_LENGTH);
				return oc;
			}
			if (isText) {
				try {
					oc.body = s.substring(oc.contentIndex);
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			else {
				oc.bbody = new byte[oc.contentLen];
				System.arraycopy(baos.toByteArray(), oc.contentIndex, oc.bbody, 0, oc.contentLen);
			}
		} 

		

		return oc;
	}
	
	public Object getBody() {
		// Returns a byte array, or null when no body was read. A text body is re-encoded with the
		// platform default charset.
		return (bbody != null)?bbody:(body != null)?body.getBytes():null;
	}
	public int getContentLen() {
		return contentLen;
	}
	public void setContentLen (int len) {
		contentLen = len;
	}
	public String sid = null;
	public int status = -1;
	
	public boolean opStat = false;
	public String body = null;
	public byte[] bbody = null;
	public Socket s = null;
	public InputStream is = null;
	public OutputStream os = null;
	public UDProxyDevice device = null;

	private int contentLen = -1;
	public int contentIndex = 0;

	public static final int	INVALID_CONTENT_LENGTH =-100;
}
