/*
 * Lists the recipe lifecycle events, each tied to a string key. Events can be looked up by that
 * key and grouped into start and stop events.
 */
package com.vmware.evo.sddc.orchestrator.model;

import java.util.HashMap;
import java.util.Map;

public enum RecipeEvent {
    CORE(""),
    ON_START("onStart"),
    ON_FIRST_START("onFirstStart"),
    ON_RESTART("onRestart"),
    ON_ERROR("onError"),
    ON_SUCCESS("onSuccess"),
    ON_COMPLETE("onComplete");

    private String value;
    /**
     * Filled once by the static block with every constant's key; CORE is keyed by the empty
     * string.
     */
    private static Map<String, RecipeEvent> valueMap = new HashMap<>();

    static {
        for (RecipeEvent recipeEvent : values()) {
            valueMap.put(recipeEvent.value, recipeEvent);
        }
    }

    RecipeEvent(String value) {
        this.value = value;
    }

    public static RecipeEvent of(String event) {
        // Returns null for an unknown key or for null.
        return valueMap.get(event);
    }

    @Override
    public String toString() {
        // Yields the key rather than the constant name, so CORE prints as an empty string.
        return value;
    }

    public boolean isStartEvent() {
        return this.equals(ON_START) || this.equals(ON_FIRST_START) || this.equals(ON_RESTART);
    }

    public boolean isStopEvent() {
        return this.equals(ON_ERROR) || this.equals(ON_SUCCESS) || this.equals(ON_COMPLETE);
    }
}
