/*
 * Builds Apache HttpClient instances for plugin traffic, and per-request HttpContexts that each
 * carry a TLS socket factory set up for one plugin endpoint. Each client is built with a
 * RequestAwareSslSocketFactory, so its HTTPS requests must be executed with a context from one of
 * the two createHttpContext methods, which store an SSLConnectionSocketFactory under that
 * factory's attribute. Both context methods gather an optional PEM certificate and an optional
 * thumbprint set into a PluginEndpointContext, and buildSslContext turns that into an SSLBuilder
 * result. Proxy host and credentials are read once in the constructor and shared by every client
 * built.
 */
package com.vmware.vise.plugin.http.impl;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.PluginServerThumbprintAlgorithm;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.plugin.http.PluginHttpClientConfig;
import com.vmware.vise.plugin.http.PluginHttpClientService;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.ssl.SSLBuilder.SSLContextAndHostnameVerifier;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class PluginHttpClientServiceImpl implements PluginHttpClientService {
   private static final Log _logger = LogFactory
         .getLog(PluginHttpClientServiceImpl.class);
   
   private final SSLConfigurationProvider _sslConfigurationProvider;
   /**
    * May be null; a null proxy leaves built clients without a proxy.
    */
   private final HttpHost _httpProxy;
   /**
    * May be null; with a proxy set, null credentials make the proxy anonymous and no credentials
    * provider is installed.
    */
   private final Credentials _httpProxyCredentials;
   
   public PluginHttpClientServiceImpl(final ConfigurationService configurationService,
                                      final SSLConfigurationProvider sslConfigurationProvider) {
      _httpProxy = VcExtensionUtil.getHttpProxyServer(configurationService);
      _httpProxyCredentials = VcExtensionUtil.getHttpProxyCredentials(configurationService);
      
      if (_httpProxy != null) {
         String proxyType = _httpProxyCredentials != null ? "Authenticated" : "Anonymous";
         _logger.info(proxyType + " proxy " + _httpProxy + " will be used for plugin requests.");
      }
      
      _sslConfigurationProvider = sslConfigurationProvider;
   }
   
   @Override
   public CloseableHttpClient createPluginHttpClient(final PluginHttpClientConfig config) {
      // Configure the HTTP client's defaults
      final RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
      // Integer.MIN_VALUE marks a setting as unset: a connectionTimeoutMs of 5000 sets a 5000 ms
      // connect timeout, while MIN_VALUE leaves the RequestConfig default.
      if (config.connectionTimeoutMs != Integer.MIN_VALUE) {
         requestConfigBuilder.setConnectTimeout(config.connectionTimeoutMs);
      }
      
      if (config.socketTimeoutMs != Integer.MIN_VALUE) {
         requestConfigBuilder.setSocketTimeout(config.socketTimeoutMs);
      }
      
      final RequestConfig requestConfig = requestConfigBuilder.build();
      
      final HttpClientBuilder clientBuilder = HttpClientBuilder.create()
            .setDefaultRequestConfig(requestConfig)
            .setSSLSocketFactory(new RequestAwareSslSocketFactory());
      
      // Same MIN_VALUE marker as the timeouts; unset pool limits keep the HttpClientBuilder
      // defaults.
      if (config.maxConnections != Integer.MIN_VALUE) {
         clientBuilder.setMaxConnTotal(config.maxConnections);
      }

      if (config.maxConnectionsPerRoute != Integer.MIN_VALUE) {
         clientBuilder.setMaxConnPerRoute(config.maxConnectionsPerRoute);
      }
      
      // Null strategies are skipped, so the builder's default reuse and keep-alive behaviour
      // applies.
      if (config.connectionReuseStrategy != null) {
         clientBuilder.setConnectionReuseStrategy(config.connectionReuseStrategy);
      }

      if (config.keepAliveStrategy != null) {
         clientBuilder.setKeepAliveStrategy(config.keepAliveStrategy);
      }
      
      if (_httpProxy != null) {
         clientBuilder.setProxy(_httpProxy);
         if (_httpProxyCredentials != null) {
            final CredentialsProvider credsProvider = new BasicCredentialsProvider();
            // The AuthScope is limited to the proxy host and port, so these credentials match only
            // the proxy and not the plugin servers.
            credsProvider.setCredentials(new AuthScope(_httpProxy.getHostName(), _httpProxy.getPort()),
                  _httpProxyCredentials);
            clientBuilder.setDefaultCredentialsProvider(credsProvider);
         }
      }
      
      return clientBuilder.build();
   }
   
   @Override
   public HttpContext createHttpContextForPluginServer(
         final RemotePluginServerInfo pluginServerInfo) {
      // Thumbprint is optional
      ThumbprintInfo thumbprintInfo = null;
      
      // Only one thumbprint is taken, and its algorithm is inferred from its format; an empty or
      // unrecognised thumbprint makes inferHashAlgorithm throw IllegalArgumentException before any
      // SSL context is built.
      if (pluginServerInfo.thumbprint != null) {
         thumbprintInfo = new ThumbprintInfo(
               Collections.singleton(pluginServerInfo.thumbprint),
               inferHashAlgorithm(pluginServerInfo.thumbprint));
      }

      // The base plugin URL serves only as a label in log messages and in the exception text.
      final SSLContextAndHostnameVerifier cv = buildSslContext(new PluginEndpointContext(
            pluginServerInfo.url.getBasePluginUrl(),
            new EndpointTlsContext(pluginServerInfo.certificate, thumbprintInfo)));
      final SSLConnectionSocketFactory factory = new SSLConnectionSocketFactory(cv.getSslContext()
            .getSocketFactory(), cv.getHostnameVerifier());
      final HttpContext ctx = new BasicHttpContext();
      
      // The key must match the one RequestAwareSslSocketFactory reads, or its notNull check fails
      // at connect time.
      ctx.setAttribute(RequestAwareSslSocketFactory.REQUEST_SOCKET_FACTORY_ATTRIBUTE, factory);
      return ctx;
   }
   
   @Override
   public HttpContext createHttpContextForPlugin(final PluginPackageInfo ppi) {
      ThumbprintInfo thumbprintInfo = null;
      
      // Guarded here because ThumbprintInfo rejects an empty set; with no thumbprints,
      // thumbprintInfo stays null.
      if (!ppi.getSslThumbprints().isEmpty()) {
         // The list is copied into a HashSet, so duplicate thumbprints collapse; the digest
         // algorithm is taken as given rather than inferred.
         thumbprintInfo = new ThumbprintInfo(new HashSet<>(ppi.getSslThumbprints()),
               ppi.getSslThumbprintsDigestAlgorithm());
      }
      
      String certificate = null;
      // Only WcpPluginPackageInfo supplies a PEM certificate; for other packages it stays null and
      // only thumbprints reach the builder.
      if (ppi instanceof WcpPluginPackageInfo) {
         certificate = ((WcpPluginPackageInfo) ppi).pluginManifestServerInfo.certificate;
      }
      final SSLContextAndHostnameVerifier cv = buildSslContext(new PluginEndpointContext(ppi.url,
            new EndpointTlsContext(certificate, thumbprintInfo)));
      final SSLConnectionSocketFactory factory = new SSLConnectionSocketFactory(cv.getSslContext()
            .getSocketFactory(), cv.getHostnameVerifier());
      final HttpContext ctx = new BasicHttpContext();
      ctx.setAttribute(RequestAwareSslSocketFactory.REQUEST_SOCKET_FACTORY_ATTRIBUTE, factory);
      return ctx;
   }
   
   /**
    * Starts from the shared SSL configuration provider, then adds the endpoint's certificate and
    * thumbprints before building.
    */
   @VisibleForTesting
   SSLContextAndHostnameVerifier buildSslContext(final PluginEndpointContext pluginCtx) {
      final SSLBuilder builder = new SSLBuilder()
            .sslConfigurationProvider(_sslConfigurationProvider);
      
      if (pluginCtx.tlsContext.certificatePem != null) {
         try {
            builder.addTrustedCertificate(pluginCtx.tlsContext.certificatePem);
         } catch (UnsupportedEncodingException | CertificateException e) {
            _logger.error(String.format("Unable to add trusted certificate for plugin endpoint '%s'.",
                  pluginCtx.pluginEndpoint), e);
         }
      }
      
      if (pluginCtx.tlsContext.thumbprintInfo != null) {
         final String[] thumbprints = pluginCtx.tlsContext.thumbprintInfo.thumbprints
               .toArray(new String[0]);
         builder.thumbprints(thumbprints).thumbprintAlgorithm(
               pluginCtx.tlsContext.thumbprintInfo.algorithm);
      } else {
         _logger.info(String.format("No server thumbprints provided for plugin endpoint '%s'..",
               pluginCtx.pluginEndpoint));
      }
      
      try {
         return builder.buildSSLContext();
      } catch (final SSLException ex) {
         // SSLException is rewrapped as an unchecked IllegalStateException; the message uses
         // pluginCtx.toString(), which includes the PEM text and the thumbprints.
         throw new IllegalStateException("Cannot build context for " + pluginCtx, ex);
      }
   }

   /**
    * Pairs an endpoint label with its TLS material for buildSslContext and for messages.
    */
   private static class PluginEndpointContext {
      private final String pluginEndpoint;
      private final EndpointTlsContext tlsContext;

      public PluginEndpointContext(final String pluginEndpoint, final EndpointTlsContext tlsContext) {
         this.pluginEndpoint = pluginEndpoint;
         this.tlsContext = tlsContext;
      }

      @Override
      public String toString() {
         return "PluginEndpointContext{" +
               "pluginEndpoint='" + pluginEndpoint + '\'' +
               ", tlsContext=" + tlsContext +
               '}';
      }
   }
   
   /**
    * Validate.notEmpty requires a set with at least one thumbprint: it throws NullPointerException
    * for null and IllegalArgumentException for an empty set.
    */
   private static class ThumbprintInfo {
      private final Set<String> thumbprints;
      private final String algorithm;

      public ThumbprintInfo(final Set<String> thumbprints,
                            final String algorithm) {
         Validate.notEmpty(thumbprints);
         this.thumbprints = thumbprints;
         this.algorithm = algorithm;
      }

      @Override
      public String toString() {
         return "ThumbprintInfo{" +
               "thumbprints=" + thumbprints +
               ", algorithm='" + algorithm + '\'' +
               '}';
      }
   }
   
   /**
    * Either field may be null: no certificate, no thumbprints, or both.
    */
   private static class EndpointTlsContext {
      // X.509 certificate in PEM format
      private final String certificatePem;
      
      private final ThumbprintInfo thumbprintInfo;

      public EndpointTlsContext(final String certificatePem,
                                final ThumbprintInfo thumbprintInfo) {
         this.certificatePem = certificatePem;
         this.thumbprintInfo = thumbprintInfo;
      }

      @Override
      public String toString() {
         return "EndpointTlsContext{" +
               "certificatePem='" + certificatePem + '\'' +
               ", thumbprintInfo=" + thumbprintInfo +
               '}';
      }
   }
   
   /**
    * Maps the thumbprint's format to an algorithm via PluginServerThumbprintAlgorithm.detect; an
    * UNKNOWN result throws, and the message lists every supported algorithm.
    */
   private String inferHashAlgorithm(final String thumbprint) {
      Validate.notEmpty(thumbprint, "The provided thumbprint is empty");
      final PluginServerThumbprintAlgorithm algorithm =
            PluginServerThumbprintAlgorithm.detect(thumbprint);
      if (algorithm == PluginServerThumbprintAlgorithm.UNKNOWN) {
         throw new IllegalArgumentException(String.format(
               "An unsupported algorithm of the provided thumbprint: '%s' is detected." +
               "The supported thumbprint algorithms are: '%s'",
               thumbprint, PluginServerThumbprintAlgorithm.allAlgorithms()));
      }
      // Returns the algorithm name as a string, the same form createHttpContextForPlugin passes
      // from the package info.
      return algorithm.algorithmName();
   }
}
