package com.vmware.evo.sddc.orchestrator.core.recipes;

import com.vmware.evo.sddc.orchestrator.model.FsmSpec;
import com.vmware.evo.sddc.orchestrator.model.Recipe;
import com.vmware.evo.sddc.orchestrator.model.State;

import java.nio.file.Path;
import java.util.List;

/**
 * Builds workflow states and FSM specs from a workflow or meta-recipe JSON and a cookbook that
 * maps recipe names to paths.
 */
public interface RecipeComposer {

    String WORKFLOW_FILE_EXTENSION = ".json";
    /**
     * Composite suffixes: a dependency file ends in ".deps.json", a recipe file in ".recipe.json",
     * and a default cookbook in ".cookbook.json".
     */
    String DEPENDENCY_FILE_EXTENSION = ".deps" + WORKFLOW_FILE_EXTENSION;
    String RECIPE_FILE_EXTENSION = ".recipe" + WORKFLOW_FILE_EXTENSION;
    String DEFAULT_COOKBOOK_EXTENSION = ".cookbook" + WORKFLOW_FILE_EXTENSION;
    /**
     * Folder names sit next to the workflow file. CookbookResolver looks for the default cookbook
     * in "cookbooks" and falls back to "recipes".
     */
    String RECIPES_FOLDER = "recipes";
    String COOKBOOKS_FOLDER = "cookbooks";

    /**
     * Composes recipes for a workflow represented in a Workflow JSON spec using a cookbook
     */
    List<State> composeRecipes(Path workflowJsonLocation, Path cookbookLocation, List<String> workflowVars);

    /**
     * Composes recipes for the workflow contacts. Could be moved to contact spec
     */
    List<State> composeRecipes(String workflowJsonLocation, String cookbookLocation, List<String> workflowVars);


    /**
     * Composes recipes for the workflow contacts. Could be moved to contact spec
     */
    @Deprecated
    List<State> composeContractRecipes(Path workflowJsonLocation, Path cookbookLocation, List<String> workflowVars);

    /**
     * Composes recipes for the workflow contacts. Could be moved to contact spec
     */
    @Deprecated
    List<State> composeContractRecipes(String workflowJsonLocation, String cookbookLocation, List<String> workflowVars);

    /**
     * Composes recipes for the workflow contacts. Could be moved to contact spec
     */
    List<State> composeContractRecipes(Recipe metarecipe, Cookbook cookbook, List<String> workflowVars);


    /**
     * Composes recipes for the workflow contacts. Could be moved to contact spec
     */
    List<State> composeContractRecipes(Cookbook cookbook, String metaFSMLocation, List<String> workflowVars);

    /**
     * Composes recipes for the workflow contacts. Could be moved to contact spec
     */
    @Deprecated
    List<State> composeContractRecipes(Recipe metarecipe, String cookbookLocation, List<String> workflowVars);

    /**
     * Composes FSM for the workflow contacts. Could be moved to contact spec
     */
    @Deprecated
    FsmSpec composeContractFsm(String metaFSMLocation, String cookbookLocation, List<String> workflowVars);

    /**
     * Composes FSM for the workflow contacts. Could be moved to contact spec
     */
    FsmSpec composeContractFsm(Cookbook cookbook, String metaFSMLocation, List<String> workflowVars);

    /**
     * Composes FSM for the workflow contacts. Could be moved to contact spec
     */
    FsmSpec composeContractFsm(Cookbook cookbook, Recipe metarecipe, List<String> workflowVars);

}
