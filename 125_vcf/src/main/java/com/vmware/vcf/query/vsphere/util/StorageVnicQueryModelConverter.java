/*
 * Works out which storage vmknic devices each ESX host uses for each datastore, then turns one
 * host's result into StorageVnicInfo entries on its HostInfo. getStorageVnics inverts the host to
 * datastore relation and builds one HostDataIndex per host, holding its default-stack IPv4 and
 * IPv6 routes and its iSCSI send target addresses keyed by LUN canonical name. Each datastore then
 * goes either to the NFS path or to the iSCSI and vVol path. Both paths write device names into a
 * caller-owned map keyed by host, then datastore, mostly through isInRange's route matching.
 * updateStorageVnics later reads one host's inner map together with datastore items fetched with
 * the toDsProperties list.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.vnic.KeyFormatter;
import com.vmware.vcf.query.impl.util.ResultSetUtil;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.InternetScsiHba;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ProtocolEndpoint;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 *
 * Utility class for storage vnics related operations
 */
@Slf4j
public final class StorageVnicQueryModelConverter {
   private static final String DEFAULT_NETWORK = "0.0.0.0";
   private static final String DEFAULT_NETWORK_V6 = "::";

   /**
    * Selects, for every host mount of a datastore, the host reference and its mount's vmknic name
    * and active flag; handleNfsVnics reads each of these tuples by the three sub-property names.
    */
   public static final String DATASTORE_VMKNIC_INFO = "host[*]/(key,mountInfo/vmknicName,mountInfo/vmknicActive)";
   public static final String DATASTORE_VVOL_PROTOCOL_ENDPOINT = "info/vvolDS/hostPE[*]/(key,protocolEndpoint)";

   /**
    * The LinkedHashSet keeps the order and drops repeats. name and summary/type are read by
    * updateStorageVnics, the vmknic selection by handleNfsVnics and info by getStorageVnics.
    */
   public static List<String> toDsProperties() {
      Set<String> properties = new LinkedHashSet<>();
      properties.add("name");                      // Datastore name
      properties.add("summary/type");              // Datastore type
      properties.add(DATASTORE_VMKNIC_INFO);       // ESX hosts' mapping of datastore with vmknics
      properties.add("info");                      // Actual datastore info needed for iSCSI flow
      return new ArrayList<>(properties);
   }

   /**
    * Collects storage vnic devices for NFS/iSCSI/vVol datastores
    * @param hosts Base query result for the ESX hosts
    * @param datastores Property collected set of datastores, specified with {@link #DATASTORE_VMKNIC_INFO}
    * @param vnicDevicesByDatastoreByHost Output map, enriched with the storage vnic devices for each
    * datastore for all ESX hosts
    */
   public static void getStorageVnics(List<ResultSet.ResultItem> hosts, List<ResultSet.ResultItem> datastores,
         Map<ResourceId, Map<ResourceId, Collection<String>>> vnicDevicesByDatastoreByHost) {
      // Reverse the Host -> Datastore relation
      Map<ResourceId, List<ResourceId>> hostIdsByDatastoreId =
            getHostIdsByDatastoreId(hosts);
      // Index host properties needed for processing
      Map<ResourceId, HostDataIndex> hostDataIndexByHostId = hosts.stream()
            .collect(Collectors.toMap(ResultSet.ResultItem::getResourceId,
                  StorageVnicQueryModelConverter::createHostDataIndex));

      // By this point the host map is inverted and every host is indexed; Collectors.toMap throws
      // if two host items share a resource id.
      for (ResultSet.ResultItem datastore : datastores) {
         ResourceId datastoreId = datastore.getResourceId();
         List<ResultSet.Tuple> vmknicInfos = datastore.getTuples(DATASTORE_VMKNIC_INFO);
         // info may be absent, and getNasRemoteHost then returns null, which sends the datastore
         // to the iSCSI branch.
         Datastore.Info datastoreInfo = datastore.get("info");
         String nasRemoteHost = getNasRemoteHost(datastoreInfo);

         // The NFS path needs both the mount tuples and a NAS remote host; every other datastore,
         // including ones that are neither iSCSI nor vVol, takes the second branch, where it only
         // gains empty host entries.
         if (vmknicInfos != null && nasRemoteHost != null) {
            // NFS
            handleNfsVnics(hostDataIndexByHostId, vmknicInfos, datastoreId, nasRemoteHost,
                  vnicDevicesByDatastoreByHost);
         } else {
            // iSCSI & VVol
            handleIscsiVnics(hostDataIndexByHostId, datastoreId, datastoreInfo,
                  hostIdsByDatastoreId.get(datastoreId), vnicDevicesByDatastoreByHost);
         }
      }
   }

