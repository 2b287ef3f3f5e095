package com.vmware.vise.vim.security.sso.impl;

import com.vmware.identity.cdc.CdcState;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.cdc.CdcData;
import com.vmware.vise.vim.cdc.CdcDataProvider;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.connections.SiteAffinityServerEndpointProvider;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.lookup.LookupUtil;
import com.vmware.vise.vim.security.sso.SsoLocator;
import com.vmware.vise.vim.security.sso.SsoServerInfo;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of SsoLocator that uses lookup service to locate the SSO
 * end-points.
 */
public class SsoLsLocatorImpl implements SsoLocator {
   private final LookupService _lsService;
   private final KeystoreService _ksService;
   private final Class<?> _vmodlVersion;
   @Nonnull private final CdcDataProvider _cdcDataProvider;

   private static final Log _logger = LogFactory
         .getLog(SsoLsLocatorImpl.class);

   private static final String METADATA_PATH = "/websso/SAML2/Metadata";
   private static final String STS_PATH = "/sts/STSService";

   /* Lock acquisition slower than this is logged as a warning. */
   private static final long LOCK_ACQUISITION_THRESHOLD_NANOS = TimeUnit.SECONDS
         .toNanos(1);

   /**
    * Written only under the lock and read once per check, so readers see either the old snapshot
    * or a complete new CachedData, never a half-built one.
    */
   private volatile CachedData _cachedData;

   /**
    * Constructor
    */
   public SsoLsLocatorImpl(LookupService lsService, KeystoreService ksService) {
      this(lsService, ksService, null /* vmodlVersion */);
   }

   /**
    * @param lsService LS service
    * @param ksService {@link KeystoreService}
    * @param vmodlVersion the VIM VMODL API version, can be null
    */
   public SsoLsLocatorImpl(LookupService lsService,
                           KeystoreService ksService,
                           Class<?> vmodlVersion) {
      this(lsService, ksService, vmodlVersion, null);
   }

   /**
    * @param lsService LS service
    * @param ksService {@link KeystoreService}
    * @param vmodlVersion the VIM VMODL API version, can be null
    * @param cdcDataProvider Can be null, in which case an instance of
    *       {@link SiteAffinityServerEndpointProvider} is used
    */
   public SsoLsLocatorImpl(LookupService lsService,
                           KeystoreService ksService,
                           Class<?> vmodlVersion,
                           @Nullable CdcDataProvider cdcDataProvider) {
      _lsService = lsService;
      _ksService = ksService;
      _vmodlVersion = vmodlVersion;

      // Defaults to site affinity based CDC data, so _cdcDataProvider is never null.
      if (cdcDataProvider == null) {
         cdcDataProvider = new SiteAffinityServerEndpointProvider(null);
      }
      _cdcDataProvider = cdcDataProvider;
   }

   /**
    * Get the {@link CdcData} without propagating an exception
    *
    * @return can be null
    */
   @CheckForNull
   private CdcData getCdcDataNoException() {
      try {
         return _cdcDataProvider.getCdcData();
      } catch (RuntimeException exc) {
         // Log with stack trace
         _logger.error("Failed to determine the affinitized PSC host", exc);
      }

      return null;
   }

