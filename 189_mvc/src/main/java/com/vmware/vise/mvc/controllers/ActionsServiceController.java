package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionMenuItem;
import com.vmware.vise.actionsfw.ActionMenusRequestSpec;
import com.vmware.vise.actionsfw.ActionToolbarRequestSpec;
import com.vmware.vise.actionsfw.ActionsRequestSpec;
import com.vmware.vise.actionsfw.ActionsService;
import com.vmware.vise.actionsfw.EvaluatedMenus;
import com.vmware.vise.actionsfw.PluginMenu;
import com.vmware.vise.actionsfw.RequestPolicy;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.mvc.actions.model.EvaluationsBySpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * REST API to access actions services: action descriptions, action evaluations
 * and menus specified and provided by plug-ins.
 */
@Controller
@RequestMapping("/actionsService")
public class ActionsServiceController {

   private static final Log _logger =
         LogFactory.getLog(ActionsServiceController.class);

   private final ActionsService _actionsService;

   private final ObjectReferenceService _objectReferenceService;

   /**
    * Controller for the framework service providing actions and related data
    * used within the framework.
    *
    * @param actionService
    *           The {@link ActionsService} implementation.
    * @param refService
    *           The {@link ObjectReferenceService} used to resolve target ids.
    */
   @Autowired
   public ActionsServiceController(ActionsService actionService,
         @Qualifier("objectReferenceService")
         ObjectReferenceService refService) {
      _actionsService = actionService;
      _objectReferenceService = refService;
   }

   /**
    * Returns the list of toolbar actions for the list view whose id has been
    * specified as a parameters, filtering by the provided targets.
    * <p>
    * The request must be in the form
    * {@code /actionsService/toolbar?listViewId=}
    * </p>
    *
    * @param listViewId
    *           The ID of the list view.
    * @param targetUids
    *           The UIDs of the target entities on which action evaluation is
    *           performed, may be {@code null} or empty
    * @return MenuItems describing available toolbar actions.
    */
   @RequestMapping(value = "/toolbar", method = RequestMethod.GET)
   @ResponseBody
   public List<ActionMenuItem> getToolbarActions(
         @RequestParam(value = "listViewId", required = true)
         String listViewId,
         @RequestParam(value = "targetUids", required = false)
         String[] targetUids) {

      ActionToolbarRequestSpec toolbarSpec =
            new ActionToolbarRequestSpec();
      toolbarSpec.listViewId = listViewId;
      ActionContext context = new ActionContext();
      // Unresolvable ids are skipped, so the toolbar can be built for fewer targets than
      // requested, or none.
      List<Object> targets = getObjectRefsForTargets(targetUids);
      context.setTargetObjects(targets);
      toolbarSpec.context = context;
      return _actionsService.getToolbarActions(toolbarSpec);
   }

   /**
    * Returns the registered via the plug-in API menu having menuType menuType,
    * containing children based on whether context target objects are provided.
    * The target ids can be specified within the body of the request and
    * separated by coma (i.e. ["vm-2", "vm-3", "vm-4"] )
    * <p>
    * Mandatory parameters are those denoted by menuType (i.e.
    * "com.vmware.vsphere.client.dvs.portgroup.portroom.menu") which represents
    * a unique string identifier for the menu at hand, which can be taken from
    * navigation entries definitions.
    * </p>
    * <p>
    * The request must be in the form {@code /actionsService/menu?menuType=xxx}
    * </p>
    *
    * @param menuType
    *           The type of Menu, mandatory parameter
    * @param targetUids
    *           The ids of the target entities on which action evaluation is
    *           performed
    * @return MenuItem describing available menu items.
    */
   @RequestMapping(value = "/menu", method = RequestMethod.POST)
   @ResponseBody
   public ActionMenuItem getOrBuildMenu(
         @RequestParam(value = "menuType", required = true)
         String menuType,
         @RequestBody(required = false)
         String[] targetUids) {
      // Only null is rejected here; an empty menuType still goes through and splits into a single
      // empty type.
      Validate.notNull(menuType);

      ActionMenusRequestSpec menuSpec = new ActionMenusRequestSpec();
      // Comma-separated types are split and trimmed, so "a, b" becomes ["a", "b"]; a value without
      // a comma yields a one-element list.
      menuSpec.menuTypes =
            Arrays.asList(StringUtils.stripAll(menuType.split(",")));
      ActionContext context = new ActionContext();
      List<Object> targets = getObjectRefsForTargets(targetUids);
      context.setTargetObjects(targets);
      menuSpec.context = context;
      return _actionsService.getOrBuildMenu(menuSpec);
   }

