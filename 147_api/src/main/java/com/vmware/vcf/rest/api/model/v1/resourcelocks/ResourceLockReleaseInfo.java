/*
 * Describes the outcome of releasing one resource lock by adding a release time, a success flag
 * and an error message to the lock fields inherited from ResourceLock. Null fields are left out of
 * the JSON, and the SuperBuilder lets one builder set both the inherited and these fields.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Getter
@Schema(description = "Represents resource lock release information", name = "ResourceLockReleaseInfo")
@JsonInclude(Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder
public class ResourceLockReleaseInfo extends ResourceLock {
    @Schema(description = "The timestamp at which the resource lock is released",
            accessMode = Schema.AccessMode.READ_WRITE)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private String releasedTimestamp;

    /**
     * A Boolean rather than a boolean, so an unset flag stays null and is dropped from the output
     * instead of reading as false.
     */
    @Schema(description = "Flag that indicates if an attempt to release a resource lock is successful or not",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isReleased;

    /**
     * Stays null, and so absent from the JSON, unless a caller sets it; nothing in this class ties
     * it to the isReleased value.
     */
    @Schema(description = "The error message when an attempt to release a resource lock is unsuccessful",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String errorMessage;
}
