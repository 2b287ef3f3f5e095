/*
 * A read-only JSON model that describes one privilege by its ID, name and description. Lombok
 * generates the getters, a builder and both constructors, so instances are set up once and not
 * changed afterwards.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "Privilege", description = "Represents privilege and its attributes")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Privilege {
    /**
     * All three fields are marked required in the schema, yet NON_NULL still drops any field left
     * null when an instance is built.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The ID of the privilege")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The name of the privilege")
    private String name;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The description of the privilege")
    private String description;
}
