/*
 * Request body that carries a single force-refresh flag and can be copied and altered through its
 * builder.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ClustersRefreshSpec", description = "Clusters refresh spec ")
@Data
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"forceRefresh"})) @Builder(toBuilder = true)
@NoArgsConstructor
public class ClustersRefreshSpec {

    // NotNull rejects a missing value and AssertTrue rejects false, so true is the only value that
    // passes validation.
    @NotNull(message = "domains.DM_CLUSTERS_REFRESH_SPEC_FORCE_REFRESH_NULL")
    @AssertTrue(message = "domains.DM_CLUSTERS_REFRESH_SPEC_FORCE_REFRESH_FALSE")
    private Boolean forceRefresh;
}
