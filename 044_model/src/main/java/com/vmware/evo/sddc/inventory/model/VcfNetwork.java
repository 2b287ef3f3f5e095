package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Represents a network
 *
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class VcfNetwork extends BaseEntity {

    /**
     * The class extends BaseEntity and is serializable through it; keep this value unless a field
     * change breaks compatibility with already serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Network type
     */
    public enum Type {
        /**
         * The constants are bound by name, so renaming or reordering them can break stored or
         * exchanged values that refer to them.
         */
        VSAN, VMOTION, VXLAN, NFS, VSAN_EXTERNAL, ISCSI, NVME
    }

    /**
     * IP address assignment mode
     *
     */
    public enum IPAddressAssignmentMode {
        /**
         * Each constant keeps a string equal to its own name in a private field that this class
         * never reads.
         */
        STATIC("STATIC"),
        SLAAC("SLAAC"),
        DHCP("DHCP");
        private String ipAddressAssignmentMode;

        IPAddressAssignmentMode(String ipAddressAssignmentMode) {
            this.ipAddressAssignmentMode = ipAddressAssignmentMode;
        }
    }

    /**
     * The IP Address version (IPv4 or IPv6)
     *
     */
    public enum IPAddressVersion {
        /**
         * Each constant keeps a string equal to its own name in a private field that this class
         * never reads.
         */
        IPv4("IPv4"),
        IPv6("IPv6");
        private String ipAddressVersion;

        IPAddressVersion(String ipAddressVersion) {
            this.ipAddressVersion = ipAddressVersion;
        }
    }

    /**
     * Network Type
     */
    @NotNull(message = "VcfNetwork type cannot be empty")
    private Type type;

    /**
     * Vlan Id
     */
    private int vlanId;

    /**
     * IPv4 or IPv6
     */
    private IPAddressVersion ipAddressVersion;

    /**
     * Static, SLAAC or DHCP
     */
    private IPAddressAssignmentMode ipAddressAssignmentMode;

    /**
     * MTU
     */
    private int mtu;

    /**
     * Subnet
     */
    @NotBlank(message = "VcfNetwork subnet cannot be empty")
    private String subnet;

    /**
     * Subnet mask in decimal dotted notation
     */
    private String subnetMask;

    /**
     * Subnet mask prefix length or CIDR notation
     */
    private int prefix;

    /**
     * Gateway of the subnet
     */
    @NotBlank(message = "VcfNetwork gateway cannot be empty")
    private String gateway;

    /**
     * IP ranges from which this network may allocate IP addresses.
     */
    @NotEmpty(message = "VcfNetwork ipInclusionRanges cannot be empty")
    @Valid
    private List<IpRange> ipInclusionRanges;

    /**
     * IP addresses from the ipInclusionRanges which are already allocated and
     * are not available.
     */
    private List<String> usedIpAddresses;

    /**
     * IP addresses from the ipInclusionRanges which are still available.
     */
    private List<String> freeIpAddresses;

}
