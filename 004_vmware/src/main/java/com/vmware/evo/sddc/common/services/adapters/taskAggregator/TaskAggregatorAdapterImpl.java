/*
 * Builds task registrations for workflow tasks and sends them to, or reads them from, the task
 * aggregator's registration REST API. The three public getTaskRegistration overloads all pass
 * through the private builder, which fills the retry spec, URL, model, creation time and resource
 * associations; two overloads then add a task type. createOrUpdateTaskRegistration sends a built
 * registration, and getExistingTaskRegistration reads one back, turning a 404 into null. Every
 * remote call wraps one shared, lazily built ApiClient whose base path, per-host request cap and
 * timeouts come from the injected properties.
 */
package com.vmware.evo.sddc.common.services.adapters.taskAggregator;

import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_DEREGISTER_TASK;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_GET_REGISTERED_TASK;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_REGISTER_TASK;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceAssociation;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRetrySpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TaskRegistrationControllerApi;
import com.vmware.evo.sddc.common.services.adapters.util.TaskRegistrationUtil;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.inventory.model.TaskMetadata;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import okhttp3.Dispatcher;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("!mocktaskaggregator")
public class TaskAggregatorAdapterImpl implements TaskAggregatorAdapter {

    @Value("${taskAggregator.server.protocol:http}")
    String serverProtocol;

    @Value("${taskAggregator.server.address:localhost}")
    String serverAddress;

    @Value("${taskAggregator.server.port:80}")
    Integer serverPort;

    /**
     * Host placed into TASK_REGISTRATION_URL; it is separate from serverAddress, which sets the
     * API base path.
     */
    @Value("${taskAggregator.task.registration.address:localhost}")
    private String taskRegistrationAddress;

    /**
     * Used as the connect, read and write timeout alike; a timeout that reaches
     * createOrUpdateTaskRegistration as an ApiException cause triggers the deregister attempt
     * there.
     */
    @Value("${taskAggregator.server.timeout:30000}")
    long serverTimeoutInMilliseconds;

    @Value("${taskAggregator.api.client.max.requests.per.host:10}")
    private int taskAggregatorClientMaxRequestsPerHost;

    /**
     * Volatile so the unsynchronized null check in getApiClient sees a fully published client.
     */
    private volatile ApiClient apiClient;

    private static final String TASK_REGISTRATION_URL = "http://%s/domainmanager/workflows/%s";

    private final TraceableHttpClientFactory traceableHttpClientFactory;
    private final TaskRegistrationUtil taskRegistrationUtil;

    @Autowired
    public TaskAggregatorAdapterImpl(TraceableHttpClientFactory traceableHttpClientFactory,
                                     TaskRegistrationUtil taskRegistrationUtil) {
        this.traceableHttpClientFactory = traceableHttpClientFactory;
        this.taskRegistrationUtil = taskRegistrationUtil;
    }

    @Override
    public TaskRegistration createOrUpdateTaskRegistration(TaskRegistration taskRegistration) {
        TaskRegistrationControllerApi taskAggregatorService = getTaskAggregatorService();
        try {
            log.info("Registering the task {}", taskRegistration);
            return taskAggregatorService.createOrUpdateTaskRegistration(taskRegistration);
        } catch ( ApiException ex) {
            log.error("Error occurred while registering the task to the task aggregator :{}", taskRegistration, ex);
            // Only a timed-out request triggers the delete, because it may still have been stored
            // on the server even though no reply arrived.
            if ( ex.getCause() instanceof SocketTimeoutException) {
                log.error("Error occurred while registering the task due to socket timeout so attempting to deregister");
                try {
                    taskAggregatorService.deleteTaskRegistration(taskRegistration.getTaskId());
                    log.info("Successfully deregistered the task");
                } catch ( ApiException exception) {
                    // If the cleanup delete fails, this deregister error replaces the original
                    // register error for the caller.
                    throw new SddcManagerServicesIsException(SDDC_MANAGER_FAILED_TO_DEREGISTER_TASK, exception);
                }
            }
            // Reached after a successful cleanup as well, so a timed-out registration is always
            // reported as a failure; exceptions other than ApiException propagate unwrapped.
            throw new SddcManagerServicesIsException(SDDC_MANAGER_FAILED_TO_REGISTER_TASK, ex);
        }
    }

    @Override
    public TaskRegistration getTaskRegistration(UUID taskId, Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap) {
        String taskUrl = String.format(TASK_REGISTRATION_URL,taskRegistrationAddress,taskId);
       return getTaskRegistration(taskId, taskUrl, resourceToTypeMap);
    }

