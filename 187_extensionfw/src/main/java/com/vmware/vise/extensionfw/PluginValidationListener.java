package com.vmware.vise.extensionfw;

/**
 * Interface listening for plugin validation errors during the add/modify of a plugin package.
 *
 */
public interface PluginValidationListener {

   /**
    * Plugin package validation events that occurred during the add and/or modify of a plugin package.
    * Logs, but does not fail deployment of the package.
    */
   public void logValidationWarning(final ValidationWarningInfo validationWarningInfo);

}
