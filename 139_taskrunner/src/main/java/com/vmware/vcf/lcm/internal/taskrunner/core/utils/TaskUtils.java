/*
 * Resolves tasks through the GenericTaskCoordinator bean, which it looks up by class name on every
 * call without caching it. Task IDs are converted to strings for coordinator lookups, and a
 * missing task raises TaskNotFoundException. A null child list or a null child ID raises
 * TaskManagementException. The file also turns task lists into ID strings and assembles
 * TaskResponse objects.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTaskCoordinator;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.TaskCoordinatorException;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.TaskManagementException;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.TaskNotFoundException;
import com.vmware.vcf.lcm.internal.taskrunner.utils.CustomBeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * Task Utilities for resolving tasks from the
 * Generic Task Coordinator.
 */
@Slf4j
public class TaskUtils {

    /**
     * Helper method to retrieve the task coordinator bean by its class name.
     * This isolates the dynamic dependency and the associated try-catch logic.
     * @return The GenericTaskCoordinator instance.
     * @throws TaskCoordinatorException if the bean cannot be retrieved.
     */
    private static GenericTaskCoordinator getTaskCoordinator() {
        // This catch also catches the TaskCoordinatorException thrown inside the try for a null or
        // wrong-type bean, so every failure reaches the caller as the generic exception below,
        // with the specific exception kept as its cause.
        try {
            // The class is named by a string literal, so renaming or moving GenericTaskCoordinator
            // requires updating this literal.
            Object bean = CustomBeanUtils.getBeanByClassName("com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTaskCoordinator");
            if (bean == null) {
                log.error("CustomBeanUtils returned null for GenericTaskCoordinator bean.");
                throw new TaskCoordinatorException("Failed to retrieve GenericTaskCoordinator bean: bean lookup returned null.");
            }

            if (!(bean instanceof GenericTaskCoordinator coordinator)) {
                log.error("Retrieved bean is not an instance of GenericTaskCoordinator. Actual type: {}", bean.getClass().getName());
                throw new TaskCoordinatorException("Retrieved bean is not an instance of GenericTaskCoordinator. Actual type: " + bean.getClass().getName() + ".");
            }
            log.trace("Successfully retrieved GenericTaskCoordinator.");
            return coordinator;
        } catch (Exception e) {
            log.error("Task coordinator class not found. Check application configuration.", e);
            // Every retrieval failure ends here, including bean-lookup errors and the null or type
            // checks above.
            throw new TaskCoordinatorException("Failed to find TaskCoordinator bean class. Check application configuration.", e);
        }
    }

    /**
     * Gets the child tasks for a parent task.
     * @param taskId The ID of the parent task.
     * @return The list of child tasks.
     */
    public static List<GenericTask> getChildTasks(UUID taskId) {
        // The null check runs before the bean lookup, so a null ID fails with NullPointerException
        // without touching the coordinator.
        Objects.requireNonNull(taskId, "Task ID cannot be null for getChildTasks operation.");
        
        log.trace("Attempting to retrieve child tasks for parent ID: {}", taskId);

        GenericTaskCoordinator coordinator = getTaskCoordinator();

        // The coordinator is keyed by the UUID's string form, and children are resolved the same
        // way below.
        GenericTask parentTask = coordinator.getTask(taskId.toString());
        if (parentTask == null) {
            log.error("Parent task with ID {} not found.", taskId);
            throw new TaskNotFoundException("Parent task with ID '" + taskId + "' not found.");
        }
        
        log.trace("Found parent task: {}", parentTask.getTaskId());

        // Retrieve the child task IDs, ensuring the list itself is not null.
        List<UUID> childTaskIds = parentTask.getChildTasks();
        // A null list is treated as inconsistent data, whereas an empty list passes and yields an
        // empty result.
        if (childTaskIds == null) {
            log.error("Parent task {} returned a null list for child tasks", taskId);
            throw new TaskManagementException("Parent task " + taskId + " has a null child tasks list.");
        }
        
        log.trace("Parent task {} has {} child task IDs.", taskId, childTaskIds.size());

        List<GenericTask> children = new ArrayList<>();
        // Children are returned in the parent's stored order, and a repeated ID is looked up again
        // and appears twice. The first null ID or missing child throws, so no partial list is ever
        // returned.
        for (UUID childId : childTaskIds) {
            // Validate that the child ID itself is not null.
            if (childId == null) {
                throw new TaskManagementException("Parent task '" + taskId + "' contains a null child task ID. Data inconsistency detected.");
            }
            GenericTask childTask = coordinator.getTask(childId.toString());
            if (childTask == null) {
                log.error("Child task with ID {} for parent {} not found.", childId, taskId);
                throw new TaskNotFoundException("Child task with ID '" + childId + "' for parent task '" + taskId + "' not found. Parent ID: " + taskId + ".");
            }
            children.add(childTask);
        }
        
        log.debug("Successfully retrieved {} child tasks for parent ID {}.", children.size(), taskId);
        return children;
    }

    /**
     * Gets a task by its ID.
     * @param taskId The ID of the task.
     * @return The task.
     */
    public static GenericTask getTask(UUID taskId) {
        Objects.requireNonNull(taskId, "Task ID cannot be null.");
        
        log.trace("Attempting to retrieve task for ID: {}", taskId);

        GenericTaskCoordinator coordinator = getTaskCoordinator();

        // Unlike getChildTasks, this method never returns null, because a missing task always
        // becomes TaskNotFoundException.
        GenericTask task = coordinator.getTask(taskId.toString());
        if (task == null) {
            log.error("Task with ID {} not found.", taskId);
            throw new TaskNotFoundException("Task with ID '" + taskId + "' not found.");
        }
        
        log.trace("Successfully retrieved task: {}", task.getTaskId());
        return task;
    }

    /**
     * Keeps the order of the input. A null list, or a task whose ID is null, throws
     * NullPointerException.
     */
    public static List<String> extractTaskIds(List<GenericTask> tasks) {
        return tasks.stream()
            .map(task -> task.getTaskId().toString())
            .collect(Collectors.toList());
    }

    /**
     * A null ID list becomes a new empty list, so taskIds is never null, while notification and
     * status are passed through unchanged even when null.
     */
    public static TaskResponse buildTaskResponse(List<String> genericTaskIds, Notification notification, TaskResponse.Status status) {
        return TaskResponse.builder()
            .taskIds(genericTaskIds != null ? genericTaskIds : new ArrayList<>())
            .notification(notification)
            .status(status)
            .build();
    }
}
