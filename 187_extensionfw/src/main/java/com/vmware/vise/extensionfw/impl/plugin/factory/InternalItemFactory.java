package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.extensionfw.impl.plugin.generator.ViewSpecGenerator;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.internal.ClusterQuickstartView;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.manifest.model.object.view.ObjectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * ExtensionInfoFactory implementation handling remote components under the
 * internal plugin scope in the plugin manifest.
 */
public class InternalItemFactory extends StandardExtensionInfoFactory {
   private static final String CLUSTER_QUICKSTART_VIEW_SYSTEM_ID = "quickstart";

   private static final String CLUSTER_QUICKSTART_EXTENSION_POINT_ID
         = "vsphere.core.cluster.quickstart";

   public InternalItemFactory(final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory) {
      super(extensionIdService, extensionObjectFactory);
   }

   /**
    * Returns a list of {@link ExtensionInfo} objects for the items from the
    * internal scope.
    * It will only return a single object in the list currently, the cluster quickstart view
    * {@link ExtensionInfo}, but other model items can be handled here in the future.
    */
   @Override
   public List<ExtensionInfo> createExtensionInfos(final PluginPackageId packageRef,
         final PluginData pluginData) {
      // No internal scope means no extensions; an empty list is returned instead of null.
      if (pluginData.internalScope == null) {
         return Collections.emptyList();
      }

      List<ExtensionInfo> extensionInfos = new ArrayList<>();
      // Each nesting level may be absent. The quickstart view is added only when both views and
      // clusterQuickstartView are present, so the list holds zero or one item.
      if (pluginData.internalScope.views != null) {
         if (pluginData.internalScope.views.clusterQuickstartView != null) {
            extensionInfos.add(createClusterQuickstartViewExtensionInfo(packageRef,
                  pluginData.internalScope.views.clusterQuickstartView));
         }
      }
      return extensionInfos;
   }

   private ExtensionInfo createClusterQuickstartViewExtensionInfo(final PluginPackageId packageRef,
         final ClusterQuickstartView view) {

      // NOTE: right now this is a system id combining the passed type names together, using the
      // quickstart literal as the base id.
      // If certain behaviour is needed for multiple instances of the same type be declared by
      // different plugins, this id needs to be made robust to conflicts, but then the client
      // also needs to take this into account when/if trying to dynamically compose the view
      // without referencing to an actual existing implementation.
      // ONLY if a specific use case mandates it this should be made updatable !
      RemotePluginCompositeExtensionId quickstartViewExtensionId =
            _extensionIdService.createNamespacedSystemId(
                  packageRef, Arrays.asList(ObjectType.CLUSTER_COMPUTE_RESOURCE.name(),
                        RemotePluginExtensionType.CONFIGURE_VIEW.name()),
                  CLUSTER_QUICKSTART_VIEW_SYSTEM_ID);
      // create and set object view config
      ObjectView objectView = new ObjectView();
      // Only the uri is copied from the manifest view; other ObjectView settings keep their
      // defaults.
      objectView.setUri(view.uri);

      // create view spec generator for the new view
      ExtensionObjectGenerator quickstartViewEog = new ViewSpecGenerator(
            _extensionObjectFactory, quickstartViewExtensionId.toStringId(), null,
            objectView, packageRef);

      // Legacy plugin ref setup
      PluginRef legacyPluginRef = packageRef.soleRemotePluginRef();

      // final setup of extension info...
      return createExtensionInfo(
            new RemotePluginExtensionInfo(quickstartViewExtensionId,
                  RemotePluginExtensionType.CONFIGURE_VIEW, quickstartViewEog, null),
            legacyPluginRef, new String[] { CLUSTER_QUICKSTART_EXTENSION_POINT_ID },
            ObjectType.CLUSTER_COMPUTE_RESOURCE);
   }
}
