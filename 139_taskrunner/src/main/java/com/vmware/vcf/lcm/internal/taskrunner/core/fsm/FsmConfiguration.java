package com.vmware.vcf.lcm.internal.taskrunner.core.fsm;

import com.vmware.vcf.lcm.internal.taskrunner.core.task.RunConditionConfiguration;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Declarative description of a task FSM: its states, events and transitions, plus the optional
 * run condition. Built by FsmConfigurationBuilder, checked by FsmConfigurationValidator, turned
 * into a running machine by AsyncFsm, and stored as JSON with the task.
 */
@Getter
@ToString
@AllArgsConstructor
public class FsmConfiguration {
    /**
     * Nested configs define equality on all fields, so these sets drop only exact duplicates.
     */
    private final Set<FsmStateConfig> states;
    private final Set<FsmEventConfig> events;
    private final Set<TransitionConfig> transitions;
    private final RunConditionConfiguration runConditionConfig;

    /**
     * One state; the flags default to false so system states need only name what they set.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class FsmStateConfig {
        private final String name;
        /**
         * Builder.Default keeps these false when the builder omits them; without it they would be
         * null.
         */
        @Builder.Default
        private final Boolean isInitial = false;
        @Builder.Default
        private final Boolean isTerminal = false;
        @Builder.Default
        private final Boolean isCancellable = false;
        /** Time the FSM may stay in this state, in milliseconds; null means no limit. */
        private final Long timeoutMs;
        /** Class name of the action run on cancel; null selects the default cancel action. */
        private final String cancelAction;
    }

    /**
     * One event, known by its name; equal names make equal configs.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class FsmEventConfig {
        /**
         * The name is the only field, so two configs with the same name are one set entry.
         */
        private final String name;
    }

    /**
     * A transition from source on event to target, running the named action class.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class TransitionConfig {
        /**
         * Equality covers every field, so two transitions with the same source and event but
         * different targets both stay in the set.
         */
        private final String source;
        private final String event;
        private final String target;
        private final String action;
        private final RetryPolicyConfig retryPolicyConfig;
        /** Least time between two runs of the action, in milliseconds; null means none. */
        private final Long intervalMs;
    }

    /**
     * Retry settings of a transition's action.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class RetryPolicyConfig {
        /**
         * All boxed, so an omitted setting is null rather than zero.
         */
        private final Integer maxRetries;
        private final Long retryDelayMs;
        private final Double backoffMultiplier;
        /** Names of the events on which the action is run again. */
        private final Set<String> retryOnEvents;
    }
}
