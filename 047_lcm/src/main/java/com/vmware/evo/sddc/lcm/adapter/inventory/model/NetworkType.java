/*
 * Lists the network kinds a Network can hold in networkType or type.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public enum NetworkType {
    VSAN, VMOTION, MANAGEMENT, PUBLIC, VREALIZE
}
