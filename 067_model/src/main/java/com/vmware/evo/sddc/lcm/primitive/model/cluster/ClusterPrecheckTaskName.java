/*
 * Names the two cluster prechecks. getClusterPrecheckTasks builds a new immutable set of both on
 * each call, in the order they are declared.
 */
package com.vmware.evo.sddc.lcm.primitive.model.cluster;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public enum ClusterPrecheckTaskName {
    DRS_FULLY_AUTOMATED_CHECK,
    VC_INVENTORY_CONSISTENCY_CHECK;

    public static Set<ClusterPrecheckTaskName> getClusterPrecheckTasks() {
        return ImmutableSet.<ClusterPrecheckTaskName>builder()
                .add(DRS_FULLY_AUTOMATED_CHECK)
                .add(VC_INVENTORY_CONSISTENCY_CHECK).build();
    }
}
