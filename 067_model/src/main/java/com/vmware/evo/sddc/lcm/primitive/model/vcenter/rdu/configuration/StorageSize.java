/*
 * Names the storage sizes, REGULAR to XLARGE, that a deployment size can carry.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration;

public enum StorageSize {
    REGULAR,
    LARGE,
    XLARGE;
}
