package com.vmware.vcf.lcm.internal.taskrunner.core.fsm;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.GenericObject;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskProgressSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GenericFsmUtils;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.JacksonHelperUtil;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ConverterUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.util.CollectionUtils;

@Slf4j
@ToString
public class ExecutionContext {

    private final Map<String, Object> variables;
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    private final UUID taskId;
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    private final UUID parentTaskId;
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    private final String taskName;
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    private final UUID opId;
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    private final GenericObject payload;
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    private final FsmMetadata fsmMetadata;

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    @Setter(value = AccessLevel.PACKAGE)
    private FsmTranitionInfo fsmTransitionInfo;

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    @Getter
    @Setter
    private RetryInstance currentRetry;

    @JsonIgnore
    @Getter
    @Setter(value = AccessLevel.PACKAGE)
    private TaskProgressSummary taskProgressSummary;
    @JsonIgnore
    @Getter
    @Setter(value = AccessLevel.PACKAGE)
    private NotificationSummary taskNotifications;
    @JsonIgnore
    @Getter
    @Setter(value = AccessLevel.PACKAGE)
    private List<ResourceResult> resourceResults;

    /**
     * Creates a new ExecutionContext with the provided variables map.
     *
     * @param variables A Map containing variables to be used during task execution. Can be null or empty.
     */
    @JsonCreator
    public ExecutionContext(@JsonProperty("variables") Map<String, Object> variables) {
        // Validation runs before the null/empty check, so the helper must accept a null map for
        // the null-variables case to reach the empty-map branch.
        if (!JacksonHelperUtil.isJsonSerializationSafe(variables)) {
            throw new IllegalArgumentException("Provided variables are not JSON serializable.");
        }

        if (variables == null || variables.isEmpty()) {
            this.variables = new HashMap<>();
        } else {
            // Copying keeps the caller's map from being mutated by the payload rewrite below or by
            // later setVariable calls.
            this.variables = new HashMap<>(variables);
        }

        // Identity fields are read once here, from the defensive copy; later setVariable calls on
        // these keys change the map but never these final fields.
        this.taskId = ConverterUtil.convertToUUID(this.variables.get("task_id"));
        this.taskName = (String) this.variables.get("task_name");
        this.parentTaskId = ConverterUtil.convertToUUID(this.variables.get("parent_task_id"));
        this.opId = ConverterUtil.convertToUUID(this.variables.get("op_id"));
        final Object payloadValue = this.variables.get("payload");
        if (payloadValue != null) {
            GenericObject payloadGenericObj;
            if (payloadValue instanceof GenericObject) {
                // This case might occur if ExecutionContext is deserialized from JSON
                // where 'payload' was already a GenericObject representation.
                payloadGenericObj = (GenericObject) payloadValue;
            } else if (payloadValue instanceof Map) {
                // If payloadValue is a Map, it's already deserialized by Jackson.
                // Convert it to GenericObject using the context object mapper.
                try {
                    payloadGenericObj = JacksonHelperUtil.convertToType(payloadValue, GenericObject.class,
                            JacksonHelperUtil.getContextObjectMapper());
                } catch (Exception e) {
                    // This fallback might occur if payloadValue (a Map) is not structured
                    // as expected for GenericObject.
                    log.warn("Unable to convert payload to GenericObject. Creating a new instance of GenricObject. Exception: {}", e.getMessage());
                    // Fallback wraps the raw Map with its own runtime class, so getPayload() later
                    // converts back to that Map type rather than the intended POJO.
                    payloadGenericObj = new GenericObject(payloadValue.getClass(), payloadValue);
                }
            } else {
                // Payload is a direct POJO (not yet a GenericObject).
                // Create a new GenericObject, keeping the runtime type of the value.
                payloadGenericObj = new GenericObject(payloadValue.getClass(), payloadValue);
            }
            // The normalized GenericObject replaces the raw entry so the variables map and the
            // payload field hold the same instance, and later getVariables copies carry the
            // wrapped form.
            this.variables.put("payload", payloadGenericObj);
            this.payload = payloadGenericObj;
        } else {
            this.payload = null;
        }

        // fsm_metadata and fsm_transition are converted only at construction; values written later
        // under those keys do not update these fields.
        this.fsmMetadata = JacksonHelperUtil.convertToType(this.variables.get("fsm_metadata"), FsmMetadata.class);
        this.fsmTransitionInfo = JacksonHelperUtil.convertToType(this.variables.get("fsm_transition"),
                FsmTranitionInfo.class);
    }

