/*
 * Describes a component by vendor, display name and optional display version for JSON responses;
 * Lombok supplies accessors, equality and constructors, the all-args one taking the fields in
 * declared order.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ComponentDetails", description = "Component contains bits to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComponentDetails {
    @Schema(description = "Component vendor", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, example = "intel")
    private String vendor;

    @Schema(description = "Component display name", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private String displayName;

    /**
     * Optional in the schema; when null, the NON_NULL rule leaves the key out instead of writing
     * null.
     */
    @Schema(description = "Component display version", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String displayVersion;
}
