/*
 * Turns vSphere Lookup Service (LS) registrations into endpoint objects, queried over a VMOMI
 * client that is created on first use and then shared by every query.
 * retrieveServiceEndpointsSnapshot starts parallel asynchronous LS searches for API Gateway, SSO,
 * VPXD, vAPI and vAPI REST endpoints. When configured, it rewrites their URIs to sidecar URIs,
 * swaps in VPXD GUIDs reported by the VPXDs themselves, derives VMODL1 endpoints and packs the
 * results into one snapshot. refresh copies the API Gateway and VPXD sets out of a snapshot and
 * releases a latch; the getters block on that latch for up to 60 seconds. The local SSO domain and
 * the VC type are each computed once on first use, and the VC type decides whether most LS
 * searches span all SSO domains.
 */
package com.vmware.vcenter.apigw.lookup.ls.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.common.ApiGwCapability;
import com.vmware.vcenter.apigw.common.ApiGwCapabilityCategory;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.config.InternalConfiguration;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.config.ServiceRuntime;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;
import com.vmware.vcenter.apigw.lookup.ApiGwServiceDescriptor;
import com.vmware.vcenter.apigw.lookup.ApiGwServiceEndpointInfo;
import com.vmware.vcenter.apigw.lookup.ServiceDescriptor;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointInfo;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshot;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshotRetriever;
import com.vmware.vcenter.apigw.lookup.ServiceLocator;
import com.vmware.vcenter.apigw.lookup.ServiceLocatorException;
import com.vmware.vcenter.apigw.lookup.ls.VpxdVimClient;
import com.vmware.vcenter.apigw.security.SecurityUtil;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;
import com.vmware.vcenter.apigw.util.PropertyUtil;
import com.vmware.vcenter.apigw.util.Timeout;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrentRecomputableValue;
import com.vmware.vcenter.apigw.vlsi.VlsiCallback;
import com.vmware.vcenter.apigw.vlsi.VlsiUtil;
import com.vmware.vcenter.apigw.vlsi.VmomiClientFactory;
import com.vmware.vcenter.apigw.vlsi.VmomiClientFactoryImpl;
import com.vmware.vcenter.apigw.web.HttpVersion;
import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.ServiceInstance;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.version.version4_0;
import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.cert.CertStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.client.utils.URIBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link ServiceLocator} implementation which is based on the vSphere Lookup Service.
 */
