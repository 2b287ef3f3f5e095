/*
 * Describes an acquired lock on a resource and ties it to an operation and a service. It has
 * getters but no setters, so values come from the builder or the all-arguments constructor. The
 * constructor's parameters follow field order: id, acquiredTimestamp, resourceType, resourceId,
 * resourceName, operationId, serviceId. @SuperBuilder lets subclasses such as
 * ResourceLockAvailabilityInfo set these inherited fields in the same builder chain. Null fields
 * are dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ResourceLock", description = "Represents a resource lock")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceLock {
    @Schema(description = "The identifier of the resource lock", accessMode = Schema.AccessMode.READ_WRITE)
    private String id;

    /**
     * Stored as a String. Because it is marked read-only, the generated schema treats it as part
     * of responses only.
     */
    @Schema(description = "The timestamp at which the resource lock is acquired",
            accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private String acquiredTimestamp;

    @Schema(description = "The type of the resource associated with the resource lock",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceType;

    @Schema(description = "The identifier of the resource associated with the resource lock",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceId;

    @Schema(description = "The name of the resource associated with the resource lock",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceName;

    @Schema(description = "The identifier of the operation associated with the resource lock",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String operationId;

    @Schema(description = "The identifier of the service associated with the resource lock",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String serviceId;
}
