/*
 * Decides whether upgrading an ESXi host to a target version is compatible by asking the
 * compatibility validator two questions and merging the answers. The first is whether the host's
 * current ESX version can upgrade to the target. The second is whether the target ESX version
 * interoperates with the current vCenter, NSX (when found) and SDDC Manager versions. The three
 * public entry points differ in how they get their inputs: by inventory resource id, by host moid
 * plus vCenter id, or from cache with a caller-supplied current version. Each runs the upgrade
 * check, then the interop check, and returns upgrade.aggregateValidations(interop).
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.primitive.util.CompatibilityVersionHelper;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.compatibility.validator.service.CompatibilityValidatorService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

/**
 * Lombok generates the log field and a constructor that takes the three fields in declaration
 * order, through which Spring injects them.
 */
@Component
@Slf4j
@AllArgsConstructor
public class EsxUpgradeCompatibilityHelper {

    /**
     * Answers both the upgrade and the interop question. The other two fields supply current
     * product versions and host records.
     */
    private CompatibilityValidatorService compatibilityValidatorService;

    private CompatibilityVersionHelper compatibilityVersionHelper;

    private InventoryClient inventoryClient;

    /**
     * Resolves the current version through compatibilityVersionHelper by resource id, and the
     * vCenter and cluster ids through the inventory record. The upgrade check runs first, so an
     * exception there stops the interop check from running.
     */
    public CompatibilityValidation isEsxUpgradeVvsCompatible(final String targetVersion, final String esxResourceId)
            throws Exception {
        log.debug("Computing whether ESX {} target version {} is compatible with other BOM product current versions.",
                esxResourceId, targetVersion);
        CompatibilityValidation upgradeCompatibilityValidationResults
                = getUpgradeCompatibility(targetVersion, esxResourceId);
        log.debug("Upgrade compatibility validation result : {}", upgradeCompatibilityValidationResults);
        CompatibilityValidation interOpCompatibilityValidationResults
                = getInterOpCompatibility(targetVersion, esxResourceId);
        log.debug("Interop compatibility validation result : {}", interOpCompatibilityValidationResults);
        return upgradeCompatibilityValidationResults.aggregateValidations(interOpCompatibilityValidationResults);
    }

