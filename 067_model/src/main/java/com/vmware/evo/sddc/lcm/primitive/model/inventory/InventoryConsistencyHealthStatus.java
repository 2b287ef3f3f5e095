/*
 * Lists the outcome codes of inventory consistency checks, grouped by the object checked (cluster,
 * VC, ESXi, NSXT), each group having connection-failure, general, success and specific-failure
 * variants, and each constant carrying a status message.
 */
package com.vmware.evo.sddc.lcm.primitive.model.inventory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Suppresses the SpotBugs warning raised because this enum exposes a public setter on an instance
 * field.
 */
@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum InventoryConsistencyHealthStatus
{
    DEVICE_CONNECTIVITY_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_DEVICE_CONNECTION_FAILED(""),
    INVENTORY_COMMONSVS_CONNECTION_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY(""),
    INVENTORY_CLUSTER_CONSISTENCY_SUCCESS(""),
    INVENTORY_CLUSTER_CONSISTENCY_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_CLUSTERNAME_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_VDS_VERIFICATION_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_DATACENTER_VERIFICATION_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_ESXI_COUNT_VERIFICATION_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_DATASTORE_VERIFICATION_FAILED(""),
    INVENTORY_CLUSTER_CONSISTENCY_STRETCH_VERIFICATION_FAILED(""),
    INVENTORY_VC_CONSISTENCY_DEVICE_CONNECTION_FAILED(""),
    INVENTORY_VC_CONSISTENCY(""),
    INVENTORY_VC_CONSISTENCY_SUCCESS(""),
    INVENTORY_VC_CONSISTENCY_FAILED(""),
    INVENTORY_VC_CONSISTENCY_CLUSTER_COUNT_VERIFICATION_FAILED(""),
    INVENTORY_VC_CONSISTENCY_VC_VMNAME_VERIFICATION_FAILED(""),
    INVENTORY_ESXI_CONSISTENCY_DEVICE_CONNECTION_FAILED(""),
    INVENTORY_ESXI_CONSISTENCY(""),
    INVENTORY_ESXI_CONSISTENCY_SUCCESS(""),
    INVENTORY_ESXI_CONSISTENCY_FAILED(""),
    INVENTORY_ESXI_CONSISTENCY_VC_INCLUSION_VERIFICATION_FAILED(""),
    INVENTORY_ESXI_CONSISTENCY_FQDN_VERIFICATION_FAILED(""),
    INVENTORY_NSXT_CONSISTENCY_DEVICE_CONNECTION_FAILED(""),
    INVENTORY_NSXT_CONSISTENCY(""),
    INVENTORY_NSXT_CONSISTENCY_SUCCESS(""),
    INVENTORY_NSXT_CONSISTENCY_NSXT_MANAGER_VERIFICATION_FAILED(""),
    INVENTORY_NSXT_CONSISTENCY_NSXT_EDGE_CLUSTER_VERIFICATION_FAILED(""),
    INVENTORY_UNKNOWN_CONSISTENCY_TASK(""),
    INVENTORY_NSXT_CONSISTENCY_FAILED("");

    /**
     * Each constant is a single shared instance, so a value stored here is seen by every caller in
     * the JVM.
     */
    private String statusMessage;

    InventoryConsistencyHealthStatus(String statusMessage) {
        setStatusMessage(statusMessage);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Public, so any caller can replace a constant's message after class initialization, and the
     * change lasts until set again.
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
