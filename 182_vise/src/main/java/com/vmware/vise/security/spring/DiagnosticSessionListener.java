package com.vmware.vise.security.spring;

import com.vmware.vise.security.session.SessionListener;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs every session destruction. It also cleans up client data for a session that no cleanup
 * session took care of.
 */
public class DiagnosticSessionListener implements HttpSessionListener {

   private static final Log _logger = LogFactory.getLog(DiagnosticSessionListener.class);

   /*
    * (non-Javadoc)
    *
    * @see javax.servlet.http.HttpSessionListener#sessionCreated(javax.servlet.http.HttpSessionEvent)
    */
   @Override
   public void sessionCreated(HttpSessionEvent event) {
   }

   /*
    * (non-Javadoc)
    *
    * @see javax.servlet.http.HttpSessionListener#sessionDestroyed(javax.servlet.http.HttpSessionEvent)
    */
   @Override
   public void sessionDestroyed(HttpSessionEvent event) {
      try {
         HttpSession session = event.getSession();
         /**
          * LOG.info is called just for verifying that session is really invalidated
          * isDebugEnabled is used for printing whole stack trace - so we can see who is invalidated the session
          */
         LogUtil.putSessionInfoIntoLogContext(session);

         String sessionInfo = SessionUtil.getExtendedSessionInfo(session);
         String stackTrace = ExceptionUtil.getCurrentStackTrace();
         // Sessions destroyed by the fixation strategy are recognised only by this class name
         // appearing in the current stack trace.
         boolean destroyedBySpringSessionFixationStrategy = stackTrace.contains("SessionFixation") ;
         _logger.info("Session destroyed" +
               (destroyedBySpringSessionFixationStrategy ? " as part of the session fixation protection strategy and will be replaced by a nearly identical new session" : "")
               + ": " + sessionInfo);

         boolean isDebugEnabled = _logger.isDebugEnabled();
         if (isDebugEnabled) {
            _logger.debug("Stack trace:\n"+stackTrace);
         }

         // A session destroyed by the session fixation strategy is only logged; it is being
         // replaced with a new one, so no client data related logic is needed.
         if (destroyedBySpringSessionFixationStrategy) {
            return;
         }

         // If no legitimate session handles the client data cleanup, destroy the client data here.

         String clientId = SessionUtil.getClientId(session);
         // Cleanup is skipped when there is no client, the client id is invalid, or a cleanup
         // session already owns the client. That keeps the client data from being destroyed twice.
         if (clientId == null ||
             !SessionUtil.isValidClientId(clientId) ||
             SessionUtil.isCleanupClientSessionAssociatedWith(clientId)) {

            // There is no clientId in session, the clientId is not valid OR a cleanup
            // session is already associated with the client, exiting.
            return;
         }

         if(SessionUtil.isLoggingOut(clientId)) {
            // The client is already logging out.
            return;
         }

         String hashedSessionId = SessionUtil.getHashedSessionId(session);
         String hashedClientId = SessionUtil.getHashedClientId(clientId);
         String sessionContextPath = session.getServletContext().getContextPath();
         _logger.warn("The session with id " + hashedSessionId + " and context path " +
               sessionContextPath + " will have to destroy the client data container for clientId " +
               hashedClientId + " because no legitimate client-destruction-capable session has been associated with that clientId");

         // Hands over to the normal destroy handling. That method resets the log context itself,
         // and the finally block below resets it again.
         SessionListener.handleSessionDestroyed(event);
      } catch (Exception e) {
         _logger.error("Failed to log a sessionDestroyed event", e);
      } finally {
         LogUtil.removeSessionInfoFromLogContext();
      }
   }
}
