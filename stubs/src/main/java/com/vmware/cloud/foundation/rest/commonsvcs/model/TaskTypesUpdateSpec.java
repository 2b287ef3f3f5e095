// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskTypesUpdateSpec {
    private UUID callerId;
    private List<String> allowOnlyTaskTypes;
    private Boolean allowAllTaskTypes;

    public TaskTypesUpdateSpec callerId(UUID callerId) {
        this.callerId = callerId;
        return this;
    }

    public TaskTypesUpdateSpec allowOnlyTaskTypes(List<String> allowOnlyTaskTypes) {
        this.allowOnlyTaskTypes = allowOnlyTaskTypes;
        return this;
    }

    public TaskTypesUpdateSpec allowAllTaskTypes(Boolean allowAllTaskTypes) {
        this.allowAllTaskTypes = allowAllTaskTypes;
        return this;
    }
}
