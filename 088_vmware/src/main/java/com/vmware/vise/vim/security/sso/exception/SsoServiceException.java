package com.vmware.vise.vim.security.sso.exception;

/**
 * Common wrapping exception for all checked exceptions related to the SSO
 * service.
 */
public class SsoServiceException extends Exception {

   /**
    * Fixed serial version keeps serialized instances compatible while the fields stay the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Construct with the given underlying exception.
    * 
    * @param ex
    *           the underlying exception.
    */
   public SsoServiceException(Throwable ex) {
      // The message is taken from the cause's toString by the Exception constructor.
      super(ex);
   }

   /**
    * Construct with the given message and the given underlying exception.
    * 
    * @param message
    *           the error message
    * @param ex
    *           the underlying exception.
    */
   public SsoServiceException(String message, Throwable ex) {
      // Keeps both a local message and the original cause.
      super(message, ex);
   }
}
