package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.hosts.HostDetail;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools.NsxtIpAddressPool;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "ClusterNetworkConfiguration", description = "Network configuration of a cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class ClusterNetworkConfiguration {
    private List<HostDetail> hostDetails;

    private List<VdsConfiguration> vdsConfigurations;

    private List<String> nonVcfCreatedVds;

    private List<NsxtIpAddressPool> ipAddressPools;

    private List<UplinkProfile> uplinkProfiles;

    private List<NetworkProfileConfiguration> networkProfiles;
}
