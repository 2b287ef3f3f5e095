// Stand-in for the SOAP binding runtime's LinkNotFoundException: a link key that names no object.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a link key that names no object.
 */
public class LinkNotFoundException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public LinkNotFoundException() {
   }

   public LinkNotFoundException(String message) {
      super(message);
   }

   public LinkNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }

   public LinkNotFoundException(Throwable cause) {
      super(cause);
   }
}
