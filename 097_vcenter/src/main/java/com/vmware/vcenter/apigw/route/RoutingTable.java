package com.vmware.vcenter.apigw.route;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.security.SecurityUtil;
import com.vmware.vcenter.apigw.util.ServiceTypeUtil;
import com.vmware.vcenter.apigw.web.HttpVersion;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class encapsulates the VC APIGW routing table logic.
 */
public final class RoutingTable {
    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Used both as the fallback service ID in route(String, String) and, in transformUri, as the
     * marker that a remote vCenter runs an API gateway and is reached over HTTP/2.
     */
    private static final String APIGW_USMID = "com.vmware.vcenter.apigw";
    /**
     * Stands in for an SSO domain name the request did not give, so SsoDomain always gets a
     * non-null name.
     */
    private static final String UNSPECIFIED_DOMAIN_NAME = "<unspecified-domain-name>";

    @Nonnull
    private final Map<String, Collection<String>> _servicesByComponentId;
    @Nonnull
    private final Set<String> _localVcenterIds;
    @Nonnull
    private final Map<URI, RoutingDestination> _destByServiceUri;
    @Nonnull
    private final boolean _useSidecarUris;
    @Nonnull
    private final Map<String, VcenterDescriptor> _allVcenterDescsByVcenterId;
    @Nonnull
    private final Map<String, Map<String, RoutingDestination>> _destByServiceIdByVcenterId;

    /**
     * Builds a routing table from a specified dataset.
     *
     * @param destByServiceIdByVcenterId a mapping of vCenter IDs to another mapping of service IDs to their
     *                                   associated routing destinations.
     * @param servicesByComponentId      a mapping of component IDs to service IDs
     * @param localVcenterIds            a set of IDs of vCenters that are local to this APIGW
     * @param destByServiceUri           a mapping of service URIs to RoutingDestination instances. It is for safety
     *                                   checks. See {@link #routeByUri(String, URI, SsoDomain)}
     * @param vcenterDescsByVcenterId    a mapping of all known vCenter IDs, local or remote, to
     *                                   VcenterDescriptor instances
     * @param useSidecarUris             a flag that signals whether to transform directly given routing URIs to a
     *                                   corresponding Istio sidecar URI, if one is available.
     */
    public RoutingTable(
        @Nonnull final Map<String, Map<String, RoutingDestination>> destByServiceIdByVcenterId,
        @Nonnull final Map<String, Collection<String>> servicesByComponentId,
        @Nonnull final Set<String> localVcenterIds,
        @Nonnull final Map<URI, RoutingDestination> destByServiceUri,
        @Nonnull final Map<String, VcenterDescriptor> vcenterDescsByVcenterId,
        final boolean useSidecarUris) {

        // Unlike the other maps, this one is stored without a null check or unmodifiable wrapper,
        // so lookups see whatever the caller's map holds.
        _destByServiceIdByVcenterId = destByServiceIdByVcenterId;
        _localVcenterIds = Collections.unmodifiableSet(Objects.requireNonNull(localVcenterIds));
        _servicesByComponentId = Collections.unmodifiableMap(Objects.requireNonNull(servicesByComponentId));
        _destByServiceUri = Collections.unmodifiableMap(Objects.requireNonNull(destByServiceUri));
        _allVcenterDescsByVcenterId = Collections.unmodifiableMap(Objects.requireNonNull(vcenterDescsByVcenterId));
        _useSidecarUris = useSidecarUris;
    }

