/*
 * Describes an endpoint whose service type is always API_GATEWAY and adds a set of capabilities to
 * the common endpoint fields that the superclass checks and stores. modifyUris, equals and
 * hashCode all carry the capabilities along, so copies and comparisons include them.
 */
package com.vmware.vcenter.apigw.lookup;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.common.ApiGwCapability;
import com.vmware.vcenter.apigw.common.ServiceType;

import java.net.URI;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a Service Endpoint Info for an API Gateway service.
 */
public class ApiGwServiceEndpointInfo extends ServiceEndpointInfo implements ApiGwServiceDescriptor {

    /**
     * Never null after construction: a null argument becomes the immutable empty set, so callers
     * of getCapabilities need no null check.
     */
    private final Set<ApiGwCapability> _capabilities;

    public ApiGwServiceEndpointInfo(@Nonnull final String nodeId,
                                    @Nullable final String ownerId,
                                    @Nonnull final URI endpointAddress,
                                    @Nonnull final URI originalEndpointAddress,
                                    @Nullable final URI localAddress,
                                    @Nullable final URI originalLocalAddress,
                                    @Nonnull final String endpointProtocol,
                                    @Nonnull final String serviceUuid,
                                    @Nonnull final SsoDomain ssoDomain,
                                    @Nonnull final String serviceVersion,
                                    @Nullable final KeyStore trustStore,
                                    @Nullable final Set<ApiGwCapability> capabilities)
    {
        // The service type is fixed here instead of being taken from the caller, and the
        // superclass constructor runs all of its validation, including the trust store check for
        // HTTPS URIs.
        super(nodeId,
                ownerId,
                ServiceType.API_GATEWAY,
                endpointAddress,
                originalEndpointAddress,
                localAddress,
                originalLocalAddress,
                endpointProtocol,
                serviceUuid,
                ssoDomain,
                serviceVersion,
                trustStore);

        _capabilities = (capabilities != null) ? capabilities : Collections.emptySet();
    }

    @Override
    @Nonnull public Set<ApiGwCapability> getCapabilities() {
        return _capabilities;
    }

    @Override
    @Nonnull public ApiGwServiceEndpointInfo modifyUris(
        @Nonnull final URI modifiedUri,
        @Nullable final URI modifiedLocalUri)
    {
        // Builds the copy with this class's constructor so it keeps its capabilities and its
        // subclass type. Only the current and local URIs change, the original URIs carry over, and
        // the superclass checks run again on the new URIs.
        return new ApiGwServiceEndpointInfo(
                getNodeId(),
                getOwnerId().orElse(null),
                modifiedUri,
                getOriginalUri(),
                modifiedLocalUri,
                getOriginalLocalUri().orElse(null),
                getEndpointProtocol(),
                getServiceUuid(),
                getSsoDomain(),
                getServiceVersion(),
                getTrustStore(),
                getCapabilities());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain ServiceEndpointInfo with the same fields
        // never equals an instance of this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final ApiGwServiceEndpointInfo that = (ApiGwServiceEndpointInfo) o;

        return _capabilities.equals(that._capabilities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), _capabilities);
    }
}