   /**
    * Gets the {@code Action} whose ID has been specified as a parameter.
    * <p>
    * The request must be in the form
    * {@code /actionsService/actions/descriptions/xxx} with {@code xxx} being
    * the action ID.
    * </p>
    *
    * @param actionUid The action whose ID has been specified.
    * @return The matching action, or {@code null} if no matching action is
    * found.
    */
   @RequestMapping(value = "/actions/descriptions/{actionUid:.*}",
                   method = RequestMethod.GET)
   @ResponseBody
   public Action getAction(@PathVariable("actionUid")
   String actionUid) {
      Validate.notBlank(actionUid,
            "Action identifer must not be null or empty.",
            new Object[0]);

      ActionsRequestSpec spec = new ActionsRequestSpec();
      spec.actionUids = Arrays.asList(actionUid);
      // Passing false here presumably keeps the filtering stage, matching the default of the
      // evaluations endpoint.
      List<Action> actions = _actionsService.getActions(spec, false);

      if (actions.isEmpty()) {
         return null;
      }

      // Asserts are off by default in the JVM, so this check only runs when assertions are
      // enabled; otherwise any extra actions are silently ignored.
      assert actions.size() == 1
            : "Received more than one action with ID " + actionUid;
      return actions.get(0);
   }

   /**
    * Action information.
    * <p>
    * Action information. This call does not have the target array (does not
    * have an evaluation context), so it does not provide menu applicability
    * information, and also it does not provide information about the local
    * action filtering process.
    * </p>
    * <p>
    * The request must be in the form
    * {@code /actionsService/actions/descriptions?actionUids=xxx,yyy,zzz}
    * </p>
    *
    * @param actionUids
    *           The actions whose Ids have been specified - can be omitted
    * @param targetTypes
    *           Convenience parameter for data collection. In case none of the
    *           actions collect data, this helps to decide what target type
    *           information should be collected.
    * @param globalActions
    *           Affects data collection, indicates whether global actions are
    *           taken into account
    * @return MenuItems describing available actions.
    */
   @RequestMapping(value = "/actions/descriptions", method = RequestMethod.GET)
   @ResponseBody
   public List<Action> getActions(
         @RequestParam(value = "actionUids", required = false)
         String[] actionUids,
         @RequestParam(value = "targetTypes", required = false)
         String targetTypes,
         @RequestParam(value = "globalActions", required = false)
         String globalActions) {
      ActionsRequestSpec spec = new ActionsRequestSpec();
      // When no ids are given, spec.actionUids is left unset rather than set to an empty list.
      if (ArrayUtils.isNotEmpty(actionUids)) {
         spec.actionUids = Arrays.asList(actionUids);
      }
      if (StringUtils.isNotBlank(targetTypes)) {
         // Types are split on commas and trimmed, so "VM, Host" becomes ["VM", "Host"].
         spec.targetTypes =
               Arrays.asList(StringUtils.stripAll(targetTypes.split(",")));
      }
      if (StringUtils.isNotBlank(globalActions)) {
         // Case-insensitive: "all" maps to the ALL constant if present; an unknown name makes
         // valueOf throw IllegalArgumentException.
         spec.globalActions =
               RequestPolicy.valueOf(globalActions.toUpperCase());
      }
      return _actionsService.getActions(spec, false);
   }

   /**
    * Gets the evaluated {@code Action} whose UID has been specified as a
    * parameter.
    * <p>
    * The request must be in the form
    * {@code /actionsService/actions/evaluations/xxx} with {@code xxx} being
    * the action uid.
    * </p>
    *
    * @param actionUid The action whose uid has been specified.
    * @param targetUids The array of uids of the object on which the action is
    * evaluated
    *
    * @return The action evaluation for the action and target requested, or
    * {@code null} if no matching action is found.
    * @throws Exception A general exception
    */
   @RequestMapping(value = "/actions/evaluations/{actionUid:.*}",
                   method = RequestMethod.GET)
   @ResponseBody
   public ActionEvaluation getActionEvaluation(
         @PathVariable("actionUid") String actionUid,
         @RequestParam(value = "targetUids", required = false)
         String[] targetUids)
         throws Exception{
      Validate.notBlank(actionUid,
            "Action identifer must not be null or empty.",
            new Object[0]);

      ActionContext context = new ActionContext();
      context.setTargetObjects(getObjectRefsForTargets(targetUids));

      // set up action specification and context into spec
      ActionsRequestSpec spec = new ActionsRequestSpec();
      spec.context = context;
      spec.actionUids = Arrays.asList(actionUid);

      // get evaluation for the specified action and target on which it's evaluated
      List<ActionEvaluation> evals =
            _actionsService.getEvaluatedActions(spec, false);

      if (evals.isEmpty()) {
         return null;
      }

      // Checked only when assertions are enabled; otherwise the first evaluation is returned.
      assert evals.size() == 1
            : "Found more than one action with ID " + actionUid + ".";
      return evals.get(0);
   }

