/*
 * Supplies the Lookup Service address, the local LDU guid and the local machine id by asking a
 * VmAfClient on localhost. Each public getter is synchronized and calls its private fetcher only
 * while its cached field is still null. All three fetchers share one client that is created
 * lazily. A fetcher that fails with a java.lang.Error logs it and returns null, so nothing is
 * cached and the next call asks again.
 */
package com.vmware.vise.vim.lookup.impl;

import com.vmware.af.VmAfClient;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.ssl.KeystoreService;

import java.net.URI;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AFD based source of information on a Lookup Service
 */
public class AfdLSSource extends LookupServiceSource {

   private static final Log _logger = LogFactory.getLog(AfdLSSource.class);

   private URI _serviceUri;
   private String _lduGuid;
   private String _hostId;
   private VmAfClient _vmAfClient;
   private final SidecarUrlService _sidecarUrlService;

   public AfdLSSource(final KeystoreService ksService,
         final SidecarUrlService sidecarUrlService) {
      super(ksService);
      Validate.notNull(sidecarUrlService);
      _sidecarUrlService = sidecarUrlService;
   }

   @Override
   public synchronized URI getServiceUri() {
      // A null from getLSUrl leaves the field null, so a later call retries instead of keeping the
      // failure.
      if (_serviceUri == null) {
         _serviceUri = getLSUrl();
      }
      return _serviceUri;
   }

   @Override
   public synchronized String getLocalHostLduGuid() {
      if (_lduGuid == null) {
         _lduGuid = getLDU();
      }
      return _lduGuid;
   }

   @Override
   public synchronized String getLocalHostId() {
      if (_hostId == null) {
         _hostId = getHostGuid();
      }
      return _hostId;
   }

   /**
    * Returns null when "afd.disabled" is true. If the property is absent it defaults to false, so
    * an AfdLSSource is built.
    */
   public static LookupServiceSource tryCreate(
         final ConfigurationService configService,
         final KeystoreService ksService,
         final SidecarUrlService sidecarUrlService) {
      LookupServiceSource source = null;

      boolean isAfdDisabled = PropertyUtil.getBooleanProperty(configService,
            "afd.disabled", false);
      if (!isAfdDisabled) {
         source = new AfdLSSource(ksService, sidecarUrlService);
      }

      return source;
   }

   private URI getLSUrl() {
      URI sidecarLsUri;
      try {
         VmAfClient afdClient = getVmAfClient();
         String serviceUrl = afdClient.getLSLocation();
         // Surrounding whitespace is trimmed before parsing. A malformed string makes URI.create
         // throw IllegalArgumentException, which catch(Error) does not handle, so it reaches the
         // caller.
         URI serviceUri = URI.create(serviceUrl.trim());
         // The returned and logged URI is the sidecar form with VECS as certificate authority, not
         // the raw location from afd.
         sidecarLsUri = _sidecarUrlService.createSidecarUrl(serviceUri,
               SidecarUrlService.CertificateAuthority.VECS);
         _logger.info("LS location: " + sidecarLsUri);
      } catch (Error ex) {
         // Only Error subtypes land here. The null is what getServiceUri then returns to its
         // caller.
         sidecarLsUri = null;
         _logger.error("Error when talking to afd client", ex);
      }
      return sidecarLsUri;
   }

   private String getLDU() {
      String lduGuid;
      try {
         VmAfClient afdClient = getVmAfClient();
         lduGuid = afdClient.getLDU();
         // The guard skips building the message string when debug logging is off.
         if (_logger.isDebugEnabled()) {
            _logger.debug("LDU guid from afd: " + lduGuid);
         }
      } catch (Error ex) {
         lduGuid = null;
         _logger.error("Error when talking to afd client", ex);
      }
      return lduGuid;
   }

   private String getHostGuid() {
      String hostGuid;
      try {
         VmAfClient afdClient = getVmAfClient();
         hostGuid = afdClient.getMachineID();
         if (_logger.isDebugEnabled()) {
            _logger.debug("host/machine guid from afd: " + hostGuid);
         }
      } catch (Error ex) {
         hostGuid = null;
         _logger.error("Error when talking to afd client", ex);
      }
      return hostGuid;
   }

   private VmAfClient getVmAfClient() {
      // The field is read once into a local, and that local is what gets returned.
      VmAfClient vmAfClient = _vmAfClient;

      if (vmAfClient == null) {
         // The client is created once and reused; the lock is taken
         // only while it has not been created yet.
         synchronized (this) {
            // Re-reading under the lock means a client made by another thread after the first
            // check is reused rather than duplicated.
            vmAfClient = _vmAfClient;
            if (vmAfClient == null) {
               try {
                  String host = "localhost";
                  if (_logger.isDebugEnabled()) {
                     _logger.debug("Creating vm afd client at " + host);
                  }
                  _vmAfClient = vmAfClient = new VmAfClient(host);
               } catch (Error ex) {
                  // The RuntimeException is not an Error, so the fetchers' catch blocks let it
                  // through to the public getter's caller.
                  throw new RuntimeException("Error when creating VmAfClient.", ex);
               }
            }
         }
      }

      return vmAfClient;
   }
}
