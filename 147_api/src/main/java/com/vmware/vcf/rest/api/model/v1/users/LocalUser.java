/*
 * Adds a configuration flag to the user model. The super-builder lets one builder chain set the
 * inherited User fields and this flag, and toBuilder copies an existing instance so it can be
 * changed without mutating the original.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "LocalUser",
        description = "Represents Local User and its attributes")
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocalUser extends User {
    /**
     * This is a boxed Boolean, so null means unset and the property is dropped from the JSON
     * rather than written as false.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY,
            description = "Flag indicating whether or not local account is configured")
    private Boolean isConfigured;
}
