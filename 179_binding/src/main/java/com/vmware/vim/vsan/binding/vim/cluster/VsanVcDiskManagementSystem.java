package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.cluster.VsanManagedStorageInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.QueryVsanDisksSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanHostCapability;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedDisksInfo;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The VsanVcDiskManagementSystem managed object is used to perform operations on disks for Virtual SAN.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanVcDiskManagementSystem")
@managed
@versionClass(version10.class)
@wsdlName("VimClusterVsanVcDiskManagementSystem")
public interface VsanVcDiskManagementSystem extends ManagedObject {

   /**
    * Retrieve the VSAN host capability for a host
    *
    * @param host The host to retrieve VSAN host capability for.
    *
    * @return The VSAN host capability for the host.
    *
    * @throws VsanFault If the VSAN host capability cannot be retrieved for the host.
    */
   @wsdlName("RetrieveAllFlashCapability")
   public VsanHostCapability
   retrieveAllFlashCapability(
         ManagedObjectReference host)
      throws VsanFault;

   /**
    * Retrieve the VSAN host capability for a host
    *
    * @param result The result of the asynchronous call.
    *    The VSAN host capability for the host.
    *
    * @param host The host to retrieve VSAN host capability for.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveAllFlashCapability")
   @internal
   @faults("VsanFault")
   public void retrieveAllFlashCapability(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         Future<VsanHostCapability> result);


   /**
    * Retrieve the VSAN host capabilities for a cluster
    *
    * @param cluster The cluster to retrieve VSAN host capabilities for.
    *
    * @return The VSAN host capabilities for the cluster.
    *
    * @throws VsanFault If the VSAN host capabilities cannot be retrieved for the cluster.
    */
   @wsdlName("RetrieveAllFlashCapabilities")
   @optional
   public VsanHostCapability[]
   retrieveAllFlashCapabilities(
         ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Retrieve the VSAN host capabilities for a cluster
    *
    * @param result The result of the asynchronous call.
    *    The VSAN host capabilities for the cluster.
    *
    * @param cluster The cluster to retrieve VSAN host capabilities for.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveAllFlashCapabilities")
   @list
   @faults("VsanFault")
   public void retrieveAllFlashCapabilities(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional @list Future<VsanHostCapability[]> result);


   /**
    * Create VSAN disk groups on a host

    * A typical disk group consists of one or more HDDs and an SSD.
    * If filesystem property is not specified in the default mode it is formatted as VSANd.
    * Otherwise it is formatted as VMFS.
    * To get the information to generate the spec, call QueryDisksForVsan().
    *
    * @param spec Specification for create the disk groups.
    *
    * @return The task.
    */
   @wsdlName("InitializeDiskMappings")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   initializeDiskMappings(
         DiskMappingCreationSpec spec)
      throws VsanFault;

   /**
    * Create VSAN disk groups on a host

    * A typical disk group consists of one or more HDDs and an SSD.
    * If filesystem property is not specified in the default mode it is formatted as VSANd.
    * Otherwise it is formatted as VMFS.
    * To get the information to generate the spec, call QueryDisksForVsan().
    *
    * @param result The result of the asynchronous call.
    *    The result will be a Task managed object reference.
    *
    * @param spec Specification for create the disk groups.
    *
    */
   @versionClass(version10.class)
   @wsdlName("InitializeDiskMappings")
   @faults("VsanFault")
   public void initializeDiskMappings(
         @name("spec")
         @versionClass(version10.class)
         @privilege("Host.Config.Storage")
         DiskMappingCreationSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Queries existing disk mappings on a host for VSAN
    *
    * @param host Host to query for disk list.
    *
    * @return Disk information for each disk mapping
    *
    * @throws VsanFault If the host cannot enumerate disks
    */
   @wsdlName("QueryDiskMappings")
   @optional
   public DiskMapInfoEx[]
   queryDiskMappings(
         ManagedObjectReference host)
      throws VsanFault;

   /**
    * Queries existing disk mappings on a host for VSAN
    *
    * @param result The result of the asynchronous call.
    *    Disk information for each disk mapping
    *
    * @param host Host to query for disk list.
    */
   @versionClass(version10.class)
   @wsdlName("QueryDiskMappings")
   @list
   @faults("VsanFault")
   public void queryDiskMappings(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         @optional @list Future<DiskMapInfoEx[]> result);


   /**
    * Get vsan managed disk groups for the specified host.
    *
    * @param host Host to query for disk groups.
    * @param filterSpec Optional entity type filter for Query.
    *
    * @return Managed disks information.
    *
    * @throws VsanFault If the host cannot enumerate disks
    */
   @wsdlName("QueryVsanManagedDisks")
   @optional
   public VsanManagedDisksInfo
   queryVsanManagedDisks(
         ManagedObjectReference host,
         QueryVsanDisksSpec filterSpec)
      throws VsanFault;

   /**
    * Get vsan managed disk groups for the specified host.
    *
    * @param result The result of the asynchronous call.
    *    Managed disks information.
    *
    * @param host Host to query for disk groups.
    * @param filterSpec Optional entity type filter for Query.
    */
   @versionClass(version15.class)
   @wsdlName("QueryVsanManagedDisks")
   @faults("VsanFault")
   public void queryVsanManagedDisks(
         @name("host")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         @name("filterSpec")
         @versionClass(version20.class)
         @optional
         QueryVsanDisksSpec filterSpec,
         @optional Future<VsanManagedDisksInfo> result);


   /**
    * Get vsan managed storage type for all hosts in the specified cluster.
    *
    * @param cluster The cluster to check.
    *
    * @return Managed storage information.
    *
    * @throws VsanFault If the host cannot enumerate disks
    */
   @wsdlName("QueryVsanManagedStorageTypes")
   @optional
   public VsanManagedStorageInfo[]
   queryVsanManagedStorageTypes(
         ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Get vsan managed storage type for all hosts in the specified cluster.
    *
    * @param result The result of the asynchronous call.
    *    Managed storage information.
    *
    * @param cluster The cluster to check.
    */
   @versionClass(version20.class)
   @wsdlName("QueryVsanManagedStorageTypes")
   @internal
   @list
   @faults("VsanFault")
   public void queryVsanManagedStorageTypes(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional @list Future<VsanManagedStorageInfo[]> result);


   /**
    * Query the capacity state of Virtual SAN Data Efficiency for a cluster
    *
    * <p>Queries the capacity state of Virtual SAN Data Efficiency in a Virtual SAN cluster.
    *
    * @param cluster Cluster where the cluster-wide Virtual SAN Data Efficiency capacity state will be queried.
    *
    * @return The capacity state of the Virtual SAN Data Efficiency.
    *
    * @throws VsanFault If there is an error querying Virtual SAN Data Efficiency.
    */
   @wsdlName("QueryClusterDataEfficiencyCapacityState")
   public DataEfficiencyCapacityState
   queryClusterDataEfficiencyCapacityState(
         ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Query the capacity state of Virtual SAN Data Efficiency for a cluster
    *
    * <p>Queries the capacity state of Virtual SAN Data Efficiency in a Virtual SAN cluster.
    *
    * @param result The result of the asynchronous call.
    *    The capacity state of the Virtual SAN Data Efficiency.
    *
    * @param cluster Cluster where the cluster-wide Virtual SAN Data Efficiency capacity state will be queried.
    */
   @versionClass(version10.class)
   @wsdlName("QueryClusterDataEfficiencyCapacityState")
   @faults("VsanFault")
   public void queryClusterDataEfficiencyCapacityState(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<DataEfficiencyCapacityState> result);


   /**
    * Rebuild a disk mapping for VSAN on the host
    *
    * @param host Host where the operation will be performed.
    * @param mapping Mapping to be rebuilt. Please populate eligibleDisks with
    *      target disk before issuing api.
    * @param maintenanceSpec Details on the repair action that needs to be taken
    *
    * @return The task.
    */
   @wsdlName("RebuildDiskMapping")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   rebuildDiskMapping(
         ManagedObjectReference host,
         DiskMapping mapping,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;

   /**
    * Rebuild a disk mapping for VSAN on the host
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param host Host where the operation will be performed.
    * @param mapping Mapping to be rebuilt. Please populate eligibleDisks with
    *      target disk before issuing api.
    * @param maintenanceSpec Details on the repair action that needs to be taken
    */
   @versionClass(version9.class)
   @wsdlName("RebuildDiskMapping")
   @faults("VsanFault")
   public void rebuildDiskMapping(
         @name("host")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Host.Config.Storage")
         ManagedObjectReference host,
         @name("mapping")
         @versionClass(version9.class)
         DiskMapping mapping,
         @name("maintenanceSpec")
         @versionClass(version9.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Removes one or more disk mappings from a single host
    * in a cluster. All objects that were stored on the disks must be accessible
    * if decommissionMode = kVsanMappingDecommissionNoAction. This call is
    * processed by vCenter Server.
    *
    * @param cluster Cluster where the disk mapping will be removed.
    * @param mappings The mappings being removed. All mappings on the same host.
    * @param maintenanceSpec Details on the decommission action that needs to be taken
    *
    * @return The task.
    *
    * @throws VsanFault If there is an operational problem removing the
    * disk mappings.
    */
   @wsdlName("RemoveDiskMappingEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   removeDiskMappingEx(
         ManagedObjectReference cluster,
         DiskMapping[] mappings,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;

   /**
    * Removes one or more disk mappings from a single host
    * in a cluster. All objects that were stored on the disks must be accessible
    * if decommissionMode = kVsanMappingDecommissionNoAction. This call is
    * processed by vCenter Server.
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param cluster Cluster where the disk mapping will be removed.
    * @param mappings The mappings being removed. All mappings on the same host.
    * @param maintenanceSpec Details on the decommission action that needs to be taken
    */
   @versionClass(version14.class)
   @wsdlName("RemoveDiskMappingEx")
   @faults("VsanFault")
   public void removeDiskMappingEx(
         @name("cluster")
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("mappings")
         @versionClass(version14.class)
         @list
         DiskMapping[] mappings,
         @name("maintenanceSpec")
         @versionClass(version14.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Unmounts one or more disk mappings from a single host
    * in a cluster. All objects that were stored on the disks must be accessible
    * if decommissionMode = kVsanMappingDecommissionNoAction. This call is
    * processed by vCenter Server.
    *
    * @param cluster Cluster where the disk mapping will be unmounted.
    * @param mappings The mappings being unmounted. All mappings must be
    * from the same host.
    * @param maintenanceSpec Details on the decommission action that needs to be taken
    *
    * @return The task.
    *
    * @throws VsanFault If there is an operational problem unmounting the
    * disk mappings.
    */
   @wsdlName("UnmountDiskMappingEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   unmountDiskMappingEx(
         ManagedObjectReference cluster,
         DiskMapping[] mappings,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;

   /**
    * Unmounts one or more disk mappings from a single host
    * in a cluster. All objects that were stored on the disks must be accessible
    * if decommissionMode = kVsanMappingDecommissionNoAction. This call is
    * processed by vCenter Server.
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param cluster Cluster where the disk mapping will be unmounted.
    * @param mappings The mappings being unmounted. All mappings must be
    * from the same host.
    * @param maintenanceSpec Details on the decommission action that needs to be taken
    */
   @versionClass(version14.class)
   @wsdlName("UnmountDiskMappingEx")
   @faults("VsanFault")
   public void unmountDiskMappingEx(
         @name("cluster")
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("mappings")
         @versionClass(version14.class)
         @list
         DiskMapping[] mappings,
         @name("maintenanceSpec")
         @versionClass(version14.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Removes one or multiple disks from the host.
    * All objects that were stored on the disks must be accessible
    * if decommissionMode = kVsanMappingDecommissionNoAction. This call is
    * processed by vCenter Server.
    *
    * @param cluster Cluster where the disks will be removed.
    * @param disks The disks to be removed
    * @param maintenanceSpec Details on the decommission action that needs to be taken
    *
    * @return The task.
    *
    * @throws VsanFault if the disks cannot be removed for some reason.
    */
   @wsdlName("RemoveDiskEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   removeDiskEx(
         ManagedObjectReference cluster,
         ScsiDisk[] disks,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;

   /**
    * Removes one or multiple disks from the host.
    * All objects that were stored on the disks must be accessible
    * if decommissionMode = kVsanMappingDecommissionNoAction. This call is
    * processed by vCenter Server.
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param cluster Cluster where the disks will be removed.
    * @param disks The disks to be removed
    * @param maintenanceSpec Details on the decommission action that needs to be taken
    */
   @versionClass(version14.class)
   @wsdlName("RemoveDiskEx")
   @faults("VsanFault")
   public void removeDiskEx(
         @name("cluster")
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("disks")
         @versionClass(version14.class)
         @list
         ScsiDisk[] disks,
         @name("maintenanceSpec")
         @versionClass(version14.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Add a VSAN Storage Pool disk to an existing VSAN storage pool
    *
    * @param specs Specification for add Storage Pool disks.
    *
    * @return The task.
    */
   @wsdlName("VsanAddStoragePoolDisk")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   addStoragePoolDisks(
         AddStoragePoolDiskSpec[] specs)
      throws VsanFault;

   /**
    * Add a VSAN Storage Pool disk to an existing VSAN storage pool
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param specs Specification for add Storage Pool disks.
    */
   @versionClass(version20.class)
   @wsdlName("VsanAddStoragePoolDisk")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   public void addStoragePoolDisks(
         @name("specs")
         @versionClass(version20.class)
         @optional
         @list
         AddStoragePoolDiskSpec[] specs,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Delete a VSAN Storage Pool disk from an existing VSAN storage pool
    *
    * @param cluster The cluster that has the disk to be deleted.
    * @param spec Specification for delete Storage Pool disk.
    *
    * @return The task.
    */
   @wsdlName("VsanDeleteStoragePoolDisk")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   deleteStoragePoolDisk(
         ManagedObjectReference cluster,
         DeleteStoragePoolDiskSpec spec)
      throws VsanFault;

   /**
    * Delete a VSAN Storage Pool disk from an existing VSAN storage pool
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param cluster The cluster that has the disk to be deleted.
    * @param spec Specification for delete Storage Pool disk.
    */
   @versionClass(version20.class)
   @wsdlName("VsanDeleteStoragePoolDisk")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   public void deleteStoragePoolDisk(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference cluster,
         @name("spec")
         @versionClass(version20.class)
         DeleteStoragePoolDiskSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);


   /**
    * Unmount a VSAN Storage Pool disk from the existing VSAN storage pool
    *
    * @param cluster The cluster that has the disk to be unmounted.
    * @param spec Specification for unmount Storage Pool disk.
    *
    * @return The task.
    */
   @wsdlName("VsanUnmountStoragePoolDisks")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   unmountStoragePoolDisks(
         ManagedObjectReference cluster,
         DeleteStoragePoolDiskSpec spec)
      throws VsanFault;

   /**
    * Unmount a VSAN Storage Pool disk from the existing VSAN storage pool
    *
    * @param result The result of the asynchronous call.
    *    The task.
    *
    * @param cluster The cluster that has the disk to be unmounted.
    * @param spec Specification for unmount Storage Pool disk.
    */
   @versionClass(version20.class)
   @wsdlName("VsanUnmountStoragePoolDisks")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   public void unmountStoragePoolDisks(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference cluster,
         @name("spec")
         @versionClass(version20.class)
         DeleteStoragePoolDiskSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

}
