/*
 * Models a request to change a local account's password, holding the old and new values. Lombok
 * generates the getters, a builder and both constructors, and any field left null is omitted from
 * the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "LocalAccountPasswordInfo",
        description = "Represents local account and its attributes")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocalAccountPasswordInfo {
    /**
     * The schema does not mark this field required, so a caller may leave it out and the
     * serialized body then has no oldPassword key.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "The old password of the local account")
    private String oldPassword;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "The new password of the local account")
    private String newPassword;
}
