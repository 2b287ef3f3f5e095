/*
 * Reports the read-only state of a VCF Automation instance: its FQDN, its deployment status and
 * its deployment type. All three are plain strings, so nothing restricts status or type to the
 * values listed in their descriptions.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * The toBuilder option allows copying an instance with selected fields changed.
 */
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@Data
@NoArgsConstructor
@Schema(description = "VCF Automation", name = "VcfAutomation")
public class VcfAutomation {

    @Schema(description = "FQDN",
            accessMode = READ_ONLY,
            example = "vcfautomation.example")
    private String fqdn;

    @Schema(description = "VCF Automation deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED",
            example = "SUCCEEDED",
            accessMode = READ_ONLY)
    private String deploymentStatus;

    @Schema(description = "VCF Automation deployment type. One among: NEW, EXISTING",
            accessMode = READ_ONLY,
            example = "NEW")
    private String deploymentType;
}
