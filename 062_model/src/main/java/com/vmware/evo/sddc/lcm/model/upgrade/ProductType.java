/*
 * Product kinds as bare constants with no data; ordinal follows declaration order.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum ProductType {
    SDDC_MANAGER, VCENTER, ESXI, NSXT_MANAGER, HCX
}
