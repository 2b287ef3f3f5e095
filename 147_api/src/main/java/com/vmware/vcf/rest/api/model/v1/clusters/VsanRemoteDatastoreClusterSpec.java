/*
 * Request fragment for a vSAN compute client cluster. It says whether the cluster is stretched,
 * names its primary availability zone, and lists the remote vSAN datastores to mount. Validation
 * cascades from here into each datastore entry and then into that entry's site affinities and
 * encryption settings.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Contains the vSAN remote datastore mount configuration for vSAN client cluster.
 */
@Schema(
        description = "vSAN remote datastore configuration for the cluster",
        name = "VsanRemoteDatastoreClusterSpec"
)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VsanRemoteDatastoreClusterSpec {

    @Schema(
            description = "Compute only stretched cluster enablement status."
    )
    @Valid
    private Boolean isStretched;

    /**
     * Nothing in this class ties this name to isStretched; any link between the two must be
     * checked elsewhere.
     */
    @Schema(
            description = "Primary availability zone name for compute only stretched cluster creation."
    )
    @Valid
    private String primaryAzName;

    /**
     * Valid applies to each element of the list, so every entry's blank-UUID check runs. A null or
     * empty list raises no error here.
     */
    @Schema(
            description = "List of Remote vSAN datastore configuration for vSAN compute client cluster"
    )
    @Valid
    private List<VsanRemoteDatastoreSpec> vsanRemoteDatastoreSpec;
}
