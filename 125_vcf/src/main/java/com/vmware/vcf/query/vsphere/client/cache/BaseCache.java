package com.vmware.vcf.query.vsphere.client.cache;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.vcf.query.vsphere.VsphereQueryService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Slf4j
public abstract class BaseCache<KEY_TYPE, INFO_TYPE> {

    protected final VsphereQueryService delegate;
    protected final ThreadPoolTaskExecutor executor;
    protected final String cacheName;
    protected Cache<KEY_TYPE, INFO_TYPE> cache;

    private final AtomicBoolean refreshInProgress = new AtomicBoolean(false);

    public BaseCache(final VsphereQueryService delegate, final ThreadPoolTaskExecutor executor,
            final String cacheName) {
        this.delegate = delegate;
        this.executor = executor;
        this.cacheName = cacheName;
    }

    public Cache<KEY_TYPE, INFO_TYPE> getCache() {
        return cache;
    }

    /**
     * Creates a dummy entity info object for a given entity key.
     * This is used when an entity is not found in the cache yet.
     *
     * @param entityKey
     *            the entity key for which the dummy object is created
     * @return a INFO_TYPE entity info object
     */
    protected abstract INFO_TYPE createDummyEntityInfo(KEY_TYPE entityKey);

    /**
     * Fetches entities from inventory API for a specific page.
     * Implemented by subclasses to call the appropriate API.
     *
     * @param search
     *            search filter string
     * @param sort
     *            sort string
     * @param pageNumber
     *            page number to fetch
     * @param pageSize
     *            page size
     * @return list of key type
     * @throws ApiException
     */
    protected abstract List<KEY_TYPE> fetchEntitiesPage(String search, String sort, int pageNumber, int pageSize)
            throws ApiException;

    /**
     * Get the ID from an entity info object.
     * Implemented by subclasses to return the correct ID field.
     *
     * @param entityInfo
     *            the entity info object
     * @return the entity ID
     */
    protected abstract KEY_TYPE getEntityKey(INFO_TYPE entityInfo);

    /**
     * Get the maximum page size for inventory API calls.
     * Implemented by subclasses to return the correct value from config.
     *
     * @return the maximum number of entities to fetch per page
     */
    protected abstract int getMaxPageSize();

    /**
     * Get the sort parameter for inventory API calls.
     * Implemented by subclasses.
     *
     * @return the sort string passed to the inventory API
     */
    protected abstract String getSortParam();

    protected abstract String getSearchParam();

    protected abstract int getRefreshTimeoutMinutes();

    protected abstract int getBatchSize();

    protected abstract int getInventoryRetryTimeout();

    /**
     * Fetches entity information from the underlying data source.
     * <p>
     * This method is invoked during cache updates to retrieve the latest state of one or more resources
     * identified by the provided keys. The returned list may contain fewer elements than the input list
     * if some resources are no longer found at the source.
     * </p>
     *
     * @param keysBatch
     *            the list of entity keys to fetch from the source
     * @return a list of fetched entity info objects, or {@code null} if the fetch operation fails
     */
    protected abstract List<INFO_TYPE> getResourceInfoFromSource(List<KEY_TYPE> keysBatch);

    /**
     * Retrieves entity information from the cache for the given list of keys.
     * If an entity is not present in the cache, a dummy entry will be returned instead.
     *
     * @param keys
     *            the list of keys whose corresponding entity information is requested
     * @return the list of {@code INFO_TYPE} objects corresponding to the provided keys,
     *         including dummy objects for any missing cached entries
     */
    public List<INFO_TYPE> getEntityInfo(List<KEY_TYPE> keys) {
        log.trace("[{}] Attempting to getEntityInfo for keys: {}", cacheName, keys);
        List<INFO_TYPE> result = new ArrayList<>();

        for (KEY_TYPE key : keys) {
            // Only the cache is read, never the source, so any key that has not been loaded yet
            // gets a dummy object in the same position in the result.
            INFO_TYPE val = cache.getIfPresent(key);
            if (val != null) {
                result.add(val);
            } else {
                log.info("[{}] keys: {} not present in the cache! Returning Dummy data", cacheName, key);
                result.add(createDummyEntityInfo(key));
            }
        }
        return result;
    }

    /**
     * Creates a new, empty in-memory cache instance.
     * <p>
     * This operation replaces any existing cache without triggering a data refresh or fetching any entries.
     * Use this method when you need to reset or initialize the cache structure.
     * </p>
     */

