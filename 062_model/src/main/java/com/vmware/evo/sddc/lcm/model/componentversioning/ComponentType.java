/*
 * Enumerates component kinds, each linked to a bundle software type or to none. The link is null
 * for DOMAIN and ESX; it decides whether a kind counts as a software component, and callers only
 * ever get it wrapped in an Optional.
 */
package com.vmware.evo.sddc.lcm.model.componentversioning;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.Optional;

public enum ComponentType {
    DOMAIN(null),

    VCENTER(BundleSoftwareType.VCENTER),
    ESX_CLUSTER(BundleSoftwareType.ESX_CLUSTER),
    NSX_T_MANAGER(BundleSoftwareType.NSX_T_MANAGER),
    ESX_STANDALONEHOST(BundleSoftwareType.ESX_STANDALONEHOST),
    ESX_HOST(BundleSoftwareType.ESX_HOST),
    HCX(BundleSoftwareType.HCX),
    ESX(null),
    SDDC_MANAGER_VCF(BundleSoftwareType.SDDC_MANAGER_VCF);

    private final BundleSoftwareType bundleSoftwareType;

    ComponentType(BundleSoftwareType bundleSoftwareType) {
        this.bundleSoftwareType = bundleSoftwareType;
    }

    public boolean isDomain() {
        return this == DOMAIN;
    }

    /**
     * True for every constant except DOMAIN and ESX, the two built with null.
     */
    public boolean isSoftwareComponent() {
        return bundleSoftwareType != null;
    }

    public Optional<BundleSoftwareType> getBundleSoftwareType() {
        return Optional.ofNullable(bundleSoftwareType);
    }

    public String getName() {
        return name();
    }
}
