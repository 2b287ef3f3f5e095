package com.vmware.vise.vim.security.sso;

import com.google.common.collect.ImmutableSet;
import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.connections.SiteAffinityServerEndpointProvider;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * Immutable type representing SSO server record corresponding to specific SSO
 * domain.
 *
 * Contains information about the SSO servers (to which our server can access) and
 * its corresponding attribute like sslTrust(ssl Certificate) and vmodl versions.
 *
 */
public final class SsoServerInfo {

   public static class Builder {

      private static final String METADATA_PATH = "/websso/SAML2/Metadata";
      private static final String STS_PATH = "/sts/STSService";

      public SsoDomain ssoDomain;
      public String adminAppUrl;
      public String stsUrl;
      public boolean stsHasVcTrustsCapability;
      public KeyStore keyStore;

      // Metadata values
      public String metadataUrl;
      public Class<?> vmodlVersion;

      public String adminAppSslTrust;
      public String stsSslTrust;
      public String metadataSslTrust;

      public Set<String> allAdminAppUrls;
      public Set<StsServerInfo> allStsServerInfos;
      public Set<String> allMetadataUrls;

      private X509Certificate _adminAppSslCertificate;
      private X509Certificate _stsSslCertificate;
      private X509Certificate _metadataSslCertificate;

      public Builder ssoDomain(SsoDomain ssoDomain) {
         Validate.notNull(ssoDomain);
         this.ssoDomain = ssoDomain;
         return this;
      }

      /**
       * Iterates through the array of {@link ServiceRegistration.Endpoint} and
       * collects information about the admin app, STS and WebSSO endpoint types.
       * <p>
       * Care must be taken when invoking this method, as it does not validate
       * the number of endpoints of each type.
       * <p>
       * Additional validation is made on the information collected by this
       * method in {@link #getInstance()}.
       *
       * @param endpoints - the array of endpoints to iterate over
       * @param serviceCapabilities - the set containing service "capabilities"
       * @return this instance of {@link Builder}
       */
      public Builder addEndpoints(@Nullable ServiceRegistration.Endpoint[] endpoints,
            @Nullable Set<String> serviceCapabilities) {
         // Null or empty input leaves the builder untouched, so getInstance will still reject it
         // unless STS infos were added another way.
         if (endpoints == null || endpoints.length == 0) {
            return this;
         }
         for (ServiceRegistration.Endpoint endpoint : endpoints) {
            String endpointTypeId = endpoint.getEndpointType().getType();

            // Endpoint types other than these three are ignored.
            switch (endpointTypeId) {
            case "com.vmware.cis.cs.identity.admin":
               URI adminAppUri = endpoint.getUrl();
               // An endpoint without a URL is skipped entirely and never counts as primary.
               if (adminAppUri == null) {
                  break;
               }
               String adminAppUriAsString = adminAppUri.toString();
               // The first admin endpoint with a URL becomes the primary; later ones are only
               // added to the full set. Its trust is the first entry of the SSL trust array, which
               // must be non-empty.
               if (this.adminAppUrl == null) {
                  this.adminAppUrl = adminAppUriAsString;
                  this.adminAppSslTrust = endpoint.getSslTrust()[0];
               }
               if (this.allAdminAppUrls == null) {
                  this.allAdminAppUrls = new LinkedHashSet<String>();
               }
               this.allAdminAppUrls.add(adminAppUriAsString);
               break;
            case "com.vmware.cis.cs.identity.sso":
               URI stsUri = endpoint.getUrl();
               if (stsUri == null) {
                  break;
               }
               // The trust is read before the primary check because every STS entry, not just the
               // primary, carries its own trust.
               String sslTrust = endpoint.getSslTrust()[0];
               if (this.stsUrl == null) {
                  this.stsUrl = stsUri.toString(); // TODO: use uri instead of String
                  this.stsSslTrust = sslTrust;
                  // The VC-trusts flag comes from the registration-wide capabilities, so all STS
                  // endpoints in one call share it.
                  this.stsHasVcTrustsCapability =
                        serviceCapabilities != null && serviceCapabilities.contains("VC-trusts");
               }
               // Add the endpoint info
               StsServerInfo stsServerInfo =
                     StsServerInfo.builder(stsUri).sslTrust(sslTrust).capabilities(serviceCapabilities).build();
               // Duplicate STS URIs collapse here because StsServerInfo equality is by URI only;
               // the first one added wins.
               if (this.allStsServerInfos == null) {
                  this.allStsServerInfos = new LinkedHashSet<>();
               }
               this.allStsServerInfos.add(stsServerInfo);
               break;
            case "com.vmware.cis.cs.identity.websso":
               URI metadataUri = endpoint.getUrl();
               if (metadataUri == null) {
                  break;
               }
               String metadataUriAsString = metadataUri.toString();
               // As with admin endpoints, the first websso endpoint with a URL is primary and its
               // first SSL trust is used.
               if (this.metadataUrl == null) {
                  this.metadataUrl = metadataUriAsString;
                  this.metadataSslTrust = endpoint.getSslTrust()[0];
               }
               if (this.allMetadataUrls == null) {
                  this.allMetadataUrls = new LinkedHashSet<String>();
               }
               this.allMetadataUrls.add(metadataUriAsString);
               break;
            }
         }
         return this;
      }

