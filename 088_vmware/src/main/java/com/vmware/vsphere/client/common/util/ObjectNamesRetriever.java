package com.vmware.vsphere.client.common.util;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;

/**
 * Utility class used to retrieve the names of all managed objects of a given type,
 * or more specifically all managed objects of the given type that belong to a given
 * root object
 *
 * Example:
 * ObjectNamesRetriever.getNamesOfAllObjectsWithinDatacenter(dataService, dcRef, "Datastore", null);
 * This method will return the names of all datastores in the given datacenter
 */
public class ObjectNamesRetriever {
   /**
    * Type names are the simple class names so they can be compared directly with MoRef types and
    * the targetedType argument.
    */
   private static final String DATACENTER_TYPE =
      Datacenter.class.getSimpleName();
   private static final String DATASTORE_TYPE =
      Datastore.class.getSimpleName();
   private static final String DS_CLUSTER_TYPE =
      StoragePod.class.getSimpleName();
   private static final String CLUSTER_TYPE =
      ClusterComputeResource.class.getSimpleName();
   private static final String VM_TYPE =
      VirtualMachine.class.getSimpleName();
   private static final String VAPP_TYPE =
      VirtualApp.class.getSimpleName();
   private static final String RESOURCEPOOL_TYPE =
      ResourcePool.class.getSimpleName();
   private static final String FOLDER_TYPE =
      "Folder";

   /**
    * Relation from any inventory object up to its datacenter; used when the starting object is not
    * itself a datacenter.
    */
   private static final String UNIVERSAL_DC_RELATION = "dc";
   /**
    * Relation from a datacenter up to the root folder of its server.
    */
   private static final String UNIVERSAL_VC_RELATION = "rootFolder";

   private static final String ALL_DATACENTERS_IN_VC_RELATION = "childrenDCs";
   private static final String ALL_DATASTORES_OF_DC_RELATION = "datastore";
   private static final String ALL_DS_CLUSTERS_OF_DC_RELATION = "storagePod";
   private static final String ALL_CLUSTERS_OF_DC_RELATION = "cluster";
   private static final String ALL_RESOURCE_POOLS_OF_DC_RELATION = "rp";
   private static final String ALL_VAPPS_OF_DC_RELATION = "vApp";
   private static final String ALL_VMS_OF_DC_RELATION = "vm";

   private static final String NAME_PROPERTY = "name";

   /**
    * Returns the names of all managed objects of the given type that exist in the given
    * datacenter (managedObject)
    *
    * If you need to get the names of all datastores in a given datacenter, then use something like this:
    * ObjectNamesRetriever.getNamesOfAllObjectsWithinDatacenter(dataService, datacenterManagedObject, Datastore.class.getSimpleName(), null);
    *
    * @param dataService
    * @param datacenterManagedObject
    * @param targetedType - the targeted managed object type. Should be one of the following:
    * Datastore, StoragePod, ClusterComputeResource, VirtualMachine, VirtualApp, ResourcePool
    * @param targetedTypeDisplayName the display name of the targeted type. This is deprecated - it is not used by the code.
    */
   public static ArrayList<String> getNamesOfAllObjectsWithinDatacenter(
      DataService dataService, ManagedObjectReference datacenterManagedObject,
      String targetedType, String targetedTypeDisplayName) throws Exception {
      ArrayList<String> names = new ArrayList<String>();

      ObjectIdentityConstraint dcConstraint =
         QueryUtil.createObjectIdentityConstraint(datacenterManagedObject);

      RelationalConstraint rc = null;
      // Resolved before any query is built, so an unsupported type fails with
      // IllegalArgumentException without contacting the data service.
      String relation = getObjectToDcRelation(targetedType);

      // A datacenter can be queried directly; any other object is first mapped to its datacenter,
      // so passing a host or folder still lists the whole datacenter.
      if (DATACENTER_TYPE.equals(datacenterManagedObject.getType())) {
         rc = QueryUtil.createRelationalConstraint(
               relation,
               dcConstraint,
               true,
               targetedType);
      } else {
         // Two-step chain: start object to its datacenter, then datacenter to the targeted
         // objects.
         RelationalConstraint dcRC = QueryUtil.createRelationalConstraint(
               UNIVERSAL_DC_RELATION,
               dcConstraint,
               true,
               DATACENTER_TYPE);

         rc = QueryUtil.createRelationalConstraint(
               relation,
               dcRC,
               true,
               targetedType);
      }

      QuerySpec querySpec = QueryUtil.buildQuerySpec(
            rc, new String[] { NAME_PROPERTY });

      ResultSet rs = QueryUtil.getData(dataService, querySpec);

      // Each item carries only the requested name property, so index 0 is always the name.
      for (ResultItem item : rs.items) {
         String name = (String)item.properties[0].value;
         names.add(name);
      }

      return names;
   }