   @Override
   public SsoServerInfo getSsoServerInfo() throws Exception {
      long beforeTimeMillis = System.currentTimeMillis();
      String lsServiceUrl = _lsService.getServiceUrl();

      CdcState cdcState = null;
      String cdcHostName = null;
      // A CDC provider failure is logged and treated as "no CDC data". The lookup still proceeds,
      // keyed with null state and host.
      CdcData cdcData = getCdcDataNoException();
      if (cdcData != null) {
         cdcState = cdcData.getCdcState();
         cdcHostName = cdcData.getAffinitizedDcHostName();
      }
      // Fast path without locking. The cache key is the LS URL, CDC state and affinitized host
      // read above; if any of them changes, the entry is treated as stale and refetched.
      CachedData cachedData = getValidCachedData(lsServiceUrl, cdcState,
            cdcHostName);
      if (cachedData == null) {
         long lockAcquiredTime = System.nanoTime();
         // Serializes refreshes so concurrent callers with a stale cache trigger one lookup
         // service fetch instead of one each.
         synchronized (this) {
            long diffNanos = System.nanoTime() - lockAcquiredTime;
            if (diffNanos > LOCK_ACQUISITION_THRESHOLD_NANOS) {
               _logger.warn("getSsoServerInfo(): Lock acquisition took too"
                     + " long: " + TimeUnit.NANOSECONDS.toMillis(diffNanos)
                     + " ms");
            }
            // Re-check under the lock: another thread may have refreshed the cache while this one
            // waited, and re-checking avoids a second lookup service call for the same key.
            cachedData = getValidCachedData(lsServiceUrl, cdcState, cdcHostName);
            if (cachedData == null) {
               _logger.info("Fetching SSO endpoints from LS");
               Filter filter = new Filter();
               filter.setServiceType(LookupUtil.SSO);
               Info[] infos = _lsService.getServiceRegistrationInfos(filter);
               _logger.debug("Done with the lsService invocation");
               SsoServerInfo ssoServerInfo = buildSsoServerInfoFromServiceInfos(infos);
               cachedData = new CachedData(lsServiceUrl, cdcState, cdcHostName,
                     ssoServerInfo);
               // Published only after the SsoServerInfo is fully built. If the fetch or
               // certificate parsing throws, the previous entry stays in place.
               _cachedData = cachedData;
            }
         }
      }
      long afterTimeMillis = System.currentTimeMillis();
      // The timing above covers only the cache check and any fetch, not the logging below.
      SsoServerInfo ssoServerInfo = cachedData.getSsoServerInfo();
      long timeTaken = afterTimeMillis - beforeTimeMillis;
      StringBuilder sb = new StringBuilder()
            .append("Retrieved locations of services from LS at ")
            .append(_lsService.getServiceUrl())
            .append(" in ").append(timeTaken)
            .append(" milliseconds:\n");
      if (_logger.isDebugEnabled()) { // Extremely verbose
         sb.append(ssoServerInfo.toExtendedString());
      } else {
         sb.append(ssoServerInfo.toString());
      }
      // Calls slower than 10 s are logged as warnings with the caller's stack trace.
      if (timeTaken > 10 * 1000) {
         String stackTraceElements = ExceptionUtil.getCurrentStackTrace();
         sb.append('\n').append(stackTraceElements);
         _logger.warn(sb.toString());
      } else {
         _logger.info(sb.toString());
      }
      return ssoServerInfo;
   }

