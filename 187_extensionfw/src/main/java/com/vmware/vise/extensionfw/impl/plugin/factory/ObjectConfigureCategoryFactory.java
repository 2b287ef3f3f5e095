/*
 * Configures the shared category factory for configure categories. It handles configure views and
 * attaches categories and views to the extended points that result from filling these templates
 * with each object type's extension name.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;

public class ObjectConfigureCategoryFactory
      extends ObjectCategoryFactory {

   public ObjectConfigureCategoryFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory,
         final PluginSlotMetadataService pluginSlotMetadataService) {
      // The first template serves sub-category extensions and the second serves view extensions,
      // matching the order of the super constructor's parameters.
      super(extensionIdService, extensionObjectFactory, pluginSlotMetadataService,
            RemotePluginExtensionType.CONFIGURE_CATEGORY,
            RemotePluginExtensionType.CONFIGURE_VIEW,
            "vsphere.core.%s.manage.settingsCategories",
            "vsphere.core.%s.manageViews");
   }

}
