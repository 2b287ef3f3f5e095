package com.vmware.vise.extensionfw;

/**
 * The state read and write calls may throw, but the visibility check does not declare any checked
 * exception.
 */
public interface PluginStateProvider {

   /**
    * Set states of the packages.
    *
    * @param statesToUpdate
    *           list of package states for update
    */
   void setPackageStates(PluginPackageStateInfo[] statesToUpdate)
         throws Exception;

   /**
    * Get list of states of all packages in the system, also hidden.
    */
   PluginPackageStateInfo[] getPackageStates() throws Exception;

   /**
    * Check is plugin visible or not in the system
    *
    * @return State of plugin in the system
    */
   boolean isPluginVisible(final PluginPackageId packageId);
}
