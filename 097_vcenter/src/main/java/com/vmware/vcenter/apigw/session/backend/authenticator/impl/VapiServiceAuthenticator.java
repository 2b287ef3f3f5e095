package com.vmware.vcenter.apigw.session.backend.authenticator.impl;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.security.AuthenticationException;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadata;
import com.vmware.vcenter.apigw.session.backend.BackendSession;
import com.vmware.vcenter.apigw.session.backend.SessionManagerEndpoint;
import com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator;
import com.vmware.vcenter.apigw.sso.impl.ApiGwServicePrincipal;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;
import com.vmware.vcenter.apigw.util.vapi.VapiUtil;
import com.vmware.vcenter.apigw.vapi.ApiGwVapiClientFactory;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A ServiceAuthenticator that authenticates to VMODL2 back-end services using
 * the specified SessionManagerEndpoint. This implementation assumes that the
 * endpoint requires SAML type of authentication.
 * <p>
 * This is a thread-safe class.
 */
public class VapiServiceAuthenticator
   extends NamedServiceAuthenticator {
   /**
    * The logger is static and shared by both async handles, including the static
    * LogoutAsyncHandle.
    */
   private final static Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * Default login timeout, in seconds.
    */
   private static final long DEFAULT_LOGIN_TIMEOUT_SECONDS = 20L;

   /**
    * Default logout timeout, in seconds.
    */
   private static final long DEFAULT_LOGOUT_TIMEOUT_SECONDS = 20L;

   /**
    * The vAPI client factory.
    */
   @Nonnull
   private final ApiGwVapiClientFactory _vapiClientFactory;

   /**
    * The corresponding SessionManagerEndpoint.
    */
   @Nonnull
   private final SessionManagerEndpoint _sessionManagerEndpoint;

   /**
    * Login timeout, in milliseconds, or {@code null} to indicate that vAPI
    * should use its default timeout values.
    */
   private final Integer _loginTimeoutMs;

   /**
    * Logout timeout, in milliseconds, or {@code null} to indicate that vAPI
    * should use its default timeout values.
    */
   private final Integer _logoutTimeoutMs;

   /**
    * Constructs a VapiServiceAuthenticator with the default vAPI
    * login/logout timeouts (currently 20 seconds).
    *
    * @param vapiClientFactory
    *           The vAPI client factory to be used for creating vAPI client
    *           instances.
    * @param sessionManagerEndpoint
    *           The SessionManagerEndpoint for which the resulting instance of
    *           this class is being created.
    */
   public VapiServiceAuthenticator(@Nonnull ApiGwVapiClientFactory vapiClientFactory,
                                   @Nonnull SessionManagerEndpoint sessionManagerEndpoint) {
      // Both defaults become 20000 ms, which fits in an int, so this constructor never throws the
      // timeout range exception.
      this(vapiClientFactory, sessionManagerEndpoint,
           DEFAULT_LOGIN_TIMEOUT_SECONDS,   TimeUnit.SECONDS,
           DEFAULT_LOGOUT_TIMEOUT_SECONDS,  TimeUnit.SECONDS);
   }

   /**
    * Constructs a VapiServiceAuthenticator with the explicitly specified vAPI
    * login/logout timeouts.
    *
    * @param vapiClientFactory
    *           The vAPI client factory to be used for creating vAPI client
    *           instances.
    * @param sessionManagerEndpoint
    *           The SessionManagerEndpoint for which the resulting instance of
    *           this class is being created.
    * @param loginTimeout
    *           The vAPI login timeout. A negative value makes vAPI use its
    *           default timeout.
    * @param loginTimeoutUnit
    *           The time unit for the loginTimeout argument.
    * @param logoutTimeout
    *           The vAPI logout timeout. A negative value makes vAPI use its
    *           default timeout.
    * @param logoutTimeoutUnit
    *           The time unit for the logoutTimeout argument.
    * @throws NullPointerException
    *            If any of the reference arguments is null.
    * @throws IllegalArgumentException
    *            If loginTimeout or logoutTimeout in milliseconds does not fit
    *            into an int.
    */
   public VapiServiceAuthenticator(@Nonnull ApiGwVapiClientFactory vapiClientFactory,
                                   @Nonnull SessionManagerEndpoint sessionManagerEndpoint,
                                   long loginTimeout, @Nonnull TimeUnit loginTimeoutUnit,
                                   long logoutTimeout, @Nonnull TimeUnit logoutTimeoutUnit) {
      // Arguments are checked before any field is set, so a null argument fails here with a
      // NullPointerException and no instance is created.
      Validate.notNull(vapiClientFactory);
      Validate.notNull(sessionManagerEndpoint);
      Validate.notNull(loginTimeoutUnit);
      Validate.notNull(logoutTimeoutUnit);

      _vapiClientFactory = vapiClientFactory;
      _sessionManagerEndpoint = sessionManagerEndpoint;

      // Due to int conversion, do not allow huge timeout values that can cause
      // issues for vAPI.
      if (loginTimeout >= 0) {
         // TimeUnit.toMillis saturates at Long.MAX_VALUE rather than overflowing, so a huge value
         // is still caught by the range check below. For example, 3 days is 259200000 ms and fits,
         // while 25 days is 2160000000 ms and is rejected.
         final long loginTimeoutMs = loginTimeoutUnit.toMillis(loginTimeout);
         if (loginTimeoutMs > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(
               "vAPI uses timeouts of type int. Login timeout too big: "
                  + loginTimeoutMs);
         }
         // The cast is exact because the value was checked to be between 0 and Integer.MAX_VALUE.
         _loginTimeoutMs = (int) loginTimeoutMs;
      } else {
         // Null leaves the read timeout unset, so vAPI applies its own default.
         _loginTimeoutMs = null;
      }

      // Same rule as for login: a negative value means use the vAPI default, and zero is kept as
      // an explicit value.
      if (logoutTimeout >= 0) {
         final long logoutTimeoutMs = logoutTimeoutUnit.toMillis(logoutTimeout);
         if (logoutTimeoutMs > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(
               "vAPI uses timeouts of type int. Logout timeout too big: "
                  + logoutTimeoutMs);
         }
         _logoutTimeoutMs = (int) logoutTimeoutMs;
      } else {
         _logoutTimeoutMs = null;
      }
   }

   /**
    * @see com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator#getSessionManagerEndpoint()
    */
   @Override
   @Nonnull
   public SessionManagerEndpoint getSessionManagerEndpoint() {
      return _sessionManagerEndpoint;
   }

   /**
    * @see com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator#login(TokenProvider, String)
    */
   @Override
   @Nonnull
   public CompletableFuture<BackendSession> login(@Nonnull TokenProvider tokenProvider,
                                                  @Nonnull String opId) {
      Validate.notNull(tokenProvider);
      Validate.notNull(opId);

      // Any synchronous failure, such as a bad URI or a client creation error, is turned into a
      // failed future so callers only ever see errors through the future.
      try {

         // Get hold of the vAPI client for the specified VMODL2 endpoint.
         URI endpoint = _sessionManagerEndpoint.getUri();
         // A new vAPI client is created for every login; the authenticator keeps no client state,
         // which is part of why one instance can be shared across threads.
         ApiProvider vapiClient = _vapiClientFactory.createVapiClient(endpoint);

         return doLogin(_sessionManagerEndpoint, tokenProvider, vapiClient, opId);
      } catch (Exception e) {
         return ConcurrencyUtil.failedCompletableFuture(
            new AuthenticationException("Failed to authenticate to " +
                                           _sessionManagerEndpoint, e));
      }
   }

   /**
    * @see com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator#logout(com.vmware.vcenter.apigw.session.backend.BackendSession)
    */
   @Override
   @Nonnull
   public CompletableFuture<Void> logout(@Nonnull BackendSession session) {
      Validate.notNull(session);

      try{

         // Logout uses the URI stored in the session, not this authenticator's endpoint, while the
         // service and operation IDs still come from this authenticator's endpoint.
         URI endpoint = session.getUri();
         ApiProvider vapiClient = _vapiClientFactory.createVapiClient(endpoint);

         return doLogout(vapiClient, session);
      } catch (Exception e) {
         return ConcurrencyUtil.failedCompletableFuture(
            new AuthenticationException(
               "Failed to log out of back-end session " + session, e));
      }
   }

   /**
    * The implementation does not need to do anything. Just return the session.
    */
   @Override
   @Nonnull
   public CompletableFuture<BackendSession> setLocale(
         @Nonnull BackendSession session, @Nullable String opId) {
      // The session is returned unchanged, consistent with DO_NOTHING from
      // getBehaviorOnLocaleModification.
      Validate.notNull(session);
      return CompletableFuture.completedFuture(session);
   }

   @Override
   @Nonnull
   public ServiceAuthenticator.LocaleModificationBehavior getBehaviorOnLocaleModification() {
      // VMODL2 Service Authenticator does nothing on locale modification
      return ServiceAuthenticator.LocaleModificationBehavior.DO_NOTHING;
   }

   @Override
   @Nonnull
   public Optional<String> getLocale() {
      // This authenticator is not locale aware.
      return Optional.empty();
   }

   @Nonnull
   private CompletableFuture<BackendSession> doLogin(
         @Nonnull final SessionManagerEndpoint sessionMgrEp,
         @Nonnull final TokenProvider tokenProvider,
         @Nonnull final ApiProvider apiProvider,
         @Nonnull final String opId) {
      final AuthnMetadata.SessionManagerInfo smInfo = sessionMgrEp.getSessionManagerInfo();
      final String serviceId = smInfo.getServiceId();
      final String operationId = smInfo.getLoginOperationId();
      final SsoDomain ssoDomain = sessionMgrEp.getSsoDomain();
      // The token is fetched asynchronously; if this fails, the returned future fails with the
      // provider's exception rather than with an AuthenticationException.
      final CompletableFuture<SamlTokenEx> samlTokenFuture = tokenProvider.getSamlTokenAsync(ssoDomain);

      // Capture the current thread's MDC to be used for logging inside
      // LoginAsyncHandle.
      final ApiGwMdc threadMdc = ApiGwMdc.getThreadMdc();

      return samlTokenFuture.thenCompose(samlTokenEx -> {
         // The scope restores the previous MDC when the block ends, so the callback thread's
         // logging context is not changed for later work.
         try (ApiGwMdcScope ignored = ApiGwMdc.setThreadMdc(threadMdc)) {
            // Prepare security context having the SAML token-
            SamlToken samlToken = samlTokenEx.getToken();
            ExecutionContext.SecurityContext secCtx;

            // If the token is of type HOK, pull the private key as well
            if (samlToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
               // For holder-of-key tokens a private key is required; if the Optional is empty,
               // get() throws and the composed future fails.
               PrivateKey privateKey = samlTokenEx.getPrivateKey().get();
               secCtx = SecurityContextFactory.createSamlSecurityContext(samlToken,
                                                                         privateKey);
            } else {
               secCtx = SecurityContextFactory.createSamlSecurityContext(samlToken,
                                                                         null);
            }

            // A mutable map is used so opId can be added next to vcenter-id; logout sends only
            // vcenter-id.
            Map<String, String> map = new HashMap<>();
            map.put("vcenter-id", "#LOCAL-VC#");
            map.put("opId", opId);

            ExecutionContext execCtx =
               new ExecutionContext.Builder().setSecurityContext(secCtx)
                  .setReadTimeout(_loginTimeoutMs)
                  .setApplicationData(
                     new ExecutionContext.ApplicationData(map))
                  .build();

            // Log into SessionManager, return future
            _logger.info(
               "Logging into {} in domain {} with token ID {} (opId={})",
               sessionMgrEp.getUri(), ssoDomain, samlToken.getId(), opId);
            // The vAPI call only reports through the handle, so this future is the link between
            // the callback and the caller; it is completed only by LoginAsyncHandle.
            CompletableFuture<BackendSession> f = new CompletableFuture<>();
            apiProvider.invoke(serviceId, operationId, VapiUtil.EMPTY_ARGS_FOR_VAPI_INVOCATION,
                               execCtx, new LoginAsyncHandle(sessionMgrEp, f,
                                        samlToken, tokenProvider));
            return f;
         }
      });
   }

   @Nonnull
   private CompletableFuture<Void> doLogout(@Nonnull ApiProvider apiProvider,
                                            @Nonnull BackendSession session) {
      final String serviceId = _sessionManagerEndpoint.getSessionManagerInfo().getServiceId();
      final String operationId = _sessionManagerEndpoint.getSessionManagerInfo().getLogoutOperationId();
      // The session ID is the credential for logout, so no token provider is needed.
      final ExecutionContext.SecurityContext secCtx = SecurityContextFactory.createSessionSecurityContext(
        session.getId().toCharArray());

      final ExecutionContext execCtx =
         new ExecutionContext.Builder().setSecurityContext(secCtx)
            .setReadTimeout(_logoutTimeoutMs)
            .setApplicationData(new ExecutionContext.ApplicationData(
               "vcenter-id", "#LOCAL-VC#")).build();
      final CompletableFuture<Void> f = new CompletableFuture<>();
      apiProvider.invoke(serviceId, operationId,
                         VapiUtil.EMPTY_ARGS_FOR_VAPI_INVOCATION,
                         execCtx, new LogoutAsyncHandle(session, f));
      return f;
   }

   /**
    * vAPI async handler for login requests.
    */
   private class LoginAsyncHandle extends AsyncHandle<MethodResult> {
      @Nonnull
      private final SessionManagerEndpoint _sessionMgrEndpoint;
      @Nonnull
      private final CompletableFuture<BackendSession> _loginFuture;
      @Nonnull
      private final TokenProvider _tokenProvider;

      // We need to capture ApiGwMdc of the login thread and re-instate it
      // in setResult/setError that comes through a separate non-login thread
      // that does not have access to the ApiGwMdc used to login in the first
      // place.
      private final ApiGwMdc _mdc;

      /**
       * This is computed once from the token subject and is carried into every BackendSession this
       * handle creates.
       */
      private final boolean _authnWithApiGwServicePrincipalToken;

      /**
       * Constructor.
       *
       * @param sessionMgrEndpoint
       *           The SessionManagerEndpoint object that describe the VMODL2
       *           endpoint to login to
       * @param loginFuture
       *           The future to which the result of the login will be provided
       * @param samlToken
       *           The SAML token used for login
       * @param tokenProvider
       *           The token provider the user handed into login.
       */
      LoginAsyncHandle(@Nonnull SessionManagerEndpoint sessionMgrEndpoint,
                       @Nonnull CompletableFuture<BackendSession> loginFuture,
                       @Nonnull SamlToken samlToken,
                       @Nonnull TokenProvider tokenProvider) {

         assert (sessionMgrEndpoint != null);
         assert (loginFuture != null);
         assert (samlToken != null);
         assert (tokenProvider != null);

         _sessionMgrEndpoint = sessionMgrEndpoint;
         _loginFuture = loginFuture;
         // Capture the current thread's MDC to be used in setResult and
         // setError that may be invoked from other threads.
         _mdc = ApiGwMdc.getThreadMdc();

         _authnWithApiGwServicePrincipalToken = ApiGwServicePrincipal.isApiGwServicePrincipalName(
            samlToken.getSubject());
         _tokenProvider = tokenProvider;
      }

      @Override
      public void updateProgress(DataValue progress) {
         // Ignore progress updates
      }

      @Override
      public void setResult(MethodResult result) {
         // Callbacks arrive on vAPI threads, so the MDC captured when the handle was built is
         // installed for the duration of the callback.
         try (ApiGwMdcScope ignore = ApiGwMdc.setThreadMdc(_mdc)) {
            try {
               // Every path below completes the future exactly once, either normally or
               // exceptionally, so a caller waiting on login is never left hanging.
               if (result.success()) {
                  BackendSession backendSession = getBackendSession(result, _tokenProvider);
                  _logger.info("Logged into {}. Back-end session '{}'",
                               _sessionMgrEndpoint.getUri(),
                               backendSession.getName());
                  this._loginFuture.complete(backendSession);
               } else {
                  ErrorValue errorValue = result.getError();
                  AuthenticationException ex =
                     new AuthenticationException(getLoginErrorMessage()
                                                    + ": " + errorValue);
                  _logger.error("Erroneous vAPI login result", ex);
                  this._loginFuture.completeExceptionally(ex);
               }
            } catch (Throwable e) {
               AuthenticationException ex =
                  new AuthenticationException("Failed to process the result of "
                                                 + "a login operation for "
                                                 + _sessionMgrEndpoint
                                                      .toString(),
                                              e);
               _logger.error("Login exception", ex);
               this._loginFuture.completeExceptionally(ex);
            }
         }
      }

      @Override
      public void setError(RuntimeException error) {
         try (ApiGwMdcScope ignore = ApiGwMdc.setThreadMdc(_mdc)) {
            AuthenticationException ex =
               new AuthenticationException(getLoginErrorMessage(), error);
            _logger.error("vAPI login error", ex);
            this._loginFuture.completeExceptionally(ex);
         }
      }

      @Nonnull
      private BackendSession getBackendSession(@Nonnull MethodResult result, @Nonnull TokenProvider tokenProvider) {
         // The login output is expected to be a SecretValue holding the session ID; any other type
         // throws ClassCastException, which the surrounding catch turns into a failed login.
         final String sessionId =
            String.valueOf(((SecretValue) result.getOutput()).getValue());
         // The name comes from the shared static counter, so every session gets a distinct name
         // even when several logins finish at once.
         final String sessionName = generateSessionName();
         final URI uri = _sessionMgrEndpoint.getUri();
         final SsoDomain ssoDomain = _sessionMgrEndpoint.getSsoDomain();
         return new BackendSession(sessionId, sessionName, uri, ssoDomain, null, _authnWithApiGwServicePrincipalToken, tokenProvider);
      }

      private String getLoginErrorMessage() {
         return "Failed to log into " + _sessionMgrEndpoint;
      }
   }

   /**
    * This class is static because it does not use the authenticator's state and relies only on the
    * static logger.
    */
   private static class LogoutAsyncHandle
      extends AsyncHandle<MethodResult> {
      @Nonnull
      private final BackendSession _backendSession;
      @Nonnull
      private final CompletableFuture<Void> _logoutFuture;

      // We need to capture ApiGwMdc of the logout thread and re-instate it
      // in setResult/setError that comes through a separate non-logout thread
      // that does not have access to the ApiGwMdc used to logout in the first
      // place.
      @Nonnull
      private final ApiGwMdc _mdc;

      LogoutAsyncHandle(@Nonnull BackendSession backendSession,
                        @Nonnull CompletableFuture<Void> logoutFuture) {
         _backendSession = backendSession;
         _logoutFuture = logoutFuture;

         // Capture the current thread's MDC to be used in setResult and
         // setError that may be invoked from other threads.
         _mdc = ApiGwMdc.getThreadMdc();
      }

      @Override
      public void updateProgress(DataValue progress) {
         // Ignore progress updates
      }

      @Override
      public void setResult(MethodResult result) {
         try (ApiGwMdcScope ignore = ApiGwMdc.setThreadMdc(_mdc)) {
            try {
               if (result.success()) {
                  _logger.info("Logged out of '{}' back-end session '{}'",
                                  _backendSession.getUri(),
                                  _backendSession.getName());
                  this._logoutFuture.complete(null);
               } else {
                  ErrorValue errorValue = result.getError();
                  // An unauthenticated error means the session is already invalid on the server,
                  // so logout is treated as successful and the caller sees no failure.
                  if ("com.vmware.vapi.std.errors.unauthenticated".equals(
                     errorValue.getName())) {
                     // Full error details go to the debug log only; at info level a short message
                     // is logged instead.
                     if (_logger.isDebugEnabled()) {
                        _logger.debug(
                           "Unauthenticated error while logging out of {} at URI {}: {}",
                           _backendSession.getName(),
                           _backendSession.getUri(),
                           errorValue);
                     } else {
                        _logger.info(
                           "Session {} at URI {} is not even authenticated. No " +
                              "need to log out.",
                           _backendSession.getName(),
                           _backendSession.getUri());
                     }
                     this._logoutFuture.complete(null);
                  } else {
                     AuthenticationException ex = new AuthenticationException(
                        getLogoutErrorMessage() + ": " + errorValue);
                     _logger.error("Erroneous vAPI logout result", ex);
                     this._logoutFuture.completeExceptionally(ex);
                  }
               }
            } catch (Throwable e) {
               AuthenticationException ex = new AuthenticationException(
                  "Failed to process the result of a logout operation "
                     + "for back-end session "
                     + _backendSession.getName() + " at URI " +
                     _backendSession.getUri(), e);
               _logger.error("Logout exception", ex);
               this._logoutFuture.completeExceptionally(ex);
            }
         }
      }

      @Override
      public void setError(RuntimeException exception) {
         try (ApiGwMdcScope ignore = ApiGwMdc.setThreadMdc(_mdc)) {
            AuthenticationException ex = new AuthenticationException(
               getLogoutErrorMessage(), exception);
            _logger.error("vAPI logout error", ex);
            this._logoutFuture.completeExceptionally(ex);
         }
      }

      private String getLogoutErrorMessage() {
         return "Failed to log out of back-end session " +
                   _backendSession.getName() + " at URI " +
                   _backendSession.getUri();
      }
   }
}
