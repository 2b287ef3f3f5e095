// Stand-in for the authorization library's error of its privilege and role store.
package com.vmware.cis.core.authz.exception;

public class StoreException extends Exception {
   private static final long serialVersionUID = 1L;

   public StoreException(String message) {
      super(message);
   }

   public StoreException(String message, Throwable cause) {
      super(message, cause);
   }
}
