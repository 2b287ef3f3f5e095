package com.vmware.vise.core.model.monitor;

import com.vmware.vise.core.model.data;

import java.util.Date;

/**
 * ClientTaskInfo represents the locally-stored information on task executed by this client.
 * <pre>
 * &#064;data
 * public class ClientTaskInfo {
 * 
 * public String key;
 * 
 * public Object taskRef;
 * public String taskTypeId;
 * public String taskUid;
 * public String serverGuid;
 * 
 * public String source;
 * public String description;
 * public String details;
 * 
 * public String primaryIconId;
 * public String entityIconId;
 * public String labelIds;
 *
 * public Object entity;
 * public String entityUid;
 * public String rootFolderUid;
 * public String entityName;
 * 
 * public String entityType;
 * 
 * public Object result;
 * public String resultEntityUid;
 * public String resultName;
 * public String resultType;   
 *
 * public TaskState state;
 * 
 * public String initiator;
 * public String service;
 * 
 * public boolean cancelable;
 * public boolean pausable;
 * public Exception error;
 * public int progress;
 * 
 * public Date queueTime;
 * public Date startTime;  
 * public Long queuedForMilliseconds;
 * public String timeInQueueString;
 * public Date completionTime;
 * public long timeInExecution;
 * public String timeInExecutionString;
 *
 * public int eventChainId;
 * 
 * public String parentTaskKey;
 * public String rootTaskKey;
 * }
 * </pre>
 */
@data
public class ClientTaskInfo {

   /**
    * The field list in the class comment repeats these declarations. A field added, removed or
    * retyped here needs the same change there.
    */
   public String key;
   
   public Object taskRef;
   public String taskTypeId;
   public String taskUid;
   public String serverGuid;
   
   public String source;
   public String description;
   public String details;
   
   public String primaryIconId;
   public String entityIconId;
   public String labelIds;

   public Object entity;
   public String entityUid;
   public String rootFolderUid;
   public String entityName;
   
   public String entityType;
   
   public Object result;
   public String resultEntityUid;
   public String resultName;
   public String resultType; 
   
   public TaskState state;
   
   public String initiator;
   public String service;
   
   /**
    * These primitives default to false and 0 when not set. An unfilled instance therefore reads as
    * neither cancelable nor pausable, with progress 0.
    */
   public boolean cancelable;
   public boolean pausable;
   public Exception error;
   public int progress;
   
   public Date queueTime;
   public Date startTime;  
   /**
    * This one is boxed and may be null when unset. timeInExecution below is a primitive long and
    * reads 0 when unset.
    */
   public Long queuedForMilliseconds;
   public String timeInQueueString;
   public Date completionTime;
   public long timeInExecution;
   public String timeInExecutionString;
   
   public int eventChainId;
   
   public String parentTaskKey;
   public String rootTaskKey;
}
