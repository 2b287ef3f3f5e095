package com.vmware.vise.vim.lookup.impl;

import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class describing the source of a lookup service. Its accessor methods
 * return <code>null</code> by default, except for the key store. If required,
 * one can override their behavior.
 */
class LookupServiceSource {
   private static final Log _logger = LogFactory.getLog(LookupServiceSource.class);
   /**
    * Only the key store is backed by this field; every other accessor returns null until a
    * subclass overrides it.
    */
   private final KeystoreService _ksService;

   /**
    * Creates a new instance of this class.
    * 
    * @param ksService
    *           The {@link KeystoreService} used to get the key store holding a
    *           trusted certificate detained in the trust store. Must not be
    *           <code>null</code>.
    */
   public LookupServiceSource(KeystoreService ksService) {
      _ksService = ksService;
   }

   /**
    * Gets the URI of this lookup service. Clients must override this method. By
    * default it returns <code>null</code>.
    *
    * @return Always returns <code>null</code>.
    */
   public URI getServiceUri() {
      return null;
   }

   /**
    * Gets the local host LDU GUID. Clients must override this method. By
    * default it returns <code>null</code>.
    *
    * @return Always returns <code>null</code>. 
    */
   public String getLocalHostLduGuid() {
      return null;
   }
   
   /**
    * Gets the local host id. Clients must override this method. By
    * default it returns <code>null</code>.
    *
    * @return Always returns <code>null</code>. 
    */
   public String getLocalHostId() {
      return null;
   }
   
   /**
    * Gets the key store stored in the trust store, which holds a certificate
    * that the lookup service must trust.
    *
    * @return The {@link KeyStore} to be used to determine whether a certificate
    *         the lookup service provides is trusted.
    */
   public KeyStore getKeyStore() {
      // The key store is fetched from the service on each call and not cached here.
      return _ksService.getKeyStore();
   }

   /**
    * Gets the thumb print. Clients must override this method.
    * By default it returns <code>null</code>.
    *
    * @return Always returns <code>null</code>.
    */
   public String getThumbprint() {
      return null;
   }

   /**
    * Converts the {@code serviceUrl} (if not <code>null</code> or empty) into a
    * {@link URI} instance and returns it.
    *
    * @param serviceUrl
    *        A non-empty {@link String} corresponding to a service URL.
    *
    * @return The new {@link URI} instance corresponding to the specified
    *         {@code serviceUrl} if not {@code null} or empty, and {@code null}
    *         otherwise.
    */
   public static URI toServiceUri(String serviceUrl) {
      // Null and empty input are treated alike; both are logged and yield null rather than an
      // exception.
      if (StringUtils.isEmpty(serviceUrl)) {
         _logger.error("serviceUrl should not be null.");
         return null;
      }

      URI serviceUri = null;
      // A malformed URL is logged and swallowed, so callers must handle a null return for bad
      // syntax as well as for empty input.
      try {
         serviceUri = new URI(serviceUrl);
      }
      catch (URISyntaxException ex) {
         _logger.error("serviceUrl is invalid.", ex);
      }

      return serviceUri;
   }
}
