package com.telrenix.autoupdate;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The answer to an updater request: whether it succeeded and the connection it came on.
 */
public interface IUpdaterResponse {
	public boolean hasSucceeded();
	public Socket getSocket();
	public InputStream getInputStream();
	public OutputStream getOutputStream();
}
