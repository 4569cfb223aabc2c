/*
 * Keeps one process-wide table of string providers, keyed by provider id, and looks up localized
 * strings through it. registerProvider replaces any earlier provider that has the same id. The
 * static getString methods go through the single instance, which is created lazily. A lookup that
 * fails for any reason returns a bracketed placeholder instead of throwing.
 */
package com.telrenix.resources.bundles;

import java.util.Hashtable;

public class UDNLSBase {
	private Hashtable<String, UDNLSProvider> providers = null;
	
	private static UDNLSBase instance = null;
	
	protected UDNLSBase() {
		providers = new Hashtable<String, UDNLSProvider>();
	}
	
	public void registerProvider(UDNLSProvider provider) {
		providers.put(provider.getProviderId(), provider);
	}
	
	public UDNLSProvider getProvider(String providerId) {
		return providers.get(providerId);
	}

	public UDNLSProvider getDefaultProvider() {
		return providers.get(DEFAULT_PROVIDER_ID);
	}
		
	public String getDefaultProviderString(String resourceId) {
		try {
			return getDefaultProvider().getLocalizedString(resourceId);
		} catch(Exception e) {
			// This branch is also taken when no default provider is registered, because
			// getDefaultProvider then returns null; for resource "x" the result is
			// "[DEFAULT_ID-x]".
			return String.format("[%s-%s]", DEFAULT_PROVIDER_ID, resourceId);
		}
	}
	
	public String getProviderString(String providerId, String resourceId) {
		try {
			return getProvider(providerId).getLocalizedString(resourceId);
		} catch(Exception e) {
			// With an id that has no provider yet, such as "LIB_DRIVERS", and resource "x", this
			// gives "[LIB_DRIVERS-x]".
			return String.format("[%s-%s]", providerId, resourceId);
		}
		
	}
	
	public static UDNLSBase getInstance() {
		if (instance == null) {
			instance = new UDNLSBase();
		}
		return instance;
	}
	
	public static String getString(String resourceId) {
		return getInstance().getDefaultProviderString(resourceId);
	}
	
	public static String getString(String providerId, String resourceId) {
		return getInstance().getProviderString(providerId, resourceId);
	}
	
	public static final String DEFAULT_PROVIDER_ID = "DEFAULT_ID";
	public static final String LIB_ERRORS_PROVIDER_ID = "LIB_ERRORS";
	public static final String PLATFORM_ERRORS_PROVIDER_ID = "PLATFORM_ERRORS";
	public static final String SMTP_ERRORS_PROVIDER_ID = "SMTP_ERRORS";
	public static final String LIB_COMMON_PROVIDER_ID = "LIB_COMMON";
	public static final String LIB_DRIVERS_PROVIDER_ID = "LIB_DRIVERS";
	public static final String LIB_PORTALS_PROVIDER_ID = "LIB_PORTALS";
}
