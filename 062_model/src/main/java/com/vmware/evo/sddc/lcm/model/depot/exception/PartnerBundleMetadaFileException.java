/*
 * Checked base exception for partner bundle metadata errors that keeps an optional manifest path.
 * The download, invalid and not-found exceptions extend it, so catching this type catches all
 * three.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class PartnerBundleMetadaFileException extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * The path is final, so every constructor must assign it. It may be null.
    */
   private final String manifestFilePath;

   public PartnerBundleMetadaFileException(String message) {
      super(message);
      // This message-only form leaves the path null, so getManifestFilePath() returns null for
      // these exceptions.
      manifestFilePath=null;
   }

  

   public PartnerBundleMetadaFileException(String manifestFilePath, String message) {
      super(message);
      this.manifestFilePath = manifestFilePath;
      
   }

  

   public PartnerBundleMetadaFileException(String manifestFilePath, String message, Throwable cause) {
      super(message, cause);
      this.manifestFilePath = manifestFilePath;
   }

  
   public String getManifestFilePath() {
      return manifestFilePath;
   }

}
