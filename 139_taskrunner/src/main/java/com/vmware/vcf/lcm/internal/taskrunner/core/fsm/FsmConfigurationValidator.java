/*
 * Checks an FSM configuration before use and throws InternalTaskRunnerException with a specific
 * error code on the first problem found. validate runs the state and event checks first, so names
 * are unique before they become map keys. It then builds a graph from each source state to its
 * outgoing transitions keyed by event, rejecting undeclared names, actions on transitions into
 * terminal states, transitions out of terminal states and two transitions sharing a source and
 * event. Finally it collects every state reachable from the single initial state and requires each
 * of them to reach a terminal state.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.fsm;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component; FsmConfigurationBuilder's no-argument constructor also creates
 * one directly with new.
 */
@Component
public class FsmConfigurationValidator {
    private static final Logger logger = LcmLogger.getLogger(FsmConfigurationValidator.class);

    /**
     * A repeated state name is rejected as soon as it is met; the counts are then checked in a
     * fixed order: no initial state, no terminal state, more than one initial state. An empty set
     * fails with the no-initial-state code. A state marked both initial and terminal counts toward
     * both totals.
     */
    public void validateStates(Set<FsmConfiguration.FsmStateConfig> states) throws InternalTaskRunnerException {
        int initialCount = 0;
        int terminalCount = 0;

        Set<String> stateNames = new HashSet<>();
        for (FsmConfiguration.FsmStateConfig stateConfig : states) {
            if (stateNames.contains(stateConfig.getName())) {
                logger.error("Two state configs have the same name {}", stateConfig.getName());
                throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_DUPLICATE_STATE_DECLARED);
            }
            stateNames.add(stateConfig.getName());

            // Example: states A (initial), B and C (terminal) give initialCount 1 and
            // terminalCount 1, which passes all three checks.
            initialCount += stateConfig.getIsInitial() ? 1 : 0;
            terminalCount += stateConfig.getIsTerminal() ? 1 : 0;
        }

