package com.vmware.vise.search.auth.internal;

import com.vmware.vise.search.auth.AuthDataRegistry;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.Validate;

/**
 * {@link AuthDataRegistryInternal} helper class.
 * 
 * <pre>
 * Internal only API. It is subject to change without 
 * guarantee of compatibility for future minor versions.
 * </pre> 
 *   
 */
public final class AuthDataRegistryInternalHelper {
   /**
    * Attribute name used to store the AuthDataRegistry
    */
   @VisibleForTesting
   static final String SESSION_ATTR_NAME__LOGIN_SPEC_REGISTRY = "LOGIN_SPEC_REGISTRY";

   /**
    * Returns the {@link AuthDataRegistry} for the HTTP session associated
    * with the <b>current thread</b>.
    * 
    * Note: Automatically adds registry to the current session if necessary. No
    *       need to check if null.
    * 
    * @return the auth data registry {@link AuthDataRegistry} for the current
    *         user session. Will never return null.
    */
   public static AuthDataRegistry getAuthDataRegistry() {
      return getAuthDataRegistry(null);
   }

   /**
    * Returns the {@link AuthDataRegistry} for the given session.
    * 
    * Note: Automatically adds registry to the given session if necessary. 
    *       No need to check if null.
    * 
    * @param session HTTP session for which to return the
    *           {@link AuthDataRegistry}. If null, the {@link HttpSession}
    *           associated with the <b>current thread</b> is used by default.
    *           
    * @return the auth data registry {@link AuthDataRegistry} for the given session. 
    *         Will never return null.
    */
   public static AuthDataRegistry getAuthDataRegistry(HttpSession session) {
      // A null session falls back to the current thread's session, and it is an error if neither
      // exists.
      if (session == null) {
         session = SessionUtil.getHttpSession();
      }
      if (session == null) {
         throw new IllegalStateException("Missing HTTP session");
      }
      String clientId = SessionUtil.getClientId(session);
      return getAuthDataRegistryByClientId(clientId);
   }
   
   /**
    * Returns the {@link AuthDataRegistry} for a given client.
    * 
    * @param clientId client id of the user session for which to return the {@link AuthDataRegistry}.
    *           
    * @return the auth data registry {@link AuthDataRegistry} for the given client.
    *         Will never return null.
    */
   public static AuthDataRegistry getAuthDataRegistryByClientId(String clientId) {
      // The registry is keyed by client id, not by the session object, so every session sharing a
      // client id shares one registry.
      Validate.notEmpty(clientId, "clientId is required");
      
      // Look up registry in the current session
      Object sessionObj = 
            SessionUtil.getData(SESSION_ATTR_NAME__LOGIN_SPEC_REGISTRY, clientId);
      AuthDataRegistry registry = null;
      
      if (sessionObj == null) { 
         // no registry in session; create a new one and set it if absent
         com.vmware.vise.vim.commons.security.internal.AuthDataRegistryImpl reg = 
               new com.vmware.vise.vim.commons.security.internal.AuthDataRegistryImpl();
         // setDataIfAbsent settles concurrent creation. A null result means this thread stored
         // reg; a non-null result is the registry another thread stored first, and that one is
         // used so all callers share one instance.
         sessionObj = SessionUtil.setDataIfAbsent(
               SESSION_ATTR_NAME__LOGIN_SPEC_REGISTRY, reg, clientId);
         
         if (sessionObj == null) {
            // we are the first to set the registry
            registry = new AuthDataRegistryImpl(reg);
         } 
      }
      
      // Whatever is found in the session is wrapped in a fresh adapter every time; only the
      // underlying registry is shared.
      if (sessionObj != null) { // returned current registry from session
         try {
            com.vmware.vise.vim.commons.security.internal.AuthDataRegistryInternal currRegistry = 
                  (com.vmware.vise.vim.commons.security.internal.AuthDataRegistryInternal) sessionObj;
            registry = new AuthDataRegistryImpl(currRegistry);
         } catch (ClassCastException e) {
            throw new IllegalStateException(
                  "Invalid " + com.vmware.vise.vim.commons.security.AuthDataRegistry.class.getSimpleName()
                  + " in session", e);
         }
      }
      return registry;
   }
}
