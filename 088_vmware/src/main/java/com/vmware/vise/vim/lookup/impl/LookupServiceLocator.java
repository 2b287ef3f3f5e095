/*
 * Chooses where lookup service connection details come from, once, in the constructor. It then
 * forwards every getter to that choice. AfdLSSource is tried first and ConfigServiceSource second,
 * and a null from either tryCreate means that source is skipped. If both return null, a default
 * LookupServiceSource built from the keystore service is used. The chosen source never changes for
 * the life of the locator.
 */
package com.vmware.vise.vim.lookup.impl;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;
import java.security.KeyStore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LookupServiceLocator {
   private static final Log _logger = LogFactory.getLog(LookupServiceLocator.class);
      
   private static final String LS_URL_KEY = "ls.url";
   private static final String LOCALHOST_LDU_GUID_KEY = "localhost.ldu-guid";
   private static final String LOCAL_HOST_ID_KEY = "localhost.id";

   /**
    * Assigned only in the constructor and never null afterwards, since the fallback chain always
    * ends in a new object.
    */
   private LookupServiceSource _source;
   
   public LookupServiceLocator(ConfigurationService configService, KeystoreService keystoreService) {

      _source = initLookupServiceSource(configService, keystoreService);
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
   
   public String getLocalHostLduGuid() {
      return _source.getLocalHostLduGuid();
   }
   
   public String getLocalHostId() {
      return _source.getLocalHostId();
   }
   
   private LookupServiceSource initLookupServiceSource(ConfigurationService configService, 
           KeystoreService keystoreService) {
      
      // A null result means this source could not be built, so the backup source is tried next.
      LookupServiceSource source = AfdLSSource.tryCreate(configService, keystoreService);
      if (source != null) {
         return source;
      }

      _logger.info("Loading lookup service url from a back up source.");

      LookupServiceSource backUpSource =
            ConfigServiceSource.tryCreate(configService, keystoreService);
      if (backUpSource != null) {
         return backUpSource;
      }

      _logger.warn("Created a default LookupServiceSource.");

      // This last resort is given only the keystore service, not the configuration service.
      return new LookupServiceSource(keystoreService);
   }
   
}
