/*
 * Serves read-only task queries for depot viewers, returning either one task by id or one page of
 * tasks. Each path fetches domain tasks from TaskService, converts them with TaskTranslator to the
 * REST Task model, and returns them as JSON with status 200.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.controller;

import com.elberen.vcf.trust.authzn.annotations.SecureByDepotViewer;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.TaskService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.PageTranslator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.TaskTranslator;
import com.vmware.vcf.downloadservice.controller.v1.TaskControllerApi;
import com.vmware.vcf.downloadservice.model.v1.task.Task;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;

/**
 * Controller implementation of Task API.
 */
@Controller
@Slf4j
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"taskService", "taskTranslator"})))
public class TaskController implements TaskControllerApi {

    private final TaskService taskService;
    private final TaskTranslator taskTranslator;


    /**
     * {@inheritDoc}
     */
    @SecureByDepotViewer
    @Override
    public ResponseEntity<Task> getTask(String taskId) {
        log.debug("Fetching task by id {}.", taskId);

        final var task = taskTranslator.translateTaskToRestModel(taskService.getTask(taskId));

        return ResponseEntity.status(HttpStatus.OK).contentType(MediaType.APPLICATION_JSON).body(task);
    }

    /**
     * {@inheritDoc}
     */
    @SecureByDepotViewer
    @Override
    public ResponseEntity<Page<Task>> getTasks(Integer pageSize, Integer pageNumber) {
        log.debug("Fetching tasks for pageNumber={} and pageSize={}.", pageNumber, pageSize);

        // PageRequest.of takes the page number first and the size second, the reverse of this
        // method's parameters. Spring Data counts pages from zero and rejects a negative page or a
        // size below one, and a null Integer fails on unboxing. For pageSize 20 and pageNumber 2,
        // the page covers items 40 to 59. Each task is mapped before PageTranslator wraps the
        // page.
        final var tasksPage = PageTranslator
                .translatePageToRestModel(taskService.getTasks(PageRequest.of(pageNumber, pageSize))
                        .map(taskTranslator::translateTaskToRestModel));

        return ResponseEntity.status(HttpStatus.OK)
                .contentType(MediaType.APPLICATION_JSON)
                .body(tasksPage);
    }

}
