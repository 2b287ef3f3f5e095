/*
 * Result of an asynchronous identities query. It mirrors the request's split into SSH fingerprints
 * and SSL thumbprints and adds the async envelope of id, status, error and times. The builder or
 * constructors fill it and getters read it, since no setters are generated.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents GET resources(such as hosts and/or VMs) identities query response
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "IdentitiesQueryResponse", description = "Represents GET resources(such as hosts and/or VMs) identities query response")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceIdentitiesQueryResponse {

    /**
     * Identifier of the async execution this response describes.
     */
    @Schema(description = "ID of async execution", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;
    /**
     * Holds the failure details when the execution has an error; it is omitted from the JSON when
     * null.
     */
    @Schema(description = "Async response error response", accessMode = Schema.AccessMode.READ_ONLY)
    private ErrorResponse errorResponse;

    /**
     * Plain string, expected to hold one of the QueryResponseStatus values.
     */
    @Schema(description = "Cumulative execution status of the async responses", accessMode = Schema.AccessMode.READ_ONLY, example = "IN_PROGRESS")
    private String status;

    /**
     * Written as UTC text with optional milliseconds, so a zero offset appears as Z.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @Schema(description = "Async response start time", accessMode = Schema.AccessMode.READ_ONLY)
    private Instant startTime;

    /**
     * Uses the same format as startTime, so both times can be compared as written.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @Schema(description = "Async response last modified time", accessMode = Schema.AccessMode.READ_ONLY)
    private Instant lastModifiedTime;

    /**
     * One response entry for each resource fingerprinted over SSH.
     */
    @Schema(description = "Collection of SSH fingerprints of the resources", accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<ResourceIdentityQueryResponse> sshFingerprints;

    /**
     * One response entry for each resource whose SSL thumbprint was read.
     */
    @Schema(description = "Collection of SSL thumbprints of the resources", accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<ResourceIdentityQueryResponse> sslThumbprints;

}
