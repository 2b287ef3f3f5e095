package com.vmware.vise.plugin.registry;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;

import java.util.List;
import java.util.Map;

/**
 * Maps WcpPluginPackageInfo entries to VcInfo(vCenter GUID)
 * and VcObjectInfo combinations.
 */
public interface WcpExtensionRegistry {

   /**
    * Adjusts the given registry for the provided vCenter GUID and object
    * reference by adding new plugins, removing old ones or updating
    * the existing records according to the provided list of plugins.
    *
    * @param vcInfo
    *       The VcInfo for which the registrations will be adjusted.
    *
    * @param vcObjectInfo
    *       The VcObjectInfo for which the registrations will be adjusted.
    *
    * @param pluginPackageInfos
    *       The final list of WCP plugins, which should be associated with
    *       provided vCenter and object.
    *
    * @throws NullPointerException
    *       If any of vcInfo, vcObjectInfo or pluginPackageInfos is null.
    */
   void adjustRegistrations(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo,
         List<WcpPluginPackageInfo> pluginPackageInfos);

   /**
    * Retrieves registration for the provided vCenter GUID and object reference.
    *
    * @param packageRef
    *       The package id of the plugin for which the registrations will be returned.
    *
    * @param vcInfo
    *       The VcInfo(vCenter GUID) for which the registrations will be returned.
    *
    * @param vcObjectInfo
    *       The VcObjectInfo for which the registrations will be returned.
    *
    * @return
    *       The WcpPluginPackageInfo for the provided parameters,
    *       or null if there is no such registration.
    *
    * @throws NullPointerException
    *       If any of packageRef, vcInfo or vcObjectInfo is null
    */
   WcpPluginPackageInfo getRegistration(final PluginPackageId packageRef, final VcInfo vcInfo,
                                        final VcObjectInfo vcObjectInfo);

   /**
    * Retrieves registrations for the provided vCenter GUID and object reference.
    *
    * @param vcInfo
    *       The VcInfo(vCenter GUID) for which the registrations will be returned.
    *
    * @param vcObjectInfo
    *       The VcObjectInfo for which the registrations will be returned.
    *
    * @return
    *       The result is always non-null list.
    *
    * @throws NullPointerException
    *       If any of vcInfo or vcObjectInfo is null
    */
   List<WcpPluginPackageInfo> getRegistrations(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo);

   /**
    * Retrieves the registered WcpPluginPackageInfo for the provided product
    * in the following format -> Map<VcInfo, Map<VcObjectInfo, WcpPluginPackageInfo>>.
    *
    * @param product
    *       The product id of the added WCP services.
    *
    * @return
    *       Map where the first key is vCenter GUID, second key is the VcObjectInfo
    *       and finally the WcpPluginPackageInfo for this combination.
    */
   Map<VcInfo, Map<VcObjectInfo, WcpPluginPackageInfo>> getAllRegistrations(PluginProductId product);

   /**
    * Retrieves all registered WcpPluginPackageInfo objects with the given
    * PluginPackageId reference.
    *
    * @param pluginRef
    *       The package id of the registered WcpPluginPackageInfos objects.
    *
    * @return
    *       The result is always non-null list.
    *
    * @throws NullPointerException
    *       If pluginRef is null
    */
   List<WcpPluginPackageInfo> getAllRegistrations(PluginPackageId pluginRef);

}
