/*
 * Serves task data as JSON under /tasks: recent tasks, tasks for one object or matching filters,
 * and the error messages of a failed task or event. The recent-task path builds a query with
 * TaskQueryUtil and sends it through DataService. It keeps the tasks of the first result set that
 * match the requested state, sorts them newest first and then fills in icon, progress and uid
 * fields on each one. The object and filter paths build a QuerySpec, cap its page size at 100, run
 * it through QueryExecutor and collect each item's "info" value. The controller holds only
 * injected services and constants.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskDateRange;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.mvc.model.ObjectTypeSpec;
import com.vmware.vise.mvc.objecttypes.ObjectTypesManager;
import com.vmware.vise.mvc.tasks.TaskQueryUtil;
import com.vmware.vise.mvc.tasks.model.TaskQuery;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vsphere.client.common.error.ErrorReportArgs;
import com.vmware.vsphere.client.common.error.ErrorReportService;
import com.vmware.vsphere.client.common.error.ErrorStack;
import com.vmware.vsphere.client.security.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/tasks")
public class TasksController {
   /**
    * Used for warnings when a page size is reduced and when a filter query produces nothing to run
    * or returns nothing.
    */
   static private final Log _logger =
         LogFactory.getLog(TasksController.class);
   
   /**
    * ALL, RUNNING and FAILED are the only taskState values that match, compared by exact case; any
    * other value, such as "completed", makes filterTasksBasedOnState return an empty array.
    */
   public static final String ALL     = "all";
   public static final String RUNNING = "running";
   public static final String FAILED  = "failed";
   
   /**
    * Name given to the recent-task query; getSimpleName is taken from the runtime class, so here
    * it reads "h5c-TasksController".
    */
   private final String _opId =
         "h5c-" + getClass().getSimpleName();

   /**
    * Upper bound applied to pageSize in getTasks and filterTasks; only larger values are cut, so
    * 250 becomes 100 while the default -1 passes unchanged.
    */
   private final int MAX_PAGE_SIZE_COUNT = 100;

   private final DataService _dataService;
   private final ObjectTypesManager _objectTypesManager;
   private final ObjectReferenceService _objectReferenceService;
   private final QueryExecutor _queryExecutor;
   private final ErrorReportService _errorReportService;

   /**
    * Spring supplies every collaborator; the qualifier picks the bean named objectReferenceService
    * for the reference service.
    */
   @Autowired
   public TasksController(
         DataService dataService,
         ObjectTypesManager objectTypesManager,
         @Qualifier("objectReferenceService")
         ObjectReferenceService objReferenceService,
         QueryExecutor queryExecutor,
         ErrorReportService errorReportService) {
      this._dataService = dataService;
      this._objectTypesManager = objectTypesManager;
      this._objectReferenceService = objReferenceService;
      this._queryExecutor = queryExecutor;
      this._errorReportService = errorReportService;
   }   
   
   /**
    * The method returns recent tasks
    */
   @RequestMapping("/recenttasks")
   @ResponseBody
   public ClientTaskInfo[] getRecentTasks(
         @RequestParam(value = "taskState", defaultValue = ALL) String taskState,
         @RequestParam(value = "startedByLoggedInUserOnly", defaultValue = "true") boolean startedByLoggedInUserOnly)
         throws Exception {

      // Stays null when tasks of all users are wanted and is passed as the user argument to
      // createTaskQuerySpec.
      String loggedInUserName = null;
      
      // get the logged in user
      if (startedByLoggedInUserOnly) {
         UserSession userSession = Util.getUserSession();
         
         // A session is needed only when filtering by user; with startedByLoggedInUserOnly=false
         // this branch and its exception are skipped.
         if (userSession == null) {
            throw new IllegalStateException("User is not logged in.");
         }
         
         loggedInUserName = userSession.userName;
      }
      
      // The -1 and 0 are the same values getTasks passes for pageSize and requestedPage when the
      // caller gives none.
      QuerySpec query =
            TaskQueryUtil.createTaskQuerySpec(
                  null, false, true, null, loggedInUserName, -1, 0);
      RequestSpec request = new RequestSpec();
      request.querySpec = new QuerySpec[] { query };
      query.name = _opId;
      Response response = _dataService.getData(request);

      // Only the first result set of the response is read, and state filtering happens here rather
      // than in the query.
      ClientTaskInfo[] filteredTasks = filterTasksBasedOnState(response, taskState);
      // Sorting happens before process, which changes the same task objects that are then returned
      // in this order.
      Arrays.sort(filteredTasks, startTimeComparator);
      process(filteredTasks);

      return filteredTasks;
   }
   
   /**
    * Arguments are compared in reverse, so a task queued later comes first: a task queued at 10:05
    * is placed before one queued at 10:00.
    */
   private static Comparator<ClientTaskInfo> startTimeComparator = new Comparator<ClientTaskInfo>() {
      @Override
      public int compare(ClientTaskInfo o1, ClientTaskInfo o2) {
         // descending order
         return o2.queueTime.compareTo(o1.queueTime);
      }
   };

   /**
    * This method returns all the tasks for a given object Id
    */
   @RequestMapping("/")
   @ResponseBody
   public List<ClientTaskInfo> getTasks(
         @RequestParam(value = "objectId", required = false) String objectId,
         @RequestParam(value="pageSize", defaultValue="-1") int pageSize,
         @RequestParam(value="requestedPage", defaultValue="0") int requestedPage,
         @RequestParam(value="requestingPrevPage", defaultValue="false") boolean requestingPrevPage)
         throws Exception {

      // Stays null when no objectId is given and is passed as is to createTaskQuerySpec.
      Object objRef = null;
      
      if (objectId != null) {
         objRef = _objectReferenceService.getReference(objectId, true);
      }
      
      // Same cap as in createTaskFilterSpec, logged before the value is lowered.
      if (pageSize > MAX_PAGE_SIZE_COUNT) {
         _logger.warn(new StringBuilder().append("Reducing the pageSize task count from ").append(pageSize).append(" to ").append(MAX_PAGE_SIZE_COUNT).toString());
         pageSize = MAX_PAGE_SIZE_COUNT;
      }
      
      QuerySpec query =
            TaskQueryUtil.createTaskQuerySpec(
                  objRef, false, false, null, null, pageSize, requestedPage);

      // maxResultCount is set again from the capped pageSize after the spec is built, so a request
      // for 500 asks for at most 100 items.
      query.resultSpec.maxResultCount = pageSize;

      ResultSet resultSet = _queryExecutor.getData(query);
      
      // Here a missing result set yields a null response body, while filterTasks returns an empty
      // list in the same case.
      if (resultSet == null) {
         return null;
      }

      return formatResults(resultSet);
   }

   /**
    * This method returns all the tasks matching the given filters
    * @param query TaskQuery object
    * @return list of task related data
    */
   @PostMapping(value = "/filter")
   @ResponseBody
   public List<ClientTaskInfo> filterTasks(@RequestBody final TaskQuery query) throws Exception {
      // A missing body yields an empty list instead of an exception.
      if (query == null) {
         _logger.error("Task Query received is null! \nReturning an empty list.");
         return new ArrayList<ClientTaskInfo>();
      }
      // After this step pageNumber is at least zero, so buildTaskCompositeConstraint always adds
      // the info.currentPage constraint.
      if (query.pageNumber < 0) {
         _logger.warn("Requested page number is less than zero! Making it zero to return first page.");
         query.pageNumber = 0;
      }

      // Null only when a non-blank objectId cannot be resolved to a reference.
      QuerySpec querySpec = createTaskFilterSpec(query);
      if (querySpec == null) {
         _logger.warn("QuerySpec is null!");
         return new ArrayList<ClientTaskInfo>();
      }

      ResultSet resultSet = _queryExecutor.getData(querySpec);
      if (resultSet == null) {
         _logger.warn("Result set received from getData call is null! \nReturning an empty list.");
         return new ArrayList<ClientTaskInfo>();
      }

      return formatResults(resultSet);
   }

   /**
    * This method returns all the task error stacks for a given task Id
    * or event Id
    * @return List<String>
    */
   @RequestMapping("/errorStack")
   @ResponseBody
   public List<String> getErrorStack(
         @RequestParam(value = "eventId", required = false) String eventId,
         @RequestParam(value = "taskId", required = false) String taskId,
         @RequestParam(value = "parentTaskId", required = false) String parentTaskId,
         @RequestParam(value = "serverGuid", required = true) String serverGuid)
               throws Exception {

      // serverGuid is the only required argument; the event, task and parent ids may each be null.
      ErrorReportArgs args = new ErrorReportArgs();
      
      args.eventId      = eventId;
      args.taskId       = taskId;
      args.parentTaskId = parentTaskId;
      args.serverGuid   = serverGuid;

      ErrorStack stack = _errorReportService.getErrorStack(args);
      // Messages keep the order in which addErrorStackMessages adds them.
      List<String> errorStackMessages = new LinkedList<String>();
      
      addErrorStackMessages(errorStackMessages, stack);

      return errorStackMessages;
   }

   /**
    * Walks the stack depth first: own message, then its localized messages, then each cause in
    * turn. A root with message "A", messages ["B"] and one cause with message "C" gives [A, B, C].
    * A null stack adds nothing, and an empty top-level message is skipped while entries of
    * messages are added without a check.
    */
   private void addErrorStackMessages(List<String> errorStackMessages, ErrorStack stack) {
      if (stack != null) {
         if (StringUtils.isNotEmpty(stack.message)) {
            errorStackMessages.add(stack.message);
         }
         
         if (stack.messages != null) {
            for (LocalizableMessage message : stack.messages) {
               errorStackMessages.add(message.getMessage());
            }
         }
            
         if (stack.cause != null) {
            for (ErrorStack causeStack : stack.cause) {
               addErrorStackMessages(errorStackMessages, causeStack);
            }
         }
      }
   }

   /**
    * Collects the value of every property named "info" across all items, in item order; items
    * without it add nothing, and each value is cast to ClientTaskInfo.
    */
   private List<ClientTaskInfo> formatResults(ResultSet rs) {
      List<ClientTaskInfo> itemDataResult = new ArrayList<ClientTaskInfo>();

      for (ResultItem ri : rs.items) {
         for (PropertyValue pv : ri.properties) {
            if (pv.propertyName.equals("info")) {
               itemDataResult.add((ClientTaskInfo)pv.value);
            }
         }
      }
      return itemDataResult;
   }

   /**
    * Changes each task in place: sets the icon from the type registered for its entityType, turns
    * progress -1 on successful tasks into 100, and converts the task, entity and result references
    * into uids.
    */
   private void process(ClientTaskInfo[] taskInfos) {
      for (ClientTaskInfo taskInfo : taskInfos) {
         final ObjectTypeSpec typespec =
               this._objectTypesManager.getObjectTypeSpec(taskInfo.entityType);
         
         // Tasks whose entity type has no registered spec keep their existing icon id.
         if (typespec != null) {
            taskInfo.entityIconId = typespec.icon;
         }
         
         if ((taskInfo.progress == -1) &&
               (taskInfo.state.equals(TaskState.SUCCESS))) {
            // overwrite the progress for completed task
            taskInfo.progress = 100;
         }

         // Each reference is converted only when present; a missing one leaves the matching uid
         // field unchanged.
         if (taskInfo.taskRef != null) {
            taskInfo.taskUid = _objectReferenceService.getUid(taskInfo.taskRef);
         }
         
         if (taskInfo.entity != null) {
            taskInfo.entityUid = _objectReferenceService.getUid(taskInfo.entity);
         }
         
         if (taskInfo.result != null) {
            taskInfo.resultEntityUid = _objectReferenceService.getUid(taskInfo.result);
         }
      }
   }

   /**
    * Returns an empty array when the response or its result sets are null or empty; otherwise it
    * reads only the first result set.
    */
   private ClientTaskInfo[] filterTasksBasedOnState(Response response, String taskState) throws Exception {
      if (response == null || response.resultSet == null || response.resultSet.length == 0) {
         return new ClientTaskInfo[0];
      }

      ArrayList<ClientTaskInfo> tasks = new ArrayList<ClientTaskInfo>();
      for (ResultItem item : response.resultSet[0].items) {
         // The property name is compared by content. Items are kept only when "info"
         // is the first property.
         if (item.properties.length > 0 && "info".equals(item.properties[0].propertyName) &&
               item.properties[0].value instanceof ClientTaskInfo) {
            ClientTaskInfo taskInfo = (ClientTaskInfo)item.properties[0].value;

            // The three checks are independent, but taskState equals at most one constant, so each
            // task is added at most once. RUNNING also accepts QUEUED tasks.
            if (taskState.equals(ALL)) {
               tasks.add(taskInfo);
            }

            if (taskState.equals(RUNNING) &&
                  (taskInfo.state == TaskState.QUEUED || taskInfo.state == TaskState.RUNNING)) {
               tasks.add(taskInfo);
            }

            if (taskState.equals(FAILED) && taskInfo.state == TaskState.ERROR) {
               tasks.add(taskInfo);
            }
         }
      }

      return tasks.toArray(new ClientTaskInfo[tasks.size()]);
   }

   /**
    * Wraps the constraint in a query that reads the "info" property with a page size capped at
    * 100. The cap changes the caller's TaskQuery object itself. Returns null when no constraint
    * could be built.
    */
   private QuerySpec createTaskFilterSpec(final TaskQuery query) {
      CompositeConstraint constraint = buildTaskCompositeConstraint(query);
      if (constraint == null) {
         _logger.warn("Build task composite constraint returns null!");
         return null;
      }

      QuerySpec querySpec = new QuerySpec();
      ResultSpec resultSpec = new ResultSpec();
      if (query.pageSize > MAX_PAGE_SIZE_COUNT) {
         _logger.warn(new StringBuilder().append("Reducing the pageSize task count from ").append(query.pageSize).append(" to ").append(MAX_PAGE_SIZE_COUNT).toString());
         query.pageSize = MAX_PAGE_SIZE_COUNT;
      }

      resultSpec.maxResultCount = query.pageSize;

      PropertySpec propertySpec = new PropertySpec();
      propertySpec.type = "ManagedEntity";
      propertySpec.propertyNames = new String[]{"info"};

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = constraint;
      resourceSpec.propertySpecs = new PropertySpec[]{ propertySpec };

      // filterTasks reads the result with formatResults, which keeps only properties named "info",
      // matching the property name requested here.
      querySpec.name = "vsphere:Task-info";
      querySpec.resourceSpec = resourceSpec;
      querySpec.resultSpec = resultSpec;

      return querySpec;
   }

   /**
    * Combines the requested filters with AND on vsphere:Task. Returns null only when a non-blank
    * objectId does not resolve. For example, pageNumber 2 with requestingPreviousPage set and
    * status given yields three constraints: current page, previous-page flag and status.
    */
   private CompositeConstraint buildTaskCompositeConstraint(final TaskQuery query) {
      CompositeConstraint compositeConstraint = new CompositeConstraint();

      compositeConstraint.conjoiner = Conjoiner.AND;
      compositeConstraint.targetType = "vsphere:Task";
      ArrayList<Constraint> constraints = new ArrayList<Constraint>();

      if (StringUtils.isNotBlank(query.objectId)) {
         Object objReference = _objectReferenceService.getReference(query.objectId, true);

         if (objReference == null) {
            _logger.warn(
                  "ObjectReferenceService returned a null value for the given objectId: " + query.objectId);
            return null;
         }

         Constraint entityConstraint = TaskQueryUtil.createPropertyConstraint("info.entity", objReference, null);
         constraints.add(entityConstraint);
      }

      // Negative page numbers are left out; filterTasks has already raised them to zero.
      if (query.pageNumber >= 0) {
         Constraint currentPageConstraint = TaskQueryUtil.createPropertyConstraint("info.currentPage", query.pageNumber, null);
         constraints.add(currentPageConstraint);
      }

      // The previous-page flag is sent only for pages after the first, so on page 0 it is dropped.
      if (query.pageNumber > 0 && query.requestingPreviousPage) {
         Constraint currentPageConstraint = TaskQueryUtil.createPropertyConstraint("requestingPrevPage", true, null);
         constraints.add(currentPageConstraint);
      }

      if (ArrayUtils.isNotEmpty(query.status)) {
         Constraint statusConstraint = TaskQueryUtil.createPropertyConstraint("info.taskStatus", query.status, null);
         constraints.add(statusConstraint);
      }

      if (ArrayUtils.isNotEmpty(query.userList)) {
         Constraint userListConstraint = TaskQueryUtil.createPropertyConstraint("info.userList", query.userList, null);
         constraints.add(userListConstraint);
      }

      if (query.isSystemUser) {
         Constraint systemUserConstraint = TaskQueryUtil.createPropertyConstraint("info.systemUser", true, null);
         constraints.add(systemUserConstraint);
      }

      // All three date fields are required; if any one is null, no date filter is applied at all.
      if (query.fromDate != null && query.toDate != null && query.timeOption != null) {
         TaskDateRange dateRange = new TaskDateRange();
         dateRange.fromDateInMillis = query.fromDate;
         dateRange.toDateInMillis = query.toDate;
         dateRange.timeOption = query.timeOption;

         Constraint dateRangeConstraint = TaskQueryUtil.createPropertyConstraint("info.taskDateRange", dateRange, null);
         constraints.add(dateRangeConstraint);
      }

      compositeConstraint.nestedConstraints = constraints.toArray(new Constraint[0]);

      return compositeConstraint;
   }
}
