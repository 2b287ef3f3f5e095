package com.vmware.vise.vim.security.sso.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.security.sso.SsoConfigurationProvider;
import com.vmware.vise.vim.security.sso.SsoLocator;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.exception.SsoServiceRuntimeException;

import java.lang.invoke.MethodHandles;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This SSO configuration provider implementation gets its configuration lazily
 * from a ConfigurationService, downloading from SSO upon first usage if it is
 * unavailable in the ConfigurationService.
 */
public class LazyRetrievalSsoConfigurationProviderImpl implements SsoConfigurationProvider {
   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   /**
    * The name of the clock tolerance configuration key in the
    * ConfigurationService.
    */
   @VisibleForTesting
   static final String PROPERTY_NAME_SSO_CLOCK_TOLERANCE = "sso.clockTolerance";

   private final ConfigurationService _configurationService;
   private final SsoLocator _ssoLocator;
   private final HttpConfigurationProvider _httpConfigProvider;

   /**
    * The cached clock tolerance.
    * A value of null means no tolerance information is present.
    */
   private volatile Long _clockToleranceInSeconds;

   /**
    * Guards the slow lookup so only one thread queries the configuration service and SSO at a
    * time. Callers that find a cached value never take it.
    */
   private final Lock _lock = new ReentrantLock();

   /**
    * The default clock tolerance to use when it cannot be fetched from either
    * the configuration service or from the SSO server. <tt>-1</tt> means
    * "undefined."
    */
   private final long _defaultClockToleranceInSeconds;

   /**
    * Creates a new instance, while the default clock tolerance is
    * not configured at all.
    *
    * @param configurationService The ConfigurationService the property will be
    * queried against in the future. Cannot be null.
    * @param ssoLocator Used to retrieve the SSO information including the
    * endpoints and the certificates. Cannot be null.
    * @param httpConfigProvider The HttpConfigurationProvider which gets the
    * trust store and related configuration. Cannot be null.
    *
    * @throws IllegalArgumentException If configurationService, ssoLocator or
    * httpConfigProvider is null.
    */
   public LazyRetrievalSsoConfigurationProviderImpl(@Nonnull ConfigurationService configurationService,
         @Nonnull SsoLocator ssoLocator, @Nonnull HttpConfigurationProvider httpConfigProvider) {
      // With -1 as the default, a failed lookup throws from the getter instead of falling back.
      this(configurationService, ssoLocator, httpConfigProvider, -1);
   }

   /**
    * Creates a new instance.
    *
    * @param configurationService The ConfigurationService the property will be
    * queried against in the future. Cannot be null.
    * @param ssoLocator Used to retrieve the SSO information including the
    * endpoints and the certificates. Cannot be null.
    * @param httpConfigProvider The HttpConfigurationProvider which gets the
    * trust store and related configuration. Cannot be null.
    * @param defaultClockToleranceInSeconds The default clock tolerance to make
    * available if it cannot be fetched from the configuration service and from
    * the SSO server. If the is value <tt>-1</tt> then the "buck" is passed to
    * the service consumer as an exception (the getter will throw).
    */
   public LazyRetrievalSsoConfigurationProviderImpl(@Nonnull ConfigurationService configurationService,
         @Nonnull SsoLocator ssoLocator, @Nonnull HttpConfigurationProvider httpConfigProvider,
         long defaultClockToleranceInSeconds) {
      Validate.notNull(configurationService);
      Validate.notNull(ssoLocator);
      Validate.notNull(httpConfigProvider);

      _configurationService = configurationService;
      _ssoLocator = ssoLocator;
      _httpConfigProvider = httpConfigProvider;
      _defaultClockToleranceInSeconds = defaultClockToleranceInSeconds;

      // Null makes the first getter call perform the lookup.
      _clockToleranceInSeconds = null;
   }

