package com.vmware.vcenter.apigw.api.sso;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * <p>
 * Provides information about the SSO services from one particular SSO domain (denoted by an {@link SsoDomain}).
 * 
 * <p>
 * It exposes properties for the SSO services like, for instance, an object with members the Security Token
 * Service or the Identity Management Admin Service.
 *
 * <p>
 * An implementation of this interface is expected to return {@link SsoServiceEndpoint} objects
 * with URIs for which the SSO domain with the URI refers is expected to be resolvable.
 */
public interface SsoServicesFederation {

    /**
     * @return the SSO domain the SSO services are part of
     */
    public SsoDomain getSsoDomain();

    /**
     * Returns {@code true} only if the SSO services have multi-token
     * (advanced) actor delegation support.
     */
    public boolean hasMultiTokenSupport();

    /**
     * @return the Security Token Service endpoint of the SSO domain this object corresponds to
     */
    @Nonnull
    public SsoServiceEndpoint getStsEndpointInfo();

    /**
     * @return the Identity Management Admin Service endpoint of the SSO domain this object corresponds to
     */
    @Nonnull
    public SsoServiceEndpoint getAdminSvcEndpointInfo();

    /**
     * @return the WebSSO endpoint of the SSO domain this object corresponds to
     */
    @Nonnull
    public SsoServiceEndpoint getWebSsoEndpointInfo();

    /**
     * Looks up an endpoint of the given type whose original URI has the given host name.
     */
    @Nonnull
    public Optional<SsoServiceEndpoint> findEndpointByTypeAndOriginalHostName(
            @Nonnull SsoServiceEndpointType endpointType,
            @Nonnull String originalHostName);
}
