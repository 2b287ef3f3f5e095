/*
 * An enum with no constants, so values() returns an empty array.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vrm;

public enum VrmUpgradeStatus {
    ;
}
