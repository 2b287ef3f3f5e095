/*
 * Adds a fixed mask string to PasswordMasker in a class that cannot be instantiated.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.core.logging.security.PasswordMasker;

public final class PasswordMaskUtil extends PasswordMasker {

	public static final String MASKED_PASSWORD = "*****";

	private PasswordMaskUtil() {
		// Prevent Instantiation
	}

}
