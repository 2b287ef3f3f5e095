package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.annotations.validators.NoLikeElements;
import com.vmware.vcf.rest.api.model.v1.domains.NsxManagerSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * This specification contains the parameters required to scale out NSX to a 3 node cluster
 */
@Schema(description = "This specification contains the parameters required to scale out NSX to a 3 node cluster",
        name = "NsxDeploymentSpec")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class NsxTClusterExpansionSpec {

    /**
     * Specification details of the NSX Manager virtual machine
     */
    @Schema(description = "Specification details of the NSX Manager virtual machine",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{domains.DM_NSXTMANAGERSPEC_EMPTY}")
    @Valid
    @NoLikeElements(includeForComparison = {"name", "networkDetailsSpec.dnsName"},
            message = "{domains.DM_DUPLICATE_NSX_MANAGER_SPECS}")
    private List<NsxManagerSpec> nsxManagerSpecs;

}
