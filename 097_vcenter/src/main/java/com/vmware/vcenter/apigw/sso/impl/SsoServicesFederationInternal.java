package com.vmware.vcenter.apigw.sso.impl;

import com.vmware.vcenter.apigw.api.sso.SsoServicesFederation;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * Internal interface of {@link SsoServicesFederation}.
 *
 */
public interface SsoServicesFederationInternal
        extends SsoServicesFederation {

    /** @see SsoServicesFederation#getStsEndpointInfo() */
    @Override
    @Nonnull
    SsoServiceEndpointInfo getStsEndpointInfo();

    /** @see SsoServicesFederation#getAdminSvcEndpointInfo() */
    @Override
    @Nonnull
    SsoServiceEndpointInfo getAdminSvcEndpointInfo();

    /** @see SsoServicesFederation#getWebSsoEndpointInfo() */
    @Override
    @Nonnull
    SsoServiceEndpointInfo getWebSsoEndpointInfo();

    /**
     * Switches to the next SSO STS endpoint, if different from the one given.
     * 
     * @param currentStsEndpoint The current SSO STS endpoint to avoid switching to
     * @return An Optional (non-)empty result, but which has a different UUID to {@code currentStsEndpoint}
     */
    @Nonnull
    Optional<SsoServiceEndpointInfo> switchToNextStsEndpoint(
                                        @Nonnull final SsoServiceEndpointInfo currentStsEndpoint);


    /**
     * Switches to the next SSO Admin Service endpoint whose UUID differs from
     * currentAdminEndpoint. The result is empty when there is only one endpoint.
     */
    Optional<SsoServiceEndpointInfo> switchToNextSsoAdminSvcEndpoint(@Nonnull final SsoServiceEndpointInfo currentAdminEndpoint);


    /**
     * Switches to the next SSO WebSSO endpoint, if different from the one given.
     * 
     * @param currentWebSsoEndpoint The current SSO WebSSO endpoint to avoid switching to
     * @return An Optional (non-)empty result, but which has a different UUID to {@code currentWebSsoEndpoint}
     */
    @Nonnull
    Optional<SsoServiceEndpointInfo> switchToNextWebSsoEndpoint(
                                        @Nonnull final SsoServiceEndpointInfo currentWebSsoEndpoint);
}
