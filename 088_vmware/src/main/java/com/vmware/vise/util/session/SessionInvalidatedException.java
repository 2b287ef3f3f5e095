package com.vmware.vise.util.session;

/**
 * Runtime exception that is thrown when iterating over sessions if a session
 * is invalidated.
 */
public class SessionInvalidatedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Unchecked, so methods that iterate sessions need not declare it.
    */
   public SessionInvalidatedException(String message) {
      super(message);
   }

   public SessionInvalidatedException(String message, Throwable cause) {
      super(message, cause);
   }
}
