/*
 * Defines the fixed set of named criteria for selecting NSX gateways tied to an edge cluster. Each
 * criterion is built once at class load by createCriterion from a name, a description and argument
 * name/description pairs. ALL_CRITERIA lists them in a fixed order. findCriterion searches that
 * list by name, ignoring case.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public final class EdgeClusterNsxtEntityCriteria {

    /**
     * Holds the argument keys that callers put into a criterion's argument map.
     */
    public static final class Argument {
        public static final String EDGE_CLUSTER_ID = "edgeClusterId";

        private Argument() {
        }
    }

    public static final EdgeClusterNsxtEntityCriterion TIER_1_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER = createCriterion(
            "TIER_1_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER",
            "Return all Tier-1 Gateways associated with the Edge Cluster",
            new ImmutablePair<>(Argument.EDGE_CLUSTER_ID, "ID of the Edge Cluster")
    );

    public static final EdgeClusterNsxtEntityCriterion TIER_0_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER = createCriterion(
            "TIER_0_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER",
            "Return all Tier-0 Gateways associated with the Edge Cluster",
            new ImmutablePair<>(Argument.EDGE_CLUSTER_ID, "ID of the Edge Cluster")
    );

    /**
     * Unmodifiable, so callers cannot add or remove criteria. findCriterion searches it in this
     * order and returns the first match.
     */
    public static final List<EdgeClusterNsxtEntityCriterion> ALL_CRITERIA = Collections.unmodifiableList(
            Arrays.asList(
                    TIER_1_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER,
                    TIER_0_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER
            )
    );

    /**
     * Throws so the holder cannot be instantiated, even through reflection.
     */
    private EdgeClusterNsxtEntityCriteria() {
        throw new AssertionError();
    }

    @SafeVarargs
    private static EdgeClusterNsxtEntityCriterion createCriterion(
            final String criterionName,
            final String description,
            final Pair<String, String>... arguments) {
        // If two pairs share a key, the later one overwrites the earlier in this map.
        final Map<String, String> params = new HashMap<>();
        for (final Pair<String, String> argument : arguments) {
            params.put(argument.getKey(), argument.getValue());
        }

        return EdgeClusterNsxtEntityCriterion.builder()
                .name(criterionName)
                .arguments(params)
                .description(description)
                .build();
    }

    /**
     * Matching ignores case, so "tier_0_gateway_associated_with_edge_cluster" returns
     * TIER_0_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER. An unknown or null name returns null, since
     * every criterion has a non-null name.
     */
    public static EdgeClusterNsxtEntityCriterion findCriterion(final String criterionName) {
        return ALL_CRITERIA
                .stream()
                .filter(criteria -> Strings.CI.equals(criterionName, criteria.getName()))
                .findFirst()
                .orElse(null);
    }
}