    public void create() {
        cache = Caffeine.newBuilder().build();
        log.info("[{}] Created Cache ", cacheName);
    }

    /**
     * The cache is rebuilt empty before the async warm-up, so until the first refresh finishes,
     * reads return dummy data.
     */
    public void init() {
        create();
        log.info("[{}] Warming up cache async", cacheName);
        refresh();
    }

    public void refresh() {
        // Check if refresh is already in progress
        if (!refreshInProgress.compareAndSet(false, true)) {
            log.warn("[{}] Refresh already in progress, skipping", cacheName);
            return;
        }

        log.info("[{}] Cache refresh triggered, submitting as async task with timeout {} minutes",
                cacheName, getRefreshTimeoutMinutes());

        // The outer task only waits on the inner one so the timeout can be enforced, which holds
        // two executor threads for the whole refresh; a pool with one thread would leave the inner
        // task queued until the wait times out.
        executor.execute(() -> {
            try {
                // Submit the refresh task to executor
                Future<?> future = executor.submit(this::performRefresh);

                try {
                    // Wait for completion with timeout
                    future.get(getRefreshTimeoutMinutes(), TimeUnit.MINUTES);
                    log.info("[{}] Cache refresh completed successfully", cacheName);
                } catch (TimeoutException e) {
                    log.error("[{}] Cache refresh timed out after {} minutes", cacheName, getRefreshTimeoutMinutes(), e);
                    future.cancel(true);
                } catch (InterruptedException e) {
                    log.error("[{}] Cache refresh was interrupted", cacheName, e);
                    future.cancel(true);
                } catch (ExecutionException e) {
                    log.error("[{}] Cache refresh failed with exception", cacheName, e);
                }
            } catch (Exception e) {
                log.error("[{}] Failed to submit cache refresh task", cacheName, e);
            } finally {
                // The flag is cleared only here, after the wait ends, so a refresh that hits the
                // timeout lets the next refresh start even if the cancelled task has not stopped
                // yet.
                refreshInProgress.set(false);
            }
        });

        log.info("[{}] Cache refresh submitted to executor", cacheName);
    }

    /**
     * A null or empty collection is a no-op.
     */
    public void delete(Collection<KEY_TYPE> keys) {
        log.info("[{}] Deleting entries for keys: {}", cacheName, keys);
        if (keys == null || keys.isEmpty()) {
            log.info("[{}] No keys provided for delete. Skipping.", cacheName);
            return;
        }
        log.trace("[{}] Cache size before deleting: {}", cacheName, cache.estimatedSize());
        cache.invalidateAll(keys);
        log.trace("[{}] Cache size after deleting: {}", cacheName, cache.estimatedSize());
    }

    private void performRefresh() {
        log.info("[{}] Loading cache all entities from source sorted by {}.", cacheName, getSortParam());

        List<KEY_TYPE> allKeysToLoad = getKeysFromInventory();
        update(allKeysToLoad);

        // After updating cache, check for stale entries that weren't in allKeysToLoad
        removeStaleEntries(allKeysToLoad);
    }

    /**
     * Deletes every cached key that is not in the list it is given; entries added by update
     * between the inventory read and this check can be removed too.
     */
    private void removeStaleEntries(List<KEY_TYPE> activeKeys) {
        Set<KEY_TYPE> activeKeySet = new HashSet<>(activeKeys);
        Set<KEY_TYPE> cachedKeys = cache.asMap().keySet();

        List<KEY_TYPE> staleKeys = cachedKeys.stream()
                .filter(key -> !activeKeySet.contains(key))
                .collect(Collectors.toList());

        if (!staleKeys.isEmpty()) {
            delete(staleKeys);
        }
    }

