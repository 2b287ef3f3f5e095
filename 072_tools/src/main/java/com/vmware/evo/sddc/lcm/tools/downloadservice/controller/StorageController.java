/*
 * Serves the storage part of the download service API: depot viewers can read system storage, and
 * depot admins can start a cleanup. A read goes from StorageService through
 * StorageServiceTranslator to a JSON reply. A cleanup first records a task, then passes that task
 * and the result of StorageService.cleanupStorage to TaskService.processTask, and returns the task
 * through TaskTranslator.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.controller;

import com.elberen.vcf.trust.authzn.annotations.SecureByDepotAdmin;
import com.elberen.vcf.trust.authzn.annotations.SecureByDepotViewer;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.StorageService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.TaskService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.StorageServiceTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.TaskTranslator;
import com.vmware.vcf.downloadservice.controller.v1.StorageControllerApi;
import com.vmware.vcf.downloadservice.model.v1.depot.StorageCleanupRequest;
import com.vmware.vcf.downloadservice.model.v1.depot.StorageInfo;
import com.vmware.vcf.downloadservice.model.v1.task.Task;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;

/**
 * Controller to process Download Service API requests for storage management.
 */

@Controller
@Slf4j
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties(
        {"storageServiceTranslator", "storageService", "taskService", "taskTranslator"})))
public class StorageController implements StorageControllerApi {

    private final StorageServiceTranslator storageServiceTranslator;
    private final StorageService storageService;
    private final TaskService taskService;
    private final TaskTranslator taskTranslator;

    /**
     * {@inheritDoc}
     */
    @Override
    @SecureByDepotViewer
    public ResponseEntity<StorageInfo> getSystemStorage() {
        // The service result is converted to the REST StorageInfo model, and the status is fixed
        // at 200 here.
        final var systemStorage = storageServiceTranslator
                .translateStorageInfoToRestModel(storageService.getSystemStorage());

        return ResponseEntity.status(HttpStatus.OK)
                .contentType(MediaType.APPLICATION_JSON)
                .body(systemStorage);
    }

    @Override
    @SecureByDepotAdmin
    public ResponseEntity<Task> cleanupStorage(String action, StorageCleanupRequest request) {
        // The request must be non-null, because its storage types are read here before any task
        // exists.
        log.info("Storage cleanup action requested for types: {}", request.getStorageTypes());
        
        // The task is recorded as in progress with the current instant, and the two null arguments
        // are passed through unchanged.
        final var task = taskService.createNewTask(
                "Storage Cleanup",
                com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Type.STORAGE_CLEANUP,
                com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task.Status.IN_PROGRESS,
                null,
                Instant.now(),
                null);

        // Java evaluates cleanupStorage before processTask is entered, so the cleanup call runs
        // after the task exists, and its result is handed over with the task.
        taskService.processTask(task, storageService.cleanupStorage(request.getStorageTypes()));
        
        log.info("Storage cleanup task created with ID: {} for storage types: {}", task.getId(), request.getStorageTypes());
        // Status and body are left to TaskTranslator, unlike getSystemStorage, which sets them
        // itself.
        return taskTranslator.buildTaskResponseEntity(task);
    }
}