    /**
     * Looks up the routing destination for given {@code vcenterId} and {@code serviceId}.
     *
     * @param vcenterId the vCenter ID to search
     * @param serviceId the service ID as defined by {@link RequestContext}
     * @return a routing destination if it can be found; {@code null} otherwise
     */
    @Nullable
    public RoutingDestination route(@Nonnull final String vcenterId, @Nonnull final String serviceId) {
        // Asserts only run with -ea; without it a null ID reaches Map.get, and the result depends
        // on the map implementation.
        assert vcenterId != null;
        assert serviceId != null;

        final Map<String, RoutingDestination> destByServiceId = _destByServiceIdByVcenterId.get(vcenterId);
        if (destByServiceId == null) {
            return null;
        }
        // A vCenter entry with neither the service nor the API gateway entry yields null, and the
        // caller has to handle that.
        RoutingDestination destination = destByServiceId.get(serviceId);
        if (destination == null) {
            // Fall back to the API gateway's own destination for this vCenter
            destination = destByServiceId.get(APIGW_USMID);
        }
        return destination;
    }

    /**
     * The general-purpose routing method which determines a routing destination based on all data within a request
     * context.
     *
     * If {@code reqCtx} contains a routing URI or SSO domain ID then a destination with that URI is created and
     * returned. Otherwise, if it contains a component ID, routing is by {@code componentId}, which is only allowed
     * for a local vCenter. Otherwise routing is by {@code vcenterId} and {@code serviceId}.
     *
     * @param reqCtx encapsulates information needed to route this invocation
     * @return a routing destination
     * @throws NoSuchElementException        if {@code vcenterId}, {@code componentId} or {@code serviceId} cannot be
     *                                       resolved in the routing table
     * @throws IllegalArgumentException      if a routing URI in {@code reqCtx} is not well-formed, or the routing
     *                                       URI or SSO domain ID is missing for direct routing
     * @throws UnsupportedOperationException if {@code vcenterId} is that of a remote vCenter and the request
     *                                       context contains a component ID but no routing URI
     */
    @Nonnull
    public RoutingDestination route(@Nonnull final RequestContext reqCtx) {
        final String vcenterId = reqCtx.getVcenterId();
        final String serviceId = reqCtx.getServiceId();
        String routingUri = reqCtx.getRoutingServiceUri();
        String ssoDomainId = reqCtx.getRoutingDomainId();
        String ssoDomainName = reqCtx.getRoutingDomainName();
        final String ssoDomainType = reqCtx.getRoutingDomainType();
        final String operationId = reqCtx.getOperationId();
        final RoutingDestination destination;

        // Either field alone selects direct routing, so a request with only a domain ID fails
        // below rather than falling back to a table lookup.
        if (routingUri != null || ssoDomainId != null) {
            // Invocation requests that specify the routing destination directly must contain both the routing URI
            // and the SSO domain ID.
            if (routingUri == null) {
                throw new IllegalArgumentException("Missing service URI for direct routing");
            }

            // Parse the routing URI
            final URI uri;
            try {
                uri = new URI(routingUri);
            } catch (final URISyntaxException e) {
                throw new IllegalArgumentException("Invalid routing URI: " + routingUri, e);
            }

            if (ssoDomainId == null) {
                throw new IllegalArgumentException("Missing SSO domain id for direct routing to " + routingUri);
            }
            if (ssoDomainName == null) {
                // SSO domain name is optional; use a placeholder that shows it was not given.
                ssoDomainName = UNSPECIFIED_DOMAIN_NAME;
            }
            final SsoDomain ssoDomain = new SsoDomain(ssoDomainId, ssoDomainName, ssoDomainType);

            final URI transformedUri = transformUri(uri, vcenterId);
            // A reference comparison is enough because transformUri returns the same instance when
            // it makes no change.
            if (transformedUri != uri) {
                _logger.debug("Transformed URI {} to {}", uri, transformedUri);
            }
            // Create the routing destination
            destination = routeByUri(vcenterId, transformedUri, ssoDomain);

            if (ServiceTypeUtil.isVmodl1OrRest(reqCtx.getServiceType())) {
                final String destinationPath = reqCtx.getDestinationPath();
                _logger.debug("Route {}{} to given endpoint {}", serviceId, destinationPath, destination.getUri());
            } else {
                _logger.debug("Route {}.{} to given endpoint {}", serviceId, operationId, destination.getUri());
            }
        } else {
            // The invocation request does not contain a routing URI or SSO domain ID so must be routed
            // via a lookup of the routing table using vCenter ID and either a component ID (for local vCenter) or
            // service ID.
            final String componentId = reqCtx.getComponentId();
            if (componentId != null) {
                // Component routing is refused for remote vCenters even if the component maps to
                // services that exist there.
                if (!isLocalVcenter(vcenterId)) {
                    throw new UnsupportedOperationException("Cannot route by component id to remote vCenter");
                }
                destination = routeByComponent(vcenterId, componentId);
                if (destination == null) {
                    _logger.warn("Cannot route {}.{} because component {} is not found",
                        serviceId, operationId, componentId);
                    throw new NoSuchElementException("Component not found: " + componentId);
                }
                _logger.debug("Route {}.{} of component {} to {}",
                    serviceId, operationId, componentId, destination.getUri());
            } else {
                // "Known" means the vCenter has a routing entry; a vCenter that only has a
                // descriptor still fails here.
                if (!isKnownVcenter(vcenterId)) {
                    if (ServiceTypeUtil.isVmodl1OrRest(reqCtx.getServiceType())) {
                        _logger.warn("Cannot route {}{} because vcenter {} is not found",
                            serviceId, reqCtx.getDestinationPath(), vcenterId);
                    } else {
                        _logger.warn("Cannot route {}.{} because vcenter {} is not found",
                            serviceId, operationId, vcenterId);
                    }
                    throw new NoSuchElementException("vCenter not found: " + vcenterId);
                }
                // May return the API gateway's own destination when the service has no entry of
                // its own.
                destination = route(vcenterId, serviceId);
                if (destination == null) {
                    if (ServiceTypeUtil.isVmodl1OrRest(reqCtx.getServiceType())) {
                        _logger.warn("Cannot route {}{} because service {} is not found",
                            serviceId, reqCtx.getDestinationPath(), serviceId);
                    } else {
                        _logger.warn("Cannot route {}.{} because service {} is not found", serviceId, operationId, serviceId);
                    }
                    throw new NoSuchElementException("Service not found: " + serviceId);
                }
                // For REST, the part of the request path after the service type's base path is
                // appended to the table URI. For example, base "/api", path "/api/vcenter/vm" and
                // destination ".../svc" give ".../svc/vcenter/vm".
                if (reqCtx.getServiceType().getProtocol() == ServiceType.Protocol.REST) {
                    final String destinationPath = reqCtx.getDestinationPath();
                    final String destBasePath = reqCtx.getServiceType().getDestPath().orElse("");
                    // Only the base path's length is cut, not its text, so the path is assumed to
                    // start with it. A path shorter than the base throws
                    // StringIndexOutOfBoundsException, and an empty base appends the whole path.
                    final String destPathSuffix = destinationPath.substring(destBasePath.length());

                    // Plain string concatenation inserts no "/", so the suffix must supply its own
                    // leading slash.
                    final RoutingDestination restDestination =
                        destination.fromUri(URI.create(destination.getUri() + destPathSuffix));
                    _logger.debug("Route {}{} to {}", serviceId, destinationPath, restDestination.getUri());
                    // Returns a derived destination, leaving the table's entry unchanged for later
                    // requests.
                    return restDestination;
                } else {
                    _logger.debug("Route {}.{} to {}", serviceId, operationId, destination.getUri());
                }
            }
        }

        return destination;
    }