   /**
    * Returns the always non-null cached SSO configuration. The configuration
    * is retrieved once and cached until {@link #refresh()} is called.
    *
    * @return The non-null cached SSO configuration.
    *
    * @throws SsoServiceRuntimeException If there is an exception communicating
    * with the SSO service.
    */
   @Nonnull
   private Long getConfiguration() {
      // For performance, this is a double-checked locking mechanism
      // which should be OK since _clockToleranceInSeconds is volatile.
      Long clockToleranceInSeconds = _clockToleranceInSeconds;
      if (clockToleranceInSeconds != null) {
         // Already there. Just return it.
         return clockToleranceInSeconds;
      }

      _lock.lock();

      try {
         // Check again if something changed while we were acquiring the lock.
         clockToleranceInSeconds = _clockToleranceInSeconds;
         if (clockToleranceInSeconds != null) {
            return clockToleranceInSeconds;
         }

         // See if there is a clock tolerance value set in the ConfigurationService already.
         clockToleranceInSeconds = PropertyUtil.getLongProperty(_configurationService,
               PROPERTY_NAME_SSO_CLOCK_TOLERANCE, -1);

         // If not, retrieve it from SSO.
         if (clockToleranceInSeconds < 0) {
            // Any negative configured value falls through to SSO, including the -1 returned when
            // the key is absent. A configured 0 is accepted as is.
            clockToleranceInSeconds = fetchConfigurationFromSsoConfigMgmtService();
         } else {
            _logger.info("Retrieved the clock tolerance from the configuration service: " + clockToleranceInSeconds
                  + " seconds");
         }

         // Everything OK. Save the retrieved clockToleranceInSeconds to the cache and return it.
         _clockToleranceInSeconds = clockToleranceInSeconds;
         return clockToleranceInSeconds;
      } catch (Exception e) {
         // Reached when either the configuration service read or the SSO fetch throws. On the
         // rethrow path nothing is cached, so the next call tries the whole lookup again.
         String baseErrorMsg = "Failed to determine the SSO clock tolerance.";

         if (_defaultClockToleranceInSeconds >= 0) {
            // Something went wrong, but we have a configured default. So use it.
            _logger.error(baseErrorMsg + " Will use the default: " + _defaultClockToleranceInSeconds + " seconds");
            // The default stays cached until refresh() is called, even if SSO becomes reachable
            // again.
            clockToleranceInSeconds = _defaultClockToleranceInSeconds;

            // Set so we don't retry retrieving from SSO again.
            _clockToleranceInSeconds = clockToleranceInSeconds;
            return clockToleranceInSeconds;
         }

         // Something went wrong and we don't have a configured default.Pass the "buck" to the caller.
         throw new SsoServiceRuntimeException(baseErrorMsg, e);
      } finally {
         // Released on every path, including the early return of an already cached value and the
         // rethrow.
         _lock.unlock();
      }
   }

   /**
    * Retrieves the saved configuration from the SSO server.
    *
    * @return The clock tolerance value retrieved from sso.
    *
    * @throws Exception If there is an exception communicating with the SSO
    * service.
    */
   private long fetchConfigurationFromSsoConfigMgmtService()
         throws Exception {
      long clockToleranceInSeconds;
      Client client = null;

      try {
         // Each fetch asks the locator again and builds a new admin client. Nothing here is reused
         // between fetches.
         Map<SsoDomain, SsoServerInfo> ssoServerInfos = _ssoLocator.getSsoServerInfos();

         SsoDomain localDomain = SsoDomain.getLocal();
         SsoServerInfo ssoServerInfo = ssoServerInfos.get(localDomain);

         client = SsoUtilInternal.createSsoAdminClient(ssoServerInfo, _httpConfigProvider);

         ServiceContent content = SsoUtilInternal.getSsoAdminServiceContent(client);
         ManagedObjectReference moRef = content.getConfigurationManagementService();

         ConfigurationManagementService service = (ConfigurationManagementService) VmomiClientHelper.createStub(client,
               ConfigurationManagementService.class, moRef, SsoAdminServiceImpl.class.getClassLoader());

         long clockToleranceInMillis = service.getClockTolerance();
         // Truncates toward zero. For example, 1500 ms becomes 1 s, and anything under 1000 ms
         // becomes 0.
         clockToleranceInSeconds = TimeUnit.MILLISECONDS.toSeconds(clockToleranceInMillis);

         _logger.info("Retrieved the clock tolerance from SSO: " + clockToleranceInSeconds + " seconds");
      } finally {
         // The client is shut down even when the fetch failed. A shutdown failure is only logged,
         // so it cannot replace the original exception or discard a fetched value.
         if (client != null) {
            try {
               client.shutdown();
            } catch (Exception e) {
               _logger.error("Failed to shut down the Client used to retrieve"
                     + "the SSO configuration from the SSO server.", e);
            }
         }
      }

      return clockToleranceInSeconds;
   }

   @Override
   public long getClockToleranceInSeconds() {
      Long clockTolerance = getConfiguration();
      return clockTolerance;
   }

   @Override
   public void refresh() {
      // Only clears the cache. The next getter call repeats the full lookup, starting with the
      // configuration service.
      _clockToleranceInSeconds = null;
   }
}
