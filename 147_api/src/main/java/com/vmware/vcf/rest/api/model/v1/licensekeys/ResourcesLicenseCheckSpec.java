/*
 * Request body listing resources to check for licenses, plus a flag about covering all domains.
 * Both fields are optional, so an empty spec passes the constraints declared here.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Schema(description = "Resource license check specification", name = "ResourcesLicenseCheckSpec")
@Data
@Builder
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@JsonInclude(Include.NON_NULL)
@Valid
public class ResourcesLicenseCheckSpec {

    @Valid
    @Schema(
            description = "A list of resources for which license check needs to be performed",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_WRITE
    )
    private List<LicenseCheckResource> licenseCheckResources;

    /**
     * A boxed Boolean can stay null, which is distinct from false. A null value is omitted from
     * the JSON output.
     */
    @Schema(
            description = "Value that defines whether to get license check for all domains or not",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_WRITE
    )
    private Boolean forAllDomains;
}
