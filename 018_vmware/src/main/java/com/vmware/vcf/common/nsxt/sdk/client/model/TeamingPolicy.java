package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * A model of the network manager as the platform's own code keeps it.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class TeamingPolicy {
    /**
     * Port lists and the port-to-type maps are separate fields; nothing here keeps them consistent
     * with each other.
     */
    private List<String> activePorts;
    private Map<String,String> mapActivePortToType;
    private Map<String,String> mapStandbyPortToType;
    private String name;
    private String policy;
    private List<String> standbyPorts;
}
