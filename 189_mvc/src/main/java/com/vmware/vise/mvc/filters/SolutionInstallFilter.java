/*
 * Drops extensions tagged with "solutionInstall" as "solutionId:pluginId" when their solution is
 * unavailable in every VC, already installed, or blocked by a registered legacy marker extension.
 * The solution install service supplies composite per-VC states, and the legacy extension service
 * supplies marker registrations. One particular solution and plugin pair is only dropped through
 * the landing-page version check instead. In a VCF deployment a non-empty input yields an empty
 * result, and untagged or malformed entries are kept.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.mvc.vcf.EnvironmentTypeVcf;
import com.vmware.vise.mvc.vcf.VcfService;
import com.vmware.vise.plugin.extension.install.SolutionInstallService;
import com.vmware.vise.plugin.extension.install.SolutionLegacyExtensionService;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallCompositeState;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallState;
import com.vmware.vise.util.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Filters on extension level. It filters out extensions from solutions which
 * are not available for installation.
 */
public class SolutionInstallFilter implements
      ExtensionObjectFilter {

   /**
    * Metadata keys and separator are package-visible constants.
    */
   static final String SOLUTION_INSTALL_TAG = "solutionInstall";

   static final String LEGACY_EXTENSION_ID_TAG = "legacyExtensionId";

   static final String PREVENT_INSTALLATION_WHEN_LEGACY_EXTENSION_ID_TAG =
         "preventInstallationWhenLegacyExtension";

   static final String SOLUTION_INSTALL_SEPARATOR = ":";

   private final PropertyInfo[] _filterProperties;
   private final SolutionInstallService _solutionInstallService;
   private final VcfService _vcfService;
   private final SolutionLegacyExtensionService _solutionLegacyExtensionService;

   /**
    * Constructor.
    */
   public SolutionInstallFilter(
         final SolutionInstallService solutionInstallService,
         final VcfService vcfService,
         final SolutionLegacyExtensionService solutionLegacyExtensionService) {

      _solutionInstallService = solutionInstallService;
      _vcfService = vcfService;
      _solutionLegacyExtensionService = solutionLegacyExtensionService;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = SOLUTION_INSTALL_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };

   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(
         final List<ExtensionInfo> extensionInfos,
         final Map<String, Object> filterContext) {
      // An empty input is returned as is; the VCF check below applies only to non-empty input.
      if (extensionInfos.isEmpty()) {
         return extensionInfos;
      }

      List<ExtensionInfo> result = new ArrayList<>();

      // In a VCF deployment every extension is filtered out, tagged or not.
      if (EnvironmentTypeVcf.YES.equals(_vcfService.isVcfDeployment())) {
         return result;
      }

      for (ExtensionInfo ei : extensionInfos) {
         Map<String, Object> metadata = ei.getMetadata();
         if (metadata != null
               && metadata.containsKey(SOLUTION_INSTALL_TAG)) {

            String solutionRef = (String) metadata
                  .get(SOLUTION_INSTALL_TAG);
            // Splitting "a:b" gives the solution id "a" and plugin id "b"; values such as "a" or
            // "a:b:c" do not have two parts and the extension is kept.
            String[] solutionIds =
                  solutionRef.split(SOLUTION_INSTALL_SEPARATOR);
            if (solutionIds.length == 2) {
               String solutionId = solutionIds[0];
               String pluginId = solutionIds[1];

               // if solution is not available in any VC, filter out its extensions
               if (verifySolutionStateInAllVcs(solutionId, pluginId,
                     SolutionInstallState.NOT_AVAILABLE)) {
                  continue;
               }

               // check if solution is installed
               boolean installed = isSolutionInstalled(solutionId, pluginId);

               // For this pair an uninstalled solution keeps the extension, and an installed one
               // drops it only when the landing-page check says so; the legacy-marker check is not
               // applied.
               if ("com.vmware.vrops.manager".equals(solutionId)
                     && "com.vmware.vrops.ui"
                           .equals(pluginId)) {
                  // For vROPs we need to filter out only the landing page
                  if (installed && filterOutVropsLandingPage(ei.getMetadata())) {
                     continue;
                  }
               } else if (installed
                     || isLegacyMarkerExtensionRegisteredInAllVcs(
                           ei.getMetadata())) {
                  continue;
               }
            }
         }
         result.add(ei);
      }
      return result;
   }

   private boolean isSolutionInstalled(final String solutionId,
         final String pluginId) {
      // Only the aggregated state of the composite is consulted, not the individual per-VC states.
      return _solutionInstallService.getCompositeState(solutionId, pluginId)
            .getAggregatedState()
            .equals(SolutionInstallState.INSTALLED);
   }

   /**
    * True when every per-VC state equals the given state, including the case of no states at all.
    */
   private boolean verifySolutionStateInAllVcs(final String solutionId,
         final String pluginId,
         final SolutionInstallState solutionInstallState) {
      SolutionInstallCompositeState solutionInstallCompositeState =
            _solutionInstallService.getCompositeState(solutionId, pluginId);
      for (SolutionInstallState state : solutionInstallCompositeState.getStates()
            .values()) {
         if (state != solutionInstallState) {
            return false;
         }
      }
      return true;
   }

   private boolean isLegacyMarkerExtensionRegisteredInAllVcs(
         final Map<String, Object> metadata) {
      // Both legacy tags must be present; otherwise no legacy marker blocks the extension.
      if (metadata == null
            || !metadata.containsKey(LEGACY_EXTENSION_ID_TAG)
            || !metadata
                  .containsKey(PREVENT_INSTALLATION_WHEN_LEGACY_EXTENSION_ID_TAG)) {
         return false;
      }

      // Boolean.parseBoolean is case-insensitive and treats anything except "true" as false.
      boolean preventInstallationWhenLegacyExtension = Boolean
            .parseBoolean((String) metadata
                  .get(PREVENT_INSTALLATION_WHEN_LEGACY_EXTENSION_ID_TAG));

      if (!preventInstallationWhenLegacyExtension) {
         return false;
      }

      String legacyExtensionId = (String) metadata
            .get(LEGACY_EXTENSION_ID_TAG);
      return _solutionLegacyExtensionService
            .isLegacyMarkerExtensionRegisteredInAllVcs(legacyExtensionId);
   }

   /**
    * Returns true, meaning the landing page is dropped, unless some VC at or above the version
    * threshold reports the legacy extension as registered. A missing legacy id tag keeps the page,
    * and an empty status map drops it.
    */
   private boolean filterOutVropsLandingPage(final Map<String, Object> metadata) {
      if (metadata == null
            || !metadata.containsKey(LEGACY_EXTENSION_ID_TAG)) {
         return false;
      }

      String legacyExtensionId = (String) metadata
            .get(LEGACY_EXTENSION_ID_TAG);
      Map<VcInfo, Boolean> legacyExtensionRegistrationStatusPerVc =
            _solutionLegacyExtensionService
                  .legacyExtensionRegistrationStatusPerVc(legacyExtensionId);

      // If there is a vCenter higher or equal to 8.0.1 with the plugin
      // registered, the landing page is not filtered out
      for (Map.Entry<VcInfo, Boolean> entry : legacyExtensionRegistrationStatusPerVc
            .entrySet()) {
         Version vcenterVersion = new Version(entry.getKey().version);
         // VCs below the threshold never keep the page, whatever their registration status.
         if (vcenterVersion.compareTo(
               new Version("8.0.1")) >= 0) {
            if (entry.getValue()) {
               return false;
            }
         }

      }

      return true;
   }

}
