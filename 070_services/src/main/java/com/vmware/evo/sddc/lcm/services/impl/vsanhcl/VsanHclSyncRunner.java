/*
 * Runs one stored vSAN HCL sync task, found by id, by uploading an HCL file to every vSAN-enabled
 * cluster of each target vCenter. process parses the task's input spec once for the file path,
 * then handles the sub tasks in order, each naming one vCenter. Status and timestamps live on the
 * in-memory task object, and the whole task is written back through the task client before and
 * after each sub task, so progress shows while uploads run. A failing sub task is recorded on
 * itself and does not stop the later ones; the task's final status is derived from all sub task
 * statuses.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclSyncTaskClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSpec;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTarget;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.services.util.DomainStateUtil;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class VsanHclSyncRunner {
    private final VsanHclSyncTaskClient vsanHclSyncTaskClient;
    private final InventoryClient inventoryClient;
    private final VsanHealthService vsanHealthService;
    private final VsanManagerFactory vsanManagerFactory;
    private final VcManagerFactory vcManagerFactory;
    private final LogicalInventoryClient logicalInventoryClient;
    private final DomainStateUtil domainStateUtil;
    /**
     * Two placeholders, the vCenter id and the exception message; both catch blocks in
     * uploadHclToVc log with it.
     */
    private static final String UPLOAD_HCL_FAILED = "Uploading vSAN HCL to vCenter: {} failed with exception: {}";

    public void process(UUID taskId) {
        VsanHclSyncTask vsanHclSyncTask = VsanHclSyncTask.builder().build();
        try {
            // Get the details of triggered task
            Optional<VsanHclSyncTask> task = vsanHclSyncTaskClient.getSyncTask(taskId.toString());
            // Nothing is persisted here, since there is no stored task to update.
            if (task.isEmpty()) {
                log.error("Cannot find HCL sync task for Id: {}", taskId.toString());
                return;
            }
            vsanHclSyncTask = task.get();
            // Only the HCL file path is read from the spec, and all sub tasks share it; a parse
            // failure goes to the outer catch and fails the whole task.
            final VsanHclSyncSpec vsanHclSyncSpec = GsonUtil.fromJson(vsanHclSyncTask.getInputSpec(),
                                                                        VsanHclSyncSpec.class);
            // Update the status
            vsanHclSyncTask.setStatus(VsanHclSyncTaskStatus.IN_PROGRESS);
            // These values are first persisted by the update inside the loop, or by
            // updateFinalStatus when there are no sub tasks.
            vsanHclSyncTask.setStartTime(Instant.now().toEpochMilli());
            // Run each sub task, persisting the task before and after every sync
            for (VsanHclSyncSubTask vsanHclSyncSubTask : vsanHclSyncTask.getSubTasks()) {
                vsanHclSyncSubTask.setStartTime(Instant.now().toEpochMilli());
                vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.IN_PROGRESS);
                // Writing the whole task makes this sub task's IN_PROGRESS state visible before
                // the upload starts.
                vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);

                // Parsing sits outside hclSyncToVc's catch, so a bad target ends the loop through
                // the outer catch and leaves later sub tasks unprocessed.
                final VsanHclSyncTarget synctarget = GsonUtil.fromJson(vsanHclSyncSubTask.getInputSpec(),
                                            VsanHclSyncTarget.class);
                log.debug("Updating vSAN HCL in vCenter: {}", synctarget.getVCenterId());

                // sync the HCL to vCenter
                hclSyncToVc(vsanHclSyncSubTask, synctarget, vsanHclSyncSpec.getHclFilePath());
                // hclSyncToVc records its own outcome instead of throwing, so this write runs for
                // each sub task unless the client call itself fails.
                vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);
            }
            // Once the running all the subtasks, verify the status of each to decide the final status of the task
            if (vsanHclSyncTask.getSubTasks().stream().noneMatch(vsanHclSyncSubTask
                                    -> VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE.equals(
                                                vsanHclSyncSubTask.getStatus()))) {
                // noneMatch is true on an empty list, so a task with no sub tasks ends with
                // success; sub tasks with success, failure and success statuses make the task
                // fail.
                updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.COMPLETED_WITH_SUCCESS);
            } else {
                updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            }
        } catch (Exception ex) {
            // This also covers task client failures, so a sub task caught mid-loop keeps
            // IN_PROGRESS in the stored task.
            updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            log.error("Failed to complete vSAN HCL sync to vCenters", ex);
        }
    }

    private void hclSyncToVc(VsanHclSyncSubTask vsanHclSyncSubTask, VsanHclSyncTarget synctarget, String hclFilePath) {
        try {
            // An inactive domain is recorded as a failed sub task rather than thrown, so the
            // remaining vCenters are still processed.
            if (domainStateUtil.isDomainActive(synctarget.getVCenterId())) {
                uploadHclToVc(synctarget.getVCenterId(), hclFilePath);
                // Update sub task status and end time
                vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_SUCCESS);
                vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
                // On success the error details become an empty string, and the remedy is not set.
                vsanHclSyncSubTask.setErrorDetails("");
            } else {
                log.error("vSAN HCL sync task skipped for vCenterId: {} as domain is not in ACTIVE state.",
                          synctarget.getVCenterId());
                vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
                vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
                vsanHclSyncSubTask.setErrorDetails(LcmLocalizationTools.getLocalizedMessage(
                        LcmErrorCode.DOMAIN_NOT_ACTIVE.toString()));
                vsanHclSyncSubTask.setErrorRemedition(LcmLocalizationTools.getLocalizedRemedy(
                       LcmErrorCode.DOMAIN_NOT_ACTIVE.name()));
            }
        } catch (Exception exception) {
            // Unlike the inactive-domain branch, this path sets no remedy, only the exception
            // message as details.
            log.error("Syncing vSAN HCL to vCenter: {} failed", synctarget.getVCenterId(), exception);
            // Update sub task status and end time
            vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
            vsanHclSyncSubTask.setErrorDetails(exception.getMessage());
        }
    }

    private void uploadHclToVc(String vCenterId, String hclFilePath) {
        try {
            // A vCenter with no clusters gives an empty collection, so nothing is uploaded and the
            // sub task still counts as success.
            final Collection<String> clusterIds = inventoryClient.getAllClusterIdsForVcenters(Collections
                                                                                                      .singleton(vCenterId));
            log.debug("Cluster Ids for vCenter Id: {} are : {}", vCenterId, clusterIds);

            // The connection is fetched once per vCenter and reused for every cluster in the loop.
            final VIMConnection vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vCenterId);

            for (String clusterId : clusterIds) {
                // The cluster is fetched before the vSAN check, so this lookup runs even for
                // clusters that are then skipped.
                final Cluster cluster = inventoryClient.getCluster(clusterId);
                // Upload vSAN HCL DB to vCenter only if vSAN is enabled on the cluster
                if (vsanHealthService.isVsanEnabledCluster(clusterId)) {
                    log.debug("vSAN enabled cluster found with id {} and name: {}, uploading HCL",
                              clusterId, cluster.getName());
                    uploadToCluster(cluster.getMorId(), vCenterVIMConnection, hclFilePath);
                }
            }
        } catch (LcmException lcmException) {
            // An LcmException is rethrown as is; anything else is wrapped with
            // VSAN_HCL_UPLOAD_FAILED carrying the vCenter id. In both cases the first failing
            // cluster stops the remaining clusters.
            log.error(UPLOAD_HCL_FAILED, vCenterId, lcmException.getMessage());
            throw lcmException;
        } catch (Exception e) {
            log.error(UPLOAD_HCL_FAILED, vCenterId, e.getMessage());
            throw new LcmException(LcmErrorCode.VSAN_HCL_UPLOAD_FAILED.withArgs(vCenterId), e);
        }
    }

    private void uploadToCluster(String clusterMorId, VIMConnection vCenterVIMConnection, String hclFilePath) {
        // The endpoint is built from the connection's SSO user and password and is used only to
        // open a vCenter manager that resolves the cluster's reference.
        final RemoteEndpoint vcEndPoint = new RemoteEndpoint(vCenterVIMConnection.getHostname(),
                                                                vCenterVIMConnection.getSsoUser(),
                                                                vCenterVIMConnection.getSsoPassword());
        // try-with-resources closes the manager after the upload, also when it fails.
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vcEndPoint)) {
            final ManagedObjectReference clusterMOR = vcManagerBase.getClusterByMoid(clusterMorId)._getRef();
            // Called once for each vSAN-enabled cluster, each time with that cluster's reference
            // and the shared connection.
            vsanHealthService.uploadVsanHclDbForAllVsanClusters(hclFilePath, vCenterVIMConnection,
                                                                        clusterMOR, vsanManagerFactory);
        } catch (Exception ex) {
            log.error("Failed to update vSAN HCL in vCenter: {} and cluster {} with exception {}",
                      vcEndPoint.getAddress(), clusterMorId, ex.getMessage());
            // Rethrown so that uploadHclToVc can log it and, unless it is already an LcmException,
            // wrap it.
            throw ex;
        }
    }

    private void updateFinalStatus(VsanHclSyncTask vsanHclSyncTask, VsanHclSyncTaskStatus status) {
        // The guard catches the id-less placeholder from process and returns before any timestamp
        // or status is set.
        if (StringUtils.isBlank(vsanHclSyncTask.getId())) {
            log.error("Cannot update task status as Id is not defined");
            return;
        }
        vsanHclSyncTask.setEndTime(Instant.now().toEpochMilli());
        vsanHclSyncTask.setStatus(status);
        vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);
    }
}
