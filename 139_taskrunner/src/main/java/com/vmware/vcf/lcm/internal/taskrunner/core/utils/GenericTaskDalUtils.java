/*
 * Converts a GenericTask to and from its stored form: a metadata entity with scalar columns,
 * linked to a blobs entity that holds JSON text. Writing takes ids, enum names as strings, times
 * as Dates and the FSM state from the task. Most blobs are encoded with Gson, and the execution
 * context goes through JacksonHelperUtil. Reading reverses each step, rebuilds the parts, and
 * hands them to GenericTaskFactory to create the task. Failures in either direction are logged and
 * rethrown as InternalTaskRunnerException with an error code for that step.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskBlobs;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskMetadata;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.FsmConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskProgressSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTaskFactory;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GenericTaskDalUtils {
    private final Logger logger = LcmLogger.getLogger(GenericTaskDalUtils.class);
    private final GenericTaskFactory taskFactory;
    /**
     * Taken from GsonUtil, so the blobs written and read here share one set of Gson settings.
     */
    final Gson gson = GsonUtil.getGson();

    @Autowired
    public GenericTaskDalUtils(GenericTaskFactory taskFactory) {
        this.taskFactory = taskFactory;
    }

    public GenericTaskMetadata toGenericTaskEntity(GenericTask task) throws InternalTaskRunnerException {
        try {
            // The task must have a non-null operation type, task type, task info, progress summary
            // and persistence configuration; a null among them throws and is reported as a
            // serialization failure. Status and each timestamp may be null and are stored as null,
            // and each Instant becomes a Date at millisecond precision.
            GenericTaskMetadata metadata = GenericTaskMetadata.builder()
                    .taskId(task.getTaskId())
                    .taskName(task.getName())
                    .parentTaskId(task.getParentTaskId())
                    .opId(task.getOpId())
                    .opType(task.getOperationType().toString())
                    .taskType(task.getTaskType().toString())
                    .status(task.getStatus() != null ? task.getStatus().toString() : null)
                    .creationTime(task.getTaskInfo().getProgressSummary().getCreationTime() != null
                            ? Date.from(task.getTaskInfo().getProgressSummary()
                            .getCreationTime()) : null)
                    .startTime(task.getTaskInfo().getProgressSummary().getStartTime() != null
                            ? Date.from(task.getTaskInfo().getProgressSummary()
                            .getStartTime()) : null)
                    .endTime(task.getTaskInfo().getProgressSummary().getEndTime() != null
                            ? Date.from(task.getTaskInfo().getProgressSummary()
                            .getEndTime()) : null)
                    .lastScheduledTime(task.getTaskInfo().getProgressSummary().getLastScheduledTime() != null
                            ? Date.from(task.getTaskInfo().getProgressSummary().getLastScheduledTime()) : null)
                    .progress(task.getTaskInfo().getProgressSummary().getProgress())
                    .persistenceLevel(task.getPersistenceConfiguration().toString())
                    .currentState(task.getFsm() != null
                            ? task.getFsm().getCurrentState()
                            : null)
                    .build();

            // The context is written with Jackson through JacksonHelperUtil and the other blobs
            // with Gson. With no FSM, the current state above and the context, configuration and
            // pending events are stored as null.
            GenericTaskBlobs jsonData = GenericTaskBlobs.builder()
                    .context(JacksonHelperUtil.toJson(task.getFsm() != null
                            ? task.getFsm().getContext()
                            : null))
                    .result(gson.toJson(task.getTaskInfo().getResourceResults()))
                    .engineNotifications(gson.toJson(task.getTaskInfo().getEngineNotifications()))
                    .taskNotifications(gson.toJson(task.getTaskInfo().getTaskNotifications()))
                    .transitionInfo(gson.toJson(task.getTaskInfo().getProgressSummary().getTransitions()))
                    .fsmConfiguration(task.getFsm() != null
                            ? gson.toJson(task.getFsm().getConfiguration())
                            : null)
                    .childTasks(gson.toJson(task.getChildTasks()))
                    .pendingEvents(task.getFsm() != null && task.getFsm().getPendingEvents() != null
                            ? gson.toJson(task.getFsm().getPendingEvents())
                            : null)
                    .build();

            // Links the two entities both ways, so the returned metadata carries its blobs and the
            // blobs point back to it.
            jsonData.setMetadata(metadata);
            metadata.setJsonData(jsonData);

            return metadata;
        } catch (Exception e) {
            logger.error("Error while serializing generic task with ID: {}", task.getTaskId(), e);
            throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_JSON_SERIALIZATION_FAILED
                    .withArgs(task.getTaskId().toString()), e);
        }
    }

    /**
     * The entity must carry its blobs, since every JSON field is read from them.
     */
    public GenericTask fromGenericTaskEntity(GenericTaskMetadata metadataEntity) throws InternalTaskRunnerException {
        try {
            GenericTaskBlobs jsonData = metadataEntity.getJsonData();

            UUID taskId = metadataEntity.getTaskId();
            String taskName = metadataEntity.getTaskName();
            String taskType = metadataEntity.getTaskType();
            // valueOf needs the exact stored enum name. A null throws NullPointerException and an
            // unknown name throws IllegalArgumentException, and both are reported as a creation
            // failure below.
            TaskStatus status = TaskStatus.valueOf(metadataEntity.getStatus());
            PersistenceConfiguration persistenceConfiguration = PersistenceConfiguration.valueOf(metadataEntity.getPersistenceLevel());
            String fsmState = metadataEntity.getCurrentState();

            // Progress is built from the creation time and the transition list, and the other
            // times and the progress are set afterwards; each stored Date converts back to an
            // Instant.
            TaskProgressSummary taskProgressSummary = new TaskProgressSummary(
                    metadataEntity.getCreationTime() != null ? metadataEntity.getCreationTime().toInstant() : null,
                    gson.fromJson(jsonData.getTransitionInfo(),
                            new TypeToken<List<TaskProgressSummary.TransitionInfo>>() {
                            }.getType())
            );
            taskProgressSummary.setStartTime(metadataEntity.getStartTime() != null
                    ? metadataEntity.getStartTime().toInstant()
                    : null
            );
            taskProgressSummary.setLastScheduledTime(metadataEntity.getLastScheduledTime() != null
                    ? metadataEntity.getLastScheduledTime().toInstant()
                    : null
            );
            taskProgressSummary.setEndTime(metadataEntity.getEndTime() != null
                    ? metadataEntity.getEndTime().toInstant()
                    : null
            );
            taskProgressSummary.setProgress(metadataEntity.getProgress() != null
                    ? metadataEntity.getProgress()
                    : null
            );

            // Gson returns null for a null blob string, so a task stored without notifications or
            // results comes back with null for those parts.
            TaskInfo taskInfo = new TaskInfo(
                    taskProgressSummary,
                    gson.fromJson(jsonData.getEngineNotifications(), NotificationSummary.class),
                    gson.fromJson(jsonData.getTaskNotifications(), NotificationSummary.class),
                    gson.fromJson(jsonData.getResult(), new TypeToken<List<ResourceResult>>() {
                    }.getType())
            );

            // The context is read through JacksonHelperUtil to match how toGenericTaskEntity wrote
            // it, with Jackson rather than Gson.
            ExecutionContext context = JacksonHelperUtil.fromJson(
                    jsonData.getContext(),
                    ExecutionContext.class);
            List<String> pendingEvents = gson.fromJson(jsonData.getPendingEvents(), new TypeToken<List<String>>() {
            }.getType());

            FsmConfiguration configuration = gson.fromJson(jsonData.getFsmConfiguration(), FsmConfiguration.class);
            List<UUID> childTasks = gson.fromJson(jsonData.getChildTasks(), new TypeToken<List<UUID>>() {
            }.getType());

            // The stored task type string, FSM state and pending events go to the factory along
            // with the rebuilt parts, so it receives the state and queued events the task had when
            // it was saved.
            return taskFactory.createTask(
                    taskId,
                    metadataEntity.getParentTaskId(),
                    metadataEntity.getOpId(),
                    context,
                    taskType,
                    taskName,
                    status,
                    taskInfo,
                    childTasks,
                    configuration,
                    null,
                    fsmState,
                    pendingEvents,
                    persistenceConfiguration
            );
        } catch (JsonParseException e) {
            // Gson parse errors in any blob are reported as deserialization failures naming the
            // task id.
            logger.error("Error while deserializing generic task with ID: {}", metadataEntity.getTaskId(), e);
            throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_JSON_DESERIALIZATION_FAILED
                    .withArgs(metadataEntity.getTaskId().toString()), e);
        } catch (Exception ex) {
            // Any other failure, such as a bad enum name or an error inside the factory, is
            // reported as a creation failure. That error code gets no id arguments, though the log
            // line includes the id.
            logger.error("Error while creating generic task from dal model with ID: {}",
                    metadataEntity.getTaskId(),
                    ex);
            throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_CREATION_FROM_DAL_MODEL_FAILED, ex);
        }
    }
}