    /**
     * The caller's current version is wrapped as an ESX_HOST ProductTypeVersion instead of being
     * looked up. The interop set is built by the cache-based builder.
     */
    public CompatibilityValidation isEsxUpgradeVvsCompatibleFromCache(String version, String targetVersion, String hostMor, String clusterId, String vcenterId) throws Exception {
        ProductTypeVersion currentProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(version))
                .productType(ProductType.ESX_HOST)
                .build();
        CompatibilityValidation compatibilityValidation = getUpgradeCompatibilityHelper(targetVersion, currentProductTypeVersion);
        CompatibilityValidation interOpCompatibilityValidationResults = getInterOpCompatibilityFromCache(targetVersion, hostMor, vcenterId, clusterId);
        return compatibilityValidation.aggregateValidations(interOpCompatibilityValidationResults);
    }


    private CompatibilityValidation getInterOpCompatibilityFromCache(final String targetVersion,
                                                                     final String hostMor,
                                                                     final String vcenterId,
                                                                     final String clusterId) throws Exception {
        log.debug("Building BOM set required for interop calculation for esx host with moid {} vcenterId {} clusterId {}.", hostMor, vcenterId, clusterId);
        // The target ESX version is the only product checked against the cached BOM set.
        ProductTypeVersion targetProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(targetVersion))
                .productType(ProductType.ESX_HOST)
                .build();

        Set<ProductTypeVersion> expectedInteroperableBOMVersions
                = getDistinctInteropCombinationForPostUpgradeInteropVerificationFromCache(vcenterId, clusterId);
        return getInterOpCompatibilityHelper(expectedInteroperableBOMVersions, targetProductTypeVersion);
    }

    /**
     * Checks whether the esx host upgrade from current version to target version is
     * compatible with other BOM products current versions.
     *
     * @param targetVersion target version to which the host is upgraded
     * @param hostMoid moid of the esx host to be upgraded
     * @param vcenterId id of the vCenter managing the host
     * @param clusterId id of the cluster of the host
     *
     * @return {@link CompatibilityValidation} object
     *
     * @throws Exception on failures
     */
    public CompatibilityValidation isEsxUpgradeVvsCompatible(final String targetVersion, final String hostMoid,
                                                             final String vcenterId, final String clusterId) throws Exception {
        // In this path the upgrade step rejects a blank targetVersion, hostMoid or vcenterId
        // before any version lookup.
        log.debug("Computing whether ESX host with moid {} target version {} is compatible with other BOM product current versions.",
                hostMoid, targetVersion);
        CompatibilityValidation upgradeCompatibilityValidationResults
                = getUpgradeCompatibility(targetVersion, hostMoid, vcenterId);
        log.debug("Upgrade compatibility validation result : {}", upgradeCompatibilityValidationResults);
        CompatibilityValidation interOpCompatibilityValidationResults
                = getInterOpCompatibility(targetVersion, hostMoid, vcenterId, clusterId);
        log.debug("Interop compatibility validation result : {}", interOpCompatibilityValidationResults);
        return upgradeCompatibilityValidationResults.aggregateValidations(interOpCompatibilityValidationResults);
    }

    /**
     * Shared by all three upgrade paths. It asks the validator whether the one current version can
     * move to the one target version, each passed as a singleton set. An incompatible answer is
     * logged at error level but still returned, so the caller decides what to do with it.
     */
    private CompatibilityValidation getUpgradeCompatibilityHelper(final String targetVersion,
                                                                  final ProductTypeVersion currentProductTypeVersion) {
        ProductTypeVersion targetProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(targetVersion))
                .productType(ProductType.ESX_HOST)
                .build();
        CompatibilityValidation upgradeCompatibility = compatibilityValidatorService
                .getUpgradeCompatibility(Collections.singleton(currentProductTypeVersion),
                        Collections.singleton(targetProductTypeVersion));
        if (!upgradeCompatibility.isCompatible()) {
            log.error("ESX cannot be upgraded from {} to {}. " +
                    "Upgrade CompatibilityValidation response received: {}", currentProductTypeVersion, targetVersion, upgradeCompatibility);
        }
        return upgradeCompatibility;
    }

    private CompatibilityValidation getUpgradeCompatibility(final String targetVersion, final String esxResourceId) {
        log.debug("Building BOM set required for upgrade calculation for ESXi host {}.", esxResourceId);
        // No argument checks here. In the resource-id path, a blank targetVersion is rejected only
        // later by getInterOpCompatibility, after this upgrade check has already run.
        ProductTypeVersion currentProductTypeVersion = compatibilityVersionHelper.getEsxVersion(esxResourceId);
        return getUpgradeCompatibilityHelper(targetVersion, currentProductTypeVersion);
    }

    private CompatibilityValidation getUpgradeCompatibility(final String targetVersion, final String hostMoid,
                                                            final String vcenterId) {
        String validationMessage = "%s is null or empty";
        // Validate.notBlank throws NullPointerException for null and IllegalArgumentException for
        // empty or whitespace-only text. The message names the argument, such as "hostMoid is null
        // or empty".
        Validate.notBlank(targetVersion, validationMessage, "targetVersion");
        Validate.notBlank(hostMoid, validationMessage, "hostMoid");
        Validate.notBlank(vcenterId, validationMessage, "vcenterId");

        log.debug("Building BOM set required for upgrade calculation for esx host with moid {} and vcenterId {}.",
                hostMoid, vcenterId);
        ProductTypeVersion currentProductTypeVersion = compatibilityVersionHelper.getEsxVersion(hostMoid, vcenterId);
        return getUpgradeCompatibilityHelper(targetVersion, currentProductTypeVersion);
    }

    /**
     * The target ESX version is the single source product, checked against every current product
     * version in the set. An incompatible result is logged and returned, just as in the upgrade
     * helper.
     */
    private CompatibilityValidation getInterOpCompatibilityHelper(final Set<ProductTypeVersion> expectedInteroperableBOMVersions,
                                                                  final ProductTypeVersion targetProductTypeVersion) {
        CompatibilityValidation interProductCompatibility = compatibilityValidatorService
                .getInterProductCompatibility(Collections.singleton(targetProductTypeVersion),
                        expectedInteroperableBOMVersions);
        if (!interProductCompatibility.isCompatible()) {
            log.error("ESX target version is not interoperable with other components current version. " +
                    "List of product versions expected to be interoperable are {}. " +
                    "Interop CompatibilityValidation response received: {}", expectedInteroperableBOMVersions, interProductCompatibility);
        }
        return interProductCompatibility;
    }

    private CompatibilityValidation getInterOpCompatibility(final String targetVersion, final String esxResourceId) throws Exception {
        String validationMessage = "%s is null or empty";
        // These checks run only after the upgrade step of the resource-id entry point, so they
        // guard the interop lookup, not the whole call.
        Validate.notBlank(targetVersion, validationMessage, "targetVersion");
        Validate.notBlank(esxResourceId, validationMessage, "esxResourceId");
        log.debug("Building BOM set required for interop calculation for esx {}.", esxResourceId);
        ProductTypeVersion targetProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(targetVersion))
                .productType(ProductType.ESX_HOST)
                .build();
        Set<ProductTypeVersion> expectedInteroperableBOMVersions
                = getDistinctInteropCombinationForPostUpgradeInteropVerification(esxResourceId);
        return getInterOpCompatibilityHelper(expectedInteroperableBOMVersions, targetProductTypeVersion);
    }

    private CompatibilityValidation getInterOpCompatibility(final String targetVersion, final String hostMoid,
                                                            final String vcenterId, final String clusterId) throws Exception {
        log.debug("Building BOM set required for interop calculation for esx host with moid {} vcenterId {} clusterId {}.",
                hostMoid, vcenterId, clusterId);
        ProductTypeVersion targetProductTypeVersion = ProductTypeVersion.builder()
                .version(new VMwareProductVersion(targetVersion))
                .productType(ProductType.ESX_HOST)
                .build();
        Set<ProductTypeVersion> expectedInteroperableBOMVersions
                = getDistinctInteropCombinationForPostUpgradeInteropVerification(vcenterId, clusterId);
        return getInterOpCompatibilityHelper(expectedInteroperableBOMVersions, targetProductTypeVersion);
    }

    private Set<ProductTypeVersion> getDistinctInteropCombinationForPostUpgradeInteropVerification(final String esxResourceId)
            throws Exception {
        // The inventory record supplies the vCenter and cluster ids, and from there the
        // resource-id path uses the same set builder as the moid path.
        EsxHost hostToBeUpgraded = inventoryClient.getEsxHost(esxResourceId);
        return getDistinctInteropCombinationForPostUpgradeInteropVerification(hostToBeUpgraded.getvCenterId(),
                hostToBeUpgraded.getClusterId());
    }

    /**
     * Collects the current versions the target must interoperate with: vCenter always, NSX only
     * when the helper returns one, and SDDC Manager always, so the set has at most three entries.
     * For example, when no NSX is found for the vCenter, the set holds just the vCenter and SDDC
     * Manager versions.
     */
    private Set<ProductTypeVersion> getDistinctInteropCombinationForPostUpgradeInteropVerification(final String vcenterId,
                                                                                                   final String clusterId)
            throws Exception {
        log.debug("Fetching distinct interOp set");
        ProductTypeVersion sddcManagerComponent
                = compatibilityVersionHelper.getSddcManagerVersionForPostUpgradeInteroperabilityVerification();
        ProductTypeVersion vcenterComponent = compatibilityVersionHelper.getVcenterVersion(vcenterId);
        Optional<ProductTypeVersion> nsxComponent
                = compatibilityVersionHelper.getNsxVersionsForPostUpgradeInteroperabilityVerification(vcenterId);
        Set<ProductTypeVersion> interopableBomVerificationSet = new HashSet<>();
        interopableBomVerificationSet.add(vcenterComponent);
        if (nsxComponent.isPresent()) {
            interopableBomVerificationSet.add(nsxComponent.get());
        } else {
            log.debug("NSX component is missing, so it will not be added to BOM Verification set");
        }
        interopableBomVerificationSet.add(sddcManagerComponent);
        log.debug("Various BOM set computed for interop calculation include {}", interopableBomVerificationSet);
        return interopableBomVerificationSet;
    }

    /**
     * Builds the set the same way as the live builder, but the vCenter version comes from the
     * cache method and the NSX lookup is called with the flag set to true. The SDDC Manager
     * version is fetched the same way in both builders.
     */
    private Set<ProductTypeVersion> getDistinctInteropCombinationForPostUpgradeInteropVerificationFromCache(final String vcenterId,
                                                                                                            final String clusterId)
            throws Exception {
        log.debug("Fetching distinct interOp set from cache.");
        ProductTypeVersion sddcManagerComponent
                = compatibilityVersionHelper.getSddcManagerVersionForPostUpgradeInteroperabilityVerification();
        ProductTypeVersion vcenterComponent = compatibilityVersionHelper.getVcenterVersionFromCache(vcenterId);
        Optional<ProductTypeVersion> nsxComponent
                = compatibilityVersionHelper.getNsxVersionsForPostUpgradeInteroperabilityVerification(vcenterId, true);
        Set<ProductTypeVersion> interopableBomVerificationSet = new HashSet<>();
        interopableBomVerificationSet.add(vcenterComponent);
        if (nsxComponent.isPresent()) {
            interopableBomVerificationSet.add(nsxComponent.get());
        } else {
            log.debug("NSX component is missing, so it will not be added to BOM Verification set");
        }
        interopableBomVerificationSet.add(sddcManagerComponent);
        log.debug("Various BOM set computed for interop calculation include {}", interopableBomVerificationSet);
        return interopableBomVerificationSet;
    }
}
