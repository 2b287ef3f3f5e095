/*
 * Translates a virtual NIC query into the generic property query layer and maps each result item
 * back to a VirtualNicInfo. It gathers the vCenter data source ids named by the cluster, host and
 * switch filters, and expands requested properties into property paths on top of the key and name.
 * It also builds predicates from every filter field that is set. Values are read back with the
 * same path constants used in the request, so both sides depend on the same strings.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.VirtualNicInfo;
import com.vmware.vcf.query.vsphere.model.VirtualNicQuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.any;
import static com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.eq;
import static com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.in;
import static java.util.stream.Collectors.toSet;

@SuppressWarnings("P3Naming")
public final class VirtualNicQueryModelConverter {
   public static final String RESOURCE_TYPE = "VirtualNic";

   public static final String KEY = "key";
   public static final String NAME = "name";
   public static final String TYPES = "types";
   public static final String HOST_ID = "hostId";
   public static final String PORTGROUP_KEY = "portgroupKey";
   public static final String IP = "ip";
   public static final String SUBNET = "subnet";
   public static final String IP_STACK = "ipStack";

   /**
    * These two paths are used only inside filter predicates and are never requested as properties.
    */
   private static final String CLUSTER = "cluster";
   private static final String DVS = "dvs";

   /**
    * Key and name are always fetched because toVirtualNicInfo reads them unconditionally as id and
    * name.
    */
   public static final List<String> DEFAULT_PROPERTIES = List.of(
         KEY, NAME
   );

   /**
    * IP_INFO expands to three paths, so [IP_INFO] produces key, name, ip, subnet and ipStack in
    * that order.
    */
   public static final Map<VirtualNicQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
         VirtualNicQuerySpec.Property.TYPES, List.of(TYPES),
         VirtualNicQuerySpec.Property.HOST_ID, List.of(HOST_ID),
         VirtualNicQuerySpec.Property.PORTGROUP_KEY, List.of(PORTGROUP_KEY),
         VirtualNicQuerySpec.Property.IP_INFO, List.of(IP, SUBNET, IP_STACK)
   );

   /**
    * Extract a collection of data source ids from the vSphere query filter.
    *
    * @param virtualNicQuerySpec the input vSphere query spec
    * @return collection of data source ids
    */
   public static Collection<String> getDataSourceIds(VirtualNicQuerySpec virtualNicQuerySpec) {
      // The spec must be non-null; a null filter gives an empty collection, and repeated vCenter
      // ids from cluster, hosts and DVS collapse in the set.
      final VirtualNicQuerySpec.Filter filter = virtualNicQuerySpec.getFilter();
      if (filter == null) {
         return Collections.emptyList();
      }

      final Set<String> dataSourceIds = new HashSet<>();

      if (Objects.nonNull(filter.getClusterMoRef())) {
         dataSourceIds.add(filter.getClusterMoRef().getVcenterId());
      }
      if (Objects.nonNull(filter.getHostMoRefs())) {
         dataSourceIds.addAll(filter.getHostMoRefs().stream()
               .map(MoRef::getVcenterId)
               .collect(toSet()));
      }
      if (Objects.nonNull(filter.getDvsMoRef())) {
         dataSourceIds.add(filter.getDvsMoRef().getVcenterId());
      }

      return dataSourceIds;
   }

   /**
    * Map the vNIC properties to VI properties.
    *
    * @param properties the input vNIC abstracted properties
    * @return list of VI/vmodl properties
    */
   public static List<String> toDsProperties(final List<VirtualNicQuerySpec.Property> properties) {
      final Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
      if (properties != null) {
         properties.forEach(p -> vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
      }
      return new ArrayList<>(vsphereProperties);
   }

   /**
    * Map vNIC class filter params to VI filter predicates.
    *
    * @param filter the input vNIC filter
    * @return collection of VI filter predicates
    */
   public static Collection<PropertyPredicate> toDsPredicates(final VirtualNicQuerySpec.Filter filter) {
      if (filter == null) {
         return Collections.emptyList();
      }

      final List<PropertyPredicate> predicates = new ArrayList<>();
      if (Objects.nonNull(filter.getClusterMoRef())) {
         // The cluster predicate is a plain eq without any(). All hosts go into one in predicate
         // here, so two hosts give in(hostId, [r1, r2]), unlike the one-predicate-per-host form in
         // the VDS converter.
         predicates.add(eq(CLUSTER, new ResourceId(filter.getClusterMoRef().getSourceId(),
               filter.getClusterMoRef().getVcenterId())));
      }

      if (Objects.nonNull(filter.getHostMoRefs())) {
         predicates.add(in(HOST_ID, filter.getHostMoRefs().stream()
               .map(el -> new ResourceId(el.getSourceId(), el.getVcenterId())).collect(Collectors.toList())));
      }

      if (Objects.nonNull(filter.getDvsMoRef())) {
         // The DVS, key, type and IP predicates are each wrapped in any(); every non-null filter
         // field adds exactly one predicate.
         predicates.add(any(eq(DVS, new ResourceId(filter.getDvsMoRef().getSourceId(),
               filter.getDvsMoRef().getVcenterId()))));
      }

      if (Objects.nonNull(filter.getVnicKeys())) {
         // The key collection is copied into a list for the in predicate; an empty set still adds
         // a predicate with an empty list.
         predicates.add(any(in(KEY, filter.getVnicKeys().stream().toList())));
      }

      if (Objects.nonNull(filter.getVnicType())) {
         predicates.add(any(eq(TYPES, filter.getVnicType())));
      }
      if (Objects.nonNull(filter.getIpList())) {
         predicates.add(any(in(IP, filter.getIpList().stream().toList())));
      }

      return predicates;
   }

   /**
    * Map VirtualNicInfo entity to VirtualNicInfo query item.
    *
    * @param nicResultItem the vNIC entity
    * @return the vNIC query item
    */
   public static VirtualNicInfo toVirtualNicInfo(final ResultItem nicResultItem,
                                                 final List<VirtualNicQuerySpec.Property> properties) {
      // The assert only runs when assertions are enabled; otherwise a null list fails at forEach.
      assert properties != null;

      final VirtualNicInfo.VirtualNicInfoBuilder nicInfoBuilder = VirtualNicInfo.builder();
      nicInfoBuilder.id((String) nicResultItem.get(KEY));
      nicInfoBuilder.name((String) nicResultItem.get(NAME));
      // The default branch ignores any other Property constant, so only the four mapped properties
      // fill optional fields. A repeated property simply sets the same fields again.
      properties.forEach(property -> {
         switch (property) {
            case HOST_ID:
               nicInfoBuilder.hostSourceId((String) nicResultItem.get(HOST_ID));
               break;
            case IP_INFO:
               nicInfoBuilder.ip((String) nicResultItem.get(IP));
               nicInfoBuilder.subnetMask((String) nicResultItem.get(SUBNET));
               nicInfoBuilder.ipStack((String) nicResultItem.get(IP_STACK));
               break;
            case PORTGROUP_KEY:
               nicInfoBuilder.portgroupKey((String) nicResultItem.get(PORTGROUP_KEY));
               break;
            case TYPES:
               // The raw Collection cast is unchecked, so the element type is not verified here.
               nicInfoBuilder.types((Collection) nicResultItem.get(TYPES));
               break;
            default:
               break;
         }
      });
      return nicInfoBuilder.build();
   }
}
