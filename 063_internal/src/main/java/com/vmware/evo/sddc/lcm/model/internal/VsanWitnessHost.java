/*
 * Mutable bean whose getters, setters, equals, hashCode and toString Lombok's @Data generates from
 * the eight fields.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.util.Set;

import lombok.Data;

@Data
public class VsanWitnessHost {

    private String morId;

    private String nodeUuid;

    private String name;

    private Set<String> associatedClusterId;

    private String vcenterId;

    private String version;

    private String vendor;

    private Set<String> clusterMorsOfWitnessHost;
}