    /**
     * The task type is left unset here and added by the public overloads. taskId must be non-null
     * because of toString, and a null map leaves resources unset.
     */
    private TaskRegistration getTaskRegistration(UUID taskId, String taskUrl,
                                                 Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap) {
        log.info("Creating TaskRegistrationParam for task {}, resourceToTypeMap {}",taskId, resourceToTypeMap);
        TaskRegistration taskRegistration = new TaskRegistration();
        TaskRetrySpec retrySpec = new TaskRetrySpec();
        retrySpec.setUrl(taskUrl);
        // Retry spec: PATCH to the task URL, where 202 counts as success and 404, 500 and 501
        // count as errors.
        retrySpec.setMethod(TaskRetrySpec.MethodEnum.PATCH);
        retrySpec.setSuccessCode(202);
        retrySpec.setErrorCodes(Arrays.asList(404, 500, 501));
        taskRegistration.setTaskRetry(retrySpec);
        taskRegistration.setTaskURL(taskUrl);
        taskRegistration.setTaskId(taskId.toString());
        taskRegistration.setTaskModel(TaskMetadata.TaskModel.FSM.toString());
        // Creation time is taken when the object is built, not when it is sent.
        long currentTime = System.currentTimeMillis();
        taskRegistration.setCreationTime(currentTime);
        taskRegistrationUtil.populateResourceAssociations(taskRegistration, resourceToTypeMap);
        log.info("Returning TaskRegistration param {} for task {}", GsonUtil.toJson(taskRegistration), taskId);
        return taskRegistration;
    }

    @Override
    public TaskRegistration getTaskRegistration(UUID taskId, TaskRegistration.TaskTypeEnum taskType,
                                                Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap) {
        String taskUrl = String.format(TASK_REGISTRATION_URL,taskRegistrationAddress,taskId);
        TaskRegistration taskRegistration = getTaskRegistration(taskId, taskUrl, resourceToTypeMap);
        taskRegistration.setTaskType(taskType);
        return taskRegistration;
    }

    @Override
    public TaskRegistration getTaskRegistration(UUID taskId, TaskRegistration.TaskTypeEnum taskType, String taskUrl,
                                                Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap) {
        // The caller's URL serves as both the retry URL and the task URL, in place of the one
        // derived from taskRegistrationAddress.
        TaskRegistration taskRegistration = getTaskRegistration(taskId, taskUrl, resourceToTypeMap);
        taskRegistration.setTaskType(taskType);
        return taskRegistration;
    }

    @Override
    public TaskRegistration getExistingTaskRegistration(UUID taskId) {
        try {
            return getTaskAggregatorService().getTaskRegistration(taskId.toString());
        } catch (ApiException ex) {
            // A 404 means no registration exists, so null is returned; any other code is wrapped
            // with the task id.
            if (HttpStatus.NOT_FOUND.value() == ex.getCode()) {
                log.info("Task registration with Id {} not found", taskId.toString());
                return null;
            }
            throw new SddcManagerServicesIsException(SDDC_MANAGER_FAILED_TO_GET_REGISTERED_TASK.withArgs(taskId.toString()), ex);
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SDDC_MANAGER_FAILED_TO_GET_REGISTERED_TASK.withArgs(taskId.toString()), e);
        }
    }

    private TaskRegistrationControllerApi getTaskAggregatorService() {
        return new TaskRegistrationControllerApi(getApiClient());
    }

    /**
     * Double-checked locking builds the client once; the debug log still fires on every call.
     */
    private ApiClient getApiClient() {
        log.debug("Creating commonsvcs API client for task registrations with timeout {} milliseconds", serverTimeoutInMilliseconds);
        if (apiClient == null) {
            synchronized (TaskAggregatorAdapterImpl.class) {
                if (apiClient == null) {
                    ApiClient client = traceableHttpClientFactory.getTraceableCommonsvcsApiClient();
                    Dispatcher dispatcher=new Dispatcher();
                    dispatcher.setMaxRequestsPerHost(taskAggregatorClientMaxRequestsPerHost);
                    client.setBasePath(String.format("%s://%s:%s", serverProtocol, serverAddress, serverPort));
                    // newBuilder keeps the factory client's existing settings and replaces only
                    // the dispatcher and the three timeouts.
                    client.setHttpClient(client.getHttpClient().newBuilder()
                            .dispatcher(dispatcher)
                            .connectTimeout(serverTimeoutInMilliseconds, TimeUnit.MILLISECONDS)
                            .readTimeout(serverTimeoutInMilliseconds, TimeUnit.MILLISECONDS)
                            .writeTimeout(serverTimeoutInMilliseconds, TimeUnit.MILLISECONDS)
                            .build());
                    // Assigned last so that readers on the fast path never see a half-configured
                    // client.
                    apiClient = client;
                }
            }
        }
        return apiClient;
    }

}
