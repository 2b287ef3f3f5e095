package com.vmware.vcf.query.api;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes which resource properties can be used for filtering and sorting in queries.
 */
final class QuerySchema {

  /**
   * Keys are resource type names and values are the root property names allowed in filters; a type
   * missing here allows no filtering at all.
   */
  private static final Map<String, Collection<String>> filterableProperties = new HashMap<>();
  /**
   * Same layout as the filterable map; only Folder and HostSystem can be sorted.
   */
  private static final Map<String, Collection<String>> sortableProperties = new HashMap<>();

  /**
   * Passed to String.split as a regular expression; "/" has no special meaning there, so it splits
   * literally.
   */
  private static final String PROPERTY_PATH_SEPARATOR = "/";

  static {
    filterableProperties.put("com.vmware.cis.tagging.CategoryModel", List.of("name"));
    filterableProperties.put("com.vmware.cis.tagging.TagModel", List.of("name",
        "categoryId", "categoryName"));
    filterableProperties.put("ClusterComputeResource", List.of("name"));
    // Only the root name is stored, so listing "info" allows any nested path beneath it, such as
    // "info/name".
    filterableProperties.put("Datastore", List.of("info"));
    filterableProperties.put("DistributedVirtualPortgroup", List.of("config", "name"));
    filterableProperties.put("Folder", List.of("name"));
    filterableProperties.put("HostSystem", List.of("cluster", "clusterName", "config", "cpuUsage",
        "datastoresNames", "diskFlashCount", "diskHddCount", "dpuVendorNames", "fullVersion",
        "hardware", "isHybridHostSystem", "isLifecycleManaged", "isStandalone",
        "isVsanWitnessHost", "memoryUsage", "name", "parent", "runtime", "summary", "vm",
        "vsanWitnessAssociatedOwnerCluster"));
    filterableProperties.put("VirtualMachine", List.of("config", "guest", "summary"));
    filterableProperties.put("ComputeManager", List.of("server"));
    filterableProperties.put("ComputeCollection", List.of("external_id"));
    filterableProperties.put("HostTransportNodeCollection", List.of("id",
        "compute_collection_id"));
    filterableProperties.put("PolicyHostTransportNodeProfile", List.of(
        "host_switch_spec.host_switches.host_switch_id"));
    filterableProperties.put("PolicyTransportZone", List.of("path"));
    filterableProperties.put("PolicyUplinkHostSwitchProfile", List.of("path"));
    filterableProperties.put("VirtualNic", List.of("cluster", "hostId", "dvs", "key", "types",
        "ip"));
    filterableProperties.put("VmwareDistributedVirtualSwitch",
        List.of("clusters", "summary"));
    sortableProperties.put("Folder", List.of("name"));
    sortableProperties.put("HostSystem",
        List.of("clusterName", "config", "cpuUsage", "diskFlashCount",
            "diskHddCount", "hardware", "isHybridHostSystem", "memoryUsage",
            "name", "summary"));
  }

  /**
   * Checks whether the property for the resource type is filterable.
   * The property could be a nested property path (e.g. name/description), in such case
   * only the first part before '/' will be taken into account.
   *
   * @param resourceType the resource type
   * @param property the resource property (could be nested Json path)
   * @return true if the property for the resource type is filterable, false otherwise
   */
  static boolean isFilterableProperty(String resourceType, String property) {
    // These asserts only run with assertions enabled; otherwise a null type makes the lookup
    // return no entry and a null property throws in getRootProperty.
    assert resourceType != null;
    assert property != null;
    Collection<String> propertiesForResourceType = filterableProperties.get(resourceType);
    return propertiesForResourceType != null
        && propertiesForResourceType.contains(getRootProperty(property));
  }

  /**
   * Checks whether the property for the resource type is sortable.
   * The property could be a nested property path (e.g. name/description), in such case
   * only the first part before '/' will be taken into account.
   *
   * @param resourceType the resource type
   * @param property the resource property (could be nested Json path)
   * @return true if the property for the resource type is sortable, false otherwise
   */
  static boolean isSortableProperty(String resourceType, String property) {
    assert resourceType != null;
    assert property != null;
    Collection<String> propertiesForResourceType = sortableProperties.get(resourceType);
    return propertiesForResourceType != null
        && propertiesForResourceType.contains(getRootProperty(property));
  }

  private static String getRootProperty(String property) {
    assert property != null;
    // For example "config/name" gives "config". An empty string gives "" and "/name" gives "",
    // which match no entry.
    return property.split(PROPERTY_PATH_SEPARATOR)[0];
  }
}