   /**
    * Gets the evaluated actions based on the given spec.
    */
   @RequestMapping(value = "/actions/evaluationsBySpec", method = RequestMethod.POST)
   @ResponseBody
   public List<ActionEvaluation> getActionEvaluationsBySpec(
         @RequestBody EvaluationsBySpec evaluationsBySpec) throws Exception{
      ActionContext context = new ActionContext();
      // A null or empty targetIds leaves the context without target objects.
      context.setTargetObjects(getObjectRefsForTargets(evaluationsBySpec.targetIds));
      return _actionsService.getEvaluatedActionsBySpec(
            Arrays.asList(evaluationsBySpec.actionSpecs), context);
   }

   /**
    * Evaluation information. Filtered.
    * <p>
    * The request must be in the form
    * {@code /actionsService/actions/evaluations?actionUids=xxx,yyy,zzz}
    * </p>
    *
    * @param actionUids
    *           The actions whose Ids have been specified - can be omitted
    * @param globalActions
    *           Affects data collection, indicates whether global actions are
    *           taken into account
    * @param skipActionFilteringStage
    *           Whether to skip the filtering stage. If {@code true} no actions
    *           will be filtered.
    * @param targetUids
    *           The ids of the target entities on which action evaluation is
    *           performed
    * @return MenuItems describing available actions.
    * @throws Exception A general exception
    */
   @RequestMapping(value = "/actions/evaluations", method = RequestMethod.POST)
   @ResponseBody
   public List<ActionEvaluation> getActionEvaluations(
         @RequestParam(value = "actionUids", required = false)
         String[] actionUids,
         @RequestParam(value = "globalActions", required = false)
         String globalActions,
         @RequestParam(value = "skipActionFilteringStage", required = false, defaultValue = "false")
         boolean skipActionFilteringStage,
         @RequestBody(required = false)
         String[] targetUids)
         throws Exception {
      ActionContext context = new ActionContext();
      List<Object> targets = getObjectRefsForTargets(targetUids);
      context.setTargetObjects(targets);

      ActionsRequestSpec spec = new ActionsRequestSpec();
      spec.context = context;
      if (ArrayUtils.isNotEmpty(actionUids)) {
         spec.actionUids = Arrays.asList(actionUids);
      }
      // Unlike getActions this tests isNotEmpty, so a whitespace-only value reaches valueOf and
      // fails there.
      if (StringUtils.isNotEmpty(globalActions)) {
         spec.globalActions = RequestPolicy.valueOf(globalActions.toUpperCase());
      }

      // Stays empty when the evaluated objects no longer exist, so a deleted target yields an
      // empty list, not an error.
      List<ActionEvaluation> result = Collections.emptyList();
      try {
         // The flag from the request is passed through; its default is false, so filtering runs
         // unless asked to skip.
         result = _actionsService.getEvaluatedActions(spec, skipActionFilteringStage);
      } catch (ManagedObjectNotFound ex) {
         // Object was deleted
         _logger.debug("Unable to find object", ex);
      }

      return result;
   }

   /**
    * Returns the list top level menus that can be rendered regardless of
    * context.
    * <p>
    * The request must be in the form {@code /actionsService/menus}
    * </p>
    *
    * @return MenuItems describing available top level menus.
    */
   @RequestMapping(value = "/menus", method = RequestMethod.GET)
   @ResponseBody
   public List<ActionMenuItem> getMenus() {
      ActionMenusRequestSpec spec = new ActionMenusRequestSpec();
      return _actionsService.getMenus(spec);
   }

   /**
    * Returns the list of registered solution menus.
    * <p>
    * The request must be in the form
    * {@code /actionsService/solutionMenusByType}
    * </p>
    *
    * @return Map of solution menus mapped by their menu type.
    */
   @RequestMapping(value = "/solutionMenusByType", method = RequestMethod.GET)
   @ResponseBody
   public Map<String, List<PluginMenu>> getSolutionMenusByType() {
      return _actionsService.getSolutionMenusByType();
   }

