/*
 * Stores, reads and removes a domain's target upgrade state, which is a DomainReleaseView plus an
 * upgrade sequence kept in a separate store. saveVersionForDomain builds a view from its
 * arguments, lets DomainReleaseViewComputationUtil set a computed target version on it, writes it
 * through DomainClient, and then either upserts or deletes the domain's upgrade sequence.
 * getDomainReleaseView first requires the domain to exist in inventory. It then loads the stored
 * view and adds custom BOM detail and the separately stored upgrade sequence to it. Unexpected
 * failures in either path are rethrown as LcmException with an operation-specific error code.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionPersistenceService;
import com.vmware.evo.sddc.lcm.services.util.DomainReleaseViewComputationUtil;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor(onConstructor = @__(@Autowired))
@NoArgsConstructor
public class DomainVersionPersistenceServiceImpl implements DomainVersionPersistenceService {
    /**
     * Injected through the Lombok all-args constructor in declaration order; the no-args
     * constructor leaves every collaborator null.
     */
    private DomainClient                      domainClient;
    private InventoryClient                   inventoryClient;
    private DomainReleaseViewComputationUtil  domainReleaseViewComputationUtil;
    private UpgradeSequenceClient             upgradeSequenceClient;

    @Override
    public void saveVersionForDomain(String domainId, String targetVersion, String targetSddcManagerVersion,
                                     List<TargetProductVersion> patchList, UpgradeSequence upgradeSequence) {
        try {
            DomainReleaseView targetVersionForDomain = DomainReleaseView.builder()
                .domainId(domainId)
                .targetVersion(targetVersion)
                .targetSddcManagerVersion(targetSddcManagerVersion)
                .targetProductVersions(patchList)
                .upgradeSequence(upgradeSequence)
                .build();
            log.debug("Save domain target upgrade version {} {} {} for domain {}",
                    targetVersion, targetSddcManagerVersion, patchList, domainId);

            // The computed target version is set on the view before it is written, so the stored
            // row already carries it.
            domainReleaseViewComputationUtil.updateReleaseViewWithComputedTargetVersion(domainId,
                    targetVersionForDomain);
            domainClient.addOrUpdateDomain(targetVersionForDomain);
            // A null sequence clears any sequence saved earlier for this domain, so the sequence
            // store matches the most recent save.
            if (upgradeSequence != null) {
                log.debug("Save domain upgrade sequence {}", upgradeSequence);
                upgradeSequenceClient.insertOrUpdateUpgradeSequence(domainId, upgradeSequence);
            } else {
                log.debug("Delete existing upgrade sequence for domain id {}", domainId);
                upgradeSequenceClient.deleteUpgradeSequenceByDomain(domainId);
            }
        } catch (Exception e) {
            // Every exception is wrapped here, including LcmException from the helpers, so callers
            // only see LCM_TARGET_VERSION_SAVE_FAILED with the original as cause.
            log.error("Failed save domain target version with domain {} and targetVersion {} ", domainId, targetVersion);
            throw new LcmException(LcmErrorCode.LCM_TARGET_VERSION_SAVE_FAILED
                .withArgs(domainId, targetVersion), e);
        }
    }

    @Override
    public Optional<DomainReleaseView> getDomainReleaseView(String domainId) {
        // Validate the provided domain ID against the inventory
        Domain domain = null;
        // A null or blank id skips the inventory call and leaves domain null, so it is reported as
        // DOMAIN_ID_NOT_FOUND with the raw id.
        if (StringUtils.isNotBlank(domainId)) {
            domain = inventoryClient.getDomain(domainId);
        }

        if (domain == null) {
            log.trace("Invalid domain ID {}", domainId);
            throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }
        try {
            log.trace("Get domain upgrade version for domain {}", domain.getDomainId());
            // The lookup uses the id held by the inventory Domain, not the caller's string.
            Optional<DomainReleaseView> releaseView = domainClient.getDomainById(domain.getDomainId());

            if (releaseView.isPresent()) {
                DomainReleaseView sReleaseView = releaseView.get();
                log.debug("Domain upgrade version for domain: {} is {} {} {}",
                    sReleaseView.getDomainId(),
                    sReleaseView.getTargetVersion(),
                    sReleaseView.getTargetSddcManagerVersion(),
                    sReleaseView.getTargetProductVersions());

                // The enrichment acts on the view held in the Optional, and the same instance is
                // returned.
                domainReleaseViewComputationUtil.updateReleaseViewWithCustomBomDetail(releaseView.get(), domainId);

                // Handle Upgrade Sequence
                Optional<UpgradeSequence> upgradeSequence = upgradeSequenceClient
                    .getUpgradeSequenceByDomain(domainId);
                // The stored sequence replaces whatever sequence the loaded view held; if none is
                // stored, the view keeps its own.
                upgradeSequence.ifPresent(sequence -> releaseView.get().setUpgradeSequence(sequence));
            }
            // An empty Optional means the domain exists in inventory but has no saved target
            // state.
            return releaseView;
        } catch (LcmException lcmException) {
            throw lcmException;
        } catch (Exception e) {
            log.error("Error occurred fetching the domain target state ", e);
            throw new LcmException(LcmErrorCode.LCM_DOMAIN_VERSION_GET_FAILED.withArgs(domain.getDomainId()), e);
        }
    }

    @Override
    public void deleteDomainReleaseView(String domainId) {
        // Delegates straight to DomainClient without checking the id against inventory.
        domainClient.deleteDomain(domainId);
    }
}
