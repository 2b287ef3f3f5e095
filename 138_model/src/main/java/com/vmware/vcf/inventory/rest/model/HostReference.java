/*
 * Plain data holder for a host's identifiers, status, cluster link and version; Lombok generates
 * accessors, equals, hashCode, toString, a builder, and empty and all-field constructors.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Host Model Topology only")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HostReference {

    @Schema(description = "Product MoRef for Host")
    String sourceId;

    @Schema(description = "UUID for Host")
    String id;

    @Schema(description = "Status of Host")
    String status;
    
    @Schema(description = "Cluster ID association")
    String clusterId;
    
    @Schema(description = "Host version")
    String version;
}
