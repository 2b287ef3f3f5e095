package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.configuration.ExtraConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.core.configuration.PythonTaskConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.AsyncFsm;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.FsmConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.FsmConfigurationBuilder;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.GenericObject;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner.PythonTaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner.PythonTaskProcessBuilder;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.GenericFsmUtils;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskDefinition;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ConverterUtil;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Factory for creating GenericTask instances from FSM task definitions.
 * Supports creation of both NATIVE and PYTHON task types.
 */
@Component
public class GenericTaskFactory {
    private static final Logger logger = LcmLogger.getLogger(GenericTaskFactory.class);
    private final GenericTaskDalClient genericTaskDalClient;

    @Value("${lcm.python.external.validation.command:python3}")
    String pythonInterpreter;

    @Value("${lcm.unified.precheck.itr.log.path:}")
    String pythonLogPath;

    // Optional; only present when the Python runner is enabled.
    private final PythonTaskEngine pythonTaskEngine;

    /**
     * Lazy injection delays creating this factory until first use.
     */
    @Lazy
    @Autowired
    public GenericTaskFactory(GenericTaskDalClient genericTaskDalClient,
                             @Autowired(required = false) PythonTaskEngine pythonTaskEngine) {
        this.genericTaskDalClient = genericTaskDalClient;
        this.pythonTaskEngine = pythonTaskEngine;
    }

    /**
     * Creates a GenericTask from the given FSM task definition and task variables.
     * Automatically determines the appropriate task factory based on the task type.
     *
     * @param fsmTaskDefinition The FSM task definition
     * @param taskVariables The task variables map
     * @return A GenericTask instance (AsyncTask, SyncTask or PythonTask)
     * @throws IllegalArgumentException if task type is not supported or required parameters are missing
     */
    public GenericTask createTaskFromDefinition(FsmTaskDefinition fsmTaskDefinition, Map<String, Object> taskVariables)
            throws IllegalArgumentException {
        Objects.requireNonNull(fsmTaskDefinition, "FsmTaskDefinition must not be null");

        // Works on a copy so the caller's map is never mutated; a null map is treated as empty
        // rather than rejected.
        Map<String, Object> variables = taskVariables == null ? new HashMap<>() : new HashMap<>(taskVariables);

        // Extract task IDs
        UUID taskId = extractUUID(variables, "task_id", UUID.randomUUID());
        // Unlike task_id and op_id, a missing parent id stays null so the task is treated as top
        // level.
        UUID parentTaskId = extractUUID(variables, "parent_task_id", null);
        UUID opId = extractUUID(variables, "op_id", UUID.randomUUID());
        String name = variables.get("task_name") != null ?
                      variables.get("task_name").toString() : fsmTaskDefinition.getName();

        // Ensure IDs are in the variables map
        variables.put("task_id", taskId);
        variables.put("op_id", opId);
        variables.put("task_name", name);

        // Prepare payload
        Object payload = variables.get("payload");
        // Raw payloads are wrapped once; an existing GenericObject is left as is so it is not
        // double-wrapped.
        if (payload != null && !(payload instanceof GenericObject)) {
            GenericObject payloadObject = GenericObject.buildGenericObject(payload);
            variables.put("payload", payloadObject);
        }

        // Create task based on type
        GenericTask task;
        switch (fsmTaskDefinition.getType()) {
            case NATIVE:
                task = createNativeTask(fsmTaskDefinition, variables, taskId, parentTaskId, opId, name);
                break;
            case PYTHON:
                // The engine bean is optional, so PYTHON definitions fail here at creation time
                // instead of later at run time.
                if (pythonTaskEngine == null) {
                    throw new IllegalStateException("PythonTaskEngine is not available. Python tasks cannot be created " +
                            "when precheckframework.python.runner.disable=true");
                }
                task = createPythonTask(fsmTaskDefinition, variables, taskId, parentTaskId, opId, name);
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("Unsupported task type %s for task %s",
                                fsmTaskDefinition.getType(), fsmTaskDefinition.getFsmDefinitionId()));
        }

