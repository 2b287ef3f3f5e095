package com.vmware.cis.data.config;

/**
 * The settings of the data service could not be read.
 */
public class ConfigurationInitializationException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * Unchecked, so callers that read the settings need not declare it.
    */
   public ConfigurationInitializationException(String message) {
      super(message);
   }

   public ConfigurationInitializationException(String message, Throwable cause) {
      super(message, cause);
   }
}
