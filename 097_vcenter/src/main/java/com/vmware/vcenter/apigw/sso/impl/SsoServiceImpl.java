/*
 * Issues, renews and validates SAML tokens against the security token service of each SSO domain.
 * It keeps one cached STS client per domain, built lazily from the locator's federation data and
 * from the issuer certificates and clock tolerance that the domain's admin service reports. Most
 * token methods build a TokenSpec and run their request through invokeRetriable, which fetches the
 * cached client and calls the SDK through invokeStsClient under the SDK's context class loader. It
 * retries once after refreshing issuer certificates, or once after rebuilding a client whose
 * ephemeral certificate has expired. The holder-of-key pair is either the configured solution key
 * or one shared ephemeral pair, regenerated when close to expiry. Configuration events evict
 * clients of removed or modified domains, and close stops the service, after which client lookups
 * throw.
 */
package com.vmware.vcenter.apigw.sso.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Stopwatch;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.vmware.vcenter.apigw.api.sso.GssNegotiationClientEx;
import com.vmware.vcenter.apigw.api.sso.MultiTokenNotSupportedException;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.SsoServicesFederation;
import com.vmware.vcenter.apigw.api.sso.SsoSspiChallenge;
import com.vmware.vcenter.apigw.api.sso.TokenProperties;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;
import com.vmware.vcenter.apigw.exception.ServiceClosedException;
import com.vmware.vcenter.apigw.security.BcFipsKeyCertificatePairGenerator;
import com.vmware.vcenter.apigw.security.KeyCertificatePair;
import com.vmware.vcenter.apigw.security.KeyCertificatePairGenerator;
import com.vmware.vcenter.apigw.security.ServiceAccountCredentials;
import com.vmware.vcenter.apigw.security.ServiceAccountManager;
import com.vmware.vcenter.apigw.sso.SsoConfigurationEvent;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;
import com.vmware.vcenter.apigw.sso.SsoServiceInternal;
import com.vmware.vcenter.apigw.sso.StsIssuerCertificatesListener;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vcenter.apigw.util.PropertyUtil;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrentRecomputableValue;
import com.vmware.vcenter.apigw.util.security.CertificateUtil;
import com.vmware.vcenter.apigw.vlsi.VlsiUtil;
import com.vmware.vcenter.apigw.vlsi.VmomiClientFactory;
import com.vmware.vcenter.apigw.vlsi.VmomiClientFactoryImpl;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.Advice;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceEx;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.InvalidTokenRequestException;
import com.vmware.vim.sso.client.exception.MalformedTokenException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.SsoRuntimeException;
import com.vmware.vim.sso.client.util.codec.Base64;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Clock;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread-safe SSO service
 */
