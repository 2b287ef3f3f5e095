/*
 * Refers to a role by its ID only. User.role holds this type, and it is the part of a user that
 * names the assigned role.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "RoleReference", description = "Represents a role reference")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RoleReference {
    /**
     * Unlike the Role fields, this ID is read-write, so a client may send it when assigning a
     * role.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "ID of the role")
    private String id;
}
