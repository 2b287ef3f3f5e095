/*
 * Evaluates the availability of actions for one or more action contexts, fetching their data in a
 * single batch of queries. evaluateMulti first passes every spec through getEvalPropertiesSpecs,
 * which can drop actions that are not applicable and works out which properties of the target
 * objects the remaining actions need. getDataForEvaluation then builds one query per spec that has
 * something to fetch, runs them together through the batch service and turns each result into a
 * PropertyValueMap. Each remaining action then evaluates itself against its spec's context and
 * map. Specs, property specs, maps and result lists all stay in the same order, so index i links
 * them.
 */
package com.vmware.vise.actionsfw.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryBatchService;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryResult;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionEvaluationSpec;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.PropertyValueMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ActionsEvaluator takes a list of Actions and a ActionContext,
 * retrieves the necessary data from the Actions and ActionContext
 * and for each given Action evaluates the availability at the
 * given ActionContext.
 *
 */
public class ActionsEvaluator {

   private static final Log _logger = LogFactory.getLog(ActionsEvaluator.class);

   private QueryService _queryService;
   private QueryBatchService _queryBatchService;

   private ObjectReferenceService _objectRefService;

   public ActionsEvaluator(
         QueryServiceFactory factory,
         QueryBatchService queryBatchService,
         ObjectReferenceService objectRefService) {

      // Only the QueryService is kept from the factory; it builds the query commands that the
      // batch service later executes.
      _queryService = factory.getQueryService();
      _queryBatchService = queryBatchService;

      _objectRefService = objectRefService;
   }

   /**
    * @param filterOutNotApplicableActions - Indicates whether to filter out or
    *   keep not applicable actions in the evaluation spec. All not applicable actions
    *   will be removed from spec.actions and therefore <b>WILL NOT</b> be evaluated at all.
    */
   public List<ActionEvaluation> evaluate(
         ActionEvaluationSpec spec,
         boolean filterOutNotApplicableActions) throws Exception {

      Validate.notNull(spec, "ActionEvaluationSpec must not be null.");
      Validate.notNull(spec.actions, "ActionEvaluationSpec actions must not be null.");
      Validate.notNull(spec.context, "ActionEvaluationSpec context must not be null.");

      // The single spec is evaluated as a batch of one, so the result list always has exactly one
      // entry to return.
      return evaluateMulti(Collections.singletonList(spec), filterOutNotApplicableActions).get(0);
   }

   /**
    * @param specs - The list of ActionEvaluationSpecs under evaluation.
    * @param filterOutNotApplicableActions - Indicates whether to filter out or
    *   keep not applicable actions in the evaluation specs. All not applicable
    *   actions will be removed from specs' actions and therefore <b>WILL NOT</b>
    *   be evaluated at all.
    *
    * @return A list of lists of ActionEvaluation objects. The order of the lists
    *   of ActionEvaluations follows the order of the given evaluation specs, i.e.
    *   the i-th list of ActionEvaluation objects corresponds to the i-th given
    *   evaluation spec.
    */
   public List<List<ActionEvaluation>> evaluateMulti(
         List<ActionEvaluationSpec> specs,
         boolean filterOutNotApplicableActions) throws Exception {

      Validate
      .notEmpty(specs, "ActionEvaluationSpecs must not be null or empty when evaluating Actions.");

      for (ActionEvaluationSpec spec : specs) {
         Validate.notNull(spec, "ActionEvaluationSpec must not be null.");
         Validate.notNull(spec.actions, "ActionEvaluationSpec actions must not be null.");
         Validate.notNull(spec.context, "ActionEvaluationSpec context must not be null.");
      }

      // Must run before any data is fetched, because it both removes not applicable actions from
      // each spec.actions and decides what to query. The loop below therefore sees only the
      // actions that survived filtering.
      List<EvalPropertiesSpec> allEvalPropSpecs = getEvalPropertiesSpecs(
                  specs, filterOutNotApplicableActions);

      // Returns one map per spec, in spec order, so evalData.get(i) below belongs to specs.get(i).
      // Specs with no targets or nothing to fetch get an empty map.
      List<PropertyValueMap> evalData = getDataForEvaluation(allEvalPropSpecs);

      List<List<ActionEvaluation>> evalResult = new LinkedList<>();
      for (int i = 0; i < specs.size(); i++) {
         ActionEvaluationSpec spec = specs.get(i);
         List<ActionEvaluation> evaluations = new ArrayList<>(spec.actions.size());

         ListIterator<Action> iter = spec.actions.listIterator();
         while (iter.hasNext()) {
            // This cast cannot fail here, since getEvalPropertiesSpecs already cast every
            // remaining action and rethrew on failure.
            ActionImpl actionImpl = (ActionImpl) iter.next();
            ActionEvaluation eval = actionImpl.evaluateAvailability(
                  spec.context,
                  evalData.get(i));
            evaluations.add(eval);
         }

         evalResult.add(evaluations);
      }

      return evalResult;
   }

