/*
 * Hands out HTTP client configurations shared by a string identifier. A configuration is built on
 * the first request for an identifier, and every later request for it is reference-counted. Each
 * getHttpConfig overload leads to one private path: it looks the identifier up in a map guarded by
 * a read-write lock, and only on a miss builds a new configuration from the pool's fixed
 * connection, timeout, user-agent and protocol settings plus the caller's trust inputs. Trust
 * comes from a given keystore, else a keystore built from a given certificate string, else the
 * system-wide keystore when nothing at all is given; a given thumbprint limits host verification
 * to that value, otherwise an allow-all verifier is used. Callers must pair every get with a
 * releaseHttpConfig for the same identifier, and the entry is dropped when its count reaches zero
 * or when release is forced.
 */
package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.AllowKnownThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.ssl.KeystoreUtil;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class implements an HttpConfigurationProvider that shares
 * HttpConfiguration objects by identifier. One important thing to note is
 * that this is a reference-counted class. It reference counts the usages of
 * the HttpConfiguration objects it provides. In order to achieve that, the
 * user of a SharedHttpConfigPool object needs to call the releaseHttpConfig
 * method whenever an HttpConfiguration object is no longer used.
 */
public class SharedHttpConfigPool implements HttpConfigurationProvider {

   /**
    * These serve as the Builder's defaults; the pool-wide cap and the per-route cap both start at
    * 500.
    */
   public static final int DEFAULT_MAX_CONNECTIONS = 500;
   public static final int DEFAULT_MAX_CONNECTIONS_PER_ROUTE = 500;
   /**
    * 45 * 1000 = 45,000 ms, that is 45 seconds.
    */
   public static final int DEFAULT_KEEP_ALIVE_PERIOD = 45 * 1000;
   /**
    * 20 * 60 * 1000 = 1,200,000 ms, that is 20 minutes, the Builder's default socket read timeout.
    */
   public static final int DEFAULT_TIMEOUT_MILLIS = 20 * 60 * 1000;
   /**
    * 2 * 60 * 1000 = 120,000 ms, that is 2 minutes, the Builder's default connect timeout.
    */
   public static final int DEFAULT_CONNECTION_TIMEOUT_MILLIS = 2 * 60 * 1000;
   public static final String DEFAULT_USER_AGENT = "web-client/6.5.0";

   private static final Log _logger = LogFactory
         .getLog(SharedHttpConfigPool.class);

   /**
    * Alias under which createHttpConfig stores the single certificate when it builds a keystore
    * from a certificate string.
    */
   private static final String DEFAULT_ALIAS = "SslTrustAnchor";

   /**
    * One allow-all verifier shared by every configuration created without a non-blank endpoint
    * thumbprint, so none is created per configuration.
    */
   protected final static ThumbprintVerifier ALLOW_ALL_THUMBPRINT_VERIFIER =
         ThumbprintVerifier.Factory.createAllowAllThumbprintVerifier();

   // Connection Pool maximum
   protected final int _maxConnections;

   // Connections Per Route maximum
   protected final int _maxConnectionsPerRoute;

   // HttpConnection.socket read timeout in milliseconds
   protected final int _timeoutInMillis;

   /**
    * Connect timeout in milliseconds, checked to be at least 1 by the full constructor.
    */
   protected final int _connectionTimeoutInMillis;

   /**
    * Keep-alive period in milliseconds; unlike the other numeric settings it has no range check,
    * so zero or negative values reach HttpConfiguration unchanged.
    */
   protected final int _keepAlivePeriodMillis;

   // UserAgent
   protected final String _userAgent;

   // Enabled Protocols
   protected final String[] _enabledProtocols;

   // Keystore service - may be null.
   @Nullable
   protected final KeystoreService _keystoreService;

   /**
    * One lock covers both the map and every SharedHttpConfig count. Every shown access takes the
    * write lock, because even a lookup changes a count.
    */
   protected final ReadWriteLock _lock = new ReentrantReadWriteLock();
   @GuardedBy("_lock")
   protected final Map<String, SharedHttpConfig> _httpConfigDataByUrl =
         new HashMap<>();

