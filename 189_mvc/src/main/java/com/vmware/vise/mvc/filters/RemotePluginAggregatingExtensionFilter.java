/*
 * Drops extensions that aggregate remote plugin packages when none of the aggregated packages
 * belongs to an active plugin. Each apply call collects the package refs of all plugins reported
 * by the extension service into a set. Each extension is then tested by intersecting its
 * aggregated package refs with that set. Extensions without remote info or without aggregation
 * info always pass, and the filter context is not read.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies on plugin extensions extending (aggregating) remote plugin ones and having their remote plugin deactivated.
 */
public class RemotePluginAggregatingExtensionFilter implements ExtensionObjectFilter {
   private final ExtensionService _extensionService;

   public RemotePluginAggregatingExtensionFilter(final ExtensionService extensionService) {
      _extensionService = extensionService;
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return null;
   }

   @Override
   public List<ExtensionInfo> apply(
         final List<ExtensionInfo> extensionInfos,
         final Map<String, Object> filterContext) {
      // A null list is passed through as null rather than treated as empty.
      if (extensionInfos == null) {
         return null;
      }

      // The active set is rebuilt on each call, so plugin activation changes take effect on the
      // next apply.
      final Set<PluginPackageId> activePackageRefs = new HashSet<PluginPackageId>();
      final PluginInfo[] activePluginsInfos = _extensionService.getPluginInfos();
      for (PluginInfo activePluginInfo : activePluginsInfos) {
         activePackageRefs.add(activePluginInfo.getPluginRef().packageRef());
      }

      final List<ExtensionInfo> resultExtensionInfos = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo extensionInfo : extensionInfos) {
         if (isValidExtensionInfo(extensionInfo, activePackageRefs)) {
            resultExtensionInfos.add(extensionInfo);
         }
      }

      return resultExtensionInfos;
   }

   private boolean isValidExtensionInfo(
         final ExtensionInfo extensionInfo,
         final Set<PluginPackageId> activePackageRefs)
   {
      final RemotePluginExtensionInfo remotePluginExtensionInfo = extensionInfo.getRemotePluginExtensionInfo();
      if (remotePluginExtensionInfo == null) {
         return true;
      }

      final RemotePluginExtensionInfo.RemotePluginExtensionAggregationInfo aggregationInfo =
            remotePluginExtensionInfo.aggregationInfo;
      if (aggregationInfo == null) {
         return true;
      }

      // The refs are copied before retainAll, so the extension's own aggregatedPackageRefs
      // collection is not modified. For example, aggregated {P1, P2} and active {P2, P3} leave
      // {P2}, so the extension is valid.
      final Set<PluginPackageId> activeAggregatedPackageRefs = new HashSet<PluginPackageId>();
      activeAggregatedPackageRefs.addAll(remotePluginExtensionInfo.aggregationInfo.aggregatedPackageRefs);
      activeAggregatedPackageRefs.retainAll(activePackageRefs);
      // An empty aggregated list always gives an empty intersection and removes the extension.
      return !activeAggregatedPackageRefs.isEmpty();
   }
}
