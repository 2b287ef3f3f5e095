/*
 * Contract that adds, to vCenter connection info, a map from resource pool keys to lists of VM
 * identifiers.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

public interface MoveVMsToResourcePoolParam extends VcConnectionInfoParam{
    Map<String, List<String>> getResourcePoolToVMMap();
}
