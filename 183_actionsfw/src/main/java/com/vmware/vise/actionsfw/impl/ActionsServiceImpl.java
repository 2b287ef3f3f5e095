package com.vmware.vise.actionsfw.impl;

import com.vmware.cis.data.api.QueryBatchService;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionEvaluationSpec;
import com.vmware.vise.actionsfw.ActionMenuItem;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * The actions of the deployed plug-ins: the action specs extending
 * {@value #ACTIONS_EXTENSION_POINT}, each applicable to the object types of its extension's
 * {@code objectType} metadata (comma-separated; none for a global action), evaluated on target
 * objects by {@link ActionsEvaluator}. Menus and toolbars are not built here.
 */
public class ActionsServiceImpl implements ActionsService {
   static final String ACTIONS_EXTENSION_POINT = "vise.actions.specs";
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
      Map<String, ActionSpec> specs =
            _extensionService.getGeneratedExtensionObjects(Arrays.asList(infos), null);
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
      throw new UnsupportedOperationException("Toolbars are not built by this actions service.");
   }

   @Override
   public List<ActionMenuItem> getMenus(ActionMenusRequestSpec actionsRequestSpec) {
      throw new UnsupportedOperationException("Menus are not built by this actions service.");
   }

   @Override
   public ActionMenuItem getOrBuildMenu(ActionMenusRequestSpec menuRequestSpec) {
      throw new UnsupportedOperationException("Menus are not built by this actions service.");
   }

   @Override
   public Map<String, List<PluginMenu>> getSolutionMenusByType() {
      throw new UnsupportedOperationException("Menus are not built by this actions service.");
   }

   private static List<String> getTargetTypes(ExtensionInfo info) {
      Object types = info.getMetadata() == null ? null : info.getMetadata().get(OBJECT_TYPE_METADATA);
      if (types == null || StringUtils.isBlank(types.toString())) {
         return Collections.emptyList();
      }
      return Arrays.asList(StringUtils.stripAll(types.toString().split(",")));
   }
}
