package com.vmware.vcf.lcm.internal.taskrunner.utils;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskDefinition;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;

/**
 * The class provides a method to validate the FsmTaskDefinition.
 */
public class FsmTaskDefinitionValidator {

    private static final Logger logger = LcmLogger.getLogger(FsmTaskDefinitionValidator.class);
    private static final Pattern TIME_DURATION_FORMAT_PATTERN = Pattern.compile("^(\\d+)(ms|s|m|h)$");

    /**
     * Validates the given FsmTaskDefinition.
     *
     * @param fsmTaskDefinition the FsmTaskDefinition to validate
     * @return true if the FsmTaskDefinition is valid, false otherwise
     */
    public static boolean validate(FsmTaskDefinition fsmTaskDefinition) {
        // The checks run in order and later ones rely on earlier ones. For example, the traversal
        // code assumes the states map is non-null and that target states exist. The first failure
        // ends validation.
        try {
            validateNonNullObjects(fsmTaskDefinition);
            validateSingleInitialState(fsmTaskDefinition);
            validateInitialEvent(fsmTaskDefinition);
            validateStateTransitions(fsmTaskDefinition);
            validateReachableStates(fsmTaskDefinition);
            validatePathToTerminalState(fsmTaskDefinition);
            validateNoTransitionsFromTerminalState(fsmTaskDefinition);
            validateTimeDurationFormats(fsmTaskDefinition);
            validateActionTypeInheritance(fsmTaskDefinition);
            return true;
        } catch (Exception e) {
            logger.error("FSM Task definition validation failed", e);
            return false;
        }
    }

    public static boolean validateScript(FsmTaskDefinition fsmTaskDefinition) {
            try {
                validateNonNullObjectsScripts(fsmTaskDefinition);
                return true;
            } catch (Exception e) {
                logger.error("FSM Task definition validation failed", e);
                return false;
            }
    }

    private static void validateNonNullObjects(FsmTaskDefinition fsmTaskDefinition) {
        // If fsmTaskDefinition is null, the message argument calls getId() first and throws
        // NullPointerException before requireNonNull runs. The result is still an NPE.
        Objects.requireNonNull(fsmTaskDefinition, String.format("FSM Task definition cannot be null for %s", fsmTaskDefinition.getId()));
        Objects.requireNonNull(fsmTaskDefinition.getNamespace(), String.format("FSM Task Namespace cannot be null for %s", fsmTaskDefinition.getId()));
        Objects.requireNonNull(fsmTaskDefinition.getVersion(), String.format("FSM Task version cannot be null for %s", fsmTaskDefinition.getId()));
        // The id check comes after id has already been formatted into earlier messages, where a
        // null id just prints "null".
        Objects.requireNonNull(fsmTaskDefinition.getId(), String.format("FSM Id cannot be null for %s", fsmTaskDefinition));
        Objects.requireNonNull(fsmTaskDefinition.getFsm(), String.format("FSM cannot be null for %s", fsmTaskDefinition.getId()));
        Objects.requireNonNull(fsmTaskDefinition.getFsm().getStates(), String.format("FSM State definition cannot be null for %s", fsmTaskDefinition.getId()));
    }

    private static void validateNonNullObjectsScripts(FsmTaskDefinition fsmTaskDefinition) {
        Objects.requireNonNull(fsmTaskDefinition, String.format("FSM Task definition cannot be null for %s", fsmTaskDefinition.getId()));
        Objects.requireNonNull(fsmTaskDefinition.getNamespace(), String.format("FSM Task Namespace cannot be null for %s", fsmTaskDefinition.getId()));
        Objects.requireNonNull(fsmTaskDefinition.getVersion(), String.format("FSM Task version cannot be null for %s", fsmTaskDefinition.getId()));
        Objects.requireNonNull(fsmTaskDefinition.getId(), String.format("FSM Id cannot be null for %s", fsmTaskDefinition));
        // A null script config throws NullPointerException from getScriptConfig().getPath(). Only
        // null is rejected here, not an empty path.
        Objects.requireNonNull(fsmTaskDefinition.getScriptConfig().getPath(), String.format("FSM path cannot be null/empty for %s", fsmTaskDefinition));
    }
    /**
     * Validates the number of initial states in the given FSM task definition.
     * An FSM must have exactly one initial state.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if the number of initial states is not equal to 1
     */
    private static void validateSingleInitialState(FsmTaskDefinition fsmTask) {

        long initialStateCount = fsmTask.getFsm().getStates().values().stream()
                .filter(FsmTaskDefinition.FsmStateDefinition::isInitialState)
                .count();

        // Zero or several flagged states both fail. findInitialState later relies on exactly one.
        if (initialStateCount != 1) {
            throw new IllegalArgumentException(String.format("FSM `%s` must have exactly one initial state. Found: %s", fsmTask.getId(), initialStateCount));
        }
    }



