/*
 * Lists the recognised service kinds and checks a raw string against them by exact, case-sensitive
 * name match.
 */
package com.vmware.evo.sddc.lcm.model.servicesconfig;

import java.util.Arrays;
import java.util.List;

public enum ServiceType {
    VCF_DEPOT;

    public static boolean isSupportedServiceType(String serviceType) {
        return Arrays.stream(values()).anyMatch(sc -> sc.name().equals(serviceType));
    }

    /**
     * Checks against a fixed list rather than values(), so a new constant is not accepted here
     * until it is added to that list.
     */
    public static boolean isSddcMSupportedServiceType(String serviceType) {
        return List.of(VCF_DEPOT).stream().anyMatch(sc -> sc.name().equals(serviceType));
    }
}
