/*
 * Subtype of the partner bundle metadata exception for download failures. It always carries the
 * manifest path and a message, with an optional cause, and a catch on the base type also catches
 * it.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

public class PartnerBundleMetadataDownloadException extends PartnerBundleMetadaFileException {
   private static final long serialVersionUID = 1L;

  
   public PartnerBundleMetadataDownloadException(String manifestFilePath, String message) {
      super(manifestFilePath, message);
      
   }

  public PartnerBundleMetadataDownloadException(String manifestFilePath, String message, Throwable cause) {
       super(manifestFilePath, message,cause);
  }


}
