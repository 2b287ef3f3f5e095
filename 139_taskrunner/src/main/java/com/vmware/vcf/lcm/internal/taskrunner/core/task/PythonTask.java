package com.vmware.vcf.lcm.internal.taskrunner.core.task;

import com.cronutils.utils.VisibleForTesting;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.configuration.PythonTaskConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.core.dal.GenericTaskDalClient;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskProgressSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner.PythonTaskProcessBuilder;
import com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner.PythonValidationResultConverter;
import com.vmware.vcf.lcm.internal.taskrunner.models.FsmTaskType;
import com.vmware.vcf.lcm.internal.taskrunner.models.OperationType;
import com.vmware.vcf.lcm.internal.taskrunner.models.PersistenceConfiguration;
import com.vmware.vcf.lcm.internal.taskrunner.utils.FileReaderUtil;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;

import jakarta.annotation.Nonnull;

import java.io.File;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/**
 * PythonTask executes Python scripts and extracts validation results.
 */
public class PythonTask extends GenericTask {

    // Instance lock guarding accessors and progress updates
    private final Object lock = new Object[0];
    private final Logger logger = LcmLogger.getLogger(PythonTask.class);
    private volatile boolean isTaskInExecution = false;
    private static final String OUTPUT_LOG_SUFFIX = "_output.log";
    private static final String ERROR_LOG_SUFFIX = "_error.log";
    private static final String ARTIFACTS_FOLDER = "artifacts";
    private static final String DEFAULT_LOG_PATH = "/var/log/vmware/vcf/lcm";
    private static final Pattern INVALID_PATH_PATTERN = Pattern.compile(".*[:<>*?|\\\"].*");

    // Default resource identifiers for fallback when extraction fails
    private static final String DEFAULT_RESOURCE_ID = "2a51e737-d523-4314-bcfc-8c9dbd758884";
    private static final String DEFAULT_RESOURCE_NAME = "Python Validation Task";

    // Cached values for performance optimization
    private volatile String cachedLogPrefix;
    private volatile Path cachedBasePath;
    private volatile String cachedResourceId;
    private volatile String cachedResourceName;


    private String logPath;
    private final PythonTaskConfiguration config;
    private long timeoutMinutes;
    private static final long DEFAULT_TIMEOUT_MINUTES = 10;
    private final PythonTaskProcessBuilder pythonTaskProcessBuilder;

    @VisibleForTesting
    private Process process;

    // Store the original payload passed during task creation
    private Object originalPayload;

    // Result file path handed to the script in the current run
    private volatile String resolvedResultFilePath;

    /**
     * Set the original payload for resource extraction
     */
    public void setOriginalPayload(Object payload) {
        // Replacing the payload clears the cached ID and name, so the next lookup extracts them
        // again from the new payload.
        this.originalPayload = payload;
        // Clear any cached resource values when payload changes
        this.cachedResourceId = null;
        this.cachedResourceName = null;
    }

    /**
     * Constructor with full parameter set
     */
    public PythonTask(@Nonnull UUID taskId,
                     UUID parentTaskId,
                     UUID opId,
                     @Nonnull String name,
                     TaskStatus status,
                     TaskInfo taskInfo,
                     PersistenceConfiguration persistenceConfiguration,
                     GenericTaskDalClient dalClient,
                     PythonTaskConfiguration config,
                     PythonTaskProcessBuilder pythonTaskProcessBuilder) {
        super(taskId, FsmTaskType.PYTHON, OperationType.SYNC, parentTaskId, opId, name, status, taskInfo,
              null, persistenceConfiguration, dalClient);

        // The type is set again after the super call, which already received FsmTaskType.PYTHON.
        this.taskType = FsmTaskType.PYTHON;
        this.timeoutMinutes = DEFAULT_TIMEOUT_MINUTES;
        // A null config or process builder fails at construction instead of during the first
        // execute.
        this.config = Objects.requireNonNull(config, "PythonTaskConfiguration cannot be null");
        this.pythonTaskProcessBuilder = Objects.requireNonNull(pythonTaskProcessBuilder, "PythonTaskProcessBuilder cannot be null");
    }

    /**
     * Constructor without initial status and task info
     */
    public PythonTask(@Nonnull UUID taskId,
                     UUID parentTaskId,
                     UUID opId,
                     @Nonnull String name,
                     PersistenceConfiguration persistenceConfiguration,
                     GenericTaskDalClient dalClient,
                     PythonTaskConfiguration config,
                     PythonTaskProcessBuilder pythonTaskProcessBuilder) {
        this(taskId, parentTaskId, opId, name, null, null, persistenceConfiguration, dalClient, config, pythonTaskProcessBuilder);
    }


