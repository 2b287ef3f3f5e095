package com.vmware.vise.actionsfw.impl;

import com.vmware.cis.data.api.QueryBatchService;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionEvaluationSpec;
import com.vmware.vise.actionsfw.ActionMenuItem;
import com.vmware.vise.actionsfw.ActionMenuItemSpec;
import com.vmware.vise.actionsfw.ActionMenuItemType;
import com.vmware.vise.actionsfw.ActionMenusRequestSpec;
import com.vmware.vise.actionsfw.ActionSpec;
import com.vmware.vise.actionsfw.ActionToolbarRequestSpec;
import com.vmware.vise.actionsfw.ActionsRequestSpec;
import com.vmware.vise.actionsfw.ActionsService;
import com.vmware.vise.actionsfw.PluginMenu;
import com.vmware.vise.actionsfw.RequestPolicy;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * The actions of the deployed plug-ins: the action specs extending
 * {@value #ACTIONS_EXTENSION_POINT}, each applicable to the object types of its extension's
 * {@code objectType} metadata (comma-separated; none for a global action), evaluated on target
 * objects by {@link ActionsEvaluator}. Menus are the menu item specs extending a menu type (an
 * extension point, {@value #SOLUTION_MENUS_EXTENSION_POINT} when none is asked), those with an
 * {@code objectType} metadata only for targets of those types, their action items those of the
 * actions applicable to the targets; the toolbar lists the actions applicable to the targets (all
 * of them without targets, the global ones when no target resolves).
 */
public class ActionsServiceImpl implements ActionsService {
   static final String ACTIONS_EXTENSION_POINT = "vise.actions.specs";
   static final String SOLUTION_MENUS_EXTENSION_POINT = "vise.menus.context.solutionMenus";
   private static final String FOLDER_TYPE_METADATA = "folderType";
   private static final String OBJECT_TYPE_METADATA = "objectType";

   private final ExtensionService _extensionService;
   private final ObjectReferenceService _objRefService;
   private final ActionsEvaluator _evaluator;

   public ActionsServiceImpl(ExtensionService extensionService,
         ObjectReferenceService objRefService, QueryServiceFactory queryServiceFactory,
         QueryBatchService queryBatchService) {
      _extensionService = Validate.notNull(extensionService);
      _objRefService = Validate.notNull(objRefService);
      _evaluator = new ActionsEvaluator(queryServiceFactory, queryBatchService, objRefService);
   }

   @Override
   public List<Action> getActions(ActionsRequestSpec requestSpec, boolean skipActionFilteringStage) {
      ExtensionInfo[] infos = _extensionService.getExtensionInfos(ACTIONS_EXTENSION_POINT);
      if (infos == null || infos.length == 0) {
         return new ArrayList<>();
      }
      Map<String, ActionSpec> specs = _extensionService.getGeneratedExtensionObjects(
            Arrays.asList(infos), getTargets(requestSpec.context));
      List<Action> result = new ArrayList<>();
      for (ExtensionInfo info : infos) {
         ActionSpec spec = specs.get(info.getId());
         if (spec == null || StringUtils.isBlank(spec.getUid())) {
            continue;
         }
         if (requestSpec.actionUids != null && !requestSpec.actionUids.contains(spec.getUid())) {
            continue;
         }
         List<String> types = getTargetTypes(info);
         boolean global = types.isEmpty();
         RequestPolicy policy = requestSpec.globalActions == null ? RequestPolicy.INCLUDE
               : requestSpec.globalActions;
         if ((global && policy == RequestPolicy.EXCLUDE) || (!global && policy == RequestPolicy.ONLY)) {
            continue;
         }
         if (!global && requestSpec.targetTypes != null
               && Collections.disjoint(types, requestSpec.targetTypes)) {
            continue;
         }
         result.add(new ActionImpl(spec, types, _objRefService));
      }
      return result;
   }

   @Override
   public List<ActionEvaluation> getEvaluatedActions(ActionsRequestSpec requestSpec, boolean forceFetch)
         throws Exception {
      return getEvaluatedActionsMulti(Collections.singletonList(requestSpec), forceFetch).get(0);
   }

   @Override
   public List<List<ActionEvaluation>> getEvaluatedActionsMulti(List<ActionsRequestSpec> requestSpecs,
         boolean forceFetch) throws Exception {
      List<ActionEvaluationSpec> evalSpecs = new ArrayList<>();
      for (ActionsRequestSpec requestSpec : requestSpecs) {
         ActionEvaluationSpec evalSpec = new ActionEvaluationSpec();
         evalSpec.actions = getActions(requestSpec, false);
         evalSpec.context = requestSpec.context != null ? requestSpec.context : new ActionContext();
         evalSpecs.add(evalSpec);
      }
      return _evaluator.evaluateMulti(evalSpecs, true);
   }

   @Override
   public List<ActionEvaluation> getEvaluatedActionsBySpec(List<ActionSpec> specs, ActionContext context)
         throws Exception {
      ActionEvaluationSpec evalSpec = new ActionEvaluationSpec();
      evalSpec.actions = new ArrayList<>();
      for (ActionSpec spec : specs) {
         ExtensionInfo info = _extensionService.getExtensionInfo(spec.getUid());
         List<String> types = info != null ? getTargetTypes(info) : Collections.<String>emptyList();
         evalSpec.actions.add(new ActionImpl(spec, types, _objRefService));
      }
      evalSpec.context = context != null ? context : new ActionContext();
      return _evaluator.evaluate(evalSpec, true);
   }

   @Override
   public List<ActionMenuItem> getToolbarActions(ActionToolbarRequestSpec actionToolbarRequestSpec) {
      List<ActionMenuItem> result = new ArrayList<>();
      for (Action action : getActions(getTargetTypes(actionToolbarRequestSpec.context)).values()) {
         ActionMenuItemSpec spec = new ActionMenuItemSpec();
         spec.setUid(action.getUid());
         spec.type = ActionMenuItemType.ACTION.name();
         spec.label = action.getLabel();
         spec.icon = action.getIcon();
         result.add(new ActionMenuItemImpl(spec, ACTIONS_EXTENSION_POINT));
      }
      return result;
   }

   @Override
   public List<ActionMenuItem> getMenus(ActionMenusRequestSpec actionsRequestSpec) {
      List<String> targetTypes = getTargetTypes(actionsRequestSpec.context);
      Map<String, Action> actions = getActions(targetTypes);
      List<String> menuTypes = actionsRequestSpec.menuTypes != null ? actionsRequestSpec.menuTypes
            : Collections.singletonList(SOLUTION_MENUS_EXTENSION_POINT);
      List<ActionMenuItem> result = new ArrayList<>();
      for (String menuType : menuTypes) {
         ExtensionInfo[] infos = _extensionService.getExtensionInfos(menuType);
         if (infos == null || infos.length == 0) {
            continue;
         }
         Map<String, ExtensionSpec> specs = _extensionService.getGeneratedExtensionObjects(
               Arrays.asList(infos), getTargets(actionsRequestSpec.context));
         for (ExtensionInfo info : infos) {
            ExtensionSpec spec = specs.get(info.getId());
            List<String> types = getTargetTypes(info);
            if (!(spec instanceof ActionMenuItemSpec)
                  || (actionsRequestSpec.menuIds != null && !actionsRequestSpec.menuIds.contains(info.getId()))
                  || (targetTypes != null && !types.isEmpty() && !types.containsAll(targetTypes))) {
               continue;
            }
            result.add(buildMenuItem((ActionMenuItemSpec) spec, menuType, actions));
         }
      }
      return result;
   }

   @Override
   public ActionMenuItem getOrBuildMenu(ActionMenusRequestSpec menuRequestSpec) {
      ActionMenuItemSpec spec = new ActionMenuItemSpec();
      spec.setUid(menuRequestSpec.menuTypes != null ? String.join(",", menuRequestSpec.menuTypes)
            : SOLUTION_MENUS_EXTENSION_POINT);
      spec.type = ActionMenuItemType.MENU.name();
      ActionMenuItemImpl menu = new ActionMenuItemImpl(spec, spec.getUid());
      menu.children = getMenus(menuRequestSpec);
      return menu;
   }

   @Override
   public Map<String, List<PluginMenu>> getSolutionMenusByType() {
      Map<String, List<PluginMenu>> result = new LinkedHashMap<>();
      ExtensionInfo[] infos = _extensionService.getExtensionInfos(SOLUTION_MENUS_EXTENSION_POINT);
      if (infos == null || infos.length == 0) {
         return result;
      }
      Map<String, ExtensionSpec> specs =
            _extensionService.getGeneratedExtensionObjects(Arrays.asList(infos), null);
      Map<String, Action> actions = getActions(null);
      for (ExtensionInfo info : infos) {
         ExtensionSpec spec = specs.get(info.getId());
         if (!(spec instanceof ActionMenuItemSpec)) {
            continue;
         }
         PluginMenu menu = new PluginMenu();
         menu.menuItem = buildMenuItem((ActionMenuItemSpec) spec, SOLUTION_MENUS_EXTENSION_POINT, actions);
         Object subType = info.getMetadata() == null ? null : info.getMetadata().get(FOLDER_TYPE_METADATA);
         menu.applicableObjectSubTypes = subType == null ? null : Collections.singleton(subType.toString());
         for (String type : getTargetTypes(info)) {
            result.computeIfAbsent(type, t -> new ArrayList<>()).add(menu);
         }
      }
      return result;
   }

   /**
    * The item of a menu spec: its action items are those of the given actions (labelled and
    * iconed by the action where the item has none), its menus built the same way.
    */
   private static ActionMenuItemImpl buildMenuItem(ActionMenuItemSpec spec, String menuType,
         Map<String, Action> actions) {
      ActionMenuItemImpl item = new ActionMenuItemImpl(spec, menuType);
      Action action = actions.get(spec.getUid());
      if (action != null) {
         item.label = StringUtils.defaultIfEmpty(item.label, action.getLabel());
         item.icon = StringUtils.defaultIfEmpty(item.icon, action.getIcon());
      }
      if (spec.children != null) {
         item.children = new ArrayList<>();
         for (ActionMenuItemSpec child : spec.children) {
            if (!ActionMenuItemType.ACTION.name().equals(child.type) || actions.containsKey(child.getUid())) {
               item.children.add(buildMenuItem(child, menuType, actions));
            }
         }
      }
      return item;
   }

   /** The actions of the target types by uid; all of them for null, the global ones for none. */
   private Map<String, Action> getActions(List<String> targetTypes) {
      ActionsRequestSpec requestSpec = new ActionsRequestSpec();
      requestSpec.targetTypes = targetTypes;
      if (targetTypes != null && targetTypes.isEmpty()) {
         requestSpec.globalActions = RequestPolicy.ONLY;
      }
      Map<String, Action> actions = new LinkedHashMap<>();
      for (Action action : getActions(requestSpec, false)) {
         actions.put(action.getUid(), action);
      }
      return actions;
   }

   /** The context's targets, the context object of the generated specs (their plug-in URLs). */
   private static List<Object> getTargets(ActionContext context) {
      return context == null ? null : context.getTargetObjects();
   }

   /** The types of the context's targets; null without a context or targets. */
   private List<String> getTargetTypes(ActionContext context) {
      if (context == null || context.getTargetObjects() == null) {
         return null;
      }
      List<String> types = new ArrayList<>();
      for (Object target : context.getTargetObjects()) {
         types.add(ActionsServiceUtil.getTargetType(target, _objRefService));
      }
      return types;
   }

   private static List<String> getTargetTypes(ExtensionInfo info) {
      Object types = info.getMetadata() == null ? null : info.getMetadata().get(OBJECT_TYPE_METADATA);
      if (types == null || StringUtils.isBlank(types.toString())) {
         return Collections.emptyList();
      }
      return Arrays.asList(StringUtils.stripAll(types.toString().split(",")));
   }
}
