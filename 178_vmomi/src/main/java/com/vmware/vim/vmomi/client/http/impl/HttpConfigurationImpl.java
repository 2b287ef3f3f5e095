package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.KeyStoreConfig;
import com.vmware.vim.vmomi.client.http.PinnedCertificateVerifier;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.KeyStore;
import java.security.cert.CertStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTP settings of a client, held as plain values, together with their compiled form once a
 * client was built from them. Timeouts are in milliseconds.
 */
public class HttpConfigurationImpl implements HttpConfiguration {
   /**
    * 180000 ms is 3 minutes.
    */
   public static final int DEFAULT_TIMEOUT_MS = 180000;
   /**
    * 60000 ms is 1 minute.
    */
   public static final int DEFAULT_CONNECT_TIMEOUT_MS = 60000;
   /**
    * With 2 per route, 10 routes can fill a pool of 20.
    */
   public static final int DEFAULT_MAX_CONNECTIONS = 20;
   /**
    * Applies to every route without its own limit.
    */
   public static final int DEFAULT_MAX_CONNECTIONS_PER_ROUTE = 2;
   /**
    * Same figure as the connect timeout.
    */
   public static final long DEFAULT_KEEP_ALIVE_PERIOD = 60000;
   public static final int DEFAULT_NIO_THREAD_POOL_SIZE = 1;

   private int _timeoutMs = DEFAULT_TIMEOUT_MS;
   private int _connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MS;
   /**
    * False by default, so Nagle's algorithm stays on unless set.
    */
   private boolean _disableNagle;
   private boolean _checkStaleConnection = true;
   private boolean _initializeSsl = true;
   private ThumbprintVerifier _thumbprintVerifier;
   private PinnedCertificateVerifier _pinnedCertificateVerifier;
   private KeyStore _trustStore;
   private KeyStore _keyStore;
   /**
    * Created once; the getter returns this same object, so callers edit it in place.
    */
   private final KeyStoreConfig _keyStoreConfig = new KeyStoreConfig();
   private int _maxConnections = DEFAULT_MAX_CONNECTIONS;
   private int _defaultMaxConnectionsPerRoute = DEFAULT_MAX_CONNECTIONS_PER_ROUTE;
   /**
    * Insertion order is kept, so routes are listed in the order first set; setting a route again
    * keeps its place.
    */
   private final Map<String, RouteConfiguration> _routes = new LinkedHashMap<>();
   private CompressionSupport _compressionSupport = CompressionSupport.DISABLE;
   private String _proxyHost;
   /**
    * -1 together with a null host means no proxy was set.
    */
   private int _proxyPort = -1;
   private String _proxyScheme;
   private long _keepAlivePeriod = DEFAULT_KEEP_ALIVE_PERIOD;
   private boolean _nonBlockingIo;
   private int _nioThreadPoolSize = DEFAULT_NIO_THREAD_POOL_SIZE;
   private String[] _enabledProtocols;
   private String _cookieSpec;
   private CertStore _crlCertStore;
   private String _userAgent;
   /**
    * No retries unless set.
    */
   private int _retryLimit;
   private HeadersProvider _headersProvider;
   private String[] _applicationProtocols;
   private HttpVersion _httpVersion = HttpVersion.HTTP1_1_ONLY;
   /**
    * Guarded by this; only the synchronized methods below touch it.
    */
   private CompiledHttpConfiguration _compiledConfiguration;

   /**
    * Setters only store the value, unchecked; nothing here rebuilds the compiled form.
    */
   @Override
   public void setTimeoutMs(int timeoutMs) {
      _timeoutMs = timeoutMs;
   }

   @Override
   public int getTimeoutMs() {
      return _timeoutMs;
   }

   @Override
   public void setConnectTimeoutMs(int connectTimeoutMs) {
      _connectTimeoutMs = connectTimeoutMs;
   }

   @Override
   public int getConnectTimeoutMs() {
      return _connectTimeoutMs;
   }

   @Override
   public void setDisableNagle(boolean disableNagle) {
      _disableNagle = disableNagle;
   }

   @Override
   public boolean getDisableNagle() {
      return _disableNagle;
   }

   @Override
   public void setCheckStaleConnection(boolean checkStaleConnection) {
      _checkStaleConnection = checkStaleConnection;
   }

   @Override
   public boolean getCheckStaleConnection() {
      return _checkStaleConnection;
   }

