/*
 * Holds an immutable description of one reachable service endpoint, covering its type, its
 * current, original and optional local URIs, node, owner, protocol, UUID, SSO domain, version and
 * trust store. The constructor validates input once, and modifyUris makes changed copies through
 * that same constructor. Equality and a lazily cached hash cover every field. Helpers pick the URI
 * to use for a given node and filter streams down to one entry per node.
 */
package com.vmware.vcenter.apigw.lookup;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.common.ServiceType;

import java.net.URI;
import java.security.KeyStore;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class ServiceEndpointInfo implements ServiceDescriptor {
    @Nonnull private final ServiceType _serviceType;
    @Nonnull private final URI _uri;
    @Nonnull private final URI _originalUri;
    @Nonnull private final Optional<URI> _localUri;
    @Nonnull private final Optional<URI> _originalLocalUri;
    @Nonnull private final String _nodeId;
    @Nonnull private final Optional<String> _ownerId;
    @Nonnull private final String _endpointProtocol;
    @Nonnull private final String _serviceUuid;
    @Nonnull private final SsoDomain _ssoDomain;
    @Nonnull private final String _serviceVersion;
    @Nullable private final KeyStore _trustStore;
    /**
     * Zero means the hash has not been computed yet. The field is volatile so a value one thread
     * writes is seen by other threads, and a race at worst computes the same value twice.
     */
    protected volatile int _cachedHashCode;

    public ServiceEndpointInfo(@Nonnull final String nodeId,
                        @Nullable final String ownerId,
                        @Nonnull final ServiceType serviceType,
                        @Nonnull final URI endpointAddress,
                        @Nonnull final URI originalEndpointAddress,
                        @Nullable final URI localAddress,
                        @Nullable final URI originalLocalAddress,
                        @Nonnull final String endpointProtocol,
                        @Nonnull final String serviceUuid,
                        @Nonnull final SsoDomain ssoDomain,
                        @Nonnull final String serviceVersion,
                        @Nullable final KeyStore trustStore)
    {
        // Node ID, service UUID and protocol must be non-blank, but service version only has to be
        // non-null, so an empty version passes.
        Validate.isTrue(StringUtils.isNotBlank(nodeId), "nodeId");
        Validate.notNull(serviceType, "serviceType");
        Validate.notNull(endpointAddress, "endpointAddress");

        // A trust store is required only when every URI in use is HTTPS. For example, an https
        // endpoint with an http local address passes with a null trust store, while an https
        // endpoint with no local address, or with an https one, throws. The original URIs are not
        // part of this check.
        if ("https".equalsIgnoreCase(endpointAddress.getScheme())
                && (localAddress == null || "https".equalsIgnoreCase(localAddress.getScheme()))
                && trustStore == null)
        {
            throw new IllegalArgumentException("trustStore is null but all URIs require SSL");
        }

        Validate.isTrue(StringUtils.isNotBlank(endpointProtocol), "endpointProtocol");
        Validate.isTrue(StringUtils.isNotBlank(serviceUuid), "serviceUuid");
        Validate.notNull(ssoDomain, "ssoDomain");
        Validate.notNull(serviceVersion, "serviceVersion");

        _serviceType = serviceType;
        _uri = endpointAddress;
        // Validate.notNull returns its argument, so the check and the assignment happen in one
        // step, and a missing original address throws.
        _originalUri = Validate.notNull(originalEndpointAddress);
        // The nullable URIs and the owner are wrapped in Optional here, so these getters never
        // return null.
        _localUri = Optional.ofNullable(localAddress);
        _originalLocalUri = Optional.ofNullable(originalLocalAddress);
        _nodeId = nodeId;
        _ownerId = Optional.ofNullable(ownerId);
        _endpointProtocol = endpointProtocol;
        _serviceUuid = serviceUuid;
        _ssoDomain = ssoDomain;
        _serviceVersion = serviceVersion;
        _trustStore = trustStore;
    }

    /**
     * Returns a modified copy of this service endpoint info. The URIs are replaced, the
     * original URIs are not.
     *
     * @param modifiedUri the new URI.
     * @param modifiedLocalUri the new local URI.
     * @return the modified copy.
     */
    @Nonnull
    public ServiceEndpointInfo modifyUris(
        @Nonnull final URI modifiedUri,
        @Nullable final URI modifiedLocalUri)
    {
        // Because the copy goes through the constructor, the new URIs are validated again. For
        // example, an https modifiedUri with a null modifiedLocalUri throws when this instance has
        // no trust store.
        return new ServiceEndpointInfo(
                getNodeId(),
                getOwnerId().orElse(null),
                getServiceType(),
                modifiedUri,
                getOriginalUri(),
                modifiedLocalUri,
                getOriginalLocalUri().orElse(null),
                getEndpointProtocol(),
                getServiceUuid(),
                getSsoDomain(),
                getServiceVersion(),
                getTrustStore());
    }

    @Override
    @Nonnull public String getNodeId() {
        return _nodeId;
    }

    @Nonnull
    public Optional<String> getOwnerId() {
        return _ownerId;
    }

    @Override
    @Nonnull public ServiceType getServiceType() {
        return _serviceType;
    }

    @Override
    @Nonnull public URI getUri() {
        return _uri;
    }

    @Override
    @Nonnull public URI getOriginalUri() {
        return _originalUri;
    }

    @Override
    @Nonnull
    public Optional<URI> getLocalUri() {
        return _localUri;
    }

    @Override
    @Nonnull
    public Optional<URI> getOriginalLocalUri() {
        return _originalLocalUri;
    }

    @Override
    @Nonnull public String getEndpointProtocol() {
        return _endpointProtocol;
    }

    @Override
    @Nonnull public String getServiceUuid() {
        return _serviceUuid;
    }

    @Override
    @Nonnull public SsoDomain getSsoDomain() {
        return _ssoDomain;
    }

    @Override
    @Nonnull public String getServiceVersion() {
        return _serviceVersion;
    }

    @Nullable
    public KeyStore getTrustStore() {
        return _trustStore;
    }

    /**
     * Returns the most suitable URI for a node with a given identifier.
     *
     * @param nodeId the node identifier.
     * @return the most suitable URI for a node.
     */
    @Nonnull
    public URI getMostSuitableUriForNodeId(@Nonnull final String nodeId) {
        final URI dedicatedUri = null;

        // A caller on the same node gets the local URI when one exists. For example, for node n1
        // with a local URI, asking for n1 returns the local URI and asking for n2 returns the main
        // URI. Without a local URI the main URI is returned every time.
        if (_nodeId.equals(nodeId) && _localUri.isPresent()) {
            return _localUri.get();
        } else {
            return _uri;
        }
    }

    @Nonnull
    public static Predicate<ServiceEndpointInfo> distinctByNodeId() {
        // Each call creates a fresh concurrent set, so the returned predicate keeps state: it
        // passes the first endpoint seen for each node ID and rejects later ones. Using the same
        // predicate on a second stream rejects nodes already seen in the first.
        final Set<String> seen = ConcurrentHashMap.newKeySet();
        return seinfo -> seen.add(seinfo.getNodeId());
    }

    @Override
    public String toString() {
        // The trust store is left out of the text. The owner prints in Optional form, such as
        // Optional.empty, while the local URIs print either the URI or the text null.
        return
                "serviceType=" + _serviceType
                + ", uri=" + _uri
                + ", originalUri=" + _originalUri
                + ", localUri=" + (_localUri.isPresent() ? _localUri.get() : "null")
                + ", originalLocalUri=" + (_originalLocalUri.isPresent() ? _originalLocalUri.get() : "null")
                + ", uuid=" + _serviceUuid
                + ", node=" + _nodeId
                + ", owner=" + _ownerId
                + ", protocol=" + _endpointProtocol
                + ", ssoDomain=" + _ssoDomain
                + ", version=" + _serviceVersion;
    }

    @Override
    public int hashCode() {
        int result = _cachedHashCode;
        // Combines the same fields that equals compares, using the 31 multiplier. A hash that
        // itself comes out as zero is recomputed on every call.
        if (result == 0) {
            result = 31 + _uri.hashCode();
            result = 31 * result + _originalUri.hashCode();
            result = 31 * result + _localUri.hashCode();
            result = 31 * result + _originalLocalUri.hashCode();
            result = 31 * result + _endpointProtocol.hashCode();
            result = 31 * result + _nodeId.hashCode();
            result = 31 * result + _ownerId.hashCode();
            result = 31 * result + _serviceUuid.hashCode();
            result = 31 * result + _ssoDomain.hashCode();
            result = 31 * result + _serviceType.hashCode();
            result = 31 * result + _serviceVersion.hashCode();
            result = 31 * result + Objects.hashCode(_trustStore);
            _cachedHashCode = result;
        }
        return result;
    }

    /**
     * Checks the equality of two service descriptors.
     */
    @SuppressWarnings("NPathComplexity")
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // instanceof accepts subclasses. The trust store uses Objects.equals because it may be
        // null, and the service type is compared with ==.
        if (obj instanceof ServiceEndpointInfo) {
            final ServiceEndpointInfo that = (ServiceEndpointInfo) obj;

            return _uri.equals(that._uri)
                    && _originalUri.equals(that._originalUri)
                    && _localUri.equals(that._localUri)
                    && _originalLocalUri.equals(that._originalLocalUri)
                    && _endpointProtocol.equals(that._endpointProtocol)
                    && _nodeId.equals(that._nodeId)
                    && _ownerId.equals(that._ownerId)
                    && _serviceUuid.equals(that._serviceUuid)
                    && _ssoDomain.equals(that._ssoDomain)
                    && _serviceType == that._serviceType
                    && _serviceVersion.equals(that._serviceVersion)
                    && Objects.equals(_trustStore, that._trustStore);
        }

        return false;
    }
}
