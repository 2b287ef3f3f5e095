package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.mvc.model.VcContextObjectsInfo;
import com.vmware.vise.mvc.util.VcContextObjectsInfoFactory;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Applies on remote plugin extensions declared in the context of a specific remote plugin extension.
 * @see #isValidExtension(ExtensionInfo, PluginRef, PluginPackageInfo, VcContextObjectsInfo)
 */
public class RemotePluginExtensionFilter extends PluginExtensionFilter {
   private final RemotePluginRegistry _remotePluginRegistry;

   public RemotePluginExtensionFilter(
         final ExtensionService extensionService,
         final RemotePluginRegistry remotePluginRegistry,
         final VcContextObjectsInfoFactory vcContextObjectsInfoFactory) {
      super(extensionService, vcContextObjectsInfoFactory);

      _remotePluginRegistry = remotePluginRegistry;
   }

   /**
    * {@inheritDoc}
    * <p>
    * Extensions of non-remote plugins are always valid. Extensions of remote plugins
    * require the context objects to belong to a single vCenter and are otherwise valid only if:
    * <ol>
    * <li>Extensions extending Global remote plugins (i.e. packages in the <code>VC</code> namespace):
    * the plugin is registered for the vCenter and none of the context objects has a
    * <code>WCP</code> plugin instance of the same product and version registered.
    * </li>
    * <li>Extensions extending Per Object remote plugins (i.e. packages in the <code>WCP</code> namespace):
    * all context objects have the same registered plugin instance.
    * </li>
    * </ol>
    * @see PluginExtensionFilter#isValidExtension(ExtensionInfo, PluginRef, PluginPackageInfo, VcContextObjectsInfo)
    *
    * @param ei the extension to be validated based on pluginRef and selectionContext state.
    * @param pluginRef the pluginRef which provides the extension for which validity will be checked.
    * @param pluginPackageInfo the not-null resolved package info of <code>pluginRef</code>.
    * @param vcContextObjectInfo the not-null resolved vcContextObjectInfo based on the selection context state.
    */
   @Override
   protected boolean isValidExtension(
         final ExtensionInfo ei,
         final PluginRef pluginRef,
         final PluginPackageInfo pluginPackageInfo,
         final VcContextObjectsInfo vcContextObjectInfo
   ) {
      Validate.notNull(ei);
      Validate.notNull(pluginRef);
      Validate.notNull(pluginPackageInfo);
      Validate.notNull(vcContextObjectInfo);

      if (!pluginPackageInfo.isRemotePluginPackage()) {
         // apply only to remote plugins
         return true;
      }

      // Remote plugin extensions need the context to resolve to exactly one vCenter; zero or
      // several rejects.
      if (vcContextObjectInfo.vcGuids.size() != 1) {
         // context objects do not belong to exactly one vCenter
         return false;
      }
      final String vcGuid = vcContextObjectInfo.vcGuids.iterator().next();

      final PluginPackageId packageId = pluginPackageInfo.getPackageRef();
      if (packageId.namespace() == PluginNamespace.VC) {
         // extension extends Global remote plugin
         final RemotePluginInstance globalVcPluginInstance = _remotePluginRegistry.getGlobalPluginInstanceForVc(
               packageId,
               vcGuid);
         if (globalVcPluginInstance == null) {
            // Remote plugin is not registered for vc
            // since global plugin is not registered, extension is not valid.
            return false;
         }

         // Same product and version in the WCP namespace, used to detect a per-object instance
         // overriding the global one.
         final PluginPackageId wcpPluginPackageId = new PluginPackageId(
               packageId.product(),
               packageId.version(),
               PluginNamespace.WCP);
         // Any context object with its own per-object instance hides the global extension, even if
         // the global one is registered.
         for (VcContextObjectsInfo.ContextObject contextObject : vcContextObjectInfo.contextObjects) {
            // Only the context objects themselves are checked, not their parents.
            if (_remotePluginRegistry.getPluginInstance(
                  wcpPluginPackageId,
                  contextObject.vcGuid,
                  contextObject.objectInfo) != null) {
               // selection context contains registered PerObject remote plugins, extension is not valid.
               return false;
            }
         }
         return true;
      } else if (packageId.namespace() == PluginNamespace.WCP) {
         // extension extends Per Object remote plugin
         final Set<RemotePluginInstance> perObjectPluginInstances = new HashSet<RemotePluginInstance>();

         // Every object must have the plugin registered; the first missing one rejects without
         // checking the rest.
         for (VcContextObjectsInfo.ContextObject contextObject : vcContextObjectInfo.contextObjects) {
            final RemotePluginInstance perObjectPluginInstance = _remotePluginRegistry.getPluginInstance(
                  packageId,
                  contextObject.vcGuid,
                  contextObject.objectInfo);

            if (perObjectPluginInstance == null) {
               // one of the selected objects has not its plugin registered
               return false;
            }
            perObjectPluginInstances.add(perObjectPluginInstance);
         }

         // Applies only if all objects belong to the same plugin (vc, objectId): 1 element after aggregation.
         if (perObjectPluginInstances.size() != 1) {
            return false;
         }

         return true;
      } else {
         // namespace is neither VC nor WCP
         return false;
      }
   }
}
