package com.vmware.vim.vmomi.core.util;

/**
 * Argument checks of the runtime; a failed check throws IllegalArgumentException with the given
 * message.
 */
public final class Validate {
   private Validate() {
   }

   public static void notNull(String message, Object value) {
      if (value == null) {
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Only the message is reported; the checked value is not part of it.
    */
   public static void isTrue(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }
}
