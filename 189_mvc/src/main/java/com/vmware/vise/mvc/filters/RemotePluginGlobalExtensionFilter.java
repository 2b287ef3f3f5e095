/*
 * Filters extensions one at a time by asking the remote plugin registry, for each aggregated
 * package, which Global instances exist per vCenter. The decision depends only on the extension
 * and the registry, not on the filter context or selection. Extensions without remote info or
 * without aggregation info pass unchanged.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.RemotePluginRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps extensions aggregating remote plugins (i.e. having an <code>aggregationInfo</code>
 * in their remote info) only if at least one aggregated package has a Global remote
 * plugin instance registered for some vCenter.
 */
public class RemotePluginGlobalExtensionFilter implements ExtensionObjectFilter {
   
   /**
    * The only state; all registry lookups go through it.
    */
   private final RemotePluginRegistry _remotePluginRegistry;
   
   public RemotePluginGlobalExtensionFilter(final RemotePluginRegistry remotePluginRegistry) {
      _remotePluginRegistry = remotePluginRegistry; 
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

      final List<ExtensionInfo> resultExtensionInfos = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo extensionInfo : extensionInfos) {
         if (isValidExtensionInfo(extensionInfo)) {
            resultExtensionInfos.add(extensionInfo);
         }
      }

      return resultExtensionInfos;
   }

   private boolean isValidExtensionInfo(final ExtensionInfo extensionInfo)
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

      // Stops at the first package that has any Global instance, so later packages are not
      // queried; an empty aggregated list falls through to false.
      for (PluginPackageId packageId : remotePluginExtensionInfo.aggregationInfo.aggregatedPackageRefs) {
         // The per-VC result is used only for emptiness, so one instance on any single vCenter is
         // enough to keep the extension.
         if (!_remotePluginRegistry.getGlobalRemotePluginInstancesPerVc(packageId).isEmpty()) {
            return true;
         }
      }
      return false;
   }
}
