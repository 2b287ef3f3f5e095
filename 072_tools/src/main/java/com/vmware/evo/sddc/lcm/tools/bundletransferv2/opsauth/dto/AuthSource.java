package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto;

/**
 * Enumeration for indicating the authentication source used for the current session.
 */
public enum AuthSource {
    /**
     * Indicates that the session was authenticated using Local username password authentication.
     */
    LOCAL,

    /**
     * Indicates the JWT validation is against an API Token.
     */
    API_TOKEN,

    /**
     * Indicates an unknown authentication source.
     */
    UNKNOWN;

    /**
     * Converts a string to the corresponding AuthSource enum value.
     * If the input does not match any enum value, it returns UNKNOWN.
     *
     * @param name the name of the authentication source
     * @return the corresponding AuthSource enum value
     */
    public static AuthSource fromString(String name) {
        try {
            // Matching ignores case, so "local" and "Api_Token" both resolve; the upper-casing
            // uses the default locale. A null name throws NullPointerException here rather than
            // yielding UNKNOWN.
            return AuthSource.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            // Any unrecognised name falls back to UNKNOWN instead of failing.
            return UNKNOWN;
        }
    }
}
