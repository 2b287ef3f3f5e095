/*
 * Builds extensions for the dev center plugin-views extension point from plugin manifests that
 * declare a dev center plugin view. createAggregatedExtensionInfos groups qualifying packages by
 * product and namespace, then makes one view extension per group. Each extension is attached to
 * the h5ngc plugin ref and carries a generator that later builds the spec from all of the group's
 * packages and their per-package view ids. The h5ngc plugin ref is looked up once through the
 * extension service and cached in a field shared by all calls.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.devcenter.plugins.DevCenterPluginView;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * ExtensionInfoFactory implementation handling remote components under the
 * dev center (com.vmware.h5ngc) plugin scope.
 * It creates:
 *  - one plugin views extension under the dev center plugin-views extension point
 */
public class DevCenterPluginViewItemFactory extends AggregatedExtensionInfoFactory {
   /**
    * ID of the h5 ngc plugin provided by UI-frameworks
    */
   private static final String H5_NGC_PLUGIN_ID = "com.vmware.h5ngc";

   /**
    * Contains the plugin view definitions that can be provided by the
    * plugins to drive behavior of the Plugins Page
    */
   private static final String VIEW_EXTENSION_POINT = "com.vmware.vsphere.client.h5.devcenter.plugin-views";

   /**
    * Always DEVCENTER_VIEW; its name serves both as the single type-name entry and as the base id
    * when system ids are built.
    */
   private final RemotePluginExtensionType _viewExtensionType;

   /**
    * Stays null until the first successful lookup in getH5NgcPluginRef; it is read and written
    * only inside that synchronized method.
    */
   private PluginRef _cachedH5NgcPluginRef;

   public DevCenterPluginViewItemFactory(final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory, final ServiceRegistry serviceRegistry) {
      super(extensionIdService, extensionObjectFactory, serviceRegistry);

      _viewExtensionType = RemotePluginExtensionType.DEVCENTER_VIEW;

      _cachedH5NgcPluginRef = null;
   }

   @Override
   public List<ExtensionInfo> createAggregatedExtensionInfos(
         final Map<PluginPackageId,PluginData> packageRefToPluginData) {
      // Stays empty when no package declares a view, so callers get an empty list rather than
      // null.
      List<ExtensionInfo> result = new ArrayList<>();

      // Grouping relies on AggregatedPluginId's equals and hashCode. Packages with the same
      // product and namespace, such as two versions of one plugin, land in one inner map and
      // therefore produce one extension.
      Map<AggregatedPluginId, Map<PluginPackageId, PluginData>> pluginGroups = new HashMap<>();

      for (Map.Entry<PluginPackageId, PluginData> entry : packageRefToPluginData.entrySet()) {
         PluginPackageId packageRef = entry.getKey();
         PluginData pluginData = entry.getValue();
         // Packages with null data or no view definition produce no extension and are left out of
         // every group.
         if (getDevCenterPluginViewDefinition(pluginData) == null) {
            continue;
         }

         AggregatedPluginId pluginGroupId =
               new AggregatedPluginId(packageRef.product(), packageRef.namespace());
         Map<PluginPackageId, PluginData> pluginGroupMembers = pluginGroups.get(pluginGroupId);
         // The inner map is created on the first package seen for a group.
         if (pluginGroupMembers == null) {
            pluginGroupMembers = new HashMap<>();
            pluginGroups.put(pluginGroupId, pluginGroupMembers);
         }

         pluginGroupMembers.put(packageRef, pluginData);
      }

      // Each group yields a one-element list, so the result holds one extension per group, in
      // HashMap iteration order.
      for (Map.Entry<AggregatedPluginId, Map<PluginPackageId, PluginData>> pluginGroup :
            pluginGroups.entrySet()) {
         AggregatedPluginId aggregatedPluginId = pluginGroup.getKey();
         Map<PluginPackageId, PluginData> pluginGroupMembers = pluginGroup.getValue();

         List<ExtensionInfo> pluginGroupAggregatedExtensions =
               createMultiVersionPluginAggregatedExtensionInfos(aggregatedPluginId, pluginGroupMembers);
         result.addAll(pluginGroupAggregatedExtensions);
      }

      return result;
   }

   /**
    * Walks the nested manifest scopes without throwing and returns null as soon as any link in the
    * chain is missing.
    */
   private DevCenterPluginView getDevCenterPluginViewDefinition(final PluginData pluginData) {
      if (pluginData == null ||
            pluginData.devCenterScope == null ||
            pluginData.devCenterScope.devCenterPluginScope == null ||
            pluginData.devCenterScope.devCenterPluginScope.view == null) {
         return null;
      }

      return pluginData.devCenterScope.devCenterPluginScope.view;
   }

   /**
    * Returns null both when there is no view and when the view has no navigation id;
    * getVersionSpecificViewId treats both cases the same way.
    */
   private String getDevCenterPluginViewNavigationId(final PluginData pluginData) {
      DevCenterPluginView devCenterPluginView = getDevCenterPluginViewDefinition(pluginData);
      if (devCenterPluginView == null) {
         return null;
      }

      return devCenterPluginView.getNavigationId();
   }

   /**
    * Spec creation is deferred until generate is called, and the context argument is not used. The
    * anonymous class keeps references to both maps, so their contents at generation time are what
    * the spec sees.
    */
   protected ExtensionObjectGenerator createViewExtensionObjectGenerator(
         String extensionId, Map<PluginPackageId, PluginData> packageRefToPluginData,
         Map<PluginPackageId, String> packageRefToViewId) {
      return new ExtensionObjectGenerator() {
         @Override
         public ExtensionSpec generate(ExtensionObjectGeneratorContext context) {
            return _extensionObjectFactory.createDevCenterPluginsViewSpec(extensionId,
                  packageRefToPluginData, packageRefToViewId);
         }
      };
   }

