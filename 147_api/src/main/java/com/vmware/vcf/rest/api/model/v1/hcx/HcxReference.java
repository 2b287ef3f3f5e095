/*
 * Points at an HCX Manager by id, optionally with its fqdn and instance id; only id is marked
 * required and writable in the schema.
 */
package com.vmware.vcf.rest.api.model.v1.hcx;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * This class represents an HCX Manager reference.
 *
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(name = "HcxManagerReference", description = "Represents a HCX Manager reference")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HcxReference {

    @Schema(description = "Id of the HCX Manager",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String id;

    /**
     * No access mode or required flag is set, so the schema leaves this optional, and it is
     * omitted from JSON when null.
     */
    @Schema(description = "FQDN of HCX Manager")
    private String fqdn;

    @Schema(description = "Instance Id HCX Manager")
    private String instanceId;
}