   private static Map<ResourceId, List<ProtocolEndpoint>> getProtocolEndpointsByHostId(
         List<ResultSet.Tuple> protocolEndpoints, ResourceId datastoreId) {
      if (protocolEndpoints == null) {
         return Collections.emptyMap();
      }
      return protocolEndpoints.stream()
            .collect(Collectors.toMap(
                  t -> datastoreId.of(((ManagedObjectReference) t.get("key")).getValue()),
                  t -> t.get("protocolEndpoint")));
   }

   /**
    * Returns the disk name of each VMFS extent partition in extent order, or null when the info is
    * not VMFS or has no vmfs or extent array.
    */
   private static List<String> getVmfsDiskNames(Datastore.Info datastoreInfo) {
      if (datastoreInfo instanceof VmfsDatastoreInfo vmfsDatastoreInfo) {
         if (vmfsDatastoreInfo.getVmfs() == null || vmfsDatastoreInfo.getVmfs().getExtent() == null) {
            return null;
         }
         return Arrays.stream(vmfsDatastoreInfo.getVmfs().getExtent())
               .map(ScsiDisk.Partition::getDiskName).toList();
      }
      return null;
   }

   /**
    * Keys each vVol host protocol endpoint entry by the host id made from its key reference,
    * valued with that host's endpoint list. Returns null for missing or non-vVol info;
    * Collectors.toMap throws if two entries name the same host.
    */
   private static Map<ResourceId, List<ProtocolEndpoint>> getVvolProtocolEndpointsByHostId(
         ResourceId datastoreId, Datastore.Info datastoreInfo) {
      if (datastoreInfo == null) {
         return null;
      }
      if (datastoreInfo instanceof VvolDatastoreInfo vvolDatastoreInfo) {
         if (vvolDatastoreInfo.getVvolDS() == null || vvolDatastoreInfo.getVvolDS().getHostPE() == null) {
            return null;
         }
         return Arrays.stream(vvolDatastoreInfo.getVvolDS().getHostPE())
               .collect(Collectors.toMap(
                     e -> datastoreId.of(e.getKey().getValue()),
                     e -> Arrays.stream(e.getProtocolEndpoint()).toList()));
      }
      return null;
   }

   /**
    * Returns a value only for NAS info that carries a nas object; the null result for every other
    * case is what routes a datastore away from the NFS path.
    */
   private static String getNasRemoteHost(Datastore.Info datastoreInfo) {
      if (datastoreInfo == null) {
         return null;
      }
      if (datastoreInfo instanceof NasDatastoreInfo nasDatastoreInfo) {
         if (nasDatastoreInfo.getNas() == null) {
            return null;
         }
         return nasDatastoreInfo.getNas().getRemoteHost();
      }
      return null;
   }

