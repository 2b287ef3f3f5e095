/*
 * Adds a lookup from integer VLAN keys to portgroup MOIDs for VMkernel NIC creation.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;

public interface L3NetworksCreateVmknicsParam extends BaseCreateVmknicsParam {
    Map<Integer, String> getMapOfPortgroupMoidsByVlans();
}
