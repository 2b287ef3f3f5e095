// Stand-in for the identity manager library's error of an identity operation.
package com.vmware.identity.idm;

public class IDMException extends Exception {
   private static final long serialVersionUID = 1L;

   public IDMException(String message) {
      super(message);
   }

   public IDMException(String message, Throwable cause) {
      super(message, cause);
   }
}
