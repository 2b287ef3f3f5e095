package com.vmware.vcenter.apigw.route;

import com.google.common.collect.ImmutableSet;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ApiProviderStub;
import com.vmware.vapi.core.ApiProviderStubImpl;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.data.DataValue;
import com.vmware.vcenter.apigw.common.ApiGwCapability;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.lookup.ApiGwServiceEndpointInfo;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointInfo;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshot;
import com.vmware.vcenter.apigw.security.SecurityUtil;
import com.vmware.vcenter.apigw.vapi.ApiGwVapiClientFactory;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.utils.URIBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates new {@link RoutingTable}s from the latest information about the vAPI
 * endpoints, vAPI services and VMODL1 services running in the management
 * network.
 */
final class RoutingTableFactory
{
    private static final Logger _logger =
            LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    @Nonnull
    private final ServiceConfiguration _serviceConfig;
    @Nonnull
    private final ApiGwVapiClientFactory _vapiClientFactory;
    @Nonnull
    private final Collection<String> _servicesToIgnore;
    @Nonnull
    private final Map<String, Collection<String>> _servicesByComponent;
    @Nonnegative
    private final int _introspectionTimeoutMs;

    RoutingTableFactory(
            @Nonnull final ServiceConfiguration serviceConfig,
            @Nonnull final ApiGwVapiClientFactory vapiClientFactory,
            @Nonnull final Collection<String> servicesToIgnore,
            @Nonnull final Map<String, Collection<String>> servicesByComponent,
            @Nonnegative final int introspectionTimeoutMs) {
        _serviceConfig = serviceConfig;
        _vapiClientFactory = vapiClientFactory;
        // The ignore list is copied into a set so later changes by the caller cannot affect
        // filtering and lookups are fast.
        _servicesToIgnore =
                Collections.unmodifiableSet(new LinkedHashSet<>(servicesToIgnore)
        );
        // This wraps the caller's map without copying, so changes made through the original map
        // stay visible.
        _servicesByComponent = Collections.unmodifiableMap(servicesByComponent);
        _introspectionTimeoutMs = introspectionTimeoutMs;
    }

    @Nonnull
    RoutingTableContext createTable(
            @Nonnull final ServiceEndpointsSnapshot epSnapshot,
            @Nonnull final RoutingTableContext past) {
        _logger.debug("Creating new routing table");

        final String serviceNodeId = _serviceConfig.getServiceNodeId();
        final Collection<ServiceEndpointInfo> localVpxdSvcEps =
                epSnapshot.getVpxdEndpoints();
        final ServiceEndpointInfo localVpxSvcEndpoint = localVpxdSvcEps.stream()
                .filter(eni -> eni.getNodeId().equals(serviceNodeId))
                .findAny()
                .orElse(null);
        // When the local vpxd endpoint is known the local VC is reachable by both its node id and
        // its service UUID; otherwise only the node id identifies it.
        final Set<String> localVcIds =
                (localVpxSvcEndpoint != null)
                        ? ImmutableSet.of(serviceNodeId,
                                localVpxSvcEndpoint.getServiceUuid()) :
                        Collections.singleton(serviceNodeId);

        // introspect vAPI endpoints

        final Collection<ServiceEndpointInfo> localVapiSvcEps =
                epSnapshot.getLocalVapiServiceEndpoints();

        final Collection<ServiceEndpointInfo> remoteVapiSvcEpsNoApiGw =
                epSnapshot.getRemoteVapiServiceEndpointsNoApiGw();

        final Map<URI, ServiceRoutingInfo> localVmcSvcInfoByUri =
                introspect(localVapiSvcEps, past);
        final Collection<ServiceRoutingInfo> localVapiSvcInfos =
                localVmcSvcInfoByUri.values();

        final Map<URI, ServiceRoutingInfo> remoteVapiSvcInfoNoApiGwByUri =
                introspect(remoteVapiSvcEpsNoApiGw, past);
        final Collection<ServiceRoutingInfo> remoteVapiSvcInfoNoApiGw =
                remoteVapiSvcInfoNoApiGwByUri.values();

        final List<ServiceRoutingInfo> allVapiSvcInfos =
                new ArrayList<>(localVapiSvcInfos.size() +
                        remoteVapiSvcInfoNoApiGw.size());
        allVapiSvcInfos.addAll(localVapiSvcInfos);
        allVapiSvcInfos.addAll(remoteVapiSvcInfoNoApiGw);

        final Map<URI, RoutingDestination> svcDestinationByUri =
                createDestByServiceUri(allVapiSvcInfos);

        final Collection<ApiGwServiceEndpointInfo> apigwSvcEps =
                epSnapshot.getApiGwEndpoints();
        final Map<String, VcenterDescriptor> vcenterDescsByVcenterId =
                createMappingFromVcenterIdsToVcenterDescs(
                        localVpxdSvcEps, apigwSvcEps);

        final Collection<ServiceEndpointInfo> vmodl1SvcEps =
                epSnapshot.getVmodl1Endpoints();

        final Map<String, Map<String, RoutingDestination>>
                destinationsByServiceIdByVcenterId =
                createDestinationsByServiceIdByVcenterId(
                        epSnapshot.getOneVpxdOrApiGwEndpointsPerVc(),
                        apigwSvcEps,
                        localVapiSvcInfos,
                        remoteVapiSvcInfoNoApiGw,
                        vmodl1SvcEps,
                        epSnapshot.getVapiEpRestEndpoints()
        );

        final RoutingTable newTable =
                new RoutingTable(destinationsByServiceIdByVcenterId,
                        _servicesByComponent,
                        localVcIds,
                        svcDestinationByUri,
                        vcenterDescsByVcenterId,
                        _serviceConfig.isUseSidecarForOutgoingConnections());

        // The dump walks every VC and service, so it is built only when debug logging is on.
        if (_logger.isDebugEnabled()) {
            logTableCreation(destinationsByServiceIdByVcenterId, localVcIds);
        }
        // The returned context holds only the infos for endpoints in this snapshot, so hints for
        // endpoints that disappeared are dropped and never reused.
        final Map<URI, ServiceRoutingInfo> newRoutingInfoByUri =
                new HashMap<>(localVmcSvcInfoByUri.size() +
                        remoteVapiSvcInfoNoApiGwByUri.size());
        newRoutingInfoByUri.putAll(localVmcSvcInfoByUri);
        newRoutingInfoByUri.putAll(remoteVapiSvcInfoNoApiGwByUri);
        return new RoutingTableContext(newTable, newRoutingInfoByUri);
    }

