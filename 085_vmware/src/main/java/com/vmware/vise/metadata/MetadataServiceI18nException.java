package com.vmware.vise.metadata;

/**
 * Represents problems where registering metadata with
 * {@link MetadataServiceRegistry} due to localization problems with the
 * metadata
 */
public class MetadataServiceI18nException extends MetadataServiceException {
   private static final long serialVersionUID = 1L;

   /**
    * The descriptor that failed is kept so callers can report which one it was; it may be null.
    */
   private final Descriptor _descriptor;

   /**
    * Creates a new instance.
    *
    * @param message
    * @param descriptor
    *           the {@link Descriptor} that could not be validated
    */
   public MetadataServiceI18nException(final String message,
         final Descriptor descriptor) {
      // Delegates with a null cause, so getCause() returns null for exceptions built this way.
      this(message, null, descriptor);
   }

   /**
    * Creates a new instance.
    *
    * @param message
    * @param cause
    * @param descriptor
    *
    */
   public MetadataServiceI18nException(final String message,
         final Throwable cause, final Descriptor descriptor) {
      super(message, cause);
      _descriptor = descriptor;
   }

   /**
    * @return the {@link Descriptor} that could not be validated
    */
   public Descriptor getDescriptor() {
      return _descriptor;
   }
}
