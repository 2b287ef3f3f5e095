/*
 * Carries the per-resource result of an asynchronous identity query as a read-only JSON payload:
 * the execution id, status, start and last-modified times, any error, and the fingerprint or
 * thumbprint that was fetched. Lombok generates getters, a builder and both constructors but no
 * setters, so code sets the fields through the builder or the all-args constructor. Null fields
 * are left out of the serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An artifact that represents the response of a GET resource(such as host and/or VM) identity query call
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ResourceIdentityQueryResponse",
        description = "Represents a GET resource(such as host and/or VM) identity query response")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceIdentityQueryResponse {

    @Schema(description = "ID of async execution for a single resource",
            accessMode = READ_ONLY)
    private String id;
    
    @Schema(description = "Async response error response for a single resource", accessMode = READ_ONLY)
    private ErrorResponse errorResponse;
    
    @Schema(description = "Execution status of the async response of a single resource",
            accessMode = READ_ONLY,
            example = "COMPLETED")
    private String status;

    /**
     * Written as a string in UTC, so the offset appears as Z; the bracketed milliseconds section
     * is optional when parsing.
     */
    @Schema(description = "Async response start time for the resource", accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant startTime;
    
    /**
     * Uses the same pattern and zone as startTime, so both times appear in one format.
     */
    @Schema(description = "Async response last modified time for the resource",
            accessMode = READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant lastModifiedTime;

    @Schema(description = "SSH fingerprint or SSL thumbprint of the resource corresponding to the request",
    accessMode = READ_ONLY)
    private String identity;
}
