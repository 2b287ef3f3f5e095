package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.inventory.model.HostAttributes;
import com.vmware.evo.sddc.inventory.model.HostAttributes.DatastoreInfo;
import com.vmware.evo.sddc.inventory.model.HostAttributes.StorageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * Utility to populate and retrieve commissioned storage info to and from host spec.
 */
@Slf4j
public class HostCommissionUtil {

   /**
    * Returns the commissioned vvol protocol type.
    *
    * @param hostAttributes HostAttributes object
    * @return the vvol protocol type
    */
   public static String getCommissionedVvolStorageProtocolType(HostAttributes hostAttributes) {
      if (hostAttributes != null
            && hostAttributes.getStorageInfo() != null
            && hostAttributes.getStorageInfo().getVvolStorageProtocolType() != null) {
         return hostAttributes.getStorageInfo().getVvolStorageProtocolType();
      }
      return null;
   }

   /**
    * Returns the commissioned storage type datastores.
    *
    * @param hostAttributes HostAttributes object
    * @return the commission storage type datastores
    */
   public static List<HostAttributes.DatastoreInfo> getCommissionedStorageTypeDatastores(HostAttributes hostAttributes) {
      // Returns null, not an empty list, when any level of the storage info is missing.
      if (hostAttributes != null
            && hostAttributes.getStorageInfo() != null
            && hostAttributes.getStorageInfo().getDatastoreInfo() != null) {
         return hostAttributes.getStorageInfo().getDatastoreInfo().stream()
               .filter(info -> isCommissionedStorageTypeDatastore(info))
               .collect(Collectors.toList());
      }
      // Callers must null-check: the absence of data is reported as null rather than an empty
      // list.
      return null;
   }

   /**
    * Returns the commissioned storage types.
    *
    * @param hostAttributes HostAttributes object
    * @return the commission storage types
    */
   public static List<String> getCommissionedStorageTypes(HostAttributes hostAttributes) {
      if (hostAttributes != null
            && hostAttributes.getStorageInfo() != null
            && hostAttributes.getStorageInfo().getDatastoreInfo() != null) {
         return hostAttributes.getStorageInfo().getDatastoreInfo().stream()
               .filter(info -> isCommissionedStorageTypeDatastore(info))
               .map(info -> info.getDatastoreType())
               .collect(Collectors.toList());
      }
      return null;
   }

   /**
    * Returns the assigned datastores.
    *
    * @param hostAttributes HostAttributes object
    * @return the assigned datastores
    */
   public static List<HostAttributes.DatastoreInfo> getAssignedDatastores(HostAttributes hostAttributes) {
      if (hostAttributes != null
            && hostAttributes.getStorageInfo() != null
            && hostAttributes.getStorageInfo().getDatastoreInfo() != null) {
         // The complement of the commissioned filter: entries that carry a datastore name.
         return hostAttributes.getStorageInfo().getDatastoreInfo().stream()
               .filter(info -> !isCommissionedStorageTypeDatastore(info))
               .collect(Collectors.toList());
      }
      return null;
   }

   // Commissioned storage type entries are placeholders without a datastore name
   public static boolean isCommissionedStorageTypeDatastore(DatastoreInfo datastore) {
      // A null datastore is not allowed here and would throw.
      return datastore.getDatastoreName() == null;
   }

   /**
    * Populates storage info fields in the given host spec.
    *
    * @param hostName                   Hostname of host
    * @param hostAttributes             HostAttributes object
    * @param storageTypes               A list of storage types
    * @param vvolStorageProtocolType    vvol storage protocol type
    */
   public static void populateStorageInfoWithCommissionedData(
         String hostName,
         HostAttributes hostAttributes,
         List<String> storageTypes,
         String vvolStorageProtocolType)
   {
      // Null or empty storage types leave the host attributes untouched, including the vvol
      // protocol type.
      if (storageTypes != null && !storageTypes.isEmpty()) {
         log.debug("Adding supported storage types {} to host {}",
               storageTypes, hostName);
         List<DatastoreInfo> commissionedStorageTypes = storageTypes.stream()
               .map(type -> HostCommissionUtil.buildDummyDatastoreInfo(type))
               .collect(Collectors.toList());

         // Missing containers are created on demand so the placeholders can be appended;
         // hostAttributes itself must be non-null.
         if (hostAttributes.getStorageInfo() == null) {
            hostAttributes.setStorageInfo(new StorageInfo());
         }
         if (hostAttributes.getStorageInfo().getDatastoreInfo() == null) {
            hostAttributes.getStorageInfo().setDatastoreInfo(new ArrayList<>());
         }
         // Appends without checking for existing entries, so repeated calls add duplicate
         // placeholders.
         hostAttributes.getStorageInfo().getDatastoreInfo().addAll(commissionedStorageTypes);

         // The protocol type is stored only when the exact string "VVOL" is among the types.
         if (storageTypes.contains("VVOL") && vvolStorageProtocolType != null) {
            log.debug("Adding vvol storage protocol type {} to host {}",
                  vvolStorageProtocolType, hostName);
            hostAttributes.getStorageInfo().setVvolStorageProtocolType(vvolStorageProtocolType);
         }
      }
   }

   /**
    * Leaves the datastore name null, which is what marks the entry as commissioned.
    */
   private static DatastoreInfo buildDummyDatastoreInfo(String storageType) {
      DatastoreInfo datastoreInfo = new DatastoreInfo();
      datastoreInfo.setDatastoreType(storageType);
      return datastoreInfo;
   }
}
