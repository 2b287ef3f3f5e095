package com.vmware.vise.portalfw.exceptions;

/**
 * The exception thrown if an invalid argument is passed to a service method.
 */
public class InvalidArgumentException extends ServiceException {

   /**
    * Class extends ServiceException, so callers catching ServiceException also catch this.
    */
   private static final long serialVersionUID = -3299099404070719474L;

   /**
    * Wraps an underlying failure as the cause, leaving the message to the superclass.
    */
   public InvalidArgumentException(Throwable cause) {
      super(cause);
   }

   public InvalidArgumentException(String message) {
      super(message);
   }
}
