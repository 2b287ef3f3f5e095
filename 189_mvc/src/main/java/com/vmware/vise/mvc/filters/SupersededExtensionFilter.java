package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.SupersededData;
import com.vmware.vise.mvc.model.VcContextObjectsInfo;
import com.vmware.vise.mvc.util.VcContextObjectsInfoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as locator filter for plugin extensions. The goal is to ensure that for
 * each remote instance, only the extensions from the remote plugin are collected.
 * This means that if a remote plugin is available and a plugin with the same id
 * would supersede it, the local plugin extension would be filtered out.
 */
public class SupersededExtensionFilter implements ExtensionObjectFilter {

   // Members
   private final ExtensionService _extensionService;
   private final RemotePluginRegistry _remotePluginRegistry;
   private final PluginExtensionManager _pluginExtensionManager;
   private final VcContextObjectsInfoFactory _vcContextObjectsInfoFactory;

   // Constructor
   public SupersededExtensionFilter(final ExtensionService extensionService,
                                    final RemotePluginRegistry remotePluginRegistry,
                                    final PluginExtensionManager pluginExtensionManager,
                                    final VcContextObjectsInfoFactory vcContextObjectsInfoFactory) {
      _extensionService = extensionService;
      _remotePluginRegistry = remotePluginRegistry;
      _pluginExtensionManager = pluginExtensionManager;
      _vcContextObjectsInfoFactory = vcContextObjectsInfoFactory;
   }

   // ExtensionObjectFilter Methods

   @Override
   public boolean returnsInstantly() {
      return true; // Since we obtain plugin information from ExtensionService, this is instant.
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null; // We simply need the top-level extensions in the plugin registry as source info.
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return null; // This filter has no properties which can be configured.
   }

   @Override
   public List<ExtensionInfo> apply(final List<ExtensionInfo> extensionInfos,
                                    final Map<String, Object> filterContext) {
      // Collects the package refs of every remote plugin currently known; this set drives both the
      // fast lane and the supersede lookups below.
      final Set<PluginPackageId> availableRemotePluginPackageRefs = new HashSet<>();
      for (final PluginPackageInfo packageInfo : _extensionService.getRemotePluginPackageInfos()) {
         availableRemotePluginPackageRefs.add(packageInfo.getPackageRef());
      }

      if (availableRemotePluginPackageRefs.isEmpty()) {
         // Fast lane: if no remote plugins are available, then no superseding can happen
         return extensionInfos;
      }

      // Only if a VC Guid is given, filter the result based on the availability of plugins
      final VcContextObjectsInfo contextObjectsInfo = _vcContextObjectsInfoFactory.constructVcContextObjectsInfo(filterContext);
      // A null context or one with no context objects is treated as global, so superseding is
      // checked against all remote plugins at once rather than per VC.
      if (areExtensionsGlobal(contextObjectsInfo)) {
         return filterSupersededGlobalExtensionInfos(extensionInfos, availableRemotePluginPackageRefs);
      } else {
         return filterContextExtensionInfos(extensionInfos, availableRemotePluginPackageRefs, contextObjectsInfo);
      }
   }

   ///////////////////////////////////////////////////////////////////////////////////////////////
   // Private methods
   ///////////////////////////////////////////////////////////////////////////////////////////////

   private boolean areExtensionsGlobal(final VcContextObjectsInfo contextObjectsInfo)
   {
      // Null must be tested first, because the factory may return no context and the second check
      // dereferences it.
      return contextObjectsInfo == null || contextObjectsInfo.contextObjects.isEmpty();
   }

