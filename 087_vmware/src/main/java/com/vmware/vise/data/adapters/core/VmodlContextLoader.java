package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.adapters.vmomi.impl.VlsiClientUtil;
import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * Loading the data-provider VMODL happens once, in the static initialiser, so any call to
 * getContext first triggers the load into the global context.
 */
public class VmodlContextLoader {

   static {
      loadDataProviderVmodlIntoGlobalVmodlContext();
   }

   /**
    * Returns the global context rather than a private one, so all adapters share the same loaded
    * bindings.
    */
   public static VmodlContext getContext() {
      return VmodlContext.getContext();
   }

   private static void loadDataProviderVmodlIntoGlobalVmodlContext() {
      // Warning!
      // Always stick with the global VmodlContext somewhere in VLSI adapter
      // at least until
      // 1. we support VLSI client versions from different VC builds while
      // each of them has binding with different version of data provider VMODL
      // (this is highly improbable) (or)
      // 2. we support end-to-end self contained queries that may include 1:N
      // object relations (this might be reasonable in the future because it is
      // efficient and because VMODL context is prohibitive replicating the
      // global VMODL context to some extent, i.e. all data adapters will have
      // ser/de of the same quality)
      //
      // load into global VMODL context data provider binding
      ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
      try {
         // The library's class loader is set as the thread context loader for the load, so the
         // binding package can be resolved from that loader.
         Thread.currentThread().setContextClassLoader(
               VlsiClientUtil.class.getClassLoader());
         VmodlContext.getContext().loadVmodlPackages(
               new String[] { "com.vmware.vim.binding.cis.data.provider" }, true);
      } finally {
         // The caller's context class loader is restored even if loading throws, so the thread is
         // not left with a foreign loader.
         Thread.currentThread().setContextClassLoader(originalLoader);
      }
   }
}
