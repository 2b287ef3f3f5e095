/*
 * Maps vAPI invocation contexts onto session operations in a SessionStore. create takes the SAML
 * token from the caller's security context and returns the new session id. delete, getInfo and
 * getSrsVcSession instead read a session id from a session security context and look that id up in
 * the store. A single-thread scheduler, started by init, periodically asks the store to drop
 * sessions that are no longer valid, so request threads and the cleaner thread share the same
 * store. setSessionStore must be called before init and before any request; otherwise each cleaner
 * run only logs an error.
 */
package com.vmware.vcenter.stats.session.impl;

import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SamlAuthenticationData;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vcenter.stats.session.Session;
import com.vmware.vcenter.stats.session.SessionManager;
import com.vmware.vcenter.stats.session.SessionStore;
import com.vmware.vcenter.stats.utils.SessionProperties;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.webui.SessionContext;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class SessionManagerImpl implements SessionManager {

   static final Logger logger = Logger.getLogger(SessionManagerImpl.class.getName());

   private SessionStore sessionStore;
   /* Session cleaning related objects */
   private ScheduledExecutorService scheduler;
   private static SessionManager instance = null;
   
   /**
    * The scheduler thread exists from construction, but it runs nothing until init schedules the
    * cleaner.
    */
   private SessionManagerImpl() {
      scheduler = Executors.newScheduledThreadPool(1);
   }
   
   /**
    * Builds one instance lazily on the first call. That instance receives no store here, so
    * setSessionStore must still be called on it.
    */
   public static SessionManager getInstance() {
	   if ( instance == null ) {
		   instance = new SessionManagerImpl();
	   }
	   return instance;
   }

   @Override
   public char[] create(InvocationContext context) throws ServiceUnavailable {
      // The caller must be authenticated with SAML data. The token is passed to the store, which
      // throws ServiceUnavailable when the total or per-UPN session limit is already reached.
      ExecutionContext.SecurityContext secContext = context.getExecutionContext()
                                                           .retrieveSecurityContext();
      SamlAuthenticationData authData = SecurityContextFactory.parseSamlSecurityContext(secContext);
      SamlToken samlToken = authData.getSamlToken();
      Session session = sessionStore.createSession(samlToken);
      return session.getSessionId()
                    .toCharArray();
   }

   @Override
   public void delete(InvocationContext context) {
      String sessionId = extractSessionId(context);
      sessionStore.removeSession(sessionId);
   }

   @Override
   public SessionTypes.Info getInfo(InvocationContext context) {
      String sessionId = extractSessionId(context);
      Session session = sessionStore.getSession(sessionId);
      return session.getInfo();
   }

   @Override
   public Session getSessionAndUpdateAccess(String sessionId) {
      Session session = sessionStore.getSession(sessionId);
      if (session == null) {
         logger.debug("Session not found in session store");
         return null;
      } else if (!session.isValid()) {
         return null;
      } else {
         session.updateLastAccessTime();
         return session;
      }
   }

   @Override
   public SessionContext getSrsVcSession (InvocationContext context) throws Exception 
   {
      String sessionId = extractSessionId(context);
      Session session = sessionStore.getSession(sessionId);
      return session.getVcSession();
   }

   @Required
   public void setSessionStore(SessionStore sessionStore) {
      this.sessionStore = sessionStore;
   }

   /**
    * Reads the id from a session security context, not from SAML data, so delete, getInfo and
    * getSrsVcSession need a call authenticated with a session id.
    */
   private String extractSessionId(InvocationContext context) {
      ExecutionContext.SecurityContext secContext = context.getExecutionContext()
                                                           .retrieveSecurityContext();
      SessionSecurityContext authData = SecurityContextFactory
            .parseSessionSecurityContext(secContext);
      return new String(authData.getSessionId());
   }

   @PostConstruct
   public void init() {
      /**
       * Schedule the periodic cleaning of expired sessions.
       *
       */
      scheduler.scheduleAtFixedRate(new ExpiredSessionsCleaner(), 0,
                                    SessionProperties.getExpiredSessionsCleanerFrequency(),
                                    TimeUnit.MILLISECONDS);

   }

   private class ExpiredSessionsCleaner implements Runnable {
      @Override
      public void run() {
         // The catch is required because an exception escaping run would cancel every later
         // execution of a fixed-rate task.
         try {
            int count = sessionStore.cleanObsoleteSessions();
            logger.debug("Number of sessions cleaned : " + count);
         } catch (Exception e) {
            logger.error("Unable to invalidate sessions." + e.getMessage());
         }
      }
   }
   
}
