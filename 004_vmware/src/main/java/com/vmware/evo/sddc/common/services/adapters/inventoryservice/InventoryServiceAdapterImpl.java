/*
 * Implements the inventory adapter by reading domains, clusters, hosts, esxis, vcenters, Vds,
 * NsxtCluster, Psc, storage providers and related records from a remote inventory service, and by
 * sending creates, updates and deletes back to it. Two transports are used. The generated
 * InventoryServiceApi client is mostly wrapped in executeWithRetry, which applies Spring Retry
 * with exponential backoff and optional jitter. A lazily built RestOperations client calls URLs
 * assembled from invtBaseUri and is not retried. Multi-page searches are streamed through
 * InventoryPaginationHelper, and large host ID or hostname lists are split into batches by
 * queryHostsInBatches. Failures mostly become SddcManagerServicesIsException with an
 * operation-specific error code, though some lookups return null, false or an empty Optional. The
 * RetryTemplate and the two RestOperations clients are created once on first use and then shared
 * across threads.
 */
package com.vmware.evo.sddc.common.services.adapters.inventoryservice;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Avn;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.DnsInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HcxManager;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.HostCountByDomain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.LicenseKey;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxALBCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtEdgeCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtTransportZone;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfAlbCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfDomain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfHost;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNetworkPool;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfNsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVspCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ProxyConfiguration;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Psc;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SystemInfo;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfSolution;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vds;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vra;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrli;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrops;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrslcm;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VspCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.common.core.error.ResourceNotFoundException;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.adapters.util.InventoryPaginationHelper;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.inventory.model.BaseEntity;
import com.vmware.evo.sddc.inventory.model.DomainInventory;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.evo.sddc.inventory.model.NetworkPool;
import com.vmware.evo.sddc.inventory.model.NsxtManagerConfig;
import com.vmware.evo.sddc.inventory.model.QueryType;
import com.vmware.evo.sddc.inventory.model.Status;
import com.vmware.evo.sddc.inventory.model.VcenterAndPsc;
import com.vmware.vcf.inventory.rest.model.InventoryEntityUpdateSpec;
import com.vmware.vcf.inventory.rest.model.StorageProvider;
import com.vmware.vcf.inventory.rest.model.VspClusterCreationSpec;
import com.vmware.vcf.vimanager.service.model.spec.NsxTConfigurationSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.retry.backoff.ExponentialBackOffPolicy;
import org.springframework.retry.policy.SimpleRetryPolicy;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.web.client.RestOperations;
import org.springframework.web.util.UriComponentsBuilder;

@Component
@Slf4j
@Profile("!mockinventory")
public class InventoryServiceAdapterImpl implements InventoryServiceAdapter {

    /**
     * Base address for both RestOperations clients and for every URL built by
     * getInventoryViExtensionsApiUrl and getInventoryApiUrl. A client reads it once, when it is
     * first created, so a later change does not reach a client that already exists.
     */
    @Value("${vcf.inventory.api.base.path:http://localhost}")
    String invtBaseUri = "http://localhost";

    /**
     * Page size sent with each page request made through InventoryPaginationHelper. The explicit
     * single-page methods take their own pageSize argument instead.
     */
    @Value("${vcf.inventory.api.page.size:100}")
    Integer inventoryApiPageSize = 100;

    /**
     * Number of values per search in queryHostsInBatches. It is the divisor in the batch count
     * there, so it must be positive. getEsxisByHostnamesInBatches uses its own local size of 50
     * and ignores this field.
     */
    @Value("${vcf.inventory.batch.size:250}")
    Integer batchSize = 250;

    // ========== Retry Configuration Fields ==========

    /**
     * Maximum number of retry attempts for API calls.
     * Default: 3 attempts (initial call + 2 retries)
     */
    private int maxRetryAttempts = 3;

    /**
     * Initial delay before first retry in milliseconds.
     * Default: 1000ms (1 second)
     */
    private long initialDelayMs = 1000;

    /**
     * Maximum delay between retries in milliseconds.
     * Default: 10000ms (10 seconds)
     */
    private long maxDelayMs = 10000;

    /**
     * Multiplier for exponential backoff.
     * Default: 2.0 (doubles the delay with each retry)
     */
    private double backoffMultiplier = 2.0;

    /**
     * Enable jitter to randomize retry delays.
     */
    private boolean jitterEnabled = true;

    /**
     * Lazy-initialized RetryTemplate for reuse across calls.
     */
    private volatile RetryTemplate retryTemplate;

    /**
     * Suffix that adds a status condition to an ID search. For example, IDs c1,c2 with status
     * ACTIVE give id=in=(c1,c2);status==ACTIVE. The status is concatenated as given, so a null
     * status becomes the text null.
     */
    public static final String ADDITIONAL_STATUS_CHECK = ";status==";

    /**
     * Supplies the RestTemplate-based clients that getInventoryRestOperations and
     * getInventoryRestOperationsWithTimeouts build lazily.
     */
    private final TraceableHttpClientFactory traceableHttpClientFactory;

    /**
     * Generated client for the inventory REST API. Most calls to it go through executeWithRetry,
     * but the paged stream fetchers, updatePsc, getAvns and updateAvn call it directly without
     * retry.
     */
    private final InventoryServiceApi inventoryServiceApi;

    /**
     * Path of the sync cache endpoint. updateInventorySync sends a PUT to it with optional query
     * parameters, and getCurrentlyMonitoredvCenters reads a String array from it.
     */
    private static final String INVENTORY_SYNC = "/inventory-sync/cache";
    /**
     * Resolved with getInventoryApiUrl rather than the extension prefix, so deletePsc targets
     * /inventory/pscs/p1 directly under the base address for an ID p1.
     */
    private static final String PSCS = "/inventory/pscs";
    private static final String STORAGE_PROVIDERS = "/inventory/storage-providers";
    /**
     * Format with one %s for the cluster ID; cluster c1 gives
     * /inventory/clusters/c1/storage-providers.
     */
    private static final String STORAGE_PROVIDERS_BY_CLUSTER = "/inventory/clusters/%s/storage-providers";

    /**
     * updateEntity appends the entity ID to this path and sends a PATCH carrying an
     * InventoryEntityUpdateSpec.
     */
    private static final String PATCH_ENTITY = "/inventory/entities";

    /**
     * Query fragments that updateInventorySync appends by plain concatenation. FQDN_REQ_PARAM
     * opens the query with '?' and OP_REQ_PARAM continues it with '&', so the operation fragment
     * is only valid after the FQDN fragment.
     */
    private static final String FQDN_REQ_PARAM = "?vCenterFqdn=";
    private static final String OP_REQ_PARAM = "&operation=";
    /**
     * Search filters in the inventory query syntax. SEARCH_MULTIPLE_IDS_FORMAT with a,b yields
     * id=in=(a,b), and SEARCH_DOMAIN_ID_FORMAT with d1 yields domainId==d1. Callers join their
     * lists with commas before formatting.
     */
    protected static final String SEARCH_MULTIPLE_IDS_FORMAT = "id=in=(%s)";
    protected static final String SEARCH_MULTIPLE_DOMAINIDS_FORMAT = "domainId=in=(%s)";
    protected static final String SEARCH_DOMAIN_ID_FORMAT = "domainId==%s";
    protected static final String SEARCH_DOMAIN_TYPE_FORMAT = "type==%s";
    
    /**
     * Both clients stay null until first requested and are then kept for the bean's lifetime by
     * the synchronized getters near the end of the class. The second is built from the factory's
     * extended-timeout template and is used only by updateEsxi.
     */
    private RestOperations inventoryRestOperations = null;
    private RestOperations inventoryRestOperationsExtendedTimeouts = null;

    @Autowired
    public InventoryServiceAdapterImpl(TraceableHttpClientFactory traceableHttpClientFactory, InventoryServiceApi inventoryServiceApi) {
        this.traceableHttpClientFactory = traceableHttpClientFactory;
        this.inventoryServiceApi = inventoryServiceApi;
    }

    // ========== Retry Mechanism Implementation ==========

    /**
     * Lazy initialization of RetryTemplate with exponential backoff configuration.
     * Thread-safe using volatile and synchronized block.
     */
    private RetryTemplate getRetryTemplate() {
        // Double-checked locking. The unlocked read skips the lock once the template exists, and
        // the second check inside the lock stops two threads that both saw null from each building
        // a template. This relies on retryTemplate being volatile and being assigned only after
        // the template is fully configured.
        if (retryTemplate == null) {
            synchronized (this) {
                if (retryTemplate == null) {
                    // Configure retry policy - retry on any exception
                    SimpleRetryPolicy retryPolicy = new SimpleRetryPolicy();
                    // SimpleRetryPolicy's default constructor is what makes every exception type
                    // retryable here; setMaxAttempts then bounds the total number of calls,
                    // including the first.
                    retryPolicy.setMaxAttempts(maxRetryAttempts);
                    
                    // Configure backoff policy - exponential backoff
                    ExponentialBackOffPolicy backOffPolicy = new ExponentialBackOffPolicy();
                    // With these defaults the waits between attempts are 1000 ms and then 2000 ms.
                    // The 10000 ms cap would only apply from the fifth wait onward (1000, 2000,
                    // 4000, 8000, then 10000 instead of 16000), which requires raising
                    // maxRetryAttempts.
                    backOffPolicy.setInitialInterval(initialDelayMs);
                    backOffPolicy.setMaxInterval(maxDelayMs);
                    backOffPolicy.setMultiplier(backoffMultiplier);

                    
                    RetryTemplate template = new RetryTemplate();
                    template.setRetryPolicy(retryPolicy);
                    template.setBackOffPolicy(backOffPolicy);
                    
                    log.info("Initialized Inventory API retry template - MaxAttempts: {}, InitialDelay: {}ms, MaxDelay: {}ms, Multiplier: {}, Jitter: {}",
                            maxRetryAttempts, initialDelayMs, maxDelayMs, backoffMultiplier, jitterEnabled);
                    
                    retryTemplate = template;
                }
            }
        }
        return retryTemplate;
    }

    /**
     * Generic method to execute any API call with retry logic.
     * Retries on any exception with exponential backoff.
     * 
     * @param operation The API operation to execute (lambda/supplier)
     * @param operationName Name of the operation for logging
     * @param <T> Return type of the operation
     * @return Result of the API call
     * @throws RuntimeException if all retry attempts fail
     */
    private <T> T executeWithRetry(ApiCallSupplier<T> operation, String operationName) {
        try {
            // Runs the supplier under the template with a retry callback and a recovery callback.
            // The context's retry count is the number of failed attempts so far: 0 on the first
            // call, 1 on the second, and so on.
            return getRetryTemplate().execute(context -> {
                try {
                    // Log retry attempt
                    if (context.getRetryCount() > 0) {
                        log.debug("Retrying {} API call, attempt {} of {}", operationName, context.getRetryCount() + 1, maxRetryAttempts);
                    }
                    // Jitter applies only before retries. It adds a random sleep of 0 to 499 ms on
                    // top of the backoff policy's wait, so with defaults the second attempt starts
                    // 1000 to 1499 ms after the first one fails.
                    if (jitterEnabled && context.getRetryCount() > 0) {
                        long jitterDelay = ThreadLocalRandom.current().nextLong(0, 500);
                        Thread.sleep(jitterDelay);
                    }


                    // ApiException is checked, which is why the private ApiCallSupplier interface
                    // is used instead of java.util.function.Supplier. Anything thrown here is
                    // logged below and then rethrown.
                    T result = operation.get();
                    
                    if (context.getRetryCount() > 0) {
                        log.info("Successfully executed {} API call after {} retries", operationName, context.getRetryCount());
                    }
                    
                    return result;
                } catch (Exception e) {
                    // Log the failure before retry logic kicks in
                    log.warn("Failed {} API call on attempt {} of {}: {}",
                            operationName, context.getRetryCount() + 1, maxRetryAttempts, e.getMessage());

                    // Rethrowing hands the failure to the retry policy. While attempts remain, the
                    // template waits and calls this callback again; otherwise it moves to the
                    // recovery callback.
                    throw e;
                }
            }, context -> {
                // Recovery callback - called after all retries exhausted throw an exception with detailed message
                String errorMsg = String.format("All %d retry attempts failed for %s API call. Last exception: %s",
                        maxRetryAttempts, operationName, context.getLastThrowable().getMessage());
                log.error(errorMsg, context.getLastThrowable());
                throw new RuntimeException(errorMsg, context.getLastThrowable());
            });
        } catch (Exception e) {
            // Also catches the recovery callback's RuntimeException. A caller therefore sees a
            // RuntimeException whose cause is the recovery exception, whose own cause is the last
            // API failure. Callers that wrap this into SddcManagerServicesIsException keep the
            // whole chain as the cause.
            throw new RuntimeException("Retry execution failed for " + operationName + ": " + e.getMessage(), e);
        }
    }

    /**
     * Functional interface for API calls that can throw ApiException
     */
    @FunctionalInterface
    private interface ApiCallSupplier<T> {
        /**
         * One API call that may throw the generated client's checked ApiException. Void API calls
         * are adapted by returning null from the lambda.
         */
        T get() throws ApiException;
    }

    /**
     * Fetches every domain inventory from the extension endpoint with no query parameters. It uses
     * the plain RestOperations client, so no retry is applied.
     */
    @Override
    public List<DomainInventory> getDomainInventories() {
        return getDomainInventoriesBasedOnUrl(getInventoryViExtensionsApiUrl("/domainInventory"));
    }

    /**
     * Private overload behind getDomainInventory. Each argument adds its query parameter only when
     * set, as the URL builder below shows.
     */
    private List<DomainInventory> getDomainInventories(List<String> domainIds, Boolean isDefault, Boolean includeStandAloneHosts) {
        return getDomainInventoriesBasedOnUrl(getApiUrlForDomainInventoriesWithQueryParams(domainIds, isDefault, includeStandAloneHosts));
    }

