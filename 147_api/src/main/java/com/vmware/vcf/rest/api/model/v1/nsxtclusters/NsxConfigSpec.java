package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * This specification contains the parameters required to deploy a NSX cluster to an existing workload Domain
 */
@Schema(description = "This specification contains the parameters required to deploy a NSX cluster to an existing workload Domain",
        name = "NsxDeploymentSpec")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class NsxConfigSpec {

    /**
     * ID of the domain to which the clusters will be added
     */
    @Schema(description = "ID of the domain to which the clusters will be added",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{nsxtclusters.DM_DOMAINID_NULL}")
    @Uuid(message = "{nsxtclusters.DM_DOMAINID_INVALID_UUID}")
    private String domainId;

    /**
     * Unlike domainId, this list has no null or format checks, so it may be absent, empty or hold
     * repeated or non-UUID values. The schema name on this class is also NsxDeploymentSpec, the
     * same as on NsxDeploymentSpec and NsxTClusterExpansionSpec, so generated API documentation
     * may merge these models under one name.
     */
    @Schema(description = "Cluster Ids")
    private List<String> clusterIds;

    /**
     * Components of the workflow to be excluded
     */
    @Hidden
    @Schema(hidden = true,
            description = "Components of the workflow to be excluded")
    private List<String> excludedComponents;
}
