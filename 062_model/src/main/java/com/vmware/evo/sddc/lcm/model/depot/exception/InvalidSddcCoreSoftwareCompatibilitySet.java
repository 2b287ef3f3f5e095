/*
 * Checked exception for an invalid SDDC core software compatibility set. It carries only a message
 * and/or a cause, with no extra fields.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class InvalidSddcCoreSoftwareCompatibilitySet extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidSddcCoreSoftwareCompatibilitySet(String message) {
      super(message);
   }

   public InvalidSddcCoreSoftwareCompatibilitySet(String message, Throwable cause) {
      super(message, cause);
   }

   public InvalidSddcCoreSoftwareCompatibilitySet(Throwable cause) {
      // The message here is the cause's toString(), or null when the cause is null.
      super(cause);
   }
}