    /**
     * Discover API ids supported by the endpoints specified by the each
     * {@link ServiceEndpointInfo}. If there is an up-to-date entry in the
     * hint-graph (previous Routing Table Context) re-use it in the newly
     * created graph.
     * @param vapiSvcEndpoints Iterable of vAPI service endpoints to introspect.
     * @param past previous table and hint-graph
     * @return Mapping between the endpoint URI and the discovered API ids.
     * Only servers for which there is an up-to date hint in the hint-graph are
     * <em>not</em> going to be introspected.
     */
    @Nonnull
    private Map<URI, ServiceRoutingInfo> introspect(
            @Nonnull final Collection<ServiceEndpointInfo> vapiSvcEndpoints,
            @Nonnull final RoutingTableContext past) {
        final Map<URI, ServiceRoutingInfo> res =
                new LinkedHashMap<>(vapiSvcEndpoints.size());
        final Collection<ServiceEndpointInfo> svcToInsp =
                new ArrayList<>(vapiSvcEndpoints.size());
        for (final ServiceEndpointInfo endpoint : vapiSvcEndpoints) {
            final URI svrUri = endpoint.getUri();
            final String svrVer = endpoint.getServiceVersion();
            final ServiceRoutingInfo pastInfo = past.routingInfoByUri.get(svrUri);
            // A past result is reused only if both the service version and the local URI are
            // unchanged; any difference forces a fresh introspection so upgraded or moved servers
            // are rediscovered.
            if (pastInfo != null &&
                    svrVer.equals(pastInfo.endpoint.getServiceVersion()) &&
                    endpoint.getLocalUri().equals(pastInfo.endpoint.getLocalUri())) {
                res.put(svrUri, pastInfo);
            } else {
                svcToInsp.add(endpoint);
            }
        }
        // Reused hints go in first, then freshly introspected ones; since svcToInsp never holds a
        // URI already in res, nothing is overwritten.
        res.putAll(introspect(svcToInsp));
        return res;
    }

