/*
 * Carries the outcome of an identity-provider pre-check as JSON: an overall status word and
 * optional per-item details. Lombok supplies getters, setters, field-based equality, constructors
 * and a builder, and null fields are dropped when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Schema(
        name = "IdentityProviderPrecheckResult",
        description = "Represents Identity Management pre-check result"
)
@SuperBuilder(toBuilder = true)
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IdentityProviderPrecheckResult {

    /**
     * The status is held as a free string; nothing here restricts it to the three listed words.
     */
    @Schema(
            description = "One of SUCCESS, WARNING, FAILURE",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    private String status;

    @Schema(
            description = "Details about status type and error messages",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    private PrecheckInfo[] details;

}
