/*
 * Polls the "info" property of the given tasks through the data service until each one reaches the
 * error or success state, then returns the collected TaskInfo objects. All public overloads lead
 * to monitorTasks with a spec; it returns an empty list for null or empty input and otherwise
 * hands off to monitorTasksCompletion. That loop queries every still-incomplete task in one call
 * and moves finished ones into the result. While any task remains, it checks a Timer and then
 * sleeps for the spec's interval. The Timer throws TimeoutException once the elapsed time passes
 * the spec's timeout.
 */
package com.vmware.vise.vim.tasks.impl;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vise.vim.tasks.TaskMonitorSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implementation of service that monitors tasks to completion as specified by TasksMonitorSpec.
 */
public class TaskMonitorImpl implements TaskMonitor {

   private DataService _dataService;

   public TaskMonitorImpl(DataService dataService) {
      _dataService = dataService;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.vim.tasks.TaskMonitor#monitorTasks (java.util.List)
    */
   @Override
   public List<TaskInfo> monitorTasks(List<ManagedObjectReference> taskRefs) throws Exception {

      return monitorTasks(taskRefs, TaskMonitorSpec.getDefault());
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.vim.tasks.TaskMonitor#monitorTasks(java.util.List, com.vmware.vise.vim.tasks.TaskMonitorSpec)
    */
   @Override
   public List<TaskInfo> monitorTasks(List<ManagedObjectReference> taskRefs, TaskMonitorSpec spec) throws Exception {

      final ArrayList<TaskInfo> taskInfos = new ArrayList<TaskInfo>();
      if (taskRefs == null || taskRefs.isEmpty()) {
         return taskInfos;
      }

      return monitorTasksCompletion(taskRefs, spec);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.vim.tasks.TaskMonitor#monitorTask(com.vmware.vim.binding.vmodl.ManagedObjectReference)
    */
   @Override
   public TaskInfo monitorTask(ManagedObjectReference taskRef) throws Exception {
      return monitorTask(taskRef, TaskMonitorSpec.getDefault());
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.vim.tasks.TaskMonitor#monitorTask(com.vmware.vim.binding.vmodl.
    * ManagedObjectReference, com.vmware.vise.vim.tasks.TaskMonitorSpec)
    */
   @Override
   public TaskInfo monitorTask(ManagedObjectReference taskRef, TaskMonitorSpec spec)
      throws Exception {
      // With a single reference, the result holds exactly one entry once that task finishes, so
      // get(0) is that task's info.
      List<TaskInfo> taskInfos = monitorTasks(Arrays.asList(taskRef), spec);
      return taskInfos.get(0);
   }

   /*
     Wait for the completion of all tasks.
    */
   private ArrayList<TaskInfo> monitorTasksCompletion(
      List<ManagedObjectReference> taskRefs, TaskMonitorSpec spec)
      throws Exception {

      // Entries are added in the order tasks are seen to finish, not in the order of taskRefs.
      final ArrayList<TaskInfo> result = new ArrayList<TaskInfo>();

      // The set removes duplicates, so equal references are queried once and produce one result
      // entry.
      final HashSet<ManagedObjectReference> incompleteTasks = new HashSet<>(taskRefs);

      // The timer starts before the first query, so the timeout also counts the time spent
      // querying.
      Timer timer = Timer.start(spec.timeoutInMillis);

      while (!incompleteTasks.isEmpty()) {

         // set when a queried task has not completed yet
         boolean incompleteTaskFound = false;

         ManagedObjectReference[] tasks =
            incompleteTasks.toArray(new ManagedObjectReference[] {});

         // Only incomplete tasks are queried on each round, so finished tasks are not fetched
         // again.
         PropertyValue[] propertyValues =
            QueryUtil.getProperty(_dataService, tasks, "info");

         for (PropertyValue propValue : propertyValues) {

            ManagedObjectReference task = (ManagedObjectReference) propValue.resourceObject;


            TaskInfo info = (TaskInfo) propValue.value;

            if (isTaskCompleted(info)) {
               result.add(info);
               incompleteTasks.remove(task);
            } else {
               incompleteTaskFound = true;
            }
         }

         if (incompleteTaskFound) {
            // The timeout is checked only after a round that still found an unfinished task. With
            // a timeout of 1000 ms and an interval of 300 ms, the checks fall near 0, 300, 600,
            // 900 and 1200 ms, so the throw comes at about 1200 ms.
            timer.checkTime();
            BlockingUtil.sleep(spec.intervalInMillis);
         }
      }

      return result;
   }

   private static boolean isTaskCompleted(TaskInfo info) {
      // A missing info counts as unfinished, so that task keeps being polled.
      if (info == null)
         return false;

      // Only error and success end the wait; any other state keeps the task in the loop.
      if (info.state == TaskInfo.State.error || info.state == TaskInfo.State.success) {
         return true;
      } else {
         return false;
      }
   }

   static class Timer {
      private long _start = 0;
      private long _timeout = -1;

      private Timer(long timeout) {
         _start = nanoTime();
         _timeout = timeout;
      }

      static Timer start(long timeoutInMillis) {
         // For example, 5000 ms becomes 5,000,000,000 ns, while 0 or a negative value becomes -1,
         // which turns the timeout off.
         final long timeout =
            (timeoutInMillis > 0) ? TimeUnit.MILLISECONDS.toNanos(timeoutInMillis) : -1;
         return new Timer(timeout);
      }

      static long nanoTime() {
         return System.nanoTime();
      }

      void checkTime() throws TimeoutException {
         if (_timeout < 0) {
            return;
         }

         // System.nanoTime differences measure elapsed time independently of wall-clock changes.
         if (nanoTime() - _start > _timeout) {
            throw new TimeoutException(VimServicesVsphereUtil
               .getLocalizedString("TaskMonitor.error.timeout"));
         }
      }
   }
}
