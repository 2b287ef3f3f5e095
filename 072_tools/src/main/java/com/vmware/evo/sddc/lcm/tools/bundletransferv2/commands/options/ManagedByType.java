/*
 * Fixed set of manager kinds, one of them SELF, with no data.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

public enum ManagedByType {
    SDDC_MANAGER_VCF,
    VRSLCM,
    VCF_FLEET_LCM,
    SELF;
}
