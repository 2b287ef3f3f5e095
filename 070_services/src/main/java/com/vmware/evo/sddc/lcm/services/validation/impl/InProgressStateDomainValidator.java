/*
 * Reports an error when a domain still has queued or in-progress upgrades. It fetches all such
 * upgrades, narrows them to the domain, and may then drop the ones tied to an optimized RDU NSX
 * upgrade sequence. Only the upgrades left after that pruning produce the single error. The flag
 * from SharedNsxtAbstractValidator selects between the main-domain and shared-domain error forms
 * and also limits the pruning to the main domain.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.NSX_T_MANAGER;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.DOMAIN_HAVE_PROGRESS_UPDATE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SHARED_DOMAIN_HAVE_PROGRESS_UPDATE;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeFilterService;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ErrorCodeUtil;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class InProgressStateDomainValidator extends SharedNsxtAbstractValidator {
    private final UpgradeFilterService upgradeFilterService;
    private final UpgradeClient upgradeClient;
    private final UpgradeServiceHelper upgradeServiceHelper;
    private final FeatureRepository featureRepository;
    private final ValidationHelperUtil validationHelperUtil;
    private final DomainVersionService domainVersionService;

    @Autowired
    public InProgressStateDomainValidator(UpgradeFilterService upgradeFilterService, UpgradeClient upgradeClient,
        UpgradeServiceHelper upgradeServiceHelper, FeatureRepository featureRepository,
        ValidationHelperUtil validationHelperUtil, @Lazy DomainVersionService domainVersionService) {
        this.upgradeFilterService = upgradeFilterService;
        this.upgradeClient = upgradeClient;
        this.upgradeServiceHelper = upgradeServiceHelper;
        this.featureRepository = featureRepository;
        this.validationHelperUtil = validationHelperUtil;
        this.domainVersionService = domainVersionService;
    }

    @Override
    public ValidationName getName() {
        return ValidationName.IN_PROGRESS_STATE_DOMAIN_VALIDATOR;
    }

    @Override
    public ValidationResults validateSingleDomain(ValidationInput input, boolean isMainDomain) {
        Set<ErrorCode> errors = new HashSet<>();
        // All queued and in-progress upgrades are loaded first, and the filter service decides
        // which of them belong to this domain.
        Collection<Upgrade> upgrades = upgradeClient.getInProgressAndQueuedUpgrades();
        upgrades = upgradeFilterService.filterUpgradesByDomain(input.getDomainId(), upgrades);
        // Returning early when nothing is in flight skips the release view lookup entirely.
        if (upgrades.isEmpty()) {
            return ValidationResults.builder().errors(errors).build();
        }
        Optional<DomainReleaseView> savedDomainReleaseView = domainVersionService.getDomainReleaseView(input.getDomainId());
        // Pruning happens only when all of these hold: the feature toggle is on, this is the main
        // domain, a saved release view exists, its upgrade sequence is non-null, and that sequence
        // uses the optimized maintenance window. The null check on the sequence keeps the last
        // call from failing.
        if (featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") && isMainDomain &&
            savedDomainReleaseView.isPresent() && savedDomainReleaseView.get().getUpgradeSequence() != null && savedDomainReleaseView.get().getUpgradeSequence().getOptimizedMaintenanceWindow()) {
            // The NSX-T target version comes from the per-product target versions together with
            // the overall target version; when none can be found, nothing is pruned.
            Optional<String> nsxtTargetVersion = validationHelperUtil.getEffectiveProductTargetVersion(input.getTargetProductVersions(),
                input.getTargetVersion(), NSX_T_MANAGER);
            if (nsxtTargetVersion.isPresent()) {
                // Ignore in progress upgrades that belong to the optimized RDU NSX upgrade sequence
                upgrades.removeIf(upgrade ->
                    upgradeServiceHelper.ignoreInProgressRduUpgradeInOptimizedSequence(upgrade, nsxtTargetVersion));
            }
        }
        // This checks again after pruning. For example, if two in-progress upgrades are both part
        // of the optimized sequence, both are removed and no error is raised; if one remains, one
        // error is added.
        if (!upgrades.isEmpty()) {
            log.error("Domain {} has in progress update.", input.getDomainId());
            // The message argument is the domain id, not the domain name.
            errors.add(ErrorCodeUtil.buildErrorCode(
                DOMAIN_HAVE_PROGRESS_UPDATE, SHARED_DOMAIN_HAVE_PROGRESS_UPDATE, isMainDomain,
                input.getDomainId()));
        }
        return ValidationResults.builder().errors(errors).build();
    }
}
