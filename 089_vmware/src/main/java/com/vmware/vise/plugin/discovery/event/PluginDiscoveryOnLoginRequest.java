/*
 * Immutable event holding the thread context given at construction, so the handler of login-time
 * discovery can run that discovery under it.
 */
package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.util.session.SessionUtil;

/**
 * Notification to trigger plugin discovery on user login.
 */
public class PluginDiscoveryOnLoginRequest {

   public SessionUtil.ThreadContext threadContext() { return _threadContext; }

   private final SessionUtil.ThreadContext _threadContext;

   public PluginDiscoveryOnLoginRequest(final SessionUtil.ThreadContext threadContext) {
      _threadContext = threadContext;
   }
}
