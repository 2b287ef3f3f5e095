package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import java.util.Map;
import java.util.Set;

/**
 * ResourceType enum specifies the type of resource to run validations on
 */
public enum ResourceType {
    SDDC_MANAGER,
    DOMAIN,
    VCENTER,
    CLUSTER,
    HOST,
    STANDALONE_HOST,
    NSX_T_MANAGER,
    HCX;

    /**
     * Converts a String To ResourceType enum
     *
     * @param value The string value to convert
     * @return The ResourceType enum corresponding to the String value
     */
    public static ResourceType fromString(String value) {
        for (ResourceType enumValue : ResourceType.values()) {
            // Matching ignores case, so "vcenter" gives VCENTER. A null value matches nothing and
            // throws.
            if (enumValue.name().equalsIgnoreCase(value)) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Invalid ResourceType enum value: " + value);
    }

    public static Set<ResourceType> getAllResourceTypes() {
        // Leaves out DOMAIN and HOST.
        return Set.of(SDDC_MANAGER, VCENTER, CLUSTER, STANDALONE_HOST, NSX_T_MANAGER, HCX);
    }


    public static Map<String, Set<String>> getAllSupportedResourceTypesForQuery() {
        // HOST is a query key that expands to CLUSTER and STANDALONE_HOST. DOMAIN and the other
        // types are not queryable.
        return Map.of(
                SDDC_MANAGER.name(), Set.of(SDDC_MANAGER.name()),
                VCENTER.name(), Set.of(VCENTER.name()),
                HOST.name(), Set.of(CLUSTER.name(), STANDALONE_HOST.name()),
                NSX_T_MANAGER.name(), Set.of(NSX_T_MANAGER.name()),
                HCX.name(), Set.of(HCX.name()));
    }

}
