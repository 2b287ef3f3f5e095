package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Ticker;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.CacheStats;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.gson.Gson;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.VvsClientConstants;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;
import com.vmware.vcf.compatibility.controllers.internal.vvs.model.VvsProductIdMap;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;
import com.vmware.vcf.secure.http.HttpClientFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * This class extends the VvsApiClient to add a caching layer for the getAllProductBundleDetails method.
 * All other methods simply call the VvsApiClient methods directly.
 */
public class VvsApiCachingClient extends VvsApiClient {

    public VvsApiCachingClient(
            final HttpClientFactory httpClientFactory,
            final ControllerConfigProperties controllerConfigProperties,
            final VvsProductIdMap vvsProductIdMap,
            final Ticker ticker) {
        super(httpClientFactory, controllerConfigProperties, vvsProductIdMap);
        initializeCache(ticker);
    }

    public VvsApiCachingClient(
            final HttpClientFactory httpClientFactory,
            final ControllerConfigProperties controllerConfigProperties,
            final VvsProductIdMap vvsProductIdMap) {
        // With a null ticker the cache uses the system clock; tests pass their own ticker to
        // control expiry.
        this(httpClientFactory, controllerConfigProperties, vvsProductIdMap, null);
    }

    /**
     * Package-private and assigned once in initializeCache; it stays null until the constructor
     * calls that method.
     */
    LoadingCache<String, ProductBundles> cache;

    @Override
    public ProductBundles getAllProductBundleDetails() {
        try {
            // Return a deep copy so callers cannot modify the cached instance
            Gson gson = new Gson();
            // The single fixed key holds the full bundle list. A failed load surfaces here as
            // ExecutionException or UncheckedExecutionException; the JSON round trip gives each
            // caller its own copy of the cached object.
            return gson.fromJson(gson.toJson(cache.get("cached-bundles-key")), ProductBundles.class);
        } catch (ExecutionException | UncheckedExecutionException e) {
            throw new VvsException(VvsErrorCode.FAILED_TO_LOAD_DATA_FROM_VVS_API_CACHE, e);
        }
    }

    @VisibleForTesting
    final void initializeCache(final Ticker ticker) {
        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder()
            .expireAfterWrite(VvsClientConstants.VVS_REFRESH_TIME_HOURS, TimeUnit.HOURS)
            .recordStats()
            .maximumSize(1L); // Only a single key is ever cached

        if (ticker != null) {
            builder.ticker(ticker);
        }

        // The loader throws instead of returning null because a LoadingCache cannot store null;
        // nothing is cached on failure, so the next call fetches again.
        cache = builder.build(
            new CacheLoader<>() {
                @Override
                public ProductBundles load(final String s) {
                    ProductBundles bundlesToReturn = getBundlesFromApi();
                    if (bundlesToReturn != null && bundlesToReturn.getProducts() != null) {
                        return bundlesToReturn;
                    }
                    throw new VvsException(
                            VvsErrorCode.VVS_API_FAILED.withArgs("v1/products/bundles/type/vcf-lcm-bundle",
                                    bundlesToReturn));
                }
            });
    }

    public CacheStats getCacheStats() {
        return cache.stats();
    }
}
