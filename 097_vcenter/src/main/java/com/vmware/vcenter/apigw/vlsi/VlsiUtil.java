package com.vmware.vcenter.apigw.vlsi;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * VLSI utility methods.
 */
public final class VlsiUtil {

   /**
    * Creates the VMODL context with the specified package prefixes.
    *
    * @param vmodlPackageNames
    *    An array of package name prefixes.
    * @param classLoader
    *    The class loader used to load the generated VMODL types.
    * @return
    *    a new instance of VmodlContext.
    */
   @Nonnull
   public static VmodlContext createVmodlContext(
      @Nonnull String[] vmodlPackageNames, @Nonnull ClassLoader classLoader) {

      // Defaults to eager initialization.
      return createVmodlContext(vmodlPackageNames, classLoader, false);
   }

   /**
    * Creates the VMODL context with the specified package prefixes.
    *
    * @param vmodlPackageNames
    *    An array of package name prefixes.
    * @param classLoader
    *    The class loader used to load the generated VMODL types.
    * @param lazyInit
    *    A flag indicating whether loading VMODL types and other context components
    *    should be deferred until the context is used.
    * @return
    *    a new instance of VmodlContext.
    */
   @Nonnull
   public static VmodlContext createVmodlContext(
      @Nonnull String[] vmodlPackageNames, @Nonnull ClassLoader classLoader, boolean lazyInit) {

      // The previous context loader is captured before the swap so the finally block can restore
      // it; the calling thread is left as it was even if context creation throws.
      final Thread thread = Thread.currentThread();
      final ClassLoader prevClassLoader = thread.getContextClassLoader();

      try {
         thread.setContextClassLoader(classLoader);
         // Context creation runs while the supplied loader is the thread's context loader, which
         // is the only way the loader reaches it here.
         return VmodlContext.createContext(vmodlPackageNames, lazyInit);
      } finally {
         thread.setContextClassLoader(prevClassLoader);
      }
   }

   /**
    * Builds a typed stub for an existing managed object reference; all three of client, class and
    * reference must be non-null or Validate throws.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static <T extends ManagedObject> T createStub(@Nonnull final Client client,
                                                        @Nonnull final Class<T> clazz,
                                                        @Nonnull final ManagedObjectReference moRef,
                                                        @Nullable final ClassLoader classLoader) {
      Validate.notNull(client);
      Validate.notNull(clazz);
      Validate.notNull(moRef);

      // Need to setup the ContextClassLoader so that the vlsi can obtain the correct ClassLoader.
      final ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      try {
         // The supplied loader may be null, in which case the thread runs with no context loader
         // until the finally block restores the saved one.
         Thread.currentThread().setContextClassLoader(classLoader);
         // The cast is unchecked; it relies on the client returning an instance of the requested
         // class.
         return client.createStub(clazz, moRef);
      } finally {
         Thread.currentThread().setContextClassLoader(tccl);
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static <T extends ManagedObject> T createStub(@Nonnull final Client client,
                                                        @Nonnull final Class<T> clazz,
                                                        @Nonnull final String moId,
                                                        @Nullable final ClassLoader classLoader) {
      Validate.notNull(client);
      Validate.notNull(clazz);
      // A null, empty or whitespace-only id is rejected before any stub is created.
      Validate.isTrue(StringUtils.isNotBlank(moId));

      // Need to setup the ContextClassLoader so that the vlsi can obtain the correct ClassLoader.
      final ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(classLoader);
         // Same loader swap and restore as the reference-based overload, but the stub is addressed
         // by id string.
         return client.createStub(clazz, moId);
      } finally {
         Thread.currentThread().setContextClassLoader(tccl);
      }
   }
}
