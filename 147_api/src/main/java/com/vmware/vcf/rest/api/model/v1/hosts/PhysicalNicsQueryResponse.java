/*
 * Carries the result of an asynchronous query for the physical NICs of one or more hosts. It holds
 * the execution id, its cumulative status, its start and last-change times, any error and the list
 * of hosts. Lombok generates the builder, getters, setters and both constructors, and Jackson
 * leaves out null fields.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents host(s) physical NICs query response
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "PhysicalNicsResponse", description = "Represents host(s) physical NICs query response")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhysicalNicsQueryResponse {

    /**
     * Identifier of the async execution this response reports on.
     */
    @Schema(description = "ID of async execution", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "Async response error response", accessMode = Schema.AccessMode.READ_ONLY)
    private ErrorResponse errorResponse;

    /**
     * Kept as a plain string; the example lists the same values as QueryResponseStatus, including
     * MARKED FOR EVICTION, which has spaces.
     */
    @Schema(description = "Cumulative execution status of the async responses", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: COMPLETED, MARKED FOR EVICTION, IN_PROGRESS, FAILED")
    private String status;

    /**
     * Written as text in UTC with optional milliseconds, so a zero offset appears as Z; reading
     * accepts the value with or without the fraction.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @Schema(description = "Async response start time", accessMode = Schema.AccessMode.READ_ONLY)
    private Instant startTime;

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @Schema(description = "Async response last modified time", accessMode = Schema.AccessMode.READ_ONLY)
    private Instant lastModifiedTime;

    /**
     * When this is null, NON_NULL drops it from the JSON instead of writing null.
     */
    @Schema(description = "List of hosts and their physical NICs", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Host> hosts;
}