   /**
    * Device ids for a host are the VMFS extent disk names followed by that host's vVol protocol
    * endpoint device ids. Each id is looked up in the host's send target index, and every address
    * found is routed through isInRange.
    */
   private static void handleIscsiVnics(Map<ResourceId, HostDataIndex> hostDataIndexByHostId,
         ResourceId datastoreId, Datastore.Info datastoreInfo, List<ResourceId> hostIds,
         Map<ResourceId, Map<ResourceId, Collection<String>>> vnicDevicesByDatastoreByHost) {

      // Handle VMFS iSCSI datastores
      List<String> diskNames = getVmfsDiskNames(datastoreInfo);
      // Handle VVol iSCSI datastores
      Map<ResourceId, List<ProtocolEndpoint>> protocolEndpointsByHostId =
            getVvolProtocolEndpointsByHostId(datastoreId, datastoreInfo);

      for (ResourceId hostId : hostIds) {
         // isInRange and the NFS path write only through computeIfPresent, so without this entry
         // nothing could be recorded for the host.
         vnicDevicesByDatastoreByHost.computeIfAbsent(hostId, k -> new LinkedHashMap<>());
         // A new list per host keeps one host's endpoint ids out of another host's lookup.
         List<String> deviceIds = new ArrayList<>();
         if (diskNames != null) {
            // The disk names of the VMFS extents are used as device ids
            deviceIds.addAll(diskNames);
         }
         if (protocolEndpointsByHostId != null && protocolEndpointsByHostId.get(hostId) != null) {
            List<ProtocolEndpoint> protocolEndpoints = protocolEndpointsByHostId.get(hostId);
            protocolEndpoints.forEach(p -> deviceIds.add(p.getDeviceId()));
         }

         HostDataIndex hostDataIndex = hostDataIndexByHostId.get(hostId);
         // The host keeps its possibly empty entry from above even when it has no index.
         if (hostDataIndex == null) {
            continue;
         }
         // For each device id (canonical name) the HBA send target addresses indexed for the host are
         // matched against the host's IP routes; the device names of the matching routes are the
         // needed vnic device identifiers
         String fallbackAddress = null;
         for (String deviceId : deviceIds) {
            Set<String> sendTargetAddresses = hostDataIndex.sendTargetAddressesByCanonicalName.get(deviceId);
            // Device ids with no HBA send target on this host, such as non-iSCSI disks, add
            // nothing.
            if (sendTargetAddresses == null) {
               continue;
            }
            for (String sendTargetAddress : sendTargetAddresses) {
               if (hasRouteMatch(hostDataIndex.ipRoutes, hostDataIndex.ipv6Routes, sendTargetAddress)) {
                  isInRange(hostDataIndex.ipRoutes, hostDataIndex.ipv6Routes, sendTargetAddress, hostId,
                        datastoreId, vnicDevicesByDatastoreByHost);
               } else if (fallbackAddress == null) {
                  // Only the first unmatched address is kept as the fallback; later unmatched ones
                  // are ignored.
                  fallbackAddress = sendTargetAddress;
               }
            }
         }
         // Default routes are chosen only when no send target address matched a route
         if (fallbackAddress != null) {
            isInRange(hostDataIndex.ipRoutes, hostDataIndex.ipv6Routes, fallbackAddress, hostId, datastoreId,
                  vnicDevicesByDatastoreByHost);
         }
      }
   }

   /**
    * Uses the same test as isInRange's first loop: true when any route with a non-zero prefix
    * length, IPv4 or IPv6, contains the address. A null address gives false.
    */
   private static boolean hasRouteMatch(List<IpRouteOp> ipRoutes, List<IpRouteOp> ipv6Routes, String ipAddress) {
      if (ipAddress == null) {
         return false;
      }
      List<IpRouteOp> allIpRoutes = new ArrayList<>();
      if (ipRoutes != null) {
         allIpRoutes.addAll(ipRoutes);
      }
      if (ipv6Routes != null) {
         allIpRoutes.addAll(ipv6Routes);
      }
      return allIpRoutes.stream().anyMatch(r -> r.route.prefixLength != 0
            && IpMath.isInRange(ipAddress, r.route.network, r.route.prefixLength));
   }

   /**
    * Each tuple is one host mount of the datastore, and the host id is built from the tuple's key
    * reference value.
    */
   private static void handleNfsVnics(Map<ResourceId, HostDataIndex> hostDataIndexByHostId,
         List<ResultSet.Tuple> vmknicInfos, ResourceId datastoreId, String nasRemoteHost,
         Map<ResourceId, Map<ResourceId, Collection<String>>> vnicDevicesByDatastoreByHost) {

      for (ResultSet.Tuple vmknicInfoTuple : vmknicInfos) {
         ManagedObjectReference hostMor = vmknicInfoTuple.get("key");
         String vmknicName = vmknicInfoTuple.get("mountInfo/vmknicName");
         Boolean vmknicActive = vmknicInfoTuple.get("mountInfo/vmknicActive");
         ResourceId hostId = datastoreId.of(hostMor.getValue());
         // This entry must exist before the computeIfPresent calls below and in isInRange, or they
         // would do nothing.
         vnicDevicesByDatastoreByHost.computeIfAbsent(hostId, k -> new LinkedHashMap<>());

         HostDataIndex hostDataIndex = hostDataIndexByHostId.get(hostId);
         if (hostDataIndex == null) {
            continue;
         }
         // A null active flag counts as inactive and takes the route-matching branch.
         if (Boolean.TRUE.equals(vmknicActive)) {
            // Only the vmknic device names parsed from vmknicName are tracked
            Map<String, String> vnicDevicesWithHostname = KeyFormatter.parseNfsVmknicName(vmknicName);
            // Device names are appended to an ArrayList, so repeats across tuples are kept.
            vnicDevicesByDatastoreByHost.computeIfPresent(hostId, (k, v) -> {
               v.computeIfAbsent(datastoreId, __ -> new ArrayList<>())
                     .addAll(vnicDevicesWithHostname.keySet());
               return v;
            });
         } else {
            // When mountInfo/vmknicActive is not true, the vnic is found by matching the NAS remote host
            // against the network and prefix length of the host's IP routes
            isInRange(hostDataIndex.ipRoutes, hostDataIndex.ipv6Routes, nasRemoteHost, hostId,
                  datastoreId, vnicDevicesByDatastoreByHost);
         }
      }
   }

