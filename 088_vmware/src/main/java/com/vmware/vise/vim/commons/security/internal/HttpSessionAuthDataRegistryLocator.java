package com.vmware.vise.vim.commons.security.internal;

import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;

/**
 * Finds the credential registry kept in the session data of the current request's client
 * (created on first use).
 */
public class HttpSessionAuthDataRegistryLocator implements AuthDataRegistryLocator {
   /** The session data key the registry is kept under (the same key the search service's helper uses). */
   static final String SESSION_ATTR_NAME__LOGIN_SPEC_REGISTRY = "LOGIN_SPEC_REGISTRY";

   @Override
   public AuthDataRegistryInternal lookupAuthDataRegistry() {
      // A registry lives only in session data, so there is nothing to return without a session.
      HttpSession session = SessionUtil.getHttpSession();
      if (session == null) {
         throw new IllegalStateException("Missing HTTP session");
      }
      String clientId = SessionUtil.getClientId(session);
      // Session data is scoped by client id, so each client of the same session has its own
      // registry.
      Object registry = SessionUtil.getData(SESSION_ATTR_NAME__LOGIN_SPEC_REGISTRY, clientId);
      if (registry == null) {
         AuthDataRegistryImpl created = new AuthDataRegistryImpl();
         // Two requests can both see no registry; setDataIfAbsent keeps the first one stored, and
         // it returns that one if another request got there first.
         Object present = SessionUtil.setDataIfAbsent(SESSION_ATTR_NAME__LOGIN_SPEC_REGISTRY, created, clientId);
         registry = present != null ? present : created;
      }
      // Anything else stored under this key is rejected rather than replaced.
      if (!(registry instanceof AuthDataRegistryInternal)) {
         throw new IllegalStateException("The session contains an invalid registry of type "
               + registry.getClass().getName());
      }
      return (AuthDataRegistryInternal) registry;
   }
}
