package com.vmware.vise.data.common;

/**
 * DataService.getPropertyValue throws this exception when a provider does not support
 * loading an operation-specific on-demand property.
 * A client can safely ignore this exception assuming that a refresh will be issued
 * to update this property in the client's cache.
 */
public class UnsupportedPropertyException extends RuntimeException {

   /**
    * Fixed serial version keeps serialized instances compatible while the fields are unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Unchecked, so callers are not forced to catch it.
    */
   public UnsupportedPropertyException() {
   }

   public UnsupportedPropertyException(String s) {
      super(s);
   }

   public UnsupportedPropertyException(Throwable cause) {
      super(cause);
   }

   public UnsupportedPropertyException(String message, Throwable cause) {
      super(message, cause);
   }
}
