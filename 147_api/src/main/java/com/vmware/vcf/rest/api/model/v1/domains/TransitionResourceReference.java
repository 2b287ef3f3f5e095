/*
 * Adds a name to the inherited id and type; name has only a getter, so code sets it through the
 * builder, including toBuilder copies.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "TransitionResourceReference", description = "This specification contains reference of transition resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Getter
public class TransitionResourceReference extends TransitionResource {

    @Schema(description = "Resource Name")
    private String name;
}
