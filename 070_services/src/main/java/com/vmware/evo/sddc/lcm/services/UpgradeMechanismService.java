/*
 * Reports which upgrade mechanisms apply when moving a domain's vCenter to a target version.
 * getUpgradeMechanisms resolves the domain's vCenter from inventory and records its current
 * version as the source. It then asks the vCenter upgrade-mechanism service for the target-version
 * entry, passing whether the domain runs the optimized maintenance-window sequence. Collaborators
 * arrive through the constructor and are held in final fields, and no state is kept between calls.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.upgrade.SupportedUpgradeMechanisms;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetVersionUpgradeMechanism;
import com.vmware.evo.sddc.lcm.primitive.impl.upgrade.VcenterUpgradeMechanismService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UpgradeMechanismService {

    private static final Logger logger = LoggerFactory.getLogger(UpgradeMechanismService.class);

    private final VcenterUpgradeMechanismService vcenterUpgradeMechanismService;

    private final BundleService bundleService;

    private final InventoryClient inventoryClient;

    private final UpgradeSequenceClient upgradeSequenceClient;

    private final FeatureRepository featureRepository;

    @Autowired
    public UpgradeMechanismService(VcenterUpgradeMechanismService vcenterUpgradeMechanismService,
                                   BundleService bundleService,
                                   InventoryClient inventoryClient,
                                   UpgradeSequenceClient upgradeSequenceClient,
                                   FeatureRepository featureRepository) {
        this.vcenterUpgradeMechanismService = vcenterUpgradeMechanismService;
        this.inventoryClient = inventoryClient;
        this.bundleService = bundleService;
        this.upgradeSequenceClient = upgradeSequenceClient;
        this.featureRepository = featureRepository;
    }

    /**
     * Get the upgrade mechanism information for the vCenter of a domain.
     * @param domainId id of the domain in SDDC
     * @param targetVcenterVersion target vCenter version
     * @return Target version upgrade mechanism info for the vCenter of the domain.
     * @throws LcmException if no vCenter exists for the domain
     */
    public SupportedUpgradeMechanisms getUpgradeMechanisms(String domainId, String targetVcenterVersion) throws LcmException {

        // Inventory lookup; a missing vCenter is reported as an invalid domain with an
        // LcmException rather than returned as an empty result.
        VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);

        if (vCenter == null) {
            logger.error("No vCenter exists for the Domaind id: {}", domainId);
            throw new LcmException(LcmErrorCode.VCF_INVALID_DOMAIN.withArgs(domainId));
        }

        String currentVcenterVersion = vCenter.getVersion();

        SupportedUpgradeMechanisms vcenterSupportedUpgradeMechanisms = new SupportedUpgradeMechanisms();
        // The source version is the vCenter version currently recorded in inventory, independent
        // of the requested target.
        vcenterSupportedUpgradeMechanisms.setSourceVersion(currentVcenterVersion);

        String vCenterId = vCenter.getVCenterId();

        List<TargetVersionUpgradeMechanism> targetVersionUpgradeMechanisms = new ArrayList<>();

        // get vCenter upgrade mechanism information
        boolean isOptimizedSequence = featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") && upgradeSequenceClient
            .isOptimizedMaintenanceWindowSequenceForDomain(domainId);

        // isOptimizedSequence, passed here, is true only when the feature toggle is on and the
        // domain's upgrade sequence is the optimized maintenance-window one; because &&
        // short-circuits, the sequence client is not queried while the toggle is off.
        TargetVersionUpgradeMechanism vCenterTargetVersionUpgradeMechanism = vcenterUpgradeMechanismService.getUpgradeMechanism(vCenterId, targetVcenterVersion, isOptimizedSequence);

        // The list holds exactly one entry, the vCenter's mechanism for the target version; the
        // same list is then set on the result.
        targetVersionUpgradeMechanisms.add(vCenterTargetVersionUpgradeMechanism);

        vcenterSupportedUpgradeMechanisms.setTargetVersionUpgradeMechanisms(targetVersionUpgradeMechanisms);
        return vcenterSupportedUpgradeMechanisms;
    }
}