   @Override
   public void setInitializeSsl(boolean initializeSsl) {
      _initializeSsl = initializeSsl;
   }

   @Override
   public boolean getInitializeSsl() {
      return _initializeSsl;
   }

   @Override
   public void setThumbprintVerifier(ThumbprintVerifier thumbprintVerifier) {
      _thumbprintVerifier = thumbprintVerifier;
   }

   @Override
   public ThumbprintVerifier getThumbprintVerifier() {
      return _thumbprintVerifier;
   }

   @Override
   public void setPinnedCertificateVerifier(PinnedCertificateVerifier pinnedCertificateVerifier) {
      _pinnedCertificateVerifier = pinnedCertificateVerifier;
   }

   @Override
   public PinnedCertificateVerifier getPinnedCertificateVerifier() {
      return _pinnedCertificateVerifier;
   }

   @Override
   public void setTrustStore(KeyStore trustStore) {
      _trustStore = trustStore;
   }

   @Override
   public KeyStore getTrustStore() {
      return _trustStore;
   }

   @Override
   public void setKeyStore(KeyStore keyStore) {
      _keyStore = keyStore;
   }

   @Override
   public KeyStore getKeyStore() {
      return _keyStore;
   }

   @Override
   public KeyStoreConfig getKeyStoreConfig() {
      return _keyStoreConfig;
   }

   @Override
   public void setMaxConnections(int maxConnections) {
      _maxConnections = maxConnections;
   }

   @Override
   public int getMaxConnections() {
      return _maxConnections;
   }

   @Override
   public void setDefaultMaxConnectionsPerRoute(int maxConnections) {
      _defaultMaxConnectionsPerRoute = maxConnections;
   }

   @Override
   public int getDefaultMaxConnectionsPerRoute() {
      return _defaultMaxConnectionsPerRoute;
   }

   @Override
   public void setMaxConnectionsPerRoute(String hostName, int port, String scheme, int maxConnections) {
      _routes.put(routeKey(hostName, port, scheme), new Route(hostName, port, scheme, maxConnections));
   }

   @Override
   public void setMaxConnectionsPerRoute(String hostName, int port, int maxConnections) {
      // The three-argument form assumes https.
      setMaxConnectionsPerRoute(hostName, port, "https", maxConnections);
   }

   /**
    * The limit set for the route, else the default per-route limit.
    */
   @Override
   public int getMaxConnectionsPerRoute(String hostName, int port, String scheme) {
      RouteConfiguration route = _routes.get(routeKey(hostName, port, scheme));
      // Example: default 2 and a route set to 8 give 8 for that route and 2 elsewhere.
      return route == null ? _defaultMaxConnectionsPerRoute : route.getMaxConnections();
   }

   @Override
   public Collection<RouteConfiguration> getRouteConfigurations() {
      // A copy, so callers cannot change the map; the routes themselves are immutable.
      return new ArrayList<>(_routes.values());
   }

   private static String routeKey(String hostName, int port, String scheme) {
      // A null host or scheme becomes "null" in the key, the same way for stores and lookups.
      return scheme + "://" + hostName + ":" + port;
   }

   @Override
   public void setCompressionSupport(CompressionSupport compressionSupport) {
      _compressionSupport = compressionSupport;
   }

   @Override
   public CompressionSupport getCompressionSupport() {
      return _compressionSupport;
   }

   @Override
   public void setDefaultProxy(String host, int port, String scheme) {
      _proxyHost = host;
      _proxyPort = port;
      _proxyScheme = scheme;
   }

   @Override
   public String getDefaultProxyHost() {
      return _proxyHost;
   }

   @Override
   public String getDefaultProxyScheme() {
      return _proxyScheme;
   }

   @Override
   public int getDefaultProxyPort() {
      return _proxyPort;
   }

   @Override
   public void setKeepAlivePeriod(long keepAlivePeriod) {
      _keepAlivePeriod = keepAlivePeriod;
   }

   @Override
   public long getKeepAlivePeriod() {
      return _keepAlivePeriod;
   }

   @Override
   public void setNonBlockingIo(boolean nonBlockingIo) {
      _nonBlockingIo = nonBlockingIo;
   }

   @Override
   public boolean getNonBlockingIo() {
      return _nonBlockingIo;
   }

   @Override
   public void setNioThreadPoolSize(int nioThreadPoolSize) {
      _nioThreadPoolSize = nioThreadPoolSize;
   }

