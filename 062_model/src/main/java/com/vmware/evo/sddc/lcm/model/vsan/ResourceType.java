/*
 * Resource kinds in the vSAN model; cluster is the only one.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum ResourceType {

    CLUSTER;

}
