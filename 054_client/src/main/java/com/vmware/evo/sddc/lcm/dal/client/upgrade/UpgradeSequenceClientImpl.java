/*
 * Keeps at most one upgrade sequence per domain, which holds the optimized-maintenance-window
 * flag. Reads go through the repository and are converted to service models by DomainDissembler.
 * The insert-or-update path first checks for an existing sequence and the domain, then writes
 * inside a programmatic transaction. Deletion and the flag query reuse the same by-domain lookup.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.DomainRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeSequenceRepository;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.Domain;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequence;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
@RequiredArgsConstructor
public class UpgradeSequenceClientImpl implements UpgradeSequenceClient {
    /**
     * The logger is named after the UpgradeSequenceClient interface, not this class.
     */
    private final Logger logger = LcmLogger.getLogger(UpgradeSequenceClient.class);
    private final UpgradeSequenceRepository upgradeSequenceRepository;
    private final DomainDissembler domainDissembler;
    private final DomainRepository domainRepository;
    private final PlatformTransactionManager transactionManager;

    /**
     * Insert or update upgrade sequence for a given domain
     *
     * @param domainId domain id
     * @param upgradeSequence upgrade sequence
     */
    public synchronized void insertOrUpdateUpgradeSequence(
            final String domainId, final UpgradeSequence upgradeSequence) {
        Validate.notNull(domainId, "Domain ID cannot be null");
        Validate.notNull(upgradeSequence, "Upgrade sequence cannot be null");
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence dbUpgradeSequence = null;
        final Optional<UpgradeSequence> existingUpgradeSequence = getUpgradeSequenceByDomain(domainId);
        final Optional<Domain> dbDomain = domainRepository.findById(domainId);

        if (dbDomain.isEmpty()) {
            logger.error("Could not find domain with id {}", domainId);
            throw new InvalidInputException(LcmErrorCode.PLAN_NOT_FOUND_FOR_DOMAIN.withArgs(domainId));
        }

        final TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());

        try {
            // An existing sequence only has its optimized-maintenance-window value updated in
            // place. When none exists, a new row is created and tied to the Domain entity found
            // above.
            if (existingUpgradeSequence.isPresent()) {
                upgradeSequenceRepository.updateOptimizedMaintenanceWindowByDomain(
                        domainId,
                        upgradeSequence.getOptimizedMaintenanceWindow());
            } else {
                dbUpgradeSequence = new com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence(dbDomain.get(),
                        upgradeSequence.getOptimizedMaintenanceWindow());
                upgradeSequenceRepository.save(dbUpgradeSequence);
            }
            transactionManager.commit(status);
            logger.info("Successfully inserted upgrade sequence {}", dbUpgradeSequence);
        } catch (Exception e) {
            logger.error("Error inserting upgrade sequence {}", dbUpgradeSequence, e);
            transactionManager.rollback(status);
            // Any failure is turned into LcmException with FAILED_TO_SAVE_UPGRADE_SEQUENCE after
            // rollback. The original exception is only logged, not passed on.
            throw new LcmException(LcmErrorCode.FAILED_TO_SAVE_UPGRADE_SEQUENCE);
        }
    }

    /**
     * Get upgrade sequence object by id
     *
     * @param id upgrade sequence id
     * @return the upgrade sequence, or empty if none is found
     */
    public Optional<UpgradeSequence> getUpgradeSequenceById(final Long id) {
        if (id == null) {
            return Optional.empty();
        }
        final Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence> upgradeSequence = upgradeSequenceRepository.findById(id);
        if (upgradeSequence.isEmpty()) {
            logger.info("Could not find upgrade sequence with id: {} ", id);
            return Optional.empty();
        }
        logger.info("Upgrade sequence retrieved successfully for id: {} is: {} ", id, upgradeSequence);

        return Optional.of(domainDissembler.fromDbModelToUpgradeSequenceServiceModel(upgradeSequence.get()));
    }

    /**
     * Get upgrade sequence object by domain id
     *
     * @param domainId domain id
     * @return the upgrade sequence, or empty if none is found
     */
    public Optional<UpgradeSequence> getUpgradeSequenceByDomain(final String domainId) {
        if (domainId == null) {
            return Optional.empty();
        }
        final Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence> upgradeSequence =
                upgradeSequenceRepository.getUpgradeSequencesByDomain(domainId);
        if (upgradeSequence.isEmpty()) {
            logger.trace("No upgrade sequence found for domainId: {}", domainId);
            return Optional.empty();
        }
        logger.info("Upgrade sequence retrieved successfully for domainId: {} is: {} ",
                domainId,
                upgradeSequence);

        return Optional.of(domainDissembler.fromDbModelToUpgradeSequenceServiceModel(upgradeSequence.get()));
    }

    @Override
    public boolean isOptimizedMaintenanceWindowSequenceForDomain(final String domainId) {
        return getUpgradeSequenceByDomain(domainId)
                .map(UpgradeSequence::getOptimizedMaintenanceWindow)
                .orElse(false);
    }

    /**
     * Delete upgrade sequence for a given domain
     *
     * @param domainId domain id
     */
    public void deleteUpgradeSequenceByDomain(final String domainId) {
        if (domainId == null) {
            logger.warn("Cannot delete upgrade sequence because domainId is null");
            return;
        }
        final Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSequence> existingUpgradeSequence =
                upgradeSequenceRepository.getUpgradeSequencesByDomain(domainId);

        if (existingUpgradeSequence.isEmpty()) {
            logger.debug("No upgrade sequence found for domainId: {}", domainId);
            return;
        }

        upgradeSequenceRepository.delete(existingUpgradeSequence.get());
        logger.debug("Upgrade sequence deleted successfully for domain id :: {}", domainId);
    }
}