   @Override
   public int getNioThreadPoolSize() {
      return _nioThreadPoolSize;
   }

   @Override
   public void setEnabledProtocols(String[] enabledProtocols) {
      // Stored as given; the getter returns the same array.
      _enabledProtocols = enabledProtocols;
   }

   @Override
   public String[] getEnabledProtocols() {
      return _enabledProtocols;
   }

   @Override
   @Deprecated
   public void setCookieSpec(String cookieSpec) {
      _cookieSpec = cookieSpec;
   }

   @Override
   public String getCookieSpec() {
      return _cookieSpec;
   }

   @Override
   public void setCrlCertStore(CertStore crlCertStore) {
      _crlCertStore = crlCertStore;
   }

   @Override
   public CertStore getCrlCertStore() {
      return _crlCertStore;
   }

   @Override
   public void setUserAgent(String userAgent) {
      _userAgent = userAgent;
   }

   @Override
   public String getUserAgent() {
      return _userAgent;
   }

   @Override
   public void setRetryLimit(int retryLimit) {
      _retryLimit = retryLimit;
   }

   @Override
   public int getRetryLimit() {
      return _retryLimit;
   }

   @Override
   public HeadersProvider getHeadersProvider() {
      return _headersProvider;
   }

   @Override
   public void setHeadersProvider(HeadersProvider headersProvider) {
      _headersProvider = headersProvider;
   }

   @Override
   public String[] getApplicationProtocols() {
      return _applicationProtocols;
   }

   @Override
   public void setApplicationProtocols(String[] protocols) {
      // Stored as given; the getter returns the same array.
      _applicationProtocols = protocols;
   }

   @Override
   public HttpVersion getHttpVersion() {
      return _httpVersion;
   }

   @Override
   public void setHttpVersion(HttpVersion httpVersion) {
      _httpVersion = httpVersion;
   }

   /**
    * Synchronized with reset, so a caller never sees a form while it is being replaced.
    */
   public synchronized CompiledHttpConfiguration getCompiledConfiguration() {
      return _compiledConfiguration;
   }

   public synchronized void setCompiledConfiguration(CompiledHttpConfiguration compiledConfiguration) {
      _compiledConfiguration = compiledConfiguration;
   }

   /**
    * Shuts down and forgets the compiled form, so the next client compiles the settings again.
    */
   public synchronized void resetCompiledConfiguration() {
      // Only an active form is shut down; an inactive one is just dropped.
      if (_compiledConfiguration != null && _compiledConfiguration.isActive()) {
         _compiledConfiguration.shutdown();
      }
      // Cleared in every case, so the next client compiles again.
      _compiledConfiguration = null;
   }

   @Override
   @Deprecated
   public void shutdown() {
      // Same as resetCompiledConfiguration.
      resetCompiledConfiguration();
   }

   @Override
   public String toString() {
      // Lists only these values; the stores, verifiers and key store settings are left out.
      return "HttpConfiguration{timeoutMs=" + _timeoutMs + ", connectTimeoutMs=" + _connectTimeoutMs
            + ", maxConnections=" + _maxConnections + ", nonBlockingIo=" + _nonBlockingIo
            + ", keepAlivePeriod=" + _keepAlivePeriod + ", initializeSsl=" + _initializeSsl + "}";
   }

   /**
    * Immutable once created; a new limit replaces the whole object.
    */
   private static final class Route implements RouteConfiguration {
      private final String _hostName;
      private final int _port;
      private final String _scheme;
      private final int _maxConnections;

      Route(String hostName, int port, String scheme, int maxConnections) {
         _hostName = hostName;
         _port = port;
         _scheme = scheme;
         _maxConnections = maxConnections;
      }

      @Override
      public String getHostName() {
         return _hostName;
      }

      @Override
      public int getPort() {
         return _port;
      }

      @Override
      public String getScheme() {
         return _scheme;
      }

      @Override
      public int getMaxConnections() {
         return _maxConnections;
      }
   }

   /** A header with a fixed name and value. */
   public static final class BasicHeader implements HttpConfiguration.Header {
      private final String name;
      private final String value;

      /**
       * Name and value are kept as given, null included.
       */
      public BasicHeader(String name, String value) {
         this.name = name;
         this.value = value;
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public String getValue() {
         return value;
      }
   }
}
