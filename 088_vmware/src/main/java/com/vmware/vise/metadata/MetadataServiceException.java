package com.vmware.vise.metadata;

/**
 * <p>
 * {@link MetadataServiceException} is the superclass 
 * for the hierarchy of exceptions thrown by the metadata service.
 * 
 */
public class MetadataServiceException extends RuntimeException {
   /**
    * Unchecked exception, so metadata service methods need not declare it.
    */
   private static final long serialVersionUID = 1L;

   public MetadataServiceException() {
      super();
   }

   public MetadataServiceException(String message) {
      super(message);
   }
   public MetadataServiceException(Throwable cause) {
      super(cause);
   }

   public MetadataServiceException(String message, Throwable cause) {
      super(message, cause);
   }

}
