package com.vmware.vise.security.session;

import com.vmware.vise.security.spring.DefaultAuthenticationProviderInternal;
import com.vmware.vise.security.spring.Utils;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A HttpSessionListener that logs session creation and, on session destruction,
 * logs out the associated authentication provider and cleans up session data.
 *
 */
public class SessionListener implements HttpSessionListener {

   private static final Log _logger = LogFactory.getLog(SessionListener.class);

   /**
    * Key for the {@link UserSessionListener}s that will be notified when a user's
    * session starts/ends.
    */
   public static final String USER_SESSION_LISTENERS = "USER_SESSION_LISTENERS";

   /*
    * (non-Javadoc)
    *
    * @see
    * javax.servlet.http.HttpSessionListener#sessionCreated(javax.servlet.http.HttpSessionEvent
    * )
    */
   public void sessionCreated(HttpSessionEvent sessionEvent) {
      HttpSession session = sessionEvent.getSession();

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

            _logger.info("Session " + hashedSessionId + " created with context path: " + contextPath
                  + "");
         }

         /*
          * Mark that this listener visited the session.
          */
         session.setAttribute(
               "#VMWARE_CLEANUP_CLIENT_SESSION_LISTENER#", Boolean.TRUE);
      } catch (Exception e) {
         if (_logger.isErrorEnabled()) {
            _logger.error("Error when handling session created event", e);
         }
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * javax.servlet.http.HttpSessionListener#sessionDestroyed(javax.servlet.http.HttpSessionEvent
    * )
    */
   @Override
   public void sessionDestroyed(HttpSessionEvent sessionEvent) {
      handleSessionDestroyed(sessionEvent);
   }

   /**
    * Handles the sessionDestroyed() event. This is a public static method so other session
    * listeners can offer to handle this event if they detect that this listener was not invoked
    * previously.
    *
    * @param sessionEvent
    */
   public static void handleSessionDestroyed(HttpSessionEvent sessionEvent) {
      HttpSession session = sessionEvent.getSession();
      try {
         SessionUtil.setHttpSession(session);

         String hashedSessionId = SessionUtil.getHashedSessionId(session);
         String threadName = Thread.currentThread().getName();

         /*
          * Log the caller's stack trace when tracing, or when the session is destroyed
          * from an http-bio- or data-service- thread.
          */
         if (!_logger.isTraceEnabled()
               && !threadName.startsWith("http-bio-")
               && !threadName.startsWith("data-service-")) {
            _logger.info("sessionDestroyed invoked for sessionId " + hashedSessionId);
         }
         else {
            String stackTrace = ExceptionUtil.getCurrentStackTrace();
            String msg = "sessionDestroyed invoked for sessionId " + hashedSessionId
                  + " by:\n" + stackTrace;
            if (_logger.isTraceEnabled()) {
               _logger.trace(msg);
            }
            else {
               _logger.info(msg);
            }
         }

         LogUtil.putSessionInfoIntoLogContext(session);

         String clientId = SessionUtil.getHashedClientId(session);
         // A session with no client has nothing to log out. Returning here still runs the finally
         // block.
         if (StringUtils.isEmpty(clientId)) {
            if (_logger.isWarnEnabled()) {
               _logger.warn("No clientId found for session " + hashedSessionId
                     + " with context-path {" + getContextPath(session));
            }
            return;
         }

         DefaultAuthenticationProviderInternal authProvider =
               com.vmware.vise.security.spring.Utils.getAuthenticationProvider(session);

         // The provider is null when none was stored in the session; logout is then skipped.
         if (authProvider != null) {
                authProvider.logout(session);
         }
         if (_logger.isInfoEnabled()) {
            _logger.info("Session " + hashedSessionId + " with context-path {"
                    + getContextPath(session)
                    + "} associated with client " + clientId
                    + " is destroyed.");
         }
      } catch (Exception e) {
         _logger.error("Error in handling session destroyed event.", e);
      } finally {
            // Unbound before cleanup so the thread keeps no reference to the destroyed session.
            SessionUtil.setHttpSession(null);
         try {
            // Remove the session data once the session is logged out.
            if (SessionUtil.isLoggedOut(session)) {
               SessionUtil.removeAll(session);
            }

         }
         catch (Exception e) {
            _logger.error("Error while removing data for session", e);
         }

         LogUtil.removeSessionInfoFromLogContext();
      }
   }

   /**
    * Calls the invalidate method that invalidates the the client data
    * if the client is marked as loggedOut.
    *
    * @param session must be the real logged in session.
    */
   static void invalidate(HttpSession session) {
      String clientId = SessionUtil.getClientId(session);
      if (clientId == null) {
         // no client is associated with this session
         return;
      }

      String hashedSessionId = SessionUtil.getHashedSessionId(session);
      invalidate(clientId, session, hashedSessionId);
   }

   /**
    * This is the same method as the
    * {@link #invalidate(HttpSession)} but it is
    * useful when we need to invalidate a client based on incoming session id,
    * but the session is already been invalidated because of security constraints.
    *  
    * @param clientId
    * @param session
    * @param hashedSessionId
    */
   public static void invalidate(String clientId, HttpSession session, String hashedSessionId) {
      if (clientId == null) {
         return;
      }

     // Client data is removed only for a client already marked as logged out.
     if (SessionUtil.isLoggedOut(clientId)) {
         String hashedClientId = SessionUtil.getHashedClientId(clientId);
         SessionUtil.removeAll(clientId, session, hashedSessionId);
         _logger.info("Flex client " + hashedClientId + " is invalidated.");
      }
   }

   /**
    * Returns the servlet context's contxt path if the session is not null and the servlet context is not null,
    * otherwise it returns null.
    *
    * @param session
    * @return
    */
   private static String getContextPath(HttpSession session) {
      if (session != null && session.getServletContext() != null) {
         return session.getServletContext().getContextPath();
      }

      return null;
   }

}
