/*
 * Request body listing the hosts to generate network configuration profiles for, with an optional
 * NSX layout choice; null fields are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.networkProfiles;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * This model contains the specification for generating network
 * configuration profiles for API request
 */
@Schema(name = "NetworkConfigProfileSpec",
        description =
                "This specification contains the parameters "
                        + "required to generate Network Configuration Profiles "
                        + "for the given hosts to create a new cluster."
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder(toBuilder = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NetworkConfigProfileSpec {

    @Schema(description = "List of hosts to be added to a new cluster",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty
    private List<String> hostIds;

    @Schema(description = "Nsx Config Type",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: " + NsxConfigType.ALL_CONSTANTS)
    @Pattern(regexp = NsxConfigType.REGEX, flags = Pattern.Flag.CASE_INSENSITIVE)
    private String nsxConfigType;
}
