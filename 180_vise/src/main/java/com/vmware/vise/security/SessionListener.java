package com.vmware.vise.security;

import com.vmware.vise.security.spring.DefaultAuthenticationProviderInternal;
import com.vmware.vise.security.spring.Utils;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SessionListener handles HTTP session created and destroyed events.
 *
 * @see HttpSessionListener
 */
public class SessionListener implements HttpSessionListener {
   private static final Log _logger = LogFactory.getLog(SessionListener.class);

   public static final String USER_SESSION_LISTENERS = "USER_SESSION_LISTENERS";

   /**
    * Handles HTTP session created event
    */
   @Override
   public void sessionCreated(HttpSessionEvent sessionEvent) {
      HttpSession session = sessionEvent.getSession();

      // Failures here are only logged. They never stop the session from being created.
      try {
         if (_logger.isTraceEnabled()) {
            String stackTrace = ExceptionUtil.getCurrentStackTrace();
            _logger.trace("sessionCreated invoked by:\n" + stackTrace);
         }

         if (_logger.isInfoEnabled()) {
            String hashedSessionId = SessionUtil.getHashedSessionId(session);
            String contextPath = null;
            if (session.getServletContext() != null) {
               contextPath = session.getServletContext().getContextPath();
            }
            _logger.info("Session " + hashedSessionId + " created with context path: "
               + contextPath);
         }

         // mark the session as initialized with session listener so other servlet filters can check it
         session.setAttribute("#VMWARE_CLEANUP_CLIENT_SESSION_LISTENER#", Boolean.TRUE);
      } catch (Exception e) {
         // we need do nothing within "finally" clause: we are just creating the session!
         if (_logger.isErrorEnabled()) {
            _logger.error("Error when handling session created event", e);
         }
      }
   }


   /**
    * Handles HTTP session destroyed event
    *
    * This happens when the Java web container destroys the session.
    */
   @Override
   public void sessionDestroyed(HttpSessionEvent sessionEvent) {
      handleSessionDestroyed(sessionEvent);
   }

   /**
    * Handles HTTP session destroyed event
    *
    * @see SessionListener#sessionDestroyed(HttpSessionEvent) 
    */
   public static void handleSessionDestroyed(HttpSessionEvent sessionEvent) {
      HttpSession session = sessionEvent.getSession();
      try {
         // Exposes the session through SessionUtil for the calls below. The finally block clears
         // it again so it does not outlive this call.
         SessionUtil.setHttpSession(session);

         String hashedSessionId = SessionUtil.getHashedSessionId(session);

         String threadName = Thread.currentThread().getName();
         // Trace logging, or a thread name starting with http-bio- or data-service-, adds the
         // caller's stack trace. The message goes to trace when trace is enabled, otherwise to
         // info.
         if (_logger.isTraceEnabled() ||
             threadName.startsWith("http-bio-") ||
             threadName.startsWith("data-service-")) {
            // sessionDestroyed calls for HTTP and DS threads are logged with a stack trace
            String stackTrace = ExceptionUtil.getCurrentStackTrace();
            String msg = "sessionDestroyed invoked for sessionId "
                         + hashedSessionId + " by:\n" + stackTrace;
            if (_logger.isTraceEnabled()) {
               _logger.trace(msg);
            } else {
               _logger.info(msg);
            }
         } else {
            _logger.info("sessionDestroyed invoked for sessionId "
                         + hashedSessionId);
         }

         // add info to log context
         LogUtil.putSessionInfoIntoLogContext(session);

         String clientId = SessionUtil.getHashedClientId(session);
         if (StringUtil.isNullOrEmpty(clientId)) {
            if (_logger.isWarnEnabled()) {
               _logger.warn("No clientId found for session " + hashedSessionId
                     + " with context-path {" + getContextPath(session));
            }
            // Returning here still runs the finally block, so the session handle, logged-out data
            // and log context are cleaned up even without a client id.
            return;
         }

         // call logout on authentication provider
         DefaultAuthenticationProviderInternal authProvider =
               Utils.getAuthenticationProvider(session);
         // Logout is called only when the session has an authentication provider. Otherwise the
         // session is just logged as destroyed.
         if (authProvider != null) {
            authProvider.logout(session);
         }
         if (_logger.isInfoEnabled()) {
            _logger.info("Session "
                  + hashedSessionId + " with context-path {" + getContextPath(session)
                  + "} associated with client " + clientId + " is destroyed.");
         }
      } catch (Exception e) {
         _logger.error("Error in handling session destroyed event.", e);
      } finally {
         SessionUtil.setHttpSession(null);
         // This has its own try so that a failure while removing data does not skip clearing the
         // log context below.
         try {
            if (SessionUtil.isLoggedOut(session)) {
               SessionUtil.removeAll(session);
            }
         } catch (Exception e) {
            _logger.error("Error while removing data for session", e);
         }
         LogUtil.removeSessionInfoFromLogContext();
      }
   }

   /**
    * Invalidate the session after user initiates a logout.
    * Removes the data of the session's client if that client is logged out.
    *
    * @param session the HTTP session to remove
    */
   static void invalidate(HttpSession session) {
      String clientId = SessionUtil.getClientId(session);
      // A session with no client id has nothing to invalidate.
      if (clientId == null) {
         return;
      }

      String hashedSessionId = SessionUtil.getHashedSessionId(session);
      invalidate(clientId, session, hashedSessionId);
   }
   /**
    * Removes all data associated to clientId if the client is logged out.
    */
   public static void invalidate(String clientId, HttpSession session, String hashedSessionId) {

      if (clientId == null) {
         return;
      }

      // Data is removed only once the client counts as logged out. Otherwise the call does
      // nothing.
      if (SessionUtil.isLoggedOut(clientId)) {
         String hashedClientId = SessionUtil.getHashedClientId(clientId);
         SessionUtil.removeAll(clientId, session, hashedSessionId);
         _logger.info("Flex client " + hashedClientId + " is invalidated.");
      }
   }


   private static String getContextPath(HttpSession session) {
      if (session != null && session.getServletContext() != null) {
         return session.getServletContext().getContextPath();
      }
      return null;
   }

}
