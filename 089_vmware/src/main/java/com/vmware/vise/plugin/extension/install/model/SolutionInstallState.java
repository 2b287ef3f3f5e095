package com.vmware.vise.plugin.extension.install.model;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * Status of solution install process.
 */
@Dto
public enum SolutionInstallState {
   /**
    * Solution new or uninstalled.
    */
   NOT_INSTALLED("Plugin solution %s is not installed."),
   /**
    * Solution is not available (failed/disabled)
    */
   NOT_AVAILABLE("Plugin solution %s is not available (failed or disabled)."),
   /**
    * Solution install in progress.
    */
   INSTALLING("Installing plugin solution %s ..."),
   /**
    * Deployment successful, but the solution's plugin is not registered yet.
    */
   INSTALLED_NOT_LOADED("Deployed plugin solution %s successfully, " +
         "waiting for plugin registration ..."),
   /**
    * Solution is installed and registered.
    */
   INSTALLED("Installed plugin solution %s.");

   /**
    * Holds a %s placeholder for the solution, filled in by the caller.
    */
   private final String _description;

   /**
    * Declaration order matters: getAggregatedState treats later constants as more advanced.
    */
   private SolutionInstallState(final String description) {
      _description = description;
   }

   public final String getDescription() {
      // Prefixes the constant name, e.g. "INSTALLED: Installed plugin solution %s."; the %s is
      // left unformatted.
      return name() + ": " + _description;
   }
}
