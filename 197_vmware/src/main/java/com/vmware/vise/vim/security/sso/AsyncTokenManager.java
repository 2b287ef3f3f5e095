/*
 * Keeps, per SSO domain, a future of the token that domain should use, and fills it by acquiring
 * one local token asynchronously and deriving foreign-domain tokens from it.
 * acquireAllTokensByToken drops all previous entries under a write lock, submits the local
 * acquisition (or reuses a long-lived Act-As token) to the executor, and chains a derived
 * acquisition for each foreign domain whose STS has the VC-trusts capability, while domains
 * without it share the local future. Readers wait on entries through getTokenForSsoDomain or
 * getAllTokens, bounded by the configured acquisition timeout. setTokenForSsoDomain replaces an
 * entry and can carry the new future over to other domains with the same issuer. When a callback
 * is given, one listener per domain reports each result, and the set of outcomes is reported once
 * a shared latch reaches zero.
 */
package com.vmware.vise.vim.security.sso;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.sso.tokenmgmt.TokenAcquisitionCallback;
import com.vmware.sso.tokenmgmt.TokenAcquisitionResult;
import com.vmware.sso.tokenmgmt.TokenEx;
import com.vmware.sso.tokenmgmt.TokenException;
import com.vmware.sso.tokenmgmt.TokenFutureAndIssuerDomain;
import com.vmware.sso.tokenmgmt.TokenManager;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.Timeout;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.util.concurrent.CountDownLatchEx;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An implementation of {@link TokenManager} that acquires the tokens of all
 * SSO domains asynchronously, in the given executor, and keeps the token
 * futures per SSO domain.
 */
