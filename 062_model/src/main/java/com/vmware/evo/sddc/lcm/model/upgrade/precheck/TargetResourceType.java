/*
 * Lists the three kinds of resource a precheck can target.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

public enum TargetResourceType {
    CLUSTER,
    ESX,
    DOMAIN
}
