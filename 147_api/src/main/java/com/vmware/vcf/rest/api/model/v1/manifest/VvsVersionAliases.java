/*
 * Maps one product version to its alternative version strings in a manifest, read and written
 * through Jackson with Lombok-generated accessors and constructors.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * There is no builder here, so instances come from Jackson or from the all-argument constructor,
 * which takes version then aliases.
 */
@Schema(description = "Vvs Mapping rest model that is located in the 2.0 manifest, these models are consumed by AP tool to determine the release Id to vcf version mapping in VVS compatibility data.",
        name = "VvsVersionAliases")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VvsVersionAliases {

    @Schema(description = "Product version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product version cannot be blank")
    private String version;

    /**
     * May be null or absent, and with NON_NULL it is then left out of the output.
     */
    @Schema(description = "Product version aliases", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private List<String> aliases;

}