   /**
    * With no keystore service, getSystemKeyStore falls back to KeystoreUtil. Each shorter
    * constructor fills the remaining settings with constants and ends in the protected
    * constructor, where all validation happens.
    */
   public SharedHttpConfigPool(@Nonnegative int maxConnections,
         @Nonnegative int maxConnectionsPerRoute) {
      this(null, maxConnections, maxConnectionsPerRoute);
   }

   public SharedHttpConfigPool(@Nullable KeystoreService keystoreService,
         @Nonnegative int maxConnections, @Nonnegative int maxConnectionsPerRoute) {
      this(keystoreService, maxConnections, maxConnectionsPerRoute,
            DEFAULT_KEEP_ALIVE_PERIOD);
   }

   public SharedHttpConfigPool(@Nullable KeystoreService keystoreService,
         @Nonnegative int maxConnections, @Nonnegative int maxConnectionsPerRoute,
         int connectionTimeoutInMillis) {
      this(keystoreService, maxConnections, maxConnectionsPerRoute,
            DEFAULT_CONNECTION_TIMEOUT_MILLIS, connectionTimeoutInMillis);
   }

   public SharedHttpConfigPool(@Nullable KeystoreService keystoreService,
         @Nonnegative int maxConnections, @Nonnegative int maxConnectionsPerRoute,
         @Nonnegative int timeoutInMillis, int connectionTimeoutInMillis) {
      this(keystoreService, maxConnections, maxConnectionsPerRoute, timeoutInMillis,
            connectionTimeoutInMillis, DEFAULT_USER_AGENT, null);
   }

   public SharedHttpConfigPool(@Nullable KeystoreService keystoreService,
         @Nonnegative int maxConnections, @Nonnegative int maxConnectionsPerRoute,
         @Nonnegative int timeout, int connectionTimeoutInMillis,
         @Nonnull String userAgent,
         @Nullable String[] enabledProtocols) {
      this(keystoreService, maxConnections, maxConnectionsPerRoute,
            timeout, connectionTimeoutInMillis, DEFAULT_KEEP_ALIVE_PERIOD, userAgent,
            enabledProtocols);
   }

   /**
    * Validate throws IllegalArgumentException if either connection cap or either timeout is below
    * 1, or if the user agent is null or empty; no field is assigned before all checks pass.
    */
   protected SharedHttpConfigPool(@Nullable KeystoreService keystoreService,
         @Nonnegative int maxConnections,
         @Nonnegative int maxConnectionsPerRoute, @Nonnegative int timeout,
         @Nonnegative int connectionTimeoutInMillis, int keepAlivePeriodInMillis,
         @Nonnull String userAgent,
         @Nullable String[] enabledProtocols) {
      Validate.isTrue(maxConnections >= 1,
            "Connection Pool must have at least 1 connection: ", maxConnections);
      Validate.isTrue(maxConnectionsPerRoute >= 1,
            "Connection Pool must have at least 1 connection per route: ",
            maxConnectionsPerRoute);
      Validate.isTrue(timeout >= 1,
            "Timeout must be at least 1 millisecond: ", timeout);
      Validate.isTrue(connectionTimeoutInMillis >= 1,
            "Connection Timeout must be at least 1 millisecond: ",
            connectionTimeoutInMillis);
      Validate.notEmpty(userAgent, "User agent cannot be null or empty.");

      // An empty protocol array is treated like null, so createHttpConfig skips
      // setEnabledProtocols instead of passing zero protocols.
      if (enabledProtocols != null && enabledProtocols.length == 0) {
         enabledProtocols = null;
      }

      _keystoreService = keystoreService;
      _maxConnections = maxConnections;
      _maxConnectionsPerRoute = maxConnectionsPerRoute;
      _timeoutInMillis = timeout;
      _connectionTimeoutInMillis = connectionTimeoutInMillis;
      _keepAlivePeriodMillis = keepAlivePeriodInMillis;
      _userAgent = userAgent;
      if (enabledProtocols == null) {
         _enabledProtocols = null;
      } else {
         // Arrays.copyOf gives the pool its own array, so later changes to the caller's array,
         // including the one a Builder holds, do not affect configurations this pool creates.
         _enabledProtocols = Arrays.copyOf(enabledProtocols,
               enabledProtocols.length);
      }
   }

