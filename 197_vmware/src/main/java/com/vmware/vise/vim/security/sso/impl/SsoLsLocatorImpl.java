package com.vmware.vise.vim.security.sso.impl;

import com.google.common.collect.ImmutableMap;
import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;
import com.vmware.vise.vim.security.sso.SsoLocator;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.vmafd.VmAfDataProvider;
import com.vmware.vise.vim.vmafd.impl.VmAfClientBasedVmAfDataProvider;

import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The {@link SsoLocator} implementation that uses Lookup Service.
 */
public class SsoLsLocatorImpl implements SsoLocator {
   private final LookupService _lsService;
   private final KeystoreService _ksService;
   private final Class<?> _vmodlVersion;
   /**
    * When the constructor is given null, this becomes a VmAfClientBasedVmAfDataProvider, so it is
    * never null.
    */
   @Nonnull private final VmAfDataProvider _vmAfDataProvider;

   private static final Log _logger = LogFactory.getLog(SsoLsLocatorImpl.class);

   /**
    * A strict threshold for the synchronized lock acquisition. Something (or
    * someone) is holding it for longer than it is supposed to.
    */
   private static final long LOCK_ACQUISITION_THRESHOLD_NANOS =
         TimeUnit.SECONDS.toNanos(1);

   /**
    * Non-null means the cache is already initialized.
    */
   private volatile CachedData _cachedData;

   /**
    * Creates an instance with the specified LookupService and KeystoreService.
    *
    * @param lsService The LookupService. Must not be null.
    * @param ksService The KeystoreService. Must not be null.
    */
   public SsoLsLocatorImpl(LookupService lsService, KeystoreService ksService) {
      this(lsService, ksService, null);
   }

   /**
    * Creates an instance with the specified LookupService and KeystoreService.
    *
    * @param lsService The LookupService. Must not be null.
    * @param ksService The KeystoreService. Must not be null.
    * @param vmodlVersion The vmodl version of the services in Lookup Service.
    *                     May be null.
    */
   public SsoLsLocatorImpl(LookupService lsService, KeystoreService ksService, Class<?> vmodlVersion) {
      this(lsService, ksService, vmodlVersion, null);
   }

   public SsoLsLocatorImpl(LookupService lsService, KeystoreService ksService, Class<?> vmodlVersion,
         @Nullable VmAfDataProvider vmAfDataProvider) {
      _lsService = lsService;
      _ksService = ksService;
      _vmodlVersion = vmodlVersion;
      if (vmAfDataProvider == null) {
         vmAfDataProvider = new VmAfClientBasedVmAfDataProvider();
      }
      _vmAfDataProvider = vmAfDataProvider;
   }

   /**
    * Retrieves the {@link SsoServerInfo} that corresponds to the local SSO
    * domain from {@link LookupService}.
    *
    * @return The single instance of SsoServerInfo the local SSO domain.
    *
    * @throws Exception If there is a problem retrieving the SsoServerInfo.
    */
   @Override
   @Nonnull
   public SsoServerInfo getSsoServerInfo()
         throws Exception {
      Map<SsoDomain, SsoServerInfo> sseServerInfosByDomain = getSsoServerInfos();
      SsoDomain localDomain = SsoDomain.getLocal();
      return sseServerInfosByDomain.get(localDomain);
   }

