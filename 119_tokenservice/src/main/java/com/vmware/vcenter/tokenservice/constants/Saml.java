/*
 * String and numeric constants for SAML processing; the class has no instances.
 */
package com.vmware.vcenter.tokenservice.constants;

/**
 * This class defines a set of constants used as part of SAML processing.
 */
@SuppressWarnings("unused")
public final class Saml {

    /**
     * This is the XML Signature algorithm URI for RSA with SHA-256.
     */
    public static final String PREFFERED_SIGNATURE_ALG = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";

    public static final String FIRST_NAME = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/givenname";
    public static final String LAST_NAME = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname";
    public static final String GROUPS = "http://rsa.com/schemas/attr-names/2009/01/GroupIdentity";
    public static final String SUBJECT_TYPE = "http://vmware.com/schemas/attr-names/2011/07/isSolution";
    public static final String UPN = "http://schemas.xmlsoap.org/claims/UPN";
    /**
     * 1 × 24 × 60 × 60 = 86400 seconds, one day.
     */
    public static final long TOKEN_LIFETIME_IN_SECS = 1 * 24 * 60 * 60;
    /**
     * Zero means no allowance for clock skew.
     */
    public static final int CLOCK_TOLERANCE_IN_SECS = 0;
    /**
     * 5 × 60 = 300 seconds, five minutes.
     */
    public static final int BEARER_TOKEN_LIFETIME_IN_SECS = 5 * 60;

    private Saml(){}
}
