package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Status of a vCenter upgrade: states, times, error, notifications, subtasks and upgrade details.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Info {

    /**
     * Snake-case naming maps JSON keys such as current_state and subtask_order onto these fields.
     */
    private VcStatusTypes.Status status;

    private LocalizableMessage description;

    private VcStatusTypes.State currentState;

    private VcStatusTypes.State desiredState;

    private ZonedDateTime startTime;

    private ZonedDateTime endTime;

    private ZonedDateTime lastUpdateTime;

    private Error error;

    private Notifications notifications;

    private Progress progress;

    private Map<String, Task> subtasks;

    /**
     * Lists the keys of subtasks in their order; walk this list to visit the subtasks in sequence.
     */
    private List<String> subtaskOrder;

    private UpgradeInfo upgradeInfo;
}