   /**
    * Retrieves the {@link SsoServerInfo} objects from {@link LookupService} and
    * groups them by SSO domain.
    *
    * @return The map of {@link SsoServerInfo} to corresponding
    *         {@link SsoDomain}.
    *
    * @throws Exception If there is a problem retrieving the SsoServerInfos.
    */
   @Override
   @Nonnull
   public Map<SsoDomain, SsoServerInfo> getSsoServerInfos()
         throws Exception {
      long startTime = System.currentTimeMillis();
      String lsServiceUrl = _lsService.getServiceUrl();
      // Queried on every call, even when the cache is fresh, because a different domain controller
      // must invalidate the cached data.
      String domainController = _vmAfDataProvider.getDomainController("localhost", SsoDomain.getLocal());

      // Use the cached data if it is still valid.
      CachedData cachedData = getValidCachedData(lsServiceUrl, domainController);
      if (cachedData == null) {
         // The cache was invalid. Wait for the lock so that no two parallel threads are refreshing the cache at the
         // same time.
         long lockStartTimeNanos = System.nanoTime();
         // Only the refresh is serialized. Callers that find a valid cache never enter this block.
         synchronized(this) {
            // Measure how long the lock contention has taken. It should be instantaneous.
            long lockElapsedTimeNanos = System.nanoTime() - lockStartTimeNanos;
            // Waiting longer than one second only produces a warning. The call still proceeds.
            if (lockElapsedTimeNanos > LOCK_ACQUISITION_THRESHOLD_NANOS) {
               _logger.warn("getSsoServerInfo(): Lock acquisition took too long: "
                     + TimeUnit.NANOSECONDS.toMillis(lockElapsedTimeNanos)
                     + " ms");
            }

            // Check the condition again after acquiring the monitor.
            cachedData = getValidCachedData(lsServiceUrl, domainController);

            if (cachedData == null) {
               _logger.info("Fetching SSO endpoints from LS");
               ServiceRegistration.Info[] services = LookupUtil.find(_lsService, LookupUtil.SSO);
               _logger.debug("Done with the lsService invocation");

               Map<SsoDomain, SsoServerInfo> ssoServerInfos = buildSsoServerInfoFromServiceRegistrationInfos(services);
               // The URL and domain controller are stored with the data, so a later change to
               // either one forces a refetch.
               cachedData = new CachedData(lsServiceUrl, domainController, ssoServerInfos);
               // Published only after the map is complete. Readers see either the previous entry
               // or the full new one.
               _cachedData = cachedData;
            }
         }
      }

      long endTime = System.currentTimeMillis();

      Map<SsoDomain, SsoServerInfo> _ssoServerInfos = cachedData.getSsoServerInfos();
      long elapsedTime = endTime - startTime;
      StringBuilder sb = new StringBuilder()
            .append("Retrieved locations of services from LS at ")
            .append(_lsService.getServiceUrl())
            .append(" in ")
            .append(elapsedTime)
            .append(" milliseconds:\n");

      if (_logger.isDebugEnabled()) {
         appendExtendedSsoServerInfos(sb, _ssoServerInfos);
      } else {
         sb.append(_ssoServerInfos.toString());
      }

      // 10 * 1000 ms is 10 seconds. Slower calls log at warn level and include the caller's stack
      // trace.
      if (elapsedTime > 10 * 1000) {
         String stackTrace = ExceptionUtil.getCurrentStackTrace();
         sb.append('\n').append(stackTrace);
         _logger.warn(sb.toString());
      } else {
         _logger.info(sb.toString());
      }

      // This check runs after caching. A result without the local domain therefore stays cached,
      // and every call within the refresh interval throws again without refetching.
      SsoServerInfo localSsoServerInfo = _ssoServerInfos.get(SsoDomain.getLocal());
      if (localSsoServerInfo == null) {
         String msg = "Couldn't find SSO servers for the local domain";
         _logger.error(msg);
         throw new IllegalStateException(msg);
      }

      return _ssoServerInfos;
   }

   /**
    * Writes the map as {key=value, key=value}, using each value's toExtendedString() instead of
    * toString().
    */
   private static void appendExtendedSsoServerInfos(StringBuilder sb,
         Map<SsoDomain, SsoServerInfo> ssoServerInfos) {
      sb.append('{');

      boolean isFirst = true;
      for (Map.Entry<SsoDomain, SsoServerInfo> entry : ssoServerInfos.entrySet()) {
         if (!isFirst) {
            sb.append(", ");
         }
         isFirst = false;
         sb.append(entry.getKey())
            .append('=')
            .append(entry.getValue().toExtendedString());
      }

      sb.append('}');
   }

