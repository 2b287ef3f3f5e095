/*
 * Query filter for binaries that requires a VCF version and can narrow results by SKU, binary
 * type, component, component version, lifecycle owner and three boolean flags. Bean Validation
 * checks only that vcfVersion is present; because the field has no @Valid, validation does not
 * cascade into the VcfVersion object. Lombok generates accessors and constructors, and null fields
 * are omitted from JSON.
 */
package com.vmware.vcf.downloadservice.model.v1.binary;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the fields in declaration order, vcfVersion first and
 * upgradesOnly last, so moving a field changes its parameter list.
 */
@Valid
@Schema(description = "VCF Version Filter", name = "VcfVersionFilter")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VcfVersionFilter {
    @NotNull(message = "{downloadservice.DS_SPEC_VCF_VERSION_BLANK}")
    @Schema(
            description = "VCF version.",
            requiredMode = RequiredMode.REQUIRED
    )
    VcfVersion vcfVersion;

    /**
     * The string filters are free text: the example lists are documentation only, so unlisted or
     * misspelled values pass validation.
     */
    @Schema(
            description = "Sku Type of binary to be queried.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            example = "One among: VCF, VVF"
    )
    String skuType;

    @Schema(
            description = "Type of binary.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            example = "One among: INSTALL, UPGRADE"
    )
    String type;

    @Schema(
            description = "Component type for which to query binaries.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            example = "One among: VCENTER, SDDC_MANAGER_VCF, NSX_T_MANAGER, ESX_HOST, VRSLCM, VRA, VROPS, VRLI, VRNI, VSAN_OSA_WITNESS, VSAN_ESA_WITNESS, VSAN_FILE_SERVICES, VMTOOLS, VCFDT, VCF_OPS_CLOUD_PROXY, VIDB, HCX, VMRC, VRO"
    )
    String component;

    @Schema(
            description = "Component version for which binaries to be queried.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            example = "9.0.0.0"
    )
    String componentVersion;

    @Schema(
            description = "Query binaries with specified component lifecycle management ownership only.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            example = "One among: SDDC_MANAGER_VCF, VRSLCM, SELF, VCF_FLEET_LCM"
    )
    String lifecycleManagedBy;

    /**
     * The flags are Boolean wrappers, so null means not set and is left out of JSON, unlike an
     * explicit false.
     */
    @Schema(
            description = "Query binaries needed by VCF Installer only.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            type = "boolean"
    )
    Boolean automatedInstall;

    @Schema(
            description = "Query only patch binaries.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            type = "boolean"
    )
    Boolean patchesOnly;


    @Schema(
            description = "Query only upgrade binaries.",
            requiredMode = RequiredMode.NOT_REQUIRED,
            type = "boolean"
    )
    Boolean upgradesOnly;
}
