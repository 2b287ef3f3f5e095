/*
 * Extends Datastore with the server-side view of a remote vSAN datastore: the server cluster that
 * owns it, how many client clusters mount it, and whether the requesting cluster mounts it and
 * with how many VMs, plus its configuration entries as name-value pairs.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Since(1.0)
@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "VsanRemoteDatastore", description = "Represents a VSAN Remote datastore in the system")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VsanRemoteDatastore extends Datastore {

    @Schema(description = "Server Cluster for the VSAN Remote Datastore", accessMode = Schema.AccessMode.READ_ONLY)
    private String serverClusterName;

    @Schema(description = "Server Cluster ID for the VSAN Remote Datastore", accessMode = Schema.AccessMode.READ_ONLY)
    private String serverClusterID;

    /**
     * Short caps the count at 32767, and a null count is left out of the JSON.
     */
    @Schema(description = "Mounted Client Cluster Count for the VSAN Remote Datastore", accessMode = Schema.AccessMode.READ_ONLY)
    private Short mountedClientCount;

    /**
     * Boxed Boolean, so the Lombok getter is getIsMounted rather than isMounted.
     */
    @Schema(description = "Whether this Vsan Remote Datastore is already mounted by this cluster", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isMounted;

    @Schema(description = "The number of VMs on the Vsan Remote Datastore mounted by this cluster", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer mountedVmCount;

    @Schema(description = "Configurations of the VSAN datastore", accessMode = Schema.AccessMode.READ_ONLY)
    private List<VsanConfig> vsanConfigs;

}