    protected void validateLogPath() {
        try {
            this.logPath = config.getValidationOutputLocation();
            logger.debug("Python logPath is set to {}", this.logPath);
            // The blank check runs before the pattern check, so both lead to the same default, and
            // only the default directory is then created.
            if (StringUtils.isBlank(this.logPath)) {
                this.logPath = DEFAULT_LOG_PATH;
                logger.warn("Python logPath is set to empty in config; falling back to: {}", this.logPath);
            }
            // This matches any path containing one of : < > * ? | or a double quote. For example,
            // "C:/logs" falls back to the default path.
            if (INVALID_PATH_PATTERN.matcher(this.logPath).matches()) {
                this.logPath = DEFAULT_LOG_PATH;
                logger.warn("Python logPath is Invalid or Configured insecure; falling back to: {}", this.logPath);
            }

            // Validate that the path can be created
            Path logDir = Paths.get(this.logPath);
            FileReaderUtil.createFolderIfNotExists(logDir.toString(), buildLogPrefix());
        } catch (IOException | SecurityException e) {
            // This fallback is, for example, "/tmp/vcf/lcm" when java.io.tmpdir is "/tmp". It is
            // not created here; later folder creation builds it when needed.
            this.logPath = System.getProperty("java.io.tmpdir") + "/" + "vcf/lcm";
            logger.warn("Failed to validate or create log path; falling back to: {}", this.logPath, e);
        }
    }

    /**
     * Override abstract execute() to run Python script and process results.
     * This is synchronous execution - will block until completion.
     */
    @Override
    public void execute() {
        // The prefix is built before the MDC context is opened, so the same string is used for
        // every log line of this run, including the ones in the catch and finally blocks.
        final String logPrefix = buildLogPrefix();

        try (MDCContext ignored = MDCContext.of(getTaskMDCMap())) {
            // Mark task as in execution
            this.isTaskInExecution = true;
            logger.debug("{} Task execution started", logPrefix);

            // Initialize timing
            initializeTaskTiming();

            // Execute Python script
            executePythonScript();

            // Process results and update status
            processValidationResults();

            // Update progress
            updateProgressSummary();

            logger.debug("{} Task execution completed", logPrefix);

        } catch (Exception e) {
            logger.error("{} unexpected error during execution", logPrefix, e);
            setStatus(TaskStatus.FAILED);
            // The status is set to FAILED before wrapping, so callers that catch the
            // RuntimeException still see a terminal status.
            throw new RuntimeException("Python task execution failed", e);
        } finally {
            // Always clean up resources and reset execution flag
            this.isTaskInExecution = false;

            // After a timeout, waitFor returns while the child is still running. The child is
            // killed here so no process outlives execute, and the status stays TIMED_OUT.
            if (this.process != null && this.process.isAlive()) {
                this.process.destroyForcibly();
                logger.warn("{} forcibly terminated lingering process", logPrefix);
            }
            this.process = null;

            // Clear cached values for memory optimization
            cleanupCachedValues();
        }
    }

    /**
     * Clear the cached log prefix and base path
     */
    private void cleanupCachedValues() {
        // Only the per-run prefix and base path are cleared here. The resource ID and name caches
        // stay, because they depend on the payload rather than on the run.
        this.cachedLogPrefix = null;
        this.cachedBasePath = null;
    }

    /**
     * Initialize task timing information
     */
    void initializeTaskTiming() {
        TaskProgressSummary progress = getTaskInfo().getProgressSummary();
        // The start time is set only on the first run, so a re-run keeps the original start, while
        // the last scheduled time is reset every time.
        if (progress.getStartTime() == null) {
            progress.setStartTime(Instant.now());
        }
        progress.setLastScheduledTime(Instant.now());
    }

    /**
     * Update progress summary using proper data structure
     */
    @VisibleForTesting
    protected void updateProgressSummary() {
        // Synchronize progress updates on the instance lock
        synchronized (lock) {
            TaskProgressSummary progress = getTaskInfo().getProgressSummary();
            // This relies on initializeTaskTiming having set lastScheduledTime earlier in the same
            // execute call; otherwise Duration.between receives null.
            Duration scheduledDuration = Duration.between(progress.getLastScheduledTime(), Instant.now());
            progress.setTotalScheduledDuration(progress.getTotalScheduledDuration().plus(scheduledDuration));
            progress.setEndTime(Instant.now());
        }
    }

