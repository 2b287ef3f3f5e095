package com.vmware.vcenter.lib.task;

import java.util.Calendar;
import java.util.UUID;

/**
 * The task is a general abstraction of operations which are executed
 * asynchronously.
 * 
 * <p>
 * TaskInfo contains all the necessary information about a task, and it can
 * be queried by ID.
 * </p>
 * 
 * <p>
 * The generic type variable defines the type of the <code>errorData</code> field in
 * the <code>TaskInfo</code>.
 * </p>
 */
public interface TaskInfo<T> {
   
   /**
    * Return the ID of the task.
    * 
    * <p>
    * The task ID can be used as a reference to the task. 
    * </p>
    * 
    * @return UUID of the task
    */
   UUID getTaskId(); 
   
   /**
    * Set the ID of the task.
    * 
    * @param taskId
    */
   void setTaskId(UUID taskId);

   /**
    * Return the root task id of the task if any exists.
    * 
    * <p>
    * If this task does not have any parent task, return null;
    * </p>
    * 
    * @return the root task id of this task.
    */
   UUID getRootTaskId();

   /**
    * Set the root task id of the task in question.
    * @param rootTaskId
    */
   void setRootTaskId(UUID rootTaskId);

   /**
    * Return the parent task id of the task in question
    * 
    * <p>
    * A parent task can be abstracted as an runnable which is dependent on 
    * (itself) and its' child tasks to make progress.
    * </p>
    * @return the parent task id of this task. Will return null if current task has no parent task.
    */
   UUID getParentId();

   /**
    * Set the parent task id of the task in question.
    * @param parentId
    */
   void setParentId(UUID parentId);

   /**
    * Return the name of the task.
    * 
    * @return Task's name
    */
   String getTaskName();

   /**
    * Set the name of the task.
    * 
    * @param taskName
    */
   void setTaskName(String taskName);

   /**
    * Return the ID of the entity associated with the task. The ID could be any
    * arbitrary string as long as consumers can properly interpret the entity ID.
    * <p>
    * For example, this could be the ID of the MoRef.
    * </p>
    * 
    * @return The entity ID associated with the task
    */
   String getEntityId();

   /**
    * Set the ID of the entity associated with the task.
    * See {@link #getEntityId} for more details
    *  
    * @param entityId
    */
   void setEntityId(String entityId);

   /**
    * Return the name of the entity associated with the task.
    * 
    * @return name of the entity associated with the task.
    */
   String getEntityName();

   /**
    * Set the name of the entity associated with the task.
    * 
    * @param entityName
    */
   void setEntityName(String entityName);

   /**
    * Return the name of the user who initiated the task.
    * 
    * @return name of the user who initiated the task.
    */
   String getInitiatedBy();

   /**
    * Set the name of the user who initiated the task.
    * 
    * @param initiatedBy
    */
   void setInitiatedBy(String initiatedBy);

   /**
    * Return the progress of the task as an integer number of percent
    * completion.
    * 
    * @return Progress of the task
    */
   int getProgress();

   /**
    * Set the progress of the task. Any number out of range [0,100] will be
    * rejected by TaskManager. Actually, only ascending value will be written. 
    * Normally, a representation of thirty percent completion would be the
    * integer number 30.
    * 
    * @param progress
    */
   void setProgress(int progress);
   
   /**
    * Returns the state of the task.
    * 
    * @return State of the task
    */
   TaskState getState();

   /**
    * Set the state of the task.
    * 
    * @param state
    */
   void setState(TaskState state);

   /**
    * Returns true if the task can be be canceled; otherwise, returns false.
    * 
    * @return true if the task can be be canceled
    */
   boolean isCancelable();

   /**
    * If canceable = true, then the task can be canceled; otherwise, the system
    * does not allow to cancel the task.
    * 
    * @param isCancelable
    */
   void setCancelable(boolean isCancelable);

   /**
    * Returns the time at which the task was queued - not the time when the task
    * started executing.
    * 
    * @return Time when the task was queued
    */
   Calendar getCreationTime();

   /**
    * Set the time at which the task was queued - not the time when the task
    * started executing.
    * 
    * @param creationTime Time when the task was queued
    */
   void setCreationTime(Calendar creationTime);
   
   /**
    * Returns the time at which the task was started.
    * 
    * @return Time when the task was started
    */
   Calendar getStartTime();

   /**
    * Set the time at which the task was started.
    * 
    * @param startTime Time when the task was started.
    */
   void setStartTime(Calendar startTime);

   /**
    * Returns the generic error object which describes the associated error
    * condition.
    * 
    * @return Task's error data
    */
   T getErrorData();

   /**
    * Set the generic error object which describes the associated error
    * condition.
    * 
    * @param errorData 
    */
   void setErrorData(T errorData);
   /**
    * Returns the time at which the task was completed. Task completed time
    * vary with the state of the task -
    *  <ul>
    *   <li>1. SUCCESS: task's successful completion time
    *   <li>2. ERROR: the time when the task failed with an error
    *   <li>3. CANCELED: the time when the task is canceled
    *  </ul>
    * @return Time when the task was completed
    */
   Calendar getEndTime();

   /**
    * Set the time at which the task was completed.
    * @param endTime
    */
   void setEndTime(Calendar endTime);
}
