/*
 * Checked exception for a missing depot manifest file. It stores the host and manifest path, which
 * every constructor sets and getters return, together with an optional message and cause.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class DepotManifestFileNotFoundException extends Exception {
   private static final long serialVersionUID = 1L;

   private final String host;

   private final String manifestFilePath;

   /**
    * No message or cause is recorded here, so getMessage() and getCause() return null.
    */
   public DepotManifestFileNotFoundException(String host, String manifestFilePath) {
      this.host = host;
      this.manifestFilePath = manifestFilePath;
   }

   public DepotManifestFileNotFoundException(String host, String manifestFilePath, String message) {
      super(message);
      this.host = host;
      this.manifestFilePath = manifestFilePath;
   }

   /**
    * Use this form to keep the lower-level error that caused the lookup to fail as the chained
    * cause.
    */
   public DepotManifestFileNotFoundException(String host, String manifestFilePath, String message, Throwable cause) {
      super(message, cause);
      this.host = host;
      this.manifestFilePath = manifestFilePath;
   }

   public String getHost() {
      return host;
   }

   public String getManifestFilePath() {
      return manifestFilePath;
   }

}