    /**
     * Creates an ExecutionContext with the given variables and task information.
     *
     * @param variables A Map containing variables to be used during task execution.
     * @param taskInfo  A TaskInfo object providing the progress summary, notifications and resource results.
     */
    public ExecutionContext(Map<String, Object> variables, TaskInfo taskInfo) {
        // Delegating first means the serialization check and payload normalization always run
        // before task info is attached.
        this(variables);
        // With a null taskInfo the progress, notification and resource fields stay null rather
        // than empty.
        if (taskInfo != null) {
            this.taskProgressSummary = taskInfo.getProgressSummary();
            this.taskNotifications = taskInfo.getTaskNotifications();
            this.resourceResults = taskInfo.getResourceResults();
        }
    }

    /**
     * Returns a copy of the variables stored in this execution context.
     *
     * @return A Map containing all variables in this execution context. Returns an empty Map if no variables exist.
     */
    public Map<String, Object> getVariables() {
        // Callers get a shallow copy: adding or removing keys leaves the context untouched, but
        // mutable values inside are shared.
        return CollectionUtils.isEmpty(this.variables) ? new HashMap<>() : new HashMap<>(this.variables);
    }

    /**
     * Checks if this execution context contains a non-null payload.
     *
     * @return true if the payload is not null, false otherwise.
     */
    public boolean hasPayload() {
        return !Objects.isNull(payload);
    }

    /**
     * Checks if the runtime type of the stored payload object is an instance of or assignable to the specified class.
     *
     * @param clazz The class type to check against.
     * @return true if the payload's type is an instance of or a subclass of the given class, false otherwise.
     * Also returns false if the payload is null.
     * @throws NullPointerException if clazz is null.
     */
    public boolean isPayloadInstanceOf(Class clazz) {
        Objects.requireNonNull(clazz, "Class type cannot be null.");
        if (this.payload == null) {
            log.warn("Payload object is null, cannot determine its type for instance check against {}.", clazz.getName());
            return false;
        }
        // Compares against the recorded type, not the value's class, so a payload wrapped as a Map
        // after a failed conversion reports Map here.
        return clazz.isAssignableFrom(this.payload.type());
    }

    /**
     * Retrieves the payload of this execution context converted to the specified type.
     *
     * @param <T>   The type parameter representing the target class type.
     * @param clazz The class object representing the target type for conversion.
     * @return The payload instance converted to the specified type, or null if the payload is null.
     * @throws RuntimeException if conversion to the specified type fails.
     */
    public <T> T getPayload(Class<T> clazz) {
        // A payload wrapper with a null value is treated the same as no payload and yields null.
        if (!Objects.isNull(this.payload) && !Objects.isNull(this.payload.value())) {
            try {
                Object payloadValue = this.payload.value();
                // Uses the context object mapper, matching how a Map payload was converted in the
                // constructor.
                return JacksonHelperUtil.convertToType(payloadValue, clazz, JacksonHelperUtil.getContextObjectMapper());
            } catch (Exception e) {
                log.error(
                        "Failed to convert payload (classType: {}) to {}. Stored Value: {}",
                        this.payload.value().getClass().getName(),
                        clazz.getName(),
                        this.payload,
                        e
                );
                throw new RuntimeException("Payload class type conversion failed.", e);
            }
        }
        return null;
    }

