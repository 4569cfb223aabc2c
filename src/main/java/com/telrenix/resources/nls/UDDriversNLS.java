/*
 * Provider for the LIB_DRIVERS id that registers itself with the shared UDNLSBase on its first
 * lookup. getString calls init if needed, then resolves the id through UDNLSBase, which returns a
 * bracketed placeholder on failure.
 */
package com.telrenix.resources.nls;

import com.telrenix.resources.bundles.UDNLSBase;
import com.telrenix.resources.bundles.UDNLSProvider;

public class UDDriversNLS extends UDNLSProvider{
	
	@Override
	public String getProviderId() {
		return UDNLSBase.LIB_DRIVERS_PROVIDER_ID;
	}

	@Override
	public String getUrl() {
		return "com/telrenix/resources/nls/UDDriversNLS"; //$NON-NLS-1$
	}
	
	private static boolean isRegistered = false;
	public static void init() {
		UDNLSBase.getInstance().registerProvider(new UDDriversNLS());
		isRegistered = true;
	}
	
	public static String getString(String s) {
		if (!isRegistered)
			init();
		return UDNLSBase.getString(UDNLSBase.LIB_DRIVERS_PROVIDER_ID, s);
	}
}
