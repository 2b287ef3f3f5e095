package com.vmware.vise.data.adapters.core;

/**
 * Indicate that a given property is invalid.
 */
public class InvalidPropertyNameException extends IllegalArgumentException {


   /**
    * Version used by current class for serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructs a new instance.
    *
    * @param message
    *           the message which explains the reason for the exception,
    *           may not be {@code null}
    * @param cause
    *           the cause, may not be {@code null}
    */
   public InvalidPropertyNameException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructs a new instance.
    *
    * @param message
    *           the message which explains the reason for the exception,
    *           may not be {@code null}
    */
   public InvalidPropertyNameException(String message) {
      super(message);
   }

   /**
    * Constructs a new instance.
    *
    * @param cause
    *           the cause, may not be {@code null}
    */
   public InvalidPropertyNameException(Throwable cause) {
      super(cause);
   }
}
