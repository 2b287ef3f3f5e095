/*
 * Builds SSO admin clients, reads the STS trusted root certificates through them, turns those into
 * an STS configuration, creates STS instances from it and wraps the token calls on those instances
 * with argument checks and logging. A typical path starts with createStsConfiguration, which calls
 * doCreateStsConfiguration. That method calls getStsRootCertificates, which calls
 * createSsoAdminClient and then getSsoAdminServiceContent. The resulting configuration is passed
 * to createSts, and the token methods are then called with both the configuration and the STS. The
 * only static state is the logger and the Bouncy Castle provider registered at class load. The two
 * HOK helpers synchronize on this class's monitor, so only one of them runs at a time.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTimingException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vim.sso.client.util.codec.Base64;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.ThreadPoolManager;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.io.StreamUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vmomi.ClientWithSharedHttpConfig;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.connections.SiteAffinityServerEndpointProvider;
import com.vmware.vise.vim.security.sso.SsoConfigurationProvider;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoUtil;
import com.vmware.vise.vim.security.sso.exception.SsoSspiChallenge;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V1CertificateGenerator;

/**
 * Provides convenient methods for doing some common things when interacting with
 * an SSO service.
 */
final class SsoUtilInternal {
   
   private static final Log _logger = LogFactory.getLog(SsoUtilInternal.class);
   
   /**
    * Regular expression checked against an InvalidRequest message in getStsRootCertificates;
    * String.matches needs the whole message to match. For example, "Request version
    * 'urn:sso/version2' and namespace 'urn:sso' are not supported" matches because [^']+ takes
    * "2". The same text with any words before or after does not match, and that error is rethrown.
    */
   private static final String SSO_VERSION_NOT_SUPPORTED =
      "Request version 'urn:sso/version[^']+' and namespace 'urn:sso' are not supported";
   
   /**
    * Key under which the HTTP configuration provider keeps the admin client's HTTP configuration.
    * The same key is given to ClientWithSharedHttpConfig, so every admin client built here refers
    * to one shared entry.
    */
   private static final String SSO_ADMIN_CLIENT_HTTP_CONFIG_ID = "#ssoAdminClientHttpConfigId#";
   
   static {
      // Runs once when the class loads, before any method here. Security.addProvider appends
      // Bouncy Castle to the JCA provider list and does nothing if a provider with that name is
      // already installed.
      Security.addProvider(new BouncyCastleProvider());
   }
   
   /**
    * Builds a self-signed version 1 certificate for the given key pair: issuer and subject are the
    * same name, and the certificate is signed with the pair's private key. Synchronized on the
    * class, so it never runs at the same time as createHokKeyPair.
    */
   public static synchronized X509Certificate createHokCertificate(KeyPair keys) throws InvalidKeyException,
         IllegalStateException, NoSuchAlgorithmException, SignatureException, CertificateException,
         NoSuchProviderException {
      _logger.info("Generating a temporary client certificate to be used with HOK tokens");
      String subjectString = "C=AU, O=VMware vSphere Client, OU=VMware vSphere Client Temporary Certificate";
      String issuerString  = "C=AU, O=VMware vSphere Client, OU=VMware vSphere Client Temporary Certificate";
      
      X509V1CertificateGenerator certGen = new X509V1CertificateGenerator();

      // The serial number is the current time in milliseconds, so certificates made in different
      // milliseconds get different serials.
      certGen.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
      certGen.setIssuerDN(new X509Principal(issuerString));
      // 1000L * 60 * 60 * 24 * 365 is 31,536,000,000 ms, or 365 days, so the certificate is valid
      // from one year ago to one year ahead. The L suffix keeps the product in long; in int it
      // would overflow past about 2.1 billion.
      certGen.setNotBefore(new Date(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365));
      certGen.setNotAfter(new Date(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 365));
      certGen.setSubjectDN(new X509Principal(subjectString));

      certGen.setPublicKey(keys.getPublic());
      certGen.setSignatureAlgorithm("SHA1WithRSAEncryption");

      X509Certificate certificate = certGen.generate(keys.getPrivate());
      // checkValidity throws if now lies outside the validity window. verify throws
      // SignatureException if the signature does not match the public key, so a certificate is
      // returned only after both checks pass.
      certificate.checkValidity(new Date());
      certificate.verify(keys.getPublic());
      return certificate;
   }

