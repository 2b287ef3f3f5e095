package com.vmware.vcenter.apigw.sso.impl;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.api.sso.SsoServiceException;
import com.vmware.vcenter.apigw.api.sso.SsoServicesFederation;
import com.vmware.vcenter.apigw.api.sso.TokenProperties;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vcenter.apigw.sso.ServicePrincipalInternal;
import com.vmware.vcenter.apigw.sso.SsoConfigurationEvent;
import com.vmware.vcenter.apigw.sso.SsoConfigurationListener;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.SsoServiceInternal;
import com.vmware.vcenter.apigw.sso.StsIssuerCertificatesListener;
import com.vmware.vcenter.apigw.sso.tokenmgmt.TokenUtil;
import com.vmware.vcenter.apigw.util.ExceptionUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.lang.invoke.MethodHandles;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acquires a service-principal token upon request. The token is cached, and
 * will be replaced when it is about to expire.
 */
public final class ApiGwServicePrincipal implements ServicePrincipalInternal, SsoConfigurationListener, StsIssuerCertificatesListener {

   /**
    * The logger is bound to this class through a method-handle lookup, so the class name is not
    * repeated.
    */
   private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   public static final String API_GATEWAY_SOLUTION_USER_NAME_PREFIX = "vsphere-webclient-";
   public static final String API_GATEWAY_SERVICE_ACCOUNT_NAME_PREFIX = "vsphere-ui-";

   private final @Nonnull SsoDomainManager _ssoDomainManager;
   private final @Nonnull SsoServiceLocatorInternal _ssoServiceLocator;
   private final @Nonnull SsoServiceInternal _ssoService;
   private final @Nonnull Executor _tokenAcquisitionExecutor;
   private final @Nonnegative long _tokenLifetimeSec;
   private final @Nonnegative long _minRemainingTokenLifetimeMs;

   /**
    * At most one acquisition future per domain; a completed future doubles as the cached token,
    * and a pending one is shared by all callers for that domain.
    */
   private final @Nonnull ConcurrentMap<SsoDomain, CompletableFuture<SamlTokenEx>> _tokenAcquisitionTasksByDomain =
            new ConcurrentHashMap<>();

   /**
    * @param tokenAcquisitionExecutor an executor that asynchronously schedules
    *           token-acquisition operations; the executor will not be shut
    *           down;
    * @param tokenLifetime token lifetime;
    * @param tokenLifetimeUnit the time unit of {@code tokenLifetime};
    * @param minRemainingTokenLifetime the threshold on the remaining lifetime
    *           of a SAML token below which a new token should be acquired;
    * @param minRemainingTokenLifetimeUnit the time unit of
    *           {@code minRemainingTokenLifetime}; must represent a duration
    *           smaller than that of the {@code tokenLifetime} parameter.
    */
   public ApiGwServicePrincipal(
            @Nonnull SsoDomainManager ssoDomainManager,
            @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
            @Nonnull SsoServiceInternal ssoService,
            @WillNotClose @Nonnull Executor tokenAcquisitionExecutor,
            @Nonnegative long tokenLifetime,
            @Nonnull TimeUnit tokenLifetimeUnit,
            @Nonnegative long minRemainingTokenLifetime,
            @Nonnull TimeUnit minRemainingTokenLifetimeUnit) {
      Validate.notNull(ssoDomainManager);
      Validate.notNull(ssoServiceLocator);
      Validate.notNull(ssoService);
      Validate.notNull(tokenAcquisitionExecutor);
      // A zero lifetime is rejected, while a zero renewal threshold is allowed and means a token
      // is reused until it has expired.
      Validate.isTrue(tokenLifetime > 0);
      Validate.notNull(tokenLifetimeUnit);
      Validate.isTrue(minRemainingTokenLifetime >= 0);
      Validate.notNull(minRemainingTokenLifetimeUnit);
      // The renewal threshold must be shorter than the lifetime, or every freshly acquired token
      // would already count as expiring and be re-acquired on each call.
      Validate.isTrue(tokenLifetimeUnit.toMillis(tokenLifetime) >
                     minRemainingTokenLifetimeUnit.toMillis(minRemainingTokenLifetime));
      _ssoDomainManager = ssoDomainManager;
      _ssoServiceLocator = ssoServiceLocator;
      _ssoService = ssoService;
      _tokenAcquisitionExecutor = tokenAcquisitionExecutor;
      // Converting to seconds truncates, so a lifetime under one second becomes 0 here even though
      // it passed the check above.
      _tokenLifetimeSec = tokenLifetimeUnit.toSeconds(tokenLifetime);
      _minRemainingTokenLifetimeMs = minRemainingTokenLifetimeUnit.toMillis(minRemainingTokenLifetime);

      // Registering this in the constructor publishes it to other threads before construction
      // returns, so a listener callback may arrive while the constructor is still running.
      _ssoServiceLocator.addSsoConfigurationListener(this);
      _ssoService.addStsIssuerCertificatesListener(this);
   }

