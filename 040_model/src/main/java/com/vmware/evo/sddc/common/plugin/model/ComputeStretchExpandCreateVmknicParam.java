/*
 * Extends base vmknic creation parameters with an IP-to-port-group string map.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;

public interface ComputeStretchExpandCreateVmknicParam extends BaseCreateVmknicsParam {
    Map<String, String> getIpToPortgroupMap();
}
