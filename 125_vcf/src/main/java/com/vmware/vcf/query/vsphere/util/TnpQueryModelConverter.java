package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.nsx.ValueHelper;
import com.vmware.vcf.query.vsphere.model.TnpInfo;
import com.vmware.vcf.query.vsphere.model.TnpQuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * Static helpers that build NSX transport node profile queries and merge later uplink profile and
 * transport zone lookups into the resulting TnpInfo models.
 */
@Slf4j
public final class TnpQueryModelConverter {

  /**
   * VCDB resource type for looking up NSX transport node profile (TNP).
   */
  public static final String RESOURCE_TYPE_POLICY_HOST_TNP =
      "PolicyHostTransportNodeProfile";

  /**
   * VCDB resource type for looking up vCenter compute managers from NSX.
   */
  public static final String RESOURCE_TYPE_COMPUTE_MANAGER = "ComputeManager";

  /**
   * NSX VCDB property holding the ID of a compute manager.
   */
  public static final String COMPUTE_MANAGER_ID = "id";

  /**
   * VCDB property for filtering
   * {@link #RESOURCE_TYPE_COMPUTE_MANAGER} results by matching the IP or
   * host address of the vCenter.
   */
  public static final String COMPUTE_MANAGER_SERVER = "server";

  /**
   * {@literal TnpQuerySpec.filter.vdsUuid} is used to find a TNP associated
   * with a vSphere host by traversing the vSphere host's virtual
   * distributed switch (VDS) associated with the vSphere host.
   * <p>
   * This property points to the UUID of the VDS which is associated with
   * the TNP.
   */
  private static final String HOST_SWITCH_ID =
      "host_switch_spec.host_switches.host_switch_id";

  /**
   * Root path for retrieving all paths of interest in a
   * policy host transport node profile by using the VCDB query library path
   * syntax.
   */
  private static final String ROOT_PATH =
      "host_switch_spec/host_switches[*]/(%s)";

  /**
   * Path fragments for extracting host switch info paths for a particular
   * host switch, for the purpose of building a path string which can be input
   * into VCDB query string methods.
   */
  private static final List<String> HOST_SWITCH_INFO = List.of(
      "host_switch_id",
      "host_switch_mode",
      "ip_assignment_spec/(resource_type)",
      "host_switch_profile_ids[*]/(key,value)"
  );

  /**
   * Path for extracting information related to vSphere host sub transport
   * node profiles.
   */
  private static final List<String> SUB_TNP_INFO = List.of(
      "transport_node_profile_sub_configs[*]/"
          + "("
          + "name,"
          + "host_switch_config_option/("
          + "host_switch_id,"
          + "host_switch_mode,"
          + "ip_assignment_spec/(resource_type),"
          + "host_switch_profile_ids[*]/(key,value)"
          + ")"
          + ")"
  );

  /**
   * Path for extracting transport zone information from a host switch.
   */
  private static final List<String> TRANSPORT_ZONE_ID = List.of(
      "transport_zone_endpoints[*]/"
          + "("
          + "transport_zone_id"
          + ")"
  );

  /**
   * Convert the given query properties to a data source properties for
   * querying NSX.
   * @param properties a set of {@link TnpQuerySpec.Property} to convert.
   * @return data source properties for querying policy transport node
   *     profiles from NSX.
   */
  public static String toDsProperties(
      final List<TnpQuerySpec.Property> properties) {

    // The order of components matters: it fixes the combined property string, and toTnpInfos must
    // be given exactly the same string.
    final List<String> components = new ArrayList<>();
    if (properties.contains(TnpQuerySpec.Property.HOST_SWITCH_INFO)) {
      components.addAll(HOST_SWITCH_INFO);
    }
    if (properties.contains(TnpQuerySpec.Property.SUB_TNP_INFO)) {
      components.addAll(SUB_TNP_INFO);
    }
    if (properties.contains(TnpQuerySpec.Property.TRANSPORT_ZONE_INFO)) {
      components.addAll(TRANSPORT_ZONE_ID);
    }

    // If UplinkProfileInfo is requested, HostSwitchInfo should be also
    // requested since the UplinkProfileInfo is part of the HostSwitchInfo
    assert !properties.contains(TnpQuerySpec.Property.UPLINK_PROFILE_INFO)
        || properties.contains(TnpQuerySpec.Property.HOST_SWITCH_INFO);

    // For HOST_SWITCH_INFO alone this gives
    // "host_switch_spec/host_switches[*]/(host_switch_id,host_switch_mode,ip_assignment_spec/(resource_type),host_switch_profile_ids[*]/(key,value))".
    // With no matching property it yields "(...)" with empty parentheses.
    return String.format(ROOT_PATH, String.join(",", components));
  }

