package com.vmware.evo.sddc.common.plugin.model;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface ConfigureHaIsolationAddressOptionsParam extends VcConnectionInfoParam {

    /**
     * Returns the set of isolation addresses.
     */
    Set<Inet4Address> getHaIsolationAddressSet();

    /**
     * Returns the name of the cluster.
     */
    String getClusterName();

    /**
     * Returns the source id of the cluster.
     */
    String getClusterSourceId();

    /**
     * Returns list of networkIds to get gateways from.
     */
    default List<String> getNetworkIds() {  
        // A fresh mutable list on every call, so a caller's changes never carry over between
        // calls.
        return new ArrayList<>();
    }

    /**
     * Returns list of networkIdsInCluster.
     */
    default List<String> getNetworkIdsInCluster() {
        return new ArrayList<>();
    }

    /**
     * Null when not overridden; callers must not assume an execution ID is present.
     */
    default String getExecutionID() {
        return null;
    }

    /**
     * Null by default as well; getClusterName and getClusterSourceId are the accessors every
     * implementation must supply.
     */
    default String getClusterID() {
        return null;
    }
}
