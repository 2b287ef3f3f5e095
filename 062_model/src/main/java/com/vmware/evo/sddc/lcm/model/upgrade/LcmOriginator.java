/*
 * Fixed set of originators, each carrying a display label that toString returns in place of the
 * constant name.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum LcmOriginator {
    VCF_LCM("VCF LCM Service"),
    ESX("ESX"),
    NSX("NSX Manager"),
    VSAN("vSAN"),
    VCENTER("vCenter"),
    VLCM("vSphere Lifecycle Manager"),
    HCX("HCX Manager");

    private final String name;

    @Override
    public String toString() {
        // Never yields null here, because every constant passes a literal label.
        return String.valueOf(name);
    }
}
