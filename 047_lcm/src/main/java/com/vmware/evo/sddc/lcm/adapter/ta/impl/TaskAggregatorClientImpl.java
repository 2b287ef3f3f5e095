/*
 * Talks to the Task Aggregator service over plain HTTP on the local host, and is active only under
 * the production profile. registerTask converts an LCM Task into a TaskRegistration through
 * createTaskRegistration and fromResources and POSTs it. cancelTask DELETEs the registration at
 * the base address plus the task id, and getTaskRegistration GETs it from the same address. Each
 * call asks the injected HttpClientFactory for a fresh template. REST error responses are logged
 * with status and body and rethrown as the matching unchecked exception type, while a 404 on
 * lookup yields null.
 */
package com.vmware.evo.sddc.lcm.adapter.ta.impl;

import com.google.gson.Gson;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceAssociation;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.evo.sddc.lcm.adapter.ta.TaskAggregatorClient;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.GetTaskFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskCancellationFailedException;
import com.vmware.evo.sddc.lcm.adapter.ta.exception.TaskRegistrationFailedException;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.util.UriComponentsBuilder;

@Slf4j
@Component
@Profile("production")
public class TaskAggregatorClientImpl implements TaskAggregatorClient {

    /**
     * All three operations derive their addresses from this base: register posts to it, and cancel
     * and get append a slash and the task id.
     */
    private static final String TASK_REGISTRATION_URL = "http://localhost/tasks/registrations";

    /**
     * Sent as the task model of every registration built here.
     */
    private static final String NATIVE_MODEL_NAME = "NATIVE";

    @Autowired
    private HttpClientFactory httpClientFactory;

    @Override
    public void registerTask(Task task) throws TaskRegistrationFailedException {
        // Built before the try, so an unknown task type or resource type escapes as
        // IllegalArgumentException instead of TaskRegistrationFailedException.
        TaskRegistration taskRegistration = createTaskRegistration(task);
        // Gson here only renders the request for the debug log; the body sent on the wire comes
        // from the message converters below.
        Gson gson = new Gson();
        try {
            log.debug("Task Registration REQUEST: {}", gson.toJson(taskRegistration));

            VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createPlainHttpTemplate();
            // The String converter comes first and reads the String response body; it cannot write
            // a TaskRegistration, so the request body falls to the Gson converter.
            vcfRestTemplateWrapper.setMessageConverters(
                    Arrays.asList(
                            new StringHttpMessageConverter(),
                            new GsonHttpMessageConverter()
                    )
            );
            ResponseEntity<String> response = vcfRestTemplateWrapper.getRestOperations("localhost")
                .postForEntity(new URI(TASK_REGISTRATION_URL), taskRegistration, String.class);

            log.info("TaskRegistration done, RESPONSE: {}", response.getBody());
            // Catches non-2xx statuses that reach this point without an exception and reports the
            // task id. Only RestClientResponseException and URISyntaxException are wrapped, so
            // other runtime errors propagate unchanged.
            if (response.getStatusCode() != null && !response.getStatusCode().is2xxSuccessful()) {
                String errMsg = String.format("Failed to register task with Task Aggregator. %s",
                    task.getId());
                log.error(errMsg);
                throw new TaskRegistrationFailedException(errMsg);
            }
        } catch (RestClientResponseException ex) {
            String errMsg = "Failed to register task with Task Aggregator.";
            log.error(errMsg, ex);
            log.error("Error response from TA: HTTP status :{} , Response body : {}", ex.getStatusCode().value(),
                    ex.getResponseBodyAsString());
            throw new TaskRegistrationFailedException(errMsg, ex);
        } catch (URISyntaxException ex) {
            String errMsg = String.format("Malformed URL endpoint for task registration: %s", ex.getMessage());
            log.error(errMsg, ex);
            throw new TaskRegistrationFailedException(errMsg, ex);
        }
    }

    @Override
    public void cancelTask(String taskId) throws TaskCancellationFailedException {
        try {
            log.debug("Cancelling task {} from Task aggregator", taskId);
            // No URI parsing happens here, so unlike the other two calls there is no
            // URISyntaxException path, and only REST error responses are wrapped.
            String url = String.format("%s/%s", TASK_REGISTRATION_URL, taskId);

            httpClientFactory.createPlainHttpTemplate().getRestOperations("localhost").delete(url);

        } catch (RestClientResponseException ex) {
            String errMsg = "Failed to cancel the task with Task Aggregator.";
            log.error(errMsg, ex);
            log.error("Error response from TA: HTTP status :{} , Response body : {}", ex.getStatusCode().value(),
                    ex.getResponseBodyAsString());
            throw new TaskCancellationFailedException(errMsg, ex);
        }
    }