   /**
    * Returns the registered via the plug-in API menus identified by the
    * comma separated types in menuType. If targets are provided the menus are
    * retrieved for the given targets. The target ids are passed as the
    * targetUids request parameter.
    * <p>
    * Mandatory parameters are those denoted by menuType (i.e.
    * "com.vmware.vsphere.client.dvs.portgroup.portroom.menu") which represents
    * a unique string identifier for the menu at hand, which can be taken from
    * navigation entries definitions.
    * <p>
    * The request must be in the form {@code /actionsService/menus/xxx}
    * <p>
    *
    * @param menuType
    *           The type of Menu, mandatory parameter
    * @param targetUids
    *           The ids of the target entities on which action evaluation is
    *           performed
    * @return the List of {@code ActionMenuItem}
    */
   @RequestMapping(value = "/menus/{menuType:.*}", method = RequestMethod.GET)
   @ResponseBody
   public List<ActionMenuItem> getMenus(
         @PathVariable("menuType") String menuType,
         @RequestParam(value = "targetUids", required = false)
         String[] targetUids) {

      Validate.notBlank(menuType,
            "Menu type must not be null or empty.", new Object[0]);
      ActionMenusRequestSpec spec = new ActionMenusRequestSpec();
      // Comma-separated types in the path are split and trimmed the same way as in the menu POST
      // request.
      spec.menuTypes =
            Arrays.asList(StringUtils.stripAll(menuType.split(",")));
      // With no targets the menus are read without any context; otherwise a context is built from
      // the resolved targets.
      if (ArrayUtils.isEmpty(targetUids)) {
         return _actionsService.getMenus(spec);
      } else {
         return getApplicableMenus(targetUids, spec);
      }
   }

   /**
    * Returns all evaluated menus, including evaluated actions, according to the
    * given menu ids. Evaluations are only retrieved when at most one target is
    * given.
    * <p>
    * The request must be a POST in the form
    * {@code /actionsService/menus/xxx,yyy,zzz}
    * <p>
    * @param menuIds
    *           Menu identifiers, mandatory parameter
    * @param targetUids
    *           Identifiers of the target entities on which action evaluation is
    *           performed
    * @return The {@code EvaluatedMenus}
    * @throws Exception A general exception
    */
   @RequestMapping(
         value = "/menus/{menuIds:.*}", method = RequestMethod.POST)
   @ResponseBody
   public EvaluatedMenus getEvaluatedMenus(
         @PathVariable("menuIds") String menuIds,
         @RequestBody(required = false) String[] targetUids)
         throws Exception {

      ActionMenusRequestSpec getMenusSpec = new ActionMenusRequestSpec();
      getMenusSpec.menuIds =
            Arrays.asList(StringUtils.stripAll(menuIds.split(",")));

      List<ActionMenuItem> menus;
      if (ArrayUtils.isEmpty(targetUids)) {
         menus = _actionsService.getMenus(getMenusSpec);
      } else {
         menus = getApplicableMenus(targetUids, getMenusSpec);
      }

      // create spec to get evaluations for all action ids in the menu trees
      ActionsRequestSpec getActionEvaluationsSpec = new ActionsRequestSpec();
      // Initialized empty so ids from every menu tree can be appended in one list.
      getActionEvaluationsSpec.actionUids = new ArrayList<String>();
      // evaluate in the same context as the menus
      getActionEvaluationsSpec.context = getMenusSpec.context;
      for (ActionMenuItem menu : menus) {
         getActionEvaluationsSpec.actionUids.addAll(extractActionIds(menu));
      }

      List<ActionEvaluation> evaluations = null;
      // Evaluations are fetched only when at least one menu came back and at most one target was
      // given; for several targets evaluations stays null in the result.
      if (!menus.isEmpty() &&
            (targetUids == null || targetUids.length == 1)) {
         // retrieve evaluations
         evaluations = _actionsService.getEvaluatedActions(getActionEvaluationsSpec, true);
      }

      return new EvaluatedMenus(menus, evaluations);
   }

