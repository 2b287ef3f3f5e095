package com.vmware.vise.vim.messaging.pollers;

/**
 * Exception which indicates that a polling operation has failed to such an extent
 * that we should no longer be polling
 */
public class CancelException extends Exception {
   /**
    * Declared because exceptions are Serializable.
    */
   private static final long serialVersionUID = 1L;

   private final String _message;

   /***
    * Constructor
    * @param message
    *          the message
    * @param e
    *          the exception cause
    */
   public CancelException(String message, Exception e) {
      // Only the cause is passed to the superclass, so getMessage() returns the cause's text, not
      // the given message.
      super(e);
      _message = message;
   }

   /**
    * The message is prefixed with no separator, e.g. "Unauthenticated" + "...CancelException:
    * ...".
    */
   @Override
   public String toString() {
      return _message + super.toString();
   }
}
