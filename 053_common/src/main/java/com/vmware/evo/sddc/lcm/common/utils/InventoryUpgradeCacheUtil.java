/*
 * Spring component that holds cache names and clears the inventory upgrade bundles cache.
 * evictUpgradeBundlesCache only logs; the @CacheEvict annotation removes every entry in that
 * cache.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Component;

@Component
public class InventoryUpgradeCacheUtil {

    private static final Logger logger = LoggerFactory.getLogger(InventoryUpgradeCacheUtil.class);

    public static final String INVENTORY_UPGRADE_BUNDLES_CACHE = "inventory_upgrade_bundles_cache";
    public static final String BUNDLE_IDS_BY_DOWNLOAD_STATUS_CACHE = "bundle_ids_by_download_status_cache";

    public static final String LCM_MANIFEST_CACHE = "lcm_manifest_cache";

    /**
     * Eviction runs only when this method is called through the Spring bean proxy, so a call made
     * from inside this class does not evict.
     */
    @CacheEvict(value = INVENTORY_UPGRADE_BUNDLES_CACHE, allEntries = true)
    public void evictUpgradeBundlesCache() {
        logger.info("Evicting inventory upgrade bundles cache.");
    }
}
