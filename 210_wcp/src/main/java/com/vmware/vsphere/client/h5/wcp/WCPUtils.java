package com.vmware.vsphere.client.h5.wcp;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.mvc.tasks.TaskQueryUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WCPUtils {

   private static final int TASK_LOOKUP_RETRY_DELAY_MS = 1000;

   /**
    * Get fullId from {@link ManagedObjectReference}
    */
   public static String getFullIdFromMoRef(ManagedObjectReference objectRef) {
      // Builds the id in the form value:serverGuid, for example "domain-c8:guid".
      return String.format("%s:%s", objectRef.getValue(), objectRef.getServerGuid());
   }

   /**
    * Retrieves the most recent {@link com.vmware.vim.binding.vim.Task} with a matching taskTypeId originating
    * from the given resourceObject. The latest task is the one that has the latest startTime.
    */
   public static Task findLatestTaskByObjectAndType(final QueryExecutor executor,
         final ManagedObjectReference clusterRef, final String taskType) throws Exception {

      // Waits first so that a task just started by a mutation has time to show up in the task
      // query.
      Thread.sleep(TASK_LOOKUP_RETRY_DELAY_MS);

      ManagedObjectReference taskRef = findLatestTaskRefByObjectAndType(executor, clusterRef, taskType);
      if (taskRef == null) {
         // Retry in case we got stale data
         Thread.sleep(TASK_LOOKUP_RETRY_DELAY_MS);
         ManagedObjectReference taskRefRetried = findLatestTaskRefByObjectAndType(executor, clusterRef, taskType);
         if (taskRefRetried == null) {
            throw new IllegalStateException(
                  "Could not retrieve task of type '" + taskType + "' for object " + clusterRef);
         } else {
            return ManagedObjectUtil.getManagedObject(taskRefRetried);
         }
      } else {
         return ManagedObjectUtil.getManagedObject(taskRef);
      }
   }

   /**
    * Searches for any tasks with the given taskType, that originate from the given object.
    * If multiple tasks are matched, the most recent one is returned, based on the latest startTime.
    *
    * @param executor - the query executor, in order to be able to query task{@link ClientTaskInfo}s.
    * @param clusterRef - cluster MoRef.
    * @param taskType - the type of the task (taskTypeId)
    */
   private static ManagedObjectReference findLatestTaskRefByObjectAndType(final QueryExecutor executor,
         final ManagedObjectReference clusterRef, final String taskType) throws Exception {

      // Only the first 100 tasks of the object are fetched, so a matching task outside that page
      // is not seen.
      QuerySpec query = TaskQueryUtil.createTaskQuerySpec(clusterRef, false, true, null, null, 100, 0);

      ResultSet resultSet = executor.getData(query);

      // A query error is thrown, not treated as "no task", so the caller does not retry in that
      // case.
      if (resultSet.error != null) {
         throw new IllegalStateException(
               "Could not query state of task of type " + taskType + " for object " + clusterRef, resultSet.error);
      }

      // Returning null on an empty result lets the caller retry once.
      if (ArrayUtils.isEmpty(resultSet.items)) {
         LOG.warn("Could not find expected task of type " + taskType + " for object " + clusterRef);
         return null;
      }

      ManagedObjectReference taskRef = null;
      // Stores the startTime of the most recent matching task
      Date latestStartTime = null;

      // Each result item must carry only the "info" property. Any other property throws, even when
      // a matching task was already found.
      for (ResultItem item : resultSet.items) {
         ManagedObjectReference taskCandidateRef = (ManagedObjectReference) item.resourceObject;
         for (PropertyValue pv : item.properties) {
            if ("info".equals(pv.propertyName)) {
               ClientTaskInfo cti = (ClientTaskInfo) pv.value;
               // taskType must not be null, or this throws a NullPointerException.
               if (taskType.equals(cti.taskTypeId)) {
                  // A null startTime means the task is just being started, so return it!
                  if (cti.startTime == null) {
                     LOG.info("Returning task " + taskCandidateRef + " in state " + cti.state +
                           " with null start time.");
                     return taskCandidateRef;
                  }
                  // after() is strict, so when two tasks have equal start times the first one
                  // found is kept.
                  if (latestStartTime == null || cti.startTime.after(latestStartTime)) {
                     LOG.info("Switching to task " + taskCandidateRef + " in state " + cti.state +
                           " with startTime" + SimpleDateFormat.getInstance().format(cti.startTime));
                     taskRef = taskCandidateRef;
                     latestStartTime = cti.startTime;
                  }
               }
            } else {
               throw new IllegalStateException(
                     "Only info property should be retrieved for tasks. Unexpected property " + pv.propertyName);
            }
         }
      }
      return taskRef;
   }

   private static final Log LOG = LogFactory.getLog(WCPUtils.class);
}
