package com.vmware.vcf.query.vsphere.client.cache.cluster;

import com.github.benmanes.caffeine.cache.Cache;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.cache.BaseCache;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.Page;

import jakarta.annotation.PostConstruct;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * Cache wrapper for vSphere Query cluster data.
 * Enabled when 'query.cache.cluster.enabled' property is set to 'true'.
 */
@Slf4j
@Component
@ConditionalOnProperty(value = "query.cache.cluster.enabled", havingValue = "true")
public class ClusterCache extends BaseCache<MoRef, ClusterInfo> {

   private final InventoryServiceApi inventoryServiceApi;

   // Configuration for cluster cache
   @Value("${query.cluster.cache.init.maxpagesize:100}")
   private int maxPageSize;

   @Value("${query.cluster.cache.init.sortparam:}")
   private String sortParam;

   @Value("${query.cluster.cache.init.searchparam:}")
   private String searchParam;

   /**
    * Comma-separated ClusterQuerySpec.Property names; see parseClusterProperties for how blanks
    * and unknown names are handled.
    */
   @Value("${query.cluster.cache.properties:CPU,DATACENTER,DATASTORES,DATASTORE_INFOS,HCI_MESH,MEMORY,SHARED_DATASTORES,STORAGE,VSAN,WITNESS_HOSTS}")
   private String clusterCacheProperties;

   @Value("${query.cluster.cache.refresh.timeout.minutes:60}")
   private int refreshTimeoutMinutes;

   @Value("${query.cluster.cache.batch.size:50}")
   private int batchSize;

   @Value("${query.cluster.cache.inventory.retry.timeout:1000}")
   private int inventoryRetryTimeout;

   /**
    * Constructor for ClusterCache.
    * @param delegate The VsphereQueryService to fetch cluster data
    * @param executor The ThreadPoolTaskExecutor passed to the base cache
    * @param inventoryServiceApi API to fetch cluster list from inventory service
    */
   @Autowired
   public ClusterCache(VsphereQueryService delegate,
                       ThreadPoolTaskExecutor executor,
                       InventoryServiceApi inventoryServiceApi) {
      super(delegate, executor, "ClusterCache");
      this.inventoryServiceApi = inventoryServiceApi;
   }

   /**
    * Returns the configured cache properties string.
    */
   public String getCachePropertiesString() {
      return clusterCacheProperties;
   }

   /**
    * Get cluster info for the given MoRefs from the cache.
    *
    * @param moRefs List of cluster MoRefs to retrieve
    * @return List of ClusterInfo objects
    */
   public List<ClusterInfo> getClusterInfo(List<MoRef> moRefs) {
      return super.getEntityInfo(moRefs);
   }

   // Package-level access to the underlying cache
   Cache<MoRef, ClusterInfo> getClusterCache() {
      return super.getCache();
   }

   @Override
   @PostConstruct
   public void init() {
      super.init();
   }

   /**
    * Creates a dummy ClusterInfo for a given MoRef when the cluster data is not yet
    * available in the cache
    * @param moRef The MoRef of the cluster
    * @return A ClusterInfo object with default empty values
    */
   protected ClusterInfo createDummyEntityInfo(MoRef moRef) {
      // Placeholder fields are built empty rather than left null, so readers of a not-yet-loaded
      // entry can dereference cpu, memory, storage and the shared datastore list safely.
      return ClusterInfo.builder()
            .moRef(moRef)
            .name("")
            .cpu(ClusterInfo.CpuInfo.builder().build())
            .memory(ClusterInfo.MemoryInfo.builder().build())
            .storage(ClusterInfo.StorageInfo.builder().build())
            .sharedDatastoreSourceIds(Collections.emptyList()) // Default to empty list not null
            .build();
   }

   /**
    * Fetches a page of cluster MoRefs (SourceId + VcenterId) using the InventoryServiceApi.
    */
   @Override
   protected List<MoRef> fetchEntitiesPage(String searchParam, String sortParam,
                                           int pageNumber, int pageSize) throws ApiException {
      // Argument order differs from this method's signature: the inventory call takes search, page
      // size, page number, then sort.
      PageOfCluster clustersPage = inventoryServiceApi.queryClusters(
            searchParam, pageSize, pageNumber, sortParam);

      return clustersPage.getElements().stream()
            .filter(cluster -> {
               boolean valid = cluster.getSourceId() != null && cluster.getVcenterId() != null;
               if (!valid) {
                  // A cluster with either id missing cannot form a MoRef key, so it is logged and
                  // dropped; the returned page may then hold fewer keys than pageSize.
                  log.warn("[{}] SourceId/VcenterId null for cluster {}.Ignoring for cache refresh",
                           cacheName, cluster.getId());
               }
               return valid;
            })
            .map(this::getMoRef)
            .collect(Collectors.toList());
   }

