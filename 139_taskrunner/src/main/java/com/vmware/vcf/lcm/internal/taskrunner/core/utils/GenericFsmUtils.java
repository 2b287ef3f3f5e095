/*
 * Turns parsed FSM configuration into the model objects a state machine runs on: states, events,
 * retry policies and transitions. Callers convert states and events first and key them by name,
 * because convertToTransition and convertToRetryPolicy resolve names through those maps. A
 * transition's action is built from a class name. The run-condition action is constructed from the
 * configuration's own expression settings, and every other action is fetched as a bean. All
 * methods are static and keep no state.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.FsmConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.Action;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.RunConditionAction;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.FsmEvent;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.FsmState;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.RetryPolicy;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.Transition;
import com.vmware.vcf.lcm.internal.taskrunner.utils.CustomBeanUtils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class GenericFsmUtils {

    /**
     * A null config yields an empty Optional rather than an exception; the flags and timeout are
     * copied as they are.
     */
    public static Optional<FsmState> convertToFsmState(FsmConfiguration.FsmStateConfig fsmStateConfig) {
        if (fsmStateConfig == null) {
            return Optional.empty();
        }
        return Optional.of(new FsmState(
                fsmStateConfig.getName(),
                fsmStateConfig.getIsTerminal(),
                fsmStateConfig.getIsInitial(),
                fsmStateConfig.getIsCancellable(),
                fsmStateConfig.getTimeoutMs()
        ));
    }

    public static Optional<FsmEvent> convertToFsmEvent(FsmConfiguration.FsmEventConfig fsmEventConfig) {
        if (fsmEventConfig == null) {
            return Optional.empty();
        }
        return Optional.of(new FsmEvent(fsmEventConfig.getName()));
    }

    /**
     * The config must be non-null. Each retry-on event name is looked up in fsmEvents, so a name
     * not in the map becomes a null element of the set, and repeated names collapse to one entry.
     */
    public static RetryPolicy convertToRetryPolicy(FsmConfiguration.RetryPolicyConfig retryPolicyConfig,
                                                   Map<String, FsmEvent> fsmEvents) {
        return new RetryPolicy(
                retryPolicyConfig.getMaxRetries(),
                retryPolicyConfig.getRetryDelayMs(),
                retryPolicyConfig.getBackoffMultiplier(),
                retryPolicyConfig.getRetryOnEvents().stream()
                        .map(fsmEvents::get)
                        .collect(Collectors.toSet())
        );
    }

    public static Optional<Transition> convertToTransition(FsmConfiguration fsmConfiguration,
                                                    FsmConfiguration.TransitionConfig transitionConfig,
                                                    Map<String, FsmState> fsmStates,
                                                    Map<String, FsmEvent> fsmEvents)
            throws ClassNotFoundException {
        // A null input, or any source, target or event name not present in the maps, yields an
        // empty Optional instead of throwing.
        if (transitionConfig == null
                || fsmStates == null
                || fsmEvents == null
                || !fsmStates.containsKey(transitionConfig.getSource())
                || !fsmStates.containsKey(transitionConfig.getTarget())
                || !fsmEvents.containsKey(transitionConfig.getEvent())) {
            return Optional.empty();
        }

        // The action and retry policy stay null when they are not configured, and the interval
        // passes through unchanged. A ClassNotFoundException can only come from building the
        // action.
        return Optional.of(new Transition(
                fsmStates.get(transitionConfig.getSource()),
                fsmStates.get(transitionConfig.getTarget()),
                fsmEvents.get(transitionConfig.getEvent()),
                transitionConfig.getAction() != null ? getAction(transitionConfig.getAction(), fsmConfiguration) : null,
                transitionConfig.getRetryPolicyConfig() != null
                        ? convertToRetryPolicy(transitionConfig.getRetryPolicyConfig(), fsmEvents)
                        : null,
                transitionConfig.getIntervalMs()
        ));
    }

    private static Action getAction(String actionName, FsmConfiguration fsmConfiguration) throws ClassNotFoundException {
        // The run-condition action is built directly from the configuration's expression,
        // static-method class paths and bean class paths, so getRunConditionConfig must be set for
        // it. Any other name is resolved through CustomBeanUtils as an Action.
        if (actionName.equals("com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.RunConditionAction")) {
            return new RunConditionAction(
                    fsmConfiguration.getRunConditionConfig().getExpression(),
                    fsmConfiguration.getRunConditionConfig().getStaticMethodClassPaths(),
                    fsmConfiguration.getRunConditionConfig().getBeanClassPaths()
            );
        }
        return CustomBeanUtils.getBeanAsInterface(actionName, Action.class);
    }

    public static String prepareFsmTransitionString(String sourceState, String targetState, String event) {
        Objects.requireNonNull(sourceState, "sourceState cannot be null");
        Objects.requireNonNull(targetState, "targetState cannot be null");
        Objects.requireNonNull(event, "event cannot be null");
        // Example: "Idle", "Running" and "Start" give "idle_running_start".
        return String.join("_", sourceState, targetState, event).toLowerCase();
    }
}
