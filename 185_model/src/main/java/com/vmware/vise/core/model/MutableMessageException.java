package com.vmware.vise.core.model;

/**
 * An exception whose message can be set after it has been created, e.g. once the root cause of a
 * failure is known. A message set through {@link #setMessage(String)} replaces the one given at
 * construction.
 */
public class MutableMessageException extends Exception {

   private static final long serialVersionUID = 1L;

   private String _message;

   /**
    * The message stays null until setMessage is called.
    */
   public MutableMessageException() {
      super();
   }

   public MutableMessageException(String message) {
      super(message);
      _message = message;
   }

   @Override
   public String getMessage() {
      // Replaces Throwable's own message, so getLocalizedMessage and toString also show the value
      // set last.
      return _message;
   }

   public void setMessage(String message) {
      _message = message;
   }
}
