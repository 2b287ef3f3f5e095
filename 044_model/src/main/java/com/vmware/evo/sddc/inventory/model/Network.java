/*
 * Inventory entity for one network: its subnet, mask, gateway, prefix, IP version and assignment
 * mode, VLAN, port group, type and status, all exposed through Lombok accessors. Equality and hash
 * include inherited BaseEntity state through callSuper, while the generated string form lists only
 * this class's fields.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
public class Network extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String name;
    private String subnet;
    private String subnetMask;
    private String gateway;
    /**
     * Primitive, so an unset VLAN ID reads as 0 rather than null, unlike the boxed isDefault flag.
     */
    private int vlanId;
    private String portGroupKeyName;
    private Type networkType;
    private Boolean isDefault;
    private String status;
    private int prefix;
    private IPAddressVersion ipAddressVersion;
    /**
     * Typed with VcfNetwork's assignment-mode enum, not the IPAddressAssignmentMode nested in this
     * class.
     */
    private VcfNetwork.IPAddressAssignmentMode ipAddressAssignmentMode;

    /**
     * Every constant except VREALIZE is marked deprecated.
     */
    public enum Type {
        @Deprecated VSAN,
        @Deprecated VSAN_PARENT,
        @Deprecated VMOTION,
        @Deprecated MANAGEMENT,
        @Deprecated PUBLIC,
        @Deprecated NSX_VTEP,
        @Deprecated HOSTMANAGEMENT,
        @Deprecated NON_ROUTABLE,
        @Deprecated VXLAN,
        @Deprecated CLOUD_VENDOR_API,
        @Deprecated OOB,
        @Deprecated REPLICATION,
        @Deprecated UPLINK01,
        @Deprecated UPLINK02,
        @Deprecated STORAGE,
        @Deprecated UDLR,
        @Deprecated NFS,
        VREALIZE,
        @Deprecated STRETCH_CLUSTER,
        @Deprecated DMZ
    }

    public enum IPAddressVersion {
        IPv4("IPv4"),
        IPv6("IPv6");

        private String ipAddressVersion;

        IPAddressVersion(String ipAddressVersion) {
            this.ipAddressVersion = ipAddressVersion;
        }
    }

    public enum IPAddressAssignmentMode {
        STATIC("STATIC"),
        SLAAC("SLAAC"),
        /**
         * The stored label is DHCPv6, differing in case from the constant name, so name() returns
         * DHCPV6 while the label holds DHCPv6.
         */
        DHCPV6("DHCPv6");

        private String ipAddressAssignmentMode;

        IPAddressAssignmentMode(String ipAddressAssignmentMode) {
            this.ipAddressAssignmentMode = ipAddressAssignmentMode;
        }
    }
}
