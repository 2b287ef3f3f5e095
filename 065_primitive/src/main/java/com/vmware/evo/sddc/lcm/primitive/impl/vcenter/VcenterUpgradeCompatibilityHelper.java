package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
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

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Combines VVS upgrade, interop and optional NSX ALB interop checks for a vCenter target version.
 */
@Component
@Slf4j
@RequiredArgsConstructor
public class VcenterUpgradeCompatibilityHelper {

    private final CompatibilityValidatorService compatibilityValidatorService;
    private final CompatibilityVersionHelper compatibilityVersionHelper;
    private final InventoryClient inventoryClient;
    private final NsxtCommonUtil nsxtCommonUtil;
    private final ALBUtil albUtil;

    /**
     * Off by default; when false the NSX ALB interop check is skipped entirely.
     */
    @Value("${lcm.enable.vvs.compatibility.upgrade.alb.precheck:false}")
    private boolean albVvsCompatibilityUpgradePrecheckEnabled;

    // Vcenter Compatibility check is an AND of upgrade compatibility and interop compatibility
    // (the latter optionally including NSX ALB interop)
    public CompatibilityValidation isVcenterUpgradeVvsCompatible(String targetVersion, String vcenterId)
            throws Exception {
        log.debug("Computing whether Vcenter {} target version {} is compatible with other BOM product " +
                "current versions.", vcenterId, targetVersion);
        CompatibilityValidation upgradeCompatibilityValidationResults = getUpgradeCompatibility(targetVersion, vcenterId);

        CompatibilityValidation interOpCompatibilityValidationResults = getInterOpCompatibility(targetVersion, vcenterId);

        if (albVvsCompatibilityUpgradePrecheckEnabled) {
            // Get NSX ALB compatibility
            CompatibilityValidation aviInterOpCompatibilityValidationResults =
                    getAviInterOpCompatibility(targetVersion, vcenterId);
            // The ALB result is merged into the interop result before that result is merged into
            // the upgrade result.
            interOpCompatibilityValidationResults.aggregateValidations(aviInterOpCompatibilityValidationResults);
        }

        // Result is incompatible if any part is incompatible.
        return upgradeCompatibilityValidationResults.aggregateValidations(interOpCompatibilityValidationResults);
    }

