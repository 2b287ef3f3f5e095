package com.vmware.vise.plugin.discovery.directory;

import com.vmware.vise.extensionfw.PluginPackageId;

import java.util.Set;

/**
 * Discovers plugin packages from a specific external source such as a file system 
 * directory or the Platform Services Controller's Lookup Service.
 * Registers these packages with the extension service. 
 */
public interface DirectoryExtensionManager {
   /**
    * Discovers new plugin packages that have not been deployed yet and deploys them in parallel.
    * In order to handle the same package being provided by different sources, packages are 
    * identified by using their 'packageRef', i.e. plugin packages with the same packageRef 
    * are only deployed once. 
    * Ignores packages that have already been discovered by this method.  
    * Expects that any unregistered package will be discovered.
    * This method waits for all packages to be deployed (or have a deployment error) before returning.
    * 
    * @return the references of all the packages in the current discovery cycle
    */
   Set<PluginPackageId > deployNewPackages();
}