   /**
    * Create SSO Admin Client to the default admin instance.
    * 
    * @param ssoServerInfo
    *           The SSO server info.
    * @param retryCallback
    *           The {@link RequestRetryCallback} (optional)
    * @param adminApiClass
    *           Class specifying the vmodl version to be used.
    * @return The client.
    */
   @Deprecated
   public static Client createSsoAdminClient(SsoServerInfo ssoServerInfo, 
                                             RequestRetryCallback retryCallback,
                                             Class<?> adminApiClass) throws URISyntaxException {
      // Uses the legacy shared pool from SsoUtil as the HTTP configuration provider and passes
      // everything else through unchanged.
      final HttpConfigurationProvider legacyHttpConfigProvider = SsoUtil.getLegacyHttpConfigPool();
      return createSsoAdminClient(ssoServerInfo, retryCallback,
            adminApiClass, legacyHttpConfigProvider);
   }
   
   /**
    * Create SSO Admin Client
    * 
    * @param ssoServerInfo
    *           The SSO server info.
    * @param retryCallback
    *           The {@link RequestRetryCallback} (optional)
    * @param adminApiClass
    *           Class specifying the vmodl version to be used.
    * @param httpConfigProvider
    *           Provides the shared HTTP configuration of the client.
    * @return The client.
    */
   public static Client createSsoAdminClient(SsoServerInfo ssoServerInfo,
                                             RequestRetryCallback retryCallback,
                                             Class<?> adminApiClass,
                                             @Nonnull HttpConfigurationProvider httpConfigProvider)
                                                   throws URISyntaxException {
      // Fails fast with IllegalArgumentException before any URI or client work is done.
      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");
      final String adminUrl = ssoServerInfo.getAdminAppUrl();
      // A malformed admin URL fails here with URISyntaxException, before any HTTP configuration is
      // taken from the provider.
      final URI adminUri = new URI(adminUrl);
      
      // Takes the shared HTTP configuration for the fixed admin key, built with the server's
      // keystore, so all admin clients reuse one configuration entry.
      HttpConfiguration httpConfig = httpConfigProvider.getHttpConfig(SSO_ADMIN_CLIENT_HTTP_CONFIG_ID,
            ssoServerInfo.getKeyStore(), null);
      HttpClientConfiguration connectionConfig = HttpClientConfiguration.Factory.newInstance();
      // The endpoint provider gets the admin URI; the client is given this provider rather than
      // the URL itself.
      SiteAffinityServerEndpointProvider endpointProvider =
            new SiteAffinityServerEndpointProvider(adminUri);

      connectionConfig.setHttpConfiguration(httpConfig);
      connectionConfig.setServerEndpointProvider(endpointProvider);

      // The retry callback is set only when one is given; otherwise the factory-created
      // configuration keeps its own setting.
      if (retryCallback != null) {
         connectionConfig.setRequestRetryCallback(retryCallback);
      }

      // The version map turns adminApiClass into the version class that decides which vmodl
      // version the client speaks.
      VmodlVersionMap versionMap = VmodlVersionMap.Factory.getVmodlVersionMap();
      Client client = OpIdAwareClientFactory.createClient(null,
            versionMap.getVersion(adminApiClass).getVersionClass(), connectionConfig);

      // Wrap the client together with the shared HTTP configuration it uses
      return new ClientWithSharedHttpConfig(client, httpConfigProvider,
                                            SSO_ADMIN_CLIENT_HTTP_CONFIG_ID);
   }
   
