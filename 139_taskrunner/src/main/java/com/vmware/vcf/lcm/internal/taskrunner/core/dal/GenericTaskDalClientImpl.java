/*
 * Stores, reads and deletes generic task records by converting between GenericTask objects and
 * GenericTaskMetadata entities (with attached GenericTaskBlobs JSON data) through
 * GenericTaskDalUtils and a Spring Data repository. The two persist methods upsert by task UUID:
 * they look the task up, then either copy the new values onto the loaded entity or save a new
 * entity and link its blob to the saved row. The two bulk methods split a list of primary keys
 * into batches of the configured size and make one repository call per batch, all inside the
 * method's own transaction. The reads convert entities back to tasks, and the incomplete-task read
 * also builds a map from each task to its direct children. Failures reach callers as
 * InternalTaskRunnerException: an existing one is logged and rethrown as it is, and any other
 * exception is replaced by one carrying an operation-specific error code.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.dal;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GenericTaskDalUtils;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class GenericTaskDalClientImpl implements GenericTaskDalClient {


  private final Logger logger = LcmLogger.getLogger(GenericTaskDalClientImpl.class);

  private final GenericTaskRepository taskRepository;
  private final GenericTaskDalUtils taskDalUtils;

  /**
   * Batch size for both bulk methods, read from configuration with a default of 50. Guava's
   * Lists.partition rejects a size of zero or less with IllegalArgumentException, and each bulk
   * method turns that into its own failure code.
   */
  @Value("${lcm.unified.precheck.cleanup.generic.tasks.batch.size:50}")
  private int batchSize;

  @Autowired
  public GenericTaskDalClientImpl(GenericTaskRepository taskRepository, GenericTaskDalUtils taskDalUtils) {
    this.taskRepository = taskRepository;
    this.taskDalUtils = taskDalUtils;
  }

  /**
   * Persist a generic task. If a task with the same ID already exists, it will be updated.
   * Uses READ_COMMITTED isolation level.
   */
  @Override
  @Transactional(isolation = Isolation.READ_COMMITTED)
  public void persistTask(GenericTask task) throws InternalTaskRunnerException {
    try {
      // The null check sits inside the try, so the exception it throws goes through the first
      // catch below and is logged once more before it is rethrown unchanged.
      if (task == null) {
        logger.error("task is null");
        throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_NOT_VALID);
      }

      if (logger.isTraceEnabled()) {
        logger.trace("Starting to persist task: {}", task);
      }

      logger.info("Persisting task with ID: {}", task.getTaskId());

      // The task is converted before the lookup because the lookup key is the entity's UUID
      // taskId, not the database primary key.
      GenericTaskMetadata entity = taskDalUtils.toGenericTaskEntity(task);
      if (logger.isTraceEnabled()) {
        logger.trace("Converted task to entity: {}", entity);
      }

      // Check if task already exists and handle accordingly
      Optional<GenericTaskMetadata> existingEntity = taskRepository.findByTaskId(entity.getTaskId());

      // Upsert path. The new values are copied onto the loaded entity so that its database id is
      // kept. The converted entity's own id and instance are never used on this path.
      if (existingEntity.isPresent()) {
        // Update existing task - modify the managed entity directly
        GenericTaskMetadata existing = existingEntity.get();
        Long existingId = existing.getId();
        logger.debug("Found existing task with ID: {}", existing.getTaskId());

        // Update the managed entity's fields directly
        existing.setParentTaskId(entity.getParentTaskId());
        existing.setOpId(entity.getOpId());
        existing.setOpType(entity.getOpType());
        existing.setTaskName(entity.getTaskName());
        existing.setTaskType(entity.getTaskType());
        existing.setCreationTime(entity.getCreationTime());
        existing.setStartTime(entity.getStartTime());
        existing.setEndTime(entity.getEndTime());
        existing.setLastScheduledTime(entity.getLastScheduledTime());
        existing.setStatus(entity.getStatus());
        existing.setCurrentState(entity.getCurrentState());
        existing.setProgress(entity.getProgress());
        existing.setPersistenceLevel(entity.getPersistenceLevel());

        // Update JSON data if present - create new if missing or update existing
        if (entity.getJsonData() != null) {
          logger.debug("Updating JSON data for task: {}", existing.getTaskId());

          if (existing.getJsonData() == null) {
            // Create new JSON data if it doesn't exist
            GenericTaskBlobs newJsonData = entity.getJsonData();
            // The new blob takes the metadata row's primary key as its id and a back-reference to
            // that row. This ties the blob to the existing row rather than to the unsaved
            // converted entity.
            newJsonData.setId(existingId);
            newJsonData.setMetadata(existing);
            existing.setJsonData(newJsonData);
            logger.debug("Created new JSON data for task: {}", existing.getTaskId());
          } else {
            // Update existing JSON data
            GenericTaskBlobs existingJsonData = existing.getJsonData();
            GenericTaskBlobs newJsonData = entity.getJsonData();

            logger.debug("Updating existing JSON data for task: {}", existing.getTaskId());

            // Update only the JSON fields, preserving the existing ID and metadata reference
            existingJsonData.setContext(newJsonData.getContext());
            existingJsonData.setResult(newJsonData.getResult());
            existingJsonData.setPendingEvents(newJsonData.getPendingEvents());
            existingJsonData.setEngineNotifications(newJsonData.getEngineNotifications());
            existingJsonData.setTaskNotifications(newJsonData.getTaskNotifications());
            existingJsonData.setTransitionInfo(newJsonData.getTransitionInfo());
            existingJsonData.setFsmConfiguration(newJsonData.getFsmConfiguration());
            existingJsonData.setChildTasks(newJsonData.getChildTasks());
          }
        }

        // Save the updated managed entity
        taskRepository.save(existing);

        logger.debug("Successfully updated existing task with task_id: {} and id: {}",
            existing.getTaskId(), existing.getId());
        logger.info("Updated task with ID: {} and status: {}", existing.getTaskId(), existing.getStatus());
      } else {
        // Insert new task
        logger.debug("Inserting new task with ID: {}", entity.getTaskId());

        // Later steps use the instance that save returns, not entity, because Spring Data's save
        // may hand back a different managed instance. That returned instance is the one that
        // carries the generated id.
        GenericTaskMetadata savedEntity = taskRepository.save(entity);

        // Set up bidirectional relationship after save to ensure ID is available
        if (savedEntity.getJsonData() != null) {
          savedEntity.getJsonData().setId(savedEntity.getId());
          savedEntity.getJsonData().setMetadata(savedEntity);
          logger.debug("Set JSON data for new task with ID: {}", savedEntity.getId());
        }

        logger.debug("Successfully inserted new task with task_id: {} and id: {}",
            savedEntity.getTaskId(), savedEntity.getId());
        logger.info("Inserted new task with ID: {} and name: {}",
            savedEntity.getTaskId(), savedEntity.getTaskName());
      }
    } catch (InternalTaskRunnerException e) {
      logger.error("Error while persisting task", e);
      throw e;
    } catch (Exception ex) {
      logger.error("Error while persisting task", ex);
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_INSERTION_FAILED);
    }
  }

  /**
   * Persist a list of generic tasks. For each task, if it already exists, it will be updated.
   * Uses READ_COMMITTED isolation level.
   * Note: Task relationships will be reconstructed during retrieval, not during persistence.
   */
  @Override
  @Transactional(isolation = Isolation.READ_COMMITTED)
  public void persistTasks(List<GenericTask> tasks) throws InternalTaskRunnerException {
    try {
      // A null or empty list counts as invalid input and throws. deleteTasksByIds, by contrast,
      // treats the same input as a quiet no-op.
      if (tasks == null || tasks.isEmpty()) {
        logger.error("No generic tasks supplied");
        throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_NOT_VALID);
      }

      logger.debug("Starting to persist {} tasks: {}", tasks.size(), tasks);
      logger.info("Persisting {} tasks", tasks.size());

      int insertedCount = 0;
      int updatedCount = 0;

      // Each task goes through the same upsert steps as persistTask, one lookup and one save per
      // task. An exception on any task ends the loop, so the tasks after it are not processed.
      for (GenericTask task : tasks) {
        logger.debug("Processing task: {}", task);

        GenericTaskMetadata entity = taskDalUtils.toGenericTaskEntity(task);
        logger.debug("Converted task to entity: {}", entity);

        // Check if task already exists and handle accordingly
        Optional<GenericTaskMetadata> existingEntity = taskRepository.findByTaskId(entity.getTaskId());

        if (existingEntity.isPresent()) {
          // Update existing task - modify the managed entity directly
          GenericTaskMetadata existing = existingEntity.get();
          Long existingId = existing.getId();
          logger.debug("Found existing task with ID: {}", existing.getTaskId());

          // Update the managed entity's fields directly
          existing.setParentTaskId(entity.getParentTaskId());
          existing.setOpId(entity.getOpId());
          existing.setOpType(entity.getOpType());
          existing.setTaskName(entity.getTaskName());
          existing.setTaskType(entity.getTaskType());
          existing.setCreationTime(entity.getCreationTime());
          existing.setStartTime(entity.getStartTime());
          existing.setEndTime(entity.getEndTime());
          existing.setLastScheduledTime(entity.getLastScheduledTime());
          existing.setStatus(entity.getStatus());
          existing.setCurrentState(entity.getCurrentState());
          existing.setProgress(entity.getProgress());
          existing.setPersistenceLevel(entity.getPersistenceLevel());

          // Update JSON data if present - create new if missing or update existing
          if (entity.getJsonData() != null) {
            logger.debug("Updating JSON data for task: {}", existing.getTaskId());

            if (existing.getJsonData() == null) {
              // Create new JSON data if it doesn't exist
              GenericTaskBlobs newJsonData = entity.getJsonData();
              newJsonData.setId(existingId);
              newJsonData.setMetadata(existing);
              existing.setJsonData(newJsonData);
              logger.debug("Created new JSON data for task: {}", existing.getTaskId());
            } else {
              // Update existing JSON data
              GenericTaskBlobs existingJsonData = existing.getJsonData();
              GenericTaskBlobs newJsonData = entity.getJsonData();

              logger.debug("Updating existing JSON data for task: {}", existing.getTaskId());

              existingJsonData.setContext(newJsonData.getContext());
              existingJsonData.setResult(newJsonData.getResult());
              existingJsonData.setPendingEvents(newJsonData.getPendingEvents());
              existingJsonData.setEngineNotifications(newJsonData.getEngineNotifications());
              existingJsonData.setTaskNotifications(newJsonData.getTaskNotifications());
              existingJsonData.setTransitionInfo(newJsonData.getTransitionInfo());
              existingJsonData.setFsmConfiguration(newJsonData.getFsmConfiguration());
              existingJsonData.setChildTasks(newJsonData.getChildTasks());
            }
          }

          // Save the updated managed entity
          taskRepository.save(existing);
          // The counters only feed the summary log. For example, three tasks of which one already
          // exists log "3 tasks: 2 inserted, 1 updated".
          updatedCount++;
          logger.debug("Successfully updated existing task with task_id: {}", existing.getTaskId());
        } else {
          // Insert new task
          logger.debug("Inserting new task with ID: {}", entity.getTaskId());

          GenericTaskMetadata savedEntity = taskRepository.save(entity);

          // Set up bidirectional relationship after save to ensure ID is available
          if (savedEntity.getJsonData() != null) {
            savedEntity.getJsonData().setId(savedEntity.getId());
            savedEntity.getJsonData().setMetadata(savedEntity);
            logger.debug("Set JSON data for new task with ID: {}", savedEntity.getId());
          }

          insertedCount++;
          logger.debug("Successfully inserted new task with task_id: {}", savedEntity.getTaskId());
        }
      }

      logger.info("Successfully processed {} tasks: {} inserted, {} updated",
          tasks.size(), insertedCount, updatedCount);
    } catch (InternalTaskRunnerException e) {
      logger.error("Error while persisting tasks", e);
      throw e;
    } catch (Exception e) {
      // Any failure that is not already an InternalTaskRunnerException, from any task in the list,
      // maps to the same insertion-failed code used by persistTask.
      logger.error("Error while persisting tasks", e);
      throw new InternalTaskRunnerException(
          ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_INSERTION_FAILED);
    }
  }

  /**
   * Delete a generic task from the database.
   */
  @Override
  @Transactional
  public void deleteTask(String taskId) throws InternalTaskRunnerException {
    try {
      logger.info("Starting to delete task with ID: {}", taskId);

      // Parse taskId string to UUID first
      UUID taskUuid = UUID.fromString(taskId);
      logger.debug("Parsed task ID to UUID: {}", taskUuid);
      Optional<GenericTaskMetadata> taskToDelete = taskRepository.findByTaskId(taskUuid);

      logger.debug("Found task to delete: {}", taskToDelete);

      // A task ID that matches no row is treated as an error, not a no-op. The exception is thrown
      // inside the try, so the first catch logs it again before rethrowing it.
      if (taskToDelete.isPresent()) {
        GenericTaskMetadata task = taskToDelete.get();
        logger.debug("Deleting task with internal ID: {} and task ID: {}", task.getId(), task.getTaskId());

        // Delete the task using the entity
        taskRepository.delete(task);

        logger.info("Successfully deleted task with ID: {}", taskId);
      } else {
        logger.warn("Attempted to delete non-existent task with ID: {}", taskId);
        throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_DELETION_FAILED);
      }
    } catch (InternalTaskRunnerException e) {
      logger.error("Error while deleting task: {}", taskId, e);
      throw e;
    } catch (Exception e) {
      logger.error("Unexpected error while deleting task: {}", taskId, e);
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_DELETION_FAILED, e);
    }
  }

  /**
   * Bulk delete multiple tasks by primary key, processing the IDs in batches of the configured
   * size with a native delete query.
   */
  @Override
  @Transactional
  public void deleteTasksByIds(List<Long> ids) throws InternalTaskRunnerException {
    // Null or empty input returns quietly, without touching the repository.
    if (ids == null || ids.isEmpty()) {
      logger.info("No primary key IDs provided for bulk deletion.");
      return;
    }

    logger.debug("Starting bulk deletion of {} tasks by primary key: {}", ids.size(), ids);
    logger.info("Deleting {} tasks using primary key entity-based deletion approach", ids.size());

    try {
      int totalDeleted = 0;

      // Partition the IDs into batches of configured size for processing
      List<List<Long>> batches = Lists.partition(ids, this.batchSize);
      int totalBatches = batches.size();

      logger.debug("Processing {} primary key IDs in {} batches of size {}", ids.size(), totalBatches, this.batchSize);

      int batchNumber = 1;
      for (List<Long> batch : batches) {
        try {
          logger.debug("Processing batch {}/{} with {} primary key IDs", batchNumber, totalBatches, batch.size());

          // One native delete runs per batch, and the returned row counts are summed. IDs with no
          // matching row add nothing, so totalDeleted can be lower than ids.size().
          int deletedCount = taskRepository.deleteByIdsNative(batch);
          totalDeleted += deletedCount;

          logger.debug("Successfully deleted {} tasks in batch {}/{} using native DELETE with CASCADE",
              deletedCount, batchNumber, totalBatches);

          // The counter only moves after a batch succeeds, so the error log below names the batch
          // that failed.
          batchNumber++;
        } catch (Exception e) {
          logger.error("Failed to delete batch {}/{} with {} primary key IDs. Error: {}",
              batchNumber, totalBatches, batch.size(), e.getMessage(), e);
          // This exception is caught again by the outer InternalTaskRunnerException branch. That
          // branch logs the full ID list and rethrows the exception unchanged.
          throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_DELETION_FAILED, e);
        }
      }

      logger.info("Successfully completed bulk deletion of {} tasks by primary key in {} batches",
          totalDeleted, totalBatches);
    } catch (InternalTaskRunnerException e) {
      logger.error("Error during bulk deletion of tasks by primary key: {}", ids, e);
      throw e;
    } catch (Exception e) {
      logger.error("Unexpected error during bulk deletion of tasks by primary key: {}", ids, e);
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_DELETION_FAILED, e);
    }
  }

  /**
   * Delete a generic task by GenericTask object.
   */
  @Override
  @Transactional
  public void deleteTask(GenericTask task) throws InternalTaskRunnerException {
    // This null check runs outside any try. A task whose getTaskId() returns null would therefore
    // fail on toString with a NullPointerException that is not wrapped.
    if (task == null) {
      logger.error("Task is null");
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_NOT_VALID);
    }

    logger.debug("Deleting task: {}", task);
    logger.info("Deleting task with ID: {}", task.getTaskId());

    // The UUID is turned into a string here and parsed back by the overload. Because this is a
    // call within the same object, Spring's proxy-based @Transactional on that overload adds no
    // separate transaction, and the work runs in this method's transaction.
    deleteTask(task.getTaskId().toString());
  }

  /**
   * Get a tree of tasks constructed from given Generic Tasks.
   */
  @SuppressWarnings("java:S6204")
  private Map<GenericTask, List<GenericTask>> getTaskTreeFromListOfTasks(List<GenericTaskMetadata> taskEntities) {
    // Each entity is converted once. The UUID map then throws IllegalStateException on a duplicate
    // taskId, and getAllIncompleteTasksAndDescendants turns that into FETCH_FAILED.
    List<GenericTask> tasks = taskEntities.stream().map(taskDalUtils::fromGenericTaskEntity).toList();
    Map<UUID, GenericTask> taskMap = tasks.stream()
        .collect(Collectors.toMap(GenericTask::getTaskId, Function.identity()));
    Map<UUID, List<GenericTask>> tree = new HashMap<>();
    // Every task starts with an empty child list, so tasks with no children map to an empty list
    // rather than being left out.
    taskMap.forEach((taskId, task) -> tree.put(taskId, new ArrayList<>()));
    // A task is only attached when its parent is also in the fetched set. A task whose parent lies
    // outside the set gets no edge but still appears as a key.
    tasks.stream()
        .filter(task -> task.getParentTaskId() != null &&
            taskMap.containsKey(task.getParentTaskId()))
        .forEach(task -> {
          UUID parentId = task.getParentTaskId();
          if (tree.containsKey(parentId)) {
            tree.get(parentId).add(task);
          }
        });

    // The result has every task as a key, roots and children alike, and each value holds only
    // direct children. For example, A (no parent), B (parent A) and C (parent B) give {A:[B],
    // B:[C], C:[]}. The keys are GenericTask objects, so lookups depend on GenericTask's equals
    // and hashCode.
    return tasks.stream()
        .collect(Collectors.toMap(
            Function.identity(),
            task -> tree.getOrDefault(task.getTaskId(), new ArrayList<>())
        ));
  }


  @Override
  public Optional<Map<GenericTask, List<GenericTask>>> getAllIncompleteTasksAndDescendants()
      throws InternalTaskRunnerException {
    try {
      logger.info("Retrieving all incomplete tasks and their descendants");
      logger.debug("Using task tree depth: {}", GenericTask.TASK_TREE_DEPTH);
      // The tree depth constant is passed straight to the repository query, which decides how far
      // below each incomplete task the rows reach.
      Optional<List<GenericTaskMetadata>> incompleteTasks = taskRepository.findIncompleteGenericTaskTree(GenericTask.TASK_TREE_DEPTH);

      // An absent Optional and a present empty list are treated alike. Callers only get a present
      // result when at least one task was found.
      if (incompleteTasks.isEmpty() || incompleteTasks.get().isEmpty()) {
        logger.info("No task is incomplete.");
        return Optional.empty();
      }
      logger.debug("Found {} incomplete tasks", incompleteTasks.get().size());


      Map<GenericTask, List<GenericTask>> taskTree = getTaskTreeFromListOfTasks(incompleteTasks.get());

      // The size counted here covers every task in the map, not just the roots, because each
      // fetched task is a key.
      logger.debug("Built task tree with {} root tasks", taskTree.size());
      logger.info("Successfully retrieved incomplete tasks and descendants");
      return Optional.of(taskTree);

    } catch (InternalTaskRunnerException e) {
      logger.error("Error while getting task tree", e);
      throw e;
    } catch (Exception ex) {
      logger.error("Error while getting task tree", ex);
      // Other failures, including the duplicate-ID error from building the tree, map to
      // INTERNAL_TASK_FETCH_FAILED.
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_FETCH_FAILED);
    }
  }

  @Override
  public Optional<GenericTask> getTask(String taskId) throws InternalTaskRunnerException {
    try {
      logger.info("Retrieving task with ID: {}", taskId);

      // Parse taskId string to UUID first
      UUID taskUuid = UUID.fromString(taskId);
      logger.debug("Parsed task ID to UUID: {}", taskUuid);
      Optional<GenericTaskMetadata> taskMetadataOptional = taskRepository.findByTaskId(taskUuid);

      logger.debug("Found task metadata: {}", taskMetadataOptional);

      // A missing task gives an empty Optional, not an exception. deleteTask, by contrast, treats
      // a missing task as an error.
      Optional<GenericTask> result = taskMetadataOptional.map(taskDalUtils::fromGenericTaskEntity);
      logger.debug("Mapped to GenericTask: {}", result);

      if (result.isPresent()) {
        logger.info("Successfully retrieved task with ID: {}", result.get().getTaskId());
      } else {
        logger.info("Task with ID: {} not found", taskId);
      }

      return result;
    } catch (InternalTaskRunnerException e) {
      logger.error("Error while getting task with ID: {}", taskId, e);
      throw e;
    } catch (Exception ex) {
      logger.error("Unexpected error while getting task with ID: {}", taskId, ex);
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_FETCH_FAILED.withArgs(taskId), ex);
    }
  }

  @Override
  public List<GenericTask> getTasksByIds(List<String> taskIds) throws InternalTaskRunnerException {
    // Null or empty input returns an immutable empty list without querying the repository.
    if (Objects.isNull(taskIds) || taskIds.isEmpty()) {
      logger.info("No task IDs provided for retrieval");
      return List.of();
    }

    try {
      logger.debug("Retrieving tasks by IDs: {}", taskIds);
      logger.info("Retrieving {} tasks by IDs", taskIds.size());

      // Parse taskIds strings to UUIDs first
      List<UUID> taskUuids = taskIds.stream()
          .map(UUID::fromString)
          .collect(Collectors.toList());

      logger.debug("Converted task IDs to UUIDs: {}", taskUuids);
      // IDs with no matching row are simply absent from the result. The result can therefore be
      // shorter than the input, and its order follows the repository's results, not the input
      // order.
      List<GenericTaskMetadata> taskMetadataList = taskRepository.findByTaskIdIn(taskUuids);

      logger.debug("Found {} task metadata entities", taskMetadataList.size());

      List<GenericTask> result = taskMetadataList.stream()
          .map(taskDalUtils::fromGenericTaskEntity)
          .collect(Collectors.toList());

      logger.debug("Mapped to GenericTask list: {}", result);
      logger.info("Successfully retrieved {} tasks", result.size());

      return result;
    } catch (InternalTaskRunnerException e) {
      logger.error("Error while getting tasks by IDs: {}", taskIds, e);
      throw e;
    } catch (Exception ex) {
      logger.error("Unexpected error while getting tasks by IDs: {}", taskIds, ex);
      // The error argument joins the raw ID strings with commas. For example, the input ["a","b"]
      // becomes "a,b".
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASKS_RETRIEVAL_FAILED.withArgs(String.join(",", taskIds)), ex);
    }
  }

  /**
   * Mark all non-terminal generic tasks as failed.
   * This method processes the tasks in batches.
   * Uses the existing markTasksAsFailedByIds method for actual status updates.
   */
  @Override
  @Transactional
  public void markNonTerminalTasksAsFailed() throws InternalTaskRunnerException {
    try {
      logger.info("Mark non-terminal tasks as failed");

      // Retrieve all non-terminal task IDs in a single query
      List<Long> taskIds = taskRepository.getNonTerminalTaskIds();

      if (taskIds.isEmpty()) {
        logger.debug("No non-terminal tasks found to mark as failed");
        return;
      }

      logger.info("Found {} non-terminal tasks to mark as failed", taskIds.size());
      logger.debug("Retrieved {} task IDs for batch processing", taskIds.size());
      logger.trace("Retrieved task IDs: {}", taskIds);

      // Process tasks in batches of the configured size
      List<List<Long>> batches = Lists.partition(taskIds, this.batchSize);

      int totalBatches = batches.size();
      int totalUpdated = 0;

      logger.debug("Processing {} task IDs in {} batches of size {}", taskIds.size(), totalBatches, this.batchSize);

      int batchNumber = 1;
      for (List<Long> batch : batches) {
        try {
          logger.debug("Processing batch {}/{} with {} task IDs", batchNumber, totalBatches, batch.size());

          // The per-batch counts are summed only for the final log line. They are not compared
          // with the number of IDs in the batch.
          int updatedCount = taskRepository.markTasksAsFailedByIds(batch);
          totalUpdated += updatedCount;

          logger.debug("Successfully updated {} tasks in batch {}/{}", updatedCount, batchNumber, totalBatches);
          batchNumber++;
        } catch (Exception e) {
          logger.error("Failed to process batch {}/{} with {} task IDs. Error: {}",
              batchNumber, totalBatches, batch.size(), e.getMessage(), e);
          // There is no separate InternalTaskRunnerException branch below, so this exception is
          // caught by the outer handler. It is wrapped a second time with the same code and
          // becomes the cause of the exception the caller receives.
          throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_UPDATE_FAILED, e);
        }
      }

      logger.info("Successfully marked {} non-terminal tasks as failed in {} batches", totalUpdated, totalBatches);

    } catch (Exception e) {
      logger.error("Error while marking non-terminal tasks as failed", e);
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_PERSISTENCE_UPDATE_FAILED, e);
    }
  }

  /**
   * Retrieves metadata for tasks that have completed since the specified date.
   */
  @Override
  public Optional<List<GenericTaskMetadata>> getCompletedTasksMetadataSince(Date sinceTime) 
      throws InternalTaskRunnerException {

    // A null date gives an empty Optional with a warning, rather than an exception.
    if (sinceTime == null) {
      logger.warn("sinceTime parameter is null, returning empty Optional");
      return Optional.empty();
    }

    try {
      logger.info("Retrieving completed tasks metadata since: {}", sinceTime);

      // These entities are returned as they are, not converted to GenericTask as the other reads
      // do.
      List<GenericTaskMetadata> completedTaskMetadata = 
          taskRepository.findCompletedTasksSince(sinceTime);

      logger.debug("Found {} completed task metadata entities", completedTaskMetadata.size());

      // An empty result gives an empty Optional, the same convention as
      // getAllIncompleteTasksAndDescendants.
      if (completedTaskMetadata.isEmpty()) {
        logger.info("No completed tasks found since {}", sinceTime);
        return Optional.empty();
      }

      logger.info("Successfully retrieved {} completed tasks metadata since {}", 
          completedTaskMetadata.size(), sinceTime);
      logger.debug("Completed tasks metadata: {}", completedTaskMetadata);

      return Optional.of(completedTaskMetadata);

    } catch (InternalTaskRunnerException e) {
      logger.error("Error while retrieving completed tasks metadata since: {}", sinceTime, e);
      throw e;
    } catch (Exception ex) {
      logger.error("Unexpected error while retrieving completed tasks metadata since: {}", sinceTime, ex);
      // The error argument embeds the date's toString text after a fixed prefix.
      throw new InternalTaskRunnerException(ITRErrorCodes.INTERNAL_TASK_FETCH_FAILED
          .withArgs("completed tasks metadata since " + sinceTime), ex);
    }
  }
}
