/*
 * Two-value enum that supplies the type field of VCenter objects.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum VCenterServerType {
    PSC,
    VC,
}