   /**
    * Appends the device name of every non-default route whose network and prefix length contain
    * the address, repeating a device if several routes match. A null address records nothing, not
    * even defaults, and nothing is written unless the host already has an entry.
    */
   private static void isInRange(List<IpRouteOp> ipRoutes, List<IpRouteOp> ipv6Routes, String ipAddress,
         ResourceId hostId, ResourceId datastoreId,
         Map<ResourceId, Map<ResourceId, Collection<String>>> vnicDevicesByDatastoreByHost) {
      if (ipAddress == null) {
         return;
      }

      List<IpRouteOp> allIpRoutes = new ArrayList<>();
      if (ipRoutes != null) {
         allIpRoutes.addAll(ipRoutes);
      }
      if (ipv6Routes != null) {
         allIpRoutes.addAll(ipv6Routes);
      }

      // Default routes have a prefix length of 0, so they are skipped from the range matching and only
      // chosen in the case of no matches
      for (IpRouteOp ipRoute : allIpRoutes) {
         if (ipRoute.route.prefixLength == 0) {
            continue;
         }
         boolean isInRange = IpMath.isInRange(ipAddress, ipRoute.route.network, ipRoute.route.prefixLength);
         if (!isInRange) {
            continue;
         }
         vnicDevicesByDatastoreByHost.computeIfPresent(hostId, (k, v) -> {
            v.computeIfAbsent(datastoreId, __ -> new ArrayList<>()).add(ipRoute.route.deviceName);
            return v;
         });
      }

      // When no device is recorded for the datastore yet, the default routes' device names are selected
      Set<String> defaultDeviceNames = new LinkedHashSet<>();
      // computeIfAbsent runs its function only when the datastore has no list yet. With no
      // prefix-0 routes it stores an empty list, which updateStorageVnics later drops.
      vnicDevicesByDatastoreByHost.computeIfPresent(hostId, (k, v) -> {
         v.computeIfAbsent(datastoreId, __ -> {
            for (IpRouteOp ipRoute : allIpRoutes) {
               if (ipRoute.route.prefixLength == 0) {
                  defaultDeviceNames.add(ipRoute.route.deviceName);
               }
            }
            return defaultDeviceNames.stream().toList();
         });
         return v;
      });
   }

   /**
    * Builds one StorageVnicInfo per datastore that has at least one device; a null map leaves
    * hostInfo untouched. Every datastore key needs an item in datastoreItemsByDatastoreId, because
    * its name and summary/type are read from it.
    */
   public static void updateStorageVnics(HostInfo hostInfo, List<HostInfo.VnicInfo> vnicInfos,
         Map<ResourceId, Collection<String>> vnicDevicesByDatastore,
         Map<ResourceId, ResultSet.ResultItem> datastoreItemsByDatastoreId) {
      if (vnicDevicesByDatastore == null) {
         return;
      }
      // Collectors.toMap throws if two vnics report the same device name.
      Map<String, HostInfo.VnicInfo> vnicInfoByDevice = vnicInfos.stream()
            .collect(Collectors.toMap(HostInfo.VnicInfo::getDevice, v -> v));
      Collection<HostInfo.StorageVnicInfo> storageVnics = vnicDevicesByDatastore.entrySet().stream()
            .filter(e -> !e.getValue().isEmpty())
            .map(e -> {
               // A device name with no matching VnicInfo becomes a null element, because
               // Stream.toList accepts nulls.
               List<HostInfo.VnicInfo> vnics = e.getValue().stream()
                     .map(vnicInfoByDevice::get).toList();
               ResultSet.ResultItem item = datastoreItemsByDatastoreId.get(e.getKey());
               return HostInfo.StorageVnicInfo.builder()
                     .datastoreSourceId(e.getKey().getId())
                     .datastoreName(item.get("name"))
                     .datastoreType(item.get("summary/type"))
                     .vnics(vnics)
                     .build();
            }).toList();
      // Replaces the host's storage vnics with the new list, which may be empty.
      hostInfo.setStorageVnics(storageVnics);
   }

