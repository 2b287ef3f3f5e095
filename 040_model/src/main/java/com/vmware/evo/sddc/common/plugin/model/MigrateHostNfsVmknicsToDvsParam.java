/*
 * Extends the management VMkernel NIC migration inputs with IP version and assignment mode, plus
 * an IPv6 prefix length that can be null because it is boxed.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;

public interface MigrateHostNfsVmknicsToDvsParam extends MigrateHostManagementVmknicsToDvsParam {

    IPAddressVersion getIpAddressVersion();

    IPAddressAssignmentMode getIpAddressAssignmentMode();

    Integer getIpv6PrefixLength();
}
