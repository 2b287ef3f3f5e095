package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.config.ConfigurationException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides the {@link AuthnMetadata authentication metadata} used to authenticate with back-end services.
 */
public interface AuthnMetadataManager {
    /**
     * @param ssoDomain SSO domain of the underlying service; may be {@code null}
     * @param serviceId Service ID of the service
     * @param sessionMgrId Session manager identifier; may be {@code null}
     * @return AuthnMetadata for authenticating with the target service-provider
     * @throws ConfigurationException in case the information required to get the
     * {@link AuthnMetadata} cannot be resolved
     */
    @Nonnull
    AuthnMetadata getAuthnMetadata(@Nullable String ssoDomain, @Nonnull String serviceId, @Nullable String sessionMgrId) throws ConfigurationException;

    /**
     * @return AuthnMetadata used by the API GW to authenticate on its own behalf
     * @throws ConfigurationException in case the information required to get the
     * {@link AuthnMetadata} cannot be resolved
     */
    @Nonnull
    AuthnMetadata getApiGwAuthnMetadata() throws ConfigurationException;
}
