/*
 * Describes a network by ID, name, type, subnet, mask, gateway, VLAN and port group, published in
 * the API schema under the name VrealizeNetwork rather than the class name.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class represents a Network object.
 *
 */
@Data
@Schema(name = "VrealizeNetwork", description = "Network Model")
@NoArgsConstructor
public class Network {
    
    /**
     * Protected rather than private, so subclasses can reach the ID directly; READ_ONLY marks it
     * in the schema as sent back in responses, not taken from requests.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Network ID", requiredMode = Schema.RequiredMode.REQUIRED)
    protected String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Name of the network", requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;
    
    @Schema(description = "Type of the network", requiredMode = Schema.RequiredMode.REQUIRED)
    private Type type;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Subnet of the network")
    private String subnet;

    @Schema(description = "Subnet mask of the network")
    private String subnetMask;
    
    @Schema(description = "Gateway of the network")
    private String gateway;

    /**
     * A primitive int, so an absent VLAN reads as 0 rather than null.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "VLAN ID assigned to the network")
    private int vlanId;

    @Schema(description = "Portgroup name of the network")
    private String portGroupName;

    public enum Type {
        @Deprecated
        VSAN,
        @Deprecated
        VSAN_PARENT,
        @Deprecated
        VMOTION,
        @Deprecated
        MANAGEMENT,
        @Deprecated
        PUBLIC,
        @Deprecated
        NSX_VTEP,
        @Deprecated
        HOSTMANAGEMENT,
        @Deprecated
        NON_ROUTABLE,
        @Deprecated
        VXLAN,
        @Deprecated
        CLOUD_VENDOR_API,
        @Deprecated
        OOB,
        @Deprecated
        REPLICATION,
        @Deprecated
        UPLINK01,
        @Deprecated
        UPLINK02,
        @Deprecated
        STORAGE,
        @Deprecated
        UDLR,
        /**
         * The only type not marked deprecated.
         */
        VREALIZE,
        @Deprecated
        STRETCH_CLUSTER,
        @Deprecated
        DMZ
    }
}
