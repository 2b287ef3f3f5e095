/*
 * Pairs a component version with its ComponentDetails, so a response nests vendor and name data
 * beside the version; null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ComponentInfo", description = "Component contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComponentInfo {

    @Schema(description = "Component Version", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, example = "1.3.2.8-1OEM.650.0.0.4598673")
    private String version;

    /**
     * Documented as required, yet the no-args constructor leaves it null until set, and nothing
     * here checks it.
     */
    @Schema(description = "Component details", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private ComponentDetails details;
}
