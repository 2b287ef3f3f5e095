package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "VcfManagementComponentsInfrastructureSpec", description = "Infrastructure specification of the VCF management components")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VcfManagementComponentsInfrastructureSpec {
    /**
     * Both networks share one spec type. Either may be left null, and a null one is omitted from
     * the JSON.
     */
    private VcfManagementComponentsNetworkSpec localRegionNetwork;

    private VcfManagementComponentsNetworkSpec xRegionNetwork;
}
