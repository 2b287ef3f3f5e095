// Stand-in for the API runtime's JWT authentication: what a verification key lookup is asked for (the token's issuer).
package com.vmware.vapi.server.authn.jwt;

public final class VerificationKeyParams {
    private final String issuer;

    public VerificationKeyParams(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuer() {
        return issuer;
    }
}