    /**
     * Looks up the routing destination for given {@code vcenterId} and {@code componentId}.
     *
     * @param vcenterId   the vCenter ID to search
     * @param componentId the component ID as defined by {@link RequestContext}
     * @return a routing destination if found; null otherwise
     */
    @Nullable
    private RoutingDestination routeByComponent(@Nonnull final String vcenterId, @Nonnull final String componentId) {
        assert vcenterId != null;
        assert componentId != null;

        final Collection<String> serviceIds = _servicesByComponentId.get(componentId);
        if (serviceIds == null) {
            return null;
        }

        final Map<String, RoutingDestination> destByServiceId = _destByServiceIdByVcenterId.get(vcenterId);
        if (destByServiceId == null) {
            return null;
        }

        // The first service, in the collection's iteration order, that has a destination on this
        // vCenter wins.
        for (final String serviceId : serviceIds) {
            final RoutingDestination destination = destByServiceId.get(serviceId);
            if (destination != null) {
                return destination;
            }
        }

        return null;
    }

    /**
     * Returns the nodeId that owns the given vcenterId.
     *
     * @param vcenterId the ID of the vCenter in question
     * @return the nodeId of the node that owns the vCenter with the given ID
     */
    public @Nonnull String findNodeIdByVcenterId(@Nonnull final String vcenterId)
            throws NullPointerException, NoSuchElementException {
        // Resolves through the descriptor map, which covers remote vCenters too. An unknown ID
        // throws NoSuchElementException and a null ID throws NullPointerException.
        Validate.notNull(vcenterId);

        return findVcenterDescriptorByVcenterId(vcenterId).getNodeId();
    }

