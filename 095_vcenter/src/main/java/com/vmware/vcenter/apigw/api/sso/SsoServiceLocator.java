package com.vmware.vcenter.apigw.api.sso;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Represents a service that determines the location of SSO Services.
 */
public interface SsoServiceLocator {

    /**
     * Gives the interoperability SSO configuration, represented as an map from SSO domain (a system, local
     * or remote) to the respective {@link SsoServicesFederation}.
     */
    @Nonnull
    public Map<SsoDomain, ? extends SsoServicesFederation> getSsoConfiguration()
        throws SsoServiceException;

    /**
     * Gives the information on the SSO services from the specified SSO domain.
     *
     * @return The {@link SsoServicesFederation} instance that identifies the domain's SSO services.
     *
     * @throws SsoDomainNotFoundException
     *             No SSO services are known for the SSO domain given by {@code ssoDomain}.
     *
     * @throws SsoServiceException
     *             If the SSO configuration can't be obtained.
     */
    @Nonnull
    public default SsoServicesFederation getSsoServicesFederation(@Nonnull SsoDomain ssoDomain)
        throws SsoDomainNotFoundException, SsoServiceException {

        // Fails fast with NullPointerException, before the configuration is fetched.
        Objects.requireNonNull(ssoDomain);

        // Map lookup uses SsoDomain.equals, so only the id has to match, and name or type may
        // differ. The configuration is fetched again on every call, so a caller doing many lookups
        // may want to fetch the map once itself.
        SsoServicesFederation ssoServicesFederation = getSsoConfiguration().get(ssoDomain);
        // An absent domain is reported as SsoDomainNotFoundException instead of a null return,
        // which keeps the result @Nonnull.
        if (ssoServicesFederation == null) {
            throw new SsoDomainNotFoundException(
                    "No SSO configuration data for SSO domain " + ssoDomain);

        }

        return ssoServicesFederation;
    }
}