   /**
    * Create SSO Admin Client with default vmodl version.
    * 
    * @param ssoServerInfo
    *           The SSO server info.
    * @param retryCallback
    *           The {@link RequestRetryCallback} (optional)
    * @return The client.
    */
   @Deprecated
   public static Client createSsoAdminClient(SsoServerInfo ssoServerInfo, 
                                             RequestRetryCallback retryCallback) throws URISyntaxException {
      // Uses the version class taken from ssoServerInfo and the deprecated provider-less overload,
      // so the legacy HTTP pool is used.
      return createSsoAdminClient(ssoServerInfo, retryCallback, ssoServerInfo.getVmodlVersion());
   }
   
   /**
    * Create SSO Admin Client with default vmodl version.
    * 
    * @param ssoServerInfo
    *           The SSO server info.
    * @param retryCallback
    *           The {@link RequestRetryCallback} (optional)
    * @param httpConfigProvider
    *           A param for {@link #createSsoAdminClient(SsoServerInfo, RequestRetryCallback, Class, HttpConfigurationProvider)}
    * @return The client.
    */
   public static Client createSsoAdminClient(SsoServerInfo ssoServerInfo,
                                             RequestRetryCallback retryCallback,
                                             HttpConfigurationProvider httpConfigProvider)
                                                   throws URISyntaxException {
      // Uses the server's own vmodl version as the default; this is the overload
      // getStsRootCertificates uses first.
      return createSsoAdminClient(ssoServerInfo, retryCallback,
            ssoServerInfo.getVmodlVersion(), httpConfigProvider);
   }

   /**
    * Create SSO Admin Client with default vmodl version.
    * 
    * @param ssoServerInfo
    *           The SSO server info.
    * @return The client.
    */
   @Deprecated
   public static Client createSsoAdminClient(SsoServerInfo ssoServerInfo) throws URISyntaxException {
      // The cast selects the (SsoServerInfo, RequestRetryCallback) overload; an uncast null would
      // match the HttpConfigurationProvider overload too and would not compile.
      return createSsoAdminClient(ssoServerInfo, (RequestRetryCallback) null);
   }
   
   /**
    * Create SSO Admin Client with default vmodl version.
    * 
    * @param ssoServerInfo
    *           The SSO server info.
    * @param httpConfigProvider
    *           A param for {@link #createSsoAdminClient(SsoServerInfo, RequestRetryCallback, Class, HttpConfigurationProvider)}
    * @return The client.
    */
   public static Client createSsoAdminClient(SsoServerInfo ssoServerInfo,
                                             HttpConfigurationProvider httpConfigProvider)
                                                   throws URISyntaxException {
      // Passes no retry callback. Because httpConfigProvider is typed, this picks the provider
      // overload over the one taking an API class.
      return createSsoAdminClient(ssoServerInfo, null, httpConfigProvider);
   }
   
   /**
    * Fetch SSO Admin Service Content
    * 
    * @param ssoAdminClient
    *           The sso admin client.
    * @return The service content.
    */                                    
   public static ServiceContent getSsoAdminServiceContent(Client ssoAdminClient) 
                                             throws InvalidCredentials, ServiceFault {
      // A null client is rejected with IllegalArgumentException whose message is just the
      // parameter name.
      if (ssoAdminClient == null) {
         throw new IllegalArgumentException("ssoAdminClient");
      }
      
      VmodlTypeMap vmodlTypeMap = VmodlTypeMap.Factory.getTypeMap();
      VmodlType serviceInstanceType = vmodlTypeMap.getVmodlType(ServiceInstance.class);
      // Builds a reference to the admin service instance from the WSDL type name of
      // ServiceInstance and the fixed id "SsoAdminServiceInstance"; nothing is fetched yet.
      ManagedObjectReference serviceInstanceRef = 
            new ManagedObjectReference(serviceInstanceType.getWsdlName(),
            "SsoAdminServiceInstance");
      // The stub is made with this class's loader, so the binding classes are resolved from the
      // same loader as this class.
      ServiceInstance si = VmomiClientHelper.createStub(ssoAdminClient, 
            ServiceInstance.class, serviceInstanceRef, SsoUtilInternal.class.getClassLoader());
      
      // This is the first remote call on the client. An unsupported request version surfaces here
      // as InvalidRequest, which getStsRootCertificates catches.
      return si.retrieveServiceContent();
   }
   
