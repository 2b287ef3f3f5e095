package com.vmware.vcenter.apigw.sso.tokenmgmt.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.api.sso.MultiTokenNotSupportedException;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.SsoServicesFederation;
import com.vmware.vcenter.apigw.api.sso.TokenProperties;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenAcquisitionResult;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vcenter.apigw.exception.ServiceClosedException;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.sso.SsoConfigurationEvent;
import com.vmware.vcenter.apigw.sso.SsoConfigurationListener;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.impl.SsoServiceLocatorInternal;
import com.vmware.vcenter.apigw.sso.tokenmgmt.CloseableTokenProvider;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.InvalidSignatureException;
import com.vmware.vim.sso.client.exception.InvalidTokenRequestException;
import com.vmware.vim.sso.client.exception.MalformedTokenException;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;
import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A token provider with all-async logic.
 */
public class AsyncTokenProvider implements CloseableTokenProvider, SsoConfigurationListener {
   private static final Logger _logger =
         LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   public static final long REMAINING_TOKEN_LIFETIME_THRESHOLD_MS =
         TimeUnit.MINUTES.toMillis(2l);

   private static final long TOKEN_ACQUISITION_THRESHOLD_NANOS =
         TimeUnit.SECONDS.toNanos(5);

   @Nonnull
   private final SsoServiceLocatorInternal _ssoServiceLocator;

   @Nonnull
   private final SsoService _ssoService;

   @Nonnull
   private final SsoDomainManager _ssoDomainMgr;

   @Nonnull
   private final ServicePrincipal _apiGwServicePrincipal;

   @Nullable
   private final TokenProperties _tokenProperties;

   private final boolean _eagerForeignTokenAcq;

   private final boolean _enforceMultiTokenMode;

   @Nonnull
   private final ExecutorService _tokenAcqExecutor;

   @Nonnull
   private final ScheduledExecutorService _tokenRenewalExecutor;

   private final long _tokenAcquisitionTimeoutMs;

   @Nonnull
   private final ConcurrentMap<SsoDomain, TokenAcquisitionUnit> _tokenAcqUnitsBySsoDomain =
         new ConcurrentHashMap<>();

   @Nonnull
   private final AtomicBoolean _isRunning;

   private final ApiGwMdc _mdc;

   /**
    * Main c-tor
    */
   public AsyncTokenProvider(@Nonnull SsoServiceLocatorInternal ssoServiceLocator,
         @Nonnull SsoService ssoService,
         @Nonnull SsoDomainManager ssoDomainMgr,
         @Nonnull ServicePrincipal apiGwServicePrincipal,
         @WillNotClose @Nonnull ExecutorService tokenAcquisitionExecutor,
         long tokenAcquisitionTimeout,
         @Nullable TimeUnit timeUnitForTokenAcquisitionTimeout,
         @WillNotClose @Nonnull ScheduledExecutorService tokenRenewalExecutor,
         @Nonnull SamlToken actAsToken,
         @Nonnull SsoDomain actAsTokenSsoDomain,
         @Nullable TokenProperties tokenProperties,
         boolean enforceMultiTokenMode,
         boolean eagerForeignTokenAcquisition) {
      Validate.notNull(ssoServiceLocator);
      Validate.notNull(ssoService);
      Validate.notNull(ssoDomainMgr);
      Validate.notNull(apiGwServicePrincipal);
      Validate.notNull(tokenAcquisitionExecutor);
      Validate.notNull(tokenRenewalExecutor);
      Validate.notNull(actAsToken);
      Validate.notNull(actAsTokenSsoDomain);

      _ssoServiceLocator = ssoServiceLocator;
      _ssoService = ssoService;
      _ssoDomainMgr = ssoDomainMgr;
      _apiGwServicePrincipal = apiGwServicePrincipal;
      _tokenAcqExecutor = tokenAcquisitionExecutor;
      _tokenRenewalExecutor = tokenRenewalExecutor;
      _enforceMultiTokenMode = enforceMultiTokenMode;
      _eagerForeignTokenAcq = eagerForeignTokenAcquisition;
      _mdc = ApiGwMdc.getThreadMdc();

      // A timeout of zero or less stores -1, and the synchronous lookup then waits without limit.
      if (tokenAcquisitionTimeout <= 0) {
         _tokenAcquisitionTimeoutMs = -1;
      } else {
         Validate.notNull(timeUnitForTokenAcquisitionTimeout,
               "When the token acquisition timeout is positive, a time unit must be provided");
         _tokenAcquisitionTimeoutMs =
               timeUnitForTokenAcquisitionTimeout.toMillis(tokenAcquisitionTimeout);
      }

      _isRunning = new AtomicBoolean(true);

      TokenProperties effectiveTokenProperties;
      if (tokenProperties != null) {
         effectiveTokenProperties = tokenProperties;
      } else {
         effectiveTokenProperties = TokenProperties.DEFAULT_TOKEN_PROPERTIES;
      }

      // A non-renewable Act-As token clears only the renewable flag; lifetime and delegability are
      // copied unchanged.
      if (!actAsToken.isRenewable() && effectiveTokenProperties.isRenewable()) {
         // Act-As token can't be renewed, so the renewable flag should be cleared from
         // the properties. Otherwise, the derived tokens will be renewable, too.
         _logger.warn("The Act-As token {} is non-renewable! "
               + "This means that the delegated tokens, which API GW will acquire "
               + "for its own use, won't be renewable either. So, "
               + "when they expire, API GW won't be able to authenticate to any services. "
               + "(Usually, the Act-As token is the token with which a client has "
               + "authenticated to the API GW. "
               + "Token's subject: {}. Issued by domain: {})",
               actAsToken.getId(), actAsToken.getSubject(), actAsTokenSsoDomain);
         boolean derivedTokenDelegability = effectiveTokenProperties.isDelegable();
         // The derived token becomes non-renewable
         boolean derivedTokenRenewability = false;
         long derivedTokenLifetimeSecs = effectiveTokenProperties.getLifetimeSecs();
         effectiveTokenProperties =
               new TokenProperties(derivedTokenLifetimeSecs, derivedTokenDelegability,
                     derivedTokenRenewability);
      }
      _tokenProperties = effectiveTokenProperties;

      // Will asynchronously acquire the local delegated token
      TokenAcquisitionUnit locTokenAcquisitionUnit =
            createAndRegisterLocalTokenAcquisitionUnit(actAsToken, actAsTokenSsoDomain);

      SsoServicesFederation actAsTokenSsoFed =
            _ssoServiceLocator.getSsoConfiguration().get(actAsTokenSsoDomain);

      if (actAsTokenSsoFed == null) {
         throw new SsoDomainNotFoundException("Can't find SSO configuration for domain "
               + actAsTokenSsoDomain);
      }

      if (_eagerForeignTokenAcq) {
         // Will asynchronously acquire the derived tokens
         acquireDelegatedTokensForAllForeignDomains(actAsToken, actAsTokenSsoFed,
               locTokenAcquisitionUnit);
      }

      // The listener is registered last, so no configuration event can reach a partly built
      // instance.
      _ssoServiceLocator.addSsoConfigurationListener(this);
   }

   /**
    * @return true if the provider is still running, i.e. New token acquisitions can be scheduled.
    */
   private boolean isRunning() {
      return _isRunning.get();
   }

   /**
    * Throws {@link ServiceClosedException} if {@link #isRunning()} is false.
    */
   private void assertIsRunning() {
      if (!_isRunning.get()) {
         throw newServiceClosedException();
      }
   }

   /**
    * Synchronously get a token issued by an SSO domain.
    *
    * @throws ServiceClosedException If the {@link #close()} method has been called.
    */
   @Override
   @Nonnull
   public SamlTokenEx getSamlToken(@Nonnull SsoDomain ssoDomain)
         throws TokenException {
      assertIsRunning();

      return doGetSamlToken(ssoDomain);
   }

