/*
 * Lombok data holder for one edge node of an NsxtEdgeCluster, carrying its identifiers, host name
 * and management address.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "NSX Edge Node Model")
public class NsxtEdgeNode {

    /**
     * Required only in the API schema; no validation constraint checks any field in this class.
     */
    @Schema(description = "NSX Edge Node unique identifier", requiredMode = Schema.RequiredMode.REQUIRED)
    protected String id;
    @Schema(description = "NSX Edge Node FQDN", requiredMode = Schema.RequiredMode.REQUIRED)
    protected String hostName;
    @Schema(description = "NSX Edge Node Management IP address", requiredMode = Schema.RequiredMode.REQUIRED)
    protected String managementIpAddress;
    @Schema(description = "NSX Edge Node NSX generated Id")
    protected String edgeNodeNsxtId;
}
