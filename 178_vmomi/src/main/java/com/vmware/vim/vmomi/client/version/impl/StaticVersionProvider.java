package com.vmware.vim.vmomi.client.version.impl;

import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Always the one version given by its version class, without asking the server.
 */
public class StaticVersionProvider implements VersionProvider {
   private final Class<?> _versionClass;
   private final VmodlContext _context;

   public StaticVersionProvider(Class<?> versionClass, VmodlContext context) {
      // Only the version class is required. A null context means the client's context from the
      // spec is used.
      if (versionClass == null) {
         throw new IllegalArgumentException("Version class is required");
      }
      _versionClass = versionClass;
      _context = context;
   }

   /**
    * The version from the provider's context, else from the client's; a version class that no
    * loaded package lists is added to the version map.
    */
   @Override
   public CompletionStage<VmodlVersion> getVersionAsync(GetVersionSpec spec) {
      VmodlContext context = _context != null ? _context : spec.getContext();
      VmodlVersion version = context.getVmodlVersionMap().getVersion(_versionClass);
      // The class is registered in the context's own version map, so later lookups there find it
      // too.
      if (version == null) {
         context.getVmodlVersionMap().addVersion(_versionClass);
         version = context.getVmodlVersionMap().getVersion(_versionClass);
      }
      return CompletableFuture.completedFuture(version);
   }
}