   @Nonnull
   private SamlTokenEx doGetSamlToken(@Nonnull SsoDomain ssoDomain)
         throws TokenException {
      Future<SamlTokenEx> tokenFuture = getFutureForSsoDomain(ssoDomain);

      try {
         SamlTokenEx tokenEx;

         // A non-positive timeout blocks until the future completes.
         if (_tokenAcquisitionTimeoutMs <= 0) {
            tokenEx = tokenFuture.get();
         } else {
            tokenEx = tokenFuture.get(_tokenAcquisitionTimeoutMs, TimeUnit.MILLISECONDS);
         }

         return tokenEx;
      } catch (TokenException e) {
         throw e;
      } catch (Exception e) {
         Throwable realE = ExceptionUtil.unwrap(e);
         throw new TokenException("Failed to retrieve token for SSO domain " + ssoDomain, realE);
      }
   }

   @Override
   @Nonnull
   public CompletableFuture<SamlTokenEx> getSamlTokenAsync(@Nonnull SsoDomain ssoDomain)
         throws SsoServiceException, SsoDomainNotFoundException {
      assertIsRunning();

      return getFutureForSsoDomain(ssoDomain);
   }

   @Nonnull
   private CompletableFuture<SamlTokenEx> getFutureForSsoDomain(@Nonnull SsoDomain ssoDomain)
         throws SsoServiceException, SsoDomainNotFoundException {
      Validate.notNull(ssoDomain);

      TokenAcquisitionUnit tokenAcqUnit = _tokenAcqUnitsBySsoDomain.get(ssoDomain);

      // No unit for a domain means either lazy acquisition was never started or the configuration
      // changed since the last event.
      if (tokenAcqUnit == null) {
         SsoDomain localSsoDomain = _ssoDomainMgr.getLocalSsoDomain();

         // The local unit is registered in the constructor and is never removed by an event, so a
         // missing local entry is an error and no retry is made.
         if (localSsoDomain.equals(ssoDomain)) {
            // This should never happen.
            throw new SsoDomainNotFoundException("There's no available token for domain "
                  + ssoDomain);
         }

         if (!_eagerForeignTokenAcq) {
            // The SSO configuration may have changed and thus it might be possible to
            // acquire a delegated token for the domain, but the corresponding token acquisition
            // unit hasn't been created.
            // Will check the SSO config and eagerly attempt the derived-token acquisition.

            SsoServicesFederation targetSsoFed =
                  _ssoServiceLocator.getSsoConfiguration().get(ssoDomain);

            if (targetSsoFed != null) {
               SsoServicesFederation localDomainSsoFed =
                     _ssoServiceLocator.getSsoConfiguration().get(localSsoDomain);

               TokenAcquisitionUnit locTokenAcqUnit =
                     _tokenAcqUnitsBySsoDomain.get(localSsoDomain);

               // Don't race with the SSO configuration processing ...

               CompletableFuture<TokenAcquisitionUnit> futureForForeignToken;

               // The lock serialises this path with onSsoConfigurationChanged, which registers
               // units for the same domains.
               synchronized (this) {
                  futureForForeignToken =
                        createAndRegisterForeignTokenAcquisitionUnitWithLocalActAsToken(
                              targetSsoFed,
                              localDomainSsoFed,
                              locTokenAcqUnit);
               }

               return futureForForeignToken
                           .thenCompose(foreignTokenAcquisitionUnit ->
                                 foreignTokenAcquisitionUnit.tokenFuture);
            }
         }

         // Refresh the SSO configuration asynchronously and look up the unit again afterwards
         CompletableFuture<?> refreshFuture =
               CompletableFuture.runAsync(() -> _ssoServiceLocator.refresh(null),
                     _tokenAcqExecutor);

         return refreshFuture
               .thenCompose(res -> {
                  TokenAcquisitionUnit newTokenAcqUnit = _tokenAcqUnitsBySsoDomain.get(ssoDomain);
                  if (newTokenAcqUnit == null) {
                     throw new SsoDomainNotFoundException("There's no available token for domain "
                           + ssoDomain);
                  }
                  return newTokenAcqUnit.tokenFuture;
               });
      } else {
         return tokenAcqUnit.tokenFuture;
      }
   }

   /**
    * {@inheritDoc}
    * <p>
    * The method blocks until the tokens are ready.
    * </p>
    */
   @Override
   public Collection<TokenAcquisitionResult> getAllTokens() {
      // Each future is awaited in turn, so this call blocks until every unit finishes; a failure
      // is recorded in the result instead of being thrown.
      List<TokenAcquisitionResult> tokenResults = new ArrayList<>(_tokenAcqUnitsBySsoDomain.size());

      for (Map.Entry<SsoDomain, TokenAcquisitionUnit> entry : _tokenAcqUnitsBySsoDomain.entrySet()) {
         SsoDomain issuerDomain = entry.getKey();
         TokenAcquisitionUnit tokenAcqUnit = entry.getValue();

         try {
            SamlTokenEx tokenEx = tokenAcqUnit.tokenFuture.get();
            tokenResults.add(new TokenAcquisitionResult(issuerDomain, tokenEx, null));
         } catch (Exception acquisitionError) {
            tokenResults.add(new TokenAcquisitionResult(issuerDomain, null, acquisitionError));
         }
      }
      return tokenResults;
   }

   /**
    * All-async version of {@link #getAllTokens()}.
    */
   public CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync() {
      CompletableFuture<Collection<TokenAcquisitionResult>> combinedTokenFuture =
            new CompletableFuture<>();

      try {
         ArrayList<TokenAcquisitionResult> tokenResults =
               new ArrayList<>(_tokenAcqUnitsBySsoDomain.size());

         // The entries are copied first, so the count of pending callbacks matches what is
         // iterated even when the map changes meanwhile.
         Set<Map.Entry<SsoDomain, TokenAcquisitionUnit>> tokenEntries =
               new HashSet<>(_tokenAcqUnitsBySsoDomain.entrySet());
         AtomicInteger numsTokenLeft = new AtomicInteger(tokenEntries.size());

         // Without any entries no callback would ever complete the combined future
         if (tokenEntries.isEmpty()) {
            combinedTokenFuture.complete(tokenResults);
         }

         tokenEntries.forEach(entry -> {
            SsoDomain issuerDomain = entry.getKey();
            TokenAcquisitionUnit tokenAcqUnit = entry.getValue();

            tokenAcqUnit.tokenFuture
                  .whenComplete((tokenEx, tokenAcquisitionError) -> {
                     try {
                        // Callbacks can run on several threads at once, so appends to the plain
                        // ArrayList are serialised on the list.
                        synchronized (tokenResults) {
                           if (tokenAcquisitionError == null) {
                              tokenResults
                                    .add(new TokenAcquisitionResult(issuerDomain, tokenEx, null));
                           } else {
                              tokenResults
                                    .add(new TokenAcquisitionResult(issuerDomain, null,
                                          tokenAcquisitionError));
                           }
                        }
                     } finally {
                        // The last callback to finish completes the combined future.
                        if (numsTokenLeft.decrementAndGet() <= 0) {
                           combinedTokenFuture.complete(tokenResults);
                        }
                     }
                  });
         });
      } catch (Exception e) {
         _logger.error("Failed to get all tokens asynchronously", e);
         combinedTokenFuture.completeExceptionally(e);
      }
      return combinedTokenFuture;
   }