      /**
       * Fills the metadata fallback and parses certificates before construction; the constructor
       * throws IllegalArgumentException if no STS info was collected.
       */
      public SsoServerInfo getInstance() throws UnsupportedEncodingException, CertificateException {
         if (this.metadataUrl == null && this.stsUrl != null) {
            this.metadataUrl = this.stsUrl.toString().replace(STS_PATH, METADATA_PATH);
            this.metadataSslTrust = this.stsSslTrust;
         }

         if (this.stsSslTrust != null) {
            this._stsSslCertificate =
                  (X509Certificate) CertificateUtil.generateCertificate(this.stsSslTrust);
         }
         if (this.adminAppSslTrust != null) {
            // Equal trust strings share one parsed certificate instead of parsing the same value
            // again.
            if (this.adminAppSslTrust.equals(this.stsSslTrust)) {
               this._adminAppSslCertificate =
                     this._stsSslCertificate;
            } else {
               this._adminAppSslCertificate =
                     (X509Certificate) CertificateUtil.generateCertificate(this.adminAppSslTrust);
            }
         }
         if (this.metadataSslTrust != null) {
            // STS is checked before admin; either match reuses an already-parsed certificate.
            if (this.metadataSslTrust.equals(this.stsSslTrust)) {
               this._metadataSslCertificate =
                     this._stsSslCertificate;
            } else if (this.metadataSslTrust.equals(this.adminAppSslTrust)) {
               this._metadataSslCertificate =
                     this._adminAppSslCertificate;
            } else {
               this._metadataSslCertificate =
                     (X509Certificate) CertificateUtil.generateCertificate(this.metadataSslTrust);
            }
         }
         return new SsoServerInfo(this);
      }
   }

   // SSO
   private static final String WEBSSO_URL_PATTERN = "/websso/SAML2/SSOSSL?RelyingPartyEntityId=";
   private static final String SCHEME_END = "://";
   private static final String PORT_DELIMETER = ":";

   private final SsoDomain _ssoDomain;
   private final String _primaryAdminAppUrl;
   private final String _primaryStsUrl;
   private final URI _primaryStsUri;
   private final Set<StsServerInfo> _allStsServerInfos;
   private final boolean _primaryStsHasVcTrustsCapability;
   private final KeyStore _keyStore;

   private final String _primaryMetadataUrl;
   private final Class<?> _vmodlVersion;

