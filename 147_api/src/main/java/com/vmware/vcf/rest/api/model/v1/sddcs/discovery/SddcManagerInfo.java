/*
 * Data holder describing one SDDC Manager instance. Lombok generates the getters, setters,
 * toString, both constructors and a builder, and toBuilder copies the current field values into a
 * new builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * SDDC Manager instance info.
 *
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "SddcManager", description = "SDDC Manager instance details.")
public class SddcManagerInfo {

    @Schema(description = "FQDN of the SDDC Manager")
    private String fqdn;

    /**
     * Marked read-only in the OpenAPI schema, so it is documented as a response-only property. The
     * fqdn field above carries no access mode.
     */
    @Schema(description = "Version of the SDDC Manager", accessMode = READ_ONLY)
    private String version;

    @Schema(description = "The instance name of the system.", accessMode = READ_ONLY)
    private String vcfInstanceName;
}
