/*
 * Lists two kinds of appliance: edge node and edge service node.
 */
package com.vmware.evo.sddc.inventory.model;

public enum ApplianceType {
    EDGE_NODE,
    EDGE_SERVICE_NODE
}