    /**
     * Discover API ids supported by the endpoints specified by the each
     * {@link ServiceEndpointInfo}.
     * @param vapiServiceEndpoints Iterable of vAPI service endpoints to introspect.
     * @return Mapping between the endpoint URI and the discovered API ids.
     */
    @Nonnull
    private Map<URI, ServiceRoutingInfo> introspect(
            @Nonnull final Collection<ServiceEndpointInfo> vapiServiceEndpoints) {
        if (vapiServiceEndpoints.isEmpty()) {
            _logger.debug("Skip introspection because there are no new or "
                    + "upgraded vAPI servers");
            return Collections.emptyMap();
        } else {
            _logger.debug("Will introspect {} vAPI servers",
                    vapiServiceEndpoints.size());
        }

        final String serviceNodeId = _serviceConfig.getServiceNodeId();

        final CountDownLatch done =
                new CountDownLatch(vapiServiceEndpoints.size());

        // Callbacks may run on other threads concurrently, so the result map has to be concurrent;
        // entries are keyed by the endpoint's own URI, not the possibly different URI that was
        // called.
        final Map<URI, ServiceRoutingInfo> res =
                new ConcurrentHashMap<>(vapiServiceEndpoints.size());

        final ExecutionContext ctx =
                new ExecutionContext.Builder().setReadTimeout(
                    _introspectionTimeoutMs).build();

        for (final ServiceEndpointInfo endpoint : vapiServiceEndpoints) {
            // The URI called may differ from endpoint.getUri() (chosen for this node), but results
            // stay keyed by getUri() so that the hint lookup in the cached overload, which uses
            // getUri(), finds them next time.
            final URI uri = endpoint.getMostSuitableUriForNodeId(serviceNodeId);
            final ApiProvider vapiClient =
                    _vapiClientFactory.createVapiClient(uri);
            final ApiProviderStub stub = new ApiProviderStubImpl(vapiClient);
            stub.getInterfaceIdentifiers(ctx,
                new AsyncHandle<Set<InterfaceIdentifier>>()
            {
                @Override
                public void updateProgress(DataValue value) {
                    // Nothing to be done here
                }

                @Override
                public void setResult(Set<InterfaceIdentifier> result) {
                    if (_logger.isDebugEnabled()) {
                        _logger.debug(
                                "Discovered {} service ids at {} ; version {}: {}",
                                result.size(), uri,
                                endpoint.getServiceVersion(), result);
                    } else {
                        _logger.info("Discovered {} service ids at {} ; version {}",
                                result.size(), uri,
                                endpoint.getServiceVersion());
                    }
                    RoutingDestination dest = new RoutingDestination(uri, false,
                            endpoint.getSsoDomain());
                    res.put(endpoint.getUri(),
                            new ServiceRoutingInfo(endpoint, result, dest));
                    // Every path out of a callback must count down exactly once, or the await
                    // below waits for the full timeout.
                    done.countDown();
                }

                @Override
                public void setError(RuntimeException error) {
                    if (_logger.isDebugEnabled()) {
                        _logger.debug("Error while introspecting vAPI server at {}", uri, error);
                    } else {
                        _logger.error("Error while introspecting vAPI server at {} : {}",
                                uri, truncateErrMsg(error));
                    }
                    // A failed server just leaves no entry in the result, so it is absent from
                    // this table and gets introspected again on the next refresh because it has no
                    // hint in the returned context.
                    done.countDown();
                }
            });
        }
        boolean allDone;
        try {
            allDone =
                    done.await(2 * _introspectionTimeoutMs,
                            TimeUnit.MILLISECONDS);
        } catch (final InterruptedException e) {
            // An interrupt aborts the whole table build instead of returning a partial map, so a
            // cancelled refresh never produces a table built from half the endpoints.
            throw new CancellationException();
        }
        // The latch wait is twice the per-call read timeout, so a call that times out on its own
        // still has time to report through setError before this gives up; e.g. a 5000 ms timeout
        // waits up to 10000 ms in all.
        if (!allDone) {
            // Don't fail completely if some calls are still pending; only log
            // an error. The calls that returned are used in the routing graph,
            // while the pending ones are not in the result and will therefore
            // be introspected again at the next batch of introspection calls.
            _logger.error("Internal error : {} introspection calls still pending.",
                    done.getCount());
        }
        return res;
    }

