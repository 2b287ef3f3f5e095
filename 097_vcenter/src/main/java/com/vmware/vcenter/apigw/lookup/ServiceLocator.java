package com.vmware.vcenter.apigw.lookup;

import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Provides service discovery functionality for the API Gateway.
 */
public interface ServiceLocator extends AutoCloseable {
    /**
     * Returns a set of API Gateway Endpoints.
     *
     * @return the set of endpoints.
     */
    @Nonnull Set<ApiGwServiceDescriptor> getApiGatewayEndpoints();

    /**
     * Returns a set of VPXD Endpoints.
     *
     * @return the set of endpoints.
     */
    @Nonnull Set<ServiceDescriptor> getVpxdEndpoints();

    /**
     * Reloads the service endpoint mappings.
     *
     * @param serviceEndpointsSnapshot the sorted service endpoint mappings.
     * @throws ConfigurationException if there were problems with the configuration.
     */
    void refresh(@Nonnull final ServiceEndpointsSnapshot serviceEndpointsSnapshot)
        throws ConfigurationException;

    /**
     * Closes this locator, cleaning up any held resources.
     *
     * @throws FailedToCloseServiceException if the close failed.
     */
    @Override void close() throws FailedToCloseServiceException;
}
