package com.vmware.vise.actionsfw;

import java.util.List;
import java.util.Map;

/**
 * Provides action evaluation, action menus, and solution menus related
 * functionality.
 *
 */
public interface ActionsService {

   /**
    * Evaluates the list of actionSpecs using the input target context and
    * returns a list of action evaluation results.
    * <p>
    * Evaluation result contains two items the {@link Action} to which it is
    * associated and the availability of this action.
    * </p>
    *
    * @param specs
    *           the specs of the actions to evaluate
    * @param context
    *           the context to evaluate the actions on
    * @return List of {@link ActionEvaluation} objects.
    * @throws Exception
    *            if the evaluation fails
    */
   public List<ActionEvaluation> getEvaluatedActionsBySpec(List<ActionSpec> specs, ActionContext context)
         throws Exception;

   /**
    * Evaluates the list of actions specified in the {@link ActionsRequestSpec}
    * and returns a list of evaluation results.
    * <p>
    * Evaluation result contains two items the {@link Action} to which it is
    * associated and the availability of this action.
    * </p>
    *
    * @param requestSpec
    *           Spec which contains the input context as well as additional
    *           values used for selecting the list of actions to be evaluated
    * @param forceFetch
    *           Force fetching the properties without using the cached
    *           properties.
    * @return List of {@link ActionEvaluation} objects.
    * @throws Exception
    *            if the evaluation fails
    */
   public List<ActionEvaluation> getEvaluatedActions(ActionsRequestSpec requestSpec, boolean forceFetch)
         throws Exception;

   /**
    * Returns the actions specified in the {@link ActionsRequestSpec}, without
    * evaluating them on a target.
    *
    * @param requestSpec
    *           selects the actions (ids, target types, global actions)
    * @param skipActionFilteringStage
    *           whether the local action filtering is skipped
    * @return the selected actions
    */
   public List<Action> getActions(ActionsRequestSpec requestSpec, boolean skipActionFilteringStage);

   /**
    * Evaluates the actions for each of the requestSpecs.
    *
    * @param requestSpecs
    *           the specs to evaluate
    * @param forceFetch
    *           Force fetching the properties without using the cached
    *           properties.
    * @return a list of action evaluations for each of the requestSpecs
    * @throws Exception
    *            if the evaluation fails
    */
   public List<List<ActionEvaluation>> getEvaluatedActionsMulti(List<ActionsRequestSpec> requestSpecs,
         boolean forceFetch) throws Exception;

   /**
    * Get toolbar actions according to the selected object.
    *
    * @param actionToolbarRequestSpec
    *           spec which contains the targets
    * @return - list of applicable toolbar actions
    * @throws NullPointerException
    *            - if there is no specified context
    */
   public List<ActionMenuItem> getToolbarActions(ActionToolbarRequestSpec actionToolbarRequestSpec)
         throws NullPointerException;

   /**
    * Gets the specified menus according to the selected objects.
    *
    * @param actionsRequestSpec
    *           specification containing the menu id and menu type and context
    * @return - menus according to the specified id's.
    * @throws NullPointerException
    *            - if required parts of the spec are null
    */
   public abstract List<ActionMenuItem> getMenus(ActionMenusRequestSpec actionsRequestSpec)
         throws NullPointerException;

   /**
    * Builds menu tree on demand. The input is similar to the getMenus() method.
    *
    * @param menuRequestSpec
    *           specification containing the menu id and menu type and context
    * @return Evaluated menus
    * @throws NullPointerException
    *            - if required parts of the spec are null
    */
   public abstract ActionMenuItem getOrBuildMenu(ActionMenusRequestSpec menuRequestSpec)
         throws NullPointerException;

   /**
    * Returns solution menus by type. The return map uses menuType as the key,
    * and a list of plugin menu information as the value
    *
    * @return Menu types and its corresponding PluginMenu objects
    */
   public Map<String, List<PluginMenu>> getSolutionMenusByType();
}