  /**
   * Convert the vCenter addresses to {@link QuerySpec.PropertyPredicate} for
   * compute manager filters.
   * @param vcenterIp
   *    vCenter IP associated with the compute manager.
   * @param vcenterHostAddress
   *    vCenter host address associated with the compute manager.
   * @return
   *   {@link QuerySpec.PropertyPredicate} for compute manager filter.
   */
  public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(
      String vcenterIp, String vcenterHostAddress) {

    List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();
    // The match is case-insensitive, and the server is accepted if it equals either the IP or the
    // host address.
    predicates.add(
        QuerySpec.PropertyPredicate.iin(
            COMPUTE_MANAGER_SERVER, List.of(vcenterIp, vcenterHostAddress)));
    return predicates;
  }

  /**
   * Convert an instance of {@link TnpQuerySpec.Filter} to a list of
   * {@link QuerySpec.PropertyPredicate}.
   *
   * @param filter a filter to convert.
   *
   * @return a list of {@link QuerySpec.PropertyPredicate} representing the
   * filter.
   */
  public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(
      final TnpQuerySpec.Filter filter) {

    // A null filter, or one without a VDS UUID, produces no predicates.
    if (filter == null) {
      return Collections.emptyList();
    }

    List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();

    if (Objects.nonNull(filter.getVdsUuid())) {
      predicates.add(
          QuerySpec.PropertyPredicate.eq(
              HOST_SWITCH_ID, filter.getVdsUuid()));
    }

    return predicates;
  }

  /**
   * Extract a list of TNPs from the original NSX transport node profiles.
   * @param items
   *   query result items obtained by querying the vcenter data source.
   * @param combinedProperty
   *   the combined property used in querying the vcenter data source.
   * @return
   *   A list of {@link TnpInfo}s from the query result.
   */
  public static List<TnpInfo> toTnpInfos(
      final List<ResultSet.ResultItem> items,
      final String combinedProperty) {
    return items.stream()
        .map(item -> toTnpInfo(item, combinedProperty))
        .toList();
  }

  /**
   * Extract TNP information obtained as part of a query to VCDB.
   * @param item a VCDB result item.
   * @param combinedProperty the combined property used in querying.
   * @return a {@link TnpInfo} from the query result.
   */
  private static TnpInfo toTnpInfo(
      final ResultSet.ResultItem item,
      final String combinedProperty) {
    // The item is keyed by the combined property string passed to the query, so it must be the
    // string returned by toDsProperties.
    ValueHelper root = (ValueHelper) item.get(combinedProperty);
    return new TnpInfoTransformer(root).transform();
  }

  /**
   * Get list of compute manager id's
   * @param items
   *    result items obtained by querying the vcenter data source.
   * @return
   *    A list of ids of compute managers, or null if there are no items.
   */
  public static List<String> getComputeManagerId(
      final List<ResultSet.ResultItem> items) {
    // Empty input gives null, not an empty list.
    if (items.isEmpty()) {
      return null;
    }
    return items.stream()
        .map(item -> ((ValueHelper) item.get(COMPUTE_MANAGER_ID))
            .getStringProperty(COMPUTE_MANAGER_ID))
        .toList();
  }

