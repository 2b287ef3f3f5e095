/*
 * Turns a Spring Data Sort into an in-memory Comparator for component-versioning Component
 * objects. It can sort by name, public name, current or target version, or status. Only the first
 * order in the Sort is used. A null or unsorted Sort, or an unknown property, gives null, which
 * means no sorting.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.util.Comparator;

import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

@Component
public class ComponentComparatorFactory {
    /**
     * Callers must check for null before sorting with the result.
     */
    public static Comparator<com.vmware.evo.sddc.lcm.model.componentversioning.Component> getComparator(Sort sort) {
        if (sort == null || sort.isUnsorted()) {
            return null;
        }

        // only the first sort order is used
        final Sort.Order order = sort.iterator().next();
        final Comparator<com.vmware.evo.sddc.lcm.model.componentversioning.Component> comparator = getComparatorForOrder(order);
        if (comparator == null) {
            return null;
        }
        // reversed() flips the nullsLast rule too, so in descending order null values come first.
        return order.isAscending() ? comparator : comparator.reversed();
    }

    private static Comparator<com.vmware.evo.sddc.lcm.model.componentversioning.Component> getComparatorForOrder(Sort.Order order) {
        final String property = order.getProperty();
        final Comparator<com.vmware.evo.sddc.lcm.model.componentversioning.Component> comparator;
        // Property names must match exactly, including case; any other name falls to the default
        // and gives null.
        switch (property) {
            case "componentName":
                comparator = Comparator.comparing(com.vmware.evo.sddc.lcm.model.componentversioning.Component::getComponentName,
                    Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
                break;
            case "publicName":
                comparator = Comparator.comparing(com.vmware.evo.sddc.lcm.model.componentversioning.Component::getPublicName,
                    Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
                break;
            case "currentVersion":
                // Versions are compared with VMwareProductVersion.compareTo and not as text, and
                // null versions sort last.
                comparator = Comparator.comparing(com.vmware.evo.sddc.lcm.model.componentversioning.Component::getCurrentVersion,
                    Comparator.nullsLast(VMwareProductVersion::compareTo));
                break;
            case "targetVersion":
                comparator = Comparator.comparing(com.vmware.evo.sddc.lcm.model.componentversioning.Component::getTargetVersion,
                    Comparator.nullsLast(VMwareProductVersion::compareTo));
                break;
            case "statusText":
            // Both names sort by the status enum's name, ignoring case, with no status sorted
            // last.
            case "componentVersionStatus":
                comparator = Comparator.comparing(c -> c.getStatus() != null ? c.getStatus().name() : null,
                    Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
                break;
            default:
                comparator = null;
                break;
        }
        return comparator;
    }
}
