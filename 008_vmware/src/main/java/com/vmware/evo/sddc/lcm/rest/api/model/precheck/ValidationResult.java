/*
 * Holds the outcome of one precheck validation: its id, name and description, a status string,
 * start and end instants, and attached notifications, all exposed through Lombok getters and
 * setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import com.vmware.evo.sddc.lcm.rest.api.model.common.Notification;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "Validation Result", description = "A validation result presents the result of a precheck validation")
public class ValidationResult {

    @Schema(description = "Validation ID", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String validationId;

    @Schema(description = "Validation ID", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String validationName;

    @Schema(description = "Validation ID", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String validationDescription;

    /**
     * Status is free text rather than an enum, so nothing here limits which values are accepted.
     */
    @Schema(description = "Status", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String status;

    /**
     * Times are Instants, which are points on the UTC timeline; nothing here checks that endTime
     * follows startTime or that either one is set.
     */
    @Schema(description = "Start time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant startTime;

    @Schema(description = "End time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant endTime;

    /**
     * The setter stores the list reference as given, and it may be null.
     */
    @Schema(description = "List of Notifications", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<Notification> notifications;

}
