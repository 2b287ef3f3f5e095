package com.vmware.vcenter.apigw.sso.impl;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.SsoServiceLocator;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;
import com.vmware.vcenter.apigw.sso.SsoConfigurationListener;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * Internal interface of {@link SsoServiceLocator}.
 * 
 * <p><b>Thread-safety:</b> All the methods defined in this interface are thread-safe.</p>
 */
public interface SsoServiceLocatorInternal
        extends SsoServiceLocator, AutoCloseable {

    /**
     * Forces a refresh from the back-end of the cached SSO configuration:
     * SSO domains and their grouping into federations, SSO service endpoints and their version.
     *
     * @param knownStsEndpoints - The known STS endpoints for the request to refresh the
     *                          SSO configuration back-end services, possibly not at the STS URL but rather at an external location
     * @return An <code>Optional</code> Map, keyed by SSO domain, that associates to each SSO domain it's SSO configuration / services federation,
     *         or an empty <code>Optional</code> if the refresh failed.
     * @throws SsoServiceException - depending upon the underlying implementation
     * @throws NullPointerException - if {@param knownStsEndpoints} is <code>null</code>
     */
    @Nonnull
    Optional<Map<SsoDomain, ? extends SsoServicesFederationInternal>> refresh(@Nonnull Collection<SsoServiceEndpointInfo> knownStsEndpoints)
                throws SsoServiceException;

    /**
     * @return An unmodifiable Map, keyed by SSO domain, that associates to each SSO domain it's SSO configuration / services federation
     * @throws SsoServiceException - depending upon the underlying implementation
     */
    @Nonnull
    Map<SsoDomain, ? extends SsoServicesFederationInternal> getSsoConfiguration() throws SsoServiceException;

    /**
     * {@inheritDoc}
     */
    @Override
    void close() throws FailedToCloseServiceException;

    /**
     * Adds an {@link SsoConfigurationListener}
     * to the software object implementing this SsoServiceLocatorInternal interface,
     * providing notification upon change in the SSO configuration.
     *
     * @param listener - The {@link SsoConfigurationListener} to be added
     * @return True if successful, false otherwise - for example, it was already added
     * @throws NullPointerException - if {@param listener} is <code>null</code>
     * @see #removeSsoConfigurationListener(SsoConfigurationListener)
     */
    boolean addSsoConfigurationListener(@Nonnull SsoConfigurationListener listener);

    /**
     * Removes an {@link SsoConfigurationListener}
     * from the software object implementing this SsoServiceLocatorInternal interface.
     *
     * @param listener - The {@link SsoConfigurationListener} to be removed
     * @return True if successful, false otherwise - for example, it was not added previously
     * @throws NullPointerException - if {@param listener} is <code>null</code>
     * @see #addSsoConfigurationListener(SsoConfigurationListener)
     */
    boolean removeSsoConfigurationListener(@Nonnull SsoConfigurationListener listener);
}