   /**
    * Returns the registered via the plug-in API menu identified by the type
    * menuType, and menuUid. If targets are provided the menu is retrieved for
    * the given targets. The target ids are passed as the targetUids request
    * parameter.
    * <p>
    * Mandatory parameters are those denoted by menuType (i.e.
    * "com.vmware.vsphere.client.dvs.portgroup.portroom.menu") which represents
    * a unique string identifier for the menu at hand, which can be taken from
    * navigation entries definitions.
    * </p>
    * The request must be in the form /actionsService/menus/xxx/yyy where xxx is
    * the menuType and yyy is the menuUid
    *
    * @param menuType
    *           The type of Menu, mandatory parameter
    * @param menuUid
    *           The unique identifier of the menu, as specified via the plug-in
    *           API
    * @param targetUids
    *           The ids of the target entities on which action evaluation is
    *           performed
    * @return the first matching {@code ActionMenuItem}
    */
   @RequestMapping(value = "/menus/{menuType:.*}/{menuUid:.*}",
                   method = RequestMethod.GET)
   @ResponseBody
   public ActionMenuItem getMenu(
         @PathVariable("menuType") String menuType,
         @PathVariable("menuUid") String menuUid,
         @RequestParam(value = "targetUids", required = false)
         String[] targetUids) {

      Validate.notBlank(menuType,
            "Menu type must not be null or whitespace.", new Object[0]);
      Validate.notBlank(menuUid,
            "Menu uid must not be null or whitespace.", new Object[0]);

      ActionMenusRequestSpec spec = new ActionMenusRequestSpec();
      // Unlike the other menu endpoints, the type and uid are not split on commas and each is
      // passed as a single value.
      spec.menuTypes = Arrays.asList(menuType);
      spec.menuIds = Arrays.asList(menuUid);

      List<ActionMenuItem> menus;
      if (ArrayUtils.isEmpty(targetUids)) {
         menus = _actionsService.getMenus(spec);
      } else {
         menus = getApplicableMenus(targetUids, spec);
      }

      // extract menu
      if (menus.size() > 1) {
         _logger.warn("More than one menu registered with uid " + menuUid);
      }

      // An empty result makes get(0) throw; with several matches only the first is returned after
      // the warning.
      return menus.get(0);
   }

   /**
    * Retrieves the applicable menus, that is, the available menu contents
    * according to the provided targets.
    *
    * @param targetUids
    *           The uid of the target entities.
    * @param spec
    *           A {@code ActionMenusRequestSpec} object
    * @return The list of {@code ActionMenuItem}
    */
   private List<ActionMenuItem>
         getApplicableMenus(String[] targetUids, ActionMenusRequestSpec spec) {
      ActionContext context = new ActionContext();
      List<Object> targets = getObjectRefsForTargets(targetUids);
      context.setTargetObjects(targets);
      // The context is written onto the caller's spec, so the caller can reuse it afterwards, as
      // getEvaluatedMenus does.
      spec.context = context;

      return _actionsService.getMenus(spec);
   }

   /**
    * Retrieves the object references for the provided targets. Targets that
    * cannot be found are skipped.
    *
    * @param targetIds
    *           The ids of the target entities
    * @return The list of object references for the provided ids, or
    *         {@code null} if no ids are given
    */
   private List<Object> getObjectRefsForTargets(
         String[] targetIds) {

      if (ArrayUtils.isEmpty(targetIds)) {
         // Null, not an empty list, is returned when no ids are given, so the context then carries
         // no target objects at all; callers that later test targetUids for null depend on this
         // distinction.
         return null;
      }

      // Sized to the id count, which is the upper bound on resolved references.
      List<Object> refs = new ArrayList<Object>(targetIds.length);

      for (String target : targetIds) {
         // Ids that resolve to null are logged and dropped, so the returned list may be shorter
         // than the input or even empty when no id resolves.
         Object ref = _objectReferenceService.getReference(target, true);
         if (ref == null) {
            _logger.warn("Object " + target + " could not be found.");
         } else {
            refs.add(ref);
         }
      }

      return refs;
   }

   /**
    * Gets all action ids associated to the menu, including those of its
    * descendants.
    * @param menu
    *           The menu item to traverse
    * @return The ids of the menu item and all its descendants
    */
   private Collection<String> extractActionIds(ActionMenuItem menu) {
      Collection<String> actionIds = new ArrayList<String>();
      // The menu's own id is added before its children, so the result is a pre-order walk of the
      // tree; a menu with three leaf children yields four ids.
      actionIds.add(menu.getId());

      // Leaf items may have null children, which ends the recursion.
      if (menu.getChildren() != null) {
         for (ActionMenuItem subItem : menu.getChildren()) {
            actionIds.addAll(extractActionIds(subItem));
         }
      }

      return actionIds;
   }
}
