/*
 * Credential-related appliance exception whose only constructor needs an explicit status code
 * instead of the parent's default of 500.
 */
package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Represents a generic exception related to Appliance Manager appliance credentials.
 */
public class ApplianceManagerCredentialsException extends ApplianceException {

    private static final long serialVersionUID = 1L;

    /**
     * Trailing varargs arrive as an array, matching the parent's array-taking status constructor.
     */
    public ApplianceManagerCredentialsException(int statusCode, ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(statusCode, errorCode, internalMessage, internalArgsAndCause);
    }

}
