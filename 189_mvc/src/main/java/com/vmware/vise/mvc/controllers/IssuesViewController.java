/*
 * Serves the issues raised on a managed object as summary items for a web view, and works out
 * which actions each issue may offer. getIssues queries Issue objects whose info.entity equals the
 * requested object and pages the result, then formatResults copies each IssueInfo into an
 * IssueSummaryItem. When asked, formatResults also builds one action request per issue and
 * evaluates them all in one batch call. getIssueActions does the action step for a single issue on
 * demand. Both paths share filterIssueActions, which keeps only actions whose target types and
 * issue-specific rules match, and createActionRequestSpec, which evaluates the kept actions
 * against the issue's entity or, failing that, the requested object.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionsRequestSpec;
import com.vmware.vise.actionsfw.ActionsService;
import com.vmware.vise.actionsfw.RequestPolicy;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.core.model.monitor.IssueStatus;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.mvc.issues.model.IssueSummaryItem;
import com.vmware.vise.mvc.issues.model.IssueSummaryItemResultSet;
import com.vmware.vise.mvc.util.VmToolsUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class IssuesViewController {

   private static final Log _logger = LogFactory.getLog(IssuesViewController.class);

   /**
    * Pattern for dateText: month/day/year with a 12-hour clock and an AM/PM marker. A new
    * SimpleDateFormat is built for each issue rather than shared.
    */
   final static String DATE_TIME_FORMAT = "MM/dd/yyyy h:mm:ss a";

   /**
    * Set as the name of each issue query; it is "h5c-" plus the runtime class's simple name, e.g.
    * "h5c-IssuesViewController".
    */
   private final String _opId = "h5c-" + getClass().getSimpleName();

   private final ObjectReferenceService _objectReferenceService;
   private final QuerySpecBuilder _querySpecBuilder;
   private final QueryExecutor _queryExecutor;
   private final ActionsService _actionsService;

   private final static String ISSUE_TYPE = "Issue";
   private final static String ISSUE_INFO_PROPERTY = "info";
   /**
    * Resolves to "info.entity", the issue property that the query compares with the requested
    * object.
    */
   private final static String ISSUE_ENTITY_PROPERTY =
         ISSUE_INFO_PROPERTY + "." + "entity";
   /**
    * These four names are compared with the resource type of the issue reference to pick the
    * applicability rule in checkIsActionApplicableByIssueType.
    */
   private final static String VM_TOOLS_ISSUE = "VmToolsIssue";
   private final static String CONFIG_ISSUE = "ConfigIssue";
   private final static String VM_COMPATIBILITY_ISSUE_TYPE = "VmCompatibilityIssue";
   private final static String ALARM_ISSUE = "AlarmIssue";

   private final static String DETAILS_PROPERTY = "details";

   /**
    * For alarm issues, this action and the next one are offered only when the alarm's systemName
    * equals the matching ALARM_SYSTEM_NAME constant below.
    */
   private final static String ACTION_ID_UNLOCK_VM ="vsphere.core.vm.actions.cryptoUnlock";
   private static final String ACTION_ID_ENABLE_ENCRYPTION_MODE =
         "vsphere.core.host.actions.enableEncryptionMode";
   private final static String ALARM_SYSTEM_NAME_VM_IS_LOCKED =
         "alarm.VmCryptoStateLockedAlarm";
   private final static String ALARM_SYSTEM_NAME_HOST_REQUIRES_ENCRYPTION_MODE_ENABLED =
         "alarm.HostRequiresEncryptionModeEnabledAlarm";
   private final static String EVENTEX_CLASS = "EventEx";
   /**
    * Either of these two system names lets the Learn More action be offered on an alarm issue.
    */
   private static final String VSPHERE_HEALTH_ALARM_SYSTEM_NAME =
         "vSphere Health detected new issues in your environment";
   private static final String SKYLINE_HEALTH_ALARM_SYSTEM_NAME =
         "Skyline Health has detected issues in your vSphere environment";
   private final static String ACTION_ID_LEARN_MORE =
         "vsphere.core.root.folder.actions.learnMore";


   @Autowired
   public IssuesViewController(
         final ObjectReferenceService objectReferenceService,
         final QuerySpecBuilder querySpecBuilder,
         final QueryExecutor queryExecutor,
         final ActionsService actionsService) {
      _objectReferenceService = objectReferenceService;
      _querySpecBuilder = querySpecBuilder;
      _queryExecutor = queryExecutor;
      _actionsService = actionsService;
   }

   /**
    * pageSize and skip go straight into the result spec as maxResultCount and offset, so paging is
    * done by the query executor; the -1 default is forwarded unchanged.
    */
   @RequestMapping("/issues")
   public @ResponseBody final IssueSummaryItemResultSet getIssues(
         @RequestParam(value = "objectId", required = true) final String objectId,
         @RequestParam(value = "pageSize", defaultValue = "-1") int count,
         @RequestParam(value = "skip", defaultValue = "0") int offset,
         @RequestParam(value = "getActionEvaluations", required = false,
         defaultValue = "false") boolean getActionEvaluations)
               throws Exception {

      PropertyConstraint constraint = null;
      Object objRef = null;
      String[] requestedProperties = { ISSUE_INFO_PROPERTY };
      ResultSpec resultSpec = new ResultSpec();

      if (objectId != null) {
         // The resolved reference serves two purposes: it is the value the info.entity constraint
         // must equal, and formatResults uses it to decide whether to show entity names and which
         // actions apply.
         objRef = _objectReferenceService.getReference(objectId, true);
         constraint = createPropertyConstraint(objRef);
      }
      // Only the info property is requested, so each result item carries a single property value
      // holding the IssueInfo that formatResults casts.
      QuerySpec query = _querySpecBuilder.buildQuerySpec(constraint,
         requestedProperties, Collections.singleton(ISSUE_TYPE));

      query.name = _opId;

      resultSpec.maxResultCount = count;
      resultSpec.offset = offset;
      query.resultSpec = resultSpec;

      ResultSet resultSet = _queryExecutor.getData(query);
      return formatResults(resultSet, objRef, getActionEvaluations);
   }

   /**
    * Failures while fetching, filtering or evaluating actions are logged and give an empty list.
    * Failures while resolving the two ids happen before the try block and propagate to the caller.
    */
   @RequestMapping(value = "/issues/actions/evaluations",
                   method = RequestMethod.POST)
   public @ResponseBody List<ActionEvaluation> getIssueActions(
         @RequestParam(value = "objectId", required = true) String objectId,
         @RequestParam(value = "issueId", required = true) String issueId,
         @RequestBody() Map<String, Object> args) throws Exception {

      Object details = null;
      // Details are optional; an absent body key leaves them null, and filterIssueActions then
      // returns the actions unfiltered.
      if (args != null &&
          !args.isEmpty() &&
          args.containsKey(DETAILS_PROPERTY)) {
         details = args.get(DETAILS_PROPERTY);
      }

      Object objRef = _objectReferenceService.getReference(objectId, true);
      Object issueRef = _objectReferenceService.getReference(issueId, true);
      // Non-null only when details hold a nested alarmState.entity map; otherwise the requested
      // object becomes the evaluation target below.
      ManagedObjectReference issueEntity = getIssueEntity(details);
      ActionsRequestSpec actionSpec = createActionsSpec(issueRef);
      List<ActionEvaluation> actionEvaluations = new ArrayList<>();

      try {
         List<Action> actions = _actionsService.getActions(actionSpec, false);

         actions = filterIssueActions(actions, details, issueRef, objRef);

         // Actions are listed against the issue itself but evaluated against the entity the issue
         // is about.
         Object entity = issueEntity != null ? issueEntity : objRef;
         ActionsRequestSpec spec = createActionRequestSpec(actions, entity);

         actionEvaluations = _actionsService.getEvaluatedActions(spec, false);
      } catch (Exception ex) {
         _logger.error("Error while evaluating available actions for: " +
                       issueRef, ex);
      }

       return actionEvaluations;
   }

   private PropertyConstraint createPropertyConstraint(
         final Object comparableValue) {
      return QueryUtil.createPropertyConstraint(ISSUE_TYPE,
            ISSUE_ENTITY_PROPERTY, Comparator.EQUALS, comparableValue);
   }

   /**
    * Walks the result items in order. The summary items, the issueRequiresActionEval flags and
    * actionEvalSpecs are all filled in that same order, and this shared order is what lets the
    * batched evaluation results be matched back to their issues.
    */
   private IssueSummaryItemResultSet formatResults(final ResultSet resultSet,
         Object objRef,
         boolean getActionEvaluations) {
      IssueSummaryItemResultSet issueSummaryItemResultSet =
            new IssueSummaryItemResultSet();
      List<IssueSummaryItem> summaryItemSpecs =
            new LinkedList<IssueSummaryItem>();
      List<ActionsRequestSpec> actionEvalSpecs =
            new LinkedList<ActionsRequestSpec>();
      // Holds one flag per issue, and is sized by item count because each item holds only the one
      // requested property.
      boolean[] issueRequiresActionEval =
            new boolean[resultSet.items.length];
      int issueOrdinalNumber = 0;

      for (ResultItem resultItem : resultSet.items) {
         for (PropertyValue propertyValue : resultItem.properties) {
            IssueInfo issue = (IssueInfo)propertyValue.value;
            IssueSummaryItem issueSummaryItem =
                  new IssueSummaryItem();

            issueSummaryItem.issueUid = _objectReferenceService
                  .getUid(resultItem.resourceObject);

            if (issue.entity != null) {
               issueSummaryItem.entity = issue.entity;
               issueSummaryItem.entityId =
                     _objectReferenceService.getUid(issue.entity);
            }

            // entityName is filled only when the issue belongs to an entity other than the
            // requested object, so the view can name it. When objRef is null, no entity name is
            // set.
            if (objRef != null && !objRef.equals(issue.entity)) {
               issueSummaryItem.entityName = issue.entityName;
            }

            issueSummaryItem.description = issue.description;
            issueSummaryItem.descriptionKey = issue.descriptionKey;
            issueSummaryItem.status = issue.status;
            issueSummaryItem.issueType = issue.typeDisplayName;
            issueSummaryItem.details = issue.details;
            // Runs after the plain copies because it may overwrite status and description for the
            // hyperthreading event.
            handleEsxHyperthreadIssue(issueSummaryItem, issue.details);
            if (issue.timestamp != null) {
               issueSummaryItem.timestamp = issue.timestamp.getTime();
               issueSummaryItem.dateText =
                     new SimpleDateFormat(DATE_TIME_FORMAT).
                     format(issue.timestamp);
            } else {
               // With no timestamp, the numeric timestamp keeps its default and the text is empty
               // rather than null.
               issueSummaryItem.dateText = "";
            }
            issueRequiresActionEval[issueOrdinalNumber] = false;
            if (getActionEvaluations) {
               // check for actions
               ActionsRequestSpec actionSpec =
                     createActionsSpec(resultItem.resourceObject);
               // Each issue costs one getActions call here; only the evaluation step below is
               // batched.
               List<Action> actions =
                     _actionsService.getActions(actionSpec, false);

               actions = filterIssueActions(actions, issue.details,
                  resultItem.resourceObject, objRef);

               Object entity = issue.entity != null ? issue.entity : objRef;
               ActionsRequestSpec actionSpecToEval =
                     createActionRequestSpec(actions, entity);

               // A null spec means filtering left no actions. That issue keeps its false flag, so
               // no evaluation result is consumed for it.
               if (actionSpecToEval != null) {
                  actionEvalSpecs.add(actionSpecToEval);
                  issueRequiresActionEval[issueOrdinalNumber] = true;
               }
            }
            issueOrdinalNumber++;
            summaryItemSpecs.add(issueSummaryItem);
         }
      }
      if (getActionEvaluations && !actionEvalSpecs.isEmpty()) {
         List<List<ActionEvaluation>> evaluatedActions =
               new ArrayList<List<ActionEvaluation>>();
         try {
            // If the batch call fails, evaluatedActions stays an empty list, so the loop below
            // assigns nothing and every item keeps null actionEvaluations.
            evaluatedActions =  _actionsService
                  .getEvaluatedActionsMulti(actionEvalSpecs, false);
         } catch (Exception ex) {
            // if an error occurs while evaluating the actions,
            // the action evaluations of the issues will remain null so no
            // actions should be displayed for the issues.
            _logger.error("Error while evaluating available actions.", ex);
         }

         // there should be only one List<ActionEvaluation> per issue
         // that has action evaluations to be fetched
         int i = 0;
         // Results arrive one list per submitted spec, in submission order. Example: flags [true,
         // false, true] and two result lists give item 0 the first list, skip item 1, and give
         // item 2 the second list.
         ListIterator<List<ActionEvaluation>> iter =
               evaluatedActions.listIterator();
         for (IssueSummaryItem issueItem : summaryItemSpecs) {
            if (!issueRequiresActionEval[i++]) {
               continue;
            }
            if (!iter.hasNext()) {
               // If there are fewer result lists than flagged issues, the remaining issues get no
               // evaluations.
               break;
            }
            issueItem.actionEvaluations = iter.next();
         }
      }
      issueSummaryItemResultSet.totalMatchedObjectCount =
            resultSet.totalMatchedObjectCount;
      issueSummaryItemResultSet.summaryItemSpecs = summaryItemSpecs;
      return issueSummaryItemResultSet;
   }

   /*
    * An ESX hyperthreading issue (EventEx with event type
    * esx.problem.hyperthreading.unmitigated) is shown as Info, with the
    * full formatted message of the details as its description.
    */
   private void handleEsxHyperthreadIssue(IssueSummaryItem issueSummaryItem,
         Object details) {
      // details is an untyped object, so the public fullFormattedMessage field is read by
      // reflection.
      if (isEsxHyperthreadIssue(details)) {
         Class<?> c = details.getClass();
         Field fullFormattedMessage = null;
         try {
            fullFormattedMessage = c.getField("fullFormattedMessage");
            // The status is set before the message is read, so if reading fails the item shows
            // INFO with its original description.
            issueSummaryItem.status = IssueStatus.INFO;
            issueSummaryItem.description =
                  (String)fullFormattedMessage.get(details);
         } catch (Exception e) {
            _logger.debug(e);
         }
      }
   }

   /**
    * Returns true only when the details class has the simple name EventEx and its public
    * eventTypeId field equals the hyperthreading event id. A missing field, or a value that is not
    * a String, is logged at debug level and gives false.
    */
   private boolean isEsxHyperthreadIssue(Object details) {
      if (details == null) {
         return false;
      }

      Class<?> c = details.getClass();
      if (EVENTEX_CLASS.equals(c.getSimpleName())) {
         Field eventTypeId = null;
         try {
            eventTypeId = c.getField("eventTypeId");
            if (!"esx.problem.hyperthreading.unmitigated".equals(
                  (String)eventTypeId.get(details))) {
               return false;
            }
         } catch (Exception e) {
            _logger.debug(e);
            return false;
         }
      } else {
         return false;
      }

      return true;
   }

    /**
     * Returns the list unchanged when the details, the issue reference or the requested object is
     * null. Otherwise it keeps, in their original order, only the actions that
     * checkIsActionApplicable accepts.
     */
    private List<Action> filterIssueActions(final List<Action> actions,
             final Object issueDetails,
             final Object issueResourceObject,
             final Object objRef) {
        if (issueDetails == null || objRef == null || issueResourceObject == null) {
            return actions;
        }
        // The issue's resource type, e.g. VmToolsIssue or AlarmIssue, selects the rule in
        // checkIsActionApplicableByIssueType.
        String issueType = _objectReferenceService.getResourceObjectType(issueResourceObject);
        String objectRefType = _objectReferenceService.getResourceObjectType(objRef);
        List<Action> possibleActions = new ArrayList<>();
        for (Action action : actions) {
            if (checkIsActionApplicable(action, issueType, objectRefType, issueDetails)) {
                possibleActions.add(action);
            }
        }
        return possibleActions;
    }

    /**
     * An action must list both the issue's type and the requested object's type among its
     * applicable target types before any issue-specific rule is tried.
     */
    private boolean checkIsActionApplicable(Action action, String issueType, String objectRefType, Object issueDetails) {
        List<String> applicableIssueTargetTypes = action.getApplicableTargetTypes();
        if (!applicableIssueTargetTypes.contains(issueType) || !applicableIssueTargetTypes.contains(objectRefType)) {
            return false;
        }
        return checkIsActionApplicableByIssueType(issueType, action, issueDetails, applicableIssueTargetTypes);
    }

    /**
     * VM tools issues defer to VmToolsUtil. A config issue passes only if its details' simple
     * class name is itself an applicable target type, and EventEx details must also be the
     * hyperthreading event. A compatibility issue with Boolean details uses that value, and any
     * other details pass. Alarm issues allow every action except the three special ones, which
     * must match the alarm's systemName. Unknown issue types allow everything, and the failing VM
     * tools and config cases fall through to false.
     */
    private boolean checkIsActionApplicableByIssueType(String issueType, Action action, Object issueDetails, List<String> applicableIssueTargetTypes) {
        String detailsClassName = issueDetails.getClass().getSimpleName();
        if (issueType.equals(VM_TOOLS_ISSUE)) {
            if (!VmToolsUtil.isVmIssueActionInapplicable(action, issueDetails)) {
                return true;
            }
        } else if (issueType.equals(CONFIG_ISSUE)) {
            if (applicableIssueTargetTypes.contains(detailsClassName)) {
                if (EVENTEX_CLASS.equals(detailsClassName) &&
                        !isEsxHyperthreadIssue(issueDetails)) {
                    return false;
                }
                return true;
            }
        } else if (issueType.equals(VM_COMPATIBILITY_ISSUE_TYPE)) {
            if (issueDetails instanceof Boolean) {
                return ((Boolean) issueDetails).booleanValue();
            }
            return true;
        } else if (issueType.equals(ALARM_ISSUE)) {
            try {
                if (!ACTION_ID_UNLOCK_VM.equals(action.getUid()) &&
                    !ACTION_ID_ENABLE_ENCRYPTION_MODE.equals(action.getUid()) &&
                    !ACTION_ID_LEARN_MORE.equals(action.getUid())) {
                   return true;
                }

                // action is 'Unlock VM...' 'Enable Encryption Mode' or 'Learn More'
                // so we should check if the correct alarm is applied
                Field alarmInfoField = issueDetails.getClass().getDeclaredField("alarmInfo");
                AlarmInfo alarmInfo = (AlarmInfo) alarmInfoField.get(issueDetails);
                if (ACTION_ID_UNLOCK_VM.equals(action.getUid())) {
                   return ALARM_SYSTEM_NAME_VM_IS_LOCKED.equals(alarmInfo.systemName);
                }
                if (ACTION_ID_ENABLE_ENCRYPTION_MODE.equals(action.getUid())){
                   return ALARM_SYSTEM_NAME_HOST_REQUIRES_ENCRYPTION_MODE_ENABLED.equals(
                      alarmInfo.systemName);
                }
                if (!ACTION_ID_LEARN_MORE.equals(action.getUid())) {
                   return true;
                }

                return VSPHERE_HEALTH_ALARM_SYSTEM_NAME.equals(alarmInfo.systemName) ||
                      SKYLINE_HEALTH_ALARM_SYSTEM_NAME.equals(alarmInfo.systemName);
            } catch (ReflectiveOperationException e) {
                // If the alarm info cannot be read, the action is not offered.
                _logger.debug(e);
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

   /**
    * Returns null for a null or empty list, and callers treat that as nothing to evaluate.
    * Otherwise it targets objRef and limits evaluation to the uids of the given actions.
    */
   private ActionsRequestSpec createActionRequestSpec(List<Action> actions,
         Object objRef) {
      if (CollectionUtils.isEmpty(actions)) {
         return null;
      }
      ActionsRequestSpec actionSpec = createActionsSpec(objRef);

      actionSpec.actionUids = new ArrayList<String>(actions.size());
      for (Action a : actions) {
         actionSpec.actionUids.add(a.getUid());
      }

      return actionSpec;
   }

   /**
    * Builds a spec with a single target, with global actions excluded so that only actions tied to
    * that object are returned.
    */
   private static ActionsRequestSpec createActionsSpec(Object issueRef) {
      ActionsRequestSpec actionSpec = new ActionsRequestSpec();
      actionSpec.context = new ActionContext();
      actionSpec.globalActions = RequestPolicy.EXCLUDE;
      actionSpec.context.setTargetObjects(Arrays.asList(issueRef));

      return actionSpec;
   }

   /**
    * Expects the request-body shape {alarmState: {entity: {type, value, serverGuid}}}. If any
    * level is not a Map, the result is null. Missing keys become null parts of the reference.
    */
   @SuppressWarnings("unchecked")
   private static ManagedObjectReference getIssueEntity(Object details) {
      ManagedObjectReference issueEntity = null;
      if (details instanceof Map<?, ?>) {
         Object params = ((Map<String, Object>) details).get("alarmState");
         if (params instanceof Map<?, ?>) {
            Object entityValues = ((Map<String, Object>) params).get("entity");
            if (entityValues instanceof Map<?, ?>) {
               Map<String, String> values = (Map<String, String>) entityValues;
               String objectType = values.get("type");
               String objectValue = values.get("value");
               String serverGuid = values.get("serverGuid");
               issueEntity = new ManagedObjectReference(objectType, objectValue,
                  serverGuid);
            }
         }
      }

      return issueEntity;
   }
}
