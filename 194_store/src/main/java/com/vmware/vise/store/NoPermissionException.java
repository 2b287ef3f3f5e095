package com.vmware.vise.store;

/**
 * The user may not read or change the stored data.
 */
public class NoPermissionException extends Exception {
   private static final long serialVersionUID = 1L;

   public NoPermissionException(String message) {
      super(message);
   }

   /**
    * Wraps a lower-level failure; the message is then the cause's toString().
    */
   public NoPermissionException(Throwable cause) {
      super(cause);
   }
}