   /**
    * Maps a targeted type to the datacenter relation that lists it; only the six types below are
    * supported.
    */
   private static String getObjectToDcRelation(String targetedType) {
      if (DATASTORE_TYPE.equals(targetedType)) {
         return ALL_DATASTORES_OF_DC_RELATION;
      } else if (DS_CLUSTER_TYPE.equals(targetedType)) {
         return ALL_DS_CLUSTERS_OF_DC_RELATION;
      } else if (CLUSTER_TYPE.equals(targetedType)) {
         return ALL_CLUSTERS_OF_DC_RELATION;
      } else if (VM_TYPE.equals(targetedType)) {
         return ALL_VMS_OF_DC_RELATION;
      } else if (VAPP_TYPE.equals(targetedType)) {
         return ALL_VAPPS_OF_DC_RELATION;
      } else if (RESOURCEPOOL_TYPE.equals(targetedType)) {
         return ALL_RESOURCE_POOLS_OF_DC_RELATION;
      }

      // Datacenter and Folder are not accepted here, since they have no datacenter-to-object
      // relation in this map.
      throw new IllegalArgumentException(
            "Datacenters has no relation to the targeted type - " + targetedType);
   }


   /**
    * Returns the names of all managed objects of the given type that exist in
    * the vc root folder (managedObject)
    *
    * @param dataService
    * @param vcRootFolder
    * @param targetedType - the targeted managed object type. Should be one of the following:
    * Datacenter
    * @param targetedTypeDisplayName the display name of the targeted type. This is deprecated - it is not used by the code.
    */
   public static ArrayList<String> getNamesOfAllObjectsWithinVC(
      DataService dataService, ManagedObjectReference vcRootFolder,
      String targetedType, String targetedTypeDisplayName) throws Exception {
      ArrayList<String> names = new ArrayList<String>();

      ObjectIdentityConstraint vcRootFolderConstraint =
         QueryUtil.createObjectIdentityConstraint(vcRootFolder);

      RelationalConstraint rc = null;
      String relation = getObjectToVCRelation(targetedType);

      // Three starting points: the root folder is queried directly, a datacenter or datacenter
      // folder goes up one step to the root folder, and anything else goes up to its datacenter
      // first.
      if (ManagedObjectUtil.isRootFolder(vcRootFolder)) {
         rc = QueryUtil.createRelationalConstraint(
               relation,
               vcRootFolderConstraint,
               true,
               targetedType);
      } else if (ManagedObjectUtil.isDatacenterFolder(vcRootFolder) ||
         DATACENTER_TYPE.equals(vcRootFolder.getType())) {
         // The target type is Folder because the root folder is a Folder object.
         RelationalConstraint vcRC = QueryUtil.createRelationalConstraint(
               UNIVERSAL_VC_RELATION,
               vcRootFolderConstraint,
               true,
               FOLDER_TYPE);

         rc = QueryUtil.createRelationalConstraint(
               relation,
               vcRC,
               true,
               targetedType);
      } else {
         // Three-step chain: object to datacenter, datacenter to root folder, root folder to
         // targeted objects.
         RelationalConstraint dcRC = QueryUtil.createRelationalConstraint(
               UNIVERSAL_DC_RELATION,
               vcRootFolderConstraint,
               true,
               DATACENTER_TYPE);

         RelationalConstraint vcRC = QueryUtil.createRelationalConstraint(
               UNIVERSAL_VC_RELATION,
               dcRC,
               true,
               FOLDER_TYPE);

         rc = QueryUtil.createRelationalConstraint(
               relation,
               vcRC,
               true,
               targetedType);
      }

      QuerySpec querySpec = QueryUtil.buildQuerySpec(
            rc, new String[] { NAME_PROPERTY });

      ResultSet rs = QueryUtil.getData(dataService, querySpec);

      // Index 0 is the name, the only property requested in the query spec.
      for (ResultItem item : rs.items) {
         String name = (String)item.properties[0].value;
         names.add(name);
      }

      return names;
   }

   /**
    * Only Datacenter is supported from the root folder; any other type throws.
    */
   private static String getObjectToVCRelation(String targetedType) {
      if (DATACENTER_TYPE.equals(targetedType)) {
         return ALL_DATACENTERS_IN_VC_RELATION;
      }

      throw new IllegalArgumentException(
            "VC has no relation to the targeted type - " + targetedType);
   }
}