    /**
     * Execute the Python script with timeout and error handling.
     */
    protected void executePythonScript() throws IOException, InterruptedException {
        final String logPrefix = buildLogPrefix();
        int exitCode = -1;
        boolean completed = false;

        try {
            // Validate configuration and setup paths
            validateLogPath();
            String scriptPath = validateNotBlank(config.getPath(), "Python script path cannot be null or empty");

            // Validate script path to prevent directory traversal
            if (scriptPath.contains("..")) {
                throw new IllegalArgumentException("Script path contains invalid characters (path traversal detected)");
            }

            // Setup output file path
            if (cachedBasePath == null) {
                cachedBasePath = Paths.get(logPath);
            }
            Path basePath = cachedBasePath;
            String taskIdStr = getTaskId().toString();
            // With the default log path this gives /var/log/vmware/vcf/lcm/<taskId>_output.log,
            // and the error log next to it with the _error.log suffix.
            Path outputFilePath = basePath.resolve(taskIdStr + OUTPUT_LOG_SUFFIX);
            logger.debug("{} Python script execution started with outputFilePath-{}", logPrefix, outputFilePath);
            Path errorFilePath = basePath.resolve(taskIdStr + ERROR_LOG_SUFFIX);
            logger.debug("{} Python script execution started with errorFilePath-{}", logPrefix, errorFilePath);

            // Create artifacts directory structure for validation results
            // Structure: {logPath}/{taskId}/artifacts
            Path validationOutputFolderPath = basePath.resolve(taskIdStr).resolve(ARTIFACTS_FOLDER);
            FileReaderUtil.createFolderIfNotExists(validationOutputFolderPath.toString(), logPrefix);

            // Set the result file path, defaulting to a file in the artifacts folder
            String resultFilePath = config.getResultFilePath();
            if (StringUtils.isBlank(resultFilePath)) {
                // The default result file is
                // <logPath>/<taskId>/artifacts/<taskId>_validation_result.json.
                resultFilePath = validationOutputFolderPath.resolve(taskIdStr + "_validation_result.json").toString();
            }
            this.resolvedResultFilePath = resultFilePath;

            // Start the Python process using the dedicated process builder with result file path
            // Pass resultFilePath as an additional argument to the Python script
            List<String> extraArgs = new ArrayList<>(1);
            // The result file path is the only extra argument handed to the script, after the
            // paths the builder adds itself.
            extraArgs.add(resultFilePath);
            ProcessBuilder processBuilder = pythonTaskProcessBuilder.buildProcessForValidator(scriptPath,
                                                                                               outputFilePath.toString(),
                                                                                               errorFilePath.toString(),
                                                                                               extraArgs);
            this.process = processBuilder.start();

            // Wait for completion with configured timeout
            completed = this.process.waitFor(this.timeoutMinutes, TimeUnit.MINUTES);
            // exitValue is only valid once the process has ended. -1 marks the timeout case, and
            // updateTaskStatus decides on `completed`, not on this value.
            exitCode = completed ? this.process.exitValue() : -1;

            logger.debug("{} Python script execution completed with fields: completed-{} , exitCode-{} and timeout-{}",
                         logPrefix, completed, exitCode, this.timeoutMinutes);

            // Update status based on execution result
            updateTaskStatus(completed, exitCode, logPrefix);

        } catch (InvalidPathException | IOException | InterruptedException | IllegalStateException e) {
            // The interrupt flag is restored before rethrowing, so callers further up can still
            // see that the thread was interrupted.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            logger.error("{} Python script execution failed: taskId={}, error={}", logPrefix, getTaskId(), e.getClass().getSimpleName(), e);
            setStatus(TaskStatus.FAILED);

            // Rethrow to preserve original exception type and context for robust error handling
            if (e instanceof IOException) {
                throw (IOException) e;
            } else if (e instanceof InterruptedException) {
                throw (InterruptedException) e;
            } else {
                // InvalidPathException and IllegalStateException are unchecked, so they are
                // wrapped to fit the declared IOException. The IllegalArgumentException thrown
                // above for the path checks is not in this catch and propagates as it is.
                throw new IOException("Python script execution failed", e);
            }
        }
    }

    /**
     * Update task status based on execution result
     */
    private void updateTaskStatus(boolean completed, int exitCode, String logPrefix) {
        // A clean exit needs both completion and exit code 0. A process that did not complete
        // counts as TIMED_OUT even though exitCode is then -1.
        if (completed && exitCode == 0) {
            setStatus(TaskStatus.SUCCESSFUL);
            logger.info("{} Python script executed successfully: taskId={}", logPrefix, getTaskId());
        } else if (!completed) {
            setStatus(TaskStatus.TIMED_OUT);
            logger.warn("{} Python script timed out after {} minutes: taskId={}", logPrefix, this.timeoutMinutes, getTaskId());
        } else {
            setStatus(TaskStatus.FAILED);
            logger.error("{} Python script failed with exitCode={}: taskId={}", logPrefix, exitCode, getTaskId());
        }
    }

