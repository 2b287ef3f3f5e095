/*
 * Points to a privilege by its ID alone, without the name and description that Privilege carries.
 * It is built through the Lombok builder or constructors and is serialized without null fields.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "PrivilegeReference",
        description = "Represents a privilege reference")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PrivilegeReference {
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "ID of the privilege")
    private String id;
}
