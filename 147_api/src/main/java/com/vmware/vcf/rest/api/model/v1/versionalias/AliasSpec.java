/*
 * Request body of the version alias update, made of a list of alias strings and a force flag. It
 * is filled by the builder, by setters, or by Jackson through the constructor whose
 * @ConstructorProperties names follow the field order.
 */
package com.vmware.vcf.rest.api.model.v1.versionalias;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Version Alias update Specification. This specification
 * gets used in the Version Alias Update API.
 */

@Schema(name = "AliasSpec",
        description = "Version Alias update Specification. This specification gets used in the Version Alias Update API.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"aliases", "forceUpdate"})))
@NoArgsConstructor
public class AliasSpec {

    // Marked required only in the OpenAPI schema; no validation annotation here rejects a null or
    // empty list.
    @Schema(description = "Aliases for bundle component type and version.",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private List<String> aliases;

    // @Builder.Default makes a builder that is never given a value produce false rather than null.
    @Builder.Default
    @Schema(description = "Flag for force update version alias configuration.")
    private Boolean forceUpdate = false;

}
