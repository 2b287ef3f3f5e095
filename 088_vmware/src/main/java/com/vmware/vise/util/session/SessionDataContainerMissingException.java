package com.vmware.vise.util.session;

/**
 * Runtime exception that is thrown when iterating over sessions if the session
 * data in that session is missing.
 */
public class SessionDataContainerMissingException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Unchecked, so the methods that iterate sessions need not declare it.
    */
   public SessionDataContainerMissingException(String message) {
      super(message);
   }

   /**
    * Keeps the underlying failure as the cause.
    */
   public SessionDataContainerMissingException(String message, Throwable cause) {
      super(message, cause);
   }
}
