// Stand-in for the service framework's API session manager: a caller authenticated by token opens a session, whose id then authenticates its calls as that caller; each session keeps who opened it.
package com.vmware.cis.services.common.vapi.sessions.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationFilter;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Served as an authentication handler of the session scheme next to the token handler: a session
 * id it issued authenticates its calls as the session's user and groups.
 */
public class VlsiBackedSessionManager implements AuthenticationHandler {

   /** Session attribute: the {@link AuthenticationResult} of the caller who opened the session. */
   public static final String AUTHN_RESULT = "authnResult";

   private final Map<String, Session> sessions = new ConcurrentHashMap<>();

   /** Opens a session for the authenticated caller and answers its id. */
   public void login(AsyncContext<char[]> asyncContext) {
      AuthenticationResult caller = caller(asyncContext);
      if (caller == null) {
         asyncContext.setError(new Unauthenticated());
         return;
      }
      String id = UUID.randomUUID().toString();
      Map<String, Object> attributes = new ConcurrentHashMap<>();
      attributes.put(AUTHN_RESULT, caller);
      sessions.put(id, new Session() {
         public String getId() {
            return id;
         }

         public Object getAttribute(String name) {
            return attributes.get(name);
         }

         public void setAttribute(String name, Object value) {
            attributes.put(name, value);
         }
      });
      asyncContext.setResult(id.toCharArray());
   }

   public void logout(AsyncContext<Void> asyncContext) {
      String id = getVapiSessionId(asyncContext);
      if (id == null || sessions.remove(id) == null) {
         asyncContext.setError(new Unauthenticated());
         return;
      }
      asyncContext.setResult(null);
   }

   /** The session id the call was made with, else null. */
   public String getVapiSessionId(AsyncContext<?> asyncContext) {
      ExecutionContext.SecurityContext sc = asyncContext.getInvocationContext().getExecutionContext()
            .retrieveSecurityContext();
      Object id = sc == null || !SessionSecurityContext.SESSION_SCHEME_ID.equals(
            sc.getProperty(ExecutionContext.SecurityContext.AUTHENTICATION_SCHEME_ID)) ? null
            : sc.getProperty(SessionSecurityContext.SESSION_ID_KEY);
      return id instanceof char[] ? new String((char[]) id) : (String) id;
   }

   public Session getSession(String sessionId) {
      return sessionId == null ? null : sessions.get(sessionId);
   }

   private static AuthenticationResult caller(AsyncContext<?> asyncContext) {
      ExecutionContext.SecurityContext sc = asyncContext.getInvocationContext().getExecutionContext()
            .retrieveSecurityContext();
      Object result = sc == null ? null : sc.getProperty(AuthenticationFilter.AUTHN_DATA_ID);
      return result instanceof AuthenticationResult ? (AuthenticationResult) result : null;
   }

   @Override
   public void authenticate(ExecutionContext.SecurityContext ctx, AsyncHandle<AuthenticationResult> asyncHandle) {
      Object id = ctx.getProperty(SessionSecurityContext.SESSION_ID_KEY);
      Session session = getSession(id instanceof char[] ? new String((char[]) id) : (String) id);
      if (session == null) {
         asyncHandle.setError(new Unauthenticated());
         return;
      }
      AuthenticationResult opener = (AuthenticationResult) session.getAttribute(AUTHN_RESULT);
      asyncHandle.setResult(new AuthenticationResult() {
         public PrincipalId getUser() {
            return opener.getUser();
         }

         public List<PrincipalId> getGroups() {
            return opener.getGroups();
         }
      });
   }

   @Override
   public List<String> supportedAuthenticationSchemes() {
      return Collections.singletonList(SessionSecurityContext.SESSION_SCHEME_ID);
   }
}
