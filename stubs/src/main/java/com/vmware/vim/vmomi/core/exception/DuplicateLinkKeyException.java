// Stand-in for the SOAP binding runtime's DuplicateLinkKeyException: a link key given to two objects.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a link key given to two objects.
 */
public class DuplicateLinkKeyException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public DuplicateLinkKeyException() {
   }

   public DuplicateLinkKeyException(String message) {
      super(message);
   }

   public DuplicateLinkKeyException(String message, Throwable cause) {
      super(message, cause);
   }

   public DuplicateLinkKeyException(Throwable cause) {
      super(cause);
   }
}
