/*
 * Subtype of the partner bundle metadata exception for invalid metadata. It carries a message with
 * an optional manifest path and cause.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class PartnerBundleMetadataInValidException extends PartnerBundleMetadaFileException {
   private static final long serialVersionUID = 1L;

   public PartnerBundleMetadataInValidException(String message, Throwable cause) {
      // The manifest path is passed as null, so getManifestFilePath() returns null for exceptions
      // built this way.
      super(null, message, cause);
   }

   public PartnerBundleMetadataInValidException(String manifestFilePath, String message) {
      super(manifestFilePath, message);

   }

   public PartnerBundleMetadataInValidException(String manifestFilePath, String message, Throwable cause) {
      super(manifestFilePath, message, cause);
   }

}