   /**
    * For the given Act-As token, acquire a delegated token for the local domain.
    */
   @Nonnull
   private TokenAcquisitionUnit createAndRegisterLocalTokenAcquisitionUnit(
         @Nonnull SamlToken actAsToken,
         @Nonnull SsoDomain actAsTokenSsoDomain) {
      SsoDomain localSsoDomain = _ssoDomainMgr.getLocalSsoDomain();

      CompletableFuture<SamlTokenEx> apiGwSvcPrinTokenFuture =
            _apiGwServicePrincipal.getTokenForLocalDomainAsync();

      // The local token will be asynchronously acquired later,
      // so defer its completion and expose a "cancellable" completable future
      // which gets completed when the acquisition is done.
      ConcurrencyUtil.CancellableCompletableFuture<SamlTokenEx> locTokenFuture =
            new ConcurrencyUtil.CancellableCompletableFuture<>();

      TokenAcquisitionUnit locTokenAcqUnit =
            new TokenAcquisitionUnit(localSsoDomain, locTokenFuture);

      // There's certainly no running task acquiring a local delegated token
      // at the moment of the construction of this instance.
      // Thus, we don't need to cancel anything for this local acquisition (unlike the
      // acquisitions for delegated tokens issued for foreign domains).
      _tokenAcqUnitsBySsoDomain.put(localSsoDomain, locTokenAcqUnit);

      // It's in whenComplete() that a new "acquire token task" is created and scheduled
      apiGwSvcPrinTokenFuture
            .whenComplete((apiGwSvcPrinTokenEx, tokenAcquisitionError) -> {
               try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                  if (tokenAcquisitionError == null) {
                     Runnable acquireTask = new Runnable() {
                        @Override
                        public void run() {
                           try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                              try {
                                 SamlToken apiGwSvcPrinToken = apiGwSvcPrinTokenEx.getToken();
                                 SamlTokenEx locTokenEx =
                                       acquireLocalToken(localSsoDomain,
                                             apiGwSvcPrinToken,
                                             actAsTokenSsoDomain,
                                             actAsToken);
                                 scheduleTokenRenewal(locTokenAcqUnit, locTokenEx);
                                 locTokenFuture.complete(locTokenEx);
                              } catch (Throwable tokenAcqTaskError) {
                                 locTokenFuture.completeExceptionally(tokenAcqTaskError);
                              }
                           }
                        }

                        /**
                         * Overridden for purposes of logging/debugging
                         */
                        @Override
                        public String toString() {
                           return "Acquire local token";
                        }
                     };

                     try {
                        Future<?> tokenAcquisitionFuture =
                              _tokenAcqExecutor.submit(acquireTask);
                        // Keeping the submitted task allows cancel() to interrupt a running
                        // acquisition.
                        locTokenFuture.setFutureToCancel(tokenAcquisitionFuture);
                     } catch (Exception submitError) {
                        _logger.error("Failed to submit a task: {}", acquireTask.toString(),
                              submitError);
                        locTokenFuture.completeExceptionally(submitError);
                     }
                  } else {
                     locTokenFuture.completeExceptionally(tokenAcquisitionError);
                  }
               }
            });

      return locTokenAcqUnit;
   }

   /**
    * Acquire a delegated token for the local domain
    */
   @Nonnull
   private SamlTokenEx acquireLocalToken(@Nonnull SsoDomain localSsoDomain,
         @Nonnull SamlToken hokTokenForLocalDomain,
         @Nonnull SsoDomain actAsTokenSsoDomain,
         @Nonnull SamlToken actAsToken)
         throws TokenException {
      try {
         return acquireDelegatedTokenFromSso(localSsoDomain, localSsoDomain,
               hokTokenForLocalDomain,
               actAsTokenSsoDomain, actAsToken);
      } catch (TokenException e) {
         // In case of a token acquisition failure, perhaps the STS issuer certs are stale.
         if (ExceptionUtil.isCausedByAnyOf(e,
               AuthenticationFailedException.class,
               MalformedTokenException.class,
               InvalidSignatureException.class,
               InvalidTokenRequestException.class)) {
            _logger.warn("The acquisition of a delegated token for the local SSO domain failed "
                  + "with {}. Will refresh the STS issuer certs and will retry the acquisition.",
                  e.toString());

            _ssoService.refreshStsIssuersCertificates(localSsoDomain);

            // Retry with the current service principal token
            return acquireDelegatedTokenFromSso(localSsoDomain, localSsoDomain,
                  _apiGwServicePrincipal.getTokenForLocalDomain().getToken(),
                  actAsTokenSsoDomain, actAsToken);
         } else {
            throw e;
         }
      }
   }

   /**
    * Acquire token for all the foreign domains using the same Act-As token
    */
   private void acquireDelegatedTokensForAllForeignDomains(@Nonnull SamlToken actAsToken,
         @Nonnull SsoServicesFederation actAsTokenSsoFed,
         @Nonnull TokenAcquisitionUnit locTokenAcqUnit)
         throws TokenException {
      assert actAsToken != null;
      assert actAsTokenSsoFed != null;
      assert locTokenAcqUnit != null;

      SsoDomain localDomain = _ssoDomainMgr.getLocalSsoDomain();
      Map<SsoDomain, ? extends SsoServicesFederation> ssoConfig =
            _ssoServiceLocator.getSsoConfiguration();

      SsoServicesFederation locSsoFed = ssoConfig.get(localDomain);
      if (locSsoFed == null) {
         throw new IllegalStateException("Missing SSO federation for the local domain");
      }

      for (Map.Entry<SsoDomain, ? extends SsoServicesFederation> ssoFedEntry : ssoConfig.entrySet()) {
         SsoDomain targetSsoDomain = ssoFedEntry.getKey();

         // The local domain will not be used for any acq.
         if (localDomain.equals(targetSsoDomain)) {
            continue;
         }

         // Skip already existing acq. units. For example, there's no need to acquire
         // a duplicate token for domain x if another domain already acquires a token for x.
         if (_tokenAcqUnitsBySsoDomain.containsKey(targetSsoDomain)) {
            continue;
         }

         // Create an acq. unit and schedule acquisition of the token.
         createAndRegisterForeignTokenAcquisitionUnit(locSsoFed, locTokenAcqUnit,
               ssoFedEntry.getValue(), actAsToken, actAsTokenSsoFed);
      }
   }

   /**
    * Creates an instance of {@link TokenAcquisitionUnit} for an issuer domain.
    * Creating an acquisition unit invokes asynchronously the task which will acquire a token.
    *
    * @param ssoFedToBaseActingTokenFrom The SSO federation of a domain from which the base acting
    *           token will be used to issue the derived token
    * @param baseActingTokenAcqUnit An acquisition unit that will be used to get the base token
    *           used for the token acquisition
    * @param ssoFedToAcquireTokenFor The SSO federation whose domain will be the issuer of the
    *           acquired token
    * @param actAsToken The HoK/Bearer token to be placed in the ActAs element
    * @param actAsTokenSsoFed SSO federation of the Act-As token
    * @return An acquisition unit related to the issuer domain
    */
   @Nonnull
   private TokenAcquisitionUnit createAndRegisterForeignTokenAcquisitionUnit(
         @Nonnull SsoServicesFederation ssoFedToBaseActingTokenFrom,
         @Nonnull TokenAcquisitionUnit baseActingTokenAcqUnit,
         @Nonnull SsoServicesFederation ssoFedToAcquireTokenFor,
         @Nonnull SamlToken actAsToken,
         @Nonnull SsoServicesFederation actAsTokenSsoFed) {
      SsoDomain foreignIssuerDomain = ssoFedToAcquireTokenFor.getSsoDomain();

      TokenAcquisitionUnit tokenAcqUnit;

      if (isMultiTokenSupported(ssoFedToAcquireTokenFor, ssoFedToBaseActingTokenFrom,
            actAsTokenSsoFed)) {
         SsoDomain actAsTokenSsoDomain = actAsTokenSsoFed.getSsoDomain();

         ConcurrencyUtil.CancellableCompletableFuture<SamlTokenEx> tokenFuture =
               new ConcurrencyUtil.CancellableCompletableFuture<>();
         tokenAcqUnit = new TokenAcquisitionUnit(foreignIssuerDomain, tokenFuture);

         TokenAcquisitionUnit oldTokenAcqUnit =
               _tokenAcqUnitsBySsoDomain.put(foreignIssuerDomain, tokenAcqUnit);

         // A unit being replaced is cancelled, unless it is the shared base unit, but its future
         // stays alive: it is completed below with the same result as the new unit, so callers
         // already waiting on it still get an answer.
         if (oldTokenAcqUnit != null && oldTokenAcqUnit != baseActingTokenAcqUnit) {
            // Cancel the old token acquisition and renewal tasks (even though they may have been
            // completed)

            Future<?> oldRenewalTaskFuture = oldTokenAcqUnit.tokenRenewalFutureRef.get();
            if (oldRenewalTaskFuture != null) {
               oldRenewalTaskFuture.cancel(true);
            }

            Future<?> futureToCancel = oldTokenAcqUnit.tokenFuture.getFutureToCancel();
            if (futureToCancel != null) {
               futureToCancel.cancel(true);
            }
         }

         baseActingTokenAcqUnit.tokenFuture
               .whenComplete((baseActingTokenEx, acqError) -> {
                  if (acqError == null) {
                     Runnable acquireTask = new Runnable() {
                        @Override
                        public void run() {
                           try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                              SsoDomain baseActingTokenIssuerDomain =
                                    baseActingTokenEx.getIssuerSsoDomain();
                              SamlToken baseActingToken = baseActingTokenEx.getToken();
                              try {
                                 SamlTokenEx acquiredTokenEx =
                                       acquireDelegatedTokenFromSso(foreignIssuerDomain,
                                             baseActingTokenIssuerDomain,
                                             baseActingToken,
                                             actAsTokenSsoDomain,
                                             actAsToken);

                                 scheduleTokenRenewal(tokenAcqUnit, acquiredTokenEx);
                                 tokenFuture.complete(acquiredTokenEx);

                                 if (oldTokenAcqUnit != null) {
                                    oldTokenAcqUnit.tokenFuture.complete(acquiredTokenEx);
                                 }
                              } catch (Throwable tokenAcqError) {
                                 // Without multi-token support the foreign domain falls back to
                                 // the base acting token, and its entry is mapped to the base
                                 // unit.
                                 if (ExceptionUtil.isCausedBy(tokenAcqError,
                                       MultiTokenNotSupportedException.class)) {
                                    // No multi-token support for the foreign domain:
                                    // use the base acting token for that domain instead.

                                    _tokenAcqUnitsBySsoDomain
                                          .put(foreignIssuerDomain, baseActingTokenAcqUnit);

                                    tokenFuture
                                          .complete(baseActingTokenEx);

                                    if (oldTokenAcqUnit != null) {
                                       oldTokenAcqUnit.tokenFuture
                                             .complete(baseActingTokenEx);
                                    }

                                    _logger.error("Failed to acquire a derived token "
                                          + "for domain {}. Instead, will use "
                                          + "the token from domain {}",
                                          foreignIssuerDomain, baseActingTokenIssuerDomain,
                                          tokenAcqError);
                                 } else {
                                    TokenException exceptionToSet =
                                          new TokenException("Failed to acquire token for domain "
                                                + foreignIssuerDomain,
                                                tokenAcqError);
                                    tokenFuture.completeExceptionally(exceptionToSet);

                                    if (oldTokenAcqUnit != null) {
                                       oldTokenAcqUnit.tokenFuture
                                             .completeExceptionally(exceptionToSet);
                                    }
                                 }
                              }
                           }
                        }

                        /**
                         * Overridden for purposes of logging/debugging
                         */
                        @Override
                        public String toString() {
                           return "Acquire token for domain " + foreignIssuerDomain;
                        }
                     };

                     try {
                        Future<?> tokenAcquisitionFuture =
                              _tokenAcqExecutor.submit(acquireTask);
                        tokenFuture.setFutureToCancel(tokenAcquisitionFuture);
                     } catch (Exception e) {
                        _logger.error("Failed to submit a task: {}", acquireTask.toString(), e);
                        tokenFuture.completeExceptionally(e);
                        if (oldTokenAcqUnit != null) {
                           oldTokenAcqUnit.tokenFuture.completeExceptionally(e);
                        }
                     }
                  } else {
                     tokenFuture.completeExceptionally(acqError);
                     if (oldTokenAcqUnit != null) {
                        oldTokenAcqUnit.tokenFuture.completeExceptionally(acqError);
                     }
                  }
               });
      } else {
         // API GW uses the same token for all domains then

         _logger.warn("There's no multi-token support between SSO domain {} ({}) "
               + " and SSO domain {} ({}), so the token for the former domain will "
               + " be used for authentication to services in the latter domain. "
               + " actAs: {} ({})",
               ssoFedToBaseActingTokenFrom.getSsoDomain(),
               ssoFedToBaseActingTokenFrom.hasMultiTokenSupport(),
               foreignIssuerDomain,
               ssoFedToAcquireTokenFor.hasMultiTokenSupport(),
               actAsTokenSsoFed.getSsoDomain(),
               actAsTokenSsoFed.hasMultiTokenSupport());

         // Use the same local token to access services in all domains
         _tokenAcqUnitsBySsoDomain.put(foreignIssuerDomain, baseActingTokenAcqUnit);

         tokenAcqUnit = baseActingTokenAcqUnit;
      }
      return tokenAcqUnit;
   }

   @GuardedBy("this")
   private CompletableFuture<TokenAcquisitionUnit>
   createAndRegisterForeignTokenAcquisitionUnitWithLocalActAsToken(
         @Nonnull final SsoServicesFederation ssoFedWhoseTokenToReplace,
         @Nonnull final SsoServicesFederation locDomainSsoFed,
         @Nonnull final TokenAcquisitionUnit locTokenAcquisitionUnit) {
      SsoDomain ssoDomain = ssoFedWhoseTokenToReplace.getSsoDomain();

      // The current unit for the domain, if any and unless it is the shared local unit, is
      // canceled once the new one is registered
      TokenAcquisitionUnit oldTokenAcquisitionUnit = _tokenAcqUnitsBySsoDomain.get(ssoDomain);

      CompletableFuture<TokenAcquisitionUnit> newTokenAcqUnitFuture;

      // A local token that is already available lets the new unit be built and registered at once;
      // otherwise registration waits for the local future.
      if (locTokenAcquisitionUnit.tokenFuture.isDone()
            && !locTokenAcquisitionUnit.tokenFuture.isCompletedExceptionally()) {
         TokenAcquisitionUnit newTokenAcqUnit =
               createAndRegisterForeignTokenAcquisitionUnit(locDomainSsoFed,
                     locTokenAcquisitionUnit,
                     ssoFedWhoseTokenToReplace,
                     locTokenAcquisitionUnit.tokenFuture.getNow(null).getToken(),
                     locDomainSsoFed);
         repointAllDependentDomainsTo(newTokenAcqUnit);
         newTokenAcqUnitFuture = CompletableFuture.completedFuture(newTokenAcqUnit);
      } else {
         newTokenAcqUnitFuture = new CompletableFuture<>();

         // In this case, the new token acquisition unit can be registered
         // only after the completion (either normal or exceptional) of the local token future,
         // because the acquisition of the delegated tokens to be based on the local token
         // implies presence of a local token object.

         locTokenAcquisitionUnit.tokenFuture
               .whenCompleteAsync((localDomainTokenEx, acqError) -> {
                  if (acqError == null) {
                     try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
                        try {
                           SamlToken locToken = localDomainTokenEx.getToken();

                           synchronized (this) {
                              TokenAcquisitionUnit newTokenAcqUnit =
                                    createAndRegisterForeignTokenAcquisitionUnit(locDomainSsoFed,
                                          locTokenAcquisitionUnit,
                                          ssoFedWhoseTokenToReplace,
                                          locToken,
                                          locDomainSsoFed);
                              repointAllDependentDomainsTo(newTokenAcqUnit);
                              newTokenAcqUnitFuture.complete(newTokenAcqUnit);
                           }
                        } catch (Exception e) {
                           newTokenAcqUnitFuture.completeExceptionally(e);
                        }
                     }
                  } else {
                     newTokenAcqUnitFuture.completeExceptionally(acqError);
                  }
               }, _tokenAcqExecutor);
      }

      // The old unit is cancelled only after its replacement was arranged; for a pending local
      // token its entry stays in the map until the continuation replaces it.
      if (oldTokenAcquisitionUnit != null && oldTokenAcquisitionUnit != locTokenAcquisitionUnit) {
         // Cancel the old tasks that acquire a token for the given SSO domain
         _logger.warn("Canceling the old token acq task for domain {}", ssoDomain);
         oldTokenAcquisitionUnit.cancel();
      }

      return newTokenAcqUnitFuture;
   }

   @GuardedBy("this")
   private void repointAllDependentDomainsTo(@Nonnull final TokenAcquisitionUnit targetTokenAcqUnit) {
      // Update all token acq units
      _tokenAcqUnitsBySsoDomain.entrySet()
            .forEach(tokenAcqUnitEntry -> {
               TokenAcquisitionUnit tokenAcqUnit = tokenAcqUnitEntry.getValue();

               // The target unit itself is skipped, so that only other entries with the same
               // issuer are repointed.
               if (tokenAcqUnit == targetTokenAcqUnit) {
                  return;
               }

               // Every unit issued by the target's issuer domain, including an older unit for that
               // same domain, is swapped for the target unit.
               SsoDomain oldTokenIssuerDomain = targetTokenAcqUnit.issuerDomain;

               if (tokenAcqUnit.issuerDomain.equals(oldTokenIssuerDomain)) {
                  // Every domain using a token from the same issuer domain
                  // switches to the target unit.

                  SsoDomain targetDomain = tokenAcqUnitEntry.getKey();
                  _tokenAcqUnitsBySsoDomain.put(targetDomain, targetTokenAcqUnit);
                  _logger.info("Domain {} will use an updated token from domain {}",
                        targetDomain, targetTokenAcqUnit.issuerDomain);
               }
            });
   }

   /**
    * Possible cases and required actions when an event about change in SSO configuration is
    * received:
    * 1. Modified domain(s): re-acquire their tokens using the local token
    * 2. New domain(s) in the SSO config: acquire their tokens if eager token acq. is required
    * 3. Removed domain(s): drop their units and the units of the domains using their tokens
    * 4. A domain whose token couldn't be acquired: need to retry
    */
   @Override
   public void onSsoConfigurationChanged(@Nonnull SsoConfigurationEvent event) {
      try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
         // The running state is checked before and again inside the lock, since close() can run in
         // between.
         assertIsRunning();

         _logger.info("The SSO configuration has changed: {}", event);

         synchronized (this) {
            try {
               assertIsRunning();

               SsoDomain localSsoDomain = _ssoDomainMgr.getLocalSsoDomain();

               Map<SsoDomain, ? extends SsoServicesFederation> newSsoConfig =
                     _ssoServiceLocator.getSsoConfiguration();

               SsoServicesFederation locDomainSsoFed = newSsoConfig.get(localSsoDomain);
               TokenAcquisitionUnit locTokenAcqUnit = _tokenAcqUnitsBySsoDomain.get(localSsoDomain);

               // Create token acq units for "modified" domains, i.e. those domains
               // whose SSO configuration has changed.
               if (!event.getModifiedSsoDomains().isEmpty()) {
                  // The modified foreign domains are split by the multi-token support
                  // between them and the local domain.
                  List<SsoDomain> singleTokenSsoDomains = new ArrayList<>(3);
                  List<SsoDomain> multiTokenSsoDomains = new ArrayList<>(3);

                  event.getModifiedSsoDomains().forEach(modifiedSsoDomain -> {
                     if (modifiedSsoDomain.equals(localSsoDomain)) {
                        return;
                     }

                     SsoServicesFederation ssoFed = newSsoConfig.get(modifiedSsoDomain);
                     if (ssoFed == null) {
                        _logger.error("Can't find SSO fed for modified domain {}",
                              modifiedSsoDomain);
                        return;
                     }

                     boolean tokenToUseFromLocalDomain =
                           isMultiTokenSupported(ssoFed, locDomainSsoFed, locDomainSsoFed);

                     if (tokenToUseFromLocalDomain) {
                        multiTokenSsoDomains.add(modifiedSsoDomain);
                     } else {
                        singleTokenSsoDomains.add(modifiedSsoDomain);
                     }
                  });

                  if (!multiTokenSsoDomains.isEmpty()) {
                     createAndRegisterTokenAcquisitionUnitsForModifiedDomains(multiTokenSsoDomains,
                           newSsoConfig, locDomainSsoFed, locTokenAcqUnit);
                  }

                  if (!singleTokenSsoDomains.isEmpty()) {
                     createAndRegisterTokenAcquisitionUnitsForModifiedDomains(singleTokenSsoDomains,
                           newSsoConfig, locDomainSsoFed, locTokenAcqUnit);
                  }
               }

               // Create token acq. units for the "new" domains
               Collection<SsoDomain> newSsoDomains = event.getNewSsoDomains();

               if (_eagerForeignTokenAcq && !newSsoDomains.isEmpty()) {
                  for (SsoDomain newSsoDomain : newSsoDomains) {
                     if (newSsoDomain.equals(localSsoDomain)) {
                        continue;
                     }

                     SsoServicesFederation newDomainSsoFed = newSsoConfig.get(newSsoDomain);
                     if (newDomainSsoFed == null) {
                        _logger.error("Can't find SSO fed for new domain {}", newSsoDomain);
                        continue;
                     }

                     createAndRegisterForeignTokenAcquisitionUnitWithLocalActAsToken(
                           newDomainSsoFed,
                           locDomainSsoFed,
                           locTokenAcqUnit);
                  }
               }

               // Stop using the delegated tokens for the removed SSO domains.
               // If a token for an SSO domain is currently acquired and the corresponding
               // token acquisition should be canceled, do it.
               Collection<SsoDomain> removedSsoDomains = event.getRemovedSsoDomains();

               if (!removedSsoDomains.isEmpty()) {
                  removedSsoDomains.forEach(removedSsoDomain -> {
                     if (removedSsoDomain.equals(localSsoDomain)) {
                        return;
                     }
                     TokenAcquisitionUnit removedTokenAcqUnit =
                           _tokenAcqUnitsBySsoDomain.remove(removedSsoDomain);
                     if (removedTokenAcqUnit != null) {
                        removedTokenAcqUnit.cancel();
                     }
                  });

                  // Domains that used a token issued by a removed domain lose their entries too,
                  // not only the removed domain itself.
                  _tokenAcqUnitsBySsoDomain.entrySet().removeIf(tokenAcqUnitEntry -> {
                     TokenAcquisitionUnit tokenAcqUnit = tokenAcqUnitEntry.getValue();
                     if (removedSsoDomains.contains(tokenAcqUnit.issuerDomain)) {
                        _logger.info("Will remove token for domain {}", tokenAcqUnit.issuerDomain);
                        return true;
                     }
                     return false;
                  });
               }

               // Retry failed re-authentications.

               List<SsoDomain> retriedFailedDomains = new ArrayList<>(3);

               for (Map.Entry<SsoDomain, TokenAcquisitionUnit> tokenAcqUnitEntry :
                     _tokenAcqUnitsBySsoDomain.entrySet()) {
                  SsoDomain key = tokenAcqUnitEntry.getKey();

                  if (key.equals(localSsoDomain)) {
                     // The local token isn't retried here
                     continue;
                  }

                  TokenAcquisitionUnit tokenAcqUnit = tokenAcqUnitEntry.getValue();

                  // Only a domain's own failed unit is retried; dependents of a failed issuer
                  // follow when the issuer is repointed.
                  if (tokenAcqUnit.issuerDomain.equals(key)
                        && tokenAcqUnit.tokenFuture.isCompletedExceptionally()) {

                     SsoServicesFederation ssoFedAssociatedWithKey = newSsoConfig.get(key);
                     if (ssoFedAssociatedWithKey == null) {
                        _logger.error("Can't find SSO fed for failed domain {}", key);
                        continue;
                     }

                     createAndRegisterForeignTokenAcquisitionUnitWithLocalActAsToken(
                           ssoFedAssociatedWithKey,
                           locDomainSsoFed,
                           locTokenAcqUnit);

                     retriedFailedDomains.add(key);
                  }
               }

               if (!retriedFailedDomains.isEmpty()) {
                  _logger.info("Triggered re-acquisition of the failed tokens from domains: {}",
                        retriedFailedDomains);
               }
            } catch (Exception e) {
               _logger.error("Processing of the changes in SSO configuration failed", e);
            }
         }
      }
   }

   /*
    * Re-acquires, based on the local token, the tokens of the given modified domains.
    * Without eager foreign token acquisition, only domains which already have
    * a token acquisition unit are handled.
    */
   @GuardedBy("this")
   private void createAndRegisterTokenAcquisitionUnitsForModifiedDomains(
         @Nonnull final Collection<SsoDomain> modifiedSsoDomains,
         @Nonnull final Map<SsoDomain, ? extends SsoServicesFederation> ssoFeds,
         @Nonnull final SsoServicesFederation locDomainSsoFed,
         @Nonnull final TokenAcquisitionUnit locTokenAcqUnit) {
      SsoDomain localTokenIssuerDomain = locTokenAcqUnit.issuerDomain;

      modifiedSsoDomains.forEach(ssoDomain -> {
         if (ssoDomain.equals(localTokenIssuerDomain)) {
            // The local token's issuer domain is skipped
            return;
         }

         SsoServicesFederation ssoFed = ssoFeds.get(ssoDomain);
         if (ssoFed == null) {
            _logger.error("Can't find SSO fed for modified domain {}", ssoDomain);
            return;
         }

         synchronized (this) {
            // Without eager acquisition, only modified domains that already have a unit are
            // re-acquired.
            if (_eagerForeignTokenAcq
                  || _tokenAcqUnitsBySsoDomain.get(ssoDomain) != null) {
               createAndRegisterForeignTokenAcquisitionUnitWithLocalActAsToken(ssoFed,
                     locDomainSsoFed, locTokenAcqUnit);
            }
         }
      });
   }

   /**
    * Closes the object. Currently running token acquisition tasks will be cancelled.
    * Consequent subscription to new SSO configurations won't happen.
    */
   @Override
   public void close() {
      // The compare-and-set makes close() run only once, even when it is called concurrently.
      if (!_isRunning.compareAndSet(true, false)) {
         // Already closed
         return;
      }

      _ssoServiceLocator.removeSsoConfigurationListener(this);

      _logger.info("Closing " + this);

      synchronized (this) {
         _tokenAcqUnitsBySsoDomain.values().forEach(
               TokenAcquisitionUnit::cancel);
         _tokenAcqUnitsBySsoDomain.clear();
      }
   }

   private boolean isMultiTokenSupported(@Nonnull SsoServicesFederation issuerFed,
         @Nonnull SsoServicesFederation authzTokenFed,
         @Nullable SsoServicesFederation actAsTokenFed) {
      // Enforced multi-token mode skips the federation checks; otherwise all the given federations
      // must support it, and a null Act-As federation counts as supported.
      if (_enforceMultiTokenMode) {
         return true;
      }

      return issuerFed.hasMultiTokenSupport()
            && authzTokenFed.hasMultiTokenSupport()
            && (actAsTokenFed == null || actAsTokenFed.hasMultiTokenSupport());
   }

   /**
    * Acquire a delegated token from the STS server for the given SSO domain.
    *
    * @throws TokenException in case of any failure, as well as in case of the cancellation
    *            of the token acquisition.
    */
   @Nonnull
   private SamlTokenEx acquireDelegatedTokenFromSso(@Nonnull SsoDomain targetSsoDomain,
         @Nonnull SsoDomain authzTokenSsoDomain,
         @Nonnull SamlToken authzToken,
         @Nonnull SsoDomain actAsTokenSsoDomain,
         @Nonnull SamlToken actAsToken)
         throws TokenException {
      _logger.info("Acquiring token from token for SSO domain {} "
            + "using authz token {} and actAs token {}",
            targetSsoDomain,
            authzToken.getId(),
            actAsToken.getId());
      long tokenAcquisitionStartTimeNanos = System.nanoTime();

      SamlTokenEx resTokenEx = null;
      long tokenAcquisitionEndTimeNanos = -1;

      try {
         resTokenEx = _ssoService.acquireDelegatedToken(targetSsoDomain,
               authzTokenSsoDomain,
               authzToken,
               actAsTokenSsoDomain,
               actAsToken,
               _tokenProperties);

         tokenAcquisitionEndTimeNanos = System.nanoTime();
         return resTokenEx;
      } catch (Exception e) {
         tokenAcquisitionEndTimeNanos = System.nanoTime();

         String errorMsg = "Token acquisition failed for SSO domain " + targetSsoDomain;
         _logger.error(errorMsg, e);
         throw new TokenException(errorMsg, e);
      } finally {
         // On a path that leaves before an end time is taken, the end time stays at -1, so the
         // difference is negative and nothing is logged.
         long tokenAcquisitionTimeNanos =
               tokenAcquisitionEndTimeNanos - tokenAcquisitionStartTimeNanos;

         // For example, an acquisition that takes 7 seconds goes over the 5-second threshold and
         // is logged as 7000 ms.
         if (tokenAcquisitionTimeNanos > TOKEN_ACQUISITION_THRESHOLD_NANOS) {
            long tokenAcquisitionTimeMs = TimeUnit.NANOSECONDS.toMillis(tokenAcquisitionTimeNanos);

            _logger.warn("Token acquisition took too long: {} ms", tokenAcquisitionTimeMs);
         }
      }
   }

   @Nonnull
   private SsoServicesFederation getSsoServicesFederationForDomain(
         @Nonnull SsoDomain ssoDomain)
         throws SsoDomainNotFoundException {
      SsoServicesFederation ssoFederation = _ssoServiceLocator
            .getSsoConfiguration()
            .get(ssoDomain);

      if (ssoFederation == null) {
         throw new SsoDomainNotFoundException("No SSO configuration for domain " + ssoDomain);
      }

      return ssoFederation;
   }

   /**
    * Schedules a token renewal task.
    *
    * @param tokenEx Can be null, in which case the token will be extracted
    *           from the given token acquisition unit.
    */
   @Nullable
   private ScheduledFuture<?> scheduleTokenRenewal(@Nonnull TokenAcquisitionUnit tokenAcqUnit,
         @Nullable SamlTokenEx tokenEx) {
      return scheduleTokenRenewal(tokenAcqUnit, tokenEx, -1, null);
   }

   /**
    * Schedules a token renewal task.
    *
    * @param tokenEx Can be null, in which case the token will be extracted
    *           from the given token acquisition unit.
    */
   @Nullable
   private ScheduledFuture<?> scheduleTokenRenewal(@Nonnull TokenAcquisitionUnit tokenAcqUnit,
         @Nullable SamlTokenEx tokenEx,
         long delay,
         @Nullable TimeUnit timeUnit) {
      if (tokenEx == null) {
         // A null token is read from the unit with getNow, so the unit's future must already be
         // completed normally.
         tokenEx = tokenAcqUnit.tokenFuture.getNow(null);
      }

      final SamlToken token = tokenEx.getToken();
      final SsoDomain ssoDomain = tokenEx.getIssuerSsoDomain();

      AtomicReference<ScheduledFuture<?>> tokenRenewalFutureRef = tokenAcqUnit.tokenRenewalFutureRef;

      // Cancel any currently running token renewal tasks.

      // There may be running token renewal tasks because this call
      // may be invoked more than once per token acquisition unit,
      // i.e. the renewal of the same token might have been scheduled before.

      // There's a race between this block and the block below where a new token renewal
      // task is submitted to the executor.

      ScheduledFuture<?> currentTokenRenewalFuture = tokenRenewalFutureRef.get();

      if (currentTokenRenewalFuture != null) {
         currentTokenRenewalFuture.cancel(true);
      }

      if (!token.isRenewable()) {
         _logger.warn("Won't schedule token renewal for token {} "
               + "for domain {} because the token is not renewable",
               token.getId(), ssoDomain);
         return null;
      }

      // A negative delay or a missing unit means the delay comes from the token's expiration time;
      // a retry passes an explicit delay instead.
      if (delay < 0 || timeUnit == null) {
         // Schedule the renewal using the token expiration time
         long delayMs =
               token.getExpirationTime().getTime() - System.currentTimeMillis();

         // For example, a token expiring in 10 minutes is renewed after 8 minutes, while one
         // expiring in 90 seconds is renewed at once with a delay of 0.
         if (delayMs > REMAINING_TOKEN_LIFETIME_THRESHOLD_MS) {
            // Schedule the renewal a bit earlier than the token's expiration time
            delay = delayMs - REMAINING_TOKEN_LIFETIME_THRESHOLD_MS;
         } else {
            // Schedule a renewal ASAP
            delay = 0;
         }
         timeUnit = TimeUnit.MILLISECONDS;
      }

      // Now schedule a new token renewal task

      if (isRunning()) {
         TokenRenewalTask tokenRenewalTask = new TokenRenewalTask(ssoDomain, tokenAcqUnit.sequenceNumber);

         ScheduledFuture<?> tokenRenewalFuture =
               _tokenRenewalExecutor.schedule(tokenRenewalTask, delay, timeUnit);

         // If the compare-and-set fails, this means that another token renewal task
         // has been scheduled between the cancellation of the old task and the scheduling
         // of the new one.
         if (!tokenRenewalFutureRef.compareAndSet(currentTokenRenewalFuture, tokenRenewalFuture)) {
            // Cancel the renewal that's just been scheduled
            tokenRenewalFuture.cancel(true);

            _logger.warn("Won't schedule a token renewal for domain {}, "
                  + "because the current renewal future is different from the expected one",
                  ssoDomain);
            return null;
         }

         // If the token provider was closed while we were scheduling the task,
         // then the task should be cancelled and its cancellation should be processed.
         if (!isRunning()) {
            tokenRenewalFuture.cancel(true);
            tokenRenewalFutureRef.set(null);

            _logger.warn("Didn't schedule a token renewal for domain {}, "
                  + "because the token manager is closed",
                  ssoDomain);

            return null;
         }

         // Check whether the token acquisition unit has been replaced in the meantime.
         if (_tokenAcqUnitsBySsoDomain.get(ssoDomain) != tokenAcqUnit) {
            tokenRenewalFuture.cancel(true);
            tokenRenewalFutureRef.set(null);

            _logger.warn("Won't schedule a token renewal for domain {}, "
                  + "because the current token acquisition unit is different "
                  + "from the expected one",
                  ssoDomain);

            return null;
         }

         long nowMs = System.currentTimeMillis();

         _logger.info("The token for domain {} expires at {}. Token renewal scheduled " +
               "approximately for {}",
               ssoDomain, tokenEx.getToken().getExpirationTime(),
               new Date(nowMs + timeUnit.toMillis(delay)));

         return tokenRenewalFuture;
      } else {
         _logger.warn("Won't schedule a token renewal for domain {}, "
               + "because the token manager is closed",
               ssoDomain);

         return null;
      }
   }

   @Nonnull
   private static ServiceClosedException newServiceClosedException() {
      return new ServiceClosedException(AsyncTokenProvider.class.getSimpleName()
            + " has been closed");
   }

   @Nonnull
   @VisibleForTesting
   ConcurrentMap<SsoDomain, TokenAcquisitionUnit> getAllTokensByDomain() {
      return _tokenAcqUnitsBySsoDomain;
   }

   @VisibleForTesting
   boolean isTokenAcquisitionDoneFor(SsoDomain ssoDomain) {
      TokenAcquisitionUnit tokenAcqUnit = _tokenAcqUnitsBySsoDomain.get(ssoDomain);
      return tokenAcqUnit != null && tokenAcqUnit.tokenFuture.isDone();
   }

   @Nullable
   @VisibleForTesting
   Future<SamlTokenEx> removeTokenForSsoDomain(SsoDomain ssoDomain) {
      synchronized (this) {
         TokenAcquisitionUnit tokenAcqUnit = _tokenAcqUnitsBySsoDomain.remove(ssoDomain);
         if (tokenAcqUnit != null) {
            return tokenAcqUnit.tokenFuture;
         }
         return null;
      }
   }

   private class TokenRenewalTask
         implements Runnable {
      private final SsoDomain _ssoDomain;

      private final long _sequenceNumber;

      /**
       * Main c-tor
       */
      public TokenRenewalTask(@Nonnull SsoDomain ssoDomain,
            long sequenceNumber) {
         assert ssoDomain != null;

         _ssoDomain = ssoDomain;
         _sequenceNumber = sequenceNumber;
      }

      @Override
      public void run() {
         try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
            if (!isRunning()) {
               _logger.warn("Won't run a token renewal task for domain {} " +
                     "because the token provider is already closed", _ssoDomain);
               return;
            }

            // Retrieve the current token acq unit for the SSO domain and validate it

            TokenAcquisitionUnit tokenAcqUnit =
                  _tokenAcqUnitsBySsoDomain.get(_ssoDomain);

            if (tokenAcqUnit == null) {
               _logger.error("Can't renew token. There's no entry for domain {}", _ssoDomain);
               return;
            }

            // Sequence numbers grow with every unit created, so a task made for an older unit
            // never renews a newer one.
            if (tokenAcqUnit.sequenceNumber > _sequenceNumber) {
               _logger.warn("A token renewal task for domain {} won't be run because "
                     + "the current token acq unit is newer "
                     + "than the one for which the token renewal task was created",
                     _ssoDomain);
               return;
            }

            // Only a unit whose issuer is the task's domain is renewed here
            if (!tokenAcqUnit.issuerDomain.equals(_ssoDomain)) {
               _logger.error("Detected a token renewal task for a dependent domain {} "
                     + "and issuer domain {}",
                     _ssoDomain, tokenAcqUnit.issuerDomain);
               return;
            }

            SamlTokenEx tokenEx;

            try {
               tokenEx = tokenAcqUnit.tokenFuture.get();
            } catch (Exception e) {
               _logger.error("Can't obtain a token for renewal", e);
               return;
            }

            // Renew the token. On success, replace the unit and schedule the next renewal.

            try {
               _logger.info("Renewing token for domain {}", _ssoDomain);

               SamlToken oldToken = tokenEx.getToken();

               SamlTokenEx newTokenEx =
                     _ssoService.renewToken(
                           _ssoDomain,
                           oldToken,
                           _tokenProperties.getLifetimeSecs());

               if (!newTokenEx.getToken().isRenewable()) {
                  _logger.warn("The newly renewed token is not renewable, "
                        + "so any subsequent renewals will be impossible");
               }

               TokenAcquisitionUnit newTokenAcqUnit =
                     replaceToken(tokenAcqUnit, newTokenEx);

               if (newTokenAcqUnit != null) {
                  scheduleTokenRenewal(newTokenAcqUnit, newTokenEx);
               }
            } catch (ServiceClosedException e) {
               // Don't reschedule the task
            } catch (Throwable e) {
               SamlToken token = tokenEx.getToken();
               boolean isRenewable = token.isRenewable();

               StringBuilder errorMsgBuilder = new StringBuilder(100)
                     .append("Failed to renew token {} for domain {}.");

               // A retry is made only for a renewable token, never after an Error, and only when
               // the token outlives the 30-second retry delay.
               if (isRenewable && !(e instanceof Error)) {
                  long renewalRetryAfterMs = TimeUnit.SECONDS.toMillis(30);
                  long currenTimeMillis = System.currentTimeMillis();

                  if (currenTimeMillis + renewalRetryAfterMs
                        < token.getExpirationTime().getTime()) {
                     errorMsgBuilder.append(" Will schedule another renewal.");

                     // Retry the renewal after a fixed delay
                     scheduleTokenRenewal(tokenAcqUnit, tokenEx,
                           renewalRetryAfterMs, TimeUnit.MILLISECONDS);
                  } else {
                     errorMsgBuilder
                           .append(" Won't schedule another renewal because the token will "
                                 + "expire in ")
                           .append(renewalRetryAfterMs)
                           .append(" ms");
                  }
               }

               _logger.error(errorMsgBuilder.toString(), token.getId(), _ssoDomain, e);
            }
         }
      }

      /**
       * Sets a new token over an old token.
       *
       * @param expectedTokenAcqUnit If null, a new entry in the map will be put,
       *           i.e. it's expected to be absent.
       *           If not null, the old value will be replaced with the new value.
       * @return A new token acquisition unit on success; null on failure to apply.
       */
      private TokenAcquisitionUnit replaceToken(@Nullable final TokenAcquisitionUnit expectedTokenAcqUnit,
            @Nonnull final SamlTokenEx renewedTokenEx) {
         assert renewedTokenEx != null;

         TokenAcquisitionUnit renewedTokenAcqUnit =
               new TokenAcquisitionUnit(renewedTokenEx.getIssuerSsoDomain(),
                     ConcurrencyUtil.CancellableCompletableFuture
                           .completedFuture(renewedTokenEx));

         // In order to set a renewed token for a domain, the old value should be either
         // null, or equal to the expected old value. Otherwise, someone else
         // has replaced the value which we were about to set

         boolean setRenewedToken;

         synchronized (AsyncTokenProvider.this) {
            if (expectedTokenAcqUnit == null) {
               // Token should be absent for the given domain

               setRenewedToken = _tokenAcqUnitsBySsoDomain
                     .putIfAbsent(_ssoDomain, renewedTokenAcqUnit) == null;
            } else {
               // The replacement succeeds only when the map still holds the unit the renewal
               // started from, so a concurrent re-acquisition is never overwritten.
               setRenewedToken = _tokenAcqUnitsBySsoDomain
                     .replace(_ssoDomain, expectedTokenAcqUnit, renewedTokenAcqUnit);

               if (setRenewedToken) {
                  // Completing the old future hands the renewed token to any caller still waiting
                  // on the replaced unit.
                  expectedTokenAcqUnit.tokenFuture.complete(renewedTokenEx);

                  Future<?> futureToCancel =
                        expectedTokenAcqUnit.tokenFuture.getFutureToCancel();
                  if (futureToCancel != null) {
                     // A token acquisition unit that has a future to cancel
                     // (e.g. a running token acquisition task) is replaced.
                     futureToCancel.cancel(true);
                  }
               }
            }

            if (setRenewedToken) {
               if (isRunning()) {
                  StringBuilder logMsgBuilder = new StringBuilder(100);

                  logMsgBuilder.append("Updated the token of domain ")
                        .append(_ssoDomain)
                        .append(" with a renewed token");

                  if (expectedTokenAcqUnit != null) {
                     logMsgBuilder
                           .append(". The old token's issuer domain was ")
                           .append(expectedTokenAcqUnit.issuerDomain);

                     CompletableFuture<SamlTokenEx> oldTokenFuture =
                           expectedTokenAcqUnit.tokenFuture;

                     if (oldTokenFuture.isDone()
                           && !oldTokenFuture.isCompletedExceptionally()) {
                        logMsgBuilder
                              .append(". The old token's ID was ")
                              .append(oldTokenFuture.getNow(null).getToken().getId());
                     }
                  }

                  logMsgBuilder.append(". The new token's issuer domain is ")
                        .append(renewedTokenAcqUnit.issuerDomain);

                  CompletableFuture<SamlTokenEx> newTokenFuture =
                        renewedTokenAcqUnit.tokenFuture;

                  if (newTokenFuture.isDone()) {
                     logMsgBuilder.append(". The new token's ");

                     try {
                        SamlToken token = newTokenFuture.get().getToken();

                        logMsgBuilder
                              .append("ID is ")
                              .append(token.getId())
                              .append(", the expiration time is ")
                              .append(token.getExpirationTime())
                              .append(" ")
                              .append(" ")
                              .append("(r:").append(token.isRenewable())
                              .append(",d:").append(token.isDelegable())
                              .append(")");
                     } catch (InterruptedException | ExecutionException e) {
                        logMsgBuilder
                              .append("acquisition failed with: ")
                              .append(e.toString())
                              .append('\n')
                              .append(ExceptionUtil.getStackTrace(e));

                        if (e instanceof InterruptedException) {
                           // Restore the interrupted status
                           Thread.currentThread().interrupt();
                        }
                     }
                  }

                  _logger.info(logMsgBuilder.toString());

                  // Domains using a token from the same issuer switch to the renewed token
                  repointAllDependentDomainsTo(renewedTokenAcqUnit);

                  return renewedTokenAcqUnit;
               } else {
                  // The provider is closed, so don't leave the renewed token in the map...

                  _tokenAcqUnitsBySsoDomain.remove(_ssoDomain, renewedTokenAcqUnit);

                  renewedTokenAcqUnit.cancel();

                  return null;
               }
            } else {
               StringBuilder logMsgBuilder = new StringBuilder(200)
                     .append("Didn't set the token for domain {} because ");

               if (isRunning()) {
                  logMsgBuilder.append("the existing value was different from the expected value");
               } else {
                  logMsgBuilder.append("the token manager is closed");
               }

               _logger.warn(logMsgBuilder.toString(), _ssoDomain);

               return null;
            }
         }
      }

      /**
       * Overridden for purposes of logging and debugging
       */
      @Override
      public String toString() {
         return "Token renewal task for domain "
               + _ssoDomain
               + "  (seq=" + _sequenceNumber + ")";
      }
   }

   /**
    * The entity which contains info about token acquisition of an issuer SSO domain
    */
   @VisibleForTesting
   static class TokenAcquisitionUnit {
      /* generator for sequence numbers */
      private static final AtomicLong SEQ_NUM_GENERATOR = new AtomicLong(0);

      @Nonnull
      final SsoDomain issuerDomain; /* Domain issuing the token */

      @Nonnull
      final ConcurrencyUtil.CancellableCompletableFuture<SamlTokenEx> tokenFuture;

      @Nonnull
      final AtomicReference<ScheduledFuture<?>> tokenRenewalFutureRef;

      final long sequenceNumber;

      /**
       * Main c-tor
       */
      public TokenAcquisitionUnit(@Nonnull SsoDomain issuerDomain,
            @Nonnull ConcurrencyUtil.CancellableCompletableFuture<SamlTokenEx> tokenFuture) {
         assert issuerDomain != null;
         assert tokenFuture != null;

         this.issuerDomain = issuerDomain;
         this.tokenFuture = tokenFuture;

         this.tokenRenewalFutureRef = new AtomicReference<>(null);

         // Sequence numbers are unique and increasing across all units, so renewal tasks can tell
         // whether their unit has since been replaced.
         this.sequenceNumber = SEQ_NUM_GENERATOR.getAndIncrement();
      }

      /**
       * Cancels both the token acquisition and token renewal futures.
       */
      boolean cancel() {
         boolean renewalCancelResult = this.cancelTokenRenewal();
         boolean aqcuisitionCancelResult = this.tokenFuture.cancel(true);

         // The result is true only if both the renewal and the acquisition were cancelled.
         return renewalCancelResult && aqcuisitionCancelResult;
      }

      /**
       * Calls cancel(true) on a token renewal future.
       */
      boolean cancelTokenRenewal() {
         try {
            ScheduledFuture<?> tokenRenewalFuture = tokenRenewalFutureRef.get();

            if (tokenRenewalFuture == null) {
               return false;
            }

            // The reference is cleared only if it still holds the future just read, so a renewal
            // scheduled meanwhile is not lost.
            tokenRenewalFutureRef.compareAndSet(tokenRenewalFuture, null);

            return tokenRenewalFuture.cancel(true);
         } catch (Exception e) {
            _logger.error("Failed to cancel the token renewal task " +
                  "for issuer domain {}", issuerDomain, e);
            return false;
         }
      }
   }
}
