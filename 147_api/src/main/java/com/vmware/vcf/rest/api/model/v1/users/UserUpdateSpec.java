/*
 * Holds the single API key sent when updating a user; Lombok generates the accessors, both
 * constructors and a builder that can copy an existing instance.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * ConstructorProperties names the all-args parameter apiKey, so bean-aware deserializers can bind
 * it by name.
 */
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties("apiKey")})
@Schema(description = "Represents user update spec", name = "UserUpdateSpec")
@Valid
public class UserUpdateSpec {
    @Schema(description = "The existing API key of the user",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String apiKey;
}
