package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.ZonedDateTime;

import lombok.Data;

/**
 * A subtask of a vCenter upgrade: its status, description, times, operation, notifications, progress and error.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Task {

    /**
     * The value type of Info.subtasks. Snake-case keys such as start_time map onto these fields,
     * and absent keys leave them null.
     */
    private VcStatusTypes.Status status;

    private LocalizableMessage description;

    private ZonedDateTime startTime;

    private ZonedDateTime endTime;

    private String operation;

    private Notifications notifications;

    private Progress progress;

    private Error error;
}
