/*
 * Assembles a CloseableHttpClient for one plugin from settings supplied by chained setters before
 * build is called. build always applies the connect and socket timeouts. It adds an SSL context
 * only when an SSL configuration provider was set, and it routes through a proxy with proxy-scoped
 * credentials when a proxy was given. Trust for that SSL context comes from one explicit
 * certificate if set, else from the package's thumbprints, else from full certificate chain
 * validation.
 */
package com.vmware.vise.plugin.download;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.util.Collection;

import javax.net.ssl.SSLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * Builder of HttpClient.
 * The purpose of this class is to encapsulate the complexities of creating an HttpClient.
 * Creating an HttpClient requires to set the SSL certificates, set proxy and credentials
 * for the proxy if it requires authentication.
 */
public class PluginHttpClientBuilder {

   private SSLConfigurationProvider _sslConfigurationProvider;
   private HttpHost _httpProxy;
   private Credentials _httpProxyCredentials;
   private PluginPackageId _packageRef;
   private Collection<String> _thumbprints;
   private String _thumbprintsDigestAlgorithm;
   /**
    * -1 leaves a timeout undefined in RequestConfig, so the system default applies when its setter
    * is not called.
    */
   private int _socketTimeoutMs = -1;
   private int _connectionTimeoutMs = -1;
   private String _certificate;

   private static final Log _logger = LogFactory.getLog(PluginHttpClientBuilder.class);

   /**
    * Leaves thumbprints null, so buildSslContext can only use an explicit certificate or full
    * chain validation.
    */
   public PluginHttpClientBuilder(PluginPackageId packageRef) {
      _packageRef = packageRef;
   }

   public PluginHttpClientBuilder(PluginPackageInfo packageInfo) {
      _packageRef = packageInfo.getPackageRef();
      // The thumbprints and their digest algorithm come from the package info and are used only
      // when no certificate is set.
      _thumbprints = packageInfo.getSslThumbprints();
      _thumbprintsDigestAlgorithm = packageInfo.getSslThumbprintsDigestAlgorithm();
   }

   public PluginHttpClientBuilder socketTimeout(int timeoutMs) {
      _socketTimeoutMs = timeoutMs;
      return this;
   }

   public PluginHttpClientBuilder connectionTimeout(int timeoutMs) {
      _connectionTimeoutMs = timeoutMs;
      return this;
   }

   public PluginHttpClientBuilder sslProvider(SSLConfigurationProvider sslConfigurationProvider) {
      _sslConfigurationProvider = sslConfigurationProvider;
      return this;
   }

   public PluginHttpClientBuilder httpProxy(
         HttpHost httpProxy, Credentials httpProxyCredentials) {
      _httpProxy = httpProxy;
      _httpProxyCredentials = httpProxyCredentials;
      return this;
   }

   public PluginHttpClientBuilder certificate(String certificate) {
      _certificate = certificate;
      return this;
   }

   /**
    * Build an http client for a single plugin.
    * @return the configured http client
    * @throws SSLException if the SSL context cannot be built
    */
   public CloseableHttpClient build() throws SSLException {
      RequestConfig requestConfig = RequestConfig.custom()
            .setConnectTimeout(_connectionTimeoutMs)
            .setSocketTimeout(_socketTimeoutMs)
            .build();

      HttpClientBuilder clientBuilder = HttpClientBuilder.create()
            .setDefaultRequestConfig(requestConfig);

      // Without a provider no SSL context is set, and HttpClientBuilder keeps its own defaults.
      // Any certificate or thumbprints are then ignored.
      if(_sslConfigurationProvider != null) {
         // use the provider configuration when creating the SSLContext
         SSLBuilder.SSLContextAndHostnameVerifier ctx = buildSslContext();
         clientBuilder.setSSLContext(ctx.getSslContext());
         // A null verifier keeps the builder's default hostname verification.
         if (ctx.getHostnameVerifier() != null) {
            clientBuilder.setSSLHostnameVerifier(ctx.getHostnameVerifier());
         }
      }

      String logMsg = "Building http client for plugin " + _packageRef;
      if(_httpProxy == null) {
         logMsg += " (no proxy defined)";
      } else {
         logMsg += ", using proxy " + _httpProxy;
         clientBuilder.setProxy(_httpProxy);
         if(_httpProxyCredentials != null) {
            CredentialsProvider credsProvider = new BasicCredentialsProvider();
            // Credentials are bound to the proxy's host and port only, so they are not offered to
            // the target server.
            credsProvider.setCredentials(new AuthScope(_httpProxy.getHostName(), _httpProxy.getPort()),
               _httpProxyCredentials);
            clientBuilder.setDefaultCredentialsProvider(credsProvider);
         }
      }

      _logger.info(logMsg);

      return clientBuilder.build();
   }

   @VisibleForTesting
   SSLBuilder.SSLContextAndHostnameVerifier buildSslContext() throws SSLException {
      SSLBuilder builder = new SSLBuilder()
            .sslConfigurationProvider(_sslConfigurationProvider);

      // An explicit certificate takes precedence over thumbprints. If it cannot be added, the
      // error is only logged and the context is built without it; thumbprints are not used as a
      // fallback.
      if (_certificate != null) {
         try {
            builder.addTrustedCertificate(_certificate);
         } catch (UnsupportedEncodingException | CertificateException ex) {
            _logger.error(String.format("Unable to add the trusted certificate of plugin '%s'.",
                  _packageRef), ex);
         }
      } else if (_thumbprints != null && !_thumbprints.isEmpty()) {
         // An empty thumbprint collection is treated like a null one and falls through to full
         // chain validation.
         builder.thumbprints(_thumbprints.toArray(new String[0]))
               .thumbprintAlgorithm(_thumbprintsDigestAlgorithm);
      } else {
         _logger.info(String.format(
               "No server thumbprints provided for plugin '%s'. " +
                     "Falling back to full certificate chain validation.", _packageRef));
      }
      return builder.buildSSLContext();
   }
}