    /**
     * Creates the nested map that first maps a VC node/service id to
     * destinations of all services that belong to it and then maps a service
     * id to a destination for it.
     * @param oneVpxOrApiGwEpPerVc one vpxd or apigw endpoint per vCenter
     * @param apigwEps all vAPI Gateway endpoints
     * @param localVapiSvcInfos all local vAPI service endpoints
     * @param remoteNoApiGwVapiSvcInfos all remote vAPI service endpoints not
     *                                  pointing to a remote vAPI Gateway
     * @param vmodl1Endpoints all VMODL1 service endpoints
     * @param vapiEpRestSvcEndpoints all vAPI EP REST service endpoints
     * @return Nested map that links a vCenter id to the services it provides
     * which are in turn mapped to the destination for the service. This map is
     * used to produce the routing table.
     */
    @Nonnull
    private Map<String, Map<String, RoutingDestination>>
            createDestinationsByServiceIdByVcenterId(
                    @Nonnull final Collection<ServiceEndpointInfo>
                            oneVpxOrApiGwEpPerVc,
                    @Nonnull final Collection<ApiGwServiceEndpointInfo> apigwEps,
                    @Nonnull final Collection<ServiceRoutingInfo>
                            localVapiSvcInfos,
                    @Nonnull final Collection<ServiceRoutingInfo>
                            remoteNoApiGwVapiSvcInfos,
                    @Nonnull final Collection<ServiceEndpointInfo>
                            vmodl1Endpoints,
                    @Nonnull final Collection<ServiceEndpointInfo>
                            vapiEpRestSvcEndpoints) {
        final String serviceNodeId = _serviceConfig.getServiceNodeId();
        final Map<String, Map<String, RoutingDestination>>
                retVal = new LinkedHashMap<>();
        // Create a routing entry for each visible vCenter id for
        // the services it provides.
        oneVpxOrApiGwEpPerVc.forEach(vpxOrApiGwEp -> {
            final Map<String, RoutingDestination>
                destinationByServiceId = new LinkedHashMap<>();
            // node id of the vpxd or apigw endpoint
            final String vcId = vpxOrApiGwEp.getNodeId();
            // For vpxd endpoints the same inner map is stored under both the node id and the
            // service UUID, so later additions are visible through either key.
            retVal.put(vcId, destinationByServiceId);
            if (vpxOrApiGwEp.getServiceType() == ServiceType.VPXD) {
                retVal.put(vpxOrApiGwEp.getServiceUuid(),
                        destinationByServiceId);
            }
            // Only the local VC gets single-hop destinations to its own backends; every other VC
            // goes through the remote branch.
            if (vcId.equals(serviceNodeId)) {
                addDestForLocalServices(
                    vmodl1Endpoints
                            .stream()
                            .filter(eni ->
                                    eni.getNodeId().equals(serviceNodeId)),
                    localVapiSvcInfos,
                    vapiEpRestSvcEndpoints
                            .stream()
                            .filter(eni ->
                                    eni.getNodeId().equals(serviceNodeId)),
                    destinationByServiceId);
            } else {
                final Stream<ServiceEndpointInfo> remoteVmodl1Endpoints =
                        vmodl1Endpoints.stream()
                        .filter(eni -> eni.getNodeId().equals(vcId));

                // If the per-VC endpoint is itself an API gateway it is used directly; otherwise a
                // gateway with the same node id is looked up, and may be absent.
                final Optional<ApiGwServiceEndpointInfo> remoteApiGwEndpointFound =
                        vpxOrApiGwEp instanceof ApiGwServiceEndpointInfo
                                ? Optional.of((ApiGwServiceEndpointInfo)vpxOrApiGwEp)
                                : apigwEps
                                .stream()
                                .filter(eni ->
                                        eni.getNodeId().equals(vcId))
                                .findAny();
                final Stream<ServiceEndpointInfo> remoteVapiEpRestSvcEndpoints =
                        vapiEpRestSvcEndpoints.stream()
                        .filter(eni -> eni.getNodeId().equals(vcId));
                addDestForRemoteServices(
                        remoteVmodl1Endpoints,
                        remoteApiGwEndpointFound,
                        remoteNoApiGwVapiSvcInfos,
                        remoteVapiEpRestSvcEndpoints,
                        destinationByServiceId);
            }
        });
        return retVal;
    }

