/*
 * Request to apply one update to a batch of clusters named by ID, with a refresh spec as the
 * update kind declared here. The ID list is excluded from the class-level ambiguity check, and
 * @Valid carries validation into the refresh spec, so a refresh request needs forceRefresh set to
 * true.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.evo.sddc.common.rest.annotations.validators.NoDuplicates;
import com.vmware.vcf.rest.annotations.validators.HasExactlyOneNonNull;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(name = "ClustersUpdateSpec", description = "Contains the parameters required to perform "
        + "update operation on clusters")
@HasExactlyOneNonNull(excludedFields = "clusterIds",
        message = "{domains.DM_AMBIGUOUS_CLUSTERS_UPDATE_SPEC}")
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"clusterIds","clustersRefreshSpec"}))
public class ClustersUpdateSpec {

    // The list must be present, hold 1 to 100 entries and contain no duplicates; an empty list or
    // 101 IDs both fail the size check, and since Size accepts null, NotNull is what rejects a
    // missing list.
    @Schema(description = "List of clusters IDs")
    @NotNull(message = "{domains.DM_CLUSTERS_UPDATE_SPEC_CLUSTER_IDS_NULL}")
    @NoDuplicates(message = "{domains.DM_CLUSTERS_UPDATE_SPEC_DUPLICATE_DOMAIN_ID}")
    @Size(min = 1, max = 100, message = "{domains.DM_UPDATE_CLUSTERS_SIZE}")
    private List<String> clusterIds;

    @Valid
    @Schema(description = "Clusters refresh spec")
    private ClustersRefreshSpec clustersRefreshSpec;
}