   private List<ExtensionInfo> createMultiVersionPluginAggregatedExtensionInfos(
         final AggregatedPluginId aggregatedPluginId, final Map<PluginPackageId, PluginData> pluginGroupMembers) {
      return createGenericExtensions(aggregatedPluginId, pluginGroupMembers);
   }

   /**
    * Create the generic view extension for the plugin group
    */
   private List<ExtensionInfo> createGenericExtensions(final AggregatedPluginId aggregatedPluginId,
         final Map<PluginPackageId, PluginData> pluginGroupMembers) {
      // Throws a RuntimeException if the h5ngc plugin is not registered, which aborts the whole
      // createAggregatedExtensionInfos call.
      PluginRef legacyPluginRef = getH5NgcPluginRef();

      // The generic id depends only on product and namespace, so it stays the same no matter which
      // versions are in the group.
      RemotePluginCompositeExtensionId genericViewExtensionId =
            getGenericViewId(aggregatedPluginId);

      ExtensionInfo genericViewExtension =
            createViewExtension(aggregatedPluginId, genericViewExtensionId,
                  legacyPluginRef, pluginGroupMembers);

      List<ExtensionInfo> genericExtensions = new ArrayList<>();

      genericExtensions.add(genericViewExtension);

      return genericExtensions;
   }

   private ExtensionInfo createViewExtension(final AggregatedPluginId aggregatedPluginId,
         final RemotePluginCompositeExtensionId extensionId, final PluginRef legacyPluginRef,
         final Map<PluginPackageId, PluginData> packageRefToPluginData) {
      // Maps each package to the string form of its version-specific view id; this feeds both the
      // aggregation info and the spec generator.
      Map<PluginPackageId, String> packageRefToViewId = new HashMap<>();

      for (Map.Entry<PluginPackageId, PluginData> packageRefAndPluginData :
            packageRefToPluginData.entrySet()) {
         PluginPackageId packageRef = packageRefAndPluginData.getKey();
         PluginData pluginData = packageRefAndPluginData.getValue();
         RemotePluginCompositeExtensionId pluginViewId =
               getVersionSpecificViewId(packageRef, pluginData);

         packageRefToViewId.put(packageRef, pluginViewId.toStringId());
      }

      // The HashSet collapses equal view ids, so two packages sharing a navigation id contribute
      // one entry. The key set is passed directly from the member map.
      RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo =
            new RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo(aggregatedPluginId,
                  new HashSet<>(packageRefToViewId.values()),
                  packageRefToPluginData.keySet());

      ExtensionObjectGenerator eog =
            createViewExtensionObjectGenerator(extensionId.toStringId(),
                  packageRefToPluginData, packageRefToViewId);

      // Every group's extension extends only the plugin-views point.
      String[] ViewExtendedPointIds = new String[] {VIEW_EXTENSION_POINT};

      // A null object type means the metadata map left by createExtensionInfo is empty.
      return
            createExtensionInfo(
                  new RemotePluginExtensionInfo(extensionId, _viewExtensionType,
                        eog, aggregationInfo),
                  legacyPluginRef, ViewExtendedPointIds, null);
   }

   /**
    * Synchronization makes the check and the caching one step. A failed lookup caches nothing, so
    * a later call retries it.
    */
   private synchronized PluginRef getH5NgcPluginRef() {
      if (_cachedH5NgcPluginRef != null) {
         return _cachedH5NgcPluginRef;
      }

      PluginInfo[] pluginInfos;
      try {
         // Any exception from the extension service is rethrown unchecked, wrapped as the cause.
         pluginInfos = getExtensionService().getPluginInfos();
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      for (PluginInfo pluginInfo : pluginInfos) {
         // The first plugin whose ref id equals the h5ngc id wins, and its ref is cached before it
         // is returned.
         if (H5_NGC_PLUGIN_ID.equals(pluginInfo.getPluginRef().id())) {
            //CHECKSTYLE:OFF
            _cachedH5NgcPluginRef = pluginInfo.getPluginRef();
            //CHECKSTYLE:ON
            return _cachedH5NgcPluginRef;
         }
      }

      // Reached only when no registered plugin has the h5ngc id.
      throw new RuntimeException(String.format("Could not find H5 NGC (%s) plugin ref",
            H5_NGC_PLUGIN_ID));
   }

   private RemotePluginCompositeExtensionId getVersionSpecificViewId(
         final PluginPackageId packageRef, final PluginData pluginData) {
      // A declared navigation id gives a navigable id scoped to the package. Without one, the id
      // falls back to a system id built from the view type's name alone.
      String ViewNavigationId = getDevCenterPluginViewNavigationId(pluginData);
      if (ViewNavigationId != null) {
         return _extensionIdService.createNamespacedNavigableId(packageRef, ViewNavigationId);
      } else {
         return _extensionIdService.createNamespacedSystemId(packageRef,
               Collections.singletonList(_viewExtensionType.name()),
               _viewExtensionType.name());
      }
   }

   /**
    * Uses the same type-name list and base id as the per-package fallback, but scoped to the whole
    * group instead of one package.
    */
   private RemotePluginCompositeExtensionId getGenericViewId(final AggregatedPluginId aggregatedPluginId) {
      return _extensionIdService.createAggregatedExtensionNamespacedSystemId(aggregatedPluginId,
            Collections.singletonList(_viewExtensionType.name()),
            _viewExtensionType.name());
   }
}
