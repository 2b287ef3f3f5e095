/*
 * Checked exception for an invalid depot index, keeping the index path alongside a message, a
 * cause, or both.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotIndexInvalidException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String depotIndexPath;

   public DepotIndexInvalidException(String depotIndexPath, String message) {
      super(message);
      this.depotIndexPath = depotIndexPath;
   }

   public DepotIndexInvalidException(String depotIndexPath, String message, Throwable cause) {
      super(message, cause);
      this.depotIndexPath = depotIndexPath;
   }

   public DepotIndexInvalidException(String depotIndexPath, Throwable cause) {
      // With only a cause, the message becomes the cause's toString(), or null if the cause is
      // null.
      super(cause);
      this.depotIndexPath = depotIndexPath;
   }

   public String getDepotIndexPath() {
      return depotIndexPath;
   }
}
