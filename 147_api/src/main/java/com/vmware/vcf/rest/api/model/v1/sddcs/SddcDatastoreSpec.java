/*
 * Groups the storage settings for a cluster: NFS, VMFS and vSAN specs plus an existing datastore
 * name. Each is optional and can be set through the Lombok accessors or the builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.vcf.rest.api.model.v1.clusters.NfsDatastoreSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.VmfsDatastoreSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 *  Specification for Sddc Management Virtual Infrastructure Datastore Configuration
 *
 */
@Schema(name = "SddcDatastoreSpec", description = "This specification contains cluster storage configuration")
@Getter
@Setter
@Builder(toBuilder = true)
public class SddcDatastoreSpec {

    @Schema(description = "Cluster storage configuration for NFS")
    @Valid
    private NfsDatastoreSpec nfsDatastoreSpec;

    @Schema(description = "Cluster storage configuration for VMFS FC")
    @Valid
    private VmfsDatastoreSpec vmfsDatastoreSpec;

    @Schema(description = "Specification for vSAN Configuration in the Management Cluster",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private VsanSpec vsanSpec;

    @Schema(description = "Name of an existing datastore that is to be used when converting an existing environment.")
    @Valid
    private String existingDatastoreName;

}
