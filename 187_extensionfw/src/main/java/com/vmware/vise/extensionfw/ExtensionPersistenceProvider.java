package com.vmware.vise.extensionfw;

/**
 * ExtensionService user can provide implementation for this in order to 
 * persist extension package states.
 */
public interface ExtensionPersistenceProvider {
   /**
    * Persists package states.
    * 
    * @param packageStateInfos an array of {@link PluginPackageStateInfo}
    * containing state information about provided packages.
    * 
    * @throws Exception when the method encounters any exception 
    */
   void setPackageStates(PluginPackageStateInfo[] packageStateInfos) 
         throws Exception;
   
   /**
    * Returns an array of {@link PluginPackageStateInfo} instances containing
    * state information for persisted plugin packages.
    * 
    * @return an array of {@link PluginPackageStateInfo} instances.
    *
    * @throws Exception when the method encounters any exception 
    */
   PluginPackageStateInfo[] getPackageStates() throws Exception;
}
