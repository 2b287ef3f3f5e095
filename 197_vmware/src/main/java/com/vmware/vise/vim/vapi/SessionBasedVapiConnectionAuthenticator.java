/*
 * Authenticates vAPI calls with per-client sessions. createSecurityContext looks up a stored
 * session id in the VapiSessionProvider. On a miss it logs in through a session-manager stub under
 * a SAML context, stores the returned id and wraps it in a session security context. The login and
 * logout operations are found by name through reflection on the stub class. When a web session
 * ends, clear reads and removes the stored id under the provider's monitor, and if an id existed,
 * logout ends it at the endpoint. getClientId maps a session context back to its client through
 * the same provider.
 */
package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.Progress;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vise.util.session.SessionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SessionBasedVapiConnectionAuthenticator
      implements VapiConnectionAuthenticationStrategy {

   private static final Log _logger = LogFactory.getLog(
         SessionBasedVapiConnectionAuthenticator.class);

   /**
    * Stub interface whose operations, named by the two strings below, are looked up with
    * getMethod, so they must be public methods of the created stub class.
    */
   private final Class<? extends Service> _sessionManagerType;

   /**
    * Must name a public no-argument operation that returns either the session id as char[] or an
    * Invocable whose result is that char[].
    */
   private final String _sessionManagerLoginOperation;

   /**
    * Looked up first with a single AsyncCallback parameter and, failing that, as a no-argument
    * operation returning an Invocable.
    */
   private final String _sessionManagerLogoutOperation;

   /**
    * Supplies the stored session ids, the per-client monitors, the SAML credentials and the
    * session-to-client lookup.
    */
   private final VapiSessionProvider _sessionProvider;

   /**
    * Used only in log messages; the stubs reach the endpoint through the StubFactory passed to
    * each call.
    */
   private final URI _endpointUrl;

   public SessionBasedVapiConnectionAuthenticator(
         Class<? extends Service> sessionManagerType,
         String sessionManagerLoginOperation,
         String sessionManagerLogoutOperation,
         VapiSessionProvider sessionProvider, URI endpointUrl) {
      // All five arguments are required; Validate.notNull throws IllegalArgumentException on null.
      Validate.notNull(sessionManagerType);
      Validate.notNull(sessionManagerLoginOperation);
      Validate.notNull(sessionManagerLogoutOperation);
      Validate.notNull(sessionProvider);
      Validate.notNull(endpointUrl);

      _sessionManagerType = sessionManagerType;
      _sessionManagerLoginOperation = sessionManagerLoginOperation;
      _sessionManagerLogoutOperation = sessionManagerLogoutOperation;
      _sessionProvider = sessionProvider;
      _endpointUrl = endpointUrl;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * onUserSessionStarted(javax.servlet.http.HttpSessionEvent)
    */
   @Override
   public void onUserSessionStarted(HttpSessionEvent event) {
      // No-op
      return;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * onUserSessionEnded(javax.servlet.http.HttpSessionEvent,
    * com.vmware.vapi.bindings.StubFactory)
    */
   @Override
   public void onUserSessionEnded(HttpSessionEvent event,
         StubFactory stubFactory) {

      // Clear the stored vAPI session of the ended web session and, if there
      // was one, log out of it.
      String clientId = SessionUtil.getClientId(event.getSession());

      // Without a clientId no stored session can be located, so nothing is cleared or logged out.
      if (clientId == null) {
         _logger.warn("Session ended, but was associated with no clientId.");
         return;
      }

      // Removing the id before logging out means a later createSecurityContext for this client
      // finds nothing stored and logs in afresh instead of reusing the session being ended.
      char[] vapiSessionId = clear(clientId);

      // Null when this client never obtained a vAPI session, so there is nothing to end.
      if (vapiSessionId != null) {
         logout(vapiSessionId, stubFactory);
      }
   }

   /**
    * Returns whatever the login operation yields, which may be null; createSecurityContext treats
    * null as failure. Reflection failures are logged where shown and rethrown as RuntimeException.
    */
   private char[] login(String clientId, StubFactory stubFactory) {

      // Validate.isTrue throws IllegalArgumentException for a client the provider does not accept.
      Validate.isTrue(isSupportedClientId(clientId));

      // The stubs are created with this bundle's class loader set as the
      // thread context class loader.
      ClassLoader bundleClassLoader = SessionBasedVapiConnectionAuthenticator
            .class.getClassLoader();

      // Saved so that the finally block can restore the caller's loader.
      ClassLoader currentLoader = Thread.currentThread()
            .getContextClassLoader();

      try {

         // Current loader is restored in the finally block at the end of this
         // method.
         Thread.currentThread().setContextClassLoader(bundleClassLoader);

         // SAML security context used to authenticate the login call.
         ExecutionContext.SecurityContext securityContext = _sessionProvider
               .createSamlSecurityContext(clientId);

         // A fresh configuration per call keeps the SAML context confined to this one login stub.
         StubConfiguration stubConfig = new StubConfiguration();
         stubConfig.setSecurityContext(securityContext);

         Service sessionManager = stubFactory.createStub(_sessionManagerType,
               stubConfig);

         // No parameter types are passed, so only a no-argument public method matches; any other
         // signature ends in the NoSuchMethodException handler below.
         Method loginMethod = sessionManager.getClass().getMethod(
               _sessionManagerLoginOperation);

         Object login = loginMethod.invoke(sessionManager);
         // A binding whose operations answer a prepared call (Invocable) is invoked here.
         char[] sessionId = (char[]) (login instanceof Invocable
               ? ((Invocable<?>) login).invoke().join() : login);

         // A result that is neither a char[] nor an Invocable yielding one fails the cast with
         // ClassCastException, which none of the catch clauses handle.
         return sessionId;
      } catch (NoSuchMethodException exception) {
         _logger.error(String
               .format("Error while logging in to service '%s' - "
                     + "a method named '%s' for type '%s' could not be found.",
                     _endpointUrl.toString(), _sessionManagerLoginOperation,
                     _sessionManagerType.getName()), exception);
         throw new RuntimeException(exception);
      } catch (InvocationTargetException exception) {
         // Unwrapping gives the log and the rethrown exception the login operation's own error,
         // and falls back to the wrapper when there is no target.
         Throwable target = exception.getTargetException();
         Throwable cause = (target != null) ? target : exception;
         _logger.error(String
               .format("Error while logging in to service '%s' - "
                     + "invoking '%s' on type '%s' failed.",
                     _endpointUrl.toString(), _sessionManagerLoginOperation,
                     _sessionManagerType.getName()), cause);
         throw new RuntimeException(cause);
      } catch (IllegalAccessException exception) {
         // Rethrown without a log entry, unlike the two cases above.
         throw new RuntimeException(exception);
      } finally {
         // Runs on every exit path, so the calling thread's context loader is unchanged after
         // login.
         Thread.currentThread().setContextClassLoader(currentLoader);
      }
   }

   /**
    * Best effort: any exception inside the try block is logged and swallowed, so ending a web
    * session never fails because of the endpoint.
    */
   private void logout(char[] sessionId, StubFactory stubFactory) {

      // See login(String, StubFactory)
      ClassLoader bundleClassLoader = SessionBasedVapiConnectionAuthenticator
            .class.getClassLoader();

      ClassLoader currentLoader = Thread.currentThread()
            .getContextClassLoader();

      try {
         // Restored in the finally block below
         Thread.currentThread().setContextClassLoader(bundleClassLoader);

         StubConfiguration stubConfig = new StubConfiguration();

         // Built from the id being ended, so the logout call authenticates as the very session it
         // closes.
         ExecutionContext.SecurityContext securityContext = com.vmware.vapi.cis.authn.SecurityContextFactory
               .createSessionSecurityContext(sessionId);

         stubConfig.setSecurityContext(securityContext);

         Service sessionManager = stubFactory.createStub(_sessionManagerType,
               stubConfig);

         Method method;
         // The callback overload is preferred; a stub without it falls through to the Invocable
         // form.
         try {
            method = sessionManager.getClass().getMethod(
                  _sessionManagerLogoutOperation, AsyncCallback.class);
         } catch (NoSuchMethodException e) {
            // A binding whose operations answer a prepared call (Invocable): invoked, not awaited.
            ((Invocable<?>) sessionManager.getClass().getMethod(_sessionManagerLogoutOperation)
                  .invoke(sessionManager)).invoke();
            // Returns before the callback path; the finally block still restores the loader.
            return;
         }

         // The callback mechanism is used to log the result
         method.invoke(sessionManager, new LogoutCallback());
      } catch (Exception e) {
         // Logging out is best effort; errors are only logged.
         _logger.error(String.format("Logging out from service '%s' failed.",
               _endpointUrl.toString()), e);
         // Nothing is rethrown; the caller carries on as if logout succeeded.
         return;
      } finally {
         // Restores the caller's loader even after the fallback return or a caught failure.
         Thread.currentThread().setContextClassLoader(currentLoader);
      }
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * clearState(java.lang.String)
    */
   @Override
   public void clearState(String clientId) {
      // Unsupported ids are ignored here, whereas clear itself rejects them with
      // IllegalArgumentException.
      if (!isSupportedClientId(clientId)) {
         return;
      }

      clear(clientId);
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * clearAllState()
    */
   @Override
   public void clearAllState() {
      // A null clientId is passed. The solution-user provider then drops its single id, while the
      // web-user provider removes data for that client and empties its whole reverse map.
      _sessionProvider.clearAllSessions(null);
   }

   private char[] clear(String clientId) {

      Validate.isTrue(isSupportedClientId(clientId));

      // Read and clear the stored vAPI session under the session monitor.
      char[] vapiSessionId;

      // The monitor comes from the provider: one lock per web client for web users, and one shared
      // lock for the solution user.
      synchronized (_sessionProvider.sessionMonitor(clientId)) {
         // There may not be a vAPI session at this point.
         vapiSessionId = _sessionProvider.sessionId(clientId);

         _sessionProvider.clearSession(clientId);
      }

      // Returned although already cleared, so onUserSessionEnded can still log it out.
      return vapiSessionId;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * createSecurityContext(java.lang.String,
    * com.vmware.vapi.bindings.StubFactory)
    */
   @Override
   public ExecutionContext.SecurityContext createSecurityContext(String clientId,
         StubFactory stubFactory) {

      Validate.isTrue(isSupportedClientId(clientId));

      char[] sessionId = _sessionProvider.sessionId(clientId);

      // Logs in lazily. The first call for a client logs in and stores the id, and later calls
      // reuse it until clear removes it.
      if (sessionId == null) {
         char[] newSessionId = login(clientId, stubFactory);
         // A null login result produces a null context, and nothing is stored, so the next call
         // tries again.
         if (newSessionId == null) {
            return null;
         }
         _sessionProvider.storeSession(clientId, newSessionId);
         sessionId = newSessionId;
      }

      return SecurityContextFactory.createSessionSecurityContext(sessionId);
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * getClientId(com.vmware.vapi.core.ExecutionContext.SecurityContext)
    */
   @Override
   public String getClientId(ExecutionContext.SecurityContext context) {

      // A null or non-session context throws IllegalArgumentException before any lookup.
      Validate.notNull(context,
            "Attempting to retrieve clientId of no SecurityContext");
      Validate.isTrue(context instanceof SessionSecurityContext,
            "Non-session security context " + "passed to the session "
                  + "authenticator");

      SessionSecurityContext sessionContext = (SessionSecurityContext) context;

      char[] sessionId = sessionContext.getSessionId();

      // The web-user provider throws UnexpectedVapiSessionToken for ids it never stored; the
      // solution-user provider always returns null.
      return _sessionProvider.clientBySessionId(sessionId);
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.vapi.VapiConnectionAuthenticationStrategy#
    * isSupportedClientId(java.lang.String)
    */
   @Override
   public boolean isSupportedClientId(String clientId) {
      return _sessionProvider.isValidClientId(clientId);
   }

   /**
    * Receives the asynchronous result of the callback-style logout and only logs it; nothing is
    * retried.
    */
   private class LogoutCallback extends AsyncCallback<Void> {

      public void onProgress(Progress progress) {
         // Nothing.
         return;
      }

      @Override
      public void onResult(Void result) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("Successfully logged out of %s.",
                  _endpointUrl.toString()));
         }
      }

      public void onError(RuntimeException error) {
         // Unauthenticated errors stay at debug level, so only other failures reach the error log.
         if (error instanceof Unauthenticated) {
            _logger.debug(
                  "Logging out of vAPI endpoint resulted in "
                        + "Unauthenticated error.",
                  error);
         } else {
            _logger.error(String.format("Error logging out of %s",
                  _endpointUrl.toString()), error);
         }
      }

   }
}
