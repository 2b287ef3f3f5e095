/*
 * Periodically deletes upgrade records older than a configurable number of months. The
 * cron-triggered upgradeCleanerSchedule only checks two gates and then posts this task to the bus
 * from getEventBus(). The first gate is the scale-support feature toggle, which
 * upgradeCleanerForceRun can override, and the second is isDisabled(). processTask turns the age
 * into an epoch-millisecond cutoff, passes it with the dry-run flag to
 * UpgradeClient.deleteUpgrades, and records the end of the run.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.task.AbstractLcmControllableScheduledTask;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * This class is to clean upgrade status and history.
 */
@Component
@Slf4j
public class UpgradeCleaner extends AbstractLcmControllableScheduledTask {

    private final FeatureRepository featureRepository;
    private final UpgradeClient upgradeClient;

    /**
     * Retention age in months, default 12, which getRetentionStartTime subtracts from today's
     * date.
     */
    @Value("${upgrade.cleaner.age.month:12}")
    private int upgradeCleanerAgeMonth;

    /**
     * Passed unchanged as the first argument of deleteUpgrades and logged on every trigger.
     */
    @Value("${upgrade.cleaner.dry.run:false}")
    private boolean upgradeCleanerDryRun;

    // Flag to force run upgrade cleaner irrespective of feature toggle
    @Value("${upgrade.cleaner.force.run:false}")
    private boolean upgradeCleanerForceRun;

    private static final String SCHEDULED_TASK_NAME = "UpgradeCleaner";

    public UpgradeCleaner(FeatureRepository featureRepository, UpgradeClient upgradeClient) {
        this.featureRepository = featureRepository;
        this.upgradeClient = upgradeClient;
    }

    /**
     * Upgrade status and history cleaner scheduler
     */
    @Scheduled(cron = "${upgrade.cleaner.interval:0 0 3 * * ?}")
    public void upgradeCleanerSchedule() {
        log.info("Upgrade cleaner scheduler - dry run mode {}", upgradeCleanerDryRun);
        // The force-run flag bypasses only the feature toggle; a disabled task still stops at the
        // next check.
        if (featureRepository.isOff("feature.vcf.vgl-39762.scale.support") && !upgradeCleanerForceRun) {
            log.info("{} is not supported for the current configuration", getName());
            return;
        }
        if (isDisabled()) {
            log.info("{} is disabled", getName());
            return;
        }
        getEventBus().post(this);
    }

    @Override
    public String getName() {
        return SCHEDULED_TASK_NAME;
    }

    @Override
    protected void processTask() {
        try {
            // Cleanup the upgrades that have an age more than given value
            log.debug("Run upgrade cleaner task");
            long retentionStartTime = getRetentionStartTime();
            upgradeClient.deleteUpgrades(upgradeCleanerDryRun, retentionStartTime);
        } catch (Exception ex) {
            log.error("Upgrade cleaner task failed", ex);
        } finally {
            // Runs in finally so the run's end is recorded whether deletion succeeds or throws;
            // the exception is only logged, not rethrown.
            recordEndRun();
        }
    }

    /**
     * Get the age limit for upgrade retention.
     * @return age limit
     */
    private long getRetentionStartTime() {
        LocalDate currentDate = LocalDate.now();
        LocalDate ageMonth = currentDate.minusMonths(upgradeCleanerAgeMonth);
        // Cutoff is midnight in the host's default zone; with 12 months it is the start of the
        // same calendar day a year earlier, and minusMonths clamps a day-of-month missing in the
        // target month to its last day.
        Instant ageLimit = ageMonth.atStartOfDay(ZoneId.systemDefault()).toInstant();
        return ageLimit.toEpochMilli();
    }

    @Override
    protected Logger getLogger() {
        return log;
    }
}
