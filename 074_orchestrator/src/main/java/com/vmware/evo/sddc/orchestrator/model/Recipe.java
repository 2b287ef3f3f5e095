/*
 * Models a recipe as a State with extra fields for resource spec, output resources, components,
 * events and location. Recipes are made through a private all-fields constructor that Lombok
 * exposes as recipeBuilder. Output resources can come from the deprecated single field, from the
 * list, or from both. getAllOutputResources merges them, and toString reports that merged result.
 */
package com.vmware.evo.sddc.orchestrator.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class Recipe extends State {

    private String resourceSpec;

    @Deprecated
    private String outputResource;

    private List<String> outputResources;

    private List<String> components;

    private Map<String, List<StateTransition>> events;

    private String location;

    /**
     * toBuilder = true also lets a modified copy be built from an existing recipe through
     * toBuilder().
     */
    @lombok.Builder(builderMethodName = "recipeBuilder", toBuilder = true)
    private Recipe(String refId, String name, String description, Map<String, String> meta, String previousState,
            String nextState, Map<String, String> inputs, Map<String, String> outputs,
            List<StateTransition> statetransitions, String recipeVersion, String resourceSpec, String outputResource,
            List<String> outputResources, List<String> components, Map<String, List<StateTransition>> events,
            String location) {
        super(name, refId, description, meta, previousState, nextState, inputs, outputs, statetransitions,
                recipeVersion);
        this.resourceSpec = resourceSpec;
        this.outputResource = outputResource;
        this.outputResources = outputResources;
        this.components = components;
        this.events = events;
        this.location = location;
    }

    public List<String> getAllOutputResources() {
        // A LinkedHashSet drops duplicates but keeps insertion order, so the deprecated single
        // value comes first; for example, "a" with the list ["b","a"] gives ["a","b"].
        Set<String> allOutputResources = new LinkedHashSet<>();
        if (outputResource != null) {
            allOutputResources.add(outputResource);
        }
        if (outputResources != null) {
            allOutputResources.addAll(outputResources);
        }
        // A fresh list is returned on each call, so callers can change it without touching the
        // recipe's fields; when both sources are null the list is empty.
        return new ArrayList<>(allOutputResources);
    }

    @Override
    public String toString() {
        return "State [name=" + getName() + ", refId=" + getRefId() + ", nextState=" + getNextState()
                + ", outputResources=" + getAllOutputResources() + "]";
    }

    /**
     * Declared so that the Lombok-generated recipeBuilder type extends State's builder.
     */
    public static class RecipeBuilder extends State.StateBuilder {

    }
}
