package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.List;
import java.util.Map;

 /**
  * The common base factory class responsible for settings aggregated extension infos.
  */
public abstract class AggregatedExtensionInfoFactory
      extends BaseExtensionInfoFactory {
   /**
    * Used to look up ExtensionService on every call rather than holding the service itself.
    */
   protected final ServiceRegistry _serviceRegistry;

   public AggregatedExtensionInfoFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory,
         final ServiceRegistry serviceRegistry) {
      super(extensionIdService, extensionObjectFactory);
      _serviceRegistry = serviceRegistry;
   }

   /**
    * Extension mechanism level validation should ensure that all plugin data within the
    * same plugin members adhere to the limitations defined for multi-version plugins (e.x. all
    * plugin related packages have same namespace and product id).
    * @param packageRefToPluginData input plugin data
    * @return created aggregated extension infos
    */
   public abstract List<ExtensionInfo> createAggregatedExtensionInfos(
         final Map<PluginPackageId, PluginData> packageRefToPluginData);

   /**
    * Gets {@link ExtensionService}.
    * @return {@link ExtensionService}
    */
   protected final ExtensionService getExtensionService() {
      // Looks the service up by class name each call. The cast fails with ClassCastException if
      // something else is registered under that name.
      return (ExtensionService) _serviceRegistry
            .getService(ExtensionService.class.getName());
   }
}