   /**
    * Acquires a token that holds an API GW solution user identity for the
    * specified domain. During the first (or next) few seconds after a new SSO
    * domain is registered, attempts to access that domain with that token may
    * succeed or fail.
    *
    * @param ssoDomain an SSO domain to acquire an API GW service-principal
    *           token for.
    * @throws TokenException in case of failure.
    */
   @Override
   public @Nonnull SamlTokenEx getToken(@Nonnull SsoDomain ssoDomain)
            throws TokenException {
      Validate.notNull(ssoDomain);

      try {
         // A synchronous acquisition runs on the calling thread; a wait on a task already in
         // flight is capped at one minute.
         return getTokenExFromFuture(
                  ssoDomain,
                  doGetToken(ssoDomain, false),
                  /*timeout*/ 1,
                  TimeUnit.MINUTES);
      } catch (TokenException e) {
         // Rethrown as is so that it is not wrapped twice by the generic handler below.
         throw e;
      } catch (Exception e) {
         throw newTokenException(e);
      }
   }

   /**
    * Acquires a token that holds an API GW solution user identity for a local
    * domain. Equivalent to calling
    * <code>getToken(_ssoDomainManager.getLocalSsoDomain())</code>
    *
    * @see #getToken(SsoDomain)
    * @throws TokenException in case of failure.
    */
   @Override
   public SamlTokenEx getTokenForLocalDomain() throws TokenException {
      return getToken(_ssoDomainManager.getLocalSsoDomain());
   }

   /**
    * Asynchronously acquires a token that holds an API GW solution user
    * identity for the specified domain. During the first few seconds after a
    * new SSO target domain is registered, attempts to access that domain with
    * that token may succeed or fail.
    *
    * @param ssoDomain an SSO domain to acquire an API GW service-principal
    *           token for.
    * @return a {@code CompletableFuture} object. After the returned
    *         {@code CompletableFuture} completes, if it completed normally,
    *         then the result of its completion stage is the acquired token;
    *         otherwise it completed exceptionally.
    * @throws TokenException if the service-account token acquisition could not
    *            be started.
    */
   @Override
   public @Nonnull CompletableFuture<SamlTokenEx> getTokenAsync(@Nonnull SsoDomain ssoDomain)
            throws TokenException {
      Validate.notNull(ssoDomain);
      return doGetToken(ssoDomain, true);
   }

   /**
    * Asynchronously acquires a token that holds an API GW solution user
    * identity for a local domain. Equivalent to calling
    * <code>getTokenAsync(_ssoDomainManager.getLocalSsoDomain())</code>
    *
    * @throws TokenException if the service-account token acquisition could not
    *            be started.
    * @see #getTokenAsync(SsoDomain)
    */
   @Override
   public CompletableFuture<SamlTokenEx> getTokenForLocalDomainAsync()
            throws TokenException {
      return getTokenAsync(_ssoDomainManager.getLocalSsoDomain());
   }

   public void invalidateToken(@Nonnull SsoDomain ssoDomain) {
      CompletableFuture<SamlTokenEx> existingTask =
               _tokenAcquisitionTasksByDomain.get(ssoDomain);
      // Acquisition tasks that are still running are left in place
      if (existingTask != null && existingTask.isDone()) {
         // The two-argument remove leaves alone any newer task that another thread has stored in
         // the meantime.
         _tokenAcquisitionTasksByDomain.remove(ssoDomain, existingTask);
      }
   }

   public void invalidateTokenForLocalDomain() {
      invalidateToken(_ssoDomainManager.getLocalSsoDomain());
   }

   public static boolean isApiGwServicePrincipalName(@Nonnull PrincipalId user) {
      return isApiGwServicePrincipalName(user.getName());
   }

   public static boolean isApiGwServicePrincipalName(@Nonnull String userName) {
      // The prefixes are listed literally rather than through the two public constants, so a
      // change to a constant does not change this check.
      return userName.startsWith("vsphere-ui-") || userName.startsWith("vsphere-webclient-") ||
             userName.startsWith("ui-svc-prin-") || userName.startsWith("ui-svc-principal-") ||
             userName.startsWith("vsphere-client-") || userName.startsWith("vsphere-h5client-") ||
             userName.startsWith("api-gateway-");
   }

