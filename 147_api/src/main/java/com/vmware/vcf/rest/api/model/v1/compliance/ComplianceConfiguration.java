/*
 * Response model for one compliance configuration: its id and title, plus standard configuration
 * details for each resource. Lombok supplies accessors, a builder and both constructors. Jackson
 * omits null fields, so a configuration built without details serializes with no details key
 * rather than a null.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ComplianceConfiguration", description = "Represents a compliance configuration")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ComplianceConfiguration {

    @Schema(description = "Compliance configuration id", accessMode = Schema.AccessMode.READ_ONLY)
    private String configurationId;

    @Schema(description = "Compliance configuration title", accessMode = Schema.AccessMode.READ_ONLY)
    private String configurationTitle;

    /**
     * An empty list is not null, so it still serializes as an empty array.
     */
    @Schema(description = "Compliance resource standard configuration details",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<ComplianceResourceStandardConfiguration> complianceResourceStandardConfigurationDetails;
}
