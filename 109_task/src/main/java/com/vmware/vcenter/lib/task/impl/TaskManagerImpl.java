/*
 * Implements the task lifecycle on top of a TaskDao. Tasks are inserted as QUEUED, moved to
 * RUNNING by startTask, advanced by progress updates, and closed by completeTask or cancel. Each
 * mutating method loads the current record by id, throws ObjectNotFoundException if it is missing,
 * changes the loaded copy and writes it back with update. Cancelation is a synchronous call into
 * completeTask with the CANCELED state, and the returned future is already complete. Cancel
 * handlers are neither kept nor invoked.
 */
package com.vmware.vcenter.lib.task.impl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.vmware.vcenter.lib.task.CancelationHandler;
import com.vmware.vcenter.lib.task.TaskInfo;
import com.vmware.vcenter.lib.task.TaskManager;
import com.vmware.vcenter.lib.task.TaskQuerySpec;
import com.vmware.vcenter.lib.task.TaskState;
import com.vmware.vcenter.lib.task.dao.TaskDao;
import com.vmware.vcenter.lib.task.exceptions.ObjectNotFoundException;
import com.vmware.vcenter.lib.task.exceptions.UnableToCancelException;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class TaskManagerImpl implements TaskManager {

   private static final Logger logger = LoggerHelper.getLogger(TaskManagerImpl.class.getName());

   @Autowired
   private TaskDao taskDao;

   @Override
   public TaskInfo<?> createTask(UUID taskId, String taskType, String initiatedBy,
         String targetEntity, String targetName, boolean cancelable) {
      // Task type and target entity are required; taskId is not checked here.
      if (taskType == null) {
         throw new IllegalArgumentException(
               "Create task failed : task type must be specified.");
      }
      if (targetEntity == null) {
         throw new IllegalArgumentException(
               "Create task failed : task target entity must be specified.");
      }
      // A missing initiator is logged and replaced with a placeholder instead of failing the
      // create.
      if (initiatedBy == null) {
         logger.error("InitiatedBy cannot be null.");
         initiatedBy = "Unknown user.";
      }
      TaskInfo<?> taskInfo = new TaskInfoImpl<>();
      taskInfo.setTaskId(taskId);
      taskInfo.setTaskName(taskType);
      taskInfo.setInitiatedBy(initiatedBy);
      taskInfo.setEntityId(targetEntity);
      taskInfo.setEntityName(targetName);
      taskInfo.setCancelable(cancelable);
      taskInfo.setState(TaskState.QUEUED);
      taskDao.insert(taskInfo);
      return taskInfo;
   }

   @Override
   public void setProgress(UUID taskId, int progress) {
      TaskInfo<?> taskInfo = taskDao.get(taskId);
      if (taskInfo == null) {
         throw new ObjectNotFoundException("Task " + taskId + " is not found!");
      }
      // Progress only moves forward. A value equal to the stored one is dropped silently, and a
      // lower one is dropped with a warning. Because this check runs before the range check, a
      // value below the current progress is ignored rather than rejected. Example: with 30 stored,
      // a new 30 returns quietly, 20 warns and returns, 60 is saved, and 150 throws.
      if (progress <= taskInfo.getProgress()) {
         if (progress < taskInfo.getProgress()) {
            logger.warn("There is no progress made on task \"{0}\", current progress is \"{1}\", "
                  + "new progress is \"{2}\". Progress update ignored.", taskId, taskInfo
                  .getProgress(), progress);
         }
         return;
      }
      if (progress > 100) {
         throw new IllegalArgumentException("Invalid progress \"" + String.valueOf(progress)
               + "\" provided.");
      }
      taskInfo.setProgress(progress);
      taskDao.update(taskInfo);
   }

   @Override
   public void startTask(UUID taskId) {
      TaskInfo<?> taskInfo = taskDao.get(taskId);
      if (taskInfo == null) {
         throw new ObjectNotFoundException("Task " + taskId + " is not found!");
      }
      TaskState state = taskInfo.getState();

      // Only a QUEUED task is started. Starting a RUNNING task again is logged and changes
      // nothing, while a finished or canceling task throws IllegalStateException.
      switch (state) {
      case QUEUED:
         taskInfo.setState(TaskState.RUNNING);
         // Set directly on the TaskInfo, so the forward-only rule in setProgress does not apply
         // here.
         taskInfo.setProgress(0); // Starting.
         taskInfo.setStartTime(Calendar.getInstance());
         taskDao.update(taskInfo);
         break;
      case RUNNING:
         logger.warn("Starting task {0}, it is already running.", taskId);
         break;
      case CANCELED:
      case ERROR:
      case SUCCESS:
         logger.error("Starting task {0}, but it is already finished with state {1}.", taskId,
               state);
         throw new IllegalStateException(
               "The task " + taskId + " is already finished, cannot start again.");
      case CANCELING:
         logger.error("Starting task {0}, but it is being canceled.", taskId);
         throw new IllegalStateException("The task " + taskId + " is being canceled, cannot start.");
      default:
         logger.error("Starting task {0}, but it is in unknown state {1}.", taskId, state);
         throw new IllegalStateException("The task " + taskId + " is being canceled, cannot start.");
      }
   }

   @Override
   public void setCancelable(UUID taskId, boolean cancelable) {
      if (taskId == null) {
         throw new IllegalArgumentException("Set task cancelable failed : taskId is null");
      }
      TaskInfo<?> taskInfo = taskDao.get(taskId);
      if (taskInfo == null) {
         throw new ObjectNotFoundException("Task " + taskId + " is not found!");
      }
      // The flag changes whatever the task's current state, finished tasks included.
      taskInfo.setCancelable(cancelable);
      taskDao.update(taskInfo);
   }

   @Override
   public <T> void completeTask(UUID taskId, TaskState state, T errorData) {
      if (taskId == null || state == null) {
         throw new IllegalArgumentException("Complete task failed : taskId or state is null");
      }
      if (!EnumUtils.isValidEnum(TaskState.class, String.valueOf(state))) {
         throw new IllegalArgumentException("Invalid task state " + state);
      }
      // SUCCESS never stores error data and ERROR must carry some; CANCELED accepts either.
      if (state == TaskState.SUCCESS && errorData != null) {
         logger.warn("State is SUCCESS but error data is provided! Error data will be ignored.");
         errorData = null;
      }
      if (state == TaskState.ERROR && errorData == null) {
         throw new IllegalArgumentException("State is ERROR but no error data provided");
      }
      TaskInfo<T> taskInfo = taskDao.get(taskId);
      if (taskInfo == null) {
         throw new ObjectNotFoundException("Task " + taskId + " is not found!");
      }
      TaskState oldState = taskInfo.getState();
      // A finished task may be completed again only with the same state. That repeat is logged,
      // and the code below still refreshes the end time, the error data and, for SUCCESS, the
      // progress. Example: completing a SUCCESS task again with SUCCESS gives it a new end time,
      // while completing it with ERROR throws.
      if (oldState == TaskState.ERROR || oldState == TaskState.SUCCESS
            || oldState == TaskState.CANCELED) {
         if (oldState == state) {
            logger.warn("Task " + taskId + "state is complete! Try to set it again.");
         } else {
            throw new IllegalArgumentException("Task " + taskId
                  + "State is already completed! Cannot set to new state : " + state.toString());
         }
      } else {
         // Any unfinished state, QUEUED included, moves straight to the requested one; no RUNNING
         // step is required.
         taskInfo.setState(state);
      }
      if (state == TaskState.SUCCESS) {
         // Written directly rather than through setProgress, so the forward-only check does not
         // apply.
         taskInfo.setProgress(100);
      }

      taskInfo.setErrorData(errorData);
      taskInfo.setEndTime(Calendar.getInstance());
      taskDao.update(taskInfo);
   }

   @Override
   public ListenableFuture<UUID> cancel(UUID taskId) throws UnableToCancelException {
      if (taskId == null) {
         throw new IllegalArgumentException("Cancel task failed: taskId is null");
      }
      TaskInfo<?> taskInfo = getTask(taskId);
      if (taskInfo == null) {
         throw new ObjectNotFoundException("Task " + taskId + " is not found!");
      }
      if (!taskInfo.isCancelable()) {
         throw new UnableToCancelException("The task is not cancelable.");
      }
      // Failures inside completeTask, such as the task having already finished with SUCCESS or
      // ERROR, are wrapped in UnableToCancelException. A task that is already CANCELED is
      // completed again, and the call succeeds. The CANCELING state is not used on this path.
      try {
         completeTask(taskId, TaskState.CANCELED, null);
      } catch (Exception e) {
         throw new UnableToCancelException(e);
      }
      // The cancel work is already done by this point, so the future is returned already completed
      // with the task id.
      return Futures.immediateFuture(taskId);
   }

   @Override
   public void addCancelHandler(UUID taskId, CancelationHandler handler) {
      // Cancel handlers are not supported; the handler is ignored.
   }

   @Override
   public TaskInfo<?> getTask(UUID taskId) {
      return taskDao.get(taskId);
   }

   @Override
   public List<TaskInfo<?>> list(TaskQuerySpec querySpec) {
      return taskDao.list(querySpec);
   }

}