    private static void validateStateTransitions(FsmTaskDefinition fsmTask) {
        FsmTaskDefinition.FsmDefinition fsm = fsmTask.getFsm();
        Map<String, FsmTaskDefinition.FsmStateDefinition> states = fsm.getStates();
        // A single state is rejected even when it is both initial and terminal.
        if (states == null || states.size() < 2) {
            throw new IllegalArgumentException(String.format("FSM `%s` must have at least two states (initial, terminal) defined.", fsmTask.getId()));
        }

        Map<String, FsmTaskDefinition.FsmStateDefinition> stateMap = fsmTask.getFsm().getStates();

        for (Map.Entry<String, FsmTaskDefinition.FsmStateDefinition> entry : stateMap.entrySet()) {
            String stateName = entry.getKey();
            FsmTaskDefinition.FsmStateDefinition state = entry.getValue();
            Set<String> uniqueEvents = new HashSet<>();

            if(!state.isTerminalState()) {
                if (state.getTransitions() != null) {
                    for (FsmTaskDefinition.FsmTransitionDefinition transition : state.getTransitions()) {
                        // Validate if each event has only one transition
                        if (!uniqueEvents.add(transition.getEvent())) {
                            throw new IllegalArgumentException(String.format("FSM `%s` : State '%s' has multiple transitions for the event '%s'", fsmTask.getId(), stateName, transition.getEvent()));
                        }

                        // Validate if each transition has a valid target state
                        if (!Constants.SystemDefinedStateNames.all().contains(transition.getTargetState())) {
                            if (!stateMap.containsKey(transition.getTargetState())) {
                                throw new IllegalArgumentException(String.format("FSM `%s` : Transition from state `%s` targets a non-existent state `%s`", fsmTask.getId(), stateName, transition.getTargetState()));
                            }
                            // Transitions to non-terminal states require an action
                            if (!fsm.getStates().get(transition.getTargetState()).isTerminalState() && Objects.isNull(transition.getAction())) {
                                throw new IllegalArgumentException(String.format("FSM `%s` : State '%s' has no action for the event '%s'", fsmTask.getId(), stateName, transition.getEvent()));
                            }
                        }
                    }
                } else {
                    throw new IllegalArgumentException(String.format("FSM `%s` : State '%s' has no transitions to any target State", fsmTask.getId(), stateName));
                }
            }
        }
    }

    /**
     * Validates that all states in the FSM task definition are reachable from the initial state.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if any state is not reachable
     */
    private static void validateReachableStates(FsmTaskDefinition fsmTask) {
        Set<String> reachableStates = new HashSet<>();
        Set<String> nonReachableStates = new HashSet<>();
        // Starts the search from the single initial state. System-defined targets are marked as
        // visited but are not expanded.
        traverseTransitions(fsmTask.getFsm(), reachableStates, findInitialState(fsmTask));

        boolean allStatesReachable = fsmTask.getFsm().getStates().entrySet().stream()
                .allMatch(entry -> {
                    if(!reachableStates.contains(entry.getKey())) {
                        nonReachableStates.add(entry.getKey());
                        return false;
                    }
                    return true;
                });

        if (!allStatesReachable) {
            throw new IllegalArgumentException(String.format("FSM `%s` : the following states %s are not reachable.", fsmTask.getId(), nonReachableStates));
        }
    }