   /**
    * Builds a SsoServerInfo
    *
    * @param serviceInfos the result of a lookup service invocation.
    *       For each endpoint type, the first URL found is used as the
    *       primary URL; all URLs are collected as well.
    * @return the SsoServerInfo
    * @throws Exception if a certificate cannot be generated
    */
   private SsoServerInfo buildSsoServerInfoFromServiceInfos(
      Info[] serviceInfos) throws Exception
   {
      URI ssoAdminAppUri = null, stsUri = null, metadataUri = null;
      String ssoAdminAppUrl = null, stsUrl=null, metadataUrl=null;
      String adminSslTrust = null, stsSslTrust = null, metadataSslTrust = null;

      // Hash sets drop duplicate URLs and do not keep their order. The "first" URL chosen below
      // depends on the order of the lookup service result, not on these sets.
      Set<String> allAdminAppUrls = new HashSet<>();
      Set<String> allStsUrls = new HashSet<>();
      Set<String> allMetadataUrls = new HashSet<>();

      for (Info info : serviceInfos) {
         Endpoint[] endpoints = info.getServiceEndpoints();
         if (endpoints == null || endpoints.length == 0) {
            continue;
         }

         for (Endpoint endpoint : endpoints) {
            // The matching is exact on endpoint type strings. Unknown types are ignored, and an
            // endpoint with a null URL is skipped without affecting the primary choice.
            switch (endpoint.getEndpointType().getType()) {
            case "com.vmware.cis.cs.identity.admin":
               URI currAdminAppUri = endpoint.getUrl();
               if (currAdminAppUri == null) {
                  continue;
               }
               String currAdminAppUrl = currAdminAppUri.toString();
               if (ssoAdminAppUri == null) {
                  // Set the first ones for backward compatibility
                  ssoAdminAppUri = currAdminAppUri;
                  ssoAdminAppUrl = currAdminAppUrl;
                  String[] sslTrusts = endpoint.getSslTrust();
                  // Only the first SSL trust entry of the first endpoint is used. A null or empty
                  // trust array here throws and fails the whole lookup.
                  adminSslTrust = sslTrusts[0];
               }
               allAdminAppUrls.add(currAdminAppUrl);
               break;

            case "com.vmware.cis.cs.identity.sso":
               URI currStsUri = endpoint.getUrl();
               if (currStsUri == null) {
                  continue;
               }
               String currStsUrl = currStsUri.toString();
               if (stsUri == null) {
                  // Set the first ones for backward compatibility
                  stsUri = currStsUri;
                  stsUrl = currStsUrl;
                  String[] sslTrusts = endpoint.getSslTrust();
                  stsSslTrust = sslTrusts[0];
               }
               allStsUrls.add(currStsUrl);
               break;

            case "com.vmware.cis.cs.identity.websso":
               URI currMetadataUri = endpoint.getUrl();
               if (currMetadataUri == null) {
                  continue;
               }
               String currMetadataUrl = currMetadataUri.toString();
               if (metadataUri == null) {
                  // Set the first ones for backward compatibility
                  metadataUri = currMetadataUri;
                  metadataUrl = currMetadataUrl;
                  String[] sslTrusts = endpoint.getSslTrust();
                  metadataSslTrust = sslTrusts[0];
               }
               allMetadataUrls.add(currMetadataUrl);
               break;

            default:
               // Ignore
            }
         }
      }

      // If no metadata URL was found, derive it from the STS URL
      // if that is available.
      if (metadataUrl == null && stsUri != null) {
         // Derivation example: an STS URL with path /sts/STSService becomes the same URL with
         // /websso/SAML2/Metadata. If the path is absent, the URL is returned unchanged.
         String curlMetaUrl = stsUri.toString();
         metadataUrl = curlMetaUrl.replace(STS_PATH, METADATA_PATH);
         // Validates the derived URL
         URI.create(metadataUrl);
         // The derived metadata URL is on the same host as the STS, so it reuses the STS trust.
         metadataSslTrust = stsSslTrust;
      }

      // Reuse certificate objects when the SSL trust strings of the
      // metadata, sts and adminApp interfaces are identical.

      X509Certificate adminAppSslCert = null;
      X509Certificate stsSslCert = null;
      X509Certificate metadataSslCert = null;

      if (stsSslTrust != null) {
         stsSslCert = (X509Certificate) CertificateUtil
               .generateCertificate(stsSslTrust);
      }
      if (adminSslTrust != null) {
         // Share if we know that admin app and STS SSL certificates are the same
         if (adminSslTrust.equals(stsSslTrust)) {
            adminAppSslCert = stsSslCert;
         } else {
            adminAppSslCert = (X509Certificate) CertificateUtil
                  .generateCertificate(adminSslTrust);
         }
      }
      if (metadataSslTrust != null) {
         // Share if we know that metadata and STS SSL certificates are the same
         if (metadataSslTrust.equals(stsSslTrust)) {
            metadataSslCert = stsSslCert;
         } else if (metadataSslTrust.equals(adminSslTrust)) {
            metadataSslCert = adminAppSslCert;
         } else {
            metadataSslCert = (X509Certificate) CertificateUtil
                  .generateCertificate(metadataSslTrust);
         }
      }

      SsoServerInfo.Builder ssoServerInfoBuilder = new SsoServerInfo.Builder();
      ssoServerInfoBuilder.keyStore = _ksService.getKeyStore();
      ssoServerInfoBuilder.sslCertificate = stsSslCert;
      ssoServerInfoBuilder.vmodlVersion = _vmodlVersion;
      ssoServerInfoBuilder.adminAppUrl = ssoAdminAppUrl;
      ssoServerInfoBuilder.adminAppSslCertificate = adminAppSslCert;
      // Empty URL sets become null, so consumers see null rather than an empty set when no
      // endpoint of that type exists.
      ssoServerInfoBuilder.allAdminAppUrls = allAdminAppUrls.isEmpty() ? null : allAdminAppUrls;
      ssoServerInfoBuilder.stsUrl = stsUrl;
      // Repeats the assignment made above; both set the STS certificate.
      ssoServerInfoBuilder.sslCertificate = stsSslCert;
      ssoServerInfoBuilder.allStsUrls = allStsUrls.isEmpty() ? null: allStsUrls;
      ssoServerInfoBuilder.metadataUrl = metadataUrl;
      ssoServerInfoBuilder.metadataSslCertificate = metadataSslCert;
      // This stays null even when the metadata URL was derived from the STS URL, because the
      // derived URL is never added to the set.
      ssoServerInfoBuilder.allMetadataUrls = allMetadataUrls.isEmpty() ? null: allMetadataUrls;

      return ssoServerInfoBuilder.getInstance();
   }

