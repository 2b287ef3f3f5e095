/*
 * Checked exception for a failing depot server endpoint. It keeps the host beside a message, a
 * cause, or both.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotServerEndpointException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String host;

   public DepotServerEndpointException(String host, String message) {
      super(message);
      this.host = host;
   }

   public DepotServerEndpointException(String host, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
   }

   public DepotServerEndpointException(String host, Throwable cause) {
      // With only a cause, the message is the cause's toString(), or null if the cause is null.
      super(cause);
      this.host = host;
   }

   public String getHost() {
      return host;
   }
}