        return task;
    }

    /**
     * Creates an AsyncTask (NATIVE type) from the given FSM task definition.
     */
    protected GenericTask createNativeTask(FsmTaskDefinition fsmTaskDefinition,
                                          Map<String, Object> taskVariables,
                                          UUID taskId,
                                          UUID parentTaskId,
                                          UUID opId,
                                          String name) {
        // Must run before the FSM configuration is built, since it adds fsm_metadata, input and
        // per-transition inputs to the shared variables map.
        ExecutionContext executionContext = createExecutionContext(fsmTaskDefinition, taskVariables);
        FsmConfiguration fsmConfiguration = createFsmConfiguration(fsmTaskDefinition, taskVariables);

        AsyncTask task;
        switch (fsmTaskDefinition.getOperationType()) {
            case ASYNC:
                task = createAsyncTask(taskId, executionContext, name, parentTaskId, opId,
                        fsmConfiguration,
                        fsmTaskDefinition.getPersistenceConfiguration() != null ?
                        fsmTaskDefinition.getPersistenceConfiguration() :
                        PersistenceConfiguration.ON_BEGIN_AND_COMPLETE);
                break;
            case SYNC:
                task = createSyncTask(taskId, executionContext, name, parentTaskId, opId,
                        fsmConfiguration,
                        fsmTaskDefinition.getPersistenceConfiguration() != null ?
                        fsmTaskDefinition.getPersistenceConfiguration() :
                        PersistenceConfiguration.ON_BEGIN_AND_COMPLETE);
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("Unsupported operation type %s for NATIVE task %s",
                                fsmTaskDefinition.getOperationType(), fsmTaskDefinition.getFsmDefinitionId()));
        }

        return task;
    }

    /**
     * Creates a PythonTask (PYTHON type) from the given FSM task definition.
     */
    protected GenericTask createPythonTask(FsmTaskDefinition fsmTaskDefinition,
                                          Map<String, Object> taskVariables,
                                          UUID taskId,
                                          UUID parentTaskId,
                                          UUID opId,
                                          String name) {
        // Only synchronous execution is supported for Python scripts; ASYNC definitions are
        // rejected.
        if (fsmTaskDefinition.getOperationType() != OperationType.SYNC) {
            throw new IllegalArgumentException(
                    String.format("Unsupported operation type %s for PYTHON task %s",
                            fsmTaskDefinition.getOperationType(), fsmTaskDefinition.getFsmDefinitionId()));
        }

        PythonTaskConfiguration pythonTaskConfiguration = createPythonConfiguration(fsmTaskDefinition, taskVariables);
        // Captured after payload wrapping, so this is the GenericObject form when a payload was
        // given.
        Object originalPayload = taskVariables.get("payload");

        // Python tasks are never persisted through the FSM persistence settings; the definition's
        // persistence configuration is ignored.
        PythonTask pythonTask = createPythonTask(taskId, name, parentTaskId, opId, pythonTaskConfiguration,
                                                 PersistenceConfiguration.NONE);

        if (originalPayload != null) {
            pythonTask.setOriginalPayload(originalPayload);
        }

        return pythonTask;
    }

    /**
     * Helper method to extract UUID from task variables
     */
    private UUID extractUUID(Map<String, Object> variables, String key, UUID defaultValue) {
        Object value = variables.get(key);
        return value != null ? ConverterUtil.convertToUUID(value) : defaultValue;
    }

    /**
     * Creates an ExecutionContext from the given FSM task definition and initial variables.
     *
     * @param fsmTaskDefinition The FSM task definition
     * @param variables The initial variables map
     * @return An ExecutionContext instance
     */
    protected ExecutionContext createExecutionContext(FsmTaskDefinition fsmTaskDefinition, Map<String, Object> variables) {
        variables.put("fsm_metadata", ExecutionContext.FsmMetadata.builder()
                .fsmTaskDefinitionId(fsmTaskDefinition.getFsmDefinitionId())
                .fsmTaskName(fsmTaskDefinition.getName())
                .fsmTaskDescription(fsmTaskDefinition.getDescription())
                .build());

        // Add input parameters to context
        setInputParameters(variables, fsmTaskDefinition);

        return new ExecutionContext(variables);
    }

    /**
     * Sets the input parameters for the task into the variables map
     * @param variables The variables map
     * @param fsmTaskDefinition The FSM task definition
     */
    private void setInputParameters(Map<String, Object> variables, FsmTaskDefinition fsmTaskDefinition) {
        if (fsmTaskDefinition.getInput() != null) {
            variables.put("input", fsmTaskDefinition.getInput());
        }

        fsmTaskDefinition.getFsm().getStates().forEach((key, value) -> {
            if (value.getTransitions() != null) {
                value.getTransitions().forEach(transition -> {
                    String fsmTransitionString = GenericFsmUtils.prepareFsmTransitionString(key,
                            transition.getTargetState(), transition.getEvent());
                    if (transition.getAction() != null && transition.getAction().getInput() != null) {
                        // Keyed by the source-target-event transition string so each action sees
                        // only its own input under "input".
                        variables.put(fsmTransitionString, Map.of("input", transition.getAction().getInput()));
                    }
                });
            }
        });
    }

    /**
     * Creates an FsmConfiguration from the given FSM task definition and variables.
     *
     * @param fsmTaskDefinition The FSM task definition
     * @param variables The variables map
     * @return An FsmConfiguration instance
     */
    protected FsmConfiguration createFsmConfiguration(FsmTaskDefinition fsmTaskDefinition, Map<String, Object> variables) {
        return new FsmConfigurationBuilder()
                .states(getFsmStateConfigs(fsmTaskDefinition)) // State configurations
                .events(getFsmEventConfigs(fsmTaskDefinition))
                .transitions(getFsmTransitionConfigs(fsmTaskDefinition)) // Transition configurations
                .runCondition(createRunConditionContext(fsmTaskDefinition))
                .build();
    }

    /**
     * Generates the full script path by joining the given prefix and script path.
     *
     * @param prefix The external script prefix directory
     * @param path The script path relative to the prefix
     * @return The full script path
     * @throws IllegalStateException if required parameters are missing or invalid
     */
    protected String getExternalScriptPath(String prefix, String path) {
        if (StringUtils.isBlank(path)) {
            throw new IllegalStateException("Required script path must be configured.");
        }

        String safePrefix = prefix != null ? prefix : "";
        // Rejects any ".." substring in either part, including harmless names like "a..b", before
        // joining.
        if (path.contains("..") || safePrefix.contains("..")) {
            throw new IllegalStateException("Invalid path detected: Path traversal is not allowed.");
        }

        return Paths.get(safePrefix, path).toString();
    }

    /**
     * Generates a properly configured PythonTaskConfiguration from an FsmTaskDefinition and variables.
     *
     * @param fsmTaskDefinition The FsmTaskDefinition with validation configuration
     * @param variables The variables map
     * @return A fully configured and validated PythonTaskConfiguration
     * @throws NullPointerException if fsmTaskDefinition or variables is null
     * @throws IllegalStateException if required configuration is missing or invalid
     */
    protected PythonTaskConfiguration createPythonConfiguration(FsmTaskDefinition fsmTaskDefinition, Map<String, Object> variables) {
        Objects.requireNonNull(fsmTaskDefinition, "FsmTaskDefinition must not be null");
        Objects.requireNonNull(variables, "Variables map must not be null");

        // get run condition context
        createRunConditionContext(fsmTaskDefinition);

        // Extract the extra configuration
        ExtraConfiguration extraArgs = variables.containsKey("extraArgs") ?
                new ExtraConfiguration((Map) variables.get("extraArgs")) :
                new ExtraConfiguration();

        String completePath = getExternalScriptPath((String)variables.get("externalscriptprefix"),
                fsmTaskDefinition.getScriptConfig().getPath());

        logger.debug("Creating Python task with script path: {}", completePath);
        // Kept as a guard, though the path helper throws rather than return null for blank input.
        if (completePath == null) {
            throw new IllegalStateException("Python script path could not be resolved.");
        }

        logger.debug("Python validation output path location: {}",
                fsmTaskDefinition.getScriptConfig().getValidationOutputLocation());

        // Fall back to the FSM definition's output location when no log path is configured
        String logPath = pythonLogPath;
        if(StringUtils.isBlank(logPath)) {
            // The fallback is kept in a local variable, so the shared field stays as configured
            // and each task uses its own definition's output location.
            logPath = fsmTaskDefinition.getScriptConfig().getValidationOutputLocation();
            logger.warn("Checking if logPath is empty; falling back to FSM Path: {}", logPath);
        }

        String resultFilePath = generateResultFilePath(fsmTaskDefinition, variables);

        PythonTaskConfiguration config = new PythonTaskConfiguration(
                completePath,
                extraArgs,
                logPath,
                resultFilePath
        );

        config.validate();
        return config;
    }

    private String generateResultFilePath(FsmTaskDefinition fsmTaskDefinition, Map<String, Object> variables) {
        String basePath = fsmTaskDefinition.getScriptConfig().getValidationOutputLocation();
        Object taskIdObj = variables.get("task_id");
        // task_id is always present here because createTaskFromDefinition puts it before
        // dispatching; a direct caller passing a map without task_id gets a NullPointerException
        // on toString.
        String taskId = (taskIdObj instanceof UUID) ? ((UUID) taskIdObj).toString() : taskIdObj.toString();

        if (StringUtils.isBlank(basePath)) {
            basePath = pythonLogPath;
        }

        // Only reached when task_id's string form is blank.
        if (StringUtils.isBlank(taskId)) {
            taskId = "unknown";
        }

        // Example: base "/var/out" and task id 1234-... gives
        // "/var/out/1234-..._validation_results.json"; a blank base in both places yields a path
        // starting with "null/" or "/".
        return basePath + "/" + taskId + "_validation_results.json";
    }

    /**
     * Creates a set of FsmEventConfigs from the FSM task definition.
     *
     * @param fsmTaskDefinition The FSM task definition
     * @return Set of FsmEventConfig
     */
    private Set<FsmConfiguration.FsmEventConfig> getFsmEventConfigs(FsmTaskDefinition fsmTaskDefinition) {
        // go through all the states in the FSM and get the events.
        return fsmTaskDefinition.getFsm().getStates().values().stream()
                .flatMap(state -> state.getTransitions() != null ? state.getTransitions().stream() : Stream.empty())
                .filter(Objects::nonNull)
                .map(transition -> FsmConfigurationBuilder.eventBuilder()
                        .name(transition.getEvent())
                        .build())
                .collect(Collectors.toSet());
    }

    /**
     * Creates a set of FsmStateConfigs from the FSM task definition.
     *
     * @param fsmTaskDefinition The FSM task definition
     * @return Set of FsmStateConfig
     */
    private Set<FsmConfiguration.FsmStateConfig> getFsmStateConfigs(FsmTaskDefinition fsmTaskDefinition) {
        return fsmTaskDefinition.getFsm().getStates().entrySet().stream()
                .map(entry -> buildStateConfig(entry.getKey(), entry.getValue()))
                .collect(Collectors.toSet());
    }

    /**
     * Builds a single FsmStateConfig from the state definition.
     *
     * @param stateName The name of the state
     * @param state The state definition
     * @return The constructed FsmStateConfig
     */
    private FsmConfiguration.FsmStateConfig buildStateConfig(String stateName, FsmTaskDefinition.FsmStateDefinition state) {
        FsmConfiguration.FsmStateConfig.FsmStateConfigBuilder builder = FsmConfigurationBuilder.stateBuilder()
                .name(stateName)
                .isInitial(state.isInitialState())
                .isTerminal(state.isTerminalState());

        // Set timeout only if configured
        if (StringUtils.isNotBlank(state.getTimeout())) {
            builder.timeoutMs(ConverterUtil.convertToMilliseconds(state.getTimeout()));
        }

        // Handle cancellation configuration separately
        boolean isCancellable = ConverterUtil.convertToBoolean(state.getIsCancellable(), false);
        if (isCancellable) {
            try {
                 builder.isCancellable(true)
                        .cancelAction(state.getCancelAction() != null ? state.getCancelAction().getExecute() : null);
            } catch (Exception e) {
                throw new IllegalArgumentException("Error setting cancel action for state: " + stateName, e);
            }
        }
        else {
          builder.isCancellable(false);
        }

        return builder.build();
    }

    /**
     * Creates a set of TransitionConfigs from the FSM task definition.
     *
     * @param fsmTaskDefinition The FSM task definition
     * @return Set of TransitionConfig
     */
    private Set<FsmConfiguration.TransitionConfig> getFsmTransitionConfigs(FsmTaskDefinition fsmTaskDefinition) {
        Set<FsmConfiguration.TransitionConfig> transitions = new HashSet<>();

        fsmTaskDefinition.getFsm().getStates().forEach((key, value) -> {
            if (value.getTransitions() != null) {
                value.getTransitions().stream()
                        .filter(Objects::nonNull)
                        .forEach(transition -> {
                            FsmConfiguration.TransitionConfig.TransitionConfigBuilder transitionConfig =
                                    FsmConfigurationBuilder.transitionBuilder()
                                        .source(key)
                                        .event(transition.getEvent())
                                        .target(transition.getTargetState());

                            if (transition.getAction() != null) {
                                transitionConfig.action(transition.getAction().getExecute());
                                // A retry block without maxRetries is ignored entirely, even if
                                // delay or events are set.
                                if (transition.getAction().getRetry() != null && transition.getAction().getRetry().getMaxRetries() != null) {
                                    transitionConfig.retryPolicyConfig(createRetryPolicyConfig(transition.getAction().getRetry()));
                                }
                                if(transition.getAction().getInterval() != null) {
                                    transitionConfig.intervalMs(ConverterUtil.convertToMilliseconds(transition.getAction().getInterval()));
                                }
                            }

                            transitions.add(transitionConfig.build());
                        });
            }
        });

        return transitions;
    }

    /**
     * Creates a RetryPolicyConfig from the retry definition.
     *
     * @param retry The retry definition
     * @return The constructed RetryPolicyConfig
     */
    private FsmConfiguration.RetryPolicyConfig createRetryPolicyConfig(FsmTaskDefinition.RetryPolicyDefinition retry) {
        return FsmConfiguration.RetryPolicyConfig.builder()
                .maxRetries(StringUtils.isNotBlank(retry.getMaxRetries()) ? Integer.parseInt(retry.getMaxRetries().split("\\.")[0]) : 0)
                .retryDelayMs(StringUtils.isNotBlank(retry.getRetryDelay()) ? ConverterUtil.convertToMilliseconds(retry.getRetryDelay().split("\\.")[0]) : 0L)
                .backoffMultiplier(StringUtils.isNotBlank(retry.getBackoffMultiplier()) ? Double.parseDouble(retry.getBackoffMultiplier()) : 1.0)
                .retryOnEvents(retry.getRetryOnEvents())
                .build();
    }

    /**
     * Creates a GenericTask of the specified type (NATIVE or PYTHON) with default parameters.
     *
     * @param taskId Unique identifier for the task
     * @param context ExecutionContext containing task parameters
     * @param type Either "NATIVE" or "PYTHON"
     * @param name Task name for identification
     * @param parentTaskId Optional parent task ID for hierarchical task structures
     * @param opId Operation ID that this task is associated with
     * @param persistenceConfiguration Configuration for task persistence behaviour
     * @return A GenericTask instance of the specified type
     * @throws IllegalArgumentException if task type is unknown
     * @throws InternalTaskRunnerException if task creation fails
     */
    public GenericTask createTask(
            UUID taskId,
            ExecutionContext context,
            String type,
            String name,
            UUID parentTaskId,
            UUID opId,
            FsmConfiguration fsmConfiguration,
            PythonTaskConfiguration pythonTaskConfiguration,
            PersistenceConfiguration persistenceConfiguration) throws IllegalArgumentException, InternalTaskRunnerException {
        GenericTask task;

        // Plain string match, so the type is case sensitive; "native" is rejected.
        switch (type) {
            case "NATIVE":
                // The NATIVE branch here always builds an AsyncTask, unlike
                // createTaskFromDefinition which can build a SyncTask.
                task = createAsyncTask(
                        taskId,
                        context,
                        name,
                        parentTaskId,
                        opId,
                        fsmConfiguration,
                        persistenceConfiguration
                );
                break;
            case "PYTHON":
                task = createPythonTask(taskId, name, parentTaskId, opId, pythonTaskConfiguration, persistenceConfiguration);
                break;
            default:
                throw new IllegalArgumentException("Unsupported task type: " + type);
        }

        return task;
    }

    /**
     * Creates a GenericTask of the specified type (NATIVE or PYTHON) with full parameter set.
     *
     * @param taskId Unique identifier for the task
     * @param parentTaskId Optional parent task ID for hierarchical task structures
     * @param opId Operation ID that this task is associated with
     * @param context ExecutionContext containing task parameters
     * @param type Either "NATIVE" or "PYTHON"
     * @param name Task name for identification
     * @param status Current task status
     * @param taskInfo Additional task information
     * @param childTasks List of child task IDs
     * @param pythonTaskConfiguration PythonTaskConfiguration for Python tasks, null for native tasks
     * @param persistenceConfiguration Configuration for task persistence behaviour
     * @return A GenericTask instance of the specified type
     * @throws IllegalArgumentException if task type is unknown
     * @throws InternalTaskRunnerException if task creation fails
     */
    public GenericTask createTask(
            UUID taskId,
            UUID parentTaskId,
            UUID opId,
            ExecutionContext context,
            String type,
            String name,
            TaskStatus status,
            TaskInfo taskInfo,
            List<UUID> childTasks,
            FsmConfiguration fsmConfiguration,
            PythonTaskConfiguration pythonTaskConfiguration,
            String fsmState,
            List<String> pendingEvents,
            PersistenceConfiguration persistenceConfiguration) throws IllegalArgumentException, InternalTaskRunnerException {
        GenericTask task;

        switch (type) {
            case "NATIVE":
                task = createAsyncTask(
                        taskId,
                        parentTaskId,
                        opId,
                        context,
                        name,
                        status,
                        taskInfo,
                        childTasks,
                        fsmConfiguration,
                        fsmState,
                        pendingEvents,
                        persistenceConfiguration
                );
                break;
            case "PYTHON":
                task = createPythonTask(taskId, name, status, taskInfo, parentTaskId, opId, pythonTaskConfiguration, persistenceConfiguration);
                break;
            default:
                throw new IllegalArgumentException("Unsupported task type: " + type);
        }

        return task;
    }

    /**
     * Creates an asynchronous FSM task with default parameters.
     *
     * @param taskId Unique identifier for the task
     * @param context ExecutionContext containing task parameters
     * @param name Task name for identification
     * @param parentTaskId Optional parent task ID for hierarchical task structures
     * @param opId Operation ID that this task is associated with
     * @param persistenceConfiguration Configuration for task persistence behaviour
     * @return An AsyncTask instance
     */
    public AsyncTask createAsyncTask(
            UUID taskId,
            ExecutionContext context,
            String name,
            UUID parentTaskId,
            UUID opId,
            FsmConfiguration configuration,
            PersistenceConfiguration persistenceConfiguration) throws InternalTaskRunnerException {
        AsyncFsm fsm = new AsyncFsm(context, configuration, persistenceConfiguration, genericTaskDalClient);
        return new AsyncTask(taskId, parentTaskId, opId, name, fsm, persistenceConfiguration, genericTaskDalClient);
    }

    /**
     * Creates an asynchronous FSM task with full parameter set.
     *
     * @param taskId Unique identifier for the task
     * @param parentTaskId Optional parent task ID for hierarchical task structures
     * @param opId Operation ID that this task is associated with
     * @param context ExecutionContext containing task parameters
     * @param name Task name for identification
     * @param status Current task status
     * @param taskInfo Additional task information
     * @param childTasks List of child task IDs
     * @param persistenceConfiguration Configuration for task persistence behaviour
     * @return An AsyncTask instance
     */
    public AsyncTask createAsyncTask(
            UUID taskId,
            UUID parentTaskId,
            UUID opId,
            ExecutionContext context,
            String name,
            TaskStatus status,
            TaskInfo taskInfo,
            List<UUID> childTasks,
            FsmConfiguration configuration,
            String fsmState,
            List<String> pendingEvents,
            PersistenceConfiguration persistenceConfiguration) throws InternalTaskRunnerException {
        // This overload restores an FSM at a saved state with its queued events, for tasks rebuilt
        // from storage.
        AsyncFsm fsm = new AsyncFsm(context, configuration, persistenceConfiguration, genericTaskDalClient, fsmState, pendingEvents);
        return new AsyncTask(taskId, parentTaskId, opId, name, status, taskInfo, childTasks, fsm, persistenceConfiguration, genericTaskDalClient);
    }

    /**
     * Creates a synchronous FSM task with default parameters.
     *
     * @param taskId Unique identifier for the task
     * @param context ExecutionContext containing task parameters
     * @param name Task name for identification
     * @param parentTaskId Optional parent task ID for hierarchical task structures
     * @param opId Operation ID that this task is associated with
     * @param persistenceConfiguration Configuration for task persistence behaviour
     * @return A SyncTask instance
     */
    public SyncTask createSyncTask(
            UUID taskId,
            ExecutionContext context,
            String name,
            UUID parentTaskId,
            UUID opId,
            FsmConfiguration configuration,
            PersistenceConfiguration persistenceConfiguration) throws InternalTaskRunnerException {
        AsyncFsm fsm = new AsyncFsm(context, configuration, persistenceConfiguration, genericTaskDalClient);
        return new SyncTask(taskId, parentTaskId, opId, name, fsm, persistenceConfiguration, genericTaskDalClient);
    }

    /**
     * Creates a synchronous FSM task with full parameter set.
     *
     * @param taskId Unique identifier for the task
     * @param parentTaskId Optional parent task ID for hierarchical task structures
     * @param opId Operation ID that this task is associated with
     * @param context ExecutionContext containing task parameters
     * @param name Task name for identification
     * @param status Current task status
     * @param taskInfo Additional task information
     * @param childTasks List of child task IDs
     * @param persistenceConfiguration Configuration for task persistence behaviour
     * @return A SyncTask instance
     */
    public SyncTask createSyncTask(
            UUID taskId,
            UUID parentTaskId,
            UUID opId,
            ExecutionContext context,
            String name,
            TaskStatus status,
            TaskInfo taskInfo,
            List<UUID> childTasks,
            FsmConfiguration configuration,
            String fsmState,
            List<String> pendingEvents,
            PersistenceConfiguration persistenceConfiguration) throws InternalTaskRunnerException {
        AsyncFsm fsm = new AsyncFsm(context, configuration, persistenceConfiguration, genericTaskDalClient, fsmState, pendingEvents);
        return new SyncTask(taskId, parentTaskId, opId, name, status, taskInfo, childTasks, fsm, persistenceConfiguration, genericTaskDalClient);
    }

      public PythonTask createPythonTask(
              UUID taskId,
              String name,
              UUID parentTaskId,
              UUID opId,
              PythonTaskConfiguration config,
              PersistenceConfiguration persistenceConfiguration
      ) {
        PythonTaskProcessBuilder pythonTaskProcessBuilder = new PythonTaskProcessBuilder(pythonInterpreter);
        return new PythonTask(taskId, parentTaskId, opId, name, persistenceConfiguration, genericTaskDalClient, config,
                pythonTaskProcessBuilder);
      }

    public PythonTask createPythonTask(
            UUID taskId,
            String name,
            TaskStatus status,
            TaskInfo taskInfo,
            UUID parentTaskId,
            UUID opId,
            PythonTaskConfiguration config,
            PersistenceConfiguration persistenceConfiguration
    ) {
        PythonTaskProcessBuilder pythonTaskProcessBuilder = new PythonTaskProcessBuilder(pythonInterpreter);
        return new PythonTask(taskId, parentTaskId, opId, name, status, taskInfo, persistenceConfiguration,
                genericTaskDalClient, config, pythonTaskProcessBuilder);
    }

    private RunConditionConfiguration createRunConditionContext(FsmTaskDefinition fsmTaskDefinition) {
        String runCondition = fsmTaskDefinition.getRunCondition();

        // A null or blank condition means no run condition and a null configuration.
        if (!Objects.isNull(runCondition) && !runCondition.isBlank()) {
            Map<String, String> input = fsmTaskDefinition.getInput();
            String simpleClassNames = "";
            String beanClassNames = "";
            // Without input both class path lists stay empty strings; with input a missing key
            // gives null.
            if (input != null) {
                simpleClassNames = input.get("spelExprParserFuncClassPaths");
                beanClassNames = input.get("spelExprParserBeanClassPaths");
            }

            return RunConditionConfiguration.builder()
                    .beanClassPaths(beanClassNames)
                    .staticMethodClassPaths(simpleClassNames)
                    .expression(runCondition)
                    .build();
        }

        return null;
    }
}
