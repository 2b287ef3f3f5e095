package com.vmware.vim.vmomi.core.util;

/**
 * Class loading helpers of the runtime.
 */
public final class ClassUtil {
   private ClassUtil() {
   }

   /**
    * The thread's context class loader, else the loader of the runtime itself.
    */
   public static ClassLoader getCurrentClassLoader() {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // A thread may have no context class loader, hence the fallback.
      return cl != null ? cl : ClassUtil.class.getClassLoader();
   }

   /**
    * The package part of a binary class name ("a.b.C$D" gives "a.b"); empty for the default
    * package.
    */
   public static String getPackageName(String className) {
      // Only dots split the name, so "$" stays in the class part; "C" alone gives "".
      int dot = className.lastIndexOf('.');
      return dot < 0 ? "" : className.substring(0, dot);
   }

   /**
    * Loads a class through the current class loader, falling back to the runtime's own loader.
    */
   public static Class<?> loadClass(String className) throws ClassNotFoundException {
      try {
         // The class is loaded without running its static initializers.
         return Class.forName(className, false, getCurrentClassLoader());
      } catch (ClassNotFoundException e) {
         // The first exception is dropped; if this lookup fails too, its exception is thrown.
         return Class.forName(className, false, ClassUtil.class.getClassLoader());
      }
   }
}
