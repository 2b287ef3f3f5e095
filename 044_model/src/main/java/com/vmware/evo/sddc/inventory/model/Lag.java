/*
 * A serializable value object describing a Lag: a name, an uplink count and three enum settings.
 * Lombok supplies the accessors, equals, hashCode, a builder, and no-arg and all-args
 * constructors. No field is validated, so any unset field stays null.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model class for Lag details
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Lag implements Serializable {

    public enum LacpMode {
        ACTIVE,
        PASSIVE
    }

    public enum LacpTimeoutMode {
        SLOW,
        FAST
    }

    /**
     * Enum values serialize by name, so renaming a constant here or in the sibling enums breaks
     * reading objects serialized earlier.
     */
    public enum LoadBalancingMode {
        SOURCE_MAC,
        DESTINATION_MAC,
        SOURCE_AND_DESTINATION_MAC,
        DESTINATION_IP_AND_VLAN,
        SOURCE_IP_AND_VLAN,
        SOURCE_AND_DESTINATION_IP_AND_VLAN,
        DESTINATION_TCP_UDP_PORT,
        SOURCE_TCP_UDP_PORT,
        SOURCE_AND_DESTINATION_TCP_UDP_PORT,
        DESTINATION_IP_AND_TCP_UDP_PORT,
        SOURCE_IP_AND_TCP_UDP_PORT,
        SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT,
        DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN,
        SOURCE_IP_AND_TCP_UDP_PORT_AND_VLAN,
        SOURCE_AND_DESTINATION_IP_AND_TCP_UDP_PORT_AND_VLAN,
        DESTINATION_IP,
        SOURCE_IP,
        SOURCE_AND_DESTINATION_IP,
        VLAN,
        SOURCE_PORT_ID
    }

    private static final long serialVersionUID = 1L;

    /**
     * Field order fixes the all-args constructor's parameter order, so reordering these fields
     * changes that constructor's signature.
     */
    private String name;
    private Integer uplinksCount;
    private LacpMode lacpMode;
    private LoadBalancingMode loadBalancingMode;
    private LacpTimeoutMode lacpTimeoutMode;
}
