package com.vmware.vcenter.lib.task;

import com.google.common.util.concurrent.ListenableFuture;
import com.vmware.vcenter.lib.task.exceptions.UnableToCancelException;

import java.util.List;
import java.util.UUID;

/**
 * The task manager is a general purpose component which is used to asynchronously
 * track the progress and status of various system operations.
 * 
 */
public interface TaskManager {

   /**
    * Create a new task and save it to TaskDao.
    * <p>
    * Note: Task is not started automatically when it is created, as the caller
    * controls when to start the work.
    * </p>
    * 
    * @param taskId
    *           the id of the new task.
    * @param taskType
    *           the type of the task, which is required.
    * @param initiatedBy
    *           the user who initiated the task, which is optional.
    * @param targetEntity
    *           the target entity of the task, which is required.
    * @param targetName
    *           the name of the target entity, which is optional.
    * @param cancelable
    *           the cancelable of the task. If this is true, then the system can
    *           actually cancel the task.
    * @return TaskInfo object
    */
   TaskInfo createTask(UUID taskId, 
                       String taskType,
                       String initiatedBy,
                       String targetEntity,
                       String targetName,
                       boolean cancelable);

   
   /**
    * Set the progress of the task. Any number out of range [0,100] will be
    * rejected by TaskManager.  Normally, a representation of thirty
    * percent completion would be the integer number 30.
    * 
    * @param taskId
    *           task in question
    * @param progress
    */
   void setProgress(UUID taskId, int progress);
   
   /**
    * Task runner is ready to execute this task. Progress will be set as 0.
    * @param taskId
    */
   void startTask(UUID taskId);
   
   /**
    * Set task's status as cancelable or not.
    * 
    * @param taskId
    *           task in question.
    * @param cancelable
    *           if the cancelable is true, then the system can actually cancel
    *           the task. Otherwise, the system does not allow to cancel the
    *           task.
    */
   void setCancelable(UUID taskId,boolean cancelable);

   /**
    * Set the task state as one of the final state. If the task is already in
    * a different final state, an error is thrown. On SUCCESS the progress
    * will be set as 100. 
    * @param taskId
    *           task in question.
    *           
    * @param state
    *          one of the task's final state:
    * <ul>
    * <li>1. SUCCESS
    * <li>2. ERROR
    * <li>3. CANCELED
    *</ul>
    * @param errorData
    *           task's error data
    */
   <T> void completeTask(UUID taskId,TaskState state,T errorData);
   
   /**
    * The implementation should first make sure it is proper to cancel the task,
    * then do the cancel and update the task status to 'CANCELED'. 
    * 
    * 
    * @param taskId
    *           task has the identifier <code>taskId</code> will be canceled.
    * @throws UnableToCancelException
    * @return the object of ListenableFuture<UUID>. 
    *           If the cancel operation succeed:
    *           the UUID is the task UUID in question.
    *           If the cancel operation failed:
    *           throw UnableToCancelException or return null.
    */
   ListenableFuture<UUID> cancel(UUID taskId) throws UnableToCancelException;

   /**
    * Add a handler to the specific task. This handler will be called if this task is canceled. 
    * Note: the current implementation does not notify the handler. 
    * 
    * @param taskId
    *           task in question
    * @param handler
    *           this handler will be called if this task is canceled. 
    */
   void addCancelHandler(UUID taskId,CancelationHandler handler);
   
   
   /**
    * Get the task with the task UUID in question. If does not exist, this should
    * return null. 
    * 
    * @param taskId
    * @return the task in question
    */
   TaskInfo<?> getTask(UUID taskId);
   
   /**
    * return a list of tasks that match the query spec or empty list if no
    * matching tasks found.
    * 
    * @param querySpec 
    * @return
    */
   List<TaskInfo<?>> list(TaskQuerySpec querySpec);
   
}
