package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Represents an InstallerSpec object.
 */
@Getter
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "VCF Installer Installer Specification", name = "InstallerSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InstallerSpec {

    /**
     * Hostname of Internal/External VCF Installer
     */
    @Schema(description = "Appliance FQDN",
            example     = "sddc-manager")
    private String applianceFqdn;

    /**
     * Type of VCF Installer
     */
    @Schema(description = "Installer type",
            allowableValues = { "Internal", "External" })
    private InstallerType type;

}