   private final X509Certificate _stsSslCertificate;
   private final X509Certificate _adminAppSslCertificate;
   private final X509Certificate _metadataSslCertificate;
   private final Set<String> _allAdminAppUrls;
   private final Set<String> _allMetadataUrls;

   private SsoServerInfo(Builder builder) {
      assert builder != null;

      Validate.notNull(builder.ssoDomain);
      // The STS set must exist and be non-empty; the admin and metadata sets may be missing.
      Validate.isTrue(builder.allStsServerInfos != null); // Although allAdminAppUrls and allMetadataUrls could be null
      Validate.isTrue(!builder.allStsServerInfos.isEmpty());

      this._ssoDomain = builder.ssoDomain;

      this._primaryAdminAppUrl = builder.adminAppUrl;

      this._primaryStsUrl = builder.stsUrl;
      // Throws IllegalArgumentException if the stored STS URL is not a valid URI.
      this._primaryStsUri = this._primaryStsUrl != null ? URI.create(this._primaryStsUrl) : null;
      this._primaryStsHasVcTrustsCapability = builder.stsHasVcTrustsCapability;
      this._keyStore = builder.keyStore;

      this._stsSslCertificate = builder._stsSslCertificate;
      this._adminAppSslCertificate = builder._adminAppSslCertificate;
      this._metadataSslCertificate = builder._metadataSslCertificate;

      this._primaryMetadataUrl = builder.metadataUrl;
      // Defaults to version3_5 when no VMODL version was set.
      this._vmodlVersion = builder.vmodlVersion != null ? builder.vmodlVersion : version3_5.class;

      if (builder.allAdminAppUrls != null && builder.allAdminAppUrls.size() > 0) {
         this._allAdminAppUrls = ImmutableSet.copyOf(builder.allAdminAppUrls);
      } else {
         // With no collected admin URLs the set holds just the primary, which may be null.
         this._allAdminAppUrls = Collections.singleton(this._primaryAdminAppUrl);
      }

      this._allStsServerInfos = ImmutableSet.copyOf(builder.allStsServerInfos);

      if (builder.allMetadataUrls != null && builder.allMetadataUrls.size() > 0) {
         this._allMetadataUrls = ImmutableSet.copyOf(builder.allMetadataUrls);
      } else {
         // Same fallback as for admin URLs: a one-element set holding the possibly null primary
         // metadata URL.
         this._allMetadataUrls = Collections.singleton(this._primaryMetadataUrl);
      }
   }

   /**
    * @return SsoDomain that is identifying the SSO server.
    */
   public SsoDomain getSsoDomain() {
      return _ssoDomain;
   }

   /**
    * @return SSO URL to be used for the vSphere web UI of the primary appliance
    */
   public String getAdminAppUrl() {
      return _primaryAdminAppUrl;
   }

   /**
    * @return URLs to be used for the vSphere web UI
    */
   public Set<String> getAllAdminAppUrls() {
      return _allAdminAppUrls;
   }

   /**
    * @return SSO metadataUrl URL of the primary appliance
    */
   public String getMetadataUrl() {
      return _primaryMetadataUrl;
   }

   /**
    * @return SSO metadata URLs to be used for exchanging SAML Metadata
    */
   public Set<String> getAllMetadataUrls() {
      return _allMetadataUrls;
   }

   /**
    * @return SSO securityToken URL of the primary appliance
    */
   public String getStsUrl() {
      return _primaryStsUrl;
   }

   /**
    * @return a set of all services that can provide security token service. It
    *         is expected that all the services in this set will be capable of
    *         validating the same tokens.
    */
   public Set<StsServerInfo> getAllStsServerInfos() {
      return _allStsServerInfos;
   }

   /**
    * @return the {@link URI} of the primary Security Token Service
    */
   public URI getStsUri() {
      return _primaryStsUri;
   }

