/*
 * Configures the shared ObjectCategoryFactory for monitor extensions, passing the MONITOR_CATEGORY
 * and MONITOR_VIEW extension types and the two extension point id patterns,
 * vsphere.core.%s.monitorCategories and vsphere.core.%s.monitorViews, each with one %s
 * placeholder; the behavior lives in the superclass.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;

public class ObjectMonitorCategoryFactory
   extends ObjectCategoryFactory
{
   public ObjectMonitorCategoryFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory,
         final PluginSlotMetadataService pluginSlotMetadataService)
   {
      super(extensionIdService, extensionObjectFactory, pluginSlotMetadataService,
            RemotePluginExtensionType.MONITOR_CATEGORY,
            RemotePluginExtensionType.MONITOR_VIEW,
            "vsphere.core.%s.monitorCategories",
            "vsphere.core.%s.monitorViews");
   }
}