    /**
     * Populates an existing map that maps a service id to a destination for the
     * id with single-hop destinations towards the local services in a
     * particular VC.
     * @param localVmodl1Endpoints all local representations of VMODL1 services
     *                             in that VC presented by endpoint information
     * @param localVapiSvcInfos all vAPI services in that VC presented by the
     *                          endpoint (local representation) they are
     *                          available at
     * @param localVapiEpRestServices all vAPI EP REST services running in that
     *                                VC presented by endpoint information
     * @param destByServiceId Map that maps a service id to a destination for
     *                        the id.
     */
    private void addDestForLocalServices(
        @Nonnull final Stream<ServiceEndpointInfo> localVmodl1Endpoints,
        @Nonnull final Collection<ServiceRoutingInfo> localVapiSvcInfos,
        @Nonnull final Stream<ServiceEndpointInfo> localVapiEpRestServices,
        @Nonnull final Map<String, RoutingDestination> destByServiceId) {
        localVmodl1Endpoints
                .forEach(eni -> {
                    // A local VMODL1 endpoint without a destination path is a configuration error
                    // and aborts the whole table build.
                    if (!eni.getServiceType().getDestPath().isPresent()) {
                        throw new IllegalArgumentException(String.format(
                            "No destination path specified for VMODL1 service "
                                    + "'%s'",
                            eni.getUri()));
                    }
                    final String destPath =
                            eni.getServiceType().getDestPath().get();
                    // Local services prefer their local URI and fall back to the public URI when
                    // none is set.
                    final URI localBackendUri =
                            eni.getLocalUri().orElse(eni.getUri());
                    destByServiceId.put(
                            destPath,
                            new RoutingDestination(localBackendUri, false,
                                    eni.getSsoDomain()));
                });

        localVapiEpRestServices
                .forEach(eni -> {
                    if (!eni.getServiceType().getDestPath().isPresent()) {
                        _logger.error("No destination path for vAPI EP REST endpoint" +
                                eni.getUri());
                    }
                    final String destPath =
                            eni.getServiceType().getDestPath().get();
                    final URI localBackendUri =
                            eni.getLocalUri().orElse(eni.getUri());
                    destByServiceId.put(
                            destPath,
                            new RoutingDestination(localBackendUri, false,
                                    eni.getSsoDomain()));
                });

        addDestByVapiServiceId(localVapiSvcInfos, destByServiceId);
    }

    /**
     * Populates an existing map that maps a service id to a destination for the
     * id with destinations towards the services in a particular
     * <b>remote</b> VC.
     * @param remoteVmodl1Endpoints all representations of VMODL1 services in
     *                              that VC presented by endpoint information
     * @param possibleRemoteApiGwEndpoint optional apigw sidecar endpoint in that
     *                                    remote VC
     * @param remoteNoApiGwVapiServiceInfos all vAPI services in that VC
     *                                          presented by the endpoint
     *                                          (actual location) they are
     *                                          available at
     * @param remoteVapiEpRestSvcEndpoints all vAPI EP REST services running in
     *                                    that VC presented by endpoint
     *                                    information
     * @param destByServiceId Map that maps a service id to a destination for
     *                        the id.
     */
    private void addDestForRemoteServices(
            @Nonnull final Stream<ServiceEndpointInfo> remoteVmodl1Endpoints,
            @Nonnull final Optional<ApiGwServiceEndpointInfo>
                    possibleRemoteApiGwEndpoint,
            @Nonnull final Collection<ServiceRoutingInfo>
                    remoteNoApiGwVapiServiceInfos,
            @Nonnull final Stream<ServiceEndpointInfo>
                    remoteVapiEpRestSvcEndpoints,
            @Nonnull final Map<String, RoutingDestination> destByServiceId) {
        // With a remote gateway present, remote vAPI services are not added individually; vAPI
        // traffic is sent to the gateway under the "com.vmware.vcenter.apigw" id instead.
        if (possibleRemoteApiGwEndpoint.isPresent()) {
            final ApiGwServiceEndpointInfo remoteApiGwEndpoint =
                    possibleRemoteApiGwEndpoint.get();
            destByServiceId.put("com.vmware.vcenter.apigw",
                    new RoutingDestination(remoteApiGwEndpoint.getUri(), true,
                            remoteApiGwEndpoint.getSsoDomain()));
            remoteVmodl1Endpoints.forEach(
                eni -> {
                    // VMODL1 and vAPI EP REST endpoints go through the gateway only if it
                    // advertises the matching capability; otherwise they are routed directly, so
                    // an older gateway without capabilities still works.
                    if (supportsRoutingToTargetEndpoint(remoteApiGwEndpoint,
                            eni)) {
                        addDestForRemoteServicePointingToRemoteApiGw(eni,
                                remoteApiGwEndpoint, destByServiceId);
                    } else {
                        addDestForRemoteService(eni, destByServiceId);
                    }
                }
            );
            remoteVapiEpRestSvcEndpoints.forEach(
                eni -> {
                    if (supportsRoutingToTargetEndpoint(remoteApiGwEndpoint,
                            eni)) {
                        addDestForRemoteServicePointingToRemoteApiGw(eni,
                                remoteApiGwEndpoint,
                                destByServiceId);
                    } else {
                        addDestForRemoteService(eni, destByServiceId);
                    }
                }
            );
        } else {
            remoteVmodl1Endpoints.forEach(eni -> {
                addDestForRemoteService(eni, destByServiceId);
            });
            remoteVapiEpRestSvcEndpoints.forEach(eni -> {
                addDestForRemoteService(eni, destByServiceId);
            });
            addDestByVapiServiceId(remoteNoApiGwVapiServiceInfos,
                    destByServiceId);
        }
    }

