// Stand-in for the identity manager library's error of an invalid argument.
package com.vmware.identity.idm;

public class InvalidArgumentException extends IDMException {
   private static final long serialVersionUID = 1L;

   public InvalidArgumentException(String message) {
      super(message);
   }

   public InvalidArgumentException(String message, Throwable cause) {
      super(message, cause);
   }
}
