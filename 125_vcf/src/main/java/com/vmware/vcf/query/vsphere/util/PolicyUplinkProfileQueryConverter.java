/*
 * Builds the data source query parts for policy uplink host switch profiles: a parenthesised
 * property list and a predicate matching profile paths. It then turns the result items into a map
 * from path to UplinkProfile holding the path and transport VLAN. The same property string built
 * by toDsProperties is also the key used to read each item, so the two must stay in step.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.nsx.ValueHelper;
import com.vmware.vcf.query.vsphere.model.TnpInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Provides utility methods to convert PolicyUplinkProfile object to VCF query service model objects and predicates
 */
public class PolicyUplinkProfileQueryConverter {

    public static final String RESOURCE_TYPE_POLICY_UPLINK_PROFILE = "PolicyUplinkHostSwitchProfile";

    private static final String POLICY_UPLINK_PROFILE_VX_LAN_ID = "transport_vlan";
    private static final String POLICY_UPLINK_PROFILE_PATH = "path";

    public static final List<String> DEFAULT_PROPERTIES = List.of(POLICY_UPLINK_PROFILE_VX_LAN_ID, POLICY_UPLINK_PROFILE_PATH);

    public static String toDsProperties() {
        // Yields "(transport_vlan,path)", with the properties in the order of DEFAULT_PROPERTIES.
        return DEFAULT_PROPERTIES.stream().collect(Collectors.joining(",", "(", ")"));
    }

    /**
     * Generate PropertyPredicates
     *
     * @param policyUplinkProfilePaths policy uplink profile paths
     * @return list of PropertyPredicates
     */
    public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(List<String> policyUplinkProfilePaths) {
        List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();
        // Produces a single predicate, path IN the given paths.
        predicates.add(QuerySpec.PropertyPredicate.in(POLICY_UPLINK_PROFILE_PATH, policyUplinkProfilePaths));
        return predicates;
    }

    /**
     * Get policy uplink profile info
     *
     * @return policy uplink profile info
     */
    public static Map<String, TnpInfo.UplinkProfile> getPolicyUplinkProfileInfo(List<ResultSet.ResultItem> items) {
        // Empty input returns an immutable empty map, while non-empty input returns a mutable
        // HashMap.
        if (items.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, TnpInfo.UplinkProfile> uplinkProfileInfo = new HashMap<>();
        items.stream().forEach(item -> {
            ValueHelper valueHelper = item.get(toDsProperties());
            // The map is keyed by path, so when two items share a path the later one overwrites
            // the earlier. The transport VLAN is read as a long.
            uplinkProfileInfo.put(valueHelper.getStringProperty(POLICY_UPLINK_PROFILE_PATH),
                    TnpInfo.UplinkProfile.builder()
                        .path(valueHelper.getStringProperty(POLICY_UPLINK_PROFILE_PATH))
                        .transportVlan(valueHelper.getLongProperty(POLICY_UPLINK_PROFILE_VX_LAN_ID))
                        .build()
            );
        });
        return uplinkProfileInfo;
    }
}
