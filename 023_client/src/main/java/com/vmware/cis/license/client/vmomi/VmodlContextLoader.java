/*
 * Registers VMODL packages with the global VmodlContext and returns that context. Each package is
 * initialized separately, so a package that fails is only logged and the rest are still loaded.
 */
package com.vmware.cis.license.client.vmomi;

import com.vmware.vim.vmomi.core.types.VmodlContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * VmodlContextLoader initialize the {@link VmodlContext} with the provided
 * package paths.
 * 
 */
public class VmodlContextLoader {

   public static VmodlContext initContext(String[] vmodlPackages) {
      // Lazy initialization is the default.
      return initContext(vmodlPackages, true);
   }

   public static VmodlContext initContext(String[] vmodlPackages,
                                             boolean lazyInit) {

      // A null array throws here. An empty array skips the per-package loop and goes to one direct
      // call.
      if (vmodlPackages.length > 0) {
         for (String vmodlPackage : vmodlPackages) {
            try {
               VmodlContext.initContext(new String[] { vmodlPackage }, lazyInit);
            } catch (Throwable e) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Failed to init context with package " + vmodlPackage
                            + " : " + e.getMessage());
               }
            }
         }
      } else {
         VmodlContext.initContext(vmodlPackages, lazyInit);
      }

      // Reached even when every package failed, so the caller gets whatever context exists then.
      return VmodlContext.getContext();
   }

   private static final Log _log = LogFactory.getLog(VmodlContextLoader.class);
}