    /**
     * Converts the payload to a generic type such as a parameterized List or Map; returns null
     * when there is no payload value.
     */
    public <T> T getPayload(TypeReference<T> typeRef) {
        if (!Objects.isNull(this.payload) && !Objects.isNull(this.payload.value())) {
            try {
                Object payloadValue = this.payload.value();
                return JacksonHelperUtil.convertToType(payloadValue, typeRef);
            } catch (IllegalArgumentException e) {
                log.error("Failed to convert payload (type: {}) to {}. Value: {}. Error: {}",
                        this.payload.value().getClass().getName(), typeRef.getType().getTypeName(), this.payload,
                        e.getMessage(), e);
                throw new RuntimeException("Payload type conversion failed.", e);
            }
        }
        return null;
    }

    /**
     * Retrieves the payload of this execution context as an Object.
     *
     * @return The payload instance as an Object, or null if the payload is null.
     * @throws RuntimeException if conversion to the stored payload type fails.
     */
    @JsonIgnore
    public Object getPayload() {
        if (!Objects.isNull(this.payload) && !Objects.isNull(this.payload.value())) {
            try {
                Object payloadValue = this.payload.value();
                // Rebuilds an object of the recorded payload type from the stored value, using the
                // helper's default mapper.
                return JacksonHelperUtil.convertToType(payloadValue, this.payload.type());
            } catch (IllegalArgumentException e) {
                log.error("Failed to convert payload (type: {}) to {}. Value: {}. Error: {}",
                        this.payload.value().getClass().getName(), this.payload.getClass().getName(), this.payload,
                        e.getMessage(), e);
                throw new RuntimeException("Payload type conversion failed.", e);
            }

        }
        return null;
    }

    /**
     * Stores or overwrites a variable; null values are always accepted and only non-null values
     * must pass the serialization check.
     */
    public void setVariable(String name, Object value) {
        if (value != null && !JacksonHelperUtil.isJsonSerializationSafe(value)) {
            final String msg = String.format("Variable '%s' (type: %s) is not serializable. Cannot store non-serializable objects in ExecutionContext variables.",
                    name, value.getClass().getName());
            log.error("{}, Value: {}", msg, value);
            throw new IllegalArgumentException(msg);
        }
        this.variables.put(name, value);
    }

    /**
     * Retrieves a variable from this execution context, converted to the specified type.
     *
     * @param <T>   The type parameter representing the target class type.
     * @param name  The name of the variable to retrieve.
     * @param clazz The class object representing the target type for conversion.
     * @return The variable value converted to the specified type, or null if the variable doesn't exist or is null.
     */
    public <T> T getVariable(String name, Class<T> clazz) {
        Object variableValue = this.variables.get(name);
        if (variableValue == null) {
            return null;
        }
        try {
            return JacksonHelperUtil.convertToType(variableValue, clazz);
        } catch (Exception e) {
            log.error("unable to deserialize the Variable '{}' to required class: {}. Stored value: {}", name,
                    clazz.getName(), variableValue, e);
            throw new RuntimeException("Variable type conversion failed.", e);
        }
    }

    /**
     * TypeReference variant for generic targets; null for a missing key or a key mapped to null,
     * otherwise conversion failures are rethrown.
     */
    public <T> T getVariable(String name, TypeReference<T> typeRef) {
        Object variableValue = this.variables.get(name);
        if (variableValue == null) {
            return null;
        }
        try {
            return JacksonHelperUtil.convertToType(variableValue, typeRef);
        } catch (Exception e) {
            log.error("Failed to deserialize the variable '{}' to required type: {}. Stored Value: {}",
                    name, typeRef.getType().getTypeName(), variableValue, e);
            throw new RuntimeException("Variable type conversion failed.", e);
        }
    }

    /**
     * Retrieves a variable from this execution context, converted to the specified type,
     * with a fallback default value if the variable doesn't exist or is null.
     *
     * @param name  The name of the variable to retrieve.
     * @param clazz The class object representing the target type for conversion.
     * @return The variable value converted to the specified type, or the defaultValue if not found.
     */
    public <T> T getVariable(String name, Class<T> clazz, T defaultValue) {
        // A stored null and a missing key both yield defaultValue; conversion failures still throw
        // instead of falling back.
        T variableValue = this.getVariable(name, clazz);
        return Objects.isNull(variableValue) ? defaultValue : variableValue;
    }

