/*
 * Enumerates the authentication types: anonymous, SAML token, JWT token, or session-based.
 */
package com.vmware.vcenter.apigw.session;

public enum AuthnType {
    ANONYMOUS,
    SAML_TOKEN,
    JWT_TOKEN,
    // session-based authentication
    SESSION
}
