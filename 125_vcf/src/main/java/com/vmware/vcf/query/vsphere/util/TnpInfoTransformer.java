/*
 * Turns one NSX transport node profile, held as a ValueHelper tree, into a TnpInfo. transform
 * reads the profile id and, when host_switch_spec is present, maps each entry of its host_switches
 * list through transformHostSwitch, which in turn maps each sub-config through transformSubTnp.
 * Optional keys are checked with hasProperty first, so a missing key leaves its builder field
 * unset.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.impl.provider.nsx.ValueHelper;
import com.vmware.vcf.query.vsphere.model.TnpInfo;

import java.util.List;

/**
 * Utility class to transform a transport node profile json representation into
 * {@link TnpInfo}.
 */
public class TnpInfoTransformer {

  private final ValueHelper root;

  public TnpInfoTransformer(ValueHelper root) {
    this.root = root;
  }

  public TnpInfo transform() {
    var id = root.getStringProperty("id");
    // Stays null rather than empty when host_switch_spec is absent; the TnpQueryModelConverter
    // update and collection methods check for null host switches and skip such profiles.
    List<TnpInfo.HostSwitchInfo> hostSwitchInfos = null;
    if (root.hasProperty("host_switch_spec")) {
      hostSwitchInfos = root.getMapProperty("host_switch_spec")
          .getListProperty("host_switches").stream()
          .map(this::transformHostSwitch)
          .toList();
    }
    return TnpInfo.builder()
        .id(id)
        .hostSwitches(hostSwitchInfos)
        .build();
  }

  private TnpInfo.HostSwitchInfo transformHostSwitch(ValueHelper hs) {
    var hsBuilder = TnpInfo.HostSwitchInfo.builder();
    if (hs.hasProperty("host_switch_mode")) {
      hsBuilder.mode(hs.getStringProperty("host_switch_mode"));
    }
    if (hs.hasProperty("host_switch_id")) {
      hsBuilder.id(hs.getStringProperty("host_switch_id"));
    }
    if (hs.hasProperty("host_switch_profile_ids")) {
      // Each profile id entry is a key/value pair: key becomes the uplink profile type and value
      // its path, which TnpQueryModelConverter later uses as the lookup key when collecting and
      // enriching uplink profiles.
      hsBuilder.uplinkProfiles(hs.getListProperty("host_switch_profile_ids")
          .stream()
          .map(hp -> TnpInfo.UplinkProfile.builder()
              .type(hp.getStringProperty("key"))
              .path(hp.getStringProperty("value"))
              .build())
          .toList());
    }
    if (hs.hasProperty("transport_zone_endpoints")) {
      var tzEndpoints = hs.getListProperty("transport_zone_endpoints").stream()
          .map(te -> TnpInfo.TransportZoneEndpointInfo.builder()
              .path(te.getStringProperty("transport_zone_id"))
              .build())
          .toList();
      // An empty endpoint list is not set, so the field stays unset just as when the key is
      // absent.
      if (!tzEndpoints.isEmpty()) {
        hsBuilder.transportZoneEndpoints(tzEndpoints);
      }
    }
    if (hs.hasProperty("ip_assignment_spec")) {
      hsBuilder.ipAssignmentType(
          hs.getMapProperty("ip_assignment_spec")
              .getStringProperty("resource_type"));
    }
    if (hs.hasProperty("transport_node_profile_sub_configs")) {
      var subTnps = hs.getListProperty("transport_node_profile_sub_configs")
          .stream()
          .map(this::transformSubTnp)
          .toList();
      if (!subTnps.isEmpty()) {
        hsBuilder.subTnp(subTnps);
      }
    }
    return hsBuilder.build();
  }

  /**
   * host_switch_config_option and its host_switch_profile_ids are read without hasProperty checks,
   * so each sub-config is expected to carry them; only ip_assignment_spec is optional, giving a
   * null ipAssignmentType when missing.
   */
  private TnpInfo.SubTnpInfo transformSubTnp(ValueHelper sp) {
    var subTnp = sp.getMapProperty("host_switch_config_option");
    return TnpInfo.SubTnpInfo.builder()
        .name(sp.getStringProperty("name"))
        .id(subTnp.getStringProperty("host_switch_id"))
        .ipAssignmentType(
            subTnp.hasProperty("ip_assignment_spec")
                ? subTnp.getMapProperty("ip_assignment_spec")
                .getStringProperty("resource_type")
                : null
        )
        .uplinkProfiles(
            subTnp.getListProperty("host_switch_profile_ids")
                .stream().map(
                    shp -> TnpInfo.UplinkProfile.builder()
                        .type(shp.getStringProperty("key"))
                        .path(shp.getStringProperty("value"))
                        .build()
                ).toList()
        )
        .build();
  }
}
