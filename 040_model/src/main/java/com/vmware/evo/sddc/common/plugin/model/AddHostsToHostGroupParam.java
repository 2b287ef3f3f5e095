package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

/**
 * A model class to hold parameters for all of the WorkItem executions that adds one more new hosts to host groups.
 */
public interface AddHostsToHostGroupParam extends VcConnectionInfoParam {


    /**
     * Returns the Name of the cluster.
     */
    String getClusterName();

    /**
     * Returns the moid of the cluster
     */
    String getClusterMoid();

    /**
     * Returns a map that contains host group names to host names
     */
    Map<String, List<String>> getHostGroupToHostsMap();

}
