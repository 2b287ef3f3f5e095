package com.vmware.evo.sddc.orchestrator.model;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * One state of a state machine: its place between the previous and the next state, its inputs and
 * outputs, and the transitions that run in it. Recipes are states with a resource spec.
 */
@Getter
@Setter
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
public class State {

    protected String name;

    protected String refId;

    protected String description;

    protected Map<String, String> meta;

    protected String previousState;

    protected String nextState;

    protected Map<String, String> inputs;

    protected Map<String, String> outputs;

    protected List<StateTransition> statetransitions;

    protected String recipeVersion;

    /**
     * Shows only name, refId and nextState, keeping the maps and transition list out of log lines.
     * Equality still compares every field.
     */
    @Override
    public String toString() {
        return "State [name=" + name + ", refId=" + refId + ", nextState=" + nextState + "]";
    }
}
