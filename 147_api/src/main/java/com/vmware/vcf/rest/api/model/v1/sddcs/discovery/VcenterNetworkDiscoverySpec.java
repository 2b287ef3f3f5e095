/*
 * Request for listing a vCenter's networks. It reuses the endpoint spec for address and
 * credentials, then adds an optional name filter plus paging. Lombok supplies the accessors,
 * toString, constructors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 *  Discovery spec of the networks inventory of a vCenter.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(name = "VcenterNetworkDiscoverySpec", description = "Specification for querying networks of a given vCenter instance.")
public class VcenterNetworkDiscoverySpec {

    @Schema(description = "vCenter endpoint information.", requiredMode = RequiredMode.REQUIRED, accessMode = READ_WRITE)
    @NotNull
    private VcenterDiscoverySpec endpoint;

    @Schema(description = "Filter by: network name. Optional.", requiredMode = RequiredMode.NOT_REQUIRED, accessMode = READ_WRITE)
    private String name;

    /**
     * Size and page are boxed Integer, so an omitted value stays null rather than defaulting to 0.
     */
    @Schema(description = "Size of the page to retrieve.", requiredMode = RequiredMode.NOT_REQUIRED, accessMode = READ_WRITE)
    private Integer size;

    @Schema(description = "Page number to retrieve.", requiredMode = RequiredMode.NOT_REQUIRED, accessMode = READ_WRITE)
    private Integer page;
}