   /**
    * Per-host data built once in getStorageVnics and shared by every datastore processed for that
    * host. Either route list may be null when the host lacks that property, and the route users
    * check for that.
    */
   @AllArgsConstructor
   private static final class HostDataIndex {
      private final List<IpRouteOp> ipRoutes;
      private final List<IpRouteOp> ipv6Routes;
      /**
       * Maps a SCSI LUN canonical name to the configured send target addresses of HBAs on that
       * LUN's paths; the sets drop repeated addresses.
       */
      private final Map<String, Set<String>> sendTargetAddressesByCanonicalName;
   }

   /**
    * Reads the routes of the default TCP/IP stack. The send target map is filled only when the
    * LUN, plug-store device and HBA lists are all present, and is empty otherwise.
    */
   private static HostDataIndex createHostDataIndex(ResultSet.ResultItem hostItem) {
      List<IpRouteOp> ipRoutes = hostItem.get(
            "config/network/netStackInstance[\"defaultTcpipStack\"]/routeTableConfig/ipRoute");
      List<IpRouteOp> ipv6Routes = hostItem.get(
            "config/network/netStackInstance[\"defaultTcpipStack\"]/routeTableConfig/ipv6Route");

      List<ResultSet.Tuple> scsiLunTuples = hostItem.getTuples(
            "config/storageDevice/scsiLun[*]/(canonicalName,uuid,lunType,operationalState,deviceName,deviceType)");
      List<PlugStoreTopology.Device> devices = hostItem.get(
            "config/storageDevice/plugStoreTopology/device");
      List<ResultSet.Tuple> hostBusAdapterTuples = hostItem.getTuples(
            "config/storageDevice/hostBusAdapter[*]/(device,configuredSendTarget)");
      // The map of canonical names to the HBA send target addresses.
      Map<String, Set<String>> sendTargetAddressesByCanonicalName = new LinkedHashMap<>();

      if (scsiLunTuples != null && devices != null && hostBusAdapterTuples != null) {
         for (ResultSet.Tuple scsiLunTuple : scsiLunTuples) {
            String scsiLunCanonicalName = scsiLunTuple.get("canonicalName");
            String scsiLunUuid = scsiLunTuple.get("uuid");
            if (scsiLunCanonicalName == null || scsiLunUuid == null) {
               continue;
            }
            // A device belongs to the LUN when its LUN key contains the LUN uuid. Example: if HBA
            // device vmhba33 has a path string containing "vmhba33", all of that HBA's configured
            // send target addresses go under the LUN's canonical name.
            for (PlugStoreTopology.Device device : devices) {
               if (device.getLun() == null || device.getPath() == null) {
                  continue;
               }
               // The device's LUN key contains the SCSI LUN uuid
               if (!device.getLun().contains(scsiLunUuid)) {
                  continue;
               }
               for (ResultSet.Tuple hostBusAdapterTuple : hostBusAdapterTuples) {
                  String hostBusAdapterDevice = hostBusAdapterTuple.get("device");
                  List<InternetScsiHba.SendTarget> hostBusAdapterSendTargets = hostBusAdapterTuple.get(
                        "configuredSendTarget");
                  if (hostBusAdapterDevice == null || hostBusAdapterSendTargets == null) {
                     continue;
                  }
                  // Each matching path adds the same addresses again; the set keeps one copy of
                  // each.
                  for (String path : device.getPath()) {
                     if (!path.contains(hostBusAdapterDevice)) {
                        continue;
                     }
                     List<String> sendTargetAddresses = hostBusAdapterSendTargets.stream()
                           .map(InternetScsiHba.SendTarget::getAddress).toList();
                     sendTargetAddressesByCanonicalName.computeIfAbsent(scsiLunCanonicalName, __ ->
                           new LinkedHashSet<>()).addAll(sendTargetAddresses);
                  }
               }
            }
         }
      }
      return new HostDataIndex(ipRoutes, ipv6Routes, sendTargetAddressesByCanonicalName);
   }

   /**
    * Inverts the hosts' datastore property: every datastore reference a host lists adds that host
    * to the list for a datastore id built from the reference value, in encounter order.
    */
   private static Map<ResourceId, List<ResourceId>> getHostIdsByDatastoreId(
         List<ResultSet.ResultItem> hosts) {

      Map<ResourceId, List<ResourceId>> result = new LinkedHashMap<>();
      ResultSetUtil.flatForEachPropertyValue(hosts, "datastore",
            (ResourceId hostId, ManagedObjectReference dsMoRef) -> {
               ResourceId datastoreId = hostId.of(dsMoRef.getValue());
               result.computeIfAbsent(datastoreId, __ -> new ArrayList<>()).add(hostId);
            });
      return result;
   }
}
