package com.vmware.vise.core.model;

/**
 * String keys for the core model, where the value is the exact text matched, so renaming a value
 * breaks lookups that use the literal rather than the constant.
 */
public class CoreModelConstants {

   /**
    * Possible values of the property named by INFO_RECURSION_PROPERTY.
    */
   public static final String INFO_RECURSION_ALL =  "recursion.all";
   public static final String INFO_RECURSION_CHILDREN =  "recursion.children";
   public static final String INFO_RECURSION_SELF =  "recursion.self";

   /**
    * Type names carry a "vsphere:" namespace prefix, so they differ from the bare managed object
    * type names.
    */
   public static final String TASK_TYPE = "vsphere:Task";
   public static final String EVENT_TYPE = "vsphere:Event";
   // replace with proper constant
   public static final String SCHEDULED_TASK_TYPE = "vsphere:ScheduledTask";

   public static final String INFO_PROPERTY = "info";
   public static final String TASK_INFO_NAME_PROPERTY = "taskInfoName";
   public static final String CONTEXT_SENSITIVE_MESSAGE_PROPERTY =
      "contextSensitiveMessage";
   public static final String SCHEDULED_TASK_INFO_PROPERTY = "scheduledTaskInfo";
   public static final String SCHEDULED_TASK_EXECUTION_INFO_PROPERTY =
      "scheduledTaskExecutionInfo";

   //replace with managed object proper constants

   //ManagedObject property that can be used to retrieve
   //an object name
   public static final String NAME_PROPERTY = "name";
   //ManagedObject property that can be used to retrieve
   //the scheduled task used by a ScheduledTaskExecutionInfo
   public static final String SCHEDULED_TASK_PROPERTY = "scheduledTask";
   //ManagedObject property that can be used to retrieve
   //a ScheduledTaskExecutionInfo object
   public static final String EXECUTION_INFO_PROPERTY = "executionInfo";

   //VM properties
   public static final String INFO_INITIATOR_PROPERTY = "info.initiator";
   public static final String INFO_ENTITY_PROPERTY = "info.entity";
   public static final String INFO_RECURSION_PROPERTY = "info.recursion";
   public static final String INFO_SYSTEMUSER_PROPERTY = "info.systemUser";
   public static final String INFO_USERLIST_PROPERTY = "info.userList";
   public static final String INFO_CATEGORY_PROPERTY = "info.category";
   /**
    * Unlike their neighbours, begin and end time carry no "info." prefix, so they name top-level
    * properties.
    */
   public static final String INFO_BEGINTIME_PROPERTY = "beginTime";
   public static final String INFO_ENDTIME_PROPERTY = "endTime";
   // VM properties
   public static final String INFO_RECENTTASKS_PROPERTY = "info.recentTasks";
   public static final String INFO_ACTIVETASKS_PROPERTY = "info.activeTasks";
   public static final String INFO_ROOTTASKS_PROPERTY = "info.rootTasks";
   public static final String INFO_EVENTCHAINID_PROPERTY = "info.eventChainId";
   public static final String INFO_SERVERGUID_PROPERTY = "info.serverGuid";
   /**
    * Paging keys; INFO_REQUESTING_PREVPAGE has no "info." prefix and no PROPERTY suffix, so it is
    * not built the same way as the info.* paths.
    */
   public static final String INFO_CURRENTPAGE_PROPERTY = "info.currentPage";
   public static final String INFO_REQUESTING_PREVPAGE = "requestingPrevPage";
   public static final String INFO_MAXRESULTSPERSOURCE_PROPERTY = "info.maxResultsPerSource";

   /**
    * Parameter name, not a property path.
    */
   public static final String CONTEXT_OBJECT_PARAMETER_NAME = "contextObject";

}
