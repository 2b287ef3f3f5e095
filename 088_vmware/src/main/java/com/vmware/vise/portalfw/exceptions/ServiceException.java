package com.vmware.vise.portalfw.exceptions;

/**
 * Base of the exceptions a portal framework service throws to its callers.
 */
public class ServiceException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * The message becomes the cause's toString.
    */
   public ServiceException(Throwable cause) {
      super(cause);
   }

   public ServiceException(String message) {
      super(message);
   }
}
