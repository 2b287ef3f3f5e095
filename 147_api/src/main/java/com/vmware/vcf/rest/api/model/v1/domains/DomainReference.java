/*
 * Carries a domain's ID with an optional name and type as a read-write API model; Lombok supplies
 * the builder, getters and both constructors, and Jackson leaves null fields out of the JSON it
 * writes.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@Schema(description = "Represents a domain reference", name = "DomainReference")
@Getter
@JsonInclude(value = Include.NON_NULL)
public class DomainReference {

    /**
     * Only the ID is marked required, and only in the schema; no validation annotation enforces
     * it, so a builder call without it yields a null ID that Jackson omits.
     */
    @Schema(
            description = "Domain ID",
            accessMode = AccessMode.READ_WRITE,
            requiredMode = RequiredMode.REQUIRED
    )
    private String id;

    @Schema(description = "Name of the domain", accessMode = AccessMode.READ_WRITE, requiredMode = RequiredMode.NOT_REQUIRED)
    private String name;

    @Schema(description = "Type of the domain", accessMode = AccessMode.READ_WRITE, requiredMode = RequiredMode.NOT_REQUIRED)
    private String type;
}