    /**
     * Validates that all states in the FSM eventually lead to a terminal state.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if a non-terminal state cannot reach a terminal state
     */
    private static void validatePathToTerminalState(FsmTaskDefinition fsmTask) {
        Set<String> terminalStates = fsmTask.getFsm().getStates().entrySet().stream()
                .filter(entry -> entry.getValue().isTerminalState())
                .map(Map.Entry::getKey)
                .collect(Collectors.toSet());

        // Ensure there is at least one terminal state
        if (terminalStates.isEmpty()) {
            throw new IllegalArgumentException(String.format("FSM `%s` must have at least one terminal state.", fsmTask.getId()));
        }

        // Add all potential terminal states from transitions in non-terminal states
        fsmTask.getFsm().getStates().values().stream()
                .filter(state -> !state.isTerminalState())
                .flatMap(state -> state.getTransitions().stream())
                .map(FsmTaskDefinition.FsmTransitionDefinition::getTargetState)
                .filter(Constants.SystemDefinedStateNames.getTerminalStates()::contains)
                .forEach(terminalStates::add);


        // Validate that every non-terminal state can reach at least one terminal state
        FsmTaskDefinition.FsmDefinition fsm = fsmTask.getFsm();
        for (String stateName : fsm.getStates().keySet()) {
            if (!fsm.getStates().get(stateName).isTerminalState()) {
                Set<String> reachableStates = new HashSet<>();
                // Does a full search from each non-terminal state, so the cost grows with the
                // number of states times the size of the graph.
                traverseTransitions(fsm, reachableStates, stateName);

                boolean canReachTerminal = terminalStates.stream().anyMatch(reachableStates::contains);
                if (!canReachTerminal) {
                    throw new IllegalArgumentException("Non-terminal state " + stateName + " cannot reach a terminal state.");
                }
            }
        }
    }

    /**
     * Traverses transitions of an FSM recursively to mark reachable states.
     *
     * @param fsm       the FSM definition
     * @param visited   the set of visited states
     * @param currentState the current state being traversed
     */
    private static void traverseTransitions(FsmTaskDefinition.FsmDefinition fsm, Set<String> visited, String currentState) {
        if (visited.contains(currentState)) {
            return;
        }
        visited.add(currentState);

        if(!Constants.SystemDefinedStateNames.all().contains(currentState)) {
            // Targets were already checked to exist, so get() does not return null here.
            FsmTaskDefinition.FsmStateDefinition state = fsm.getStates().get(currentState);
            if (state.getTransitions() != null) {
                state.getTransitions().forEach(transition -> traverseTransitions(fsm, visited, transition.getTargetState()));
            }
        }
    }

    /**
     * Validates that terminal states do not have transitions.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if a terminal state has transitions
     */
    private static void validateNoTransitionsFromTerminalState(FsmTaskDefinition fsmTask) {
        fsmTask.getFsm().getStates().entrySet().stream()
                .filter(entry -> entry.getValue().isTerminalState())
                .forEach(entry -> {
                    // An empty list is allowed; only a non-empty transition list on a terminal
                    // state fails.
                    if (entry.getValue().getTransitions() != null && !entry.getValue().getTransitions().isEmpty()) {
                        throw new IllegalArgumentException(String.format("FSM `%s` : Transitions are not allowed on terminal state: %s", fsmTask.getId() ,entry.getKey()));
                    }
                });
    }