    /**
     * Returns an empty list when the response body is null. Otherwise it returns a fixed-size view
     * of the returned array, so callers cannot add or remove elements.
     */
    private List<DomainInventory> getDomainInventoriesBasedOnUrl(String url) {
        DomainInventory[] domainInventories =
                getInventoryRestOperations().getForObject(url, DomainInventory[].class);
        return domainInventories != null ?
                Arrays.asList(domainInventories) : Collections.emptyList();
    }

    private String getApiUrlForDomainInventoriesWithQueryParams(List<String> domainIds, Boolean isDefault, Boolean includeStandAloneHosts) {
        // Base URL for domain inventories
        String baseUrl = getInventoryViExtensionsApiUrl("/domainInventory");

        // Use UriComponentsBuilder to construct the URL with query parameters
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.fromUriString(baseUrl);

        // isDefault and includeStandaloneHosts are added only when TRUE, so FALSE and null produce
        // the same URL. For example, isDefault TRUE with no IDs gives the extension
        // domainInventory path with ?isDefault=true.
        if(Boolean.TRUE.equals(isDefault)) {
            uriComponentsBuilder.queryParam("isDefault",
                    BooleanUtils.toBoolean(isDefault));
        }

        if (Boolean.TRUE.equals(includeStandAloneHosts)) {
            uriComponentsBuilder.queryParam("includeStandaloneHosts", true);
        }

        // The ID list is handed to queryParam as a list rather than a comma-joined string, unlike
        // the esxi filters. A null or empty list adds nothing.
        if(CollectionUtils.isNotEmpty(domainIds)) {
            uriComponentsBuilder.queryParam("domainIds",
                    domainIds);
        }
        return uriComponentsBuilder.build().toUriString();
    }