    /**
     * @param remoteApiGwEndpoint Remote API GW sidecar endpoint.
     * @param endpoint target backend endpoint to route to.
     * @return whether the API GW endpoint supports routing towards the target
     * endpoint.
     */
    private boolean supportsRoutingToTargetEndpoint(
            @Nonnull final ApiGwServiceEndpointInfo remoteApiGwEndpoint,
            @Nonnull final ServiceEndpointInfo endpoint) {
        // An empty capability set means no routing through the gateway at all, so
        // getRequiredCapability is not called and cannot throw for unlisted service types.
        if (remoteApiGwEndpoint.getCapabilities().isEmpty()) {
            return false;
        } else {
            ApiGwCapability requiredCapability = getRequiredCapability(endpoint);
            return remoteApiGwEndpoint
                    .getCapabilities()
                    .contains(requiredCapability);
        }
    }

    /**
     * @param endpoint Backend service endpoint
     * @return capability information
     */
    private ApiGwCapability getRequiredCapability(
            @Nonnull final ServiceEndpointInfo endpoint) {
        switch (endpoint.getServiceType()) {
        case VPXD:
            return ApiGwCapability.VMODL1_VPXD;
        case VSAN_HEALTH:
            return ApiGwCapability.VMODL1_VSAN_HEALTH;
        case SPBM:
            return ApiGwCapability.VMODL1_SPBM;
        case ANALYTICS_CLOUD_HEALTH:
            return ApiGwCapability.VMODL1_ANALYTICS_CLOUD_HEALTH;
        case VAPI_EP_REST_CURRENT:
        case VAPI_EP_REST_DEPRECATED:
            return ApiGwCapability.VAPI_ENDPOINT_REST;
        default:
            throw new IllegalArgumentException(
                    "Unexpected service type: " + endpoint.getServiceType());
        }
    }

