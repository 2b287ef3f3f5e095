/*
 * Checked exception for a missing LCM manifest file. It records the host and the manifest path,
 * both set in every constructor and read through getters, plus an optional message and cause.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotLCMManifestFileNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String host;

   private final String lcmManifestFilePath;

   /**
    * With no message, getMessage() returns null, so handlers have to build their text from the
    * host and path.
    */
   public DepotLCMManifestFileNotFoundException(String host, String lcmManifestFilePath) {
      this.host = host;
      this.lcmManifestFilePath = lcmManifestFilePath;
   }

   public DepotLCMManifestFileNotFoundException(String host, String lcmManifestFilePath, String message) {
      super(message);
      this.host = host;
      this.lcmManifestFilePath = lcmManifestFilePath;
   }

   /**
    * This form keeps the underlying failure as the cause, so its stack trace appears with this
    * exception's trace.
    */
   public DepotLCMManifestFileNotFoundException(String host, String lcmManifestFilePath, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
      this.lcmManifestFilePath = lcmManifestFilePath;
   }

   public String getHost() {
      return host;
   }

   public String getlcmManifestFilePath() {
      return lcmManifestFilePath;
   }

}
