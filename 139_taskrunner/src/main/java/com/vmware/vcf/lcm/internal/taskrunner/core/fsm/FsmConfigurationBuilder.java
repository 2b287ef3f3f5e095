package com.vmware.vcf.lcm.internal.taskrunner.core.fsm;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.RunConditionConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.utils.Constants;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;

/**
 * Collects states, events and transitions into sets, then on build adds the system transitions and
 * validates the result; one builder is meant for a single build, since build mutates the
 * transition set.
 */
public class FsmConfigurationBuilder {
    private static final Logger logger = LcmLogger.getLogger(FsmConfigurationBuilder.class);

    /**
     * 5 * 60 * 1000L = 300000 ms; public and non-final, so a change affects every builder created
     * afterwards.
     */
    public static Long CANCELLING_STATE_TIMEOUT = 5 * 60 * 1000L; //Allocate 5 mins to execution of cancel action

    private Set<FsmConfiguration.FsmStateConfig> fsmStateConfigs;
    private Set<FsmConfiguration.FsmEventConfig> fsmEventConfigs;
    private Set<FsmConfiguration.TransitionConfig> transitionConfigs;
    private RunConditionConfiguration runConditionConfig;

    private final FsmConfigurationValidator fsmConfigurationValidator;

    /**
     * System defined fsm states declared by FSM
     * CancellingState: System defined cancel state
     * CancelledState: System defined cancelled state
     * TimeoutState: System defined timeout state
     * SkippedState: System defined skipped state
     * FailedState: System defined failed state
     *
     * @return system defined states configs
     */
    public static Set<FsmConfiguration.FsmStateConfig> getSystemDefinedFsmStateConfigs() {
        // Fresh set per call, so callers may add to it without touching other builders.
        Set<FsmConfiguration.FsmStateConfig> systemDefinedStateConfigs = new HashSet<>();

        //Non terminal state in which the cancel action runs
        systemDefinedStateConfigs.add(FsmConfigurationBuilder.stateBuilder()
                .name("CancellingState").isTerminal(false).timeoutMs(CANCELLING_STATE_TIMEOUT).build());

        //Terminal state without cancellable action
        systemDefinedStateConfigs.add(FsmConfigurationBuilder.stateBuilder()
                .name("CancelledState").isTerminal(true).build());
        systemDefinedStateConfigs.add(FsmConfigurationBuilder.stateBuilder()
                .name("TimeoutState").isTerminal(true).build());
        systemDefinedStateConfigs.add(FsmConfigurationBuilder.stateBuilder()
                .name("SkippedState").isTerminal(true).build());
        systemDefinedStateConfigs.add(FsmConfigurationBuilder.stateBuilder()
                .name("FailedState").isTerminal(true).build());

        return systemDefinedStateConfigs;
    }

    /**
     * System defined fsm events declared by FSM
     * cancelEvent: Event to trigger the execution of cancel action
     * cancelPendingEvent: Event to denote cancel action still in progress
     * cancelCompletedEvent: Event to denote cancel action execution completed
     * failedEvent: Event to denote failure in the execution of any action
     * runConditionEvent: Event to denote the completion of execution of run conditions
     * skippedEvent: Event to denote the task is skipped
     *
     * @return system defined event configs
     */
    public static Set<FsmConfiguration.FsmEventConfig> getSystemDefinedFsmEventConfigs() {
        Set<FsmConfiguration.FsmEventConfig> systemDefinedEventConfigs = new HashSet<>();

        // One config per name with no other attributes; the names here must match the literals
        // used when wiring system transitions.
        for (String event : Constants.SystemDefinedEventNames.all()) {
            systemDefinedEventConfigs.add(FsmConfigurationBuilder.eventBuilder().name(event).build());
        }

        return systemDefinedEventConfigs;
    }

    public FsmConfigurationBuilder(FsmConfigurationValidator fsmConfigurationValidator) {
        this.fsmConfigurationValidator = fsmConfigurationValidator;
        init();
    }

