package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;

/**
 * Exposes the package-private VmodlProvider to callers outside the package.
 */
public final class VmodlUtils {

   private VmodlUtils() {
   }

   /**
    * Returns a new provider of VMODL type hierarchy information
    */
   public static ObjectModelProvider getVmodlProvider() {
      // Each call builds a new provider with its own empty cache, so sharing one instance keeps
      // cached hierarchies.
      return new VmodlProvider();
   }
}
