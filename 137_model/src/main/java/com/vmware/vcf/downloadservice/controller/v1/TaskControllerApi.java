package com.vmware.vcf.downloadservice.controller.v1;

import com.vmware.vcf.downloadservice.model.v1.task.Task;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Tasks of the download service.
 */
public interface TaskControllerApi {

    String TASKS_PATH = "/depot-service/api/depot/v1/tasks";

    /**
     * Looks up one task by the id found in a Task returned by the other services.
     */
    @GetMapping(value = TASKS_PATH + "/{taskId}", produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Task> getTask(@PathVariable("taskId") String taskId);

    /**
     * Without parameters the first page of 20 tasks is returned (pageNumber 0).
     */
    @GetMapping(value = TASKS_PATH, produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<Page<Task>> getTasks(
            @RequestParam(name = "pageSize", required = false, defaultValue = "20") Integer pageSize,
            @RequestParam(name = "pageNumber", required = false, defaultValue = "0") Integer pageNumber);
}
