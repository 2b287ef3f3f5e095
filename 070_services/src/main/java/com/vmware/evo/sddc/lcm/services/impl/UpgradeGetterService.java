package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.Scope;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor
public class UpgradeGetterService {

    private UpgradeClient upgradeClient;

    /**
     * Construct user visible primary upgrade object from a give upgrade id.
     * @param upgradeId upgrade id.
     * @return upgrade object.
     */
    public Upgrade getUpgrade(String upgradeId) {
        Upgrade rUpgrade;

        try {
            rUpgrade = getNormalizedParentUpgrade(upgradeId);
        } catch (Exception e) {
            // LcmException passes through unchanged so its specific error code is kept; any other
            // exception is wrapped as UPGRADE_GET_FAILED with the upgrade id.
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("UpgradeId", upgradeId),
                    "Failed to get upgrade; UpgradeId=" + upgradeId, e);
        }

        // A lookup that finds nothing returns null rather than throwing, so this maps it to
        // UPGRADE_NOT_FOUND.
        if (rUpgrade == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_NOT_FOUND.withArgs(upgradeId));
        }

        return rUpgrade;
    }

    /**
     * Retrieve all pending upgrades of a particular type
     * @param type contains the type of upgrade target
     * @return a collection of pending upgrades of given type
     */
    public Collection<Upgrade> getPendingUpgrades(BundleType type) {
        try {
            Collection<Upgrade> upgrades = Lists.newArrayList();
            // Copied into a new list so the caller gets a mutable collection independent of what
            // the client returned.
            upgrades.addAll(upgradeClient.getPendingUpgrades(type));
            log.trace("Pending upgrades: {}, {}", upgrades.size(), upgrades.stream()
                    .map(u -> String.format("UpgradeId: %s, Bundle: %s %s", u.getUpgradeId(), u.getBundleId(),
                            u.getBundleType().name()))
                    .collect(Collectors.toList()));
            return upgrades;
        } catch (Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED.withArgs("type", type),
                    "Failed to get pending upgrades of type " + type, e);
        }
    }

    /**
     * Construct user visible upgrade object from a give parent upgrade id.
     * @param upgradeId parent upgrade id.
     * @return upgrade object.
     * @throws LcmException Lcm Exception
     */
    public Upgrade getNormalizedParentUpgrade(String upgradeId) throws LcmException {
        return getNormalizedParentUpgradeFromUpgradeMap(upgradeId, null);
    }

    /**
     * Construct user visible upgrade object from a give parent upgrade id, but lookup 'upgradeMap'
     * for the child upgrade objects, but call upgradeClient.getUpgrade if the required
     * upgrade object is not available in the map.
     * @param upgradeId parent upgrade id.
     * @param upgradeMap upgrade ids to upgrade objects.
     * @return upgrade object.
     * @throws LcmException Lcm Exception
     */
    public Upgrade getNormalizedParentUpgradeFromUpgradeMap(String upgradeId, Map<String, Upgrade> upgradeMap)
            throws LcmException {
        log.trace("Getting normalized parent upgrade for upgrade id: {}", upgradeId);
        List<String> childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);

        // No children means a single, non-parallel upgrade, returned exactly as stored without
        // normalization.
        if (CollectionUtils.isEmpty(childUpgradeIds)) {
            // This is a single upgrade not a parallel upgrade
            log.trace("Upgrade {} does not have any child upgrades, so the upgrade is not a parallel upgrade",
                    upgradeId);
            return upgradeClient.getUpgrade(upgradeId);
        }

        // pick up any upgrade for extracting bundle information
        Upgrade childUpgrade = null;
        // Builds one parent view from all children: element lists and cluster specs are
        // concatenated, vCenter ids are unioned, and times span all children.
        List<Upgrade> childUpgrades = new ArrayList<>();
        List<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = new ArrayList<>();
        List<UpgradeElement> upgradeElements = new ArrayList<>();
        Long earliestStartTime = null;
        Long latestEndTime = 0L;
        Set<String> vcenterIds = new HashSet<>();

        for (String id : childUpgradeIds) {
            // search for the child upgrade in the map (if 'upgradeMap' was passed)
            childUpgrade = null;
            // A supplied map saves a client call per child; an id absent from the map is still
            // fetched from the client.
            if (null != upgradeMap) {
                childUpgrade = upgradeMap.get(id);
            }

            if (null == childUpgrade) {
                childUpgrade = upgradeClient.getUpgrade(id);
            }

            // add child upgrade to list of child upgrades
            childUpgrades.add(childUpgrade);

            // add upgradeElements to the list of upgradeElements
            upgradeElements.addAll(childUpgrade.getUpgradeElements());

            // add vcenter ids
            vcenterIds.addAll(childUpgrade.getVcenterIds());

            // get the earliest start time
            if (childUpgrade.getStartTime() != null) {
                // Seeds the minimum with the first non-null start time; children without a start
                // time are ignored. Example: starts 200, null, 150 give 150.
                if (earliestStartTime == null) {
                    earliestStartTime = childUpgrade.getStartTime();
                }
                earliestStartTime = (childUpgrade.getStartTime() < earliestStartTime
                        ? childUpgrade.getStartTime() : earliestStartTime);
            }

            // get the latest end time
            if (latestEndTime != null) {
                // Once any child has no end time the parent end time stays null for the rest of
                // the loop, marking the parent as still active. Example: ends 300, null, 500 give
                // null.
                if (childUpgrade.getEndTime() != null) {
                    latestEndTime = (childUpgrade.getEndTime() > latestEndTime
                            ? childUpgrade.getEndTime() : latestEndTime);
                } else {
                    latestEndTime = null; // null implies, one of the upgrades is still active
                }
            }

            if (CollectionUtils.isNotEmpty(childUpgrade.getEsxClusterUpgradeSpecs())) {
                esxClusterUpgradeSpecs.addAll(childUpgrade.getEsxClusterUpgradeSpecs());
            }
        }

        // The scope is read for the parent id, not a child; a scope other than CLUSTER, DOMAIN or
        // DEPLOYMENT throws.
        TargetType targetType = getTargetTypeForScope(upgradeClient.getScope(upgradeId));
        UpgradeStatus parentUpgradeStatus = getParentUpgradeStatus(childUpgrades);
        log.trace("Normalized Parent upgrade status {} for parent id: {}", parentUpgradeStatus, upgradeId);

        log.trace("Building normalized user visible upgrade for upgrade id: {}", upgradeId);
        // Bundle, domain, schedule, SLA and version fields are copied from the last child in the
        // loop, assuming all children share them.
        Upgrade normalizedUpgrade = Upgrade.builder()
                                            .upgradeId(upgradeId)
                                            .bundleId(childUpgrade.getBundleId())
                                            .bundleType(childUpgrade.getBundleType())
                                            .parallelUpgrade(childUpgrade.getParallelUpgrade())
                                            .parentId(upgradeId)
                                            .domainId(childUpgrade.getDomainId())
                                            .scheduledTime(childUpgrade.getScheduledTime())
                                            .startTime(earliestStartTime)
                                            .endTime(latestEndTime)
                                            .vcenterIds(vcenterIds)
                                            .slaType(childUpgrade.getSlaType())
                                            .vrmIds(childUpgrade.getVrmIds())
                                            .expectedEndTime(childUpgrade.getExpectedEndTime())
                                            .upgradeElements(upgradeElements)
                                            .esxClusterUpgradeSpecs(esxClusterUpgradeSpecs)
                                            .upgradeStatus(parentUpgradeStatus)
                                            .targetType(targetType)
                                            .domainCurrentVersion(childUpgrade.getDomainCurrentVersion())
                                            .domainTargetVersion(childUpgrade.getDomainTargetVersion())
                                            .domainTargetVersionSelectionTime(
                                                    childUpgrade.getDomainTargetVersionSelectionTime())
                                            .build();
        log.trace("Built normalized user visible upgrade for upgrade id: {}", upgradeId);
        log.trace("Normalized Parent Upgrade content {}", normalizedUpgrade);

        return normalizedUpgrade;
    }

    private TargetType getTargetTypeForScope(Scope upgradeScope) {
        TargetType targetType;
        switch (upgradeScope) {
            case CLUSTER:
                targetType = TargetType.CLUSTER;
                break;
            case DOMAIN:
            case DEPLOYMENT:
                targetType = TargetType.DOMAIN;
                break;
            default:
                throw new RuntimeException("invalid upgrade scope type for upgrade.");
        }
        return targetType;
    }

    private UpgradeStatus getParentUpgradeStatus(List<Upgrade> childUpgrades) throws LcmException {
        log.trace("Getting normalized upgrade status for parallel upgrades {}",
                CollectionUtils.size(childUpgrades));
        // The first child's parent id serves as the parent id for errors; a missing parent id
        // means the children do not form a parallel upgrade.
        String parentUpgradeId = childUpgrades.iterator().hasNext() ?
                childUpgrades.iterator().next().getParentId() : null;

        if (parentUpgradeId == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_IS_NOT_PARALLEL_UPGRADE);
        }

        // Only the distinct statuses matter, so duplicates across children collapse; the checks
        // below are ordered and the first match wins.
        Set<UpgradeStatus> childUpgradeStatuses = new HashSet<>();
        for (Upgrade upgrade : childUpgrades) {
            UpgradeStatus childUpgradeStatus = upgrade.getUpgradeStatus();
            log.trace("Upgrade status {} for child upgrade: {}", childUpgradeStatus, upgrade.getUpgradeId());
            childUpgradeStatuses.add(childUpgradeStatus);
        }

        // Follow the set of rules(specified below) while determining the parent status based on the child status
        if (childUpgradeStatuses.size() == 1) {
            // set of 'size 1' should return (list of childUpgrades have same status)
            return childUpgradeStatuses.iterator().next();
        } else if (childUpgradeStatuses.contains(UpgradeStatus.CANCELLING)) {
            // set with 'cancelling' should return 'cancelling'
            return UpgradeStatus.CANCELLING;
        } else if (!childUpgradeStatuses.stream().allMatch(upgradeStatus -> upgradeStatus.isFinalState(upgradeStatus))
                && childUpgradeStatuses.contains(UpgradeStatus.CANCELLED)) {
            // set with 'not all child upgrades are in a final status and one of them is cancelled' should return 'cancelling'
            return UpgradeStatus.CANCELLING;
        } else if (childUpgradeStatuses.contains(UpgradeStatus.INPROGRESS)) {
            // set with 'inprogress' should return 'inprogress'
            return UpgradeStatus.INPROGRESS;
        } else if (childUpgradeStatuses.size() == 2
                    && childUpgradeStatuses.contains(UpgradeStatus.COMPLETED_WITH_SUCCESS)
                    && childUpgradeStatuses.contains(UpgradeStatus.NOT_NEEDED)) {
                // set with a combination of 'successful' and 'not required' should return 'successful'
                return UpgradeStatus.COMPLETED_WITH_SUCCESS;
        } else if (childUpgradeStatuses.contains(UpgradeStatus.SCHEDULED)) {
            // set with 'scheduled' should return 'inprogress'
            return UpgradeStatus.INPROGRESS;
        } else if (childUpgradeStatuses.stream().allMatch(upgradeStatus -> upgradeStatus.isFinalState(upgradeStatus))) {
            // set with a combination of a few final status should return the following precedence in order:
            // return CANCELLED
            if (childUpgradeStatuses.contains(UpgradeStatus.CANCELLED)) {
                // Among all-final sets, CANCELLED outranks COMPLETED_WITH_FAILURE, then
                // COMPLETED_WITH_INVALID_DATA, then TIMEDOUT; a final set matching none of these
                // reaches the throw below.
                return UpgradeStatus.CANCELLED;
            } else if (childUpgradeStatuses.contains(UpgradeStatus.COMPLETED_WITH_FAILURE)) {
                // return COMPLETED_WITH_FAILURE
                return UpgradeStatus.COMPLETED_WITH_FAILURE;
            } else if (childUpgradeStatuses.contains(UpgradeStatus.COMPLETED_WITH_INVALID_DATA)) {
                // return COMPLETED_WITH_INVALID_DATA
                return UpgradeStatus.COMPLETED_WITH_INVALID_DATA;
            } else if (childUpgradeStatuses.contains(UpgradeStatus.TIMEDOUT)) {
                // return TIMEDOUT
                return UpgradeStatus.TIMEDOUT;
            }
        }

        // unexpected set of patterns(parent status cannot be determined, so throw exception)
        throw new LcmException(LcmErrorCode.UPGRADE_INVALID_STATE.withArgs(parentUpgradeId));
    }

}