    /**
     * Checks if the specified variable exists in this execution context.
     *
     * @param name The name of the variable to check.
     * @return true if the variable exists, false otherwise.
     */
    public boolean hasVariable(String name) {
        // True for a key mapped to null, so this can be true while getVariable returns null.
        return this.variables.containsKey(name);
    }

    /**
     * Retrieves the action input parameters for the current FSM transition.
     *
     * @return A Map containing the action input parameters, or an empty Map if none are found.
     */
    @JsonIgnore
    public Map<String, Object> getCurrentActionInputParameters() {
        if (fsmTransitionInfo == null) {
            log.debug("fsmTransitionInfo is null, returning empty map for current action input parameters.");
            // Returns an immutable empty map; callers must not add to it.
            return Collections.emptyMap();
        }
        return getActionInputParameters(fsmTransitionInfo);
    }

    /**
     * Retrieves the action input parameters for a given FSM transition.
     *
     * @param fsmTranitionInfo (FsmTranitionInfo) The FSM transition information.
     * @return A Map containing the action input parameters, or an empty Map if none are found.
     */
    @JsonIgnore
    public Map<String, Object> getActionInputParameters(FsmTranitionInfo fsmTranitionInfo) {
        if (fsmTranitionInfo == null) {
            log.debug("Provided fsmTranitionInfo is null, returning empty map for action input parameters.");
            return Collections.emptyMap();
        }

        // Per-transition variables live under a key built from source state, target state and
        // event, so all three must match what the action stored.
        final String fsmTransitionKey = GenericFsmUtils.prepareFsmTransitionString(fsmTranitionInfo.getSourceState(),
                fsmTranitionInfo.getTargetState(), fsmTranitionInfo.getEvent());

        final var actionExecutionVariablesMap = this.getVariable(
                fsmTransitionKey, new TypeReference<Map<String, Object>>() {
                });

        if (actionExecutionVariablesMap == null) {
            log.debug("No action execution variables found for key '{}'. Returning empty map.", fsmTransitionKey);
            return Collections.emptyMap();
        }

        final Object inputObj = actionExecutionVariablesMap.get("input");
        if (inputObj == null) {
            log.debug("No 'input' key found in action execution variables for key '{}'. Returning empty map.", fsmTransitionKey);
            return Collections.emptyMap();
        }

        // Unlike getVariable, a malformed input entry is logged and turned into an empty map
        // rather than thrown.
        try {
            Map<String, Object> inputParameters = JacksonHelperUtil.convertToType(inputObj,
                    new TypeReference<Map<String, Object>>() {
                    });
            return inputParameters != null ? inputParameters : Collections.emptyMap();
        } catch (Exception e) {
            log.error("Failed to convert action input parameters for key '{}'. Value: {}. Error: {}",
                    fsmTransitionKey, inputObj, e.getMessage(), e);
            return Collections.emptyMap();
        }

    }

    /**
     * Retrieves the task input parameters from the context.
     *
     * @return A Map containing the task input parameters, or an empty Map if none are found.
     */
    @JsonIgnore
    public Map<String, Object> getTaskInputParameters() {
        // Task-level inputs live under the plain "input" key, while per-transition inputs sit
        // under "input" inside the transition-keyed entry.
        final Map<String, Object> params = this.getVariable(
                "input", new TypeReference<Map<String, Object>>() {
                });
        return params != null ? params : Collections.emptyMap();
    }

    /**
     * Describes the task definition; filled from the fsm_metadata variable in the constructor.
     */
    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class FsmMetadata {
        private String fsmTaskDefinitionId;
        private String fsmTaskName;
        private String fsmTaskDescription;
    }

    /**
     * Identifies one transition by its source state, target state and event; these three values
     * form the per-transition variable key.
     */
    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class FsmTranitionInfo {
        private String sourceState;
        private String targetState;
        private String event;
    }

    /**
     * Retry counters for the current attempt; nothing here keeps them consistent with each other.
     */
    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class RetryInstance {
        private int currentAttempt;
        private int attemptsRemaining;
        private int totalAttempts;
    }

}
