/*
 * Builds the extension context for a single remote plugin instance by combining the instance's
 * package reference, the registry's instance reference and the id service's navigable-id prefix
 * for that package.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginExtensionContextFactory;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;

import org.apache.commons.lang3.Validate;

public class RemotePluginExtensionContextFactoryImpl
   implements RemotePluginExtensionContextFactory
{
   private final RemotePluginRegistry _remotePluginRegistry;
   private final RemotePluginExtensionIdService _extensionIdService;

   public RemotePluginExtensionContextFactoryImpl(
         final RemotePluginRegistry remotePluginRegistry,
         final RemotePluginExtensionIdService extensionIdService)
   {
      // Both collaborators are required; Validate.notNull throws NullPointerException at
      // construction rather than on first use.
      Validate.notNull(remotePluginRegistry);
      Validate.notNull(extensionIdService);
      _remotePluginRegistry = remotePluginRegistry;
      _extensionIdService = extensionIdService;
   }

   @Override
   public RemotePluginSingleInstanceExtensionContext createSingleInstanceExtensionContext(
         final RemotePluginInstance pluginInstance)
   {
      final PluginPackageId packageRef = pluginInstance.getPackageRef();
      // The registry's string ref serves as both the context id and the fully qualified instance
      // id below.
      final String pluginInstanceRef = _remotePluginRegistry
            .getPluginInstanceRef(pluginInstance);
      final String pluginNavigableExtensionIdsPrefix = _extensionIdService
            .getNavigableExtensionIdsPrefix(packageRef);

      // Each call returns a new context whose plugin ref is the package's sole remote plugin ref,
      // the same ref the extension info factories attach.
      final RemotePluginSingleInstanceExtensionContext result = new RemotePluginSingleInstanceExtensionContext();
      result.pluginRef = packageRef.soleRemotePluginRef();
      result.contextId = pluginInstanceRef;
      result.fullyQualifiedPluginInstanceId = pluginInstanceRef;
      result.pluginNavigableExtensionIdsPrefix = pluginNavigableExtensionIdsPrefix;

      return result;
   }
}
