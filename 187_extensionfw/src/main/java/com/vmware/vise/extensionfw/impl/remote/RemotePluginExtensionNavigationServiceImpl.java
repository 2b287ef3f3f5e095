/*
 * Builds lookup data for navigating to remote plugin views. One method inverts each aggregated
 * extension's list of member extension ids into a map from member id to aggregated id. The other
 * gathers the packages of the target plugin from the extension service and asks the registry for
 * each package's instances, grouped by vCenter. For each instance it assembles navigation info
 * from an extension context, a proxied manifest URL, the package version and the package's
 * navigation ids. The results are indexed by vCenter GUID twice: once for vCenter-level objects
 * and once as per-object lists. All five collaborators are required and fixed at construction.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.RemotePluginExtensionContextFactory;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.RemotePluginExtensionNavigationService;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginNavigationMap;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginVcNavigationInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginVcNavigationInfoForVcObjects;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Default implementation of {@link RemotePluginExtensionNavigationService}.
 */
public class RemotePluginExtensionNavigationServiceImpl
   implements RemotePluginExtensionNavigationService {
   private final PluginExtensionManager                 _pluginExtensionManager;
   private final RemotePluginRegistry                   _remotePluginRegistry;
   private final RemotePluginReverseProxyService        _remotePluginReverseProxyService;
   private final RemotePluginExtensionContextFactory    _remotePluginExtensionContextFactory;
   private final ExtensionService                       _extensionService;

   public RemotePluginExtensionNavigationServiceImpl(
         final PluginExtensionManager pluginExtensionManager,
         final RemotePluginRegistry remotePluginRegistry,
         final RemotePluginReverseProxyService remotePluginReverseProxyService,
         final RemotePluginExtensionContextFactory remotePluginExtensionContextFactory,
         final ExtensionService extensionService) {
      // Each collaborator is checked up front, so a missing dependency fails at construction with
      // a NullPointerException rather than on the first call.
      Validate.notNull(pluginExtensionManager);
      Validate.notNull(remotePluginRegistry);
      Validate.notNull(remotePluginReverseProxyService);
      Validate.notNull(remotePluginExtensionContextFactory);
      Validate.notNull(extensionService);

      this._pluginExtensionManager = pluginExtensionManager;
      this._remotePluginRegistry = remotePluginRegistry;
      this._remotePluginReverseProxyService = remotePluginReverseProxyService;
      this._remotePluginExtensionContextFactory = remotePluginExtensionContextFactory;
      this._extensionService = extensionService;
   }

   @Override
   public Map<String, String> getStandardExtensionIdToAggregatedExtensionIdMap() {
      Map<String, String> result = new HashMap<>();

      // When two aggregated extensions list the same member id, the one iterated later overwrites
      // the earlier entry. For example, A listing [x, y] followed by B listing [y] yields x->A and
      // y->B.
      for (ExtensionInfo aggregatedExtension : _pluginExtensionManager.getAggregatedExtensions()) {
         RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo =
                           aggregatedExtension.getRemotePluginExtensionInfo().aggregationInfo;
         // An aggregation with no member list contributes nothing instead of failing.
         if (aggregationInfo.aggregatedExtensionIds != null) {
            for (String aggregatedExtensionId : aggregationInfo.aggregatedExtensionIds) {
               result.put(aggregatedExtensionId, aggregatedExtension.getId());
            }
         }
      }

      return result;
   }

   @Override
   public RemotePluginNavigationMap getRemotePluginNavigationMap(
         final String targetPluginId,
         final String sourcePluginId) {
      // Only the target id is required. A null sourcePluginId simply makes the equality check
      // below false, so private views are left out.
      Validate.notNull(targetPluginId);

      Map<String, RemotePluginVcNavigationInfo> navigationInfoByVcGuid =
            new HashMap<>();
      Map<String, List<RemotePluginVcNavigationInfoForVcObjects>> navigationInfoByVcObject =
            new HashMap<>();

      // Package refs are put into a set first, so equal refs reported more than once are processed
      // only once.
      Set<PluginPackageId> availablePackageRefs = new HashSet<>();
      for (PluginPackageInfo packageInfo : _extensionService.getRemotePluginPackageInfos()) {
         availablePackageRefs.add(packageInfo.getPackageRef());
      }

      for (PluginPackageId packageRef : availablePackageRefs) {
         // Matching is on the product name alone, so every version of the target plugin is
         // included and each contributes its own instances.
         if (!packageRef.product().name().equals(targetPluginId)) {
            continue;
         }

         Map<VcInfo, Set<RemotePluginInstance>> instancesByVcInfo =
               _remotePluginRegistry.getRemotePluginInstancesPerVc(packageRef);

         // Private views are included only when navigating within the
         // same target plugin
         boolean includePrivateViews = targetPluginId.equals(sourcePluginId);
         // Navigation ids are fetched once per package and shared by all of its instances.
         Set<String> navigationIds = _pluginExtensionManager.getNavigationIds(
               packageRef, includePrivateViews);
         for (Map.Entry<VcInfo, Set<RemotePluginInstance>> vcInfoAndRemotePluginInstance: instancesByVcInfo.entrySet()) {
            VcInfo vcInfo = vcInfoAndRemotePluginInstance.getKey();
            Set<RemotePluginInstance> remotePluginInstances =
                  vcInfoAndRemotePluginInstance.getValue();

            for (RemotePluginInstance instance : remotePluginInstances) {
               RemotePluginSingleInstanceExtensionContext extensionContext =
                        _remotePluginExtensionContextFactory.createSingleInstanceExtensionContext(instance);
               // The URL proxied for an empty path is what the navigation info records as its
               // manifest URL.
               String manifestUrl =
                     _remotePluginReverseProxyService.getProxiedUrlForInstance(instance, "");
               // Each instance gets its own copy of the navigation ids, so no two infos share one
               // set object.
               RemotePluginVcNavigationInfo currentRemotePluginVcNavigationInfo =
                     new RemotePluginVcNavigationInfo(
                           extensionContext,
                           manifestUrl,
                           packageRef.version().toString(),
                           new HashSet<>(navigationIds));

               Set<VcObjectInfo> vcObjects =
                     _remotePluginRegistry.getVcObjectInfos(instance, vcInfo.guid);
               // An instance is registered for vCenter-level navigation only if at least one of
               // its objects is a vCenter object, and the loop stops at the first match. If
               // several instances on the same vCenter qualify, the last one processed wins,
               // because put replaces the existing entry.
               for (VcObjectInfo vcObject : vcObjects) {
                  if (vcObject.isVcenterObject()) {
                     navigationInfoByVcGuid.put(vcInfo.guid, currentRemotePluginVcNavigationInfo);
                     break;
                  }
               }

               // Per-object infos are grouped into one list per vCenter GUID, created on first
               // use. Every instance is appended, even one with no vCenter-level object. For
               // example, two instances on GUID g give a list of two entries under g.
               List<RemotePluginVcNavigationInfoForVcObjects> remotePluginVcNavigationInfoForVcObjects =
                     navigationInfoByVcObject.get(vcInfo.guid);
               if (remotePluginVcNavigationInfoForVcObjects == null) {
                  remotePluginVcNavigationInfoForVcObjects = new ArrayList<>();
                  navigationInfoByVcObject.put(vcInfo.guid, remotePluginVcNavigationInfoForVcObjects);
               }

               remotePluginVcNavigationInfoForVcObjects.add(
                     new RemotePluginVcNavigationInfoForVcObjects(
                           currentRemotePluginVcNavigationInfo, vcObjects));
            }
         }
      }

      // If no package matches the target id, both maps are returned empty.
      return new RemotePluginNavigationMap(
            navigationInfoByVcGuid, navigationInfoByVcObject);
   }
}