   /**
    * Retrieves all STS trusted root certificates.
    *
    * @param ssoServerInfo
    *           info
    * @param httpConfigProvider
    *           http configuration provider
    * @return an array of certificates, possibly empty
    */
   private static X509Certificate[] getStsRootCertificates(SsoServerInfo ssoServerInfo,
         @Nullable HttpConfigurationProvider httpConfigProvider) throws URISyntaxException,
         ServiceFault, CertificateException {
      // Kept outside the try so the finally block can shut down the client that the variable holds
      // at the end.
      Client ssoAdminClient = null;
      try {
         _logger.info("Requesting all STS trusted root certificates from " + ssoServerInfo.getAdminAppUrl());
         
         // A null provider falls back to the legacy shared pool, which the deprecated
         // createStsConfiguration path relies on.
         if (httpConfigProvider == null) {
            httpConfigProvider = SsoUtil.getLegacyHttpConfigPool();
         }
         ssoAdminClient = createSsoAdminClient(ssoServerInfo, httpConfigProvider);

         ServiceContent serviceContent;
         try {
            // InvalidRequest is caught without being declared, so it is an unchecked exception;
            // the compiler rejects a catch for a checked exception that the try cannot throw.
            serviceContent = getSsoAdminServiceContent(ssoAdminClient);
         } catch (InvalidRequest e) {
            String errorMessage = e.getMessage();
            // Only the version-not-supported message leads to a second try. Any other
            // InvalidRequest, or one with a null message, is wrapped in RuntimeException.
            if (errorMessage != null && errorMessage.matches(SSO_VERSION_NOT_SUPPORTED)) {
               // The server rejected the request version, retry with the 1.5 vmodl version
               ssoAdminClient = createSsoAdminClient(ssoServerInfo, null,
                     version1_5.class, httpConfigProvider);
               // A second failure here is not caught, so at most one retry is made.
               serviceContent = getSsoAdminServiceContent(ssoAdminClient);
            } else {
               throw new RuntimeException(e);
            }
         }
         
         // The configuration management service is reached through the reference in the service
         // content, on the same client that produced it.
         ManagedObjectReference ssoConfigMgmtMor =
            serviceContent.getConfigurationManagementService();
                  
         ClassLoader myClassLoader = SsoUtilInternal.class.getClassLoader();
         ConfigurationManagementService ssoConfigMgmt =
            VmomiClientHelper.createStub(ssoAdminClient,
            ConfigurationManagementService.class, 
            ssoConfigMgmtMor, myClassLoader);

         // Each entry is a Base64-encoded DER certificate. An empty array gives an empty result,
         // and one entry that cannot be parsed throws CertificateException and discards the whole
         // list.
         String[] base64EncodedCerts = ssoConfigMgmt.getTrustedCertificates();
         CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
         List<X509Certificate> certificates = new LinkedList<X509Certificate>();
         for (String base64Cert: base64EncodedCerts) {
                // Base64 text is ASCII, so the platform charset used by getBytes gives the same
                // bytes.
                byte[] decodedCert = Base64.decodeBase64(base64Cert.getBytes());
                ByteArrayInputStream certificateStream = new ByteArrayInputStream(decodedCert);
                X509Certificate certificate =
                    (X509Certificate)certificateFactory.generateCertificate(certificateStream);
                certificates.add(certificate);
          }
            
         // Returns an array sized exactly to the list, in the order the server sent the
         // certificates.
         return certificates.toArray(new X509Certificate[certificates.size()]);
      } finally {
         if (ssoAdminClient != null) {
            // Runs on success and on failure and shuts down the client the variable refers to at
            // this point.
            ssoAdminClient.shutdown();
         }
      }
   }
   
