package com.vmware.vise.vim.commons.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Helper class for creating vmomi client stubs.
 *
 */
public class VmomiClientHelper {
   /**
    * Creates a vmomi client stub. As there may be usages of vmomi that don't use the higher level util helper
    * for creating the stubs, use this class that will ensure that the stub used will have access to the
    * provided user's classes
    *
    * @param client - client whose connection we wish to use
    * @param clazz - stub interface expected
    * @param mor - mor for the managed entity
    * @param userClassLoader - class loader that contains the user classes
    *
    * @return stub used
    */
   public static <T extends ManagedObject> T createStub(@Nonnull Client client,
         @Nonnull Class<T> clazz, @Nonnull ManagedObjectReference mor, @Nullable ClassLoader userClassLoader) {

      // userClassLoader is not checked. A null value sets a null context loader for the duration
      // of the call.
      Preconditions.checkArgument(client != null, "client is null");
      Preconditions.checkArgument(clazz != null, "clazz is null");
      Preconditions.checkArgument(mor != null, "mor is null");

      Thread currentThread = Thread.currentThread();
      // Saved so that the finally block restores it even when createStub throws; otherwise the
      // thread would keep running with the user's loader.
      ClassLoader oldContextLoader = currentThread.getContextClassLoader();
      try {
         // Switch to the user's class loader
         currentThread.setContextClassLoader(userClassLoader);
         return client.createStub(clazz, mor);
      } finally {
         // Restore the original context loader of this thread
         currentThread.setContextClassLoader(oldContextLoader);
      }
   }

   /**
    * Creates a vmomi client stub. As there may be usages of vmomi that don't use the higher level util helper
    * for creating the stubs, use this class that will ensure that the stub used will have access to the
    * provided user's classes
    *
    * @param client - client whose connection we wish to use
    * @param clazz - stub interface expected
    * @param moId - id for the managed entity
    * @param userClassLoader - class loader that contains the user classes
    *
    * @return stub used
    */
   public static <T extends ManagedObject> T createStub(@Nonnull Client client,
         @Nonnull Class<T> clazz, @Nonnull String moId, @Nullable ClassLoader userClassLoader) {

      Preconditions.checkArgument(client != null, "client is null");
      Preconditions.checkArgument(clazz != null, "clazz is null");
      Preconditions.checkArgument(moId != null, "moId is null");

      // Same swap-and-restore as the ManagedObjectReference overload, keyed by moId instead.
      Thread currentThread = Thread.currentThread();
      ClassLoader oldContextLoader = currentThread.getContextClassLoader();
      try {
         // Switch to the user's class loader
         currentThread.setContextClassLoader(userClassLoader);
         return client.createStub(clazz, moId);
      }
      finally {
         // Restore the original context loader of this thread
         currentThread.setContextClassLoader(oldContextLoader);
      }
   }


   /**
    * The version ID (as sent on the wire) of a VMODL version class, or null when the class is
    * not a known version.
    */
   public static String getVersionIdOfVmodlVersion(@Nonnull Class<?> versionClass) {
      // Any class may be passed. It yields null when the version map has no entry for it.
      com.vmware.vim.vmomi.core.types.VmodlVersion version =
            com.vmware.vim.vmomi.core.types.VmodlVersionMap.Factory.getVmodlVersionMap()
                  .getVersion(versionClass);
      return version == null ? null : version.getVersionId();
   }
}
