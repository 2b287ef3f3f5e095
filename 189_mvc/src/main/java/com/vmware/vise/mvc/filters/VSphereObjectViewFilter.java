package com.vmware.vise.mvc.filters;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extensibility allowances specific to vSphere objects
 */
public class VSphereObjectViewFilter implements ExtensionObjectFilter {

   // Members
   private static final String CONTEXT_OBJECTS = "contextObjects";

   // Objects, for which the views are hosted under top-level vSphere tabs or on vSphere Updates tabs
   private static final List<String> VSPHERE_OBJECT_VALUES = Arrays.asList(
         VirtualMachine.class.getSimpleName(),
         HostSystem.class.getSimpleName(),
         ClusterComputeResource.class.getSimpleName(),
         VirtualApp.class.getSimpleName(),
         ResourcePool.class.getSimpleName(),
         Folder.class.getSimpleName(),
         Datacenter.class.getSimpleName(),
         Datastore.class.getSimpleName(),
         StoragePod.class.getSimpleName(),
         Network.class.getSimpleName(),
         VmwareDistributedVirtualSwitch.class.getSimpleName(),
         DistributedVirtualSwitch.class.getSimpleName(),
         DistributedVirtualPortgroup.class.getSimpleName(),
         "com.vmware.content.Library",
         "com.vmware.content.library.Item");

   /**
    * Set copy of the list for constant-time membership checks in apply.
    */
   private static final Set<String> VSPHERE_OBJECTS = new HashSet<>(VSPHERE_OBJECT_VALUES);

   private static final List<PluginProductId> SYSTEM_PLUGINS_TO_EXTEND_TOP_LEVEL_OR_UPDATES_TABS = Arrays.asList(
         PluginConstants.CLIENT_MODULES_PRODUCT_ID,
         PluginConstants.DEFAULT_PLUGIN_PRODUCT_ID,
         PluginConstants.TEST_LOCAL_PLUGIN_PRODUCT_ID);

   private static final List<PluginProductId> PRODUCTS_TO_EXTEND_UPDATES_TAB = Arrays.asList(
         PluginConstants.LCM_PRODUCT_ID,
         PluginConstants.VLCM_PRODUCT_ID,
         PluginConstants.VSAN_PRODUCT_ID,
         PluginConstants.VSAN_REMOTE_PRODUCT_ID,
         PluginConstants.VUM_PRODUCT_ID);

   private static final List<PluginProductId> TEST_VC_PLUGINS_TO_EXTEND_UPDATES_TAB = Arrays.asList(
         PluginConstants.TEST_REMOTE_PLUGIN_PRODUCT_ID,
         PluginConstants.TEST_LOCAL_PLUGIN_PRODUCT_ID);

   private static final String VSPHERE_TOP_VIEW_PREFIX = "vsphere.core.";

   private static final String VSPHERE_TOP_VIEW_SUFFIX = ".views";

   private static final String VSPHERE_UPDATES_VIEW_SUFFIX = ".updatesViews";

   private final PropertyInfo[] _contextProperties;
   private final ObjectReferenceService _objRefService;

   // Construction

   public VSphereObjectViewFilter(ObjectReferenceService objRefService) {
      _objRefService = objRefService;

      PropertyInfo contextProp = new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;
      _contextProperties = new PropertyInfo[] { contextProp };
   }

