/*
 * Holds the state of one conversion of a precheck validation result into a CSV export, and runs
 * that conversion. The constructor picks the mode: when result bytes are given, the work runs in
 * memory and the CSV is kept as bytes; otherwise it reads from one path and writes to another.
 * execute moves the status to IN_PROGRESS and then to SUCCESSFUL or FAILED depending on the size
 * check, and records start time and progress on the shared TaskInfo. setStatus takes a lock.
 */
package com.vmware.evo.sddc.lcm.services.export;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskInfo;
import com.vmware.vcf.lcm.internal.taskrunner.utils.MDCContext;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;

import lombok.Getter;
import lombok.Setter;
import lombok.Synchronized;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * Task holder for exports
 */
@Getter
@Slf4j
@ToString
public class ExportTask {

    /**
     * MDC key under which the operation id is attached to every log line written during execute.
     */
    private static final String OP_ID = "vcf_opId";

    private final UUID taskId;

    private final UUID opId;

    private Status status;

    private final TaskInfo taskInfo;

    private final Path validationResultPath;

    private final Path outputExportPath;

    /**
     * Source bytes for in-memory mode; a non-null value passed to the constructor is what switches
     * that mode on.
     */
    byte[] validationResultInBytes;

    private boolean inMemoryExecution = false;

    /**
     * CSV output of an in-memory run, filled by execute from the converter's result.
     */
    private byte[] inMemoryExportInBytes;

    /**
     * Writes are dropped unless the task was built in in-memory mode, so a file-mode task always
     * keeps a null result here.
     */
    void setInMemoryExportInBytes(byte[] inMemoryExportInBytes) {
        if (this.inMemoryExecution) {
            this.inMemoryExportInBytes = inMemoryExportInBytes;
        }
    }

    @Synchronized
    public void setStatus(final Status status) {
        this.status = status;
    }

    /**
     * Handle of the asynchronous run, set through the Lombok setter; this class never reads it.
     */
    @Setter
    private Future<?> future;

    public ExportTask(UUID taskId,
                      UUID opId,
                      ExportTask.Status status,
                      TaskInfo taskInfo,
                      Path validationResultPath,
                      Path outputExportPath,
                      byte[] validationResultInBytes) {
        this.taskId = taskId;
        this.opId = opId;
        // A null status defaults to PENDING.
        this.status = status == null ? Status.PENDING : status;
        this.taskInfo = taskInfo;
        this.outputExportPath = outputExportPath;

        // In-memory mode depends only on these bytes being non-null; both paths are stored either
        // way.
        if (validationResultInBytes != null) {
            this.inMemoryExecution = true;
        }

        this.validationResultInBytes = validationResultInBytes;
        this.validationResultPath = validationResultPath;
    }

    public void execute() throws IOException, InterruptedException {
        // The MDC scope closes with the try, so the op id tag is removed whether execute returns
        // or throws; opId must be non-null for toString.
        try (MDCContext ignored = MDCContext.of(Map.of(OP_ID, opId.toString()))) {
            log.info("Starting Export of precheck validation result");
            taskInfo.getProgressSummary().setStartTime(Instant.now());
            setStatus(Status.IN_PROGRESS);
            if (this.inMemoryExecution) {
                this.setInMemoryExportInBytes(AssessmentJsonToCsvBatchProcessor.convert(validationResultInBytes, taskInfo));
                // Checks the size of the produced bytes; on failure the status becomes FAILED and
                // progress is not set to 100.
                var exportSizeValidated = AssessmentJsonToCsvBatchProcessor.validateExportSize(inMemoryExportInBytes, taskInfo);
                if (exportSizeValidated) {
                    taskInfo.getProgressSummary().setProgress(100.0);
                    setStatus(Status.SUCCESSFUL);
                } else {
                    setStatus(Status.FAILED);
                }
            } else {
                // Converts from validationResultPath into outputExportPath, then checks the
                // written file's size. An exception from either call propagates, leaving the
                // status at IN_PROGRESS.
                AssessmentJsonToCsvBatchProcessor.convert(validationResultPath, outputExportPath, taskInfo);
                var exportSizeValidated = AssessmentJsonToCsvBatchProcessor.validateExportSize(outputExportPath, taskInfo);
                if (exportSizeValidated) {
                    taskInfo.getProgressSummary().setProgress(100.0);
                    setStatus(Status.SUCCESSFUL);
                } else {
                    setStatus(Status.FAILED);
                }
            }
        }
    }

    public enum Status {
        NOT_STARTED, PENDING, IN_PROGRESS, SUCCESSFUL, FAILED;

        /**
         * Statuses treated as finished: NOT_STARTED is included alongside SUCCESSFUL and FAILED,
         * while PENDING and IN_PROGRESS are not.
         */
        public static Set<ExportTask.Status> terminalStatuses() {
            return Set.of(NOT_STARTED, SUCCESSFUL, FAILED);
        }
    }
}
