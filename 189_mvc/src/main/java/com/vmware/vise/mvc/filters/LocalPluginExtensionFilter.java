package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.mvc.model.VcContextObjectsInfo;
import com.vmware.vise.mvc.util.VcContextObjectsInfoFactory;
import com.vmware.vise.plugin.registry.VcExtensionRegistry;
import com.vmware.vise.plugin.util.PluginServiceUtil;

import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * <p>Filters the local plugin extensions based on the plugin extension registrations.
 * An extension of a local vCenter plugin package is applied only when all vCenters
 * in the context have the plugin registered.</p>
 *
 */
public class LocalPluginExtensionFilter extends PluginExtensionFilter {

   private final VcExtensionRegistry _vcExtensionRegistry;

   public LocalPluginExtensionFilter(final ExtensionService extensionService,
                                     final VcExtensionRegistry vcExtensionRegistry,
                                     final VcContextObjectsInfoFactory vcContextObjectsInfoFactory) {
      super(extensionService, vcContextObjectsInfoFactory);
      _vcExtensionRegistry = vcExtensionRegistry;
   }

   @Override
   protected boolean isValidExtension(final ExtensionInfo ei, final PluginRef pluginRef,
                                      final PluginPackageInfo pluginPackageInfo,
                                      final VcContextObjectsInfo vcsInfo) {
      Validate.notNull(ei);
      Validate.notNull(pluginRef);
      Validate.notNull(pluginPackageInfo);
      Validate.notNull(vcsInfo);

      // Returning true passes extensions of non-local packages through, leaving them for other
      // filters to decide.
      if (!pluginPackageInfo.isLocalPluginPackage()) {
         // not our filter
         return true;
      }

      if (PluginServiceUtil.isVcPackage(pluginPackageInfo)) {
         // all VCs in selection must have the plugin registered
         Set<String> vcGuidsForPlugin =
               _vcExtensionRegistry.getVcsForLocalPluginExtension(pluginPackageInfo.getPackageRef().product());
         // containsAll demands that every vCenter in the selection has the plugin registered; an
         // empty selection passes trivially.
         return vcGuidsForPlugin.containsAll(vcsInfo.vcGuids);
      }

      // Local packages that are not vCenter packages are never restricted by this filter.
      return true;
   }
}
