package com.vmware.vcenter.lib.task.dao;

import com.vmware.vcenter.lib.task.TaskInfo;
import com.vmware.vcenter.lib.task.TaskQuerySpec;

import java.util.List;
import java.util.UUID;

/**
 * Object of this type provides access to the tracked tasks.
 * 
 */
public interface TaskDao {

   /**
    * Find a task by id. If not found, this will return null
    * @param taskId
    * 
    * @return task in question
    */
   <T> TaskInfo<T> get(UUID taskId);

   /**
    * return a list of tasks that match a query.
    * 
    * @param querySpec
    * @return
    */
   List<TaskInfo<?>> list(TaskQuerySpec querySpec);

   /**
    * Create a new T task inside the task manager.
    * @param task
    */
   <T> void insert(TaskInfo<T> task);

   /**
    * Update the task's information.
    */
   <T> void update(TaskInfo<T> task);

   /**
    * Delete the task from the task manager.
    * @param taskId
    */
   void delete(UUID taskId);
}
