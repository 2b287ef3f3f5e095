/*
 * Request model for one vSphere cluster's dedicated overlay TEP settings, checked by Bean
 * Validation. The cluster and switch names must be non-blank, and the VLAN must be present and in
 * range. The optional pool and sub-cluster specs are validated in cascade only when they are
 * supplied.
 */
package com.vmware.vcf.rest.api.model.v1.brownfield;

import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SubClusterSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.Range;

/**
 * Lombok generates the accessors, equals/hashCode, toString, a no-arg constructor and a builder,
 * and the builder builds through the all-args constructor.
 */
@Schema(name = "BrownfieldOverlayClusterSpec", description = "Per vSphere Cluster Dedicated Overlay TEP Configuration.")
@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class BrownfieldOverlayClusterSpec {


    /**
     * NotBlank rejects null, empty and whitespace-only values such as "  ".
     */
    @Schema(description = "vCenter Cluster Name.", example = "cluster-1", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "The cluster name in brownfield overlay spec cannot be blank")
    private String clusterName;

    @Schema(description = "vSphere Distributed Switch Name.", example = "vds-1", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "The vds name in brownfield overlay spec cannot be blank")
    private String vdsName;

    /**
     * Range is inclusive, so 0 and 4094 pass and 4095 fails. Range lets null through, which is why
     * NotNull is what rejects a missing VLAN.
     */
    @Schema(description = "The vlan used for tagging overlay traffic of the associated Host Switch",
            example = "1000", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Range(min = 0, max = 4094, message = "The transport vlan in brownfield overlay spec must be between 0 and 4094")
    @NotNull(message = "The transport vlan in brownfield overlay spec cannot be empty")
    private Integer transportVlan;

    @Schema(description = "NSX IP Address Pool Specification")
    @Valid
    private IpAddressPoolSpec ipAddressPoolSpec;

    @Schema(description = "NSX Sub Clusters Specification.")
    @Valid
    private List<SubClusterSpec> subClusterSpecs;

}
