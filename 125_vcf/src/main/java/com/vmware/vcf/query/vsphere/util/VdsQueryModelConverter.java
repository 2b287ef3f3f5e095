/*
 * Translates a VDS query into the generic property query layer and turns the results back into VDS
 * model objects. From a VdsQuerySpec it works out which vCenter data sources to ask, which
 * property paths to fetch and which predicates to filter switches by. Each returned ResultItem
 * then becomes a VdsInfo, or a collection of DvPortInfo for uplink and non-uplink ports. The same
 * path constants are used both to request a value and to read it back, so toDsProperties and the
 * readers must keep using identical strings. All members are static and no state is kept between
 * calls.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.api.ResultSet.Tuple;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.VdsInfo;
import com.vmware.vcf.query.vsphere.model.VdsInfo.DvPortInfo;
import com.vmware.vcf.query.vsphere.model.VdsInfo.LagInfo;
import com.vmware.vcf.query.vsphere.model.VdsInfo.NiocInfo;
import com.vmware.vcf.query.vsphere.model.VdsQuerySpec;
import com.vmware.vcf.query.vsphere.model.VdsQuerySpec.Filter;
import com.vmware.vcf.query.vsphere.model.VdsQuerySpec.Property;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import static com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.any;
import static com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.eq;
import static com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.in;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;

@Slf4j
public final class VdsQueryModelConverter {

   public static final String RESOURCE_TYPE         = "VmwareDistributedVirtualSwitch";

   /**
    * Each path here serves as the requested property name and as the key passed to ResultItem.get
    * when the value is read back, so renaming one changes both sides at once.
    */
   public static final String NAME                  = "name";
   public static final String VERSION               = "config/productInfo/version";
   public static final String UUID                  = "uuid";
   public static final String MTU                   = "config/maxMtu";
   public static final String CLUSTERS              = "clusters";
   public static final String SUMMARY_HOST_MEMBER   = "summary/hostMember";
   public static final String SUMMARY_VM_LENGTH     = "summary/vm/length";
   public static final String PORTGROUP             = "portgroup";
   // Each returned tuple holds the traffic key, the shares level name and the shares value
   public static final String INFRA_TRAFFIC_RESOURCE_CONFIG
         = "config/infrastructureTrafficResourceConfig"
         + "[*]/(key,allocationInfo/shares/level/name,allocationInfo/shares/shares)";
   // Each returned tuple holds the LAG name, uplink count, mode, load balancing algorithm and timeout mode
   public static final String LACP_GROUP_CONFIG     = "config/lacpGroupConfig"
                                                    + "[*]/(name,uplinkNum,mode,loadbalanceAlgorithm,timeoutMode)";
   /**
    * These two entries are requested through PROPERTY_MAPPING but are never read by toVdsInfo;
    * toUplinkDvPorts and toNonUplinkDvPorts read them as DistributedVirtualPort arrays.
    */
   public static final String UPLINK_DVPORTS        = "uplinkDvPorts";
   public static final String NON_UPLINK_DVPORTS    = "nonUplinkDvPorts";

   /**
    * These four paths are requested on every query, because toVdsInfo reads name, version, uuid
    * and MTU whatever properties the caller asked for.
    */
   public static final List<String>  DEFAULT_PROPERTIES = List.of(
         NAME, VERSION, UUID, MTU
   );

   /**
    * Map.of builds an immutable map; a Property with no entry here adds no paths in
    * toDsProperties.
    */
   public static final Map<Property, List<String>> PROPERTY_MAPPING = Map.of(
         Property.CLUSTERS, List.of(CLUSTERS),
         Property.HOSTS, List.of(SUMMARY_HOST_MEMBER),
         Property.VM_COUNT, List.of(SUMMARY_VM_LENGTH),
         Property.PORTGROUPS, List.of(PORTGROUP),
         Property.NIOCS, List.of(INFRA_TRAFFIC_RESOURCE_CONFIG),
         Property.LAGS, List.of(LACP_GROUP_CONFIG),
         Property.UPLINK_DVPORTS, List.of(UPLINK_DVPORTS),
         Property.NON_UPLINK_DVPORTS, List.of(NON_UPLINK_DVPORTS)
   );

   /**
    * Extract a collection of data source ids from the VDS query filter.
    * @param vdsQuerySpec the input VDS query spec
    * @return collection of data source ids
    */
   public static Collection<String> getDataSourceIds(VdsQuerySpec vdsQuerySpec) {
      // The spec itself must be non-null because it is dereferenced here; only a null filter
      // yields an empty result.
      final Filter filter = vdsQuerySpec.getFilter();
      if (filter == null) {
         return Collections.emptyList();
      }

      // A HashSet removes repeated vCenter ids and keeps no order; a cluster in vc-a plus hosts in
      // vc-a and vc-b gives {vc-a, vc-b}.
      final Set<String> dataSourceIds = new HashSet<>();

      if (Objects.nonNull(filter.getClusterMoRef())) {
         dataSourceIds.add(filter.getClusterMoRef().getVcenterId());
      }
      // An empty host list adds nothing, so a filter with neither cluster nor hosts also gives an
      // empty collection.
      if (Objects.nonNull(filter.getAllJoinedHostMoRefs())) {
         dataSourceIds.addAll(filter.getAllJoinedHostMoRefs().stream()
               .map(MoRef::getVcenterId)
               .collect(toSet()));
      }

      return dataSourceIds;
   }

   /**
    * Map the VDS properties to VI properties.
    * @param properties the input VDS abstracted properties
    * @return list of VI/vmodl properties
    */
   public static List<String> toDsProperties(final List<VdsQuerySpec.Property> properties) {
      // The LinkedHashSet keeps the defaults first, keeps the request order and drops repeats. For
      // example [HOSTS, NIOCS, HOSTS] gives name, version, uuid and maxMtu, then
      // summary/hostMember, then the infrastructure traffic path once.
      final Set<String> vsphereProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
      if (properties != null) {
         // A null list requests only the defaults; there is no failure.
         properties.forEach(p -> vsphereProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
      }
      return new ArrayList<>(vsphereProperties);
   }

   /**
    * Map VDS class filter params to VI filter predicates.
    * @param filter the input VDS filter
    * @return collection of VI filter predicates
    */
   public static Collection<PropertyPredicate> toDsPredicates(final VdsQuerySpec.Filter filter) {
      if (filter == null) {
         return Collections.emptyList();
      }

      final List<PropertyPredicate> predicates = new ArrayList<>();
      if (Objects.nonNull(filter.getClusterMoRef())) {
         // The cluster ResourceId is built from the MoRef's source id and vCenter id, the same
         // pair used for the host predicates below.
         predicates.add(any(eq(CLUSTERS, new ResourceId(filter.getClusterMoRef().getSourceId(),
               filter.getClusterMoRef().getVcenterId()))));
      }
      if (Objects.nonNull(filter.getAllJoinedHostMoRefs())) {
         // Each host gets its own predicate with a one-element list, so two hosts give two
         // separate predicates rather than one predicate over both.
         filter.getAllJoinedHostMoRefs().stream()
               .map(hostMoRef -> new ResourceId(hostMoRef.getSourceId(), hostMoRef.getVcenterId()))
               .forEach(hostResourceId -> predicates.add(any(in(SUMMARY_HOST_MEMBER, List.of(hostResourceId)))));
      }
      return predicates;
   }

   /**
    * Map VDS entity to VDS query item.
    * @param resultItem the VDS entity
    * @return the VDS query item
    */
   @SuppressWarnings({ "deprecation", "squid:S1874" })
   public static VdsInfo toVdsInfo(final ResultItem resultItem, final List<VdsQuerySpec.Property> properties) {
      // The assert only runs when assertions are enabled; otherwise a null list fails with a
      // NullPointerException at forEach.
      assert properties != null;

      // The base fields are always set from the default properties, and moRef comes from the
      // item's resource id and data source id. Each cast throws ClassCastException if the stored
      // value has another type.
      final VdsInfo.VdsInfoBuilder vdsInfoBuilder = VdsInfo.builder()
            .moRef(new MoRef(
                  resultItem.getResourceId().getId(),
                  resultItem.getResourceId().getDataSourceId()))
            .name((String) resultItem.get(NAME))
            .version((String) resultItem.get(VERSION))
            .uuid((String) resultItem.get(UUID))
            .mtu((Long) resultItem.get(MTU));

      // The checks are independent, so a property listed twice is set twice with the same value.
      // Properties that were not requested, and both dvport properties, leave their builder fields
      // unset.
      properties.forEach(property -> {
         if (Property.CLUSTERS.equals(property)) {
            vdsInfoBuilder.clusterSourceIds(toClusterSourceIds(resultItem));
         }
         if (Property.HOSTS.equals(property)) {
            vdsInfoBuilder.hostSourceIds(toHostSourceIds(resultItem));
         }
         if (Property.VM_COUNT.equals(property)) {
            vdsInfoBuilder.vmCount(toVmCount(resultItem));
         }
         if (Property.PORTGROUPS.equals(property)) {
            vdsInfoBuilder.portGroupSourceIds(toPortGroupSourceIds(resultItem));
         }
         if (Property.NIOCS.equals(property)) {
            vdsInfoBuilder.niocs(toNiocs(resultItem));
         }
         if (Property.LAGS.equals(property)) {
            vdsInfoBuilder.lags(toLags(resultItem));
         }
      });

      return vdsInfoBuilder.build();
   }

   @SuppressWarnings("deprecation")
   public static Collection<DvPortInfo> toUplinkDvPorts(final ResultItem vdsResultItem) {
      // The value is cast to an array; a null array is passed on and handled in toDvPorts.
      final DistributedVirtualPort[] uplinkDvPorts =
            (DistributedVirtualPort[]) vdsResultItem.get(UPLINK_DVPORTS);
      return toDvPorts(uplinkDvPorts);
   }

   @SuppressWarnings("deprecation")
   public static Collection<DvPortInfo> toNonUplinkDvPorts(final ResultItem vdsResultItem) {
      final DistributedVirtualPort[] nonUplinkDvPorts =
            (DistributedVirtualPort[]) vdsResultItem.get(NON_UPLINK_DVPORTS);
      return toDvPorts(nonUplinkDvPorts);
   }

   private static Collection<String> toClusterSourceIds(final ResultItem resultItem) {
      @SuppressWarnings("unchecked")
      final Collection<ManagedObjectReference> clusterMoRefs =
            (Collection<ManagedObjectReference>) resultItem.get(CLUSTERS);
      // Returning null rather than an empty list keeps "not returned" apart from "no clusters".
      // Each element is reduced to its ManagedObjectReference value string.
      if (clusterMoRefs == null) {
         return null;
      }
      return clusterMoRefs.stream().map(ManagedObjectReference::getValue).collect(toList());
   }

   private static Collection<String> toHostSourceIds(final ResultItem resultItem) {
      @SuppressWarnings("unchecked")
      final Collection<ManagedObjectReference> hostMoRefs =
            (Collection<ManagedObjectReference>) resultItem.get(SUMMARY_HOST_MEMBER);
      if (hostMoRefs == null) {
         return null;
      }
      return hostMoRefs.stream().map(ManagedObjectReference::getValue).collect(toList());
   }

   /**
    * The value is passed through as is, so it stays null when the count was not returned.
    */
   private static Long toVmCount(final ResultItem resultItem) {
      return (Long) resultItem.get(SUMMARY_VM_LENGTH);
   }

   private static Collection<String> toPortGroupSourceIds(final ResultItem resultItem) {
      @SuppressWarnings("unchecked")
      final Collection<ManagedObjectReference> portGroupMoRefs =
            (Collection<ManagedObjectReference>) resultItem.get(PORTGROUP);
      if (portGroupMoRefs == null) {
         return null;
      }
      return portGroupMoRefs.stream().map(ManagedObjectReference::getValue).collect(toList());
   }

   private static Collection<NiocInfo> toNiocs(final ResultItem resultItem) {
      // Each tuple is keyed by the sub-paths listed in the parentheses of
      // INFRA_TRAFFIC_RESOURCE_CONFIG, so the keys read below must match those names exactly.
      // Stream.toList gives an unmodifiable list.
      final Collection<Tuple> infraTrafficResCfgTuples = resultItem.getTuples(INFRA_TRAFFIC_RESOURCE_CONFIG);
      return infraTrafficResCfgTuples.stream()
            .map(infraTrafficResCfgTuple -> NiocInfo.builder()
                  .network((String) infraTrafficResCfgTuple.get("key"))
                  .level((String) infraTrafficResCfgTuple.get("allocationInfo/shares/level/name"))
                  .value((Long) infraTrafficResCfgTuple.get("allocationInfo/shares/shares"))
                  .build()).toList();
   }

   private static Collection<LagInfo> toLags(final ResultItem resultItem) {
      // The tuple keys come from the parenthesised list in LACP_GROUP_CONFIG; for example
      // uplinkNum is read as a Long and becomes uplinksCount.
      final Collection<Tuple> lacpGroupCfgTuples = resultItem.getTuples(LACP_GROUP_CONFIG);
      return lacpGroupCfgTuples.stream()
            .map(lacpGroupCfgTuple -> LagInfo.builder()
                  .name((String) lacpGroupCfgTuple.get("name"))
                  .uplinksCount((Long) lacpGroupCfgTuple.get("uplinkNum"))
                  .lacpMode((String) lacpGroupCfgTuple.get("mode"))
                  .loadBalancingMode((String) lacpGroupCfgTuple.get("loadbalanceAlgorithm"))
                  .lacpTimeoutMode((String) lacpGroupCfgTuple.get("timeoutMode"))
                  .build()).toList();
   }

   private static Collection<DvPortInfo> toDvPorts(final DistributedVirtualPort[] dvPorts) {
      // Unlike the cluster, host and port group helpers, a missing port array gives an empty list
      // rather than null.
      if (dvPorts == null) {
         return Collections.emptyList();
      }
      // The connectee key and host source id stay null when the port has no connectee or no proxy
      // host, so those fields are optional in each DvPortInfo.
      return Arrays.stream(dvPorts)
            .map(dvPort ->
                  DvPortInfo.builder()
                        .key(dvPort.getKey())
                        .name(dvPort.getConfig().getName())
                        .portGroupKey(dvPort.getPortgroupKey())
                        .conecteeKey(dvPort.getConnectee() != null ? dvPort.getConnectee().getNicKey() : null)
                        .hostSourceId(dvPort.getProxyHost() != null ? dvPort.getProxyHost().getValue() : null)
                        .build()
            ).toList();
   }
}
