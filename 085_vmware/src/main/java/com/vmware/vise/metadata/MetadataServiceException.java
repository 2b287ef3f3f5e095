/*
 * Unchecked exception for metadata service failures; its constructors hand message and cause
 * straight to RuntimeException, so callers need not declare it.
 */
package com.vmware.vise.metadata;

/**
 * Represents problems during calls to MetadataService functions.
 *
 */
public class MetadataServiceException extends RuntimeException {
   private static final long serialVersionUID = 1L;


   public MetadataServiceException() {
   }

   public MetadataServiceException(String message) {
      super(message);
   }

   /**
    * Given only a cause, RuntimeException uses the cause's toString as the message, or null when
    * the cause is null.
    */
   public MetadataServiceException(Throwable cause) {
      super(cause);
   }

   public MetadataServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
