package com.vmware.vcenter.trustmanagement.authbroker;

/**
 * The id and secret of an OAuth client registered at the federation broker.
 */
public class OAuthClientCredentials {

    private final String clientId;
    private final String clientSecret;

    public OAuthClientCredentials(String clientId, String clientSecret) {
        if (clientId == null || clientSecret == null) {
            throw new IllegalArgumentException("An OAuth client needs its id and secret");
        }
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
