/*
 * Builds Authorization header values by prefixing a scheme word to a parameter, and encodes a user
 * name and password for the Basic scheme.
 */
package com.vmware.vcenter.trustmanagement.authbroker;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

enum HttpAuthorizationType {

    BASIC("Basic"),
    HZN("HZN");

    protected final String type;

    HttpAuthorizationType(String type) {
        this.type = type;
    }

    /**
     * The parameter is passed through unchanged, so `BASIC.getAuthorizationValue("abc")` gives
     * "Basic abc". A null parameter is rejected rather than formatted as "null".
     */
    String getAuthorizationValue(String authParam) {
        if (authParam == null) {
            throw new IllegalArgumentException("Auth param can't be null");
        }
        return String.format("%s %s", type, authParam);
    }

    static String encodeBasicAuthCredentials(String username, String password) {
        if (username == null) {
            throw new IllegalArgumentException("Specified username can't be null");
        }
        if (password == null) {
            throw new IllegalArgumentException("Specified password can't be null");
        }
        // For example, ("user", "pass") is joined as "user:pass" and encodes to "dXNlcjpwYXNz".
        // Empty strings are allowed, and ("", "") encodes just ":".
        String creds = String.format("%s:%s", username, password);
        // Uses the standard Base64 alphabet with padding, as used for Basic credentials.
        return new String(Base64.encodeBase64(creds.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.US_ASCII);
    }
}
