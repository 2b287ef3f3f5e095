/*
 * Keeps host details keyed by host id, and is only created when query.cache.host.enabled is true.
 * The generic caching, paging and refresh behaviour comes from BaseCache, and this class supplies
 * the host-specific hooks and the settings that BaseCache reads through its getters. Host ids are
 * listed page by page from the inventory service. Their details are then fetched in one vSphere
 * query that asks for the configured property list. A failed or empty fetch yields an empty list,
 * and createDummyEntityInfo builds host entries whose nested fields are empty rather than null.
 */
package com.vmware.vcf.query.vsphere.client.cache.host;

import com.github.benmanes.caffeine.cache.Cache;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfHost;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.inventory.model.HostAttributes;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.cache.BaseCache;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoRef;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * <p>
 * A cache of host information, keyed by the host id reported by the
 * inventory service.
 * </p>
 *
 * <p>
 * The ids of the hosts to cache are fetched page by page using the
 * {@link InventoryServiceApi#queryHosts} endpoint. The host details are then
 * resolved through the {@link VsphereQueryService}.
 * </p>
 *
 * <p>
 * Note: This cache requires a {@link InventoryServiceApi} to be available.
 * </p>
 */
@Slf4j
@Component
@ConditionalOnProperty(value = "query.cache.host.enabled", havingValue = "true")
public class HostCache extends BaseCache<String, HostInfo> {
   /**
    * Used only by fetchEntitiesPage to list host ids; host details never come from here.
    */
   private final InventoryServiceApi inventoryServiceApi;
   @Value("${query.host.cache.init.maxpagesize:500}")
   private int maxPageSize;
   @Value("${query.host.cache.init.sortparam:hostname}")
   private String sortParam;
   @Value("${query.host.cache.init.searchparam:}")
   private String searchParam;
   /**
    * Comma-separated HostProperty names that are parsed again on every source fetch. A blank value
    * falls back to the same list as this default.
    */
   @Value("${query.host.cache.properties:CPU,STORAGE,MEMORY,NETWORK,NETWORK_IPV6_ENABLED,PHYSICAL_NICS,MANAGEMENT_VNICS,VMOTION_VNICS,VSAN_VNICS,VSAN_EXTERNAL_VNICS,STORAGE_VNICS,DEFAULT_GATEWAY,DNS,HYBRID,GPU,IS_STANDALONE,IS_LIFECYCLE_MANAGED,IS_VSAN_WITNESS_HOST}")
   private String hostCacheProperties;
   /**
    * The Lombok setter lets this value be changed after injection, and getRefreshTimeoutMinutes
    * always returns the current value.
    */
   @Setter
   @Value("${query.host.cache.refresh.timeout.minutes:60}")
   private int refreshTimeoutMinutes;
   @Value("${query.host.cache.batch.size:250}")
   private int batchSize;
   /**
    * Passed unchanged to BaseCache through getInventoryRetryTimeout; this class never reads it
    * itself.
    */
   @Value("${query.host.cache.inventory.retry.timeout:1000}")
   private int inventoryRetryTimeout;

   /**
    * Create a host resource cache.
    *
    * @param delegate            {@link VsphereQueryService} to query host details.
    * @param sharedTaskExecutor  {@link ThreadPoolTaskExecutor} to run tasks
    * @param inventoryServiceApi {@link InventoryServiceApi} to list the hosts to cache.
    */
   @Autowired
   public HostCache(VsphereQueryService delegate, ThreadPoolTaskExecutor sharedTaskExecutor,
                    InventoryServiceApi inventoryServiceApi) {
      // The name is handed to BaseCache along with the query service and executor.
      super(delegate, sharedTaskExecutor, "HostCache");
      this.inventoryServiceApi = inventoryServiceApi;
   }

   /**
    * Returns the raw configured string, not the parsed and filtered property list.
    */
   public String getCachePropertiesString() {
      return hostCacheProperties;
   }

   /**
    * Lookup, misses and source loading are handled by BaseCache.getEntityInfo, which calls back
    * into getResourceInfoFromSource.
    */
   public List<HostInfo> getHostInfo(List<String> resourceIds) {
      return super.getEntityInfo(resourceIds);
   }

   /**
    * Package-private access to the underlying Caffeine cache.
    */
   Cache<String, HostInfo> getHostCache() {
      return super.getCache();
   }


   @Override
   @PostConstruct
   public void init() {
      super.init();
   }

   /**
    * Every list and nested info object is set to an empty instance and the gateway to an empty
    * string, so the entry holds only the id and no null sections.
    */
   @Override
   protected HostInfo createDummyEntityInfo(String key) {
      HostAttributes hostAttributes = new HostAttributes();
      hostAttributes.setPhysicalNics(new ArrayList<>());
      hostAttributes.setCpuInfo(new HostAttributes.CpuInfo());
      hostAttributes.setMemoryInfo(new HostAttributes.MemoryInfo());
      hostAttributes.setStorageInfo(new HostAttributes.StorageInfo());
      hostAttributes.setNetworkInfo(new HostAttributes.NetworkInfo());
      hostAttributes.setGpus(new ArrayList<>());

      return HostInfo.builder()
            .id(key)
            .dns(HostInfo.DnsInfo.builder().build())
            .hostAttributes(hostAttributes)
            .storageVnics(new ArrayList<>())
            .managementVnics(new ArrayList<>())
            .vsanVnics(new ArrayList<>())
            .vsanExternalVnics(new ArrayList<>())
            .vmotionVnics(new ArrayList<>())
            .defaultGateway("")
            .build();
   }

   @Override
   protected List<String> fetchEntitiesPage(String searchParam, String sortParam, int pageNumber, int pageSize) throws ApiException {
      // The argument order is search, size, number, sort, which differs from this method's
      // parameter order.
      PageOfHost hostsPage = inventoryServiceApi.queryHosts(
            searchParam,
            pageSize,
            pageNumber,
            sortParam);
      // Only the ids are kept from each page, because full details are loaded later from the
      // vSphere query service.
      return hostsPage
            .getElements()
            .stream()
            .map(Host::getId)
            .collect(Collectors.toList());
   }

   @Override
   protected String getEntityKey(HostInfo hostInfo) {
      return hostInfo.getId();
   }

   @Override
   protected int getMaxPageSize() {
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
   protected List<HostInfo> getResourceInfoFromSource(List<String> resourceIds) {
      log.trace("[{}] Getting host info from source VsphereQueryService for keys: {}", cacheName, resourceIds);
      // An empty request returns at once without calling the delegate.
      if (resourceIds.isEmpty()) {
         return List.of();
      }
      // The property string is parsed on each call, so it reflects the field's current value.
      List<HostQuerySpec.HostProperty> allProperties = parseHostProperties(hostCacheProperties);

      Map<String, MoRef> hostMoRefByEsxiId = new HashMap<>();

      HostQuerySpec querySpec = new HostQuerySpec(allProperties, resourceIds, hostMoRefByEsxiId, null);

      try {
         // The result may hold fewer hosts than requested, which is why both sizes are logged.
         List<HostInfo> result = delegate.queryHosts(querySpec);
         log.trace("[{}] Successfully fetched {} hosts from source VsphereQueryService. Requested size: {}",
               cacheName, result.size(), resourceIds.size());
         return result;
      } catch (RuntimeException exception) {
         log.error("[{}] Error occurred while querying hosts from source VsphereQueryService", cacheName, exception);
         return List.of();
      }
   }

   /**
    * Parses a comma-separated string of property names into a List of HostProperty enums.
    * If the input string is null or blank, the default property list is used.
    * Names that are not valid HostProperty values are skipped.
    *
    * @param propertiesString The comma-separated string.
    * @return A List of HostQuerySpec.HostProperty enums.
    */
   private List<HostQuerySpec.HostProperty> parseHostProperties(String propertiesString) {
      // A null or blank string uses the full default list, which matches the field's @Value
      // default.
      if (propertiesString == null || propertiesString.isBlank()) {
         propertiesString = "CPU,STORAGE,MEMORY,NETWORK,NETWORK_IPV6_ENABLED,PHYSICAL_NICS,MANAGEMENT_VNICS,VMOTION_VNICS,VSAN_VNICS,VSAN_EXTERNAL_VNICS,STORAGE_VNICS,DEFAULT_GATEWAY,DNS,HYBRID,GPU,IS_STANDALONE,IS_LIFECYCLE_MANAGED,IS_VSAN_WITNESS_HOST";
      }

      // For example, " cpu, Memory ,FOO,,DNS" is trimmed and uppercased to CPU, MEMORY, FOO, "",
      // DNS. FOO and "" fail valueOf, so each logs a warning and becomes null and is then filtered
      // out, leaving [CPU, MEMORY, DNS]; duplicate names are kept.
      return List.of(propertiesString.split(","))
            .stream()
            .map(String::trim)
            .map(String::toUpperCase)
            .map(s -> {
               try {
                  return HostQuerySpec.HostProperty.valueOf(s);
               } catch (IllegalArgumentException e) {
                  log.warn("Invalid HostProperty string encountered: {}", s);
                  return null;
               }
            })
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
   }
}
