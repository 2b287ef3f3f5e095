package com.vmware.vcf.downloadservice.controller.v1;

import com.vmware.vcf.downloadservice.model.v1.depot.StorageCleanupRequest;
import com.vmware.vcf.downloadservice.model.v1.depot.StorageInfo;
import com.vmware.vcf.downloadservice.model.v1.task.Task;

import jakarta.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Storage of the download service: usage and cleanup (as a task).
 */
public interface StorageControllerApi {

    String STORAGE_PATH = "/depot-service/api/depot/v1/system/storage";

    @GetMapping(value = STORAGE_PATH, produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<StorageInfo> getSystemStorage();

    /**
     * Only action=cleanup matches; other action values on this path have no handler in this
     * interface. Cleanup is returned as a Task.
     */
    @PostMapping(value = STORAGE_PATH, params = "action=cleanup", consumes = MediaType.APPLICATION_JSON_VALUE,
            produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Task> cleanupStorage(@RequestParam(name = "action") String action,
                                        @Valid @RequestBody StorageCleanupRequest request);
}
