package com.vmware.evo.sddc.lcm.model.task;

import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUpload;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTask;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A task of the lifecycle service as the task aggregator shows it: its type (a TaskType name),
 * status, times (epoch milliseconds), error, resources and sub-tasks, and where it is read.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Task {
    private String id;
    private String name;
    private String type;
    private TaskStatus status;
    private Long startTime;
    private Long endTime;
    private String errorCode;
    private String errorDescription;
    @Builder.Default
    private List<Resource> resources = new ArrayList<>();
    @Builder.Default
    private List<SubTask> subtasks = new ArrayList<>();
    private String taskURL;
    /**
     * A primitive, false unless set; only fromUpgrade sets it.
     */
    private boolean cancellable;

    /**
     * A vSAN HCL sync or download task (its type says which): one sub-task per step (per vCenter
     * for a sync), and the first failed step's error details as the task's error.
     */
    public static Task fromVsanHclSyncTask(VsanHclSyncTask hclTask) {
        // A null task type leaves name and type null on the task and on every sub-task.
        String type = hclTask.getTaskType() == null ? null : hclTask.getTaskType().name();
        List<SubTask> subTasks = new ArrayList<>();
        String error = null;
        // A null step list gives a task with no sub-tasks.
        for (VsanHclSyncSubTask step : hclTask.getSubTasks() == null ? List.<VsanHclSyncSubTask>of()
                : hclTask.getSubTasks()) {
            SubTask subTask = new SubTask();
            subTask.setId(step.getId());
            subTask.setType(type);
            subTask.setStatus(TaskStatus.getTaskStatus(step.getStatus()));
            subTask.setStartTime(step.getStartTime());
            subTask.setEndTime(step.getEndTime());
            subTask.setErrorDescription(step.getErrorDetails());
            subTasks.add(subTask);
            // The first step with non-empty details wins. Empty details are skipped and later
            // errors are ignored.
            if (error == null && step.getErrorDetails() != null && !step.getErrorDetails().isEmpty()) {
                error = step.getErrorDetails();
            }
        }
        return Task.builder().id(hclTask.getId()).name(type).type(type)
                .status(TaskStatus.getTaskStatus(hclTask.getStatus()))
                .startTime(hclTask.getStartTime()).endTime(hclTask.getEndTime())
                .errorDescription(error).subtasks(subTasks).build();
    }

    /**
     * Same mapping as a sync; the task type tells the two apart.
     */
    public static Task fromVsanHclDownloadTask(VsanHclSyncTask hclTask) {
        return fromVsanHclSyncTask(hclTask);
    }

    /**
     * A bundle upload on the given resource (the bundle); its error is the upload's error.
     */
    public static Task fromBundleUpload(BundleUpload upload, Resource resource) {
        String type = TaskType.BUNDLE_UPLOAD.name();
        // resource must not be null, since List.of rejects null. The ArrayList copy keeps the list
        // open to adds.
        return Task.builder().id(upload.getUploadId()).name(type).type(type)
                .status(TaskStatus.getTaskStatus(upload.getStatus()))
                .startTime(upload.getStartTime()).endTime(upload.getEndTime())
                .errorCode(upload.getError() == null || upload.getError().getErrorCode() == null ? null
                        : upload.getError().getErrorCode().toString())
                .errorDescription(upload.getError() == null ? null : upload.getError().getErrorMessage())
                .resources(new ArrayList<>(List.of(resource))).build();
    }

    /**
     * A bundle download on the given resource (the bundle); its error is the download's error.
     */
    public static Task fromBundleDownload(BundleDownload download, Resource resource) {
        String type = TaskType.BUNDLE_DOWNLOAD.name();
        // Unlike uploads, the download's error code is used as is, with no toString. resource must
        // not be null.
        return Task.builder().id(download.getDownloadId()).name(type).type(type)
                .status(TaskStatus.getTaskStatus(download.getStatus()))
                .startTime(download.getStartTime()).endTime(download.getEndTime())
                .errorCode(download.getDownloadError() == null ? null : download.getDownloadError().getErrorCode())
                .errorDescription(download.getDownloadError() == null ? null : download.getDownloadError().getErrorMessage())
                .resources(new ArrayList<>(List.of(resource))).build();
    }

    /**
     * A personality upload on the given resource (the personality); its error is the upload's error.
     */
    public static Task fromPersonalityUpload(PersonalityUpload upload, Resource resource) {
        String type = TaskType.PERSONALITY_UPLOAD.name();
        // Same mapping as a bundle upload; resource must not be null.
        return Task.builder().id(upload.getUploadId()).name(type).type(type)
                .status(TaskStatus.getTaskStatus(upload.getStatus()))
                .startTime(upload.getStartTime()).endTime(upload.getEndTime())
                .errorCode(upload.getError() == null || upload.getError().getErrorCode() == null ? null
                        : upload.getError().getErrorCode().toString())
                .errorDescription(upload.getError() == null ? null : upload.getError().getErrorMessage())
                .resources(new ArrayList<>(List.of(resource))).build();
    }

    /**
     * An upgrade precheck: one sub-task per checked resource (on that resource), the task's status
     * from the precheck status and overall health.
     */
    public static Task fromUpgradePrecheck(PrecheckResult precheckResult) {
        String type = TaskType.PRECHECK.name();
        List<SubTask> subTasks = new ArrayList<>();
        List<Resource> resources = new ArrayList<>();
        // A null result map gives a task with no sub-tasks and no resources.
        if (precheckResult.getResults() != null) {
            for (Map.Entry<PrecheckResource, PrecheckResourceResult> entry : precheckResult.getResults().entrySet()) {
                PrecheckResourceResult result = entry.getValue();
                // The same Resource object goes into both the task's list and the sub-task's list.
                Resource resource = Resource.fromPrecheckResource(entry.getKey());
                resources.add(resource);
                SubTask subTask = new SubTask();
                // Sub-task ids are resource ids, so two resources with one id give two sub-tasks
                // sharing it.
                subTask.setId(entry.getKey().getResourceId());
                // Without a result, the sub-task takes the resource's name and keeps null status
                // and times.
                subTask.setName(result == null ? entry.getKey().getName() : result.getName());
                subTask.setType(type);
                if (result != null) {
                    // A missing precheck status reads as UNKNOWN; otherwise status and health
                    // together give the sub-task status.
                    subTask.setStatus(result.getPrecheckStatus() == null ? TaskStatus.UNKNOWN
                            : TaskStatus.getTaskStatus(result.getPrecheckStatus(), result.getAggregatedHealthStatus()));
                    subTask.setStartTime(result.getStartTime());
                    subTask.setEndTime(result.getEndTime());
                }
                subTask.getResources().add(resource);
                subTasks.add(subTask);
            }
        }
        // The same rule applies to the whole precheck: no status means UNKNOWN.
        return Task.builder().id(precheckResult.getPrecheckId()).name(type).type(type)
                .status(precheckResult.getStatus() == null ? TaskStatus.UNKNOWN
                        : TaskStatus.getTaskStatus(precheckResult.getStatus(), precheckResult.getHealthStatus()))
                .startTime(precheckResult.getStartTime()).endTime(precheckResult.getEndTime())
                .resources(resources).subtasks(subTasks).build();
    }

    /**
     * A custom ISO upload; its error is the upload's error.
     */
    public static Task fromCustomIsoUpload(CustomIsoUpload upload) {
        String type = TaskType.CUSTOM_ISO_UPLOAD.name();
        // Instants become epoch milliseconds to match the other tasks. No resources are set, so
        // the list stays empty.
        return Task.builder().id(upload.getUploadId()).name(type).type(type)
                .status(TaskStatus.getTaskStatus(upload.getStatus()))
                .startTime(upload.getStartTime() == null ? null : upload.getStartTime().toEpochMilli())
                .endTime(upload.getEndTime() == null ? null : upload.getEndTime().toEpochMilli())
                .errorCode(upload.getError() == null || upload.getError().getErrorCode() == null ? null
                        : upload.getError().getErrorCode().toString())
                .errorDescription(upload.getError() == null ? null : upload.getError().getErrorMessage())
                .build();
    }

    /**
     * A sync of the update manager's download service; its error is the sync result's error.
     */
    public static Task fromUmdsSyncTask(UmdsSyncTask umdsSyncTask) {
        String type = TaskType.UMDS_SYNC.name();
        // Only the description is set; the task's error code stays null.
        return Task.builder().id(umdsSyncTask.getUmdsSyncId()).name(type).type(type)
                .status(TaskStatus.getTaskStatus(umdsSyncTask.getStatus()))
                .startTime(umdsSyncTask.getStartTime()).endTime(umdsSyncTask.getEndTime())
                .errorDescription(umdsSyncTask.getUmdsSyncResult() == null || umdsSyncTask.getUmdsSyncResult().getError() == null
                        ? null : umdsSyncTask.getUmdsSyncResult().getError().getErrorDescription())
                .build();
    }

    /**
     * An upgrade on the given resources: one sub-task per upgrade element, on the resource that
     * subTaskResources maps (resource id, resource type name) to, and the first failed element's
     * error as the task's error.
     */
    public static Task fromUpgrade(Upgrade upgrade, Collection<Resource> resources,
            Map<Pair<String, String>, Resource> subTaskResources, String taskType, boolean isCancellable) {
        List<SubTask> subTasks = new ArrayList<>();
        String errorCode = null;
        String error = null;
        // A null element list gives an upgrade task with no sub-tasks.
        for (UpgradeElement element : upgrade.getUpgradeElements() == null ? List.<UpgradeElement>of()
                : upgrade.getUpgradeElements()) {
            SubTask subTask = new SubTask();
            subTask.setId(element.getId());
            subTask.setName(element.getResourceType() == null ? null : element.getResourceType().name());
            subTask.setType(taskType);
            subTask.setStatus(TaskStatus.getTaskStatus(element.getUpgradeStatus()));
            subTask.setStartTime(element.getStartTime());
            subTask.setEndTime(element.getEndTime());
            // Resources are matched by resource id and resource type name. An element with no
            // type, or with no match, gets no resource.
            Resource resource = element.getResourceType() == null ? null
                    : subTaskResources.get(Pair.of(element.getResourceId(), element.getResourceType().name()));
            if (resource != null) {
                subTask.getResources().add(resource);
            }
            if (element.getStages() != null) {
                // Stages are added by reference into the sub-task's own list.
                subTask.getStages().addAll(element.getStages());
            }
            if (element.getUpgradeError() != null) {
                subTask.setErrorCode(element.getUpgradeError().getErrorCode());
                subTask.setErrorDescription(element.getUpgradeError().getErrorDescription());
                // The task keeps the first error with a code or a description. An error with
                // neither lets a later one through.
                if (error == null && errorCode == null) {
                    errorCode = subTask.getErrorCode();
                    error = subTask.getErrorDescription();
                }
            }
            subTasks.add(subTask);
        }
        // Resources are copied, so later changes to the caller's collection do not reach the task;
        // null gives an empty list.
        return Task.builder().id(upgrade.getUpgradeId()).name(taskType).type(taskType)
                .status(TaskStatus.getTaskStatus(upgrade.getUpgradeStatus()))
                .startTime(upgrade.getStartTime()).endTime(upgrade.getEndTime())
                .errorCode(errorCode).errorDescription(error)
                .resources(resources == null ? new ArrayList<>() : new ArrayList<>(resources))
                .subtasks(subTasks).cancellable(isCancellable).build();
    }
}