    /**
     * Returns the optional VPXD GUID value for the given vcenterId.
     *
     * @param vcenterId the ID of the vCenter in question
     * @return the optional VPXD GUID of the vCenter with the given ID
     */
    public @Nonnull Optional<String> findVpxdGuidByVcenterId(@Nonnull final String vcenterId)
            throws NullPointerException, NoSuchElementException {
        Validate.notNull(vcenterId);

        return findVcenterDescriptorByVcenterId(vcenterId).getVpxdGuid();
    }

    /**
     * Finds the {@link VcenterDescriptor} that describes the vCenter with the given {@code vcenterId}.
     *
     * @param vcenterId the ID of the vCenter in question
     * @return the vCenter descriptor for the vCenter with the given ID
     */
    private @Nonnull VcenterDescriptor findVcenterDescriptorByVcenterId(@Nonnull final String vcenterId) {
        final VcenterDescriptor vcenterDesc = _allVcenterDescsByVcenterId.get(vcenterId);
        if (vcenterDesc == null) {
            throw new NoSuchElementException("Unknown vcenterId: " + vcenterId);
        }
        return vcenterDesc;
    }

    /**
     * Creates a routing destination based on the given {@code vcenterId} and {@code serviceUri}.
     * Returns a known destination for an https {@code serviceUri}, otherwise a newly-created
     * {@link RoutingDestination}.
     *
     * @param vcenterId  service destination vCenter ID
     * @param serviceUri service uri
     * @param ssoDomain  the SSO domain associated with the destination
     * @return the destination
     */
    @Nonnull
    private RoutingDestination routeByUri(@Nonnull final String vcenterId, @Nonnull final URI serviceUri,
        @Nonnull final SsoDomain ssoDomain) {
        assert vcenterId != null;
        assert serviceUri != null;
        assert ssoDomain != null;

        // Safety check: Search _destByServiceUri for the given endpoint URI. If a match is found, and if the endpoint
        // URI is in fact https, return the corresponding RoutingDestination.
        // Otherwise construct a new RoutingDestination on the fly.
        RoutingDestination destination = null;
        // Only https URIs are matched against registered destinations; any other scheme always
        // gets a new destination.
        if ("https".equalsIgnoreCase(serviceUri.getScheme())) {
            // A matched destination keeps its own SSO domain, so the ssoDomain passed in is used
            // only when a new destination is built.
            destination = _destByServiceUri.get(serviceUri);
        }
        if (destination == null) {
            destination = new RoutingDestination(serviceUri, false, ssoDomain);
        }
        return destination;
    }

    /**
     * Checks the routing map, not the descriptor map, so it can disagree with
     * findNodeIdByVcenterId.
     */
    private boolean isKnownVcenter(@Nonnull final String vcenterId) {
        assert vcenterId != null;

        return _destByServiceIdByVcenterId.containsKey(vcenterId);
    }

