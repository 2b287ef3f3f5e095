package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.factory.AggregatedPluginId;

import java.util.List;

/**
 * Services used to handle extension IDs of plugin extensions.
 */
public interface RemotePluginExtensionIdService {
   /**
    * Gets the prefix used for the navigable extension IDS of the given plugin.
    *
    * @param packageId The package of the plugin
    * @return The prefix of the navigable extension IDs
    */
   public String getNavigableExtensionIdsPrefix(final PluginPackageId packageId);

   /**
    * Creates a namespaced ID for navigable extension request.
    *
    * @param packageId The owning package
    * @param extensionId The requested extension ID
    * @return The namespaced ID
    */
   public RemotePluginCompositeExtensionId createNamespacedNavigableId(
         final PluginPackageId packageId, final String extensionId);

   /**
    * Creates a namespaced ID for "system" extension request - views and mOBs
    * Extension IDs are namespaced with aggregated IDs if needed.
    *
    * @param packageId The owning package
    * @param extensionIds The requested extension ID(s) from the UI-agnostic remote plugin core
    * @param extensionType The type of the extension
    * @return The namespaced ID
    */
   public RemotePluginCompositeExtensionId createNamespacedSystemId(
         final PluginPackageId packageId, final List<String> extensionIds, final String extensionType);

   /**
    * Creates a namespaced ID for "system" extension request - views and mOBs
    * Extension IDs are namespaced with aggregated IDs.
    *
    * @param aggregatedPluginId The aggregated plugin ID
    * @param extensionIds The requested extension ID(s) from the UI-agnostic remote plugin core
    * @param extensionType The type of the extension
    * @return The namespaced ID
    */
   public RemotePluginCompositeExtensionId createAggregatedExtensionNamespacedSystemId(
         final AggregatedPluginId aggregatedPluginId, final List<String> extensionIds, final String extensionType);
}
