/*
 * Runs one HCL sync task looked up by id. It marks the task and each subtask in progress, then
 * compares the HCL update time reported by the vSAN download service with LCM's stored timestamp
 * to choose between downloading and skipping. A download is written to a temporary JSON file,
 * handed to the util's putVsanHclFile, and the temporary file is deleted. The task is persisted
 * through the sync task client after each status change, and its final status is derived from the
 * subtasks. An exception marks the first subtask and the task as failed, and records the message
 * as lastError in the HCL attributes.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclAttributesClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclSyncTaskClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.common.util.GetNormalized;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Optional;
import java.util.UUID;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class VsanHclDownloadRunner {

    private final VsanHclSyncTaskClient vsanHclSyncTaskClient;

    private final VsanHclAttributesClient vsanHclAttributesClient;

    /**
     * This field is not final, so Lombok's constructor leaves it out. It is assigned from the util
     * at the start of each subtask iteration, before it is used.
     */
    private VsanHclDownloadService vsanHclDownloadService;

    private final VsanHclDownloadUtil vsanHclDownloadUtil;

    private static final String HCL_DOWNLOAD_FAILED = "Failed to download HCL file with exception: {}";

    /**
     * Entry method for VsanHcl download task
     *
     * @param taskId - id of a {@link VsanHclSyncTask}
     */
    public void process(UUID taskId) {
        log.debug("Start Runner process with Id {}:", taskId.toString());
        // This empty task stands in until the lookup succeeds. If the catch block runs before
        // then, updateFinalStatus sees a blank id and persists nothing.
        VsanHclSyncTask vsanHclSyncTask = VsanHclSyncTask.builder().build();

        try {
            Optional<VsanHclSyncTask> task =
                    vsanHclSyncTaskClient.getSyncTask(taskId.toString());
            if (task.isEmpty()) {
                log.error("Cannot find HCL download task for Id: {}", taskId.toString());
                // A missing task is only logged, and nothing is written back.
                return;
            }
            vsanHclSyncTask = task.get();
            log.debug("Task Id: {} and type: {}", vsanHclSyncTask.getId(),
                    vsanHclSyncTask.getTaskType());

            vsanHclSyncTask.setStatus(VsanHclSyncTaskStatus.IN_PROGRESS);
            vsanHclSyncTask.setStartTime(Instant.now().toEpochMilli());
            vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);

            // Loop through subtasks and handle accordingly
            for (VsanHclSyncSubTask vsanHclSyncSubTask : vsanHclSyncTask.getSubTasks()) {
                // The download service is fetched again for every subtask, and downloadHclFile
                // uses this same instance.
                setVsanHclDownloadService();
                // Get update time of HCL from vSAN health service
                Instant updateTimeInVsan =
                        Instant.ofEpochSecond(vsanHclDownloadService
                                .getLastUpdatedTime().longValue());
                log.debug("Update time of HCL from vSAN Health Service: {}", updateTimeInVsan.toString());

                // Get update time of HCL file from LCM
                Optional<Instant> updateTimeInLcm = vsanHclDownloadUtil.getUpdateTimestampInLcm();

                log.debug("HCL download Task in progress: {}", taskId.toString());
                vsanHclSyncSubTask.setStartTime(Instant.now().toEpochMilli());
                vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.IN_PROGRESS);
                vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);

                // Trigger download if there is no HCL for LCM, there is newer HCL in vSAN or the HCL file is missing
                if (updateTimeInLcm.isEmpty()
                        || updateTimeInVsan.isAfter(updateTimeInLcm.get())
                        || vsanHclDownloadUtil.isVsanHclFileMissing()) {
                    // On failure, downloadHclFile marks the subtask and rethrows, which ends the
                    // loop and passes control to the outer catch.
                    downloadHclFile(vsanHclSyncSubTask);
                } else { // Else mark task as skipped
                    log.debug("HCL download file skipped for Task Id: {}", taskId.toString());
                    vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.SKIPPED);
                    vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
                    vsanHclSyncSubTask.setErrorDetails("");
                    vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);
                }
                vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);
            }
            // Logic to update final Task status
            if (vsanHclSyncTask.getSubTasks().stream()
                    .anyMatch(vsanHclSyncSubTask1 ->
                            VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE
                                    .equals(vsanHclSyncSubTask1.getStatus()))) {
                updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            } else if (vsanHclSyncTask.getSubTasks().stream().anyMatch(vsanHclSyncSubTask1 ->
                    VsanHclSyncTaskStatus.SKIPPED.equals(vsanHclSyncSubTask1.getStatus()))) {
                updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.SKIPPED);
            } else {
                updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.COMPLETED_WITH_SUCCESS);
            }
        } catch (Exception ex) {
            // This sets the first subtask to failed, whichever subtask actually threw, and then
            // closes the task as failed.
            log.error("Failed to download HCL file", ex);
            updateVsanHclLastError(ex.getMessage());
            VsanHclSyncSubTask vsanHclSyncSubTask = vsanHclSyncTask
                    .getSubTasks().stream().findFirst().get();
            vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
            vsanHclSyncSubTask.setErrorDetails(ex.getMessage());
            updateFinalStatus(vsanHclSyncTask, VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
        }
    }

    /**
     * The failure message is stored on the existing HCL attributes. A failure to save it is only
     * logged, so it cannot hide the original error.
     */
    private void updateVsanHclLastError(String message) {
        VsanHclAttributes vsanHclAttributes = vsanHclDownloadUtil.getExistingHclAttributes();
        vsanHclAttributes.setLastError(message);
        try {
            vsanHclAttributesClient.updateVsanHclAttributes(vsanHclAttributes);
        } catch (Exception e) {
            log.error("Failed to update vSAN HCL attributes with exception: {}", e.getMessage());
        }
    }

    /**
     * A failed delete in the finally block marks the subtask failed but does not throw. A download
     * that succeeded but could not clean up therefore still reports COMPLETED_WITH_FAILURE, and
     * the loop goes on.
     */
    private void downloadHclFile(VsanHclSyncSubTask vsanHclSyncSubTask) {
        // Logic for subtask to download HCL bundle
        Path tempFilePath = null;
        try {
            log.debug("Starting download of HCL file");
            // The file is created in the default temporary directory with the prefix "all" and the
            // suffix ".json".
            tempFilePath = Files.createTempFile("all", ".json");
            vsanHclDownloadService.download(GetNormalized
                    .getNormalizedString(tempFilePath.toString()));
            // Success is recorded before putVsanHclFile runs. If that call throws, the catch
            // blocks below change the subtask to failed.
            vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_SUCCESS);
            vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
            vsanHclSyncSubTask.setErrorDetails("");
            putVsanHclFile(tempFilePath);
            log.debug("Download of HCL file completed");
        } catch (LcmException lcmException) {
            log.error(HCL_DOWNLOAD_FAILED, lcmException.getMessage());
            vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
            vsanHclSyncSubTask.setErrorDetails(lcmException.getMessage());
            throw lcmException;
        } catch (Exception e) {
            log.error(HCL_DOWNLOAD_FAILED, e.getMessage());
            vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
            vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
            vsanHclSyncSubTask.setErrorDetails(e.getMessage());
            // Other exceptions are wrapped with the temporary path as an argument to the error
            // code. The path may be null if creating the temporary file failed.
            throw new LcmException(LcmErrorCode.HCL_FILE_DOWNLOAD_FAILED.withArgs(tempFilePath), e);
        } finally {
            try {
                if (tempFilePath != null) {
                    Files.delete(tempFilePath);
                }
            } catch (Exception e) {
                log.error("Failed to delete temp file: {}", e.getMessage());
                vsanHclSyncSubTask.setStatus(VsanHclSyncTaskStatus.COMPLETED_WITH_FAILURE);
                vsanHclSyncSubTask.setEndTime(Instant.now().toEpochMilli());
                vsanHclSyncSubTask.setErrorDetails(e.getMessage());
            }
        }
    }

    public void putVsanHclFile(Path hclPath) {
        vsanHclDownloadUtil.putVsanHclFile(hclPath);
    }

    private void setVsanHclDownloadService() {
        vsanHclDownloadService = vsanHclDownloadUtil.getVsanHclDownloadService();
    }

    /**
     * A task without an id is never persisted. This guard covers the placeholder task built in
     * process.
     */
    private void updateFinalStatus(VsanHclSyncTask vsanHclSyncTask, VsanHclSyncTaskStatus status) {
        if (StringUtils.isBlank(vsanHclSyncTask.getId())) {
            log.error("Cannot update task status as Id is not defined");
            return;
        }
        vsanHclSyncTask.setEndTime(Instant.now().toEpochMilli());
        vsanHclSyncTask.setStatus(status);
        vsanHclSyncTaskClient.updateSyncTask(vsanHclSyncTask);
    }
}
