/*
 * Holds a VIM endpoint, SSO credentials, and an optional hostname and SSL fingerprint. Lombok
 * generates only getters, so every value is fixed at construction.
 */
package com.vmware.evo.sddc.lcm.model.connection;

import lombok.Getter;

@Getter
public class VIMConnection {
    private final String vimEndPoint;
    private String hostname;
    private final String ssoUser;
    private final String ssoPassword;
    private String httpsSslFingerprint;

    /**
     * Leaves hostname and httpsSslFingerprint null, and no setters exist, so callers that need
     * them must use the five-argument constructor.
     */
    public VIMConnection(String vimEndPoint, String ssoUser, String ssoPassword) {
        this.vimEndPoint = vimEndPoint;
        this.ssoUser = ssoUser;
        this.ssoPassword = ssoPassword;
    }

    public VIMConnection(String vimEndPoint, String hostname, String ssoUser, String ssoPassword, String httpsSslFingerprint) {
        this.vimEndPoint = vimEndPoint;
        this.hostname = hostname;
        this.ssoUser = ssoUser;
        this.ssoPassword = ssoPassword;
        this.httpsSslFingerprint = httpsSslFingerprint;
    }
}
