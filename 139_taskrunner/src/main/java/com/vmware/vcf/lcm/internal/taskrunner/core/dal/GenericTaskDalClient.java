package com.vmware.vcf.lcm.internal.taskrunner.core.dal;

import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Generic Data Access Layer (DAL) interface for managing task persistence operations.
 * Provides methods for creating, retrieving, and deleting tasks.
 */
public interface GenericTaskDalClient {

    /**
     * Persists a single task.
     *
     * @param task The task to persist
     * @throws InternalTaskRunnerException If operation fails
     */
    void persistTask(GenericTask task) throws InternalTaskRunnerException;

    /**
     * Persists multiple tasks.
     *
     * @param tasks The tasks to persist
     * @throws InternalTaskRunnerException If operation fails
     */
    void persistTasks(List<GenericTask> tasks) throws InternalTaskRunnerException;

    /**
     * Deletes a task by its ID.
     *
     * @param taskId The ID of the task to delete
     * @throws InternalTaskRunnerException If operation fails
     */
    void deleteTask(String taskId) throws InternalTaskRunnerException;

    /**
     * Deletes the given task.
     *
     * @param task The task to be deleted
     * @throws InternalTaskRunnerException If operation fails
     */
    void deleteTask(GenericTask task) throws InternalTaskRunnerException;

    /**
     * Deletes multiple tasks by their IDs.
     *
     * @param taskIds List of task IDs to delete
     * @throws InternalTaskRunnerException If operation fails
     */
    void deleteTasksByIds(List<Long> taskIds) throws InternalTaskRunnerException;

    /**
     * Retrieves a task by its ID.
     *
     * @param taskId The ID of the task to retrieve
     * @return Optional containing the task if found, empty otherwise
     * @throws InternalTaskRunnerException If operation fails
     */
    Optional<GenericTask> getTask(String taskId) throws InternalTaskRunnerException;

    /**
     * Retrieves multiple tasks by their IDs.
     *
     * @param taskIds List of task IDs to retrieve
     * @return List of found tasks
     * @throws InternalTaskRunnerException If operation fails
     */
    List<GenericTask> getTasksByIds(List<String> taskIds) throws InternalTaskRunnerException;

    /**
     * Retrieves all the incomplete tasks, organized by parent tasks and their descendants.
     *
     * @return Optional containing a map of parent tasks to lists of their descendant tasks.
     * @throws InternalTaskRunnerException if the retrieval operation fails
     */
    Optional<Map<GenericTask, List<GenericTask>>> getAllIncompleteTasksAndDescendants()
            throws InternalTaskRunnerException;

    /**
     * Marks all tasks that are not in a terminal state as failed.
     *
     * @throws InternalTaskRunnerException if the operation fails
     */
    void markNonTerminalTasksAsFailed() throws InternalTaskRunnerException;

    /**
     * Retrieves metadata of completed tasks updated after the specified timestamp.
     *
     * @param timestamp The timestamp to filter tasks by
     * @return Optional containing a list of GenericTaskMetadata for matching completed tasks
     * @throws InternalTaskRunnerException If operation fails
     */
    Optional<List<GenericTaskMetadata>> getCompletedTasksMetadataSince(Date timestamp)
            throws InternalTaskRunnerException;
}
