/*
 * Sender details with a required email and an optional name. Lombok supplies getters, a builder,
 * both constructors and toString, and ConstructorProperties binds email and name by position.
 */
package com.vmware.evo.sddc.rest.api.model.v1.common;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"email", "name"})))
@NoArgsConstructor
@ToString
public class SenderSpec {

    // NotEmpty, which rejects null or empty strings, applies only when bean validation runs; the
    // builder and constructors do not check it.
    @Schema(description = "Email of the sender", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty
    private String email;

    @Schema(description = "Name of the sender")
    private String name;
}
