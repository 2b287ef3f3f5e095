/*
 * Decides which upgrade mechanisms a vCenter can use to reach a requested target version, and
 * which one is the default. getUpgradeMechanism reads the current version from inventory and
 * returns an empty result unless the target is strictly newer. It offers InPlace for a
 * same-major-version move, unless the optimized-upgrade toggle is on and an optimized sequence is
 * requested. It offers ReducedDowntimeMigration when isVcRduApplicable accepts the target, and
 * that mechanism then becomes the default. Behind the quick-patch toggle it attaches metadata from
 * getVCenterTargetUpdateMetadata, which can switch the default back to InPlace; getRDUClient
 * separately builds an RDU client from the VIM connections of the vCenter and its managing
 * vCenter.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.upgrade;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.dal.client.spi.VCenterBundleMetadataClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetVersionUpgradeMechanism;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadataBySource;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClient;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientImpl;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.VcRduClientFactory;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.upgrades.VCenterTargetUpdateMetadata;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component whose collaborators are all injected through the constructor into final fields,
 * so an instance carries no mutable state between calls.
 */
@Component
public class VcenterUpgradeMechanismService implements UpgradeMechanismService {
    private static final Logger logger = LoggerFactory.getLogger(VcenterUpgradeMechanismService.class);
    private final VcManagerFactory vcManagerFactory;
    private final VcApplianceClientFactory vcApplianceClientFactory;
    private final InventoryClient inventoryClient;
    private final FeatureRepository featureRepository;
    private final VcRduClientFactory vcRduClientFactory;
    private final VsphereUtils vsphereUtils;
    private final VmwPrimitiveUtils vmwPrimitiveUtils;
    private final VCenterBundleMetadataClient vCenterBundleMetadataClient;

    @Autowired
    public VcenterUpgradeMechanismService(VcManagerFactory vcManagerFactory,
            VcApplianceClientFactory vcApplianceClientFactory,
            InventoryClient inventoryClient,
            FeatureRepository featureRepository,
            VmwPrimitiveUtils vmwPrimitiveUtils,
            VcRduClientFactory vcRduClientFactory,
            VsphereUtils vsphereUtils,
            VCenterBundleMetadataClient vCenterBundleMetadataClient) {
        this.vcManagerFactory = vcManagerFactory;
        this.vcApplianceClientFactory = vcApplianceClientFactory;
        this.inventoryClient = inventoryClient;
        this.featureRepository = featureRepository;
        this.vmwPrimitiveUtils = vmwPrimitiveUtils;
        this.vcRduClientFactory = vcRduClientFactory;
        this.vsphereUtils = vsphereUtils;
        this.vCenterBundleMetadataClient = vCenterBundleMetadataClient;
    }

    /**
     * Looks the vCenter up first, so an unknown id fails with VCENTER_ID_INVALID before any
     * connection is fetched. The managing vCenter id comes from VsphereUtils, and its VIM
     * connection is the first factory argument; the vCenter's own connection is passed as both the
     * second and third. A null from the factory becomes RDU_CLIENT_INITIALIZATION_FAILED, so
     * callers get either a client or an exception.
     */
    public RduClient getRDUClient(String vCenterId) throws LcmException {

        final VCenter vCenter = inventoryClient.getVCenter(vCenterId);

        if (vCenter == null) {
            logger.error("No vCenter exists for the vCenter id: {}", vCenterId);
            throw new LcmException(LcmErrorCode.VCENTER_ID_INVALID.withArgs(vCenterId));
        }

        String managingvCenterId = vsphereUtils.getManagingVcenterId(inventoryClient, vCenterId);
        VIMConnection vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vCenterId);
        VIMConnection managingVCenterVIMConnection =
                inventoryClient.getVCenterVIMConnection(managingvCenterId);

        //Initialize RDU Client
        RduClient rduClient = vcRduClientFactory.createVcRduClient(managingVCenterVIMConnection,
                vCenterVIMConnection, vCenterVIMConnection, null);

