package com.vmware.vcenter.lib.task.impl;

import com.vmware.vcenter.lib.task.TaskInfo;
import com.vmware.vcenter.lib.task.TaskState;

import java.util.Calendar;
import java.util.UUID;

/**
 * The state of one task as the task manager keeps it.
 */
public class TaskInfoImpl<T> implements TaskInfo<T> {
   /**
    * A mutable holder with no checks: every setter accepts null and any value.
    */
   private UUID taskId;
   private UUID rootTaskId;
   private UUID parentId;
   private String taskName;
   private String entityId;
   private String entityName;
   private String initiatedBy;
   /**
    * Not range-checked. Any int is stored as given.
    */
   private int progress;
   private TaskState state;
   private boolean cancelable;
   /**
    * The Calendar fields are stored and returned by reference, so a caller changing a returned
    * Calendar changes this task's stored time.
    */
   private Calendar creationTime;
   private Calendar startTime;
   /**
    * T is the type of errorData only and does not constrain the other fields.
    */
   private T errorData;
   private Calendar endTime;

   public UUID getTaskId() { return taskId; }
   public void setTaskId(UUID taskId) { this.taskId = taskId; }
   public UUID getRootTaskId() { return rootTaskId; }
   public void setRootTaskId(UUID rootTaskId) { this.rootTaskId = rootTaskId; }
   public UUID getParentId() { return parentId; }
   public void setParentId(UUID parentId) { this.parentId = parentId; }
   public String getTaskName() { return taskName; }
   public void setTaskName(String taskName) { this.taskName = taskName; }
   public String getEntityId() { return entityId; }
   public void setEntityId(String entityId) { this.entityId = entityId; }
   public String getEntityName() { return entityName; }
   public void setEntityName(String entityName) { this.entityName = entityName; }
   public String getInitiatedBy() { return initiatedBy; }
   public void setInitiatedBy(String initiatedBy) { this.initiatedBy = initiatedBy; }
   public int getProgress() { return progress; }
   public void setProgress(int progress) { this.progress = progress; }
   public TaskState getState() { return state; }
   public void setState(TaskState state) { this.state = state; }
   public boolean isCancelable() { return cancelable; }
   /**
    * The parameter name differs from the field, but the value is stored in cancelable.
    */
   public void setCancelable(boolean isCancelable) { this.cancelable = isCancelable; }
   public Calendar getCreationTime() { return creationTime; }
   public void setCreationTime(Calendar creationTime) { this.creationTime = creationTime; }
   public Calendar getStartTime() { return startTime; }
   public void setStartTime(Calendar startTime) { this.startTime = startTime; }
   public T getErrorData() { return errorData; }
   public void setErrorData(T errorData) { this.errorData = errorData; }
   public Calendar getEndTime() { return endTime; }
   public void setEndTime(Calendar endTime) { this.endTime = endTime; }
}