   /**
    * @return <code>true</code> if the primary Security Token Service has
    *         capability for validating tokens from vCenter.
    */
   public boolean stsHasVcTrustsCapability() {
      return _primaryStsHasVcTrustsCapability;
   }

   /**
    * @return the KeyStore containing the certificates for all SSO servers for a given
    *         SSO domain.
    */
   public KeyStore getKeyStore() {
      return _keyStore;
   }

   /**
    * @return the certificate of the STS service
    * @see SsoServerInfo#getStsSslCertificate()
    */
   public X509Certificate getSslCertificate() {
      return getStsSslCertificate();
   }

   /**
    * @return the certificate of the STS service
    */
   public X509Certificate getStsSslCertificate() {
      return _stsSslCertificate;
   }

   /**
    * @return the certificate of the SSO admin app
    */
   public X509Certificate getAdminAppSslCertificate() {
      return _adminAppSslCertificate;
   }

   /**
    * @return the metadataUrl ssl certificate, see {@link #getMetadataUrl()}.
    *         Note that we expect that a single SSL certificate can be used for both
    *         adminAppUrl and metadataUrl.
    */
   public X509Certificate getMetadataSslCertificate() {
      return _metadataSslCertificate;
   }

   /**
    * @return the primary VMODL version. This is the version used by default.
    *         Services can use a different object version.
    */
   public Class<?> getVmodlVersion() {
      return _vmodlVersion;
   }

   /**
    * Equality and the hash code depend only on the primary STS URL.
    */
   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SsoServerInfo)) {
         return false;
      }
      SsoServerInfo info = (SsoServerInfo) obj;
      return StringUtils.equals(this._primaryStsUrl, info.getStsUrl());
   }

   @Override
   public int hashCode() {
      return _primaryStsUrl == null ? 0 : _primaryStsUrl.hashCode();
   }

   /**
    * Returns the web sso address for a site. With this address you can receive
    * the site's metadata document; Or, you can acquire a SAML token for that
    * site.
    *
    * @param encodedEntityIdString
    *           EntityID of the vc site, encoded.
    * @return the web sso address.
    *
    * @throws MalformedURLException
    * @throws URISyntaxException
    */
   public String getWebSsoAddress(final String encodedEntityIdString)
         throws MalformedURLException,
         URISyntaxException {
      StringBuilder dummyServletURL = new StringBuilder();

      // get the address of the Sso in the cache
      String idpMetadataAddress = getMetadataUrl();
      // Throws MalformedURLException if the metadata URL is null or malformed.
      URL metadataUrl = new URL(idpMetadataAddress);
      // get the affinitized host
      SiteAffinityServerEndpointProvider provider =
            new SiteAffinityServerEndpointProvider(SsoDomain.getLocal(), metadataUrl.toURI());
      // Only the host is replaced by the site-affinity endpoint; scheme and port still come from
      // the metadata URL.
      String affinitizedHost = provider.getServerEndpoint().getHost();

      // construct the url
      dummyServletURL.append(metadataUrl.getProtocol()).append(SCHEME_END);
      dummyServletURL.append(affinitizedHost);
      if (metadataUrl.getPort() != -1) {
         dummyServletURL.append(PORT_DELIMETER).append(metadataUrl.getPort());
      }
      // The entity id must already be encoded; it is appended unchanged.
      dummyServletURL.append(WEBSSO_URL_PATTERN).append(encodedEntityIdString);

      return dummyServletURL.toString();
   }

   @Override
   public String toString() {
      return "adminAppUrl: " + _primaryAdminAppUrl +
             ", stsUrl: " + _primaryStsUrl +
             ", metadataUrl: " + _primaryMetadataUrl +
             ", vmodlVersion: " + _vmodlVersion;
   }

   public String toExtendedString() {
      return toString() +
             ", allStsServerInfos: " + _allStsServerInfos +
             ", allAdminAppUrls: " + _allAdminAppUrls +
             ", allMetadataUrls: " + _allMetadataUrls;
   }
}
