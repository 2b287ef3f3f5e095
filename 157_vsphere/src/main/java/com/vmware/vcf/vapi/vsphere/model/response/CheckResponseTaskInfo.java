package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

/**
 * Task of an upgrade precheck: its status, result and error.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CheckResponseTaskInfo {

    /**
     * Snake-case naming applies to every field. Any of the three stays null when it is absent from
     * the answer.
     */
    private VcStatusTypes.TaskStatus status;

    private ValidationResult result;

    private Error error;
}
