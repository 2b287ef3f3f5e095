/*
 * Holds a port group's settings (VLAN, MTU, uplink teaming and uplink-to-vmnic mapping) as a
 * Lombok bean with a builder, accessors, toString and value equality.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class PortGroup {
    private String key;
    private String name;
    /**
     * Primitive, so it is 0 when the builder never sets it.
     */
    private int vlanId;
    private int mtu;
    private String uplinkTeamingPolicy;
    private String[] activeUplinks;
    private String[] standbyUplinks;
    private Map<String, String> uplinkToVmnicMap;
    private String type;
    private String trafficType;
}
