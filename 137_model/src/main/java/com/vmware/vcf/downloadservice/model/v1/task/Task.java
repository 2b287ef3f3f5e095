package com.vmware.vcf.downloadservice.model.v1.task;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.downloadservice.model.v1.message.MessagePack;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task of the download service as clients see it. Type and status carry the names listed in
 * TaskType and TaskStatus; null fields are dropped from the JSON.
 */
@Schema(description = "Task", name = "Task")
@Valid
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Task {

    /**
     * Every field is READ_ONLY in the schema: clients read them in responses and never set them.
     */
    @Schema(description = "Task ID.", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "Task type.", accessMode = Schema.AccessMode.READ_ONLY)
    private String type;

    @Schema(description = "Task name.", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    @Schema(description = "Task description.", accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @Schema(description = "Task status.", accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    @Schema(description = "Start time.", accessMode = Schema.AccessMode.READ_ONLY)
    private Instant startTime;

    /**
     * Null while the task runs; NON_NULL then leaves it out of the JSON rather than sending null.
     */
    @Schema(description = "End time; absent while the task runs.", accessMode = Schema.AccessMode.READ_ONLY)
    private Instant endTime;

    @Schema(description = "Messages of the task.", accessMode = Schema.AccessMode.READ_ONLY)
    private List<MessagePack> messages;

    @Schema(description = "Resources the task works on.", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Resource> resources;

    /**
     * Boxed, so an unset flag is left out of the JSON instead of being sent as false.
     */
    @Schema(description = "Whether the task can be cancelled.", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean cancellable;

    @Schema(description = "Whether the task can be retried.", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean retriable;
}
