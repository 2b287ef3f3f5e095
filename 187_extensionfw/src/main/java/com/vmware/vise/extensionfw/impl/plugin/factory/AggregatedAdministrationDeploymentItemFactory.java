/*
 * Specialises the aggregated global-item base for the deployments area. It picks the deployment
 * scope view out of plugin data, supplies the deployment view and deployment navigator node
 * extension types, and hangs each generated navigator node under a fixed deployments category uid.
 * The base class does the grouping and id building and calls back into these three overrides.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.Map;

/**
 * The factory responsible for creating extensions to Administration->Deployments
 * navigator nodes and Deployment Views.
 *
 */
public class AggregatedAdministrationDeploymentItemFactory
      extends AggregatedGlobalItemFactory {
   /**
    * Parent uid passed to the base class for every generated deployment navigator node.
    */
   private static final String NAVIGATOR_DEPLOYMENT_CATEGORY_UID =
         "vsphere.core.navigator.deployments";

   public AggregatedAdministrationDeploymentItemFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory,
         final ServiceRegistry serviceRegistry) {
      super(extensionIdService, extensionObjectFactory, serviceRegistry,
            RemotePluginExtensionType.DEPLOYMENT_VIEW,
            RemotePluginExtensionType.DEPLOYMENT_NAVIGATOR_NODE,
            NAVIGATOR_DEPLOYMENT_CATEGORY_UID);
   }

   @Override
   protected boolean containsGlobalViewDefinition(final PluginData pluginData) {
      // Null-safe check. The base class filters on it before calling getGlobalViewNavigationId,
      // which dereferences the same chain without checks.
      return pluginData != null &&
             pluginData.getDeploymentScope() != null &&
             pluginData.getDeploymentScope().getView() != null;
   }

   @Override
   protected String getGlobalViewNavigationId(final PluginData pluginData) {
      return pluginData.getDeploymentScope().getView().getNavigationId();
   }

   @Override
   protected ExtensionObjectGenerator createGlobalViewExtensionObjectGenerator(
         final String extensionId,
         final Map<PluginPackageId, PluginData> packageRefToPluginData,
         final Map<PluginPackageId, String> packageRefToGlobalViewId) {
      return new ExtensionObjectGenerator() {
         @Override
         public ExtensionSpec generate(
               final ExtensionObjectGeneratorContext context) {
            // The spec is built only when generate is called; the context argument is ignored and
            // the captured id and maps are used as they are.
            return _extensionObjectFactory
                  .createDeploymentViewSpec(extensionId, packageRefToPluginData,
                        packageRefToGlobalViewId);
         }
      };
   }
}
