package com.vmware.vise.metadata;

/**
 * <p>
 * {@link MetadataServiceI18nException} implements a specialized <code>MetadataServiceException</code>,
 * thrown when an attempt to internationalize some data in a {@link Descriptor}
 * fails.
 *
 */
public class MetadataServiceI18nException extends MetadataServiceException {
   /**
    * Carries the descriptor whose localization failed so that handlers can report which one it
    * was.
    */
   private static final long serialVersionUID = 1L;

   private final Descriptor _descriptor;

   public MetadataServiceI18nException(String message, Descriptor descriptor) {
      // Delegates with a null cause.
      this(message, null, descriptor);
   }

   public MetadataServiceI18nException(String message, Throwable cause, Descriptor descriptor) {
      super(message, cause);

      this._descriptor = descriptor;
   }

   /**
    * Get the {@link Descriptor} that was being converted to its localized
    * view when the error occurred.
    *
    * @return the {@link Descriptor} that was being converted to its localized
    *  view when the error occurred.
    */
   public Descriptor getDescriptor() {
      return _descriptor;
   }
}
