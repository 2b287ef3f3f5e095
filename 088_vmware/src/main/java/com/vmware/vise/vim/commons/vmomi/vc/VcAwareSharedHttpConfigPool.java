/*
 * Hands out pooled HTTP configurations keyed by an identifier, which is the endpoint URL when a
 * service endpoint is given. Each public lookup first checks the existing entry for that
 * identifier and builds a new configuration only when there is none. The choice of keystore
 * follows a fixed order: an explicit keystore wins, then a resolved VMODL version, then the
 * vCenter guid, and the system keystore is attached only when the target is judged to be 6.0 or
 * later. updateThumbprint always replaces the entry under the inherited write lock and keeps its
 * session count. Release goes through the same URL key that endpoint lookups use.
 */
package com.vmware.vise.vim.commons.vmomi.vc;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vmomi.SharedHttpConfigPool;

import java.security.KeyStore;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Thread-safe pool of HttpConfiguration objects, where each HttpConfiguration
 * object is associated with a specific identifier and a KeyStore.
 */
@ThreadSafe
public final class VcAwareSharedHttpConfigPool extends SharedHttpConfigPool
   implements VcAwareHttpConfigurationProvider
{

   private static final Log _logger =
      LogFactory.getLog(VcAwareSharedHttpConfigPool.class);

   /**
    * @param maxConnections the maximum connections
    * @param maxConnectionsPerRoute the max connections per route.
    *    @see SharedHttpConfigPool#SharedHttpConfigPool(int, int)
    */
   public VcAwareSharedHttpConfigPool(@Nonnegative int maxConnections,
         @Nonnegative int maxConnectionsPerRoute) {
      super(maxConnections, maxConnectionsPerRoute);
   }


   /**
    * @see SharedHttpConfigPool#SharedHttpConfigPool(KeystoreService, int, int)
    *
    * @param keyStoreService service that creates the keystore
    * @param maxConnections the maximum connections
    * @param maxConnectionsPerRoute the max connections per route.
    */
   public VcAwareSharedHttpConfigPool(
      @Nullable KeystoreService keyStoreService,
      @Nonnegative int maxConnections,
      @Nonnegative int maxConnectionsPerRoute) {
      super(keyStoreService, maxConnections, maxConnectionsPerRoute);
   }


   /**
    * @see SharedHttpConfigPool
    *      #SharedHttpConfigPool(KeystoreService, int, int, int)
    *
    * @param keyStoreService service that creates the keystore
    * @param maxConnections the maximum connections
    * @param maxConnectionsPerRoute the max connections per route.
    * @param timeoutInMillis the session timeout
    */
   public VcAwareSharedHttpConfigPool(
      @Nullable KeystoreService keyStoreService,
      @Nonnegative int maxConnections,
      @Nonnegative int maxConnectionsPerRoute,
      int timeoutInMillis) {
      super(keyStoreService, maxConnections, maxConnectionsPerRoute,
         timeoutInMillis);
   }


   /**
    * @see SharedHttpConfigPool
    * #SharedHttpConfigPool(KeystoreService, int, int,
    *                       int, int, int, String, String[])
    */
   private VcAwareSharedHttpConfigPool(
      @Nullable KeystoreService keyStoreService,
      @Nonnegative int maxConnections,
      @Nonnegative int maxConnectionsPerRoute,
      @Nonnegative int timeoutInMillis,
      @Nonnegative int connectionTimeoutInMillis,
      int keepAlivePeriodMillis,
      @Nonnull String userAgent,
      @Nullable String[] enabledProtocols) {
      // Reachable only through Builder.build(), which passes all of the builder's settings in this
      // order.
      super(keyStoreService, maxConnections, maxConnectionsPerRoute,
         timeoutInMillis, connectionTimeoutInMillis, keepAlivePeriodMillis,
         userAgent, enabledProtocols);
   }


   @Override
   public HttpConfiguration getHttpConfig(
      @Nonnull ServiceDirectory.ServiceEndpoint serviceEndpoint) {
      // The guid is resolved before any pool lookup, so an endpoint without a usable guid fails
      // with IllegalArgumentException even when a configuration for its URL already exists.
      Validate.notNull(serviceEndpoint, "serviceEndpoint is null");
      String vcGuid = getVcGuid(serviceEndpoint);
      return getHttpConfig(
         serviceEndpoint.getUrl(),
         null,
         null,
         vcGuid,
         serviceEndpoint.getCertificate(),
         serviceEndpoint.getSslThumbprint());
   }


   @Override
   public HttpConfiguration getHttpConfig(@Nonnull String identifier,
         @Nullable String vcGuid,
         @Nullable KeyStore keyStore,
         @Nullable String thumbprint) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(identifier),
         "identifier is empty");
      // Keystore and version are passed in the private overload's order (keystore second, version
      // third), and there is no certificate.
      return getHttpConfig(identifier, keyStore, null,
            vcGuid, null, thumbprint);
   }


   @Override
   public HttpConfiguration getHttpConfig(@Nonnull String identifier,
         @Nullable Class<?> vmodlClass,
         @Nullable String vcGuid,
         @Nullable String thumbprint) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(identifier),
            "identifier is empty");
      // The version stays null when there is no class or the version map does not know it, and
      // createHttpConfigInternal then falls back to the vcGuid.
      VmodlVersion version = null;
      if (vmodlClass != null) {
         VmodlVersionMap vmap = VmodlVersionMap.Factory.getVmodlVersionMap();
         version = vmap.getVersion(vmodlClass);
      }
      if (version == null && vmodlClass != null) {
         _logger.warn("VMODL version class " + vmodlClass.getCanonicalName() +
               " not found in the " + VmodlVersionMap.class.getSimpleName() +
               ". This will hinder the determination of the optimal features " +
               "that should be applied for the HTTP configuration.");
      }
      return getHttpConfig(identifier, null, version, null, vcGuid, thumbprint);
   }


   private HttpConfiguration getHttpConfig(@Nonnull String identifier,
      @Nullable KeyStore keyStore,
      @Nullable VmodlVersion version,
      @Nullable String vcGuid,
      @Nullable String certificate,
      @Nullable String thumbprint) {
      // An existing entry is returned as it is, so the keystore, certificate and thumbprint of
      // this call are ignored for an identifier that is already pooled.
      HttpConfiguration existingHttpConfig = getPreexistingConfiguration(identifier);
      if (existingHttpConfig != null)
      {
         return existingHttpConfig;
      }

      // The configuration is built before insertion; the caller gets the value that
      // insertOrUpdateSharedHttpConfig returns, not this object directly.
      HttpConfiguration createdHttpConfig =
            createHttpConfigInternal(keyStore, version, vcGuid, certificate, thumbprint);
      if (_logger.isDebugEnabled()) {
         _logger.debug(
               "Created a new HttpConfiguration for " + identifier + ": " +
                     Integer.toHexString(System.identityHashCode(createdHttpConfig)));
      }
      return insertOrUpdateSharedHttpConfig(identifier,
            new SharedHttpConfig(createdHttpConfig));
   }

   /**
    * Unlike getHttpConfig, this always builds a new configuration from the endpoint's current
    * certificate and thumbprint. No keystore or version is passed, so the keystore choice rests on
    * the guid alone.
    */
   public HttpConfiguration updateThumbprint(ServiceDirectory.ServiceEndpoint serviceEndpoint){
      return updateThumbprint(null,
              null,
              getVcGuid(serviceEndpoint),
              serviceEndpoint.getUrl(),
              serviceEndpoint.getCertificate(),
              serviceEndpoint.getSslThumbprint());
   }


   /**
    * The identifier is the fourth parameter here, unlike in the getHttpConfig overloads, so
    * callers must pass the URL in that position.
    */
   private HttpConfiguration updateThumbprint(@Nullable KeyStore key,
                                              @Nullable VmodlVersion version,
                                              @Nullable String vcguid,
                                              @Nonnull String identifier,
                                              @Nullable String certificate, @Nullable String thumbprint) {

      // The configuration is built before the write lock is taken, so the lock covers only the
      // read-and-replace of the map entry.
      HttpConfiguration httpConfig = createHttpConfigInternal(key, version, vcguid, certificate, thumbprint);
      SharedHttpConfig newsharedConfig = new SharedHttpConfig(httpConfig);
      _lock.writeLock().lock();
      try{
         SharedHttpConfig existingSharedconfig = _httpConfigDataByUrl.get(identifier);
         if(existingSharedconfig != null){
            // Copying the count from the replaced entry keeps earlier acquisitions and later
            // releases balanced across the swap; a brand-new entry instead counts the current
            // caller as one session.
            newsharedConfig.setTheSameActiveSessionCountAs(existingSharedconfig);
         }else{
            newsharedConfig.incrementAndGetActiveSessionCount();
         }
         _httpConfigDataByUrl.put(identifier, newsharedConfig);
      }finally{
         _lock.writeLock().unlock();
      }
      _logger.info("Created http config with updated thumbprint.  " + identifier );
      return newsharedConfig.getHttpConfiguration();
   }


   @Override
   public void releaseHttpConfig(
      ServiceDirectory.ServiceEndpoint serviceEndpoint,
      boolean incrementTheSessionCount) {
      Validate.notNull(serviceEndpoint, "serviceEndpoint is null");
      // Uses the endpoint URL, the same key that getHttpConfig(ServiceEndpoint) and
      // updateThumbprint store under.
      releaseHttpConfig(
         serviceEndpoint.getUrl(),
         incrementTheSessionCount);
   }


   private static String getVcGuid(
      @Nonnull ServiceDirectory.ServiceEndpoint serviceEndpoint) {
      // The assert runs only when assertions are enabled; otherwise the instanceof test on null
      // simply takes the conversion branch.
      assert (serviceEndpoint != null);

      String vcGuid = null;
      // A ServiceEndpointEx is read directly; any other endpoint is converted first, and any
      // exception from either path is logged and treated as a missing guid.
      try {
         if (serviceEndpoint instanceof ServiceEndpointEx) {
            vcGuid = ((ServiceEndpointEx) serviceEndpoint).getVcGuid();
         } else {
            vcGuid = ServiceEndpointEx.toServiceEndpointEx(
               serviceEndpoint).getVcGuid();
         }
      } catch (Exception ex) {
         _logger.warn("Can't determine the vcGuid. Will treat it as null.", ex);
      }

      // A null guid and an empty guid both end in IllegalArgumentException, so this method never
      // returns null.
      if (StringUtil.isNullOrEmpty(vcGuid)) {
         throw new IllegalArgumentException("The VC guid is null or empty");
      }

      return vcGuid;
   }

   private HttpConfiguration createHttpConfigInternal(
         @Nullable KeyStore keyStore,
         @Nullable VmodlVersion version,
         @Nullable String vcGuid,
         @Nullable String certificate,
         @Nullable String thumbprint) {
      // Example: with no keystore, no version and a null guid, the flag stays false and
      // createHttpConfig gets a null keystore; with no keystore and a guid that VcServiceUtil
      // judges 6.0 or later, the system keystore is used.
      boolean is60OrLater = false;
      // A keystore supplied by the caller is never replaced, whatever the version or guid say.
      if (keyStore == null) {
         if (version != null) {
            // Infer the version of the target from the specified VMODL version
            // class
            is60OrLater = VcServiceUtil.is60VcOrLater(version);
         } else {
            // Infer the version of the target from the specified vCenter Server
            // guid
            is60OrLater = vcGuid != null && VcServiceUtil.is60VcOrLater(vcGuid);
         }
         if (is60OrLater) {
            keyStore = getSystemKeyStore();
         }
      }

      return createHttpConfig(keyStore, certificate, thumbprint);
   }

   /**
    * Returns a builder whose setters keep the subclass type, so a chain of calls can end in
    * build() without a cast.
    */
   public static VcAwareSharedHttpConfigPool.Builder builder() {
      return new VcAwareSharedHttpConfigPool.Builder();
   }

   /**
    * Builder based creation for
    * {@link VcAwareSharedHttpConfigPool}
    */
   public static class Builder extends SharedHttpConfigPool.Builder {
      @Override
      public VcAwareSharedHttpConfigPool build() {
         // Passes only the fields listed here to the private constructor, in the same order as its
         // parameters.
         return new VcAwareSharedHttpConfigPool(_keystoreService,
               _maxConnections, _maxConnectionsPerRoute,
               _timeoutInMillis, _connectionTimeoutInMillis,
               _keepAlivePeriodMillis, _userAgent, _enabledProtocols);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder sslConfigurationProvider(
            @Nullable SSLConfigurationProvider sslConfigurationProvider) {
         // Each override below narrows the inherited return type with a cast, so a chained call
         // stays typed as this builder and its build() returns this class.
         return (VcAwareSharedHttpConfigPool.Builder) super.sslConfigurationProvider(sslConfigurationProvider);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder keyStoreService(
            @Nullable KeystoreService service) {
         return (VcAwareSharedHttpConfigPool.Builder) super.keyStoreService(service);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder maxConnections(
            @Nonnegative int maxConnections) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               maxConnections(maxConnections);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder maxConnectionsPerRoute(
            @Nonnegative int maxConnectionsPerRoute) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               maxConnectionsPerRoute(maxConnectionsPerRoute);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder connectionTimeoutInMillis(
            @Nonnegative int connectionTimeoutInMillis) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               connectionTimeoutInMillis(connectionTimeoutInMillis);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder timeoutInMillis(
            @Nonnegative int timeoutInMillis) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               timeoutInMillis(timeoutInMillis);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder keepAlivePeriodMillis(
            @Nonnegative int keepAlivePeriodMillis) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               keepAlivePeriodMillis(keepAlivePeriodMillis);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder userAgent(
            @Nonnull String userAgent) {
         return (VcAwareSharedHttpConfigPool.Builder) super.userAgent(userAgent);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder enabledProtocols(
            @Nonnull String protocol) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               enabledProtocols(protocol);
      }

      @Override
      public VcAwareSharedHttpConfigPool.Builder enabledProtocols(
            @Nonnull String[] enabledProtocols) {
         return (VcAwareSharedHttpConfigPool.Builder) super.
               enabledProtocols(enabledProtocols);
      }

   }
}
