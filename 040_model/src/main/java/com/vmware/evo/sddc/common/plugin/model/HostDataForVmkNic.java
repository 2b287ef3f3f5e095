/*
 * Per-host VMkernel NIC addressing data layered on HostInfo. Lombok generates a builder,
 * accessors, a no-args constructor and a constructor over this class's own fields in declaration
 * order. Equality also compares the inherited HostInfo part.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class HostDataForVmkNic extends HostInfo {

    String ipAddress;
    String gateway;
    String netmask;
    String subnet;
    boolean dhcpEnabled;
    String macAddress;
    String validationSwitchName;
    List<String> validationUplinks;

    Integer vlanId;
    IPAddressVersion ipAddressVersion;
    IPAddressAssignmentMode ipAddressAssignmentMode;
    private Integer ipv6Prefix;

    /**
     * Fills the generated all-args constructor by position, leaving validation switch name,
     * uplinks and VLAN ID null and boxing prefix into ipv6Prefix; reordering the fields would
     * silently remap these arguments.
     */
    public HostDataForVmkNic(String ipAddress, String gateway, String netmask, String subnet,
                             boolean dhcpEnabled, String macAddress, IPAddressVersion ipAddressVersion,
                             IPAddressAssignmentMode ipAddressAssignmentMode, int prefix) {
        this(ipAddress, gateway, netmask, subnet, dhcpEnabled, macAddress, null, null, null, ipAddressVersion,
                ipAddressAssignmentMode, prefix);
    }

}
