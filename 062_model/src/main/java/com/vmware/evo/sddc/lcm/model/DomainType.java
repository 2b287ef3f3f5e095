/*
 * Lists the three kinds of domain a model value can name.
 */
package com.vmware.evo.sddc.lcm.model;

public enum DomainType {
    MANAGEMENT,
    VI,
    VDI
}
