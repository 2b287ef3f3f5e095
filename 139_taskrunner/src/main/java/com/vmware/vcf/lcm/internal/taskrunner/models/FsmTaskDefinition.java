package com.vmware.vcf.lcm.internal.taskrunner.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task definition as read from a task file of the FSM task catalog (JSON or YAML): identity,
 * task type and how it runs, and either the FSM (states, transitions, actions) of a NATIVE task,
 * a reference to an FSM template, or the script of a PYTHON task.
 */
@Data
@NoArgsConstructor
public class FsmTaskDefinition {
    /**
     * Also returned by getFsmDefinitionId.
     */
    private String id;
    private String namespace;
    private String version;
    private String name;
    private String description;
    private FsmTaskType type;
    private OperationType operationType;
    private PersistenceConfiguration persistenceConfiguration;
    /** Task inputs, also the class paths the run condition may use. */
    private Map<String, String> input;
    /** SpEL expression deciding whether the task runs; blank means always. */
    private String runCondition;
    private FsmDefinition fsm;
    private ScriptConfig scriptConfig;

    /**
     * The id under which the definition is registered in the task catalog.
     */
    @JsonIgnore
    public String getFsmDefinitionId() {
        return id;
    }

    /**
     * The machine itself: states by name, or a template to fill in.
     */
    @Data
    @NoArgsConstructor
    public static class FsmDefinition {
        /**
         * Primitive, so a definition that omits it reads as false.
         */
        private boolean usePredefinedTemplate;
        private FsmTemplateDefinition fsmTemplate;
        private Map<String, FsmStateDefinition> states;
    }

    /**
     * Template id from the template catalog and the values its placeholders are resolved with.
     */
    @Data
    @NoArgsConstructor
    public static class FsmTemplateDefinition {
        private String templateId;
        private Map<String, Object> context;
    }

    @Data
    @NoArgsConstructor
    public static class FsmStateDefinition {
        /**
         * Primitive booleans: a state that omits them is neither initial nor terminal.
         */
        private boolean initialState;
        private boolean terminalState;
        /** Duration such as "30s", "5m". */
        private String timeout;
        /** "true" or "false". */
        private String isCancellable;
        private FsmActionDefinition cancelAction;
        private List<FsmTransitionDefinition> transitions;
    }

    @Data
    @NoArgsConstructor
    public static class FsmTransitionDefinition {
        private String event;
        private String targetState;
        private FsmActionDefinition action;
    }

    /**
     * The action class to run (execute), its kind, inputs, timing and retries.
     */
    @Data
    @NoArgsConstructor
    public static class FsmActionDefinition {
        private String execute;
        private FsmActionType type;
        private Map<String, Object> input;
        /**
         * Both are strings as written in the task file.
         */
        private String timeout;
        private String interval;
        private RetryPolicyDefinition retry;
    }

    @Data
    @NoArgsConstructor
    public static class RetryPolicyDefinition {
        /**
         * Numbers arrive as strings here, unlike the typed fields of RetryPolicyConfig (Integer,
         * Long, Double).
         */
        private String maxRetries;
        private String retryDelay;
        private String backoffMultiplier;
        private Set<String> retryOnEvents;
    }

    /**
     * Base class an action of each kind must extend.
     */
    public enum FsmActionType {
        ONE_STEP_ACTION,
        FIRE_ACTION,
        POLL_ACTION
    }

    /**
     * Script of a PYTHON task and where it writes its validation results.
     */
    @Data
    @NoArgsConstructor
    public static class ScriptConfig {
        private String path;
        private String validationOutputLocation;
    }
}
