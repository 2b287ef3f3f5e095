/*
 * Reports the lookup service URI, trust material and local host identifiers by delegating every
 * query to one LookupServiceSource chosen in the constructor. Sources are tried in fixed order:
 * AfdLSSource, then a source backed by the configuration service when ls.url is set, then a
 * default source built from the key store service alone. The choice is made once, but the
 * configuration-backed source reads its properties on every call, so changes to ls.url show up in
 * later getServiceUri results.
 */
package com.vmware.vise.vim.lookup.impl;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;
import java.security.KeyStore;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LookupServiceLocator {
   private static final Log _logger = LogFactory.getLog(LookupServiceLocator.class);

   private static final String LS_URL_KEY = "ls.url";
   private static final String LOCALHOST_LDU_GUID_KEY = "localhost.ldu-guid";
   private static final String LOCAL_HOST_ID_KEY = "localhost.id";

   private LookupServiceSource _source;

   public LookupServiceLocator (final ConfigurationService configurationService,
                                final KeystoreService ksService,
                                final SidecarUrlService sidecarUrlService) {
      // The source is fixed for the lifetime of this locator; only the values it reports can
      // change.
      _source = initLookupServiceSource(configurationService, ksService, sidecarUrlService);
   }

   /**
    * Gets the lookup service URI from the current source.
    */
   public URI getServiceUri() {
      return _source.getServiceUri();
   }

   public String getThumbprint() {
      return _source.getThumbprint();
   }

   public KeyStore getKeyStore() {
      return _source.getKeyStore();
   }

   public String getLocalHostLduGuid() {
      return _source.getLocalHostLduGuid();
   }

   public String getLocalHostId() {
      return _source.getLocalHostId();
   }

   private LookupServiceSource initLookupServiceSource(
                                 final ConfigurationService configService,
                                 final KeystoreService ksService,
                                 final SidecarUrlService sidecarUrlService) {
      // All three services are required even though some sources use only some of them.
      Validate.notNull(configService);
      Validate.notNull(ksService);
      Validate.notNull(sidecarUrlService);

      // A null result means this source does not apply, and the next candidate is tried.
      LookupServiceSource source = AfdLSSource.tryCreate(configService, ksService,
            sidecarUrlService);

      if (source != null) {
         return source;
      }

      _logger.info("Loading lookup service url from a back up source.");
      source = ConfigServiceSource.tryCreate(configService, ksService);

      if (source != null) {
         return source;
      }

      _logger.warn("Created a default LookupServiceSource.");
      // Last resort when neither source applies; it is built from the key store service alone.
      return new LookupServiceSource(ksService);
   }

   /**
    * Reads ls.url, localhost.ldu-guid and localhost.id from the configuration service on each call
    * instead of caching them; thumbprint and key store come from the base class.
    */
   private static class ConfigServiceSource extends LookupServiceSource {

      private final ConfigurationService _configService;

      public ConfigServiceSource(final ConfigurationService configService,
                                 final KeystoreService ksService) {
         super(ksService);

         _configService = configService;
      }

      @Override
      public URI getServiceUri() {
         return toServiceUri(_configService.getProperty(LS_URL_KEY));
      }

      @Override
      public String getLocalHostLduGuid() {
         return _configService.getProperty(LOCALHOST_LDU_GUID_KEY);
      }

      @Override
      public String getLocalHostId() {
         return _configService.getProperty(LOCAL_HOST_ID_KEY);
      }

      public static LookupServiceSource tryCreate(
                                       final ConfigurationService configService,
                                       final KeystoreService ksService) {
         final String lsUrl = configService.getProperty(LS_URL_KEY);

         // Used only when ls.url is set; a null or empty value makes the locator move on to the
         // default source.
         if (StringUtils.isEmpty(lsUrl)) {
            return null;
         }

         return new ConfigServiceSource(configService, ksService);
      }
   }
}
