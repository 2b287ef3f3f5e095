package com.vmware.vise.vim.commons.vcservice;

/**
 * The compatibility of a VC server could not be checked.
 */
public class CompatibilityException extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * For when the check itself fails, as distinct from an unsupported server.
    */
   public CompatibilityException(String message) {
      super(message);
   }

   public CompatibilityException(String message, Throwable cause) {
      super(message, cause);
   }
}
