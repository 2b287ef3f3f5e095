/*
 * Chooses once, at construction, where the component manager address comes from. Afterwards it
 * passes URI, thumbprint and keystore requests to that source. Sources are tried in order. The afd
 * source comes first unless afd is disabled. Next comes the cm.url configuration property when it
 * is non-empty. Last comes a base source that returns a fixed default URI and a null thumbprint.
 */
package com.vmware.vise.vim.cm.impl;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;
import java.security.KeyStore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ComponentManagerLocator {
   private static final String CM_URL_KEY = "cm.url";
   private static final Log _logger = LogFactory.getLog(ComponentManagerLocator.class);

   private ComponentManagerSource _source = null;

   public ComponentManagerLocator(ConfigurationService configurationService,
                                  KeystoreService ksService) {

      _source = initCMSource(configurationService, ksService);
   }

   public URI getServiceUri() {
      return _source.getServiceUri();
   }

   public String getThumbprint() {
      return _source.getThumbprint();
   }

   public KeyStore getKeyStore() {
      return _source.getKeyStore();
   }

   private ComponentManagerSource initCMSource(ConfigurationService configService,
                                               KeystoreService ksService) {
      ComponentManagerSource source = null;

      // The afd source wins whenever afd is not disabled, even if afd later returns no URL. cm.url
      // is consulted only when afd.disabled is true.
      source = AfdCMSource.tryCreate(configService, ksService);
      if (source != null) {
         return source;
      }

      _logger.info("Loading component manager url from a back up source.");
      source = ConfigServiceSource.tryCreate(configService, ksService);
      if (source != null) {
         return source;
      }

      _logger.warn("Created a default ComponentManagerSource.");
      return new ComponentManagerSource(ksService);
   }

   /**
    * A source that takes the component manager URL from the cm.url configuration property.
    */
   private static class ConfigServiceSource extends ComponentManagerSource {
      private final ConfigurationService _configService;

      public ConfigServiceSource(ConfigurationService configService,
                                 KeystoreService ksService) {
         super(ksService);
         _configService = configService;
      }

      @Override
      public URI getServiceUri() {
         // The property is re-read on every call, so a changed cm.url takes effect without
         // rebuilding the locator. An empty or invalid value yields null.
         return toServiceUri(_configService.getProperty(CM_URL_KEY));
      }

      public static ConfigServiceSource tryCreate(ConfigurationService configService,
                                                  KeystoreService ksService) {
         String cmUrl = configService.getProperty(CM_URL_KEY);
         // A null or empty cm.url means this source is skipped and the default source is used.
         if (StringUtil.isNullOrEmpty(cmUrl)) {
            return null;
         }

         return new ConfigServiceSource(configService, ksService);
      }
   }
}
