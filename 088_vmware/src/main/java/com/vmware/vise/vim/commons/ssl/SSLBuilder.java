package com.vmware.vise.vim.commons.ssl;

import com.vmware.vim.vmomi.client.http.impl.ThumbprintTrustManager;
import com.vmware.vise.vim.commons.mks.util.SslThumbprintVerifier;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.http.HttpClientFactory;
import com.vmware.vise.util.http.NoOpTrustManager;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.reflection.ReflectionUtil;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.vim.commons.util.VecsUtil;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.ssl.PrivateKeyStrategy;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustStrategy;

/**
 * Provides a builder interface for creating SSL/TLS related objects. Most of
 * the methods support chaining - i.e. most methods return an instance of the
 * builder.
 * <p>
 * <tt>SSLBuilder</tt> can be used to create <tt>SSLContext</tt>, {@link SSLSocketFactory} and
 * {@link HttpClient} instances.
 * <p>
 * The class is <b>NOT</b> thread-safe and its instances should not be used
 * concurrently by multiple threads.
 * <p>
 * <b>Usage:</b>
    <pre>
      import com.vmware.vise.util.http.HttpClient;
      import com.vmware.vise.vim.commons.ssl.SSLBuilder;

      ...

      SSLBuilder sslBuilder = new SSLBuilder();
      HttpClient httpClient = sslBuilder
          .enabledProtocols(new String[] {"TLSv1.2"})
          .crlCertStore(crlCertStoreFromElsewhere)
          .buildHttpClient();
     </pre>
 */
