/*
 * Names the four inventory verification prechecks; InventoryPrecheckTask fixes their order.
 */
package com.vmware.evo.sddc.lcm.primitive.model.inventory;

public enum PrecheckTaskName {
    INVENTORY_CLUSTER_VERIFICATION,
    INVENTORY_VC_VERIFICATION,
    INVENTORY_NSXT_VERIFICATION,
    INVENTORY_ESX_VERIFICATION
}
