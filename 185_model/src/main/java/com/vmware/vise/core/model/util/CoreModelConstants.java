package com.vmware.vise.core.model.util;

/**
 * This file contains all the constants that are used by classes in core model package(This is our curated package that
 * cleanly defines our WebServer API DTO classes).
 */
public class CoreModelConstants {

   /**
    * Use this value for Recursion parameter of query GetEntityInfo to get information about the entity ref.
    */
   public static final String INFO_RECURSION_SELF = "recursion.self";

   /**
    * Use this value for Recursion parameter of query GetEntityInfo
    * to get information about the immediate children entity refs.
    */
   public static final String INFO_RECURSION_CHILDREN = "recursion.children";

   /**
    * Use this value for Recursion parameter of query GetEntityInfo
    * to get information about the entity ref and all it's descendant entity refs.
    */
   public static final String INFO_RECURSION_ALL = "recursion.all";

   /**
    * Task namespace prefix.
    */
   public static final String TASK_TYPE = "vsphere:Task";
   /**
    * Event namespace prefix.
    */
   public static final String EVENT_TYPE = "vsphere:Event";

   /**
    * ScheduledTask namespace prefix.
    */
   public static final String SCHEDULED_TASK_TYPE = "vsphere:ScheduledTask";

   /**
    * Alarm namespace prefix.
    */
   public static final String ALARM_TYPE = "Alarm";

   /**
    * Name property for a model object
    */
   public static final String NAME_PROPERTY = "name";

   /**
    * Info property for a model object
    */
   public static final String INFO_PROPERTY = "info";

   /**
    * ServerGuid refers to the vCenter server from which a task or an alarm originates
    */
   public static final String INFO_SERVERGUID_PROPERTY = INFO_PROPERTY + "." + "serverGuid";

   /**
    * Task info name property for a model object
    */
   public static final String TASK_INFO_NAME_PROPERTY = "taskInfoName";


   /**
    * Context sensitive message property for a model object
    */
   public static final String CONTEXT_SENSITIVE_MESSAGE_PROPERTY = "contextSensitiveMessage";

   /**
    * ScheduledTaskInfo property for ScheduledTask model object
    */
   public static final String SCHEDULED_TASK_INFO_PROPERTY = "scheduledTaskInfo";

   /**
    * Property name for ScheduledTaskExecutionInfo on a ScheduledTask model object. It is a bare
    * name with no "info." prefix, unlike INFO_SERVERGUID_PROPERTY, whose value is
    * "info.serverGuid". In this class the INFO_ prefix of a constant's name does not always mean
    * its value is prefixed: INFO_BEGINTIME_PROPERTY, INFO_ENDTIME_PROPERTY and
    * INFO_REQUESTING_PREVPAGE are plain names too. Compare the value, not the constant name,
    * before using one as a nested path.
    */
   public static final String SCHEDULED_TASK_EXECUTION_INFO_PROPERTY = "scheduledTaskExecutionInfo";

   /**
    * Schedule property for a model object
    */
   public static final String SCHEDULED_TASK_PROPERTY = "scheduledTask";


   /**
    * Alarm property for a model object
    */
   public static final String ALARM_PROPERTY = "alarm";

   /**
    * Same text as the eventKeys field of EventByKeyQuery: "eventKeys".
    */
   public static final String EVENT_KEYS = "eventKeys";

   /**
    * Execution info.
    */
   public static final String EXECUTION_INFO_PROPERTY = "executionInfo";

   /**
    * Initiator property for a filter object
    */
   public static final String INFO_INITIATOR_PROPERTY = INFO_PROPERTY + "." + "initiator";

   /**
    * Entity property for a filter object
    */
   public static final String INFO_ENTITY_PROPERTY = INFO_PROPERTY + "." + "entity";

   /**
    * Recursion property for a filter object
    */
   public static final String INFO_RECURSION_PROPERTY = INFO_PROPERTY + "." + "recursion";

   /**
    * SystemUser property for a filter object.
    */
   public static final String INFO_SYSTEMUSER_PROPERTY = INFO_PROPERTY + "." + "systemUser";

   /**
    * UserList property for a filter object.
    */
   public static final String INFO_USERLIST_PROPERTY = INFO_PROPERTY + "." + "userList";

   /**
    * Category property for a filter object.
    */
   public static final String INFO_CATEGORY_PROPERTY = INFO_PROPERTY + "." + "category";

   /**
    * TaskStatus property for a filter object.
    */
   public static final String INFO_TASK_STATUS_PROPERTY = INFO_PROPERTY + "." + "taskStatus";

   /**
    * TaskDateRange property for a filter object.
    */
   public static final String INFO_TASK_DATE_RANGE_PROPERTY = INFO_PROPERTY + "." + "taskDateRange";

   /**
    * Task BeginTime property for a filter object.
    */
   public static final String INFO_BEGINTIME_PROPERTY = "beginTime";

   /**
    * Task EndTime property for a filter object.
    */
   public static final String INFO_ENDTIME_PROPERTY = "endTime";

   /**
    * RecentTasks property for a filter object.
    */
   public static final String INFO_RECENTTASKS_PROPERTY = INFO_PROPERTY + "." + "recentTasks";

   /**
    * ActiveTasks property for a filter object.
    */
   public static final String INFO_ACTIVETASKS_PROPERTY = INFO_PROPERTY + "." + "activeTasks";

   /**
    * RootTasks property for a filter object.
    */
   public static final String INFO_ROOTTASKS_PROPERTY = INFO_PROPERTY + "." + "rootTasks";

   /**
    * EventChainId property for a filter object.
    */
   public static final String INFO_EVENTCHAINID_PROPERTY = INFO_PROPERTY + "." + "eventChainId";

   /**
    * Expose this Property for Query UperRangeParam.
    */
   public static final String INFO_CURRENTPAGE_PROPERTY = INFO_PROPERTY + "." + "currentPage";

   /**
    * Expose this Property for Query if client wants previous page.
    */
   public static final String INFO_REQUESTING_PREVPAGE = "requestingPrevPage";
   /**
    * Expose this Property for Query to send max per source.
    */
   public static final String INFO_MAXRESULTSPERSOURCE_PROPERTY = INFO_PROPERTY + "." + "maxResultsPerSource";

   /**
    * Context object parameter name. The core framework temporarily sets the model object under
    * this name in display name localization context. Plugins use this
    * context value to load localized versions of the object name using
    * resource bundles. This information is managed by the framework and it is
    * transparent to the application code.
    */
   public static final String CONTEXT_OBJECT_PARAMETER_NAME = "contextObject";
}
