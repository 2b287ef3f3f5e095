package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockAvailabilityInfo;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostSpec;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventoryApiPathProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.ResourceLockingAdapter;
import com.vmware.evo.sddc.lcm.adapter.inventory.exception.RestClientException;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.HmsInfoResponse;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataServiceHelper;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.InventoryDataUtil;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.rest.client.Response;
import com.vmware.evo.sddc.lcm.rest.client.ResponseWithoutBody;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceLockDetails;
import com.vmware.evo.sddc.locking.rest.api.model.ResourceType;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Domain;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.DomainInventoryOptimized;
import com.vmware.vcf.inventory.rest.model.InventoryEntityUpdateSpec;
import com.vmware.vcf.inventory.rest.model.InventoryEntityUpdateSpec.Type;
import com.vmware.vcf.inventory.rest.model.NsxManager;
import com.vmware.vcf.inventory.rest.model.Status;
import com.vmware.vcf.inventory.rest.model.SystemInfo;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.rest.api.model.v1.certificates.TrustedCertificate;
import com.vmware.vcf.rest.api.model.v1.certificates.TrustedCertificateSpec;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;
import com.vmware.vcf.rest.api.model.v1.hosts.Host;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Spring registers the bean under its fully qualified class name. Apart from the two basic-auth
 * credential fields, which the setters can replace at run time, the instance state below is
 * injected configuration or collaborators.
 */
@Slf4j
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient")
public class LogicalInventoryClient {

    /**
     * Pretty-printing Gson used only to render objects into log messages: system info, ESXi host
     * arrays, known-hosts payloads and released locks. It never builds a request body.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private static final String SYSTEM_INFO_URL = "inventory/system-info";
    /**
     * Operation name handed to the locking adapter when updateNsxtOpaqueBlob checks whether NSX
     * locks are free for this cluster.
     */
    private static final String NSX_AUDIT_TASK_NAME = "NSX_AUDIT";
    private static final String GET_DOMAIN_URL = "inventory/domain";
    private static final String SYSTEM_APPLIANCE_INFO_URL = "v1/system/appliance-info";
    /**
     * Unlike the other path constants this one begins with a slash. It is used both for adding
     * certificates and for listing them.
     */
    private static final String TRUSTED_CERTIFICATE_URL = "/v1/sddc-manager/trusted-certificates";

    /**
     * Retry count and poll interval (defaults 5 and 30000 ms) used only by
     * getApplianceInfoWithRetries. The retry wrappers read these values through the Lombok getters
     * rather than the fields.
     */
    @Value("${system.appliance.info.retry.count:5}")
    @Getter
    private int systemApplianceInfoRetryCount;

    @Value("${system.appliance.info.poll.interval.msecs:30000}")
    @Getter
    private int systemApplianceInfoPollInterval;

    /**
     * Shared retry settings (defaults 12 and 15000 ms) for the domain, domain-inventory and
     * trusted-certificate retry wrappers. With the defaults, RetriableCallable receives an
     * interval of 15000 in milliseconds and a count of 12.
     */
    @Value("${lcm.get.inventory.object.retry.count:12}")
    @Getter
    private int inventoryObjectRetryCount;

    @Value("${lcm.get.inventory.object.retry.poll.interval:15000}")
    @Getter
    private int inventoryObjectRetryPollInterval;

    /**
     * Performs every HTTP call in this class. The qualifier selects which Client bean is injected.
     */
    @Autowired
    @Qualifier("lcmRestClient")
    private Client lcmRestClient;

    /**
     * Supplies the gateway base URL that almost every URI here starts from. It is asked again on
     * each call rather than cached; only the two service-info readers take a full URI from their
     * caller instead.
     */
    @Autowired
    private LogicalInventoryApiPathProvider logicalInventoryApiPathProvider;

    @Autowired
    private ResourceLockingAdapter resourceLockingAdapter;

    /**
     * Mints the bearer tokens that getAuthHeaders places in its header map.
     */
    @Autowired
    private TokenService tokenService;

    /**
     * Both helpers are used only by getEsxiHostEntity, when a feature toggle is on, to fetch host
     * settings from vCenter and apply them to the inventory host record.
     */
    @Autowired
    private InventoryDataUtil inventoryDataUtil;

    @Autowired
    private InventoryDataServiceHelper inventoryDataServiceHelper;

    /**
     * Consulted for two toggles in getEsxiHostEntity that decide whether the host record is
     * enriched from vCenter.
     */
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * When true, headers() adds an HTTP Basic Authorization header built from the two credential
     * fields below. When false, which is the default, calls that go through headers() carry no
     * Authorization header at all.
     */
    @Value("${sddc.manager.api.basicauth.enabled:false}")
    private boolean apiBasicAuthEnabled;

    /**
     * The credential fields are not final. setBasicAuthUser and setBasicAuthPassword overwrite
     * them, and the new values apply to the next header map built.
     */
    @Value("${sddc.manager.api.basicauth.username:username}")
    private String logicalInventoryUsername;

    @Value("${sddc.manager.api.basicauth.password:password}")
    private String logicalInventoryPassword;

    /**
     * Convenience form for calls that need nothing beyond the optional basic-auth header.
     */
    private Map<String, String> headers() {
        return headers(null);
    }

    /**
     * Builds a fresh mutable map on each call, so the caller's map is never modified. Caller
     * headers are copied first and the Authorization entry is put afterwards, so with basic auth
     * enabled it replaces any Authorization the caller supplied. Example: user a and password b
     * give the UTF-8 bytes of "a:b", whose Base64 is YTpi, so the header value is "Basic YTpi".
     */
    private Map<String, String> headers(Map<String, String> additionalHeaders) {
        Map<String, String> headers = new HashMap<>();
        if (additionalHeaders != null) {
            headers.putAll(additionalHeaders);
        }
        if (apiBasicAuthEnabled) {
            headers.put("Authorization",
                    "Basic " + Base64.encodeBase64String((logicalInventoryUsername + ":"
                            + logicalInventoryPassword).getBytes(StandardCharsets.UTF_8)));
        }
        return headers;
    }