   // ExtensionObjectFilter methods

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return null;
   }

   @Override
   public List<ExtensionInfo> apply(final List<ExtensionInfo> extensionInfos,
                                    final Map<String, Object> filterContext) {
      final Object[] contextObjects = getContextObjects(filterContext);
      // Only a single context object is restricted; none or several leave the list unchanged.
      if (contextObjects.length != 1) {
         return extensionInfos;
      }
      final Object contextObject = contextObjects[0];
      final String objectType = _objRefService.getResourceObjectType(contextObject);

      // Objects outside the vSphere set keep all their extensions.
      if (!VSPHERE_OBJECTS.contains(objectType)) {
         return extensionInfos;
      }

      final List<ExtensionInfo> result = new ArrayList<>();
      for (final ExtensionInfo extInfo : extensionInfos) {
         // Skip the extension in case we do not have any extendedPointIds
         if (extInfo.getExtendedPointIds() == null) {
            continue;
         }

         // Views are hosted on top-level vSphere tabs, or on vSphere Updates tabs if their extended points ids are prefixed by vsphere.core.
         final boolean isViewHostedByTopLevelVsphereTab = isHostedBy(extInfo,
                                                                     VSPHERE_TOP_VIEW_PREFIX,
                                                                     VSPHERE_TOP_VIEW_SUFFIX);
         // Both flags use the same prefix; e.g. "vsphere.core.vm.views" is top-level and
         // "vsphere.core.vm.updatesViews" is an Updates tab. An id can set neither, and then the
         // extension is allowed.
         final boolean isViewHostedByUpdatesTab = isHostedBy(extInfo,
                                                             VSPHERE_TOP_VIEW_PREFIX,
                                                             VSPHERE_UPDATES_VIEW_SUFFIX);

         if (isExtensibilityAllowed(extInfo,
                                    objectType,
                                    isViewHostedByTopLevelVsphereTab,
                                    isViewHostedByUpdatesTab)) {
            result.add(extInfo);
         }
      }
      return result;
   }

   ///////////////////////////////////////////////////////////////////////////////////////////////
   // Private methods
   ///////////////////////////////////////////////////////////////////////////////////////////////

   private Object[] getContextObjects(final Map<String, Object> filterContext) {
      final Object contextObjects = filterContext.get(CONTEXT_OBJECTS);
      if (contextObjects == null) {
         return new Object[0];
      }
      Object[] objectArr;
      if (contextObjects instanceof Object[]) {
         objectArr = (Object[]) contextObjects;
      } else {
         objectArr = new Object[] { contextObjects };
      }

      return objectArr;
   }

   /**
    * Know if at least one of the extended points ids of the extension
    * meets the prefix and suffix conditions in parameters.
    *
    * @param extInfo
    * @param extensionIdPrefix
    * @param extensionIdSuffix
    * @return true if at least one of the extended points ids of the extension
    * meets the prefix and suffix conditions.
    */
   private boolean isHostedBy(final ExtensionInfo extInfo,
                              final String extensionIdPrefix,
                              final String extensionIdSuffix) {
      for (final String extendedPointId : extInfo.getExtendedPointIds()) {
         if (extendedPointId.startsWith(extensionIdPrefix)
               && extendedPointId.endsWith(extensionIdSuffix)) {
            return true;
         }
      }
      return false;
   }

   /**
    * @param extensionInfo the extension info
    * @param objectType the type of the context object
    * @param isHostedByTopLevelVsphereTab
    *       If true, the extensionInfo is hosted by a view on a top-level vSphere Tab
    * @param isHostedByUpdatesTab
    *       If true, the extensionInfo is hosted by a view on a dedicated vSphere Updates tab
    * @return true, if the extension is allowed to be rendered to the UI
    * false otherwise
    */
   private boolean isExtensibilityAllowed(
         final ExtensionInfo extensionInfo, final String objectType,
         final boolean isHostedByTopLevelVsphereTab,
         final boolean isHostedByUpdatesTab) {

      final Map<String, Object> metadata = extensionInfo.getMetadata();
      // Remote plugins carry the product in metadata, so it takes precedence over the product in
      // the package ref; any non-String value falls back to the package ref.
      final Object pluginPackageId = metadata.get("pluginPackageId");
      final PluginNamespace namespace = extensionInfo.getPluginRef().packageRef().namespace();
      final PluginProductId productId;
      if (pluginPackageId instanceof String) {
         // For remote plugins metadata would have pluginPackageId
         productId = new PluginProductId((String) pluginPackageId);
      } else {
         // For local plugins, metadata does not have pluginPackageId
         productId = extensionInfo.getPluginRef().packageRef().product();
      }

      // The top-level check wins when an extension targets both kinds of views, so the Updates-tab
      // allowances then do not apply.
      if (isHostedByTopLevelVsphereTab) {
         // For top-level vSphere tabs, VMs can get views from VUM in addition to System Plugins
         return isVumExtendingTopLevelTabForVmObject(productId, objectType) ||
                isSystemPluginExtendingTopLevelOrUpdatesTab(productId, namespace);
      }

      if (isHostedByUpdatesTab) {
         // For vSphere Updates tabs: except Custom plugins, everybody (system plugins,
         // internal updates plugins, and testing internal plugins) can extend
         return isSystemPluginExtendingTopLevelOrUpdatesTab(productId, namespace)
                || PRODUCTS_TO_EXTEND_UPDATES_TAB.contains(productId)
                // For testing, allow the internal testing plugins (vc namespace plugins) to extend the updates views
                || isTestPluginExtendingUpdatesTab(productId, namespace);
      }

      // Views hosted anywhere else are not restricted by this filter.
      return true;
   }

   /**
    * @return true if the plugin is VUM and the context object is a VirtualMachine, false otherwise.
    */
   private boolean isVumExtendingTopLevelTabForVmObject(final PluginProductId pluginProductId,
                                                        final String contextObjectType) {
      return PluginConstants.VUM_PRODUCT_ID.equals(pluginProductId)
            && VirtualMachine.class.getSimpleName().equals(contextObjectType);
   }

   private boolean isSystemPluginExtendingTopLevelOrUpdatesTab(final PluginProductId pluginProductId,
                                                               final PluginNamespace namespace) {
      // A product id from the system list only counts under the system namespace, so the same id
      // in another namespace is rejected.
      return PluginNamespace.SYSTEM.equals(namespace)
            && SYSTEM_PLUGINS_TO_EXTEND_TOP_LEVEL_OR_UPDATES_TABS.contains(pluginProductId);
   }

   private boolean isTestPluginExtendingUpdatesTab(final PluginProductId pluginProductId,
                                                   final PluginNamespace namespace) {
      // Test products are allowed only from the vc namespace and only for Updates tabs.
      return PluginNamespace.VC.equals(namespace)
            && TEST_VC_PLUGINS_TO_EXTEND_UPDATES_TAB.contains(pluginProductId);
   }
}