    /**
     * Validates that the action types of transitions match their declared types.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if an action does not extend its declared type
     */
    private static void validateActionTypeInheritance(FsmTaskDefinition fsmTask) {
        for (FsmTaskDefinition.FsmStateDefinition state : fsmTask.getFsm().getStates().values()) {
            if (state.getTransitions() != null) {
                for (FsmTaskDefinition.FsmTransitionDefinition transition : state.getTransitions()) {
                    if (transition.getAction() != null) {
                        String executeClass = transition.getAction().getExecute();
                        // The action type must be non-null, since switch on a null enum throws
                        // NullPointerException. Unlisted types fall back to the base Action class.
                        String actionClass = getFsmActionClass(transition.getAction().getType());
                        // Both class names are loaded with Class.forName, so action classes must
                        // be on this class's classpath. Loading them runs their static
                        // initialisers.
                        if (!isSubclassOf(executeClass, actionClass)) {
                            throw new IllegalArgumentException("Action " + executeClass + " must extend " + actionClass);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the fully qualified class name of the given FsmActionType.
     *
     * @param actionType the action type
     * @return the fully qualified class name of the action type
     */
    private static String getFsmActionClass(FsmTaskDefinition.FsmActionType actionType) {
        switch (actionType) {
            case ONE_STEP_ACTION:
                return "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.OneStepAction";
            case FIRE_ACTION:
                return "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.FireAction";
            case POLL_ACTION:
                return "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.PollAction";
            default:
                return "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.Action";
        }
    }

    /**
     * Validates the time duration formats of the given FSM task definition.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if a timeout, interval or retry delay format is invalid
     */
    private static void validateTimeDurationFormats(FsmTaskDefinition fsmTask) {

        for (Map.Entry<String, FsmTaskDefinition.FsmStateDefinition> entry : fsmTask.getFsm().getStates().entrySet()) {
            String stateName = entry.getKey();
            FsmTaskDefinition.FsmStateDefinition state = entry.getValue();

            if (state.getTransitions() != null) {
                for (FsmTaskDefinition.FsmTransitionDefinition transition : state.getTransitions()) {
                    if (transition.getAction() != null) {
                        String actionTimeout = transition.getAction().getTimeout();
                        if (actionTimeout != null && !isValidTimeDuration(actionTimeout)) {
                            throw new IllegalArgumentException(String.format("FSM `%s` : Invalid timeout format is defined in action of state %s: %s", fsmTask.getId(), stateName, actionTimeout));
                        }

                        String actionInterval = transition.getAction().getInterval();
                        if (actionInterval != null && !isValidTimeDuration(actionInterval)) {
                            throw new IllegalArgumentException(String.format("FSM `%s` : Invalid interval format is defined in action of state %s: %s", fsmTask.getId(), stateName, actionInterval));
                        }

                        FsmTaskDefinition.RetryPolicyDefinition retryPolicy = transition.getAction().getRetry();
                        if (retryPolicy != null && retryPolicy.getRetryDelay() != null && !isValidTimeDuration(retryPolicy.getRetryDelay())) {
                            throw new IllegalArgumentException(String.format("FSM `%s` : Invalid retry delay format is defined in action of state %s: %s", fsmTask.getId(), stateName, retryPolicy.getRetryDelay()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates that the initial state has a transition with the event `initEvent`.
     *
     * @param fsmTask the FSM task definition to validate
     * @throws IllegalArgumentException if there is no initial state or it does not have a transition with the event `initEvent`
     */
    private static void validateInitialEvent(FsmTaskDefinition fsmTask) {
        FsmTaskDefinition.FsmStateDefinition initialState = fsmTask.getFsm().getStates().values().stream()
                .filter(FsmTaskDefinition.FsmStateDefinition::isInitialState)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No initial state defined."));

        // The event name check is case-sensitive.
        if (initialState.getTransitions() == null || initialState.getTransitions().stream().noneMatch(t -> "initEvent".equals(t.getEvent()))) {
            throw new IllegalArgumentException("Initial state must have a transition with event 'initEvent'.");
        }
    }

    private static String findInitialState(FsmTaskDefinition fsmTask) {
        return fsmTask.getFsm().getStates().entrySet().stream()
                .filter(entry -> entry.getValue().isInitialState())
                .map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> new IllegalArgumentException(String.format("FSM %s : No initial state defined.", fsmTask.getId())));
    }

    private static boolean isSubclassOf(String className, String parentClassName) {
        try {
            Class<?> clazz = Class.forName(className);
            Class<?> parentClazz = Class.forName(parentClassName);
            return parentClazz.isAssignableFrom(clazz);
        } catch (Exception e) {
            logger.error("Error validating class inheritance for className: {}, parentClassName: {}", className, parentClassName);
            throw new RuntimeException("Error validating class inheritance", e);
        }
    }
    private static boolean isValidTimeDuration(String duration) {
        return duration != null && TIME_DURATION_FORMAT_PATTERN.matcher(duration).matches();
    }
}