    /**
     * Creates Task Aggregator Service specific TaskRegistration POJO
     * to be sent to the Task Aggregator Service (RESTful service)
     * as JSON object within a HTTP request
     *
     * @param task Task in question to be registered
     * @return Task Aggregator Service specific TaskRegistration POJO
     */
    private TaskRegistration createTaskRegistration(Task task) {
        TaskRegistration taskRegistration = new TaskRegistration();
        taskRegistration.creationTime(System.currentTimeMillis());
        taskRegistration.taskId(task.getId());
        taskRegistration.setTaskModel(NATIVE_MODEL_NAME);
        // The id is appended with no separator added: a task URL ending in tasks/ with id 42
        // yields tasks/42, while one ending in tasks yields tasks42.
        taskRegistration.taskURL(task.getTaskURL().toString().concat(taskRegistration.getTaskId()));
        taskRegistration.setResources(fromResources(task.getResources()));
        taskRegistration.setCancellable(task.isCancellable());
        // A null or empty type leaves the task type unset; any other value must match a
        // TaskTypeEnum constant name exactly, or valueOf throws IllegalArgumentException.
        if (!StringUtils.isEmpty(task.getType())) {
            taskRegistration.setTaskType(TaskRegistration.TaskTypeEnum.valueOf(task.getType()));
        }

        return taskRegistration;
    }

    private List<ResourceAssociation> fromResources(Collection<Resource> resources) {
        List<ResourceAssociation> resourceAssociations = new ArrayList<>();

        // A null collection yields an empty, mutable list rather than null, so the registration
        // always carries a resource list.
        if (resources == null) {
            return resourceAssociations;
        }

        for (Resource resource : resources) {
            ResourceAssociation resourceAssociation = new ResourceAssociation();
            resourceAssociation.setId(resource.getResourceId());
            // HOST is the one name that is renamed, to ESXI. Every other type must equal a
            // ResourceAssociation.TypeEnum constant name or valueOf throws, and a null resource
            // type fails on equals with NullPointerException.
            if (resource.getResourceType().equals(Resource.Type.HOST.name())) {
                resourceAssociation.setType(ResourceAssociation.TypeEnum.ESXI);
            } else {
                resourceAssociation.setType(ResourceAssociation.TypeEnum.valueOf(resource.getResourceType()));
            }
            resourceAssociations.add(resourceAssociation);
        }

        return resourceAssociations;
    }

    @Override
    public TaskRegistration getTaskRegistration(String taskId) throws GetTaskFailedException {
        try {
            log.debug("Getting task {} from Task aggregator", taskId);

            // The builder joins the base path and the id with a single slash, and the template is
            // then looked up by the host parsed from that URI.
            URI uri = UriComponentsBuilder.newInstance()
                    .uri(new URI(TASK_REGISTRATION_URL))
                    .path("/").path(taskId)
                    .build()
                    .toUri();

            ResponseEntity<TaskRegistration> response = httpClientFactory
                    .createPlainHttpTemplate().getRestOperations(uri.getHost())
                    .getForEntity(uri, TaskRegistration.class);
            // Unlike registerTask, a missing status counts as failure here.
            if (response.getStatusCode() == null || !response.getStatusCode().is2xxSuccessful()) {
                String errMsg = String.format("Failed to get registered task with Task Aggregator. %s", taskId);
                log.error(errMsg);
                throw new GetTaskFailedException(errMsg);
            }

            return response.getBody();
        } catch (RestClientResponseException ex) {
            // A 404 means no registration exists, which is reported as a null return rather than
            // an exception, so callers must handle null.
            if (ex.getStatusCode() == HttpStatus.NOT_FOUND) {
                log.error("Task with id : {} does not exist", taskId);
                return null;
            }
            String errMsg = "Failed to get the task with Task Aggregator.";
            log.error(errMsg, ex);
            log.error("Error response from TA: HTTP status :{} , Response body : {}", ex.getStatusCode().value(),
                    ex.getResponseBodyAsString());
            throw new GetTaskFailedException(errMsg, ex);
        } catch (URISyntaxException ex) {
            String errMsg = String.format("Malformed URL endpoint for task registration: %s", ex.getMessage());
            log.error(errMsg, ex);
            throw new GetTaskFailedException(errMsg, ex);
        }
    }
}
