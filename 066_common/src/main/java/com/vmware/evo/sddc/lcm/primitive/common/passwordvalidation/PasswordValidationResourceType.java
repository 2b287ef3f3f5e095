/*
 * Lists the kinds of resource whose passwords can be validated.
 */
package com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation;

public enum PasswordValidationResourceType {
    ESXI,
    VCENTER,
    PSC,
    NSXT_MANAGER,
    NSXT_EDGE,
    VRLI,
    VROPS,
    VRA,
    WSA,
    VRSLCM,
    BACKUP
}