   /**
    * Builds the SsoServerInfo objects from info.
    *
    * @param services
    *           The info if returned from lookupService
    * @return The map of SsoServerInfo.
    * @throws Exception
    *            If there is a problem building the SsoServerInfos.
    */
   private Map<SsoDomain, SsoServerInfo> buildSsoServerInfoFromServiceRegistrationInfos(
         ServiceRegistration.Info[] services) throws Exception {
      // The key store is read once per rebuild and shared by every domain's builder.
      KeyStore keyStore = _ksService.getKeyStore();
      Map<SsoDomain, SsoServerInfo.Builder> buildersByDomain = new HashMap<SsoDomain, SsoServerInfo.Builder>();

      for (ServiceRegistration.Info service : services) {
         SsoDomain ssoDomain = (SsoDomain) LookupUtil.getSsoDomain(service).orElse(null);
         if (ssoDomain == null) {
            ServiceRegistration.ServiceType svcType = service.getServiceType();
            _logger.warn("Service "
                  + service.getServiceId()
                  + " with type "
                  + svcType.getProduct()
                  + "/"
                  + svcType.getType()
                  + " doesn't have domainId. Assuming it's the local SSO domain.");
            // Registrations without a domain are merged into the local domain's entry.
            ssoDomain = SsoDomain.getLocal();
         }

         ServiceRegistration.Endpoint[] endpoints = service.getServiceEndpoints();

         // Registrations without endpoints are skipped. If every registration of a domain lacks
         // endpoints, that domain gets no map entry at all.
         if (endpoints != null && endpoints.length != 0) {
            String commaSeparatedCapabilities = LookupUtil.getServiceAttribute(service, "Capabilities");
            Set<String> capabilities = LookupUtil.parseCapabilities(commaSeparatedCapabilities);

            // Several registrations in one domain add their endpoints to a single builder,
            // producing one SsoServerInfo per domain.
            SsoServerInfo.Builder builder = buildersByDomain.get(ssoDomain);

            if (builder == null) {
               builder = new SsoServerInfo.Builder().ssoDomain(ssoDomain);
               builder.keyStore = keyStore;
               builder.vmodlVersion = _vmodlVersion;
               buildersByDomain.put(ssoDomain, builder);
            }

            builder.addEndpoints(endpoints, capabilities);
         }
      }

      Map<SsoDomain, SsoServerInfo> ssoInfosByDomain = new HashMap<SsoDomain, SsoServerInfo>();

      for (Map.Entry<SsoDomain, SsoServerInfo.Builder> entry : buildersByDomain.entrySet()) {
         SsoDomain ssoDomain = entry.getKey();
         SsoServerInfo.Builder builder = entry.getValue();
         SsoServerInfo ssoServerInfo = builder.getInstance();
         ssoInfosByDomain.put(ssoDomain, ssoServerInfo);
      }

      // Either return value is a map that callers cannot modify.
      if (ssoInfosByDomain.isEmpty()) {
        return Collections.emptyMap();
      }

      return ImmutableMap.copyOf(ssoInfosByDomain);
   }

   /**
    * Checks if the cache is valid (non-null, not expired and input-compatible).
    *
    * @param lsServiceUrl The LookupService service URL that would be used.
    * @param domainController The domain controller hostname that would be used.
    *
    * @return The valid cached data or null if the data was invalid (or missing).
    */
   @CheckForNull
   private CachedData getValidCachedData(String lsServiceUrl, String domainController) {
      // The volatile field is read once, so all checks below apply to the same snapshot. Age is
      // compared as a nanoTime difference, which stays correct even if the counter wraps around.
      CachedData cachedData = _cachedData;
      if (cachedData == null) {
         return null;
      }

      // Check interval condition.
      if (System.nanoTime() - cachedData.getCreatedOnNanos()
            >= Config.SSO_CACHE_REFRESH_INTERVAL_IN_NANOS) {
         // Interval expired. Reload the data.
         return null;
      }

      // Check the LS service URL match.
      String cachedLsServiceUrl = cachedData.getLsServiceUrl();
      // Objects.equals treats two null values as a match.
      if (!Objects.equals(lsServiceUrl, cachedLsServiceUrl)) {
         return null;
      }

      // Check the domain controller hostname match.
      String cachedDomainController = cachedData.getDomainController();
      if (!Objects.equals(domainController, cachedDomainController)) {
         return null;
      }

      return cachedData;
   }

   /**
    * Organizes the cached data.
    */
   @Immutable
   private class CachedData {
      private final String _lsServiceUrl;
      private final String _domainController;
      private final Map<SsoDomain, SsoServerInfo> _ssoServerInfos;
      /**
       * Comes from System.nanoTime(), so it is only meaningful as a difference against another
       * nanoTime reading in the same JVM.
       */
      private final long _createdOnNanos;

      public CachedData(String lsServiceUrl, String domainController,
            Map<SsoDomain, SsoServerInfo> ssoServerInfos) {
         _lsServiceUrl = lsServiceUrl;
         _domainController = domainController;
         _ssoServerInfos = ssoServerInfos;
         _createdOnNanos = System.nanoTime();
      }

      public String getLsServiceUrl() {
         return _lsServiceUrl;
      }

      public String getDomainController() {
         return _domainController;
      }

      public Map<SsoDomain, SsoServerInfo> getSsoServerInfos() {
         return _ssoServerInfos;
      }

      public long getCreatedOnNanos() {
         return _createdOnNanos;
      }
   }

}
