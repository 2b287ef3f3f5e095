/*
 * Definition of a state machine to run: a required name, an ordered list of states, and string
 * maps of inputs and outputs. The @NotNull rules apply only when the object is validated.
 */
package com.vmware.evo.sddc.orchestrator.model;

import jakarta.validation.constraints.NotNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Getter;

public class FsmSpec {

    @NotNull(message = "FsmSpec fsmName may not be null")
    @Getter
    private final String fsmName;

    @NotNull(message = "FsmSpec states may not be null")
    private final List<State> states;

    @Getter
    private final Map<String, String> inputs;

    @Getter
    private final Map<String, String> outputs;

    /**
     * Fills inputs and outputs with empty immutable maps, so their getters return non-null.
     */
    public FsmSpec(final String fsmName, final List<State> states) {
        this(fsmName, states, Collections.emptyMap(), Collections.emptyMap());
    }

    public FsmSpec(final String fsmName, final List<State> states,
                   final Map<String, String> inputs,
                   final Map<String, String> outputs) {
        this.fsmName = fsmName;
        this.states = states;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public List<State> getStates() {
        // Null stays null; otherwise the result is a read-only view of the caller's list.
        return states == null ? null : Collections.unmodifiableList(states);
    }
}
