/*
 * Classifies the storage behind vSphere datastores, with static methods only and no shared state.
 * The Fibre Channel and vVol checks test the datastore info's type and then pass it to
 * FibreChannelStorageUtil or VvolStorageUtil. For a vVol datastore, the transport is found in
 * three steps: take the device id of the first non-null protocol endpoint, match it to a SCSI LUN
 * to get that disk's uuid, then find the plug-store path whose device contains the uuid and look
 * at its target text.
 */
package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.client.vmware.storage.FibreChannelStorageUtil;
import com.vmware.evo.sddc.common.client.vmware.storage.VvolStorageUtil;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ProtocolEndpoint;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolVolume;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class StorageMetricsUtil {
   /*
   check if the datastore provided is a Fibre Channel datastore or not
   */
   public static boolean checkDatastoreForFibreChannelStorageType(final Datastore datastore, final StorageDeviceInfo storageDeviceInfo) {
      // Stays false when the datastore or its info is null, when the info is not VMFS, or when
      // storageDeviceInfo is null.
      boolean isFibreChannelDatastore = false;
      FibreChannelStorageUtil fcStorageUtil = new FibreChannelStorageUtil();
      // The null checks come before instanceof, so getName and the helper are only reached with a
      // VMFS-backed info.
      if (null != datastore && null != datastore.getInfo() && datastore.getInfo() instanceof VmfsDatastoreInfo) {
         if (null != storageDeviceInfo) {
            isFibreChannelDatastore = fcStorageUtil.isFibreChannelDatastore(datastore.getInfo(), storageDeviceInfo);
            log.debug("Is datastore {} is a fc datastore : {}", datastore.getName(), isFibreChannelDatastore);
         }
      } else {
         isFibreChannelDatastore = false;
      }
      return isFibreChannelDatastore;
   }

   public static boolean checkDatastoreForVvolStorageType(final Datastore datastore, final StorageDeviceInfo storageDeviceInfo) {
      boolean isVvolDatastore = false;
      // adding autocloseable so that if there is an exception the vvolStorageUtil is still closed.
      try (VvolStorageUtil vvolStorageUtil = new VvolStorageUtil()){
         // instanceof is already false for a null info, so no separate null check is needed here;
         // storageDeviceInfo is passed on even if it is null.
         if (null != datastore && datastore.getInfo() instanceof VvolDatastoreInfo) {
            isVvolDatastore = vvolStorageUtil.isVvolDatastore(datastore.getInfo(), storageDeviceInfo);
            if (isVvolDatastore) {
               log.debug("Is datastore {} is a vvol datastore : {}", datastore.getName(), isVvolDatastore);
            }
         }
      }
      return isVvolDatastore;
   }

   /**
    * Returns the type of the first non-null endpoint, scanning host endpoints and then their
    * endpoints in array order. It returns null if the info or the host endpoint array is null, or
    * if every endpoint is null.
    */
   public static String getVvolStorageTargetTransportType(VvolDatastoreInfo vvolDatastoreInfo) {

      if (vvolDatastoreInfo == null) {
         log.info(" VvolDatastoreInfo is empty or null...");
         return null;
      }

      VvolVolume.HostProtocolEndpoint hostProtocolEndpoints[] = vvolDatastoreInfo.getVvolDS().getHostPE();

      if (hostProtocolEndpoints != null) {
         ProtocolEndpoint protocolEndpoints[];
         ProtocolEndpoint protocolEndpoint;
         String protocolEndpointStr;

         for (int hostProtocolEndpointsIter = 0; hostProtocolEndpointsIter < hostProtocolEndpoints.length; hostProtocolEndpointsIter++) {

            protocolEndpoints = hostProtocolEndpoints[hostProtocolEndpointsIter].getProtocolEndpoint();

            for (int protocolEndpointsIter = 0; protocolEndpointsIter < protocolEndpoints.length; protocolEndpointsIter++) {

               protocolEndpoint = protocolEndpoints[protocolEndpointsIter];

               if (protocolEndpoint != null) {
                  protocolEndpointStr = protocolEndpoint.getType();
                  log.info("protocolEndpointStr {}", protocolEndpointStr);
                  // Returning on the first hit means later endpoints are never read, even if their
                  // types differ.
                  return protocolEndpointStr;
               }
            }
         }
      }
      log.info("no target transport type is set for vvol..");
      return null;
   }

   /*
   get the vvol storage target transport name for ISCSI or FC protocol endpoint
   */
   public static String getVvolStorageTargetTransportTypeForISCSIFCProtocols(final VvolDatastoreInfo vvolDatastoreInfo, final StorageDeviceInfo storageDeviceInfo) {

      // Falls back to "VVOL" when the path target is blank or matches neither substring.
      String target = "VVOL";
      final String deviceId;
      final String hostDiskUuid;
      String actualTargetTransportString;

      // this will provide the device id which can be used to figure the transport type
      deviceId = getVvolStorageTargetDeviceId(vvolDatastoreInfo);

      // get the host disk uuid value
      hostDiskUuid = getHostDiskUuid(storageDeviceInfo.getScsiLun(), deviceId);

      //get the actual target string that contains the details to identify the storage type
      actualTargetTransportString =  getTargetDetails(storageDeviceInfo.getPlugStoreTopology().getPath(), hostDiskUuid);

      // The iSCSI test runs first, so a target text such as "x storage.iscsi Target-fc" maps to
      // ISCSI, not FC.
      if (StringUtils.isBlank(actualTargetTransportString)) {
         target = "VVOL";
      } else if (actualTargetTransportString.contains("storage.iscsi")) {
         target = "ISCSI";
      } else if (actualTargetTransportString.contains("Target-fc")) {
         target = "FC";
      }
      log.info(" For this data store {} the target transport type {} ", vvolDatastoreInfo, target);
      return target;

   }

   /**
    * Substring match: a uuid "abc" selects a path whose device is "vml.abc01". The first matching
    * path wins, and null is returned when nothing matches.
    */
   private static String getTargetDetails(final PlugStoreTopology.Path [] hostPlugStoreTopologyPaths, final String hostDiskUuid ) {

      String target = null;

      if (null != hostPlugStoreTopologyPaths) {
         for (final PlugStoreTopology.Path hostPlugStoreTopologyPath : hostPlugStoreTopologyPaths) {
            // contains("") is true for every string, so without the emptiness check an unmatched
            // lookup (which yields "") would pick the first path's target.
            if (StringUtils.isNotEmpty(hostDiskUuid) && hostPlugStoreTopologyPath.getDevice().contains(hostDiskUuid)) {
               return hostPlugStoreTopologyPath.getTarget();
            }
         }
      }
      return target;
   }

   /**
    * Returns "" instead of null when the array is null or no canonical name matches. A null
    * deviceId never matches, because equalsIgnoreCase(null) is false.
    */
   private static String getHostDiskUuid(final ScsiLun[] scsiLuns, final String deviceId) {
      String lunDiskUuid = "";
      if (null != scsiLuns) {

         for (final ScsiLun sLun : scsiLuns) {

            log.info("getCanonicalName {} sLun {} , deviceId {} ", sLun.canonicalName, sLun.uuid, deviceId);
            // Case-insensitive, so "NAA.600A" matches canonical name "naa.600a".
            if (sLun.canonicalName.equalsIgnoreCase(deviceId)) {
               log.debug("Found the uuid {} ", sLun.uuid);
               lunDiskUuid =  sLun.uuid;
               return lunDiskUuid;
            }

         }
      }
      return lunDiskUuid;

   }

   /**
    * Walks the endpoints the same way as getVvolStorageTargetTransportType, but reads fields
    * directly. It therefore picks the same first non-null endpoint and returns its deviceId
    * instead of its type.
    */
   private static String getVvolStorageTargetDeviceId(final VvolDatastoreInfo vvolDatastoreInfo) {

      if (vvolDatastoreInfo == null) {
         log.info(" VvolDatastoreInfo is empty or null...");
         return null;
      }

      VvolVolume.HostProtocolEndpoint hostProtocolEndpoints[] = vvolDatastoreInfo.vvolDS.hostPE;

      if (hostProtocolEndpoints != null) {
         for (int hostProtocolEndpointsIter = 0; hostProtocolEndpointsIter < hostProtocolEndpoints.length; hostProtocolEndpointsIter++) {

            ProtocolEndpoint protocolEndpoints[] = hostProtocolEndpoints[hostProtocolEndpointsIter].protocolEndpoint;

            for (int protocolEndpointsIter = 0; protocolEndpointsIter < protocolEndpoints.length; protocolEndpointsIter++) {
               ProtocolEndpoint protocolEndpoint = protocolEndpoints[protocolEndpointsIter];

               if (protocolEndpoint != null) {
                  return protocolEndpoint.deviceId;
               }
            }
         }
      }
      log.info("no target deviceId is found set for vvol...");
      return null;

   }
}