   private List<EvalPropertiesSpec> getEvalPropertiesSpecs(List<ActionEvaluationSpec> specs,
         boolean filterOutNotApplicableActions) {
      List<EvalPropertiesSpec> allEvalPropSpecs = new LinkedList<>();
      for (ActionEvaluationSpec spec : specs) {
         List<Action> actions = spec.actions;
         ActionContext context = spec.context;

         EvalPropertiesSpec evalPropSpec = new EvalPropertiesSpec();
         // Added before any early continue so the list always holds one entry per spec, even for
         // specs without target objects.
         allEvalPropSpecs.add(evalPropSpec);

         Set<String> requiredProperties = new HashSet<>();

         // if at least one action has operationIds, we have to fetch disabledOperations
         // property for evaluation of action properties
         boolean disabledOpsNeeded = false;

         ListIterator<Action> iter = actions.listIterator();
         while (iter.hasNext()) {

            Action action = iter.next();

            ActionImpl actionImpl;
            try {
               actionImpl = (ActionImpl) action;
            } catch (ClassCastException ex) {
               _logger.error(
                     "ActionsEvaluator asked to evaluate an Action with an unknown implementation: "
                           + action.getUid() + " " + action.getClass());
               // The exception is rethrown after logging, so a single foreign Action
               // implementation aborts the whole evaluation.
               throw ex;
            }

            // Applicability is only checked when filtering is requested; without filtering, every
            // action stays and contributes its properties.
            if (filterOutNotApplicableActions && !actionImpl.evaluateApplicability(context)) {
               iter.remove();
               continue;
            }

            requiredProperties.addAll(actionImpl.getPropsNeededForEvaluation());

            if (actionImpl.getOperationIds() != null) {
               disabledOpsNeeded = true;
            }
         }

         List<Object> targetObjects = context.getTargetObjects();
         if (CollectionUtils.isEmpty(targetObjects)) {
            // Without targets the spec keeps a null objType, so getDataForEvaluation skips its
            // query and gives it an empty map. The filtering above has still been applied.
            continue;
         }

         Object obj = targetObjects.get(0);
         // The first target's type stands for the whole context and is the type the query selects
         // from.
         String objectsType = _objectRefService.getResourceObjectType(obj);

         if (StringUtils.isEmpty(objectsType)) {
            throw new IllegalArgumentException("Unsupported object type for Object: " + obj);
         }

         // Mixed types are rejected because the single query built per spec can only select from
         // one type.
         if (isContextHeterogeneous(targetObjects, objectsType)) {
            throw new UnsupportedOperationException("Cannot evaluate actions for multiple object types!");
         }

         evalPropSpec.object = targetObjects;
         evalPropSpec.objType = objectsType;

         // The set has already merged duplicate property names across actions before the list is
         // passed on.
         evalPropSpec.propsToFetch.addAll(getPropForEvaluation(objectsType,
               new ArrayList<String>(requiredProperties), disabledOpsNeeded));
      }
      return allEvalPropSpecs;
   }

