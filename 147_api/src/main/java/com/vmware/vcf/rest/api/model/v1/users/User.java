/*
 * Describes an API user, group or service account by its name, domain, type, role reference and
 * creation time, and is serialized without null fields. The super-builder lets subclasses such as
 * LocalUser extend the same builder chain. Only getters are generated, so toBuilder is the way to
 * derive a changed copy without mutating an instance.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "User",
        description = "Represents user and its attributes")
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User {
    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "The ID of the user")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED, description = "The name of the user")
    private String name;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "The domain of the user")
    private String domain;

    /**
     * The type is kept as a free String and is not checked here. The schema example is built from
     * UserType.ALL_CONSTANTS and reads "One among: USER, GROUP, SERVICE".
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, requiredMode =
            Schema.RequiredMode.REQUIRED,
            description = "The type of the user",
            example = "One among: " + UserType.ALL_CONSTANTS)
    private String type;

    /**
     * The field is deprecated in both Java and the schema text, yet it is still written to JSON
     * whenever it is non-null.
     */
    @Deprecated
    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "The API key of the user - DEPRECATED")
    private String apiKey;

    /**
     * Only the role ID travels with the user, through RoleReference, and not the role's name or
     * description.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, requiredMode =
            Schema.RequiredMode.REQUIRED, description = "The role of the user")
    private RoleReference role;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE,
            description = "The timestamp at which the user was created")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private String creationTimestamp;
}
