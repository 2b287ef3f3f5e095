/*
 * Extends a resource lock with whether it could be acquired and an error message text. The builder
 * inherited through @SuperBuilder sets the lock fields and these two in one chain.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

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
@Schema(name = "ResourceLockAvailabilityInfo", description = "Represents the resource lock availability information")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceLockAvailabilityInfo extends ResourceLock {
    /**
     * For a Boolean wrapper, Lombok names the getter getIsAvailable, so Jackson exposes the
     * property as "isAvailable". A null value is omitted from the JSON.
     */
    @Schema(description = "Flag that indicates if the resource lock is available to be acquired",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isAvailable;

    @Schema(description = "Error message that indicates the reason the resource lock is unavailable to "
            + "be acquired", accessMode = Schema.AccessMode.READ_WRITE)
    private String errorMessage;
}
