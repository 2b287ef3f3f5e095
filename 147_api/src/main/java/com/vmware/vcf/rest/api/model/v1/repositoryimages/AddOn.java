/*
 * Describes one add-on of an image as a JSON and OpenAPI model. Lombok generates getters, setters,
 * a builder and equals/hashCode over all five fields. Null fields are omitted from JSON, and every
 * field is marked read-only in the schema.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(
        name = "AddOn",
        description = "AddOn contains bits to install/update the appropriate Cloud Foundation software components in a domain."
)
public class AddOn {

    /**
     * Version, name and vendor are REQUIRED only in the schema. Nothing here checks them, so a
     * builder call without them still succeeds and the null fields are just left out of JSON.
     */
    @Schema(description = "AddOn software version",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String version;

    @Schema(description = "AddOn name",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;

    @Schema(description = "AddOn vendor",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String vendor;

    /**
     * The display fields are optional, so consumers may receive only the three required fields.
     */
    @Schema(description = "AddOn display name",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String displayName;

    @Schema(description = "AddOn display version",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String displayVersion;
}
