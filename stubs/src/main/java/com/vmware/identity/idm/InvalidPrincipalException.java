// Stand-in for the identity manager library's error of a principal that does not exist or cannot be used.
package com.vmware.identity.idm;

public class InvalidPrincipalException extends IDMException {
   private static final long serialVersionUID = 1L;

   private final String principal;

   public InvalidPrincipalException(String message, String principal) {
      super(message + ": " + principal);
      this.principal = principal;
   }

   public InvalidPrincipalException(String message, String principal, Throwable cause) {
      super(message + ": " + principal, cause);
      this.principal = principal;
   }

   public String getPrincipal() {
      return principal;
   }
}
