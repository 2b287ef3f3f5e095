package com.vmware.vise.vim.cm.impl;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default source returning a fixed local URI and no thumbprint; subclasses override the URI
 * lookup.
 */
class ComponentManagerSource {
   private static final Log _logger = LogFactory.getLog(ComponentManagerSource.class);
   private static final String DEFAULT_CM_URI = "http://localhost:18090/cm/sdk";

   /**
    * The default constant parses, so this field is never null.
    */
   private URI _uri = toServiceUri(DEFAULT_CM_URI);
   private final KeystoreService _ksService;

   public ComponentManagerSource(KeystoreService ksService) {
      _ksService = ksService;
   }

   /**
    * Returns {@link URI}.
    *
    * @return {@link URI}
    */
   public URI getServiceUri() {
      return _uri;
   }

   public KeyStore getKeyStore() {
      return _ksService.getKeyStore();
   }

   public String getThumbprint() {
      return null;
   }

   /**
    * Returns a {@link URI} built from the given {@link String} serviceUrl, or null if the
    * serviceUrl is empty or doesn't represent a valid URL.
    *
    * @param serviceUrl The serviceUrl of the component manager.
    * @return {@link URI}
    */
   public static URI toServiceUri(String serviceUrl) {
      // Null and empty input are both logged and mapped to null rather than throwing.
      if (StringUtil.isNullOrEmpty(serviceUrl)) {
         _logger.error("serviceUrl should not be null.");
         return null;
      }

      URI serviceUri = null;
      try {
         serviceUri = new URI(serviceUrl);
      } catch (URISyntaxException ex) {
         _logger.error("serviceUrl is invalid.", ex);
      }

      return serviceUri;
   }
}