    /**
     * gets upgrade compatibility check results from VVS
     */
    private CompatibilityValidation getUpgradeCompatibility(String targetVersion, String vcenterId) {
        //get the current version of Vcenter
        log.debug("Building BOM set required for upgrade calculation for vcenterID {}.", vcenterId);
        // The current vCenter version is compared against the target as one-element sets.
        ProductTypeVersion currentProductTypeVersion = compatibilityVersionHelper.getVcenterVersion(vcenterId);
        ProductTypeVersion targetProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(targetVersion))
                .productType((ProductType.VCENTER)).build();
        //Upgrade compatibility check
        CompatibilityValidation upgradeCompatibility = compatibilityValidatorService.getUpgradeCompatibility(Collections.singleton(currentProductTypeVersion), Collections.singleton(targetProductTypeVersion));
        if (!upgradeCompatibility.isCompatible()) {
            log.error("Vcenter cannot be upgraded from {} to {}. Upgrade CompatibilityValidation response received: {}",
                    currentProductTypeVersion, targetVersion, upgradeCompatibility);
        }
        return upgradeCompatibility;
    }

    /**
     * Checks whether the target version of the Vcenter is interoperable with the current versions of the other
     * BOM products (ESX, NSX, SDDC Manager).
     */
    private CompatibilityValidation getInterOpCompatibility(String targetVersion, String vcenterId)
            throws Exception {
            //get the distinct versions of other products of the Vcenter with
            // which interop compatibility check needs to be done
        log.debug("Building BOM set required for interop calculation for vcenterID {}.", vcenterId);
        ProductTypeVersion targetProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(targetVersion))
                .productType((ProductType.VCENTER)).build();
            Set<Set<ProductTypeVersion>> expectedInteroperableBOMVersions =
                    getDistinctInteropCombinationForPostUpgradeInteropVerification(vcenterId);
        //initializing accumulator
        CompatibilityValidation interProductCompatibility = CompatibilityValidation.builder()
                .compatible(true)
                .productVersionsWithoutCompatibilityData(new HashSet<>())
                .incompatibleProductPairs(new HashSet<>()).build();
            // One VVS call per distinct BOM set; results fold into the accumulator, which starts
            // compatible. With no sets the result stays compatible with empty collections.
            for (Set<ProductTypeVersion> interProductCompatSet: expectedInteroperableBOMVersions) {
                //invoke interop compatibility check between target version of vcenter and expectedInteroperableBOMVersions
                CompatibilityValidation intermediateProductCompatibility =
                        compatibilityValidatorService.getInterProductCompatibility(Collections.singleton(targetProductTypeVersion),
                         interProductCompatSet);
                //aggregating the result.
                interProductCompatibility = intermediateProductCompatibility.aggregateValidations(interProductCompatibility);
            }
            // Incompatibility is only logged here; callers decide what to do with the result.
            if (!interProductCompatibility.isCompatible()) {
                log.error("Vcenter target version is not interoperable with other components current version. List of " +
                                "product versions expected to be interoperable are {}. Interop CompatibilityValidation response received: {}",
                        expectedInteroperableBOMVersions, interProductCompatibility);
            }
            return interProductCompatibility;
    }

    /**
     * Get interop compatibility between NSX ALB and VCenter
     */
    private CompatibilityValidation getAviInterOpCompatibility(String targetVersion, String vcenterId)
            throws Exception {
        Collection<NsxALBCluster> albs = inventoryClient.getNsxALBClusters();
        // No ALB clusters means nothing to check; a default CompatibilityValidation is returned.
        if (CollectionUtils.isEmpty(albs)) {
            return new CompatibilityValidation();
        }
        VCenter vcenterFromInventory = inventoryClient.getVCenter(vcenterId);
        // Get ALB in same domain as vCenter
        Optional<NsxALBCluster> alb = albs.stream()
                .filter(a -> a.getDomainIds().contains(vcenterFromInventory.getDomainId()))
                .findFirst();
        if (alb.isPresent()) {
            log.debug("Found NSX ALB {} for Vcenter {}", alb.get().toString(), vcenterId);
            ProductTypeVersion targetProductTypeVersion = new ProductTypeVersion(ProductType.VCENTER, targetVersion);
            VMwareProductVersion albVersion = albUtil.getALBVersions(alb.get());
            return compatibilityValidatorService.getNsxALBInterProductCompatibility(targetProductTypeVersion, albVersion);
        }
        // No ALB in the vCenter's domain also yields a default validation.
        return new CompatibilityValidation();
    }

    /**
     * Builds the distinct sets of product versions the Vcenter needs to be interoperable with.
     * For every cluster of the Vcenter and every distinct ESX version in it, one set is built that holds
     * that ESX version, the NSX version (if present) and the SDDC Manager version.
     */
    @VisibleForTesting
    protected Set<Set<ProductTypeVersion>> getDistinctInteropCombinationForPostUpgradeInteropVerification(String vcenterId) throws Exception {
        log.debug("Fetching distinct interOp set");
        // Outer set removes duplicates: clusters sharing an ESX version give equal inner sets, so
        // each combination is checked once. Example: clusters with ESX {A} and {A, B} give two
        // sets, {A, NSX, SDDC} and {B, NSX, SDDC}.
        Set<Set<ProductTypeVersion>> interopableBomVerificationSet = new HashSet<>();

        // SDDC Manager and NSX versions are read once and reused for every cluster.
        ProductTypeVersion sddcManagerComponent =
                compatibilityVersionHelper.getSddcManagerVersionForPostUpgradeInteroperabilityVerification();
        Optional<ProductTypeVersion> nsxComponent =
                compatibilityVersionHelper.getNsxVersionsForPostUpgradeInteroperabilityVerification(vcenterId);
        //get all cluster ids for vCenter ID
        Collection<String> clusterIdList = inventoryClient
                .getAllClusterIdsForVcenters(Collections.singletonList(vcenterId));

        //now for every cluster, get a distinct set of ESX versions.
        for(String clusterId: clusterIdList) {
            // The ESX lookup takes the cluster's managed object id, not the inventory id.
            String clusterMoid = inventoryClient.getCluster(clusterId).getMorId();
            Set<ProductTypeVersion> esxVersions = compatibilityVersionHelper.getEsxVersionsForVcenterAndCluster(vcenterId, clusterMoid);
            //now total possible combinations are esx + sddc manager +nsx
            esxVersions.stream().forEach(
                    distinctEsxVersion -> {
                        HashSet<ProductTypeVersion>
                                intermediateResults = new HashSet<>();
                        intermediateResults.add(distinctEsxVersion);
                        // Without an NSX version each set holds only ESX and SDDC Manager.
                        if (nsxComponent.isPresent()) {
                            intermediateResults.add(nsxComponent.get());
                        } else {
                            log.debug("NSX component is missing, so it will not be added to BOM Verification set");
                        }
                        intermediateResults.add(sddcManagerComponent);
                        interopableBomVerificationSet.add(intermediateResults);
                    }
            );
        }
        log.debug("Various BOM set computed for interop calculation include {}", interopableBomVerificationSet);
        return interopableBomVerificationSet;
    }
}