public final class LsBasedServiceLocator implements ServiceLocator, ServiceEndpointsSnapshotRetriever, ServiceRuntime,
                                                    SsoDomainManager {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Product names used to build LS service and endpoint types. LS_PRODUCT_CIS is also checked in
     * AbstractLsEndpointConverter, so that SSO registrations with neither node ID nor host ID are
     * accepted without an error log.
     */
    private static final String LS_PRODUCT_CIS = "com.vmware.cis";
    private static final String LS_PRODUCT_VCENTER = "com.vmware.vcenter";

    // The name of the LS type that represents the SSO service.
    private static final String LS_TYPE_SSO = "cs.identity";
    /**
     * Service type in the filter built by retrieveSsoEndpoints; the endpoints it matches are
     * converted by SsoEndpointConverter.
     */
    @VisibleForTesting static final ServiceRegistration.ServiceType LS_SERVICE_TYPE_SSO =
            new ServiceRegistration.ServiceType(LS_PRODUCT_CIS, LS_TYPE_SSO);

    /**
     * Combined with LS_ENDPOINT_TYPE_APIGW in retrieveApiGatewayServiceRegistrations. That query
     * serves both the snapshot and the lookup of the local SSO domain.
     */
    private static final String LS_TYPE_APIGW = "vcenter.apigw";
    @VisibleForTesting static final ServiceRegistration.ServiceType LS_SERVICE_TYPE_APIGW =
            new ServiceRegistration.ServiceType(LS_PRODUCT_VCENTER, LS_TYPE_APIGW);

    // The name of the LS type that represents the VPXD service.
    @VisibleForTesting static final ServiceRegistration.ServiceType LS_SERVICE_TYPE_VPXD =
            new ServiceRegistration.ServiceType(LS_PRODUCT_CIS, "vcenterserver");

    /**
     * The LS service type of the vAPI Endpoint service
     */
    @VisibleForTesting static final ServiceRegistration.ServiceType LS_SERVICE_TYPE_VAPI_ENDPOINT =
            new ServiceRegistration.ServiceType(LS_PRODUCT_CIS, "cs.vapi");

    /**
     * vAPI endpoint protocol name.
     */
    @VisibleForTesting static final String LS_ENDPOINT_PROTOCOL_VAPI = "vapi.json.https";
    @VisibleForTesting static final String LS_ENDPOINT_PROTOCOL_VMOMI = "vmomi";

    /**
     * vAPI REST endpoint protocol name.
     */
    @VisibleForTesting static final String LS_ENDPOINT_PROTOCOL_VAPI_REST = "vapi.rest.https.public";

    /**
     * vAPI HTTP endpoint protocol name.
     */
    @VisibleForTesting static final String LS_ENDPOINT_PROTOCOL_VAPI_HTTP = "vapi.json.http";

    /**
     * Protocol of the public HTTPS Appliance Management endpoint. Its HTTP counterpart supplies
     * the local URI in retrieveApplmgmtVapiEndpoint.
     */
    private static final String LS_ENDPOINT_PROTOCOL_VAPI_PUBLIC = "vapi.json.https.public";
    @VisibleForTesting static final ServiceRegistration.ServiceType LS_SERVICE_TYPE_APPLMGMT =
            new ServiceRegistration.ServiceType("com.vmware.applmgmt", "applmgmt");

    /**
     * Endpoint type "http" / "com.vmware.vcenter.apigw", built from the product constant so the
     * two cannot drift apart.
     */
    @VisibleForTesting static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_APIGW =
            new ServiceRegistration.EndpointType("http", LsBasedServiceLocator.LS_PRODUCT_VCENTER + ".apigw");

    @VisibleForTesting static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_APIGW_RESOURCE_BUNDLE =
            new ServiceRegistration.EndpointType("http", LsBasedServiceLocator.LS_PRODUCT_CIS + ".common.resourcebundle");

    /**
     * retrieveApplmgmtVapiEndpoint requires exactly one endpoint of this type and exactly one of
     * the HTTP type below per node. If either count differs, that node gets no Appliance
     * Management endpoint.
     */
    @VisibleForTesting static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_APPLMGMT_VAPI_PUBLIC =
            new ServiceRegistration.EndpointType(LS_ENDPOINT_PROTOCOL_VAPI_PUBLIC, "com.vmware.applmgmt");
    @VisibleForTesting static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_APPLMGMT_VAPI_HTTP =
            new ServiceRegistration.EndpointType(LS_ENDPOINT_PROTOCOL_VAPI_HTTP, "com.vmware.applmgmt");

    // Note that this is only LS endpoint type, not the API Gateway endpoint type (from ServiceEndpointInfo)
    @VisibleForTesting static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_VPXD_VIM =
            new ServiceRegistration.EndpointType("vmomi", "com.vmware.vim");
    /**
     * Paired with LS_SERVICE_TYPE_VAPI_ENDPOINT in createVapiEpRestFilter. Every endpoint this
     * filter matches must have the path "/rest" or "/api", or the whole REST retrieval fails.
     */
    @VisibleForTesting static final ServiceRegistration.EndpointType LS_ENDPOINT_TYPE_VAPI_ENDPOINT_REST =
            new ServiceRegistration.EndpointType("vapi.rest.https.public", "com.vmware.vapi.endpoint");

    /**
     * LS attribute name for the local URI
     */
    @VisibleForTesting static final String ATTR__LOCAL_URL = "cis.common.ep.localurl";

    // VPXD filter.
    private static final ServiceRegistration.Filter LS_FILTER_VPXD = createDefaultVpxdFilter();
    /**
     * Both static filters are shared by all instances and all calls. retrieveVpxdEndpoints and
     * retrieveVapiEpRestEndpoints set the search-all-domains flag on them before each query.
     */
    private static final ServiceRegistration.Filter LS_FILTER_VAPI_EP_REST = createVapiEpRestFilter();

    /**
     * Scope ID of the host on which the service runs.
     */
    @VisibleForTesting static final String ATTR__HOST_ID = "com.vmware.cis.cm.HostId";

    /**
     * The ID of the SSO domain in which the associated service is deployed.
     */
    @VisibleForTesting static final String ATTR__DOMAIN_ID = "domainId";

    /**
     * The human-friendly name/alias of the SSO domain in which the associated service is deployed.
     */
    @VisibleForTesting static final String ATTR__DOMAIN_NAME = "domainName";

    /**
     * The type of the SSO domain in which the associated service is deployed, e.g. {@link #CLOUD_DOMAIN_TYPE}.
     */
    @VisibleForTesting static final String ATTR__DOMAIN_TYPE = "domainType";

    /**
     * The capabilities of the associated service.
     */
    @VisibleForTesting static final String ATTR__CAPABILITIES = "Capabilities";

    /**
     * When this property is true at construction, the VC type is fixed to VMC_GATEWAY without any
     * LS lookup, and all SSO domains are searched.
     */
    @VisibleForTesting static final String PROP_VMC_GATEWAY_MODE = "vmc.gateway.mode";
    /**
     * Compared with the local SSO domain's type; only an exact match selects VcType.CLOUD.
     */
    @VisibleForTesting static final String CLOUD_DOMAIN_TYPE = "CLOUD";
    /**
     * The warning fires only for elapsed times strictly above this value: 501 ms logs, 500 ms does
     * not.
     */
    private static final long SNAPSHOT_RETRIEVAL_THRESHOLD_MS = 500;

    /**
     * Returned in place of a null result from LS, so every consumer can iterate and read length
     * without null checks.
     */
    @VisibleForTesting static final ServiceRegistration.Info[] EMPTY_SVC_REG_INFO_ARRAY = new ServiceRegistration.Info[0];

    /**
     * The configuration settings of this API Gateway instance.
     */
    @Nonnull private final ServiceConfiguration _serviceConfig;

    /**
     * The VPXD VIM client.
     */
    @Nonnull private final VpxdVimClient _vpxdVimClient;

    /**
     * Holds the SSO VMODL version ID read from the internal configuration at construction and
     * copies it into every SSO endpoint it creates.
     */
    @Nonnull private final SsoEndpointConverter _ssoEndpointConverter;
    @Nonnull private final Ticker _timeSource;
    /**
     * False in DEVELOPMENT and FLING modes. In that case converters ignore the local-URL
     * attribute, and VMODL1 and Appliance Management endpoints get no local URI.
     */
    private final boolean _enableLocalUris;
    private final boolean _useSidecarForOutgoingConnections;

    /**
     * Holds the LS client together with the ServiceRegistration managed object reference. Both are
     * created on the first get(), which happens on the first LS query or in close().
     */
    @Nonnull
    private final Supplier<LsClientHolder> _lsVmodlClientHolderSupplier;

    /**
     * Supplies the local SSO domain.
     */
    @Nonnull
    private final Supplier<SsoDomain> _localDomainSupplier;

    /**
     * Either a constant VMC_GATEWAY or a memoized lookup based on the local SSO domain; chosen
     * once in the constructor.
     */
    @Nonnull private final Supplier<VcType> _vcTypeSupplier;

    /**
     * The API Gateway HTTP endpoints which were obtained from the LS.
     */
    @Nullable private volatile Set<ApiGwServiceDescriptor> _apiGwDescriptors;

    /**
     * The VPX VIM endpoints which were obtained from the LS.
     */
    @Nullable private volatile Set<ServiceDescriptor> _vpxdDescriptors;

    // The latch which is used to wait until it is safe to access the LS data which is kept in memory, until the
    // first retrieval of the LS data completes for the first time.
    private final CountDownLatch _initializationComplete = new CountDownLatch(1);

    /**
     * The entity which retrieves the VPXD descriptors which come from the VPXDs themselves.
     */
    @Nonnull
    private final ConcurrentRecomputableValue<Collection<ServiceEndpointInfo>, Map<String, VpxdDescriptor>> _retrieverOfVpxdDescs;

    /**
     * Builds the LS VMODL context from the LookupService and SSO SessionManager binding packages,
     * loaded through this class's class loader.
     */
    public LsBasedServiceLocator(@Nonnull ServiceConfiguration serviceConfig, @Nonnull VpxdVimClient vpxdVimClient)
            throws ServiceLocatorException {
        this(serviceConfig, vpxdVimClient, VlsiUtil.createVmodlContext(new String[] {
                LookupService.class.getPackage().getName(), SessionManager.class.getPackage().getName()},
                LsBasedServiceLocator.class.getClassLoader()));
    }

    /**
     * Uses the shared VMOMI client factory and the system ticker.
     */
    public LsBasedServiceLocator(@Nonnull ServiceConfiguration serviceConfig, @Nonnull VpxdVimClient vpxdVimClient,
            @Nonnull VmodlContext lsVmodlContext) throws ServiceLocatorException {
        this(serviceConfig, vpxdVimClient, lsVmodlContext, VmomiClientFactoryImpl.getInstance(),
                Ticker.systemTicker());
    }

    /**
     * Does no network I/O: the LS client, the local domain and the VC type are all created lazily
     * on first use. Only the VPXD GMT mode property is read eagerly.
     */
    @VisibleForTesting
    LsBasedServiceLocator(@Nonnull ServiceConfiguration serviceConfig, @Nonnull VpxdVimClient vpxdVimClient,
            @Nonnull VmodlContext lsVmodlContext, @Nonnull VmomiClientFactory vmomiClientFactory,
            @Nonnull Ticker timeSource) throws ServiceLocatorException {
        // Commons Lang Validate.notNull throws NullPointerException for a null argument.
        Validate.notNull(serviceConfig);
        Validate.notNull(vpxdVimClient);
        Validate.notNull(lsVmodlContext);
        Validate.notNull(timeSource);

        _serviceConfig = serviceConfig;
        _vpxdVimClient = vpxdVimClient;
        final ServiceConfiguration.Mode mode = serviceConfig.getMode();
        // Every mode except DEVELOPMENT and FLING enables local URIs.
        _enableLocalUris = mode != ServiceConfiguration.Mode.DEVELOPMENT && mode != ServiceConfiguration.Mode.FLING;
        _useSidecarForOutgoingConnections = serviceConfig.isUseSidecarForOutgoingConnections();
        _timeSource = timeSource;
        // Read once and captured by the client-creating lambda, so later changes to the
        // configuration do not move the LS location.
        final URI lsUrl = serviceConfig.getLookupServiceLocation();
        _logger.info("LS location: {}", lsUrl);

        final String ssoVmodlVersionId = _serviceConfig.getInternalConfiguration().getSsoVmodlVersionId();
        _ssoEndpointConverter = new SsoEndpointConverter(ssoVmodlVersionId);

        // The lambda runs on the first get() of the supplier, not in this constructor, so
        // connection failures surface at the first LS query.
        _lsVmodlClientHolderSupplier = ConcurrencyUtil.memoize(() -> {
            // The thread's context class loader is switched to this class's loader while the
            // client is built and the service content is read. The finally block restores the
            // previous loader whether creation succeeds or fails.
            final Thread currentThread = Thread.currentThread();
            final ClassLoader oldContextClassLoader = currentThread.getContextClassLoader();
            currentThread.setContextClassLoader(LsBasedServiceLocator.class.getClassLoader());
            Client lsClient = null;
            try {
                lsClient = createLsClient(serviceConfig, vmomiClientFactory, lsVmodlContext, lsUrl);

                ManagedObjectReference moLsServiceRegistration;
                // "ServiceInstance" is the root object of LS. Its service content yields the
                // ServiceRegistration reference used by every later createServiceRegistrationStub
                // call.
                final ServiceInstance lsServiceInstance = lsClient.createStub(ServiceInstance.class,
                        "ServiceInstance");
                moLsServiceRegistration = lsServiceInstance.retrieveServiceContent().getServiceRegistration();
                return new LsClientHolder(lsClient, moLsServiceRegistration);
            } catch (final Exception e) {
                // getClass() here is LsBasedServiceLocator, because the lambda's this is the
                // enclosing instance.
                final String excMsg = "Failed to initialize " + getClass().getSimpleName();
                final ServiceLocatorException lsExc = new ServiceLocatorException(excMsg, e);
                // lsClient is non-null only if the failure happened after the client was created.
                // That client is shut down, and any shutdown error is attached as suppressed so
                // the original cause stays primary.
                if (lsClient != null) {
                    try {
                        cleanUp(lsClient);
                    } catch (final Exception cleanUpExc) {
                        lsExc.addSuppressed(cleanUpExc);
                    }
                }
                throw lsExc;
            } finally {
                currentThread.setContextClassLoader(oldContextClassLoader);
            }
        });

        // Memoized because lookupLocalDomain blocks on an LS query; every later getLocalSsoDomain
        // call reuses the first result.
        _localDomainSupplier = ConcurrencyUtil.memoize(() -> lookupLocalDomain(_serviceConfig));

        // A missing property counts as false.
        if (PropertyUtil.getBooleanProperty(_serviceConfig, LsBasedServiceLocator.PROP_VMC_GATEWAY_MODE, false)) {
            _vcTypeSupplier = () -> VcType.VMC_GATEWAY;
            _logger.info("VC type: {}", VcType.VMC_GATEWAY);
        } else {
            // Retrieving the type of the VC involves retrieving the local SSO domain. So, we want this to be lazy,
            // just like retrieving the local SSO domain.
            _vcTypeSupplier = ConcurrencyUtil.memoize(() -> {
                final VcType vcType;
                // A domain type of "CLOUD" gives CLOUD; any other type, including null, gives
                // ON_PREM, because equals is called on the constant.
                if (CLOUD_DOMAIN_TYPE.equals(getLocalSsoDomain().getType())) {
                    vcType = VcType.CLOUD;
                } else {
                    vcType = VcType.ON_PREM;
                }
                _logger.info("VC type: {}", vcType);
                return vcType;
            });
        }

        // Initially create a ConcurrentRecomputableValue without a previous value, but with no rejected future, either.
        // This is strictly to avoid null checks on the ConcurrentRecomputableValue.
        _retrieverOfVpxdDescs = new VpxdDescriptorsRetriever(
                CompletableFuture.completedFuture(null));
    }

    /**
     * Retrieves the VPXD descriptors, reusing the ones which were already obtained from the VPXDs themselves.
     */
    private class VpxdDescriptorsRetriever
            extends ConcurrentRecomputableValue<Collection<ServiceEndpointInfo>, Map<String, VpxdDescriptor>> {

        /**
         * The initial future supplies the previous map passed to the first computation.
         */
        VpxdDescriptorsRetriever(
                @Nonnull CompletableFuture<Map<String, VpxdDescriptor>> initialMapVpxdDescsByVcenterId) {
            super(initialMapVpxdDescsByVcenterId);
        }

        /**
         * Reuses descriptors whose GUID came from the VPXD itself and re-queries only the
         * remaining endpoints. Previous errors are ignored, so a failed earlier round just means
         * more endpoints to query. The result map holds each descriptor under both its node ID and
         * its GUID.
         */
        @Nonnull
        @Override
        protected CompletableFuture<Map<String, VpxdDescriptor>> computeNewValueAsync(
                @Nonnull Collection<ServiceEndpointInfo> vpxdEndpointsFromLs,
                @Nullable Map<String, VpxdDescriptor> previousMapVpxdDescsByVcenterId,
                @Nullable Throwable ignoredPreviousError) {
            // LinkedHashMap keeps the LS order of the nodes; the size hint covers only node-ID
            // keys, not the extra GUID keys.
            final Map<String, VpxdDescriptor> mapVpxdDescsByVcenterId =
                    new LinkedHashMap<>(vpxdEndpointsFromLs.size());
            final Collection<ServiceEndpointInfo> newVpxdEndpoints = new ArrayList<>(vpxdEndpointsFromLs.size());
            for (final ServiceEndpointInfo vpxdEndpointFromLs : vpxdEndpointsFromLs) {
                final String nodeId = vpxdEndpointFromLs.getNodeId();
                // On the first computation the previous map is null, so every endpoint goes to
                // newVpxdEndpoints.
                final VpxdDescriptor previousVpxdDesc = previousMapVpxdDescsByVcenterId != null
                        ? previousMapVpxdDescsByVcenterId.get(nodeId)
                        : null;
                // Example: if node n1 got its GUID from its VPXD in an earlier round, it is
                // reused. If node n2 only had an LS fallback (SERVICE_LOCATOR), it is queried
                // again now.
                if (previousVpxdDesc != null && previousVpxdDesc.getSource() == VpxdDataSource.VPXD) {
                    final VpxdDescriptor newVpxdDesc = previousVpxdDesc;
                    mapVpxdDescsByVcenterId.put(nodeId, newVpxdDesc);
                    // Also keyed by GUID, matching the layout addToVpxdDescsByVcenterId produces,
                    // so lookups by either key work.
                    mapVpxdDescsByVcenterId.put(newVpxdDesc.getGuid(), newVpxdDesc);
                } else {
                    newVpxdEndpoints.add(vpxdEndpointFromLs);
                }
            }

            // Every LS-listed VPXD already has VPXD-sourced data, so no network call is made and
            // an already completed future is returned.
            if (newVpxdEndpoints.isEmpty()) {
                _logger.debug("Discovered {} VPXDs. Have already retrieved vim.ServiceInstance.content from "
                        + "all of them.", vpxdEndpointsFromLs.size());
                // We have data from all VPXD for which the LS returned an endpoint. Return this data.
                return CompletableFuture.completedFuture(mapVpxdDescsByVcenterId);
            } else {
                _logger.info("Discovered {} VPXDs. Have not yet retrieved vim.ServiceInstance.content from {} of them. "
                        + "Will retrieve now.", vpxdEndpointsFromLs.size(), newVpxdEndpoints.size());
                // Retrieve data only from the missing VPXDs.
                return _vpxdVimClient.retrieveVpxdInfoAsync(newVpxdEndpoints).thenApply(vpxdInfoRetRes -> {
                    addToVpxdDescsByVcenterId(mapVpxdDescsByVcenterId, vpxdInfoRetRes,
                            newVpxdEndpoints);
                    // Return the joined data (old and new)
                    return Collections.unmodifiableMap(mapVpxdDescsByVcenterId);
                });
            }
        }

        /**
         * Stores the GUID retrieved from each VPXD in a map which is keyed by the vCenter id, and then again by GUID.
         * When a VPXD didn't report a GUID, the GUID from the LS endpoint data is used instead.
         *
         * @param incompleteMapVpxdDescsByVcenterId the map to which to add the GUIDs
         * @param vpxdInfoRetRes the data from the service instance content
         * @param allRetrievedVpxdEndpoints the VPXDs which were used to retrieve the GUIDs, useful when a result from
         *         the {@code vpxdInfoRetRes} doesn't have a GUID
         *
         * @return the map, to allow easier usage.
         */
        private Map<String, VpxdDescriptor> addToVpxdDescsByVcenterId(
                @Nonnull Map<String, VpxdDescriptor> incompleteMapVpxdDescsByVcenterId,
                @Nonnull Map<String, VpxdVimClient.VpxdInfoRetrievalResult> vpxdInfoRetRes,
                @Nonnull Collection<ServiceEndpointInfo> allRetrievedVpxdEndpoints) {
            // Each result is handled separately, so one VPXD without a GUID does not affect the
            // others.
            vpxdInfoRetRes.values().forEach(vpxdInfoRetrievalResult -> {
                final String nodeId = vpxdInfoRetrievalResult.getNodeId();
                // A GUID reported by the VPXD replaces any entry for the node through put. A
                // displaced entry means two results shared a node ID, and this is logged.
                if (vpxdInfoRetrievalResult.getGuid().isPresent()) {
                    // The GUID was successfully retrieved from the service instance content.
                    final String vcGuid = vpxdInfoRetrievalResult.getGuid().get();
                    final VpxdDescriptor vpxdDescriptorFromVpxd = new VpxdDescriptor(vcGuid, VpxdDataSource.VPXD);
                    final VpxdDescriptor displacedVpxdDescriptor = incompleteMapVpxdDescsByVcenterId.put(nodeId,
                            vpxdDescriptorFromVpxd);
                    if (displacedVpxdDescriptor != null) {
                        _logger.warn("Node '{}' associated with multiple VPXDs: {}, {}", nodeId,
                                displacedVpxdDescriptor.getGuid(), vpxdDescriptorFromVpxd.getGuid());
                    }
                    // Also store it by its GUID, so this can be replaced easier if needed.
                    incompleteMapVpxdDescsByVcenterId.put(vcGuid, vpxdDescriptorFromVpxd);
                } else {
                    // Couldn't retrieve the real vCenter UUID. Will use the same one that LS provided.
                    _logger.warn("VPXD info could not be retrieved for node {}. Will use the LS endpoint data.",
                            nodeId);
                    // findAny().get() throws NoSuchElementException when no queried endpoint has
                    // this node ID. The catch below logs that, and the node then has no entry, so
                    // its LS GUID is kept unchanged later.
                    try {
                        final ServiceEndpointInfo matchingVpxdEndpointFromLs = allRetrievedVpxdEndpoints.stream()
                                .filter(vpxdEndpoint -> vpxdEndpoint.getNodeId().equals(nodeId))
                                .findAny().get();
                        final String vcGuidFromLs = matchingVpxdEndpointFromLs.getServiceUuid();
                        // The VpxdDescriptor constructor rejects a blank GUID with an exception,
                        // which the same catch logs.
                        final VpxdDescriptor vpxdDescriptorFromLs = new VpxdDescriptor(
                                matchingVpxdEndpointFromLs.getServiceUuid(),
                                VpxdDataSource.SERVICE_LOCATOR);
                        // putIfAbsent means the LS fallback never replaces a VPXD-sourced
                        // descriptor that was already stored, whether reused or added earlier in
                        // this loop.
                        final VpxdDescriptor displacedVpxdDescriptor = incompleteMapVpxdDescsByVcenterId
                                .putIfAbsent(nodeId, vpxdDescriptorFromLs);
                        if (displacedVpxdDescriptor != null) {
                            _logger.warn("Node '{}' associated with multiple VPXDs: {}, {}", nodeId,
                                    displacedVpxdDescriptor.getGuid(), vpxdDescriptorFromLs.getGuid());
                        }
                        // Also put it again by LS GUID, so this can be replaced easier if needed.
                        incompleteMapVpxdDescsByVcenterId.putIfAbsent(vcGuidFromLs, vpxdDescriptorFromLs);
                    } catch (final Exception exc) {
                        _logger.error("VPXD info could not be retrieved. And failed to use the LS endpoint data.", exc);
                    }
                }
            });

            return incompleteMapVpxdDescsByVcenterId;
        }
    }

    /**
     * Fetches the endpoint data from LS and produces a snapshot with the data it collected.
     */
    @Nonnull
    private CompletableFuture<ServiceEndpointsSnapshot> retrieveSnapshotFromLs() {
        // Measures wall time for warnIfSnapshotRetrievalTookTooLong on both the success and the
        // failure path.
        final Stopwatch snapshotRetrievalStopwatch = Stopwatch.createStarted();

        // onlyLocal is false, so on CLOUD and VMC_GATEWAY this covers API Gateways in all SSO
        // domains.
        CompletableFuture<Collection<ApiGwServiceEndpointInfo>> futureForApiGwEndpoints = retrieveApiGatewayEndpoints(
                false);
        // The node IDs with an API Gateway select HTTP/2 sidecar URIs and determine which VPXD
        // nodes need a separate vAPI lookup.
        final CompletableFuture<Set<String>> futureForNodesWithApiGw = futureForApiGwEndpoints.thenApply(
                apiGwSvcEpInfos -> {
                    final Set<String> nodeIdsWithApiGw = new HashSet<>();
                    apiGwSvcEpInfos.forEach(info -> {
                        nodeIdsWithApiGw.add(info.getNodeId());
                    });
                    return nodeIdsWithApiGw;
                });
        // These retrievals start immediately and run concurrently; only the remote vAPI retrieval
        // waits on two of the others.
        CompletableFuture<Collection<SsoServiceEndpointInfo>> futureForSsoEndpoints = retrieveSsoEndpoints();
        CompletableFuture<Collection<ServiceEndpointInfo>> futureForVpxdEndpoints = retrieveVpxdEndpoints();
        CompletableFuture<Collection<ServiceEndpointInfo>> futureForLocalVapiEndpoints = retrieveLocalVapiServiceEndpoints();
        // Needs both the VPXD and the API Gateway node sets, because it targets nodes that have a
        // VPXD but no API Gateway.
        CompletableFuture<Collection<ServiceEndpointInfo>> futureForRemoteVapiEndpointsNoApiGw =
                retrieveRemoteVapiServiceEndpointsNoApiGw(futureForVpxdEndpoints, futureForNodesWithApiGw);
        CompletableFuture<Collection<ServiceEndpointInfo>> futureForVapiEpRestEndpoints = retrieveVapiEpRestEndpoints();

        // API Gateway endpoints always get HTTP/2. The other kinds get HTTP/2 only on nodes that
        // also run an API Gateway; for example, an SSO endpoint on a node without an API Gateway
        // gets an HTTP/1 sidecar URI.
        if (_serviceConfig.isUseSidecarForOutgoingConnections()) {
            futureForApiGwEndpoints = futureForApiGwEndpoints.thenCombine(futureForNodesWithApiGw,
                    (apiGwEndpointsFromLs, nodeIdsWithApiGw) ->
                            transformUrisToSidecarUris(apiGwEndpointsFromLs, true,
                                    nodeIdsWithApiGw));
            futureForSsoEndpoints = futureForSsoEndpoints.thenCombine(futureForNodesWithApiGw,
                    (ssoEndpointsFromLs, nodeIdsWithApiGw) ->
                            transformUrisToSidecarUris(ssoEndpointsFromLs, false,
                                    nodeIdsWithApiGw));
            futureForVpxdEndpoints = futureForVpxdEndpoints.thenCombine(futureForNodesWithApiGw,
                    (vpxdEndpointsFromLs, nodeIdsWithApiGw) ->
                            transformUrisToSidecarUris(vpxdEndpointsFromLs, false, nodeIdsWithApiGw));
            futureForLocalVapiEndpoints = futureForLocalVapiEndpoints.thenCombine(futureForNodesWithApiGw,
                    (localVapiEndpointsFromLs, nodeIdsWithApiGw) ->
                            transformUrisToSidecarUris(localVapiEndpointsFromLs, false,
                                    nodeIdsWithApiGw));
            // An empty set is passed because these endpoints come only from nodes without an API
            // Gateway, so HTTP/1 is always chosen.
            futureForRemoteVapiEndpointsNoApiGw = futureForRemoteVapiEndpointsNoApiGw.thenApply(
                    remoteVapiEndpointsNoApiGwFromLs ->
                            transformUrisToSidecarUris(remoteVapiEndpointsNoApiGwFromLs, false,
                                    Collections.emptySet()));
            futureForVapiEpRestEndpoints = futureForVapiEpRestEndpoints.thenCombine(futureForNodesWithApiGw,
                    (vapiEndpointsFromLs, nodeIdsWithApiGw) ->
                            transformUrisToSidecarUris(vapiEndpointsFromLs, false, nodeIdsWithApiGw));
        }

        // Final copies are needed because lambdas can only capture effectively final variables,
        // and the variables above were reassigned in the sidecar branch.
        final CompletableFuture<Collection<ApiGwServiceEndpointInfo>> finalFutureForApiGwEndpoints =
                futureForApiGwEndpoints;
        final CompletableFuture<Collection<SsoServiceEndpointInfo>> finalFutureForSsoEndpoints = futureForSsoEndpoints;
        final CompletableFuture<Collection<ServiceEndpointInfo>> finalFutureForRemoteVapiEndpointsNoApiGw =
                futureForRemoteVapiEndpointsNoApiGw;
        final CompletableFuture<Collection<ServiceEndpointInfo>> finalFutureForLocalVapiEndpoints =
                futureForLocalVapiEndpoints;
        final CompletableFuture<Collection<ServiceEndpointInfo>> finalFutureForVpxdEndpoints = futureForVpxdEndpoints;
        final CompletableFuture<Collection<ServiceEndpointInfo>> finalFutureForVapiEpRestEndpoints =
                futureForVapiEpRestEndpoints;

        // VPXD GUID pipeline: the descriptors are recomputed and each endpoint's GUID is replaced,
        // then the result is merged with the API Gateway endpoints. join() here does not block,
        // because this stage runs only after the same VPXD future has completed.
        final CompletableFuture<Collection<ServiceEndpointInfo>>
                finalFutureForOneVpxdOrApiGwEndpointsPerVc =
                joinVpxdAndApiGwEndpoints(
                        futureForVpxdEndpoints.thenCompose(vpxdEndpointsFromLs -> {
                            _logger.debug("Retrieved VPXD endpoints.");
                            return _retrieverOfVpxdDescs.compute(vpxdEndpointsFromLs);
                        }).thenApply(mapVpxdDescsByVcenterId ->
                                replaceGuidsInVpxdEndpointsWithGuidFromVpxdDesc(
                                        finalFutureForVpxdEndpoints.join(), mapVpxdDescsByVcenterId)),
                        futureForApiGwEndpoints);

        // Depends on the joined future, so by the time it completes the joined result is complete
        // as well.
        final CompletableFuture<Collection<ServiceEndpointInfo>> futureForVmodl1Endpoints =
                buildVmodl1EndpointsFromOneVpxdOrApiGwEndpointsPerVc(finalFutureForOneVpxdOrApiGwEndpointsPerVc);

        // allOf waits for every listed future. If any of them fails, the thenApply stage is
        // skipped and exceptionally runs instead.
        return CompletableFuture.allOf(finalFutureForApiGwEndpoints,
                finalFutureForSsoEndpoints, finalFutureForLocalVapiEndpoints, finalFutureForRemoteVapiEndpointsNoApiGw,
                futureForVmodl1Endpoints, finalFutureForVapiEpRestEndpoints)
                .<ServiceEndpointsSnapshot>thenApply(ignoredVoid -> {
                    // The joined and VMODL1 results are handed over as futures. Both are already
                    // complete here, so the snapshot's later get() calls do not wait.
                    final ServiceEndpointsSnapshotImpl epSnapshot =
                            new ServiceEndpointsSnapshotImpl(finalFutureForApiGwEndpoints.join(),
                                    finalFutureForSsoEndpoints.join(), finalFutureForLocalVapiEndpoints.join(),
                                    finalFutureForRemoteVapiEndpointsNoApiGw.join(),
                                    finalFutureForOneVpxdOrApiGwEndpointsPerVc, futureForVmodl1Endpoints,
                                    finalFutureForVapiEpRestEndpoints.join());
                    warnIfSnapshotRetrievalTookTooLong(snapshotRetrievalStopwatch);
                    return epSnapshot;
                })
                .exceptionally(lsRetrievalExc -> {
                    final String excMsg = "Failed to retrieve an LS snapshot";
                    _logger.error(excMsg, lsRetrievalExc);
                    warnIfSnapshotRetrievalTookTooLong(snapshotRetrievalStopwatch);
                    final ServiceLocatorException serviceLocatorExc;
                    if (lsRetrievalExc instanceof ServiceLocatorException) {
                        serviceLocatorExc = (ServiceLocatorException) lsRetrievalExc;
                    } else {
                        serviceLocatorExc = new ServiceLocatorException(excMsg, lsRetrievalExc);
                    }
                    throw serviceLocatorExc;
                });
    }

    private static void warnIfSnapshotRetrievalTookTooLong(@Nonnull Stopwatch snapshotRetrievalStopwatch) {
        // Elapsed time at the moment of the call, covering all the concurrent LS queries.
        final long snapshotRetrievalTimeMs = snapshotRetrievalStopwatch.elapsed(TimeUnit.MILLISECONDS);
        if (snapshotRetrievalTimeMs > SNAPSHOT_RETRIEVAL_THRESHOLD_MS) {
            _logger.warn("LS snapshot retrieval took too long: {} ms", snapshotRetrievalTimeMs);
        }
    }

    /**
     * Example: LS lists GUID A for node n1 and n1's VPXD reported B. A new endpoint is built with
     * B and all other fields copied. Endpoints without a descriptor, or with only an LS-sourced
     * one, are kept as they are.
     */
    private static Collection<ServiceEndpointInfo> replaceGuidsInVpxdEndpointsWithGuidFromVpxdDesc(
            @Nonnull Collection<ServiceEndpointInfo> vpxdEndpoints,
            @Nonnull Map<String, VpxdDescriptor> vpxdDescsByVcenterId) {
        List<ServiceEndpointInfo> mappedVpxdEndpoints = new ArrayList<>(vpxdEndpoints.size());
        for (ServiceEndpointInfo vpxdEndpoint : vpxdEndpoints) {
            final VpxdDescriptor vpxdDescriptor = vpxdDescsByVcenterId.get(vpxdEndpoint.getNodeId());
            if (vpxdDescriptor != null && vpxdDescriptor.getSource() == VpxdDataSource.VPXD) {
                // We have data from the VPXD itself
                if (!vpxdDescriptor.getGuid().equals(vpxdEndpoint.getServiceUuid())) {
                    _logger.warn("The VPXD GUID in LS is {}, but the VPXD itself says the GUID is {}", vpxdEndpoint
                            .getServiceUuid(), vpxdDescriptor.getGuid());
                    mappedVpxdEndpoints.add(new ServiceEndpointInfo(vpxdEndpoint.getNodeId(),
                            vpxdEndpoint.getOwnerId().orElse(null),
                            vpxdEndpoint.getServiceType(), vpxdEndpoint.getUri(), vpxdEndpoint.getOriginalUri(),
                            vpxdEndpoint.getLocalUri().orElse(null), vpxdEndpoint.getOriginalLocalUri().orElse(null),
                            vpxdEndpoint.getEndpointProtocol(), vpxdDescriptor.getGuid(),
                            vpxdEndpoint.getSsoDomain(), vpxdEndpoint.getServiceVersion(),
                            vpxdEndpoint.getTrustStore()));
                } else {
                    mappedVpxdEndpoints.add(vpxdEndpoint);
                }
            } else {
                // We either don't have data from this VPXD or we have data from LS but we couldn't
                // get the data from the VPXD itself. We don't need to replace the GUID.
                mappedVpxdEndpoints.add(vpxdEndpoint);
            }
        }
        return mappedVpxdEndpoints;
    }

    /**
     * Turns the URIs in the given service endpoints into URIs which point to the sidecar.
     *
     * @param useHttp2ForAllEndpoints whether to use HTTP/2 URIs even for endpoints the node IDs of which aren't
     *                                in {@code nodesWhichSupportHttp2}
     * @param nodesWhichSupportHttp2 the IDs of the nodes which should be given HTTP/2 URIs, unless
     *                               {@code useHttp2ForAllEndpoints} is {@code true}
     *
     * @see #_useSidecarForOutgoingConnections
     */
    private static <T extends ServiceEndpointInfo> List<T> transformUrisToSidecarUris(
            @Nonnull Collection<T> serviceEndpoints, boolean useHttp2ForAllEndpoints,
            @Nonnull Set<String> nodesWhichSupportHttp2) {
        // Example: with useHttp2ForAllEndpoints false and nodesWhichSupportHttp2 {n1}, an endpoint
        // on n1 gets an HTTP/2 sidecar remote URI and one on n2 gets HTTP/1.
        List<T> transformedEndpoints = new ArrayList<>(serviceEndpoints.size());
        for (T endpoint : serviceEndpoints) {
            final String nodeId = endpoint.getNodeId();
            final HttpVersion httpVersion = useHttp2ForAllEndpoints || nodesWhichSupportHttp2.contains(nodeId)
                    ? HttpVersion.HTTP2
                    : HttpVersion.HTTP1;
            final URI uri = SecurityUtil.toSidecarRemoteUri(endpoint.getUri(), httpVersion);
            URI localUri = endpoint.getLocalUri().orElse(null);
            // Appliance Management keeps its local URI unchanged; every other type with a local
            // URI is rewritten to a sidecar local URI.
            if (localUri != null && endpoint.getServiceType() != ServiceType.APPL_MGMT) {
                localUri = SecurityUtil.toSidecarLocalUri(localUri);
            }
            // The cast to T is unchecked; it holds only as long as modifyUris returns an instance
            // of the endpoint's own type.
            final T transformedEndpoint = (T) endpoint.modifyUris(uri, localUri);
            transformedEndpoints.add(transformedEndpoint);
        }
        _logger.debug("Original endpoints: {}\n\nEndpoints transformed for sidecar: {}", serviceEndpoints,
                transformedEndpoints);
        return transformedEndpoints;
    }

    @Override
    @Nonnull
    public CompletableFuture<ServiceEndpointsSnapshot> retrieveServiceEndpointsSnapshot() {
        // No caching: every call runs a new set of LS queries and VPXD lookups. Only VPXD-sourced
        // GUIDs carry over between calls, through _retrieverOfVpxdDescs.
        return retrieveSnapshotFromLs();
    }

    @Override
    @Nonnull
    public Set<ApiGwServiceDescriptor> getApiGatewayEndpoints() {
        // Blocks until refresh has run at least once. After 60 seconds it throws
        // IllegalStateException, and it may return whatever set the latest refresh stored.
        awaitFirstInitializationToCompleteIfNecessary();
        return _apiGwDescriptors;
    }

    @Override
    public Set<ServiceDescriptor> getVpxdEndpoints() {
        awaitFirstInitializationToCompleteIfNecessary();
        return _vpxdDescriptors;
    }

    /**
     * Retrieves the SSO endpoints from the LS, from all SSO domains if {@link #isAccessAllSsoDomains()}.
     *
     * @return a future for the found endpoints, completed exceptionally with a {@link ServiceLocatorException}
     *         in case of failure
     */
    @Nonnull
    private CompletableFuture<Collection<SsoServiceEndpointInfo>> retrieveSsoEndpoints() {
        // Exceptions thrown synchronously here, such as a failing VC-type lookup inside
        // isAccessAllSsoDomains, become a failed future instead of propagating to the caller.
        try {
            final ServiceRegistration.Filter svcTypeFilter = new ServiceRegistration.Filter();
            svcTypeFilter.setServiceType(LS_SERVICE_TYPE_SSO);
            svcTypeFilter.setSearchAllSsoDomains(isAccessAllSsoDomains());
            return findInLookupService(svcTypeFilter).thenApply(ssoSvcRegs -> {
                try {
                    Collection<SsoServiceEndpointInfo> ssoEndpoints = toServiceEndpointInfos(ssoSvcRegs,
                            _ssoEndpointConverter);
                    _logger.debug("Fetched SSO endpoints from LS: {}", ssoEndpoints);
                    return ssoEndpoints;
                } catch (final Exception lsExc) {
                    final String excMsg = "Failed to locate SSO service endpoints";
                    throw new ServiceLocatorException(excMsg, lsExc);
                }
            });
        } catch (final Exception svcExc) {
            return ConcurrencyUtil.failedCompletableFuture(svcExc);
        }
    }

    /**
     * Retrieves the API Gateways which are registered within Lookup Service.
     * @param onlyLocal if {@code true}, only the endpoints of the local SSO domain will be retrieved
     *
     * @return a future for the found endpoints, completed exceptionally with a {@link ServiceLocatorException}
     *         in case of failure
     */
    @Nonnull
    private CompletableFuture<Collection<ApiGwServiceEndpointInfo>> retrieveApiGatewayEndpoints(boolean onlyLocal) {
        // Conversion failures are rethrown as ServiceLocatorException, which fails the returned
        // future.
        return retrieveApiGatewayServiceRegistrations(onlyLocal).thenApply(apiGwSvcRegs -> {
            Collection<ApiGwServiceEndpointInfo> apiGwEndpoints;
            try {
                apiGwEndpoints = toServiceEndpointInfos(apiGwSvcRegs, ApiGwEndpointConverter.INSTANCE);
                _logger.debug("Fetched API GW endpoints from LS: {}", apiGwEndpoints);
            } catch (final Exception lsExc) {
                final String excMsg = "Failed to locate API GW service endpoints";
                throw new ServiceLocatorException(excMsg, lsExc);
            }
            return apiGwEndpoints;
        });
    }

    @Nonnull
    private CompletableFuture<ServiceRegistration.Info[]> retrieveApiGatewayServiceRegistrations(boolean onlyLocal) {
        try {
            final ServiceRegistration.Filter svcTypeFilter = new ServiceRegistration.Filter();
            svcTypeFilter.setServiceType(LS_SERVICE_TYPE_APIGW);
            svcTypeFilter.setEndpointType(LS_ENDPOINT_TYPE_APIGW);
            // The local lookup forces a local-only search without calling isAccessAllSsoDomains.
            // That call could trigger the VC-type computation, which itself depends on the local
            // domain lookup made through this path.
            if (onlyLocal) {
                svcTypeFilter.setSearchAllSsoDomains(false);
            } else {
                // We usually need to access all SSO domains so we get data from all the endpoints of all the Cloud VCs
                svcTypeFilter.setSearchAllSsoDomains(isAccessAllSsoDomains());
            }
            return findInLookupService(svcTypeFilter);
        } catch (final Exception svcExc) {
            return ConcurrencyUtil.failedCompletableFuture(svcExc);
        }
    }

    private CompletableFuture<Collection<ServiceEndpointInfo>> retrieveLocalVapiServiceEndpoints() {
        // Local vAPI endpoints are searched on this instance's own node ID from the configuration.
        return retrieveVapiServiceEndpoints(_serviceConfig.getServiceNodeId());
    }

    private CompletableFuture<Collection<ServiceEndpointInfo>> retrieveRemoteVapiServiceEndpointsNoApiGw(
            CompletableFuture<Collection<ServiceEndpointInfo>> futureForVpxdEndpoints,
            CompletableFuture<Set<String>> futureForNodesWithApiGw) {
        // Example: VPXDs on n1 and n2 and an API Gateway only on n1 give {n2}. The set removes
        // duplicates when a node has several VPXD endpoints.
        return futureForVpxdEndpoints.thenCombine(futureForNodesWithApiGw, (vpxdEndpoints, nodesWithApiGw) -> {
            final Set<String> nodesWithVpxdNoApiGw = new HashSet<>();
            vpxdEndpoints.forEach(vpxdEndpoint -> {
                if (!nodesWithApiGw.contains(vpxdEndpoint.getNodeId())) {
                    nodesWithVpxdNoApiGw.add(vpxdEndpoint.getNodeId());
                }
            });
            return nodesWithVpxdNoApiGw;
        }).thenApply(nodesWithVpxdNoApiGw -> {
            final List<CompletableFuture<Collection<ServiceEndpointInfo>>> futuresForVapiEndpointsWithoutApiGw =
                    new ArrayList<>(nodesWithVpxdNoApiGw.size());
            // All per-node lookups are started before any result is awaited, so they run in
            // parallel.
            nodesWithVpxdNoApiGw.forEach(nodeId -> {
                final CompletableFuture<Collection<ServiceEndpointInfo>> futureForVapiSvcEndpointsFromOneNode =
                        retrieveVapiServiceEndpoints(nodeId);
                futuresForVapiEndpointsWithoutApiGw.add(futureForVapiSvcEndpointsFromOneNode);
            });
            return futuresForVapiEndpointsWithoutApiGw;
        }).thenApply(futuresForVapiEndpointsWithoutApiGw -> {
            _logger.info("Done with retrieving remote vAPI service endpoints for " +
                    "nodes with VPXD but no API GW");
            final List<ServiceEndpointInfo> vapiEndpointsNoApiGw = new ArrayList<>();
            for (final CompletableFuture<Collection<ServiceEndpointInfo>> futureForVapiEndpointsNoApiGwFromOneNode
                    : futuresForVapiEndpointsWithoutApiGw) {
                Collection<ServiceEndpointInfo> vapiEndpointsNoApiGwFromOneNode;
                try {
                     vapiEndpointsNoApiGwFromOneNode = futureForVapiEndpointsNoApiGwFromOneNode.get();
                } catch (final Exception fetchingExc) {
                    _logger.error("Error while assembling remote vAPI service results",
                            fetchingExc);
                    continue;
                }
                vapiEndpointsNoApiGw.addAll(vapiEndpointsNoApiGwFromOneNode);
            }
            return vapiEndpointsNoApiGw;
        });
    }

    /***
     * Returns the vAPI service endpoints of the given node, including the Appliance Management one if it was found.
     */
    private CompletableFuture<Collection<ServiceEndpointInfo>> retrieveVapiServiceEndpoints(
            @Nonnull String nodeId) {
        // The Appliance Management lookup never fails, because failures turn into null. The
        // combined future fails only when the vAPI registration query or its conversion fails.
        return retrieveVapiServiceRegistrations(nodeId)
                .thenCombine(retrieveApplmgmtVapiEndpointQuietly(nodeId), (vapiSvcRegs, vapiAppmgmtEndpoint) ->
                {
                    Collection<ServiceEndpointInfo> vapiSvcEndpoints;
                    try {
                        vapiSvcEndpoints = toServiceEndpointInfos(vapiSvcRegs,
                                DefaultEndpointConverter.GENERAL_VAPI_SVC_CONVERTER);
                        _logger.debug("Fetched vAPI service endpoints from LS for node {} : {}",
                                nodeId, vapiSvcEndpoints);
                    } catch (final RuntimeException e) {
                        throw new ServiceLocatorException(
                                "Failed to locate vAPI service endpoints on node " + nodeId, e);
                    }

                    // null means the node has no usable Appliance Management endpoint, so only the
                    // general vAPI endpoints are returned.
                    if (vapiAppmgmtEndpoint == null) {
                        return vapiSvcEndpoints;
                    }

                    _logger.debug("Appliance Management vAPI endpoint for node {} : {}",
                            nodeId, vapiAppmgmtEndpoint);
                    final Collection<ServiceEndpointInfo> vapiSvcEndpointsIncludingAppl =
                            new ArrayList<>(vapiSvcEndpoints.size() + 1);
                    vapiSvcEndpointsIncludingAppl.addAll(vapiSvcEndpoints);
                    vapiSvcEndpointsIncludingAppl.add(vapiAppmgmtEndpoint);
                    return vapiSvcEndpointsIncludingAppl;
                })
                .whenComplete((ignored, exc) -> {
                    if (exc != null) {
                        _logger.error("Failed to retrieve vAPI services for node {}",
                                nodeId, exc);
                    }
                });
    }

    /**
     * Retrieves the service registrations with vAPI HTTPS endpoints on the given node, searching all SSO domains.
     *
     * @param nodeId the VC node ID to retrieve URLs for
     *
     * @return future that will complete with an array of {@link ServiceRegistration.Info} objects describing all
     *         the retrieved URLs for the specified VC node.
     */
    private CompletableFuture<ServiceRegistration.Info[]> retrieveVapiServiceRegistrations(@Nonnull String nodeId) {
        // The endpoint type has a protocol but a null type, so any vAPI JSON HTTPS endpoint on the
        // node matches. All SSO domains are always searched, whatever the VC type.
        assert nodeId != null;
        final ServiceRegistration.Filter vapiSvcFilter = new ServiceRegistration.Filter();
        vapiSvcFilter.setNodeId(nodeId);
        final ServiceRegistration.EndpointType vapiEndpointType = new ServiceRegistration.EndpointType(
                LS_ENDPOINT_PROTOCOL_VAPI, null);
        vapiSvcFilter.setEndpointType(vapiEndpointType);
        vapiSvcFilter.setSearchAllSsoDomains(true);
        return findInLookupService(vapiSvcFilter)
                .whenComplete((lsInfos, exc) -> {
                    if (exc != null) {
                        _logger.error("Failed to retrieve vAPI service registrations for node {}",
                                nodeId, exc);
                    }
                });
    }

    /**
     * Retrieves the endpoints of the VPX Servers, as per the data from the LS.
     *
     * @return the CompletableFuture holding the found endpoints, completed exceptionally with a
     *         {@link ServiceLocatorException} in case of failure
     */
    private CompletableFuture<Collection<ServiceEndpointInfo>> retrieveVpxdEndpoints() {
        try {
            // Mutates the shared static filter before each query, so that the search scope follows
            // the current VC type.
            LS_FILTER_VPXD.setSearchAllSsoDomains(isAccessAllSsoDomains());
            return findInLookupService(LS_FILTER_VPXD).thenApply(vpxdSvcInfos -> {
                try {
                    Collection<ServiceEndpointInfo> vpxdEndpoints = toServiceEndpointInfos(vpxdSvcInfos,
                            DefaultEndpointConverter.VPXD_CONVERTER);
                    _logger.debug("Fetched VPXD endpoints from LS: {}", vpxdEndpoints);
                    return vpxdEndpoints;
                } catch (final RuntimeException serviceLocatorExc) {
                    throw new ServiceLocatorException("Failed to locate VPXD endpoints", serviceLocatorExc);
                }
            });
        } catch (final Exception svcExc) {
            return ConcurrencyUtil.failedCompletableFuture(svcExc);
        }
    }

    private CompletableFuture<Collection<ServiceEndpointInfo>> retrieveVapiEpRestEndpoints() {
        try {
            LS_FILTER_VAPI_EP_REST.setSearchAllSsoDomains(isAccessAllSsoDomains());

            return findInLookupService(LS_FILTER_VAPI_EP_REST).thenApply(vapiEpRestSvcInfos -> {
                        try {
                            // No registrations gives an empty list without classifying anything.
                            if (vapiEpRestSvcInfos.length == 0) {
                                return Collections.emptyList();
                            }

                            // Both deprecated and current REST endpoints are expected.
                            final String anonymousDeprecatedVapiRestPath = "/rest";
                            final String anonymousCurrentVapiRestPath = "/api";
                            final List<ServiceRegistration.Info> deprecatedVapiEpRestSvcInfos =
                                    new ArrayList<>(vapiEpRestSvcInfos.length);
                            final List<ServiceRegistration.Info> currentVapiEpRestSvcInfos =
                                    new ArrayList<>(vapiEpRestSvcInfos.length);
                            // Every endpoint of every registration is classified by its URL path
                            // alone. A path other than "/rest" or "/api" throws, which is wrapped
                            // below and fails the whole REST retrieval.
                            for (final ServiceRegistration.Info vapiEpSvcInfo : vapiEpRestSvcInfos) {
                                for (final ServiceRegistration.Endpoint ep : vapiEpSvcInfo.getServiceEndpoints()) {
                                    if (anonymousDeprecatedVapiRestPath.equals(ep.getUrl().getPath())) {
                                        deprecatedVapiEpRestSvcInfos.add(vapiEpSvcInfo);
                                    } else if (anonymousCurrentVapiRestPath.equals(ep.getUrl().getPath())) {
                                        currentVapiEpRestSvcInfos.add(vapiEpSvcInfo);
                                    } else {
                                        throw new IllegalStateException(
                                                "Unexpected vAPI endpoint REST service path: " + ep.getUrl());
                                    }
                                }
                            }

                            Collection<ServiceEndpointInfo> vapiEpRestEndpoints = new ArrayList<>();

                            // Associate deprecated REST service registrations with deprecated service
                            // endpoints.
                            if (!deprecatedVapiEpRestSvcInfos.isEmpty()) {
                                final ServiceRegistration.Info[] deprecatedVapiEpArray =
                                        deprecatedVapiEpRestSvcInfos.toArray(new ServiceRegistration.Info[0]);
                                vapiEpRestEndpoints.addAll(
                                        toServiceEndpointInfos(deprecatedVapiEpArray,
                                                DefaultEndpointConverter.VAPI_EP_DEPRECATED_REST_CONVERTER));

                                // Also create current endpoints from deprecated service registrations, for
                                // systems which only register the old REST endpoint.
                                vapiEpRestEndpoints.addAll(
                                        toServiceEndpointInfos(deprecatedVapiEpArray,
                                                VapiEpDeprecatedToCurrentRestLsEndpointConverter.INSTANCE));
                            }

                            // Add current REST endpoints.
                            if (!currentVapiEpRestSvcInfos.isEmpty()) {
                                final ServiceRegistration.Info[] currentVapiEpArray =
                                        currentVapiEpRestSvcInfos.toArray(new ServiceRegistration.Info[0]);
                                vapiEpRestEndpoints.addAll(
                                        toServiceEndpointInfos(currentVapiEpArray,
                                                DefaultEndpointConverter.VAPI_EP_CURRENT_REST_CONVERTER));
                            }

                            _logger.debug("Fetched vAPI endpoint REST endpoints from LS: {}",
                                    vapiEpRestEndpoints);
                            return vapiEpRestEndpoints;
                        } catch (final RuntimeException serviceLocatorExc) {
                            throw new ServiceLocatorException("Failed to locate vAPI REST endpoints",
                                    serviceLocatorExc);
                        }
                    });

        } catch (final Exception svcExc) {
            return ConcurrencyUtil.failedCompletableFuture(svcExc);
        }
    }

    /**
     * Merges the two future endpoint sets, keeping only one endpoint per node.
     *
     * @param futureForVpxdEndpoints the future for retrieving the VPXD endpoints
     * @param futureForApiGwEndpoints the future for retrieving the API Gateway endpoints
     */
    @Nonnull
    private CompletableFuture<Collection<ServiceEndpointInfo>> joinVpxdAndApiGwEndpoints(
            @Nonnull final CompletableFuture<Collection<ServiceEndpointInfo>> futureForVpxdEndpoints,
            @Nonnull final CompletableFuture<Collection<ApiGwServiceEndpointInfo>> futureForApiGwEndpoints) {
          // Waits for both inputs. VPXD endpoints come first in the concatenated stream, and
          // ServiceEndpointInfo's filter decides which endpoint is kept per node.
          return futureForVpxdEndpoints.thenCombine(futureForApiGwEndpoints,
                  (r1, r2) ->
                          Stream.concat(r1.stream(), r2.stream())
                                  .filter(ServiceEndpointInfo.distinctByNodeId())
                                  .collect(Collectors.toList())
          );
    }

    @Nonnull
    private CompletableFuture<Collection<ServiceEndpointInfo>>
    buildVmodl1EndpointsFromOneVpxdOrApiGwEndpointsPerVc(
            @Nonnull final CompletableFuture<Collection<ServiceEndpointInfo>>
                    futureForOneVpxdOrApiGwEndpointsPerVc) {
        return futureForOneVpxdOrApiGwEndpointsPerVc.thenApply(oneVpxdOrApiGwEndpointsPerVc -> {
            // Four per VC is the most this can produce: a VPXD entry yields itself plus vSAN
            // Health, SPBM and Analytics Cloud Health, while an API Gateway entry yields only
            // Analytics Cloud Health.
            final int vapiVmodl1SvcEndpointsCount = oneVpxdOrApiGwEndpointsPerVc.size() * 4;
            final List<ServiceEndpointInfo> endpointsToReturn = new ArrayList<>(vapiVmodl1SvcEndpointsCount);

            // Note: vSAN Health VMODL1 service endpoint is built on top of VPXD endpoint.
            // Note: vCenter Cloud Health VMODL1 service endpoint is built on top of VPXD endpoint if exists,
            // otherwise on top of API GW endpoint.
            oneVpxdOrApiGwEndpointsPerVc.forEach(svcEndpoint -> {
                // API Gateway endpoints are not added themselves; only the VMODL1 endpoint derived
                // from them is.
                if (svcEndpoint.getServiceType() == ServiceType.VPXD) {
                    final ServiceEndpointInfo vsanHealthEndpoint =
                            Vmodl1ServiceEndpointConverter.VSAN_HEALTH_CONVERTER
                                    .convert(svcEndpoint, "/sdk", _enableLocalUris,
                                            _useSidecarForOutgoingConnections);
                    final ServiceEndpointInfo spbmEndpoint = Vmodl1ServiceEndpointConverter.SPBM_CONVERTER
                            .convert(svcEndpoint, "/sdk", _enableLocalUris,
                                    _useSidecarForOutgoingConnections);
                    endpointsToReturn.add(svcEndpoint);
                    endpointsToReturn.add(vsanHealthEndpoint);
                    endpointsToReturn.add(spbmEndpoint);
                }

                final String source = (svcEndpoint.getServiceType() == ServiceType.VPXD ? "/sdk" : "/apigw");
                final ServiceEndpointInfo analyticsCloudHealthEndpoint =
                        Vmodl1ServiceEndpointConverter.ANALYTICS_CLOUD_HEALTH_CONVERTER
                                .convert(svcEndpoint, source, _enableLocalUris, _useSidecarForOutgoingConnections);
                endpointsToReturn.add(analyticsCloudHealthEndpoint);
            });

            return endpointsToReturn;
        });
    }

    /**
     * Retrieves HTTPS <code>vapi.json.https.public</code> endpoint for Appliance Management. Because the result is not
     * guaranteed to exist (the service registration may be invalid or the call to LS may fail), do not throw
     * exceptions, and just log them in case of problems.
     *
     * @param nodeId the VC node ID to retrieve URL for
     *
     * @return a future that either provides the resolved URL for the appliance management on
     *                        the specified VC node or null if not found, or in case of errors
     */
    @Nonnull
    private CompletableFuture<ServiceEndpointInfo> retrieveApplmgmtVapiEndpointQuietly(
            @Nonnull String nodeId) {
        // Turns any failure, such as no match, several matches or an LS error, into a logged error
        // and a null result.
        return retrieveApplmgmtVapiEndpoint(nodeId)
                .exceptionally(exc -> {
                    _logger.error("Could not find Appliance Management vAPI endpoint for node {}",
                            nodeId, exc);
                    return null;
                });
    }

    /**
     * Retrieves HTTPS <code>vapi.json.https.public</code> endpoint for Appliance Management, using the HTTP endpoint
     * as the local URI. The future fails if there isn't exactly one endpoint of each kind for the target node.
     *
     * @param nodeId the VC node ID to retrieve URL for
     *
     * @return a future that provides the resolved service endpoint info
     */
    @Nonnull
    private CompletableFuture<ServiceEndpointInfo> retrieveApplmgmtVapiEndpoint(
            @Nonnull String nodeId) {
        assert nodeId != null;
        final DefaultEndpointConverter endpointConverter =
                DefaultEndpointConverter.GENERAL_APPL_MGMT_CONVERTER;
        // The two lookups run in parallel; if either fails, the combined future fails.
        return findEndpoint(nodeId,
                LsBasedServiceLocator.LS_SERVICE_TYPE_APPLMGMT,
                LsBasedServiceLocator.LS_ENDPOINT_TYPE_APPLMGMT_VAPI_PUBLIC,
                endpointConverter
        ).thenCombine(
                findEndpoint(nodeId,
                        LsBasedServiceLocator.LS_SERVICE_TYPE_APPLMGMT,
                        LsBasedServiceLocator.LS_ENDPOINT_TYPE_APPLMGMT_VAPI_HTTP,
                        endpointConverter
                ), (vapiAppmgmtEndpointHttps, vapiAppmgmtEndpointHttp) -> {
                    try {
                        // The remote URI and the metadata come from the HTTPS endpoint. The local
                        // URIs come from the HTTP endpoint, and only when local URIs are enabled.
                        return new ServiceEndpointInfo(vapiAppmgmtEndpointHttps.getNodeId(),
                                vapiAppmgmtEndpointHttps.getOwnerId().orElse(null),
                                vapiAppmgmtEndpointHttps.getServiceType(),
                                vapiAppmgmtEndpointHttps.getUri(),
                                vapiAppmgmtEndpointHttps.getOriginalUri(),
                                _enableLocalUris ? vapiAppmgmtEndpointHttp.getUri() : null,
                                _enableLocalUris ? vapiAppmgmtEndpointHttp.getOriginalUri() : null,
                                vapiAppmgmtEndpointHttps.getEndpointProtocol(),
                                vapiAppmgmtEndpointHttps.getServiceUuid(),
                                vapiAppmgmtEndpointHttps.getSsoDomain(),
                                vapiAppmgmtEndpointHttps.getServiceVersion(),
                                vapiAppmgmtEndpointHttps.getTrustStore());
                    } catch (Exception exc) {
                        throw new ServiceLocatorException("ApplMgmt endpoint retrieval exception");
                    }
                });
    }

    /***
     * Finds single endpoint for specified service node, service type and endpoint type.
     * @param nodeId VC node ID to search for
     * @param serviceType service type to search for
     * @param endpointType endpoint protocol and type to search for
     * @param endpointConverter LS endpoint to {@link ServiceEndpointInfo} converter
     * @return future holding ServiceEndpointInfo if there is exactly one endpoint registered for the specified values
     */
    @Nonnull
    private CompletableFuture<ServiceEndpointInfo> findEndpoint(
            @Nonnull String nodeId,
            @Nonnull ServiceRegistration.ServiceType serviceType,
            @Nonnull ServiceRegistration.EndpointType endpointType,
            @Nonnull LsEndpointConverter<ServiceEndpointInfo> endpointConverter
    ) {
        assert nodeId != null;
        assert serviceType != null;
        assert serviceType.getProduct() != null;
        assert serviceType.getType() != null;
        assert endpointType != null;
        assert endpointType.getProtocol() != null;
        assert endpointType.getType() != null;

        // Filters on node, service type and endpoint type; domain scope follows the VC type.
        final ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
        filter.setNodeId(nodeId);
        filter.setServiceType(serviceType);
        filter.setEndpointType(endpointType);
        filter.setSearchAllSsoDomains(isAccessAllSsoDomains());

        return findInLookupService(filter).thenApply(vapiSvcRegs -> {
            final Collection<ServiceEndpointInfo> vapiSvcEndpoints;
            try {
                vapiSvcEndpoints = toServiceEndpointInfos(vapiSvcRegs, endpointConverter);
            } catch (final RuntimeException e) {
                throw new ServiceLocatorException(String.format(
                        "Error while searching for node='%s' product='%s' serviceType='%s' protocol='%s' "
                                + "endpointType='%s'",
                        nodeId, serviceType.getProduct(), serviceType.getType(),
                        endpointType.getProtocol(), endpointType.getType()
                ), e);
            }

            // Example: if LS returns two matching registrations on the same node, the future fails
            // with "Found multiple endpoints". If it returns none, it fails with "Could not find
            // endpoint".
            if (vapiSvcEndpoints.isEmpty()) {
                throw new ServiceLocatorException(String.format(
                        "Could not find endpoint node='%s' product='%s' serviceType='%s' protocol='%s' "
                                + "endpointType='%s'",
                        nodeId, serviceType.getProduct(), serviceType.getType(),
                        endpointType.getProtocol(), endpointType.getType()
                ));
            }
            if (vapiSvcEndpoints.size() > 1) {
                throw new ServiceLocatorException(String.format(
                        "Found multiple endpoints node='%s' product='%s' serviceType='%s' protocol='%s' "
                                + "endpointType='%s' : %s",
                        nodeId, serviceType.getProduct(), serviceType.getType(),
                        endpointType.getProtocol(), endpointType.getType(),
                        vapiSvcEndpoints
                ));
            }

            final ServiceEndpointInfo endpoint = vapiSvcEndpoints.iterator().next();
            return endpoint;
        });
    }

    /**
     * Adapts the callback-style LS list call to a future. A failure to create the stub, including
     * lazy client creation, fails the future instead of being thrown.
     */
    private CompletableFuture<ServiceRegistration.Info[]> findInLookupService(
            ServiceRegistration.Filter svcTypeFilter)
                throws ServiceLocatorException {
        final CompletableFuture<ServiceRegistration.Info[]> serviceRegInfosFuture =
                new CompletableFuture<>();
        try {
            createServiceRegistrationStub().list(svcTypeFilter,
                    new VlsiCallback<ServiceRegistration.Info[]>() {
                @Override
                public void set(ServiceRegistration.Info[] svcRegInfos) {
                    _logger.trace("Used filter {}\nLS service registrations: {}", svcTypeFilter,
                            svcRegInfos);
                    // A null result becomes the shared empty array.
                    serviceRegInfosFuture.complete(svcRegInfos != null
                            ? svcRegInfos
                            : EMPTY_SVC_REG_INFO_ARRAY);
                }

                // Only the one-argument set is expected for this call, so the no-argument form
                // throws.
                public void set() {
                    throw new UnsupportedOperationException("no-arg set()");
                }

                @Override
                public void setException(Exception lsException) {
                    final String errMsg = "LS failure";
                    final ServiceLocatorException svcLocatorExc =
                            new ServiceLocatorException(errMsg, lsException);
                    serviceRegInfosFuture.completeExceptionally(svcLocatorExc);
                }
            });
            return serviceRegInfosFuture;
        } catch (Exception lsFailExc) {
            final String errMsg = "LS failure";
            final ServiceLocatorException serviceLocatorExc =
                    new ServiceLocatorException(errMsg, lsFailExc);
            serviceRegInfosFuture.completeExceptionally(serviceLocatorExc);
            return serviceRegInfosFuture;
        }
    }

    /**
     * Null or empty input, and input that converts to nothing, both give an immutable empty list.
     * A single registration may yield several endpoints or none.
     */
    @Nonnull
    private <T extends ServiceEndpointInfo> Collection<T> toServiceEndpointInfos(
            @Nullable ServiceRegistration.Info[] svcRegInfos, @Nonnull LsEndpointConverter<T> endpointConverter) {
        if (svcRegInfos == null || svcRegInfos.length == 0) {
            return Collections.emptyList();
        }

        final String localNodeId = _serviceConfig.getServiceNodeId();
        final KeyStore trustStore = _serviceConfig.getTrustStore();
        final List<T> endpoints = new ArrayList<>(svcRegInfos.length);
        for (final ServiceRegistration.Info svcRegInfo : svcRegInfos) {
            endpointConverter.convertAndStoreIntoCollection(localNodeId, endpoints, svcRegInfo,
                    trustStore, _useSidecarForOutgoingConnections, _enableLocalUris);
        }

        if (endpoints.isEmpty()) {
            return Collections.emptyList();
        }
        return endpoints;
    }

    @Override
    public void refresh(@Nonnull ServiceEndpointsSnapshot serviceEndpointsSnapshot) {
        // Fresh sets are built and published through volatile writes, so a reader sees either the
        // whole previous set or the whole new one.
        final Set<ApiGwServiceDescriptor> apiGwDescs = new HashSet<>();
        apiGwDescs.addAll(serviceEndpointsSnapshot.getApiGwEndpoints());
        _apiGwDescriptors = apiGwDescs;

        final Set<ServiceDescriptor> vpxdDescs = new HashSet<>();
        vpxdDescs.addAll(serviceEndpointsSnapshot.getVpxdEndpoints());
        _vpxdDescriptors = vpxdDescs;

        // countDown releases all waiting getters on the first refresh; later calls leave the count
        // at zero.
        _initializationComplete.countDown();
    }

    @Override
    public void close() {
        // Getting the holder creates the LS client if it was never created, so closing an unused
        // locator first connects. If creation fails, the error is logged and nothing is shut down.
        _logger.info("Closing {}", getClass().getSimpleName());
        Client lsClient;
        try {
            lsClient = _lsVmodlClientHolderSupplier.get().lsClient;
        } catch (Exception e) {
            _logger.error("A VMODL Client for LS isn't available. Won't close.", e);
            return;
        }
        cleanUp(lsClient);
    }

    /**
     * Waits until at least one invocation of the {@link #refresh(ServiceEndpointsSnapshot) refresh} is finished.
     */
    private void awaitFirstInitializationToCompleteIfNecessary() {
        Stopwatch awaitSw = Stopwatch.createStarted();
        try {
            // Waits at most 60 seconds. A timeout or an interrupt is rethrown as
            // IllegalStateException, and any wait longer than 10 seconds is logged in the finally
            // block.
            final boolean waitSuccess = _initializationComplete.await(60, TimeUnit.SECONDS);
            if (!waitSuccess) {
                throw new TimeoutException("Timeout while waiting for "
                        + getClass().getName() + " to be initialized");
            }
        } catch (final Exception e) {
            throw new IllegalStateException("Initialization didn't complete on time", e);
        } finally {
            long waited = awaitSw.elapsed(TimeUnit.MILLISECONDS);
            if (waited > 10000) {
                _logger.warn("Waited too long for the initialization of {} to complete: {} ms",
                        getClass().getName(), waited);
            }
        }
    }

    /**
     * Wraps any shutdown failure in FailedToCloseServiceException.
     */
    private static void cleanUp(@Nullable final Client lsClient) {
        try {
            lsClient.shutdown();
        } catch (final Exception e) {
            throw new FailedToCloseServiceException("Failed to shut down the "
                    + LsBasedServiceLocator.class.getSimpleName(), e);
        }
    }

    /**
     * The total and per-route connection limits are both set to the configured maximum. Connect
     * and read timeouts are set only when configured away from Timeout.DEFAULT, and CRL checking
     * only when a CRL store exists.
     */
    @SuppressWarnings("deprecation")
    private Client createLsClient(final ServiceConfiguration serviceConfig,
            final VmomiClientFactory vmomiClientFactory, final VmodlContext lsVmodlContext, final URI lsUrl) {
        final InternalConfiguration internalConfig = serviceConfig.getInternalConfiguration();
        final int lsMaxConnCount = internalConfig.getServiceLocatorMaxConnections();
        final HttpConfiguration hc = HttpConfiguration.Factory.newInstance();
        hc.setTrustStore(serviceConfig.getTrustStore());
        hc.setMaxConnections(lsMaxConnCount);
        hc.setDefaultMaxConnectionsPerRoute(lsMaxConnCount);
        hc.setKeepAlivePeriod(internalConfig
                .getServiceLocatorConnectionKeepAliveTimePeriodMs());
        // set enabled protocols
        hc.setEnabledProtocols(serviceConfig.getEnabledProtocols());
        // set CRL certificate store to enable CRL checks if available
        final CertStore crlStore = serviceConfig.getCrlCertStore().orElse(null);
        if (crlStore != null) {
            hc.setCrlCertStore(crlStore);
        }

        final Timeout lsConnectTimeout = internalConfig.getServiceLocatorConnectTimeout();
        if (lsConnectTimeout != Timeout.DEFAULT) {
            hc.setConnectTimeoutMs(lsConnectTimeout.toIntMillis());
        }
        final Timeout lsReadTimeout = internalConfig.getServiceLocatorReadTimeout();
        if (lsReadTimeout != Timeout.DEFAULT) {
            hc.setTimeoutMs(lsReadTimeout.toIntMillis());
        }
        final HttpClientConfiguration hcc = HttpClientConfiguration.Factory.newInstance();
        hcc.setHttpConfiguration(hc);
        return vmomiClientFactory.createClient(lsUrl, version4_0.class, lsVmodlContext, hcc);
    }

    @SuppressWarnings("deprecation")
    private ServiceRegistration createServiceRegistrationStub() {
        final LsClientHolder lsClientHolder = _lsVmodlClientHolderSupplier.get();
        final Client lsClient = lsClientHolder.lsClient;
        final ManagedObjectReference moRef = lsClientHolder.moLsServiceRegistration;
        return VlsiUtil.createStub(lsClient, ServiceRegistration.class, moRef,
                LsBasedServiceLocator.class.getClassLoader());
    }

    /**
     * Keeps the client and the ServiceRegistration reference together, so that both are produced
     * by the single memoized creation.
     */
    private static class LsClientHolder {

        private final Client lsClient;
        private final ManagedObjectReference moLsServiceRegistration;

        public LsClientHolder(@Nonnull final Client lsClient, @Nonnull final ManagedObjectReference sreg) {
            this.lsClient = lsClient;
            this.moLsServiceRegistration = sreg;
        }
    }

    /**
     * @return the set of token from the given string or an empty set if the given string is empty.
     *
     * @param input the string from which to extract the tokens
     * @param delimiterRegex the regex to find the delimiters
     * @param skipBlankTokens if {@code true}, don't report blank tokens
     * @param trimTokens if {@code true}, trim the tokens
     */
    @Nonnull
    @VisibleForTesting
    static Set<String> toSetOfTokens(@Nullable String input, @Nonnull String delimiterRegex, boolean skipBlankTokens,
            boolean trimTokens) {
        // Example: " a, ,b ,a" split by "," with both flags set gives {"a", "b"}. The blank check
        // runs before trimming, so with skipBlankTokens false and trimTokens true, " " adds "".
        // Input "," splits to no tokens and gives an empty set.
        if (StringUtils.isEmpty(input)) {
            return Collections.emptySet();
        }

        final String[] tokens = input.split(delimiterRegex);
        final Set<String> tokenSet = new HashSet<>(tokens.length);
        for (String token : tokens) {
            if (skipBlankTokens && StringUtils.isBlank(token)) {
                continue;
            }
            if (trimTokens) {
                token = token.trim();
            }
            tokenSet.add(token);
        }

        if (tokenSet.isEmpty()) {
            return Collections.emptySet();
        }
        return tokenSet;
    }

    /**
     * @param svcRegInfo the service registration for which to return the given attribute
     * @param attrName the name of the attribute to return
     *
     * @return the value of the given attribute of the given service registration
     *
     * @see #getAttribute
     */
    @Nonnull
    @VisibleForTesting
    static Optional<String> getServiceAttribute(@Nullable ServiceRegistration.Info svcRegInfo,
                                                @Nullable String attrName) {
        // A null registration or a null name gives an empty Optional, so getAttribute never
        // receives a null name.
        if (svcRegInfo == null || attrName == null) {
            return Optional.empty();
        }
        return getAttribute(svcRegInfo.getServiceAttributes(), attrName);
    }

    /**
     * @param ep the endpoint for which to return the given attribute
     * @param attrName the name of the attribute to return
     *
     * @return the value of the given attribute of the given endpoint
     *
     * @see #getAttribute
     */
    @Nonnull
    @VisibleForTesting
    static Optional<String> getEndpointAttribute(
            @Nullable ServiceRegistration.Endpoint ep, @Nullable String attrName) {
        if (ep == null || attrName == null) {
            return Optional.empty();
        }
        return getAttribute(ep.getEndpointAttributes(), attrName);
    }

    /**
     * @param attrName the name of the attribute of which to return the value
     *
     * @return the value of the first attribute of the given name, or an empty Optional if no such attribute was found
     *         or that attribute was blank.
     */
    @Nonnull
    private static Optional<String> getAttribute(@Nullable ServiceRegistration.Attribute[] attrs,
            @Nullable String attrName) {
        // Only the first attribute with a matching key counts. If its value is blank, the search
        // stops instead of looking further: [domainId="", domainId="x"] gives empty.
        if (attrs == null) {
            return Optional.empty();
        }
        for (final ServiceRegistration.Attribute attr : attrs) {
            if (!attrName.equals(attr.getKey())) {
                continue;
            }
            final String attrValue = attr.getValue();
            if (StringUtils.isNotBlank(attrValue)) {
                return Optional.of(attrValue);
            }
            break;
        }
        return Optional.empty();
    }

    /**
     * Retrieves the SSO domain information of the service associated with the given service registration info.
     *
     * @return the retrieved SSO domain, or an empty Optional if the domain info is incomplete
     *
     * @param svcRegInfo the service registration from which to create a SSO domain
     *
     * @throws NullPointerException if any of the parameters is {@code null}
     */
    @Nonnull
    @VisibleForTesting
    static Optional<SsoDomain> getSsoDomain(@Nonnull ServiceRegistration.Info svcRegInfo) {
        // Turns missing domain data into an empty Optional with a warning; other failures still
        // propagate.
        Validate.notNull(svcRegInfo);
        try {
            return Optional.of(getRequiredSsoDomain(svcRegInfo));
        } catch (final NoSuchElementException missingDataExc) {
            _logger.warn(missingDataExc.getMessage() + ". Returning an empty domain.");
            return Optional.empty();
        }
    }

    /**
     * Retrieves the SSO domain information of the service associated with the given service registration info.
     * This method is the same as {@link #getSsoDomain(ServiceRegistration.Info)} with one exception: if the data
     * does not contain domain information, throws an exception.
     *
     * @return the retrieved SSO domain
     *
     * @param svcRegInfo the service registration from which to create a SSO domain
     *
     * @throws NullPointerException if any of the parameters is {@code null}
     * @throws NoSuchElementException if some of the domain info is not present in the given service registration
     */
    @Nonnull
    @VisibleForTesting
    static SsoDomain getRequiredSsoDomain(@Nonnull ServiceRegistration.Info svcRegInfo) {
        Validate.notNull(svcRegInfo);
        try {
            // The domain ID and name are required, and get() throws NoSuchElementException when
            // either is missing or blank. The domain type is optional and may be null.
            final String domainId = getServiceAttribute(svcRegInfo, ATTR__DOMAIN_ID).get();
            final String domainName = getServiceAttribute(svcRegInfo, ATTR__DOMAIN_NAME).get();
            final String domainType = getServiceAttribute(svcRegInfo, ATTR__DOMAIN_TYPE).orElse(null);
            return new SsoDomain(domainId, domainName, domainType);
        } catch (final NoSuchElementException missingDataExc) {
            // The rethrown exception names the service, and the original exception is attached as
            // suppressed.
            final NoSuchElementException helpfulExc =
                    new NoSuchElementException("Service " + svcRegInfo.getServiceId() + " doesn't"
                            + " contain all necessary domain info");
            helpfulExc.addSuppressed(missingDataExc);
            throw helpfulExc;
        }
    }

    @Override
    public SsoDomain getLocalSsoDomain() throws SsoDomainNotFoundException {
        // Memoized: the first call blocks on LS and every later call reuses the result.
        return _localDomainSupplier.get();
    }

    @Nonnull
    private SsoDomain lookupLocalDomain(@Nonnull ServiceConfiguration serviceConfig) {
        ServiceRegistration.Info[] svcRegInfos;
        try {
            // get() blocks the caller. The local-only search avoids any dependency on the VC type,
            // which is itself derived from this domain.
            svcRegInfos = retrieveApiGatewayServiceRegistrations(true).get();
        } catch (Exception ge) {
            throw new ServiceLocatorException("Failed to retrieve the local API GW endpoint", ge);
        }

        final String localNodeId = serviceConfig.getServiceNodeId();
        // In DEVELOPMENT or FLING mode, when no API Gateway is registered, vAPI registrations on
        // the local node are used instead. If those are also missing, the domain cannot be found.
        if (svcRegInfos.length == 0 && (_serviceConfig.getMode() ==
                ServiceConfiguration.Mode.DEVELOPMENT
                || _serviceConfig.getMode() == ServiceConfiguration.Mode.FLING)) {
            _logger.warn("No API GW endpoints found, but we're in DEV mode, so we'll try to determine the local "
                    + "SSO domain via other endpoints");
            svcRegInfos = retrieveVapiServiceRegistrations(localNodeId).join();
            if (svcRegInfos.length == 0) {
                throw newSsoDomainNotFoundException();
            }
        }

        // The first registration on the local node with complete domain data wins; registrations
        // from other nodes are ignored.
        for (final ServiceRegistration.Info svcRegInfo : svcRegInfos) {
            if (svcRegInfo.getNodeId().equals(localNodeId)) {
                final Optional<SsoDomain> ssoDomainOpt = getSsoDomain(svcRegInfo);
                if (ssoDomainOpt.isPresent()) {
                    SsoDomain ssoDomain = ssoDomainOpt.get();
                    _logger.info("Found local domain: " + ssoDomain);
                    return ssoDomain;
                } else {
                    _logger.warn("svcRegInfo without SSO domain data: {}", svcRegInfo);
                }
            }
        }

        throw newSsoDomainNotFoundException();
    }

    private static SsoDomainNotFoundException newSsoDomainNotFoundException() {
        return new SsoDomainNotFoundException("Couldn't find any API GW registration on the local node. Can't "
                + "determine the local domain.");
    }

    @Nonnull
    @Override
    public VcType getVcType() {
        return _vcTypeSupplier.get();
    }

    @Override
    public boolean isAccessAllSsoDomains() {
        // VMC_GATEWAY and CLOUD search all SSO domains; ON_PREM searches only the local one.
        final VcType vcType = _vcTypeSupplier.get();
        return vcType == VcType.VMC_GATEWAY || vcType == VcType.CLOUD;
    }

    /**
     * Most results are stored as plain collections. The joined and VMODL1 results stay as futures,
     * read with get() on demand; any failure there surfaces as ServiceLocatorException.
     */
    private static class ServiceEndpointsSnapshotImpl implements ServiceEndpointsSnapshot {

        @Nonnull private final Collection<ApiGwServiceEndpointInfo> _apiGwEndpoints;
        @Nonnull private final Collection<SsoServiceEndpointInfo> _ssoEndpoints;
        @Nonnull private final Collection<ServiceEndpointInfo> _localVapiServiceEndpoints;
        @Nonnull private final Collection<ServiceEndpointInfo> _remoteVapiServiceEndpointsNoApiGw;

        @Nonnull
        private final Future<Collection<ServiceEndpointInfo>> _futureForOneVpxdOrApiGwEndpointsPerVc;

        @Nonnull private final Future<Collection<ServiceEndpointInfo>> _futureForVmodl1Endpoints;
        @Nonnull private final Collection<ServiceEndpointInfo> _allVapiEpRestEndpoints;

        ServiceEndpointsSnapshotImpl(
                @Nonnull Collection<ApiGwServiceEndpointInfo> apiGwEndpoints,
                @Nonnull Collection<SsoServiceEndpointInfo> ssoEndpoints,
                @Nonnull Collection<ServiceEndpointInfo> localVapiServiceEndpoints,
                @Nonnull Collection<ServiceEndpointInfo> remoteVapiServiceEndpointsNoApiGw,
                @Nonnull final Future<Collection<ServiceEndpointInfo>> futureForOneVpxdOrApiGwEndpointsPerVc,
                @Nonnull final Future<Collection<ServiceEndpointInfo>> futureForVmodl1Endpoints,
                @Nonnull final Collection<ServiceEndpointInfo> allVapiEpRestEndpoints) {
            _apiGwEndpoints = apiGwEndpoints;
            _ssoEndpoints = ssoEndpoints;
            _localVapiServiceEndpoints = localVapiServiceEndpoints;
            _remoteVapiServiceEndpointsNoApiGw = remoteVapiServiceEndpointsNoApiGw;
            _futureForOneVpxdOrApiGwEndpointsPerVc = futureForOneVpxdOrApiGwEndpointsPerVc;
            _futureForVmodl1Endpoints = futureForVmodl1Endpoints;
            _allVapiEpRestEndpoints = allVapiEpRestEndpoints;
        }

        @Nonnull
        @Override
        public Collection<ApiGwServiceEndpointInfo> getApiGwEndpoints() {
            return _apiGwEndpoints;
        }

        @Nonnull
        @Override
        public Collection<SsoServiceEndpointInfo> getSsoEndpoints() {
            return _ssoEndpoints;
        }

        @Override
        public Collection<ServiceEndpointInfo> getLocalVapiServiceEndpoints() {
            return _localVapiServiceEndpoints;
        }

        @Override
        public Collection<ServiceEndpointInfo> getRemoteVapiServiceEndpointsNoApiGw() {
            return _remoteVapiServiceEndpointsNoApiGw;
        }

        @Nonnull
        @Override
        public Collection<ServiceEndpointInfo> getVpxdEndpoints() {
            // VPXD endpoints are taken from the VMODL1 list, so they have already been through
            // GUID replacement, sidecar rewriting and the per-node join.
            return getVmodl1Endpoints().stream()
                    .filter(endpoint -> endpoint.getServiceType().equals(ServiceType.VPXD))
                    .collect(Collectors.toList());
        }

        @Nonnull
        @Override
        public Collection<ServiceEndpointInfo> getOneVpxdOrApiGwEndpointsPerVc() {
            try {
                return _futureForOneVpxdOrApiGwEndpointsPerVc.get();
            } catch (InterruptedException | ExecutionException exc) {
                throw new ServiceLocatorException("Failed to retrieve joined VPXD and API Gateway endpoints", exc);
            }
        }

        @Override
        @Nonnull
        public Collection<ServiceEndpointInfo> getVmodl1Endpoints() {
            try {
                return _futureForVmodl1Endpoints.get();
            } catch (InterruptedException | ExecutionException exc) {
                throw new ServiceLocatorException("Failed to retrieve the VMODL1 endpoints", exc);
            }
        }

        @Nonnull
        @Override
        public Collection<ServiceEndpointInfo> getVapiEpRestEndpoints() {
            return _allVapiEpRestEndpoints;
        }
    }

    /**
     * Derives a service endpoint on the same host as a source endpoint by swapping one path
     * segment for the target service's path.
     */
    private interface ServiceEndpointConverter<T extends ServiceEndpointInfo> {

        /**
         * Creates a service endpoint given a source service endpoint but with a different {@code serviceType}
         * and {@code servicePath}.
         *
         * @param sourceEndpointInfo the source endpoint info which is used to provide the nodeId and SSO domain
         * @param sourceEndpointReplacePath the source endpoint info path segment which will be replaced
         *                                  with target endpoint path
         * @param enableLocalUri whether local URI will be created
         */
        @Nonnull
        T convert(@Nonnull final T sourceEndpointInfo,
                  @Nonnull final String sourceEndpointReplacePath,
                  final boolean enableLocalUri,
                  final boolean useSidecarForOutgoingConnections);
    }

    private static abstract class AbstractServiceEndpointConverter<T extends ServiceEndpointInfo>
            implements ServiceEndpointConverter<T> {

        @Nonnull
        protected abstract ServiceType getServiceType();

        @Nonnull
        protected abstract String getServicePath();

        @Nonnull
        protected abstract URI getLocalUri(final boolean useSidecarForOutgoingConnections);

        @Override
        @Nonnull
        public T convert(@Nonnull final T sourceEndpointInfo,
                         @Nonnull final String sourceEndpointReplacePath,
                         @Nonnull final boolean enableLocalUri,
                         @Nonnull final boolean useSidecarForOutgoingConnections) {
            // The new endpoint keeps the source's node ID, original URIs, SSO domain and trust
            // store. Its owner ID is null, and its local URI is the converter's own, when local
            // URIs are enabled.
            final URI svcEndpointUri = getUri(sourceEndpointInfo, sourceEndpointReplacePath);
            return (T) new ServiceEndpointInfo (
                    sourceEndpointInfo.getNodeId(),
                    null,
                    getServiceType(),
                    svcEndpointUri,
                    sourceEndpointInfo.getOriginalUri(),
                    enableLocalUri ? getLocalUri(useSidecarForOutgoingConnections) : null,
                    sourceEndpointInfo.getOriginalLocalUri().orElse(null),
                    "dummy-protocol",
                    "dummy-uuid-" + getServiceType(),
                    sourceEndpointInfo.getSsoDomain(),
                    "dummy-version",
                    sourceEndpointInfo.getTrustStore());
        }

        @Nonnull
        private URI getUri(@Nonnull final T sourceEndpointInfo,
                           @Nonnull final String sourceEndpointReplacePath) {
            final URI sourceSvcEndpointUri = sourceEndpointInfo.getUri();
            // String.replace swaps every occurrence of the segment. Only the scheme, host, port
            // and new path are copied, so any query or user info on the source is dropped.
            final String newPath = sourceSvcEndpointUri.getPath().
                    replace(sourceEndpointReplacePath, getServicePath());
            try {
                return new URIBuilder()
                        .setScheme(sourceSvcEndpointUri.getScheme())
                        .setHost(sourceSvcEndpointUri.getHost())
                        .setPort(sourceSvcEndpointUri.getPort())
                        .setPath(newPath)
                        .build();
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("Couldn't create VMODL1 endpoint uri", e);
            }
        }
    }

    private static class Vmodl1ServiceEndpointConverter extends AbstractServiceEndpointConverter<ServiceEndpointInfo> {

        @Nonnull private final ServiceType _serviceType;
        @Nonnull private final String _servicePath;
        @Nonnull private final URI _localUri;
        /**
         * Computed on the first request that uses the sidecar and then reused by this converter
         * instance.
         */
        @Nullable private URI _localSidecarUri;

        static final Vmodl1ServiceEndpointConverter VSAN_HEALTH_CONVERTER =
                new Vmodl1ServiceEndpointConverter(
                    ServiceType.VSAN_HEALTH, "/vsanHealth", "http://localhost:8006");

        static final Vmodl1ServiceEndpointConverter SPBM_CONVERTER =
                new Vmodl1ServiceEndpointConverter(
                        ServiceType.SPBM, "/pbm/sdk", "http://localhost:8190");

        static final Vmodl1ServiceEndpointConverter ANALYTICS_CLOUD_HEALTH_CONVERTER =
                new Vmodl1ServiceEndpointConverter(
                        ServiceType.ANALYTICS_CLOUD_HEALTH, "/analytics/cloudhealth/sdk", "http://localhost:15080");

        private Vmodl1ServiceEndpointConverter(@Nonnull final ServiceType serviceType,
                                              @Nonnull final String servicePath,
                                              @Nonnull final String localUrl) {
            assert serviceType != null;
            assert servicePath != null;
            assert localUrl != null;

            _serviceType = serviceType;
            _servicePath = servicePath;
            _localUri = createLocalUri(localUrl, servicePath);
        }

        @Override
        @Nonnull
        protected ServiceType getServiceType() {
            return _serviceType;
        }

        @Override
        @Nonnull
        protected String getServicePath() {
            return _servicePath;
        }

        @Override
        @Nonnull
        protected URI getLocalUri(final boolean useSidecarForOutgoingConnections) {
            if (useSidecarForOutgoingConnections) {
                // The sidecar form is computed only once and then returned on every later request.
                if (_localSidecarUri == null) {
                    _localSidecarUri = SecurityUtil.toSidecarLocalUri(_localUri);
                }
                return _localSidecarUri;
            }

            return _localUri;
        }

        /**
         * Creates the local URI of the service from the scheme, host and port of the given URL and the given path.
         *
         * @param localUrl local address of the service
         * @param path path to the service resource
         */
        private static URI createLocalUri(final String localUrl, final String path) {
            try {
                URI localUri = URI.create(localUrl);
                return new URIBuilder()
                        .setScheme(localUri.getScheme())
                        .setHost(localUri.getHost())
                        .setPort(localUri.getPort())
                        .setPath(path)
                        .build();
            } catch (final URISyntaxException invalidUrlExc) {
                throw new IllegalArgumentException("Couldn't create VMODL1 service local uri", invalidUrlExc);
            }
        }
    }

    /**
     * Converter used to transform LS service registrations into service endpoints.
     * Each instance of this interface deals with the transformation of {@link ServiceRegistration.Info}
     * objects of a particular type. Each {@code ServiceRegistration} object may refer to multiple endpoints.
     */
    private interface LsEndpointConverter<T extends ServiceEndpointInfo> {
        /**
         * Implementations append zero or more endpoints per registration; a thrown
         * ServiceLocatorException aborts the conversion of the whole batch.
         */
        public void convertAndStoreIntoCollection(@Nonnull final String localNodeId,
                                                  @Nonnull final Collection<T> endpoints,
                                                  @Nonnull final ServiceRegistration.Info svcRegInfo,
                                                  @Nonnull final KeyStore trustStore,
                                                  final boolean useSidecarForOutgoingConnections,
                                                  final boolean enableLocalUris)
                throws ServiceLocatorException;
        @Nonnull
        public ServiceType getServiceType();
    }

    /**
     * VPXD marks a GUID reported by the VPXD itself, which is reused in later rounds.
     * SERVICE_LOCATOR marks an LS fallback, which is queried again in every round.
     */
    private static enum VpxdDataSource {
        VPXD, SERVICE_LOCATOR
    }

    private static final class VpxdDescriptor {

        @Nonnull  private final String _guid;
        @Nonnull  private final VpxdDataSource _source;

        public VpxdDescriptor(@Nonnull String guid, @Nonnull VpxdDataSource source) {
            // A blank GUID fails here, so every stored descriptor has a usable GUID key.
            Validate.isTrue(StringUtils.isNotBlank(guid));
            _guid = guid;
            _source = Validate.notNull(source);
        }

        @Nonnull
        public String getGuid() {
            return _guid;
        }

        @Nonnull
        public VpxdDataSource getSource() {
            return _source;
        }

        @Override
        public String toString() {
            return "[" + "guid=" + _guid + ", source=" + _source + "]";
        }
    }

    private static abstract class AbstractLsEndpointConverter<T extends ServiceEndpointInfo>
            implements LsEndpointConverter<T> {

        @Override
        public void convertAndStoreIntoCollection(@Nonnull final String localNodeId,
                                                  @Nonnull final Collection<T> endpoints,
                                                  @Nonnull final ServiceRegistration.Info svcRegInfo,
                                                  @Nonnull final KeyStore trustStore,
                                                  final boolean useSidecarForOutgoingConnections,
                                                  final boolean enableLocalUris)
                throws ServiceLocatorException {
            // The registration's service type, SSO domain, node ID, capabilities and endpoints are
            // validated and resolved once; then one endpoint object is built per LS endpoint by
            // the subclass.
            final String serviceId = svcRegInfo.getServiceId();
            final String serviceVersion = svcRegInfo.getServiceVersion();
            final ServiceRegistration.ServiceType svcRegType = svcRegInfo.getServiceType();
            // IllegalArgumentException is not caught here; toServiceEndpointInfos's callers wrap
            // it, failing the whole registration list.
            if (svcRegType == null) {
                throw new IllegalArgumentException("Service registration without type: " + serviceId);
            }

            final SsoDomain ssoDomain;
            // A registration without complete domain data is skipped with an error log instead of
            // failing the batch.
            try {
                ssoDomain = LsBasedServiceLocator.getRequiredSsoDomain(svcRegInfo);
            } catch (final Exception domExc) {
                _logger.error("Failed to determine the SSO domain of service " + serviceId + " (" + getServiceType()
                        + "). Skipping it.", domExc);
                return;
            }

            // When the registration has no node ID, fall back to the host ID, and then to the service ID.
            final String ownerId = svcRegInfo.getOwnerId();
            // Example: a registration with a blank node ID and host ID h1 gets node ID h1. With
            // neither, the service ID is used as the node ID.
            String nodeId = svcRegInfo.getNodeId();
            if (StringUtils.isBlank(nodeId)) {
                String hostId = LsBasedServiceLocator.getServiceAttribute(svcRegInfo, ATTR__HOST_ID).orElse(null);
                if (hostId == null) {
                    // Logs only for non-SSO services; SSO registrations without node and host IDs
                    // are accepted silently.
                    if (!LsBasedServiceLocator.LS_PRODUCT_CIS.equals(svcRegInfo.getServiceType().getProduct())
                            || !LsBasedServiceLocator.LS_TYPE_SSO.equals(svcRegInfo.getServiceType().getType())) {
                        _logger.error("A service of type {}/{} with ID {} has neither nodeId, nor hostId. Will use the "
                                + "serviceId as a nodeId.", svcRegType.getProduct(), svcRegType.getType(), serviceId);
                    }
                    nodeId = serviceId;
                } else {
                    _logger.warn("A service of type {} with ID {} doesn't have nodeId, only hostId: {}. Will use the "
                            + "hostId as a nodeId.", svcRegType, serviceId, hostId);
                    nodeId = hostId;
                }
            }

            final Set<String> capabilitySet = getCapabilitySet(svcRegInfo);

            final ServiceRegistration.Endpoint[] epInfos = svcRegInfo.getServiceEndpoints();
            // A registration without endpoints is skipped with a warning.
            if (epInfos == null || epInfos.length == 0) {
                _logger.warn("Service registration without endpoints: " + svcRegType + ",  "
                        + svcRegInfo.getServiceId() + ". Skipping it.");
                return;
            }

            for (final ServiceRegistration.Endpoint svcEndpointInfo : epInfos) {
                final ServiceRegistration.EndpointType epType = svcEndpointInfo.getEndpointType();
                final URI origEpUri = svcEndpointInfo.getUrl();

                URI epUri = null;

                // The local-URL attribute is read only when local URIs are enabled; otherwise the
                // local URIs stay null.
                if (enableLocalUris) {
                    final String strUri =
                            LsBasedServiceLocator.getEndpointAttribute(svcEndpointInfo, ATTR__LOCAL_URL)
                                .orElse(null);
                    if (strUri != null) {
                        epUri = URI.create(strUri);
                    }
                }

                T svcEndpoint;
                try {
                    // The LS URL is passed as both the URI and the original URI, and likewise for
                    // the local URI; sidecar rewriting may later change the first of each pair.
                    svcEndpoint = instantiateServiceEndpointInfo(nodeId, ownerId, origEpUri, origEpUri,
                            epUri, epUri, epType.getType(), epType.getProtocol(), serviceId, ssoDomain,
                            serviceVersion, capabilitySet, trustStore);
                    // A converter may return null to drop an endpoint; SsoEndpointConverter does
                    // so.
                    if (svcEndpoint != null) {
                        endpoints.add(svcEndpoint);
                    }
                } catch (final Exception svcRegExc) {
                    // Any failure for a single endpoint is rethrown with its type and URL, failing
                    // the registration's whole batch.
                    throw new ServiceLocatorException("Failed to process endpoint of type " + epType
                            + " for service type " + svcRegType + " for URL " + svcEndpointInfo.getUrl(), svcRegExc);
                }
            }
        }

        /**
         * @return a new service endpoint info based on the given arguments
         *
         * @implNote may return {@code null}
         */
        @Nullable
        protected abstract T instantiateServiceEndpointInfo(@Nonnull String nodeId, @Nullable String ownerId,
                @Nonnull URI origEpUri, @Nonnull URI origEpUri2, @Nullable URI epUri, @Nullable URI epUri2,
                @Nonnull String epType, @Nonnull String protocol, @Nonnull String serviceId,
                @Nonnull SsoDomain ssoDomain, @Nonnull String serviceVersion, @Nullable Set<String> capabilitySet,
                @Nullable KeyStore trustStore);

        /**
         * @param svcRegInfo the service registration from which to return the
         *         {@link LsBasedServiceLocator#ATTR__CAPABILITIES}
         *
         * @return the set of the capabilities of this service
         */
        @Nonnull
        protected Set<String> getCapabilitySet(@Nonnull ServiceRegistration.Info svcRegInfo) {
            // By default capabilities are comma-separated, trimmed and without blank entries;
            // ApiGwEndpointConverter uses ";" instead.
            return toSetOfTokens(getServiceAttribute(svcRegInfo, ATTR__CAPABILITIES).orElse(null), ",",
                    true, true);
        }
    }

    /**
     * Ignores the endpoint type and capabilities and stamps every endpoint with the fixed service
     * type of the instance.
     */
    private static class DefaultEndpointConverter extends AbstractLsEndpointConverter<ServiceEndpointInfo> {

        static final DefaultEndpointConverter GENERAL_APPL_MGMT_CONVERTER =
                new DefaultEndpointConverter(ServiceType.APPL_MGMT);

        static final DefaultEndpointConverter GENERAL_VAPI_SVC_CONVERTER =
                new DefaultEndpointConverter(ServiceType.GENERAL_VAPI_SERVICE);

        static final DefaultEndpointConverter VPXD_CONVERTER =
                new DefaultEndpointConverter(ServiceType.VPXD);

        static final  DefaultEndpointConverter VAPI_EP_DEPRECATED_REST_CONVERTER =
                new DefaultEndpointConverter(ServiceType.VAPI_EP_REST_DEPRECATED);

        static final  DefaultEndpointConverter VAPI_EP_CURRENT_REST_CONVERTER =
                new DefaultEndpointConverter(ServiceType.VAPI_EP_REST_CURRENT);

        private final ServiceType _serviceType;

        private DefaultEndpointConverter(@Nonnull final ServiceType serviceType) {
            assert serviceType != null;
            _serviceType = serviceType;
        }

        @Override
        @Nonnull
        protected ServiceEndpointInfo instantiateServiceEndpointInfo(@Nonnull final String nodeId,
                                                                     @Nullable final String ownerId,
                                                                     @Nonnull final URI origEpUri,
                                                                     @Nonnull final URI origEpUri2,
                                                                     @Nullable final URI epUri,
                                                                     @Nullable final URI epUri2,
                                                                     @Nonnull final String epType,
                                                                     @Nonnull final String protocol,
                                                                     @Nonnull final String serviceId,
                                                                     @Nonnull final SsoDomain ssoDomain,
                                                                     @Nonnull final String serviceVersion,
                                                                     @Nullable final Set<String> capabilitySet,
                                                                     @Nullable final KeyStore trustStore) {
            return new ServiceEndpointInfo(nodeId, ownerId, _serviceType, origEpUri, origEpUri2,
                    epUri, epUri2, protocol, serviceId, ssoDomain, serviceVersion, trustStore);
        }

        @Nonnull
        @Override
        public ServiceType getServiceType() {
            return _serviceType;
        }
    }

    /**
     * Produces current ("/api") REST endpoints from registrations that only expose the deprecated
     * "/rest" path.
     */
    private static class VapiEpDeprecatedToCurrentRestLsEndpointConverter
            extends AbstractLsEndpointConverter<ServiceEndpointInfo> {

        private static final VapiEpDeprecatedToCurrentRestLsEndpointConverter INSTANCE =
                new VapiEpDeprecatedToCurrentRestLsEndpointConverter();

        private VapiEpDeprecatedToCurrentRestLsEndpointConverter() {
            super();
        }

        @Nonnull
        @Override
        protected ServiceEndpointInfo instantiateServiceEndpointInfo(
                @Nonnull final String nodeId, @Nullable String ownerId, @Nonnull URI origEpUri, @Nonnull URI origEpUri2,
                @Nullable URI epUri, @Nullable URI epUri2, @Nonnull String epType, @Nonnull String protocol,
                @Nonnull String serviceId, @Nonnull SsoDomain ssoDomain, @Nonnull String serviceVersion,
                @Nullable Set<String> capabilitySet, @Nullable KeyStore trustStore) {
            final String anonymousDeprecatedVapiRestPath = "/rest";
            // Any path other than "/rest" throws, which the base class wraps and which fails the
            // batch.
            if (!anonymousDeprecatedVapiRestPath.equals(origEpUri.getPath())) {
                throw new IllegalArgumentException("Unexpected vAPI endpoint deprecated REST endpoint path: "
                        + origEpUri.getPath());
            }

            // Replace deprecated REST path with current one
            final String anonymousCurrentVapiRestPath = "/api";

            URI newEpUri = null;
            URI newEpUri2 = null;
            final URI newOrigEpUri;
            final URI newOrigEpUri2;
            try {
                newOrigEpUri = new URIBuilder(origEpUri)
                        .setPath(anonymousCurrentVapiRestPath)
                        .build();
                newOrigEpUri2 = new URIBuilder(origEpUri2)
                        .setPath(anonymousCurrentVapiRestPath)
                        .build();
                if (epUri != null) {
                    newEpUri = new URIBuilder(epUri)
                            .setPath(anonymousCurrentVapiRestPath)
                            .build();
                }
                if (epUri2 != null) {
                    newEpUri2 = new URIBuilder(epUri2)
                            .setPath(anonymousCurrentVapiRestPath)
                            .build();
                }
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }

            return new ServiceEndpointInfo(nodeId, ownerId,
                    getServiceType(),
                    newOrigEpUri, newOrigEpUri2, newEpUri, newEpUri2,
                    protocol, serviceId, ssoDomain, serviceVersion,
                    trustStore);
        }

        @Nonnull
        @Override
        public ServiceType getServiceType() {
            return ServiceType.VAPI_EP_REST_CURRENT;
        }
    }

    /**
     * SsoServiceEndpointInfo.newSsoServiceEndpointInfo returns an Optional; an empty result
     * becomes null, and the base class then skips the endpoint.
     */
    private static final class SsoEndpointConverter extends AbstractLsEndpointConverter<SsoServiceEndpointInfo> {

        @Nonnull private final String _ssoVmodlVersionId;

        SsoEndpointConverter(@Nonnull String ssoVmodlVersionId) {
            _ssoVmodlVersionId = ssoVmodlVersionId;
        }

        @Override
        @Nullable
        protected SsoServiceEndpointInfo instantiateServiceEndpointInfo(
                            @Nonnull String nodeId, @Nullable String ownerId,
                            @Nonnull URI origEpUri, @Nonnull URI origEpUri2,
                            @Nullable URI epUri, @Nullable URI epUri2, @Nonnull String epType,
                            @Nonnull String protocol, @Nonnull String serviceId,
                            @Nonnull SsoDomain ssoDomain, @Nonnull String serviceVersion,
                            @Nullable Set<String> capabilitySet, @Nullable KeyStore trustStore) {
            return SsoServiceEndpointInfo.newSsoServiceEndpointInfo(nodeId, ownerId, origEpUri, origEpUri2,
                    epUri, epUri2, epType, protocol, serviceId, ssoDomain, serviceVersion,
                    _ssoVmodlVersionId, capabilitySet, trustStore).orElse(null);
        }

        @Nonnull
        @Override
        public ServiceType getServiceType() {
            return ServiceType.SSO;
        }
    }

    /**
     * API Gateway capabilities are ";"-separated entries of the form CATEGORY=v1,v2, parsed into
     * ApiGwCapability values.
     */
    private static class ApiGwEndpointConverter extends AbstractLsEndpointConverter<ApiGwServiceEndpointInfo> {

        /**
         * Capabilities which set the security mode of the API Gateway service.
         *
         * @see ApiGwCapability
         */
        private static final String SECURITY_CAPABILITY_KEY = "SECURITY";
        private static final String SECURITY_CAPABILITY_KEY_TOKEN = SECURITY_CAPABILITY_KEY + "=";

        /**
         * Capabilities which set supported VMODL1 processing mode for the API Gateway service.
         *
         * @see ApiGwCapability
         */
        private static final String VMODL1_CAPABILITY_KEY = "VMODL1";
        private static final String VMODL1_CAPABILITY_KEY_TOKEN = VMODL1_CAPABILITY_KEY + "=";

        /**
         * Capabilities which set supported REST processing mode for the API Gateway service.
         *
         * @see ApiGwCapability
         */
        private static final String REST_CAPABILITY_KEY = "REST";
        private static final String REST_CAPABILITY_KEY_TOKEN = REST_CAPABILITY_KEY + "=";

        private static final ApiGwEndpointConverter INSTANCE = new ApiGwEndpointConverter();

        ApiGwEndpointConverter() {
            super();
        }

        @Nonnull
        @Override
        protected ApiGwServiceEndpointInfo instantiateServiceEndpointInfo(@Nonnull final String nodeId,
                                                                           @Nullable final String ownerId,
                                                                           @Nonnull final URI origEpUri,
                                                                           @Nonnull final URI origEpUri2,
                                                                           @Nullable final URI epUri,
                                                                           @Nullable final URI epUri2,
                                                                           @Nonnull final String epType,
                                                                           @Nonnull final String protocol,
                                                                           @Nonnull final String serviceId,
                                                                           @Nonnull final SsoDomain ssoDomain,
                                                                           @Nonnull final String serviceVersion,
                                                                           @Nullable final Set<String> capabilitySet,
                                                                           @Nullable final KeyStore trustStore) {
            return new ApiGwServiceEndpointInfo(nodeId, ownerId, origEpUri, origEpUri2, epUri, epUri2, protocol,
                    serviceId, ssoDomain, serviceVersion, trustStore, parseCapabilities(capabilitySet, origEpUri));
        }

        @Nonnull
        @Override
        public ServiceType getServiceType() {
            return ServiceType.API_GATEWAY;
        }

        @Nonnull
        @Override
        protected Set<String> getCapabilitySet(@Nonnull ServiceRegistration.Info svcRegInfo) {
            // Example: "SECURITY=x,y; REST=z" gives {"SECURITY=x,y", "REST=z"}. Splitting on ";"
            // keeps the commas inside each category.
            return toSetOfTokens(getServiceAttribute(svcRegInfo, ATTR__CAPABILITIES).orElse(null), ";", true,
                    true);
        }

        /**
         * @return the parsed capabilities, or an empty set in case of any unparseable input. Invalid capabilities will
         *         be logged and ignored.
         */
        @Nonnull
        private Set<ApiGwCapability> parseCapabilities(@Nullable Set<String> capabilities,
                @Nonnull URI uri) {
            // EnumSet keeps the capabilities unique and in enum order; null or empty input gives
            // an empty set.
            final Set<ApiGwCapability> atomicCaps = EnumSet.noneOf(ApiGwCapability.class);
            if (capabilities == null || capabilities.isEmpty()) {
                return atomicCaps;
            }
            // Dispatch is by prefix; an entry whose prefix matches no category is logged and
            // ignored.
            for (final String capCategAndVal : capabilities) {
                if (capCategAndVal.startsWith(SECURITY_CAPABILITY_KEY_TOKEN)) {
                    atomicCaps.addAll(parseCapabilitiesCategory(
                            capCategAndVal.substring(SECURITY_CAPABILITY_KEY_TOKEN.length()),
                            ApiGwCapabilityCategory.SECURITY, uri));
                } else if (capCategAndVal.startsWith(VMODL1_CAPABILITY_KEY_TOKEN)) {
                    atomicCaps.addAll(parseCapabilitiesCategory(
                            capCategAndVal.substring(VMODL1_CAPABILITY_KEY_TOKEN.length()),
                            ApiGwCapabilityCategory.VMODL1, uri));
                } else if (capCategAndVal.startsWith(REST_CAPABILITY_KEY_TOKEN)) {
                    atomicCaps.addAll(parseCapabilitiesCategory(
                            capCategAndVal.substring(REST_CAPABILITY_KEY_TOKEN.length()),
                            ApiGwCapabilityCategory.REST, uri));
                } else {
                    _logger.warn("Unrecognized capabilities category: {}", capCategAndVal);
                }
            }

            if (!atomicCaps.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                atomicCaps.forEach(atomicCap -> sb.append(atomicCap.toString()).append(" "));
                _logger.info("Capabilities found for API GW service at {} are: {}", uri, sb.toString());
            }

            return atomicCaps;
        }

        /**
         * Parses the capabilities in {@code commaSeparatedCapabilities} and returns
         * those that can be parsed into the {@code expectedCategory}. Unrecognized capabilities will be logged and
         * ignored.
         *
         * @param commaSeparatedCapabilities comma-separated capability representations, which should
         *                                   be parseable into {@code expectedCategory}
         * @param expectedCategory the category into which capabilities are expected to be parsed from
         *                         the given comma-separated input
         * @param uri the URI which spawned the capabilities, for logging purposes only
         */
        @Nonnull
        private Set<ApiGwCapability> parseCapabilitiesCategory(@Nonnull String commaSeparatedCapabilities,
                @Nonnull ApiGwCapabilityCategory expectedCategory, @Nonnull URI uri) {
            final Set<ApiGwCapability> atomicCaps = EnumSet.noneOf(ApiGwCapability.class);
            // Each comma-separated value is resolved within the expected category. A value that
            // fromString cannot resolve returns null and is logged and skipped.
            final String[] capTokens = commaSeparatedCapabilities.split(",");
            for (final String capNameOrVal : capTokens) {
                final ApiGwCapability atomicCap =
                        ApiGwCapability.fromString(expectedCategory, capNameOrVal);
                if (atomicCap == null) {
                    _logger.warn("Unrecognized {} capability '{}' at {}", expectedCategory, capNameOrVal,
                            uri);
                } else {
                    atomicCaps.add(atomicCap);
                }
            }
            if (atomicCaps.isEmpty()) {
                _logger.warn("No VMODL1 capabilities found for ApiGw service at: " + uri);
            }
            return atomicCaps;
        }
    }

    /**
     * Matches VPXD registrations with a vmomi "com.vmware.vim" endpoint; the domain scope is set
     * by retrieveVpxdEndpoints before each query.
     */
    private static ServiceRegistration.Filter createDefaultVpxdFilter() {
        final ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
        filter.setServiceType(LS_SERVICE_TYPE_VPXD);
        filter.setEndpointType(LS_ENDPOINT_TYPE_VPXD_VIM);
        return filter;

    }

    /**
     * Matches vAPI endpoint registrations with public REST endpoints; the domain scope is set by
     * retrieveVapiEpRestEndpoints before each query.
     */
    private static ServiceRegistration.Filter createVapiEpRestFilter() {
        final ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
        filter.setServiceType(LS_SERVICE_TYPE_VAPI_ENDPOINT);
        filter.setEndpointType(LS_ENDPOINT_TYPE_VAPI_ENDPOINT_REST);
        return filter;
    }
}