   /**
    * Exports the certificate in a specific format to the destination
    * @param certificate - the certificate
    * @param dest - the destination
    * @param brief - true: only the DER content 
    *                false: from -----BEGIN CERTIFICATE----- to -----END CERTIFICATE-----, also BASE64 encoded
    */
   private static void export(Certificate certificate, File dest, boolean brief) {
      // Both streams are declared outside the try so the finally block can close whichever were
      // opened.
      FileOutputStream fos = null;
      Writer wr = null;
      try {
         byte[] derEncoded = certificate.getEncoded();
         fos = new FileOutputStream(dest);
         // brief writes the raw DER bytes. Otherwise the text form is written: a header line, the
         // Base64 body, then a footer line, encoded as UTF-8.
         if (brief) {
            fos.write(derEncoded);
         } else {
            // BEGIN CERTIFICATE
            wr = new OutputStreamWriter(fos, Charset.forName(
                  "UTF-8"));
            wr.write("-----BEGIN CERTIFICATE-----\n");
            String base64Encoded = Base64.encodeBase64String(derEncoded);
            wr.write(base64Encoded);
            // END CERTIFICATE
            wr.write("\n-----END CERTIFICATE-----\n");
            // The writer buffers its output, so flushing pushes the text into the file stream
            // before the finally block closes it.
            wr.flush();
         }         
      } catch (Exception ex) {
         // Every failure, including a file that cannot be opened, is logged and not rethrown, so
         // the caller cannot tell that the export failed.
         _logger.error("Error when exporting the certificate", ex);
      } finally {
         StreamUtil.close(wr);
         StreamUtil.close(fos);
      }
   }
   
   /**
    * Synchronized on the class like createHokCertificate, so the key pair and the certificate made
    * from it are never generated at the same time.
    */
   public static synchronized KeyPair createHokKeyPair() {
      _logger.info("Generating a temporary RSA key pair to be used with HOK tokens");
      KeyPairGenerator keyGen = null;
      try {
         // Every Java platform must provide RSA, so the catch below turns a missing algorithm into
         // an unchecked error instead of a declared one.
         keyGen = KeyPairGenerator.getInstance("RSA");
      } catch (NoSuchAlgorithmException ex) {
         _logger.error("Error when generating the private key", ex);
         throw new RuntimeException(ex);
      }
      // The modulus is 2048 bits; createHokCertificate later signs with this key.
      keyGen.initialize(2048);
      KeyPair keyPair = keyGen.generateKeyPair();
      return keyPair;
   }
   
