/*
 * Decides whether the NSX manager can move to a target version by merging several compatibility
 * results from the validator service. The upgrade-path check compares the manager's current
 * version with the target. The interop check pairs the target with every distinct combination of
 * ESX, vCenter and SDDC manager versions found across the domains of the NSX cluster. When the
 * property flag is on, a check of the target against the version of the ALB cluster linked to the
 * NSX cluster is merged into the interop result. Incompatibilities are logged and returned, never
 * thrown.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.util.ALBUtil;
import com.vmware.evo.sddc.lcm.primitive.util.CompatibilityVersionHelper;
import com.vmware.evo.sddc.lcm.primitive.util.NsxtCommonUtil;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class NsxtUpgradeCompatibilityHelper {

    private final CompatibilityValidatorService compatibilityValidatorService;
    private final InventoryClient inventoryClient;
    private final NsxtCommonUtil nsxtCommonUtil;
    private final ALBUtil albUtil;
    private final CompatibilityVersionHelper compatibilityVersionHelper;

    /**
     * Defaults to false when the property is absent, so the ALB interop check runs only when it is
     * explicitly enabled.
     */
    @Value("${lcm.enable.vvs.compatibility.upgrade.alb.precheck:false}")
    private boolean albVvsCompatibilityUpgradePrecheckEnabled;

    /**
     * The two ids are used for different lookups: nsxtVcfId finds the current manager version and
     * the matching ALB, while nsxtResourceId loads the NSX cluster whose domains drive the interop
     * combinations.
     */
    public CompatibilityValidation isNsxtUpgradeVvsCompatible(String targetVersion, String nsxtResourceId, String nsxtVcfId) throws Exception {
        // Verify both upgrade path and interop compatibility of the target version
        log.debug("Computing whether NSXT {} target version {} is compatible with other BOM product current versions.", nsxtResourceId, targetVersion);

        // Both checks always run, even when the upgrade path is already incompatible, so the
        // returned result can report problems of every kind at once; an exception from either one
        // propagates to the caller.
        CompatibilityValidation upgradeCompatibilityValidationResults = getUpgradeCompatibility(targetVersion, nsxtVcfId);
        CompatibilityValidation interOpCompatibilityValidationResults = getInterOpCompatibility(targetVersion, nsxtResourceId);
        if (albVvsCompatibilityUpgradePrecheckEnabled) {
            CompatibilityValidation aviInterOpCompatibilityValidationResults = getAviInterOpCompatibility(targetVersion, nsxtVcfId);
            interOpCompatibilityValidationResults.aggregateValidations(aviInterOpCompatibilityValidationResults);
        }

        return upgradeCompatibilityValidationResults.aggregateValidations(interOpCompatibilityValidationResults);
    }

    /**
     * Builds singleton current and target sets, both typed NSX_T_MANAGER, so the service judges
     * only the manager's own upgrade path.
     */
    private CompatibilityValidation getUpgradeCompatibility(String targetVersion, String nsxtVcfId) {
        log.debug("Building BOM set required for upgrade calculation for nsxtVcfId {}.", nsxtVcfId);
        // Fetch current nsxt manager version
        VMwareProductVersion currentVersion = nsxtCommonUtil.getNsxManagerProductCurrentVersion(nsxtVcfId);
        ProductTypeVersion currentProductTypeVersion =
                ProductTypeVersion.builder()
                        .version(currentVersion)
                        .productType(ProductType.NSX_T_MANAGER)
                        .build();

        // Build target product type version
        ProductTypeVersion targetProductTypeVersion =
                ProductTypeVersion.builder()
                        .version(new VMwareProductVersion(targetVersion))
                        .productType(ProductType.NSX_T_MANAGER)
                        .build();

        CompatibilityValidation upgradeCompatibility = compatibilityValidatorService.getUpgradeCompatibility(
                Collections.singleton(currentProductTypeVersion), Collections.singleton(targetProductTypeVersion)
        );

        // A failed check is only logged; the caller decides what to do with the returned result.
        if (!upgradeCompatibility.isCompatible()) {
            log.error(
                    "NSXT cannot be upgraded from {} to {}. Upgrade CompatibilityValidation response received: {}",
                    currentProductTypeVersion,
                    targetVersion,
                    upgradeCompatibility
            );
        }

        return upgradeCompatibility;
    }

    /**
     * Checks the target manager version separately against each version combination and folds the
     * results together, so a single incompatible combination marks the whole result incompatible.
     */
    private CompatibilityValidation getInterOpCompatibility(String targetVersion, String nsxtResourceId) throws Exception {
        log.debug("Building BOM set required for interop calculation for nsxtResourceId {}.", nsxtResourceId);
        // Build target product type version
        ProductTypeVersion targetProductTypeVersion =
                ProductTypeVersion.builder()
                        .version(new VMwareProductVersion(targetVersion))
                        .productType(ProductType.NSX_T_MANAGER)
                        .build();


        Set<Set<ProductTypeVersion>> expectedInteroperableBOMVersions = getDistinctInteropCombinationForPostUpgradeInteropVerification(nsxtResourceId);
        // Seeded as compatible with empty sets, so if no combinations are found (no domains or
        // clusters), the result stays compatible.
        CompatibilityValidation interProductCompatibility = CompatibilityValidation
                .builder()
                .compatible(true)
                .productVersionsWithoutCompatibilityData(new HashSet<>())
                .incompatibleProductPairs(new HashSet<>())
                .build();
        for (Set<ProductTypeVersion> interProductCompatSet : expectedInteroperableBOMVersions) {
            CompatibilityValidation intermediateProductCompatibility  = compatibilityValidatorService.getInterProductCompatibility(
                    Collections.singleton(targetProductTypeVersion), // Target version as a singleton set
                    interProductCompatSet
            );
            // Each per-combination result is merged into the running total. For example, three
            // combinations where only the second fails still end incompatible after the loop.
            interProductCompatibility = intermediateProductCompatibility.aggregateValidations(interProductCompatibility);
        }

        if (!interProductCompatibility.isCompatible()) {
            log.error(
                    "NSXT target version is not interoperable with other components current version. List of product versions expected to be interoperable are {}. Interop CompatibilityValidation response received: {}",
                    expectedInteroperableBOMVersions,
                    interProductCompatibility
            );
        }

        return interProductCompatibility;
    }

    /**
     * Without any ALB clusters in inventory, or without one whose NSX cluster ids contain
     * nsxtVcfId, a default-constructed validation is returned.
     */
    private CompatibilityValidation getAviInterOpCompatibility(String targetVersion, String nsxtVcfId) throws Exception {
        Collection<NsxALBCluster> albs = inventoryClient.getNsxALBClusters();
        if (CollectionUtils.isEmpty(albs)) {
            return new CompatibilityValidation();
        }
        inventoryClient.getNsxtClusterFromInventory(nsxtVcfId);
        inventoryClient.getManagementDomain();

        // Use the first alb associated with this nsxt cluster
        Optional<NsxALBCluster> alb = albs.stream()
                .filter(a -> a.getNsxClusterIds().contains(nsxtVcfId))
                .findFirst();
        // Only the first matching ALB is checked; any further ALBs attached to the same NSX
        // cluster are not considered.
        if (alb.isPresent()) {
            log.debug("Found ALB {} for nsxtVcfId {}", alb.get().toString(), nsxtVcfId);
            // Build target product type version
            ProductTypeVersion targetProductTypeVersion = new ProductTypeVersion(ProductType.NSX_T_MANAGER, targetVersion);
            // Get alb version
            VMwareProductVersion albVersion = albUtil.getALBVersions(alb.get());
            // Compares the target manager version directly with the ALB version instead of using
            // the set-based inter-product check.
            return compatibilityValidatorService.getNsxALBInterProductCompatibility(targetProductTypeVersion, albVersion);
        }

        return new CompatibilityValidation();
    }

    /**
     * Builds the version combinations that the target must interoperate with. Each combination is
     * a three-element set of one ESX version, the vCenter version of its domain and the SDDC
     * manager version.
     */
    @VisibleForTesting
    protected Set<Set<ProductTypeVersion>> getDistinctInteropCombinationForPostUpgradeInteropVerification(String nsxtResourceId) throws Exception {
        log.debug("Fetching distinct interOp set");
        // First find sddc manager component
        ProductTypeVersion sddcManagerComponent = compatibilityVersionHelper.getSddcManagerVersionForPostUpgradeInteroperabilityVerification();

        // Loop over all nsxt domains
        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtResourceId);
        // Each domain of the NSX cluster is mapped to its vCenter. Domains sharing a vCenter would
        // repeat work, but the resulting combinations deduplicate.
        Collection<String> domainList = nsxtClusterFromInventory.getDomainIds();
        Collection<VCenter> vcenterList = domainList.stream()
                .map(domainId -> inventoryClient.getVCenterForDomain(domainId))
                .collect(Collectors.toList());
        Set<Set<ProductTypeVersion>> interopableBomVerificationSet = new HashSet<>();
        for (VCenter vcenter: vcenterList) {
            // Get vcenter version
            ProductTypeVersion vcenterVersion = compatibilityVersionHelper.getVcenterVersion(vcenter.getVCenterId());

            // Get Cluster-ids
            Collection<String> clusterIdList = inventoryClient.getAllClusterIdsForVcenters(Collections.singletonList(vcenter.getVCenterId()));

            for (String clusterId : clusterIdList) {
                // Get Cluster MoId
                String clusterMoid = inventoryClient.getCluster(clusterId).getMorId();

                // Compute unique ESX versions
                Set<ProductTypeVersion> esxVersions = compatibilityVersionHelper.getEsxVersionsForVcenterAndCluster(vcenter.getVCenterId(), clusterMoid);
                esxVersions
                        .stream().forEach(
                                distinctEsxVersion -> {
                                    // A fresh set per ESX version keeps mixed-version clusters as
                                    // separate combinations, so each ESX version is validated
                                    // against the target on its own.
                                    Set<ProductTypeVersion> intermediateResults = new HashSet<>();
                                    intermediateResults.add(distinctEsxVersion);
                                    intermediateResults.add(vcenterVersion);
                                    intermediateResults.add(sddcManagerComponent);
                                    interopableBomVerificationSet.add(intermediateResults);
                                }
                        );

            }
        }
        log.debug("BOM set computed for interop calculation include {}",
                interopableBomVerificationSet);
        // May be empty when the NSX cluster has no domains or its vCenters have no clusters, which
        // leaves the interop check compatible.
        return interopableBomVerificationSet;
    }
}
