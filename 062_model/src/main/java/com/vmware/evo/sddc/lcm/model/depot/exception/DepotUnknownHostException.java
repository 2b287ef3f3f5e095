/*
 * Checked exception for a depot host that cannot be resolved, keeping the host name beside a
 * message, a cause, or both.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotUnknownHostException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String host;

   public DepotUnknownHostException(String host, String message) {
      super(message);
      this.host = host;
   }

   public DepotUnknownHostException(String host, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
   }

   public DepotUnknownHostException(String host, Throwable cause) {
      // With only a cause, getMessage() returns the cause's toString(), or null when the cause is
      // null.
      super(cause);
      this.host = host;
   }

   public String getHost() {
      return host;
   }
}
