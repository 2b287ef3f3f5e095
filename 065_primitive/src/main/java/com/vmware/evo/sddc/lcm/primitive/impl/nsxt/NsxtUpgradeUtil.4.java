package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFabricModuleUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFinalizeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtTransportNodeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUCUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfo;
import com.vmware.nsx.model.UpgradeUnitGroupStatus;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.AlreadyInDesiredState;
import com.vmware.vapi.std.errors.Canceled;
import com.vmware.vapi.std.errors.ConcurrentChange;
import com.vmware.vapi.std.errors.FeatureInUse;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.InvalidElementConfiguration;
import com.vmware.vapi.std.errors.InvalidElementType;
import com.vmware.vapi.std.errors.InvalidRequest;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vapi.std.errors.ResourceBusy;
import com.vmware.vapi.std.errors.ResourceInUse;
import com.vmware.vapi.std.errors.ResourceInaccessible;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vapi.std.errors.TimedOut;
import com.vmware.vapi.std.errors.UnableToAllocateResource;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vapi.std.errors.UnexpectedInput;
import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    @Autowired
    private UpgradeClient upgradeClient;

    /**
     * Poll interval in milliseconds, injected from configuration and public so tests can shorten
     * it.
     */
    @Value("${lcm.nsxt.upgrade.status.sleep:30000}")
    @VisibleForTesting
    public int sleepTimeInMillisForPollingUpgradeChecksExecutionStatus;

    /**
     * Blocks the calling thread, polling the upgrade coordinator until post-checks for the given
     * component type reach COMPLETED. Each pass sleeps first, so even an immediate result waits
     * one interval (30000 ms by default). There is no timeout; the loop ends only on completion, a
     * failure status or an exception such as InterruptedException. The result is
     * NSXT_UPGRADE_STAGE_SUCCESS unless a completed group reports nodes with issues.
     */
    public NsxtUpgradeStatus setPostCheckResult(NsxtManagerConnection nsxtManagerConnection, UpgradeUnitType componentType) throws InterruptedException {
        // assume success
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;

        boolean isPostCheckCompleteForAllComponentGroups = false;
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();

        // spin here (sleep) until Post Check completed for all groups of given component
        while (!isPostCheckCompleteForAllComponentGroups) {

            // sleep between checks
            java.lang.Thread.sleep(sleepTimeInMillisForPollingUpgradeChecksExecutionStatus);

            // get aggregate upgrade info for given component type
            List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult =
                    upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(componentType);

            // Only the first group whose post-check status is NOT_STARTED or COMPLETED decides the
            // pass; groups with any other status are skipped, and the outer loop polls again.
            for (UpgradeUnitGroupAggregateInfo upgradeUnitGroupAggregateInfo : upgradeUnitGroupAggregateInfoListResult) {
                UpgradeChecksExecutionStatus postUpgradeStatus = upgradeUnitGroupAggregateInfo.getPostUpgradeStatus();

                logger.debug("postUpgradeStatus.getStatus() in post check {}", postUpgradeStatus != null ? postUpgradeStatus.getStatus() : null);
                // if post check is not done for a group, initiate it for component
                if ("NOT_STARTED".equals(postUpgradeStatus != null ? postUpgradeStatus.getStatus() : null)) {

                    logger.debug("component type {} post upgrade status is NOT_STARTED. Re-start post check.", componentType.name());
                    // Post-checks are started for the whole component type, not for this group, so
                    // starting them once is enough before polling again.
                    upgradeCoordinatorOperations.performPostchecks(componentType.name());
                    // need to break out of downstream for loop and go back to while..
                    break;
                } else if ("COMPLETED".equals(postUpgradeStatus != null ? postUpgradeStatus.getStatus() : null)) {
                    // Reaching COMPLETED for one group ends the whole wait, so a single completed
                    // group counts as completion for every group of this component type.
                    Long numberOfNodesWithIssues = postUpgradeStatus.getNodeWithIssuesCount();

                    // if any nodes have issues, return error
                    if (numberOfNodesWithIssues > 0) {
                        logger.error("There are issues with {} components in the post check", numberOfNodesWithIssues);

                        if (UpgradeUnitType.HOST == componentType) {
                            logger.error("Post checks for hosts are failed for NSX");
                            return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                        } else if (UpgradeUnitType.EDGE == componentType) {
                            logger.error("Post checks for edges are failed for NSX");
                            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                        } else if (UpgradeUnitType.FINALIZE_UPGRADE == componentType) {
                            logger.error("Post checks for Finalize upgrade are failed for NSX");
                            return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK;
                        } else {
                            logger.error("Post checks for managers are failed for NSX");
                            return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                        }
                    }
                    // no problem with any nodes
                    else {
                        logger.debug("Thre are no issues with any nodes");
                        logger.debug("Post check completed for all component groups");
                        isPostCheckCompleteForAllComponentGroups = true;
                        // done with all component groups; the flag ends the enclosing while loop
                        break;
                    }
                }
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Converts an NSX vAPI exception into an NsxtError built from its error data. The branches are
     * checked in order, so the first matching type wins. When the exception carries no data the
     * result is null. Any other exception falls back to its message with error code 0 and an empty
     * HTTP status.
     */
    public NsxtError retreiveNsxtErrorFromNsxtExceptions(Exception exception) {

        if (exception instanceof InvalidRequest) {
            InvalidRequest invReq = (InvalidRequest) exception;
            Structure struct = invReq.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof AlreadyExists) {
            AlreadyExists alEx = (AlreadyExists) exception;
            Structure struct = alEx.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof AlreadyInDesiredState) {
            AlreadyInDesiredState alreadyInDesiredState = (AlreadyInDesiredState) exception;
            Structure struct = alreadyInDesiredState.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Canceled) {
            Canceled cancelEx = (Canceled) exception;
            Structure struct = cancelEx.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ConcurrentChange) {
            ConcurrentChange concccurentExceptionChange = (ConcurrentChange) exception;
            Structure struct = concccurentExceptionChange.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof com.vmware.vapi.std.errors.Error) {
            com.vmware.vapi.std.errors.Error error = (com.vmware.vapi.std.errors.Error) exception;
            Structure struct = error.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof FeatureInUse) {
            FeatureInUse featureInUse = (FeatureInUse) exception;
            Structure struct = featureInUse.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InternalServerError) {
            InternalServerError internalServerError = (InternalServerError) exception;
            Structure struct = internalServerError.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InvalidArgument) {
            InvalidArgument invalidArgument = (InvalidArgument) exception;
            Structure struct = invalidArgument.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InvalidElementConfiguration) {
            InvalidElementConfiguration invalidElementConfiguration = (InvalidElementConfiguration) exception;
            Structure struct = invalidElementConfiguration.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InvalidElementType) {
            InvalidElementType invalidElementType = (InvalidElementType) exception;
            Structure struct = invalidElementType.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof NotAllowedInCurrentState) {
            NotAllowedInCurrentState notAllowedInCurrentState = (NotAllowedInCurrentState) exception;
            Structure struct = notAllowedInCurrentState.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof NotFound) {
            NotFound notFound = (NotFound) exception;
            Structure struct = notFound.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof OperationNotFound) {
            OperationNotFound operationNotFound = (OperationNotFound) exception;
            Structure struct = operationNotFound.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ResourceBusy) {
            ResourceBusy resourceBusy = (ResourceBusy) exception;
            Structure struct = resourceBusy.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ResourceInaccessible) {
            ResourceInaccessible resourceInaccessible = (ResourceInaccessible) exception;
            Structure struct = resourceInaccessible.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ResourceInUse) {
            ResourceInUse resourceInUse = (ResourceInUse) exception;
            Structure struct = resourceInUse.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ServiceUnavailable) {
            ServiceUnavailable serviceUnavailable = (ServiceUnavailable) exception;
            Structure struct = serviceUnavailable.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof TimedOut) {
            TimedOut timedOut = (TimedOut) exception;
            Structure struct = timedOut.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof UnableToAllocateResource) {
            UnableToAllocateResource unableToAllocateResource = (UnableToAllocateResource) exception;
            Structure struct = unableToAllocateResource.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Unauthenticated) {
            Unauthenticated unauthenticated = (Unauthenticated) exception;
            Structure struct = unauthenticated.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Unauthorized) {
            Unauthorized unauthorized = (Unauthorized) exception;
            Structure struct = unauthorized.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof UnexpectedInput) {
            UnexpectedInput unexpectedInput = (UnexpectedInput) exception;
            Structure struct = unexpectedInput.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Unsupported) {
            Unsupported unsupported = (Unsupported) exception;
            Structure struct = unsupported.getData();
            return buildNsxtError(struct);
        }

        NsxtError nsxtError = new NsxtError();
        nsxtError.setErrorMessage(exception.getMessage());
        nsxtError.setErrorCode(0l);
        nsxtError.setHttpStatus("");
        return nsxtError;
    }

    /**
     * Returns a flat "error_message : ..., httpStatus : ..., error_code : ..." string for logs and
     * errors. It returns an empty string when the exception had no error data.
     */
    public String handleNsxtExceptions(Exception exc) {
        logger.error("Handling NSX Exception ", exc);
        NsxtError nsxtError = retreiveNsxtErrorFromNsxtExceptions(exc);
        StringBuilder nsxtErrorStringBuilder = new StringBuilder();
        if (nsxtError != null) {
            nsxtErrorStringBuilder.append("error_message : ");
            nsxtErrorStringBuilder.append(nsxtError.getErrorMessage());
            nsxtErrorStringBuilder.append(", ");
            nsxtErrorStringBuilder.append("httpStatus : ");
            nsxtErrorStringBuilder.append(nsxtError.getHttpStatus());
            nsxtErrorStringBuilder.append(", ");
            nsxtErrorStringBuilder.append("error_code : ");
            nsxtErrorStringBuilder.append(nsxtError.getErrorCode());
        }
        return nsxtErrorStringBuilder.toString();
    }

    /**
     * Reads error_message, httpStatus and error_code from the vAPI data value; a missing field
     * keeps its default ("" or 0). The error code is read only when it is an IntegerValue, so a
     * code sent as a string stays 0. Returns null for null data.
     */
    private NsxtError buildNsxtError(Structure struct) {
        if (struct != null) {
            String error_message = "";
            String httpStatus = "";
            long error_code = 0;
            if (struct._getDataValue().getFields().containsKey("error_message")) {
                error_message = struct._getDataValue().getString("error_message");
            }
            if (struct._getDataValue().getFields().containsKey("httpStatus")) {
                httpStatus = struct._getDataValue().getString("httpStatus");
            }
            if (struct._getDataValue().getFields().containsKey("error_code") &&
                    struct._getDataValue().getField("error_code") instanceof IntegerValue) {
                error_code = struct._getDataValue().getInteger("error_code");
            }
            logger.debug("error_message : {}, httpStatus : {}, error_code : {}", error_message, httpStatus, error_code);
            NsxtError nsxtError = new NsxtError();
            nsxtError.setErrorMessage(error_message);
            nsxtError.setErrorCode(error_code);
            nsxtError.setHttpStatus(httpStatus);
            return nsxtError;
        }
        return null;
    }

    /**
     * Fetches the per-group upgrade status for one unit type, keeps only groups present in
     * groupIdstoResourceIdMap, and records a post-check stage for each group whose status changed
     * to SUCCESS since currentStatusMap. The returned map becomes the caller's next
     * currentStatusMap. It is null when the group operations are unavailable or return no list.
     */
    public Map<String, String> getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(NsxtManagerConnection nsxtManagerConnection, UpgradeUnitType upgradeUnitType, Map<String, String> currentStatusMap, String upgradeId, Map<String, String> groupIdstoResourceIdMap) {

        List<UpgradeUnitGroupStatus> upgradeUnitGroupStatusList = null;
        Map<String, String> groupIdtoGroupUpgradeStatusMap = null;

        // get the component upgrade status
        try {
            UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
            if (upgradeUnitGroupOperations != null) {
                upgradeUnitGroupStatusList = upgradeUnitGroupOperations.getUpgradeUnitGroupsStatus(upgradeUnitType);
                logger.debug("upgradeUnitGroupStatusList received : {}", GsonUtil.toJson(upgradeUnitGroupStatusList));
            }
            Set<String> groupIds = groupIdstoResourceIdMap.keySet();
            if (CollectionUtils.isNotEmpty(groupIds)) {
            }
            if (CollectionUtils.isNotEmpty(upgradeUnitGroupStatusList)) {
            }
            if (upgradeUnitGroupStatusList != null) {

                // update the mapping between groupId and its Status
                groupIdtoGroupUpgradeStatusMap = upgradeUnitGroupStatusList.stream()
                        .filter(el -> groupIds.contains(el.getGroupId()))
                        .collect(Collectors.toMap(UpgradeUnitGroupStatus::getGroupId, UpgradeUnitGroupStatus::getStatus));
                if (MapUtils.isEmpty(groupIdtoGroupUpgradeStatusMap)) {
                }

                // Get list of group ids whose upgrade status is chnaged
                List<String> groupIdListToUpdateUpgradeElement = groupIdtoGroupUpgradeStatusMap.entrySet().stream().filter(mapEntry -> !mapEntry.getValue().equals(currentStatusMap.get(mapEntry.getKey()))).map(mapEntry -> mapEntry.getKey()).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(groupIdListToUpdateUpgradeElement)) {
                    //loop thru GroupIds list and call updateNsxtUpgradeElementStage method
                    String resourceId = null;
                    for (String groupId : groupIdListToUpdateUpgradeElement) {
                        String status = groupIdtoGroupUpgradeStatusMap.get(groupId);
                        String stage = null;
                        logger.debug("Upgrade Status for groupId {} changed to {}", groupId, status);
                        if ("SUCCESS".equals(status)) {
                            // retreive the stage to be passed based on componentType
                            switch (upgradeUnitType) {
                                case HOST:
                                    stage = NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE.name();
                                    break;
                                case EDGE:
                                    stage = NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK.name();
                                    break;
                                default:
                                    break;
                            }
                            logger.debug("Updating stage to {}", stage);
                            // retrieve the resourceId from map
                            resourceId = groupIdstoResourceIdMap.get(groupId);
                            updateNsxtUpgradeElementStage(resourceId, upgradeId, stage);
                        }
                    }
                } else {
                    logger.debug("No change in status probably");
                }
            }
        } catch (Exception ex) {
            logger.error("Failed while fetch and update of NSX group upgrade status ", ex);
            throw ex;
        }

        return groupIdtoGroupUpgradeStatusMap;
    }

    /**
     * Records one stage for the element identified by resourceId within upgradeId. A null or empty
     * stage or resourceId, or an unknown element, is skipped silently. Failures are logged and
     * swallowed, so a stage update never aborts the upgrade flow.
     */
    public void updateNsxtUpgradeElementStage(String resourceId, String upgradeId, String stage) {
        try {
            logger.debug("Updating Upgrade Element Stage {} for resource {} in upgrade {}", stage, resourceId, upgradeId);
            UpgradeElement nsxtUpgradeElement = getUpgradeElementFromResourceId(resourceId, upgradeId);
            if (StringUtils.isNotEmpty(stage) && StringUtils.isNotEmpty(resourceId)
                    && nsxtUpgradeElement != null) {
                upgradeClient.recordPrimitiveStage(nsxtUpgradeElement.getUpgradeId(), nsxtUpgradeElement.getBundleElementOrder(),
                        nsxtUpgradeElement.getResourceType().name(), nsxtUpgradeElement.getResourceId(),
                        stage);
            }
        } catch (Exception ex) {
            logger.error("Could not update the upgrade element resourceId: {} stage: {}", resourceId, stage, ex);
        }
    }

    // Get the list of upgrade stages based on upgrade element resource type
    public Collection<String> getNsxtUpgradeStages(BundleSoftwareType resourceType) {
        Enum<?>[] stages;
        switch (resourceType) {
            case NSX_T_UC:
                stages = NsxtUCUpgradeStage.values();
                break;
            case NSX_T_HOSTCLUSTER:
                stages = NsxtTransportNodeUpgradeStage.values();
                break;
            case NSX_T_FABRIC_MODULE:
                stages = NsxtFabricModuleUpgradeStage.values();
                break;
            case NSX_T_EDGE:
                stages = NsxtEdgeUpgradeStage.values();
                break;
            case NSX_T_MANAGER:
                stages = NsxtManagerUpgradeStage.values();
                break;
            case NSX_T_FINALIZE:
                stages = NsxtFinalizeUpgradeStage.values();
                break;
            default:
                logger.error("Unsupported NSX-T resource type {}", resourceType);
                throw new RuntimeException("Unsupported NSX-T resource type " + resourceType);
        }

        return Stream.of(stages).map(s -> s.name()).collect(Collectors.toList());
    }

    // Record the stages in LCM through the upgrade client
    public void recordNsxtUpgradeStages(UpgradeElement nsxtUpgradeElement, Collection<String> stages) {
        if (nsxtUpgradeElement == null || CollectionUtils.isEmpty(stages)) {
            logger.error("Unable to record upgrade element stages. Upgrade element : {}, stages : {}", nsxtUpgradeElement, stages);
            return;
        }

        try {
            logger.debug("Recording Upgrade Element Stages for resource {} in upgrade {}", nsxtUpgradeElement.getResourceId(), nsxtUpgradeElement.getUpgradeId());
            upgradeClient.recordPrimitiveStages(nsxtUpgradeElement.getUpgradeId(),
                    nsxtUpgradeElement.getBundleElementOrder(),
                    nsxtUpgradeElement.getResourceType().name(),
                    nsxtUpgradeElement.getResourceId(),
                    stages);
        } catch (Exception ex) {
            logger.error("Could not record the upgrade element stages : {}", stages, ex);
        }
    }

    // Update upgrade element status through the upgrade client
    public void updateNsxtUpgradeElementStatus(String resourceId, String upgradeId, com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus upgradeStatus, UpgradeError upgradeError) {
        try {
            UpgradeElement nsxtUpgradeElement = getUpgradeElementFromResourceId(resourceId, upgradeId);
            if (nsxtUpgradeElement != null) {
                this.upgradeClient.updateUpgradeElementStatus(
                        nsxtUpgradeElement.getUpgradeId(),
                        nsxtUpgradeElement.getBundleElementOrder(),
                        nsxtUpgradeElement.getResourceType().name(),
                        nsxtUpgradeElement.getResourceId(),
                        System.currentTimeMillis(),
                        upgradeStatus,
                        upgradeError);
            }
        } catch (Exception ex) {
            logger.error("Could not update the upgrade element resourceId: {} status: {}", resourceId, upgradeStatus.toString(), ex);
        }
    }
}
