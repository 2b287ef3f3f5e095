package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;

/**
 * Managed object binding for vSAN Sky operations. Each operation comes in two forms sharing one
 * wsdlName: an asynchronous one that delivers its result through a trailing Future, and a blocking
 * one that returns the result or throws. Only the asynchronous forms carry the versionClass,
 * parameter names, privileges and faults, so a new parameter or fault must be added to both forms
 * to keep them in step. Several wsdlNames spell "Skicky"; they must match the server operation
 * names exactly, so renaming the Java method is possible but changing the string breaks the call.
 * The cluster argument is optional in every query and sticky-object operation, so null is a legal
 * value and the server decides the scope. Remediation requires Host.Config.Storage and returns a
 * Task reference rather than a finished result; callers must track the task to learn the outcome.
 * The query and sticky-object calls list only System.Read on the cluster, including the add and
 * remove operations that change state.
 */
@fullyQualifiedVmodlName("vim.vsan.VsanSkySystem")
@managed
@versionClass(VSAN_SKY.class)
@wsdlName("VsanSkySystem")
public interface VsanSkySystem extends ManagedObject {

   /**
    * API to reconfig VSAN-SKY remote plugin service
    * 
    * @param config ConfigData containing Vsan Sky enablement info.
    * @param task Holds the task object after it is generated.
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanRemediateVsanSkyService")
   @privilege("Host.Config.Storage")
   public void remediateVsanSkyService(
         @name("config")
         @versionClass(VSAN_SKY.class)
         VsanSkyConfig config,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task);

   /**
    * API to reconfig VSAN-SKY remote plugin service
    * 
    * @param config ConfigData containing Vsan Sky enablement info.
    * @return Reference to the generated task.
    */
   @wsdlName("VsanRemediateVsanSkyService")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateVsanSkyService(
         VsanSkyConfig config);

   /**
    * API to query VSAN-SKY space usage
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param spaceUsage Will contain the VsanSkySpaceUsage reference
    * @throws InvalidState
    * @throws InvalidArgument
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanQueryVsanSkyUsage")
   @faults({"InvalidState", "InvalidArgument"})
   public void queryVsanSkyUsage(
         @name("cluster")
         @versionClass(VSAN_SKY.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @managedObjectType("com.vmware.vim.vsan.binding.vim.vsan.VsanSkySpaceUsage")
         Future<ManagedObjectReference> spaceUsage);

   /**
    * API to query VSAN-SKY space usage
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @return Will contain the VsanSkySpaceUsage reference
    * @throws InvalidState
    * @throws InvalidArgument
    */
   @wsdlName("VsanQueryVsanSkyUsage")
   @optional
   @managedObjectType("com.vmware.vim.vsan.binding.vim.vsan.VsanSkySpaceUsage")
   public ManagedObjectReference queryVsanSkyUsage(
         ManagedObjectReference cluster)
      throws InvalidState, InvalidArgument;

   /**
    * API to query the vsan-sky cluster health state
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param healthSummary Will contain the Vsan-Sky Cluster Health Summary
    * @throws InvalidState
    * @throws InvalidArgument
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanClusterQueryVsanSkyHealth")
   @faults({"InvalidState", "InvalidArgument"})
   public void queryVsanSkyClusterHealth(
         @name("cluster")
         @versionClass(VSAN_SKY.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<VsanSkyClusterHealthSummary> healthSummary);

   /**
    * API to query the vsan-sky cluster health state
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @return Will contain the Vsan-Sky Cluster Health Summary
    * @throws InvalidState
    * @throws InvalidArgument
    */
   @wsdlName("VsanClusterQueryVsanSkyHealth")
   @optional
   public VsanSkyClusterHealthSummary queryVsanSkyClusterHealth(
         ManagedObjectReference cluster)
      throws InvalidState, InvalidArgument;

   /**
    * API to query the objects that have local sticky flags
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param objectUuids Set of object UUIDs which have the local sticky flag
    * set
    * @throws InvalidState
    * @throws InvalidArgument
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanClusterQueryLocalSkickyObjects")
   @map
   @faults({"InvalidState", "InvalidArgument"})
   public void queryLocalStickyObjects(
         @name("cluster")
         @versionClass(VSAN_SKY.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @map
         Future<String[]> objectUuids);

   /**
    * API to query the objects that have local sticky flags
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @return Set of object UUIDs which have the local sticky flag set
    * @throws InvalidState
    * @throws InvalidArgument
    */
   @wsdlName("VsanClusterQueryLocalSkickyObjects")
   @optional
   public String[] queryLocalStickyObjects(
         ManagedObjectReference cluster)
      throws InvalidState, InvalidArgument;

   /**
    * API to add objects that have local sticky flag
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param objectUuids Set of object UUIDs which have the local sticky flag
    * set
    * @param task Completes when the operation is done.
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanClusterAddSkickyObjects")
   @faults({"InvalidState", "InvalidArgument"})
   public void addLocalStickyObjects(
         @name("cluster")
         @versionClass(VSAN_SKY.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("objectUuids")
         @versionClass(VSAN_SKY.class)
         @optional
         @map
         String[] objectUuids,
         Future<Void> task);

   /**
    * API to add objects that have local sticky flag
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param objectUuids Set of object UUIDs which have the local sticky flag
    * set
    */
   @wsdlName("VsanClusterAddSkickyObjects")
   public void addLocalStickyObjects(
         ManagedObjectReference cluster,
         String[] objectUuids)
      throws InvalidState, InvalidArgument;

   /**
    * API to remove objects that have local sticky flag
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param objectUuids Set of object UUIDs which have the local sticky flag
    * set
    * @param task Completes when the operation is done.
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanClusterRemoveSkickyObjects")
   @faults({"InvalidState", "InvalidArgument"})
   public void removeLocalStickyObjects(
         @name("cluster")
         @versionClass(VSAN_SKY.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("objectUuids")
         @versionClass(VSAN_SKY.class)
         @optional
         @map
         String[] objectUuids,
         Future<Void> task);

   /**
    * API to remove objects that have local sticky flag
    * 
    * @param cluster ClusterComputeResource, can be null.
    * @param objectUuids Set of object UUIDs which have the local sticky flag
    * set
    */
   @wsdlName("VsanClusterRemoveSkickyObjects")
   public void removeLocalStickyObjects(
         ManagedObjectReference cluster,
         String[] objectUuids)
      throws InvalidState, InvalidArgument;
}
