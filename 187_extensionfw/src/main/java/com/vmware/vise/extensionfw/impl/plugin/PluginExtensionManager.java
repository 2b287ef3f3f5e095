package com.vmware.vise.extensionfw.impl.plugin;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.plugin.data.PluginData;
import com.vmware.vise.extensionfw.impl.plugin.factory.ExtensionInfoFactory;
import com.vmware.vise.extensionfw.impl.plugin.factory.SharedExtensionInfoFactory;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class that stores and cache the extensions from different plugins
 */
public class PluginExtensionManager {

  public static final String AGGREGATED_PLUGIN_ID_METADATA_KEY = "remoteExtension.aggregatedPluginId";
  public static final String AGGREGATED_PLUGINS_REFS_METADATA_KEY = "remoteExtension.aggregatedPluginsRefs";

  private static final Log _logger = LogFactory.getLog(PluginExtensionManager.class);
  private final RemotePluginRegistry _remotePluginRegistry;

  private final List<ExtensionInfoFactory> _extensionProviders;
  private final List<SharedExtensionInfoFactory> _sharedExtensionProviders;

  private final Map<IdVersionPair,PluginData> _pluginRefToPluginData;
  private final Map<String, ExtensionInfo> _extensionIdToExtension;
  private final SortedSetMultimap<String, ExtensionInfo> _extensionPointIdToHostedExtensions;
  private final SetMultimap<IdVersionPair, ExtensionInfo> _pluginRefToExtensions;
  private final Set<ExtensionInfo> _sharedExtensions;

  /**
   * Constructor.
   * @param registry
   * @param extensionProviders - These extension providers should make sure that
   *           extension ids returned by getId() methods are already prefixed
   *           with the plugin namespace.
   * @param sharedExtensionProviders - Same requirements as in {@code extensionProviders}
   *           are in place for this param.
   */
  public PluginExtensionManager(RemotePluginRegistry registry,
                                List<ExtensionInfoFactory> extensionProviders,
                                List<SharedExtensionInfoFactory> sharedExtensionProviders) {
    ValidationUtil.paramsNotNull(registry, extensionProviders, sharedExtensionProviders);
    this._remotePluginRegistry = registry;
    _extensionProviders = extensionProviders;
    _sharedExtensionProviders = sharedExtensionProviders;
    _pluginRefToPluginData = new HashMap<>();
    _extensionIdToExtension = new HashMap<>();
    // Extensions for each point are kept sorted by the comparator below, so lookups return them in
    // a stable plugin-then-id order; two extensions that compare equal count as one entry.
    _extensionPointIdToHostedExtensions =
      TreeMultimap.create(Ordering.natural(), new ExtensionComparator());
    _pluginRefToExtensions = HashMultimap.create();
    _sharedExtensions = new HashSet<ExtensionInfo>();
  }

  /**
   * Adds plugin to the plugin extension manager.
   * @param pluginRef - {@link IdVersionPair} reference to the plugin.
   * @param pluginData - {@link PluginData} for plugin with provided
   *    {@link IdVersionPair reference}.
   */
  public final void addPlugin(IdVersionPair pluginRef, PluginData pluginData) {
    ValidationUtil.paramsNotNull(pluginRef, pluginData);
    // A plugin reference counts as present only if it contributed at least one extension; a plugin
    // that contributed none can be added again, replacing its stored data.
    if (_pluginRefToExtensions.containsKey(pluginRef)) {
      _logger.info("Plugin " + pluginRef + " was not added to the cache as it already exists.");
      return;
    }

    // Plugin data is stored before the providers run, so the shared providers called afterwards
    // see this plugin.
    _pluginRefToPluginData.put(pluginRef, pluginData);

    List<ExtensionInfo> extensions = new ArrayList<>();
    for (ExtensionInfoFactory provider : _extensionProviders) {
      List<ExtensionInfo> providedExtensions =
        provider.createExtensionInfos(pluginRef, pluginData);
      if (providedExtensions != null) {
        extensions.addAll(providedExtensions);
      }
    }

    for (ExtensionInfo extension : extensions) {
      // Cache extension by id, by plugin and by each extended point
      _extensionIdToExtension.put(extension.getId(), extension);
      _pluginRefToExtensions.put(pluginRef, extension);
      for (String extendedPointId : extension.getExtendedPointIds()) {
        _extensionPointIdToHostedExtensions.put(extendedPointId, extension);
      }
    }
    // Shared extensions are built from the data of all plugins, so they are rebuilt every time the
    // plugin set changes.
    recreateSharedExtensions();
  }

  /**
   * Removes all extensions belonging to provided plugin reference.
   * @param pluginRef - Reference to plugin.
   * @return - true if plugin has been removed, false otherwise.
   */
  public final boolean removePlugin(IdVersionPair pluginRef) {
    if (!_pluginRefToPluginData.containsKey(pluginRef)) {
      _logger.info("Plugin data for " + pluginRef + " was not removed from "
                   + "the cache as it was not found.");
    }
    // The data is removed even when the lookup above fails, which keeps the data map and the
    // extension map in line.
    _pluginRefToPluginData.remove(pluginRef);

    Set<ExtensionInfo> removedExtensions = _pluginRefToExtensions.get(pluginRef);
    boolean hadExtensions = !removedExtensions.isEmpty();
    // This removes extensions from the point index only; their entries stay in the id map, and the
    // lookups below hide them by checking that the owning plugin is still known.
    if (!removedExtensions.isEmpty()) {
      for (ExtensionInfo removedExtension : removedExtensions) {
        removeExtension(removedExtension);
      }
      // removeAll runs after the loop because the set fetched from the multimap is a live view
      // that would change while it is being iterated.
      _pluginRefToExtensions.removeAll(pluginRef);
      _logger.info("Extensions for plugin " + pluginRef + " were removed from the cache.");
    } else {
      _logger.info("Extensions for plugin " + pluginRef + " were not removed "
                   + "from the cache as they were not found.");
    }
    recreateSharedExtensions();
    // The removed set is a view that is empty after removeAll, so the result is taken before it.
    return hadExtensions;
  }


