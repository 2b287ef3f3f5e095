/*
 * Groups the enums used for upgrade status values: UpgradeInfo uses State for its desired state
 * and BreakPoint for where the upgrade paused. The outer class has no fields of its own.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Data
public class VcStatusTypes {

    public enum State {
        INITIALIZING, INITIALIZED, STAGING, STAGED, PREPARING,
        PREPARED, SWITCHOVER, UPGRADED, CANCELING, CANCELED
    }

    public enum BreakPoint {
        BEFORE_NETWORK_IS_PRESERVED,
        AFTER_NETWORK_IS_PRESERVED,
        SUBTASK_FAILED
    }

    /**
     * Status has CANCELED, which TaskStatus lacks.
     */
    public enum Status {PENDING, RUNNING, BLOCKED, SUCCEEDED, FAILED, CANCELED};
    public enum TaskStatus {PENDING, RUNNING, BLOCKED, SUCCEEDED, FAILED};

}