    public FsmConfigurationBuilder() {
        this.fsmConfigurationValidator = new FsmConfigurationValidator();
        init();
    }

    /**
     * Both constructors share this so every builder starts with the system states and events
     * already present; user states and events with the same names are later rejected by the
     * validator as duplicates.
     */
    private void init() {
        this.fsmStateConfigs = new HashSet<>();
        this.fsmEventConfigs = new HashSet<>();
        this.transitionConfigs = new HashSet<>();

        // Add system defined states and events to user defined states and events
        // Transitions need to be added to user defined transitions
        fsmStateConfigs.addAll(getSystemDefinedFsmStateConfigs());
        fsmEventConfigs.addAll(getSystemDefinedFsmEventConfigs());
    }

    public static FsmConfiguration.FsmStateConfig.FsmStateConfigBuilder stateBuilder() {
        return FsmConfiguration.FsmStateConfig.builder();
    }

    public static FsmConfiguration.FsmEventConfig.FsmEventConfigBuilder eventBuilder() {
        return FsmConfiguration.FsmEventConfig.builder();
    }

    public static FsmConfiguration.TransitionConfig.TransitionConfigBuilder transitionBuilder() {
        return FsmConfiguration.TransitionConfig.builder();
    }

    public static FsmConfiguration.RetryPolicyConfig.RetryPolicyConfigBuilder retryPolicyBuilder() {
        return FsmConfiguration.RetryPolicyConfig.builder();
    }

    public FsmConfigurationBuilder state(FsmConfiguration.FsmStateConfig fsmStateConfig) {
        // Null entries are silently ignored rather than stored, so the sets never hold null.
        if (fsmStateConfig != null) {
            this.fsmStateConfigs.add(fsmStateConfig);
        }
        return this;
    }

    public FsmConfigurationBuilder states(Set<FsmConfiguration.FsmStateConfig> fsmStateConfigs) {
        if (fsmStateConfigs != null) {
            for(FsmConfiguration.FsmStateConfig fsmStateConfig : fsmStateConfigs) {
                this.state(fsmStateConfig);
            }
        }
        return this;
    }

    public FsmConfigurationBuilder event(FsmConfiguration.FsmEventConfig fsmEventConfig) {
        if (fsmEventConfig != null) {
            this.fsmEventConfigs.add(fsmEventConfig);
        }
        return this;
    }

    public FsmConfigurationBuilder events(Set<FsmConfiguration.FsmEventConfig> fsmEventConfigs) {
        if (fsmEventConfigs != null) {
            for(FsmConfiguration.FsmEventConfig fsmEventConfig : fsmEventConfigs) {
                this.event(fsmEventConfig);
            }
        }
        return this;
    }

    public FsmConfigurationBuilder transition(FsmConfiguration.TransitionConfig transitionConfig) {
        if (transitionConfig != null) {
            this.transitionConfigs.add(transitionConfig);
        }
        return this;
    }

    public FsmConfigurationBuilder transitions(Set<FsmConfiguration.TransitionConfig> transitionConfigs) {
        if (transitionConfigs != null) {
            for(FsmConfiguration.TransitionConfig transitionConfig : transitionConfigs) {
                this.transition(transitionConfig);
            }
        }
        return this;
    }

    /**
     * Setting null clears a previously set run condition, and then no runCondition or skipped
     * transitions are generated.
     */
    public FsmConfigurationBuilder runCondition(RunConditionConfiguration runConditionConfig) {
        this.runConditionConfig = runConditionConfig;
        return this;
    }

