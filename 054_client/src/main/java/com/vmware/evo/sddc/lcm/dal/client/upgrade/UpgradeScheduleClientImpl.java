/*
 * Stores and reads the single schedule row linked to an upgrade, converting database entities to
 * service models through UpgradeAssemblers. Insert and update each run in their own programmatic
 * transaction, committing on success and rolling back and rethrowing on failure. The insert,
 * update and delete methods are synchronized on this instance, so in one JVM they never run at the
 * same time as each other. Lookups by upgrade id differ in how they report a missing schedule: the
 * getters return null, while the switchover-flag methods throw LcmException.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeScheduleRepository;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
@Slf4j
@RequiredArgsConstructor
public class UpgradeScheduleClientImpl extends UpgradeScheduleClient {
    private final Logger logger = LcmLogger.getLogger(UpgradeScheduleClientImpl.class);
    private final UpgradeRepository upgradeRepository;
    private final UpgradeScheduleRepository upgradeScheduleRepository;
    private final UpgradeAssemblers upgradeAssemblers;
    private final PlatformTransactionManager transactionManager;
    private final FeatureRepository featureRepository;

    /**
     * Needs an existing Upgrade row: a missing one throws before any transaction opens, so nothing
     * needs to be rolled back. Only the first spec in the list is read. An empty or null list
     * leaves the switchover time and type null.
     */
    public synchronized UpgradeSchedule insertUpgradeSchedule(final String upgradeId, final List<VcenterUpgradeInputSpec> vcenterUpgradeInputSpecs) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule = null;
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeScheduleResponse = null;

        final Optional<Upgrade> upgradeOptional = upgradeRepository.findById(upgradeId);
        if (upgradeOptional.isEmpty()) {
            logger.error("Upgrade not found with upgradeId :: {}", upgradeId);
            throw new RuntimeException("Upgrade not found with upgradeId :: " + upgradeId);
        }

        final Upgrade upgrade = upgradeOptional.get();
        VcenterUpgradeInputSpec vcenterUpgradeInputSpec = CollectionUtils.isEmpty(vcenterUpgradeInputSpecs)
                ? null : vcenterUpgradeInputSpecs.get(0);
        // The schedule entity is built and saved inside this transaction. The commit has to come
        // before the success logs, so they only report a row that was actually committed.
        final TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
              upgradeSchedule =
                    new com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule(
                            upgrade,
                            upgrade.getScheduledTime() != null ? upgrade.getScheduledTime() : null,
                            vcenterUpgradeInputSpec != null && vcenterUpgradeInputSpec.getStartSwitchoverTime() != null
                                    ? Date.from(Instant.ofEpochMilli(vcenterUpgradeInputSpec.getStartSwitchoverTime()))
                                    : null,
                            vcenterUpgradeInputSpec != null ? vcenterUpgradeInputSpec.getSwitchoverType() : null);
            upgradeScheduleResponse = upgradeScheduleRepository.save(upgradeSchedule);
            transactionManager.commit(status);
            logger.info("Upgrade schedule inserted successfully, upgrade schedule id :: {}",
                    upgradeScheduleResponse.getId());
            logger.debug("Upgrade schedule inserted successfully, upgrade schedule :: {}",
                    upgradeScheduleResponse);
        } catch (Exception e) {
            logger.error("Error occurred when inserting upgrade schedule", e);
            transactionManager.rollback(status);
            // Rethrows the original exception after rolling back, so callers see the real cause
            // and not a wrapped one.
            throw e;
        }

        // The returned model comes from the entity handed back by save, so it carries the id the
        // repository generated.
        return upgradeAssemblers.toUpgradeSchedule(upgradeScheduleResponse);
    }

    /**
     * Checks that a schedule exists for the upgrade before it opens the transaction. The update
     * itself is keyed by upgradeId, and every given value, including nulls, is passed to the
     * repository's update query.
     */
    public synchronized void updateUpgradeSchedule(
            final String upgradeId, final Date scheduleStartTime, final Date startSwitchoverTime, String switchoverType) {
        int rows = 0;
        final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule = upgradeScheduleRepository.findByUpgradeId(upgradeId);
        if (upgradeSchedule == null) {
            logger.error("Upgrade schedule not found with upgradeId :: {}", upgradeId);
            throw new RuntimeException("Upgrade schedule not found with upgradeId :: " + upgradeId);
        }

        final TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {

            rows = upgradeScheduleRepository.updateUpgradeScheduleById(upgradeId, scheduleStartTime, startSwitchoverTime, switchoverType);

            transactionManager.commit(status);
            // An affected row count of zero is only logged. It is not treated as an error.
            logger.info("Upgrade schedule updated successfully, affected rows :: {}", rows);
        } catch (Exception e) {
            logger.error("Error occurred when updating upgrade schedule", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * A null id short-circuits to null. Otherwise whatever findByUpgradeId returns, a null
     * included, is passed straight to the assembler.
     */
    @Override
    public UpgradeSchedule getUpgradeScheduleByUpgradeId(final String upgradeId) {
        if (upgradeId == null) {
            return null;
        }
        final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule = upgradeScheduleRepository.findByUpgradeId(upgradeId);
        logger.debug("Upgrade schedule retrieved successfully, upgrade schedule :: {}", upgradeSchedule);
        return upgradeAssemblers.toUpgradeSchedule(upgradeSchedule);
    }

    /**
     * Looks up by the schedule's own primary key, unlike the method above. A null id or an absent
     * row both give null.
     */
    public UpgradeSchedule getUpgradeScheduleByScheduleId(final Long upgradeScheduleId) {
        if (upgradeScheduleId == null) {
            return null;
        }
        final Optional<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule> upgradeScheduleOptional = upgradeScheduleRepository.findUpgradeScheduleById(upgradeScheduleId);
        final UpgradeSchedule upgradeSchedule = upgradeScheduleOptional.map(upgradeAssemblers::toUpgradeSchedule).orElse(null);
        logger.debug("Upgrade schedule retrieved successfully, upgrade schedule :: {}", upgradeSchedule);
        return upgradeSchedule;
    }

    /**
     * Returns null when the id is null or no schedule is found. Otherwise it returns the
     * switchover start time held by the converted model.
     */
    public Long getSwitchoverStartTimeByUpgradeId(final String upgradeId) {
        final UpgradeSchedule upgradeSchedule = getUpgradeScheduleByUpgradeId(upgradeId);
        return upgradeSchedule != null ? upgradeSchedule.getStartSwitchoverTime() : null;
    }

    /**
     * Converts every stored schedule in the order findAll returns them. With no rows, the result
     * is an empty list.
     */
    public Collection<UpgradeSchedule> getAllUpgradeSchedules() {
        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule> upgradeSchedules = new ArrayList<>();
        List<UpgradeSchedule> upgradeScheduleList = new ArrayList<>();
        upgradeSchedules = upgradeScheduleRepository.findAll();
        logger.info("Upgrade schedule list retrieved successfully :: ");
        for (final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule : upgradeSchedules) {
            logger.debug("Upgrade_schedule :: {}", upgradeSchedule);
            upgradeScheduleList.add(upgradeAssemblers.toUpgradeSchedule(upgradeSchedule));
        }
        return upgradeScheduleList;
    }

    /**
     * Rejects a null id and an unknown id with RuntimeException before deleting. This method opens
     * no explicit transaction of its own.
     */
    public synchronized void deleteUpgradeScheduleById(final Long upgradeScheduleId) {
        if (upgradeScheduleId == null) {
            throw new RuntimeException("Upgrade scheduleId cannot be null");
        }
        final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule = upgradeScheduleRepository.findById(upgradeScheduleId)
                .orElse(null);
        if (upgradeSchedule == null) {
            throw new RuntimeException("Upgrade scheduleId not found");
        }
        upgradeScheduleRepository.deleteById(upgradeScheduleId);
        logger.debug("Upgrade schedule deleted successfully for id :: {}", upgradeScheduleId);
    }

    /**
     * Update the isSwitchoverInitiated status in the upgradeSchedule
     *
     * @param upgradeId upgrade id
     * @param isSwitchoverInitiated flag for switchover initiated
     * @throws LcmException
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public void updateIsSwitchoverInitiated(final String upgradeId, final Boolean isSwitchoverInitiated) {
        final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule = upgradeScheduleRepository.findByUpgradeId(upgradeId);
        if (upgradeSchedule == null) {
            logger.error("Upgrade schedule not found with upgradeId :: {}", upgradeId);
            throw new LcmException(LcmErrorCode.UPGRADE_SCHEDULE_NOT_FOUND.withArgs(upgradeId));
        }
        // A null flag is stored as false, so the column never receives null from this method.
        final boolean isSwitchoverValue = isSwitchoverInitiated != null ? isSwitchoverInitiated : false;
        upgradeScheduleRepository.updateIsSwitchoverInitiated(upgradeId, isSwitchoverValue);
    }

    /**
     * Retrieve the isSwitchoverInitiated status by upgrade id
     *
     * @param upgradeId upgrade id
     * @return isSwitchoverInitiated flag
     * @throws LcmException
     */
    public boolean isSwitchoverInitiatedByUpgradeId(final String upgradeId) {
        final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeSchedule upgradeSchedule = upgradeScheduleRepository.findByUpgradeId(upgradeId);
        if (upgradeSchedule == null) {
            logger.error("Upgrade schedule not found with upgradeId :: {}", upgradeId);
            throw new LcmException(LcmErrorCode.UPGRADE_SCHEDULE_NOT_FOUND.withArgs(upgradeId));
        }
        // This throws when no schedule exists, instead of returning false, so callers can tell a
        // missing schedule apart from a switchover that has not started.
        return upgradeSchedule.isSwitchoverInitiated();
    }
}