   /**
    * Appends the extra properties to the given list in place and returns it read-only. For
    * example, a VirtualMachine context whose actions need ["name"] and have operationIds yields
    * ["name", "disabledOperations", "config/managedBy/extensionKey"].
    */
   private List<String> getPropForEvaluation(String objectType, List<String> propsToFetch,
                                             boolean getDisabledMethods) {
      if (getDisabledMethods) {
         propsToFetch.add("disabledOperations");
      }

      if (objectType.equals(VirtualMachine.class.getSimpleName())) {
         propsToFetch.add("config/managedBy/extensionKey");
      }

      if (objectType.equals(VirtualApp.class.getSimpleName())) {
         propsToFetch.add("vAppConfig/managedBy/extensionKey");
      }

      // Reached only when no action needed a property, none had operationIds and the type is
      // neither VirtualMachine nor VirtualApp; the spec then gets no query.
      if (CollectionUtils.isEmpty(propsToFetch)) {
         return Collections.<String> emptyList();
      }

      return Collections.unmodifiableList(propsToFetch);
   }

   /**
    * Builds the queries in a first pass and consumes the results in a second. Both passes skip
    * exactly the same specs, so the counter i walks the batch results in step with the specs that
    * had a query.
    */
   private List<PropertyValueMap> getDataForEvaluation(List<EvalPropertiesSpec> evalPropSpecs) {
      List<QueryCommand> qcc = new LinkedList<>();
      for (EvalPropertiesSpec spec : evalPropSpecs) {
         if (spec.objType == null || spec.propsToFetch.isEmpty()) {
            continue;
         }

         // Limits the query to the context's target objects by matching their model keys against
         // the listed objects.
         QueryCommand qc = _queryService
               .select(spec.propsToFetch)
               .from(spec.objType)
               .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, spec.object)
               .build();

         qcc.add(qc);
      }

      List<QueryResult> queryResults = null;
      if (!qcc.isEmpty()) {
         // The batch call is made only when at least one spec needs data. Otherwise queryResults
         // stays null, which happens only when every spec takes the else branch below.
         queryResults = _queryBatchService.executeQueryBatch(qcc);
      }

      int i = 0;
      List<PropertyValueMap> results = new LinkedList<>();
      for (EvalPropertiesSpec spec : evalPropSpecs) {
         if ((spec.objType != null) && !spec.propsToFetch.isEmpty()) {
            if (queryResults != null) {
               QueryResult qr = queryResults.get(i++);
               ResultSet resultSet = qr.getResultSet();
               // A failed query yields no result set. The spec then gets an empty map, so the
               // other specs in the batch still evaluate.
               if(resultSet == null) {
                  _logger.error("An error occurred while retrieving data for actions evaluation.",
                        qr.getError());
                  results.add(new PropertyValueMap());
                  continue;
               }

               PropertyValueMap result = transformResultSetToMap(resultSet);
               results.add(result);
            }
         } else {
            results.add(new PropertyValueMap());
         }
      }
      return results;
   }

   /**
    * Compares every target, including the first, with the given type. Any object whose type
    * differs from it, or resolves to null, counts as a mismatch and ends the scan.
    */
   private boolean isContextHeterogeneous(List<Object> targetObjects, String targetType) {
      for (Object o : targetObjects) {
         if (!targetType.equals(_objectRefService.getResourceObjectType(o))) {
            return true;
         }
      }
      return false;
   }

   /**
    * Property values of each item are positional: the i-th value belongs to the i-th name in the
    * result set's property list. Values are keyed by the uid of the item's key, so actions can
    * look them up by target uid.
    */
   private PropertyValueMap transformResultSetToMap(ResultSet resultSet) {
      List<String> propertyNames = resultSet.getProperties();
      List<ResourceItem> resultItems = resultSet.getItems();

      PropertyValueMap pvMap = new PropertyValueMap();

      if (!resultItems.isEmpty()) {
         for (ResourceItem item : resultItems) {

            Object ref = item.getKey();
            String uid = _objectRefService.getUid(ref);

            for (int i = 0; i < item.getPropertyValues().size(); i++) {
               PropertyValue propertyValue = new PropertyValue();
               propertyValue.propertyName = propertyNames.get(i);
               propertyValue.value = item.getPropertyValues().get(i);
               pvMap.putProperty(uid, propertyValue);
            }
         }
      }
      return pvMap;
   }

   /**
    * Query plan for one spec. object holds the target objects and objType their common type, which
    * is null when there were no targets. propsToFetch holds the property names to select.
    */
   private class EvalPropertiesSpec {
      List<Object> object;
      String objType;
      List<String> propsToFetch = new ArrayList<>();
   }
}
