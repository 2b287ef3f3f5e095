/*
 * Maps task-type restrictions for one execution onto TaskTypesUpdateSpec requests sent to the
 * remote task-types API at serverUrl. Acquiring sends the list of task types to allow only;
 * releasing sends the allow-all flag for the same caller. Both parse the execution ID as a UUID
 * and wrap any failure, including a bad ID, in OrchTaskException with their own acquire or release
 * code.
 */
package com.vmware.evo.sddc.common.services.adapters.locking.tasks;

import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_ACQUIRE_TASK_LOCKS;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_RELEASE_TASK_LOCKS;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TaskTypesUpdateSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.service.TaskTypesApi;
import com.vmware.evo.sddc.common.services.adapters.util.TaskLockingServiceApiFactory;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;

import java.util.List;
import java.util.UUID;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Task locking service API wrapper.
 */
@Component
@RequiredArgsConstructor
public class TaskLockingServiceAdapterImpl implements TaskLockingServiceAdapter {

    private final TaskLockingServiceApiFactory lockingServiceApiFactory;

    @Value("${locking.server.url:http://localhost}")
    String serverUrl;

    /**
     * The list is passed through as given, so whether an empty list means all tasks is decided by
     * the service, not here.
     */
    @Override
    public void acquireTaskLocks(String executionId, List<String> allowedOnlyTaskTypes) {
        try {
            TaskTypesUpdateSpec taskTypesUpdateSpec =
                new TaskTypesUpdateSpec()
                    .callerId(UUID.fromString(executionId))
                    .allowOnlyTaskTypes(allowedOnlyTaskTypes);
            getLockingService().updateTaskTypeDetails(taskTypesUpdateSpec);
        } catch (Exception e) {
            throw new OrchTaskException(SDDC_MANAGER_FAILED_TO_ACQUIRE_TASK_LOCKS, e);
        }
    }

    /**
     * Sends no list; setting allowAllTaskTypes for this caller ID lifts every restriction it set.
     */
    @Override
    public void releaseAllTaskLocks(String executionId) {
        try {
            TaskTypesUpdateSpec taskTypesUpdateSpec =
                new TaskTypesUpdateSpec()
                    .callerId(UUID.fromString(executionId))
                    .allowAllTaskTypes(true);
            getLockingService().updateTaskTypeDetails(taskTypesUpdateSpec);
        } catch (Exception e) {
            throw new OrchTaskException(SDDC_MANAGER_FAILED_TO_RELEASE_TASK_LOCKS, e);
        }
    }

    /**
     * A new client is requested for serverUrl on every call.
     */
    private TaskTypesApi getLockingService() {
        return lockingServiceApiFactory.getTaskLockingService(serverUrl);
    }
}