    /**
     * Fetches every domain as an array and returns a fixed-size list view backed by that array.
     * Any failure, including a null body that makes Arrays.asList throw, ends in
     * RestClientException carrying the cause.
     */
    public Collection<Domain> getDomains() {
        try {
            String pathSegment = "inventory/domains";
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .build().toUri();
            log.debug("logical inventory - get domains {}", uri);
            Domain[] domains = lcmRestClient.getObject(uri, Domain[].class, headers());
            return Arrays.asList(domains);
        } catch (Exception ex) {
            log.error("logical inventory - get domains failed {}", ex.toString());
            throw new RestClientException("logical inventory - get domains failed", ex);
        }
    }

    /**
     * Runs getDomains through RetriableCallable with the shared inventory-object interval and
     * count. Each failed attempt surfaces to the wrapper as the RestClientException that
     * getDomains throws.
     */
    public Collection<Domain> getDomainsWithRetries() {
        return new RetriableCallable<>(
                this::getDomains,
                "Get domains.",
                TimeUnit.MILLISECONDS,
                getInventoryObjectRetryPollInterval(),
                getInventoryObjectRetryCount())
                .call();
    }

    /**
     * Reads one domain from the singular inventory/domain path, with the id appended as its own
     * segment. Failures are logged with the id and rethrown as RestClientException, and no retry
     * variant exists for this read.
     */
    public Domain getDomain(String domainId) {
        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(GET_DOMAIN_URL)
                    .pathSegment(domainId)
                    .build().toUri();

            log.debug("logical inventory - URl for get domain with id {}: {}", domainId, uri);
            return lcmRestClient.getObject(uri, Domain.class, headers());
        } catch (Exception ex) {
            log.error("logical inventory - get domain with id failed for domainId: {}", domainId, ex);
            throw new RestClientException("logical inventory - get domain with id failed", ex);
        }
    }

    /**
     * Returns a map holding only a Bearer token and never merges in the basic-auth header from
     * headers(), so the v1 task, host and certificate calls authenticate only with the token. A
     * new token is created on every call.
     */
    private Map<String, String> getAuthHeaders() {
        // Bearer token for calls from LCM to the common services
        Map<String, String> headers = new HashMap<>();
        headers.put(HttpHeaders.AUTHORIZATION,
                "Bearer " + tokenService.createInterWebAppToken("lcm", "commonsvcs"));
        return headers;
    }

    /**
     * Lists tasks from v1/tasks. The token is minted before the try block, so a failure there
     * propagates as thrown rather than as RestClientException. The HTTP status is not inspected: a
     * null page body yields an empty list, and otherwise the page's elements are returned.
     */
    public List<Task> getTasks() {
        Map<String, String> headers = getAuthHeaders();

        try {
            String pathSegment = "v1/tasks";
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .build()
                    .toUri();
            log.debug("logical inventory - get tasks {}", uri);
            Page<Task> response = lcmRestClient.getResponse(
                    uri, new ParameterizedTypeReference<Page<Task>>() {}, headers).getResponse();
            if (response == null) {
                log.debug("Response is null from {}", uri);
                return Collections.emptyList();
            }
            log.debug("Successfully fetched tasks response. Number of tasks: {}",
                    response.getElements().size());
            return response.getElements();
        } catch (Exception ex) {
            log.error("logical inventory - get tasks failed", ex);
            throw new RestClientException("logical inventory - get tasks failed", ex);
        }
    }

    /**
     * Lists the hosts of one domain by sending domainId as a query parameter, authenticated with
     * the bearer token.
     */
    public List<Host> getDomainHosts(String domainId) throws RestClientException {

        Map<String, String> headers = getAuthHeaders();

        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment("v1/hosts")
                    .queryParam("domainId", domainId)
                    .build().toUri();
            log.debug("Get domain hosts {}", uri);
            Response<Page<Host>> response =
                    lcmRestClient.getResponse(uri, new ParameterizedTypeReference<Page<Host>>() {}, headers);
            // A non-200 status throws RestClientException inside the try block, and the catch
            // wraps it once more, so the status detail sits in the cause. A 200 with no body
            // yields an empty list.
            if (response.getStatusCode() != HttpStatus.OK.value()) {
                throw new RestClientException(
                        String.format("Failed to get hosts for domain %s, Error code: %d", domainId,
                                response.getStatusCode()));
            }
            Page<Host> responseContent = response.getResponse();
            if (responseContent == null) {
                log.debug("Response is null from {}", uri);
                return Collections.emptyList();
            }
            log.debug("Successfully fetched {} hosts for {} domain.", responseContent.getElements().size(), domainId);
            return responseContent.getElements();
        } catch (Exception ex) {
            log.error("Failed to get hosts for domain {} :", domainId, ex);
            throw new RestClientException("Failed to get hosts for domain:", ex);
        }
    }

    /**
     * Fetches a domain's full inventory, including standalone hosts, from
     * inventory/domains/{domainId}/inventory-with-sah with the basic-auth headers. The domain id
     * is put into both the log and the exception message.
     */
    public DomainInventory getDomainInventory(String domainId) {
        try {
            String pathSegment = "inventory/domains";
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .pathSegment(domainId)
                    .pathSegment("inventory-with-sah")
                    .build().toUri();

            log.debug("logical inventory - get domain inventory with standalone hosts {}", uri);
            return lcmRestClient.getObject(uri, DomainInventory.class, headers());
        } catch (Exception ex) {
            log.error("logical inventory - get domain inventory with standalone hosts failed for domain {}", domainId,
                    ex);
            throw new RestClientException(
                    "logical inventory - get domain inventory with standalone hosts failed for domain " + domainId,
                    ex);
        }
    }

    /**
     * Same flow as getDomainInventory, but it reads the topology resource
     * inventory/domains/{domainId}/topology and deserializes the result into
     * DomainInventoryOptimized.
     */
    public DomainInventoryOptimized getDomainInventoryOptimized(String domainId) {
        try {
            String pathSegment = "inventory/domains";
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .pathSegment(domainId)
                    .pathSegment("topology")
                    .build().toUri();

            log.debug("logical inventory - get domain inventory optimised with standalone hosts {}", uri);
            return lcmRestClient.getObject(uri, DomainInventoryOptimized.class, headers());
        } catch (Exception ex) {
            log.error("logical inventory - get domain inventory optimised with standalone hosts failed for domain {}",
                    domainId, ex);
            throw new RestClientException(
                    "logical inventory - get domain inventory optimised with standalone hosts failed for domain "
                            + domainId,
                    ex);
        }
    }

    /**
     * Retry wrapper around getDomainInventory. The domain id is captured both in the lambda and in
     * the label passed to RetriableCallable, and the shared inventory-object interval and count
     * apply.
     */
    public DomainInventory getDomainInventoryWithRetries(String domainId) {
        return new RetriableCallable<>(
                () -> getDomainInventory(domainId),
                "Get domain inventory for domain " + domainId,
                TimeUnit.MILLISECONDS,
                getInventoryObjectRetryPollInterval(),
                getInventoryObjectRetryCount())
                .call();
    }

    /**
     * Retry wrapper around getDomainInventoryOptimized, using the same shared interval and count
     * as the other inventory retries.
     */
    public DomainInventoryOptimized getDomainInventoryOptimizedWithRetries(String domainId) {
        return new RetriableCallable<>(
                () -> getDomainInventoryOptimized(domainId),
                "Get domain inventory optimized for domain " + domainId,
                TimeUnit.MILLISECONDS,
                getInventoryObjectRetryPollInterval(),
                getInventoryObjectRetryCount())
                .call();
    }

    /**
     * Converts the LCM NSX manager model to the inventory model. The whole object's toString()
     * becomes the opaque blob, resourceId becomes the id, and resourceName becomes the VM name.
     * updateEntityOpaqueBlob builds its PUT path from this id, so a null resource id yields a path
     * ending in "null".
     */
    public NsxManager toInventoryNsxManager(
            com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager nsxManager) {
        NsxManager inventoryNsxManager = new NsxManager();
        inventoryNsxManager.setOpaqueBlob(nsxManager.toString());
        inventoryNsxManager.setId(nsxManager.getResourceId());
        inventoryNsxManager.setVcenterId(nsxManager.getVcenterId());
        inventoryNsxManager.setVmName(nsxManager.getResourceName());
        return inventoryNsxManager;
    }

    /**
     * PUTs the NSX manager record, opaque blob included, to inventory/nsxmanagers/{id}. The JSON
     * content-type and accept headers are merged with the basic-auth header.
     */
    public void updateEntityOpaqueBlob(
            NsxManager nsxManager) {
        try {
            String pathSegment = "inventory/nsxmanagers/" + nsxManager.getId();
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .build().toUri();

            log.info("logical inventory - update entity opaque-blob; id {} opaque-blob {}",
                    nsxManager.getId(), nsxManager.getOpaqueBlob());

            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");
            Response<NsxManager> response =
                    lcmRestClient.putObjectForResponse(uri, nsxManager, NsxManager.class, headers(headers));

            // A null response or any status other than 200 throws here, inside the try block, so
            // the catch turns these failures into RestClientException just like transport errors.
            if (response == null) {
                log.error("response is null");
                throw new RestClientException("did not get a success response");
            }

            if (response.getStatusCode() != HttpStatus.OK.value()) {
                log.error("logical inventory - update entity opaque-blob returned {}", response.getStatusCode());
                throw new RestClientException("did not get a success response");
            }
        } catch (Exception ex) {
            log.error("logical inventory - update opaque-blob failed", ex);
            throw new RestClientException("logical inventory - update opaque-blob failed", ex);
        }
    }

    /**
     * Refreshes the NSX-T cluster configuration stored in inventory, but only when no NSX lock is
     * held and the serialized configuration has changed. Unlike the other update methods it never
     * throws: exceptions and non-200 statuses are only logged, so callers cannot tell a skipped or
     * failed update from a successful one.
     */
    public void updateNsxtOpaqueBlob(NsxtCluster nsxtCluster) {
        try {
            List<ResourceLockAvailabilityInfo> resourceLockAvailabilityInfos =
                    resourceLockingAdapter.validateAvailability(ResourceDetails.ResourceTypeEnum.NSX,
                            nsxtCluster.getVcfId(), NSX_AUDIT_TASK_NAME);
            // allMatch is true for an empty list, so if the locking adapter returns no
            // availability entries the update goes ahead.
            boolean canAcquireLock = resourceLockAvailabilityInfos.stream()
                    .allMatch(ResourceLockAvailabilityInfo::isIsAvailable);

            if (canAcquireLock == false) {
                // At least one entry is unavailable on this branch, so findAny always finds one
                // and get() cannot fail. Only one blocking operation is logged, even when several
                // exist.
                Optional<ResourceLockAvailabilityInfo> notAvailableResourceLockInfo = resourceLockAvailabilityInfos
                        .stream()
                        .filter(availabilityInfo -> !availabilityInfo.isIsAvailable())
                        .findAny();
                log.info("Deployment or system lock is already acquired by operation {}. Error message: {}. "
                                + "Therefore, skip update of Opaque blob in this iteration.",
                        notAvailableResourceLockInfo.get().getOperationId(),
                        notAvailableResourceLockInfo.get().getErrorMessage());
                return;
            }

            com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtClusterFromInventory =
                    getNsxtClusterFromInventory(nsxtCluster.getVcfId());

            // Compares the toString() form of the LCM cluster with the configuration string stored
            // in inventory, and sends no PUT when the two are equal. Any change in what toString()
            // prints therefore counts as a delta.
            if (nsxtCluster.toString().equals(nsxtClusterFromInventory.getConfiguration())) {
                log.debug("No delta in the NsxtCluster configuration, so skip updating inventory");
                return;
            }

            // The inventory record fetched above is reused as the PUT body, so its fields other
            // than configuration are sent back exactly as they were read.
            nsxtClusterFromInventory.setConfiguration(nsxtCluster.toString());

            log.debug("Updating NSX Opaque Blob for {}", nsxtClusterFromInventory.getClusterFqdn());

            String pathSegment = "inventory/nsxt/" + nsxtCluster.getVcfId();
            URI uri =
                    UriComponentsBuilder.newInstance().uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                            .pathSegment(pathSegment).build().toUri();
            Map<String, String> headers = new HashMap<>();
            headers.put(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE);
            headers.put(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);
            Response<com.vmware.vcf.inventory.rest.model.NsxtCluster> response = lcmRestClient
                    .putObjectForResponse(uri, nsxtClusterFromInventory,
                            com.vmware.vcf.inventory.rest.model.NsxtCluster.class, headers(headers));
            // A null response passes this check silently; only a non-null response with a status
            // other than 200 is logged.
            if (response != null && response.getStatusCode() != HttpStatus.OK.value()) {
                log.error("Logical Inventory - update NSX opaque-blob returned Status code: {}, Response body: {}",
                        response.getStatusCode(), response.getResponse());
            }
        } catch (Exception ex) {
            log.error("logical inventory - update NSX opaque-blob failed", ex);
        }

    }

    /**
     * Looks up an NSX-T cluster through the id query parameter and returns the first array
     * element. An empty array raises ArrayIndexOutOfBoundsException and a null array raises
     * NullPointerException; both are caught and rethrown as RestClientException with the id,
     * without logging first.
     */
    public com.vmware.vcf.inventory.rest.model.NsxtCluster getNsxtClusterFromInventory(
            String nsxtClusterVcfId) {

        try {
            String pathSegment = "inventory/nsxt";
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .queryParam("id", nsxtClusterVcfId)
                    .build().toUri();
            log.debug("logical inventory - get NSX Cluster {}", uri);
            com.vmware.vcf.inventory.rest.model.NsxtCluster[] nsxtClusterInvObj =
                    lcmRestClient.getObject(uri, com.vmware.vcf.inventory.rest.model.NsxtCluster[].class, headers());
            return nsxtClusterInvObj[0];
        } catch (Exception ex) {
            throw new RestClientException(
                    "logical inventory - get NSX Cluster for ID "
                            + nsxtClusterVcfId,
                    ex);
        }
    }

    /**
     * Package-private read of inventory/system-info. No header map is passed, so the basic-auth
     * header from headers() is not added. The result is logged as pretty JSON at debug level.
     */
    SystemInfo getSystemInfo() {
        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(SYSTEM_INFO_URL)
                    .build().toUri();
            SystemInfo systemInfo = lcmRestClient.getObject(
                    uri, SystemInfo.class);
            log.debug("Found system info {}", gson.toJson(systemInfo));
            return systemInfo;
        } catch (Exception ex) {
            throw new RestClientException("logical inventory - get system info failed", ex);
        }
    }

    /**
     * Calls a caller-supplied info endpoint directly instead of going through the gateway. Only
     * JSON content headers are sent, with no basic-auth or bearer header, and client exceptions
     * propagate without being wrapped.
     */
    public HmsInfoResponse getHmsServiceInfoFromInfoApi(URI infoApiUri) {
        log.info("Getting HMS ServiceInfo using info API {}", infoApiUri);
        Map<String, String> headers = new HashMap<>();
        headers.put(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE);
        headers.put(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);
        return lcmRestClient.getObject(infoApiUri, HmsInfoResponse.class, headers);
    }

    /**
     * PATCHes an entity's status to inventory/entities/{id}. The spec's type and status must be
     * non-null, because the log line calls toString() on both before any request is sent; a null
     * there surfaces as RestClientException.
     */
    public void updateEntityStatus(String id, InventoryEntityUpdateSpec inventoryEntityUpdateSpec) {
        try {
            String pathSegment = "inventory/entities/" + id;
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .build().toUri();

            log.info("logical inventory - update entity status; type {} id {} status {}", inventoryEntityUpdateSpec
                    .getType().toString(), id, inventoryEntityUpdateSpec.getStatus().toString());

            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");

            ResponseWithoutBody resp = lcmRestClient.patchObjectForResponseStatusCode(
                    uri, inventoryEntityUpdateSpec, headers(headers));
            // Both 200 and 204 count as success. Any other status throws a RuntimeException, which
            // the catch below turns into RestClientException.
            if (resp.getStatusCode() != HttpStatus.OK.value() && resp.getStatusCode() != HttpStatus.NO_CONTENT.value()) {
                log.error("logical inventory - update entity status returned {}", resp.getStatusCode());
                throw new RuntimeException("did not get a success response");
            }
        } catch (Exception ex) {
            log.error("logical inventory - update status failed", ex);
            throw new RestClientException("logical inventory - update status failed", ex);
        }
    }

    /**
     * Lists resource locks filtered by the resourceType query parameter, built from the enum's
     * string form. The array comes back as a fixed-size list view; a null body ends in
     * RestClientException.
     */
    public Collection<ResourceLockDetails> getResourceLocks(ResourceType resourceType) {
        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment("locks")
                    .queryParam("resourceType", resourceType)
                    .build().toUri();

            log.debug("logical inventory - get resource lock {}", uri);

            ResourceLockDetails[] resourceLockDetails = lcmRestClient.getObject(
                    uri, ResourceLockDetails[].class, headers());

            return Arrays.asList(resourceLockDetails);

        } catch (Exception ex) {
            log.error("logical inventory - get resource lock failed", ex);
            throw new RestClientException("logical inventory - get resource lock failed", ex);
        }
    }

    /**
     * Releases a lock by PUTting its resource details to the locks endpoint. Both 200 and 201
     * count as success, and the returned lock details are logged as JSON at info level; any other
     * status or error becomes RestClientException.
     */
    public void releaseResourceLock(com.vmware.evo.sddc.locking.rest.api.model.ResourceDetails resourceDetails) {
        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment("locks")
                    .build().toUri();
            log.debug("logical inventory - release lock {}", uri.toString());
            Response<ResourceLockDetails> response = lcmRestClient
                    .putObjectForResponse(uri, resourceDetails, ResourceLockDetails.class, headers());
            if (response.getStatusCode() != HttpStatus.OK.value()
                    && response.getStatusCode() != HttpStatus.CREATED.value()) {
                log.error("Got unexpected status code {} from {}", response.getStatusCode(), uri.toString());
                throw new RestClientException("Got unexpected status code " + response.getStatusCode() + " from "
                        + uri.toString());
            }
            log.info("Released lock: {}", gson.toJson(response.getResponse()));
        } catch (Exception ex) {
            log.error("logical inventory - release lock failed", ex);
            throw new RestClientException("logical inventory - release lock failed", ex);
        }
    }

    /**
     * Same PATCH path and success codes as updateEntityStatus, applied to the version. Only the
     * type must be non-null for the log line, because the version is handed to the logger as an
     * argument rather than through toString().
     */
    public void updateEntityVersion(String id, InventoryEntityUpdateSpec inventoryEntityUpdateSpec) {
        try {
            String pathSegment = "inventory/entities/" + id;
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .build().toUri();

            log.info("logical inventory - update entity version {} for type {} and id {} ",
                    inventoryEntityUpdateSpec.getVersion(), inventoryEntityUpdateSpec.getType().toString(), id);

            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");

            ResponseWithoutBody resp = lcmRestClient.patchObjectForResponseStatusCode(
                    uri, inventoryEntityUpdateSpec, headers(headers));
            if (resp.getStatusCode() != HttpStatus.OK.value() && resp.getStatusCode() != HttpStatus.NO_CONTENT.value()) {
                log.error("logical inventory - update entity version returned {}", resp.getStatusCode());
                throw new RuntimeException("did not get a success response");
            }
        } catch (Exception ex) {
            log.error("logical inventory - update version failed", ex);
            throw new RestClientException("logical inventory - update version failed", ex);
        }
    }

    /**
     * Like getHmsServiceInfoFromInfoApi, it targets a caller-supplied about URI with only JSON
     * headers and lets client exceptions propagate unwrapped.
     */
    public ServiceInfo getServiceInfoFromAboutApi(URI aboutApiUri) {
        log.debug("Getting ServiceInfo from VcfService using about API {}", aboutApiUri);
        Map<String, String> headers = new HashMap<>();
        headers.put(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE);
        headers.put(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE);
        return lcmRestClient.getObject(aboutApiUri, ServiceInfo.class, headers);
    }

    /**
     * Builds the PATCH body shared by updateEntityStatus and updateEntityVersion. The type is
     * mapped first, so an unmapped bundle type throws RuntimeException before any request is made;
     * status and version are set only when given. Example: (LCM, "x", null) yields type LCM,
     * version x and no status, which suits updateEntityVersion but would throw in
     * updateEntityStatus's logging.
     */
    public InventoryEntityUpdateSpec toInventoryEntityUpdateSpec(BundleSoftwareType resourceType, String version,
                                                                 ResourceStatus resourceStatus) {
        InventoryEntityUpdateSpec inventoryEntityUpdateSpec = new InventoryEntityUpdateSpec();

        Type type = toInventoryUpdateSpecTypeFromBundleSoftwareType(resourceType);
        inventoryEntityUpdateSpec.setType(type);
        if (resourceStatus != null) {
            Status status = toInventoryEntityUpdateSpecStatus(resourceStatus);
            inventoryEntityUpdateSpec.setStatus(status);
        }

        if (version != null) {
            inventoryEntityUpdateSpec.setVersion(version);
        }

        return inventoryEntityUpdateSpec;
    }

    /**
     * Only AVAILABLE maps to ACTIVE. FAILED and every other resource status map to ERROR through
     * the default branch.
     */
    private Status toInventoryEntityUpdateSpecStatus(ResourceStatus resourceStatus) {
        switch (resourceStatus) {
            case AVAILABLE:
                return Status.ACTIVE;
            case FAILED:
                return Status.ERROR;
            default:
                return Status.ERROR;
        }
    }

    /**
     * Maps eight service types to bundle software types, renaming HMS to HMS_IB and DM to
     * DOMAIN_MANAGER and keeping the other six names; any other service type throws
     * RuntimeException. The output can feed toInventoryUpdateSpecTypeFromBundleSoftwareType, so
     * HMS round-trips to Type.HMS.
     */
    public BundleSoftwareType toBundleSoftwareTypeFromVcfServiceType(VcfServiceType resourceType) {
        switch (resourceType) {

            case HMS:
                return BundleSoftwareType.HMS_IB;
            case LCM:
                return BundleSoftwareType.LCM;
            case BRINGUP:
                return BundleSoftwareType.BRINGUP;
            case DM:
                return BundleSoftwareType.DOMAIN_MANAGER;
            case SDDC_MANAGER_UI:
                return BundleSoftwareType.SDDC_MANAGER_UI;
            case OPERATIONS_MANAGER:
                return BundleSoftwareType.OPERATIONS_MANAGER;
            case COMMON_SERVICES:
                return BundleSoftwareType.COMMON_SERVICES;
            case SOLUTIONS_MANAGER:
                return BundleSoftwareType.SOLUTIONS_MANAGER;

            default:
                throw new RuntimeException("Mapping does not exist");
        }
    }

    /**
     * Maps bundle software types to inventory entity types, mostly by the same name. The renamed
     * ones are HMS_IB to HMS, SDDC_MANAGER_VCF to SDDC_MANAGER_CONTROLLER, ESX_HOST to ESXI,
     * NSX_MANAGER to NSXMANAGER and NSX_T_MANAGER to NSXT_CLUSTER. Bundle types not listed throw
     * RuntimeException.
     */
    public Type toInventoryUpdateSpecTypeFromBundleSoftwareType(BundleSoftwareType resourceType) {
        switch (resourceType) {
            case HMS_IB:
                return Type.HMS;
            case LCM:
                return Type.LCM;
            case BRINGUP:
                return Type.BRINGUP;
            case DOMAIN_MANAGER:
                return Type.DOMAIN_MANAGER;
            case SDDC_MANAGER_UI:
                return Type.SDDC_MANAGER_UI;
            case OPERATIONS_MANAGER:
                return Type.OPERATIONS_MANAGER;
            case COMMON_SERVICES:
                return Type.COMMON_SERVICES;
            case SOLUTIONS_MANAGER:
                return Type.SOLUTIONS_MANAGER;

            case SDDC_MANAGER_VCF:
                return Type.SDDC_MANAGER_CONTROLLER;
            case VCENTER:
                return Type.VCENTER;
            case PSC:
                return Type.PSC;
            case ESX_HOST:
                return Type.ESXI;
            case NSX_MANAGER:
                return Type.NSXMANAGER;
            case NSX_T_MANAGER:
                return Type.NSXT_CLUSTER;
            case VRA:
                return Type.VRA;
            case VRLI:
                return Type.VRLI;
            case VROPS:
                return Type.VROPS;
            case VRSLCM:
                return Type.VRSLCM;
            default:
                throw new RuntimeException("Mapping does not exist");
        }
    }

    /**
     * Reads one ESXi host by id from inventory/hosts. A null or empty array raises
     * RestClientException, which the catch wraps once more. When either of two feature toggles is
     * on, the first host is enriched with settings read from vCenter; otherwise the stored record
     * is returned unchanged.
     */
    public com.vmware.vcf.inventory.rest.model.Host getEsxiHostEntity(String esxHostId) {
        try {
            String pathSegment = "inventory/hosts";
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(pathSegment)
                    .queryParam("id", esxHostId)
                    .build().toUri();
            log.debug("logical inventory - get ESXi host {}", uri);
            com.vmware.vcf.inventory.rest.model.Host[] hosts =
                    lcmRestClient.getObject(uri, com.vmware.vcf.inventory.rest.model.Host[].class, headers());
            log.debug("logical inventory - get ESXi host response: {}", gson.toJson(hosts));
            if (ArrayUtils.isEmpty(hosts)) {
                throw new RestClientException(
                        "logical inventory - get ESXi host failed for ESXi host ID " + esxHostId);
            }

            if (featureRepository.isOn("feature.vcf.vgl-43403.sddcmanager.splitbrain")
                    || featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {

                // populate the host config from the host properties read from vCenter
                com.vmware.vcf.inventory.rest.model.Host host = hosts[0];
                Map<String, Map<String, String>> hostIdToHostConfigMap = new HashMap<>();
                Map<String, MoRef> hostMoRefByEsxiId = new HashMap<>();
                // The vCenter lookup is keyed by the requested ESXi id and finds the host through
                // the record's source id and vCenter id.
                MoRef hostMoRef = new MoRef(host.getSourceId(), host.getVcenterId());
                hostMoRefByEsxiId.put(esxHostId, hostMoRef);
                hostIdToHostConfigMap = inventoryDataServiceHelper.getHostConfigFromVcenter(List.of(esxHostId),
                        hostMoRefByEsxiId, host.getDomainId());

                // The result is looked up by the inventory record's own id, so settings are
                // applied only when the helper returned an entry under that id. A null or
                // non-matching map leaves the host as read.
                if (hostIdToHostConfigMap != null && hostIdToHostConfigMap.containsKey(host.getId())) {
                    inventoryDataUtil.applyHostConfigFromVcenter(host, hostIdToHostConfigMap.get(host.getId()), null);
                }
                return host;

            } else {
                return hosts[0];
            }

        } catch (Exception ex) {
            log.error("logical inventory - get ESXi host failed for ESXi host ID {}", esxHostId, ex);
            throw new RestClientException(
                    "logical inventory - get ESXi host failed for ESXi host ID " + esxHostId,
                    ex);
        }
    }

    /**
     * Builds logical-inventory/esxihosts/{id}/network/route/private, the single URI that route
     * setup uses with PUT and route removal uses with DELETE.
     */
    private URI getEsxHostPrivateNetworkRouteURI(
            String esxHostId) throws URISyntaxException {
        return UriComponentsBuilder.newInstance()
                .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                .pathSegment("logical-inventory/esxihosts")
                .pathSegment(esxHostId)
                .pathSegment("network/route/private")
                .build().toUri();
    }

    /**
     * Asks the service to add private network routes for a host with a PUT that has no body.
     * Because it is synchronized on the instance, it never overlaps the delete counterpart or the
     * synchronized known-hosts methods. Only 200 counts as success, and the request carries JSON
     * headers but no basic-auth header.
     */
    public synchronized void setupEsxHostPrivateNetworkRoutes(
            String esxHostId
    ) {
        try {
            URI uri = getEsxHostPrivateNetworkRouteURI(esxHostId);

            log.info("logical inventory - setup private network routes for ESX host {}", esxHostId);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");

            ResponseWithoutBody response = lcmRestClient.putObjectForResponseStatusCode(uri, null, headers);
            if (response.getStatusCode() != HttpStatus.OK.value()) {
                log.error("logical inventory - setup private network routes for ESX host returned {}",
                        response.getStatusCode());
                throw new RuntimeException("Did not get a success response");
            }

            log.info("logical inventory - successfully setup private network routes for ESX host {}", esxHostId);
        } catch (Exception ex) {
            log.error("logical inventory - failed to setup private network routes for ESX host", ex);
            throw new RestClientException("logical inventory - failed to setup private network routes for ESX host", ex);
        }
    }

    /**
     * Mirror of setupEsxHostPrivateNetworkRoutes that sends DELETE to the same URI. Again only 200
     * is success, and every failure surfaces as RestClientException.
     */
    public synchronized void deleteEsxHostPrivateNetworkRoutes(
            String esxHostId
    ) {
        try {
            URI uri = getEsxHostPrivateNetworkRouteURI(esxHostId);

            log.info("logical inventory - delete private network routes for ESX host {}", esxHostId);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");

            ResponseWithoutBody response = lcmRestClient.deleteForResponseStatusCode(uri, headers);
            if (response.getStatusCode() != HttpStatus.OK.value()) {
                log.error("logical inventory - delete private network routes for ESX host returned {}",
                        response.getStatusCode());
                throw new RuntimeException("Did not get a success response");
            }

            log.info("logical inventory - successfully deleted private network routes for ESX host {}", esxHostId);
        } catch (Exception ex) {
            log.error("logical inventory - failed to delete private network routes for ESX host", ex);
            throw new RestClientException("logical inventory - failed to delete private network routes for ESX host",
                    ex);
        }
    }

    /**
     * Reads the appliance's SSH known-hosts list without a header map. Java monitors are
     * reentrant, so insertOrUpdateKnownHosts can reach this method through
     * buildSshKnownHostsConfigurationSpec while it already holds the lock.
     */
    public synchronized SshKnownHostsConfigurationSpec getKnownHosts() {
        try {
            log.info("getting host keys from the known hosts file");

            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment("appliancemanager/ssh/knownHosts")
                    .build().toUri();

            log.debug("logical inventory - get known hosts {}", uri);

            return lcmRestClient.getObject(uri, SshKnownHostsConfigurationSpec.class);
        } catch (Exception ex) {
            log.error("getKnownHosts failed while getting the host key from known hosts file", ex);
            throw new RestClientException(
                    "getKnownHosts failed while getting the host key from known hosts file", ex);
        }
    }

    /**
     * Upserts one host key by building the full list, with the host's old entries replaced, and
     * then posting it. Holding the instance lock across the read and the post keeps other
     * synchronized callers in this instance from changing the list between those two steps.
     */
    public synchronized void insertOrUpdateKnownHosts(String host, String keyType, String key) {
        try {
            log.info("Adding supplied host {} to known host file", host);
            SshKnownHostsConfigurationSpec sshKnownHostsConfigurationSpec =
                    buildSshKnownHostsConfigurationSpec(host, keyType, key);
            updateKnowHostFile(sshKnownHostsConfigurationSpec);
        } catch (Exception ex) {
            log.error("insertOrUpdateKnownHosts failed while adding host key in known hosts file", ex);
            throw new RestClientException(
                    "insertOrUpdateKnownHosts failed while adding host key in known hosts file", ex);
        }
    }

    /**
     * Deletes every known-hosts entry whose host equals the given name by sending the matched
     * entries as the body of a DELETE. Only the getKnownHosts call inside it takes the instance
     * lock. A missing list returns quietly; with no matches, the DELETE is still sent with an
     * empty list.
     */
    public void removeFromSshKnowHost(String host) {
        log.info("About to remove {} from known hosts", host);
        try {
            SshKnownHostsConfigurationSpec knownHosts = getKnownHosts();
            if (knownHosts == null || knownHosts.getKnownHosts() == null) {
                log.info("Cannot find known host file");
                return;
            }
            log.info("Currently there are {} records", knownHosts.getKnownHosts().size());
            // host.equals is called on the argument, so a null host throws as soon as the filter
            // sees an entry, and that ends in RestClientException.
            List<SshKnownHostSpec> toBeDeleted = knownHosts.getKnownHosts().stream()
                    .filter((kh) -> host.equals(kh.getHost()))
                    .collect(Collectors.toList());
            log.info("Known host entry that will be deleted : {}", toBeDeleted);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            lcmRestClient.delete(getApplianceKnownHostsUri(), new SshKnownHostsConfigurationSpec(toBeDeleted),
                    headers);
        } catch (Exception ex) {
            throw new RestClientException("Delete KnownHosts failed", ex);
        }
    }

    /**
     * Posts the list it is given; in this class that is always the full list built by
     * buildSshKnownHostsConfigurationSpec. Unlike the route calls, it merges in the basic-auth
     * header through headers(). Any status other than 200 throws RuntimeException, which
     * insertOrUpdateKnownHosts wraps.
     */
    private void updateKnowHostFile(SshKnownHostsConfigurationSpec spec) throws URISyntaxException {
        URI uri = getApplianceKnownHostsUri();

        log.debug("logical inventory - update known hosts {}", uri);

        Map<String, String> headers = new HashMap();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");

        log.debug("Payload for updating known hosts {}", gson.toJson(spec));

        ResponseWithoutBody response = lcmRestClient.postObjectForResponseStatusCode(uri, spec, headers(headers));
        if (response.getStatusCode() != HttpStatus.OK.value()) {
            log.error("insertOrUpdateKnownHosts failed while adding host key in known hosts file {}",
                    response.getStatusCode());
            throw new RuntimeException("Did not get a success response");
        }
    }

    /**
     * Same path that getKnownHosts builds inline; the remove and update calls use this helper
     * instead.
     */
    private URI getApplianceKnownHostsUri() throws URISyntaxException {
        return UriComponentsBuilder.newInstance()
                .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                .pathSegment("appliancemanager/ssh/knownHosts")
                .build().toUri();
    }

    /**
     * Fetches the current list remotely, drops every entry for the host and appends the new one,
     * so the host ends with exactly one entry, placed last. Example: [h1:k1, h2:k2] plus h1:k3
     * becomes [h2:k2, h1:k3]. If no spec or list comes back, the result holds only the new entry.
     * The list returned by getKnownHosts is modified in place.
     */
    public SshKnownHostsConfigurationSpec buildSshKnownHostsConfigurationSpec(String host, String keyType, String key) {
        List<SshKnownHostSpec> knownHosts;
        SshKnownHostsConfigurationSpec sshKnownHostsConfigurationSpec = getKnownHosts();
        if (sshKnownHostsConfigurationSpec != null && sshKnownHostsConfigurationSpec.getKnownHosts() != null) {
            knownHosts = sshKnownHostsConfigurationSpec.getKnownHosts();
            // update
            knownHosts.removeIf(s -> s.getHost().equals(host));
        } else {
            knownHosts = Lists.newArrayList();
        }
        SshKnownHostSpec sshKnownHostSpec = new SshKnownHostSpec(host, keyType, key);
        knownHosts.add(sshKnownHostSpec);
        sshKnownHostsConfigurationSpec = new SshKnownHostsConfigurationSpec(knownHosts);
        return sshKnownHostsConfigurationSpec;
    }

    /**
     * Replaces the basic-auth user name. The change affects the next headers() call and has no
     * effect while apiBasicAuthEnabled is false.
     */
    public void setBasicAuthUser(String basicAuthUser) {
        this.logicalInventoryUsername = basicAuthUser;
    }

    /**
     * Replaces the basic-auth password with the same timing as setBasicAuthUser: the next header
     * map built picks it up.
     */
    public void setBasicAuthPassword(String basicAuthPassword) {
        this.logicalInventoryPassword = basicAuthPassword;
    }

    /**
     * Retries getApplianceInfo with the appliance-info settings (defaults 5 and 30000 ms) rather
     * than the shared inventory-object ones.
     */
    public ApplianceInfo getApplianceInfoWithRetries() {
        return new RetriableCallable<>(
                () -> getApplianceInfo(),
                "Get system appliance info.",
                TimeUnit.MILLISECONDS,
                getSystemApplianceInfoPollInterval(),
                getSystemApplianceInfoRetryCount())
                .call();
    }

    /**
     * Reads v1/system/appliance-info with no header map and no exception wrapping, so URI and
     * client exceptions reach RetriableCallable exactly as thrown.
     */
    private ApplianceInfo getApplianceInfo() throws URISyntaxException {
        URI uri = UriComponentsBuilder.newInstance()
                .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                .pathSegment(SYSTEM_APPLIANCE_INFO_URL)
                .build().toUri();

        return lcmRestClient.getObject(uri, ApplianceInfo.class);
    }

    /**
     * Posts certificates to the trusted-certificates endpoint with the bearer token and returns
     * the elements of the page sent back. There is no try block, so every failure propagates
     * unwrapped; a null page yields an empty list.
     */
    public List<TrustedCertificate> addTrustedCertificates(TrustedCertificateSpec trustedCertificateSpec)
            throws Exception {
        Map<String, String> headers = getAuthHeaders();
        URI uri = UriComponentsBuilder.newInstance()
                .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                .pathSegment(TRUSTED_CERTIFICATE_URL)
                .build().toUri();
        log.debug("Logical inventory - add certificates {}", uri);
        Page<TrustedCertificate> response = lcmRestClient.postObjectForParameterizedResponse(
                        uri, trustedCertificateSpec, new ParameterizedTypeReference<Page<TrustedCertificate>>() {},
                        headers)
                .getResponse();
        if (response == null) {
            log.debug("Response is null from {}", uri);
            return Collections.emptyList();
        }
        log.debug("Successfully added certificates to trust stores. Number of added certs: {}",
                response.getElements().size());
        return response.getElements();
    }

    /**
     * Lists every trusted certificate with the bearer token; a null page yields an empty list.
     * Failures inside the try become RestClientException, while a token failure propagates as
     * thrown. It is reached only through getAllTrustedCertificatesWithRetries.
     */
    private List<TrustedCertificate> getAllTrustedCertificates() throws Exception {
        Map<String, String> headers = getAuthHeaders();
        try {
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(logicalInventoryApiPathProvider.getApiGatewayUrl()))
                    .pathSegment(TRUSTED_CERTIFICATE_URL)
                    .build()
                    .toUri();
            log.debug("Logical inventory - get all certificates {}", uri);
            Page<TrustedCertificate> response = lcmRestClient.getResponse(
                    uri, new ParameterizedTypeReference<Page<TrustedCertificate>>() {}, headers).getResponse();
            if (response == null) {
                log.debug("Response is null from {}", uri);
                return Collections.emptyList();
            }
            log.debug("Successfully fetched certificates response. Number of certificates: {}",
                    response.getElements().size());
            return response.getElements();
        } catch (Exception ex) {
            log.error("Logical inventory - get all certificates failed", ex);
            throw new RestClientException("logical inventory - get all certificates failed", ex);
        }
    }

    /**
     * Retry wrapper around getAllTrustedCertificates using the shared inventory-object interval
     * and count.
     */
    public List<TrustedCertificate> getAllTrustedCertificatesWithRetries() {
        return new RetriableCallable<>(
                () -> getAllTrustedCertificates(),
                "Get all trusted certificates ",
                TimeUnit.MILLISECONDS,
                getInventoryObjectRetryPollInterval(),
                getInventoryObjectRetryCount())
                .call();
    }
}
