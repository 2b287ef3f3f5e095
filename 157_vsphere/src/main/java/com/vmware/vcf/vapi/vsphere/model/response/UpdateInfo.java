package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

/**
 * Update state of a vCenter appliance and the task that changes it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class UpdateInfo {

    /**
     * Parsed by constant name. Under Jackson defaults, an answer state that is not listed in State
     * fails deserialization.
     */
    private State state;

    private TaskInfo task;

    /**
     * Update states of the appliance.
     */
    public enum State {
        UP_TO_DATE,
        UPDATES_PENDING,
        STAGE_IN_PROGRESS,
        INSTALL_IN_PROGRESS,
        INSTALL_FAILED,
        ROLLBACK_IN_PROGRESS
    }
}
