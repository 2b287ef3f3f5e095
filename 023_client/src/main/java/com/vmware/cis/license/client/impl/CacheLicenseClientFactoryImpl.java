package com.vmware.cis.license.client.impl;

import com.vmware.cis.license.client.LicenseClient;
import com.vmware.cis.license.client.LicenseClientFactory;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * Cached LS {@link LicenseClientFactory} implementation supporting two LS
 * addressing modes: native mode (<i>ls://something</i>) and http mode
 * (<i>https://other-thing</i>).
 */
public class CacheLicenseClientFactoryImpl implements LicenseClientFactory {

   // Cache invalidation interval in milliseconds
   private static final long DEFAULT_INVALIDATION_INTERVAL_MS = 10 * 60 * 1000;
   // Cache maximum capacity
   private static final int DEFAULT_MAX_CACHE_OBJECTS = 1500;

   /**
    * Every client comes from this wrapped factory and is then given its own caches.
    */
   private final LicenseClientFactory _licenseClientFactory;
   private final long _invalidationIntervalMs;
   private final int _cacheCapacity;

   /**
    *
    * @param licenseClientFactory the {@link LicenseClientFactory} to be wrapped
    * by this instance.
    */
   public CacheLicenseClientFactoryImpl(
          LicenseClientFactory licenseClientFactory) {
      // Defaults are a ten-minute interval (10 * 60 * 1000 = 600000 ms) and 1500 objects per
      // cache.
      this(licenseClientFactory,
           DEFAULT_INVALIDATION_INTERVAL_MS,
           DEFAULT_MAX_CACHE_OBJECTS);
   }

   /**
    *
    * @param licenseClientFactory the {@link LicenseClientFactory} to be wrapped
    *        by this instance.
    * @param invalidationIntervalMs the invalidation interval in ms.
    * @param cacheCapacity the maximum number of cached objects.
    */
   public CacheLicenseClientFactoryImpl(
          LicenseClientFactory licenseClientFactory,
          long invalidationIntervalMs,
          int cacheCapacity) {
      // Values are stored without checks and passed on unchanged to every client created.
      _licenseClientFactory = licenseClientFactory;
      _invalidationIntervalMs = invalidationIntervalMs;
      _cacheCapacity = cacheCapacity;
   }

   @Override
   public LicenseClient createClient(
      URI lsUri,
      HttpConfiguration httpConfig) {
      LicenseClient licenseClient =
         _licenseClientFactory.createClient(lsUri, httpConfig);
      return createCachedClient(licenseClient);
   }

   @Override
   public LicenseClient createClient(
      ServerEndpointProvider lsUriProvider,
      HttpConfiguration httpConfig) {
      LicenseClient licenseClient =
         _licenseClientFactory.createClient(lsUriProvider, httpConfig);
      return createCachedClient(licenseClient);
   }

   /**
    * Each call wraps a new client with new caches, so cached data is never shared between clients.
    */
   private LicenseClient createCachedClient(LicenseClient licenseClient) {
      return new CacheLicenseClientImpl(licenseClient,
                                        _invalidationIntervalMs,
                                        _cacheCapacity);
   }

}
