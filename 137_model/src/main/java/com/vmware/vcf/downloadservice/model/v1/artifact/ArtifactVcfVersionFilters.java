/*
 * Holds the request filter that selects artifacts by VCF version, plus optional SKU type,
 * component, component version and category. Lombok generates accessors, equals, hashCode,
 * toString, a no-argument constructor and an all-argument constructor taking the fields in
 * declaration order, so reordering fields changes that constructor's signature. Null fields are
 * left out of the JSON output.
 */
package com.vmware.vcf.downloadservice.model.v1.artifact;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersion;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The {@link ArtifactVcfVersionFilters} model class to filter artifact information based on provided VCF version, sku type,
 * component, component version and category.
 *
 */
@Schema(
        name = "VcfVersionFilter",
        description = "VCF Version Filter"
)
@Valid
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactVcfVersionFilters {
    @Schema(
            description = "VCF version.",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotNull(message = "{downloadservice.DS_SPEC_VCF_VERSION_BLANK}")
    VcfVersion vcfVersion;

    /**
     * Free text; nothing here checks it against the listed values.
     */
    @Schema(
            description = "Sku Type of artifact to be queried.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: VCF, VVF"
    )
    String skuType;

    /**
     * The example is a literal list, so it does not follow changes to ArtifactComponent, and it
     * leaves out UNKNOWN.
     */
    @Schema(
            description = "Component name for which to query artifacts.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: SUPERVISOR, SUPERVISOR_SERVICE_VKS, SUPERVISOR_SERVICE_LCI, SUPERVISOR_SERVICE_ARGOCD, SUPERVISOR_SERVICE_CONTOUR, SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY, SUPERVISOR_SERVICE_METRICS_AGGREGATOR, SUPERVISOR_SERVICE_CA_CLUSTERISSUER, SUPERVISOR_SERVICE_EXTDNS, SUPERVISOR_SERVICE_VELERO, SUPERVISOR_SERVICE_HARBOR, VKR, VKS_STANDARD_PACKAGES, VCF_SERVICE_HARBOR, VCF_SERVICE_SECRET_STORE, VCF_SERVICE_METRICS_AGGREGATOR, VCF_SERVICE_DATA_SERVICES, VCF_SERVICE_PROTECTION_AND_RECOVERY, VCF_SERVICE_VKSM_AUTO_ATTACH, VCF_SERVICE_CONFIGURATION, VCF_SERVICE_ENCRYPTION_MANAGEMENT, VCF_CONSUMPTION_CLI, VCF_CONSUMPTION_CLI_PLUGINS"
    )
    String component;

    @Schema(
            description = "Component version for which artifacts to be queried.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "v1.33.1+vmware.1-fips-vkr.1"
    )
    String componentVersion;

    /**
     * An unchecked string; when null it is dropped from the JSON output like the other optional
     * fields.
     */
    @Schema(
            description = "The category type for which to download artifacts bundles.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "SUPERVISOR_SERVICE"
    )
    String category;
}