   /**
    * Each public overload rejects a null, empty or whitespace identifier before delegating. Only
    * the identifier is used for lookup, so the trust arguments matter only on the call that first
    * creates the entry; later calls get the cached configuration whatever they pass.
    */
   @Override
   public HttpConfiguration getHttpConfig(@Nonnull String httpConfigId) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(httpConfigId),
            "identifier is empty");
      return getHttpConfig(httpConfigId, null, null, null);
   }

   @Override
   public HttpConfiguration getHttpConfig(@Nonnull String httpConfigId,
         @Nullable KeyStore keyStore) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(httpConfigId),
            "identifier is empty");
      return getHttpConfig(httpConfigId, keyStore, null, null);
   }

   @Override
   public HttpConfiguration getHttpConfig(@Nonnull String httpConfigId,
         @Nullable KeyStore keyStore, @Nullable String endPointThumbprint) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(httpConfigId),
            "identifier is empty");
      return getHttpConfig(httpConfigId, keyStore, null, endPointThumbprint);
   }

   @Override
   public HttpConfiguration getHttpConfig(@Nonnull String httpConfigId,
         @Nullable String certificate, @Nullable String endPointThumbprint) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(httpConfigId),
            "identifier is empty");
      return getHttpConfig(httpConfigId, null, certificate, endPointThumbprint);
   }

   /**
    * A hit returns the cached configuration with its count already raised. On a miss the
    * configuration is built outside the lock, so two threads missing at once may both build one;
    * insertOrUpdateSharedHttpConfig then keeps whichever was stored first.
    */
   private HttpConfiguration getHttpConfig(@Nonnull String httpConfigId,
         @Nullable KeyStore keyStore, @Nullable String certificate,
         @Nullable String endPointThumbprint) {
      HttpConfiguration httpConfig = getPreexistingConfiguration(httpConfigId);
      if (httpConfig != null) {
         return httpConfig;
      }

      // No lock is held here, so keystore loading and certificate parsing do not hold up lookups
      // and releases of other identifiers.
      httpConfig = createHttpConfigInternal(keyStore, certificate,
            endPointThumbprint);
      if (_logger.isDebugEnabled()) {
         _logger.debug("Created a new HttpConfiguration for " + httpConfigId
               + ": " + Integer.toHexString(System.identityHashCode(httpConfig)));
      }
      // The new wrapper starts at count 0. The insert raises it to 1, or, if another thread stored
      // an entry first, raises that entry's count and drops this wrapper.
      return insertOrUpdateSharedHttpConfig(httpConfigId, new SharedHttpConfig(
            httpConfig));
   }

   /**
    * Gets the HttpConfiguration instance that is already in the
    * cache; returns null if the cache does not contain an
    * HttpConfiguration instance for the endpoint
    */
   protected HttpConfiguration getPreexistingConfiguration(String endPoint) {
      // the active session count is modified, so the write lock is needed
      _lock.writeLock().lock();
      try {
         // Example: two gets and one release leave the count at 1; this hit raises it to 2, so the
         // entry survives one more release.
         SharedHttpConfig sharedHttpConfig = _httpConfigDataByUrl.get(endPoint);
         if (sharedHttpConfig == null) {
            return null;
         }
         sharedHttpConfig.incrementAndGetActiveSessionCount();
         HttpConfiguration httpConfig = sharedHttpConfig.getHttpConfiguration();
         // The trust store and verifier are read only for the debug message below.
         KeyStore keyStore = httpConfig.getTrustStore();
         ThumbprintVerifier thumbprintVerifier = httpConfig.getThumbprintVerifier();

         if (_logger.isDebugEnabled()) {
            _logger.debug("Found a pre-existing HTTP configuration for " + endPoint
                  + ": instance=" + Integer.toHexString(System.identityHashCode(httpConfig))
                  + ", trustStore=" + KeystoreUtil.getInfoAboutKeyStore(keyStore)
                  + "\n\n" + "thumbprintVerifier="
                  + getInfoAboutThumbprintVerifier(thumbprintVerifier));
         }

         return httpConfig;
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /**
    * Uses reflection to extract info from a thumbprint verifier, to
    * facilitate identifying the cause of a problem due to a stale
    * thumbprint verifier.
    */
   protected static String getInfoAboutThumbprintVerifier(ThumbprintVerifier thumbprintVerifier) {
      // A null verifier yields null rather than a description string.
      if (thumbprintVerifier == null) {
         return null;
      }
      try {
         StringBuilder sb = new StringBuilder();
         // For AllowKnownThumbprintVerifier, the thumbprints are read from its private
         // _knownThumbprints field by reflection; any other verifier is described by its toString.
         if (thumbprintVerifier instanceof AllowKnownThumbprintVerifier) {
            Field knownThumbprintsField =
                  AllowKnownThumbprintVerifier.class.getDeclaredField(
                        "_knownThumbprints");
            // setAccessible is needed because the field is private; if the field is missing or
            // access is refused, the catch below handles it.
            knownThumbprintsField.setAccessible(true);
            String[] knownThumbprints = (String[]) knownThumbprintsField.get(thumbprintVerifier);
            sb.append(thumbprintVerifier.getClass().getName())
                  .append("(").append(Arrays.toString(knownThumbprints)).append(")");
         } else {
            sb.append(thumbprintVerifier);
         }
         return sb.toString();
      } catch (Exception e) { // ok to catch any exception
         // A failure only loses the description: the stack trace is logged when debug is enabled,
         // otherwise only the message, and "?" is returned so the calling debug log still
         // completes.
         if (_logger.isDebugEnabled()) {
            _logger.error("Failed to extract info about the thumbprint "
                  + "verifier", e);
         } else {
            _logger.error("Failed to extract info about the thumbprint "
                  + "verifier: " + e.getMessage());
         }
         return "?";
      }
   }

   /**
    * The map check and the insert run under one write lock, so an identifier maps to at most one
    * SharedHttpConfig and every caller for it receives the same HttpConfiguration.
    */
   protected HttpConfiguration insertOrUpdateSharedHttpConfig(
         @Nonnull String endPoint, @Nonnull SharedHttpConfig newSharedHttpConfig) {
      _lock.writeLock().lock();
      try {
         SharedHttpConfig sharedHttpConfig = _httpConfigDataByUrl.get(endPoint);
         if (sharedHttpConfig != null) {
            // Another thread has already added a config; use that one.
            newSharedHttpConfig = sharedHttpConfig;
         } else {
            // add to the map
            _httpConfigDataByUrl.put(endPoint, newSharedHttpConfig);
         }

         // Counts this caller's usage whether the wrapper was just inserted or was already
         // present.
         newSharedHttpConfig.incrementAndGetActiveSessionCount();

         return newSharedHttpConfig.getHttpConfiguration();
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /**
    * A configured KeystoreService takes precedence over KeystoreUtil. A null result is tolerated:
    * createHttpConfig then sets no trust store.
    */
   protected KeyStore getSystemKeyStore() {
      KeyStore keyStore;
      if (_keystoreService  != null) {
         keyStore = _keystoreService.getKeyStore();
      } else {
         keyStore = KeystoreUtil.getKeyStore();
      }
      if (_logger.isDebugEnabled()) {
         _logger.debug("Fetched the system-wide keystore from "
               + (_keystoreService  != null ? "KeystoreService" : "KeystoreUtil")
               + ". The keystore is " + (keyStore != null ? "not " : "")
               + "null");
      }
      return keyStore;
   }

   private HttpConfiguration createHttpConfigInternal(
         @Nullable KeyStore keyStore, @Nullable String certificate,
         @Nullable String endPointThumbprint) {
      // The system keystore is used only when all three trust inputs are null. A blank certificate
      // string still counts as provided, so with no keystore or thumbprint the resulting
      // configuration gets no trust store at all.
      if (keyStore == null && certificate == null && endPointThumbprint == null) {
         // the caller has provided nothing: use the system-wide keystore
         keyStore = getSystemKeyStore();
      } else {
         if (_logger.isDebugEnabled()) {
            // Names each provided input, joined with " and "; for example, a keystore plus a
            // thumbprint gives "...a non-null keyStore and a non-null thumbprint".
            StringBuilder sb = new StringBuilder(200);
            boolean hasPrevious = false;
            sb.append("Will not use the system-wide keystore because the "
                  + "caller has provided ");

            if (keyStore != null) {
               sb.append("a non-null keyStore");
               hasPrevious = true;
            }
            if (certificate != null) {
               if (hasPrevious) {
                  sb.append(" and ");
               }
               sb.append("a non-null certificate");
               hasPrevious = true;
            }
            if (endPointThumbprint != null) {
               if (hasPrevious) {
                  sb.append(" and ");
               }
               sb.append("a non-null thumbprint");
               hasPrevious = true;
            }
            _logger.debug(sb.toString());
         }
      }

      return createHttpConfig(keyStore, certificate, endPointThumbprint);
   }

   /**
    * Trust choice: a non-null keyStore wins and any certificate is ignored; otherwise a non-blank
    * certificate becomes a one-entry JKS keystore; otherwise no trust store is set.
    */
   protected HttpConfiguration createHttpConfig(@Nullable KeyStore keyStore,
         @Nullable String certificate, @Nullable String endPointThumbprint) {
      // At trace level the current stack trace is logged to show which caller triggered the
      // creation; otherwise only a short debug line is written.
      if (_logger.isTraceEnabled()) {
         _logger.trace("Creating a new HttpConfiguration:\n"
               + ExceptionUtil.getCurrentStackTrace());
      } else {
         _logger.debug("Creating a new HttpConfiguration");
      }
      // Every new configuration gets the pool's fixed settings first; only the trust store and the
      // thumbprint verifier differ between configurations.
      HttpConfiguration httpConfig = new HttpConfigurationImpl();
      httpConfig.setMaxConnections(_maxConnections);
      httpConfig.setDefaultMaxConnectionsPerRoute(_maxConnectionsPerRoute);

      httpConfig.setDefaultMaxConnectionsPerRoute(_maxConnections);
      httpConfig.setTimeoutMs(_timeoutInMillis);
      httpConfig.setConnectTimeoutMs(_connectionTimeoutInMillis);
      httpConfig.setKeepAlivePeriod(_keepAlivePeriodMillis);
      httpConfig.setUserAgent(_userAgent);

      if (_enabledProtocols != null) {
         httpConfig.setEnabledProtocols(_enabledProtocols);
      }

      KeyStore trustKeyStore = keyStore;
      if (trustKeyStore == null
            &&  !StringUtil.isNullOrWhitespace(certificate)) {
         // No keystore given: build one that trusts the given certificate
         try {
            // create trust key store
            X509Certificate isCert = (X509Certificate) CertificateUtil.generateCertificate(certificate);
            _logger.debug("No keystore available. Creating a custom keystore");
            // load(null) on the next line initializes this keystore empty, which KeyStore requires
            // before setEntry can be called.
            trustKeyStore = KeyStore.getInstance("JKS");
            trustKeyStore.load(null); // create empty keystore
            // the single trusted certificate is stored under a fixed alias
            trustKeyStore.setEntry(DEFAULT_ALIAS,
                  new KeyStore.TrustedCertificateEntry(isCert), null);
         } catch (Exception e){
            // Failures are only logged. If the certificate cannot be parsed, trustKeyStore stays
            // null and the configuration gets no trust store.
            _logger.warn("Error when creating IS certificate keystore.", e);
         }
      }

      if (trustKeyStore != null) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Setting KeyStore: "
                  + KeystoreUtil.getInfoAboutKeyStore(trustKeyStore));
         }
         // set in http client
         httpConfig.setTrustStore(trustKeyStore);
      }

      ThumbprintVerifier thumbprintVerifier;
      // A non-blank thumbprint gives a verifier that accepts only that one value; a null or
      // whitespace-only thumbprint falls through to the shared allow-all verifier.
      if (!StringUtil.isNullOrWhitespace(endPointThumbprint)) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Setting a thumbprint verifier for thumbprint: "
                  + endPointThumbprint);
         }
         thumbprintVerifier =
               ThumbprintVerifier.Factory.createAllowKnownThumbprintVerifier(
                     new String[] { endPointThumbprint });
      } else {
         /**
          * Assign an allow-all thumbprint verifier only if the
          * caller has not provided a thumbprint.
          */
         _logger.debug("Setting an allow-all thumbprint verifier");
         thumbprintVerifier = ALLOW_ALL_THUMBPRINT_VERIFIER;
      }
      httpConfig.setThumbprintVerifier(thumbprintVerifier);

      return httpConfig;
   }

   /**
    * Releases one usage without forcing removal.
    */
   @Override
   public void releaseHttpConfig(String httpConfigId) {
      releaseHttpConfig(httpConfigId, false);
   }

   /**
    * Releases one usage of the HttpConfiguration for the given endpoint.
    * The configuration is removed when it is no longer used, or always
    * if forceFreeHttpConfig is true.
    */
   @Override
   public void releaseHttpConfig(String endPoint, boolean forceFreeHttpConfig) {
      // Like the Validate checks in getHttpConfig, this rejects null, empty and whitespace
      // identifiers with IllegalArgumentException.
      if (StringUtil.isNullOrWhitespace(endPoint)) {
         throw new IllegalArgumentException("identifier is null or whitespace");
      }

      _lock.writeLock().lock();
      try {
         SharedHttpConfig sharedHttpConfig = _httpConfigDataByUrl.get(endPoint);
         if (sharedHttpConfig == null) {
            // nothing to release; deliberately no exception
            return;
         }
         // Example: after three gets the count is 3. Two plain releases leave 1 and keep the
         // entry, the third reaches 0 and removes it, and a fourth finds no entry and returns.
         int activeSessionCount = sharedHttpConfig.decrementAndGetActiveSessionCount();
         // A forced release removes the entry whatever its count, so the next get for this
         // identifier builds a fresh configuration while earlier holders keep using the old
         // object.
         if (forceFreeHttpConfig || activeSessionCount == 0) {
            // no longer used or freeing is forced
            _httpConfigDataByUrl.remove(endPoint);
         }
      } finally {
         _lock.writeLock().unlock();
      }
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Pairs one HttpConfiguration with its usage count. The count is a plain int, so it must only
    * change while the pool's write lock is held.
    */
   protected static class SharedHttpConfig {
      private final HttpConfiguration _httpConfig;
      @GuardedBy("SharedHttpConfigPool._lock")
      private int _activeSessionCount;

      public SharedHttpConfig(@Nonnull HttpConfiguration httpConfig) {
         Validate.notNull(httpConfig, "httpConfig is null");
         _httpConfig = httpConfig;
         // Starts at 0 and is raised to 1 by insertOrUpdateSharedHttpConfig in the same locked
         // step that stores the wrapper.
         _activeSessionCount = 0;
      }

      public HttpConfiguration getHttpConfiguration() {
         return _httpConfig;
      }

      public int incrementAndGetActiveSessionCount() {
         return ++_activeSessionCount;
      }

      public int decrementAndGetActiveSessionCount() {
         return --_activeSessionCount;
      }

      /**
       * Reads the other wrapper's private field directly, which is allowed because both are
       * instances of the same class.
       */
      public void setTheSameActiveSessionCountAs(@Nonnull SharedHttpConfig sharedHttpConfig) {
         _activeSessionCount = sharedHttpConfig._activeSessionCount;
      }
   }

   /**
    * Every field starts at the pool's public defaults. So build() with no setters gives caps of
    * 500, a 20-minute read timeout, a 2-minute connect timeout, a 45-second keep-alive, the
    * default user agent and no protocol setting.
    */
   public static class Builder {
      @Nullable protected KeystoreService _keystoreService;
      @Nonnegative protected int _maxConnections = DEFAULT_MAX_CONNECTIONS; // Connection Pool maximum
      @Nonnegative protected int _maxConnectionsPerRoute = DEFAULT_MAX_CONNECTIONS_PER_ROUTE; // Connections Per Route maximum
      @Nonnegative protected int _connectionTimeoutInMillis = DEFAULT_CONNECTION_TIMEOUT_MILLIS;
      @Nonnegative protected int _timeoutInMillis = DEFAULT_TIMEOUT_MILLIS; // HttpConnection.socket read timeout in milliseconds
      protected int _keepAlivePeriodMillis = DEFAULT_KEEP_ALIVE_PERIOD;
      @Nonnull protected String _userAgent = DEFAULT_USER_AGENT; // UserAgent
      @Nullable protected String[] _enabledProtocols; // Enabled Protocols

      /**
       * Hands each setting to the protected full constructor, which validates again and copies the
       * protocol array, so one builder can produce several pools.
       */
      public SharedHttpConfigPool build() {
         return new SharedHttpConfigPool(
               _keystoreService,
               _maxConnections,
               _maxConnectionsPerRoute,
               _timeoutInMillis,
               _connectionTimeoutInMillis,
               _keepAlivePeriodMillis,
               _userAgent,
               _enabledProtocols);
      }

      public Builder keyStoreService(@Nullable KeystoreService keystoreService) {
         _keystoreService = keystoreService;
         return this;
      }

      /**
       * Setters reject bad values at once with IllegalArgumentException instead of waiting for
       * build().
       */
      public Builder maxConnections(@Nonnegative int maxConnections) {
         Validate.isTrue(maxConnections >= 1,
               "The connection Pool must have at least 1 connection: ",
               maxConnections);
         _maxConnections = maxConnections;
         return this;
      }

      public Builder maxConnectionsPerRoute(@Nonnegative int maxConnectionsPerRoute) {
         Validate.isTrue(maxConnectionsPerRoute >= 1,
               "The connection Pool must have at least 1 connection per route: ",
               maxConnectionsPerRoute);
         _maxConnectionsPerRoute = maxConnectionsPerRoute;
         return this;
      }

      public Builder connectionTimeoutInMillis(@Nonnegative int connectionTimeoutInMillis) {
         Validate.isTrue(connectionTimeoutInMillis >= 1,
               "The connection Timeout must be at least 1 millisecond: ",
               connectionTimeoutInMillis);
         _connectionTimeoutInMillis = connectionTimeoutInMillis;
         return this;
      }

      public Builder timeoutInMillis(@Nonnegative int timeoutInMillis) {
         Validate.isTrue(timeoutInMillis >= 1,
               "The timeout must be at least 1 millisecond: ",
               timeoutInMillis);
         _timeoutInMillis = timeoutInMillis;
         return this;
      }

      /**
       * No range check is done here or in the constructor.
       */
      public Builder keepAlivePeriodMillis(@Nonnegative int keepAlivePeriodMillis) {
         _keepAlivePeriodMillis = keepAlivePeriodMillis;
         return this;
      }

      public Builder userAgent(@Nonnull String userAgent) {
         Validate.notEmpty(userAgent, "User agent cannot be null or empty.");
         _userAgent = userAgent;
         return this;
      }

      /**
       * Splits on commas without trimming: "TLSv1.1,TLSv1.2" gives two entries, while "TLSv1.1,
       * TLSv1.2" keeps a leading space in the second. String.split drops trailing empty pieces, so
       * "a,b," also gives two.
       */
      public Builder enabledProtocols(@Nonnull String commaDelimitedEnabledProtocols) {
         Validate.notNull(commaDelimitedEnabledProtocols,
               "commaSeparatedProtocols is null");
         enabledProtocols(commaDelimitedEnabledProtocols.split(","));
         return this;
      }

      public Builder enabledProtocols(@Nonnull String[] enabledProtocols) {
         // Stores the caller's array itself; the constructor copies it only when build() runs.
         ValidationUtil.noNullOrWhitespaceElements(enabledProtocols, false);
         _enabledProtocols = enabledProtocols;
         return this;
      }

      /**
       * Replaces any protocols set earlier; whichever of the three protocol setters runs last
       * wins. A null or empty array from the provider means configurations get no enabled
       * protocols set.
       */
      public Builder sslConfigurationProvider(@Nonnull SSLConfigurationProvider sslConfigurationProvider) {
         Validate.notNull(sslConfigurationProvider, "sslConfigurationProvider is null");
         _enabledProtocols = sslConfigurationProvider.getEnabledProtocols();
         return this;
      }
   }
}
