/*
 * Request body for changing settings on an SDDC Manager, carrying two nested specs, basic auth and
 * IPv6 network. Neither is marked @NotNull, and @Valid cascades Bean Validation into whichever one
 * is present. Lombok generates accessors, both constructors and a toBuilder-enabled super builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth.BasicAuthSpec;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Since(1.0)
@Valid
@Schema (description = "Specification for updating configuration on a SDDC Manager", name = "SddcManagerUpdateSpec")
@SuperBuilder (toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SddcManagerUpdateSpec {
    
    // @Hidden leaves this field out of the generated OpenAPI schema, while @Valid still cascades
    // validation into it when it is set.
    @Schema (description = "Basic auth spec")
    @Valid
    @Hidden
    private BasicAuthSpec basicAuthSpec;

    @Schema (description = "IPv6 network specification")
    @Valid
    private Ipv6NetworkSpec ipv6NetworkSpec;
}