    public boolean isLocalVcenter(@Nonnull final String vcenterId) {
        assert vcenterId != null;

        return _localVcenterIds.contains(vcenterId);
    }

    /**
     * Transforms the destination URI {@code uri} for a given vCenter to a corresponding URI that targets the
     * Istio sidecar proxy. For more information, see {@link
     * com.vmware.vcenter.apigw.security.SecurityUtil#toSidecarLocalUri(URI)} and {@link
     * com.vmware.vcenter.apigw.security.SecurityUtil#toSidecarRemoteUri(URI, HttpVersion)}.
     *
     * If no transformation to sidecar URI is performed, e.g. because the vCenter is unknown, {@code uri} is
     * returned unmodified.
     *
     * @param uri      the destination URI for the vCenter
     * @param vcenterId the ID of the vCenter
     * @return the transformed destination URI, or {@code uri} unmodified
     *
     */
    private URI transformUri(final URI uri, final String vcenterId) {
        // Returns before the blank check, so a blank vCenter ID is accepted when sidecar URIs are
        // off.
        if (!_useSidecarUris) {
            return uri;
        }

        // From here on a null or blank ID throws instead of leaving the URI unchanged.
        Validate.notBlank(vcenterId);

        URI newUri = null;
        // Local membership is checked first, so a vCenter listed as local always gets a local
        // sidecar URI whatever its routing entries are.
        if (isLocalVcenter(vcenterId)) {
            newUri = SecurityUtil.toSidecarLocalUri(uri);
        } else {
            // A remote vCenter with no routing entry gets no sidecar transformation.
            final Map<String, RoutingDestination> destByServiceId = _destByServiceIdByVcenterId.get(vcenterId);
            if (destByServiceId != null) {
                if (destByServiceId.containsKey(APIGW_USMID)) {
                    // Remote vCenter with an API gateway is reached over HTTP/2
                    newUri = SecurityUtil.toSidecarRemoteUri(uri, HttpVersion.HTTP2);
                } else {
                    newUri = SecurityUtil.toSidecarRemoteUri(uri, HttpVersion.HTTP1);
                }
            }
        }

        // A null result from SecurityUtil keeps the original URI, which preserves the identity
        // check in route(RequestContext).
        if (newUri != null) {
            _logger.debug("Transformed URI {} to sidecar URI {}", uri, newUri);
            return newUri;
        } else {
            return uri;
        }
    }

    /**
     * Pretty-prints the routing table.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("\n");
        builder.append("Services by componentId:").append("\n");
        for (final Map.Entry<String, Collection<String>> entry : _servicesByComponentId.entrySet()) {
            builder.append("comp ").append(entry.getKey()).append("  -->  svc ").append(entry.getValue()).append("\n");
        }

        builder.append("\n");
        builder.append("Destinations by vCenterId and serviceId:").append("\n");
        // groupingBy compares the inner maps by equals(), so vCenters with equal service maps
        // share one block even when the maps are different objects.
        _destByServiceIdByVcenterId
            .entrySet()
            .stream()
            // group by destinations map values
            .collect(Collectors.groupingBy(
                // key of group element (map from service id to RoutingDestination)
                Map.Entry::getValue,
                // value of group element (list of vCenter IDs that map to the same Map<String, RoutingDestination>
                // object)
                Collectors.mapping(Map.Entry::getKey, Collectors.toList())
            ))
            .forEach((destination, vcIdList) -> {
                // The local or remote label comes from the first ID only, so a group that mixes
                // local and remote vCenters shows one label for all of them.
                builder.append(isLocalVcenter(vcIdList.get(0)) ? "local " : "remote ")
                       .append("vCenter with ids: [")
                       .append(String.join(", ", vcIdList)).append("]\n");
                for (final Map.Entry<String, RoutingDestination> entry : destination.entrySet()) {
                    builder.append("   svc ").append(entry.getKey()).append("  -->  ").append(entry.getValue().getUri()).append("\n");
                }
            });

        return builder.toString();
    }
}
