/*
 * Lists the vCenter appliance sizes available for upgrading a domain's vCenter to a target
 * version. It finds the domain's vCenter in inventory and parses the target version. It then asks
 * an RDU client, created for that vCenter, for recommended capacity. The recommended size and each
 * available size are converted into VcenterApplianceSizingInfo entries, and only the recommended
 * entry is flagged as recommended.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterApplianceSizingInfo;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClient;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.DeploymentSizeDetails;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.RecommendedCapacityInfo;
import com.vmware.evo.sddc.lcm.services.spi.VcenterSizingInfoService;
import com.vmware.evo.sddc.lcm.services.util.VcenterUpgradeValidationUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterSizingInfoServiceImpl implements VcenterSizingInfoService {

    private static final Logger logger = LoggerFactory.getLogger(VcenterSizingInfoServiceImpl.class);

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil;

    @Override
    public Set<VcenterApplianceSizingInfo> getVcenterSizingInfos(final String domainId, final String targetVersion) {
        // Assuming SDDC always have only one vCenter
        final VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
        // An unknown domain fails with DOMAIN_ID_INVALID before the target version is checked or
        // any RDU client is created.
        if (vCenter == null) {
            logger.error("No vCenter exists for the Domain id: {}", domainId);
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId));
        }
        VMwareProductVersion productVersion = null;
        // A malformed version string makes VMwareProductVersion throw IllegalArgumentException,
        // which is reported as VC_INVALID_TARGET_VERSION carrying the offending string.
        try {
            productVersion = new VMwareProductVersion(targetVersion);
        } catch (IllegalArgumentException e) {
            logger.error("Invalid VMware ProductVersion format: {}", targetVersion);
            throw new LcmException(LcmErrorCode.VC_INVALID_TARGET_VERSION.withArgs(targetVersion));
        }

        // A HashSet, so the returned entries have no defined order; callers that need
        // recommended-first or size order must sort the result themselves.
        final Set<VcenterApplianceSizingInfo> vcenterApplianceSizingInfos = new HashSet<>();

        // The client is built from the vCenter id, so the capacity reflects that vCenter's own
        // deployment.
        final RduClient rduClient = vcenterUpgradeValidationUtil.createRDUClient(vCenter.getVCenterId());
        final RecommendedCapacityInfo recommendedCapacityInfo = rduClient.getRecommendedCapacity(productVersion);

        logger.debug("Recommended capacity from RDU: {}", recommendedCapacityInfo);

        final List<DeploymentSizeDetails> availableSizes = recommendedCapacityInfo.getAvailableSizes();
        final DeploymentSizeDetails recommendedSize = recommendedCapacityInfo.getRecommendedSize();

        // Each part is optional: without a recommended size, only available sizes are returned,
        // each flagged false; with neither, the set is empty.
        if (Objects.nonNull(recommendedSize)) {
            final VcenterApplianceSizingInfo applianceSizingInfo = getVcenterApplianceSizingInfo(recommendedSize, true);
            vcenterApplianceSizingInfos.add(applianceSizingInfo);
        }

        if (CollectionUtils.isNotEmpty(availableSizes)) {
            availableSizes.forEach(availableSize -> vcenterApplianceSizingInfos.add(getVcenterApplianceSizingInfo(availableSize, false)));
        }

        return vcenterApplianceSizingInfos;
    }

    private VcenterApplianceSizingInfo getVcenterApplianceSizingInfo(final DeploymentSizeDetails availableSize,
            final boolean recommended) {
        // Size and storage size are reported as their enum constant names, and the remaining
        // capacity figures are copied unchanged.
        return VcenterApplianceSizingInfo.builder()
                .applianceSize(availableSize.getSize().name())
                .storageSize(availableSize.getStorageSize().name())
                .requiredCpu(availableSize.getRequiredCpu())
                .requiredMemory(availableSize.getRequiredMemory())
                .requiredStorage(availableSize.getRequiredStorage())
                .vmCount(availableSize.getVmCount())
                .hostCount(availableSize.getHostCount())
                .isRecommended(recommended)
                .build();
    }
}
