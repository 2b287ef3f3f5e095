/*
 * Answers legacy-extension questions by reading per-VC maps of registered extension ids from
 * VcExtensionRegistryImpl. The incoming id string is wrapped in a PluginProductId so that set
 * lookups use that type's equality. The two methods read different registry views: all registered
 * extension keys, and only the unclassified registrations.
 */
package com.vmware.vise.plugin.extension.install.impl;

import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.extension.install.SolutionLegacyExtensionService;
import com.vmware.vise.plugin.registry.VcExtensionRegistryImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Simple implementation of SolutionLegacyExtensionService.
 */
public class SolutionLegacyExtensionServiceImpl implements SolutionLegacyExtensionService {

   private final VcExtensionRegistryImpl _vcExtensionRegistry;

   public SolutionLegacyExtensionServiceImpl(
         final VcExtensionRegistryImpl vcExtensionRegistry) {
      _vcExtensionRegistry = vcExtensionRegistry;
   }

   @Override
   public Map<VcInfo, Boolean> legacyExtensionRegistrationStatusPerVc(final String extensionId) {
      PluginProductId extensionProductId = new PluginProductId(extensionId);
      Map<VcInfo, Boolean> result = new HashMap<>();
      Map<VcInfo, Set<PluginProductId>> allExtensions =
            _vcExtensionRegistry.getAllRegisteredExtensionKeysPerVc();
      for (Map.Entry<VcInfo, Set<PluginProductId>> entry : allExtensions.entrySet()) {
         // Every VC returned by the registry gets an entry, true only when its set holds the id;
         // an empty registry map yields an empty result.
         result.put(entry.getKey(), entry.getValue().contains(extensionProductId));
      }
      return result;
   }

   @Override
   public boolean isLegacyMarkerExtensionRegisteredInAllVcs(final String markerExtensionId) {
      PluginProductId markerExtensionProductId = new PluginProductId(markerExtensionId);
      Map<VcInfo, Set<PluginProductId>> markerExtensions =
            _vcExtensionRegistry.getUnclassifiedExtensionRegistrations();

      // Without this check an empty map would pass the loop below and return true with no VCs at
      // all.
      if (markerExtensions.isEmpty()) {
         return false;
      }

      // A single VC lacking the id decides the result; for example, two VCs where only one holds
      // it give false.
      for (Set<PluginProductId> extensionIds : markerExtensions.values()) {
         if (!extensionIds.contains(markerExtensionProductId)) {
            return false;
         }
      }

      return true;
   }

}
