/*
 * Declares the remote space-reporting operations a client can invoke on this managed object. Each
 * operation appears twice under one wsdl name: an asynchronous form that takes a Future and
 * returns void, and a synchronous form that returns the result directly. The first argument of
 * every operation is a cluster reference, typed by annotation as a ComputeResource. Every
 * operation requires the System.Read privilege, declared either on the cluster parameter or on the
 * method itself.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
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
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@fullyQualifiedVmodlName("vim.cluster.VsanSpaceReportSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanSpaceReportSystem")
public interface VsanSpaceReportSystem
   extends ManagedObject
{
   /**
    * Reports space usage for a whole cluster. storagePolicies and whatifCapacityOnly are optional
    * and use the version9 class from the vsan version package, not the vim version9 that tags the
    * method.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQuerySpaceUsage")
   @faults({
       "NotSupported",
       "InvalidArgument",
   })
   void querySpaceUsage(
      @name("cluster")
      @versionClass(version9.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege({
          "System.Read",
      })
      ManagedObjectReference cluster,
      @name("storagePolicies")
      @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
      @optional
      @list
      ProfileSpec[] storagePolicies,
      @name("whatifCapacityOnly")
      @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
      @optional
      Boolean whatifCapacityOnly,
      final Future<VsanSpaceUsage> future
   );

   @wsdlName("VsanQuerySpaceUsage")
   VsanSpaceUsage querySpaceUsage(ManagedObjectReference cluster,ProfileSpec[] storagePolicies,Boolean whatifCapacityOnly) throws NotSupported,InvalidArgument;

   @versionClass(version15.class)
   @wsdlName("QueryVsanCapacityHealthThreshold")
   @privilege({
       "System.Read",
   })
   @internal
   @list
   void queryVsanCapacityHealthThreshold(
      @name("cluster")
      @versionClass(version15.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      ManagedObjectReference cluster,
      @name("capacityReservations")
      @versionClass(version15.class)
      @list
      CapacityReservationInfo[] capacityReservations,
      @list
      final Future<VsanWhatifCapacityHealthThreshold[]> future
   );

   @wsdlName("QueryVsanCapacityHealthThreshold")
   VsanWhatifCapacityHealthThreshold[] queryVsanCapacityHealthThreshold(ManagedObjectReference cluster,CapacityReservationInfo[] capacityReservations);

   /**
    * Takes a QueryVsanManagedStorageSpaceUsageSpec and yields an array of
    * VsanSpaceUsageWithDatastoreType; InvalidArgument is the only declared fault.
    */
   @versionClass(version15.class)
   @wsdlName("QueryVsanManagedStorageSpaceUsage")
   @privilege({
       "System.Read",
   })
   @list
   @faults({
       "InvalidArgument",
   })
   void queryVsanManagedStorageSpaceUsage(
      @name("cluster")
      @versionClass(version15.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      ManagedObjectReference cluster,
      @name("querySpec")
      @versionClass(version15.class)
      QueryVsanManagedStorageSpaceUsageSpec querySpec,
      @list
      final Future<VsanSpaceUsageWithDatastoreType[]> future
   );

   @wsdlName("QueryVsanManagedStorageSpaceUsage")
   VsanSpaceUsageWithDatastoreType[] queryVsanManagedStorageSpaceUsage(ManagedObjectReference cluster,QueryVsanManagedStorageSpaceUsageSpec querySpec) throws InvalidArgument;

   @versionClass(version12.class)
   @wsdlName("VsanQueryEntitySpaceUsage")
   @list
   @faults({
       "NotSupported",
       "InvalidArgument",
       "VsanFault",
   })
   void queryEntitySpaceUsage(
      @name("cluster")
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege({
          "System.Read",
      })
      ManagedObjectReference cluster,
      @name("querySpec")
      @versionClass(version12.class)
      VsanSpaceQuerySpec querySpec,
      @optional
      @list
      final Future<VsanEntitySpaceUsage[]> future
   );

   /**
    * This is the only operation in the interface that declares VsanFault, alongside NotSupported
    * and InvalidArgument.
    */
   @wsdlName("VsanQueryEntitySpaceUsage")
   @optional
   VsanEntitySpaceUsage[] queryEntitySpaceUsage(ManagedObjectReference cluster,VsanSpaceQuerySpec querySpec) throws NotSupported,InvalidArgument,VsanFault;

   /**
    * The method and its parameters are all tagged with the VSAN_DEV_MODE version class.
    * targetSiteInfos is optional, and neither form declares any fault.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanQueryRemoteDataProtectionSpaceUsage")
   void queryRemoteDataProtectionSpaceUsage(
      @name("cluster")
      @versionClass(VSAN_DEV_MODE.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege({
          "System.Read",
      })
      ManagedObjectReference cluster,
      @name("targetSiteInfos")
      @versionClass(VSAN_DEV_MODE.class)
      @optional
      @list
      VsanDataProtectionRemoteTargetSiteInfo[] targetSiteInfos,
      final Future<VsanDataProtectionRemoteSpaceUsage> future
   );

   @wsdlName("VsanQueryRemoteDataProtectionSpaceUsage")
   VsanDataProtectionRemoteSpaceUsage queryRemoteDataProtectionSpaceUsage(ManagedObjectReference cluster,VsanDataProtectionRemoteTargetSiteInfo[] targetSiteInfos);
}
