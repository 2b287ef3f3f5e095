package com.vmware.vise.plugin.registry;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;

import java.util.Map;
import java.util.Set;

/**
 * This is a definition of a map-like structure that maps vCenter to the UI extension product keys 
 */
public interface VcExtensionRegistry {
   /**
    * Retrieves the GUIDs of the vCenters that own a local UI plugin extension with the specified 
    * product key.
    * @param key The product key of the UI plugin extension
    * @return The GUIDs of the vCenters that currently own a local UI plugin extension with the 
    * specified product key. If not any vCenters matching the criterion can be found, 
    * an empty set is returned. 
    * Modifying the returned set does not impact the state of the registry. 
    */
   public Set<String> getVcsForLocalPluginExtension(PluginProductId key);
   
   /**
    * Retrieves the vCenters with some registered UI extensions that have the provided product key.
    * @param key The product key of the UI extensions.
    * @return The current vCenter services that have some UI extensions assigned to them with the 
    * specified product key. If no vCenter services match the criterion, an empty map is returned. 
    * Modifying the returned map does not impact the state of the registry.
    */
   public Map<VcInfo, PluginPackageInfo> getRegistrations(PluginProductId key);

   /**
    * Retrieves the vCenters with some registered UI extensions that are
    * contained in the provided plugin package.
    * @param pluginId The id of the plugin whose extensions will be matched.
    * @return The current vCenter services that have some UI extensions assigned
    * to them from the specified plugin. If no vCenter services match the criterion,
    * an empty map is returned. Modifying the returned map does not impact the state
    * of the registry.
    */
   public Map<VcInfo, PluginPackageInfo> getRegistrations(PluginPackageId pluginId);

   /**
    * Retrieves all the vCenters that currently have some UI extensions assigned to them along with the associated UI
    * extensions.
    * @return Snapshot of the registry containing the vCenters that have some extensions assigned to them and those 
    * extensions. If no vCenter satisfies these criteria, an empty map is returned. Modifying the returned map does not 
    * impact the state of the registry.
    */
   public Map<VcInfo, Set<PluginPackageInfo>> getRegistrations();

   /**
    * Retrieves all matching UI extension product keys for each vCenter service. For unclassified, i.e. not supplied by plugins,
    * UI extension IDs, are returned as product ids in the collection.
    * @return The current vCenter services that have key matching UI extensions associated with them along with their product keys.
    * If no vCenter services satisfy the criteria, an empty map is returned. Modifying the returned map does not impact the state
    * of the registry.
    *
    */
   public Map<VcInfo, Set<PluginProductId>> getAllRegisteredExtensionKeysPerVc();
}