@NotThreadSafe
public class SSLBuilder {
   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup()
         .lookupClass());
      
   private static final long TRUST_MANAGER_FACTORY_INIT_THRESHOLD_NANOS =
         TimeUnit.MILLISECONDS.toNanos(100);

   private static final long TRUST_MANAGER_WARN_INVOCATION_THRESHOLD_NANOS =
         TimeUnit.MILLISECONDS.toNanos(2 * 1000);
   private static final long TRUST_MANAGER_INFO_INVOCATION_THRESHOLD_NANOS =
         TimeUnit.MILLISECONDS.toNanos(1000);
   private static final long TRUST_MANAGER_DEBUG_INVOCATION_THRESHOLD_NANOS =
         TimeUnit.MILLISECONDS.toNanos(500);

   private static final long KEY_MANAGER_FACTORY_INIT_THRESHOLD_NANOS = 
         TimeUnit.MILLISECONDS.toNanos(100);

   private static final TrustManager[] EMPTY_TRUST_MANAGER_ARRAY = new TrustManager[0];

   @Nonnull
   private String _protocol = "TLSv1.2";
   private SecureRandom _secureRandom;
   private String[] _enabledProtocols;
   private String[] _enabledCipherSuites;
   private String[] _thumbprints;
   private String _thumbprintAlgorithm = "SHA-1";

   private Map<KeyStore, TrustStrategy> _trustStores;
   
   private KeyStore _keyStore;
   private char[] _keyStorePassword;
   private PrivateKeyStrategy _privateKeyAliasStrategy;
   
   private CertStore _crlCertStore;
   private boolean _performCrlValidation = true;

   private Integer _socketReadTimeout = null;
   private Integer _socketConnectionTimeout = null;

   private SSLContext _sslContext;
   private SSLSocketFactory _sslSocketFactory;
   private HostnameVerifier _hostnameVerifier;

   /**
    * Configure the SSL protocol and the supported protocol versions and cipher
    * suites based on the provided {@link SSLConfigurationProvider}.
    *
    * @param sslConfigProvider Non-null SSL configuration provider (user
    *                          specified)
    */
   public SSLBuilder sslConfigurationProvider(
         @Nonnull SSLConfigurationProvider sslConfigProvider) {

      String protocol = sslConfigProvider.getProtocol();
      if (!StringUtil.isNullOrWhitespace(protocol)) {
         _protocol = protocol;
      }

      _enabledProtocols = sslConfigProvider.getEnabledProtocols();
      _enabledCipherSuites = sslConfigProvider.getEnabledCipherSuites();

      return this;
   }

   /**
    * Set this method if default TLSv1.2 is not required and go for TLS instead.
    */
   public SSLBuilder useTLS() {
      _protocol = "TLS";
      return this;
   }

   /**
    * Set this method if TLSv1.2 is not required and go for non-secure SSL
    * instead.
    */
   public SSLBuilder useSSL() {
      _protocol = "SSL";
      return this;
   }

   /**
    * Set this method if an arbitrary protocol different from TLSv1.2 or TLS
    * is required.
    */
   public SSLBuilder protocol(@Nonnull String protocol) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(protocol),
            "Invalid protocol: '" + protocol + "'");
      _protocol = protocol;
      return this;
   }

   /**
    * Specify secure random number generator if required for use by
    * {@link SSLContext} instances.
    * 
    * @param secureRandom Non-null {@link SecureRandom} instance
    */
   public SSLBuilder secureRandom(@Nonnull SecureRandom secureRandom) {
      Validate.notNull(secureRandom);
      _secureRandom = secureRandom;
      return this;
   }

   /**
    * Configure non-null and non-whitespace enabled TLS protocols.
    *
    * @param enabledProtocols TLS protocol versions for the secure socket -
    *                          required, must not be {@code null}
    */
   public SSLBuilder
   enabledProtocols(@Nonnull String[] enabledProtocols) {
      ValidationUtil.noNullOrWhitespaceElements(enabledProtocols, false);
      _enabledProtocols = enabledProtocols;
      return this;
   }

   /**
    * Configure non-null and non-whitespace enabled cipher suites.
    *
    * @param enabledCipherSuites Cipher suites that should be enabled for the
    *                            secure socket - required, must not be {@code null}
    */
   public SSLBuilder
   enabledCipherSuites(@Nonnull String[] enabledCipherSuites) {
      ValidationUtil.noNullOrWhitespaceElements(enabledCipherSuites, false);
      _enabledCipherSuites = enabledCipherSuites;
      return this;
   }

   /**
    * Set a single certificate thumbprint to be verified when validating certificates.
    *
    * @param thumbprint Certificate thumbprint in hex format - <i>required, must
    *                   be non-<tt>null</tt></i>
    *
    * @see #thumbprints(String[])
    */
   public SSLBuilder thumbprint(@Nonnull String thumbprint) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(thumbprint),
            "the thumbprint is null or whitespace");

      _thumbprints = new String[] { thumbprint };
      return this;
   }

   /**
    * Set a set of certificate thumbprints to be verified when validating
    * certificates.
    *
    * @param thumbprints Certificate thumbprints in hex format - <i>required,
    *                    must not be <tt>null</tt></i>
    */
   public SSLBuilder
   thumbprints(@Nonnull String[] thumbprints) {
      ValidationUtil.noNullOrWhitespaceElements(thumbprints, false);
      _thumbprints = thumbprints;
      return this;
   }

   /**
    * Specify algorithm to use when calculating and verifying certificate
    * thumbprints.
    *
    * @param algorithm The algorithm in string form - <i>required</i>
    * @see #thumbprints(String[])
    */
   public SSLBuilder thumbprintAlgorithm(@Nonnull String algorithm) {
      Validate.isTrue(!StringUtil.isNullOrWhitespace(algorithm),
            "the algorithm is null or whitespace");

      _thumbprintAlgorithm = algorithm;
      return this;
   }

   /**
    * Add a trust store to the builder. This trust store is to be matched during
    * certificate validation. This method supports chaining - it returns the
    * instance of the builder after adding the trust store.
    * <p>
    * Using this method sets the current X509TrustManager implementation to PKIX.
    * 
    * @param trustStore A trust store - <i>required - must not be
    *                   <tt>null</tt></i>.
    *
    * @see #addTrustStore(KeyStore, TrustStrategy)
    */
   public SSLBuilder addTrustStore(@Nonnull KeyStore trustStore) {
      return addTrustStore(trustStore, null);
   }

   /**
    * Add a trust store to the builder. This trust store is to be matched during
    * certificate validation. It is passed alongside with a trust strategy.
    * <p>
    * Multiple trust stores can be added during chaining. Each trust store has a
    * strategy if a strategy existed when adding that particular keystore
    * instance.
    * <p>
    * Using this method sets the current X509TrustManager implementation to PKIX.
    * 
    * @param trustStore    A trust store - required - must not be <tt>null</tt>
    * @param trustStrategy A trust strategy - optional - may be <tt>null</tt>
    *
    * @see #addTrustStore(KeyStore)
    */
   public SSLBuilder
   addTrustStore(@Nonnull KeyStore trustStore, @Nullable TrustStrategy trustStrategy) {
      Validate.notNull(trustStore);

      if (_trustStores == null) {
         _trustStores = new HashMap<>();
      }
      _trustStores.put(trustStore, trustStrategy);
      return this;
   }

   /**
    * Add a PEM-encoded certificate to be verified when validating certificates.
    *
    * @param pemCertificate Certificate in a PEM format - <i>required, must be
    *                       non-<tt>null</tt></i>
    *
    * @throws UnsupportedEncodingException
    * @throws CertificateException
    */
   public SSLBuilder addTrustedCertificate(@Nonnull String pemCertificate)
         throws UnsupportedEncodingException, CertificateException {
      Validate.notEmpty(pemCertificate);
      return addTrustedCertificate(
            CertificateUtil.generateCertificate(pemCertificate));
   }

   /**
    * Add a certificate to be verified when validating certificates.
    *
    * @param certificate Certificate - <i>required, must be non-<tt>null</tt></i>
    *
    * @throws CertificateException if the temporary keystore cannot be created
    */
   public SSLBuilder
   addTrustedCertificate(Certificate certificate) throws CertificateException {
      Validate.notNull(certificate);

      try {
         KeyStore yetAnotherTrustStore = KeyStore.getInstance("JKS");
         yetAnotherTrustStore.load(null);
         yetAnotherTrustStore.setEntry("defaultAlias",
               new KeyStore.TrustedCertificateEntry(certificate), null);
         return addTrustStore(yetAnotherTrustStore);
      } catch (Exception e) {
         throw new CertificateException("Error when creating a temporary keystore", e);
      }
   }

   /**
    * Specify the key store for loading the private keys used by the key
    * managers.
    *
    * @param keyStoreWithRequired Key store that contains the private key
    * @param keyStorePassword Optional password for the keystore and its private
    *                         keys
    *
    * @see KeyManagerFactory#init(KeyStore, char[])
    */
   public SSLBuilder keyStore(@Nonnull KeyStore keyStoreWithRequired,
         @Nullable char[] keyStorePassword) {
      Validate.notNull(keyStoreWithRequired);

      this._keyStore = keyStoreWithRequired;
      this._keyStorePassword = keyStorePassword;
      return this;
   }

   /**
    * Specify the {@link PrivateKeyStrategy} to handle multiple private key
    * aliases.
    *
    * @param privateKeyStrategy User-provided private key strategy
    */
   public SSLBuilder privateKeyAliasStrategy(
         @Nonnull PrivateKeyStrategy privateKeyStrategy) {
      Validate.notNull(privateKeyStrategy);

      this._privateKeyAliasStrategy = privateKeyStrategy;
      return this;
   }

   /**
    * Add a {@link CertStore} as a source of the Certificate Revocation List to
    * be used by the resulting HttpClient.
    * <p>
    * If one wants to completely overwrite the CRL retrieval behavior of the
    * PKIX implementation used by the <tt>javax.net.ssl</tt> internals, one
    * should use {@link #skipCrlValidation()}.
    * 
    * @param crlCertStore Non-null store.
    */
   public SSLBuilder crlCertStore(@Nonnull CertStore crlCertStore) {
      Validate.notNull(crlCertStore);
      this._crlCertStore = crlCertStore;
      return this;
   }

   /**
    * Tell the resulting SSL context and transitively the resulting
    * HttpClient that CRL validation is not to be performed.
    */
   public SSLBuilder skipCrlValidation() {
      this._performCrlValidation = false;
      return this;
   }

   /**
    * Instructs the resulting HTTP client to set a specified timeout value, in
    * milliseconds, to be used when waiting for data after the HTTP connection
    * is established.
    *
    * @see HttpClient#setSocketReadTimeout(int)
    */
   public SSLBuilder socketReadTimeout(int readTimeout) {
      this._socketReadTimeout = readTimeout;
      return this;
   }

   public SSLBuilder socketTimeout(int readTimeout) {
      return socketReadTimeout(readTimeout);
   }

   /**
    * Instructs the resulting HTTP client to configure the connection timeout.
    *
    * @see HttpClient#setSocketConnectionTimeout(int)
    */
   public SSLBuilder
   socketConnectionTimeout(int socketConnectionTimeout) {
      this._socketConnectionTimeout = socketConnectionTimeout;
      return this;
   }

   /**
    * Provide an already existing <tt>SSLContext</tt> instance to the resulting
    * HTTP client or socket factory. If provided, the context needs to be fully
    * initialized; the trust and key settings of the builder are then not used.
    *
    * @param sslContext The {@link SSLContext} to use - optional, may be
    *                   <tt>null</tt>
    */
   public SSLBuilder sslContext(@Nullable SSLContext sslContext) {
      _sslContext = sslContext;
      return this;
   }

   /**
    * Provide an already existing {@link SSLSocketFactory} instance to the
    * resulting HTTP client. If provided, the context associated with the factory
    * needs to be fully initialized; the builder's own SSL settings are then not
    * used when creating the HTTP client instance.
    *
    * @param sslSocketFactory The {@link SSLSocketFactory} to use - optional, may
    *                         be <tt>null</tt>
    */
   public SSLBuilder
   sslSocketFactory(@Nullable SSLSocketFactory sslSocketFactory) {
      _sslSocketFactory = sslSocketFactory;
      return this;
   }

   /**
    * Provide a {@link HostnameVerifier} instance to the resulting HTTP client.
    *
    * @param hostnameVerifier The {@link HostnameVerifier} to use - optional, may
    *                         be <tt>null</tt>
    */
   public SSLBuilder sslHostnameVerifier(@Nullable HostnameVerifier hostnameVerifier) {
      _hostnameVerifier = hostnameVerifier;
      return this;
   }

   /**
    * Construct an {@link SSLContextAndHostnameVerifier} instance.
    *
    * @return Non-null {@link SSLContextAndHostnameVerifier} wrapper instance
    *
    * @throws SSLException
    *
    * @see #sslConfigurationProvider(SSLConfigurationProvider)
    */
   @Nonnull
   public SSLContextAndHostnameVerifier buildSSLContext() throws SSLException {
      return doBuildSSLContext();
   }

   /**
    * Build an <tt>SSLContext</tt> configured to trust all certificates. This is
    * insecure and should be used for testing purposes only. Use of secure
    * way of cross-validating the certificates is recommended.
    *
    * @return Non-<tt>null </tt>, {@link SSLContext} instance
    */
   @Nonnull
   public SSLContext buildAllowAllSSLContext() throws SSLException {
      try {
         SSLContext ctx = SSLContext.getInstance(this._protocol);
         TrustManager[] trustManagers = new TrustManager[] { new NoOpTrustManager() };
         ctx.init(null, trustManagers, this._secureRandom);

         return ctx;
      } catch (Exception e) {
         throw new SSLException("Failed to create an SSLContext", e);
      }
   }

   /**
    * Construct an {@link SSLSocketFactoryAndHostnameVerifier} instance.
    *
    * @return Non-<tt>null</tt> {@link SSLSocketFactoryAndHostnameVerifier} wrapper instance
    *
    * @throws SSLException
    */
   @Nonnull
   public SSLSocketFactoryAndHostnameVerifier buildSSLSocketFactory() throws SSLException {

      SSLContext ctxToUse = _sslContext;
      HostnameVerifier hostnameVerifier = null;
      if (ctxToUse == null) {
         SSLContextAndHostnameVerifier ctxAndVerifier = buildSSLContext();
         ctxToUse = ctxAndVerifier.getSslContext();
         hostnameVerifier = ctxAndVerifier.getHostnameVerifier();
      }

      SSLSocketFactory factory = doBuildSSLSocketFactory(ctxToUse);

      return new SSLSocketFactoryAndHostnameVerifier(factory, hostnameVerifier);
   }

   /**
    * Build an <tt>SSLSocketFactory</tt> configured to trust all certificates.
    * This is insecure and should be used for testing purposes only. Use of
    * secure way of cross-validating the certificates is recommended.
    *
    * @return Non-<tt>null</tt> {@link SSLSocketFactory} instance
    */
   @Nonnull
   public SSLSocketFactory buildAllowAllSSLSocketFactory() throws SSLException {
      return doBuildSSLSocketFactory(buildAllowAllSSLContext());
   }

   /**
    * Build an entirely configured {@link HttpClient} based on the already
    * provided parameters. If such are provided, the HTTP client will be
    * configured to use the custom {@link SSLContext} or {@link SSLSocketFactory}
    * instead. The provided HTTP client is ready for use.
    * To build an HTTP client that completely ignores SSL verification,
    * call {@link #buildAllowAllHttpClient()}.
    *
    * @return Non-null HTTP client configured with the desired SSL options
    */
   @Nonnull
   public HttpClient buildHttpClient() throws SSLException {
      try {
         return doBuildHttpClient(_sslContext, _sslSocketFactory, _hostnameVerifier,
               false);
      } catch (SSLException e) {
         throw e;
      } catch (Exception e) {
         throw new SSLException("Failed to build an HttpClient", e);
      }
   }

   @Nonnull
   public HttpClient buildAllowAllHttpClient() throws SSLException {
      SSLSocketFactory sslSocketFactory = buildAllowAllSSLSocketFactory();

      HttpClient httpClient = HttpClientFactory.getInstance();
      httpClient.setSSLSocketFactory(sslSocketFactory);
      httpClient.setHostnameVerifier(SSLConnectionSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);

      return httpClient;
   }

   /**
    * Build an entirely configured {@link HttpClient} based on the already
    * provided parameters, like {@link #buildHttpClient()}, but errors during
    * the SSL setup are logged and ignored.
    *
    * @return HTTP client configured with the desired SSL options
    */
   @Nonnull
   public HttpClient buildHttpClientIgnoreErrors() {
      try {
         return doBuildHttpClient(_sslContext, _sslSocketFactory, _hostnameVerifier,
               true);
      } catch (Exception e) {
         return null;
      }
   }

   @Nonnull
   private HttpClient doBuildHttpClient(@Nullable SSLContext ctx,
         @Nullable SSLSocketFactory sslSocketFactory,
         @Nullable HostnameVerifier hostnameVerifier, boolean ignoreErrors)
         throws SSLException {

      HttpClient result = HttpClientFactory.getInstance();
      try {
         SSLSocketFactory localSslSocketFactory = sslSocketFactory;
         if (localSslSocketFactory == null) {
            SSLContext ctxToUse = ctx;
            if (ctxToUse == null) {
               SSLContextAndHostnameVerifier ctxAndVerifier = doBuildSSLContext();
               ctxToUse = ctxAndVerifier.getSslContext();
               if (hostnameVerifier == null) {
                  hostnameVerifier = ctxAndVerifier.getHostnameVerifier();
               }
            }
            localSslSocketFactory = doBuildSSLSocketFactory(ctxToUse);
         }

         if (hostnameVerifier == null) {
            hostnameVerifier =
                  SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
         }

         result.setSSLSocketFactory(localSslSocketFactory);

         // In any case, the user-specified hostname verifier takes precedence
         result.setHostnameVerifier(hostnameVerifier);

         if (this._socketReadTimeout != null) {
            result.setSocketReadTimeout(this._socketReadTimeout);
         }

         if (this._socketConnectionTimeout != null) {
            result.setSocketConnectionTimeout(this._socketConnectionTimeout);
         }
      } catch (Exception e) {
         _logger.error("Failed to initialize the HttpClient", e);
         if (!ignoreErrors) {
            throw new SSLException("Failed to initialize the HttpClient", e);
         }
      }

      return result;
   }

   @Nonnull
   private SSLSocketFactory doBuildSSLSocketFactory(@Nonnull SSLContext ctxToUse) {
      final SSLSocketFactory factoryToUse = ctxToUse.getSocketFactory();
      if (this._enabledProtocols == null && this._enabledCipherSuites == null &&
            this._socketReadTimeout == null) {
         // Nothing to customize on the created sockets
         return factoryToUse;
      }

      Enhancer eh = new Enhancer();
      eh.setSuperclass(SSLSocketFactory.class);
      // Delegates to the context's factory and applies the configured protocols,
      // cipher suites and read timeout to every created socket
      eh.setCallback(new MethodInterceptor() {
         @Override
         public Object intercept(Object obj, Method method, Object[] args,
               MethodProxy proxy) throws Throwable {

            Object invocationResult;
            try {
               invocationResult = method.invoke(factoryToUse, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }

            if ("createSocket".equals(method.getName()) && invocationResult instanceof Socket) {
               Socket socket = (Socket)invocationResult;

               if (_enabledProtocols != null) {
                  ((SSLSocket)socket).setEnabledProtocols(_enabledProtocols);
               }

               if (_enabledCipherSuites != null) {
                  ((SSLSocket)socket).setEnabledCipherSuites(_enabledCipherSuites);
               }

               if (_socketReadTimeout != null) {
                  // Apply read timeout
                  socket.setSoTimeout(_socketReadTimeout);
               }
            }

            return invocationResult;
         }
      });
      eh.setClassLoader(SSLBuilder.class.getClassLoader());

      return (SSLSocketFactory)eh.create();
   }

   private SSLContextAndHostnameVerifier doBuildSSLContext() throws SSLException {
      try {
         SSLContext ctx = SSLContext.getInstance(this._protocol);

         ThumbprintTrustManager.HostnameVerifier hostnameVerifier = null;

         TrustManager[] trustManagers;

         if (_thumbprints == null || _thumbprints.length == 0) {
            trustManagers = createTrustManagers();
         } else {
            KeyStore trustStore = null;
            TrustStrategy strategy = null;
            if (this._trustStores != null) {
               if (this._trustStores.size() > 1) {
                  throw new IllegalStateException(
                        "When using thumbprints, no more than one trust store is allowed, but " +
                              this._trustStores.size() + " are specified");
               }

               // There is a single entry
               Map.Entry<KeyStore, TrustStrategy> entry =
                     this._trustStores.entrySet().iterator().next();
               trustStore = entry.getKey();
               strategy = entry.getValue();
            }

            SslThumbprintVerifier thumbprintVerifier = new SslThumbprintVerifier();
            thumbprintVerifier.setThumbprints(this._thumbprints);

            CertStore crlCertStore = getCrlCertStore();

            ThumbprintTrustManager tm = new ThumbprintTrustManager(trustStore, crlCertStore,
                  thumbprintVerifier, this._thumbprintAlgorithm);
            hostnameVerifier = tm.new HostnameVerifier();

            X509TrustManager finalManager =
                  buildProfilingProxyFor(tm, X509TrustManager.class);

            if (strategy != null) {
               // If the user explicitly provides a trust strategy, respect it as well.
               finalManager = new TrustManagerDelegate(finalManager, strategy, null);
            }

            trustManagers = new TrustManager[] { finalManager };
         }

         KeyManager[] keyManagers = createKeyManagers();

         ctx.init(keyManagers, trustManagers, this._secureRandom);

         return new SSLContextAndHostnameVerifier(ctx, (HostnameVerifier) hostnameVerifier);
      } catch (Exception e) {
         throw new SSLException("Failed to create an SSLContext", e);
      }
   }

   @Nullable
   private TrustManager[] createTrustManagers()
         throws NoSuchAlgorithmException, KeyStoreException {

      if (this._trustStores == null) {
         // Nothing to initialize from
         return null;
      }

      TrustManager[] trustManagers;
      if (this._trustStores.size() == 1) {
         Map.Entry<KeyStore, TrustStrategy> entry = this._trustStores.entrySet().iterator().next();
         trustManagers = createTrustManagers(entry.getKey(), entry.getValue(), getCrlCertStore());
      } else {
         // More than one trust store is set
         Set<TrustManager> allManagers = new HashSet<>();
         for (Map.Entry<KeyStore, TrustStrategy> entry : this._trustStores.entrySet()) {
            TrustManager[] tManagers =
                  createTrustManagers(entry.getKey(), entry.getValue(), getCrlCertStore());

            if (tManagers == null) {
               continue;
            }

            Collections.addAll(allManagers, tManagers);
         }

         if (allManagers.size() == 0) {
            return null;
         }

         // An SSL context consults only the first X509 trust manager it is given, so the
         // managers of all the trust stores are joined into one
         trustManagers = new TrustManager[] {
               new AnyTrustManager(allManagers.toArray(EMPTY_TRUST_MANAGER_ARRAY)) };
      }
      return trustManagers;
   }

   @Nullable
   private static TrustManager[] createTrustManagers(
         KeyStore trustStore, TrustStrategy strategy, CertStore crlStore)
         throws NoSuchAlgorithmException, KeyStoreException {

      TrustManagerFactory trustManagerFactory =
         TrustManagerFactory.getInstance("PKIX");

      long startNanos = System.nanoTime();
      try {
         trustManagerFactory.init(trustStore);
      } finally {
         // Warn when the trust manager factory initialization is slow
         long trustManagerInitInNanos = System.nanoTime() - startNanos;
         if (trustManagerInitInNanos > TRUST_MANAGER_FACTORY_INIT_THRESHOLD_NANOS) {
            _logger.warn("TrustManagerFactory initialization took too long: " +
               StringUtil.getGroupByThreeDecimalFormat().format(trustManagerInitInNanos) +
               " nanos");
         }
      }

      TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
      if (trustManagers != null && (strategy != null || crlStore != null)) {
         for (int i = 0; i < trustManagers.length; i++) {
            TrustManager trustManager = trustManagers[i];
            if (trustManager instanceof X509TrustManager) {
               X509TrustManager theTrustManager =
                     buildProfilingProxyFor(
                           (X509TrustManager)trustManager, X509TrustManager.class);

               CRLRetriever crlRetriever = null;
               if (crlStore != null) {
                  crlRetriever = buildProfilingProxyFor(
                        new CertStoreWrapper(crlStore), CRLRetriever.class);
               }
               trustManagers[i] = new TrustManagerDelegate(theTrustManager, strategy, crlRetriever);
            }
         }
      }

      return trustManagers;
   }

   @Nullable
   private KeyManager[] createKeyManagers()
         throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {

     if (this._keyStore == null) {
       return null;
     }

     KeyManagerFactory keyManagerFactory =
        KeyManagerFactory.getInstance("PKIX");
     long startNanos = System.nanoTime();
     try {
       keyManagerFactory.init(this._keyStore, this._keyStorePassword);
     } finally {
       // Warn when the key manager factory initialization is slow
       long keyManagerInitInNanos = System.nanoTime() - startNanos;
       if (keyManagerInitInNanos > KEY_MANAGER_FACTORY_INIT_THRESHOLD_NANOS) {
          _logger.warn("KeyManagerFactory initialization took too long: " +
             StringUtil.getGroupByThreeDecimalFormat().format(keyManagerInitInNanos) +
             " nanos");
       }
     }

     KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
     if (keyManagers != null && this._privateKeyAliasStrategy != null) {
       for (int i = 0; i < keyManagers.length; i++) {
          KeyManager keyManager = keyManagers[i];
          if (keyManager instanceof X509KeyManager) {
             X509KeyManager theKeyManager =
                buildProfilingProxyFor(
                      (X509KeyManager)keyManager, X509KeyManager.class);
             keyManagers[i] =
                new KeyManagerDelegate(theKeyManager, this._privateKeyAliasStrategy);
          }
       }
     }

     return keyManagers;
   }

   @Nullable
   private CertStore getCrlCertStore() {
      if (!this._performCrlValidation) {
         return null;
      }

      return this._crlCertStore != null ?
            this._crlCertStore : VecsUtil.getVecsCrlCertStore();
   }

   private static <T> T buildProfilingProxyFor(T delegateImpl, Class<? super T> targetInterface) {
      if (TRUST_MANAGER_WARN_INVOCATION_THRESHOLD_NANOS <= 0) {
         return delegateImpl;
      }

      return ReflectionUtil.buildProfilingProxyFor(
         delegateImpl, targetInterface,
         TRUST_MANAGER_WARN_INVOCATION_THRESHOLD_NANOS,
         TRUST_MANAGER_INFO_INVOCATION_THRESHOLD_NANOS,
         TRUST_MANAGER_DEBUG_INVOCATION_THRESHOLD_NANOS);
   }


   /**
    * An SSL context with the hostname verifier to use with it.
    */
   public static final class SSLContextAndHostnameVerifier {
      private final SSLContext _sslContext;
      private final HostnameVerifier _hostnameVerifier;

      public SSLContextAndHostnameVerifier(SSLContext sslContext, HostnameVerifier hostnameVerifier) {
         _sslContext = sslContext;
         _hostnameVerifier = hostnameVerifier;
      }

      public SSLContext getSslContext() {
         return _sslContext;
      }

      public HostnameVerifier getHostnameVerifier() {
         return _hostnameVerifier;
      }
   }

   /**
    * An SSL socket factory with the hostname verifier to use with it.
    */
   public static final class SSLSocketFactoryAndHostnameVerifier {
      private final SSLSocketFactory _sslSocketFactory;
      private final HostnameVerifier _hostnameVerifier;

      public SSLSocketFactoryAndHostnameVerifier(SSLSocketFactory sslSocketFactory,
            HostnameVerifier hostnameVerifier) {
         _sslSocketFactory = sslSocketFactory;
         _hostnameVerifier = hostnameVerifier;
      }

      public SSLSocketFactory getSslSocketFactory() {
         return _sslSocketFactory;
      }

      public HostnameVerifier getHostnameVerifier() {
         return _hostnameVerifier;
      }
   }

   /**
    * Reads the revocation lists that apply to a certificate.
    */
   private interface CRLRetriever {
      /** The revocation lists issued by the certificate's issuer. */
      Collection<? extends java.security.cert.CRL> getCRLs(java.security.cert.X509Certificate certificate)
            throws java.security.cert.CertStoreException;
   }

   /**
    * Revocation lists of a certificate store, by issuer.
    */
   private static final class CertStoreWrapper implements CRLRetriever {
      private final CertStore _certStore;

      CertStoreWrapper(CertStore certStore) {
         _certStore = certStore;
      }

      @Override
      public Collection<? extends java.security.cert.CRL> getCRLs(
            java.security.cert.X509Certificate certificate)
            throws java.security.cert.CertStoreException {
         java.security.cert.X509CRLSelector selector = new java.security.cert.X509CRLSelector();
         selector.addIssuer(certificate.getIssuerX500Principal());
         return _certStore.getCRLs(selector);
      }
   }

   /**
    * Trusts a server when the caller's trust strategy does, else when the wrapped manager does;
    * then refuses a certificate of the chain that a revocation list names.
    */
   private static final class TrustManagerDelegate implements X509TrustManager {
      private final X509TrustManager _delegate;
      private final TrustStrategy _strategy;
      private final CRLRetriever _crlRetriever;

      TrustManagerDelegate(X509TrustManager delegate, TrustStrategy strategy, CRLRetriever crlRetriever) {
         _delegate = delegate;
         _strategy = strategy;
         _crlRetriever = crlRetriever;
      }

      @Override
      public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
            throws CertificateException {
         _delegate.checkClientTrusted(chain, authType);
      }

      @Override
      public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
            throws CertificateException {
         if (_strategy == null || !_strategy.isTrusted(chain, authType)) {
            _delegate.checkServerTrusted(chain, authType);
         }
         if (_crlRetriever != null) {
            try {
               for (java.security.cert.X509Certificate certificate : chain) {
                  for (java.security.cert.CRL crl : _crlRetriever.getCRLs(certificate)) {
                     if (crl.isRevoked(certificate)) {
                        throw new CertificateException("Certificate revoked: "
                              + certificate.getSubjectX500Principal());
                     }
                  }
               }
            } catch (java.security.cert.CertStoreException e) {
               throw new CertificateException("Cannot read the revocation lists", e);
            }
         }
      }

      @Override
      public java.security.cert.X509Certificate[] getAcceptedIssuers() {
         return _delegate.getAcceptedIssuers();
      }
   }

   /**
    * Trusts a peer when any one of the wrapped X509 trust managers does; else fails with the
    * last manager's error.
    */
   private static final class AnyTrustManager implements X509TrustManager {
      /** One check that a wrapped manager makes. */
      private interface Check {
         void run(X509TrustManager manager) throws CertificateException;
      }

      private final TrustManager[] _delegates;

      AnyTrustManager(TrustManager[] delegates) {
         _delegates = delegates;
      }

      private void checkAny(Check check) throws CertificateException {
         CertificateException failure = null;
         for (TrustManager delegate : _delegates) {
            try {
               check.run((X509TrustManager)delegate);
               return;
            } catch (CertificateException e) {
               failure = e;
            }
         }
         throw failure;
      }

      @Override
      public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
            throws CertificateException {
         checkAny(manager -> manager.checkClientTrusted(chain, authType));
      }

      @Override
      public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
            throws CertificateException {
         checkAny(manager -> manager.checkServerTrusted(chain, authType));
      }

      @Override
      public java.security.cert.X509Certificate[] getAcceptedIssuers() {
         Set<java.security.cert.X509Certificate> issuers = new HashSet<>();
         for (TrustManager delegate : _delegates) {
            Collections.addAll(issuers, ((X509TrustManager)delegate).getAcceptedIssuers());
         }
         return issuers.toArray(new java.security.cert.X509Certificate[0]);
      }
   }

   /**
    * Chooses the client key by the caller's private key strategy.
    */
   private static final class KeyManagerDelegate extends javax.net.ssl.X509ExtendedKeyManager {
      private final X509KeyManager _delegate;
      private final PrivateKeyStrategy _strategy;

      KeyManagerDelegate(X509KeyManager delegate, PrivateKeyStrategy strategy) {
         _delegate = delegate;
         _strategy = strategy;
      }

      @Override
      public String chooseClientAlias(String[] keyTypes, java.security.Principal[] issuers, Socket socket) {
         Map<String, org.apache.http.conn.ssl.PrivateKeyDetails> aliases = new HashMap<>();
         for (String keyType : keyTypes) {
            String[] names = _delegate.getClientAliases(keyType, issuers);
            if (names != null) {
               for (String alias : names) {
                  aliases.put(alias, new org.apache.http.conn.ssl.PrivateKeyDetails(keyType,
                        _delegate.getCertificateChain(alias)));
               }
            }
         }
         return aliases.isEmpty() ? null : _strategy.chooseAlias(aliases, socket);
      }

      @Override
      public String[] getClientAliases(String keyType, java.security.Principal[] issuers) {
         return _delegate.getClientAliases(keyType, issuers);
      }

      @Override
      public String[] getServerAliases(String keyType, java.security.Principal[] issuers) {
         return _delegate.getServerAliases(keyType, issuers);
      }

      @Override
      public String chooseServerAlias(String keyType, java.security.Principal[] issuers, Socket socket) {
         return _delegate.chooseServerAlias(keyType, issuers, socket);
      }

      @Override
      public java.security.cert.X509Certificate[] getCertificateChain(String alias) {
         return _delegate.getCertificateChain(alias);
      }

      @Override
      public java.security.PrivateKey getPrivateKey(String alias) {
         return _delegate.getPrivateKey(alias);
      }
   }
}