   private MoRef getMoRef(Cluster cluster) {
      // Cache key is the pair of source id and vCenter id, so clusters with the same source id on
      // different vCenters stay distinct.
      return new MoRef(cluster.getSourceId(), cluster.getVcenterId());
   }

   /**
    * Gets the cache key (MoRef) from a ClusterInfo object.
    */
   @Override
   protected MoRef getEntityKey(ClusterInfo entityInfo) {
      return entityInfo.getMoRef();
   }


   /**
    * Gets the configured maximum page size for fetching cluster IDs.
    */
   @Override
   protected int getMaxPageSize() {
      return maxPageSize;
   }

   /**
    * Gets the configured sort parameter for fetching cluster IDs.
    */
   @Override
   protected String getSortParam() {
      return sortParam;
   }

   /**
    * Gets the configured search parameter for fetching cluster IDs.
    */
   @Override
   protected String getSearchParam() {
      return searchParam;
   }

   /**
    * Gets the configured cache refresh timeout in minutes.
    */
   @Override
   protected int getRefreshTimeoutMinutes() {
      return refreshTimeoutMinutes;
   }

   /**
    * Gets the configured batch size for fetching cluster data.
    */
   @Override
   protected int getBatchSize() {
      return batchSize;
   }

   /**
    * Gets the configured retry timeout for inventory service calls.
    */
   @Override
   protected int getInventoryRetryTimeout() {
      return inventoryRetryTimeout;
   }

   /**
    * Fetches cluster data from the underlying VsphereQueryService for a given
    * batch of MoRefs.
    */
   @Override
   protected List<ClusterInfo> getResourceInfoFromSource(List<MoRef> batch) {
      log.trace("[{}] Getting cluster info from source VsphereQueryService for keys: {}",
                cacheName, batch);
      // An empty batch returns early without building a query or calling the delegate.
      if (batch.isEmpty()) {
         return List.of();
      }

      // Parse the properties string to get the list of properties to include in the query
      List<ClusterQuerySpec.Property> allProperties = parseClusterProperties(clusterCacheProperties);

      ClusterQuerySpec querySpec = ClusterQuerySpec.builder()
            .ids(batch)
            .propertyFilter(allProperties)
            .build();

      try {
         Page<ClusterInfo> fetchedClustersPage = delegate.queryClusters(querySpec);

         // Errors are reported per vCenter and can coexist with partial results from other
         // vCenters, so the results are still returned below.
         if (fetchedClustersPage != null && !fetchedClustersPage.getResultErrors().isEmpty()) {
            log.error("[{}] Errors occurred while querying clusters from source VsphereQueryService:",
                      cacheName);
            fetchedClustersPage.getResultErrors().forEach(error ->
                  log.error("[{}] Error: {} for vcenterID: {} vcenterName: {}",
                        cacheName,
                        error.getError().getMessage(),
                        error.getVcenterId(),
                        error.getVcenterName())
            );
         }

         // A null page is treated as no results. Result errors are only logged, so clusters on a
         // failing vCenter simply do not come back in the list.
         List<ClusterInfo> result = (fetchedClustersPage == null) ? List.of() : fetchedClustersPage.getResults();

         log.trace(
               "[{}] Successfully fetched {} clusters from source VsphereQueryService. Requested size: {}",
               cacheName, result.size(), batch.size());
         return result;
      }  catch (RuntimeException exception) {
         // Runtime failures are turned into an empty list rather than thrown, so one bad batch
         // does not abort a refresh; the caller sees it as a batch with no data.
         log.error("[{}] Error occurred while querying clusters from source VsphereQueryService",
                   cacheName, exception);
         return List.of();
      }
   }

   /**
    * Parses the comma-separated property string from configuration into a list of Property enums.
    */
   private List<ClusterQuerySpec.Property> parseClusterProperties(String propertiesString) {
      // A blank or null setting falls back to the full default list, matching the @Value default,
      // so the query never goes out with an empty property filter.
      if (propertiesString == null || propertiesString.isBlank()) {
         propertiesString = "CPU,DATACENTER,DATASTORES,DATASTORE_INFOS,HCI_MESH,MEMORY,SHARED_DATASTORES,STORAGE,VSAN,WITNESS_HOSTS";
      }
      // Entries are trimmed and upper-cased before lookup, so " cpu , vsan" resolves to CPU and
      // VSAN. Unknown names are logged and skipped rather than failing the whole list; if every
      // entry is unknown the filter ends up empty.
      return List.of(propertiesString.split(",")).stream()
            .map(String::trim)
            .map(String::toUpperCase)
            .map(propStr -> {
               try {
                  return ClusterQuerySpec.Property.valueOf(propStr);
               } catch (IllegalArgumentException e) {
                  log.warn("Invalid ClusterProperty string encountered: {}", propStr);
                  return null;
               }
            })
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
   }
}
