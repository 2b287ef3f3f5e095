package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * <p>
 * Represents the different credential types
 * </p>
 *
 */
@ApiConstant
public final class CredentialType {
    public static final String SSO = "SSO";
    public static final String SSH = "SSH";
    public static final String API = "API";
    public static final String FTP = "FTP";
    public static final String AUDIT = "AUDIT";
    /**
     * UNKNOWN is a valid constant but is kept out of ALL_CONSTANTS, so the schema never offers it
     * as an allowed value.
     */
    public static final String UNKNOWN = "UNKNOWN";
    public static final String ALL_CONSTANTS = "SSO, SSH, API, FTP, AUDIT";

    /** This class should not be instantiated. */
    private CredentialType() { throw new AssertionError(); }
}
