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
    public enum TaskTypeEnum {
        LCM, DOMAIN_MANAGER, OPERATIONS_MANAGER, BUNDLE_DOWNLOAD, BUNDLE_UPLOAD, PRECHECK, DOMAIN_UPGRADE, UPGRADE, HOST_UPGRADE, REPO_SYNC, PERSONALITY_UPLOAD, VSAN_HCL_SYNC, VSAN_HCL_DOWNLOAD, CUSTOM_ISO_UPLOAD, UMDS_SYNC;

        public String getValue() {
            return name();
        }
    }

    private String taskId;
    private TaskTypeEnum taskType;
    private String taskModel;
    private String taskURL;
    private Long creationTime;
    private Boolean cancellable;
    private List<ResourceAssociation> resources;
    private TaskRetrySpec taskRetry;

    public TaskRegistration creationTime(Long creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    public TaskRegistration taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public TaskRegistration taskURL(String taskURL) {
        this.taskURL = taskURL;
        return this;
    }
}
