/*
 * Describes one software component as the API returns it, identified by id, version and vendor,
 * with display text. Lombok builds accessors, a builder and equality across all five fields, and
 * null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Component", description = "Component contains bits to install/update the appropriate Cloud Foundation software components in a domain.")
@JsonInclude(Include.NON_NULL)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Component {
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Component ID")
    private String id;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Component version")
    private String version;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Component vendor")
    private String vendor;
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED, description = "Component display name")
    private String displayName;
    /**
     * This is the only field the schema marks optional; when unset it is absent from responses
     * rather than sent as null.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED, description = "Component display version")
    private String displayVersion;

}
