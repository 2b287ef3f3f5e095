/*
 * Lists the three kinds of domain: management, VI and VDI.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum DomainType {
    MANAGEMENT,
    VI,
    VDI
}
