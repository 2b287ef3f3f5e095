/*
 * Holds the endpoint and single sign-on user and password for a connection, with an optional
 * fingerprint and host name. The first three are final, while the last two are set only by the
 * longer constructor.
 */
package com.vmware.evo.sddc.lcm.model.internal.connection;

/**
 * Connection details to a Virtual Infrastructure Management API.
 */
public class VIMConnection {

    private final String vimEndPoint;
    private final String ssoUser;
    private final String ssoPassword;

    /**
     * Not final so the shorter constructor can leave it and hostname unset; with no setters, they
     * then stay null.
     */
    private String httpsSslFingerprint;
    private String hostname;

    /**
     * Leaves httpsSslFingerprint and hostname null, so callers of their getters must handle null.
     */
    public VIMConnection(final String vimEndPoint, final String ssoUser, final String ssoPassword) {
        this.vimEndPoint = vimEndPoint;
        this.ssoUser = ssoUser;
        this.ssoPassword = ssoPassword;
    }

    /**
     * Sets all five fields, which is the only way to give the fingerprint and host name a value.
     */
    public VIMConnection(final String vimEndPoint, final String ssoUser, final String ssoPassword,
                         final String httpsSslFingerprint, final String hostname) {
        this.vimEndPoint = vimEndPoint;
        this.ssoUser = ssoUser;
        this.ssoPassword = ssoPassword;
        this.httpsSslFingerprint = httpsSslFingerprint;
        this.hostname = hostname;
    }

    public String getVimEndPoint() {
        return vimEndPoint;
    }

    public String getSsoUser() {
        return ssoUser;
    }

    public String getSsoPassword() {
        return ssoPassword;
    }

    public String getHttpsSslFingerprint() {
        return httpsSslFingerprint;
    }

    public String getHostname() {
        return hostname;
    }

}