   /**
    * Gets a {@link CachedData} instance, iff valid
    */
   @CheckForNull
   private CachedData getValidCachedData(String lsServiceUrl,
         CdcState cdcState, String cdcHostName) {
      CachedData data = _cachedData;
      if (data == null) {
         return null;
      }
      final long now = System.nanoTime();
      // Despite the name, this is the age of the entry. With a refresh interval of 60 s, an entry
      // created 59 s ago is reused and one created 60 s ago is not. Subtracting nanoTime values
      // stays correct across overflow.
      long remainingLife = now - data.getCreatedOnNanos();
      if (remainingLife >= Config.SSO_CACHE_REFRESH_INTERVAL_IN_NANOS) {
         return null;
      }
      {
         String dataLsServiceUrl = data.getLsServiceUrl();
         // A cached entry with a null LS URL never matches, so a null URL forces a fetch on every
         // call.
         boolean isEqual = (dataLsServiceUrl != null)
               ? dataLsServiceUrl.equals(lsServiceUrl) : false;
         if (! isEqual) {
            return null;
         }
      }
      // CdcState is compared by identity; a null state only matches a cached null state.
      if (cdcState != data.getCdcState()) {
         return null;
      }
      {
         String dataCdcHostName = data.getCdcHostName();
         // Unlike the LS URL, two null host names count as equal, because CDC data may be absent
         // on both calls.
         boolean isEqual = (cdcHostName != null)
               ? cdcHostName.equals(dataCdcHostName) : (dataCdcHostName == null);
         if (! isEqual) {
            return null;
         }
      }
      return data;
   }

   /**
    * Holds the {@link SsoServerInfo} and other fields that determine the
    * lifetime of that {@link SsoServerInfo}
    */
   @Immutable
   private class CachedData {
      private final CdcState _cdcState;
      private final String _cdcHostName;
      private final String _lsServiceUrl;
      private final long _createdOnNanos;
      private final SsoServerInfo _ssoServerInfo;

      /**
       * Constructor
       *
       * @param lsServiceUrl LS URL, can be null
       * @param cdcState CDC state, can be null
       * @param cdcHostName CDC affinitized host, can be null
       * @param ssoServerInfo the cached SSO server info
       */
      public CachedData(String lsServiceUrl,
                        CdcState cdcState,
                        String cdcHostName,
                        SsoServerInfo ssoServerInfo) {
         _lsServiceUrl = lsServiceUrl;
         _cdcState = cdcState;
         _cdcHostName = cdcHostName;
         _ssoServerInfo = ssoServerInfo;
         // The creation time is captured at construction, after the lookup has finished, so the
         // entry's lifetime starts from when the data became available.
         _createdOnNanos = System.nanoTime();
      }

      /**
       * The lookup service URL
       *
       * @return can be null
       */
      public String getLsServiceUrl() {
         return _lsServiceUrl;
      }

      /**
       * The CDC when this object was created
       */
      public CdcState getCdcState() {
         return _cdcState;
      }

      /**
       * The CDC affinitized host when this object was created
       *
       * @return can be null
       */
      public String getCdcHostName() {
         return _cdcHostName;
      }

      /**
       * Gets the {@link SsoServerInfo} held by this object
       */
      public SsoServerInfo getSsoServerInfo() {
         return _ssoServerInfo;
      }

      /**
       * The value of System.nanoTime() when this object was created
       */
      public long getCreatedOnNanos() {
         return _createdOnNanos;
      }
   }
}
