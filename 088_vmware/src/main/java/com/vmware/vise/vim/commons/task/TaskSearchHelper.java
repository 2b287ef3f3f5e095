package com.vmware.vise.vim.commons.task;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.Validate;

/**
 * The web client's view of the tasks of its VC servers.
 */
public class TaskSearchHelper {

   private final ObjectReferenceService _objectReferenceService;

   public TaskSearchHelper(ObjectReferenceService objectReferenceService) {
      // Fails at construction rather than at the first uid lookup.
      Validate.notNull(objectReferenceService);
      _objectReferenceService = objectReferenceService;
   }

   /**
    * @return the client's task info of a VC server's task: its uid, the object it ran on, its
    *         state, result or error and times (the registry's servers hold the task)
    */
   public ClientTaskInfo getClientTaskInfo(TaskInfo info, LinkedVcGroupRegistry registry) {
      ClientTaskInfo task = new ClientTaskInfo();
      task.key = info.getKey();
      task.taskRef = info.getTask();
      // The reference's server guid is expected to be set already, so the uid names the right
      // server.
      task.taskUid = info.getTask() == null ? null : _objectReferenceService.getUid(info.getTask());
      task.serverGuid = info.getTask() == null ? null : info.getTask().getServerGuid();
      task.taskTypeId = info.getDescriptionId();
      task.entity = info.getEntity();
      task.entityUid = info.getEntity() == null ? null : _objectReferenceService.getUid(info.getEntity());
      task.entityName = info.getEntityName();
      task.result = info.getResult();
      task.error = info.getError();
      // A missing progress reads as 0.
      task.progress = info.getProgress() == null ? 0 : info.getProgress();
      // The switch maps every server state; a missing state stays null, which no state filter
      // matches.
      task.state = info.getState() == null ? null : switch (info.getState()) {
         case error -> TaskState.ERROR;
         case success -> TaskState.SUCCESS;
         case running -> TaskState.RUNNING;
         case queued -> TaskState.QUEUED;
      };
      // Calendars become Dates; a missing time stays null.
      task.queueTime = date(info.getQueueTime());
      task.startTime = date(info.getStartTime());
      task.completionTime = date(info.getCompleteTime());
      return task;
   }

   private static Date date(Calendar calendar) {
      return calendar == null ? null : calendar.getTime();
   }
}
