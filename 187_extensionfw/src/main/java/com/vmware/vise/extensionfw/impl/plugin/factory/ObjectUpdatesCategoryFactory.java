/*
 * Configures the shared ObjectCategoryFactory for updates extensions, passing the UPDATES_CATEGORY
 * and UPDATES_VIEW extension types and the two extension point id patterns,
 * vsphere.core.%s.updatesCategories and vsphere.core.%s.updatesViews, each with one %s
 * placeholder; the behavior lives in the superclass.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;

public class ObjectUpdatesCategoryFactory
   extends ObjectCategoryFactory
{
   public ObjectUpdatesCategoryFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory,
         final PluginSlotMetadataService pluginSlotMetadataService)
   {
      super(extensionIdService, extensionObjectFactory, pluginSlotMetadataService,
            RemotePluginExtensionType.UPDATES_CATEGORY,
            RemotePluginExtensionType.UPDATES_VIEW,
            "vsphere.core.%s.updatesCategories",
            "vsphere.core.%s.updatesViews");
   }
}
