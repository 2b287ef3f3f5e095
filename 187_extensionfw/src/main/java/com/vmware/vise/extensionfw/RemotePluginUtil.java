package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.PluginExtensionManager;
import com.vmware.vise.extensionfw.impl.plugin.data.object.ObjectType;
import com.vmware.vise.util.IdVersionPair;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Util class for remote plugins.
 */
public class RemotePluginUtil {
   /**
    * Creates an {@link ExtensionInfo} object for provided pluginRef, extensionId and
    * extensionPoints. Additionally it adds the metadata of the aggregated object type (if provided).
    * Aggregated extension is the extension that has resources/features which should be returned to the client as part
    * of another object(eg: plugin).
    *
    * @param pluginRef - Reference to the plugin which aggregates the extension (pluginId and pluginVersion).
    * @param eog - {@link ExtensionObjectGenerator}
    * @param extensionId - Extension id
    * @param extendedPointIds - extended point names
    * @param objectType - type of the object which extension aggregates. Can be null
    * @return newly created extension object.
    */
   public static ExtensionInfo createExtensionInfo(String extensionId, ExtensionObjectGenerator eog,
                                                   IdVersionPair pluginRef, ObjectType objectType,
                                                   String[] extendedPointIds) {
      // Both aggregation arguments are null, so the only metadata that can end up on the extension
      // comes from objectType.
      return createExtensionInfo(extensionId, eog, pluginRef, null, null, objectType, extendedPointIds);
   }


   /**
    * Creates an {@link ExtensionInfo} object for provided pluginRefs, extensionId and
    * extensionPoints. Additionally it adds the aggregation metadata (if provided).
    * Aggregated extension is the extension that has resources/features which should be returned to the client as part
    * of another object(eg: plugin).
    *
    * @param parentPluginRef - Reference to the parent plugin which aggregates the extension (parent pluginId and
    *                        parent plugin version)
    * @param eog - {@link ExtensionObjectGenerator}
    * @param aggregatedPluginId - Reference to the aggregated plugin (pluginId). Can be null
    * @param aggregatedPluginsRefs - Set of plugin references (pluginId and pluginVersion) related for this plugin.
    *                              Can be null
    * @param objectType - type of the object which extension aggregates. Can be null
    * @param extensionId - Extension id
    * @param extendedPointIds - extended point names
    * @return newly created extension object.
    */
   public static ExtensionInfo createExtensionInfo(String extensionId, ExtensionObjectGenerator eog,
                                                   IdVersionPair parentPluginRef,
                                                   String aggregatedPluginId,
                                                   Set<IdVersionPair> aggregatedPluginsRefs,
                                                   ObjectType objectType, String[] extendedPointIds) {
      ExtensionInfo extensionInfo = new ExtensionInfo();
      extensionInfo.setId(extensionId);
      extensionInfo.setObjectGenerator(eog);
      extensionInfo.setExtendedPointIds(extendedPointIds);
      extensionInfo.setPluginRef(parentPluginRef);

      // Metadata is collected here first and attached only when it has entries, so an extension
      // with no aggregation data keeps whatever metadata default ExtensionInfo has, not an empty
      // map.
      Map<String, Object> metadata = new HashMap<String, Object>();

      if (aggregatedPluginId != null) {
         metadata.put(PluginExtensionManager.AGGREGATED_PLUGIN_ID_METADATA_KEY, aggregatedPluginId);
      }
      if (aggregatedPluginsRefs != null) {
         metadata.put(
            PluginExtensionManager.AGGREGATED_PLUGINS_REFS_METADATA_KEY, aggregatedPluginsRefs);
      }
      // The object type's entries are merged last, so a key in its metadata that matches one of
      // the aggregation keys overwrites the value set above.
      if (objectType != null) {
         metadata.putAll(objectType.getMetadata());
      }

      // When all three optional arguments are null the map stays empty and setMetadata is never
      // called.
      if (metadata.size() > 0) {
         extensionInfo.setMetadata(metadata);
      }
      return extensionInfo;
   }

}
