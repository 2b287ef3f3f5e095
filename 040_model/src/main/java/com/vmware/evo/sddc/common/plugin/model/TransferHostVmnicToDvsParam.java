/*
 * Contract supplying a map from String keys to Lag values, plus the inherited
 * VcConnectionInfoParam accessors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;

public interface TransferHostVmnicToDvsParam extends VcConnectionInfoParam {
    Map<String, Lag> getHostLagMap();
}