        if (initialCount == 0) {
            logger.error("No initial state configured");
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_NO_INITIAL_STATE);
        }

        if (terminalCount == 0) {
            logger.error("No terminal state configured");
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_NO_TERMINAL_STATE);
        }

        if (initialCount > 1) {
            logger.error("Too many initial states configured");
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_TOO_MANY_INITIAL_STATES);
        }
    }

    /**
     * Only name uniqueness is checked here, so an empty set passes.
     */
    public void validateEvents(Set<FsmConfiguration.FsmEventConfig> events) throws InternalTaskRunnerException {
        Set<String> eventNames = new HashSet<>();

        for (FsmConfiguration.FsmEventConfig eventConfig : events) {
            if (eventNames.contains(eventConfig.getName())) {
                logger.error("Two event configs have the same name {}", eventConfig.getName());
                throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_DUPLICATE_EVENT_DECLARED);
            }
            eventNames.add(eventConfig.getName());
        }
    }

    public void validate(FsmConfiguration fsmConfiguration) throws InternalTaskRunnerException {
        // These run before the toMap calls below because Collectors.toMap throws
        // IllegalStateException on a duplicate key; once they pass, each name maps to exactly one
        // config.
        validateStates(fsmConfiguration.getStates());
        validateEvents(fsmConfiguration.getEvents());

        Map<String, FsmConfiguration.FsmStateConfig> fsmStates = fsmConfiguration.getStates().stream().collect(Collectors.toMap(
                FsmConfiguration.FsmStateConfig::getName,
                Function.identity()));

        Map<String, FsmConfiguration.FsmEventConfig> fsmEvents = fsmConfiguration.getEvents().stream().collect(Collectors.toMap(
                FsmConfiguration.FsmEventConfig::getName,
                Function.identity()));

        // Every declared state gets an empty inner map, even one with no outgoing transitions, so
        // a lookup by any declared name returns a map rather than null.
        Map<String, Map<String, FsmConfiguration.TransitionConfig>> fsmConfigGraph = fsmStates.keySet().stream().collect(Collectors.toMap(
                Function.identity(),
                k -> new HashMap<>()));

        for (FsmConfiguration.TransitionConfig transitionConfig : fsmConfiguration.getTransitions()) {
            // Source and target are checked here, before the fsmStates.get and fsmConfigGraph.get
            // calls below, which would return null for an undeclared name.
            validateStateDeclaration(transitionConfig.getSource(), fsmStates);
            validateEventDeclaration(transitionConfig.getEvent(), fsmEvents);
            validateStateDeclaration(transitionConfig.getTarget(), fsmStates);

            // Retry events are only checked for declaration; they add no edges to the graph.
            if (transitionConfig.getRetryPolicyConfig() != null) {
                for (String eventName : transitionConfig.getRetryPolicyConfig().getRetryOnEvents()) {
                    validateEventDeclaration(eventName, fsmEvents);
                }
            }

            // This runs before the terminal-source check, so a transition between two terminal
            // states that also has an action reports the action error.
            if (fsmStates.get(transitionConfig.getTarget()).getIsTerminal() && transitionConfig.getAction() != null) {
                logger.error("An action is specified on transition to terminal state which is illegal");
                throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_ACTION_NOT_ALLOWED);
            }

            // Check for transition from terminal state
            if (fsmStates.get(transitionConfig.getSource()).getIsTerminal()) {
                logger.error("A transition is specified from terminal state which is illegal");
                throw  new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_TRANSITION_NOT_ALLOWED);
            }

            // Check for conflicting transition
            if (fsmConfigGraph.get(transitionConfig.getSource()).containsKey(transitionConfig.getEvent())) {
                logger.error("Already a transition defined for {} state and {} event.", transitionConfig.getSource(), transitionConfig.getEvent());
                throw  new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_CONFLICTING_TRANSITIONS.withArgs(transitionConfig.getSource(), transitionConfig.getEvent()));
            }
            // Recording the edge lets a later transition with the same source and event be caught
            // as a conflict; because the transitions come from a set, which of two conflicting
            // transitions is reported is not fixed.
            fsmConfigGraph.get(transitionConfig.getSource()).put(transitionConfig.getEvent(), transitionConfig);
        }

        //check if all states reachable from the initial state are able to reach at least one terminal state
        Set<String> reachableStates = getReachableStates(fsmConfigGraph, fsmConfiguration.getStates().stream().filter(FsmConfiguration.FsmStateConfig::getIsInitial).toList().get(0).getName());
        // The initial state above is taken with get(0), which cannot fail because validateStates
        // has already required exactly one. terminalStates starts as all terminal names and is
        // then passed on as the set that grows as more states are shown to reach one.
        Set<String> terminalStates = fsmStates.values().stream().filter(FsmConfiguration.FsmStateConfig::getIsTerminal).map(FsmConfiguration.FsmStateConfig::getName).collect(Collectors.toSet());
        validateTerminalStateReachability(reachableStates, terminalStates, fsmConfigGraph);
    }

    private void validateStateDeclaration(String stateName, Map<String, FsmConfiguration.FsmStateConfig> fsmStates) throws InternalTaskRunnerException {
        if (!fsmStates.containsKey(stateName)) {
            logger.error("State {}, not declared", stateName);
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_STATE_NOT_DEFINED);
        }
    }

    private void validateEventDeclaration(String eventName, Map<String, FsmConfiguration.FsmEventConfig> fsmEvents) throws InternalTaskRunnerException {
        if (!fsmEvents.containsKey(eventName)) {
            logger.error("Event {}, not declared", eventName);
            throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_EVENT_NOT_DEFINED);
        }
    }

    /**
     * For each reachable state a fresh depth-first search looks for a terminal state. On success
     * every state on the found path is added to terminalReachableStates, so later searches stop as
     * soon as they enter one. Example: with transitions A to B and B to T, T terminal, checking A
     * records A, B and T, and checking B then returns true at once. Reachable terminal states
     * return true immediately.
     */
    private void validateTerminalStateReachability(Set<String> reachableStates, Set<String> terminalReachableStates,
                                                            Map<String, Map<String, FsmConfiguration.TransitionConfig>> fsmConfigGraph) throws InternalTaskRunnerException {
        for(String state : reachableStates) {
            Set<String> visited = new HashSet<>();
            Set<String> path = new HashSet<>();
            path.add(state);
            if (!isTerminalReachable(state, visited, path, terminalReachableStates, fsmConfigGraph)) {
                logger.error("No terminal state is reachable from non terminal {} state", state);
                throw new InternalTaskRunnerException(ITRErrorCodes.FSM_CONFIGURATION_TERMINAL_STATE_NOT_REACHABLE);
            } else {
                terminalReachableStates.addAll(path);
            }
        }
    }

    /**
     * The result holds the initial state plus every state reachable through any transition,
     * terminal states included.
     */
    private Set<String> getReachableStates(Map<String, Map<String, FsmConfiguration.TransitionConfig>> fsmConfigGraph, String initialState) {
        Set<String> reachableStates = new HashSet<>();
        dfs(initialState, reachableStates, fsmConfigGraph);
        return reachableStates;
    }

    /**
     * Recursion depth grows with the longest chain of not yet visited states.
     */
    private void dfs(String state, Set<String> visited, Map<String, Map<String, FsmConfiguration.TransitionConfig>> fsmConfigGraph) {
        visited.add(state);
        //Not all states form a source state, so ensure the source state is configured
        if (fsmConfigGraph.containsKey(state)) {
            for (FsmConfiguration.TransitionConfig transition : fsmConfigGraph.get(state).values()) {
                if (!visited.contains(transition.getTarget())) {
                    dfs(transition.getTarget(), visited, fsmConfigGraph);
                }
            }
        }
    }

    /**
     * Returns true as soon as state is in terminalReachableStates. visited is shared by all
     * branches of one search, so each state is expanded at most once and cycles end. path keeps
     * only the states on the current branch, because a failed target is removed before the next
     * one is tried.
     */
    private Boolean isTerminalReachable(String state, Set<String> visited, Set<String> path, Set<String> terminalReachableStates,
                                        Map<String, Map<String, FsmConfiguration.TransitionConfig>> fsmConfigGraph) {
        if (terminalReachableStates.contains(state)) {
            return true;
        }

        visited.add(state);
        // fsmConfigGraph.get(state) is non-null here because every declared state has a key and
        // every target was checked as declared.
        for (FsmConfiguration.TransitionConfig transition : fsmConfigGraph.get(state).values()) {
            if (!visited.contains(transition.getTarget())) {
                path.add(transition.getTarget());
                if (isTerminalReachable(transition.getTarget(), visited, path, terminalReachableStates, fsmConfigGraph)) {
                    return true;
                }

                // Backtrack if the target is not traversed
                path.remove(transition.getTarget());
            }
        }

        // False means every outgoing branch ended in an already visited state or a dead end
        // without reaching a terminal state.
        return false;
    }
}
