/*
 * Immutable request naming one plugin package to redeploy and the thread context to run it under,
 * with value equality so two requests for the same package and context compare and hash alike.
 */
package com.vmware.vise.plugin.discovery.event;

import com.google.common.base.Objects;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.util.session.SessionUtil;

import org.apache.commons.lang3.Validate;

/**
 * Notification to redeploy a plugin package.
 */
public class PluginRedeployRequest {

   public PluginPackageId packageRef() { return _packageRef; }

   public SessionUtil.ThreadContext threadContext() { return _threadContext; }

   private final PluginPackageId _packageRef;
   private final SessionUtil.ThreadContext _threadContext;

   @Override
   public int hashCode() {
      return Objects.hashCode(_packageRef, _threadContext);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other == null || getClass() != other.getClass()) {
         return false;
      } else {
         PluginRedeployRequest otherRequest = (PluginRedeployRequest) other;
         // The constructor rejects a null package id, so _packageRef is dereferenced directly; the
         // thread context may be null and is compared with the null-tolerant Objects.equal.
         return otherRequest._packageRef.equals(_packageRef) &&
               Objects.equal(_threadContext, otherRequest._threadContext);
      }
   }

   public PluginRedeployRequest(final PluginPackageId packageRef,
                                final SessionUtil.ThreadContext threadContext) {
      // Only the package id is required; a null thread context is accepted.
      Validate.notNull(packageRef);

      _packageRef = packageRef;
      _threadContext = threadContext;
   }
}
