// Stand-in for the discovery engine's validation library: IPAddressValidator checks address text.
package com.fennerix.validation.ip;

public final class IPAddressValidator {

	private static final IPAddressValidator INSTANCE = new IPAddressValidator();

	private IPAddressValidator() {
	}

	public static IPAddressValidator get() {
		return INSTANCE;
	}

	/** Four dot-separated decimal numbers 0-255, without leading zeros (e.g. 10.0.0.1). */
	public boolean isValidAddressIPv4(String address) {
		if (address == null) {
			return false;
		}
		String[] parts = address.split("\\.", -1);
		if (parts.length != 4) {
			return false;
		}
		for (String part : parts) {
			if (part.isEmpty() || part.length() > 3 || (part.length() > 1 && part.charAt(0) == '0')) {
				return false;
			}
			for (char c : part.toCharArray()) {
				if (c < '0' || c > '9') {
					return false;
				}
			}
			if (Integer.parseInt(part) > 255) {
				return false;
			}
		}
		return true;
	}
}