  /**
   * Gets the extension with provided id.
   * @param extensionId - Extension id
   * @return - {@link ExtensionInfo extension} object
   */
  public final ExtensionInfo getExtensionById(String extensionId) {
    ValidationUtil.paramsNotNull(extensionId);
    ExtensionInfo extension = _extensionIdToExtension.get(extensionId);
    if (extension == null) {
      return null;
    }
    IdVersionPair pluginRef = extension.getPluginRef();
    // A match in the id map can be a leftover from a removed plugin, so it is returned only if it
    // is a current shared extension or its plugin still has extensions registered.
    if (_sharedExtensions.contains(extension) ||
        _pluginRefToExtensions.containsKey(pluginRef)) {
      return extension;
    }
    return null;
  }

  /**
   * Gets a list of extensions that extend the point with provided id
   * @param extensionPointId - Identifier of the extension point
   * @return - A collection with all extensions that extend the provided point
   *    id. If no extensions were found an empty collection will be returned.
   */
  public final List<ExtensionInfo> getExtensionsByPointId(String extensionPointId) {
    ValidationUtil.paramsNotNull(extensionPointId);
    List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
    Collection<ExtensionInfo> hostedExtensions =
      _extensionPointIdToHostedExtensions.get(extensionPointId);
    for (ExtensionInfo hostedExtension : hostedExtensions) {
      IdVersionPair hostedExtensionPluginRef = hostedExtension.getPluginRef();
      if (_sharedExtensions.contains(hostedExtension) ||
          _pluginRefToExtensions.containsKey(hostedExtensionPluginRef)) {
        result.add(hostedExtension);
      }
    }
    return result;
  }

  private void removeExtension(ExtensionInfo extension) {
    for (String extendedPointId : extension.getExtendedPointIds()) {
      // Removal uses the comparator, so it takes out any entry under this point that has the same
      // plugin key and id, not only this exact object.
      boolean removed =
        _extensionPointIdToHostedExtensions.remove(extendedPointId, extension);
      if (!removed) {
        _logger.error(String.format(
          "Extension %s of plugin %s hosted by %s was not removed from the extended "
          + "point cache as it was not found.", extension.getId(),
          extension.getPluginRef(), extendedPointId));
      }
    }
  }

  private void removeSharedExtensions() {
    for(ExtensionInfo sharedExtension : _sharedExtensions) {
      removeExtension(sharedExtension);
    }
    // Cleared after the loop so the set is not changed while it is being iterated.
    _sharedExtensions.clear();
  }

  private void createSharedExtensions() {
    List<ExtensionInfo> sharedExtensions = new ArrayList<>();
    for (SharedExtensionInfoFactory provider : _sharedExtensionProviders) {
      List<ExtensionInfo> providedExtensions = provider
        .createSharedExtensionInfos(_pluginRefToPluginData);
      if (providedExtensions != null) {
        sharedExtensions.addAll(providedExtensions);
      }
    }

    for (ExtensionInfo sharedExtension : sharedExtensions) {
      // A shared extension with the same id as a plugin extension replaces it in the id map.
      _extensionIdToExtension.put(sharedExtension.getId(), sharedExtension);
      _sharedExtensions.add(sharedExtension);
      for (String extendedPointId : sharedExtension.getExtendedPointIds()) {
        _extensionPointIdToHostedExtensions.put(extendedPointId, sharedExtension);
      }
    }
  }

  private void recreateSharedExtensions() {
    // The old shared extensions are taken out of the point index first; otherwise entries from
    // earlier builds would stay under the points they extend.
    removeSharedExtensions();
    createSharedExtensions();
  }

  /**
   * Endpoints should work with {@link ExtensionInfo} in the
   * predictable order, hence the comparable.
   */
  final private class ExtensionComparator implements Comparator<ExtensionInfo> {
    @Override
    public int compare(ExtensionInfo e1, ExtensionInfo e2) {
      if (e1 == null && e2 == null) {
        return 0;
      }
      if (e1 == null) {
        return -1;
      }
      if (e2 == null) {
        return 1;
      }

      // Extensions are grouped by plugin reference, or by the aggregated plugin id when one is
      // set, and then ordered by id.
      String e1PluginRefString = e1.getPluginRef().toString();

      // Check if extension is from aggregated plugin
      if(e1.getMetadata() != null && e1.getMetadata().get(AGGREGATED_PLUGIN_ID_METADATA_KEY) != null)
      {
         // The cast assumes this metadata value is a String, as RemotePluginUtil stores it; any
         // other type throws ClassCastException.
         e1PluginRefString = (String)e1.getMetadata().get(AGGREGATED_PLUGIN_ID_METADATA_KEY);
      }

      String e2PluginRefString = e2.getPluginRef().toString();

      // Check if extension is from aggregated plugin
      if(e2.getMetadata() != null && e2.getMetadata().get(AGGREGATED_PLUGIN_ID_METADATA_KEY) != null)
      {
         e2PluginRefString = (String)e2.getMetadata().get(AGGREGATED_PLUGIN_ID_METADATA_KEY);
      }

      // Equal plugin keys and equal ids return 0, so the sorted multimap treats the two extensions
      // as the same entry.
      int pluginRefCompareResult = e1PluginRefString.compareTo(e2PluginRefString);
      if (pluginRefCompareResult != 0) {
        return pluginRefCompareResult;
      }
      else {
        return e1.getId().compareTo(e2.getId());
      }
    }
  }
}
