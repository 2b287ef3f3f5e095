/*
 * Kinds of resource an upgradable record describes; Cluster is the only constant.
 */
package com.vmware.evo.sddc.lcm.model.hsm;

public enum ResourceType {
    Cluster
}
