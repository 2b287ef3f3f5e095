/*
 * Records and queries activity log entries that belong to an upgrade. Both write methods first
 * load the upgrade by id and fail if it does not exist, then save a new entity that links to it.
 * The read methods filter by upgrade id, and optionally by activity time, sort the results by
 * entity id and convert them through the assemblers. Every method is synchronized on the instance,
 * so calls on one client run one at a time. The two bulk deletes run in explicit transactions that
 * roll back and rethrow on failure.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade.activity;

import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.activity.UpgradeActivityRepository;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;

import java.util.Collection;
import java.util.Date;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Component
public class UpgradeActivityClientImpl extends UpgradeActivityClient {

    private final Logger logger = LcmLogger.getLogger(UpgradeActivityClientImpl.class);

    private final UpgradeActivityRepository upgradeActivityRepository;
    private final UpgradeRepository upgradeRepository;
    private final UpgradeActivityAssemblers upgradeActivityAssemblers;
    private final PlatformTransactionManager transactionManager;

    @Autowired
    public UpgradeActivityClientImpl(UpgradeActivityRepository upgradeActivityRepository,
                                     UpgradeRepository upgradeRepository,
                                     UpgradeActivityAssemblers upgradeActivityAssemblers,
                                     PlatformTransactionManager transactionManager) {
        this.upgradeActivityRepository = upgradeActivityRepository;
        this.upgradeRepository = upgradeRepository;
        this.upgradeActivityAssemblers = upgradeActivityAssemblers;
        this.transactionManager = transactionManager;
    }

    /**
     * Stamps the entry with the current time at the call and returns the entity that save
     * returned, converted to the API model.
     */
    @Override
    public synchronized UpgradeActivity saveActivity(String upgradeId, String activity) {

        Upgrade dUpgrade = upgradeRepository.findById(upgradeId).orElse(null);
        // An unknown upgrade id throws before anything is saved.
        if (dUpgrade == null) {
            throw new RuntimeException(String.format("Upgrade %s doesn't exist", upgradeId));
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity dUpgradeActivity =
                new com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity(dUpgrade,
                        new Date(System.currentTimeMillis()),
                        activity);
        com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity rUpgradeActivity =
                upgradeActivityRepository.save(dUpgradeActivity);
        return upgradeActivityAssemblers.toUpgradeActivity(rUpgradeActivity);
    }

    /**
     * Unlike saveActivity, keeps the caller's activity time, rebuilding a Date from its epoch
     * milliseconds, and returns nothing.
     */
    public synchronized void importActivity(UpgradeActivity upgradeActivity) {

        if (upgradeActivity == null) {
            throw new RuntimeException("upgradeActivity cannot be null");
        }

        Upgrade dUpgrade = upgradeRepository.findById(upgradeActivity.getUpgradeId()).orElse(null);
        if (dUpgrade == null) {
            throw new RuntimeException(String.format("Upgrade %s doesn't exist", upgradeActivity.getUpgradeId()));
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity dUpgradeActivity =
                new com.vmware.evo.sddc.lcm.dal.model.upgrade.activity.UpgradeActivity(dUpgrade,
                        new Date(upgradeActivity.getActivityTime()),
                        upgradeActivity.getActivity());

        upgradeActivityRepository.save(dUpgradeActivity);
    }

    /**
     * Results are ordered by entity id, not by activity time.
     */
    public synchronized Collection<UpgradeActivity> retrieveActivities(String upgradeId) {
        return upgradeActivityAssemblers.toUpgradeActivities(upgradeActivityRepository
                .findByUpgradeId(upgradeId, Sort.by("id")));
    }

    /**
     * beforeTime is unboxed to build the Date, so a null value throws NullPointerException before
     * the query runs.
     */
    public synchronized Collection<UpgradeActivity> retrieveActivitiesBefore(String upgradeId, Long beforeTime) {
        return upgradeActivityAssemblers.toUpgradeActivities(upgradeActivityRepository
                .findByUpgradeIdAndActivityTimeBefore(upgradeId, new Date(beforeTime), Sort.by("id")));
    }

    /**
     * Same as retrieveActivitiesBefore, but for activities after afterTime; a null afterTime
     * likewise fails on unboxing.
     */
    public synchronized Collection<UpgradeActivity> retrieveActivitiesAfter(String upgradeId, Long afterTime) {
        return upgradeActivityAssemblers.toUpgradeActivities(upgradeActivityRepository
                .findByUpgradeIdAndActivityTimeAfter(upgradeId, new Date(afterTime), Sort.by("id")));
    }

    /**
     * Both bounds are unboxed into Dates, so either one being null throws; how the bounds
     * themselves are treated is left to the repository query.
     */
    public synchronized Collection<UpgradeActivity> retrieveActivitiesWithin(String upgradeId,
                                                                             Long startTime,
                                                                             Long endTime) {
        return upgradeActivityAssemblers.toUpgradeActivities(upgradeActivityRepository
                .findByUpgradeIdAndActivityTimeWithin(upgradeId, new Date(startTime), new Date(endTime), Sort.by("id")));
    }

    /**
     * Deletes every activity for the upgrade id in one transaction; on failure it logs the id,
     * rolls back and rethrows the original exception.
     */
    public synchronized void deleteUpgradeActivitiesForUpgrade(String upgradeId) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            upgradeActivityRepository.deleteUpgradeActivitiesForUpgradeId(upgradeId);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when deleting upgrade activities for upgrade {}", upgradeId, e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * Same transaction pattern as the per-upgrade delete, but it empties the whole activity table.
     */
    public synchronized void truncateUpgradeActivity() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            upgradeActivityRepository.truncateUpgradeActivity();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table upgrade_activity_log", e);
            transactionManager.rollback(status);
            throw e;
        }
    }
}
