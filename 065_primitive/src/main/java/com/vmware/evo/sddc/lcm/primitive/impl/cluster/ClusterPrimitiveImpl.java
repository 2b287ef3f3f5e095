/*
 * Runs cluster prechecks against vCenter for lifecycle upgrades. precheck walks the task names
 * from ClusterPrecheckTaskName and passes each one to doPrecheck, which picks a check method by
 * resource type and task name. Each check opens a VcManagerBase from the cluster's VIMConnection,
 * then either marks the PrecheckTask GREEN or fills in an error through updatePrecheckError.
 * precheck writes each finished task, the progress counts and the worst health into the caller's
 * PrecheckResourceResult, which it changes in place rather than returning.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.ClusterPrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.ClusterPrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.spi.ClusterPrimitive;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;

import java.util.Collection;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("clusterprimitive")
@Slf4j
public class ClusterPrimitiveImpl extends ClusterPrimitive {

    /**
     * Separates impact text from remediation text in the string that RemediateActions returns;
     * updatePrecheckError takes the part before it as impact and the part after it as remediation.
     */
    private final String impactAndRemediationDelimeter = "%%%";

    @Autowired
    private VcManagerFactory vcManagerFactory;

    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        return null;
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        return null;
    }

    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
        return null;
    }

    /**
     * Fills the passed result in place and returns nothing. An exception from any task, including
     * the inventory lookups that run before a check's own try block, lands in the catch below and
     * ends the whole run, leaving the total and completed counts where they were.
     */
    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult precheckResourceResult) {
        try {
            ResourceType resourceType = spec.getResource().getResourceType();
            log.info("Starting Precheck for resource {}, with resourceId {} and precheckId {}",
                    resourceType.toString(), spec.getResource().getResourceId(), spec.getPrecheckId());
            Set<ClusterPrecheckTaskName> precheckTaskNames = ClusterPrecheckTaskName.getClusterPrecheckTasks();
            // With no tasks the method returns before touching the result, so its status and times
            // stay as the caller set them.
            if (CollectionUtils.isEmpty(precheckTaskNames)) {
                return;
            }
            int totalPrecheckTasks = precheckTaskNames.size();
            precheckResourceResult.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            precheckResourceResult.setStartTime(System.currentTimeMillis());
            precheckResourceResult.setTotalTasks(totalPrecheckTasks);
            int completedTasks = 0;
            // Starts GREEN and only gets worse: RED always wins, and YELLOW only replaces GREEN.
            // For example, task healths GREEN, YELLOW, RED give RED, while GREEN, YELLOW give
            // YELLOW.
            ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;
            for (ClusterPrecheckTaskName precheckTaskName : precheckTaskNames) {
                PrecheckTask precheckTask = new PrecheckTask(precheckTaskName.name(),
                        LcmLocalizationTools.getLocalizedMessage(precheckTaskName.name()));
                precheckTask.setStartTime(System.currentTimeMillis());
                // The returned task replaces the local one. Every non-throwing path in doPrecheck
                // sets a health status, which the comparisons below need to avoid a
                // NullPointerException.
                precheckTask = doPrecheck(precheckTask, resourceType, spec.getResource().getResourceId());
                if (precheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
                    overallPrecheckResourceHealth = ResourceHealth.RED;
                } else if (precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW) &&
                        overallPrecheckResourceHealth.equals(ResourceHealth.GREEN)) {
                    overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                }
                precheckTask.setEndTime(System.currentTimeMillis());
                precheckResourceResult.setTask(precheckTask);
                completedTasks++;
                // Updated after each task, so the result shows progress as tasks finish, for
                // example 1 of 2 after the first check.
                precheckResourceResult.setCompletedTasks(completedTasks);
            }
            precheckResourceResult.setEndTime(System.currentTimeMillis());
            precheckResourceResult.setHealthStatus(overallPrecheckResourceHealth);
            precheckResourceResult.setPrecheckStatus(PrecheckStatus.COMPLETED);
        } catch (Exception e) {
            log.error("Exception while doing Precheck for resource type {} with resource id {}, precheck id {}",
                    spec.getResource().getResourceType(), spec.getResource().getResourceId(), spec.getPrecheckId(), e);
            precheckResourceResult.setEndTime(System.currentTimeMillis());
            precheckResourceResult.setHealthStatus(ResourceHealth.RED);
            precheckResourceResult.setPrecheckStatus(PrecheckStatus.COMPLETED);
        }
    }

    /**
     * Dispatches first by resource type and then by task name. The name survives valueOf because
     * precheck built it from the enum's name(). A task name without a case, or any resource type
     * other than CLUSTER, yields a RED task whose error has an empty third argument and no
     * remediation text.
     */
    private PrecheckTask doPrecheck(PrecheckTask precheckTask, ResourceType resourceType, String resourceId) {
        if (resourceType.equals(ResourceType.CLUSTER)) {
            switch (ClusterPrecheckTaskName.valueOf(precheckTask.getName())) {
                case DRS_FULLY_AUTOMATED_CHECK:
                    return precheckDrsFullyAutomated(resourceId, precheckTask);
                case VC_INVENTORY_CONSISTENCY_CHECK:
                    return precheckVcInventoryConsistency(resourceId, precheckTask);
                default:
                    log.error("Invalid precheck task {} for resource type {} and resource id {}", precheckTask.getName(),
                            resourceType.toString(), resourceId);
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.UNKNOWN_PRECHECK_TASK.toString(),
                            "Unknown precheck Task " + precheckTask.getName(), "");
                    precheckTask.setError(preCheckError);
            }
            return precheckTask;
        }
        precheckTask.setHealthStatus(ResourceHealth.RED);
        PrecheckError preCheckError = new PrecheckError(PrecheckErrorCode.UNKNOWN_RESOURCE_TYPE.toString(),
                "Unknown Resource Type found - " + resourceType.toString(), "");
        precheckTask.setError(preCheckError);
        return precheckTask;
    }

    /**
     * Passes only when vCenter reports the cluster's DRS behaviour as fullyAutomated; any other
     * behaviour gives RED with DRS_FULLY_AUTOMATIC_CHECK_FAILED and no exception details. The
     * inventory lookups run before the try, so their exceptions escape to precheck.
     */
    public PrecheckTask precheckDrsFullyAutomated(String clusterId, PrecheckTask precheckTask) {
        String vCenterId = inventoryClient.getVcenterIdForCluster(clusterId);
        Cluster cluster = inventoryClient.getClusterEntityByResourceId(clusterId);
        try {
            VIMConnection vcVimConn = inventoryClient.getVCenterVIMConnection(vCenterId);
            // try-with-resources closes the vCenter manager on every exit, including the return
            // inside the block.
            try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vcVimConn.getHostname(),
                    vcVimConn.getSsoUser(),
                    vcVimConn.getSsoPassword())) {
                // The cluster's source id from the inventory is used as its managed object id in
                // vCenter.
                boolean isDrsFullyAutomatic = vcManagerBase.isDrsEnabledOnCluster(
                        vcManagerBase.getClusterByMoid(cluster.getSourceId()), DrsConfigInfo.DrsBehavior.fullyAutomated);
                if (isDrsFullyAutomatic) {
                    precheckTask.setHealthStatus(ResourceHealth.GREEN);
                } else {
                    updatePrecheckError(ResourceHealth.RED, precheckTask,
                            ClusterPrecheckErrorCode.DRS_FULLY_AUTOMATIC_CHECK_FAILED, null);
                }
                return precheckTask;
            }
        } catch (Exception e) {
            log.error("Error when checking DRS mode is fully automatic for cluster name {}",
                    cluster.getName(), e);
            updatePrecheckError(ResourceHealth.RED, precheckTask,
                    ClusterPrecheckErrorCode.DRS_FULLY_AUTOMATIC_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION, e);
            return precheckTask;
        }
    }

    /**
     * Checks that the cluster recorded in the inventory can still be looked up in vCenter by its
     * source id.
     */
    private PrecheckTask precheckVcInventoryConsistency(String clusterId, PrecheckTask precheckTask) {
        String vCenterId = inventoryClient.getVcenterIdForCluster(clusterId);
        Cluster cluster = inventoryClient.getClusterEntityByResourceId(clusterId);
        try {
            VIMConnection vcVimConn = inventoryClient.getVCenterVIMConnection(vCenterId);
            try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vcVimConn.getHostname(),
                    vcVimConn.getSsoUser(),
                    vcVimConn.getSsoPassword())) {
                try {
                    vcManagerBase.getClusterByMoid(cluster.getSourceId());
                } catch (IllegalArgumentException illegalArgumentException) {
                    updatePrecheckError(ResourceHealth.RED, precheckTask,
                            ClusterPrecheckErrorCode.VC_INVENTORY_CONSISTENCY_CHECK_FAILED,
                            new LcmException(LcmErrorCode.CLUSTER_WITH_SOURCE_ID_NOT_FOUND.withArgs(cluster.getSourceId())));
                    return precheckTask;
                }
                // Reached only when the lookup did not throw; the returned cluster itself is not
                // inspected.
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
                return precheckTask;
            }
        } catch (Exception e) {
            log.error("Error when checking vc and vcf inventory consistency check for cluster with moid {}",
                    cluster.getSourceId(), e);
            updatePrecheckError(ResourceHealth.RED, precheckTask,
                    ClusterPrecheckErrorCode.VC_INVENTORY_CONSISTENCY_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION, e);
            return precheckTask;
        }
    }

    /**
     * Sets the health and builds the error from the remediation text for the error code; with a
     * null exception, the message and root-cause fields are null. The text must contain the
     * delimiter with non-empty text after it, because split drops trailing empty strings: "A%%%B"
     * gives impact A and remediation B, but "A%%%" yields one element and index 1 throws.
     */
    private void updatePrecheckError(ResourceHealth healthStatus, PrecheckTask precheckTask, ClusterPrecheckErrorCode errorCode, Exception e) {
        precheckTask.setHealthStatus(healthStatus);
        String impactAndRemediation = RemediateActions.getRemediateStepText(errorCode.toString());
        PrecheckError preCheckError = new PrecheckError(errorCode.toString(), (e == null) ? null : e.getMessage(),
                (e == null) ? null : ExceptionUtils.getRootCauseMessage(e),
                impactAndRemediation.split(impactAndRemediationDelimeter)[0],
                impactAndRemediation.split(impactAndRemediationDelimeter)[1]);
        precheckTask.setError(preCheckError);
    }
}
