package com.vmware.evo.sddc.orchestrator.platform.action;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Encapsulates the FsmAction methods that correspond to particular states with
 * which to call said methods.
 */
public enum FsmActionState {
    /**
     * Run the action. Also reachable through the empty state name.
     */
    execute(ParamFsmAction::execute, ""),
    /**
     * Validate without running a full flow.
     */
    preValidate((ParamFsmAction action, Object param) -> {
        // Validation states discard any result and always return null.
        action.preValidate(param);
        return null;
    }),
    /**
     * Validate the flow after running.
     */
    postValidate((ParamFsmAction action, Object param) -> {
        action.postValidate(param);
        return null;
    }),

    /**
     * Undo without running a full flow.
     */
    undo(ParamFsmAction::undo),
    /**
     * Validate an undo of the flow without running a full flow.
     */
    postValidateUndo((ParamFsmAction action, Object param) -> {
        action.postValidateUndo(param);
        return null;
    });

    private BiFunction<ParamFsmAction, Object, Object> method;
    private String[] aliases;
    /**
     * Filled once at class initialization from names and aliases; an alias that matches another
     * name would overwrite that entry.
     */
    private static Map<String, FsmActionState> stateNameMap = new HashMap<>();

    static {
        for(FsmActionState state : EnumSet.allOf(FsmActionState.class)) {
            // toString here is the constant name, since the enum does not override it.
            stateNameMap.put(state.toString(), state);
            for(String alias : state.aliases) {
                stateNameMap.put(alias, state);
            }
        }
    }

    FsmActionState(BiFunction<ParamFsmAction, Object, Object> method, String... aliases) {
        this.method = method;
        this.aliases = aliases;
    }

    /**
     * Lookup is exact and case-sensitive. The empty string maps to execute, and a null or unknown
     * name returns null.
     */
    public static FsmActionState getState(String stateName) {
        return stateNameMap.get(stateName);
    }

    /**
     * Call the corresponding method with the given arguments.  Validation methods return null.
     * @param action
     * @param arg
     */
    public Object invoke(ParamFsmAction action, Object arg) {
        // Raw types mean a wrong argument type surfaces only inside the action, as a
        // ClassCastException.
        return method.apply(action, arg);
    }
}
