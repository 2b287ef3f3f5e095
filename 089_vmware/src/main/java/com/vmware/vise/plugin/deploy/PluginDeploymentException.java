package com.vmware.vise.plugin.deploy;

/**
 * Exception thrown by the plugin deployment controller when there is a critical deployment error.
 */
public class PluginDeploymentException extends RuntimeException {
   /**
    * Fixed serial version; change it only when the serialized form changes incompatibly.
    */
   private static final long serialVersionUID = 1L;

   public PluginDeploymentException(final String message) {
      super(message);
   }
}
