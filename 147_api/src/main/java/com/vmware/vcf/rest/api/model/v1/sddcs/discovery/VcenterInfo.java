/*
 * Read-only description of a vCenter instance holding its FQDN, version and status as plain
 * strings. Lombok generates the accessors, toString, both constructors and a builder.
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
 * vCenter instance info.
 *
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "VcenterInfo", description = "vCenter instance info.")
public class VcenterInfo {

    @Schema(description = "FQDN of the vCenter", accessMode = READ_ONLY)
    private String fqdn;

    @Schema(description = "Version of the vCenter", accessMode = READ_ONLY)
    private String version;

    /**
     * A free-form string rather than an enum, so no set of status values is enforced here.
     */
    @Schema(description = "Status of the vCenter", accessMode = READ_ONLY)
    private String status;
}
