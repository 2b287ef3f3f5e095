package com.vmware.vise.util;

/**
 * Contains utility functions to be used with types.
 */
public class TypeUtil {

   /**
    * Determines whether <code>instance</code> is of the type specified by <code>clazz</code>.
    *
    * Note: instanceof operator is not appropriate in cases where you want to discriminate between
    * a type and a sub-type.
    *
    * @param instance the instance to check.
    * @param clazz the class specifying which type to check for.
    * @return true if the <code>instance</code> is of the type specified by <code>clazz</code>
    *    or false if that's not the case or any of the parameters is <code>null</code>.
    */
   public static boolean isOfType(final Object instance, final Class<?> clazz) {
      if (instance == null || clazz == null) {
         //return early
         return false;
      }
      final String className = clazz.getName();
      final String instanceName = instance.getClass().getName();

      // This compares full class names ignoring case, so a subclass instance never matches its
      // superclass.
      return className.equalsIgnoreCase(instanceName);
   }

}
