/*
 * Subtype of the partner bundle metadata exception for metadata that cannot be found. It carries a
 * message with an optional manifest path and cause.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class PartnerBundleMetadataNotFoundException extends PartnerBundleMetadaFileException {
   private static final long serialVersionUID = 1L;

   public PartnerBundleMetadataNotFoundException(String message) {
      // This uses the base message-only constructor, which leaves the manifest path null.
      super(message);
   }

   public PartnerBundleMetadataNotFoundException(String manifestFilePath, String message) {
      super(manifestFilePath, message);

   }

   public PartnerBundleMetadataNotFoundException(String manifestFilePath, String message, Throwable cause) {
      super(manifestFilePath, message, cause);

   }

}