  /**
   * Add uplink profiles by the queried uplink profiles to the given TNPs.
   * <p>
   * Each uplink profile in a TNP will be updated with more information from
   * the provided list of queried uplink profiles.
   *
   * @param tnpInfos a list of TNPs to update.
   * @param uplinkProfileInfoMap a map of uplink profiles used to replace
   *                          existing ones in the TNPs.
   * @return a list of updated TNPs.
   */
  public static List<TnpInfo> addUplinkProfilesByPathToTnpInfos(
      final List<TnpInfo> tnpInfos,
      final Map<String, TnpInfo.UplinkProfile> uplinkProfileInfoMap) {
    // A new list is returned; the input TNPs are not modified, since each updated TNP is rebuilt
    // through toBuilder.
    List<TnpInfo> enrichedTnpInfos = new ArrayList<>();
    tnpInfos.forEach(
        tnpInfo -> enrichedTnpInfos.add(
            updateUplinkProfiles(tnpInfo, uplinkProfileInfoMap)));
    return enrichedTnpInfos;
  }

  private static List<TnpInfo.UplinkProfile> updateUplinkList(
      final Collection<TnpInfo.UplinkProfile> uplinks,
      final Map<String, TnpInfo.UplinkProfile> uplinkProfileInfoMap) {
    // Uplinks are matched by path. A match only overwrites transportVlan and keeps type and path;
    // uplinks with no match pass through unchanged.
    return uplinks.stream()
        .map(uplink -> uplinkProfileInfoMap.containsKey(uplink.getPath())
            ? uplink.toBuilder()
            // Only the transport VLAN is taken from the queried profile
            .transportVlan(
                uplinkProfileInfoMap
                    .get(uplink.getPath()).getTransportVlan())
            .build()
            : uplink)
        .toList();
  }

  private static TnpInfo updateUplinkProfiles(
      final TnpInfo tnpInfo,
      final Map<String, TnpInfo.UplinkProfile> uplinkProfileInfoMap) {
    // TNPs without host switches are returned as the same instance.
    if (tnpInfo.getHostSwitches() == null) {
      return tnpInfo;
    }

    List<TnpInfo.HostSwitchInfo> updatedHostSwitches = tnpInfo.getHostSwitches().stream()
        .map(hostSwitch -> {
          if (hostSwitch.getUplinkProfiles() == null && hostSwitch.getSubTnp() == null) {
            return hostSwitch; // no profiles to update
          }

          var hostSwitchBuilder = hostSwitch.toBuilder();

          if (hostSwitch.getUplinkProfiles() != null) {
            hostSwitchBuilder.uplinkProfiles(
                updateUplinkList(hostSwitch.getUplinkProfiles(), uplinkProfileInfoMap));
          }

          if (hostSwitch.getSubTnp() != null) {
            // Sub-TNP uplinks are enriched from the same map, so the lookup must cover paths
            // gathered from sub-TNPs as well; getUplinkProfileIds collects both.
            List<TnpInfo.SubTnpInfo> updatedSubTnps = hostSwitch.getSubTnp().stream()
                .map(subTnp -> subTnp.getUplinkProfiles() == null ? subTnp :
                    subTnp.toBuilder()
                        .uplinkProfiles(updateUplinkList(subTnp.getUplinkProfiles(), uplinkProfileInfoMap))
                        .build())
                .toList();
            hostSwitchBuilder.subTnp(updatedSubTnps);
          }

          return hostSwitchBuilder.build();
        })
        .toList();

    return tnpInfo.toBuilder()
        .hostSwitches(updatedHostSwitches)
        .build();
  }

