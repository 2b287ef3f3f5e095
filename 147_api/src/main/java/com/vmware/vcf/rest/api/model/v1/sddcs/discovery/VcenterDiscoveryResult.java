/*
 * Holds what topology discovery reports about a vCenter: its version, its build number and nested
 * NSX details. Lombok generates the accessors, toString, constructors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Result of querying the topology of a vCenter.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "VcenterDiscoveryResult", description = "Topology discovery result from querying vCenter instance.")
public class VcenterDiscoveryResult {

    /**
     * All three fields are marked not required, so a partial result with null fields is a valid
     * shape.
     */
    @Schema(description = "vCenter version.", requiredMode = RequiredMode.NOT_REQUIRED, accessMode = READ_WRITE)
    private String vcenterVersion;

    @Schema(description = "vCenter build number.", requiredMode = RequiredMode.NOT_REQUIRED, accessMode = READ_WRITE)
    private String vcenterBuildNumber;

    /**
     * Nested object, which the generated toString of this result prints through its own toString.
     */
    @Schema(description = "Information for NSX instance associated with vCenter.", requiredMode = RequiredMode.NOT_REQUIRED, accessMode = READ_WRITE)
    private VcenterNsxInfo nsxInfo;
}
