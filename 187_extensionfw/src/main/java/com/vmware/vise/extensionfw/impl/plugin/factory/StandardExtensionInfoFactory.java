/*
 * Base for factories that turn a plugin package's manifest data into extension infos, passing the
 * id service and extension object factory up to BaseExtensionInfoFactory.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.plugin.manifest.model.PluginData;

import java.util.List;

public abstract class StandardExtensionInfoFactory
   extends BaseExtensionInfoFactory
{

   public StandardExtensionInfoFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory)
   {
      super(extensionIdService, extensionObjectFactory);
   }

   /**
    * The menu and summary subclasses return null, not an empty list, when the manifest has no
    * object scopes.
    */
   public abstract List<ExtensionInfo> createExtensionInfos(
         PluginPackageId packageRef, PluginData pluginData);

}