public class AsyncTokenManager implements TokenManager {

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup()
         .lookupClass());

   // tolerance used when checking whether the remaining lifetime of an Act-As
   // token is long enough for it to be reused
   private static final long TOKEN_LIFETIME_CLOCK_TOLERANCE = TimeUnit.MINUTES
         .toMillis(1);

   /**
    * Acquisitions slower than this, 5 s or 5,000,000,000 ns, are logged as a warning by
    * TokenAcquisitionTask; the value only drives logging and never aborts a request.
    */
   private static final long TOKEN_ACQUISITION_THRESHOLD_NANOS = TimeUnit.SECONDS
         .toNanos(5);
   
   /**
    * Source of the SSO server infos and the service that performs each acquireTokenByToken
    * request.
    */
   private final @Nonnull SsoService _ssoService;

   /**
    * Runs local acquisitions and the derived acquisitions chained with Futures.transform; it must
    * be a listening executor so that submit returns a ListenableFuture that listeners and
    * transforms can be attached to.
    */
   private final @Nonnull ListeningExecutorService _executor;

   /**
    * The write lock is held while the map is rebuilt or an entry is replaced, and getAllTokens
    * takes the read lock to copy the map, so it never copies a half-rebuilt map;
    * getTokenForSsoDomain and isTokenAcquisitionDoneFor read the concurrent map without it.
    */
   private final ReadWriteLock _tokenAccessLock = new ReentrantReadWriteLock();

   /**
    * Holds tokens acquired from different SSO servers
    */
   private final @Nonnull ConcurrentMap<SsoDomain, TokenFutureAndIssuerDomain> _tokenFuturesBySsoDomain = new ConcurrentHashMap<SsoDomain, TokenFutureAndIssuerDomain>();

   /**
    * Both arguments are required; Validate.notNull throws IllegalArgumentException on null.
    */
   public AsyncTokenManager(@Nonnull SsoService ssoService,
                            @Nonnull ExecutorService executor) {
      Validate.notNull(ssoService);
      Validate.notNull(executor);
      _ssoService = ssoService;
      ListeningExecutorService les;
      // An executor that is already listening is used as is; any other one is wrapped by
      // MoreExecutors.listeningDecorator, which forwards the tasks to it.
      if (executor instanceof ListeningExecutorService) {
         les = (ListeningExecutorService) executor;
      } else {
         les = MoreExecutors.listeningDecorator(executor);
      }

      _executor = les;
   }

   /**
    * Gets the token by waiting on the cached future of the domain, with no limit when the
    * configured acquisition timeout is infinite and otherwise for that many milliseconds. With no
    * cached entry, a foreign domain whose STS lacks the VC-trusts capability falls back to the
    * local domain's entry, and every other case fails. Every failure, timeouts and failed or
    * cancelled acquisitions included, leaves as a TokenException naming the domain and, once the
    * server info was looked up, its STS URL.
    */
   @Override
   public TokenEx getTokenForSsoDomain(@Nonnull SsoDomain ssoDomain)
         throws TokenException {
      Validate.notNull(ssoDomain);

      // The map entry is itself a Future of TokenEx, so waiting on it yields the token together
      // with its issuer domain; an entry cancelled by a concurrent rebuild makes get throw
      // CancellationException, which the catch below turns into a TokenException.
      Future<TokenEx> tokenFuture = _tokenFuturesBySsoDomain.get(ssoDomain);

      SsoServerInfo info = null;
      try {
         if (tokenFuture != null) {
            TokenEx tokenEx;
            if (Config.DEFAULT_TOKEN_PROVIDER_TOKEN_ACQUISITION_TIMEOUT ==
                  Timeout.INFINITE) {
               tokenEx = tokenFuture.get();
            } else {
               long timeoutMs = Config.
                  DEFAULT_TOKEN_PROVIDER_TOKEN_ACQUISITION_TIMEOUT.toMillis();
               tokenEx = tokenFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
            }

            return tokenEx;
         } else {
            // there's no cached token for this ssoDomain

            if (!ssoDomain.isLocal()) {
               // Let's see what SSO domain ssoDomain has
               Map<SsoDomain, SsoServerInfo> infos = _ssoService
                     .getServerInfos();
               // Only foreign domains reach this lookup, so info stays null for the local domain
               // and the error message then carries no STS URL.
               info = SsoUtil.getSsoServerInfo(infos, ssoDomain);

               // The fallback call passes the local domain, whose isLocal check skips this branch,
               // so the recursion stops after one level; if the local entry is missing too, that
               // call throws for the local domain and its TokenException is wrapped again by the
               // catch below.
               if (!info.stsHasVcTrustsCapability()) {
                  // ssoDomain doesn't support VC-trusts so return the local
                  // token
                  return getTokenForSsoDomain(SsoDomain.getLocal());
               }
            }

            throw new TokenException("There's no available token for domain " +
                                     ssoDomain);
         }
      } catch (Exception e) {
         // The cause is unwrapped before wrapping, as the listener does with the
         // ExecutionException that get throws for a failed acquisition.
         Throwable t = ExceptionUtil.unwrap(e);
         StringBuilder errorMsg = new StringBuilder();
         errorMsg.append("Failed to retrieve token for SSO domain ")
               .append(ssoDomain);
         if (info != null) {
            errorMsg.append(" from STS server ").append(info.getStsUrl());
         }
         throw new TokenException(errorMsg.toString(), t);
      }
   }

   /**
    * Waits for every cached future and returns one TokenAcquisitionResult per domain holding
    * either its token or its failure; only an interruption escapes as an exception. The configured
    * timeout bounds the wait, and -1 is passed to BlockingUtil.get when that timeout is infinite.
    */
   @Nonnull
   @Override
   public Collection<TokenAcquisitionResult> getAllTokens() {
      final Map<SsoDomain, TokenFutureAndIssuerDomain> tokenFuturesBySsoDomain;
      _tokenAccessLock.readLock().lock();
      try {
         // copy the futures so that they can be waited for outside the lock
         tokenFuturesBySsoDomain = new HashMap<SsoDomain, TokenFutureAndIssuerDomain>
            (_tokenFuturesBySsoDomain);
      } finally {
         _tokenAccessLock.readLock().unlock();
      }

      Timeout timeout = Config.DEFAULT_TOKEN_PROVIDER_TOKEN_ACQUISITION_TIMEOUT;
      long timeoutMs;
      // Compared by identity with Timeout.INFINITE, the same test getTokenForSsoDomain uses.
      if (timeout != Timeout.INFINITE) {
         timeoutMs = timeout.toMillis();
      } else {
         timeoutMs = -1;
      }
      try {
         Map<SsoDomain, BlockingUtil.FutureResult<TokenEx, TokenFutureAndIssuerDomain>> frs =
            BlockingUtil.get(tokenFuturesBySsoDomain,
                             timeoutMs,
                             TimeUnit.MILLISECONDS);
         List<TokenAcquisitionResult> tokens = new ArrayList<TokenAcquisitionResult>();

         for (Map.Entry<SsoDomain, BlockingUtil.FutureResult<TokenEx, TokenFutureAndIssuerDomain>> e : frs
               .entrySet()) {
            SsoDomain domain = e.getKey();
            BlockingUtil.FutureResult<TokenEx, TokenFutureAndIssuerDomain> fr = e.getValue();

            // Each FutureResult holds an Optional result and an Optional exception, so a domain
            // whose future failed or timed out gets a null token paired with its cause.
            TokenEx tokenEx = fr.getResult().orElse(null);
            Exception exception = fr.getException().orElse(null);

            Throwable t = ExceptionUtil.unwrap(exception);
            // Causes that are not already a TokenException are wrapped in one, so callers only see
            // TokenException failures in the results.
            if (t != null && !(t instanceof TokenException)) {
               t = new TokenException(t);
            }

            tokens.add(new TokenAcquisitionResult(domain, tokenEx, t));
         }

         // An empty map yields the shared immutable empty list rather than an empty ArrayList.
         if (!tokens.isEmpty()) {
            return tokens;
         } else {
            return Collections.emptyList();
         }
      } catch (InterruptedException e) {
         // By calling again Thread.currentThread().interrupt() we'll keep the
         // "interrupted per thread" state for the callers of this method.

         Thread.currentThread().interrupt();
         throw new IllegalStateException("Interrupted while getting tokens", e);
      }
   }

   /**
    * Cancels the current token acquisitions and acquires a new local token,
    * from which the tokens of the foreign SSO domains are derived. If the
    * tokenSpec contains a local Act-As token which is still valid for long
    * enough, it is reused as the local token.
    */
   @Override
   public void acquireAllTokensByToken(
         final @Nonnull SsoDomain authorizationTokenSsoDomain,
         final @Nonnull SamlToken authorizationToken,
         final @Nonnull TokenSpec tokenSpec,
         final @Nullable SsoDomain ssoDomainOfActAsToken,
         final @Nullable TokenAcquisitionCallback callback,
         final @Nullable Executor callbackExecutor)
            throws TokenException {
      Validate.notNull(authorizationTokenSsoDomain);
      Validate.notNull(authorizationToken);
      Validate.notNull(tokenSpec);

      final TokenSpec.DelegationSpec delegationSpec =
            tokenSpec.getDelegationSpec();
      final SamlToken actAsToken = (delegationSpec != null) ?
            delegationSpec.getActAsToken() : null;

      // Both checks run before anything in the cache changes: an Act-As token needs its domain for
      // the reuse test below, and a callback needs an executor to run its listeners.
      if ((actAsToken != null) && (ssoDomainOfActAsToken == null)) {
         throw new IllegalArgumentException("When the tokenSpec contains an" +
               " Act-As token, the ssoDomainOfActAsToken argument should have" +
               " a non-null value");
      }
      if ((callback != null) && (callbackExecutor == null)) {
         throw new IllegalArgumentException("When the callback is not null," +
               " an executor must be specified");
      }

      final Map<SsoDomain, SsoServerInfo> ssoInfos;
      try {
         // Server infos are fetched once, outside the lock, and fix the set of domains for this
         // whole round, including the latch count.
         ssoInfos = _ssoService.getServerInfos();
      } catch (Exception e) {
         throw new TokenException("Failed to retrieve SSO server infos", e);
      }
      if (ssoInfos.isEmpty()) {
         throw new TokenException("Couldn't find any SSO servers");
      }

      // one count per SSO domain, the local one included
      final int countSsoDomains = ssoInfos.size();

      // The count matches the one listener added per domain below when a callback is given, local
      // domain included, so the latch reaches zero only after every domain's listener has run;
      // with no callback it is never counted down.
      final CountDownLatchEx allTasksDoneLatch =
            new CountDownLatchEx(new CountDownLatch(countSsoDomains));

      // use a write lock so that a thread cannot acquire the read lock and
      // so get an obsolete token
      _tokenAccessLock.writeLock().lock();
      // Previous futures are cancelled with interruption, so listeners still attached to them run
      // with a CancellationException and report a failure to their own callback.
      try {
         // the _tokenFuturesBySsoDomain map might have tokens for domains which
         // have disappeared; drop all the previous tokens
         cancelAndRemoveAllTokenAcquisitionTasks();

         SsoDomain localDomain = SsoDomain.getLocal();
         SsoServerInfo localSsoInfo = ssoInfos.get(localDomain);

         // This check comes after the old entries were dropped, so on this failure the map is left
         // empty.
         if (localSsoInfo == null) {
            throw new TokenException("Couldn't find any local SSO servers");
         }

         // first we acquire a local token and then the other tokens
         // (which are required for the foreign SSO domains) will be derived
         // from this local token
         final Callable<SamlToken> localTokenAcquisitionTask;

         // The Act-As token replaces a fresh local token only if it is local, holder-of-key, has
         // the same subject as the authorization token and lives long enough. Example: a token
         // lifetime of 600 s requests 600,000 ms, less the 60,000 ms tolerance, so an Act-As token
         // with at least 540,000 ms left is reused and one with 500,000 ms left is not.
         boolean mustAcquireLocalToken = true;
         if (actAsToken != null && ssoDomainOfActAsToken.isLocal()
               && actAsToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY
               && actAsToken.getSubject().equals(authorizationToken.getSubject())) {
            // actAsToken is an acceptable local token, which might be reused
            // for the local SSO domain if
            // remainingMillisTillExpiration is at least
            // requestedTokenLifetimeInMillis - TOKEN_LIFETIME_CLOCK_TOLERANCE

            long tokenExpirationTime = actAsToken.getExpirationTime().getTime();
            long remainingMillisTillExpiration = tokenExpirationTime
                  - System.currentTimeMillis();

            long requestedTokenLifetimeInMillis = TimeUnit.SECONDS
                  .toMillis(tokenSpec.getTokenLifetime());

            if (remainingMillisTillExpiration >= requestedTokenLifetimeInMillis
                  - TOKEN_LIFETIME_CLOCK_TOLERANCE) {
               // yes, we can reuse actAsToken
               mustAcquireLocalToken = false;
            }
         }

         // Either way the local token comes from a Callable run on the executor, so both paths
         // yield a ListenableFuture and the foreign acquisitions below are chained the same way.
         if (mustAcquireLocalToken) {
            localTokenAcquisitionTask = new TokenAcquisitionTask(_ssoService,
                  localSsoInfo, authorizationTokenSsoDomain,
                  authorizationToken, tokenSpec);
         } else {
            _logger.info("The given Act-As token is good enough and we don't"
                  + " need to acquire another local token. We'll reuse the"
                  + " Act-As token.");
            localTokenAcquisitionTask = new DummyTokenAcquisitionTask(actAsToken);
         }

         // The caller's thread context is captured here and installed around the task in the
         // executor thread; the same context is handed to each DerivedTokenAcquisitionHandler.
         final SessionUtil.ThreadContext threadContext = SessionUtil
               .getThreadContext(true);
         final Callable<SamlToken> localTokenAcquisitionTaskAltered = new ExecutorUtil.ThreadContextPropagatingTask(
               localTokenAcquisitionTask, threadContext);

         ListenableFuture<SamlToken> localTokenAcquisitionFuture;

         // A rejected submit leaves the map empty, since the old entries were already removed and
         // nothing has been added yet.
         try {
            localTokenAcquisitionFuture = _executor
                  .submit(localTokenAcquisitionTaskAltered);
         } catch (RejectedExecutionException e) {
            throw new TokenException(
                  "Failed to submit a task to acquire a local token", e);
         }

         // The local entry names the local domain as issuer, which is what setTokenForSsoDomain
         // later matches to carry a replaced local token over to other domains.
         _tokenFuturesBySsoDomain.put(
               localDomain,
               new TokenFutureAndIssuerDomain(localDomain,
                     localTokenAcquisitionFuture));

         if (callback != null) {
            TokenAcquisitionListener listener = new TokenAcquisitionListener(
                  localTokenAcquisitionFuture,
                  localSsoInfo,
                  localDomain,
                  allTasksDoneLatch,
                  callback);
            // Guava runs the listener on callbackExecutor once the future completes, or right away
            // if it has already completed, as can happen with a reused Act-As token.
            localTokenAcquisitionFuture.addListener(listener,
                                                    callbackExecutor);
         }

         // Every foreign domain gets an entry, holding either a derived token or the local one
         // depending on the capability of its STS.
         for (Map.Entry<SsoDomain, SsoServerInfo> entry : ssoInfos.entrySet()) {
            final SsoDomain foreignDomain = entry.getKey();
            if (foreignDomain.isLocal()) {
               // nothing to do for the local SSO domain
               continue;
            }

            final SsoServerInfo foreignSsoInfo = entry.getValue();

            ListenableFuture<SamlToken> tokenAcquisitionFuture;

            final SsoDomain domainOfTokenIssuer;
            final SsoServerInfo tokenIssuerSsoInfo;

            if (foreignSsoInfo.stsHasVcTrustsCapability()) {
               Function<SamlToken, SamlToken> futureHandler = new DerivedTokenAcquisitionHandler(
                     _ssoService, foreignSsoInfo,
                     localDomain, tokenSpec, threadContext);

               // Futures.transform runs the handler on _executor after the local future succeeds,
               // passing the local token as authorization token; if the local acquisition fails or
               // is cancelled, the derived future fails without calling the handler.
               tokenAcquisitionFuture = Futures.transform(localTokenAcquisitionFuture,
                     futureHandler, _executor);

               // The foreign domain itself is recorded as issuer of its derived token, so
               // replacing the local token later does not touch this entry.
               domainOfTokenIssuer = foreignSsoInfo.getSsoDomain();
               tokenIssuerSsoInfo = foreignSsoInfo;
            } else {
               // The foreign domain shares the very same future as the local domain and records
               // the local domain as issuer, so a later replacement of the local token through
               // setTokenForSsoDomain also updates it.
               tokenAcquisitionFuture = localTokenAcquisitionFuture;

               domainOfTokenIssuer = localDomain;
               tokenIssuerSsoInfo = localSsoInfo;

               _logger.warn("SSO domain " + foreignDomain
                     + " doesn't have the '" + "VC-trusts"
                     + "' capability, so the local token will be"
                     + " used for this domain");
            }

            _tokenFuturesBySsoDomain.put(foreignDomain,
                  new TokenFutureAndIssuerDomain(
                     domainOfTokenIssuer, tokenAcquisitionFuture));

            // The listener gets the issuer's server info, foreign or local depending on the branch
            // above, while entry.getKey() is the domain that will use the token.
            if (callback != null) {
               TokenAcquisitionListener listener = new TokenAcquisitionListener(
                     tokenAcquisitionFuture,
                     tokenIssuerSsoInfo,
                     entry.getKey(),
                     allTasksDoneLatch,
                     callback);
               tokenAcquisitionFuture.addListener(listener,
                                                  callbackExecutor);
            }
         } // for

      } finally {
         // Released in finally so that a TokenException thrown above does not leave the write lock
         // held.
         _tokenAccessLock.writeLock().unlock();
      }
   }

   /**
    * True only when the domain has an entry whose future has completed, whether by success,
    * failure or cancellation.
    */
   @VisibleForTesting
   boolean isTokenAcquisitionDoneFor(SsoDomain ssoDomain) {
      Future<?> tokenFuture = _tokenFuturesBySsoDomain.get(ssoDomain);
      return tokenFuture != null && tokenFuture.isDone();
   }

   /**
    * Cancels every cached future with interruption and empties the map; acquireAllTokensByToken
    * calls it while holding the write lock. Futures shared by several domains are cancelled more
    * than once, which has no further effect on an already cancelled future.
    */
   @GuardedBy("_acquireAllTokensLock.writeLock()")
   private void cancelAndRemoveAllTokenAcquisitionTasks() {
      // cancel all the token acquisition tasks
      for (Map.Entry<SsoDomain, TokenFutureAndIssuerDomain> entry : _tokenFuturesBySsoDomain
            .entrySet()) {
         Future<?> tokenAcquisitionFuture = entry.getValue();
         tokenAcquisitionFuture.cancel(true);
      }

      _tokenFuturesBySsoDomain.clear();
   }

   /**
    * Wraps the token in an already completed future and delegates, so the log line written by the
    * other overload includes the token's expiration time.
    */
   @Override
   public void setTokenForSsoDomain(
         @Nonnull SsoDomain domainWhichWillUseTheToken,
         @Nonnull SsoDomain domainOfIssuerOfToken,
         @Nonnull SamlToken token) {
      Validate.notNull(domainWhichWillUseTheToken);
      Validate.notNull(domainOfIssuerOfToken);
      Validate.notNull(token);

      Future<SamlToken> tokenFuture = Futures.immediateFuture(token);
      setTokenForSsoDomain(domainWhichWillUseTheToken, domainOfIssuerOfToken,
            tokenFuture);
   }

   /**
    * Replaces the entry of domainWhichWillUseTheToken under the write lock, and may store the same
    * future for other domains that shared the previous issuer. The future may still be pending, in
    * which case getTokenForSsoDomain and getAllTokens block on it up to the configured timeout.
    */
   @Override
   public void setTokenForSsoDomain(
         @Nonnull SsoDomain domainWhichWillUseTheToken,
         @Nonnull SsoDomain domainOfIssuerOfToken,
         @Nonnull Future<SamlToken> tokenFuture) {
      Validate.notNull(domainWhichWillUseTheToken);
      Validate.notNull(domainOfIssuerOfToken);
      Validate.notNull(tokenFuture);

      // use a write lock so that a thread cannot acquire the read lock and
      // so get a recently obsolete token
      _tokenAccessLock.writeLock().lock();
      try {
         // find the issuer domain of the token currently used by
         // domainWhichWillUseTheToken
         TokenFutureAndIssuerDomain originalTokenData = _tokenFuturesBySsoDomain.get(domainWhichWillUseTheToken);
         // Stays null when the domain had no entry, which rules out the propagation below.
         SsoDomain domainThatIssuedTheOriginalToken = null;
         if (originalTokenData != null) {
            domainThatIssuedTheOriginalToken = originalTokenData.getIssuerDomain();
         }

         // store the new token of domainWhichWillUseTheToken
         _tokenFuturesBySsoDomain.put(domainWhichWillUseTheToken,
               new TokenFutureAndIssuerDomain(domainOfIssuerOfToken,
                     tokenFuture));

         Set<SsoDomain> additionalUpdatedDomains = null;

         // Propagation needs the domain to have issued its own previous token and to issue the new
         // one too. Example: after acquireAllTokensByToken, a foreign domain F without VC-trusts
         // holds the local issuer and the local future; setTokenForSsoDomain(local, local, t) then
         // stores t's future for F as well, while a VC-trusts domain, which names itself as
         // issuer, is left alone.
         if (     domainWhichWillUseTheToken.equals(domainThatIssuedTheOriginalToken)
               && domainWhichWillUseTheToken.equals(domainOfIssuerOfToken)) {

            // We must also update all other entries of
            // _tokenFuturesBySsoDomain which have the same issuer domain
            // as the original token which we just updated.
            // E.g. we have a <domainWhichWillUseTheToken, tokenA> entry and
            // when we replace tokenA with another token (with same issuer
            // domain) then we also need to replace the token used by the other
            // SSO domains which used tokenA.

            TokenFutureAndIssuerDomain newTokenData = null;

            // Calling put on existing keys while iterating is allowed for a ConcurrentHashMap; its
            // iterator is weakly consistent and does not throw ConcurrentModificationException.
            for (Map.Entry<SsoDomain, TokenFutureAndIssuerDomain> entry : _tokenFuturesBySsoDomain.entrySet()) {
               TokenFutureAndIssuerDomain tokenData = entry.getValue();
               if (tokenData != null) {
                  final SsoDomain currDomain = entry.getKey();
                  final SsoDomain domainOfIssuerOfCurrToken = tokenData.getIssuerDomain();

                  if (     !currDomain.equals(domainWhichWillUseTheToken)
                        &&  domainOfIssuerOfCurrToken.equals(domainOfIssuerOfToken)) {
                     // domainOfIssuerOfCurrToken == domainThatIssuedTheOriginalToken

                     if (newTokenData == null) {
                        // Built once, on the first match, and shared by every updated domain; by
                        // the condition above its issuer equals domainOfIssuerOfToken.
                        newTokenData = new TokenFutureAndIssuerDomain(
                           domainOfIssuerOfCurrToken, tokenFuture);
                     }

                     // update currDomain
                     _tokenFuturesBySsoDomain.put(currDomain, newTokenData);

                     if (additionalUpdatedDomains == null) {
                        additionalUpdatedDomains = new HashSet<SsoDomain>();
                     }
                     additionalUpdatedDomains.add(currDomain);
                  }
               }
            }
         }

         // The log line lists any extra updated domains and, for a future that has already
         // finished, either the expiration time or the failure with its stack trace.
         final StringBuilder sb = new StringBuilder(100);
         sb.append("Updated the token of domain ")
            .append(domainWhichWillUseTheToken);
         if (additionalUpdatedDomains != null) {
            sb.append(". Other domains, which used the previous token,")
               .append(" were also updated: ").append(additionalUpdatedDomains);
         }

         if (tokenFuture.isDone()) {
            // call isDone() before get() so that get() doesn't block
            try {
               SamlToken token = tokenFuture.get();
               sb.append(". Token's expiration time: ").append(token.getExpirationTime());
            } catch (InterruptedException | ExecutionException e) {
               sb.append(". Token future resulted in error: ")
                 .append(e.toString())
                 .append('\n')
                 .append(ExceptionUtil.getStackTrace(e));
            }
         }
         _logger.info(sb.toString());

      } finally {
         _tokenAccessLock.writeLock().unlock();
      }
   }

   /**
    * Acquires a token from the STS of the given SSO server, using an
    * authorization token which belongs to {@link #_authorizationTokenSsoDomain}.
    */
   private class TokenAcquisitionTask implements Callable<SamlToken> {
      private final SsoService _ssoService;

      private final SsoServerInfo _ssoServerInfo;

      // SSO domain of the authorization token
      private final SsoDomain _authorizationTokenSsoDomain;

      private final SamlToken _authorizationToken;

      private final TokenSpec _tokenSpec;

      /**
       * Used both for the local acquisition, with the caller's authorization token and domain, and
       * by DerivedTokenAcquisitionHandler, with the local token and the local domain.
       */
      TokenAcquisitionTask(@Nonnull SsoService ssoService,
                           @Nonnull SsoServerInfo ssoServerInfo,
                           @Nonnull final SsoDomain authorizationTokenSsoDomain,
                           @Nonnull SamlToken authorizationToken,
                           @Nonnull TokenSpec tokenSpec) {
         super();
         assert ssoService != null;

         _ssoService = ssoService;
         _ssoServerInfo = ssoServerInfo;
         _authorizationTokenSsoDomain = authorizationTokenSsoDomain;
         _authorizationToken = authorizationToken;
         _tokenSpec = tokenSpec;
      }

      /**
       * Requests a token from the STS of the domain in _ssoServerInfo by presenting the
       * authorization token, and logs the outcome; any failure is logged and rethrown as a
       * TokenException carrying that STS URL.
       */
      @Override
      public SamlToken call() throws SsoServiceException {
         SsoDomain stsSsoDomain = _ssoServerInfo.getSsoDomain();

         _logger.info("Acquiring token from token for SSO domain "
               + stsSsoDomain + " from STS server " + _ssoServerInfo.getStsUrl());

         long startNanos = System.nanoTime();
         // Both the success and the failure path set endNanos before the finally block reads it.
         long endNanos = -1;

         try {
            SamlToken acquiredToken = _ssoService.acquireTokenByToken(
                  stsSsoDomain, _authorizationTokenSsoDomain,
                  _authorizationToken, _tokenSpec);

            endNanos = System.nanoTime();

            _logger.info("Acquired token. Expiration time: "
               + acquiredToken.getExpirationTime());

            return acquiredToken;

         } catch (Exception e) {
            endNanos = System.nanoTime();

            String msg = "Token acquisition failed for SSO domain " + stsSsoDomain
                  + " from STS server " + _ssoServerInfo.getStsUrl();
            _logger.error(msg, e);

            throw new TokenException(msg, e);
         } finally {
            // Example: a request taking 7,200,000,000 ns exceeds the 5 s threshold and is logged
            // as taking 7200 ms; the warning comes in addition to the normal result or exception.
            // System.nanoTime is used so wall-clock changes do not distort the measure.
            long elapsedTime = endNanos - startNanos;
            if (elapsedTime > TOKEN_ACQUISITION_THRESHOLD_NANOS) {
               _logger.warn(
                  "Token acquisition took too long: " +
                  TimeUnit.NANOSECONDS.toMillis(elapsedTime));
            }
         }
      }

      @Override
      public String toString() {
         SsoDomain ssoDomain = _ssoServerInfo.getSsoDomain();
         String stsUrl = _ssoServerInfo.getStsUrl();

         return "Token acquisition task for domain " + ssoDomain
               + ", STS server " + stsUrl;
      }
   }

   /**
    * A task that always returns the same token.
    */
   private class DummyTokenAcquisitionTask implements Callable<SamlToken> {
      private final SamlToken _token;

      DummyTokenAcquisitionTask(@Nonnull SamlToken token) {
         _token = token;
      }

      /**
       * Returns the stored Act-As token without contacting any STS, so the reused token still goes
       * through the executor, the map and the listeners like an acquired one.
       */
      @Override
      public SamlToken call() throws SsoServiceException {
         return _token;
      }
   }

   /**
    * Listener of a token acquisition future. It relays the result or the error
    * to a callback.
    */
   private class TokenAcquisitionListener implements Runnable {
      private final @Nonnull
      Future<SamlToken> _future;

      private final @Nonnull
      SsoServerInfo _ssoServerInfoOfTokenIssuer;

      private final @Nonnull
      SsoDomain _domainWhichWillUseTheToken;

      /**
       * Shared by all listeners of one acquireAllTokensByToken call; its initial count equals the
       * number of domains of that call.
       */
      private final @Nonnull CountDownLatchEx _allTokensAcquiredLatch;

      private final @Nonnull
      TokenAcquisitionCallback _callback;

      TokenAcquisitionListener(
            @Nonnull Future<SamlToken> future,
            @Nonnull SsoServerInfo ssoServerInfoOfTokenIssuer,
            @Nonnull final SsoDomain domainWhichWillUseTheToken,
            @Nonnull CountDownLatchEx allTokensAcquiredLatch,
            @Nonnull TokenAcquisitionCallback callback) {
         super();

         assert future != null;
         assert ssoServerInfoOfTokenIssuer != null;
         assert domainWhichWillUseTheToken != null;
         assert allTokensAcquiredLatch != null;
         assert callback != null;

         _future = future;
         _ssoServerInfoOfTokenIssuer = ssoServerInfoOfTokenIssuer;
         _domainWhichWillUseTheToken = domainWhichWillUseTheToken;
         _allTokensAcquiredLatch = allTokensAcquiredLatch;
         _callback = callback;
      }

      /**
       * Runs only after the future has completed, so get returns at once. Catching Throwable means
       * a cancelled future, which get reports as CancellationException, is relayed to the callback
       * as a failure too.
       */
      @Override
      public void run() {
         try {
            SamlToken acquiredToken = _future.get();
            onSuccess(acquiredToken);
         } catch (Throwable t) {
            // get() wraps the failure of the token acquisition (or of the
            // DerivedTokenAcquisitionHandler) into an ExecutionException,
            // so unwrap it before passing it to the callback.

            t = ExceptionUtil.unwrap(t);
            onFailure(t);
         }
      }

      /**
       * Wraps the token with the issuer's domain, which for a domain without VC-trusts is the
       * local domain rather than the domain using the token.
       */
      private void onSuccess(SamlToken acquiredToken) {
         try {
            final String stsUrl = _ssoServerInfoOfTokenIssuer.getStsUrl();

            final SsoDomain domainOfIssuer =
                  _ssoServerInfoOfTokenIssuer.getSsoDomain();

            _callback.tokenAcquired(stsUrl,
                  _domainWhichWillUseTheToken,
                  new TokenEx(acquiredToken, domainOfIssuer));
         } catch (Exception e) {
            logError("callback.tokenAcquired failed", e);
         } finally {
            handleAllTokenAcquisitionTasksCompleted();
         }
      }

      /**
       * Unlike onSuccess, the callback receives the issuer domain and the using domain as separate
       * arguments, with the unwrapped cause.
       */
      private void onFailure(Throwable t) {
         try {
            final String stsUrl = _ssoServerInfoOfTokenIssuer.getStsUrl();
            final SsoDomain domainOfIssuer =
                  _ssoServerInfoOfTokenIssuer.getSsoDomain();

            _callback.tokenAcquisitionFailed(stsUrl,
                  domainOfIssuer,
                  _domainWhichWillUseTheToken,
                  t);
         } catch (Exception e2) {
            logError("callback.tokenAcquisitionFailed failed", e2);
         } finally {
            handleAllTokenAcquisitionTasksCompleted();
         }
      }

      private void handleAllTokenAcquisitionTasksCompleted() {
         // the latch is counted down on success and on failure, so that
         // allTokensAcquired is called once all the listeners have run
         boolean zeroReachedForFirstTime =
               _allTokensAcquiredLatch.countDownAndCheckIfZeroIsReachedForTheFirstTime();
         // Only the countdown that the latch reports as the first to reach zero builds the
         // outcomes, so the other listeners of the round skip this block.
         if (zeroReachedForFirstTime) {
            // all tokens have been acquired

            List<TokenAcquisitionResult> outcomes = new ArrayList<TokenAcquisitionResult>(
                  3);

            // prepare the tokens
            for (Map.Entry<SsoDomain, TokenFutureAndIssuerDomain> entry : _tokenFuturesBySsoDomain
                  .entrySet()) {
               // Outcomes are read from the current map rather than from the listeners, so an
               // entry replaced meanwhile through setTokenForSsoDomain is reported with its new
               // future.
               SsoDomain domain = entry.getKey();
               Future<TokenEx> tokenFuture = entry.getValue();

               // we expect isDone() to return true so get() should not block
               try {
                  TokenEx tokenEx = tokenFuture.get();
                  outcomes.add(
                     new TokenAcquisitionResult(domain, tokenEx, null));
               } catch (Exception e) {
                  // A failed domain gets a null token and the unwrapped cause; unlike
                  // getAllTokens, a cause that is not a TokenException is passed on unwrapped.
                  Throwable t = ExceptionUtil.unwrap(e);
                  outcomes.add(
                     new TokenAcquisitionResult(domain, null, t));
               }
            }

            // A failing callback is only logged, so it cannot break the listener's executor
            // thread.
            try {
               _callback.allTokensAcquired(outcomes);
            } catch (Exception e) {
               _logger.error("callback.allTokensAcquired failed", e);
            }
         }
      }

      /**
       * Names both the using domain and the issuer's STS and domain so that a failure can be
       * traced to one server.
       */
      private void logError(String mainMsg, Throwable t) {
         _logger.error(mainMsg + " for SSO domain "
               + _domainWhichWillUseTheToken + " and SSO server "
               + _ssoServerInfoOfTokenIssuer.getStsUrl() + " from SSO domain "
               + _ssoServerInfoOfTokenIssuer.getSsoDomain(), t);
      }

      @Override
      public String toString() {
         return super.toString() + ":" + _ssoServerInfoOfTokenIssuer.getSsoDomain()
                                 + ":" + _ssoServerInfoOfTokenIssuer.getStsUrl()
                                 + ":" + _domainWhichWillUseTheToken;
      }
   }

   /**
    * Acquires a token from the STS of a foreign SSO domain, using the token
    * acquired (in the future) for {@link #_ssoDomainOfAcquiredToken}.
    */
   private class DerivedTokenAcquisitionHandler implements Function<SamlToken, SamlToken> {
      private final SsoService _ssoService;
      private final SsoServerInfo _stsServerFromWhichToAcquireDerivedToken;
      private final SsoDomain _ssoDomainOfAcquiredToken;
      private final TokenSpec _tokenSpec;
      private final SessionUtil.ThreadContext _threadContext;

      DerivedTokenAcquisitionHandler(
            @Nonnull SsoService ssoService,
            @Nonnull SsoServerInfo stsServerFromWhichToAcquireDerivedToken,
            @Nonnull final SsoDomain ssoDomainOfAcquiredToken,
            @Nonnull TokenSpec tokenSpec,
            @Nonnull SessionUtil.ThreadContext threadContext) {
         super();
         _ssoService = ssoService;
         _stsServerFromWhichToAcquireDerivedToken =
               stsServerFromWhichToAcquireDerivedToken;
         _ssoDomainOfAcquiredToken = ssoDomainOfAcquiredToken;
         _tokenSpec = tokenSpec;
         _threadContext = threadContext;
      }

      /**
       * Runs on an _executor thread through Futures.transform, after the local future has
       * succeeded, and acquires the foreign token synchronously in that thread. The local token
       * acts as authorization token for _ssoDomainOfAcquiredToken, the local domain.
       */
      @Override
      public SamlToken apply(final SamlToken acquiredToken) {
         Callable<SamlToken> derivedTokenAcquisitionTask =
               new TokenAcquisitionTask(_ssoService,
                     _stsServerFromWhichToAcquireDerivedToken,
                     _ssoDomainOfAcquiredToken, acquiredToken, _tokenSpec);

         // The task runs with the context captured in acquireAllTokensByToken rather than whatever
         // context the executor thread holds.
         derivedTokenAcquisitionTask =
               new ExecutorUtil.ThreadContextPropagatingTask(derivedTokenAcquisitionTask,
                                                _threadContext);

         // Function.apply declares no checked exceptions, so the TokenException thrown below is
         // unchecked; it fails the transformed future and reaches listeners and getters through
         // the ExecutionException of get.
         try {
            SamlToken derivedToken = derivedTokenAcquisitionTask.call();
            return derivedToken;
         } catch (Exception e) {
            // the future returned by Futures.transform fails with this
            // exception
            throw new TokenException("Failed to acquire token for domain " +
                  _stsServerFromWhichToAcquireDerivedToken.getSsoDomain(), e);
         }
      }
   }
}
