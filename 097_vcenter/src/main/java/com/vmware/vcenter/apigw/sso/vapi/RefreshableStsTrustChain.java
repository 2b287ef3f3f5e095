package com.vmware.vcenter.apigw.sso.vapi;

import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;

/**
 * This interface is intended for internal use by the API Gateway Service. You should not use it from
 * your code.
 * 
 */

public interface RefreshableStsTrustChain extends StsTrustChain {
    /**
     * Fetches the STS Trust Chain anew and returns it.
     * 
     * @return The STS Trust Chain of the local SSO domain
     */
    @Nonnull
    X509Certificate[] refreshStsTrustChain();
}
