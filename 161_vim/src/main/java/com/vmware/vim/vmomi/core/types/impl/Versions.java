package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;

/**
 * Makes sure the version a type names is in the context's version map before the type is built,
 * as a type may name a version of a package that the context does not list.
 */
final class Versions {
   private Versions() {
   }

   /**
    * Returns the class unchanged so the call can wrap a super(...) argument. Only the first class
    * in the annotation is registered.
    */
   static <T> Class<T> ensureRegistered(Class<T> clazz, VmodlContext context) {
      versionClass annotation = clazz.getAnnotation(versionClass.class);
      if (annotation != null) {
         VmodlVersionMap map = context.getVmodlVersionMap();
         // Checked first so that a version already in the map is not added again.
         if (map.getVersion(annotation.value()[0]) == null) {
            map.addVersion(annotation.value()[0]);
         }
      }
      return clazz;
   }
}
