package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

/**
 * A notification of a vCenter upgrade: its id, message and resolution.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Notification {

    /**
     * Message and resolution are both localizable messages; either may be null when absent from
     * the answer.
     */
    private String id;

    private LocalizableMessage message;

    private LocalizableMessage resolution;
}
