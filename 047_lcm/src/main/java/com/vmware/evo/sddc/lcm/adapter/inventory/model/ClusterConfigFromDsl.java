/*
 * Names the cluster settings read from a DSL, and entityName returns "Cluster", the simple name of
 * the Cluster class.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum ClusterConfigFromDsl
{
    NAME,
    IS_IMAGE_BASED,
    IS_STRETCHED,
    VSAN_CLUSTER_MODE
    ;

    public static String entityName() {
        return Cluster.class.getSimpleName();
    }
}
