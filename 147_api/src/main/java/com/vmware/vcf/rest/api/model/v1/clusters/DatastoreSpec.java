/*
 * Groups the storage choices for a cluster (vSAN, NFS, VMFS, VVOL and vSAN remote datastore) into
 * one request object. Each part is optional and is validated only when present.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
        "vsanDatastoreSpec",
        "nfsDatastoreSpecs",
        "vmfsDatastoreSpec",
        "vvolDatastoreSpecs",
        "vsanRemoteDatastoreClusterSpec" })))
@Schema(
        name = "DatastoreSpec",
        description = "This specification contains cluster storage configuration"
)
public class DatastoreSpec {

    // @Valid on each field cascades into the nested spec, or into every list element, when the
    // field is non-null. Nothing here demands any part or limits how many are set.
    @Schema(description = "Cluster storage configuration for vSAN")
    @Valid
    private VsanDatastoreSpec vsanDatastoreSpec;

    @Schema(description = "Cluster storage configuration for NFS")
    @Valid
    private List<NfsDatastoreSpec> nfsDatastoreSpecs;

    @Schema(description = "Cluster storage configuration for VMFS")
    @Valid
    private VmfsDatastoreSpec vmfsDatastoreSpec;

    @Schema(description = "Cluster storage configuration for VVOL")
    @Valid
    private List<VvolDatastoreSpec> vvolDatastoreSpecs;

    @Schema(description = "Cluster storage configuration for vSAN Remote Datastore")
    @Valid
    private VsanRemoteDatastoreClusterSpec vsanRemoteDatastoreClusterSpec;
}