    /**
     * Clean up the process, forcibly terminating it if it did not complete.
     */
    private void cleanupProcess(Process process, boolean completed, int exitCode, String logPrefix) {
        if (process != null) {
            if (!completed) {
                logger.error("{} Forcibly terminating process after timeout: taskId={}, exitCode={}",
                             logPrefix, getTaskId(), exitCode);
                process.destroyForcibly();

                try {
                    // Use a bounded wait to avoid an indefinite block
                    process.waitFor(5000, TimeUnit.SECONDS);
                    if (process.isAlive()) {
                        logger.warn("{} Process still alive after forceful termination: taskId={}",
                                    logPrefix, getTaskId());
                    }
                } catch (InterruptedException e) {
                    logger.warn("{} Interrupted while waiting for process termination: taskId={}",
                                logPrefix, getTaskId(), e);
                    Thread.currentThread().interrupt();
                } catch (SecurityException e) {
                    logger.error("{} Security permission denied for process termination: taskId={}", logPrefix,
                                 getTaskId(), e);
                } catch (Exception e) {
                    logger.error("{} Unexpected failure during process termination: taskId={}", logPrefix,
                                 getTaskId(), e);
                }
            }
            this.process = null;
        }
    }

    /**
     * Utility method to validate a string, throws
     * IllegalArgumentException if blank.
     */
    protected String validateNotBlank(String value, String message) {
        // A value made only of whitespace counts as blank. The original value is returned without
        // trimming.
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /**
     * Utility method to validate an object is not null.
     */
    <T> T validateNotNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    /**
     * Validates the given config object and returns it if valid.
     */
    protected PythonTaskConfiguration validateConfig(PythonTaskConfiguration config) {
        return validateNotNull(config, "Task config cannot be null");
    }

    /**
     * The value must be at least 1 minute. It takes effect on the next waitFor call and does not
     * affect a run already waiting.
     */
    public void setTimeoutMinutes(int timeout) {
        if (timeout <= 0) {
            throw new IllegalArgumentException("Timeout minutes must be positive");
        }
        this.timeoutMinutes = timeout;
    }

    /**
     * Checks if the task is currently being executed.
     * This flag is set during the execution phase and reset in the finally block.
     *
     * @return true if the task is currently being executed, false otherwise
     */
    @Override
    public boolean isTaskInExecution() {
        return isTaskInExecution;
    }



    // Implement abstract methods from GenericTask
    @Override
    public boolean isRunning() {
        // This is true only while execute is in progress and the child is alive. cancel and kill
        // therefore do nothing before the start or after the finally block.
        return isTaskInExecution && process != null && process.isAlive();
    }

    @Override
    public boolean isCompleted() {
        TaskStatus status = getStatus();
        return status == TaskStatus.SUCCESSFUL ||
               status == TaskStatus.FAILED ||
               status == TaskStatus.TIMED_OUT;
    }

    @Override
    public boolean cancel() {
        if (!isRunning()) {
            logger.info("Cannot cancel task: not running, taskId={}", getTaskId());
            return false;
        }

        try {
            // destroy asks the process to stop, while kill uses destroyForcibly. The waiting
            // execute thread then returns from waitFor and sets the status again from the exit
            // result.
            process.destroy();
            setStatus(TaskStatus.CANCELLED);
            logger.info("Task cancelled successfully: taskId={}", getTaskId());
            return true;
        } catch (Exception e) {
            logger.error("Failed to cancel task: taskId={}", getTaskId(), e);
            return false;
        }
    }

    @Override
    public boolean kill() {
        if (!isRunning()) {
            logger.info("Cannot kill task: not running, taskId={}", getTaskId());
            return false;
        }

        try {
            process.destroyForcibly();
            setStatus(TaskStatus.FAILED);
            logger.info("Task forcibly terminated: taskId={}", getTaskId());
            return true;
        } catch (Exception e) {
            logger.error("Failed to kill task: taskId={}", getTaskId(), e);
            return false;
        }
    }

    @Override
    public boolean isSuccess() {
        return getStatus() == TaskStatus.SUCCESSFUL;
    }

    /**
     * Process validation results from the result file.
     * Converts UPF validation data to ResourceResult and adds it to the task info.
     */
    private void processValidationResults() {
        // Every early return and the catch add exactly one ResourceResult, or none if the resource
        // name or type cannot be resolved.
        try {
            // Get the result file path handed to the script, or the one from config
            String resultFilePath = StringUtils.isNotBlank(resolvedResultFilePath)
                ? resolvedResultFilePath : config.getResultFilePath();

            if (StringUtils.isBlank(resultFilePath)) {
                logger.debug("No result file path configured for task: {}", getTaskId());
                // Create failure ResourceResult for missing result file path
                createFailureResourceResult("No result file path configured");
                return;
            }

            // Check if result file exists
            File resultFile = new File(resultFilePath);
            if (!resultFile.exists()) {
                logger.debug("Result file does not exist: {}", resultFilePath);
                // Create failure ResourceResult for missing result file
                createFailureResourceResult("Python script failed - result file not created");
                return;
            }

            // Read the result file content
            String content = FileReaderUtil.readFile(resultFilePath, buildLogPrefix());
            if (StringUtils.isBlank(content)) {
                logger.debug("Result file is empty: {}", resultFilePath);
                // Create failure ResourceResult for empty result file
                createFailureResourceResult("Python script failed - result file is empty");
                return;
            }

            // Parse validation responses from the result file
            List<PythonValidationResultConverter.UpfValidationResponse> validationResponses =
                PythonValidationResultConverter.parseValidationResponses(content);

            // An empty response list still adds a ResourceResult, so each run leaves one entry
            // even when the validators report nothing.
            if (validationResponses.isEmpty()) {
                logger.debug("No validation responses found in result file: {} - this may be expected for disabled validators", resultFilePath);

                // Create an empty ResourceResult to represent execution with no validation responses
                String resourceId = getResourceIdFromContext();
                String resourceName = getResourceNameFromContext();
                ResourceType resourceType = getResourceTypeFromContext();

                ResourceResult emptyResult = PythonValidationResultConverter.convertToResourceResult(
                    Collections.emptyList(), resourceId, resourceName, resourceType);

                // Add empty ResourceResult to task info
                if (getTaskInfo().getResourceResults() == null) {
                    getTaskInfo().setResourceResults(new ArrayList<>());
                }
                getTaskInfo().getResourceResults().add(emptyResult);

                return;
            }

            // Convert validation responses to ResourceResult
            String resourceId = getResourceIdFromContext();
            String resourceName = getResourceNameFromContext();
            ResourceType resourceType = getResourceTypeFromContext();

            ResourceResult resourceResult = PythonValidationResultConverter.convertToResourceResult(
                validationResponses, resourceId, resourceName, resourceType);

            // Add ResourceResult to task info
            if (getTaskInfo().getResourceResults() == null) {
                getTaskInfo().setResourceResults(new ArrayList<>());
            }
            getTaskInfo().getResourceResults().add(resourceResult);

            logger.debug("Successfully processed {} validation results for task: {}",
                        validationResponses.size(), getTaskId());

        } catch (Exception e) {
            logger.error("Failed to process validation results for task: {}", getTaskId(), e);
            // Create failure ResourceResult for processing error
            createFailureResourceResult("Failed to process validation results: " + e.getMessage());
        }
    }

    /**
     * Get resource ID from the stored payload context.
     * Implements caching for better performance when called multiple times.
     */
    private String getResourceIdFromContext() {
        // Return cached value if available
        if (cachedResourceId != null) {
            return cachedResourceId;
        }

        try {
            if (originalPayload != null) {
                // Try to extract resource ID based on the payload type
                String className = originalPayload.getClass().getSimpleName();

                // The payload is matched by simple class name, so any class with that simple name
                // takes this branch. Its getters are called reflectively.
                if ("ResourceInfo".equals(className)) {
                    // Use reflection to call getResourceId() method
                    Object resourceId = originalPayload.getClass().getMethod("getResourceId").invoke(originalPayload);
                    if (resourceId != null) {
                        this.cachedResourceId = resourceId.toString();
                        return this.cachedResourceId;
                    }
                } else if ("PrecheckResourceInputSpec".equals(className)) {
                    // Extract from resources list
                    Object resources = originalPayload.getClass().getMethod("getResources").invoke(originalPayload);
                    if (resources != null) {
                        // If getResources does not return a List, the ClassCastException is caught
                        // by the outer catch, and the default ID is used.
                        @SuppressWarnings("unchecked")
                        java.util.List<Object> resourceList = (java.util.List<Object>) resources;
                        if (!resourceList.isEmpty()) {
                            // Only the first resource is used; any other entries in the list are
                            // ignored.
                            Object firstResource = resourceList.get(0);
                            Object resourceId = firstResource.getClass().getMethod("getResourceId").invoke(firstResource);
                            if (resourceId != null) {
                                this.cachedResourceId = resourceId.toString();
                                return this.cachedResourceId;
                            }
                        }
                    }
                } else if ("GenericObject".equals(className)) {
                    // Handle GenericObject wrapper
                    try {
                        // Read the wrapped content via value()
                        Object value = originalPayload.getClass().getMethod("value").invoke(originalPayload);
                        if (value != null) {
                            // If value is a complex object, try to extract resourceId from it
                            try {
                                Object resourceId = value.getClass().getMethod("getResourceId").invoke(value);
                                if (resourceId != null) {
                                    this.cachedResourceId = resourceId.toString();
                                    return this.cachedResourceId;
                                }
                            } catch (NoSuchMethodException e) {
                                // If no resourceId method, try other common method names
                                try {
                                    Object resourceId = value.getClass().getMethod("getId").invoke(value);
                                    if (resourceId != null) {
                                        this.cachedResourceId = resourceId.toString();
                                        return cachedResourceId;
                                    }
                                } catch (NoSuchMethodException ex) {
                                    // Try to get from properties using getProperties method
                                    try {
                                        Object properties = value.getClass().getMethod("getProperties").invoke(value);
                                        if (properties instanceof Map) {
                                            @SuppressWarnings("unchecked")
                                            Map<String, Object> props = (Map<String, Object>) properties;
                                            // The "resourceId" key takes precedence; "id" is read
                                            // only when that key is absent or maps to null.
                                            Object resourceId = props.get("resourceId");
                                            if (resourceId == null) {
                                                resourceId = props.get("id");
                                            }
                                            if (resourceId != null) {
                                                this.cachedResourceId = resourceId.toString();
                                                return this.cachedResourceId;
                                            }
                                        }
                                    } catch (Exception exc) {
                                        logger.debug("Could not extract resource ID from GenericObject value properties: {}", exc.getMessage());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        logger.debug("Could not extract resource ID from GenericObject value: {}", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            logger.debug("Could not extract resource ID from payload: {}", e.getMessage());
        }

        // Fallback to default resource ID to ensure valid ResourceResult
        this.cachedResourceId = DEFAULT_RESOURCE_ID;
        return this.cachedResourceId;
    }

    /**
     * Get resource name from the stored payload context.
     * Implements caching for better performance when called multiple times.
     *
     * @throws IllegalStateException if resource name cannot be determined from context
     */
    private String getResourceNameFromContext() {
        // Return cached value if available
        if (cachedResourceName != null) {
            return cachedResourceName;
        }

        try {
            if (originalPayload != null) {
                // Try to extract resource name based on the payload type
                String className = originalPayload.getClass().getSimpleName();
                logger.debug("Attempting to extract resource name from payload of type: {}", className);

                if ("ResourceInfo".equals(className)) {
                    // Use reflection to call getResourceName() method
                    Object resourceName = originalPayload.getClass().getMethod("getResourceName").invoke(originalPayload);
                    if (resourceName != null) {
                        this.cachedResourceName = resourceName.toString();
                        return cachedResourceName;
                    }
                } else if ("PrecheckResourceInputSpec".equals(className)) {
                    // Extract from resources list - use first resource's name
                    Object resources = originalPayload.getClass().getMethod("getResources").invoke(originalPayload);
                    if (resources != null) {
                        @SuppressWarnings("unchecked")
                        java.util.List<Object> resourceList = (java.util.List<Object>) resources;
                        if (!resourceList.isEmpty()) {
                            Object firstResource = resourceList.get(0);
                            Object resourceName = firstResource.getClass().getMethod("getResourceName").invoke(firstResource);
                            if (resourceName != null) {
                                this.cachedResourceName = resourceName.toString();
                                return cachedResourceName;
                            }
                        }
                    }
                } else if ("GenericObject".equals(className)) {
                    // Handle GenericObject wrapper
                    try {
                        // Read the wrapped content via value()
                        Object value = originalPayload.getClass().getMethod("value").invoke(originalPayload);
                        if (value != null) {
                            // If value is a complex object, try to extract name from it
                            try {
                                Object resourceName = value.getClass().getMethod("getResourceName").invoke(value);
                                if (resourceName != null) {
                                    this.cachedResourceName = resourceName.toString();
                                    return cachedResourceName;
                                }
                            } catch (NoSuchMethodException e) {
                                // If no resourceName method, try other common method names
                                try {
                                    Object resourceName = value.getClass().getMethod("getName").invoke(value);
                                    if (resourceName != null) {
                                        this.cachedResourceName = resourceName.toString();
                                        return cachedResourceName;
                                    }
                                } catch (NoSuchMethodException ex) {
                                    // Try to get from properties using getProperties method
                                    try {
                                        Object properties = value.getClass().getMethod("getProperties").invoke(value);
                                        if (properties instanceof Map) {
                                            @SuppressWarnings("unchecked")
                                            Map<String, Object> props = (Map<String, Object>) properties;
                                            Object resourceName = props.get("resourceName");
                                            if (resourceName == null) {
                                                resourceName = props.get("name");
                                            }
                                            if (resourceName != null) {
                                                this.cachedResourceName = resourceName.toString();
                                                return cachedResourceName;
                                            }
                                        }
                                    } catch (Exception exc) {
                                        logger.debug("Could not extract resource name from GenericObject value properties: {}", exc.getMessage());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        logger.debug("Could not extract resource name from GenericObject value: {}", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            logger.debug("Could not extract resource name from payload: {}", e.getMessage());
        }

        // No fallback - fail fast if we can't determine resource name
        if (originalPayload == null) {
            logger.debug("originalPayload is null, using fallback logic");
        } else {
            logger.debug("originalPayload is not null but extraction failed, using fallback logic");
        }

        // Unlike the resource ID, the name has no default. Callers see this exception:
        // createFailureResourceResult catches it and logs it, so in that case no ResourceResult is
        // added to the task info at all.
        throw new IllegalStateException(
            String.format("Cannot determine resource name for Python task '%s'. " +
                         "The originalPayload is null or does not contain resource information. " +
                         "Ensure that the task is created with proper resource context through GenericTaskFactory.",
                         getName()));
    }

    /**
     * Get resource type from the stored payload context.
     *
     * @throws IllegalStateException if resource type cannot be determined from context
     */
    private ResourceType getResourceTypeFromContext() {
        try {
            if (originalPayload != null) {
                // Try to extract resource type based on the payload type
                String className = originalPayload.getClass().getSimpleName();

                if ("ResourceInfo".equals(className)) {
                    // Use reflection to call getResourceType() method
                    Object resourceType = originalPayload.getClass().getMethod("getResourceType").invoke(originalPayload);
                    if (resourceType != null) {
                        // valueOf needs the exact enum constant name. Any other text throws
                        // IllegalArgumentException, which is caught, and the method ends with
                        // IllegalStateException.
                        return ResourceType.valueOf(resourceType.toString());
                    }
                } else if ("PrecheckResourceInputSpec".equals(className)) {
                    // Extract from resources list - use first resource's type
                    Object resources = originalPayload.getClass().getMethod("getResources").invoke(originalPayload);
                    if (resources != null) {
                        @SuppressWarnings("unchecked")
                        java.util.List<Object> resourceList = (java.util.List<Object>) resources;
                        if (!resourceList.isEmpty()) {
                            Object firstResource = resourceList.get(0);
                            Object resourceType = firstResource.getClass().getMethod("getResourceType").invoke(firstResource);
                            if (resourceType != null) {
                                return ResourceType.valueOf(resourceType.toString());
                            }
                        }
                    }
                } else if ("GenericObject".equals(className)) {
                    // Handle GenericObject wrapper
                    try {
                        // Read the wrapped content via value()
                        Object value = originalPayload.getClass().getMethod("value").invoke(originalPayload);
                        if (value != null) {
                            // If value is a complex object, try to extract type from it
                            try {
                                Object resourceType = value.getClass().getMethod("getResourceType").invoke(value);
                                if (resourceType != null) {
                                    return ResourceType.valueOf(resourceType.toString());
                                }
                            } catch (NoSuchMethodException e) {
                                // If no resourceType method, try other common method names
                                try {
                                    Object resourceType = value.getClass().getMethod("getType").invoke(value);
                                    if (resourceType != null) {
                                        return ResourceType.valueOf(resourceType.toString());
                                    }
                                } catch (NoSuchMethodException ex) {
                                    // Try to get from properties using getProperties method
                                    try {
                                        Object properties = value.getClass().getMethod("getProperties").invoke(value);
                                        if (properties instanceof Map) {
                                            @SuppressWarnings("unchecked")
                                            Map<String, Object> props = (Map<String, Object>) properties;
                                            Object resourceType = props.get("resourceType");
                                            if (resourceType == null) {
                                                resourceType = props.get("type");
                                            }
                                            if (resourceType != null) {
                                                return ResourceType.valueOf(resourceType.toString());
                                            }
                                        }
                                    } catch (Exception exc) {
                                        logger.debug("Could not extract resource type from GenericObject value properties: {}", exc.getMessage());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        logger.debug("Could not extract resource type from GenericObject value: {}", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            logger.debug("Could not extract resource type from payload: {}", e.getMessage());
        }

        // No fallback - fail fast if we can't determine resource type
        throw new IllegalStateException(
            String.format("Cannot determine resource type for Python task '%s'. " +
                         "The originalPayload is null or does not contain resource information. " +
                         "Ensure that the task is created with proper resource context through GenericTaskFactory.",
                         getName()));
    }

    /**
     * Override getPayload to return ResourceResult when available.
     *
     * @param clazz the expected class type
     * @param <T>   the actual class type
     * @return ResourceResult if available, otherwise the validation output content or null
     */
    @Override
    public <T> T getPayload(Class<T> clazz) {
        try {
            // First try to return ResourceResult if available
            if (clazz == ResourceResult.class &&
                getTaskInfo().getResourceResults() != null &&
                !getTaskInfo().getResourceResults().isEmpty()) {
                // Only the first ResourceResult is returned, even after several runs have appended
                // more.
                return (T) getTaskInfo().getResourceResults().get(0);
            }

            // Fallback to reading validation output file
            String validationOutput = config.getValidationOutputLocation();
            if (StringUtils.isNotBlank(validationOutput)) {
                String content = FileReaderUtil.readFile(validationOutput, buildLogPrefix());
                return (T) content;
            }
            return null;
        } catch (IOException e) {
            logger.error("Failed to read payload from validation output: taskId={}", getTaskId(), e);
            return null;
        }
    }

    /**
     * Creates a failure ResourceResult for error scenarios and adds it to the task info.
     *
     * @param errorMessage The error message describing the failure
     */
    private void createFailureResourceResult(String errorMessage) {
        try {
            // The ID never fails because it has a default, but the name or type can throw. That
            // exception is caught below and only logged.
            String resourceId = getResourceIdFromContext();
            String resourceName = getResourceNameFromContext();
            ResourceType resourceType = getResourceTypeFromContext();

            // Create failure ResourceResult
            ResourceResult failureResult = PythonValidationResultConverter.convertToResourceResult(
                Collections.emptyList(), resourceId, resourceName, resourceType);

            // Add failure ResourceResult to task info
            if (getTaskInfo().getResourceResults() == null) {
                getTaskInfo().setResourceResults(new ArrayList<>());
            }
            getTaskInfo().getResourceResults().add(failureResult);

            logger.debug("Created failure resource result for task: {} with message: {}", getTaskId(), errorMessage);

        } catch (Exception e) {
            logger.error("Failed to create failure resource result for task: {}", getTaskId(), e);
        }
    }

    /**
     * The accessors below synchronize on the same lock as updateProgressSummary. The execution
     * path itself writes these fields without taking the lock.
     */
    public Logger getLogger() {
        synchronized (lock) {
            return this.logger;
        }
    }

    public String getCachedLogPrefix() {
        synchronized (lock) {
            return this.cachedLogPrefix;
        }
    }

    public Path getCachedBasePath() {
        synchronized (lock) {
            return this.cachedBasePath;
        }
    }

    public String getCachedResourceId() {
        synchronized (lock) {
            return this.cachedResourceId;
        }
    }

    public String getCachedResourceName() {
        synchronized (lock) {
            return this.cachedResourceName;
        }
    }

    public String getLogPath() {
        synchronized (lock) {
            return this.logPath;
        }
    }

    public PythonTaskConfiguration getConfig() {
        synchronized (lock) {
            return this.config;
        }
    }

    public long getTimeoutMinutes() {
        synchronized (lock) {
            return this.timeoutMinutes;
        }
    }

    public PythonTaskProcessBuilder getPythonTaskProcessBuilder() {
        synchronized (lock) {
            return this.pythonTaskProcessBuilder;
        }
    }

    public Process getProcess() {
        synchronized (lock) {
            return this.process;
        }
    }

    public Object getOriginalPayload() {
        synchronized (lock) {
            return this.originalPayload;
        }
    }

    public void setTaskInExecution(final boolean isTaskInExecution) {
        synchronized (lock) {
            this.isTaskInExecution = isTaskInExecution;
        }
    }

    public void setCachedLogPrefix(final String cachedLogPrefix) {
        synchronized (lock) {
            this.cachedLogPrefix = cachedLogPrefix;
        }
    }

    public void setCachedBasePath(final Path cachedBasePath) {
        synchronized (lock) {
            this.cachedBasePath = cachedBasePath;
        }
    }

    public void setCachedResourceId(final String cachedResourceId) {
        synchronized (lock) {
            this.cachedResourceId = cachedResourceId;
        }
    }

    public void setCachedResourceName(final String cachedResourceName) {
        synchronized (lock) {
            this.cachedResourceName = cachedResourceName;
        }
    }

    public void setLogPath(final String logPath) {
        synchronized (lock) {
            this.logPath = logPath;
        }
    }

    public void setProcess(final Process process) {
        synchronized (lock) {
            this.process = process;
        }
    }

}
