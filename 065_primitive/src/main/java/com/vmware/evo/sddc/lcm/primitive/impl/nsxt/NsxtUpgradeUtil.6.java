package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.KeyValuePair;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * NSX-T upgrade helpers that pause upgrades, build upgrade errors and
 * notifications, handle timeouts, and map upgrade unit groups and statuses.
 */
@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    /**
     * Paused state Upgrade status checking interval
     */
    @Value("${lcm.nsxt.pause.upgrade.status.sleep:30000}") // 30seconds
    private int sleepTimeInMillisForPollingUpgradeStatusWhenPaused;

    @Autowired
    private UpgradeClient upgradeClient;

    /**
     * Pauses NSX upgrade
     *
     * @param nsxtManagerConnection
     * @return
     */
    public NsxtUpgradeStatus pauseUpgrade(
        NsxtManagerConnection nsxtManagerConnection) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                nsxtManagerConnection.getUpgradeCoordinatorOperations();
            logger.debug("Performing pause NSX upgrade");
            // A failure here is logged and turned into a status instead of being thrown, so
            // callers must check the returned value.
            upgradeCoordinatorOperations.pauseUpgrade();
        } catch (Exception ex) {
            logger.error("Failed to pause upgrade on NSX with exception", ex);
            nsxtUpgradeStatus =
                NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE;
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Filter upgrade elements by UpgradeStatus
     *
     * @param upgradeElements
     * @param upgradeStatus
     * @return
     */
    public Collection<UpgradeElement> getUpgradeElementsByStatus(
        Collection<UpgradeElement> upgradeElements,
        com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus upgradeStatus) {
        Collection<UpgradeElement> upgradeElementsByStatus =
            new ArrayList<UpgradeElement>();
        for (UpgradeElement upgradeElement : upgradeElements) {
            // Parallel-cluster elements are always left out, even when their status matches.
            if (upgradeStatus.equals(upgradeElement.getUpgradeStatus())
                && !BundleSoftwareType.NSX_T_PARALLEL_CLUSTER
                    .equals(upgradeElement.getResourceType())) {
                upgradeElementsByStatus.add(upgradeElement);
            }
        }
        return upgradeElementsByStatus;
    }

    /**
     * Marks upgrade elements that are sent for upgrade, but unsuccessful in
     * upgrade to completed with failure after the upgrade is paused
     *
     * @param nsxtUpgradeStage
     * @param upgradeElements
     */
    public void markInProgressUpgradeElementsAsTimedOut(
        NsxtUpgradeStage nsxtUpgradeStage,
        Collection<UpgradeElement> upgradeElements) {
        for (UpgradeElement upgradeElement : upgradeElements) {
            // A failure on one element is logged and skipped, so the remaining elements are still
            // marked.
            try {
                UpgradeError upgradeError =
                    getTimedOutUpgradeError(nsxtUpgradeStage);

                upgradeClient.updateUpgradeElementStatus(
                    upgradeElement.getUpgradeId(),
                    upgradeElement.getBundleElementOrder(),
                    upgradeElement.getResourceType().toString(),
                    upgradeElement.getResourceId(), null,
                    com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);

            } catch (Exception ex) {
                logger.error(
                    "Could not update the upgrade element for timeout scenario "
                        + "resourceType: {} resourceId: {} status: {}",
                    upgradeElement.getResourceType(),
                    upgradeElement.getResourceId(),
                    com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE.toString(), ex);
            }
        }
    }

    /**
     * Build the upgrade error object and return
     *
     * @param stage
     * @param stageErrorCode
     * @param errorDescription
     * @param remediation
     * @param errorType
     * @return
     */
    public UpgradeError buildUpgradeError(NsxtUpgradeStage stage,
        NsxtUpgradeStatus stageErrorCode, String errorDescription,
        String remediation, UpgradeErrorType errorType) {
        // The remediation parameters are copied into a map keyed by enum name, so they can serve
        // both as message placeholders and as metadata attributes.
        Map<String, String> remediationAttributes = new HashMap<>();
        Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
        for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
            remediationAttributes.put(entry.getKey().name(), entry.getValue());
        }
        // Derive the remediation message from the stage error code when none is given
        if (StringUtils.isEmpty(remediation) && stageErrorCode != null) {
            StringBuilder metadataSb = new StringBuilder();
            metadataSb.append(LcmLocalizationTools.getMessage(stageErrorCode.getErrorCode(),
                remediationAttributes));
            metadataSb.append(" ");
            metadataSb.append(LcmLocalizationTools.getMessage(getRemediateMessageKey(stageErrorCode.getErrorCode()), remediationAttributes));
            remediation = metadataSb.toString();
            logger.debug("Fetch Error remediation message for {} : {}", stageErrorCode.getErrorCode(), remediation);
        }
        logger.debug(
            "Setting Upgrade Error for stage {}, error description {}, remediation {}",
            stage.toString(), errorDescription, remediation);
        // The stage must not be null here, because toString is called on it, whereas
        // getTimedOutUpgradeError tolerates a null stage when building its error.
        return UpgradeError.builder()
            .stage(stage.toString())
            .errorCode(
                stageErrorCode != null ? stageErrorCode.getErrorCode() : null)
            .errorType(errorType)
            .errorDescription(errorDescription)
            .metadata(remediation)
            .metadataCodes(stageErrorCode != null && StringUtils.isEmpty(remediation)
                ? Arrays.asList(stageErrorCode.getErrorCode(),
                getRemediateMessageKey(stageErrorCode.getErrorCode()))
                : null)
            .metadataAttributes(remediationAttributes)
            .build();
    }

    /**
     * Marks the previous failed upgrade element or currently failed/cancelled upgrade as failed or
     * user cancelled
     *
     * @param upgradeStage
     * @param upgradeStepStatus
     * @param upgradeId
     * @param componentUpgradeGroupIds
     * @param groupIdstoResourceIdMap
     * @param remediation
     */
    public void markCurrentUpgradeBatchAsFailedOrCancelled(
        NsxtUpgradeStage upgradeStage, NsxtUpgradeStatus upgradeStepStatus,
        String upgradeId, List<String> componentUpgradeGroupIds,
        Map<String, String> groupIdstoResourceIdMap, String remediation) {
        // One error object is shared by every group in the batch; upgradeStepStatus must not be
        // null, because its name is read here.
        UpgradeError upgradeError = buildUpgradeError(upgradeStage,
            upgradeStepStatus,
            LcmLocalizationTools.getMessage(upgradeStepStatus.name()),
            remediation, UpgradeErrorType.RECOVERABLE);
        componentUpgradeGroupIds.stream().forEach(groupId -> {
            // Group ids missing from the map give a null resource id, which is still passed on to
            // the status update.
            String resourceId = groupIdstoResourceIdMap.get(groupId);

            com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus upgradeStatus =
                upgradeStepStatus == NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED
                ? com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.CANCELLED
                : com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE;
            logger.debug("Setting Upgrade Status as {} for the resource {}", upgradeStatus.name(),
                resourceId);
            updateNsxtUpgradeElementStatus(resourceId, upgradeId, upgradeStatus,
                upgradeError);
        });
    }

    /**
     * Set the status in upgrade notification for each of the elements in currently running upgrade
     * batch
     *
     * @param upgradeStage
     * @param upgradeStatus
     * @param componentUpgradeGroupIds
     * @param groupIdstoPrimitiveSpec
     */
    public void setUpgradeNotificationForCurrentUpgradeBatch(
        NsxtUpgradeStage upgradeStage, NsxtUpgradeStatus upgradeStatus,
        List<String> componentUpgradeGroupIds,
        Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        componentUpgradeGroupIds.stream().forEach(groupId -> {
            logger.debug("Setting upgrade notification for group Id {}",
                groupId);
            // A group missing from the map passes a null spec to the notification setter.
            setUpgradeNotification(groupIdstoPrimitiveSpec.get(groupId),
                upgradeStage, upgradeStatus);
        });
    }

    public void setUpgradeNotificationForCurrentUpgradeBatch(
        NsxtUpgradeStage upgradeStage, NsxtUpgradeStatus upgradeStatus,
        NsxtError nsxtError, List<String> componentUpgradeGroupIds,
        Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        componentUpgradeGroupIds.stream().forEach(groupId -> {
            // nsxtError must not be null, because its message is read for logging before any
            // notification is set.
            logger.debug(
                "Setting upgrade notification for group Id {} with nsxtError {}",
                groupId, nsxtError.getErrorMessage());
            setUpgradeNotificationFromNsxtError(
                groupIdstoPrimitiveSpec.get(groupId), upgradeStage, nsxtError,
                upgradeStatus);
        });
    }

    /**
     * Pause the upgrade on timeout and mark the upgrade for unsuccessful upgrade elements
     *
     * @param nsxtUpgradeStage
     * @param nsxtManagerConnection
     * @param nsxtComponentUpgradeTimeout
     * @param inProgressUpgradeElements
     * @param componentUpgradeGroupIds
     * @param groupIdstoPrimitiveSpec
     * @return
     */
    public NsxtUpgradeStatus handleTimeOutForUpgradeElements(
        NsxtUpgradeStage nsxtUpgradeStage,
        NsxtManagerConnection nsxtManagerConnection, Long nsxtComponentUpgradeTimeout,
        Collection<UpgradeElement> inProgressUpgradeElements,
        List<String> componentUpgradeGroupIds,
        Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        try {
            // Any failure inside pauseUpgrade is caught there and only changes its return value,
            // which is ignored here, so polling always goes on afterwards.
            pauseUpgrade(nsxtManagerConnection);
            UpgradeOperations upgradeOperations = null;
            do {
                // The timeout is an absolute epoch-millisecond deadline, not a duration; once it
                // has passed, the loop gives up polling and the method still reports a plain
                // timeout.
                if (System.currentTimeMillis() >= nsxtComponentUpgradeTimeout) {
                    // timed out before the upgrade reached the paused state
                    break;
                }
                // Sleeps before each poll so that the pause request has time to take effect; the
                // total wait can overrun the deadline by up to one sleep interval.
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusWhenPaused);
                upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
                UpgradeSummary nsxtUpgradeSummary =
                    upgradeOperations.getUpgradeSummary();
                // Elements are marked as timed out only after NSX confirms the pause, so no
                // element is failed while its upgrade might still be running.
                if ("PAUSED".equals(nsxtUpgradeSummary.getUpgradeStatus())) {
                    markInProgressUpgradeElementsAsTimedOut(nsxtUpgradeStage,
                        inProgressUpgradeElements);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT;
                }
            } while (true);
        } catch (Exception ex) {
            logger.error(
                "NSX upgrade timedout and failed to pause upgrade with exception",
                ex);
            // Any error from the pause or poll steps, including an interrupted sleep, is reported
            // against every group in the current batch.
            setUpgradeNotificationForCurrentUpgradeBatch(
                nsxtUpgradeStage, NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE,
                retreiveNsxtErrorFromNsxtExceptions(ex), componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT;
    }

    public UpgradeError getTimedOutUpgradeError(
        NsxtUpgradeStage nsxtUpgradeStage) {
        List<Notification> notifications = new ArrayList<>();
        // The notification message and remedy keys are derived from the timeout error code; the
        // remedy key adds the suffix ".remedy".
        Notification notification = Notification.builder()
            .severity(Notification.Severity.ERROR)
            .stage(nsxtUpgradeStage.toString())
            .originator(LcmOriginator.VCF_LCM.toString())
            .message(LocalizableMessage.builder()
                .id(NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT.getErrorCode())
                .defaultMessage("The Upgrade Element got timed out").build())
            .remediationActions(Collections.singletonList(
                LocalizableMessage.builder()
                    .id(NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT.getErrorCode()
                        + ".remedy")
                    .defaultMessage(
                        "Please wait for the upgrade to complete before scheduling the next one")
                    .build()))
            .build();
        notifications.add(notification);
        return UpgradeError.builder()
            .stage(nsxtUpgradeStage != null ? nsxtUpgradeStage.toString() : null)
            .metadata(
                "Please wait for the upgrade to complete before scheduling the next one")
            .errorDescription("The Upgrade Element got timed out")
            .errorType(UpgradeErrorType.RECOVERABLE)
            .notifications(notifications)
            .build();
    }

    /**
     * Checks for failed upgrade elements
     *
     * @param upgradeElements
     * @return
     */
    public boolean failedUpgradeElementPresent(
        Collection<UpgradeElement> upgradeElements) {
        // Null or empty input counts as having no failures.
        if (CollectionUtils.isNotEmpty(upgradeElements)) {
            return upgradeElements.stream().anyMatch(
                element -> com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.isFailure(element.getUpgradeStatus()));
        } else {
            return false;
        }
    }

    /**
     * Get ResourceId to host UpgradeUnitGroupStatus Map
     *
     * @param nsxtClusterConnection
     * @param nsxtClusterResourceId
     * @return
     */
    public HashMap<String, UpgradeUnitGroupStatus> getResourceIdToUpgradeUnitGroupStatusMapForHost(
        NsxtManagerConnection nsxtClusterConnection,
        String nsxtClusterResourceId) {
        Collection<UpgradeUnitGroup> upgradeUnitGroups =
            getUpgradeUnitGroups(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
        HashMap<String, UpgradeUnitGroupStatus> groupIdToUpgradeUnitGroupStatusMap =
            getGroupIdToUpgradeUnitGroupStatusMap(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
        logger.debug("groupIdToUpgradeUnitGroupStatusMap for {} : {}", UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
            GsonUtil.toJson(groupIdToUpgradeUnitGroupStatusMap));
        HashMap<String, UpgradeUnitGroupStatus> resourceIdToUpgradeUnitGroupMap =
            new HashMap<>();
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            String clusterId = null;
            String vcenterName = null;
            // Only the first upgrade unit of each group is read, on the rule that every unit in a
            // group shares the same vCenter and cluster; empty groups add no entry.
            UpgradeUnit upgradeUnit = upgradeUnitGroup.getUpgradeUnits()
                .stream()
                .findFirst()
                .orElse(null);
            if (upgradeUnit != null) {
                for (KeyValuePair keyValuePair : upgradeUnit.getMetadata()) {
                    switch (keyValuePair.getKey()) {
                        case "COMPUTE_MANAGER_SERVER":
                            vcenterName = keyValuePair.getValue();
                            logger
                                .debug("Upgrade unit {} is associated with vcenter {}",
                                    upgradeUnitGroup.getId(), vcenterName);
                            break;

                        // The key is matched exactly as spelled here, so it must equal the
                        // metadata key sent by NSX character for character.
                        case "PARENT_COMPLUTE_COLLECTION":
                            // The value must contain a colon; only the part after the first colon
                            // is kept, so "domain:c1:x" yields "c1", and a value without a colon
                            // throws ArrayIndexOutOfBoundsException.
                            clusterId = keyValuePair.getValue().split(":")[1];
                            logger
                                .debug("Upgrade unit {} is associated with cluster id {}",
                                    upgradeUnitGroup.getId(), clusterId);
                            break;

                        default:
                            break;
                    }
                    // Stops scanning metadata once both values are known; if either key is absent
                    // the loop runs to the end and that part stays null.
                    if (vcenterName != null && clusterId != null) {
                        break;
                    }
                }
                // Host resource ids take the form clusterResourceId:vcenterName:clusterId, for
                // example "nsx1:vc1:c1"; a key that was never found appears as the text "null" in
                // the id.
                String nsxtHostClusterResourceId =
                    nsxtClusterResourceId + ":"
                        + vcenterName + ":"
                        + clusterId;
                logger.debug("nsxtHostClusterResourceId -> status : {}  -> {}", nsxtHostClusterResourceId,
                    groupIdToUpgradeUnitGroupStatusMap
                        .get(upgradeUnit.getGroup().getId()));
                // Two groups that resolve to the same resource id overwrite each other, so the
                // last one wins; the value is null when NSX returned no status for that group.
                resourceIdToUpgradeUnitGroupMap.put(nsxtHostClusterResourceId,
                    groupIdToUpgradeUnitGroupStatusMap
                        .get(upgradeUnit.getGroup().getId()));
            }
        }
        return resourceIdToUpgradeUnitGroupMap;
    }

    /**
     * Get ResourceId to Edge UpgradeUnitGroupStatus Map
     *
     * @param nsxtClusterConnection
     * @param nsxtClusterResourceId
     * @return
     */
    public HashMap<String, UpgradeUnitGroupStatus> getResourceIdToUpgradeUnitGroupStatusMapForEdge(
        NsxtManagerConnection nsxtClusterConnection,
        String nsxtClusterResourceId) {
        Collection<UpgradeUnitGroup> upgradeUnitGroups =
            getUpgradeUnitGroups(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
        HashMap<String, UpgradeUnitGroupStatus> groupIdToUpgradeUnitGroupStatusMap =
            getGroupIdToUpgradeUnitGroupStatusMap(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
        logger.debug("groupIdToUpgradeUnitGroupStatusMap for {} : {}", UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(),
            GsonUtil.toJson(groupIdToUpgradeUnitGroupStatusMap));
        HashMap<String, UpgradeUnitGroupStatus> resourceIdToUpgradeUnitGroupMap =
            new HashMap<>();
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            // Edge resource ids take the form clusterResourceId:groupId, for example "nsx1:g7",
            // unlike host ids, which use the vCenter and cluster.
            String nsxtEdgeClusterResourceId = nsxtClusterResourceId + ":"
                + upgradeUnitGroup.getId();
            resourceIdToUpgradeUnitGroupMap.put(nsxtEdgeClusterResourceId,
                groupIdToUpgradeUnitGroupStatusMap
                    .get(upgradeUnitGroup.getId()));
        }
        return resourceIdToUpgradeUnitGroupMap;
    }

    /**
     * Get GroupId to UpgradeUnitGroupStatus map
     *
     * @param nsxtClusterConnection
     * @param upgradeUnitType
     * @return
     */
    public HashMap<String, UpgradeUnitGroupStatus> getGroupIdToUpgradeUnitGroupStatusMap(
        NsxtManagerConnection nsxtClusterConnection,
        UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
        Collection<UpgradeUnitGroup> upgradeUnitGroups;
        List<UpgradeUnitGroupStatus> upgradeUnitGroupStatusList;
        try {
            upgradeUnitGroups = getUpgradeUnitGroups(nsxtClusterConnection,
                upgradeUnitType);
            upgradeUnitGroupStatusList =
                nsxtClusterConnection.getUpgradeUnitGroupOperations()
                    .getUpgradeUnitGroupsStatus(upgradeUnitType);
        } catch (Exception ex) {
            logger.error("Couldn't get upgrade unit operations", ex);
            // Both fetch failures are rethrown unchecked, so callers of the map builders get a
            // RuntimeException rather than an empty map.
            throw new RuntimeException("Couldn't get upgrade unit operations",
                ex);
        }
        HashMap<String, UpgradeUnitGroupStatus> groupIdToUpgradeUnitGroupStatusMap =
            new HashMap<String, UpgradeUnitGroupStatus>();
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            // A group with no matching status is still mapped, to null, so callers must handle
            // null values as well as missing keys.
            UpgradeUnitGroupStatus upgradeUnitGroupStatus =
                upgradeUnitGroupStatusList.stream()
                    .filter(status -> status.getGroupId()
                        .equals(upgradeUnitGroup.getId()))
                    .findFirst()
                    .orElse(null);
            groupIdToUpgradeUnitGroupStatusMap.put(upgradeUnitGroup.getId(),
                upgradeUnitGroupStatus);
        }
        return groupIdToUpgradeUnitGroupStatusMap;
    }

    /**
     * Get UpgradeUnitGroups for given upgradeUnitType
     *
     * @param nsxtClusterConnection
     * @param upgradeUnitType
     * @return
     */
    public Collection<UpgradeUnitGroup> getUpgradeUnitGroups(
        NsxtManagerConnection nsxtClusterConnection,
        UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
        try {
            Collection<UpgradeUnitGroup> upgradeUnitGroups =
                nsxtClusterConnection.getUpgradeUnitGroupOperations()
                    .getUpgradeUnitGroupsByComponentType(
                        upgradeUnitType.name());
            logger.debug("upgradeUnitGroups fetched for upgradeUnitType {} : {}", upgradeUnitType.name(), GsonUtil.toJson(upgradeUnitGroups));
            return upgradeUnitGroups;
        } catch (Exception ex) {
            logger.error("Couldn't get upgrade unit operations", ex);
            throw new RuntimeException("Couldn't get upgrade unit operations",
                ex);
        }
    }

    public String constructImpactAndRemediationMessage(NsxtUpgradeStatus nsxtUpgradeStatus) {
        String impactAndRemediateMessage = null;

        Map<String, String> remediationAttributes = new HashMap<>();
        Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
        for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
            remediationAttributes.put(entry.getKey().name(), entry.getValue());
        }

        // Only the remediation text is looked up here; the error message itself is not included.
        impactAndRemediateMessage = LcmLocalizationTools.getMessage(getRemediateMessageKey(nsxtUpgradeStatus.getErrorCode()), remediationAttributes);

        logger.debug("impactAndRemediateMessage {}", impactAndRemediateMessage);

        return impactAndRemediateMessage;
    }

    public String getErrorMessagesFromEsxHostErrorMessagesMap(
        Map<EsxHost, String> esxHostErrorMessagesMap) {
        if (esxHostErrorMessagesMap == null) {
            return StringUtils.EMPTY;
        }
        // Messages are joined with newlines in the map's iteration order, and a null message
        // appears as "null".
        String mapAsString = esxHostErrorMessagesMap.keySet().stream()
            .map(key -> esxHostErrorMessagesMap.get(key))
            .collect(Collectors.joining("\n"));
        return mapAsString;
    }
}
