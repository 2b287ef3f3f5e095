/*
 * Registers the twenty-seven struct types of the NSX deployment API in a caller-supplied map, each
 * keyed by its dotted canonical name. The caller owns the map, and it is filled in place. Each
 * value is read from a static field of the definitions class for its service area. Every insert
 * goes through add, which refuses a name that is already present. A clash therefore stops
 * population part way and leaves the earlier entries in the map.
 */
package com.vmware.vcenter.nsx.deployment.util;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.nsx.deployment.CompatibilityDefinitions;
import com.vmware.vcenter.nsx.deployment.ConfigurationDefinitions;
import com.vmware.vcenter.nsx.deployment.InstallDefinitions;
import com.vmware.vcenter.nsx.deployment.InstallRecommendationsDefinitions;
import com.vmware.vcenter.nsx.deployment.LicenseDefinitions;
import com.vmware.vcenter.nsx.deployment.SoftwarePackageDefinitions;
import com.vmware.vcenter.nsx.deployment.StructDefinitions;
import com.vmware.vcenter.nsx.deployment.SupportedVersionDefinitions;
import com.vmware.vcenter.nsx.deployment.UpgradeDefinitions;
import com.vmware.vcenter.nsx.deployment.UpgradeStatusDefinitions;

import java.util.Map;

/**
 * Static-only helper that holds no state of its own.
 */
public final class StructTypeUtil {

    /**
     * Entries are inserted in the order written, and each is checked against what the map already
     * holds, so calling this twice on the same map fails at the first entry. If the map already
     * holds "com.vmware.vcenter.nsx.deployment.license.info", the twelve entries before it are
     * added and the thirteenth throws.
     */
    public static void populateCanonicalNameToStructTypeMap(
            final Map<String, StructType> structTypeMap) {
        // Checks for a null map before any entry is touched.
        Validate.notNull(structTypeMap);
        // Reading each static field initializes its definitions class if it has not run yet, so
        // the first call also builds those types.
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.network", StructDefinitions.network);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.appliance_spec", StructDefinitions.applianceSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.placement_spec", StructDefinitions.placementSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.compatibility.info", CompatibilityDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.compatibility.version", CompatibilityDefinitions.version);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.configuration.info", ConfigurationDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.install.message", InstallDefinitions.message);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.install.info", InstallDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.install.install_spec", InstallDefinitions.installSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.install_recommendations.appliance_size", InstallRecommendationsDefinitions.applianceSize);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.install_recommendations.info", InstallRecommendationsDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.license.validation_message", LicenseDefinitions.validationMessage);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.license.info", LicenseDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.license.update_spec", LicenseDefinitions.updateSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.license.validate_spec", LicenseDefinitions.validateSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.software_package.message", SoftwarePackageDefinitions.message);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.software_package.progress", SoftwarePackageDefinitions.progress);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.software_package.info", SoftwarePackageDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.software_package.upload_spec", SoftwarePackageDefinitions.uploadSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.software_package.upload_result", SoftwarePackageDefinitions.uploadResult);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.supported_version.info", SupportedVersionDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.upgrade.message", UpgradeDefinitions.message);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.upgrade.cluster_info", UpgradeDefinitions.clusterInfo);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.upgrade.operation", UpgradeDefinitions.operation);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.upgrade.info", UpgradeDefinitions.info);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.upgrade.upgrade_spec", UpgradeDefinitions.upgradeSpec);
        add(structTypeMap, "com.vmware.vcenter.nsx.deployment.upgrade_status.info", UpgradeStatusDefinitions.info);
    }

    /**
     * Puts one name and type pair, and throws IllegalArgumentException with the clashing name when
     * the key already exists.
     */
    private static void add(
            final Map<String, StructType> structTypeMap,
            final String structTypeName,
            final StructType structType) {
        // Without this check, Map.put would replace the earlier type without any error, so one
        // name could end up pointing at a different definition.
        if (structTypeMap.containsKey(structTypeName)) {
            throw new IllegalArgumentException(
                    "Two structures with the same canonical name detected: " +
                    structTypeName + ". Unable to populate the map.");
        }
        structTypeMap.put(structTypeName, structType);
    }
}
