package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The vCenter to deploy: its appliance guest, source image, version, management address, DNS and
 * NTP servers, the cluster and how it is deployed.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Vc {
    private GuestCredential vcGuestCredential;
    private String vcSourceFileName;
    private String version;
    private String tempPortGroupName;
    private IpAllocation vcMgmtIpAddress;
    private String dnsAddress;
    private List<String> ntpServers;
    private String cluster;
    private boolean deployInElm;
    private boolean skipVsan;
    /**
     * Boxed, unlike deployInElm and skipVsan, so it can be left unset as null. The primitive
     * booleans default to false.
     */
    private Boolean enableVlcm;
}
