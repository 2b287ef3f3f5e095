package com.vmware.evo.sddc.common.services.adapters.taskAggregator;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceAssociation;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskRegistration;

import java.util.Map;
import java.util.UUID;

/**
 * Adapter to interact with the task aggregator service.
 */
public interface TaskAggregatorAdapter {
    /**
     * Creates task in task aggregator service
     *
     * @param taskRegistration - Task Registration details
     * @return {@link TaskRegistration}
     */
    TaskRegistration createOrUpdateTaskRegistration(TaskRegistration taskRegistration);

    /**
     * Creates {@link TaskRegistration} param with resource and task registration information.
     *
     * @param taskId            - task id for which registration param has to be created.
     * @param resourceToTypeMap - resource association for task id.
     * @return {@link TaskRegistration}
     */
    TaskRegistration getTaskRegistration(UUID taskId, Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap);

    /**
     * Creates {@link TaskRegistration} param with resource and task registration information.
     *
     * @param taskId            - task id for which registration param has to be created.
     * @param taskType          - the type of the task registered
     * @param resourceToTypeMap - resource association for task id.
     * @return {@link TaskRegistration}
     */
    TaskRegistration getTaskRegistration(UUID taskId, TaskRegistration.TaskTypeEnum taskType,
                                         Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap);

    /**
     * Creates {@link TaskRegistration} param with resource and task registration information.
     *
     * @param taskId            - task id for which registration param has to be created.
     * @param resourceToTypeMap - resource association for task id.
     * @param taskUrl           - the taskUrl
     * @param taskType          - The type of the task
     * @return {@link TaskRegistration}
     */
    TaskRegistration getTaskRegistration(UUID taskId, TaskRegistration.TaskTypeEnum taskType, String taskUrl,
                                         Map<UUID, ResourceAssociation.TypeEnum> resourceToTypeMap);

    /**
     * Gets the task registered to the Task aggregator if one is available.
     * returns null if task was not found in the Task aggregator
     *
     * @param taskId
     * @return {@link TaskRegistration}
     */
    TaskRegistration getExistingTaskRegistration(UUID taskId);

}
