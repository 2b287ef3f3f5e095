/*
 * Request-side form of TransitionResource that declares no fields of its own; it carries only
 * inherited resource parameters, and null properties are left out when serialized to JSON.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema (
        name = "TransitionResourceSpec",
        description = "This specification contains parameters of resource, required to perform compliance check and " +
                "transition"
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
public class TransitionResourceSpec extends TransitionResource {
}
