/*
 * Names the appliance sizes, TINY to XLARGE, that a deployment size can carry.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration;

public enum ApplianceSize {

    TINY,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE;

}
