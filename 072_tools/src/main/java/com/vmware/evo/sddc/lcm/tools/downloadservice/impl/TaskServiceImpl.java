/*
 * Keeps download-service tasks in an in-memory cache and runs them. A caller creates a task and
 * then hands it to startTaskProcessing, which runs import, remove and cleanup types on the
 * injected executor and all other types on the calling thread. Execution marks the task
 * IN_PROGRESS and dispatches by type to a delete, binary import or ESX import call that returns
 * per-item futures. processTask then waits on those futures to set the final status, errors and
 * end time. Every status change is written back by re-putting the task, which also keeps binary
 * import status and extracted files in step.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.error.ResourceNotFoundException;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload.BinaryImportService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.upload.EsxImportService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Resource;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus;
import com.vmware.evo.sddc.lcm.tools.downloadservice.util.PageUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class TaskServiceImpl implements TaskService {

    /**
     * Entries expire 24 hours after their last write, and every put below counts as a write, so a
     * task stays readable for a day after its latest status change; once expired, getTask throws
     * not-found and getTasks no longer lists it.
     */
    private final Cache<String, Task> tasks = CacheBuilder.newBuilder().expireAfterWrite(24, TimeUnit.HOURS).build();

    private final BinaryDownloadService binaryDownloadService;

    private final BinaryImportService binaryImportService;

    private final EsxImportService esxImportService;

    private final ThreadPoolTaskExecutor executor;

    @Override
    public Task createNewTask(String name,
                              Task.Type type,
                              Task.Status status,
                              List<Resource> resources,
                              Instant startTime,
                              String filePath) {
        // The id is a random UUID, and startTime is stored as epoch milliseconds, so a null
        // startTime fails here with a NullPointerException before anything is cached.
        Task task = Task.builder().id(UUID.randomUUID().toString())
                .type(type)
                .name(name)
                .status(status)
                .startTime(startTime.toEpochMilli())
                .resources(resources)
                .filePath(filePath)
                .build();
        log.debug("Created new task: {}", task);
        // The task is readable through getTask as soon as it is created, before any processing
        // starts.
        tasks.put(task.getId(), task);
        return task;

    }

    @Override
    public Task getTask(String taskId) {
        // getIfPresent yields null both for unknown ids and for expired entries; both cases become
        // a ResourceNotFoundException that carries the requested id.
        Optional<Task> task = Optional.ofNullable(tasks.getIfPresent(taskId));
        return task.orElseThrow(() -> new ResourceNotFoundException(
                DownloadServiceErrorCodes.DOWNLOAD_SERVICE_TASK_NOT_FOUND.withArgs(taskId)));
    }

    @Override
    public Page<Task> getTasks(final Pageable pageable) {
        // Copies a snapshot of the cached values with no sorting, so page contents follow whatever
        // order the cache map yields.
        List<Task> taskList = new ArrayList<>(tasks.asMap().values());
        return PageUtil.getPage(taskList, pageable);
    }

    @Override
    public void startTaskProcessing(Task task) {
        log.debug("Processing the task with the id {} and name {}", task.getId(), task.getName());
        
        // In the async branch this method returns before the work has finished, so callers learn
        // the outcome by reading the task back from the cache.
        if (shouldRunAsync(task)) {
            // Async execution for long-running operations (uploads, deletes)
            CompletableFuture.runAsync(() -> executeTaskProcessing(task), executor)
                .exceptionally(throwable -> {
                    log.error("Catastrophic failure in async task execution for task {}", task.getId(), throwable);
                    // Verify task status before marking as FAILED
                    Task existingTask = tasks.getIfPresent(task.getId());
                    
                    // A task already marked FAILED keeps its first recorded errors, and a task
                    // that has expired from the cache is not marked at all.
                    if (existingTask != null && existingTask.getStatus() != Task.Status.FAILED) {
                        handleTaskFailure(task, throwable);
                    }
                    return null;
                });
            
            log.debug("Task {} submitted for async execution, returning immediately", task.getId());
        } else {
            // Sync execution for all other task types
            log.debug("Task {} executing synchronously", task.getId());
            executeTaskProcessing(task);
        }
    }
    
    /**
     * Determines if a task should be executed asynchronously based on its type.
     * Long-running operations (imports, removes, cleanups) run async.
     * Other task types run synchronously.
     */
    private boolean shouldRunAsync(Task task) {
        // Six types run asynchronously; every other type runs synchronously on the caller's
        // thread.
        return task.getType() == Task.Type.BINARY_IMPORT
               || task.getType() == Task.Type.ESX_IMPORT
               || task.getType() == Task.Type.BINARY_REMOVE
               || task.getType() == Task.Type.STORAGE_CLEANUP
               || task.getType() == Task.Type.ARTIFACT_IMPORT
               || task.getType() == Task.Type.ARTIFACT_REMOVE;
    }
    
    /**
     * Executes the actual task processing logic.
     * This method can be called either asynchronously or synchronously depending on task type.
     * @param task the task to execute
     */
    private void executeTaskProcessing(Task task) {
        log.debug(
            "Starting async execution of task with id {} and name {}",
            task.getId(),
            task.getName()
        );

        // Re-putting the task lets readers of the cache see IN_PROGRESS while the work runs.
        task.setStatus(Task.Status.IN_PROGRESS);
        tasks.put(task.getId(), task);

        // Stays an empty set when the task has no resources; only the two remove cases read it.
        Set<String> bundleIds = new HashSet<>();
        if (Objects.nonNull(task.getResources())) {
            bundleIds = task.getResources().stream().map(Resource::getId).collect(Collectors.toSet());
        }
        try {
            switch (task.getType()) {
                case BINARY_REMOVE:
                    log.debug("Deleting binaries: {}", bundleIds);
                    // processTask only registers a completion callback and does not block, so this
                    // method returns once the futures exist and the final status is set later by
                    // whichever thread finishes the work.
                    processTask(task, binaryDownloadService.deleteBinaries(bundleIds, task.getId()));
                    break;
                case BINARY_IMPORT:
                    log.debug("Starting the binary import task");
                    // The import status is moved to IN_PROGRESS before the upload is started.
                    this.binaryImportService.updateImportStatus(task.getId(), ImportStatus.ImportStatusEnum.IN_PROGRESS, null);
                    processTask(task, this.binaryImportService.uploadBinaries(task.getId(), task.getFilePath()));
                    log.debug("Importing binaries are completed");
                    break;
                case ESX_IMPORT:
                    this.binaryImportService.updateImportStatus(task.getId(), ImportStatus.ImportStatusEnum.IN_PROGRESS, null);
                    // processTask finishes the import status only for BINARY_IMPORT, so for this
                    // type the import status is set here only to IN_PROGRESS, and to FAILED by
                    // handleTaskFailure if starting the work throws.
                    processTask(task, esxImportService.replaceEsxPatchStoreInDepotService(task.getId(), task.getFilePath()));
                    log.debug("Importing esx patch store is completed");
                    break;
                case ARTIFACT_IMPORT:
                    log.debug("\n[ArtifactsExtension] -- Starting the artifact import task");
                    this.binaryImportService.updateImportStatus(task.getId(), ImportStatus.ImportStatusEnum.IN_PROGRESS, null);
                    processTask(task, this.binaryImportService.uploadBinaries(task.getId(), task.getFilePath()));
                    log.debug("\n[ArtifactsExtension] -- Importing artifacts are completed");
                    break;
                case ARTIFACT_REMOVE:
                    log.debug("\n[ArtifactsExtension] -- Starting artifacts delete task: {}", bundleIds);
                    processTask(task, binaryDownloadService.deleteBinaries(bundleIds, task.getId()));
                    log.debug("\n[ArtifactsExtension] -- Deleting artifacts are completed");
                    break;
                default:
                    // Any type without a case, STORAGE_CLEANUP included, lands here; the catch
                    // below turns the exception into a FAILED task with a TASK_EXECUTION_FAILED
                    // error.
                    throw new RuntimeException("Unknown task type");
            }
        } catch (Exception e) {
            log.error("Failed to process task with id {}.", task.getId(), e);
            // Only exceptions thrown while starting the work arrive here; failures inside the
            // returned futures are collected by processTask instead.
            handleTaskFailure(task, e);
        }
    }
    
    /**
     * Task failure handler.
     * Updates task status, stores it back in the cache and, for imports, cleans up resources.
     * 
     * @param task the failed task
     * @param throwable the failure cause (can be exception or other throwable)
     */
    private void handleTaskFailure(Task task, Throwable throwable) {
        // The single throwable is wrapped in a list, so a LocalizableRuntimeException with nested
        // errors is recorded as those nested errors rather than itself.
        task.setErrors(toErrorResponse(List.of(throwable)));
        task.setStatus(Task.Status.FAILED);

        // Only these two import types get an import status update and directory cleanup here;
        // ARTIFACT_IMPORT failures only update the task.
        if (task.getType() == Task.Type.BINARY_IMPORT
            || task.getType() == Task.Type.ESX_IMPORT) {
            try {
                // Update import status to FAILED
                this.binaryImportService.updateImportStatus(
                    task.getId(),
                    ImportStatus.ImportStatusEnum.FAILED,
                    new ImportMessage(
                        throwable.getMessage(),
                        ImportMessage.MessageLevel.ERROR,
                        "Retry Operation"
                    )
                );
                
                // Clean up extracted directory
                if (task.getFilePath() != null) {
                    this.binaryImportService.deleteExtractedDir(task.getId(), task.getFilePath());
                    log.debug("Cleaned up extracted directory for task {}", task.getId());
                }
            } catch (Exception cleanupException) {
                // The cleanup failure is logged and swallowed so the FAILED status is still stored
                // below.
                log.error("Failed to cleanup resources for task {}. Manual cleanup may be required.", 
                    task.getId(), cleanupException);
            }
        }

        tasks.put(task.getId(), task);
    }

    @Override
    public void processTask(Task task, Map<String, CompletableFuture<Void>> futures) {
        // Only the completion callback touches this list, and it runs once, so there is no
        // concurrent access.
        List<Throwable> exceptions = new ArrayList<>();
        final CompletableFuture<Void> allDone =
                CompletableFuture.allOf(futures.values().toArray(new CompletableFuture[0]));
        // Runs once every future has finished, whether normally or exceptionally. Exceptions
        // thrown inside this callback only complete the discarded stage returned by whenComplete,
        // so they reach neither the caller nor handleTaskFailure.
        allDone.whenComplete((result, exception) -> {
            for (Map.Entry<String, CompletableFuture<Void>> futureEntry : futures.entrySet()) {
                CompletableFuture<Void> future = futureEntry.getValue();
                try {
                    // get cannot block because every future is already done. An ExecutionException
                    // is unwrapped to its cause, while any other exception, such as a
                    // cancellation, is recorded as it is.
                    future.get();
                } catch (Exception e) {
                    Throwable throwable = e;
                    if (e instanceof ExecutionException) {
                        throwable = e.getCause();
                    }
                    log.error("Exception happened while processing the binary with id {}", futureEntry.getKey(), throwable);
                    exceptions.add(throwable);
                }
            }

            List<LocalizableErrorResponse> messages = toErrorResponse(exceptions);
            // The status depends on the severities of the errors, not on how many futures failed,
            // so a batch whose only errors carry a non-ERROR severity still ends SUCCESSFUL.
            final Task.Status taskStatus = calculateTaskStatus(messages);
            task.setStatus(taskStatus);
            task.setErrors(messages);

            // A successful BINARY_IMPORT has its import status set to SUCCESSFUL and its extracted
            // directory deleted.
            if (task.getStatus().equals(Task.Status.SUCCESSFUL)) {
                if (task.getType() == Task.Type.BINARY_IMPORT) {
                    this.binaryImportService.updateImportStatus(task.getId(), ImportStatus.ImportStatusEnum.SUCCESSFUL, null);
                    this.binaryImportService.deleteExtractedDir(task.getId(), task.getFilePath());

                }
            } else {
                if (task.getType() == Task.Type.BINARY_IMPORT) {
                    // Reaching FAILED requires at least one error, because calculateTaskStatus
                    // returns SUCCESSFUL for an empty list, so getFirst always finds an entry
                    // here. The first error supplies both the message and the remediation text.
                    this.binaryImportService.updateImportStatus(task.getId(), ImportStatus.ImportStatusEnum.FAILED,
                            new ImportMessage(task.getErrors().getFirst().getMessage(),
                                    ImportMessage.MessageLevel.ERROR,
                                    task.getErrors().getFirst().getRemediationMessage()));
                    this.binaryImportService.deleteExtractedDir(task.getId(), task.getFilePath());
                }
            }
            // The end time is set only on this path; handleTaskFailure leaves it unset.
            task.setEndTime(Instant.now().toEpochMilli());
            tasks.put(task.getId(), task);
        });
    }

    /**
     * An empty list gives SUCCESSFUL. Any error with no context, or with a context whose severity
     * entry is missing or ERROR, gives FAILED. Only errors naming some other Severity leave the
     * task SUCCESSFUL. A severity string that is not a Severity name makes valueOf throw
     * IllegalArgumentException.
     */
    private Task.Status calculateTaskStatus(List<LocalizableErrorResponse> errorResponses) {
        Task.Status taskStatus = Task.Status.SUCCESSFUL;
        for (ErrorResponse errorResponse : errorResponses) {
            if (Objects.nonNull(errorResponse.getContext())) {
                String severity = errorResponse.getContext()
                        .getOrDefault("severity", Severity.ERROR.name());
                if (Severity.valueOf(severity).equals(Severity.ERROR)) {
                    taskStatus = Task.Status.FAILED;
                }
            } else {
                taskStatus = Task.Status.FAILED;
            }
        }

        return taskStatus;
    }

    private List<LocalizableErrorResponse> toErrorResponse(List<Throwable> exceptions) {
        final List<LocalizableErrorResponse> errorResponses = new ArrayList<>();
        for (Throwable exception : exceptions) {
            LocalizableErrorResponse error;
            // Nested errors are flattened. For example, an exception carrying three nested errors
            // adds those three entries and not the parent, while one with no nested errors adds
            // the parent response itself. The cast assumes every nested entry is a
            // LocalizableErrorResponse.
            if (exception instanceof LocalizableRuntimeException lrex) {
                error = lrex.getLocalizableErrorResponseWithLocalizableNestedErrors();
                ErrorResponse[] nestedErrors = error.getNestedErrors();
                if (nestedErrors != null && nestedErrors.length > 0) {
                    for (ErrorResponse nested : nestedErrors) {
                        errorResponses.add((LocalizableErrorResponse) nested);
                    }
                    continue;
                }
            } else {
                // Any other throwable becomes a 500 response built from TASK_EXECUTION_FAILED,
                // with the throwable's message as the argument.
                error = new LocalizableRuntimeException(500,
                        DownloadServiceErrorCodes.TASK_EXECUTION_FAILED.withArgs(exception.getMessage()),
                        exception.getMessage(), new Object[]{exception}).getLocalizableErrorResponse();
            }
            errorResponses.add(error);
        }
        return errorResponses;
    }

}
