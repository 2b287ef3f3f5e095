/*
 * Serves the upgrade activity log for an upgrade, with optional time bounds. Every query first
 * asks the upgrade client for child upgrade ids and whether the upgrade itself exists, and fails
 * with a not-found error only when both come back empty. If children exist, their activities are
 * gathered into one list and the parent id is not queried. Otherwise the activity client's result
 * for the id itself is returned. The Instant-based overload picks one of the four queries by which
 * bounds are present, converting them to epoch milliseconds.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeActivityService;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeActivityServiceImpl")
@Scope("singleton")
public class UpgradeActivityServiceImpl extends UpgradeActivityService {

    /**
     * Both clients are set once by the constructor and never reassigned, so this singleton bean
     * shares them across all calls.
     */
    private final UpgradeActivityClient upgradeActivityClient;
    private final UpgradeClient upgradeClient;

    @Autowired
    public UpgradeActivityServiceImpl(final UpgradeActivityClient upgradeActivityClient, final UpgradeClient upgradeClient) {
        this.upgradeActivityClient = upgradeActivityClient;
        this.upgradeClient = upgradeClient;
    }

    @Override
    public Collection<UpgradeActivity> getUpgradeActivities(final String upgradeId) {
        // Child ids are read before the existence check because an id with children counts as
        // found even when getUpgrade returns null for it.
        final var childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);
        // Not-found is raised only when both the upgrade record and the child list are absent.
        // This throw sits before the try block, so it is never wrapped as a get failure.
        if (upgradeClient.getUpgrade(upgradeId) == null
                && CollectionUtils.isEmpty(childUpgradeIds)) {
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_NOT_FOUND.withArgs(upgradeId),
                    "Upgrade activity not found; UpgradeId=" + upgradeId);
        }
        Collection<UpgradeActivity> rUpgradeActivities = new ArrayList<>();

        try {
            // For a parent, each child's activities are appended in child-id order. The parent id
            // itself is not queried, so activity stored only under it is left out.
            if (CollectionUtils.isNotEmpty(childUpgradeIds)) {
                for (String childUpgradeId : childUpgradeIds) {
                    rUpgradeActivities.addAll(upgradeActivityClient
                            .retrieveActivities(childUpgradeId));
                }
            } else {
                // With no children, the client's collection replaces the empty list and is
                // returned as is.
                rUpgradeActivities = upgradeActivityClient.retrieveActivities(upgradeId);
            }

            return rUpgradeActivities;
        } catch (Exception e) {
            // An LcmException from the activity client passes through with its own error code. Any
            // other exception is wrapped as UPGRADE_ACTIVITY_GET_FAILED with the cause attached.
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_GET_FAILED.withArgs(upgradeId),
                    "Failed to get upgrade activities; UpgradeId=" + upgradeId,
                    e);
        }
    }

    @Override
    public Collection<UpgradeActivity> getUpgradeActivitiesBefore(final String upgradeId, final Long beforeTime) {
        // Same existence rule and child aggregation as getUpgradeActivities. beforeTime goes to
        // the client unchanged for each child, so whether the bound is inclusive is decided by
        // retrieveActivitiesBefore.
        final var childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);
        if (upgradeClient.getUpgrade(upgradeId) == null
                && CollectionUtils.isEmpty(childUpgradeIds)) {
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_NOT_FOUND.withArgs(upgradeId),
                    "Upgrade activity not found; UpgradeId=" + upgradeId);
        }
        Collection<UpgradeActivity> rUpgradeActivitiesBefore = new ArrayList<>();
        try {
            if (CollectionUtils.isNotEmpty(childUpgradeIds)) {
                for (String childUpgradeId : childUpgradeIds) {
                    rUpgradeActivitiesBefore.addAll(upgradeActivityClient.
                            retrieveActivitiesBefore(childUpgradeId, beforeTime));
                }
            } else {
                rUpgradeActivitiesBefore =
                        upgradeActivityClient.retrieveActivitiesBefore(upgradeId, beforeTime);
            }
            return rUpgradeActivitiesBefore;
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_GET_FAILED.withArgs(upgradeId),
                    "Failed to get upgrade activities before; UpgradeId=" + upgradeId + ", beforeTime =" + beforeTime,
                    e);
        }
    }

    @Override
    public Collection<UpgradeActivity> getUpgradeActivitiesAfter(final String upgradeId, final Long afterTime) {
        // Mirrors getUpgradeActivitiesBefore, with afterTime as the lower bound, applied per child
        // or to the upgrade itself.
        final var childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);
        if (upgradeClient.getUpgrade(upgradeId) == null
                && CollectionUtils.isEmpty(childUpgradeIds)) {
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_NOT_FOUND.withArgs(upgradeId),
                    "Upgrade activity not found; UpgradeId=" + upgradeId);
        }
        Collection<UpgradeActivity> rUpgradeActivitiesAfter = new ArrayList<>();
        try {
            if (CollectionUtils.isNotEmpty(childUpgradeIds)) {
                for (String childUpgradeId : childUpgradeIds) {
                    rUpgradeActivitiesAfter.addAll(upgradeActivityClient.
                            retrieveActivitiesAfter(childUpgradeId, afterTime));
                }
            } else {
                rUpgradeActivitiesAfter =
                        upgradeActivityClient.retrieveActivitiesAfter(upgradeId, afterTime);
            }
            return rUpgradeActivitiesAfter;
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_GET_FAILED.withArgs(upgradeId),
                    "Failed to get upgrade activities after; UpgradeId=" + upgradeId + ", afterTime =" + afterTime,
                    e);
        }
    }

    @Override
    public Collection<UpgradeActivity> getUpgradeActivitiesWithin(final String upgradeId, final Long startTime,
                                           final Long endTime) {
        // Both bounds go to the client together for each child, as given. Their order is not
        // checked here.
        final var childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);
        if (upgradeClient.getUpgrade(upgradeId) == null
                && CollectionUtils.isEmpty(childUpgradeIds)) {
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_NOT_FOUND.withArgs(upgradeId),
                    "Upgrade activity not found; UpgradeId=" + upgradeId);
        }
        Collection<UpgradeActivity> rUpgradeActivitiesWithin = new ArrayList<>();
        try {
            if (CollectionUtils.isNotEmpty(childUpgradeIds)) {
                for (String childUpgradeId : childUpgradeIds) {
                    rUpgradeActivitiesWithin.addAll(upgradeActivityClient.
                            retrieveActivitiesWithin(childUpgradeId, startTime, endTime));
                }
            } else {
                rUpgradeActivitiesWithin =
                        upgradeActivityClient.retrieveActivitiesWithin(upgradeId, startTime, endTime);
            }
            return rUpgradeActivitiesWithin;
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(
                    LcmErrorCode.UPGRADE_ACTIVITY_GET_FAILED.withArgs(upgradeId),
                    "Failed to get upgrade activities within; UpgradeId=" + upgradeId +
                        ", startTime =" + startTime + ", endTime =" + endTime,
                    e);
        }
    }

    @Override
    public Collection<UpgradeActivity> getUpgradeActivities(final String upgradeId, final Instant startTime,
                                           final Instant endTime) {
        // Dispatch by which bounds are set. None gives the full log, only start gives activities
        // after it, only end gives activities before it, and both give the range.
        if (startTime == null && endTime == null) {
            return getUpgradeActivities(upgradeId);
        } else if ((startTime != null) && (endTime == null)) {
            // Instants become epoch milliseconds; for example, an Instant one second after the
            // epoch is passed as 1000.
            return getUpgradeActivitiesAfter(upgradeId, startTime.toEpochMilli());
        } else if ((startTime == null) && (endTime != null)) {
            return getUpgradeActivitiesBefore(upgradeId, endTime.toEpochMilli());
        }
        // Reached only when both bounds are non-null, so neither toEpochMilli call can meet null.
        return getUpgradeActivitiesWithin(upgradeId, startTime.toEpochMilli(), endTime.toEpochMilli());
    }
}
