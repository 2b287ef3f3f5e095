package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.extensionfw.PluginPackageId;

/**
 * 
 * A {@link Exception} which may be thrown during the installation of a plugin.
 * 
 */
public class PluginInstallationException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * Creates a plugin installation exception.
    * 
    * @param packageRef
    *           the reference to the plugin package
    * @param t
    *           the wrapped exception
    */
   public PluginInstallationException(final PluginPackageId packageRef, final Throwable t) {
      // The message names only the package; details stay in the wrapped cause.
      super(buildErrorMessage(packageRef), t);
   }

   /**
    * Builds an error message for the exception.
    * 
    * @param packageRef
    *           the reference to the plugin package
    * @return the error message
    */
   private static String buildErrorMessage(final PluginPackageId packageRef) {
      return String.format("An error occurred while installing plugin %s.", packageRef);
   }
}