public final class SsoServiceImpl
         implements
            SsoServiceInternal,
            HighPrioritySsoConfigurationListener {

   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * Renewable default used when no TokenProperties are given, both in toTokenSpec and in the
    * fallback spec of acquireTokenByToken; the renewability checks of the delegated and bearer
    * methods also treat a null tokenProps as a renewable request.
    */
   @VisibleForTesting
   static final boolean DEFAULT_VALUE_FOR_RENEWABLE = true;

   /**
    * Delegable default, applied in the same two places as the renewable default, inside the
    * DelegationSpec that newDelegationSpec or acquireTokenByToken creates.
    */
   @VisibleForTesting
   static final boolean DEFAULT_VALUE_FOR_DELEGABLE = true;

   /**
    * 4,000 ms. Each public operation starts a Stopwatch and reads it in a finally block, so a call
    * slower than this logs a warning whether it succeeded or failed.
    */
   private static final long TOKEN_ACQUISITION_TIME_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(4);

   /**
    * Subject used for every generated ephemeral certificate; invokeRetriable also looks for this
    * text in a holder-of-key certificate's subject to tell an expired ephemeral certificate from
    * the solution certificate.
    */
   @VisibleForTesting
   static final String EPHEMERAL_CERT_SUBJECT_NAME = "vSphereClientEphemeralCert";

   /**
    * Property giving the ephemeral certificate lifetime in minutes, read once in the constructor.
    */
   @VisibleForTesting
   static final String PROP_NAME__EPHEMERAL_CERT_LIFETIME_MINUTES =
      "apigw.security.svcAcct.ephemeralCert.lifetimeMinutes";

   /**
    * Property giving, in minutes, the remaining lifetime below which certificateWillExpireSoon
    * reports an ephemeral certificate as due for replacement.
    */
   @VisibleForTesting
   static final String PROP_NAME__EPHEMERAL_CERT_REMAINING_LIFETIME_THRESHOLD_MINUTES =
      "apigw.security.svcAcct.ephemeralCert.remainingLifetimeThresholdMinutes";

   @Nonnull
   private final ServiceConfiguration _serviceConfiguration;

   @Nonnull
   private final SsoServiceLocatorInternal _ssoServiceLocator;

   @Nonnull
   private final SsoDomainManager _ssoDomainManager;

   @Nonnull
   private final VmodlContext _ssoVmodlContext;

   @Nonnull
   private final ServiceAccountManager _svcAcctMgr;

   @Nonnull
   private final VmomiClientFactory _vmomiClientFactory;

   @Nonnull
   private final SecurityTokenServiceFactory _stsFactory;

   @Nonnull
   private final Executor _refreshTasksExecutor;

   @Nonnull
   private final KeyCertificatePairGenerator _keyCertPairGenerator;

   @Nonnull
   private final Clock _clock;

   /**
    * HTTP settings applied to each admin-service client built by buildSsoAdminServiceClient; the
    * connection count is used both as the total limit and as the per-route limit.
    */
   private final int _maxConnections;
   private final long _connectionKeepAlivePeriodMs;
   private final int _connectionTimeoutMs;
   private final int _readTimeoutMs;

   // STS clients, i.e. wrapped SDK objects, per domain.
   @Nonnull
   private final LoadingCache<SsoDomain, StsClient> _stsClientsByDomain;

   /**
    * Parses token XML in buildToken, given the issuer certificates of the domain's client.
    */
   @Nonnull
   private final ApiGwSamlTokenFactory _samlTokenFactory;

   /**
    * Both values are held in milliseconds after conversion from the minute-valued properties read
    * in the constructor.
    */
   private final long _ephemeralCertLifetimeMs;
   private final long _remainingEphemeralCertLifetimeThresholdMs;

   // Ephemeral key-pair, rotated by the service. Lazy initialization.
   /**
    * A volatile field is used for access through the fast path and a mutex is used for writes.
    */
   private volatile KeyCertificatePair _keyCertPair;
   /**
    * Guards generation of _keyCertPair so that threads which all find it missing or expiring
    * produce only one new pair; readers skip this lock on the fast path.
    */
   private final Object _certMutex = new Object();

   /**
    * Serializes the check-and-change of the service-account password in
    * acquireTokenBySvcAcctCredentials, so two threads that fail with the same credentials do not
    * both change the password.
    */
   private final Object _setSvcAcctCredentialsMutex = new Object();

   /**
    * One recomputable certificate refresher per domain, created by computeIfAbsent on the first
    * refreshStsIssuersCertificates call for that domain and reused by later calls.
    */
   @Nonnull
   private final ConcurrentMap<SsoDomain, ConcurrentRecomputableStsCertificates> _recomputableStsIssuerCertificatesBySsoDomain;

   /**
    * Listeners told about changed issuer certificates. The copy-on-write set lets refreshCerts
    * iterate on an executor thread while other threads add or remove listeners; each iteration
    * works on a snapshot taken when it starts.
    */
   @Nonnull
   private final CopyOnWriteArraySet<StsIssuerCertificatesListener> _stsIssuerCertListeners;

   /**
    * True from construction until the first close; checked before each STS client lookup and
    * before handling configuration events.
    */
   private final AtomicBoolean _isRunning;

   /**
    * Production constructor: hands the default VMOMI client factory, the SDK-backed STS factory,
    * the default SAML token factory, BcFipsKeyCertificatePairGenerator and the UTC system clock to
    * the full constructor.
    */
   public SsoServiceImpl(@Nonnull ServiceConfiguration serviceConfiguration,
                         @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
                         @Nonnull SsoDomainManager ssoDomainManager,
                         @Nonnull VmodlContext ssoVmodlContext,
                         @Nonnull ServiceAccountManager svcAcctMgr,
                         @Nonnull @WillNotClose Executor refreshTasksExecutor,
                         @Nonnegative int maxConnections,
                         long connectionKeepAlivePeriodMs,
                         @Nonnegative int connectionTimeoutMs,
                         @Nonnegative int readTimeoutMs) {
      this(serviceConfiguration,
           ssoServiceLocator,
           ssoDomainManager,
           ssoVmodlContext,
           svcAcctMgr,
           refreshTasksExecutor,
           maxConnections,
           connectionKeepAlivePeriodMs,
           connectionTimeoutMs,
           readTimeoutMs,
           VmomiClientFactoryImpl.getInstance(),
           RealSsoSecurityTokenServiceFactory.INSTANCE,
           ApiGwSamlTokenFactory.DefaultFactory.INSTANCE,
           BcFipsKeyCertificatePairGenerator.INSTANCE,
           Clock.systemUTC());
   }

   /**
    * Full constructor with every collaborator injectable, so the factories, key generator and
    * clock can be replaced; the clock drives all certificate expiry decisions.
    */
   @VisibleForTesting
   SsoServiceImpl(@Nonnull ServiceConfiguration serviceConfiguration,
                  @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
                  @Nonnull SsoDomainManager ssoDomainManager,
                  @Nonnull VmodlContext ssoVmodlContext,
                  @Nonnull ServiceAccountManager svcAcctMgr,
                  @Nonnull @WillNotClose Executor refreshTasksExecutor,
                  @Nonnegative int maxConnections,
                  long connectionKeepAlivePeriodMs,
                  @Nonnegative int connectionTimeoutMs,
                  @Nonnegative int readTimeoutMs,
                  @Nonnull VmomiClientFactory vmomiClientFactory,
                  @Nonnull SecurityTokenServiceFactory stsFactory,
                  @Nonnull ApiGwSamlTokenFactory samlTokenFactory,
                  @Nonnull KeyCertificatePairGenerator keyCertificatePairGenerator,
                  @Nonnull Clock clock) {
      // Validate.isTrue throws IllegalArgumentException: at least one connection is required,
      // while zero is accepted for both timeouts.
      Validate.isTrue(maxConnections > 0);
      Validate.isTrue(connectionTimeoutMs >= 0);
      Validate.isTrue(readTimeoutMs >= 0);
      _serviceConfiguration = Validate.notNull(serviceConfiguration);
      _ssoServiceLocator = Validate.notNull(ssoServiceLocator);
      _ssoDomainManager = Validate.notNull(ssoDomainManager);
      _ssoVmodlContext = Validate.notNull(ssoVmodlContext);
      _svcAcctMgr = Validate.notNull(svcAcctMgr);
      _refreshTasksExecutor = Validate.notNull(refreshTasksExecutor);
      _vmomiClientFactory = Validate.notNull(vmomiClientFactory);
      _stsFactory = Validate.notNull(stsFactory);
      _samlTokenFactory = Validate.notNull(samlTokenFactory);
      _keyCertPairGenerator = Validate.notNull(keyCertificatePairGenerator);
      _clock = Validate.notNull(clock);
      _maxConnections = maxConnections;
      _connectionKeepAlivePeriodMs = connectionKeepAlivePeriodMs;
      _connectionTimeoutMs = connectionTimeoutMs;
      _readTimeoutMs = readTimeoutMs;
      _isRunning = new AtomicBoolean(true);
      // Guava loads a missing domain by calling buildStsClient, and concurrent get calls for the
      // same domain wait for that one load. A loader exception is not cached, so the next get for
      // the domain tries the build again. The initial capacity only sizes the table.
      _stsClientsByDomain =
         CacheBuilder.newBuilder()
                     .initialCapacity(5)
                     .<SsoDomain, StsClient> build(new CacheLoader<SsoDomain, StsClient>() {
                        @Override
                        public StsClient load(SsoDomain ssoDomain) throws Exception {
                           return SsoServiceImpl.this.buildStsClient(ssoDomain);
                        }
                     });
      _stsIssuerCertListeners = new CopyOnWriteArraySet<>();
      _recomputableStsIssuerCertificatesBySsoDomain = new ConcurrentHashMap<>();
      // The property is read in minutes with PropertyUtil.toLong and a default of 30 days.
      // It is converted to milliseconds for use in getOrCreateEphemeralKeyCertPair.
      _ephemeralCertLifetimeMs =
         TimeUnit.MINUTES.toMillis(PropertyUtil.toLong(
            _serviceConfiguration.getProperty(PROP_NAME__EPHEMERAL_CERT_LIFETIME_MINUTES, null),
            TimeUnit.DAYS.toMinutes(30),
            PROP_NAME__EPHEMERAL_CERT_LIFETIME_MINUTES));
      // Read in minutes and compared in milliseconds against the remaining certificate lifetime in
      // certificateWillExpireSoon. The default is also 30 days.
      _remainingEphemeralCertLifetimeThresholdMs =
         TimeUnit.MINUTES.toMillis(PropertyUtil.toLong(
            _serviceConfiguration.getProperty(PROP_NAME__EPHEMERAL_CERT_REMAINING_LIFETIME_THRESHOLD_MINUTES, null),
            TimeUnit.DAYS.toMinutes(30),
            PROP_NAME__EPHEMERAL_CERT_REMAINING_LIFETIME_THRESHOLD_MINUTES));
      // Registration comes last, after every field is assigned, because from here on the locator
      // can call onSsoConfigurationChanged on this object.
      _ssoServiceLocator.addSsoConfigurationListener(this);
   }

   /**
    * Username and password token. invokeRetriable supplies the domain's client and doAcquireToken
    * makes the request. An SsoServiceException is rebuilt by wrap with a message naming the
    * operation, keeping the domain-not-found and multi-token subtypes.
    */
   @Nonnull
   public SamlTokenEx acquireToken(@Nonnull SsoDomain ssoDomain,
                                   @Nonnull String username,
                                   @Nonnull String password,
                                   @Nullable TokenProperties tokenProps)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      Validate.notNull(ssoDomain);
      Validate.notNull(username);
      Validate.notNull(password);
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         return invokeRetriable(ssoDomain, stsClient -> doAcquireToken(
                  stsClient,
                  ssoDomain,
                  username,
                  password,
                  tokenProps));
      } catch (SsoServiceException e) {
         throw wrap(e, "Failed to acquire a token by username & password");
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn(
               "acquireToken() for domain {} and user {} took {} ms",
               ssoDomain,
               username,
               elapsed);
         }
      }
   }

   /**
    * The confirmation follows how the client was built: a client holding the service-account
    * holder-of-key pair asks for the default confirmation, any other asks for NONE. The
    * confirmation type of the returned token then decides whether the private key is attached.
    */
   @Nonnull
   private SamlTokenEx doAcquireToken(@Nonnull StsClient stsClient,
                                      @Nonnull SsoDomain ssoDomain,
                                      @Nonnull String username,
                                      @Nonnull String password,
                                      @Nullable TokenProperties tokenProps)
      throws SsoException,
             SsoRuntimeException {
      SecurityTokenServiceEx sts = stsClient.sts;
      TokenSpec tokenSpec =
         toTokenSpec(
            stsClient.usesServiceAccountHolderOfKeyConfig ? TokenSpec.Confirmation.DEFAULT : TokenSpec.Confirmation.NONE,
            tokenProps,
            null,
            null);
      // The lambda runs inside invokeStsClient, so the SDK call sees the SDK's own context class
      // loader and its exceptions reach invokeRetriable unchanged.
      SamlToken token = invokeStsClient(() -> sts.acquireToken(username, password, tokenSpec));
      return new SamlTokenEx(token,
                             ssoDomain,
                             // If it's a HOK token return the STS client's
                             // private key. Otherwise the SAML token is a bearer one
                             // and there is no private key.
                             (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY)
                                      ? stsClient.stsConfig.getHolderOfKeyConfig().getPrivateKey()
                                      : null);
   }

   /**
    * Service-principal token, run through invokeRetriable like the other requests;
    * doAcquireTokenForServicePrincipal picks service-account credentials or the solution
    * certificate according to the flag of the domain's client.
    */
   @Nonnull
   @Override
   public SamlTokenEx acquireTokenForServicePrincipal(@Nonnull SsoDomain ssoDomain,
                                                      @Nullable TokenProperties tokenProps)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      Validate.notNull(ssoDomain);
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         return invokeRetriable(ssoDomain, sts -> doAcquireTokenForServicePrincipal(sts, ssoDomain, tokenProps));
      } catch (SsoServiceException e) {
         throw wrap(e, "Failed to acquire a service-principal token");
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn("acquireApiGatewaySolutionUserToken() for domain {} took {} ms", ssoDomain, elapsed);
         }
      }
   }

   /**
    * The default confirmation is requested in both branches, and the holder-of-key private key is
    * attached to the result in both. A null tokenProps, which the public caller permits, yields
    * the default lifetime, renewable and delegable values through toTokenSpec.
    */
   @Nonnull
   private SamlTokenEx doAcquireTokenForServicePrincipal(@Nonnull StsClient stsClient,
                                                         @Nonnull SsoDomain ssoDomain,
                                                         @Nonnull TokenProperties tokenProps)
      throws SsoException,
             SsoRuntimeException {
      SecurityTokenServiceEx sts = stsClient.sts;
      TokenSpec tokenSpec =
         toTokenSpec(TokenSpec.Confirmation.DEFAULT, tokenProps, null, null);
      // The flag was fixed when the client was built: true means the STS endpoint accepts the
      // service account and the client holds the ephemeral pair.
      if (stsClient.usesServiceAccountHolderOfKeyConfig) {
         // Use a service account.
         return acquireTokenBySvcAcctCredentials(stsClient, tokenSpec);
      } else {
         // Use the service solution user.
         String subjectName =
            stsClient.stsConfig.getHolderOfKeyConfig().getCertificate().getSubjectX500Principal().getName();
         _logger.info("Acquiring a solution-user token for user '{}' for domain {} from {}",
                      subjectName,
                      ssoDomain,
                      stsClient.stsConfig.getConnectionConfig().getUrl());
         // Authentication here is by the solution certificate in the client's holder-of-key
         // configuration, so no password is involved.
         SamlToken token = invokeStsClient(() -> sts.acquireTokenByCertificate(tokenSpec));
         return new SamlTokenEx(token, ssoDomain, stsClient.stsConfig.getHolderOfKeyConfig().getPrivateKey());
      }
   }

   /**
    * Repeats the request until the STS accepts the credentials. On an authentication failure the
    * manager is asked to refresh; different refreshed credentials are tried on the next pass. If
    * the refresh returns the same credentials, the mutex section either adopts credentials another
    * thread already stored or changes the password itself and stores the new pair. Exceptions
    * other than AuthenticationFailedException end the loop.
    */
   @Nonnull
   private SamlTokenEx acquireTokenBySvcAcctCredentials(@Nonnull StsClient stsClient, @Nonnull TokenSpec tokenSpec)
      throws SsoException,
             SsoRuntimeException {
      // Start with the credentials that are known in the ServiceAccountManager.
      // Authentication fails if the corresponding password has already been changed; this is handled below.
      ServiceAccountCredentials credentials = _svcAcctMgr.getServiceAccountCredentials().get();
      // username and password are new locals on each pass, which lets the lambda capture them even
      // though credentials is reassigned between passes.
      for(;;) {
         String username = credentials.getAccountName();
         _logger.info("Acquiring a service-account token for domain {} from STS {}. Service-account name: {}",
                      stsClient.ssoFederation.getSsoDomain(),
                      stsClient.stsConfig.getConnectionConfig().getUrl(),
                      username);
         SecurityTokenServiceEx sts = stsClient.sts;
         try {
            String password = new String(credentials.getPassword());
            SamlToken token =
               invokeStsClient(() -> sts.acquireToken(username, password, tokenSpec));
            return new SamlTokenEx(token,
                                   stsClient.ssoFederation.getSsoDomain(),
                                   stsClient.stsConfig.getHolderOfKeyConfig().getPrivateKey());
         } catch (AuthenticationFailedException e) {
            // If "refreshServiceAccountCredentials()" "sees" different service-account credentials, let's try them out.
            // Otherwise, let's reset the password to force ApiGw to take control over it.
            ServiceAccountCredentials refreshedCredentials =
               _svcAcctMgr.refreshServiceAccountCredentials().orElse(null);
            // Equal credentials after a refresh mean no newer password is known. Example: threads
            // A and B both fail with X and both refresh to X; A enters first, changes X to Y and
            // stores Y; B then reads Y, which differs from X, and retries with Y instead of
            // changing the password again.
            if (credentials.equals(refreshedCredentials)) {
               synchronized (_setSvcAcctCredentialsMutex) {
                  ServiceAccountCredentials currentCredentials =
                     _svcAcctMgr.getServiceAccountCredentials().orElse(null);
                  if (currentCredentials != null && !credentials.equals(currentCredentials)) {
                     // Another thread has already changed the password; use its credentials.
                     credentials = currentCredentials;
                  } else {
                     // The manager receives the old password and returns the new one; storing the
                     // new pair before leaving the mutex lets the next thread inside see it.
                     char[] oldPassword = credentials.getPassword();
                     char[] newPassword = _svcAcctMgr.changeServiceAccountPassword(username, oldPassword);
                     credentials = new ServiceAccountCredentials(username, newPassword);
                     _svcAcctMgr.setServiceAccountCredentials(credentials);
                  }
               }
            } else {
               // Refreshed credentials differ from those that failed, so they are tried on the
               // next pass without touching the password.
               credentials = refreshedCredentials;
            }
         }
      }
   }

   /**
    * Delegated token with neither an act-as token nor a delegate name: goes straight to
    * acquireTokenByToken with the default confirmation and no delegate domain.
    */
   @Nonnull
   @Override
   public SamlTokenEx acquireDelegatedToken(@Nonnull SsoDomain stsSsoDomain,
                                            @Nonnull SsoDomain authzTokenSsoDomain,
                                            @Nonnull SamlToken authzToken,
                                            @Nullable TokenProperties tokenProps)
      throws SsoDomainNotFoundException,
             MultiTokenNotSupportedException,
             SsoServiceException {
      Validate.notNull(stsSsoDomain);
      return acquireTokenByToken(
         stsSsoDomain,
         authzTokenSsoDomain,
         authzToken,
         null,
         toTokenSpec(TokenSpec.Confirmation.DEFAULT, tokenProps, null, null));
   }

   /**
    * Act-as variant. The act-as token travels inside the TokenSpec's DelegationSpec, and its
    * domain becomes the delegate domain that chooses between the local and the external exchange
    * in doAcquireTokenByToken.
    */
   @Override
   public SamlTokenEx acquireDelegatedToken(@Nonnull SsoDomain stsSsoDomain,
                                            @Nonnull SsoDomain authzTokenSsoDomain,
                                            @Nonnull SamlToken authzToken,
                                            @Nullable SsoDomain actAsTokenSsoDomain,
                                            @Nullable SamlToken actAsToken,
                                            @Nullable TokenProperties tokenProps)
      throws SsoDomainNotFoundException,
             MultiTokenNotSupportedException,
             SsoServiceException {
      Validate.notNull(stsSsoDomain);
      Validate.notNull(authzTokenSsoDomain);
      Validate.notNull(authzToken);
      Validate.notNull(actAsTokenSsoDomain);
      Validate.notNull(actAsToken);
      // The check applies only when the act-as token is a different object from the authz token.
      // Example: tokenProps null means renewable, so a non-renewable act-as token is refused
      // before any STS call.
      boolean isRenewable = tokenProps == null ? true : tokenProps.isRenewable();
      if (isRenewable && actAsToken != null && actAsToken != authzToken
          && !actAsToken.isRenewable()) {
         throw new SsoServiceException("Can't issue a renewable token if the act-as token is not renewable");
      }
      return acquireTokenByToken(
         stsSsoDomain,
         authzTokenSsoDomain,
         authzToken,
         actAsTokenSsoDomain,
         toTokenSpec(TokenSpec.Confirmation.DEFAULT, tokenProps, actAsToken, null));
   }

   /**
    * Delegate-to variant: the delegate name goes into the DelegationSpec, and a renewable result,
    * the default when tokenProps is null, requires a renewable authz token before any STS call.
    */
   @Nonnull
   public SamlTokenEx acquireDelegatedToken(@Nonnull SsoDomain stsIssuerDomain,
                                            @Nonnull SsoDomain authzTokenStsIssuerDomain,
                                            @Nonnull SamlToken authzToken,
                                            @Nonnull SsoDomain delegateDomain,
                                            @Nonnull String delegateTo,
                                            @Nullable TokenProperties tokenProps)
      throws SsoDomainNotFoundException,
             MultiTokenNotSupportedException,
             SsoServiceException {
      Validate.notNull(stsIssuerDomain);
      Validate.notNull(authzTokenStsIssuerDomain);
      Validate.notNull(authzToken);
      Validate.notNull(delegateDomain);
      Validate.notNull(delegateTo);
      boolean isRenewable = tokenProps == null ? true : tokenProps.isRenewable();
      if (isRenewable && !authzToken.isRenewable()) {
         throw new SsoServiceException("Can't issue a renewable token if the authz token is not renewable");
      }
      return acquireTokenByToken(
         stsIssuerDomain,
         authzTokenStsIssuerDomain,
         authzToken,
         delegateDomain,
         toTokenSpec(TokenSpec.Confirmation.DEFAULT, tokenProps, null, delegateTo));
   }

   /**
    * Bearer exchange: asks for NONE confirmation and copies the authorization token's audience and
    * advice into the spec, so the new token carries the same audience restriction and advice. The
    * renewability rule matches the delegate-to variant.
    */
   @Nonnull
   public SamlTokenEx acquireBearerTokenFromToken(@Nonnull SsoDomain stsIssuerDomain,
                                                  @Nonnull SsoDomain authorizationTokenStsIssuerDomain,
                                                  @Nonnull SamlToken authorizationToken,
                                                  @Nullable TokenProperties tokenProps)
      throws SsoDomainNotFoundException,
             MultiTokenNotSupportedException,
             SsoServiceException {
      Validate.notNull(stsIssuerDomain);
      Validate.notNull(authorizationTokenStsIssuerDomain);
      Validate.notNull(authorizationToken);
      boolean isRenewable = tokenProps == null ? true : tokenProps.isRenewable();
      if (isRenewable && !authorizationToken.isRenewable()) {
         throw new SsoServiceException("Can't issue a renewable token if the authz token is not renewable");
      }
      return acquireTokenByToken(
         stsIssuerDomain,
         authorizationTokenStsIssuerDomain,
         authorizationToken,
         null,
         toTokenSpec(
            TokenSpec.Confirmation.NONE,
            tokenProps,
            null,
            null,
            authorizationToken.getAudience(),
            authorizationToken.getAdvice()));
   }

   /**
    * Shared path for every token-by-token request. The act-as token and delegate name are read
    * back out of the spec only for the slow-call log and for the info logs in
    * doAcquireTokenByToken; the STS receives them through the spec itself.
    */
   private SamlTokenEx acquireTokenByToken(@Nonnull SsoDomain stsIssuerDomain,
                                           @Nonnull SsoDomain authzTokenStsIssuerDomain,
                                           @Nonnull SamlToken authzToken,
                                           @Nullable SsoDomain delegateDomain,
                                           @Nullable TokenSpec tokenSpec)
      throws SsoDomainNotFoundException,
             MultiTokenNotSupportedException,
             SsoServiceException {
      Stopwatch stopwatch = Stopwatch.createStarted();
      SamlToken actAsToken = null;
      String delegateTo = null;
      if (tokenSpec != null) {
         TokenSpec.DelegationSpec delegationSpec = tokenSpec.getDelegationSpec();
         if (delegationSpec != null) {
            actAsToken = delegationSpec.getActAsToken();
            delegateTo = delegationSpec.getDelegateTo();
         }
      } else {
         // use default tokenSpec
         long defaultSsoTokenLifetimeSecs = _serviceConfiguration.getInternalConfiguration().getDefaultSsoTokenLifetimeSecs();
         // The fallback spec uses the configured default lifetime with the delegable and renewable
         // defaults and sets no confirmation explicitly.
         tokenSpec = new TokenSpec.Builder(defaultSsoTokenLifetimeSecs)
                        .delegationSpec(new TokenSpec.DelegationSpec(DEFAULT_VALUE_FOR_DELEGABLE))
                        .renewable(DEFAULT_VALUE_FOR_RENEWABLE)
                        .createTokenSpec();
      }
      try {
         // Final copies are needed because tokenSpec, actAsToken and delegateTo are reassigned
         // above, so the lambda cannot capture them directly.
         final TokenSpec finalTokenSpec = tokenSpec;
         final SamlToken finalActAsToken = actAsToken;
         final String finalDelegateTo = delegateTo;
         return invokeRetriable(stsIssuerDomain, stsClient -> doAcquireTokenByToken(
                  stsClient,
                  authzTokenStsIssuerDomain,
                  authzToken,
                  delegateDomain,
                  finalTokenSpec,
                  finalActAsToken,
                  finalDelegateTo));
      } catch (SsoServiceException e) {
         throw wrap(e, "Failed to acquire a token by token");
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn("acquireActAsToken() from domain {} took {} ms (authz={} from domain {}, delegate domain {}, actAs={}, delegate={})",
                         stsIssuerDomain,
                         elapsed,
                         authzToken.getSubject(),
                         authzTokenStsIssuerDomain,
                         delegateDomain,
                         actAsToken != null ? actAsToken.getSubject() : null,
                         delegateTo);
         }
      }
   }

   /**
    * Chooses between a plain token-by-token call and an external-token exchange. The authz
    * domain's federation is looked up first in every case, so an unknown authz domain fails with
    * SsoDomainNotFoundException before any STS call, even on the common path.
    */
   private SamlTokenEx doAcquireTokenByToken(@Nonnull StsClient stsClient,
                                             @Nonnull SsoDomain authzTokenStsIssuerDomain,
                                             @Nonnull SamlToken authzToken,
                                             @Nullable SsoDomain delegateDomain,
                                             @Nullable TokenSpec tokenSpec,
                                             @Nullable SamlToken actAsToken,
                                             @Nullable String delegateTo)
      throws SsoException,
             SsoRuntimeException,
             MultiTokenNotSupportedException {
      SsoServicesFederation ssoFederation = stsClient.ssoFederation;
      SecurityTokenServiceEx sts = stsClient.sts;
      SsoDomain stsIssuerDomain = stsClient.ssoFederation.getSsoDomain();
      SsoServicesFederation authzSsoFederation =
         getSsoFederationForDomain(authzTokenStsIssuerDomain, "authz");

      SamlToken token;
      // Example: issuer domain A, authz domain A and no delegate domain take this branch; issuer A
      // with authz domain B, or with delegate domain B, take the external branch below.
      if (authzTokenStsIssuerDomain.equals(stsIssuerDomain)
          && (delegateDomain == null || delegateDomain.equals(stsIssuerDomain)) ) {
         // The STS that issued the authz token can accept it (common case)
         _logger
            .info(
               "Acquiring token by token from domain {} from STS {}. actAs={}, delegateTo={}, authz={}",
               stsIssuerDomain,
               stsClient.stsConfig.getConnectionConfig().getUrl(),
               actAsToken != null ? actAsToken.getSubject() : null,
               delegateTo,
               authzToken.getSubject());
         token = invokeStsClient(() -> sts.acquireTokenByToken(authzToken, tokenSpec));
      } else {
         // Otherwise, if there is no special delegate domain, the token is received from the authz domain.
         SsoServicesFederation delegateSsoFederation = authzSsoFederation;
         // A delegate domain equal to the authz domain reuses that federation; only a third domain
         // needs its own lookup, which can also throw SsoDomainNotFoundException.
         if (delegateDomain != null && !delegateDomain.equals(authzTokenStsIssuerDomain)) {
            delegateSsoFederation = getSsoFederationForDomain(delegateDomain, "delegate");
         }

         // Perform a check if multi-token (i.e. E2E delegation) support is present
         boolean hasMultiToken =
            ssoFederation.hasMultiTokenSupport()
            && authzSsoFederation.hasMultiTokenSupport()
            && delegateSsoFederation.hasMultiTokenSupport();
         // Every federation involved must support multi-token. The message lists the ones lacking
         // it separated by commas, for example [A, B] when both the issuer and the authz domains
         // lack it.
         if (!hasMultiToken) {
            StringBuilder msgBuilder = new StringBuilder(100);
            msgBuilder
               .append(
                  "The following SSO domains don't have multi-token support, so token acquisition between them is not possible: [");

            boolean hasPrepended = false;
            if (!ssoFederation.hasMultiTokenSupport()) {
               msgBuilder.append(stsIssuerDomain);
               hasPrepended = true;
            }
            if (!authzSsoFederation.hasMultiTokenSupport()) {
               if (hasPrepended) {
                  msgBuilder.append(", ");
               }
               msgBuilder.append(authzTokenStsIssuerDomain);
               hasPrepended = true;
            }
            if (!delegateSsoFederation.hasMultiTokenSupport()) {
               if (hasPrepended) {
                  msgBuilder.append(", ");
               }
               msgBuilder.append(delegateSsoFederation);
            }
            msgBuilder.append(']');
            throw new MultiTokenNotSupportedException(msgBuilder.toString());
         }
         _logger
            .info(
               "Exchanging a token from domain {} for a new external one from domain {} using an authorization token with ID {} from domain {}. Calling STS {}. actAs={}, delegateTo={}, authz={}",
               delegateDomain,
               stsIssuerDomain,
               authzToken.getId(),
               authzTokenStsIssuerDomain,
               stsClient.stsConfig.getConnectionConfig().getUrl(),
               actAsToken != null ? actAsToken.getSubject() : null,
               delegateTo,
               authzToken.getSubject());
         try {
            token = invokeStsClient(() -> sts.acquireTokenByExternalToken(authzToken, tokenSpec));
         } catch (InvalidTokenRequestException e) {
            String errorMsg = "Failed to acquire an external token";
            _logger.error(errorMsg, e);
            throw new MultiTokenNotSupportedException(errorMsg, e);
         }
      }

      // Only a holder-of-key token gets the client's private key; any other confirmation type
      // leaves the key null.
      PrivateKey tokenPrivateKey = null;
      if (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
         tokenPrivateKey = stsClient.stsConfig.getHolderOfKeyConfig().getPrivateKey();
      }
      _logger.info("Acquired token {}. Expiration time: {}", token.getId(), token.getExpirationTime());
      // The guard keeps the token from being serialized to XML unless trace logging is on.
      if (_logger.isTraceEnabled()) {
         _logger.trace("The token is:\n{}", token.toXml());
      }

      return new SamlTokenEx(token, stsIssuerDomain, tokenPrivateKey);
   }

   /**
    * Renewal runs through invokeRetriable, but unlike the acquisition methods every exception type
    * is caught here and passed to wrap, which keeps the domain-not-found and multi-token subtypes.
    */
   @Nonnull
   @Override
   public SamlTokenEx renewToken(@Nonnull SsoDomain issuerSsoDomain,
                                 @Nonnull SamlToken token,
                                 @Nonnegative long lifetimeSecs)
      throws SsoServiceException {
      Validate.notNull(issuerSsoDomain);
      Validate.notNull(token);
      Validate.isTrue(lifetimeSecs >= 0);
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         return invokeRetriable(issuerSsoDomain, stsClient -> doRenewToken(stsClient, token, lifetimeSecs));
      } catch (Exception e) {
         throw wrap(e, "Failed to acquire a token");
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn("renewToken() for domain {} took {} ms", issuerSsoDomain, elapsed);
         }
      }
   }

   /**
    * The renewed token is attributed to the domain of the client's federation and gets the
    * client's holder-of-key private key regardless of its confirmation type.
    */
   private SamlTokenEx doRenewToken(@Nonnull StsClient stsClient,
                                    @Nonnull SamlToken token,
                                    @Nonnegative long lifetimeSecs)
      throws SsoException,
             SsoRuntimeException {
      SecurityTokenServiceEx sts = stsClient.sts;
      SsoDomain stsIssuerSsoDomain = stsClient.ssoFederation.getSsoDomain();
      SamlToken renewedToken = invokeStsClient(() -> sts.renewToken(token, lifetimeSecs));
      return new SamlTokenEx(
         renewedToken,
         stsIssuerSsoDomain,
         stsClient.stsConfig.getHolderOfKeyConfig().getPrivateKey());
   }

   /**
    * Validation uses the cached client directly instead of invokeRetriable, so no certificate
    * refresh or client rebuild is tried. A false result from the STS becomes an
    * SsoServiceException naming the token id; an SsoServiceException passes through, anything else
    * is wrapped.
    */
   @Override
   public void validateToken(@Nonnull SsoDomain stsSsoDomain,
                             @Nonnull SamlToken token)
      throws SsoServiceException {
      Validate.notNull(stsSsoDomain);
      Validate.notNull(token);
      Stopwatch stopwatch = Stopwatch.createStarted();
      // Declared outside the try so the finally block can log the STS URL when a client was
      // obtained, and only the domain when the lookup itself failed.
      StsClient stsClient = null;
      try {
         stsClient = getStsClient(stsSsoDomain);
         SecurityTokenServiceEx sts = stsClient.sts;

         boolean validationResult = invokeStsClient(() -> sts.validateToken(token));
         if (!validationResult) {
            throw new SsoServiceException("The token with id " + token.getId() + " is invalid");
         }
      } catch (SsoServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new SsoServiceException("Token validation failed", e);
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            if(stsClient != null) {
               _logger.warn("validateToken() from STS {} for domain {} took {} ms",
                            stsClient.stsConfig.getConnectionConfig().getUrl(),
                            stsSsoDomain,
                            elapsed);
            } else {
               _logger.warn("validateToken() for domain {} took {} ms", stsSsoDomain, elapsed);
            }
         }
      }
   }

   /**
    * Builds the domain's client if it is not cached and passes its current issuer certificates to
    * the token factory with the XML; any failure, including a missing domain, becomes an
    * SsoServiceException.
    */
   @Nonnull
   public SamlToken buildToken(@Nonnull SsoDomain stsSsoDomain, @Nonnull String tokenXml)
      throws SsoServiceException {
      Validate.notNull(stsSsoDomain);
      Validate.notNull(tokenXml);

      try{
         StsClient stsClient = getStsClient(stsSsoDomain);
         X509Certificate[] stsIssuersCertificates = stsClient.stsConfig.getTrustedRootCertificates();
         return _samlTokenFactory.createToken(tokenXml, stsIssuersCertificates);
      } catch (Exception e) {
         throw new SsoServiceException("Building of a token failed", e);
      }
   }

   /**
    * May build the domain's client. The array returned is whatever the client's configuration
    * holds now, which refreshCerts can replace in place.
    */
   @Override
   @Nonnull
   public X509Certificate[] getStsIssuersCertificates(@Nonnull SsoDomain stsSsoDomain)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      Validate.notNull(stsSsoDomain);
      return getStsClient(stsSsoDomain).stsConfig.getTrustedRootCertificates();
   }

   /**
    * Runs the domain's refresher on the executor and blocks on join until it finishes, then reads
    * the certificates back from the client. A failure surfaces from join and is reported as
    * SsoServiceException naming the domain.
    */
   @Override
   @Nonnull
   public X509Certificate[] refreshStsIssuersCertificates(SsoDomain stsSsoDomain)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      try {
         _recomputableStsIssuerCertificatesBySsoDomain
                  .computeIfAbsent(stsSsoDomain, ssoDomain -> new ConcurrentRecomputableStsCertificates(stsSsoDomain,
                                                                                                        _refreshTasksExecutor,
                                                                                                        null))
                  .compute(null).join();
      } catch (Exception e) {
         throw new SsoServiceException("Failed to refresh STS issuer certificates for domain " + stsSsoDomain);
      }
      return getStsClient(stsSsoDomain).stsConfig.getTrustedRootCertificates();
   }

   /**
    * The STS config holds the tolerance in whole seconds, truncated from the admin-service
    * milliseconds in buildSecurityTokenServiceConfig; for example 90,500 ms gives 90 s. Getting
    * the client may build it, so the call is timed like the token methods.
    */
   @Override
   public long getClockToleranceSecs(SsoDomain stsSsoDomain)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      Validate.notNull(stsSsoDomain);
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         return getStsClient(stsSsoDomain).stsConfig.getClockToleranceInSeconds();
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn("getClockToleranceSecs() for domain {} took {} ms", stsSsoDomain, elapsed);
         }
      }
   }

   /**
    * Fetches issuer certificates and clock tolerance from the domain's admin service through a
    * short-lived VMOMI client. The thread context class loader is this class's loader for the
    * whole call, and the finally block restores it and shuts the client down, so neither outlives
    * the call, whether it succeeds or fails.
    */
   @Nonnull
   private SsoAdminServiceConfiguration retrieveSsoAdminSvcConfiguration(@Nonnull SsoServicesFederationInternal ssoFed)
      throws SsoServiceException {
      SsoDomain stsSsoDomain = ssoFed.getSsoDomain();
      Client vmomiClient = null;
      Stopwatch stopwatch = Stopwatch.createStarted();

      final Thread thread = Thread.currentThread();
      ClassLoader originalContextClassLoader = thread.getContextClassLoader();

      // Use this class's loader as the Thread Context ClassLoader during the call
      ClassLoader apiGwClassLoader = SsoServiceImpl.class.getClassLoader();
      thread.setContextClassLoader(apiGwClassLoader);

      try {
         // A new client per call: nothing here is cached, so each certificate refresh and each
         // client build contacts the admin service again.
         vmomiClient = buildSsoAdminServiceClient(ssoFed.getAdminSvcEndpointInfo());
         ServiceContent svcContent = retrieveSsoAdminServiceContent(vmomiClient);
         ManagedObjectReference configurationManagementServiceCfgMoRef =
                  svcContent.getConfigurationManagementService();
         // The configuration-management stub is reached through the reference in the service
         // content, and created against this class's loader like the service-instance stub.
         ConfigurationManagementService configurationManagementService =
                  VlsiUtil.createStub(
                           vmomiClient,
                           ConfigurationManagementService.class,
                           configurationManagementServiceCfgMoRef,
                           apiGwClassLoader);
         X509Certificate[] issuersCertificates =
                  CertificateUtil.decodeCertificates(configurationManagementService.getIssuersCertificates());
         // The value is treated as milliseconds here and in every later use, including the
         // ephemeral certificate generation and the seconds conversion for the STS config.
         long clockToleranceMs = configurationManagementService.getClockTolerance();
         _logger.debug("Issuers certificates: {},\nClock tolerance: {}", issuersCertificates, clockToleranceMs);
         URI vmomiClientUri = vmomiClient.getBinding().getEndpointUri();
         _logger
            .info(
               "Retrieved the SSO AdminSvc configuration from {} in {} ms",
               vmomiClientUri,
               stopwatch.elapsed(TimeUnit.MILLISECONDS));
         return new SsoAdminServiceConfiguration(issuersCertificates, clockToleranceMs);
      } catch (Exception e) {
         // Any failure, including a VMODL version missing in buildSsoAdminServiceClient, becomes
         // an SsoServiceException carrying the elapsed time and the admin-service URL chosen for
         // this node.
         String currentNodeId = _serviceConfiguration.getServiceNodeId();
         SsoServiceEndpointInfo svcInfo = ssoFed.getAdminSvcEndpointInfo();
         throw
            new SsoServiceException(
               "Failed to retrieve the STS issuers certificates for domain " + stsSsoDomain
               + " in " + stopwatch.elapsed(TimeUnit.MILLISECONDS) + " ms. (URL: "
               + svcInfo.getMostSuitableUriForNodeId(currentNodeId) + ")",
               e);
      } finally {
         // Restore the original CCL
         thread.setContextClassLoader(originalContextClassLoader);
         if (vmomiClient != null) {
            vmomiClient.shutdown();
         }
      }
   }

   /**
    * Obtains a GSS client through invokeRetriable and returns it wrapped with the domain and the
    * client's holder-of-key config, which negotiateToken later uses to attach the private key.
    */
   @Nonnull
   public GssNegotiationClientEx obtainGssNegotiationClient(@Nonnull SsoDomain stsSsoDomain,
                                                             @Nonnull TokenSpec tokenSpec)
      throws SsoServiceException {
      Validate.notNull(stsSsoDomain);
      Validate.notNull(tokenSpec);
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         GssNegotiationClientEx result =
            invokeRetriable(stsSsoDomain, stsClient -> doObtainGssNegotiationClient(stsClient, tokenSpec));
         _logger.info("Obtained a GSS client: " + System.identityHashCode(result));
         return result;
      } catch (SsoServiceException e) {
         throw wrap(e, "Failed to obtain a " + GssNegotiationClient.class.getSimpleName());
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn(
               "obtainGssNegotiationClient() for domain {} and tokenSpec {} took {} ms",
               stsSsoDomain,
               tokenSpec,
               elapsed);
         }
      }
   }

   @Nonnull
   private GssNegotiationClientEx doObtainGssNegotiationClient(@Nonnull StsClient stsClient,
                                                                @Nonnull TokenSpec tokenSpec)
      throws SsoServiceException,
             SsoRuntimeException,
             SsoException {
      SecurityTokenServiceEx sts = stsClient.sts;
      GssNegotiationClient gssClient =
         invokeStsClient(() -> sts.obtainGssNegotiationClient(tokenSpec));
      return new GssNegotiationClientEx(
         gssClient,
         stsClient.ssoFederation.getSsoDomain(),
         stsClient.stsConfig.getHolderOfKeyConfig());
   }

   /**
    * Runs one leg of a multi-leg GSS negotiation: the base64 input is decoded and handed to the
    * wrapped GSS client. A result without a token means another leg is due. A token result is
    * returned with its domain and, for a holder-of-key token, the private key of the config
    * captured when the GSS client was obtained.
    */
   @Nonnull
   public SamlTokenEx negotiateToken(@Nonnull GssNegotiationClientEx gssClientEx,
                                     @Nonnull String sspiInputTokenBase64)
      throws SsoServiceException {
      Validate.notNull(gssClientEx);
      Validate.notNull(sspiInputTokenBase64);
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         // The SDK's Base64 codec is used both to decode this input and to encode the response
         // leg.
         byte[] sspiInputToken = Base64.decodeBase64(sspiInputTokenBase64);
         GssNegotiationClient.GssNegotiationResult pendingResult =
            gssClientEx.getGssClient().negotiateToken(sspiInputToken);
         SamlToken newToken = pendingResult.getToken();
         if (newToken == null) {
            String sspiResponseTokenBase64 = Base64.encodeBase64String(pendingResult.getLeg());
            // SSPI is a multiple-leg negotiation, this step of the negotiation did not result in a token.
            // The leg is sent to the negotiation partner through a special exception denoting the challenge.
            throw new SsoSspiChallenge(sspiResponseTokenBase64);
         }
         _logger.info(
            "Negotiated a SAML token with ID '{}' through GSS client {} for domain {}",
            newToken.getId(),
            System.identityHashCode(gssClientEx),
            gssClientEx.getSsoDomain());
         PrivateKey privateKey = null;
         if (newToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
            privateKey = gssClientEx.getHolderOfKeyConfig().getPrivateKey();
         }
         return new SamlTokenEx(pendingResult.getToken(), gssClientEx.getSsoDomain(), privateKey);
      } catch (Exception e) {
         throw new SsoServiceException(
            "Failed to negotiate a token through GSS client {} "
               + System.identityHashCode(gssClientEx)
               + " for domain " + gssClientEx.getSsoDomain(),
            e);
      } finally {
         long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
         if (elapsed > TOKEN_ACQUISITION_TIME_THRESHOLD_MS) {
            _logger.warn(
               "negotiateToken() for GSS client {} for domain {} took {} ms",
               System.identityHashCode(gssClientEx),
               gssClientEx.getSsoDomain(),
               elapsed);
         }
      }
   }

   /**
    * Evicts cached clients for removed and modified domains so their next use rebuilds them from
    * current configuration; new domains need no action because clients load on first use. Events
    * arriving after close are ignored.
    */
   @Override
   public void onSsoConfigurationChanged(SsoConfigurationEvent event) {
      if (isRunning()) {
         Collection<SsoDomain> removedDomains = event.getRemovedSsoDomains();
         Collection<SsoDomain> modifiedDomains = event.getModifiedSsoDomains();
         _logger.warn(
            "Received a notification about SSO configuration changes: new domains: {}\nremoved domains: {}\nmodified domains: {}",
            event.getNewSsoDomains(),
            removedDomains,
            modifiedDomains);
         _stsClientsByDomain.invalidateAll(removedDomains);
         _stsClientsByDomain.invalidateAll(modifiedDomains);
      }
   }

   /**
    * The set ignores a listener already present, so adding one twice still gives one notification
    * per change.
    */
   @Override
   public void addStsIssuerCertificatesListener(StsIssuerCertificatesListener listener) {
      Validate.notNull(listener);
      _stsIssuerCertListeners.add(listener);
   }

   @Override
   public void removeStsIssuerCertificatesListener(StsIssuerCertificatesListener listener) {
      Validate.notNull(listener);
      _stsIssuerCertListeners.remove(listener);
   }

   /**
    * compareAndSet lets only the first call clear the cache and unregister from the locator; later
    * calls do nothing. Any exception during that work is reported as
    * FailedToCloseServiceException.
    */
   @Override
   public void close() throws FailedToCloseServiceException {
      try {
         if (_isRunning.compareAndSet(true, false)) {
            _stsClientsByDomain.invalidateAll();
            _ssoServiceLocator.removeSsoConfigurationListener(this);
            _logger.info("Closed {}", this);
         }
      } catch (Exception e) {
         throw new FailedToCloseServiceException("Failed to close " + this.getClass().getName(), e);
      }
   }

   /**
    * Loads the client on a cache miss; used by every public operation that needs a client.
    */
   @Nonnull
   private StsClient getStsClient(@Nonnull SsoDomain stsSsoDomain)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      return doGetStsClient(stsSsoDomain, true);
   }

   /**
    * Never builds a client; returns null on a miss so refreshCerts can tell whether a client
    * already exists.
    */
   @Nullable
   private StsClient getStsClientIfPresent(@Nonnull SsoDomain stsSsoDomain)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      return doGetStsClient(stsSsoDomain, false);
   }

   /**
    * Checks the service is open, then returns the cached client; on a miss it either loads through
    * the cache, which runs buildStsClient, or returns null. Guava wraps loader exceptions, so the
    * cause chain is searched for SsoDomainNotFoundException to keep that type; everything else
    * becomes SsoServiceException. ServiceClosedException is thrown before the try and stays
    * unwrapped.
    */
   @Nullable
   private StsClient doGetStsClient(@Nonnull SsoDomain stsSsoDomain, boolean createIfMissingOrInvalid)
      throws SsoDomainNotFoundException,
             SsoServiceException {
      assertIsRunning();
      try {
         StsClient stsClient = _stsClientsByDomain.getIfPresent(stsSsoDomain);
         if (stsClient != null) {
            return stsClient;
         }
         if (createIfMissingOrInvalid) {
            return _stsClientsByDomain.get(stsSsoDomain);
         }
         return null;
      } catch (Exception e) {
         SsoDomainNotFoundException ssoDomainNotFoundException =
            (SsoDomainNotFoundException) ExceptionUtil.findCauseByClass(e, SsoDomainNotFoundException.class);
         String msg = "Failed to retrieve an STS client for SSO domain " + stsSsoDomain;
         if (ssoDomainNotFoundException != null) {
            throw new SsoDomainNotFoundException(msg, e);
         }
         throw new SsoServiceException(msg, e);
      }
   }

   private boolean isRunning() {
      return _isRunning.get();
   }

   /**
    * Throws ServiceClosedException after close; each client lookup in doGetStsClient starts here.
    */
   private void assertIsRunning() {
      if (!_isRunning.get()) {
         throw new ServiceClosedException("The service is closed");
      }
   }

   /**
    * @param ssoDomain
    *           The SSO domain.
    * @param src
    *           What for the SSO federation is retrieved (e.g. "authz")
    * @return the SSO federation of a domain.
    * @throws SsoDomainNotFoundException
    *            if there is no SSO configuration for the domain.
    */
   @Nonnull
   private SsoServicesFederationInternal getSsoFederationForDomain(@Nonnull SsoDomain ssoDomain,
                                                                   @Nonnull String src)
                                                                  throws SsoDomainNotFoundException {
      // The locator's configuration is read on every call, so the answer reflects the current
      // domain set rather than the cached clients.
      SsoServicesFederationInternal ssoFed = _ssoServiceLocator.getSsoConfiguration().get(ssoDomain);
      if (ssoFed == null) {
         throw new SsoDomainNotFoundException("No SSO configuration for domain " + ssoDomain + ". (" + src + ")");
      }
      return ssoFed;
   }

   /**
    * A convenience method for creation of {@link Client} instances.
    *
    * @param endpointInfo
    *           Endpoint information for the target server where {@link Client} instances will connected to.
    * @return a {@link Client} instance.
    */
   private Client buildSsoAdminServiceClient(@Nonnull SsoServiceEndpointInfo endpointInfo) {
      // Among the endpoint's URIs, the one suited to this service's node id is used.
      URI uri = endpointInfo.getMostSuitableUriForNodeId(_serviceConfiguration.getServiceNodeId());
      HttpConfiguration httpConf = HttpConfiguration.Factory.newInstance();
      httpConf.setMaxConnections(_maxConnections);
      httpConf.setDefaultMaxConnectionsPerRoute(_maxConnections);
      httpConf.setKeepAlivePeriod(_connectionKeepAlivePeriodMs);
      httpConf.setConnectTimeoutMs(_connectionTimeoutMs);
      httpConf.setTimeoutMs(_readTimeoutMs);
      httpConf.setTrustStore(_serviceConfiguration.getTrustStore());
      httpConf.setEnabledProtocols(_serviceConfiguration.getEnabledProtocols());
      // The CRL store is set only when one is configured; otherwise the HTTP configuration keeps
      // its own default.
      CertStore crlCertStoreOrNull = _serviceConfiguration.getCrlCertStore().orElse(null);
      if (crlCertStoreOrNull != null) {
         httpConf.setCrlCertStore(crlCertStoreOrNull);
      }
      HttpClientConfiguration httpClientConf = HttpClientConfiguration.Factory.newInstance();
      httpClientConf.setHttpConfiguration(httpConf);
      // The endpoint's VMODL version id must resolve in the SSO VMODL context under the sso
      // namespace, or IllegalStateException is thrown before any connection is made.
      String vmodlVersionId = endpointInfo.getVmodlVersionId();
      VmodlVersion vmodlVersion =
         _ssoVmodlContext.getVmodlVersionMap().findVersion("sso", vmodlVersionId, false);
      if (vmodlVersion == null) {
         throw new IllegalStateException("Can't find SSO VMODL version with id '" + vmodlVersionId + "'");
      }
      Class versionType = vmodlVersion.getVersionClass();
      return _vmomiClientFactory.createClient(uri, versionType, _ssoVmodlContext, httpClientConf);
   }

   /**
    * Builds a reference to the admin service's root object from the WSDL name of the
    * ServiceInstance type and the fixed id SsoAdminServiceInstance, then asks it for the service
    * content that references the other managed objects.
    */
   private ServiceContent retrieveSsoAdminServiceContent(@Nonnull Client vmomiClient) {
      VmodlType servInstIfaceVmodlType = _ssoVmodlContext.getVmodlTypeMap().getVmodlType(ServiceInstance.class);
      ManagedObjectReference ssoAdminServiceInstance =
         new ManagedObjectReference(
            servInstIfaceVmodlType.getWsdlName(),
            "SsoAdminServiceInstance");
      // Note that the following call might use the Thread Context ClassLoader (CCL); it is
      // restored to its original value in the finally block of the invoker method.
      ServiceInstance serviceInstance =
         VlsiUtil.createStub(
            vmomiClient,
            ServiceInstance.class,
            ssoAdminServiceInstance,
            SsoServiceImpl.class.getClassLoader());
      return serviceInstance.retrieveServiceContent();
   }

   /**
    * Assembles the SDK configuration for a domain: issuer certificates and clock tolerance come
    * from the admin service, TLS trust from the configured trust store and optional CRL store, and
    * the holder-of-key pair from whether a service account can be used on the STS endpoint. Any
    * failure, including a malformed endpoint URL, is wrapped in SsoServiceException.
    */
   private SecurityTokenServiceConfigWrapper buildSecurityTokenServiceConfig(@Nonnull SsoServicesFederationInternal ssoFed) {
      try {
         SsoAdminServiceConfiguration ssoAdminSvcConfig = retrieveSsoAdminSvcConfiguration(ssoFed);
         X509Certificate[] stsIssuersCertificates = ssoAdminSvcConfig.issuerCertificates;
         long clockToleranceInMillis = ssoAdminSvcConfig.clockToleranceInMillis;

         SsoServiceEndpointInfo stsEndpointInfo = ssoFed.getStsEndpointInfo();
         // If a service account can be used on the STS, an ephemeral key/cert pair is used as holder-of-key;
         // otherwise the solution key/cert.
         boolean usesServiceAccountHolderOfKeyConfig;
         PrivateKey privateKey;
         X509Certificate certificate;
         // When canUseServiceAccountOn returns true, the ephemeral pair is used and the flag set,
         // which later makes doAcquireToken request the default confirmation and service-principal
         // requests use account credentials; otherwise the solution key and certificate are used
         // and the flag is false.
         if (_svcAcctMgr.canUseServiceAccountOn(stsEndpointInfo)) {
            KeyCertificatePair ephemeralKeyCertPair =
               getOrCreateEphemeralKeyCertPair(clockToleranceInMillis);
            privateKey = ephemeralKeyCertPair.getKey();
            certificate = ephemeralKeyCertPair.getCertificate();
            usesServiceAccountHolderOfKeyConfig = true;
         } else {
            privateKey = _serviceConfiguration.getSolutionKey();
            certificate = _serviceConfiguration.getSolutionCertificate();
            usesServiceAccountHolderOfKeyConfig = false;
         }
         SecurityTokenServiceConfig.HolderOfKeyConfig stsHolderOfKeyConf =
            new SecurityTokenServiceConfig.HolderOfKeyConfig(privateKey, certificate, null);

         // The STS URL is chosen for this node in the same way as the admin-service URL.
         URI stsVmomiEndpointUri = stsEndpointInfo.getMostSuitableUriForNodeId(_serviceConfiguration.getServiceNodeId());

         KeyStore trustStore = _serviceConfiguration.getTrustStore();
         CertStore crlCertStore = _serviceConfiguration.getCrlCertStore().orElse(null);
         // Every certificate in the trust store becomes a trusted TLS certificate for the STS
         // connection, kept apart from the admin-service issuer certificates passed as the second
         // config argument.
         X509Certificate[] trustedCertificates =
            CertificateUtil
               .extractCertificates(trustStore)
               .toArray(CertificateUtil.EMPTY_X509_CERT_ARRAY);
         SecurityTokenServiceConfig.ConnectionConfig stsClientConnectionConfig =
            new SecurityTokenServiceConfig.ConnectionConfig(
               stsVmomiEndpointUri.toURL(),
               trustedCertificates,
               null,
               crlCertStore);

         // Tolerance is converted from milliseconds to whole seconds here, truncating any
         // remainder.
         SecurityTokenServiceConfig stsConfig =
            new SecurityTokenServiceConfig(
               stsClientConnectionConfig,
               stsIssuersCertificates,
               null,
               stsHolderOfKeyConf,
               TimeUnit.MILLISECONDS.toSeconds(clockToleranceInMillis));
         return new SecurityTokenServiceConfigWrapper(stsConfig, usesServiceAccountHolderOfKeyConfig);
      } catch (Exception e) {
         throw new SsoServiceException(
            "Failed to build a " + SecurityTokenServiceConfig.class.getSimpleName(),
            e);
      }
   }

   /**
    * Returns the cached ephemeral key/cert pair, or generates and caches a new one if there is none or its
    * certificate will expire soon. Uses double-checked locking on the volatile field _keyCertPair.
    */
   private KeyCertificatePair getOrCreateEphemeralKeyCertPair(long clockToleranceInMillis)
      throws CertificateException {
      // Fast path. If the ephemeral certificate is valid (i.e. not expired) and unlikely to expire soon, use it.
      KeyCertificatePair result = _keyCertPair;
      if ((result == null) || certificateWillExpireSoon(result.getCertificate(), clockToleranceInMillis)) {
         synchronized (_certMutex) {
            // Re-read under the lock: another thread may have stored a fresh pair while this one
            // waited, and generating again would replace it needlessly.
            result = _keyCertPair;

            // Check again after acquiring mutex
            if ((result == null) || certificateWillExpireSoon(result.getCertificate(), clockToleranceInMillis)) {
               _logger.info("Generating a new ephemeral key/cert pair");
               // Generate an ephemeral key and a cert with the specified lifetime.
               result =
                  _keyCertPairGenerator.generate(
                     EPHEMERAL_CERT_SUBJECT_NAME,
                     _ephemeralCertLifetimeMs,
                     ChronoUnit.MILLIS,
                     clockToleranceInMillis,
                     ChronoUnit.MILLIS);
               // The volatile write publishes the pair to other threads' fast path; clients
               // already built keep the key and certificate copied into their own holder-of-key
               // config.
               _keyCertPair = result;
            }
         }
      }
      return result;
   }

   /**
    * Adds the clock tolerance to the time left until notAfter and compares against the threshold.
    * Example: 40 days left, a 10-minute tolerance and a 30-day threshold give a delta of about 40
    * days, above the threshold, so the pair is kept; with 20 days left it is regenerated.
    */
   private boolean certificateWillExpireSoon(@Nonnull X509Certificate cert, long delayInMillis) {
      long now = _clock.millis();
      long delta = cert.getNotAfter().getTime() - now + delayInMillis;
      return delta <= _remainingEphemeralCertLifetimeThresholdMs;
   }

   /**
    * A convenience method for creation of {@link SecurityTokenServiceEx} instances.
    *
    * @param stsConfig
    *           The STS configuration.
    * @return a {@link SecurityTokenServiceEx} instance.
    */
   private SecurityTokenServiceEx buildSecurityTokenServiceEx(@Nonnull SecurityTokenServiceConfig stsConfig) {

      // Use this class's loader as the Thread Context ClassLoader during the call
      final Thread thread = Thread.currentThread();
      ClassLoader originalContextClassLoader = thread.getContextClassLoader();
      ClassLoader apiGwClassLoader = SsoServiceImpl.class.getClassLoader();
      thread.setContextClassLoader(apiGwClassLoader);

      try {
         // The factory runs with this class's loader as context loader, which the finally block
         // restores even if the factory throws.
         return _stsFactory.getSecurityTokenServiceEx(stsConfig);
      } finally {
         // Restore the original CCL
         thread.setContextClassLoader(originalContextClassLoader);
      }
   }

   /**
    * A loader for {@link StsClient} that is to be used from {@link LoadingCache#get(Object)}.
    */
   @Nonnull
   private StsClient buildStsClient(SsoDomain ssoDomain) {
      Validate.notNull(ssoDomain, "ssoDomain is null");
      Stopwatch stopwatch = Stopwatch.createStarted();
      try {
         // Reads the locator's current configuration, so a client rebuilt after eviction uses the
         // latest federation data; a domain absent there raises SsoDomainNotFoundException, which
         // doGetStsClient finds inside the cache's wrapped exception.
         SsoServicesFederationInternal ssoFed = _ssoServiceLocator.getSsoConfiguration().get(ssoDomain);
         if (ssoFed == null) {
            throw new SsoDomainNotFoundException("Can't find domain " + ssoDomain);
         }
         SecurityTokenServiceConfigWrapper stsConfig = buildSecurityTokenServiceConfig(ssoFed);
         SecurityTokenServiceEx sts = buildSecurityTokenServiceEx(stsConfig.stsConfig);
         // The wrapper's flag is copied into the client, where invokeRetriable and the token
         // methods read it.
         StsClient stsClient = new StsClient(sts, stsConfig, ssoFed);
         _logger.info(
            "Built an STS client for domain {} using STS {} in {} ms",
            ssoDomain,
            stsConfig.stsConfig.getConnectionConfig().getUrl(),
            stopwatch.elapsed(TimeUnit.MILLISECONDS));
         return stsClient;
      } catch (Exception e) {
         // Logs the elapsed time and rethrows unchanged. The body throws only unchecked
         // exceptions, so the rethrow needs no throws clause, and Guava does not keep the failure.
         _logger.error(
            "Failed to build an STS client for domain {} in {} ms",
            ssoDomain,
            stopwatch.elapsed(TimeUnit.MILLISECONDS));
         throw e;
      }
   }

   /**
    * Shorthand with no audience restriction and no advice.
    */
   @Nonnull
   private TokenSpec toTokenSpec(@Nonnull TokenSpec.Confirmation confirmation,
                                 @Nullable TokenProperties tokenProps,
                                 @Nullable SamlToken actAsToken,
                                 @Nullable String delegateTo) {
      return toTokenSpec(confirmation, tokenProps, actAsToken, delegateTo, null, null);
   }

   /**
    * Builds the SDK spec from the caller's properties, or from the configured default lifetime
    * with the renewable and delegable defaults when tokenProps is null. Confirmation and
    * delegation spec are set in both cases; audience and advice are set only when non-null, so
    * otherwise the builder's own defaults remain.
    */
   @Nonnull
   private TokenSpec toTokenSpec(@Nonnull TokenSpec.Confirmation confirmation,
                                 @Nullable TokenProperties tokenProps,
                                 @Nullable SamlToken actAsToken,
                                 @Nullable String delegateTo,
                                 @Nullable Set<String> audience,
                                 @Nullable List<Advice> advice) {
      TokenSpec.Builder tokenSpecBuilder;
      if (tokenProps != null) {
         boolean isDelegable = tokenProps.isDelegable();
         tokenSpecBuilder =
            new TokenSpec.Builder(tokenProps.getLifetimeSecs())
               .confirmation(confirmation)
               .renewable(tokenProps.isRenewable())
               .delegationSpec(newDelegationSpec(isDelegable, actAsToken, delegateTo));
      } else {
         // use default tokenProps
         long defaultSsoTokenLifetimeSecs = _serviceConfiguration.getInternalConfiguration().getDefaultSsoTokenLifetimeSecs();
         tokenSpecBuilder =
            new TokenSpec.Builder(defaultSsoTokenLifetimeSecs)
               .confirmation(confirmation)
               .renewable(DEFAULT_VALUE_FOR_RENEWABLE)
               .delegationSpec(newDelegationSpec(DEFAULT_VALUE_FOR_DELEGABLE, actAsToken, delegateTo));
      }
      if (audience != null) {
         tokenSpecBuilder.audienceRestriction(audience);
      }
      if (advice != null) {
         tokenSpecBuilder.advice(advice);
      }
      return tokenSpecBuilder.createTokenSpec();
   }

   /**
    * An act-as token takes precedence over a delegate name; with neither, the spec carries only
    * the delegable flag.
    */
   @Nonnull
   private TokenSpec.DelegationSpec newDelegationSpec(boolean isDelegable,
                                                      @Nullable SamlToken actAsToken,
                                                      @Nullable String delegateTo) {
      if (actAsToken != null) {
         return new TokenSpec.DelegationSpec(actAsToken, isDelegable);
      } else if (delegateTo != null) {
         return new TokenSpec.DelegationSpec(isDelegable, delegateTo);
      } else {
         return new TokenSpec.DelegationSpec(isDelegable);
      }
   }

   /**
    * Invokes the operation on the STS client of the domain. On a {@link MalformedTokenException} the issuer
    * certificates are refreshed and the operation is retried once. On an SSO internal error caused by an expired
    * ephemeral certificate, the STS client is recreated and the operation is retried once.
    */
   @Nonnull
   private <R> R invokeRetriable(@Nonnull SsoDomain ssoDomain,
                                 @Nonnull FunctionThatMayThrowSsoException<R> function)
      throws SsoDomainNotFoundException,
             MultiTokenNotSupportedException,
             SsoServiceException {
      // Each flag allows its recovery once per call, so a call makes at most three attempts: the
      // first, one after a certificate refresh and one after a client rebuild.
      boolean haveRefreshedStsCertificates = false;
      boolean haveRecreatedStsClient = false;
      for (;;) {
         // The client is fetched on each pass, so a retry after a certificate refresh sees the
         // cached client with its updated trusted roots; a lookup failure here is outside the try
         // and propagates unwrapped.
         StsClient stsClient = getStsClient(ssoDomain);
         try {
            try {
               return function.invokeOn(stsClient);
            } catch (MalformedTokenException e) {
               if (!haveRefreshedStsCertificates) {
                  haveRefreshedStsCertificates = true;
                  _logger.error("Will refresh the issuer certificates for domain {} due to:\n", ssoDomain, e);
                  // No continue is needed: leaving the catch ends this pass and the loop starts
                  // another.
                  refreshStsIssuersCertificates(ssoDomain);
                  _logger.info("Refreshed the issuer certificates. Will retry the operation");
               } else {
                  throw e;
               }
            } catch (com.vmware.vim.sso.client.exception.InternalError e) {
               if (!haveRecreatedStsClient) {
                  haveRecreatedStsClient = true;

                  // The rebuild happens only for a service-account client whose holder-of-key
                  // certificate has passed notAfter by the injected clock and whose subject
                  // contains the ephemeral name; any other internal error is rethrown at once and
                  // then wrapped.
                  if (stsClient.usesServiceAccountHolderOfKeyConfig) {
                     X509Certificate stsSvcCert =
                        stsClient.stsConfig.getHolderOfKeyConfig().getCertificate();

                     if ((stsSvcCert.getNotAfter().getTime() <= _clock.millis())
                          && stsSvcCert.getSubjectX500Principal()
                                       .getName()
                                       .contains(EPHEMERAL_CERT_SUBJECT_NAME)) {
                        _logger.warn(
                           "The ephemeral certificate of the STS client for URI {} in domain {} has expired. Will generate a new certificate.",
                           stsClient.stsConfig.getConnectionConfig().getUrl(),
                           ssoDomain);
                        // Invalidating first forces the lookup to rebuild the client through
                        // buildStsClient, which obtains the ephemeral pair from
                        // getOrCreateEphemeralKeyCertPair again.
                        _stsClientsByDomain.invalidate(ssoDomain);
                        try {
                           stsClient = getStsClient(ssoDomain);
                        } catch (SsoServiceException e1) {
                           // A failed rebuild keeps the internal error as a suppressed exception,
                           // so both causes appear in the stack trace.
                           e1.addSuppressed(e);
                           throw e1;
                        }
                        _logger.info( "Renewed the {} for {}. Will retry the operation",
                                      StsClient.class.getSimpleName(),
                                      stsClient.stsConfig.getConnectionConfig().getUrl());
                        // Back to the loop top, which reads the client from the cache again before
                        // the retry.
                        continue;
                     }
                  }
               }
               throw e;
            }
         } catch (Exception e) {
            // Every failure inside an attempt, including a second malformed-token or internal
            // error, leaves through wrap with the domain and STS URL in the message.
            throw wrap(
               e,
               "SSO invocation for domain " + ssoDomain + " to STS "
                 + stsClient.stsConfig.getConnectionConfig().getUrl() + " failed");
         }
      }
   }

   /**
    * Runs an SDK call with the SDK's own class loader as thread context loader and restores the
    * previous loader in finally. SDK runtime and checked exceptions pass through unchanged, so
    * invokeRetriable can react to specific types such as MalformedTokenException; any other
    * exception becomes SsoServiceException.
    */
   @Nullable
   private static <T> T invokeStsClient(@Nonnull SupplierThatMayThrowSsoException<T> supplierThatCallsAnSsoClientMethod)
               throws SsoException,
                      SsoRuntimeException,
                      SsoServiceException {
      // The SDK is called with the SDK's class loader as the Thread Context ClassLoader.
      Thread thread = Thread.currentThread();
      ClassLoader originalContextClassLoader = thread.getContextClassLoader();
      thread.setContextClassLoader(SecurityTokenServiceEx.class.getClassLoader());
      try {
         return supplierThatCallsAnSsoClientMethod.invoke();
      } catch (SsoRuntimeException e) {
         throw e;
      } catch (SsoException ssoException) {
         throw ssoException;
      } catch (Exception e) {
         // All other exceptions are generic.
         throw new SsoServiceException("Invocation of the SSO client failed", e);
      } finally {
         thread.setContextClassLoader(originalContextClassLoader);
      }
   }

   /**
    * The chosen exception is thrown inside, and the return type only lets callers write throw
    * wrap(...) to end a path. Domain-not-found and multi-token exceptions are rebuilt as their own
    * types with the new message, so callers matching on them still can.
    */
   @Nonnull
   private static SsoServiceException wrap(@Nonnull Exception e, @Nonnull String errorMsg) {
      if (e instanceof SsoDomainNotFoundException) {
         throw new SsoDomainNotFoundException(errorMsg, e);
      } else if (e instanceof MultiTokenNotSupportedException) {
         throw new MultiTokenNotSupportedException(errorMsg, e);
      } else {
         throw new SsoServiceException(errorMsg, e);
      }
   }

   /**
    * Work handed to invokeRetriable; it receives the client of the current attempt, so a retry
    * runs against a client with refreshed certificates or a rebuilt one.
    */
   @FunctionalInterface
   private interface FunctionThatMayThrowSsoException<R> {

      @Nonnull
      R invokeOn(@Nonnull StsClient stsClient)
         throws SsoException,
                SsoRuntimeException,
                SsoServiceException;

   }

   /**
    * The single SDK call that invokeStsClient runs under the SDK's class loader.
    */
   @FunctionalInterface
   private interface SupplierThatMayThrowSsoException<R> {

      @Nonnull
      R invoke()
         throws SsoException,
                SsoRuntimeException,
                SsoServiceException;

   }

   /**
    * Seam for creating the SDK's STS object from a configuration; the production implementation
    * delegates to DefaultSecurityTokenServiceFactory.
    */
   @VisibleForTesting
   interface SecurityTokenServiceFactory {

      @Nonnull
      SecurityTokenServiceEx getSecurityTokenServiceEx(@Nonnull SecurityTokenServiceConfig stsConfig);
   }

   @SuppressWarnings("synthetic-access")
   private static class RealSsoSecurityTokenServiceFactory implements SecurityTokenServiceFactory {

      /**
       * Holds no state, so one shared instance serves every service object.
       */
      public static final SsoServiceImpl.RealSsoSecurityTokenServiceFactory INSTANCE =
         new SsoServiceImpl.RealSsoSecurityTokenServiceFactory();

      @Override
      public SecurityTokenServiceEx getSecurityTokenServiceEx(SecurityTokenServiceConfig stsConfig) {
         return DefaultSecurityTokenServiceFactory.getSecurityTokenServiceEx(stsConfig);
      }
   }

   /**
    * Per-domain refresher whose input and value types are both Void: the computation runs for its
    * effects on the cached client's trusted roots and on listeners, not for a result.
    */
   private final class ConcurrentRecomputableStsCertificates extends ConcurrentRecomputableValue<Void, Void> {

      @Nonnull private final SsoDomain _ssoDomain;
      @Nonnull private final Executor _refreshTasksExecutor;

      public ConcurrentRecomputableStsCertificates(@Nonnull SsoDomain ssoDomain,
                                                   @Nonnull Executor refreshTasksExecutor,
                                                   @Nullable Void initialValue) {
         super(initialValue);
         _ssoDomain = ssoDomain;
         _refreshTasksExecutor = refreshTasksExecutor;
      }

      @Nonnull
      @Override
      protected CompletableFuture<Void> computeNewValueAsync(@Nullable Void input,
                                                             @Nullable Void previousResult,
                                                             @Nullable Throwable previousError) {
         // Ignores the input and the previous outcome and runs refreshCerts on the refresh
         // executor.
         return CompletableFuture.supplyAsync(this::refreshCerts, _refreshTasksExecutor);
      }

      /**
       * Without a cached client, building one fetches fresh issuer certificates anyway, so no
       * comparison is needed. With one, the admin service is asked again, and only a changed set
       * is written into the client's configuration and announced; a listener that throws is logged
       * and the remaining listeners are still called.
       */
      private Void refreshCerts() {
         StsClient svc = SsoServiceImpl.this.getStsClientIfPresent(_ssoDomain);
         _logger.info("Refreshing the STS issuer certificates for SSO domain {}", _ssoDomain);
         if (svc == null) {
            SsoServiceImpl.this.getStsClient(_ssoDomain);
         } else {
            SsoServicesFederationInternal ssoFed = SsoServiceImpl.this.getSsoFederationForDomain(_ssoDomain, "stsIssuersCerts");
            SsoAdminServiceConfiguration ssoAdminSvcConfig = SsoServiceImpl.this.retrieveSsoAdminSvcConfiguration(ssoFed);
            X509Certificate[] newStsIssuersCertificates = ssoAdminSvcConfig.issuerCertificates;

            if (!areCertsTheSame(newStsIssuersCertificates, svc.stsConfig.getTrustedRootCertificates())) {
               SsoServiceImpl.this.getStsClient(_ssoDomain).stsConfig.setTrustedRootCertificates(newStsIssuersCertificates);
               for (StsIssuerCertificatesListener listener : _stsIssuerCertListeners) {
                  try {
                     listener.onChangeOfIssuerCertificates(_ssoDomain, newStsIssuersCertificates);
                  } catch (Exception e) {
                     _logger.error(listener.getClass().getName() + " crashed", e);
                  }
               }
            }
         }
         return null;
      }

      /**
       * Compares as sets after a length check, so order does not matter; for example [A, B] and
       * [B, A] count as the same, while [A, B] and [A] differ on length.
       */
      private boolean areCertsTheSame(@Nonnull X509Certificate[] cert1Array, @Nonnull X509Certificate[] cert2Array) {
         if (cert1Array.length != cert2Array.length) {
            return false;
         }
         HashSet<X509Certificate> cert1Set = new HashSet<>(Arrays.asList(cert1Array));
         HashSet<X509Certificate> cert2Set = new HashSet<>(Arrays.asList(cert2Array));
         return cert2Set.equals(cert1Set);
      }

   }

   /**
    * Carries the SDK configuration together with the flag telling whether its holder-of-key pair
    * is the ephemeral service-account pair.
    */
   private static class SecurityTokenServiceConfigWrapper {

      @Nonnull
      private final SecurityTokenServiceConfig stsConfig;
      private final boolean usesServiceAccountHolderOfKeyConfig;

      SecurityTokenServiceConfigWrapper(@Nonnull SecurityTokenServiceConfig stsConfig,
                                        boolean usesServiceAccountHolderOfKeyConfig) {
         // Checked only when assertions are enabled.
         assert stsConfig != null;
         this.stsConfig = stsConfig;
         this.usesServiceAccountHolderOfKeyConfig = usesServiceAccountHolderOfKeyConfig;
      }

   }

   /**
    * Values read from the admin service; the tolerance is kept in milliseconds as received.
    */
   private static class SsoAdminServiceConfiguration {

      private final X509Certificate[] issuerCertificates;
      private final long clockToleranceInMillis;

      public SsoAdminServiceConfiguration(@Nonnull X509Certificate[] issuerCertificates, long clockToleranceInMillis) {
         this.issuerCertificates = issuerCertificates;
         this.clockToleranceInMillis = clockToleranceInMillis;
      }
   }

   /**
    * Cached per-domain bundle. Its fields are final, but stsConfig stays mutable: refreshCerts
    * replaces its trusted root certificates in place, so code holding this client sees new
    * certificates without a rebuild.
    */
   private static class StsClient {

      private final SecurityTokenServiceEx sts;
      private final SsoServicesFederation ssoFederation;
      private final SecurityTokenServiceConfig stsConfig;
      private final boolean usesServiceAccountHolderOfKeyConfig;

      public StsClient(@Nonnull SecurityTokenServiceEx sts,
                       @Nonnull SecurityTokenServiceConfigWrapper stsConfigWrapper,
                       @Nonnull SsoServicesFederation ssoFederation) {
         this.sts = sts;
         this.ssoFederation = ssoFederation;
         this.stsConfig = stsConfigWrapper.stsConfig;
         this.usesServiceAccountHolderOfKeyConfig = stsConfigWrapper.usesServiceAccountHolderOfKeyConfig;
      }

   }

}
