package com.vmware.vise.vim.security.sso;

import com.google.common.collect.ImmutableSet;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vise.vim.connections.SiteAffinityServerEndpointProvider;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public final class SsoServerInfo {

   // Suffix for the SSO WebSSO URL location. The URL will look like:
   // https://<HOST>/websso/SAML2/SSOSSL?RelyingPartyEntityId=<ENTITY_ID>
   private static final String WEBSSO_URL_PATTERN =
         "/websso/SAML2/SSOSSL?RelyingPartyEntityId=";

   // Delimiter between scheme name (http, https, etc) and the endpoint address
   // used for constructing an endpoint's full address
   private static final String SCHEME_END = "://";

   // Delimiter between an address and its port used for constructing an
   // endpoint's full address
   private static final String PORT_DELIMETER = ":";

   private final String _primaryAdminAppUrl;
   private final String _primaryStsUrl;
   private final KeyStore _keyStore;
   /**
    * The SSL certificate from the STS access info. Use the metadataSslCertificate instead.
    */
   private final X509Certificate _stsSslCertificate;
   private final X509Certificate _adminAppSslCertificate;
   private final X509Certificate _metadataSslCertificate;
   private final String _primaryMetadataUrl;
   private final Class<?> _vmodlVersion;
   private final URI _primaryStsUri;
   private final Set<String> _allAdminAppUrls;
   private final Set<String> _allStsUrls;
   private final Set<String> _allMetadataUrls;

   /**
    * The URL sets are copied into immutable sets. When a set is missing or empty, it becomes a
    * singleton of the primary URL, which may be null, so the "all" getters never return null or an
    * empty set.
    */
   private SsoServerInfo(Builder builder) {

      assert builder != null;

      _primaryAdminAppUrl = builder.adminAppUrl;
      _primaryStsUrl = builder.stsUrl;
      // URI.create throws IllegalArgumentException on a malformed STS URL, so a bad URL fails when
      // the object is built rather than later.
      _primaryStsUri = ((_primaryStsUrl != null) ?
         URI.create(_primaryStsUrl) : null);
      _keyStore = builder.keyStore;
      _stsSslCertificate = builder.sslCertificate;
      _adminAppSslCertificate = builder.adminAppSslCertificate;
      _metadataSslCertificate = builder.metadataSslCertificate;
      _primaryMetadataUrl = builder.metadataUrl;
      // When the builder gives no version, version3_5 is used.
      _vmodlVersion = (builder.vmodlVersion != null) ?
         builder.vmodlVersion : version3_5.class;
      if (builder.allAdminAppUrls != null && builder.allAdminAppUrls.size() > 0) {
         _allAdminAppUrls = ImmutableSet.copyOf(builder.allAdminAppUrls);
      } else {
         _allAdminAppUrls = Collections.singleton(_primaryAdminAppUrl);
      }
      if (builder.allStsUrls != null && builder.allStsUrls.size() > 0) {
         _allStsUrls = ImmutableSet.copyOf(builder.allStsUrls);
      } else {
         _allStsUrls = Collections.singleton(_primaryStsUrl);
      }
      if (builder.allMetadataUrls != null && builder.allMetadataUrls.size() > 0) {
         _allMetadataUrls = ImmutableSet.copyOf(builder.allMetadataUrls);
      } else {
         _allMetadataUrls = Collections.singleton(_primaryMetadataUrl);
      }
   }

   public String getAdminAppUrl() {
      return _primaryAdminAppUrl;
   }

   public Set<String> getAllAdminAppUrls() {
      return _allAdminAppUrls;
   }

   public String getMetadataUrl() {
      return _primaryMetadataUrl;
   }

   public Set<String> getAllMetadataUrls() {
      return _allMetadataUrls;
   }

   public String getStsUrl() {
      return _primaryStsUrl;
   }

   public Set<String> getAllStsUrls() {
      return _allStsUrls;
   }

   public URI getStsUri() {
      return _primaryStsUri;
   }

   public KeyStore getKeyStore() {
      return _keyStore;
   }

   /**
    * Please use {@link #getStsSslCertificate()}, which is more explicit.
    */
   public X509Certificate getSslCertificate() {
      return getStsSslCertificate();
   }

   /**
    * The SSL certificate of the STS endpoint.
    */
   public X509Certificate getStsSslCertificate() {
      return _stsSslCertificate;
   }

   /**
    * The SSL certificate of the SSO admin endpoint.
    */
   public X509Certificate getAdminAppSslCertificate() {
      return _adminAppSslCertificate;
   }

   /**
    * The SSL certificate of the metadata endpoint.
    */
   public X509Certificate getMetadataSslCertificate() {
      return _metadataSslCertificate;
   }

   public Class<?> getVmodlVersion() {
      return _vmodlVersion;
   }

   /**
    * Equality and the hash code use only the primary STS URL.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SsoServerInfo)) {
         return false;
      }

      SsoServerInfo info = (SsoServerInfo) obj;
      return StringUtils.equals(_primaryStsUrl, info.getStsUrl());
   }

   @Override
   public int hashCode() {
      return _primaryStsUrl == null ? 0 : _primaryStsUrl.hashCode();
   }

   /**
    * Fields are public and unchecked. getInstance can be called repeatedly, and every result
    * copies the current contents of the URL sets.
    */
   public static class Builder {
      public String adminAppUrl;
      public String stsUrl;
      public KeyStore keyStore;
      public X509Certificate adminAppSslCertificate;
      public X509Certificate sslCertificate;
      public X509Certificate metadataSslCertificate;
      public String metadataUrl;
      public Class<?> vmodlVersion;

      public Set<String> allAdminAppUrls;
      public Set<String> allStsUrls;
      public Set<String> allMetadataUrls;

      public SsoServerInfo getInstance() {
         return new SsoServerInfo(this);
      }
   }

   /**
    * Gets an address where the browser will be redirected for logging
    * in a user.
    *
    * E.g. for given
    * relyingPartyEntityId = <ENTITY_ID>
    * we may get something like:
    * https://<HOST>/websso/SAML2/SSOSSL?RelyingPartyEntityId=<ENTITY_ID>
    *
    * @param relyingPartyEntityId the relying party entity id
    * @return full user address
    * @throws URISyntaxException
    * @throws MalformedURLException
    */
   public String getWebSsoAddress(String relyingPartyEntityId)
         throws MalformedURLException, URISyntaxException {

      // The host comes from the site-affinity endpoint provider rather than the metadata URL,
      // while the scheme and port come from the metadata URL. The entity id is appended without
      // URL encoding.
      StringBuilder address = new StringBuilder();
      String url = getMetadataUrl();
      // Throws MalformedURLException when the metadata URL is null or malformed.
      URL metadataURL = new URL(url);

      String host = new SiteAffinityServerEndpointProvider(
            metadataURL.toURI())
               .getServerEndpoint().getHost();
      address.append(metadataURL.getProtocol()).append(SCHEME_END);
      address.append(host);

      // Add port separately
      if (metadataURL.getPort() != -1) {
         address.append(PORT_DELIMETER).append(metadataURL.getPort());
      }
      address.append(WEBSSO_URL_PATTERN).append(relyingPartyEntityId);

      return address.toString();
   }

   @Override
   public String toString() {
      return "adminAppUrl: " + _primaryAdminAppUrl +
            ", stsUrl: " + _primaryStsUrl +
            ", metadataUrl: " + _primaryMetadataUrl +
            ", vmodlVersion: " + _vmodlVersion;
   }

   /**
    * Adds the URL sets to the output of toString.
    */
   public String toExtendedString() {
      return toString() +
            ", allStsUrls: " + _allStsUrls +
            ", allAdminAppUrls: " + _allAdminAppUrls +
            ", allMetadataUrls: " + _allMetadataUrls;
   }
}
