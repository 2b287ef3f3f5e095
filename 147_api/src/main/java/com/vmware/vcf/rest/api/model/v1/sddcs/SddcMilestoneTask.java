/*
 * REST model for one milestone of an SDDC deployment, built with the Lombok builder and serialized
 * by Jackson with any null field left out of the JSON. Status is kept as a plain string whose
 * expected values come from SddcMilestoneTaskStatus. Both timestamps are written as UTC text, and
 * the two task counters may be null.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "Represents a SDDC Milestone", name = "SddcMilestoneTask")
@Since(1.0)
@Getter
@Setter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcMilestoneTask {

    @Schema(description = "SDDC Milestone Name")
    private String name;

    @Schema(description = "SDDC Milestone Description")
    private String description;

    /**
     * Any string is accepted here, because nothing checks it against the constants; the schema
     * example only documents the allowed values, through the ALL_CONSTANTS compile-time string.
     */
    @Schema(description = "SDDC Milestone Task Status",
            example = "One among: " + SddcMilestoneTaskStatus.ALL_CONSTANTS)
    private String status;

    /**
     * With the XXX pattern and UTC timezone, the offset prints as Z and the time carries three
     * millisecond digits.
     */
    @Schema(description = "SDDC Milestone Creation Time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant creationTimestamp;

    @Schema(description = "Last Update Time of SDDC Milestone")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant updateTimestamp;

    /**
     * The counter is an Integer rather than an int so that null can mark a milestone that has not
     * started. NON_NULL then drops the field from the JSON.
     */
    @Schema(description = "Number of completed tasks which are assigned to the current milestone. Null if milestone is not started")
    private Integer completedTasks;

    @Schema(description = "Number of total tasks which are assigned to the current milestone. Null if milestone is not started")
    private Integer totalTasks;
}
