/*
 * Holds the fixed inventory precheck run order (VC, cluster, ESX, then NSXT verification), which
 * differs from PrecheckTaskName's declaration order.
 */
package com.vmware.evo.sddc.lcm.primitive.model.inventory;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class InventoryPrecheckTask {
    final static List<PrecheckTaskName> InventoryPrecheckTask = new ImmutableList.Builder<PrecheckTaskName>
            ()
            .add(PrecheckTaskName.INVENTORY_VC_VERIFICATION)
            .add(PrecheckTaskName.INVENTORY_CLUSTER_VERIFICATION)
            .add(PrecheckTaskName.INVENTORY_ESX_VERIFICATION)
            .add(PrecheckTaskName.INVENTORY_NSXT_VERIFICATION)
            .build();

    /**
     * Returns the shared immutable list, so adding or removing throws
     * UnsupportedOperationException.
     */
    public static List<PrecheckTaskName> getInventoryPrecheckTask() {
        return InventoryPrecheckTask;
    }

}
