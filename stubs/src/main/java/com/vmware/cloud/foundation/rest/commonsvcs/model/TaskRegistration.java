// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskRegistration {
    public enum TaskTypeEnum { LCM, DOMAIN_MANAGER, OPERATIONS_MANAGER }

    private String taskId;
    private TaskTypeEnum taskType;
    private String taskModel;
    private String taskURL;
    private Long creationTime;
    private List<ResourceAssociation> resources;
    private TaskRetrySpec taskRetry;

    public TaskRegistration creationTime(Long creationTime) {
        this.creationTime = creationTime;
        return this;
    }
}
