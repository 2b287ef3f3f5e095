/*
 * Keeps VcenterInfo records keyed by vCenter ID on top of BaseCache, and the bean exists only when
 * query.cache.vcenter.enabled is true. fetchEntitiesPage pages vCenter IDs from the inventory
 * service, and getResourceInfoFromSource fetches the details for a batch of IDs from the delegate
 * VsphereQueryService. createDummyEntityInfo supplies a placeholder for a key. The getters hand
 * the @Value-injected tuning (page size, sort, search, batch size, timeouts) to BaseCache.
 */
package com.vmware.vcf.query.vsphere.client.cache.domain;

import com.github.benmanes.caffeine.cache.Cache;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfVcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.cache.BaseCache;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;

import jakarta.annotation.PostConstruct;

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
 * Cache wrapper for vSphere Query Vcenter data
 * Enabled based on query.cache.vcenter.enabled property
 */
@Slf4j
@Component
@ConditionalOnProperty(value = "query.cache.vcenter.enabled", havingValue = "true")
public class VcenterCache extends BaseCache<String, VcenterInfo> {

   /**
    * Inventory client used only to page through vCenter IDs, never for details.
    */
   private final InventoryServiceApi inventoryServiceApi;

   @Value("${query.vcenter.cache.init.maxpagesize:10}")
   private int maxPageSize;

   @Value("${query.vcenter.cache.init.sortparam:}")
   private String sortParam;

   @Value("${query.vcenter.cache.init.searchparam:}")
   private String searchParam;

   /**
    * Parsed again on every source fetch, so names are matched case-insensitively after trimming,
    * and unknown names are dropped with a warning.
    */
   @Value("${query.vcenter.cache.properties:DNS_INFO,NTP_INFO,SSO_INFO,VERSION_INFO,CPU_INFO,MEMORY_INFO,STORAGE_INFO}")
   private String vcenterCacheProperties;

   @Value("${query.vcenter.cache.refresh.timeout.minutes:60}")
   private int refreshTimeoutMinutes;

   @Value("${query.vcenter.cache.batch.size:10}")
   private int batchSize;

   @Value("${query.vcenter.cache.inventory.retry.timeout:1000}")
   private int inventoryRetryTimeout;

   @Autowired
   public VcenterCache(VsphereQueryService delegate,
                            ThreadPoolTaskExecutor executor,
                            InventoryServiceApi inventoryServiceApi) {
      // The cache name given here is the prefix on this class's log lines.
      super(delegate, executor, "VcenterCache");
      this.inventoryServiceApi = inventoryServiceApi;
   }

   /**
    * Returns the configured cache properties string.
    */
   public String getCachePropertiesString() {
      return vcenterCacheProperties;
   }

   /**
    * Get vcenter info for the Vcenter IDs from cache
    * @param vcenterIds List of Vcenter IDs
    * @return List of VcenterInfo
    */
   public List<VcenterInfo> getVcenterInfo(List<String> vcenterIds) {
      // The lookup and any loading are done entirely by BaseCache.getEntityInfo.
      return super.getEntityInfo(vcenterIds);
   }

   // Package-level access to the underlying cache
   Cache<String, VcenterInfo> getVcenterCache() {
      return super.getCache();
   }

   @Override
   @PostConstruct
   public void init() {
      super.init();
   }

   @Override
   protected VcenterInfo createDummyEntityInfo(String key) {
      // Nested info objects are built empty and hostname is set to an empty string rather than
      // left null; only the ID carries real data.
      return VcenterInfo.builder()
            .id(key)
            .ssoInfo(VcenterInfo.SsoInfo.builder().build())
            .cpuInfo(VcenterInfo.CpuInfo.builder().build())
            .ntpInfo(VcenterInfo.NtpInfo.builder().build())
            .memoryInfo(VcenterInfo.MemoryInfo.builder().build())
            .storageInfo(VcenterInfo.StorageInfo.builder().build())
            .hostname("")
            .build();
   }

   @Override
   protected List<String> fetchEntitiesPage(String searchParam, String sortParam, int pageNumber, int pageSize) throws ApiException {
      // The inventory API takes its arguments as search, size, page number, sort, which is a
      // different order from this method's parameters.
      PageOfVcenter vcentersPage = inventoryServiceApi.queryVcenters(searchParam, pageSize, pageNumber, sortParam);

      // Only the IDs are kept; they become the keys passed to getResourceInfoFromSource.
      return vcentersPage.getElements().stream()
            .map(Vcenter::getId)
            .collect(Collectors.toList());
   }

   @Override
   protected String getEntityKey(VcenterInfo entityInfo) {
      return entityInfo.getId();
   }

   @Override
   protected int getMaxPageSize(){
      return maxPageSize;
   }

   @Override
   protected String getSortParam() {
      return sortParam;
   }

   @Override
   protected String getSearchParam() {
      return searchParam;
   }

   @Override
   protected int getRefreshTimeoutMinutes() {
      return refreshTimeoutMinutes;
   }

   @Override
   protected int getBatchSize() {
      return batchSize;
   }

   @Override
   protected int getInventoryRetryTimeout() {
      return inventoryRetryTimeout;
   }


   @Override
   protected List<VcenterInfo> getResourceInfoFromSource(List<String> vcenterIds) {
      log.trace("[{}] Getting vcenter info from source VsphereQueryService for keys: {}", cacheName, vcenterIds);
      // An empty batch returns at once, without building a spec or calling the delegate.
      if (vcenterIds.isEmpty()) {
         return List.of();
      }

      // Parse the properties string to get the list of properties to include in the query
      List<VcenterQuerySpec.Property> allProperties = parseVcenterProperties(vcenterCacheProperties);

      VcenterQuerySpec querySpec = VcenterQuerySpec.builder()
            .ids(vcenterIds)
            .propertyFilter(allProperties)
            .build();

      try {
         List<VcenterInfo> fetchedVcentersPage = delegate.queryVcenters(querySpec);

         // Logging the returned count against the requested count shows when some IDs came back
         // with no data. A null result would throw here and be handled by the catch below.
         log.trace("[{}] Successfully fetched {} vcenters from source VsphereQueryService. Requested size: {}", cacheName, fetchedVcentersPage.size(), vcenterIds.size());
         return fetchedVcentersPage;
      } catch (RuntimeException exception) {
         // Any runtime failure gives an empty list, so no data is returned for any ID in this
         // batch.
         log.error("[{}] Error occurred while querying vcenters from source VsphereQueryService", cacheName, exception);
         return List.of();
      }
   }

   /**
    * Parses the comma-separated property string from configuration into a list of Property enums.
    */
   private List<VcenterQuerySpec.Property> parseVcenterProperties(String propertiesString) {
      if (propertiesString == null || propertiesString.isBlank()) {
         // A missing or blank setting falls back to the full default list, so the filter is never
         // built from an empty string.
         propertiesString = "DNS_INFO,NTP_INFO,SSO_INFO,VERSION_INFO,CPU_INFO,MEMORY_INFO,STORAGE_INFO";
      }
      // Example: "dns_info, foo ,,CPU_INFO" becomes DNS_INFO and CPU_INFO. "FOO" and the empty
      // middle segment both fail valueOf, so each is logged and dropped.
      return List.of(propertiesString.split(",")).stream()
            .map(String::trim)
            .map(String::toUpperCase)
            .map(propStr -> {
               try {
                  return VcenterQuerySpec.Property.valueOf(propStr);
               } catch (IllegalArgumentException e) {
                  log.warn("Invalid VcenterProperty string encountered: {}", propStr);
                  return null; // invalid property will be filtered out
               }
            })
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
   }
}
