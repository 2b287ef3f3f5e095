package com.vmware.vise.extensionfw;

import java.util.Set;

/**
 * An interface for PluginPackage filter
 *
 */
public interface ExtensionFilter {
   /**
    * Removes PluginPackageId instances from input Collection
    * according to some logic 
    *
    * @param packageIds
    */
   void filterPackages(Set<PluginPackageId> packageIds);
}
