package com.vmware.vcenter.apigw.api;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;

import javax.annotation.Nonnull;

/**
 * A session created by the session manager's login for a SAML token; the token provider it exposes
 * is never null, while the id and name carry no nullness annotation.
 */
public interface ApiGatewaySession {

    /**
     * @return Id of this session identifying the HTTP session in servlet environment.
     */
    public String getId();

    /**
     * @return name string to be used in log messages
     */
    public String getName();

    /**
     * @return a Token provider for this session
     */
    @Nonnull
    public TokenProvider getTokenProvider(); 
}