  /**
   * Add transport zone info to the given list of TNPs.
   * <p>
   * Each {@link TnpInfo.TransportZoneEndpointInfo} of a TNP will be updated
   * with more information from the provided list of queried transport zones.
   *
   * @param tnpInfos a list of TNPs to update
   * @param zoneEndpointInfoMap a map of {@link TnpInfo.TransportZoneEndpointInfo}, indexed
   *                           by the path of the {@link TnpInfo.TransportZoneEndpointInfo},
   *                           used to replace the ones in the existing TNPs.
   * @return a list of updated TNPs.
   */
  public static List<TnpInfo> addTransportZoneByPathToTnpInfos(
      final List<TnpInfo> tnpInfos,
      final Map<String, TnpInfo.TransportZoneEndpointInfo> zoneEndpointInfoMap) {

    return tnpInfos.stream().map(tnpInfo -> {
      if (tnpInfo.getHostSwitches() == null) {
        return tnpInfo; // no host switches to update
      }

      List<TnpInfo.HostSwitchInfo> updatedHostSwitches = tnpInfo.getHostSwitches().stream()
          .map(hostSwitch -> {
            if (hostSwitch.getTransportZoneEndpoints() == null) {
              return hostSwitch;
            }

            // A matching endpoint is replaced wholesale by the queried one, which carries name,
            // type and id; endpoints with no match are kept as-is.
            List<TnpInfo.TransportZoneEndpointInfo> updatedEndpoints =
                hostSwitch.getTransportZoneEndpoints().stream()
                    .map(endpoint -> zoneEndpointInfoMap.getOrDefault(
                        endpoint.getPath(), endpoint
                    ))
                .toList();

            return hostSwitch.toBuilder()
                .transportZoneEndpoints(updatedEndpoints)
                .build();
          })
          .toList();

      // Return a copy of tnpInfo with updated host switches
      return tnpInfo.toBuilder()
          .hostSwitches(updatedHostSwitches)
          .build();
    }).toList();
  }

  /**
   * Get unique uplink profile ids from a list of transport node profiles.
   *
   * @param tnpInfos a list of transport node profiles to extract uplink
   *                 profiles from.
   * @return a set of uplink profile ids.
   */
  public static Set<String> getUplinkProfileIds(
      final List<TnpInfo> tnpInfos) {
    // A set removes duplicate paths shared across TNPs, host switches and sub-TNPs. Null paths can
    // still be added.
    var uplinkProfilePaths = new HashSet<String>();

    tnpInfos.forEach(tnpInfo -> getUplinkProfileIds(tnpInfo, uplinkProfilePaths));

    return uplinkProfilePaths;
  }

  private static void getUplinkProfileIds(
      final TnpInfo tnpInfo, final Set<String> uplinkProfilePaths) {
    if (tnpInfo.getHostSwitches() == null) {
      return;
    }

    for (var hostSwitch : tnpInfo.getHostSwitches()) {
      if (hostSwitch.getUplinkProfiles() != null) {
        for (var uplinkProfile : hostSwitch.getUplinkProfiles()) {
          uplinkProfilePaths.add(uplinkProfile.getPath());
        }
      }

      if (hostSwitch.getSubTnp() == null) {
        continue;
      }

      // Sub-TNP uplinks are collected too, to match the enrichment done in updateUplinkProfiles.
      for (var subTnp : hostSwitch.getSubTnp()) {
        if (subTnp.getUplinkProfiles() == null) {
          continue;
        }

        for (var uplinkProfile : subTnp.getUplinkProfiles()) {
          uplinkProfilePaths.add(uplinkProfile.getPath());
        }
      }
    }
  }

  /**
   * Get unique transport zones from a list of transport node profiles.
   *
   * @param tnpInfos a list of transport node profiles to extract transport
   *                 zones from.
   * @return a set of transport zone paths.
   */
  public static Set<String> getTransportZonesIds(
      final List<TnpInfo> tnpInfos) {
    var transportZonePaths = new HashSet<String>();

    tnpInfos.forEach(tnpInfo -> getTransportZonesPaths(tnpInfo, transportZonePaths));

    return transportZonePaths;
  }

  private static void getTransportZonesPaths(
      final TnpInfo tnpInfo, final Set<String> transportZonePaths) {
    if (tnpInfo.getHostSwitches() == null) {
      return;
    }

    // Only host-switch-level endpoints are collected, since sub-TNPs carry no transport zone
    // endpoints.
    for (var hostSwitch : tnpInfo.getHostSwitches()) {
      if (hostSwitch.getTransportZoneEndpoints() != null) {
        for (var zoneEndpointInfo : hostSwitch.getTransportZoneEndpoints()) {
          transportZonePaths.add(zoneEndpointInfo.getPath());
        }
      }
    }
  }
}