    private void addDestForRemoteServicePointingToRemoteApiGw(
            @Nonnull final ServiceEndpointInfo remoteEndpoint,
            @Nonnull final ApiGwServiceEndpointInfo remoteApiGwEndpoint,
            @Nonnull final Map<String, RoutingDestination> destByServiceId) {
        if (!remoteEndpoint.getServiceType().getDestPath().isPresent()) {
            throw new IllegalArgumentException(String.format(
                    "No destination path specified for endpoint with uri '%s'",
                    remoteEndpoint.getUri()
            ));
        }
        final String destSvcId =
                remoteEndpoint.getServiceType().getDestPath().get();
        // The charAt(0) check below relies on the destination path being non-empty.
        assert StringUtils.isNotBlank(destSvcId);

        // Transform based on service id and apigw URI
        final URI uri;
        try {
            final URI gatewayUri = remoteApiGwEndpoint.getUri();
            final String serviceUriPath;
            // Avoids a double slash when joining; e.g. gateway path "/gw/" and destination "/sdk"
            // give "/gw/sdk", while "/gw" and "/sdk" give "/gw/sdk" by plain concatenation.
            if (gatewayUri.getPath().endsWith("/") && destSvcId.charAt(0) == '/') {
                serviceUriPath = gatewayUri.getPath() + destSvcId.substring(1);
            } else {
                serviceUriPath = gatewayUri.getPath() + destSvcId;
            }
            uri = (new URIBuilder(gatewayUri))
                    .setPath(serviceUriPath)
                    .build();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        // The destination is flagged true to mark it as reached through a remote gateway, as with
        // the gateway entry itself.
        destByServiceId.put(destSvcId, new RoutingDestination(uri, true,
                remoteApiGwEndpoint.getSsoDomain()));
    }

    private void addDestForRemoteService(
            @Nonnull final ServiceEndpointInfo remoteEndpoint,
            @Nonnull final Map<String, RoutingDestination> destByServiceId) {
        if (!remoteEndpoint.getServiceType().getDestPath().isPresent()) {
            throw new IllegalArgumentException(String.format(
                    "No destination path specified for endpoint with uri '%s'",
                    remoteEndpoint.getUri()
            ));
        }
        destByServiceId.put(
                remoteEndpoint.getServiceType().getDestPath().get(),
                new RoutingDestination(remoteEndpoint.getUri(), false,
                        remoteEndpoint.getSsoDomain()));
    }

    /**
     * Adds each of the service ids discovered at the servers in
     * <code>serviceInfos</code> to <code>destByServiceId</code> map that
     * maps each service id to a destination it was discovered at.
     * @param serviceInfos routing information for all vAPI services matching
     *                     the choosen VC scope
     * @param destByServiceId Map that maps each service id to a destination for
     *                        it.
     */
    private void addDestByVapiServiceId(
            @Nonnull final Collection<ServiceRoutingInfo> serviceInfos,
            @Nonnull final Map<String, RoutingDestination> destByServiceId) {
        for (ServiceRoutingInfo serviceEndpoint : serviceInfos) {
            ServiceEndpointInfo endpoint = serviceEndpoint.endpoint;
            Collection<InterfaceIdentifier> ifaceInfos = serviceEndpoint.ifaceIds;
            RoutingDestination dest = serviceEndpoint.dest;
            for (final InterfaceIdentifier ifaceId : ifaceInfos) {
                final String svcId = ifaceId.getName();
                // An empty id is skipped without stopping the rest of this endpoint's ids.
                if (svcId.isEmpty()) {
                    // Skip empty ids without affecting the others.
                    continue;
                }
                if (ignore(endpoint, svcId)) {
                    continue;
                }
                // On duplicates the last server seen wins; the warning fires only when the winner
                // points at a different URI, since the same URI twice is harmless.
                final RoutingDestination prvDest =
                        destByServiceId.put(svcId, dest);
                if (prvDest != null && !dest.getUri().equals(prvDest.getUri())) {
                    _logger.warn(
                        "Service id '{}' appears in multiple endpoints: {}, {}",
                        svcId, dest.getUri(), prvDest.getUri());
                }
            }
        }
    }

    /**
     * @param infos routing information for all vAPI services matching
     *                            the choosen VC scope
     * @return A mapping from a vAPI server URI to <em>final</em> destination
     * for <code>infos</code>.
     */
    @Nonnull
    private Map<URI, RoutingDestination> createDestByServiceUri(
            @Nonnull final Collection<ServiceRoutingInfo> infos) {
        final Map<URI, RoutingDestination> destByServiceTop0 =
                new LinkedHashMap<>(infos.size());
        for (final ServiceRoutingInfo info : infos) {
            // Keyed by the endpoint's public URI; a later info with the same URI replaces the
            // earlier one, and remote infos are added after local ones.
            destByServiceTop0.put(info.endpoint.getUri(), info.dest);
        }
        return destByServiceTop0;
    }

    /**
     * @param vpxdEndpoints all vpxd services in the scope of the node
     * @param gwEndpoints metadata of all APIGW services in the scope of the node
     * @return map holding association between vCenter id and vCenter descriptor
     * information for all vCenters in the scope of the node.
     */
    @Nonnull
    private Map<String, VcenterDescriptor>
    createMappingFromVcenterIdsToVcenterDescs(
                    @Nonnull final Collection<ServiceEndpointInfo> vpxdEndpoints,
                    @Nonnull final
                    Collection<ApiGwServiceEndpointInfo> gwEndpoints) {
        final Map<String, VcenterDescriptor> vcenterDescByVcIds =
                new HashMap<>(vpxdEndpoints.size() + 1);
        vpxdEndpoints.forEach(eni -> {
            final String nodeId = eni.getNodeId();
            final String serviceUuid = eni.getServiceUuid();
            final VcenterDescriptor vcenterDescriptor =
                    new VcenterDescriptor(nodeId, serviceUuid);
            vcenterDescByVcIds.put(nodeId, vcenterDescriptor);
            vcenterDescByVcIds.put(serviceUuid, vcenterDescriptor);
        });
        // don't overwrite existing information for VC nodes
        gwEndpoints.forEach(eni -> {
            final String nodeId = eni.getNodeId();
            if (!vcenterDescByVcIds.containsKey(nodeId)) {
                vcenterDescByVcIds.put(nodeId,
                        new VcenterDescriptor(nodeId, null));
            }
        });
        return vcenterDescByVcIds;
    }

    /**
     * Checks for various hard-coded service ids that apply only to vAPI servers
     * and not to VMODL1 services.
     * @param endpoint Endpoint information
     * @param serviceId Service id to filter
     * @return <code>true</code> if this service id needs to be ignored
     */
    private boolean ignore(
        @Nonnull final ServiceEndpointInfo endpoint,
        @Nonnull final String serviceId) {
        if (_servicesToIgnore.contains(serviceId)) {
            return true;
        }
        // Check if the URI is a vAPI server path; a sidecar URI may have a
        // prefix before /site/api
        final URI svrUri = endpoint.getUri();
        final String svrPath = svrUri.getPath();
        // A sidecar URI may carry a prefix before "/site/api", so for it only the suffix must
        // match; any other URI must equal "/site/api" exactly.
        final boolean isSvrUriVapi =
                svrPath.equals("/site/api") ||
                        SecurityUtil.isSidecarUri(svrUri)
                                && svrPath.endsWith("/site/api");
        // Check if the serviceId belongs to vAPI related services
        final boolean isSvcVapiRelated =
                serviceId.startsWith("com.vmware.vapi.metadata.")
                || serviceId.equals("com.vmware.cis.tasks");
        // An id is kept only when server and id agree: vAPI metadata and task ids are kept only
        // from a plain vAPI server path, and all other ids only from non-vAPI paths.
        return isSvrUriVapi != isSvcVapiRelated;
    }

    /**
     * Truncates the string form of the exception after the first new line
     * char, so that only its first line is logged.
     * @param error <code>RuntimeException</code> whose error String we wish
     *              to truncate
     * @return truncated exception string
     */
    @Nonnull
    private static String truncateErrMsg(@Nonnull final RuntimeException error) {
        String errString = error.toString();
        int index = errString.indexOf('\n');
        // Only the first line is kept; a newline at index 0 leaves the message unchanged since the
        // check needs index greater than zero.
        if (index > 0) {
            return errString.substring(0, index) + " ( ... truncated ... )";
        } else {
            return errString;
        }
    }

    /**
     * Logs at DEBUG level the contents of a newly created routing table.
     * @param serviceDestinationsByVcenterId routing table entries for services
     *                                       grouped by the vCenter they run in.
     * @param localVcenterIds Set of ids of the local VC
     */
    private static void logTableCreation(
        @Nonnull final
        Map<String, Map<String, RoutingDestination>> serviceDestinationsByVcenterId,
        @Nonnull final Set<String> localVcenterIds) {
        StringBuilder dumpTables = new StringBuilder();
        dumpTables.append("Created new routing table:")
                .append("\n");

        serviceDestinationsByVcenterId.forEach((k, v) -> {
            dumpTables.append(
                    localVcenterIds.contains(k)
                            ? "local " : "remote ")
                    .append("vcid: ").append(k)
                    .append("\n");
            dumpTables
                    .append("   API Gateway, VMODL1 and vAPI service ids: ")
                    .append(v)
                    .append("\n");
        });
        _logger.debug(dumpTables.toString());
    }

    /**
     * Pairs a routing table with the introspection results it was built from, so the next build
     * can reuse results for servers that did not change.
     */
    static final class RoutingTableContext {
        @Nonnull
        final RoutingTable table;
        @Nonnull
        final Map<URI, ServiceRoutingInfo> routingInfoByUri;

        RoutingTableContext(
                @Nonnull final RoutingTable table,
                @Nonnull final Map<URI, ServiceRoutingInfo> routingInfoByUri) {
            this.table = table;
            this.routingInfoByUri = routingInfoByUri;
        }
    }

    /**
     * Holds one server's discovered interface ids together with the endpoint and the destination
     * used to reach it.
     */
    static final class ServiceRoutingInfo {
        @Nonnull
        final ServiceEndpointInfo endpoint;
        @Nonnull
        final Set<InterfaceIdentifier> ifaceIds;
        @Nonnull
        final RoutingDestination dest;

        private ServiceRoutingInfo(
                @Nonnull final ServiceEndpointInfo endpoint,
                @Nonnull final Set<InterfaceIdentifier> ifaceIds,
                @Nonnull final RoutingDestination dest) {
            this.endpoint = endpoint;
            this.ifaceIds = ifaceIds;
            this.dest = dest;
        }
    }
}