    /**
     * Fetches one page with retry. A null or empty search uses the GET query, and any other search
     * is sent through the POST query. On failure the search is logged and the RuntimeException
     * from executeWithRetry is rethrown unchanged, despite the declared ApiException.
     */
    @Override
    public PageOfHost queryHosts(final String search, final int pageSize, final int page, final String sort) throws ApiException {
        try {
            return executeWithRetry(() -> StringUtils.isEmpty(search) ? 
                    inventoryServiceApi.queryHosts(search, pageSize, page, sort) : 
                    inventoryServiceApi.postQueryHosts(search, pageSize, page, sort), 
                    "queryHosts");
        } catch (Exception e) {
            log.error("Inventory: getting hosts with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Retried call that returns host counts per domain. Failures are logged and rethrown as the
     * RuntimeException from executeWithRetry.
     */
    @Override
    public List<HostCountByDomain> getHostCountByDomain() throws ApiException {
        try {
            return executeWithRetry(inventoryServiceApi::getHostCounts, "getHostCountByDomain");
        } catch (Exception e) {
            log.error("Inventory: getting hosts count failed");
            throw e;
        }
    }
    /**
     * Streams hosts across all pages of the assigned-hosts query. The helper receives a page
     * fetcher, the total page count read from each page's metadata, and the element extractor.
     * These page requests bypass executeWithRetry.
     */
    @Override
    public Stream<Host> queryManagedHosts(String search) throws ApiException {
        try {
            return InventoryPaginationHelper.stream(
                    (pageIndex) -> inventoryServiceApi.queryAssignedHosts(search, inventoryApiPageSize, pageIndex, null),
                    pageOfHost -> pageOfHost.getPageMetadata().getTotalPages(),
                    PageOfHost::getElements);
        } catch (Exception e) {
            log.error("Inventory: getting managed hosts with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Paged stream over the GET host query, using inventoryApiPageSize per page; queryAllHosts
     * passes null as the search.
     */
    @Override
    public Stream<Host> queryHosts(final String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryHosts(search, inventoryApiPageSize, pageIndex, null),
                pageOfHost -> pageOfHost.getPageMetadata().getTotalPages(), PageOfHost::getElements);
    }

    /**
     * Same paging as queryHosts(String), but each page is fetched with the POST query.
     * queryHostsInBatches uses it for its id=in=(...) and hostname=in=(...) searches of up to
     * batchSize values.
     */
    private Stream<Host> postQueryHosts(final String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.postQueryHosts(search, inventoryApiPageSize, pageIndex, null),
                page -> page.getPageMetadata().getTotalPages(), PageOfHost::getElements);
    }

    /**
     * Paged stream over the standalone-hosts query, used by queryStandaloneHostsByDomainId.
     */
    @Override
    public Stream<Host> queryStandaloneHosts(final String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryStandaloneHosts(search, inventoryApiPageSize, pageIndex, null),
                pageOfHost -> pageOfHost.getPageMetadata().getTotalPages(),
                PageOfHost::getElements);
    }

    @Override
    public Stream<Host> queryAllHosts() {
        return queryHosts(null);
    }

    /**
     * Delegates to the batched POST search on the id field with a status condition. Map.of rejects
     * a null status with NullPointerException. A null or empty ID list returns an empty stream
     * without a request.
     */
    @Override
    public Stream<Host> queryHostsByHostIdsAndStatus(List<String> hostIds, String status) {
       return queryHostsInBatches(hostIds, "id", Map.of("status", status));
    }

    @Override
    public Stream<Cluster> queryAllClusters() {
        return queryClusters(null);
    }

    /**
     * Blank IDs fail Validate before the try, so they surface as NullPointerException or
     * IllegalArgumentException rather than the service exception. An empty result raises a
     * RuntimeException inside the try, which is wrapped into FAILED_TO_GET_HOSTS_DETAILS like any
     * API failure. When several hosts come back, the first is returned.
     */
    @Override
    public Host getHost(String hostId) {
        Validate.notBlank(hostId, "Host ID should not be blank");
        try {
            List<Host> hosts = executeWithRetry(() -> inventoryServiceApi.getHosts(hostId), "getHost");
            if (hosts.isEmpty()) {
                String err = "No host found for host ID " + hostId;
                log.error(err);
                throw new RuntimeException(err);
            }
            return hosts.get(0);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_HOSTS_DETAILS, e);
        }
    }

    /**
     * Exact-match search id==hostId that returns null instead of throwing when nothing matches.
     * Stream.ofNullable followed by flatMap treats a null stream from the helper as empty.
     */
    @Override
    public Host queryHostsByHostId(String hostId) {
        final Stream<Host> hosts = queryHosts(String.format("id==%s", hostId));
        Host fetchedHost = Stream.ofNullable(hosts).flatMap(s -> s).findFirst().orElse(null);
        if(fetchedHost != null){
            log.debug("Host with id: {} is present in the inventory.", hostId);
        } else {
            log.debug("Host with id: {} is not present in the inventory.", hostId);
        }
        return fetchedHost;
    }

    /**
     * Unlike the other ID lookups, this one accepts a null list and treats it as empty. For
     * example, [d1, null, d2] becomes the single search domainId=in=(d1,d2). The list is not split
     * into batches.
     */
    @Override
    public Stream<Host> queryHostsByDomainIds(List<String> domainIds) {
        //Remove any nulls in case input is not sanitized
        domainIds =  domainIds == null ? List.of() : domainIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(domainIds)) {
            log.info("No Domain IDs provided for querying Hosts.");
            return Stream.empty();
        }

        return queryHosts(String.format(SEARCH_MULTIPLE_DOMAINIDS_FORMAT, StringUtils.join(domainIds, ",")));
    }

    /**
     * Filters on the association field name taken from QueryType, so cluster c1 gives that field
     * name followed by ==c1. queryHostIdsByCluster builds the same search.
     */
    @Override
    public Stream<Host> queryHostsByClusterId(final String clusterId) {
        return queryHosts(String.format("%s==%s", QueryType.Association.Host.CLUSTER_ID.getValue(), clusterId));
    }

    /**
     * Keeps only the IDs, but the hosts are still fetched in full, page by page.
     */
    @Override
    public Stream<String> queryHostIdsByCluster(String clusterId) {
        final Stream<Host> hosts = queryHosts(String.format("%s==%s", QueryType.Association.Host.CLUSTER_ID.getValue(), clusterId));
        return hosts.map(Host::getId);
    }

    /**
     * Single retried page of AlbCluster records. On failure the search is logged and the
     * RuntimeException is rethrown.
     */
    @Override
    public PageOfAlbCluster queryAlbClusters(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryAlbClusters(search, pageSize, page, sort), "queryAlbClusters");
        } catch (Exception e) {
            log.error("Inventory: getting NSX ALB clusters with search query {} failed", search);
            throw e;
        }
    }

    @Override
    public Stream<Host> queryHostsByDomainId(final String domainId){
        return queryHosts(String.format("%s==%s", QueryType.Association.Host.DOMAIN_ID.getValue(), domainId));
    }

    /**
     * Same domain-ID filter as queryHostsByDomainId, but sent to the standalone-hosts query.
     */
    @Override
    public Stream<Host> queryStandaloneHostsByDomainId(final String domainId) {
        return queryStandaloneHosts(String.format("%s==%s", QueryType.Association.Host.DOMAIN_ID.getValue(), domainId));
    }

    /**
     * Takes the first host whose hostname field equals the FQDN exactly. When none matches,
     * orElseGet logs and returns null, so callers must check for null.
     */
    @Override
    public Host queryHostsByFqdn(final String fqdn){
        return queryHosts(String.format("%s==%s", QueryType.Association.Host.HOSTNAME.getValue(), fqdn)).findFirst().orElseGet(() -> {
            log.debug("Host - [ FQDN: {}] is NOT present in inventory.", fqdn);
            return null;
        });
    }

    /**
     * Runs the hostnames through queryHostsInBatches on the hostname field and collects every page
     * into one list. A null or empty input gives an empty list.
     */
    @Override
    public List<Host> queryHostsByFqdns(List<String> hostNames) {
        return queryHostsInBatches(hostNames, "hostname", null)
                .collect(Collectors.toList());
    }

    /**
     * Single retried page of the unassigned-hosts query; queryAllUnmanagedHosts streams the same
     * query across all pages.
     */
    @Override
    public PageOfHost queryUnmanagedHosts(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryUnassignedHosts(search, pageSize, page, sort),
                    "queryUnassignedHosts");
        } catch (Exception e) {
            log.error("Inventory: getting unmanaged hosts with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Unlike the other single-page methods, a failure here is wrapped into
     * DOMAIN_DETAILS_NOT_FOUND instead of being rethrown as the RuntimeException.
     */
    @Override
    public PageOfDomain queryDomains(String search, int pageSize, int page, String sort) {
        log.trace("Querying Domains from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryDomains(search, pageSize, page, sort),
                    "queryDomains");
        } catch (Exception e) {
            log.error("Inventory: getting domains with search query {} failed", search);
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_DETAILS_NOT_FOUND, e);
        }
    }

    /**
     * Paged stream of domains. queryAllDomains passes null, and the management-domain lookups pass
     * type==MANAGEMENT.
     */
    @Override
    public Stream<Domain> queryDomains(String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryDomains(search, inventoryApiPageSize, pageIndex, null),
                pageOfCluster -> pageOfCluster.getPageMetadata().getTotalPages(), PageOfDomain::getElements);
    }

    private Stream<Host> queryUnmanagedHosts(String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryUnassignedHosts(search, inventoryApiPageSize, pageIndex, null),
                pageOfCluster -> pageOfCluster.getPageMetadata().getTotalPages(), PageOfHost::getElements);
    }

    @Override
    public Stream<Host> queryAllUnmanagedHosts() {
        return this.queryUnmanagedHosts(null);
    }

    @Override
    public Stream<Domain> queryAllDomains() {
        return this.queryDomains(null);
    }

    /**
     * The list must not be null, because stream() is called on it. Null elements are dropped, and
     * an empty result returns an empty list without a request. For example, [d1, d2] searches
     * id=in=(d1,d2) and collects every page into an unmodifiable list.
     */
    @Override
    public List<Domain> queryDomainByDomainIds(List<String> domainIds) {
        //Remove any nulls in case input is not sanitized
        domainIds = domainIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(domainIds)) {
            log.info("No domain IDs provided for querying domains.");
            return Collections.emptyList();
        }

        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(domainIds, ","));
        return queryDomains(search).toList();
    }

    /**
     * Searches with the IS_DEFAULT association field set to true across all domains.
     */
    @Override
    public Stream<Cluster> queryDefaultClusters() {
        String search = String.format("%s==true", QueryType.Association.Cluster.IS_DEFAULT.getValue());
        return queryClusters(search);
    }

    /**
     * Runs two lookups in order: first the management domain by type==MANAGEMENT, then its
     * clusters with domainId==id;isDefault==true. Returns null if either lookup finds nothing, and
     * getVdssAssociatedWithDefaultClusterOfManagementDomain turns that null into an error.
     */
    @Override
    public Cluster queryDefaultClusterForManagementDomain() {
        final Stream<Domain> fetchedDomains = queryDomains(String.format("type==%s", Domain.TypeEnum.MANAGEMENT.name()));
        Domain mgmtDomain = Stream.ofNullable(fetchedDomains).flatMap(s -> s).findFirst().orElse(null);
        if (mgmtDomain != null ) {
            final Stream<Cluster> defaultClusters = queryClusters(String.format("domainId==%s;isDefault==true", mgmtDomain.getId()));
            return Stream.ofNullable(defaultClusters).flatMap(s -> s).findFirst().orElse(null);
        }
        return null;
    }

    /**
     * Batched POST search on the id field with no extra filters. With batchSize 250, 600 IDs
     * produce three searches of 250, 250 and 100 IDs.
     */
    @Override
    public Stream<Host> queryHostsByHostIds(List<String> hostIds) {
        return queryHostsInBatches(hostIds, "id", null);
    }

    /**
     * Paged stream shared by every cluster search in this class. Each page is requested directly
     * from the API without retry.
     */
    private Stream<Cluster> queryClusters(final String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryClusters(search, inventoryApiPageSize, pageIndex, null),
                pageOfCluster -> pageOfCluster.getPageMetadata().getTotalPages(), PageOfCluster::getElements);
    }

    /**
     * Exact-match id search that returns null when the cluster is absent, mirroring
     * queryHostsByHostId.
     */
    @Override
    public Cluster queryClusterByClusterId(final String clusterId){
        Stream<Cluster> clusters = queryClusters(String.format("id==%s", clusterId));
        Cluster fetchedCluster = Stream.ofNullable(clusters).flatMap(s -> s).findFirst().orElse(null);
        if(fetchedCluster != null){
            log.debug("Cluster with id: {} is present in the inventory.", clusterId);
        } else {
            log.debug("Cluster with id: {} is not present in the inventory.", clusterId);
        }
        return fetchedCluster;
    }

    /**
     * Requires a non-null list. Nulls are dropped, an empty list returns an empty list without a
     * request, and the remaining IDs are joined into one id=in=(...) search.
     */
    @Override
    public List<Cluster> queryClustersByClusterIds(List<String> clusterIds) {
        //Remove any nulls in case input is not sanitized
        clusterIds = clusterIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(clusterIds)) {
            log.info("No cluster IDs provided for querying clusters.");
            return Collections.emptyList();
        }
        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(clusterIds, ","));
        return queryClusters(search).toList();
    }

    /**
     * For example, [c1, null, c2] with status ACTIVE searches id=in=(c1,c2);status==ACTIVE. An
     * empty or all-null list returns an empty stream before the status is used.
     */
    @Override
    public Stream<Cluster> queryClustersByClusterIdsAndStatus(List<String> clusterIds, String status) {
        //Remove any nulls in case input is not sanitized
        clusterIds = clusterIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(clusterIds)) {
            log.info("No cluster IDs provided for querying clusters.");
            return Stream.empty();
        }
        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(clusterIds, ","));
        search += ADDITIONAL_STATUS_CHECK + status;
        return queryClusters(search);
    }

    /**
     * Filters on the DOMAIN_ID association field. getClustersByDomainId, doesDomainHaveCluster and
     * getVdssByDomainId all build on this stream.
     */
    @Override
    public Stream<Cluster> queryClustersByDomain(String domainId) {
        return queryClusters(String.format("%s==%s", QueryType.Association.Cluster.DOMAIN_ID.getValue(), domainId));
    }

    @Override
    public Stream<Cluster> queryClustersByVcenter(String vcenterId) {
        return queryClusters(String.format("%s==%s", QueryType.Association.Cluster.VCENTER_ID.getValue(), vcenterId));
    }

    @Override
    public PageOfCluster queryClusters(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryClusters(search, pageSize, page, sort),
                    "queryClusters");
        } catch (Exception e) {
            log.error("Inventory: getting clusters with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Unfiltered, unsorted page with retry. Failures propagate as the RuntimeException from
     * executeWithRetry, without the extra log line the other overload adds.
     */
    @Override
    public PageOfCluster queryClusters(int pageSize, int page) throws ApiException {
        return executeWithRetry(() -> inventoryServiceApi.queryClusters(null, pageSize, page, null),
                "queryClusters");
    }

    @Override
    public PageOfVcenter queryVcenters(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryVcenters(search, pageSize, page, sort),
                    "queryVcenters");
        } catch (Exception e) {
            log.error("Inventory: getting vCenters with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Paged stream used by the vcenter searches below; queryAllVcenter passes null as the search.
     */
    private Stream<Vcenter> queryVcenters(final String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryVcenters(search, inventoryApiPageSize, pageIndex, null),
                pageOfCluster -> pageOfCluster.getPageMetadata().getTotalPages(), PageOfVcenter::getElements);
    }

    @Override
    public Stream<Vcenter> queryAllVcenter(){
        return queryVcenters(null);
    }

    @Override
    public Stream<Vcenter> queryVcentersByDomainId(String domainId){
        final String search = String.format(SEARCH_DOMAIN_ID_FORMAT, domainId);
        return queryVcenters(search);
    }

    /**
     * Joins the list as given, without the null filtering and empty-list check that the ID
     * variants do. For example, [d1, d2] gives domainId=in=(d1,d2).
     */
    @Override
    public Stream<Vcenter> queryVcentersByDomainIds(List<String> domainIds){
        final String search = String.format(SEARCH_MULTIPLE_DOMAINIDS_FORMAT, StringUtils.join(domainIds, ","));
        return queryVcenters(search);
    }

    @Override
    public Stream<Vcenter> queryVcentersByDomainType(String type){
        final String search = String.format(SEARCH_DOMAIN_TYPE_FORMAT, type);
        return queryVcenters(search);
    }

    /**
     * Nulls are dropped, and an empty list returns an empty stream without a request. For example,
     * [v1, v2] with status ERROR searches id=in=(v1,v2);status==ERROR.
     */
    @Override
    public Stream<Vcenter> queryVcenterByVcenterIdsAndStatus(List<String> vcenterIds, String status) {
        // Remove any nulls in case input is not sanitized
        vcenterIds = vcenterIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(vcenterIds)) {
            log.info("No vcenter IDs provided for querying vcenter.");
            return Stream.empty();
        }
        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(vcenterIds, ","));
        search += ADDITIONAL_STATUS_CHECK + status;
        return queryVcenters(search);
    }

    /**
     * Reuses queryVcentersByIds with a one-element list. A null ID makes List.of throw
     * NullPointerException inside the try, and an empty result throws NoSuchElementException. Both
     * become SDDC_MANAGER_VCENTER_NOT_FOUND_FOR_ID.
     */
    @Override
    public Vcenter queryVcenterById(String vCenterId) {
        log.debug("Fetching vCenter with ID {} from inventory", vCenterId);
        try {
            return queryVcentersByIds(List.of(vCenterId)).stream().findFirst().orElseThrow(NoSuchElementException::new);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VCENTER_NOT_FOUND_FOR_ID, ex);
        }
    }

    /**
     * Same paged search as queryVcenters(String), written inline with the ID filter. The result of
     * toList() is unmodifiable. An empty or all-null input logs a warning and returns an empty
     * list.
     */
    @Override
    public List<Vcenter> queryVcentersByIds(List<String> vCenterIds) {
        // Remove any nulls in case input is not sanitized
        vCenterIds = vCenterIds.stream().filter(Objects::nonNull).toList();
        if (CollectionUtils.isEmpty(vCenterIds)) {
            log.warn("No vCenter IDs provided for querying vCenters");
            return Collections.emptyList();
        }
        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(vCenterIds, ","));
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryVcenters(search, inventoryApiPageSize, pageIndex, null),
                pageOfVcenter -> pageOfVcenter.getPageMetadata().getTotalPages(), PageOfVcenter::getElements).toList();
    }

    /**
     * Single retried page of NsxtCluster records. On failure the search is logged and the
     * exception is rethrown.
     */
    @Override
    public PageOfNsxtCluster queryNsxts(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryNsxts(search, pageSize, page, sort),
                    "queryNsxts");
        } catch (Exception e) {
            log.error("Inventory: getting vCenters with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Paged stream of NsxtCluster records. The ID, status and domain variants below differ only in
     * the search string they build.
     */
    @Override
    public Stream<NsxtCluster> queryNsxts(String search) {
        return InventoryPaginationHelper.stream(
                (pageIndex) -> inventoryServiceApi.queryNsxts(search, inventoryApiPageSize, pageIndex, null),
                pageOfCluster -> pageOfCluster.getPageMetadata().getTotalPages(), PageOfNsxtCluster::getElements);
    }

    @Override
    public Stream<NsxtCluster> queryAllNsxtCluster() {
        return queryNsxts(null);
    }

    /**
     * Nulls are dropped, and an empty list returns an empty stream. For example, [n1] with status
     * ACTIVE searches id=in=(n1);status==ACTIVE.
     */
    @Override
    public Stream<NsxtCluster> queryNsxtClusterByNsxtClusterIdsAndStatus(List<String> nsxtIds, String status) {
        // Remove any nulls in case input is not sanitized
        nsxtIds = nsxtIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(nsxtIds)) {
            log.info("No Nsxt IDs provided for querying NSXT Cluster.");
            return Stream.empty();
        }
        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(nsxtIds, ","));
        search += ADDITIONAL_STATUS_CHECK + status;
        return queryNsxts(search);
    }

    @Override
    public  Stream<NsxtCluster> queryNsxtClusterByNsxtClusterIds(List<String> nsxtClusterIds){
        //Remove any nulls in case input is not sanitized
        nsxtClusterIds = nsxtClusterIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(nsxtClusterIds)) {
            log.info("No NsxtCluster IDs provided for querying NsxtCluster.");
            return Stream.empty();
        }
        String search = String.format(SEARCH_MULTIPLE_IDS_FORMAT, StringUtils.join(nsxtClusterIds, ","));
        return queryNsxts(search);
    }

    /**
     * Single-domain filter domainId==id. queryInvNsxtClusterByDomainId takes the first match from
     * this stream.
     */
    @Override
    public Stream<NsxtCluster> queryNsxtClusterByDomainId(String domainId){
        final String search = String.format(SEARCH_DOMAIN_ID_FORMAT, domainId);

        return queryNsxts(search);
    }

    /**
     * Requires a non-null list, because stream() is called on it. For example, [d1, d2] gives
     * domainId=in=(d1,d2).
     */
    @Override
    public Stream<NsxtCluster> queryNsxtClustersByDomainIds(List<String> domainIds){
        //Remove any nulls in case input is not sanitized
        domainIds = domainIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(domainIds)) {
            log.info("No domain IDs provided for querying NSXT Clusters");
            return Stream.empty();
        }
        // This uses the domainId filter, so the values are matched against the domain ids of the
        // NSX clusters.
        final String search = String.format(SEARCH_MULTIPLE_DOMAINIDS_FORMAT, StringUtils.join(domainIds, ","));
        return queryNsxts(search);
    }

    @Override
    public PageOfNetworkPool queryVcfNetworkPools(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryNetworkPools(null, pageSize, page, sort), // todo add search
                    "queryVcfNetworkPools");
        } catch (Exception e) {
            log.error("Inventory: getting network pools with search query {} failed", search);
            throw e;
        }
    }

    @Override
    public PageOfVspCluster queryVspClusters(String search, int pageSize, int page, String sort) throws ApiException {
        try {
            return executeWithRetry(() -> inventoryServiceApi.queryVspClusters(search, pageSize, page, sort),
                    "queryVspClusters");
        } catch (Exception e) {
            log.error("Inventory: getting VSP Clusters with search query {} failed", search);
            throw e;
        }
    }

    /**
     * Copies domainId, vspClusterId, platformFqdn and type from the inventory-model spec into the
     * generated client's spec of the same name. The create is retried like a read, so a failed
     * create can be sent up to three times.
     */
    @Override
    public VspCluster createVspCluster(VspClusterCreationSpec spec) throws ApiException {
        log.debug("Creating a new VSP cluster: {}", spec);

        com.vmware.cloud.foundation.rest.commonsvcs.model.VspClusterCreationSpec requestSpec =
                new com.vmware.cloud.foundation.rest.commonsvcs.model.VspClusterCreationSpec();
        requestSpec.domainId(spec.getDomainId());
        requestSpec.vspClusterId(spec.getVspClusterId());
        requestSpec.platformFqdn(spec.getPlatformFqdn());
        requestSpec.type(spec.getType());
        
        return executeWithRetry(
                () -> inventoryServiceApi.createVspCluster(requestSpec),
                "createVspCluster");
    }

    /**
     * Passes null to getDomains and returns its list as received. Any failure becomes
     * DOMAIN_DETAILS_NOT_FOUND.
     */
    @Override
    public List<Domain> getDomainsData() {
        log.trace("Fetching Domains data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getDomains(null), "getDomainsData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_DETAILS_NOT_FOUND, ex);
        }
    }

    /**
     * Retried single-domain fetch. The error code carries the domain ID as its argument.
     */
    @Override
    public Domain getDomainById(final String domainId) {
        log.debug("Fetching Domain with ID {} from inventory", domainId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getDomain(domainId), "getDomainById");
        }catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_DOMAIN_NOT_FOUND_FOR_ID.withArgs(domainId), e);
        }
    }

    /**
     * Blank names fail Validate before the try. NoSuchElementException is rethrown untouched so
     * getOptionalDomainByName can turn it into an empty Optional. Every other failure, including
     * the service exception from getDomainsData, is wrapped again as DOMAIN_DETAILS_NOT_FOUND.
     * Matching is exact and case-sensitive, and the first match wins.
     */
    @Override
    public Domain getDomainByName(String domainName) {
        Validate.notBlank(domainName, "Domain name cannot be blank");
        try {
            return getDomainsData().stream()
                    .filter(d -> domainName.equals(d.getName()))
                    .findFirst()
                    .orElseThrow(() -> new NoSuchElementException("Domain with name %s cannot be found".formatted(domainName)));
        } catch (NoSuchElementException e) {
            throw e;
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_DETAILS_NOT_FOUND, e);
        }
    }

    /**
     * Only SddcManagerServicesIsException is mapped to false; any other failure from the paged
     * query propagates.
     */
    @Override
    public boolean isManagementDomainPresent() {
        try {
            final Stream<Domain> queryResult = queryDomains(String.format("type==%s", Domain.TypeEnum.MANAGEMENT.name()));
            return Stream.ofNullable(queryResult).flatMap(s -> s).findAny().isPresent();
        } catch (SddcManagerServicesIsException ex) {
            return false;
        }
    }

    /**
     * Fetches the full domain list and compares IDs locally. A failed fetch throws rather than
     * returning false, unlike isClusterPresent.
     */
    @Override
    public boolean isDomainPresent(final String domainId) {
        log.debug("Checking if domain with ID {} exists in inventory", domainId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getDomains(null), "getDomains").stream().anyMatch(d -> d.getId().equals(domainId));
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_DOMAIN_NOT_FOUND_FOR_ID.withArgs(domainId), e);
        }
    }

    /**
     * Reads every cluster and filters locally by vcenterId. A null list from the API gives a new,
     * mutable, empty ArrayList.
     */
    @Override
    public List<Cluster> getClustersByVcenterId(String vcenterId) {
        try {
            List<Cluster> clusters = executeWithRetry(() -> inventoryServiceApi.getClusters(null), "getClusters");
            if(clusters != null) {
                return clusters.stream().filter(cluster -> cluster.getVcenterId().equals(vcenterId)).collect(Collectors.toList());
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_DETAILS_NOT_FOUND, e);
        }
    }

    /**
     * Collects the paged domain-filter stream into an unmodifiable list. Any failure while
     * collecting becomes CLUSTER_DETAILS_NOT_FOUND.
     */
    @Override
    public List<Cluster> getClustersByDomainId(String domainId) {
        try {
            return this.queryClustersByDomain(domainId).toList();
        }
        catch (Exception e){
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_DETAILS_NOT_FOUND, e);
        }

    }

    /**
     * Stops at the first cluster found. Errors are not wrapped, so query failures propagate as
     * thrown.
     */
    @Override
    public boolean doesDomainHaveCluster(final String domainId) {
        return queryClustersByDomain(domainId).findAny().isPresent();
    }

    /**
     * Every failure, including errors left after all retries, returns false, so callers cannot
     * tell a failed lookup from a missing cluster. The check after the call keeps only entries
     * whose ID equals clusterId.
     */
    @Override
    public boolean isClusterPresent(final String clusterId) {
        log.debug("Checking if cluster with ID {} exists in inventory", clusterId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getClusters(clusterId), "getClusters").stream()
                    .anyMatch(cluster -> cluster.getId().equals(clusterId));
        } catch (Exception e) {
            log.error("Not able to find cluster with cluster id {} from inventory ", clusterId);
            return false;
        }
    }

    @Override
    public List<Cluster> getClustersData() {
        log.trace("Fetching Clusters data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getClusters(null), "getClustersData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_DETAILS_NOT_FOUND, ex);
        }
    }

    /**
     * Filters the returned list to the exact ID and takes the first match. A miss throws
     * NoSuchElementException. Any failure is wrapped into ResourceNotFoundException with
     * CLUSTER_WITH_ID_NOT_FOUND, not the service exception used elsewhere.
     */
    @Override
    public Cluster getClusterDataById(final String clusterId) {
        log.debug("Fetching Cluster with ID {} from inventory", clusterId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getClusters(clusterId), "getClusterDataById").stream()
                    .filter(c -> c.getId().equals(clusterId))
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (Exception ex) {
            throw new ResourceNotFoundException(SddcManagerIsErrorCodes.CLUSTER_WITH_ID_NOT_FOUND.withArgs(clusterId), ex);
        }
    }

    /**
     * Scans every cluster for a sourceId equal to the MOID and returns the first match's inventory
     * ID. getClusterByClusterMoid runs the same scan but also requires a matching vcenterId. A
     * null MOID fails inside the filter and is wrapped the same way as a miss.
     */
    @Override
    public String getClusterIdByClusterMoid(final String clusterMoid) {
        log.debug("Fetching Cluster with MOID {} from inventory", clusterMoid);
        try {
            Cluster cluster = getClustersData().stream()
                    .filter(c -> clusterMoid.equals(c.getSourceId()))
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
            return cluster.getId();
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_WITH_MOID_NOT_FOUND.withArgs(clusterMoid), ex);
        }
    }

    @Override
    public Cluster getClusterByClusterMoid(String clusterMoid, String vCenterId){
        log.debug("Fetching Cluster with MOID {} for vCenter Id {} from inventory", clusterMoid, vCenterId);
        try{
            Cluster cluster = getClustersData().stream()
                    .filter(c -> clusterMoid.equals(c.getSourceId()) && vCenterId.equals(c.getVcenterId()))
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
            return cluster;
        }
        catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_WITH_MOID_NOT_FOUND.withArgs(clusterMoid), ex);
        }
    }

    @Override
    public List<Vcenter> getVcentersData() {
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVcenters(null), "getVcentersData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VCENTER_NOT_FOUND, ex);
        }
    }

    /**
     * Both IDs are validated before the try. The association is posted to the extension endpoint
     * through RestOperations, so it is not retried. Any failure becomes
     * FAILED_TO_CREATE_VCENTER_TO_PSC_ASSOCIATION.
     */
    @Override
    public void createUpdateVcenterAndPscAssociation(String vcenterId, String pscId) {
        Validate.notBlank(vcenterId, "vCenter ID cannot be blank");
        Validate.notBlank(pscId, "PSC ID cannot be blank");

        try {
            VcenterAndPsc vcenterAndPsc = new VcenterAndPsc(vcenterId, pscId);
            String url = getInventoryViExtensionsApiUrl("/vcenter-to-psc");
            getInventoryRestOperations().postForEntity(url, vcenterAndPsc, VcenterAndPsc.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_CREATE_VCENTER_TO_PSC_ASSOCIATION, e);
        }
    }

    /**
     * Takes the first element the API returns for the ID without checking its ID, unlike
     * getClusterDataById, which filters on the ID.
     */
    @Override
    public Vcenter getVcenterDataById(final String vcenterId) {
        log.debug("Fetching vCenter with ID {} from inventory", vcenterId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVcenters(vcenterId), "getVcenterDataById").stream()
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VCENTER_NOT_FOUND_FOR_ID.withArgs(vcenterId), e);
        }
    }

    /**
     * Scans all vcenters for domainType MANAGEMENT. The service exception from getVcentersData
     * passes through as thrown. A miss or any other failure becomes
     * MANAGEMENT_VCENTER_DETAILS_NOT_FOUND.
     */
    @Override
    public Vcenter getManagementVcenter() {
        log.debug("Fetching Management vCenter data from inventory");
        try {
            return getVcentersData().stream()
                    .filter(v -> v.getDomainType().equals(Vcenter.DomainTypeEnum.MANAGEMENT))
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (SddcManagerServicesIsException e) {
            throw e;
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.MANAGEMENT_VCENTER_DETAILS_NOT_FOUND, ex);
        }
    }

    /**
     * Validate sits inside the try, so a blank ID is wrapped as
     * SDDC_MANAGER_VCENTER_NOT_FOUND_FOR_CLUSTER. The lookup has two steps: the cluster by ID,
     * then the vcenter by the cluster's vcenterId. A SddcManagerServicesIsException from either
     * step passes through unchanged.
     */
    @Override
    public Vcenter getVcenterDataForCluster(final String clusterId) {
        log.debug("Fetching vCenter data for cluster wit ID {} from inventory", clusterId);
        try {
            Validate.notBlank(clusterId, "Cluster ID cannot be blank");
            Cluster cluster = getClusterDataById(clusterId);
            return getVcenterDataById(cluster.getVcenterId());
        } catch (SddcManagerServicesIsException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VCENTER_NOT_FOUND_FOR_CLUSTER.withArgs(clusterId), ex);
        }
    }

    @Override
    public List<VcfService> getVcfServicesData() {
        log.debug("Fetching VCF Services data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVcfServices(null), "getVcfServicesData");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VCF_SERVICES_NOT_FOUND, e);
        }
    }

    /**
     * Fetches every service and returns the ID of the first whose name enum equals the argument. A
     * miss or failure becomes VCF_SERVICE_NOT_FOUND, with the enum as its argument.
     */
    @Override
    public String getVcfServiceIdData(VcfService.NameEnum vcfService) {
        log.debug("Fetching VCF Service ID for service {} from inventory", vcfService);
        try {
            VcfService service = executeWithRetry(() -> inventoryServiceApi.getVcfServices(null), "getVcfServiceIdData").stream()
                    .filter(d -> d.getName().equals(vcfService))
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
            return service.getId();
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VCF_SERVICE_NOT_FOUND.withArgs(vcfService), ex);
        }
    }

    /**
     * Returns true only when the retried call returns a non-empty list. A null list, an empty list
     * or any failure gives false.
     */
    @Override
    public boolean isNsxtEdgeClusterPresent(String clusterId) {
        try {
            return CollectionUtils.isNotEmpty(
                    executeWithRetry(() -> inventoryServiceApi.getNsxtEdgeClusters(clusterId), "isNsxtEdgeClusterPresent")
            );
        } catch (Exception e) {
            log.error("NSX-T edge cluster with id {} not found", clusterId);
            return false;
        }
    }

    @Override
    public List<NsxtEdgeCluster> getNsxtEdgeClustersData() {
        log.debug("Fetching NSX Edge Clusters data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getNsxtEdgeClusters(null), "getNsxtEdgeClustersData");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_EDGE_CLUSTERS, e);
        }
    }

    /**
     * The supplier returns null only to satisfy ApiCallSupplier. The update is retried on failure
     * and, once attempts run out, wrapped as FAILED_TO_UPDATE_EDGE_CLUSTER_STATUS.
     */
    @Override
    public void updateNsxtEdgeClusterData(NsxtEdgeCluster nsxtEdgeCluster) {
        log.debug("Updating NSX Edge Cluster data: {} in inventory", nsxtEdgeCluster);
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateNsxtEdgeCluster(nsxtEdgeCluster, nsxtEdgeCluster.getId());
                return null;
            }, "updateNsxtEdgeClusterData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_EDGE_CLUSTER_STATUS, ex);
        }
    }

    @Override
    public List<NsxALBCluster> getNsxALBClustersData() {
        log.debug("Fetching NSX ALB Clusters data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getNsxAlbClusters(null), "getNsxALBClustersData");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_ALB_CLUSTERS, e);
        }
    }

    /**
     * Calling get(0) on an empty result throws IndexOutOfBoundsException, which is wrapped into
     * FAILED_TO_FETCH_ALB_CLUSTERS like any other failure.
     */
    @Override
    public NsxALBCluster getNsxALBClustersDataById(String id) {
        log.debug("Fetching NSX ALB Clusters data from inventory with ID - {}", id);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getNsxAlbClusters(id), "getNsxALBClustersDataById").get(0);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_ALB_CLUSTERS, e);
        }
    }

    /**
     * No try block. Retry failures propagate as RuntimeException and an empty result as
     * NoSuchElementException, both unwrapped. getNsxALBClustersDataByNsxId behaves the same way
     * for its ID filter.
     */
    @Override
    public NsxALBCluster getNsxALBClustersDataByDomainId(String domainId) {
        log.debug("Fetching NSX ALB Clusters data from inventory with domain  ID - {}", domainId);
        return executeWithRetry(() -> inventoryServiceApi.getNsxAlbClustersByDomainId(domainId), "getNsxALBClustersDataByDomainId").stream()
                .findFirst()
                .orElseThrow(NoSuchElementException::new);
    }

    @Override
    public NsxALBCluster getNsxALBClustersDataByNsxId(String nsxId) {
        log.debug("Fetching NSX ALB Clusters data from inventory with Nsx ID - {}", nsxId);
        return executeWithRetry(() -> inventoryServiceApi.getNsxAlbClustersByNsxId(nsxId), "getNsxALBClustersDataByNsxId").stream()
                .findFirst()
                .orElseThrow(NoSuchElementException::new);
    }


    @Override
    public Collection<HcxManager> getHcxManagers() {
        log.debug("Fetching all HCX Managers data from inventory");
        try {
            return executeWithRetry(inventoryServiceApi::getHcxManagers, "getHcxManagers");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_HCX_MANAGERS, e);
        }
    }

    /**
     * Returns the first manager for the domain, or null when there is none. Only a failed call
     * raises FAILED_TO_FETCH_HCX_MANAGERS.
     */
    @Override
    public HcxManager getHcxManagersDataByDomainId(String domainId) {
        log.debug("Fetching HCX Manager data from inventory with domain ID - {}", domainId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getHcxManagersByDomainId(domainId), "getHcxManagersDataByDomainId").stream()
                    .findFirst()
                    .orElse(null);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_HCX_MANAGERS, e);
        }
    }

    /**
     * Fetches all edge clusters, then filters locally by status equality. Errors come from
     * getNsxtEdgeClustersData.
     */
    @Override
    public List<NsxtEdgeCluster> getNsxtEdgeClustersByStatus(NsxtEdgeCluster.StatusEnum status) {
        log.debug("Fetching NSX Edge Clusters with status: {} from inventory", status);
        final List<NsxtEdgeCluster> edgeClustersList = getNsxtEdgeClustersData();
        return edgeClustersList.stream()
                .filter(entity -> entity.getStatus().equals(status))
                .collect(Collectors.toList());
    }

    @Override
    public List<Psc> getPscsData() {
        log.debug("Fetching PSCs data from the SDDC Manager inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getPscs(null), "getPscsData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_PSC_NOT_FOUND, ex);
        }
    }

    /**
     * Takes the first element for the ID. An empty result or any failure becomes
     * SDDC_MANAGER_PSC_NOT_FOUND_FOR_ID, carrying the ID.
     */
    @Override
    public Psc getPscById(final String pscId) {
        log.debug("Fetching PSC with ID {} from inventory", pscId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getPscs(pscId), "getPscById").stream()
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_PSC_NOT_FOUND_FOR_ID.withArgs(pscId), e);
        }
    }

    /**
     * Returns null in two cases: a blank domain ID, without making a call, and any failure left
     * after the retries, which is only logged. Callers must handle null.
     */
    @Override
    public Psc getPscForDomain(final String domainId) {
        if (StringUtils.isBlank(domainId)) {
            return null;
        }

        try {
            return executeWithRetry(() -> inventoryServiceApi.getDomainPsc(domainId), "getDomainPsc");
        } catch (Exception e) {
            log.error("Unable to fetch inventory for domain: " + domainId, e);
            return null;
        }
    }

    /**
     * Reads the inventory-model Psc type, not the generated client's Psc, from the extension
     * endpoint without retry. A null body gives an empty list.
     */
    @Override
    public List<com.vmware.evo.sddc.inventory.model.Psc> getTruePscs() {
        try {
            String url = getInventoryViExtensionsApiUrl("/true-pscs");
            com.vmware.evo.sddc.inventory.model.Psc[] response =
                    getInventoryRestOperations().getForObject(url, com.vmware.evo.sddc.inventory.model.Psc[].class);
            return response != null ? Arrays.asList(response) : Collections.emptyList();
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_PSC_NOT_FOUND, e);
        }
    }

    /**
     * Posted through RestOperations without retry. The response is read as the inventory-model Psc
     * and discarded.
     */
    @Override
    public void createPsc(com.vmware.evo.sddc.inventory.model.Psc psc) {
        try {
            String url = getInventoryViExtensionsApiUrl("/psc");
            getInventoryRestOperations().postForEntity(url, psc, com.vmware.evo.sddc.inventory.model.Psc.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_PSC_CREATION_FAILED, e);
        }
    }

    @Override
    public void deletePsc(String pscId) {
        try {
            String url = getInventoryApiUrl(PSCS + "/" + pscId);
            getInventoryRestOperations().delete(url);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_PSC_DELETION_FAILED.withArgs(pscId), ex);
        }
    }

    /**
     * Calls the API directly, so unlike most generated-client calls here it is not retried. The
     * failure is logged with the PSC ID before it is wrapped.
     */
    @Override
    public void updatePsc(Psc psc) {
        try {
            inventoryServiceApi.updatePsc(psc, psc.getId());
        } catch (Exception e) {
            log.error("Unable to update psc: {}", psc.getId(), e);
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_PSC, e);
        }
    }


    @Override
    public List<Vrli> getVrlisData() {
        log.debug("Fetching vRLIs data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVrlis(null), "getVrlisData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VRLI_NOT_FOUND, ex);
        }
    }

    /**
     * Returns the list the API gives for the ID, which may be empty, without taking its first
     * element. getVrslcmById and getVropsById follow the same pattern.
     */
    @Override
    public List<Vrli> getVrliById(final String vrliId) {
        log.debug("Fetching vRLI with ID {} from inventory", vrliId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVrlis(vrliId), "getVrliById");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VRLI_NOT_FOUND_FOR_ID.withArgs(vrliId), ex);
        }
    }

    @Override
    public List<Vrslcm> getVrslcmsData() {
        log.debug("Fetching vRSLCM with from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVrslcms(null), "getVrslcmsData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VRSLCM_NOT_FOUND, ex);
        }
    }

    @Override
    public List<Vrslcm> getVrslcmById(final String vrslcmId) {
        log.debug("Fetching vRSLCM with ID {} from inventory", vrslcmId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVrslcms(vrslcmId), "getVrslcmById");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VRSLCM_NOT_FOUND_FOR_ID.withArgs(vrslcmId), ex);
        }
    }


    /**
     * Sends a PATCH with the spec to /inventory/entities under the base address, with the entity
     * ID appended. The response is read as the spec type and discarded. Failures reuse the
     * domain-inventory update error code with the entity ID.
     */
    @Override
    public void updateEntity(String id, InventoryEntityUpdateSpec spec) {
        try {
            String url = getInventoryApiUrl(PATCH_ENTITY + "/" + id);
            this.getInventoryRestOperations().patchForObject(url, spec, InventoryEntityUpdateSpec.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED.withArgs(id), e);
        }
    }

    /**
     * Returns null, not an empty list, when the call fails after retries; the failure is only
     * logged.
     */
    @Override
    public List<Vra> getVras() {
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVras(null), "getVras");
        } catch (Exception e) {
            log.error("Unable to get VMware Aria Automation connections from inventory:", e);
            return null;
        }
    }

    /**
     * Drops null elements from the returned list. A null list fails on stream() and is wrapped as
     * VROPS_NOT_FOUND, and getWsaData behaves the same way with WSA_NOT_FOUND.
     */
    @Override
    public List<Vrops> getVropsData() {
        log.debug("Fetching VROPs data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVrops(null), "getVropsData").stream()
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VROPS_NOT_FOUND, ex);
        }
    }

    @Override
    public List<Wsa> getWsaData() {
        log.debug("Fetching WSA data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getWsa(null), "getWsaData").stream()
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.WSA_NOT_FOUND, ex);
        }
    }

    @Override
    public List<Vrops> getVropsById(final String vropsId) {
        log.debug("Fetching VROPs with ID {} from inventory", vropsId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVrops(vropsId), "getVropsById");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VROPS_NOT_FOUND_FOR_ID.withArgs(vropsId), ex);
        }
    }

    /**
     * Maps only the not-found case to an empty Optional. Blank names and fetch failures still
     * throw from getDomainByName.
     */
    @Override
    public Optional<Domain> getOptionalDomainByName(String domainName) {
        try {
            return Optional.of(getDomainByName(domainName));
        } catch (NoSuchElementException e) {
            return Optional.empty();
        }
    }

    /**
     * Sends the single domain ID as the domainIds parameter, with isDefault omitted, and uses the
     * first inventory returned. A null includeStandAloneHosts omits that parameter. A miss or any
     * failure becomes DOMAIN_INVENTORY_NOT_FOUND.
     */
    @Override
    public DomainInventory getDomainInventory(String domainId, Boolean includeStandAloneHosts) {
        try {
            return getDomainInventories(Collections.singletonList(domainId), null, includeStandAloneHosts)
                    .stream()
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_INVENTORY_NOT_FOUND, ex);
        }
    }

    @Override
    public DomainInventory getDomainInventory(String domainId) {
        return getDomainInventory(domainId, null);
    }

    /**
     * Searches domains by type MANAGEMENT and takes the first. The not-found exception thrown
     * inside the try is caught by the same try and wrapped again, so callers see
     * DOMAIN_INVENTORY_NOT_FOUND for both a miss and a failed query.
     */
    @Override
    public Domain getManagementDomain() {
        log.debug("Fetching Management Domain from inventory");
        try {
            final Stream<Domain> fetchedDomains = queryDomains(String.format(SEARCH_DOMAIN_TYPE_FORMAT, Domain.TypeEnum.MANAGEMENT.name()));
            return Stream.ofNullable(fetchedDomains).flatMap(s -> s).findFirst()
                    .orElseThrow(() -> new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_INVENTORY_NOT_FOUND));
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_INVENTORY_NOT_FOUND, ex);
        }
    }


    /**
     * Returns a fixed value without contacting the inventory.
     */
    @Override
    public String getSkuType() {
        log.debug("Fetching SKU type");
        return "VSAN";
    }

    /**
     * Failures here and in getProxyConfiguration share the error code
     * SDDC_MANAGER_SYSTEM_INFO_NOT_FOUND.
     */
    @Override
    public SystemInfo getSystemInfo() {
        log.debug("Fetching System Info data from inventory");
        try {
            return executeWithRetry(inventoryServiceApi::getSystemInfo, "getSystemInfo");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_SYSTEM_INFO_NOT_FOUND, ex);
        }
    }

    @Override
    public ProxyConfiguration getProxyConfiguration() {
        try {
            return executeWithRetry(inventoryServiceApi::getProxyConfiguration, "getProxyConfiguration");
        } catch(Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_SYSTEM_INFO_NOT_FOUND, ex);
        }
    }

    // =================================================================================
    // Esxis
    // =================================================================================

    private List<Esxi> getEsxis(List<String> esxiIds, List<String> hostNames, Boolean unassignedOnly, String clusterId, String domainId) {
        // A non-null but empty ID or hostname list returns an empty list without a request, while
        // null means no filter on that field. For example, getEsxis(List.of()) returns an empty
        // list, but getEsxis((List<String>) null) fetches every esxi.
        try {
            if((esxiIds != null && CollectionUtils.isEmpty(esxiIds)) || (hostNames != null && CollectionUtils.isEmpty(hostNames))){
                log.warn("Provided empty ESXI IDs: {} or Host Names: {} data to filter by, returning empty list", esxiIds, hostNames);
                return Collections.emptyList();
            }
            String apiUrl = getApiUrlForEsxisWithQueryParams(esxiIds, hostNames, unassignedOnly, clusterId, domainId);
            // Plain RestOperations GET without retry. A null body gives an empty list, and any
            // failure becomes ESXIS_NOT_FOUND.
            Esxi[] esxis = getInventoryRestOperations().getForObject(apiUrl, Esxi[].class);
            return esxis != null ? Arrays.asList(esxis) : Collections.emptyList();
        } catch (Exception ex) {

            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.ESXIS_NOT_FOUND, ex);
        }
    }

    /**
     * Adds each filter only when it is set, in a fixed order. For example, IDs [e1, e2] with
     * clusterId c1 give the extension esxis path with ?esxisIds=e1,e2&clusterId=c1. unassignedOnly
     * appears only for TRUE, and blank clusterId or domainId values are skipped.
     */
    protected String getApiUrlForEsxisWithQueryParams(List<String> esxiIds, List<String> hostNames,
                                                      Boolean unassignedOnly, String clusterId, String domainId) {
        // Base URL for Esxis
        String baseUrl = getInventoryViExtensionsApiUrl("/esxis");

        // Use UriComponentsBuilder to construct the URL with query parameters
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.fromUriString(baseUrl);

        if(Boolean.TRUE.equals(unassignedOnly)) {
            uriComponentsBuilder.queryParam("unassignedOnly", BooleanUtils.toBoolean(unassignedOnly));
        }

        if (CollectionUtils.isNotEmpty(esxiIds)) {
            uriComponentsBuilder.queryParam("esxisIds", String.join(",", esxiIds));
        }

        if (CollectionUtils.isNotEmpty(hostNames)) {
            uriComponentsBuilder.queryParam("esxisHostNames", String.join(",", hostNames));
        }

        if (StringUtils.isNotBlank(clusterId)) {
            uriComponentsBuilder.queryParam("clusterId", clusterId);
        }

        if (StringUtils.isNotBlank(domainId)) {
            uriComponentsBuilder.queryParam("domainId", domainId);
        }

        return uriComponentsBuilder.build().toUriString();
    }

    /**
     * The cast selects the public single-list overload, where null means no ID filter, so every
     * esxi is returned.
     */
    @Override
    public List<Esxi> getEsxis() {
        return getEsxis((List<String>) null);
    }

    /**
     * Requests the single ID and takes the first result. A miss raises NoSuchElementException; it,
     * and the ESXIS_NOT_FOUND from getEsxis, are wrapped again as ESXIS_NOT_FOUND.
     */
    @Override
    public Esxi getEsxi(final String esxiId) {
        try {
            return this.getEsxis(Collections.singletonList(esxiId)).stream().findFirst().orElseThrow(NoSuchElementException::new);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.ESXIS_NOT_FOUND, ex);
        }
    }

    @Override
    public List<Esxi> getEsxis(List<String> esxiIds) {
        return this.getEsxis(esxiIds, null, null, null, null);
    }

    @Override
    public List<Esxi> getEsxisByClusterId(String clusterId) {
        return this.getEsxis(null, null, null, clusterId, null);
    }

    @Override
    public List<Esxi> getEsxisByDomainId(String domainId) {
        // domainId is passed only in the domainId position, so the request filters by domainId
        // alone.
        return this.getEsxis(null, null, null, null, domainId);
    }

    @Override
    public List<Esxi> getEsxisByHostnames(List<String> esxiHostnames) {
        return this.getEsxis(null, esxiHostnames, null, null, null);
    }

    /**
     * Splits the names into sublists of 50 (this local size, not the batchSize field), sends one
     * GET per sublist and concatenates the results in order. For example, 120 names give requests
     * of 50, 50 and 20 names. An empty list makes no request and returns an empty list.
     */
    @Override
    public List<Esxi> getEsxisByHostnamesInBatches(final List<String> esxiHostnames) {
        // Break the hostnames into smaller batches
        final int batchSize = 50;
        List<List<String>> batches = ListUtils.partition(esxiHostnames, batchSize);

        log.debug("Fetching {} hosts by hostname in {} batches: {} ", esxiHostnames.size(), batches.size(), batches);

        return batches.stream()
                .flatMap(batch -> getEsxisByHostnames(batch).stream())
                .collect(Collectors.toList());
    }

    @Override
    public void addEsxi(Esxi esxi) {
        throw new NotImplementedException("Not Implemented - for use in testing only");
    }

    /**
     * Sets unassignedOnly TRUE with no other filter. getUnassignedEsxisByIds adds an ID filter, so
     * an empty ID list there returns an empty list without a request.
     */
    @Override
    public List<Esxi> getUnassignedEsxis() {
        return getEsxis(null, null, Boolean.TRUE, null, null);
    }

    @Override
    public List<Esxi> getUnassignedEsxisByIds(List<String> esxiIds) {
        return getEsxis(esxiIds, null, Boolean.TRUE, null, null);
    }

    /**
     * Copies the collection into a list for getEsxis. An empty collection yields an empty list
     * without a request, and a null collection fails in the ArrayList constructor.
     */
    @Override
    public List<Esxi> findEsxis(final Collection<String> hostIds) {
        return this.getEsxis(new ArrayList<>(hostIds));
    }

    @Override
    public List<Esxi> findClusterEsxis(String clusterId) {
        return this.getEsxis(null, null, null, clusterId, null);
    }


    // VDS

    @Override
    public List<Vds> getVdssData() {
        // Retried fetch of every Vds, passing null as the ID. Several lookups below fetch the same
        // full list and filter it locally.
        log.debug("Fetching VDSs data from inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVds(null), "getVdsData");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VDSS_NOT_FOUND, e);
        }
    }

    @Override
    public List<Vds> getVdsById(final String vdsId) {
        log.debug("Fetching VDS for ID {} from inventory", vdsId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getVds(vdsId), "getVdsById");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VDSS_NOT_FOUND, e);
        }
    }

    @Override
    public List<Vds> getVdssByClusterId(final String clusterId) {
        log.debug("Fetching VDS for cluster with ID {} from inventory", clusterId);
        try {
            // Keeps each Vds whose clusterIds list contains the cluster. A Vds with a null
            // clusterIds list fails in the filter, and the whole call is then wrapped as
            // VDSS_NOT_FOUND.
            return executeWithRetry(() -> inventoryServiceApi.getVds(null), "getVdssByClusterId").stream()
                    .filter(v -> v.getClusterIds().contains(clusterId))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VDSS_NOT_FOUND, e);
        }
    }

    @Override
    public List<Vds> getVdssByDomainId(String domainId) {
        log.debug("Fetching VDSes for domain with ID {} from inventory", domainId);
        try {
            // Collects the domain's cluster IDs first, then keeps every Vds that shares at least
            // one of them. For example, with domain clusters [c1, c2], a Vds with [c2, c9] is
            // kept, one with [c3] is dropped, and one with no clusters is dropped by the emptiness
            // filter before the disjoint check.
            final List<String> clusterIdsInDomain = queryClustersByDomain(domainId).map(Cluster::getId).toList();
            return executeWithRetry(() -> inventoryServiceApi.getVds(null), "getVdssByDomainId").stream()
                    .filter(vds -> CollectionUtils.isNotEmpty(vds.getClusterIds()))
                    .filter(vds -> {
                        final List<String> clusterIdsOfVds = vds.getClusterIds();
                        return !Collections.disjoint(clusterIdsInDomain, clusterIdsOfVds);
                    })
                    .toList();
        } catch (SddcManagerServicesIsException ex) {
            throw ex;
        }catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VDSS_NOT_FOUND, e);
        }
    }

    @Override
    public List<Vds> getVdssAssociatedWithDefaultClusterOfManagementDomain() {
        try {
            // A null result means either no management domain or no default cluster in it. Both
            // give DEFAULT_CLUSTER_OF_MANAGEMENT_DOMAIN_NOT_FOUND, which the catch below rethrows
            // without wrapping it again.
            Cluster defaultCluster = queryDefaultClusterForManagementDomain();
            if (defaultCluster == null) {
                throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DEFAULT_CLUSTER_OF_MANAGEMENT_DOMAIN_NOT_FOUND);
            }

            List<String> vdsIds = defaultCluster.getVdsIds();
            if (CollectionUtils.isEmpty(vdsIds)) {
                log.warn("No VDS IDs found for the default cluster {} of the management domain", defaultCluster.getId());
                return Collections.emptyList();
            }

            log.debug("Found the following VDS ID(s) for the default cluster {} of the management domain: {}",
                    defaultCluster.getId(), String.join(", ", vdsIds));

            // Drops null entries, then keeps the Vds records whose ID is in the default cluster's
            // vdsIds. IDs with no matching Vds are simply absent from the result.
            return getVdssData().stream()
                    .filter(Objects::nonNull)
                    .filter(v -> vdsIds.contains(v.getId()))
                    .toList();
        } catch (SddcManagerServicesIsException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.VDSS_NOT_FOUND, ex);
        }
    }

    @Override
    public Vds getVdsUsedByNsxOverlayForCluster(String clusterId) {
        try {
            // Looks up the cluster first, then takes the first of its Vds that isOverlayVds
            // accepts. If none qualifies, Optional.get throws NoSuchElementException, which is
            // wrapped as FAILED_TO_FETCH_INVENTORY_DATA with the argument VDSes.
            final Cluster cluster = getClusterDataById(clusterId);
            return getVdssData().stream()
                    .filter(v -> cluster.getVdsIds().contains(v.getId()))
                    .filter(this::isOverlayVds)
                    .findFirst()
                    .get();
        } catch (SddcManagerServicesIsException ex) {
            throw ex;
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_INVENTORY_DATA.withArgs("VDSes"), e);
        }
    }

    /**
     * Update the esxi host(s) in the inventory.
     *
     * @param esxis the hosts to be updated in the inventory
     */
    @Override
    public void updateEsxi(List<Esxi> esxis) {
        try {
            // An empty list returns before any request. This is the only call in the class that
            // uses the extended-timeout client, and the PUT is not retried.
            if (esxis.isEmpty()) {
                return;
            }
            String url = getInventoryViExtensionsApiUrl("/esxis");
            getInventoryRestOperationsWithTimeouts().put(url, esxis);
        } catch (Exception ex){
            log.debug("Failed to update the list of esxi in the inventory: {}", esxis.stream().map(BaseEntity::getId).collect(Collectors.toList()));
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_ESXI_FAILED, ex);
        }
    }

    /**
     * Sends the whole domain inventory to the clusters endpoint with a PUT. On failure, the error
     * names the ID of the first cluster in the inventory.
     */
    @Override
    public void updateCluster(DomainInventory domainInventory) {
        try {
            String url = getInventoryViExtensionsApiUrl("/clusters");
            getInventoryRestOperations().put(url, domainInventory);
        } catch (Exception e) {
            String clusterId = domainInventory.getClusters().iterator().next().getId();
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.UPDATE_CLUSTER_FAILED.withArgs(clusterId));
        }
    }

    @Override
    public void updateDomainInventory(DomainInventory domainInventory) {
        try {
            String url = getInventoryViExtensionsApiUrl("/domainInventory");
            getInventoryRestOperations().put(url, domainInventory);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED.withArgs(domainInventory.getDomain().getId()), e);
        }
    }

    @Override
    public void updateNetworkPools(List<NetworkPool> networkPools) {
        try {
            String url = getInventoryViExtensionsApiUrl("/networkpools");
            getInventoryRestOperations().put(url, networkPools);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_NETWORK_POOLS_FAILED.withArgs(), e);
        }
    }

    /**
     * Retried update through the generated client; the error code carries the domain ID.
     */
    @Override
    public void updateDomain(Domain domain) {
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateDomain(domain, domain.getId());
                return null;
            }, "updateDomain");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_DOMAIN_BY_ID.withArgs(domain.getId()), e);
        }
    }

    @Override
    public void updateVcfService(VcfService vcfService) {
        log.debug("Updating VCF Service data {} in inventory", vcfService);
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateVcfService(vcfService, vcfService.getId());
                return null;
            }, "updateVcfService");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.UPDATE_VCF_SERVICE_INVENTORY_FAILED.withArgs(vcfService.getName(), vcfService.getVersion()), ex);
        }
    }

    @Override
    public void createVcfService(VcfService vcfService) {
        log.debug("Creating VCF Service: {} in inventory",vcfService.getName());
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.createVcfService(vcfService);
                return null;
            }, "createVcfService");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CREATE_VCF_SERVICE_INVENTORY_FAILED.withArgs(vcfService.getName(), vcfService.getVersion()), ex);
        }
    }

    @Override
    public void deleteVcfServiceData(final String serviceId) {
        log.debug("Deleting VCF Service with ID {} from inventory", serviceId);
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.deleteVcfService(serviceId);
                return null;
            }, "deleteVcfServiceData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DELETE_VCF_SERVICE_INVENTORY_FAILED.withArgs(serviceId), ex);
        }
    }

    /**
     * Posts the domain inventory to the clusters endpoint without retry. The response is read as a
     * String and discarded.
     */
    @Override
    public void postCluster(DomainInventory domainInventory) {
        try {
            getInventoryViExtensionsApiUrl("/clusters");
            getInventoryRestOperations().postForEntity(getInventoryViExtensionsApiUrl("/clusters"), domainInventory, String.class);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_CREATE_CLUSTER_FAILED, ex);
        }
    }

    /**
     * Sends a DELETE to the extension clusters path with the cluster ID appended. Failures reuse
     * SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED with the cluster ID.
     */
    @Override
    public void removeCluster(String clusterId) {
        try {
            String url = getInventoryViExtensionsApiUrl("/clusters" + "/" + clusterId);
            getInventoryRestOperations().delete(url);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED.withArgs(clusterId), ex);
        }
    }

    /**
     * Overload for the inventory-model Cluster: a PUT to the clusters endpoint with the ID in the
     * path, without retry. The generated-model overload below goes through the API with retry
     * instead.
     */
    @Override
    public void updateCluster(com.vmware.evo.sddc.inventory.model.Cluster cluster) {
        String clusterId = cluster.getId();
        try {
            String url = getInventoryViExtensionsApiUrl("/clusters" + "/" + clusterId);
            getInventoryRestOperations().put(url, cluster);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.UPDATE_CLUSTER_STATUS_FAILED.withArgs(clusterId), ex);
        }
    }

    @Override
    public void updateCluster(com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster cluster) {
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateCluster(cluster, cluster.getId());
                return null;
            }, "updateCluster");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_CLUSTER.withArgs(cluster.getId()), e);
        }
    }

    /**
     * Sends the esxi list to the clusters/esxis endpoint with a PUT. The error argument lists the
     * hostnames joined with commas, for example h1,h2.
     */
    @Override
    public void freeEsxis(List<Esxi> esxis) {
        try {
            String url = getInventoryViExtensionsApiUrl("/clusters/esxis");
            getInventoryRestOperations().put(url, esxis);
        } catch (Exception ex){
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED.withArgs(esxis.stream().map(Esxi::getHostname).collect(Collectors.joining(","))), ex);
        }
    }

    @Override
    public void removeDomain(String domainId){
        try {
            String url = getInventoryViExtensionsApiUrl("/domains");
            getInventoryRestOperations().delete(url + "/" +domainId);
        } catch (Exception ex){
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED.withArgs(domainId), ex);
        }
    }

    @Override
    public void removeVds(String vdsId) {
        try {
            String url = getInventoryViExtensionsApiUrl("/vdss");
            getInventoryRestOperations().delete(url + "/" +vdsId);
        } catch (Exception ex){
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_DELETE_VDS.withArgs(vdsId), ex);
        }
    }

    @Override
    public void createDomainInventory(DomainInventory domainInventory) {
        try {
            String url = getInventoryViExtensionsApiUrl("/domainInventory");
            getInventoryRestOperations().postForEntity(url, domainInventory, String.class);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_UPDATE_DOMAIN_INVENTORY_FAILED.withArgs(domainInventory.getDomain().getId()), ex);
        }
    }

    @Override
    public List<SddcManagerController> getSddcManagerControllersData() {
        try {
            return executeWithRetry(() -> inventoryServiceApi.getSddcManagerControllers(null), "getSddcManagerControllersData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_CONTROLLERS_FROM_SDDC_MANAGER, ex);
        }
    }

    /**
     * No try block, so a failure after retries reaches the caller as the RuntimeException from
     * executeWithRetry, not as ApiException.
     */
    @Override
    public SddcManagerController updateSddcManagerController(SddcManagerController controller) throws ApiException {
        return executeWithRetry(() -> inventoryServiceApi.updateSddcManagerController(controller, controller.getId()), "updateSddcManagerController");
    }

    /**
     * Returns the first controller, or an empty Optional when the list is null or empty.
     * Optional.ofNullable also covers a null first element.
     */
    @Override
    public Optional<SddcManagerController> getSddcManagerControllerData() throws ApiException {
        List<SddcManagerController> sddcManagerControllers = executeWithRetry(() -> inventoryServiceApi.getSddcManagerControllers(null), "getSddcManagerControllerData");
        if( sddcManagerControllers != null && !sddcManagerControllers.isEmpty()) {
            return Optional.ofNullable(sddcManagerControllers.get(0));
        }
        return Optional.empty();
    }

    /**
     * An empty list throws inside the try and is wrapped again with the same code. Callers
     * therefore see FAILED_TO_GET_CONTROLLERS_FROM_SDDC_MANAGER both when the call fails and when
     * there are no controllers. Otherwise the first controller's hostname is returned.
     */
    @Override
    public String getSddcManagerHostname() {
        try {
            final List<SddcManagerController> sddcManagerControllers = executeWithRetry(() -> inventoryServiceApi.getSddcManagerControllers(null), "getSddcManagerHostname");

            if (CollectionUtils.isEmpty(sddcManagerControllers)) {
                throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_CONTROLLERS_FROM_SDDC_MANAGER);
            }
            return sddcManagerControllers.get(0).getHostName();
        } catch(Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_CONTROLLERS_FROM_SDDC_MANAGER, ex);
        }
    }

    @Override
    public List<SddcManagerController> getSddcManagerControllerById(String controllerId) {
        try {
           return executeWithRetry(() -> inventoryServiceApi.getSddcManagerControllers(controllerId), "getSddcManagerControllerById");
        } catch(Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_CONTROLLERS_FROM_SDDC_MANAGER, ex);
        }
    }

    /**
     * Posts the cluster to the nsxtclusterdomains path with the domain ID appended;
     * deleteNsxtDomainMapping sends a DELETE to the same path. The error carries the cluster FQDN
     * and the domain ID.
     */
    @Override
    public void createOrUpdateNsxtDomainMapping(com.vmware.evo.sddc.inventory.model.NsxtCluster nsxtManager, String domainId) {
        try {
            String url = getInventoryViExtensionsApiUrl("/nsxtclusterdomains" + "/" + domainId);
            getInventoryRestOperations().postForEntity(url, nsxtManager, String.class);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.NSXT_DOMAIN_MAPPING_ERROR.
                    withArgs(nsxtManager.getClusterFqdn(), domainId), ex);
        }
    }

    @Override
    public void deleteNsxtDomainMapping(String domainId) {
        try {
            String url = getInventoryViExtensionsApiUrl("/nsxtclusterdomains" + "/" + domainId);
            getInventoryRestOperations().delete(url);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.NSXT_DOMAIN_MAPPING_REMOVAL_ERROR.
                    withArgs(domainId), ex);
        }
    }

    /**
     * Scans every NsxtCluster for one whose domainIds contain the domain. A miss throws
     * IllegalStateException, not the service exception. The Optional variant below runs the same
     * scan without throwing.
     */
    @Override
    public NsxtCluster getNsxtClusterDataByDomainId(final String domainId) {
        log.debug("Fetching NSX Cluster from inventory for domain ID {}", domainId);
        return this.getNsxtClustersData().stream()
                .filter(nsxtCluster -> nsxtCluster.getDomainIds().contains(domainId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException(String.format("Unable to find any NSX cluster in the domain %s", domainId)));
    }

    @Override
    public Optional<NsxtCluster> getOptionalNsxtClusterDataByDomainId(String domainId) {
        log.debug("Fetching NSX Cluster from inventory for domain ID {}", domainId);
        return this.getNsxtClustersData().stream()
                .filter(nsxtCluster -> nsxtCluster.getDomainIds().contains(domainId))
                .findFirst();
    }

    /**
     * Scans every vcenter for an equal domainId and takes the first. A miss throws
     * ResourceNotFoundException with the domain ID.
     */
    @Override
    public Vcenter getVcenterDataByDomainId(String domainId) {
        return getVcentersData().stream()
                .filter(vcenter -> vcenter.getDomainId().equals(domainId))
                .findFirst()
                .orElseThrow(() -> new ResourceNotFoundException(SddcManagerIsErrorCodes.SDDC_MANAGER_VCENTER_NOT_FOUND_FOR_DOMAIN_ID.withArgs(domainId)));
    }

    /**
     * Reads the inventory-model Vcenter type from the extension endpoint without retry. A non-null
     * ID adds an id query parameter; null fetches every vcenter.
     */
    @Override
    public List<com.vmware.evo.sddc.inventory.model.Vcenter> getVcenters(String vcenterId) {
        try {
            log.debug("Fetching vCenters from VCF Inventory");
            // Use UriComponentsBuilder to construct the URL with query parameters
            String baseUrl = getInventoryViExtensionsApiUrl("/vcenters");
            UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.fromUriString(baseUrl);
            if (vcenterId != null) {
                log.debug("Fetching vCenter with ID: {}", vcenterId);
                uriComponentsBuilder.queryParam("id", vcenterId);
            }

            String url = uriComponentsBuilder.build().toUriString();
            com.vmware.evo.sddc.inventory.model.Vcenter[] vCenters = getInventoryRestOperations().getForObject(url, com.vmware.evo.sddc.inventory.model.Vcenter[].class);

            return vCenters != null ? Arrays.asList(vCenters) : Collections.emptyList();
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.SDDC_MANAGER_VCENTER_NOT_FOUND, e);
        }
    }

    /**
     * Two overloads, chosen by model type. This one sends the inventory-model Vcenter to the
     * extension endpoint with a PUT, without retry; the next one calls the generated client with
     * retry. Both fail with FAILED_TO_UPDATE_VCENTER.
     */
    @Override
    public void updateVcenter(com.vmware.evo.sddc.inventory.model.Vcenter vcenter) {
        try {
            String url = getInventoryViExtensionsApiUrl("/vcenters");
            getInventoryRestOperations().put(url, vcenter, com.vmware.evo.sddc.inventory.model.Vcenter.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_VCENTER, e);
        }
    }

    @Override
    public void updateVcenter(com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter vcenter) {
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateVcenter(vcenter, vcenter.getId());
                return null;
            }, "updateVcenter");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_VCENTER, e);
        }
    }

    /**
     * addVds and createVds both post to the vdss endpoint. They differ only in the type the
     * response is read as and in the error code.
     */
    @Override
    public void addVds(com.vmware.evo.sddc.inventory.model.Vds vds) {
        try {
            String url = getInventoryViExtensionsApiUrl("/vdss");
            getInventoryRestOperations().postForObject(url, vds, com.vmware.evo.sddc.inventory.model.Vds.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_ADD_VDS
                    .withArgs(vds.getId()), e);
        }
    }
    @Override
    public void updateVds(com.vmware.evo.sddc.inventory.model.Vds vds) {
        try {
            final String url = getInventoryViExtensionsApiUrl("/vdss");
            getInventoryRestOperations().put(url, vds, com.vmware.evo.sddc.inventory.model.Vds.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_VDS
                    .withArgs(vds.getId()), e);
        }
    }

    /**
     * Generated-model overload: a retried API update keyed by the Vds ID.
     */
    @Override
    public void updateVds(Vds vds) {
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateVds(vds, vds.getId());
                return null;
            }, "updateVds");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_VDS.withArgs(vds.getId()), e);
        }
    }

    @Override
    public void createVds(com.vmware.evo.sddc.inventory.model.Vds vds) {
        try {
            final String url = getInventoryViExtensionsApiUrl("/vdss");
            getInventoryRestOperations().postForObject(url, vds, Vds.class);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_CREATE_VDS, e);
        }
    }

    @Override
    public List<NsxtCluster> getNsxtClustersData() {
        log.debug("Fetching NSX Clusters data from the SDDC Manager inventory");
        try {
            return executeWithRetry(() -> inventoryServiceApi.getNsxtClusters(null), "getNsxtClustersData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_NSXT_CLUSTERS, ex);
        }
    }

    /**
     * Matches clusterFqdn case-insensitively with Strings.CI.equals, which is null-safe, so a null
     * vipFqdn matches a cluster whose clusterFqdn is also null.
     */
    @Override
    public Optional<NsxtCluster> getOptionalNsxtCusterDataByVipFqdn(String vipFqdn) {
        List<NsxtCluster> nsxtClusters = getNsxtClustersData();
        return nsxtClusters.stream().filter(nsxtCluster -> Strings.CI.equals(nsxtCluster.getClusterFqdn(), vipFqdn))
                .findFirst();
    }

    /**
     * Takes the first element for the ID without checking its ID. A miss or any failure becomes
     * FAILED_TO_GET_NSXT_CLUSTERS.
     */
    @Override
    public NsxtCluster getNsxtClusterDataById(final String nsxtClusterId) {
        log.debug("Fetching NSX Cluster with ID {} from inventory", nsxtClusterId);
        try {
            return executeWithRetry(() -> inventoryServiceApi.getNsxtClusters(nsxtClusterId), "getNsxtClusterDataById").stream()
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_GET_NSXT_CLUSTERS, ex);
        }
    }

    @Override
    public void updateNsxtClusterData(NsxtCluster nsxtCluster) {
        log.debug("Updating NSX Cluster data: {} in inventory", nsxtCluster);
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.updateNsxtCluster(nsxtCluster, nsxtCluster.getId());
                return null;
            }, "updateNsxtClusterData");
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_UPDATE_INVENTORY_FOR_NSXT, ex);
        }
    }

    /**
     * Synchronized lazy creation: the first caller builds the extended-timeout client for
     * invtBaseUri and later callers reuse it, so a base URI change after first use has no effect
     * on this client.
     */
    private synchronized RestOperations getInventoryRestOperationsWithTimeouts() {
        if (inventoryRestOperationsExtendedTimeouts == null) {
            inventoryRestOperationsExtendedTimeouts = traceableHttpClientFactory.getTraceableRestTemplateExtendedTimeouts().
                    getRestOperations(invtBaseUri);
        }
        return inventoryRestOperationsExtendedTimeouts;
    }

    /**
     * Same lazy, synchronized pattern for the default client, which every other direct REST call
     * in this class uses.
     */
    private synchronized RestOperations getInventoryRestOperations() {
        if (inventoryRestOperations == null) {
            inventoryRestOperations = traceableHttpClientFactory.getTraceableRestTemplate().getRestOperations(invtBaseUri);
        }
        return inventoryRestOperations;
    }

    /**
     * Puts the inventory/extensions/vi prefix in front of the operation path, under the base. For
     * example, /domainInventory becomes the base followed by
     * /inventory/extensions/vi/domainInventory. Operation paths passed here start with a slash.
     */
    String getInventoryViExtensionsApiUrl(String operationUrl) {
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(invtBaseUri);
        return builder.path("inventory/extensions/vi").path(operationUrl).build().toUriString();
    }


    /**
     * Appends the operation path straight to the base, for endpoints outside the extension prefix.
     * For example, /inventory/pscs/p1 becomes the base followed by /inventory/pscs/p1.
     */
    String getInventoryApiUrl(String operationUrl) {
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(invtBaseUri);
        return builder.path(operationUrl).build().toUriString();
    }

    /**
     * A null spec returns null. Otherwise the first NsxtCluster whose clusterFqdn exactly equals
     * the spec's VIP FQDN supplies its first domain ID. The match is case-sensitive, unlike
     * getOptionalNsxtCusterDataByVipFqdn, and the result is null when nothing matches.
     */
    @Override
    public String getDomainIdForNsxtWorkloadGroup(NsxTConfigurationSpec nsxtSpec) {
        log.debug("Fetching domain ID from the SDDC Manager inventory associated with the NSX Spec {}", nsxtSpec);
        if (nsxtSpec == null) {
            log.error("NSX spec is null");
            return null;
        }

        Optional<String> optionalDomainId = getNsxtClustersData().stream()
                .filter(nsxtCluster -> nsxtCluster.getClusterFqdn().equals(nsxtSpec.getVipFqdn()))
                .map(NsxtCluster::getDomainIds)
                .flatMap(Collection::stream)
                .findFirst();

        return optionalDomainId.orElse(null);
    }

    @Override
    public String getDomainIdForClusterId(final String clusterId) {
        return getClusterDataById(clusterId).getDomainId();
    }

    // ===================== STORAGE PROVIDER API'S =====================

    @Override
    public void postStorageProvider(StorageProvider storageProvider) {
        // Spring's Assert.notNull throws IllegalArgumentException before any request. The provider
        // is then posted to /inventory/storage-providers without retry.
        Assert.notNull(storageProvider, "storageProvider cannot be null.");
        try {
            String url = getInventoryApiUrl(STORAGE_PROVIDERS);
            getInventoryRestOperations().postForObject(url, storageProvider, StorageProvider.class);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CREATE_STORAGE_PROVIDER_FAILED.withArgs(storageProvider.getId()), ex);
        }
    }

    @Override
    public void updateStorageProvider(StorageProvider storageProvider) {
        Assert.notNull(storageProvider, "storageProvider cannot be null.");
        try {
            // Sends a PUT to /inventory/storage-providers with the object's own ID appended, so
            // that ID selects which provider is replaced.
            String url = getInventoryApiUrl(STORAGE_PROVIDERS + "/" + storageProvider.getId());
            getInventoryRestOperations().put(url, storageProvider);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.UPDATE_STORAGE_PROVIDER_FAILED.withArgs(storageProvider.getId()), ex);
        }
    }

    /**
     * Retried read through the generated client that returns its own StorageProvider model.
     * getStorageProviders instead reads the other StorageProvider type over RestOperations,
     * without retry.
     */
    @Override
    public List<com.vmware.cloud.foundation.rest.commonsvcs.model.StorageProvider> fetchStorageProviders() throws ApiException {
        return executeWithRetry(inventoryServiceApi::getStorageProviders, "fetchStorageProviders");
    }

    @Override
    public List<StorageProvider> getStorageProviders() {
        try {
            getInventoryApiUrl(STORAGE_PROVIDERS);
            StorageProvider[] providers =
                    getInventoryRestOperations().getForObject(getInventoryApiUrl(STORAGE_PROVIDERS), StorageProvider[].class);
            return providers != null ? Arrays.asList(providers) : Collections.emptyList();
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.STORAGE_PROVIDERS_NOT_FOUND, ex);
        }
    }

    /**
     * A blank ID fails the assertion before the fetch. Otherwise it fetches every provider and
     * returns the first with an equal ID.
     */
    @Override
    public StorageProvider getStorageProvider(String storageProviderId) {
        Assert.isTrue(StringUtils.isNotBlank(storageProviderId), "storageProviderId cannot be null or empty.");
        try {
            return getStorageProviders().stream()
                    .filter(v -> v.getId().equals(storageProviderId))
                    .findFirst()
                    .orElseThrow(NoSuchElementException::new);
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.STORAGE_PROVIDERS_NOT_FOUND, ex);
        }
    }

    @Override
    public void deleteStorageProvider(String storageProviderId) {
        Assert.isTrue(StringUtils.isNotBlank(storageProviderId), "storageProviderId cannot be null or empty.");
        try {
            getInventoryApiUrl(STORAGE_PROVIDERS + "/" + storageProviderId);
            getInventoryRestOperations().delete(getInventoryApiUrl(STORAGE_PROVIDERS + "/" + storageProviderId));
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DELETE_STORAGE_PROVIDER_FAILED
                    .withArgs(storageProviderId), ex);
        }
    }

    @Override
    public List<StorageProvider> getStorageProvidersByClusterId(String clusterId) {
        Assert.isTrue(StringUtils.isNotBlank(clusterId), "clusterId cannot be null or empty.");
        try {
            // For example, cluster c1 gives /inventory/clusters/c1/storage-providers under the
            // base address.
            String storageProviderUrl = String.format(STORAGE_PROVIDERS_BY_CLUSTER, clusterId);
            getInventoryApiUrl(storageProviderUrl);
            StorageProvider[] providers =
                    getInventoryRestOperations().getForObject(getInventoryApiUrl(storageProviderUrl), StorageProvider[].class);
            return providers != null ? Arrays.asList(providers) : Collections.emptyList();
        } catch (Exception e) {
            log.error("Failed to get storage providers for cluster id {}", clusterId);
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes
                    .FAILED_TO_GET_STORAGE_PROVIDER_FROM_INVENTORY_FOR_CLUSTER_ID.withArgs(clusterId), e);
        }
    }

    /**
     * A null domain throws DOMAIN_DETAILS_NOT_FOUND, which is rethrown as is. Otherwise it returns
     * the first cluster of the domain with isDefault set, or an empty Optional when there is none.
     */
    @Override
    public Optional<Cluster> getOptionalDefaultClusterByDomainId(final String domainId) {
        try {
            if (domainId == null) {
                throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.DOMAIN_DETAILS_NOT_FOUND);
            }

            log.debug("Get Default Cluster by Domain - {}", domainId);

            return getClustersByDomainId(domainId)
                    .stream().filter(Cluster::isIsDefault).findFirst();
        }catch (SddcManagerServicesIsException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_DETAILS_NOT_FOUND, ex);
        }
    }

    /**
     * @param domainId
     * @return Returns Default Cluster
     */
    @Override
    public Cluster getDefaultClusterByDomainId(final String domainId) {
        // Turns the empty Optional into CLUSTER_DETAILS_NOT_FOUND with a message naming the
        // domain. Service exceptions from the lookup pass through unchanged.
        try {
            return getOptionalDefaultClusterByDomainId(domainId)
                    .orElseThrow(() -> new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_DETAILS_NOT_FOUND,
                            "No default cluster found for domain : " + domainId));
        } catch (SddcManagerServicesIsException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.CLUSTER_DETAILS_NOT_FOUND, ex);
        }
    }

    /**
     * Two lookups: the cluster by ID to get its domainId, then the domain itself. Each step throws
     * its own exception on a miss.
     */
    @Override
    public Domain getDomainByClusterId(final String clusterId) {
        log.debug("Fetching domain by cluster ID {}", clusterId);
        String domainId = getClusterDataById(clusterId).getDomainId();
        return getDomainById(domainId);
    }

    @Override
    public Optional<Esxi> getActiveEsxiWithLatestVersionInCluster(String clusterId) {
        return this.getActiveEsxiWithLatestVersionInCluster(clusterId, null);
    }

    /**
     * Keeps ACTIVE esxis that pass the optional predicate (null keeps all) and have a version. It
     * then sorts by VMwareProductVersion with the arguments reversed, so the first element is the
     * one that compares greatest. Stream sorting is stable, so among equal versions the earliest
     * in the inventory list wins. An empty cluster gives an empty Optional.
     */
    @Override
    public Optional<Esxi> getActiveEsxiWithLatestVersionInCluster(String clusterId, Predicate<Esxi> additionalFilter) {
        if (StringUtils.isEmpty(clusterId)) {
            throw new IllegalArgumentException("ClusterId should not be null or empty");
        }

        return getEsxisByClusterId(clusterId).stream()
                .filter(esxi -> Status.ACTIVE.equals(esxi.getStatus()))
                .filter(esxi -> Objects.nonNull(additionalFilter) ? additionalFilter.test(esxi) : true)
                .filter(esxi -> Objects.nonNull(esxi.getVersion()))
                .sorted((esxi1, esxi2) -> (new VMwareProductVersion(esxi2.getVersion()).compareTo(new VMwareProductVersion(esxi1.getVersion()))))
                .findFirst();
    }

    /**
     * Same ACTIVE filter, without ordering. Failures, including ESXIS_NOT_FOUND from the fetch,
     * are wrapped again as ESXIS_NOT_FOUND.
     */
    @Override
    public List<Esxi> getActiveEsxisByClusterId(final String clusterId){
        try {
            return this.getEsxisByClusterId(clusterId).stream()
                    .filter(esxi -> esxi.getStatus() == Status.ACTIVE)
                    .collect(Collectors.toList());
        } catch (Exception ex) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.ESXIS_NOT_FOUND, ex);
        }
    }

    /**
     * Builds the sync URL by cases. With FQDN v1 and an operation of add in any case, such as ADD,
     * it appends ?vCenterFqdn=v1&operation=ADD. With remove it appends only ?vCenterFqdn=v1. With
     * no FQDN, or any other operation, no query is added. The PUT has a null body and is not
     * retried.
     */
    @Override
    public void updateInventorySync(String vCenterFqdn, String operation) {
        StringBuilder url = new StringBuilder(getInventoryApiUrl(INVENTORY_SYNC));
        if (!StringUtils.isEmpty(vCenterFqdn)) {
            if (!StringUtils.isEmpty(operation) && operation.equalsIgnoreCase("add")) {
                url.append(FQDN_REQ_PARAM).append(vCenterFqdn).append(OP_REQ_PARAM).append(operation);
            } else if ("remove".equalsIgnoreCase(operation)) {
                url.append(FQDN_REQ_PARAM).append(vCenterFqdn);
            }
        }
        log.debug("commonsvcs url : " + url);
        this.getInventoryRestOperations().put(url.toString(), null);
    }

    /**
     * Reads the same sync cache path with a GET and returns the String array as a fixed-size list,
     * or an empty list when the body is null.
     */
    @Override
    public List<String> getCurrentlyMonitoredvCenters() {
        String url = getInventoryApiUrl(INVENTORY_SYNC);
        String[] vCenters =
                getInventoryRestOperations().getForObject(url, String[].class);
        return vCenters != null ? Arrays.asList(vCenters) : Collections.emptyList();
    }

    /**
     * Any failure after retries becomes FAILED_TO_FETCH_INVENTORY_DATA with the argument DNS Info.
     */
    @Override
    public DnsInfo getDnsInfo() {
        try {
            return executeWithRetry(inventoryServiceApi::getDnsInfo, "getDnsInfo");
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FETCH_INVENTORY_DATA.withArgs("DNS Info"));
        }
    }

    /**
     * Never returns an Optional holding an empty list. A blank domain, no solutions at all, or no
     * solution listing the domain all give Optional.empty. Solutions with null or empty domainIds
     * are filtered out before the contains check.
     */
    @Override
    public Optional<List<VcfSolution>> getVcfSolutionsInDomain(String domainId) {
        if (StringUtils.isBlank(domainId)) {
            log.debug("Domain ID not provided, skipping VcfSolutions fetch");
            return Optional.empty();
        }

        // Fetch all VCF solutions
        Optional<List<VcfSolution>> vcfSolutions = getAllVcfSolutions();

        if (vcfSolutions.isPresent()) {
            log.debug("Checking if any solution is associated to domain {}", domainId);
            List<VcfSolution> filteredVcfSolutions = vcfSolutions.get().stream()
                    .filter(vcfSolution -> !CollectionUtils.isEmpty(vcfSolution.getDomainIds()))
                    .filter(vcfSolution -> vcfSolution.getDomainIds().contains(domainId))
                    .collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(filteredVcfSolutions)) {
                log.debug("Found {} associated solutions to domain {}", filteredVcfSolutions.size(), domainId);
                return Optional.of(filteredVcfSolutions);
            }
        } else {
            log.debug("No solutions found associated to domain {}", domainId);
        }

        return Optional.empty();
    }


    /**
     * After retries the exception is logged as a warning and an empty Optional is returned, the
     * same result as when the inventory has no solutions.
     */
    @Override
    public Optional<List<VcfSolution>> getAllVcfSolutions() {
        try {
            List<VcfSolution> vcfSolutions = executeWithRetry(inventoryServiceApi::getAllVcfSolutions, "getVcfSolutionsInDomain");
            if (!CollectionUtils.isEmpty(vcfSolutions)) {
                log.debug("Found {} solutions in inventory", vcfSolutions.size());
                return Optional.of(vcfSolutions);
            } else {
                log.debug("No VCF solutions found in inventory");
            }
        } catch (Exception e) {
            log.warn("Unable to get Vcf Solutions from inventory", e);
        }
        return Optional.empty();
    }

    /**
     * Wraps the RuntimeException from executeWithRetry in another RuntimeException, adding one
     * more level to the cause chain; deleteLicenseKey does the same.
     */
    @Override
    public List<LicenseKey> getLicenseKeys(String id, String productType) {
        try {
            return executeWithRetry(() -> inventoryServiceApi.getLicenseKeys(id, productType), "getLicenseKeys");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void deleteLicenseKey(String licenseKeyId) {
        try {
            executeWithRetry(() -> {
                inventoryServiceApi.deleteLicenseKey(licenseKeyId);
                return null;
            }, "deleteLicenseKey");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When a switch config is present it decides the answer: the Vds counts as overlay if any
     * transport zone has transport type OVERLAY. Without one, the isUsedByNsxt flag decides, and
     * BooleanUtils.isTrue treats null as false.
     */
    private boolean isOverlayVds(Vds vds) {
        if (vds.getNsxtSwitchConfig() != null) {
            return vds.getNsxtSwitchConfig().getTransportZones().stream()
                    .anyMatch(tz -> NsxtTransportZone.TransportTypeEnum.OVERLAY.equals(tz.getTransportType()));
        }
        return BooleanUtils.isTrue(vds.isIsUsedByNsxt());
    }

    /**
     * Fetches the domain inventory through the generated client with retry and returns its first
     * NsxtCluster. A miss raises IllegalStateException inside the try, so callers receive it
     * wrapped in a RuntimeException.
     */
    @Override
    public NsxtCluster fetchNsxtClusterByDomainId(String domainId) {
        try {
            return executeWithRetry(() -> inventoryServiceApi.getDomainInventory(domainId), "fetchNsxtClusterByDomainId").getNsxtClusters().stream().findFirst()
                    .orElseThrow(() -> new IllegalStateException(String.format("Unable to find NSX Cluster Details for domain %s", domainId)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the hostnames of input names that already exist in the inventory, spelled as the
     * inventory records them. Names that are not found do not appear.
     */
    @Override
    public List<String> getDuplicateHosts(Collection<String> inputHostNames) {
        return queryHostsInBatches(inputHostNames, "hostname", null)
                .map(Host::getHostName)
                .collect(Collectors.toList());
    }

    /**
     * Common helper method to query hosts in batches
     * @param batchValues the values to batch process
     * @param batchField the field name for batch search (e.g., "hostname", "id")
     * @param additionalFilters additional filters to apply (key-value pairs)
     * @return Stream of hosts
     */
    private Stream<Host> queryHostsInBatches(final Collection<String> batchValues, String batchField,
                                             Map<String, String> additionalFilters) {
        // Empty or null input returns an empty stream before any request. Nulls are removed only
        // after this check, so a list of only nulls yields zero batches and also an empty stream.
        if (CollectionUtils.isEmpty(batchValues)) {
            log.info("No values provided for batch host query.");
            return Stream.empty();
        }

        // Remove any null values
        final List<String> cleanedValues = batchValues.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        // The batch count is a ceiling division. With batchSize 250 and 520 values, (520 + 249) /
        // 250 = 3 batches, covering indices 0-249, 250-499 and 500-519. Each batch is a subList
        // view that becomes a POST search when the outer stream reaches it.
        return IntStream.range(0, (cleanedValues.size() + batchSize - 1) / batchSize)
                .mapToObj(i -> {
                    final List<String> batch = cleanedValues.subList(i * batchSize,
                            Math.min((i + 1) * batchSize, cleanedValues.size()));
                    log.debug("Processing batch {} with size {}", i, batch.size());

                    // Build search query
                    StringBuilder searchBuilder = new StringBuilder();
                    // For batch values h1,h2 on hostname with the filter status=ACTIVE, the search
                    // is hostname=in=(h1,h2);status==ACTIVE. Values are joined as given, without
                    // quoting.
                    searchBuilder.append(batchField).append("=in=(").append(String.join(",", batch)).append(")");

                    // Add additional filters if provided
                    if (additionalFilters != null && !additionalFilters.isEmpty()) {
                        for (Map.Entry<String, String> entry : additionalFilters.entrySet()) {
                            searchBuilder.append(";").append(entry.getKey()).append("==").append(entry.getValue());
                        }
                    }

                    final String search = searchBuilder.toString();
                    return postQueryHosts(search);
                })
                .flatMap(Function.identity());
    }

    /**
     * Takes the first NsxtCluster from the domain search, or throws
     * SDDC_MANAGER_DOMAIN_NSX_CLUSTER_NOT_FOUND_FOR_ID when there is none, and converts it to the
     * inventory model.
     */
    @Override
    public com.vmware.evo.sddc.inventory.model.NsxtCluster queryInvNsxtClusterByDomainId(String domainId) {
        final NsxtCluster nsxtCluster = queryNsxtClusterByDomainId(domainId).findFirst()
                .orElseThrow(() -> new SddcManagerServicesIsException(
                        SddcManagerIsErrorCodes.SDDC_MANAGER_DOMAIN_NSX_CLUSTER_NOT_FOUND_FOR_ID.withArgs(domainId)));
        return toNsxtCluster(nsxtCluster);
    }

    /**
     * Converts the generated NsxtCluster to the inventory model field by field. The details list
     * is iterated directly, so it must not be null.
     */
    public com.vmware.evo.sddc.inventory.model.NsxtCluster toNsxtCluster(NsxtCluster restNsxtCluster){
        com.vmware.evo.sddc.inventory.model.NsxtCluster invNsxtCluster = new com.vmware.evo.sddc.inventory.model.NsxtCluster();
        invNsxtCluster.setId(restNsxtCluster.getId());
        invNsxtCluster.setDomainIds(restNsxtCluster.getDomainIds());
        List<com.vmware.evo.sddc.inventory.model.NsxtManagerConfig> invNsxtMgrConfigs = new ArrayList<>();
        for (com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtManagerConfig restNsxtMgrConf : restNsxtCluster.getNsxtClusterDetails()) {
            invNsxtMgrConfigs.add(toNsxtClusterConfig(restNsxtMgrConf));
        }

        // Maps the status by enum constant name with Enum.valueOf, so a name missing from the
        // inventory Status enum throws IllegalArgumentException. A null status leaves the field
        // unset.
        if (restNsxtCluster.getStatus() != null) {
            invNsxtCluster.setStatus(com.vmware.evo.sddc.inventory.model.Status.valueOf(restNsxtCluster.getStatus().name()));
        }
        invNsxtCluster.setNsxtClusterDetails(invNsxtMgrConfigs);
        // Sets shared only when it is non-null; otherwise the inventory model keeps its own
        // default.
        if(restNsxtCluster.isShared() != null) {
            invNsxtCluster.setShared(restNsxtCluster.isShared());
        }
        invNsxtCluster.setVersion(restNsxtCluster.getVersion());
        invNsxtCluster.setClusterFqdn(restNsxtCluster.getClusterFqdn());
        invNsxtCluster.setConfiguration(restNsxtCluster.getConfiguration());
        return invNsxtCluster;
    }

    /**
     * Copies only id, fqdn and vmName into the inventory-model manager config.
     */
    private NsxtManagerConfig toNsxtClusterConfig(com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtManagerConfig original) {
        NsxtManagerConfig invNsxtMgrConfig = new NsxtManagerConfig();
        invNsxtMgrConfig.setId(original.getId());
        invNsxtMgrConfig.setFqdn(original.getFqdn());
        invNsxtMgrConfig.setVmName(original.getVmName());
        return invNsxtMgrConfig;
    }

    /**
     * Looks up the management domain first, then the NsxtCluster that lists its ID. A miss in
     * either step throws that step's exception.
     */
    @Override
    public NsxtCluster getManagementDomainNsxt() {
        log.debug("Fetching Management NsxtCluster data from inventory");
        Domain mgmtDomain = getManagementDomain();
        return getNsxtClusterDataByDomainId(mgmtDomain.getId());
    }

    /**
     * Calls the generated client directly, with no retry, so ApiException reaches the caller as
     * declared. updateAvn below posts the Avn the same way.
     */
    @Override
    public List<Avn> getAvns() throws ApiException {
        return inventoryServiceApi.fetchAllAvns(null);
    }

    @Override
    public Avn updateAvn(Avn avn) throws ApiException {
        return inventoryServiceApi.postAvn(avn);
    }

}
