/*
 * Holds the fixed set of NSX cluster query criteria and finds one by name. Each criterion is built
 * once, when the class loads, and the unmodifiable ALL_CRITERIA list is what findCriterion scans.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.Strings;

public final class NsxTCriteria {

    public static final NsxTCriterion NSXT_CLUSTERS_WITH_STATUS = createCriterion(
            NsxTCriterionName.NSXT_CLUSTERS_WITH_STATUS, "Return the NSX clusters with status");

    /**
     * Must stay below the constants it lists, because static fields initialize in the order they
     * appear; placed earlier, the list would hold null.
     */
    public static final List<NsxTCriterion> ALL_CRITERIA = Collections.unmodifiableList(
            Arrays.asList(NSXT_CLUSTERS_WITH_STATUS)
    );

    private NsxTCriteria() {
        throw new AssertionError("NsxTCriteria instantiation is not allowed");
    }

    private static NsxTCriterion createCriterion(final String criterionName, final String description) {
        return NsxTCriterion.builder().name(criterionName).description(description).build();
    }

    /**
     * Names match ignoring case, so "nsxt_clusters_with_status" finds the status criterion; a null
     * name or no match gives an empty Optional.
     */
    public static Optional<NsxTCriterion> findCriterion(final String criterionName) {
        return ALL_CRITERIA.stream().filter(criteria -> Strings.CI.equals(criterionName, criteria.getName()))
                .findFirst();
    }
}