   /**
    * @see #getTokenForLocalDomainAsync()
    * @see #getTokenAsync(SsoDomain)
    */
   private @Nonnull CompletableFuture<SamlTokenEx> doGetToken(
            @Nonnull SsoDomain ssoDomain, boolean async) throws TokenException {

      CompletableFuture<SamlTokenEx> existingTask =
               _tokenAcquisitionTasksByDomain.get(ssoDomain);

      // The loop retries only when a map update was lost to a concurrent caller; each pass either
      // returns or re-reads the current entry.
      while(true) {
         if (existingTask != null) {
            if (!existingTask.isDone()) {
               // Wait for the previous tasks to complete
               return existingTask;
            }
            // Check whether the previous task failed or the token expires
            // soon.
            if (existingTask.isCompletedExceptionally() ||
                TokenUtil.expiresInLessThan(
                         getTokenExFromFuture(ssoDomain, existingTask,
                                              /*timeout*/1, TimeUnit.MINUTES).getToken(),
                         _minRemainingTokenLifetimeMs)) {
               // The previous task has failed or its token is about to expire;
               // will create a new task
            } else {
               // The task has completed, and the token has not expired, so
               // this task's token is used
               return existingTask;
            }
         }

         CompletableFuture<SamlTokenEx> newTask = new CompletableFuture<>();
         boolean addedTask;
         if (existingTask == null) {
            // Just in case another task is concurrently added
            existingTask = _tokenAcquisitionTasksByDomain.putIfAbsent(ssoDomain, newTask);
            addedTask = (existingTask == null);
         } else {
            // A compare-and-set replace, so a stale or failed task is swapped out by only one
            // caller.
            addedTask = _tokenAcquisitionTasksByDomain.replace(ssoDomain, existingTask, newTask);
            if (!addedTask) {
               // Another caller changed the entry; start over with its current value
               existingTask = _tokenAcquisitionTasksByDomain.get(ssoDomain);
            }
         }
         if (addedTask) {
            // The future is stored in the map before the task runs, so concurrent callers wait on
            // it instead of starting their own acquisition.
            Runnable task = new ApiGwServicePrincipalTokenAcquisitionTask(ssoDomain, newTask);
            try {
               if (async) {
                  _tokenAcquisitionExecutor.execute(task);
               } else {
                  // This is a synchronous call
                  task.run();
               }
            } catch (Throwable t) {
               // Since the task has been added to the map but may not be
               // executed, it has to be removed now
               _tokenAcquisitionTasksByDomain.remove(ssoDomain, newTask);
               // Completed exceptionally so that callers already holding this future are not left
               // waiting forever.
               newTask.completeExceptionally(t);
               throw new TokenException("Failed to submit a task for a service-account token acquisition", t);
            }
            // The cached token will be overwritten when the new task completes
            return newTask;
         }
      }
   }

   /**
    * @param timeout the maximum period of time to wait for completion
    * @param timeoutUnit the time unit of the {@code timeout} parameter
    */
   private @Nonnull SamlTokenEx getTokenExFromFuture(
            @Nonnull SsoDomain ssoDomain, @Nonnull CompletableFuture<SamlTokenEx> task,
            @Nonnegative long timeout, @Nonnull TimeUnit timeoutUnit)
            throws TokenException {
      try {
         return task.get(timeout, timeoutUnit);
      } catch (InterruptedException e) {
         // Restores the interrupt flag, which catching InterruptedException clears.
         Thread.currentThread().interrupt();
         throw newTokenException(e);
      } catch (TimeoutException e) {
         // On a timeout the task stays in the map, so later callers still share the running
         // acquisition.
         throw newTokenException(e);
      } catch (Exception e) {
         // ExecutionException wraps the real failure, which is unwrapped so the TokenException
         // carries it.
         Throwable cause = ExceptionUtil.unwrap(e);
         if (!task.isDone()) {
            // Should be handled in the task's code; just in case
            task.completeExceptionally(cause);
         }
         // The task has failed, so it has to be removed
         _tokenAcquisitionTasksByDomain.remove(ssoDomain, task);
         throw newTokenException(cause);
      }
   }

   private static TokenException newTokenException(Throwable cause) {
      return new TokenException("Failed to acquire an API GW service-principal token", cause);
   }

