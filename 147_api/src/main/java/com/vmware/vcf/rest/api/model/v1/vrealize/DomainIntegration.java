/*
 * Links one workload domain to an existing VMware Aria Operations deployment through an ID and an
 * association status. Lombok supplies value equality, hashing and toString over both fields.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This specification contains information related to the existing VMware Aria Operations instance deployment.
 */
@Schema(name = "DomainIntegration", description = "This specification contains information related to the existing VMware Aria Operations instance deployment")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Since(1.0)
@Builder
public class DomainIntegration {

    /**
     * Documented as read-only, but it must still be non-null when the object is validated.
     */
    @Schema(
            description = "The ID of the workload domain",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @NotNull
    @Uuid
    private String domainId;

    /**
     * Validation only rejects null; the allowed values are documented, not checked, so any other
     * string is accepted here.
     */
    @Schema(
            description = "The association status of the workload domain",
            example = "ENABLED, DISABLED, IN_PROGRESS",
            allowableValues = {"ENABLED", "DISABLED"},
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotNull
    private String status;
}
