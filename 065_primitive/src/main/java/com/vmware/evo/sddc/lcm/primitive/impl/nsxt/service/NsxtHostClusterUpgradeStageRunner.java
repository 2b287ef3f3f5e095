/*
 * Runs one stage of an NSX host cluster upgrade and reports the outcome as an NsxtUpgradeStatus.
 * doUpgradeStage picks the step by the stage's type and constant. For transport-node stages it
 * first looks up the host upgrade group id for the spec's resource id and stores it in a field;
 * the precheck, upgrade and postcheck steps then read that field. Fabric-module stages never set
 * the field. Both precheck paths may upgrade edges before checking hosts, and the transport-node
 * precheck also pauses backup before the host precheck runs.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service;

import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_DRY_RUN_EMM;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_HOSTS_DOES_NOT_BELONG_TO_SAME_HOST_CLUSTER;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
import static com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType.EDGE;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType.HOST;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtPrimitiveImpl;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFabricModuleUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtTransportNodeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;

import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class NsxtHostClusterUpgradeStageRunner extends NsxtUpgradeStageRunner {
    // Specific logger for NSX upgrade
    private static final Logger logger = LcmLogger.getLogger(NsxtHostClusterUpgradeStageRunner.class);

    /**
     * Set only by doUpgradeStage for transport-node stages, so it stays null if the public
     * transport-node methods are called directly on a fresh instance; prototype scope gives each
     * injection its own copy of this state.
     */
    private String hostUpgradeGroupId;

    @Autowired
    NsxtPrimitiveImpl nsxtPrimitiveImpl;

    @Override
    public NsxtUpgradeStatus doUpgradeStage(NsxtUpgradeStage upgradeStage) {

        logger.info("Doing NSX Host Cluster upgrade stage {}", upgradeStage.toString());

        // Pattern matching binds the stage to its enum type so that the switch below can use that
        // enum's constants.
        if (upgradeStage instanceof NsxtTransportNodeUpgradeStage hostClusterUpgradeStage) {

            // Looked up before the switch so that every transport-node stage, including the
            // precheck, works on the group id current at this call.
            hostUpgradeGroupId = nsxtUpgradeUtil.getHostUpgradeGroupIdForResourceId(nsxtManagerConnection,
                    getPrimitiveSpec().getResourceId());

            switch (hostClusterUpgradeStage) {
                case NSX_TRANSPORT_NODE_PRECHECK_STAGE:
                    return performTransportNodeUpgradePrecheck();

                case NSX_TRANSPORT_NODE_EMM_DRY_RUN_STAGE:
                    return performDryRunCheck();

                case NSX_TRANSPORT_NODE_UPGRADE_STAGE:
                    return performUpgradeForTransportNodeCluster();

                case NSX_TRANSPORT_NODE_POSTCHECK_STAGE:
                    return performTransportNodeUpgradePostcheck();

                // An unlisted constant is logged and falls out of the switch to the invalid-stage
                // status at the end.
                default:
                    logger.error("Invalid upgrade stage: {}", upgradeStage);
            }
        } else if (upgradeStage instanceof NsxtFabricModuleUpgradeStage vlcmHostClusterUpgradeStage) {
            switch (vlcmHostClusterUpgradeStage) {
                case NSX_FABRIC_MODULE_PRECHECK_STAGE:
                    return performVlcmHostClusterUpgradePrecheck();

                case NSX_FABRIC_MODULE_UPGRADE_STAGE:
                    return performFabricModuleUpdate();

                case NSX_FABRIC_MODULE_POSTCHECK_STAGE:
                    return performVlcmHostClusterUpgradePostcheck();

                default:
                    logger.error("Invalid upgrade stage: {}", upgradeStage);
            }
        }
        // Reached for a stage of neither enum type, or for a constant that no case handles.
        return NSXT_UPGRADE_FAILED_INVALID_UPGRADE_STAGE;
    }

    public NsxtUpgradeStatus performDryRunCheck() {
        // Runs an EMM dry run on the host cluster when its vCenter is known; otherwise succeeds.
        NsxtUpgradeStatus nsxtUpgradeStatus = NSXT_UPGRADE_STAGE_SUCCESS;
        String resourceId = getPrimitiveSpec().getResourceId();
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(getNsxtClusterId());
        Map<String, VCenter> resourceIdVcenterMap = nsxtPrimitiveImpl.getResourceIdVcenterMap(nsxtCluster);
        // A resource id with no vCenter in the map skips the dry run, so nsxtUpgradeStatus stays
        // at success.
        if (resourceIdVcenterMap.containsKey(resourceId)) {
            VCenter vCenter = resourceIdVcenterMap.get(resourceId);
            NsxtHostCluster nsxtHostCluster = nsxtCluster.getHostClusterById(resourceId);
            try {
                Map<EsxHost, String> esxHostErrorMessagesMap = nsxtPrimitiveImpl.checkDryRunEmmForCluster(nsxtCluster,
                        nsxtHostCluster.getVcfId(), vCenter);
                // Any host returning a message fails the stage, and all messages joined one per
                // line become the error description.
                if (MapUtils.isNotEmpty(esxHostErrorMessagesMap)) {
                    String errormessage = getErrorMessagesFromEsxHostErrorMessagesMap(esxHostErrorMessagesMap);
                    setErrorDescription(errormessage);
                    logger.error(errormessage);
                    return NSXT_HOST_CLUSTER_UPGRADE_FAILED_DRY_RUN_EMM;
                }
                logger.info("EMM Dry run check is successful");
            } catch (Exception ex) {
                String errormessage = String.format("Unable to connect to vSphere Client, hence failed to perform EMM "
                                + "Dry run operation on the host cluster %s",
                        nsxtHostCluster.getResourceName());
                setErrorDescription(errormessage);
                logger.error(errormessage, ex);
                return NSXT_HOST_CLUSTER_UPGRADE_FAILED_DRY_RUN_EMM;
            }

        }
        return nsxtUpgradeStatus;
    }

    /**
     * Joins the map's values in its key iteration order, separated by newlines; two hosts with
     * messages "a" and "b" give "a\nb" or "b\na", and an empty map gives an empty string.
     */
    public String getErrorMessagesFromEsxHostErrorMessagesMap(Map<EsxHost, String> esxHostErrorMessagesMap) {
        return esxHostErrorMessagesMap.keySet().stream()
                .map(key -> esxHostErrorMessagesMap.get(key))
                .collect(Collectors.joining("\n"));
    }

    public NsxtUpgradeStatus performTransportNodeUpgradePostcheck() {
        return performPostcheckForComponent(HOST, hostUpgradeGroupId);
    }

    public NsxtUpgradeStatus performTransportNodeUpgradePrecheck() {
        // The target version comes from the spec's patch element and only decides whether edges
        // are upgraded first.
        VMwareProductVersion targetVersion = new VMwareProductVersion(getPrimitiveSpec().getPatchElement().getVersion());

        // For targets newer than 2.5.0.0.0-0 the edges are upgraded first; a failure stops here.
        if (targetVersion.compareTo(new VMwareProductVersion("2.5.0.0.0-0")) > 0) {
            // Edge upgrade runs with no group id; an edge failure stops the host precheck.
            NsxtUpgradeStatus edgeStatus = performUpgradeForComponent(EDGE, null);
            if (edgeStatus != NSXT_UPGRADE_STAGE_SUCCESS) {
                logger.error("Failed while performing edge upgrade before host precheck, status is {}", edgeStatus);
                return edgeStatus;
            }
        }
        // If the group's hosts span more than one cluster, backup is never paused and the precheck
        // is not run.
        if (doesHostUpgradeGroupElementsBelongToSameCluster()) {
            // Suspend backup before the host precheck
            boolean isBackupPaused = false;
            try {
                isBackupPaused = pauseBackup();
            } catch (Exception ex) {
                logger.error("Backup is not paused due to exception", ex);
                setErrorDescription(nsxtUpgradeUtil.handleNsxtExceptions(ex));
                return NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
            }
            // A false return fails with the same status as an exception, but leaves the error
            // description unset here.
            if (!isBackupPaused) {
                return NSXT_UPGRADE_FAILED_TO_SUSPEND_BACKUP;
            }


            // Runs only after backup is confirmed paused, and uses the group id set by
            // doUpgradeStage.
            return performUpgradePrecheckForComponent(HOST, hostUpgradeGroupId);
        }
        return NSXT_HOST_CLUSTER_UPGRADE_FAILED_HOSTS_DOES_NOT_BELONG_TO_SAME_HOST_CLUSTER;
    }

    /**
     * Upgrades only the host group resolved in doUpgradeStage; the log line records which resource
     * maps to which group.
     */
    public NsxtUpgradeStatus performUpgradeForTransportNodeCluster() {

        PrimitiveSpec spec = getPrimitiveSpec();
        logger.info("The resource id {} of type {} has the group id as {} ",
                spec.getResourceId(), spec.getResourceType(), hostUpgradeGroupId);

        return performUpgradeForComponent(HOST, hostUpgradeGroupId);
    }

    /**
     * Unlike the transport-node precheck, this decides on edge upgrade from pending edge state
     * rather than the target version, pauses no backup, and prechecks hosts without a group id.
     */
    public NsxtUpgradeStatus performVlcmHostClusterUpgradePrecheck() {

        if (isEdgeClusterUpgradePending()) {
            logger.info("Performing EDGE component upgrade before proceeding to vLCM Host cluster upgrade");
            // Any non-success edge status is returned as is, so the caller sees the edge failure
            // rather than a host status.
            NsxtUpgradeStatus status = performUpgradeForComponent(EDGE, null);
            if (status != NSXT_UPGRADE_STAGE_SUCCESS) {
                logger.error("Failed while performing edge upgrade before starting vLCM Host cluster upgrade");
                logger.error("Failure status is {} ", status);
                return status;
            }
        }
        if (doesHostUpgradeGroupElementsBelongToSameCluster()) {
            return performUpgradePrecheckForComponent(HOST);
        }
        return NSXT_HOST_CLUSTER_UPGRADE_FAILED_HOSTS_DOES_NOT_BELONG_TO_SAME_HOST_CLUSTER;
    }

    /**
     * Makes no remote call and always reports success.
     */
    public NsxtUpgradeStatus performVlcmHostClusterUpgradePostcheck() {
        logger.debug("In NSX vLCM HOST CLUSTER POSTCHECK STAGE");
        return NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * All work is delegated to the inherited fabric module update for hosts.
     */
    public NsxtUpgradeStatus performFabricModuleUpdate() {
        logger.info("Perform update fabric module stage");
        return performFabricModuleUpdateForHosts();
    }

}
