/*
 * Cluster topology data object for the inventory REST model: Lombok generates accessors, equals,
 * hashCode, toString, a builder and both constructors, and the Swagger annotations describe each
 * field in the API schema.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Schema(description = "Cluster Model Topology only")
public class ClusterReference {

    /**
     * These four fields have package access, not private, but Lombok still generates their getters
     * and setters; the all-args constructor takes fields in declaration order.
     */
    @Schema(description = "Product MoRef for Cluster")
    String clusterSourceId;

    @Schema(description = "UUID for Cluster")
    String id;

    @Schema(description = "Product MoRef for Datastore")
    String dataStoreSourceId;

    @Schema(description = "Product MoRef for Datacenter")
    String dataCenterSourceId;

    @Schema(description = "Vds IDs")
    private List<String> vdsIds;

    @Schema(description = "Cluster Status")
    private String status;

    @Schema(description = "Type of the Datastore")
    private String primaryDatastoreType;

    /**
     * Boolean wrapper, so null means unset rather than false.
     */
    @Schema(description = "Is cluster created outside of SDDC Manager and then imported, false if the cluster was created through SDDC Manager")
    private Boolean isImported;

    @Schema(description = "Is Default Cluster")
    private Boolean isDefault;
}
