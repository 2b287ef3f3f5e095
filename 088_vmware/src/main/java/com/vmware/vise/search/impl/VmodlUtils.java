/*
 * Hands out a new VmodlProvider as an ObjectModelProvider on each call to getVmodlProvider.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;

public final class VmodlUtils {

   private VmodlUtils() {
   }

   public static ObjectModelProvider getVmodlProvider() {
      return new VmodlProvider();
   }
}
