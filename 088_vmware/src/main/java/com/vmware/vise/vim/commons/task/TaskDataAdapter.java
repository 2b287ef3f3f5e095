package com.vmware.vise.vim.commons.task;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.TaskReasonUser;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskDateRange;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.core.model.monitor.TaskTimeOption;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * The data service's adapter of the tasks ("Task", "vsphere:Task", property "info"): the recent
 * tasks of the task managers of the user's VC servers, each as the client's task info
 * ({@link TaskSearchHelper}, its initiator the user who started it), newest first. The constraints "info.entity"
 * (the task's object), "info.activeTasks" (queued or running), "info.taskStatus" (the states' names),
 * "info.userList" and "info.systemUser" (the users' tasks and the system's) and "info.taskDateRange" (queued,
 * started or completed in the range) select, as does an object identity (one task); "info.currentPage" with the result spec's maximum
 * count pages; other constraints (recent tasks, the user's) select all recent tasks.
 */
public class TaskDataAdapter implements DataProviderAdapter {

   private final TaskSearchHelper _taskSearchHelper;

   public TaskDataAdapter(TaskSearchHelper taskSearchHelper) {
      _taskSearchHelper = taskSearchHelper;
   }

   @Override
   public Response getData(RequestSpec requestSpec) throws Exception {
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      List<ClientTaskInfo> tasks = new ArrayList<>();
      for (LinkedVcGroup group : registry.getLinkedVcGroups()) {
         for (VcService vc : group.getVcServices()) {
            // A VC server without a task manager adds no tasks.
            ManagedObjectReference taskManagerRef = vc.getServiceInstanceContent().getTaskManager();
            if (taskManagerRef == null) {
               continue;
            }
            TaskManager taskManager = vc.getManagedObject(taskManagerRef);
            ManagedObjectReference[] recent = taskManager.getRecentTask();
            for (ManagedObjectReference taskRef : recent == null ? new ManagedObjectReference[0] : recent) {
               // The server's guid is set on each reference so that references from different VC
               // servers of a linked group stay distinct.
               taskRef.setServerGuid(vc.getServiceGuid());
               TaskInfo info = vc.<Task>getManagedObject(taskRef).getInfo();
               if (info.getTask() != null) {
                  info.getTask().setServerGuid(vc.getServiceGuid());
               }
               // An entity reference that already names a server keeps it.
               if (info.getEntity() != null && info.getEntity().getServerGuid() == null) {
                  info.getEntity().setServerGuid(vc.getServiceGuid());
               }
               ClientTaskInfo task = _taskSearchHelper.getClientTaskInfo(info, registry);
               task.entityType = info.getEntity() == null ? null : info.getEntity().getType();
               task.description = info.getName() == null ? null : info.getName().getName();
               // Null for tasks not started by a user, which the "info.systemUser" constraint
               // counts as the system's.
               task.initiator = info.getReason() instanceof TaskReasonUser ? ((TaskReasonUser) info.getReason()).getUserName() : null;
               tasks.add(task);
            }
         }
      }
      // Nulls first, then reversed: newest queue time first and tasks without a queue time last.
      tasks.sort(Comparator.comparing((ClientTaskInfo t) -> t.queueTime,
            Comparator.nullsFirst(Comparator.naturalOrder())).reversed());

      List<ResultSet> results = new ArrayList<>();
      // Every query gets its own result set, in the request's order, all taken from the same task
      // list.
      for (QuerySpec query : requestSpec.querySpec) {
         results.add(select(query, tasks));
      }
      Response response = new Response();
      response.resultSet = results.toArray(new ResultSet[0]);
      return response;
   }

   private static ResultSet select(QuerySpec query, List<ClientTaskInfo> tasks) {
      List<PropertyConstraint> constraints = new ArrayList<>();
      List<Object> targets = new ArrayList<>();
      // Nested composite constraints are flattened, so their own operators are not applied.
      flatten(query.resourceSpec == null ? null : query.resourceSpec.constraint, constraints, targets);
      int page = 0;
      // Null means the user filter is off unless "info.systemUser" is true.
      String[] users = null;
      boolean systemUser = false;
      for (PropertyConstraint c : constraints) {
         if ("info.userList".equals(c.propertyName)) {
            users = (String[]) c.comparableValue;
         } else if ("info.systemUser".equals(c.propertyName)) {
            systemUser = Boolean.TRUE.equals(c.comparableValue);
         }
      }
      List<ClientTaskInfo> matched = new ArrayList<>();
      for (ClientTaskInfo task : tasks) {
         // Object identities add up: a task matches if it is any one of the targets.
         boolean match = targets.isEmpty() || targets.contains(task.taskRef);
         if (users != null || systemUser) {
            // Example: users {"a"} with systemUser true matches tasks by "a" and tasks without an
            // initiator.
            match &= (systemUser && task.initiator == null) || ArrayUtils.contains(users, task.initiator);
         }
         for (PropertyConstraint c : constraints) {
            if ("info.entity".equals(c.propertyName)) {
               match &= c.comparableValue != null && c.comparableValue.equals(task.entity);
            } else if ("info.activeTasks".equals(c.propertyName) && Boolean.TRUE.equals(c.comparableValue)) {
               match &= task.state == TaskState.QUEUED || task.state == TaskState.RUNNING;
            } else if ("info.taskStatus".equals(c.propertyName)) {
               // The state names are compared case-insensitively, so "running" matches RUNNING.
               match &= task.state != null && Arrays.stream((String[]) c.comparableValue).anyMatch(task.state.name()::equalsIgnoreCase);
            } else if ("info.taskDateRange".equals(c.propertyName)) {
               TaskDateRange range = (TaskDateRange) c.comparableValue;
               // Any time option other than completed or started selects by queue time.
               Date time = range.timeOption == TaskTimeOption.completedTime ? task.completionTime
                     : range.timeOption == TaskTimeOption.startedTime ? task.startTime : task.queueTime;
               // Both ends of the range are inclusive; a task without the chosen time never
               // matches.
               match &= time != null && time.getTime() >= range.fromDateInMillis && time.getTime() <= range.toDateInMillis;
            }
         }
         if (match) {
            matched.add(task);
         }
      }
      for (PropertyConstraint c : constraints) {
         if ("info.currentPage".equals(c.propertyName) && c.comparableValue instanceof Number) {
            page = ((Number) c.comparableValue).intValue();
         }
      }
      // Without a non-negative maximum count, one page holds every match.
      int size = query.resultSpec == null || query.resultSpec.maxResultCount == null
            || query.resultSpec.maxResultCount < 0 ? matched.size() : query.resultSpec.maxResultCount;
      // Pages count from 0 and negative pages count as 0. Example: page 2 with size 10 starts at
      // 20; past the end, the page is empty.
      int from = Math.min(matched.size(), Math.max(page, 0) * size);
      List<ResultItem> items = new ArrayList<>();
      for (ClientTaskInfo task : matched.subList(from, Math.min(matched.size(), from + size))) {
         PropertyValue info = new PropertyValue();
         info.resourceObject = task.taskRef;
         info.propertyName = "info";
         info.value = task;
         ResultItem item = new ResultItem();
         item.resourceObject = task.taskRef;
         item.properties = new PropertyValue[] { info };
         items.add(item);
      }
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = query.name;
      resultSet.items = items.toArray(new ResultItem[0]);
      // This is the count before paging, so clients can count the pages.
      resultSet.totalMatchedObjectCount = matched.size();
      return resultSet;
   }

   /**
    * Constraints of any other kind are ignored.
    */
   private static void flatten(Constraint constraint, List<PropertyConstraint> into, List<Object> targets) {
      if (constraint instanceof CompositeConstraint) {
         Constraint[] nested = ((CompositeConstraint) constraint).nestedConstraints;
         for (Constraint c : nested == null ? new Constraint[0] : nested) {
            flatten(c, into, targets);
         }
      } else if (constraint instanceof PropertyConstraint) {
         into.add((PropertyConstraint) constraint);
      } else if (constraint instanceof ObjectIdentityConstraint) {
         targets.add(((ObjectIdentityConstraint) constraint).target);
      }
   }
}
