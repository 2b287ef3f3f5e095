package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "NsxTEdgeNodeSpec", description = "NSX edge node specification")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxTEdgeNodeSpec {
    private String edgeNodeName;

    private String managementIP;

    private String managementGateway;

    private Integer vmManagementPortgroupVlan;

    private String vmManagementPortgroupName;

    private String edgeTepGateway;

    private String edgeTep1IP;

    private String edgeTep2IP;

    private EdgeTepIpAddressPoolSpec edgeTepIpAddressPool;

    /**
     * Boxed Integer: a missing VLAN stays null rather than becoming 0, and it is omitted on
     * output.
     */
    private Integer edgeTepVlan;

    private String clusterId;

    /**
     * Boxed Boolean, so null, true and false are three distinct states.
     */
    private Boolean interRackCluster;

    private List<NsxTEdgeUplinkNetwork> uplinkNetwork;

    private String firstNsxVdsUplink;

    private String secondNsxVdsUplink;
}
