package com.vmware.vise.plugin.extension.install;

import com.vmware.vise.extensionfw.plugins.VcInfo;

import java.util.Map;

/**
 * A service for determining VC-related info about legacy extensions and legacy
 * extension markers.
 */
public interface SolutionLegacyExtensionService {

   /**
    * Gets map containing information if there is an extension registration with
    * the specified id for any VC instance.
    *
    * @param extensionId  the id. It will be converted to PluginProductId
    * @return the legacy extension registration status per VC instance
    */
   Map<VcInfo, Boolean> legacyExtensionRegistrationStatusPerVc(
         final String extensionId);

   /**
    * Checks if the specified marker extension representing a given solution is
    * registered as a legacy extension.
    * <p>
    * Note that this is different from checking whether the marker extension is
    * registered as a plugin (registered beans), which is done by
    * {@link VcExtensionRegistry#isPluginRegistered(String)}.
    * Since this method is related only to the legacy extension registry/ies it
    * will return false if only the plugin part of the marker extension has been
    * registered, but its legacy extension has not.
    *
    * @param markerExtensionId the marker extension id
    * @return true if the marker extension has been registered as a legacy
    *         extension in all targeted instances, false otherwise
    */
   boolean isLegacyMarkerExtensionRegisteredInAllVcs(
         final String markerExtensionId);

}
