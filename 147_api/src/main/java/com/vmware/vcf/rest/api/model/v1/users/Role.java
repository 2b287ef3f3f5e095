/*
 * A read-only JSON model that describes one role by its ID, name and description. Lombok generates
 * the getters, a builder and both constructors, and null fields are left out when the object is
 * written.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "Role", description = "Represents role and its attributes")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Role {
    /**
     * The schema marks this field required, but nothing here enforces it, so a builder call that
     * skips id produces JSON without it.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The ID of the role")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The name of the role")
    private String name;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The description of the role")
    private String description;
}
