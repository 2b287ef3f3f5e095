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
 * Static helpers for querying policy transport zones by path and mapping the results to
 * TransportZoneEndpointInfo keyed by path.
 */
public class TransportZoneConverter {

  /**
   * VCDB resource type for looking up policy transport zones.
   */
  public static final String RESOURCE_TYPE_POLICY_TRANSPORT_ZONE =
          "PolicyTransportZone";

  private static final String POLICY_TRANSPORT_ZONE_ID = "id";

  private static final String POLICY_TRANSPORT_ZONE_NAME  = "display_name";

  private static final String POLICY_TRANSPORT_ZONE_PATH = "path";

  private static final String POLICY_TZ_TYPE = "tz_type";
  /**
   * Raw tz_type values collapse to OVERLAY or VLAN, with UNKNOWN treated as OVERLAY. Any type not
   * listed maps to null.
   */
  private static final Map<String, String> TZ_TYPE_TO_TRANSPORT_ZONE_TYPE_MAP =
          Map.of(
              "OVERLAY", "OVERLAY",
              "OVERLAY_STANDARD", "OVERLAY",
              "OVERLAY_ENS", "OVERLAY",
              "OVERLAY_BACKED", "OVERLAY",
              "VLAN", "VLAN",
              "VLAN_BACKED", "VLAN",
              "UNKNOWN", "OVERLAY"
          );

  /**
   * Default properties included in the data source query for querying
   * policy transport zone.
   */
  public static final List<String> DEFAULT_PROPERTIES = List.of(
          POLICY_TRANSPORT_ZONE_ID,
          POLICY_TRANSPORT_ZONE_NAME,
          POLICY_TRANSPORT_ZONE_PATH,
          POLICY_TZ_TYPE
  );

  /**
   * Build the data source property for querying policy transport zones.
   *
   * @return a data source property for the default properties.
   */
  public static String toDsProperties() {

    // This gives "(id,display_name,path,tz_type)", which is also the key the results are read by.
    return DEFAULT_PROPERTIES.stream()
            .collect(Collectors.joining(",", "(", ")"));
  }

  /**
   * Convert a list of policy transport zone paths into a collection of property
   * predicates that can be used in a data source query.
   *
   * @param policyTransportPaths a list of policy transport zone paths to convert.
   * @return a set of {@link QuerySpec.PropertyPredicate} of
   * policy transport zones.
   */

  public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(
          final List<String> policyTransportPaths) {

    // Unlike the TNC converter, an empty path list still produces an "in" predicate on an empty
    // list.
    List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();

    predicates.add(QuerySpec.PropertyPredicate.in(
            POLICY_TRANSPORT_ZONE_PATH, policyTransportPaths));

    return predicates;
  }

  /**
   * Extract model {@link TnpInfo.TransportZoneEndpointInfo} from the result items obtained by
   * querying the vsphere data source with
   * {@link TransportZoneConverter#RESOURCE_TYPE_POLICY_TRANSPORT_ZONE}.
   *
   * @param items result items obtained by querying the vsphere
   *              data source.
   * @return a map of {@link TnpInfo.TransportZoneEndpointInfo} indexed by
   * path, from the query result.
   */
  public static  Map<String, TnpInfo.TransportZoneEndpointInfo> getPolicyTransportZoneInfo(
      final List<ResultSet.ResultItem> items) {
    // Empty input gives an empty immutable map rather than null.
    if (items.isEmpty()) {
      return  Collections.emptyMap();
    }

    Map<String, TnpInfo.TransportZoneEndpointInfo> transportZoneEndpointInfoMap = new HashMap<>();

    items.stream().forEach(
            item -> {
              ValueHelper valueHelper =
                      (ValueHelper) item.get(toDsProperties());
              // When two items share a path, the later one overwrites the earlier one.
              transportZoneEndpointInfoMap.put(valueHelper.getStringProperty(
                              POLICY_TRANSPORT_ZONE_PATH), TnpInfo.TransportZoneEndpointInfo.builder()
                      .path(valueHelper.getStringProperty(POLICY_TRANSPORT_ZONE_PATH))
                      .name(valueHelper.getStringProperty(POLICY_TRANSPORT_ZONE_NAME))
                      .type(TZ_TYPE_TO_TRANSPORT_ZONE_TYPE_MAP.get(
                              valueHelper.getStringProperty(POLICY_TZ_TYPE)))
                      .id(valueHelper.getStringProperty(POLICY_TRANSPORT_ZONE_ID))
                      .build());
            }
    );

    return transportZoneEndpointInfoMap;
  }
}