    /**
     * 1. System defined cancel action to all states declared to be cancellable
     * Source state: All states marked cancellable
     * Event: Predefined cancel event
     * Target: Predefined cancelling state
     * <p>
     * 2. System defined fail action to all states that doesn't declare itself as terminal state
     * Source state: All non terminal states
     * Event: Predefined fail event
     * Target: Predefined failed state
     * <p>
     * 3. System defined actions for cancelling state
     * Source state: Predefined cancelling state
     * Event: Predefined cancel pending event or cancel completed event
     * <p>
     * 4. System defined action for run condition, when a run condition is configured
     * Source state: Initial state
     * Event: Predefined runCondition event
     * <p>
     * 5. System defined skipped action to initial state to skip task, when a run condition is configured
     * Source state: Initial state
     * Event: Predefined skipped event
     * Target: Predefined skipped state
     */
    private void configureSystemDefinedFsmTransitions() {
        // Snapshot of user-defined (source, event) pairs taken before any system transition is
        // added, so a user transition for cancelEvent or failedEvent on a state suppresses the
        // generated one.
        Set<Pair<String, String>> transitions = transitionConfigs.stream()
                .map(transitionConfig -> Pair.of(transitionConfig.getSource(), transitionConfig.getEvent()))
                .collect(Collectors.toSet());

        for (FsmConfiguration.FsmStateConfig fsmStateConfig : fsmStateConfigs) {
            // getIsCancellable is unboxed here, so a state config with a null flag throws
            // NullPointerException.
            if (fsmStateConfig.getIsCancellable() && !transitions.contains(Pair.of(fsmStateConfig.getName(), "cancelEvent"))) {
                // A per-state cancel action class name overrides the default cancel action.
                String cancelAction = fsmStateConfig.getCancelAction() != null ? fsmStateConfig.getCancelAction() :
                        "com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.CancelAction";
                transitionConfigs.add(FsmConfigurationBuilder.transitionBuilder().source(fsmStateConfig.getName())
                        .event("cancelEvent").target("CancellingState").action(cancelAction).build());
            }

            // Terminal states get no failed transition because the validator rejects any
            // transition out of a terminal state.
            if (!fsmStateConfig.getIsTerminal() && !transitions.contains(Pair.of(fsmStateConfig.getName(), "failedEvent"))) {
                transitionConfigs.add(FsmConfigurationBuilder.transitionBuilder().source(fsmStateConfig.getName())
                        .event("failedEvent").target("FailedState").build());
            }
        }

        // These two are added unconditionally, without checking the snapshot, so a user transition
        // on CancellingState with the same event makes validation report a conflict.
        transitionConfigs.add(FsmConfigurationBuilder.transitionBuilder().source("CancellingState").event("cancelPendingEvent")
                .target("CancellingState").action("com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.CancelWaitAction").build());

        transitionConfigs.add(FsmConfigurationBuilder.transitionBuilder().source("CancellingState").event("cancelCompletedEvent")
                .target("CancelledState").build());

        // If several states are marked initial, only the first found in hash order gets the
        // run-condition transitions; validation then fails anyway on too many initial states.
        Optional<FsmConfiguration.FsmStateConfig> initialStateConfig = fsmStateConfigs.stream().filter(FsmConfiguration.FsmStateConfig::getIsInitial).findFirst();
        if (initialStateConfig.isPresent() && runConditionConfig != null) {
            // Self-loop on the initial state that runs the run-condition action without leaving
            // it.
            transitionConfigs.add(FsmConfigurationBuilder.transitionBuilder().source(initialStateConfig.get().getName())
                    .event("runConditionEvent").target(initialStateConfig.get().getName())
                    .action("com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.RunConditionAction").build());

            // No action on this transition because SkippedState is terminal and actions into
            // terminal states are rejected.
            transitionConfigs.add(FsmConfigurationBuilder.transitionBuilder().source(initialStateConfig.get().getName())
                    .event("skippedEvent").target("SkippedState").build());
        }
    }

    public FsmConfiguration build() throws InternalTaskRunnerException {
        // Must run before the configuration is created so the generated transitions are validated
        // together with the user ones.
        configureSystemDefinedFsmTransitions();

        FsmConfiguration fsmConfiguration = new FsmConfiguration(fsmStateConfigs, fsmEventConfigs, transitionConfigs, runConditionConfig);
        logger.debug("fsmConfiguration : {}", fsmConfiguration.toString());

        // Validation comes after logging so an invalid configuration is still visible in the debug
        // output.
        fsmConfigurationValidator.validate(fsmConfiguration);
        return fsmConfiguration;
    }
}
