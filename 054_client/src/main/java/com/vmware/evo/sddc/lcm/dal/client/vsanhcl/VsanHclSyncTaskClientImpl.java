/*
 * Converts vSAN HCL sync tasks between the service model and the persistence entity of the same
 * simple name, delegating storage to the injected repository. Reads fetch entities and convert
 * each through toServiceHclSyncTask, while updates and deletes first convert through
 * toDalHclSyncTask. Status and task type are stored as strings and the subtask list as a JSON
 * string, so the two converters must stay symmetric for a saved task to read back unchanged.
 */
package com.vmware.evo.sddc.lcm.dal.client.vsanhcl;

import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclSyncTaskClient;
import com.vmware.evo.sddc.lcm.dal.controller.vsanhcl.VsanHclSyncTaskRepository;
import com.vmware.evo.sddc.lcm.model.task.TaskType;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class VsanHclSyncTaskClientImpl implements VsanHclSyncTaskClient {

    /**
     * Final, so it is supplied through the constructor Lombok generates for final fields.
     */
    @Autowired
    private final VsanHclSyncTaskRepository vsanHclSyncTaskRepository;

    @Override
    public Optional<VsanHclSyncTask> getSyncTask(final String id) {
        Optional<com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask> dalOptional = vsanHclSyncTaskRepository.findById(id);
        // An id with no stored row gives an empty Optional, and the converter runs only when a row
        // is present.
        return dalOptional.map(this::toServiceHclSyncTask);
    }

    @Override
    public void updateSyncTask(final VsanHclSyncTask vsanHclSyncTask) {
        vsanHclSyncTaskRepository.save(toDalHclSyncTask(vsanHclSyncTask));
    }

    @Override
    public void deleteSyncTask(final VsanHclSyncTask vsanHclSyncTask) {
        // The entity handed to delete is newly built from the service object, not loaded from the
        // repository.
        vsanHclSyncTaskRepository.delete(toDalHclSyncTask(vsanHclSyncTask));
    }

    private com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask toDalHclSyncTask(final VsanHclSyncTask serviceVsanHclSyncTask) {

        com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask dalVsanHclSyncTask =
                new com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask();
        dalVsanHclSyncTask.setId(serviceVsanHclSyncTask.getId());
        dalVsanHclSyncTask.setStartTime(serviceVsanHclSyncTask.getStartTime());
        dalVsanHclSyncTask.setEndTime(serviceVsanHclSyncTask.getEndTime());
        // Throws NullPointerException when the task has no status, and the same holds for taskType
        // below.
        dalVsanHclSyncTask.setStatus(serviceVsanHclSyncTask.getStatus().toString());
        dalVsanHclSyncTask.setInputSpec(serviceVsanHclSyncTask.getInputSpec());

        // Subtasks are flattened into one JSON string column rather than stored as separate rows.
        final String subTasksJson = GsonUtil.toJson(serviceVsanHclSyncTask.getSubTasks());
        dalVsanHclSyncTask.setSubTasks(subTasksJson);
        dalVsanHclSyncTask.setTaskType(serviceVsanHclSyncTask.getTaskType().toString());
        return dalVsanHclSyncTask;
    }

    private VsanHclSyncTask toServiceHclSyncTask(final com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask
                                                         dalVsanHclSyncTask) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds VsanHclSyncSubTask objects instead of generic maps.
        final Type listType = new TypeToken<List<VsanHclSyncSubTask>>() {}.getType();
        List<VsanHclSyncSubTask> vsanHclSyncSubTasks = GsonUtil.fromJson(dalVsanHclSyncTask.getSubTasks(), listType);

        return VsanHclSyncTask.builder()
                .id(dalVsanHclSyncTask.getId())
                .startTime(dalVsanHclSyncTask.getStartTime())
                .endTime(dalVsanHclSyncTask.getEndTime())
                .status(VsanHclSyncTaskStatus.valueOf(dalVsanHclSyncTask.getStatus()))
                .inputSpec(dalVsanHclSyncTask.getInputSpec())
                .subTasks(vsanHclSyncSubTasks)
                .taskType(TaskType.valueOf(dalVsanHclSyncTask.getTaskType()))
                .build();
    }

    @Override
    public List<VsanHclSyncTask> getSyncTasksByStatusAndType(final String status, final String taskType) {
        List<com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask> dalTasks = vsanHclSyncTaskRepository.getSyncTasksByStatusAndType(status, taskType);
        // CollectionUtils.isNotEmpty is also false for null, so a null result from the repository
        // becomes an empty list rather than an error.
        if (CollectionUtils.isNotEmpty(dalTasks)) {
           return dalTasks.stream().map(this::toServiceHclSyncTask).collect(Collectors.toList());
        }
        // The returned empty list is immutable, so callers must not add to it.
        return Collections.emptyList();
    }


    @Override
    public List<VsanHclSyncTask> getAllSyncTasks() {
        List<com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask> dalTasks = vsanHclSyncTaskRepository.findAll();
        if (CollectionUtils.isNotEmpty(dalTasks)) {
            return dalTasks.stream().map(this::toServiceHclSyncTask).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    @Override
    public List<VsanHclSyncTask> getAllSyncTasksSince(final Long time) {
        // The time is passed through unchanged, and a null time reaches the repository as null.
        List<com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclSyncTask> dalTasks = vsanHclSyncTaskRepository.getAllSyncTasksSince(time);

        if (CollectionUtils.isNotEmpty(dalTasks)) {
            return dalTasks.stream().map(this::toServiceHclSyncTask).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

}
