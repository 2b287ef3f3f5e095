/*
 * Error codes for local user account failures, plus the name of their message bundle.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum LocalOsUserAccountErrorCodes implements ErrorCode {
    ERROR_RETRIEVING_USER_INFO,
	;

    public static final String BUNDLE_NAME =
        "com.vmware.evo.sddc.inventory.model.error.localosuseraccount-messages";
}
