/*
 * Request body carrying the licensing mode a caller asks for. Jakarta validation checks it when
 * the spec is validated, and Jackson omits the field from output when it is null. Lombok adds
 * accessors, constructors and a builder but no equals or hashCode, so two specs compare by
 * identity.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Licensing info specification
 */
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Schema(name = "LicensingInfoSpec",
        description = "Represents the licensing info spec")
public class LicensingInfoSpec {

    /**
     * NotBlank rejects null, empty and whitespace-only values and reports the message resolved
     * from the braced key. The example names only SUBSCRIPTION.
     */
    @Schema(description = "Licensing mode",
            requiredMode = REQUIRED,
            accessMode = READ_WRITE,
            example = "One among: " + LicensingMode.SUBSCRIPTION)
    @NotBlank(message = "{licensing_info.LICENSING_MODE_BLANK}")
    private String licensingMode;
}
