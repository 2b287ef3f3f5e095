package com.vmware.evo.sddc.lcm.client.vmware.nsx.utils;

/**
 * Replication role for the Manager
 */
public enum ReplicationRole {
    /**
     * Indicate the cluster is a standalone cluster.
     */
    STANDALONE,

    /**
     *  For the data center that hosts primary available site
     */
    PRIMARY,

    /**
     * For the data center that hosts secondary available site
     */
    SECONDARY,

    /**
     * For the available site that does not replicate NSX configuration from a
     * primary location
     */
    TRANSIT,

    /**
     * For the data center that does not implement available site
     */
    NONE
}
