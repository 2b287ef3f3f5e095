package com.vmware.vise.search.auth.internal;

import com.vmware.vise.search.auth.AuthDataRegistry;

/**
 * An AuthDataRegistryLocator implementation that returns the AuthDataRegistry stored in the current HTTP session.
 * 
 * <pre>
 * Internal only API. It is subject to change without guarantee of compatibility for future minor versions.
 * </pre>
 */
public class HttpSessionLoginSpecRegistryLocator implements AuthDataRegistryLocator {

   @Override
   public AuthDataRegistryInternal lookupAuthDataRegistry() {
      AuthDataRegistryInternal registry = null;
      try {
         // A cast failure here can only come from the session helper returning another
         // implementation. In that case registry is still null when the message is built.
         registry = (AuthDataRegistryInternal)AuthDataRegistryInternalHelper.getAuthDataRegistry();
         return registry;
      } catch (ClassCastException e) {         
         throw new IllegalStateException("The session contains an invalid " + AuthDataRegistry.class.getSimpleName()
                 + ". Its type is: " + (registry != null ? registry.getClass().getName() : null), e);
      }

   }
}
