package com.telrenix.resources.bundles;

import java.util.ResourceBundle;

/**
 * Supplies the strings of one provider id from the resource bundle at getUrl(). A missing string
 * throws, and UDNLSBase turns that into its placeholder.
 */
public abstract class UDNLSProvider {

	public abstract String getProviderId();

	public abstract String getUrl();

	public String getLocalizedString(String id) {
		return ResourceBundle.getBundle(getUrl()).getString(id);
	}
}
