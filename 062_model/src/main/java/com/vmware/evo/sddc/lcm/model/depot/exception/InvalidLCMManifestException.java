/*
 * Checked exception for an invalid LCM manifest. It keeps the manifest path, set in every
 * constructor and read through a getter, beside a message, a cause, or both.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class InvalidLCMManifestException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String lcmManifestPath;

   public InvalidLCMManifestException(String lcmManifestPath, String message) {
      super(message);
      this.lcmManifestPath = lcmManifestPath;
   }

   public InvalidLCMManifestException(String lcmManifestPath, String message, Throwable cause) {
      super(message, cause);
      this.lcmManifestPath = lcmManifestPath;
   }

   public InvalidLCMManifestException(String lcmManifestPath, Throwable cause) {
      // With only a cause, the message is taken from the cause's toString(), or stays null if the
      // cause is null.
      super(cause);
      this.lcmManifestPath = lcmManifestPath;
   }

   public String getLcmManifestPath() {
      return lcmManifestPath;
   }

}
