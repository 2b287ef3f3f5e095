/*
 * Gets the component manager URL by asking the afd service on localhost through VmAfClient.
 * tryCreate yields null when the afd.disabled property is true, which lets a caller fall back to
 * another source. getServiceUri looks the URI up on its first call and caches it. A null result is
 * not cached, so each later call queries afd again until it succeeds.
 */
package com.vmware.vise.vim.cm.impl;

import com.vmware.af.VmAfClient;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AfdCMSource extends ComponentManagerSource {
   private static final Log _logger = LogFactory.getLog(AfdCMSource.class);

   private static final String AFD_DISABLED = "afd.disabled";

   private URI _serviceUri;

   public AfdCMSource(KeystoreService ksService) {
      super(ksService);
   }

   @Override
   public synchronized URI getServiceUri() {
      if (_serviceUri == null) {
         _serviceUri = getCMUrl();
      }

      return _serviceUri;
   }

   public static ComponentManagerSource tryCreate(ConfigurationService configService,
                                                  KeystoreService ksService) {
      ComponentManagerSource source = null;
      // parseBoolean treats a missing property, or any text other than true in any case, as false,
      // so afd is used by default.
      boolean isAfdDisabled = Boolean.parseBoolean(configService.getProperty(AFD_DISABLED));

      if (!isAfdDisabled) {
         source = new AfdCMSource(ksService);
      }
      return source;
   }

   private URI getCMUrl() {
      String serviceUrl = null;
      try {
         String host = "localhost";
         _logger.info("Creating vm afd client at " + host);

         VmAfClient afdClient = new VmAfClient(host);
         serviceUrl = afdClient.getCMLocation();

         _logger.info("CM location from afd: " + serviceUrl);
         if (serviceUrl == null) {
            return null;
         }

         URI serviceURI = toServiceUri(serviceUrl.trim());
         return serviceURI;
      } catch (Exception | Error ex) {
         _logger.error("Error when talking to afd client", ex);
         return null;
      }
   }
}
