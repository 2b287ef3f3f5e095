/*
 * Enumerates the software component kinds a bundle can target, each with an optional resource-type
 * string that is null for constants declared without one. Several constants share a resource type,
 * so the mapping from constant to resource type is many-to-one. Static lists sort the constants
 * into groups such as deprecated, user-input, artifact and cancellable, and the static predicates
 * are plain membership tests on those lists. The value method parses a name and turns an unknown
 * name into an LcmException instead of the IllegalArgumentException that valueOf throws.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public enum BundleSoftwareType {
    VRM,
    HMS_IB,
    LCM("LCM"),
    /**
     * SDDC_MANAGER and DOMAIN_MANAGER both report DOMAIN_MANAGER as their resource type, while
     * SDDC_MANAGER_VCF reports SDDC_MANAGER, so a resource type cannot be read back as a constant
     * name.
     */
    SDDC_MANAGER("DOMAIN_MANAGER"),
    BRINGUP,
    BRINGUP_SDDC_CONFIG,
    VCENTER("VCENTER"),
    VCENTER_PREPARE("VCENTER_PREPARE"),
    VCENTER_SWITCHOVER("VCENTER_SWITCHOVER"),
    NSX_MANAGER("NSX_MANAGER"),
    /**
     * NSX_CONTROLLER through NSX_SERVICE share the NSX_MANAGER resource type. Likewise the NSX_T_*
     * constants below share NSX_T_MANAGER, except the parallel-cluster one (null) and the
     * dataplane one (its own name).
     */
    NSX_CONTROLLER("NSX_MANAGER"),
    NSX_HOST_PREP("NSX_MANAGER"),
    NSX_EDGE("NSX_MANAGER"),
    NSX_SERVICE("NSX_MANAGER"),
    NSX_T_PARALLEL_CLUSTER,
    NSX_T_UC("NSX_T_MANAGER"),
    NSX_T_HOSTCLUSTER("NSX_T_MANAGER"),
    NSX_T_FABRIC_MODULE("NSX_T_MANAGER"),
    NSX_T_EDGE("NSX_T_MANAGER"),
    NSX_T_MANAGER("NSX_T_MANAGER"),
    NSX_T_FINALIZE("NSX_T_MANAGER"),
    NSX_T_DATAPLANE("NSX_T_DATAPLANE"),
    PSC("PSC"),
    ESX_HOST("HOST"),
    ESX_STANDALONEHOST("STANDALONE_HOST"),
    ESX_HOST_VSAN_WITNESS("HOST"),
    ESX_CLUSTER,
    VRA("VRA"),
    VRLI("VRLI"),
    VROPS("VROPS"),
    VRSLCM("VRSLCM"),
    HORIZON("HORIZON"),
    LOW_LEVEL_SWITCH,
    LOW_LEVEL_HOST,
    SSD,
    HDD,
    VX_MANAGER("VX_MANAGER"),
    VXRAIL("VXRAIL"),
    SDDC_MANAGER_UI("SDDC_MANAGER_UI"),
    OPERATIONS_MANAGER("OPERATIONS_MANAGER"),
    COMMON_SERVICES("COMMON_SERVICES"),
    PKS,
    WSA("WSA"),
    DOMAIN_MANAGER("DOMAIN_MANAGER"),
    SOLUTIONS_MANAGER("SOLUTIONS_MANAGER"),
    THIRD_PARTY("THIRD_PARTY"),
    SDDC_MANAGER_VCF("SDDC_MANAGER"),
    MULTI_SITE_SERVICE,
    NSX_ALB("NSX_ALB"),
    VSAN_OSA_WITNESS,
    VSAN_ESA_WITNESS,
    VSAN_FILE_SERVICES,
    VIDB,
    VRNI,
    VCFDT,
    VCF_OPS_CLOUD_PROXY("VCF_OPS_CLOUD_PROXY"),
    VMTOOLS,
    HCX("HCX"),
    VLR,
    DLVM,
    VMRC,
    VSP,
    VRO,
    WCP_SERVICE_VKS,
    WCP_SERVICE_VELERO,
    DEPOT_SERVICE,
    VCF_LICENSE_SERVER,
    TELEMETRY_ACCEPTOR,
    VCF_FLEET_LCM,
    VCF_SDDC_LCM,
    VCF_SERVICE_VCD_MIGRATION_BACKEND,
    VCFMS_METRICS_STORE,
    VCF_SALT,
    VCF_SALT_RAAS,
    VCF_OBSERVABILITY_DATA_PLATFORM,


    /**
     * Every constant from here to the end of the list also appears in artifactsSoftwareTypes. A
     * new constant added to this block must be added there too, or isArtifactsSoftwareType will
     * not report it.
     */
    SUPERVISOR,
    SUPERVISOR_SERVICE_VKS,
    SUPERVISOR_SERVICE_LCI,
    SUPERVISOR_SERVICE_ARGOCD,
    SUPERVISOR_SERVICE_CONTOUR,
    SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY,
    SUPERVISOR_SERVICE_METRICS_AGGREGATOR,
    SUPERVISOR_SERVICE_CA_CLUSTERISSUER,
    SUPERVISOR_SERVICE_EXTDNS,
    SUPERVISOR_SERVICE_VELERO,
    SUPERVISOR_SERVICE_HARBOR,
    VKR,
    VKS_STANDARD_PACKAGES,
    VCF_SERVICE_HARBOR,
    VCF_SERVICE_SECRET_STORE,
    VCF_SERVICE_METRICS_AGGREGATOR,
    VCF_SERVICE_DATA_SERVICES,
    VCF_SERVICE_PROTECTION_AND_RECOVERY,
    VCF_SERVICE_VKSM_AUTO_ATTACH,
    VCF_SERVICE_CONFIGURATION,
    VCF_SERVICE_ENCRYPTION_MANAGEMENT,
    VCF_CONSUMPTION_CLI,
    VCF_CONSUMPTION_CLI_PLUGINS;

    /**
     * ESX_HOST is the only type listed as allowing cluster selection;
     * doesSupportClusterSelectionUpgrade reads this list.
     */
    public static final List<BundleSoftwareType> supportsClusterSelectionSoftwareTypes =
            Lists.newArrayList(ESX_HOST);

    public static final List<BundleSoftwareType> multipleUpgradeSupportedSoftwareTypes =
            Lists.newArrayList(ESX_HOST);

    /**
     * Set by the constructor; it is null for constants declared without an argument, such as VRM
     * or PKS.
     */
    private final String resourceType;

    /**
     * Read by isDeprecatedSoftwareType. These constants stay parseable by value, so deprecation is
     * a label that callers check, not a parsing restriction.
     */
    static List<BundleSoftwareType> deprecatedSoftwareTypes = Lists.newArrayList(
            VRM,
            HMS_IB,
            BRINGUP,
            BRINGUP_SDDC_CONFIG,
            SDDC_MANAGER,
            NSX_MANAGER,
            VRA,
            VRLI,
            VROPS,
            WSA,
            VCF_OPS_CLOUD_PROXY
    );

    static List<BundleSoftwareType> userInputSupportedSoftwareTypes = Lists.newArrayList(
        VCENTER,
        THIRD_PARTY,
        ESX_HOST
    );

    public static List<BundleSoftwareType> artifactsSoftwareTypes = Lists.newArrayList(
            SUPERVISOR,
            SUPERVISOR_SERVICE_VKS,
            SUPERVISOR_SERVICE_LCI,
            SUPERVISOR_SERVICE_ARGOCD,
            SUPERVISOR_SERVICE_CONTOUR,
            SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY,
            SUPERVISOR_SERVICE_METRICS_AGGREGATOR,
            SUPERVISOR_SERVICE_CA_CLUSTERISSUER,
            SUPERVISOR_SERVICE_EXTDNS,
            SUPERVISOR_SERVICE_VELERO,
            SUPERVISOR_SERVICE_HARBOR,
            VKR,
            VKS_STANDARD_PACKAGES,
            VCF_SERVICE_HARBOR,
            VCF_SERVICE_SECRET_STORE,
            VCF_SERVICE_METRICS_AGGREGATOR,
            VCF_SERVICE_DATA_SERVICES,
            VCF_SERVICE_PROTECTION_AND_RECOVERY,
            VCF_SERVICE_VKSM_AUTO_ATTACH,
            VCF_SERVICE_CONFIGURATION,
            VCF_SERVICE_ENCRYPTION_MANAGEMENT,
            VCF_CONSUMPTION_CLI,
            VCF_CONSUMPTION_CLI_PLUGINS
    );

    /**
     * A subset of artifactsSoftwareTypes that holds the two artifact types listed as
     * content-library components.
     */
    public static List<BundleSoftwareType> artifactComponentsWithContentLibrary = Lists.newArrayList(
            SUPERVISOR,
            VKR
    );

    /**
     * Held in a HashSet, so membership checks do not depend on order. No method here reads it, so
     * callers test it directly.
     */
    public static final Set<BundleSoftwareType> cancellableResourceTypes = new HashSet<>(Arrays.asList(
            ESX_CLUSTER,
            VCENTER,
            VCENTER_PREPARE,
            VCENTER_SWITCHOVER,
            ESX_HOST,
            NSX_T_EDGE,
            NSX_T_HOSTCLUSTER,
            NSX_T_MANAGER,
            NSX_T_PARALLEL_CLUSTER
    ));

    BundleSoftwareType(String resourceType) {
        this.resourceType = resourceType;
    }

    BundleSoftwareType() {
        this.resourceType = null;
    }

    public String getResourceType() {
        return resourceType;
    }

    /**
     * Matches the exact, case-sensitive constant name, so "esx_host" fails and the error reports
     * the rejected text. A null argument makes valueOf throw NullPointerException, which is not
     * caught here.
     */
    public static BundleSoftwareType value(String value) throws LcmException {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID.withArgs(value));
        }
    }

    public static boolean isDeprecatedSoftwareType(BundleSoftwareType type) {
        return deprecatedSoftwareTypes.contains(type);
    }

    public static boolean isUserInputSupportedSoftwareType(BundleSoftwareType type) {
        return userInputSupportedSoftwareTypes.contains(type);
    }

    public static boolean doesSupportMultipleUpgrade(BundleSoftwareType type) {
        return multipleUpgradeSupportedSoftwareTypes.contains(type);
    }

    public static boolean doesSupportClusterSelectionUpgrade(BundleSoftwareType type) {
        return supportsClusterSelectionSoftwareTypes.contains(type);
    }

    /**
     * Returns false for a null or empty set, so an empty selection never counts as
     * multiple-upgrade capable. Otherwise every element must be in
     * multipleUpgradeSupportedSoftwareTypes. For example, {ESX_HOST} gives true, while {ESX_HOST,
     * VCENTER} gives false because VCENTER is not listed.
     */
    public static boolean isMultipleUpgradeSupported(Set<BundleSoftwareType> upgradeElementTypes) {
        if (CollectionUtils.isEmpty(upgradeElementTypes)) {
            return false;
        }
        return upgradeElementTypes
                .stream()
                .allMatch(BundleSoftwareType::doesSupportMultipleUpgrade);
    }

    public static boolean isArtifactsSoftwareType(BundleSoftwareType type) {
        return artifactsSoftwareTypes.contains(type);
    }
}