    /**
     * Returns the keys that were actually refreshed, which may be fewer than were asked for. A
     * null or empty input returns an empty list and does not touch the source.
     */
    public List<KEY_TYPE> update(List<KEY_TYPE> keys) {
        if (keys == null || keys.isEmpty()) {
            log.trace("[{}] No keys provided for refresh. Skipping.", cacheName);
            return Collections.emptyList();
        }
        log.trace("[{}] Refreshing entries for keys: {}", cacheName, keys);
        List<KEY_TYPE> refreshedResourceKeys = new ArrayList<>();
        // If batch size is not positive, process all at once
        int effectiveBatchSize = getBatchSize() > 0 ? getBatchSize() : keys.size();
        for (int i = 0; i < keys.size(); i += effectiveBatchSize) {
            int endIndex = Math.min(i + effectiveBatchSize, keys.size());
            List<KEY_TYPE> batch = keys.subList(i, endIndex);

            log.debug("[{}] Processing batch {}/{}: {} entities (total: {})", cacheName,
                    (i / effectiveBatchSize) + 1, (keys.size() + effectiveBatchSize - 1) / effectiveBatchSize,
                    batch.size(), keys.size());

            try {
                List<INFO_TYPE> resourceInfos = getResourceInfoFromSource(batch);

                if (resourceInfos == null) {
                    log.warn("[{}] getResourceInfoFromSource returned null for batch {}/{}. Skipping batch.",
                            cacheName, (i / effectiveBatchSize) + 1,
                            (keys.size() + effectiveBatchSize - 1) / effectiveBatchSize);
                }
                else {
                    log.trace("[{}] Batch {}/{} fetched {} entities", cacheName, (i / effectiveBatchSize) + 1,
                            (keys.size() + effectiveBatchSize - 1) / effectiveBatchSize, resourceInfos.size());
                    for (INFO_TYPE resourceInfo : resourceInfos) {
                        // The returned keys come from the fetched objects, not from the request,
                        // so keys the source no longer has are left out and are not removed from
                        // the cache here.
                        KEY_TYPE refreshedResourceKey = getEntityKey(resourceInfo);
                        refreshedResourceKeys.add(refreshedResourceKey);
                        // Replace previous value with the new value in the map.
                        cache.put(refreshedResourceKey, resourceInfo);
                    }
                }
            } catch (Exception e) {
                log.error("[{}] Cache refresh failed for batch {}/{}: {}", cacheName, (i / effectiveBatchSize) + 1,
                        (keys.size() + effectiveBatchSize - 1) / effectiveBatchSize, batch, e);
            }
        }

        log.info("[{}] Refreshed {} resources. Requested size: {}", cacheName, refreshedResourceKeys.size(),
                keys.size());
        return refreshedResourceKeys;
    }

    protected List<KEY_TYPE> getKeysFromInventory() {
        List<KEY_TYPE> allKeys = new ArrayList<>();
        int pageNumber = 0;

        log.trace("[{}] Getting Keys for Loading all entities from inventory", cacheName);
        while (true) {
            List<KEY_TYPE> inventoryEntityList = fetchResourcePageWithRetryFromInventory(pageNumber);

            // An empty list here means the inventory has no more entries; a page that fails every
            // retry throws instead, which stops the refresh before any cached entry is removed.
            if (inventoryEntityList.isEmpty()) {
                break;
            }

            allKeys.addAll(inventoryEntityList);
            log.trace("[{}] Loaded page {}, entities: {}, total: {}", cacheName, pageNumber, inventoryEntityList.size(), allKeys.size());

            // A page shorter than the maximum page size ends paging. For example, with a page size
            // of 100, pages of 100, 100 and 37 entries give 237 keys; if the total is an exact
            // multiple, one extra empty page is fetched.
            if (inventoryEntityList.size() < getMaxPageSize()) {
                break; // Last page
            }
            pageNumber++;
        }
        log.info("[{}] Completed getting Keys for Loading all entities from inventory {} entities", cacheName, allKeys.size());
        return allKeys;
    }

    /**
     * Makes up to three attempts with a pause between them; after the last failure it throws an
     * IllegalStateException so a failed page is not taken as the end of the inventory.
     */
    private List<KEY_TYPE> fetchResourcePageWithRetryFromInventory(int pageNumber) {
        final int MAX_RETRIES = 3;

        for (int attempt = 1; attempt <= MAX_RETRIES; attempt++) {
            try {
                return fetchEntitiesPage(getSearchParam(), getSortParam(), pageNumber, getMaxPageSize());

            } catch (ApiException e) {
                log.warn("[{}] Failed to fetch page {} (attempt {}/{}): {}", cacheName, pageNumber, attempt, MAX_RETRIES, e.getMessage());

                if (attempt == MAX_RETRIES) {
                    log.error("[{}] Failed to fetch page {} after {} attempts", cacheName, pageNumber, MAX_RETRIES, e);
                    throw new IllegalStateException("Failed to fetch page " + pageNumber + " from inventory", e);
                }

                try {
                    // Wait before retrying with a simple delay
                    Thread.sleep(getInventoryRetryTimeout());
                } catch (InterruptedException ie) {
                    log.warn("[{}] Interrupted during retry delay", cacheName);
                }
            }
        }
        return Collections.emptyList();
    }

}
