// Stand-in for the identity interop library's argument checks.
package com.vmware.identity.interop;

import java.util.Collection;

public final class Validate {

   private Validate() {
   }

   public static void validateNotNull(Object value, String name) {
      if (value == null) {
         throw new IllegalArgumentException(name + " must not be null");
      }
   }

   public static void validateNotEmpty(String value, String name) {
      if (value == null || value.isEmpty()) {
         throw new IllegalArgumentException(name + " must not be empty");
      }
   }

   public static void validateNotEmpty(Collection<?> value, String name) {
      if (value == null || value.isEmpty()) {
         throw new IllegalArgumentException(name + " must not be empty");
      }
   }
}
