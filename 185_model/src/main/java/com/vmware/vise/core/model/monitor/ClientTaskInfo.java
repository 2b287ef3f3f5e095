package com.vmware.vise.core.model.monitor;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.Date;

/**
 * This class data will be returned by the core when task infos
 * are requested and is the minimum set of data that the UI will receive
 * for each task to populate the task grid.
 * <br/><br/>
 * Please note that if you need additional task details you need to make a server call for them.
 *
 */
@Dto
public class ClientTaskInfo {
   /**
    * modelObject of the task - e.g. VcMoTask-1234
    */
   public String key;

   /**
    * Typed as Object, like entity and result, so this class imports no model type and can carry a
    * reference of any kind for the task.
    */
   public Object taskRef;
   /**
    * Identifies the task type e.g. ha.reconfigure.failoverlevel.taskname
    */
   public String taskTypeId;
   /**
    * This is entity uuid concatenated with _ and taskTypeId,
    * e.g. cluster-198_ha.reconfigure.failoverlevel.taskname
    */
   public String taskUid;
   /**
    * ServerGuid of the server the task originates from
    */
   public String serverGuid;
   /**
    * Source of the task
    */
   public String source;
   /**
    * Description further helps in identifying the task type e.g. "Configure ESX Agent"
    */
   public String description;
   /**
    * Task details
    */
   public String details;
   /**
    * Primary icon of the task
    */
   public String primaryIconId;
   /**
    * Icon of the entity that the task affects
    */
   public String entityIconId;
   /**
    * This field represents the comma separated string containing labels of the entity for grouping;
    * e.g. "RoleObject";
    */
   public String labelIds;
   /**
    * MO representation of the entity this task is for
    */
   public Object entity;
   /**
    * Display text in the Entity(Affected) column
    * e.g. folder-2 for root folder
    */
   public String entityUid;
   /**
    * Entity uuid of the root folder e.g.  folder-2
    */
   public String rootFolderUid;
   /**
    * entity(Affected) name
    */
   public String entityName;
   /**
    * Type name of the affected entity. Nothing here keeps it consistent with entity, entityUid or
    * entityName, so whoever fills this object sets them together.
    */
   public String entityType;
   /**
    * MO representation of the result
    */
   public Object result;
   /**
    * Display text in the Result column
    * e.g. folder-2 for root folder
    */
   public String resultEntityUid;
   /**
    * Result name
    */
   public String resultName;
   /**
    * Type name of the result. Like the other result fields it defaults to null, and the UI
    * receives null when nothing sets it.
    */
   public String resultType;
   /**
    * State of the task e.g. RUNNING
    */
   public TaskState state;
   /**
    * Initiator is the name of the session which issued this command
    */
   public String initiator;
   /**
    * This name is the name of the initiated from service e.g. VSAN Service
    */
   public String service;
   /**
    * True if this task can be cancelled; else false
    */
   public boolean cancelable;
   /**
    * True if this task can be paused; else false
    */
   public boolean pausable;
   /**
    * Will contain the fault object if the task has failed
    */
   public Exception error;
   /**
    * Indicates progress e.g. 10
    */
   public int progress;
   /**
    * Time the task was queued
    */
   public Date queueTime;
   /**
    * Time the task was started
    */
   public Date startTime;
   /**
    * Time the task spent in queue before starting
    */
   public Long queuedForMilliseconds;
   /**
    * Text for Time In queue
    */
   public String timeInQueueString;
   /**
    * Time the task was completed
    */
   public Date completionTime;
   /**
    * Duration/Time spent in execution in ms.
    */
   public long timeInExecution;
   /**
    * Text for Time In Exec.
    */
   public String timeInExecutionString;
   /**
    * ID of the event chain to which this task belongs
    */
   public int eventChainId;
   /**
    * Key of the modelObject of parent task
    */
   public String parentTaskKey;
   /**
    * Key of the modelObject of root task - If null this task is the root task of event chain
    */
   public String rootTaskKey;
}