   /**
    * Gets the locally registered extensions but removes those that would be superseded on a
    * different VC because of a GMS on that VC.
    */
   private List<ExtensionInfo> filterContextExtensionInfos(List<ExtensionInfo> extensionInfos,
                                                    final Set<PluginPackageId> availableRemotePluginPackageRefs,
                                                    final VcContextObjectsInfo contextObjectsInfo) {

      // Maps each VC guid to the remote packages that have a global instance on that VC; a VC with
      // none maps to an empty set, never a missing key.
      final Map<String, Set<PluginPackageId>> relevantRemotePluginPackageRefsForVc = getRelevantRemotePluginPackageRefsForVc(
            availableRemotePluginPackageRefs, contextObjectsInfo.vcGuids);

      // One VC without any remote plugin means local extensions must stay available there, so
      // nothing can be filtered and the input list is returned unchanged.
      for (final Set<PluginPackageId> relevantRemotePlugins : relevantRemotePluginPackageRefsForVc.values()) {
         if (relevantRemotePlugins.isEmpty()) {
            // If we miss a plugin for a VC, we have to return everything
            return extensionInfos;
         }
      }

      final List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();

      for (final ExtensionInfo ei : extensionInfos) {
         final PluginInfo pluginInfo = _extensionService.getPluginInfo(ei.getPluginRef());
         final PluginPackageInfo pluginPackageInfo = _extensionService.getPluginPackageInfo(ei.getPluginRef().packageRef());

         // Unresolvable extensions and extensions that come from remote packages themselves are
         // kept as-is; only resolved local plugins are tested for superseding.
         if (pluginInfo == null || pluginPackageInfo == null || pluginPackageInfo.isRemotePluginPackage()) {
            // There are two possibilities here:
            // 1. The plugin info was not found
            // 2. The plugin info was found but is a remote plugin package.
            //    Since it should not get filtered out by itself, we add it back in
            result.add(ei);
            continue;
         }

         // Keep the extension if at least one VC would not supersede it; it is dropped only when
         // every VC in the context supersedes it.
         for (final Map.Entry<String, Set<PluginPackageId>> entry : relevantRemotePluginPackageRefsForVc.entrySet()) {
            if (!isExtensionSuperseded(ei, pluginInfo, entry.getValue())) {
               // We have to return the extension if it would be active in any of the VCs
               result.add(ei);
               break;
            }
         }
      }

      return result;
   }

   /**
    * Every guid gets an entry even when no remote package matches it, which is what lets the
    * caller detect a VC with no plugins by an empty set.
    */
   private Map<String, Set<PluginPackageId>> getRelevantRemotePluginPackageRefsForVc(
         final Set<PluginPackageId> availableRemotePluginPackageRefs, final Set<String> vcGuids) {

      final Map<String, Set<PluginPackageId>> relevantRemotePluginPackageRefsForVc = new HashMap<String, Set<PluginPackageId>>();

      for (final String vcGuid : vcGuids) {
         // find all remote plugin packages for this VC
         final Set<PluginPackageId> relevantRemotePluginPackageRefs = new HashSet<>();
         relevantRemotePluginPackageRefsForVc.put(vcGuid, relevantRemotePluginPackageRefs);

         for (final PluginPackageId pluginRef : availableRemotePluginPackageRefs) {
            final RemotePluginInstance instance = _remotePluginRegistry.getGlobalPluginInstanceForVc(pluginRef,
                  vcGuid);
            if (instance != null) {
               relevantRemotePluginPackageRefs.add(pluginRef);
            }
         }
      }

      return relevantRemotePluginPackageRefsForVc;
   }

   /**
    *
    * @param extensionInfos
    * @param availableRemotePluginPackageRefs
    * @return the subset of extension infos for plugins which are not superseded by a remote plugin
    */
   private List<ExtensionInfo> filterSupersededGlobalExtensionInfos(
         final List<ExtensionInfo> extensionInfos,
         final Set<PluginPackageId> availableRemotePluginPackageRefs) {

      final List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (final ExtensionInfo ei : extensionInfos) {
         final PluginInfo pluginInfo = _extensionService.getPluginInfo(ei.getPluginRef());
         final PluginPackageInfo pluginPackageInfo = _extensionService.getPluginPackageInfo(ei.getPluginRef()
               .packageRef());
         if (pluginInfo == null || pluginPackageInfo == null || pluginPackageInfo.isRemotePluginPackage()) {
            // There are two possibilities here:
            // 1. The plugin info was not found
            // 2. The plugin info was found but is a remote plugin package.
            //    Since it should not get filtered out by itself, we add it back in
            result.add(ei);
            continue;
         }

         // Globally, an extension is dropped when the full set of available remote packages
         // supersedes it, regardless of which VC hosts them.
         if (!isExtensionSuperseded(ei, pluginInfo, availableRemotePluginPackageRefs)) {
            result.add(ei);
         }
      }

      return result;
   }

   /**
    * Superseded when either the whole plugin id or this single extension id appears in the
    * superseded data for the given remote packages. The data is fetched again on every call, once
    * per extension and VC.
    */
   private boolean isExtensionSuperseded(final ExtensionInfo ei, final PluginInfo pluginInfo, final Set<PluginPackageId> remotePluginPackageRefs) {
      final SupersededData supersededData = _pluginExtensionManager.getSupersededData(remotePluginPackageRefs);
      final Set<String> supersededPlugins = supersededData.plugins;
      final Set<String> supersededExtensions = supersededData.extensions;

      return supersededPlugins.contains(pluginInfo.getPluginRef().id()) ||
             supersededExtensions.contains(ei.getId());
   }
}