        if (rduClient == null) {
            logger.error("RDU client cannot be initialized for the vCenter: {} ", vCenterId);
            throw new LcmException(LcmErrorCode.RDU_CLIENT_INITIALIZATION_FAILED);
        }
        logger.info(" Initialized RDU client for vCenter :{}", vCenterId);
        return rduClient;
    }

    /**
     * Only the target version decides the answer, through the static RduClientImpl check;
     * vCenterId appears only in log messages. An LcmException from the check is logged with both
     * values and rethrown unchanged.
     */
    public boolean isVcRduApplicable(String vCenterId, String targetVcenterVersion) throws LcmException {

        try {
            Boolean ret = RduClientImpl.isTargetVersionSupported(targetVcenterVersion);
            if (ret) {
                logger.info("RDU is applicable for the vCenter: {}  and the target version passed: {}", vCenterId,
                        targetVcenterVersion);
            }
            else {
                logger.info("RDU is not applicable for the vCenter: {}  and the target version passed: {}", vCenterId,
                        targetVcenterVersion);
            }
            return ret;
        }
        catch (LcmException e) {
            logger.error("Exception occurred while verifying target version with RDU."
                        + "vCenter: {}, TargetVersion: {}", vCenterId, targetVcenterVersion, e);
            throw e;
        }
    }

    @Override
    public TargetVersionUpgradeMechanism getUpgradeMechanism(String vCenterId,
                                                             String targetVcenterVersion,
                                                             boolean isOptimizedSequence) throws LcmException {
        // Built up front with no mechanisms and an empty default, and returned for an empty
        // target, for a target that is not newer than the current version, and for any exception
        // inside the try block below.
        TargetVersionUpgradeMechanism emptyUpgradeMechanisms
                = new TargetVersionUpgradeMechanism(targetVcenterVersion, new ArrayList<>(), "");

        // Returns before any inventory lookup, so an empty target never touches the inventory
        // client.
        if (targetVcenterVersion.isEmpty()) {
            logger.info("No supported upgrade mechanism since target version empty");
            return emptyUpgradeMechanisms;
        }

        List<String> vCenterUpgradeMechanisms = new ArrayList<>();
        VCenter vCenter = inventoryClient.getVCenter(vCenterId);


        // This check sits outside the try block, so an unknown id propagates as
        // VCF_INVALID_VCENTER instead of being turned into the empty result.
        if (vCenter == null) {
            logger.error("No VCenter exists for the Vcenter id: {}", vCenterId);
            throw new LcmException(LcmErrorCode.VCF_INVALID_VCENTER.withArgs(vCenterId));
        }

        // Everything in this block is caught below and turned into the empty result, including
        // version parse failures and an LcmException rethrown by isVcRduApplicable.
        try {
            String currentVcenterVersion = vCenter.getVersion();
            VMwareProductVersion targetVcProductVersion = new VMwareProductVersion(targetVcenterVersion);
            VMwareProductVersion currentVcProductVersion = new VMwareProductVersion(currentVcenterVersion);
            String currentVcenterMajorVersion = currentVcProductVersion.getMajorVersion();
            String targetVcenterMajorVersion = targetVcProductVersion.getMajorVersion();
            logger.info("Vcenter Id: {}, Current Version: {}, Target Version: {}",
                    vCenterId, currentVcenterVersion, targetVcenterVersion);
            logger.debug("Current vCenter Version Info: Major Version: {}", currentVcenterMajorVersion);
            logger.debug("Target vCenter Version Info: Major Version: {}", targetVcenterMajorVersion);

            String defaultUpgradeMechanism = "";
            //If the target version is not newer than the current VC version, just return empty upgradeMechanisms
            if (targetVcProductVersion.compareTo(currentVcProductVersion) < 1) {
                logger.debug("No valid upgrade mechanism as target vCenter version {} "
                        + "is less than or equal to current vCenter version {}",
                        targetVcenterVersion, currentVcenterVersion);
                return emptyUpgradeMechanisms;
            }

            /*
              If current and target VC versions have the same major version,
              InPlace is offered (and made the default) unless the optimized update
              feature is ON and isOptimizedSequence is TRUE.
             */

            if ((featureRepository.isOff("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                    || !isOptimizedSequence)
                    && (currentVcenterMajorVersion.equals(targetVcenterMajorVersion))) {
                // Example: with the toggle off, a current major of "8" and a target major of "8"
                // add InPlace and make it the default. With the toggle on and isOptimizedSequence
                // true, this step is skipped even when the major versions match.
                vCenterUpgradeMechanisms.add("InPlace");
                defaultUpgradeMechanism = "InPlace";
            }

            /*
              If the target VC version is supported by RDU,
              RDU is offered and becomes the default upgrade mechanism.
             */

            if (isVcRduApplicable(vCenterId, targetVcenterVersion)) {
                // Runs after the InPlace step, so when both apply the list is InPlace then
                // ReducedDowntimeMigration and the default is overwritten to RDU. A target with a
                // different major version that RDU supports gets only RDU.
                vCenterUpgradeMechanisms.add("ReducedDowntimeMigration");
                defaultUpgradeMechanism = "ReducedDowntimeMigration";
            }

            TargetVersionUpgradeMechanism vCenterTargetVersionUpgradeMechanism = new TargetVersionUpgradeMechanism(
                    targetVcenterVersion, vCenterUpgradeMechanisms, defaultUpgradeMechanism);

            // When the metadata is empty (the current version is below the 9.1 threshold in
            // getVCenterTargetUpdateMetadata), the result is returned without metadata and its
            // default is unchanged.
            if (featureRepository.isOn("feature.vcf.VGL-24210.lcm.vc.quickpatch")) {
                Optional<VCenterTargetUpdateMetadata> vCenterTargetUpdateMetadata
                        = getVCenterTargetUpdateMetadata(currentVcenterVersion, targetVcenterVersion);

                if (vCenterTargetUpdateMetadata.isPresent()) {
                    if ((featureRepository.isOff("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                            || !isOptimizedSequence)
                            && vCenterTargetUpdateMetadata.get().getIsQuickPatchSupported()) {
                        // Uses the same toggle and isOptimizedSequence condition as the InPlace
                        // step. When quick patch is supported for this target, it replaces an RDU
                        // default with InPlace.
                        vCenterTargetVersionUpgradeMechanism.setDefaultUpgradeMechanism("InPlace");
                    }
                    // Metadata is attached whenever present, even when the default is left
                    // unchanged, so callers always see the quick-patch and workload-management
                    // flags.
                    vCenterTargetVersionUpgradeMechanism.setMetadata(vCenterTargetUpdateMetadata.get());
                }
            }
            logger.info("Target Version: {} Supported Upgrade Mechanisms: {}, "
                    + "Default Upgrade Mechanism: {}",
                    vCenterTargetVersionUpgradeMechanism.getTargetVersion(),
                    vCenterTargetVersionUpgradeMechanism.getUpgradeMechanisms(),
                    vCenterTargetVersionUpgradeMechanism.getDefaultUpgradeMechanism());

            return vCenterTargetVersionUpgradeMechanism;
        }
        catch (Exception e) {
            // Errors are logged and reported as "no mechanisms" rather than thrown, so a caller
            // cannot tell a failure from a target that has no upgrade path.
            logger.error("Exception while fetching supported upgrade mechanisms for target version {}",
                    targetVcenterVersion, e);
            return emptyUpgradeMechanisms;
        }
    }

    public Optional<VCenterTargetUpdateMetadata> getVCenterTargetUpdateMetadata(
            String currentVersion,  String targetVersion) {
        // Only the current version is checked against the threshold: its major must be at least 9
        // and its minor at least 1. For example "9.0.x" has minor 0 and returns empty, while
        // "9.1.x" continues. A non-numeric major or minor makes parseInt throw
        // NumberFormatException.
        if (currentVersion == null || targetVersion == null
                || Integer.parseInt(new VMwareProductVersion(currentVersion).getMajorVersion()) < 9
                || Integer.parseInt(new VMwareProductVersion(currentVersion).getMinorVersion()) < 1
        ) {
            return Optional.empty();
        }

        // Both flags start false, so when no bundle record exists for the source version the
        // result is metadata with both flags false, not an empty Optional.
        VCenterTargetUpdateMetadata vCenterTargetUpdateMetadata =
                VCenterTargetUpdateMetadata.builder()
                        .isQuickPatchSupported(false)
                        .isWorkloadManagementImpacted(false).build();

        // Build numbers are dropped from both versions, so both the lookup and the matching use
        // only the version part.
        String currentVCVersion =
                new VMwareProductVersion(currentVersion).getVersionWithoutBuild();
        String targetVCVersion =
                new VMwareProductVersion(targetVersion).getVersionWithoutBuild();

        logger.info("Getting VCenter metadata for current version: {}", currentVCVersion);
        Optional<VCenterBundleMetadataBySource> vCenterBundleMetadataBySource =
                vCenterBundleMetadataClient.getVCenterBundleMetadataByVcenterSourceVersion(currentVCVersion);
        if (vCenterBundleMetadataBySource.isPresent()) {
            // Matches by substring, so any listed entry that contains targetVCVersion sets the
            // flag, including an entry that carries extra characters around it.
            if (vCenterBundleMetadataBySource.get().getQuickPatchTargetVersions().stream()
                    .anyMatch(s -> s.contains(targetVCVersion))) {
                vCenterTargetUpdateMetadata.setIsQuickPatchSupported(true);
            }
            if (vCenterBundleMetadataBySource.get().getWorkloadManagementImpact().stream()
                    .anyMatch(s -> s.contains(targetVCVersion))) {
                vCenterTargetUpdateMetadata.setIsWorkloadManagementImpacted(true);
            }
        }
        // Once the threshold check passes, the returned Optional is never empty.
        return Optional.of(vCenterTargetUpdateMetadata);
    }
}
