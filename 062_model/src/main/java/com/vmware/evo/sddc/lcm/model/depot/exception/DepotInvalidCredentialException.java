/*
 * Checked exception for rejected depot credentials. It keeps the host and user id next to a
 * message, a cause, or both, so a handler can report which account failed on which host.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotInvalidCredentialException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String host;

   private final String userId;

   public DepotInvalidCredentialException(String host, String userId, String message) {
      super(message);
      this.host = host;
      this.userId = userId;
   }

   public DepotInvalidCredentialException(String host, String userId, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
      this.userId = userId;
   }

   public DepotInvalidCredentialException(String host, String userId, Throwable cause) {
      // With only a cause, getMessage() returns the cause's toString(), or null for a null cause.
      super(cause);
      this.host = host;
      this.userId = userId;
   }

   public String getHost() {
      return host;
   }

   public String getUserId() {
      return userId;
   }
}