   @Override
   public void onSsoConfigurationChanged(SsoConfigurationEvent event) {
      Collection<SsoDomain> removedDomains = event.getRemovedSsoDomains();
      Collection<SsoDomain> modifiedDomains = event.getModifiedSsoDomains();
      _logger.warn("Received a notification about SSO configuration changes:"
                   + " new domains: {}\n"
                   + "removed domains: {}\n"
                   + "modified domains: {}",
                   event.getNewSsoDomains(), removedDomains, modifiedDomains);

      // Cached tokens for removed or modified domains are dropped; added domains need nothing
      // because they have no entry yet.
      _tokenAcquisitionTasksByDomain.keySet().removeAll(removedDomains);
      _tokenAcquisitionTasksByDomain.keySet().removeAll(modifiedDomains);
   }

   @Override
   public void onChangeOfIssuerCertificates(
            @Nonnull SsoDomain ssoDomain,
            @Nullable X509Certificate[] newIssuerCertificates) {
      Validate.notNull(ssoDomain);
      // The domain's token is re-acquired on the next request
      _tokenAcquisitionTasksByDomain.remove(ssoDomain);
   }

   @Override
   public void close() {
      // Undoes the registrations made in the constructor; cached tokens stay in the map.
      _ssoServiceLocator.removeSsoConfigurationListener(this);
      _ssoService.removeStsIssuerCertificatesListener(this);
   }

   private final class ApiGwServicePrincipalTokenAcquisitionTask implements Runnable {

      private final @Nonnull SsoDomain _ssoDomain;
      private final @Nonnull CompletableFuture<SamlTokenEx> _futureToComplete;

      ApiGwServicePrincipalTokenAcquisitionTask(
               @Nonnull SsoDomain ssoDomain,
               @Nonnull CompletableFuture<SamlTokenEx> futureToComplete) {
         assert ssoDomain != null;
         assert futureToComplete != null;
         _futureToComplete = futureToComplete;
         _ssoDomain = ssoDomain;
      }

      @Override
      public void run() throws SsoServiceException {
         try {
            TokenProperties tokenProps = new TokenProperties(
                     _tokenLifetimeSec,
                  true,
                  true);
            SamlTokenEx tokenEx;
            SsoDomain localDomain = _ssoDomainManager.getLocalSsoDomain();
            // The local domain is assumed to be present in the configuration map whenever a remote
            // domain is resolved, since localFed is not null-checked below.
            if (_ssoDomain.equals(localDomain)) {
               // A token for the local domain is acquired directly
               tokenEx = _ssoService.acquireTokenForServicePrincipal(_ssoDomain, tokenProps);
            } else {
               // For services from different domains, see if multi-token
               // protocol is supported
               Map<SsoDomain, ? extends SsoServicesFederationInternal>
                  fedsByDomain = _ssoServiceLocator.getSsoConfiguration();
               SsoServicesFederationInternal targetFed = fedsByDomain.get(_ssoDomain);
               if (targetFed == null) {
                  // See if it has been added recently
                  _ssoServiceLocator.refresh(null /* any */);
                  fedsByDomain = _ssoServiceLocator.getSsoConfiguration();
                  targetFed = fedsByDomain.get(_ssoDomain);
                  if (targetFed == null) {
                     throw new SsoDomainNotFoundException("Unknown SSO domain " + _ssoDomain);
                  }
               }
               SsoServicesFederationInternal localFed = fedsByDomain.get(localDomain);
               if (targetFed.hasMultiTokenSupport() &&
                   localFed.hasMultiTokenSupport()) {
                  // Acquire a delegated token
                  SamlToken localDomainToken = getToken(localDomain).getToken();
                  tokenEx = _ssoService.acquireDelegatedToken(
                           _ssoDomain, localDomain, localDomainToken, tokenProps);
               } else {
                  // Acquire a token directly from the target domain
                  _logger.info("Domain {} doesn't have multi-token support. Will acquire a service-principal token directly from that domain.",
                               _ssoDomain);
                  tokenEx = _ssoService.acquireTokenForServicePrincipal(_ssoDomain, tokenProps);
               }
            }

            // The future is completed before the log call, so a failure in logging only reaches
            // the catch, where completing again has no effect.
            _futureToComplete.complete(tokenEx);
            SamlToken samlToken = tokenEx.getToken();
            _logger.info("Acquired an API GW service-principal token for domain {}. "
                     + "ID={}, expires on {}, issued by {}",
                  _ssoDomain, samlToken.getId(), samlToken.getExpirationTime(),
                  tokenEx.getIssuerSsoDomain());
         } catch (Throwable e) {
            // Throwable is caught so that the future is always completed and its waiters are never
            // left hanging.
            _futureToComplete.completeExceptionally(e);
            _logger.error("Failed to acquire an API GW service-principal token", e);
         }
      }
   }
}
