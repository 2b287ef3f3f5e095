package com.vmware.vcenter.apigw.lookup;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.common.ServiceType;

import java.net.URI;
import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * Represents a descriptor for a reachable service.
 *
 * @see ApiGwServiceDescriptor
 * @see ServiceLocator
 */
public interface ServiceDescriptor {
    /**
     * Returns the node id of this service.
     *
     * @return the node ID.
     */
    @Nonnull String getNodeId();

    /**
     * Returns the type of the service.
     *
     * @return the type of the service.
     */
    @Nonnull ServiceType getServiceType();

    /**
     * Returns the URI which can be used to access the service.
     *
     * @return the URI that can be used to access the service.
     */
    @Nonnull URI getUri();

    /**
     * Returns the original URI which can be used to access the service.
     *
     * @return the original URI which can be used to access this service.
     */
    @Nonnull URI getOriginalUri();

    /**
     * Returns the local URI which can be used to access the service.
     *
     * <p>Some services are deployed with externally addressable endpoints. When they are,
     * this method returns the local endpoint as seen from another service.
     *
     * @return the local URI which can be used to access the service.
     */
    @Nonnull Optional<URI> getLocalUri();

    /**
     * Returns the original URI which can be used to access the service, from
     * another service.
     *
     * @return the original local URI which can be used to access this service.
     */
    @Nonnull Optional<URI> getOriginalLocalUri();

    /**
     * Returns the protocol which can be used to access the service.
     *
     * @return the protocol.
     */
    @Nonnull String getEndpointProtocol();

    /**
     * Returns the service UUID. This is a unique identifier for the service itself.
     *
     * @return the service UUID.
     */
    @Nonnull String getServiceUuid();

    /**
     * Returns the SSO domain.
     *
     * @return the SSO domain where this service is located.
     */
    @Nonnull SsoDomain getSsoDomain();

    /**
     * Returns the service version.
     *
     * @return the service version.
     */
    @Nonnull String getServiceVersion();
}
