/*
 * Describes a user or group entry from an SSO domain, with an optional ID and name and a required
 * type string. Lombok supplies the getters, builder and constructors, and null fields are omitted
 * from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "SsoDomainEntity",
        description = "Represents SSO domain entity")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SsoDomainEntity {
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "The ID of the SSO domain entity")
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "The name of the SSO domain entity")
    private String name;

    /**
     * The example is built at compile time from SsoDomainEntityType.ALL_CONSTANTS and reads "One
     * among: USER, GROUP". The field is a plain String, so no value is checked against that list
     * here.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, requiredMode =
            Schema.RequiredMode.REQUIRED,
            description = "The type of the SSO domain entity", example = "One among: " + SsoDomainEntityType.ALL_CONSTANTS)
    private String type;
}
