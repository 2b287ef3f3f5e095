/*
 * Converts the internal lifecycle model of an upgrade's resources into the REST API model.
 * toCompRestApiModel sends each part through its own private converter: edge clusters, host
 * clusters, manager cluster, upgrade coordinator and finalize entry. Every converter turns status
 * enums into strings through getUpgradeStatus. Host clusters also carry hardware support manager
 * data, which is flattened into lists of PackageSpec through toPackage. Missing source lists
 * become empty lists, while missing single parts stay null in the result.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.modelmapper;

import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportInfo;
import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportPackageInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtManagerCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradableResourceStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator;
import com.vmware.evo.sddc.lcm.primitive.spi.mapper.CompLcmModelToRestModelMapper;
import com.vmware.vcf.rest.api.model.v1.upgradables.HardwareSupportPackage;
import com.vmware.vcf.rest.api.model.v1.upgradables.HardwareSupportPackages;
import com.vmware.vcf.rest.api.model.v1.upgradables.NsxtEdgeCluster;
import com.vmware.vcf.rest.api.model.v1.upgradables.NsxtFinalize;
import com.vmware.vcf.rest.api.model.v1.upgradables.NsxtHostCluster;
import com.vmware.vcf.rest.api.model.v1.upgrades.PackageSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class NsxtCompLcmModeltoRestModelMapper implements
        CompLcmModelToRestModelMapper<NsxtResources, com.vmware.vcf.rest.api.model.v1.upgradables.NsxtResources> {
    /**
     * Returns the fixed resource type string NSX_T_MANAGER; it does not depend on any input or
     * state.
     */
    public String getComponentRestResourceType() {
        return "NSX_T_MANAGER";
    }

    @Override
    public NsxtResources toCompLcmServiceModel(
            com.vmware.vcf.rest.api.model.v1.upgradables.NsxtResources restModel) {
        return null;
    }

    /**
     * The argument is dereferenced straight away, so it must not be null. Bundle and domain ids
     * are copied as they are. The two cluster lists in the result are never null, but the manager
     * cluster, coordinator and finalize fields are null whenever the source lacks them.
     */
    @Override
    public com.vmware.vcf.rest.api.model.v1.upgradables.NsxtResources toCompRestApiModel(
            NsxtResources nsxtResources) {
        // Starting from an empty list means a null source list comes out as [] rather than null in
        // the response.
        List<NsxtEdgeCluster> edgeClusterUpgradables = new ArrayList<>();
        if (nsxtResources.getNsxtEdgeClusters() != null) {
            // Each edge cluster is converted one to one in stream order, so the result has the
            // same size and order as the source list.
            edgeClusterUpgradables =
                    nsxtResources.getNsxtEdgeClusters()
                            .stream()
                            .map(edgeClusterResource ->
                                    toNsxtEdgeCluster(edgeClusterResource))
                            .collect(Collectors.toList());
        }

        List<NsxtHostCluster> hostClusterUpgradables = new ArrayList<>();
        if (nsxtResources.getNsxtHostClusters() != null) {
            hostClusterUpgradables =
                    nsxtResources.getNsxtHostClusters()
                            .stream()
                            .map(hostClusterResource ->
                                    toNsxtHostCluster(hostClusterResource))
                            .collect(Collectors.toList());
        }

        // The getter is read once into a local so that the null test and the conversion see the
        // same object.
        NsxtManagerCluster nsxtManagerClusterResource =
                nsxtResources.getNsxtManagerCluster();
        com.vmware.vcf.rest.api.model.v1.upgradables.NsxtManagerCluster nsxtManagerClusterUpgradable = null;
        if (nsxtManagerClusterResource != null) {
            nsxtManagerClusterUpgradable =
                    toNsxtManagerCluster(nsxtManagerClusterResource);
        }

        NsxtUpgradeCoordinator upgradeCoordinatorResource =
                nsxtResources.getNsxtUpgradeCoordinator();
        com.vmware.vcf.rest.api.model.v1.upgradables.NsxtUpgradeCoordinator nsxtUpgradeCoordinatorUpgradable = null;
        if (upgradeCoordinatorResource != null) {
            nsxtUpgradeCoordinatorUpgradable =
                    toNsxtUpgradeCoordinator(upgradeCoordinatorResource);
        }

        // Unlike the blocks above, this one calls the getter twice; it relies on the second call
        // returning the same non-null value.
        NsxtFinalize nsxtFinalize = null;
        if (nsxtResources.getNsxtFinalize() != null) {
            nsxtFinalize = toNsxtFinalize(nsxtResources.getNsxtFinalize());
        }

        return com.vmware.vcf.rest.api.model.v1.upgradables.NsxtResources.builder()
                .bundleId(nsxtResources.getBundleId())
                .domainId(nsxtResources.getDomainId())
                .nsxtHostClusters(hostClusterUpgradables)
                .nsxtEdgeClusters(edgeClusterUpgradables)
                .nsxtUpgradeCoordinator(nsxtUpgradeCoordinatorUpgradable)
                .nsxtManagerCluster(nsxtManagerClusterUpgradable)
                .nsxtFinalize(nsxtFinalize).build();
    }

    /**
     * Copies id, resource health, version and enabledOn as they are; only the status is converted,
     * from an enum to a string.
     */
    private com.vmware.vcf.rest.api.model.v1.upgradables.NsxtUpgradeCoordinator
    toNsxtUpgradeCoordinator(NsxtUpgradeCoordinator upgradeCoordinatorResource) {
        return com.vmware.vcf.rest.api.model.v1.upgradables.NsxtUpgradeCoordinator.builder()
                .id(upgradeCoordinatorResource.getId())
                .upgradeStatus(getUpgradeStatus(upgradeCoordinatorResource.getUpgradeStatus()))
                .resourceHealth(upgradeCoordinatorResource.getResourceHealth())
                .version(upgradeCoordinatorResource.getVersion())
                .enabledOn(upgradeCoordinatorResource.getEnabledOn())
                .build();
    }

    /**
     * The finalize entry carries only id, status and version, so its REST model never gets a
     * resource health or name.
     */
    private NsxtFinalize toNsxtFinalize(
            com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtFinalize nsxtFinalizeResource) {
        return NsxtFinalize.builder()
                .id(nsxtFinalizeResource.getId())
                .upgradeStatus(getUpgradeStatus(nsxtFinalizeResource.getUpgradeStatus()))
                .version(nsxtFinalizeResource.getVersion()).build();
    }

    /**
     * Same shape as the edge cluster mapping: id, name, status string, resource health and
     * version.
     */
    private com.vmware.vcf.rest.api.model.v1.upgradables.NsxtManagerCluster
    toNsxtManagerCluster(NsxtManagerCluster nsxtManagerClusterResource) {
        return com.vmware.vcf.rest.api.model.v1.upgradables.NsxtManagerCluster.builder()
                .id(nsxtManagerClusterResource.getId())
                .name(nsxtManagerClusterResource.getName())
                .upgradeStatus(getUpgradeStatus(nsxtManagerClusterResource.getUpgradeStatus()))
                .resourceHealth(nsxtManagerClusterResource.getResourceHealth())
                .version(nsxtManagerClusterResource.getVersion())
                .build();
    }

    /**
     * Called once per element of the source edge cluster list by toCompRestApiModel.
     */
    private com.vmware.vcf.rest.api.model.v1.upgradables.NsxtEdgeCluster toNsxtEdgeCluster(
            com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster edgeClusterResource) {
        return com.vmware.vcf.rest.api.model.v1.upgradables.NsxtEdgeCluster.builder()
                .id(edgeClusterResource.getId())
                .name(edgeClusterResource.getName())
                .upgradeStatus(getUpgradeStatus(edgeClusterResource.getUpgradeStatus()))
                .resourceHealth(edgeClusterResource.getResourceHealth())
                .version(edgeClusterResource.getVersion()).build();
    }

    /**
     * Uses name(), so the string is exactly the enum constant's declared name even if toString is
     * overridden. A null status stays null instead of throwing, which lets resources without a
     * status still map.
     */
    private String getUpgradeStatus(NsxtUpgradableResourceStatus upgradeStatus) {
        return upgradeStatus != null ? upgradeStatus.name() : null;
    }

    /**
     * This is the richest mapping. The upgradedUnits and totalUnits progress counts, the domain id
     * and the primary and vLCM flags are copied directly. The configured and available hardware
     * support managers are rebuilt by the two helpers below, and neither of them returns null.
     */
    private com.vmware.vcf.rest.api.model.v1.upgradables.NsxtHostCluster
    toNsxtHostCluster(com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster
            hostClusterResource) {
        return com.vmware.vcf.rest.api.model.v1.upgradables.NsxtHostCluster.builder()
                .id(hostClusterResource.getId())
                .name(hostClusterResource.getName())
                .upgradeStatus(getUpgradeStatus(
                        hostClusterResource.getUpgradeStatus()))
                .resourceHealth(hostClusterResource.getResourceHealth())
                .upgradedUnits(hostClusterResource.getUpgradedUnits())
                .totalUnits(hostClusterResource.getTotalUnits())
                .domainId(hostClusterResource.getDomainId())
                .version(hostClusterResource.getVersion())
                .primaryCluster(hostClusterResource.isPrimaryCluster())
                .vLcmEnabled(hostClusterResource.isVLcmEnabled())
                .configuredHardwareSupportManagers(buildconfiguredHardwareSupportManagers(
                        hostClusterResource.getConfiguredHardwareSupportManagers()))
                .availableHardwareSupportManagers(buildAvailableHardwareSupportManagers(
                        hostClusterResource.getAvailableHardwareSupportManagers()))
                .nsxtComponentId(hostClusterResource.getNsxtComponentId())
                .build();
    }

    /**
     * Each map entry becomes one HardwareSupportPackage, named by the entry's key and holding its
     * value converted by toPackage. For example, a map with two keys yields a list of two
     * packages, in the map's iteration order. Null input yields an empty list.
     */
    private List<HardwareSupportPackage> buildconfiguredHardwareSupportManagers(
            HardwareSupportInfo configuredHsms) {
        List<HardwareSupportPackage> configuredHsmList = new ArrayList<>();
        if (configuredHsms != null) {
            Map<String, HardwareSupportPackageInfo> hardwareSupportPackageInfoMap =
                    configuredHsms.getPackages();
            for (Map.Entry<String, HardwareSupportPackageInfo> entry :
                    hardwareSupportPackageInfoMap.entrySet()) {
                configuredHsmList.add(HardwareSupportPackage.builder()
                        .name(entry.getKey())
                        .pkg(toPackage(entry.getValue()))
                        .build());

            }
        }
        return configuredHsmList;
    }

    /**
     * Maps the source pkg field to the spec's name and copies its version. A null input still
     * produces a new PackageSpec with both fields unset, so callers always get an object to put in
     * their lists.
     */
    private PackageSpec toPackage(HardwareSupportPackageInfo hsmInfo) {
        PackageSpec pkg = new PackageSpec();
        if (hsmInfo != null) {
            pkg.setName(hsmInfo.getPkg());
            pkg.setVersion(hsmInfo.getVersion());
        }
        return pkg;
    }

    /**
     * Builds one HardwareSupportPackages per source entry. Each copies name and display name, and
     * its inner package list goes through toPackageList, so for example three source entries give
     * three results in the same order. Null input yields an empty list.
     */
    private List<HardwareSupportPackages> buildAvailableHardwareSupportManagers(
            List<com.vmware.evo.sddc.lcm.model.hsm.HardwareSupportPackage> availableHsms) {
        List<HardwareSupportPackages> availableHsmList = new ArrayList<>();
        if (availableHsms != null) {
            for (com.vmware.evo.sddc.lcm.model.hsm.HardwareSupportPackage
                    hardwareSupportPackage : availableHsms) {
                availableHsmList.add(HardwareSupportPackages.builder()
                        .name(hardwareSupportPackage.getName())
                        .displayName(hardwareSupportPackage.getDisplayName())
                        .packages(toPackageList(hardwareSupportPackage
                                .getHardwareSupportPackages()))
                        .build());
            }
        }
        return availableHsmList;
    }

    /**
     * Converts each element through toPackage, so a null element becomes an empty PackageSpec
     * rather than being dropped; the list size always equals the input size. Null input yields an
     * empty list.
     */
    private List<PackageSpec> toPackageList(List<HardwareSupportPackageInfo> packages) {
        List<PackageSpec> packageList = new ArrayList<>();
        if (packages != null) {
            for (HardwareSupportPackageInfo pkg : packages) {
                packageList.add(toPackage(pkg));
            }
        }
        return packageList;
    }
}
