/*
 * Authenticates vAPI calls by session id. authenticate parses the session security context and
 * looks the id up through the injected SessionManager, which also refreshes the session's access
 * time. It then reports either an AuthnResultImpl built from the found Session or an
 * Unauthenticated error through the async handle. setSessionManager must run before authenticate.
 * The result wraps the session's user and groups as vAPI principals.
 */
package com.vmware.vcenter.stats.security;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.stats.session.Session;
import com.vmware.vcenter.stats.session.SessionManager;
import com.vmware.vcenter.stats.utils.LocalizableMessageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * The implementation of sessionId AuthN handler.
 */
public class SessionAuthnHandlerImpl implements AuthenticationHandler {

   private final static Logger logger
   = Logger.getLogger(SessionAuthnHandlerImpl.class);

   private SessionManager sessionManager;

   @Override
   public void authenticate(ExecutionContext.SecurityContext ctx,
         AsyncHandle<AuthenticationResult> asyncHandle) {
      try {
         SessionSecurityContext sessCtx = SecurityContextFactory
               .parseSessionSecurityContext(ctx);
         // The session id arrives as a char array and is turned into a String because the
         // manager's lookup takes a String key.
         String sessionStr = new String(sessCtx.getSessionId());

         Session session = sessionManager.getSessionAndUpdateAccess(sessionStr);

         // A null lookup result is reported through the handle as Unauthenticated rather than
         // thrown.
         if (session != null) {
            logger.debug("Found valid session with id "+sessionStr);
            asyncHandle.setResult(new AuthnResultImpl(session));
         } else {
            String errMsg = "No session found";
            logger.error(errMsg);
            asyncHandle.setError(new Unauthenticated(
                  LocalizableMessageUtil.createLocalizableMessagesList(errMsg), null));
         }
      } catch (RuntimeException e) {
         // Any runtime exception from parsing or lookup goes to the handle instead of propagating
         // out of authenticate.
         asyncHandle.setError(e);
      }
   }

   @Override
   public List<String> supportedAuthenticationSchemes() {
      // Names the session-id scheme as the only scheme this handler accepts.
      return Collections.singletonList("com.vmware.vapi.std.security.session_id");
   }

   @Required
   public void setSessionManager(SessionManager sessionManager) {
      // The assert rejects a second injection, but only when assertions are enabled.
      assert(this.sessionManager ==  null);
      this.sessionManager = sessionManager;
   }

   private final class AuthnResultImpl extends AuthenticationResult {
      private PrincipalId principalId;
      private List<PrincipalId> groups;
      private ExecutionContext.SecurityContext securityCtx;
      public AuthnResultImpl(Session session) {
        this.principalId = new PrincipalIdImpl(session.getPrincipalId());
        // When the session has no group list, groups stays null and getGroups returns null rather
        // than an empty list.
        if(session.getGroups() != null) {
           this.groups = new ArrayList<PrincipalId>();
           for(com.vmware.vim.sso.PrincipalId p : session.getGroups()) {
              this.groups.add( new PrincipalIdImpl(p));
           }
        }
        // The result's security context is built from the found session's own id.
        this.securityCtx = new SessionSecurityContext( session.getSessionId().toCharArray());
      }

      @Override
      public PrincipalId getUser() {
         return this.principalId;
      }

      @Override
      public List<PrincipalId> getGroups() {
         return this.groups;
      }

      @Override
      public ExecutionContext.SecurityContext getSecurityContext() {
         return this.securityCtx;
      }
   }
   private final class PrincipalIdImpl implements com.vmware.vapi.security.PrincipalId {
      private String name;
      private String domainName;
      /**
       * Gives the same fields as the other constructor called with session.getPrincipalId().
       */
      public PrincipalIdImpl(Session session) {
         this.name = session.getPrincipalId().getName();
         this.domainName = session.getPrincipalId().getDomain();
      }
      public PrincipalIdImpl(com.vmware.vim.sso.PrincipalId principal) {
         this.name = principal.getName();
         this.domainName = principal.getDomain();
      }
      @Override
      public String getName() {
         return name;
      }

      @Override
      public String getDomain() {
         return domainName;
      }
   }
}
