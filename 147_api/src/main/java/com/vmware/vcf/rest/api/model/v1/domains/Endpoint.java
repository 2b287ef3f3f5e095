/*
 * Describes one read-only endpoint of a domain as a type and a URL; Lombok provides the builder
 * and constructors, and Jackson writes it without null fields.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Since(1.0)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Schema(description = "Represents an Endpoint in a Domain", name = "Endpoint")
@JsonInclude(value = Include.NON_NULL)
public class Endpoint {

    /**
     * Held as a plain string with no validation here; the example's values match EndpointType's
     * constants, which also define UNKNOWN.
     */
    @Schema(
            description = "Type of the Endpoint",
            requiredMode = RequiredMode.REQUIRED,
            example = "One among: PSC, VCENTER, NSX_T_MANAGER, VRLI, VRA, VROPS, WSA, VRSLCM",
            accessMode = AccessMode.READ_ONLY
    )
    private String type;

    @Schema(description = "Url of the Endpoint", requiredMode = RequiredMode.REQUIRED, accessMode = AccessMode.READ_ONLY)
    private String url;
}