   public static SecurityTokenService createSts(SecurityTokenServiceConfig config) {
      // The caller's context class loader is saved and restored in finally, even if the factory
      // throws. While the factory runs, any lookup through the context loader sees this class's
      // loader.
      ClassLoader currentCl = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(SsoUtilInternal.class.getClassLoader());
         SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(config);
         return sts;
      } finally {
         Thread.currentThread().setContextClassLoader(currentCl);
      }
   }

   @Deprecated
   public static SecurityTokenServiceConfig createStsConfiguration(SsoServerInfo ssoServerInfo,
                                                            SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig,
                                                            KeystoreService ksService)
                                                            throws ServiceFault, CertificateException,
                                                            URISyntaxException, NoSuchAlgorithmException,
                                                            NoSuchProviderException, InvalidKeySpecException,
                                                            InvalidKeyException, IllegalStateException,
                                                            SignatureException, MalformedURLException {
      // Passes null for both providers: the legacy HTTP pool is used and the configuration is
      // built without a clock tolerance.
      return doCreateStsConfiguration(ssoServerInfo, holderOfKeyConfig, ksService, null, null);
   }

   /**
    * Creates a STS configuration object.
    *
    * @param ssoServerInfo
    *           required
    * @param holderOfKeyConfig
    *           may be null
    * @param ksService
    *           store required
    * @param ssoConfigProvider
    *           ssoConfigProvider
    * @param httpConfigProvider
    *           httpConfigProvider
    * @return a config, never null
    */
   public static SecurityTokenServiceConfig createStsConfiguration(@Nonnull SsoServerInfo ssoServerInfo,
         @Nullable SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig,
         @Nonnull KeystoreService ksService,
         @Nonnull SsoConfigurationProvider ssoConfigProvider,
         @Nonnull HttpConfigurationProvider httpConfigProvider) throws ServiceFault,
         CertificateException, URISyntaxException, NoSuchAlgorithmException,
         NoSuchProviderException, InvalidKeySpecException, InvalidKeyException,
         IllegalStateException, SignatureException, MalformedURLException {
      // Each required argument goes through ValidationUtil.notNull, and its returned value is what
      // gets forwarded, so the providers reach doCreateStsConfiguration non-null.
      return doCreateStsConfiguration(
            ValidationUtil.notNull(ssoServerInfo, "info is null"),
            holderOfKeyConfig,
            ValidationUtil.notNull(ksService, "ksService is null"),
            ValidationUtil.notNull(ssoConfigProvider, "ssoConfigProvider is null"),
            ValidationUtil.notNull(httpConfigProvider, "httpConfigProvider is null"));
   }

   private static SecurityTokenServiceConfig doCreateStsConfiguration(SsoServerInfo ssoServerInfo,
         SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig, KeystoreService ksService,
         @Nullable SsoConfigurationProvider ssoConfigProvider,
         @Nullable HttpConfigurationProvider httpConfigProvider) throws ServiceFault,
         CertificateException, URISyntaxException, NoSuchAlgorithmException,
         NoSuchProviderException, InvalidKeySpecException, InvalidKeyException,
         IllegalStateException, SignatureException, MalformedURLException {
      _logger.info("Preparing the STS configuration for " + ssoServerInfo.getStsUrl());
      // SSL trust for the STS connection comes from the keystore service; the STS root
      // certificates are fetched separately below.
      X509Certificate[] clientSslCertificates = ksService.getSslTrustCertificates();
      // A malformed STS URL throws MalformedURLException here, before the thread pool is created.
      URL stsUrl = new URL(ssoServerInfo.getStsUrl());
      SecurityTokenServiceConfig.ConnectionConfig connConfig =
            new SecurityTokenServiceConfig.ConnectionConfig(stsUrl, clientSslCertificates, null);
      WorkerThreadFactory workerThreadFactory =
            new WorkerThreadFactory("security-token-service-config");
      // A pool of exactly one thread with an unbounded queue, so tasks run one at a time in order.
      // With core timeout allowed, that thread ends after 3 idle minutes and is created again on
      // demand. Every call makes and registers a new pool.
      ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 3, TimeUnit.MINUTES,
            new LinkedBlockingQueue<Runnable>(), workerThreadFactory);
      threadPool.allowCoreThreadTimeOut(true);
      ThreadPoolManager.getInstance().register(threadPool);

      SecurityTokenServiceConfig config;
      // With a provider, its clock tolerance in seconds is passed in; without one, the
      // four-argument constructor is used. Both branches fetch the root certificates remotely.
      if (ssoConfigProvider != null) {
         long clockToleranceSec = ssoConfigProvider.getClockToleranceInSeconds();
         config = new SecurityTokenServiceConfig(connConfig,
               getStsRootCertificates(ssoServerInfo, httpConfigProvider), threadPool,
               holderOfKeyConfig, clockToleranceSec);
      } else {
         config = new SecurityTokenServiceConfig(connConfig,
               getStsRootCertificates(ssoServerInfo, httpConfigProvider), threadPool,
               holderOfKeyConfig);
      }

      return config;
   }
   
   public static SamlToken acquireToken(SecurityTokenServiceConfig config,
                                        SecurityTokenService sts, 
                                        String username, 
                                        String password,
                                        TokenSpec tokenSpec)
                                           throws CertificateNotYetValidException, InvalidKeyException,
                                           IllegalStateException,
                                           NoSuchAlgorithmException, SignatureException,
                                           CertificateException, NoSuchProviderException,
                                           InvalidKeySpecException,
                                           InvalidTokenException, TokenRequestRejectedException,
                                           com.vmware.vim.sso.client.exception.InternalError,
                                           ServerCommunicationException,
                                           SsoException {
      // config is checked first, then tokenSpec, so the exception names the first missing one;
      // sts, username and password are not checked.
      if (config == null) {
         throw new IllegalArgumentException("config");
      } else if (tokenSpec == null) {
         throw new IllegalArgumentException("tokenSpec");
      }
      // Only the user name and URL are logged; the password goes only to the STS.
      _logger.info("Acquiring a SAML token for user " + username + " from "
            + config.getConnectionConfig().getUrl());
      SamlToken samlToken = sts.acquireToken(username, password, tokenSpec);
      return samlToken;
   }
  
   public static SamlToken acquireTokenByCertificate(SecurityTokenServiceConfig config,
                                                     SecurityTokenService sts, 
                                                     TokenSpec tokenSpec)
                                                        throws com.vmware.vim.sso.client.exception.InternalError,
                                                        ServerCommunicationException,
                                                        ServerSecurityException,
                                                        RequestExpiredException,
                                                        TimeSynchronizationException,
                                                        InvalidTokenException,
                                                        TokenRequestRejectedException,
                                                        CertificateValidationException {
      if (config == null) {
         throw new IllegalArgumentException("config");
      } else if (tokenSpec == null) {
         throw new IllegalArgumentException("tokenSpec");
      }
      _logger.info("Acquiring a SAML token by certificate from " 
            + config.getConnectionConfig().getUrl());
      // The same context class loader swap as in createSts: this class's loader is set during the
      // call and the caller's loader is restored in finally, on success or failure.
      ClassLoader currentCl = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(SsoUtilInternal.class.getClassLoader());
         SamlToken samlToken = sts.acquireTokenByCertificate(tokenSpec);
         return samlToken;
      } catch (TimeSynchronizationException e) {
         _logger.error("Time sync error: VC Server " +
                        "and local machine's clocks are out of sync by more than the accepted tolerance.");
         throw e;
      } finally {
         Thread.currentThread().setContextClassLoader(currentCl);
      }
   }

   public static SamlToken acquireTokenByToken(SecurityTokenServiceConfig config,
                                               SecurityTokenService sts,
                                               SamlToken token,        
                                               TokenSpec tokenSpec)
                                                  throws CertificateNotYetValidException, InvalidKeyException,
                                                  IllegalStateException,
                                                  NoSuchAlgorithmException, SignatureException,
                                                  CertificateException, NoSuchProviderException,
                                                  InvalidKeySpecException,
                                                  InvalidTokenException, TokenRequestRejectedException,
                                                  com.vmware.vim.sso.client.exception.InternalError,
                                                  ServerCommunicationException,
                                                  SsoException {
      // All three of config, token and tokenSpec are checked before the token id is logged.
      if (config == null) {
         throw new IllegalArgumentException("config");
      } else if (token == null) {
         throw new IllegalArgumentException("token");
      } else if (tokenSpec == null) {
         throw new IllegalArgumentException("tokenSpec");
      }
      _logger.info("Exchanging token " + token.getId() + " for a new one using " + config.getConnectionConfig().getUrl());
      SamlToken newToken = sts.acquireTokenByToken(token, tokenSpec);
      return newToken;
   }
   
   public static SamlToken buildToken(SecurityTokenServiceConfig config, String tokenXml)
                                            throws InvalidTokenException {
      _logger.info("Building a token from its XML representation");
      // The XML is parsed and checked against the trusted roots held in config. config is not
      // null-checked, so a null config fails when the roots are read.
      SamlToken token = DefaultTokenFactory.createToken(tokenXml,
            config.getTrustedRootCertificates());
      return token;
   }
   
   public static GssNegotiationClient obtainGssNegotiationClient(SecurityTokenServiceConfig config,
                                                                 SecurityTokenService sts,
                                                                 TokenSpec tokenSpec)
                                            throws CertificateNotYetValidException, InvalidKeyException, 
                                                   IllegalStateException,
                                                   NoSuchAlgorithmException, SignatureException, 
                                                   CertificateException, NoSuchProviderException,
                                                   InvalidKeySpecException {
      // Only tokenSpec is checked before sts is asked for the negotiation client.
      if (tokenSpec == null) {
         throw new IllegalArgumentException("tokenSpec");
      }
      return sts.obtainGssNegotiationClient(tokenSpec);
    }

   public static SamlToken negotiateToken(GssNegotiationClient ntlmClient,
                                         String clientLeg64)
                                               throws SsoSspiChallenge, IOException,
                                               InvalidTokenException,
                                               TokenRequestRejectedException,
                                               com.vmware.vim.sso.client.exception.InternalError,
                                               ServerCommunicationException,
                                               CertificateValidationException {
      // The client's leg arrives as Base64 and is decoded before being passed on. Each call moves
      // the handshake on by one round on the same ntlmClient.
      GssNegotiationClient.GssNegotiationResult negotiationResult =
            ntlmClient.negotiateToken(Base64.decodeBase64(clientLeg64));
      // A token ends the negotiation. Otherwise the server's next leg is Base64-encoded and
      // carried back inside SsoSspiChallenge, so the caller can send it to the client and call
      // again with the next client leg.
      if (negotiationResult.getToken() != null) {
         return negotiationResult.getToken();
      } else {
         String serverLeg64 = Base64.encodeBase64String(negotiationResult.getLeg());
         throw new SsoSspiChallenge(serverLeg64);
      }
   }

   public static SamlToken renewToken(SecurityTokenServiceConfig config,
                                      SecurityTokenService sts, 
                                      SamlToken token, 
                                      long delegateableLifetime)
                                         throws CertificateNotYetValidException, InvalidKeyException,
                                         IllegalStateException,
                                         NoSuchAlgorithmException, SignatureException,
                                         CertificateException, NoSuchProviderException,
                                         InvalidKeySpecException,
                                         InvalidTokenException, TokenRequestRejectedException,
                                         com.vmware.vim.sso.client.exception.InternalError,
                                         ServerCommunicationException, SsoException {
      if (config == null) {
         throw new IllegalArgumentException("config");
      } else if (token == null) {
         throw new IllegalArgumentException("token");
      }
      _logger.info("Renewing token " + token.getId() + " using " + config.getConnectionConfig().getUrl());
      // delegateableLifetime is passed to the STS unchecked; this method neither reads nor limits
      // it.
      SamlToken renewedToken = sts.renewToken(token, delegateableLifetime);
      return renewedToken;
   }
   
   public static boolean validateToken(SecurityTokenServiceConfig config,
                                       SecurityTokenService sts, 
                                       SamlToken token)
                                          throws CertificateNotYetValidException, InvalidKeyException,
                                          IllegalStateException,
                                          NoSuchAlgorithmException, SignatureException,
                                          CertificateException, NoSuchProviderException,
                                          InvalidKeySpecException,
                                          InvalidTokenException,
                                          com.vmware.vim.sso.client.exception.InternalError,
                                          ServerCommunicationException, SsoException {
      if (config == null) {
         throw new IllegalArgumentException("config");
      } else if (token == null) {
         throw new IllegalArgumentException("token");
      }
      _logger.info("Validating token " + token.getId() + " using " + config.getConnectionConfig().getUrl());
      // The STS returns false for a token it rejects, while transport or token errors come through
      // as exceptions.
      boolean valid = sts.validateToken(token);
      return valid;
   }
   
   public static boolean checkTokenLifetime(SamlToken token) throws InvalidTokenException {
      if (token==null) {
         throw new IllegalArgumentException("token");
      }

      Date tokenExpiresAt = token.getExpirationTime();
      Date now = Calendar.getInstance().getTime();

      // Milliseconds until expiry. For example, a token expiring 90 s from now gives 90000.
      long timeLeftMillis = tokenExpiresAt.getTime() - now.getTime();

      // Token expired
      if (timeLeftMillis <= 0) {
         // An expiry at or before now, where timeLeftMillis is zero or less, throws instead of
         // returning a value.
         throw new InvalidTimingException("token expired");
      }

      // True when the token expires within the next two minutes
      return timeLeftMillis <= 120000L;
   }
}
