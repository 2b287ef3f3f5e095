/*
 * Checked exception for an invalid list of SDDC core software compatibility sets, carrying only a
 * message and/or a cause and no extra fields.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class InvalidSddcCoreSoftwareCompatibilitySetList extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidSddcCoreSoftwareCompatibilitySetList(String message) {
      super(message);
   }

   public InvalidSddcCoreSoftwareCompatibilitySetList(String message, Throwable cause) {
      super(message, cause);
   }

   public InvalidSddcCoreSoftwareCompatibilitySetList(Throwable cause) {
      // With only a cause, getMessage() returns the cause's toString(), or null for a null cause.
      super(cause);
   }
}
