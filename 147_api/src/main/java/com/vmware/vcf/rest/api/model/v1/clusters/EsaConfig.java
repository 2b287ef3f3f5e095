/*
 * Describes vSAN ESA settings for a cluster: an enablement flag and optional vSAN Max settings.
 * Null fields are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@Schema(
        name = "EsaConfig",
        description = "This spec contains cluster vSAN ESA configuration"
)
@JsonInclude(NON_NULL)
public class EsaConfig {

    /**
     * Lombok's class-level builder calls a constructor that takes every field in declared order.
     * This constructor supplies it, so its parameter order must follow the fields.
     */
    public EsaConfig(final Boolean enabled, final VsanMaxConfig vsanMaxConfig) {
        this.enabled = enabled;
        this.vsanMaxConfig = vsanMaxConfig;
    }

    @Schema(
            description = "vSAN ESA enablement status.",
            requiredMode = REQUIRED
    )
    private Boolean enabled;

    @Schema(description = "Enable vSAN Max configuration")
    @Valid
    private VsanMaxConfig vsanMaxConfig;

}
