package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.impl.upgrade.VcenterUpgradeMechanismService;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.Constants;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClient;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.RecommendationResult;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;

import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class VcenterUpgradeValidationUtil {
    private static final Logger logger = LcmLogger.getLogger(VcenterUpgradeValidationUtil.class);

    /**
     * Attempt limit and pause used only by getRduRecommendation. Each failed attempt is followed
     * by a 1000 ms sleep, the third one included, so three failures add about 3 seconds before
     * null is returned.
     */
    private static final Integer MAX_RETRIES = 3;
    private static final Long RETRY_INTERVAL_MS = 1000L;

    private VcenterUpgradeMechanismService vcenterUpgradeMechanismService;

    /**
     * The default of 1800000 ms is 30 minutes. It is added to the prepare timeout and to the
     * branch of the reduced-downtime timeout that has no switchover time.
     */
    @Value("${vcenter.rdu.pre.upgrade.max.duration:1800000}")
    private Long vcenterRDUPreUpgradeMaxDuration;

    /**
     * The default of 1200000 ms is 20 minutes. It is added after the switchover estimate in every
     * switchover and reduced-downtime value.
     */
    @Value("${vcenter.rdu.post.upgrade.max.duration:1200000}")
    private Long vcenterRDUPostUpgradeMaxDuration;

    private UpgradeClient upgradeClient;
    private UpgradeScheduleClient upgradeScheduleClient;
    private UpgradeSequenceClient upgradeSequenceClient;

    private static final String VC_9100_BASE_VERSION                    = "9.1.0.0";
    private static final VMwareProductVersion VC_9100_BASE_VMWARE_PRODUCT_VERSION =
            new VMwareProductVersion(VC_9100_BASE_VERSION);

    @Autowired
    public VcenterUpgradeValidationUtil(VcenterUpgradeMechanismService vcenterUpgradeMechanismService,
                                        UpgradeClient upgradeClient,
                                        UpgradeScheduleClient upgradeScheduleClient,
                                        UpgradeSequenceClient upgradeSequenceClient) {
        this.vcenterUpgradeMechanismService = vcenterUpgradeMechanismService;
        this.upgradeClient = upgradeClient;
        this.upgradeScheduleClient = upgradeScheduleClient;
        this.upgradeSequenceClient = upgradeSequenceClient;
    }

    public boolean isVcTargetVersionLessThan9100(VMwareProductVersion vcTargetVersion){
        logger.debug("Vc target version is {}", vcTargetVersion);
        return vcTargetVersion.compareTo(VC_9100_BASE_VMWARE_PRODUCT_VERSION) < 0;
    }

    public RduClient createRDUClient(String vcId) {
        return vcenterUpgradeMechanismService.getRDUClient(vcId);
    }

    /**
     * Null passes through as null. Otherwise the epoch-millisecond instant is placed in UTC, so 0
     * maps to the epoch instant at offset Z.
     */
    public ZonedDateTime millisToZonedDateTime(Long millis) {
        if (millis == null) {
            return null;
        }
        Instant instant = Instant.ofEpochMilli(millis);

        return ZonedDateTime.ofInstant(instant, ZoneId.of("UTC"));
    }

    public Long zonedDateTimeToMillis(ZonedDateTime zdt) {
        if (zdt == null) {
            return null;
        }
        // Moving to the UTC zone leaves the instant unchanged, so the result equals the epoch
        // milliseconds of zdt whatever zone it carries.
        return zdt.toInstant().atZone(ZoneId.of("UTC")).toInstant().toEpochMilli();
    }

    public boolean isVcenterReducedDowntimeUpgrade(String upgradeId) {
        // Calling equals on the literal makes a null mechanism return false instead of throwing.
        return "ReducedDowntimeMigration"
                .equals(upgradeClient.getVcenterUpgradeMechanism(upgradeId));
    }

    public RecommendationResult getRduRecommendation(String upgradeId) {
        logger.debug("Getting the recommendation from RDU for upgrade {}", upgradeId);

        UpgradeSpec upgradeSpec = upgradeClient.getUpgradeSpec(upgradeId);
        // Only the first vCenter id of the spec is used. An empty set throws here, outside the
        // retry loop, so the exception reaches the caller.
        String vcenterId = upgradeSpec.getVcenterIds().iterator().next();

        RduClient rduClient = null;
        Long startSwitchoverTime = upgradeScheduleClient.getSwitchoverStartTimeByUpgradeId(upgradeId);
        ZonedDateTime startSwitchoverZonedDateTime = millisToZonedDateTime(startSwitchoverTime);
        ZonedDateTime scheduledTime =
                millisToZonedDateTime(upgradeSpec.getScheduledTime());

        RecommendationResult recommendationResult = null;
        Integer retryCount = 0;
        while (retryCount < MAX_RETRIES) {
            try {
                // The client is created lazily inside the try, so a failed creation counts as an
                // attempt and is retried. Once created, the same client is reused by later
                // attempts.
                if (rduClient == null) {
                    rduClient = createRDUClient(vcenterId);
                }
                // A null scheduled time is passed as an empty Optional, while a missing switchover
                // start is passed as plain null.
                recommendationResult = rduClient.getRecommendation(
                        startSwitchoverZonedDateTime,
                        Optional.ofNullable(scheduledTime)
                );
                logger.debug("The recommendation result from RDU is : {}", recommendationResult);
                break;
            } catch (Exception exception) {
                logger.error("Failed to get the recommended upgrade time estimates from RDU due to the exception {}", exception);
                // wait for next iteration
                retryCount++;
                logger.debug("Retrying after {} milliseconds", RETRY_INTERVAL_MS);
                try {
                    Thread.sleep(RETRY_INTERVAL_MS);
                } catch (InterruptedException interruptedException) {
                    logger.error("Failed to retry due to the exception {}", interruptedException);
                }
            }
        }
        // The result stays null when all three attempts throw; getReducedDowntimeUpgradeTimeout
        // turns that into an LcmException.
        return recommendationResult;
    }

    public Long getUpgradeTimeoutForVcenterPrepare() {
        // Adds a millisecond duration to a seconds constant scaled to milliseconds, so the result
        // is a duration rather than a point in time.
        return vcenterRDUPreUpgradeMaxDuration + Constants.PREPARATION_DURATION_SECONDS * 1000L;
    }

    public Long getUpgradeTimeoutForVcenterSwitchover(String upgradeId) {
        UpgradeSchedule upgradeSchedule =
                upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgradeId);
        if (upgradeSchedule == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_SCHEDULE_NOT_FOUND, upgradeId);
        }
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        boolean isOptimisedSequence
                = upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(upgrade.getDomainId());
        // Only a non-optimized sequence with a SCHEDULED switchover gets a nonzero value; every
        // other combination returns 0.
        if (!isOptimisedSequence
                && "SCHEDULED".equals(upgradeSchedule.getSwitchoverType())) {
            Long startSwitchoverTime = upgradeSchedule.getStartSwitchoverTime();
            // A future start time gives an epoch-millisecond deadline: the start plus the
            // switchover duration plus the post-upgrade maximum. A missing or past start time
            // gives only the sum of the two durations, which is a relative value.
            if (startSwitchoverTime != null && System.currentTimeMillis() < startSwitchoverTime) {
                return startSwitchoverTime + Constants.SWITCHOVER_DURATION_SECONDS * 1000L + vcenterRDUPostUpgradeMaxDuration;
            } else{
                return Constants.SWITCHOVER_DURATION_SECONDS * 1000L + vcenterRDUPostUpgradeMaxDuration;
            }
        } else {
            return 0L;
        }
    }

    /**
     * The switchover start is read here and again inside getRduRecommendation. The estimates
     * checked below are in seconds and are multiplied by 1000.
     */
    public Long getReducedDowntimeUpgradeTimeout(String upgradeId) {
        Long startSwitchoverTime = upgradeScheduleClient.getSwitchoverStartTimeByUpgradeId(upgradeId);
        RecommendationResult recommendationResult = getRduRecommendation(upgradeId);
        if (recommendationResult == null || recommendationResult.getTimeEstimates() == null
                || recommendationResult.getTimeEstimates().getTotalUpgradeDuration() == null
                || recommendationResult.getTimeEstimates().getSwitchoverDuration() == null) {
            logger.error("The recommendation result from RDU is : {}", recommendationResult);
            throw new LcmException(LcmErrorCode.VC_RDU_GET_UPGRADE_TIME_ESTIMATES_FAILED);
        }
        logger.debug("The vCenter RDU pre-upgrade timeout is : {} and post-upgrade timeout is : {}",
                vcenterRDUPreUpgradeMaxDuration, vcenterRDUPostUpgradeMaxDuration);
        Long overallUpgradeTimeout;
        // calculate timeout
        if (startSwitchoverTime == null) {
            // With no switchover time the whole upgrade is counted from now. For example, with
            // default durations and a 3600 s estimate: now + 1800000 + 3600000 + 1200000 = now +
            // 6600000 ms.
            overallUpgradeTimeout = System.currentTimeMillis() + vcenterRDUPreUpgradeMaxDuration
                    + recommendationResult.getTimeEstimates().getTotalUpgradeDuration() * 1000L
                    + vcenterRDUPostUpgradeMaxDuration;
            logger.debug("Start switchover time is not provided, hence setting the upgrade timeout value to {} ms",
                    overallUpgradeTimeout);
        } else {
            // With a switchover time only the switchover window is counted. For example, a 600 s
            // estimate gives start + 600000 + 1200000 = start + 1800000 ms.
            overallUpgradeTimeout = startSwitchoverTime
                    + recommendationResult.getTimeEstimates().getSwitchoverDuration() * 1000L
                    + vcenterRDUPostUpgradeMaxDuration;
            logger.debug("Start switchover time is provided, hence setting the upgrade timeout value to {} ms",
                    overallUpgradeTimeout);
        }
        return overallUpgradeTimeout;
    }
}
