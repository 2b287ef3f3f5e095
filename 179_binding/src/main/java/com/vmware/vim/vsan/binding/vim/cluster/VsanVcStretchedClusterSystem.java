package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotEnoughLicenses;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanHostVirtualApplianceInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;
import com.vmware.vim.vsan.binding.vim.vsan.SharedWitnessCompatibilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcStretchedClusterConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.WitnessContainerPrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version17;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Managed Object for stretched cluster management.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanVcStretchedClusterSystem")
@managed
@versionClass(version10.class)
@wsdlName("VimClusterVsanVcStretchedClusterSystem")
public interface VsanVcStretchedClusterSystem extends ManagedObject {

   /**
    * Add a witness host to an existing stretched cluster.
    *
    * @param cluster
    *    The VSAN cluster where to add the witness host
    * @param witnessHost
    *    The host to be added as witness host. NOTE: Candidate host could be local host
    *    with local physical disk, or local host with virtual disk, or remote host.
    * @param preferredFd
    *    Preferred fault domain on witness host
    * @param diskMapping
    *    Disks to be formatted and claimed. If not specified, VSAN will automatically
    *    pick a disk to use with the following preference:
    *       - SSD: empty SSDs + SSDs with some free space after cache tier is created
    *       - Magnetic disk: magnetic disks attached to empty SSDs
    * @param metadataMode
    *    Use one disk group (one SSD for both metadata and cache) or two disk group
    *   (one SSD for cache+metadata; one SSD for metadata only)
    * @param storagePoolSpec
    *    Configuration specification for storage pool
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    * @throws InvalidArgument
    *    If there are conflicted data on the cluster or there are invalid host status.
    * @throws NotEnoughLicenses
    *    If there are not enough licenses for VSAN
    *
    * @return Task for add witness host
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcAddWitnessHost")
   @faults({"VsanFault", "InvalidState", "InvalidArgument", "NotEnoughLicenses"})
   void addWitnessHost(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.AddHostToCluster")
         ManagedObjectReference cluster,
         @name("witnessHost") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("preferredFd") @versionClass(version10.class)
         String preferredFd,
         @name("diskMapping") @versionClass(version10.class) @optional
         DiskMapping diskMapping,
         @name("metadataMode") @versionClass(version12.class) @optional
         Boolean metadataMode,
         @name("storagePoolSpec") @versionClass(version20.class) @optional
         AddStoragePoolDiskSpec storagePoolSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of the Future-based addWitnessHost above, bound to the same wire name
    * VSANVcAddWitnessHost. It carries no version or name annotations of its own; those on the
    * async form govern the parameters. metadataMode only exists from version12 and storagePoolSpec
    * from version20. Both may be null, as may diskMapping, which leaves disk choice to the server.
    * The returned reference is a Task, not the finished result, so callers must wait on that task
    * to learn whether the witness was added.
    */
   @wsdlName("VSANVcAddWitnessHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ addWitnessHost(
         ManagedObjectReference cluster,
         ManagedObjectReference witnessHost,
         String preferredFd,
         DiskMapping diskMapping,
         Boolean metadataMode,
         AddStoragePoolDiskSpec storagePoolSpec)
            throws VsanFault, InvalidState, InvalidArgument, NotEnoughLicenses;

   /**
    * Remove witness host from a stretched cluster
    *
    * @param cluster
    *    The VSAN cluster where to remove the witness host
    * @param witnessHost
    *    The witness host to be removed.
    *    Note: for express storage, this host must be a remote host;
    *    for traditional storage, this host must be local host.
    *    If not set, then remove all witness hosts in the cluster(this
    *    will only be allowed in disable stretched cluster flow).
    * @param witnessAddress
    *    Ip address of the witness host in the case of two-node stretched cluster, this is
    *    the ip address associated with a vmoknic on the witness host that is in vsan traffic
    *    left empty if the witness host is a remote host.
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    * @throws InvalidArgument
    *    If there are conflicted data on the cluster or there are invalid host status.
    *
    * @return Task for remove witness host
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcRemoveWitnessHost")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void removeWitnessHost(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.RemoveHostFromCluster")
         ManagedObjectReference cluster,
         @name("witnessHost") @versionClass(version10.class) @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("witnessAddress") @versionClass(version10.class) @optional
         String witnessAddress,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of removeWitnessHost, with the same VSANVcRemoveWitnessHost wire name.
    * witnessHost and witnessAddress are both optional. A null witnessHost asks for every witness
    * in the cluster to be removed, which the contract above allows only while stretched clustering
    * is being disabled. Unlike add, this call lists no NotEnoughLicenses fault. It returns a Task
    * reference.
    */
   @wsdlName("VSANVcRemoveWitnessHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ removeWitnessHost(
         ManagedObjectReference cluster,
         ManagedObjectReference witnessHost,
         String witnessAddress)
            throws VsanFault, InvalidState, InvalidArgument;

   /**
    * Convert a non-stretched cluster into a stretched cluster.
    *
    * @param cluster
    *    The cluster to convert to a stretched cluster
    * @param faultDomainConfig
    *    Meta info about the data site configuration for a stretched cluster.
    * @param witnessHost
    *    The witness host to be configured for the cluster
    * @param preferredFd
    *    Preferred fault domain on witness host
    * @param diskMapping
    *    Disks to be formatted and claimed. If not specified, VSAN will automatically
    *    pick a disk to use with the following preference:
    *       - SSD: empty SSDs + SSDs with some free space after cache tier is created
    *       - Magnetic disk: magnetic disks attached to empty SSDs
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    * @throws InvalidArgument
    *    If there are conflicted data on the cluster or there are invalid host status.
    * @param storagePoolSpec
    *    Configuration specification for storage pool
    *
    * @return Task for convert non-stretched cluster
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcConvertToStretchedCluster")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void convertToStretchedCluster(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("faultDomainConfig") @versionClass(version10.class)
         VSANStretchedClusterFaultDomainConfig faultDomainConfig,
         @name("witnessHost") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("preferredFd") @versionClass(version10.class)
         String preferredFd,
         @name("diskMapping") @versionClass(version10.class) @optional
         DiskMapping diskMapping,
         @name("storagePoolSpec") @versionClass(version20.class) @optional
         AddStoragePoolDiskSpec storagePoolSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of convertToStretchedCluster. The parameter order here must match the
    * async form exactly: faultDomainConfig comes before witnessHost, and storagePoolSpec stays
    * last. Reordering either list would break binding by position. diskMapping and storagePoolSpec
    * may be null, and storagePoolSpec exists only from version20. It returns a Task reference.
    */
   @wsdlName("VSANVcConvertToStretchedCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ convertToStretchedCluster(
         ManagedObjectReference cluster,
         VSANStretchedClusterFaultDomainConfig faultDomainConfig,
         ManagedObjectReference witnessHost,
         String preferredFd,
         DiskMapping diskMapping,
         AddStoragePoolDiskSpec storagePoolSpec)
            throws VsanFault, InvalidState, InvalidArgument;

   /**
    * Change preferred fault domain for the cluster or witness host.
    *
    * @param cluster
    *    The VSAN cluster with preferred fault domain to be set.
    * @param preferredFd
    *    The new preferred fault domain.
    * @param witnessHost
    *    Set the preferred fault domain on this host. Optional, if not provided, set
    *    the preferred fault domain on the cluster and witness host will pick up it
    *    dynamically.
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    *
    * @return Task for set preferred fault domain
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcSetPreferredFaultDomain")
   @faults({"VsanFault", "InvalidState"})
   void setPreferredFaultDomain(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("preferredFd") @versionClass(version10.class)
         String preferredFd,
         @name("witnessHost") @versionClass(version10.class) @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of setPreferredFaultDomain. A null witnessHost sets the preferred domain
    * on the cluster as a whole. When a witness host is given, the setting goes to that host
    * instead. It returns a Task reference, so the change is not in effect when this call returns.
    */
   @wsdlName("VSANVcSetPreferredFaultDomain")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ setPreferredFaultDomain(
         ManagedObjectReference cluster,
         String preferredFd,
         ManagedObjectReference witnessHost)
            throws VsanFault, InvalidState;

   /**
    * Get preferred fault domain for the cluster.
    *
    * @param cluster
    *    The VSAN cluster with preferred fault domain to query.
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    *
    * @return preferred fault domain info
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetPreferredFaultDomain")
   @faults({"VsanFault", "InvalidState"})
   void getPreferredFaultDomain(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<VSANPreferredFaultDomainInfo> result);

   /**
    * Blocking counterpart of getPreferredFaultDomain. The result is marked optional, so callers
    * must handle a null VSANPreferredFaultDomainInfo. This is a read that needs only System.Read
    * and runs without a Task.
    */
   @wsdlName("VSANVcGetPreferredFaultDomain")
   @optional
   public VSANPreferredFaultDomainInfo getPreferredFaultDomain(
         ManagedObjectReference cluster)
            throws VsanFault, InvalidState;

   /**
    * Reconcile unicast agents in the cluster with the expected configuration.
    *
    * @param cluster
    *    The VSAN cluster to reconcile unicast agents
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    *
    * @return true if success, rollback to original config if failed.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcReconcileUnicastAgents")
   @internal
   @faults({"VsanFault", "InvalidState"})
   void reconcileUnicastAgents(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         Future<Boolean> result);

   /**
    * Blocking counterpart of the internal reconcileUnicastAgents. It returns a primitive boolean,
    * where the async form yields a Boolean. Per the contract above, true means success and a
    * failed attempt is rolled back to the original configuration. This is why it is a direct call
    * and not a Task.
    */
   @wsdlName("VSANVcReconcileUnicastAgents")
   public boolean reconcileUnicastAgents(
         ManagedObjectReference cluster)
            throws VsanFault, InvalidState;

   /**
    * This method is to detect whether the given host is Witness Host or not.
    *
    * @param host
    *    The host to be detected to see whether it is witness host or not
    * @throws VsanFault
    *    Any VSAN specific fault
    *
    * @return If the host is witness host, return true; otherwise return false.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcIsWitnessHost")
   @faults("VsanFault")
   void isWitnessHost(
         @name("host") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         Future<Boolean> result);

   /**
    * Blocking counterpart of isWitnessHost. It takes a HostSystem, not a cluster. It declares only
    * VsanFault, so unlike the cluster queries it never raises InvalidState.
    */
   @wsdlName("VSANVcIsWitnessHost")
   public boolean isWitnessHost(
         ManagedObjectReference host)
            throws VsanFault;

   /**
    * This method is to get number of witness hosts in the clusters.
    *
    * @param cluster
    *    The vsan cluster to be examined its witness host numbers
    * @return
    *    The witness Host Number in the cluster
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetNumOfWitnessHosts")
   @internal
   @faults({"VsanFault", "InvalidState"})
   void getNumOfWitnessHosts(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<Integer> result);

   /**
    * Blocking counterpart of the internal getNumOfWitnessHosts. The result is a primitive int and
    * is not optional, so there is no null case; a cluster without witnesses should give a count
    * rather than null.
    */
   @wsdlName("VSANVcGetNumOfWitnessHosts")
   public int getNumOfWitnessHosts(
         ManagedObjectReference cluster)
            throws VsanFault, InvalidState;

   /**
    * This method is to get detailed info about witness host in the cluster.
    *
    * @param cluster
    *    The vsan cluster to be checked its witness host info.
    * @return
    *    The witness host summary info in the cluster
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetWitnessHosts")
   @list
   @faults({"VsanFault", "InvalidState"})
   void getWitnessHosts(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional @list
         Future<VSANWitnessHostInfo[]> result);

   /**
    * Blocking counterpart of getWitnessHosts. The array result is optional, so null as well as an
    * empty array must be treated as no witness hosts.
    */
   @wsdlName("VSANVcGetWitnessHosts")
   @optional
   public VSANWitnessHostInfo[] getWitnessHosts(
         ManagedObjectReference cluster)
            throws VsanFault, InvalidState;

   /**
    * This method is to reorganize and visualize the stretched cluster related issues.
    *
    * @param cluster
    *    The vsan cluster to be examined
    * @return
    *    The stretched cluster related issues to be handled:
    *       - if the cluster contains three nodes and is not a stretched cluster
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the cluster.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcGetStretchedClusterConfigIssues")
   @internal
   @list
   @faults({"VsanFault", "InvalidState"})
   void getStretchedClusterConfigIssues(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional @list
         Future<VSANStretchedClusterConfigIssueInfo[]> result);

   /**
    * Blocking counterpart of the internal getStretchedClusterConfigIssues. The optional array
    * result means a null or empty return both signal that no issues were found.
    */
   @wsdlName("VSANVcGetStretchedClusterConfigIssues")
   @optional
   public VSANStretchedClusterConfigIssueInfo[] getStretchedClusterConfigIssues(
         ManagedObjectReference cluster)
            throws VsanFault, InvalidState;

   /**
    * Get Host Capability for VSAN Stretched Cluster
    *
    * @param host
    *    The interested host
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcRetrieveStretchedClusterHostCapability")
   @internal
   @faults({"VsanFault", "InvalidState"})
   void retrieveStretchedClusterHostCapability(
         @name("host") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         @optional
         Future<VSANStretchedClusterCapability> result);

   /**
    * Blocking counterpart of the internal retrieveStretchedClusterHostCapability. It is per host
    * and returns a single optional capability, which may be null.
    */
   @wsdlName("VSANVcRetrieveStretchedClusterHostCapability")
   @optional
   public VSANStretchedClusterCapability retrieveStretchedClusterHostCapability(
         ManagedObjectReference host)
            throws VsanFault, InvalidState;

   /**
    * Get VC Capability for VSAN Stretched Cluster
    *
    * @param cluster
    *    The cluster to be checked.
    * @param verifyAllConnected
    *    Flag to require all hosts be in connected or maintenance mode. Optional param.
    */
   @versionClass(version10.class)
   @wsdlName("VSANVcRetrieveStretchedClusterVcCapability")
   @list
   @faults({"VsanFault", "InvalidState"})
   void retrieveStretchedClusterVcCapability(
         @name("cluster") @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("verifyAllConnected") @versionClass(version10.class) @optional
         Boolean verifyAllConnected,
         @optional @list
         Future<VSANStretchedClusterCapability[]> result);

   /**
    * Blocking counterpart of retrieveStretchedClusterVcCapability. verifyAllConnected is optional
    * and may be null. When set, it requires every host to be connected or in maintenance mode. The
    * array result is optional and may be null.
    */
   @wsdlName("VSANVcRetrieveStretchedClusterVcCapability")
   @optional
   public VSANStretchedClusterCapability[] retrieveStretchedClusterVcCapability(
         ManagedObjectReference cluster,
         Boolean verifyAllConnected)
            throws VsanFault, InvalidState;

   /**
    * VSAN utility operation to determine whether the given hosts are witness vm host or not.
    *
    * @param hosts
    *    The list of hosts to be examined
    * @return
    *    VsanHostVirtualApplianceInfo objects of all the hosts given. If a host is not virtual
    *    appliance, the info on that host will not be included.
    */
   @versionClass(version11.class)
   @wsdlName("VSANIsWitnessVirtualAppliance")
   @list
   @faults("VsanFault")
   void isWitnessVirtualAppliance(
         @name("hosts") @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read") @map
         ManagedObjectReference[] hosts,
         @optional @list
         Future<VsanHostVirtualApplianceInfo[]> result);

   /**
    * Blocking counterpart of isWitnessVirtualAppliance, added in version11. The hosts parameter is
    * marked map, so results relate to the inputs per host. Hosts that are not appliances are left
    * out, so the output can be shorter than the input and must not be matched to it by index.
    */
   @wsdlName("VSANIsWitnessVirtualAppliance")
   @optional
   public VsanHostVirtualApplianceInfo[] isWitnessVirtualAppliance(
         ManagedObjectReference[] hosts)
            throws VsanFault;

   /**
    * Gets compatibility status of ROBO cloud-witness host with
    * respect to list of ROBO clusters.
    * Recommended cloud witness mode:
    *    - "SHARED_WITNESS_PER_DATACENTER" if witness is compatible.
    *    - "UNSPECIFIED" otherwise.
    *
    * @param sharedWitnessHost
    *    The witness-VA host.
    * @param roboClusters
    *    List of ROBO clusters managed by vCenter.
    *
    * @return
    *    Aggregate compatibility status, host version, recommended
    *    witness mode, incompatible ROBO clusters.
    */
   @versionClass(version15.class)
   @wsdlName("QuerySharedWitnessCompatibility")
   @privilege("System.Read")
   @faults({"NotSupported", "VsanFault"})
   void querySharedWitnessCompatibility(
         @name("sharedWitnessHost") @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference sharedWitnessHost,
         @name("roboClusters") @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @map
         ManagedObjectReference[] roboClusters,
         Future<SharedWitnessCompatibilityResult> result);

   /**
    * Blocking counterpart of querySharedWitnessCompatibility, added in version15. It declares
    * NotSupported ahead of VsanFault, matching the async fault list. It needs System.Read at
    * method level rather than on a parameter. The result is not optional.
    */
   @wsdlName("QuerySharedWitnessCompatibility")
   public SharedWitnessCompatibilityResult querySharedWitnessCompatibility(
         ManagedObjectReference sharedWitnessHost,
         ManagedObjectReference[] roboClusters)
               throws NotSupported, VsanFault;

   /**
    * Get clusters info supported by a witness host.
    *
    * @param witnessHost
    *     The witness-VA host.
    * @param skipComponentsCount
    *    Skip components count. Optional
    *
    * @return
    *    List of clusters supported by witness-VA.
    */
   @versionClass(version15.class)
   @wsdlName("QuerySharedWitnessClusterInfo")
   @privilege("System.Read")
   @list
   @faults({"NotSupported", "VsanFault"})
   void queryWitnessHostClusterInfo(
         @name("witnessHost") @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference witnessHost,
         @name("skipComponentsCount") @versionClass(version17.class) @optional
         Boolean skipComponentsCount,
         @optional @list
         Future<ClusterRuntimeInfo[]> result);

   /**
    * Blocking counterpart of queryWitnessHostClusterInfo. The Java name differs from its wire
    * name, QuerySharedWitnessClusterInfo. skipComponentsCount is only known from version17 and may
    * be null. The array result is optional.
    */
   @wsdlName("QuerySharedWitnessClusterInfo")
   @optional
   public ClusterRuntimeInfo[] queryWitnessHostClusterInfo(
         ManagedObjectReference witnessHost,
         Boolean skipComponentsCount)
               throws NotSupported, VsanFault;

   /**
    * Replaces witness host for one or more clusters.
    *
    * @param configSpec
    *    Config spec for replacing witness host.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcReplaceWitnessHostForClusters")
   @privilege("dynamic")
   @faults({"VsanFault", "InvalidArgument", "NotSupported", "NotEnoughLicenses"})
   void replaceWitnessHostForClusters(
         @name("configSpec") @versionClass(version15.class)
         VsanVcStretchedClusterConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of replaceWitnessHostForClusters. Its privilege is "dynamic", so the
    * required rights depend on the clusters named in configSpec rather than on a fixed privilege.
    * It returns a Task reference.
    */
   @wsdlName("VsanVcReplaceWitnessHostForClusters")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ replaceWitnessHostForClusters(
         VsanVcStretchedClusterConfigSpec configSpec)
               throws VsanFault, InvalidArgument, NotSupported,
               NotEnoughLicenses;

   /**
    * Associate clusters to witness.
    *
    * @param configSpec
    *    Config spec for adding clusters to witness host.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAddWitnessHostForClusters")
   @privilege("dynamic")
   @faults({"VsanFault", "InvalidArgument", "NotSupported", "NotEnoughLicenses"})
   void addWitnessHostForClusters(
         @name("configSpec") @versionClass(version15.class)
         VsanVcStretchedClusterConfigSpec configSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of addWitnessHostForClusters. It uses the same dynamic privilege and
    * fault list as the replace call. It returns a Task reference.
    */
   @wsdlName("VsanVcAddWitnessHostForClusters")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ addWitnessHostForClusters(
         VsanVcStretchedClusterConfigSpec configSpec)
               throws VsanFault, InvalidArgument, NotSupported,
               NotEnoughLicenses;

   // -------------------------------------------
   // Witness Host Containerization related APIs
   // -------------------------------------------
   /**
    * Add a containerized witness host to an existing stretched cluster.
    *
    * @param cluster
    *    The VSAN cluster where to add the witness host
    * @param witnessContainerInfo
    *    Information about the containerized witness host (address)
    * @param preferredFd
    *    Preferred fault domain on witness host
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    * @throws InvalidArgument
    *    If there are conflicted data on the cluster or there are invalid host status.
    * @throws NotEnoughLicenses
    *    If there are not enough licenses for VSAN
    *
    * @return Task for add containerized witness host
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcAddWitnessContainer")
   @faults({"VsanFault", "InvalidState", "InvalidArgument", "NotEnoughLicenses"})
   void addWitnessContainer(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.AddHostToCluster")
         ManagedObjectReference cluster,
         @name("witnessContainerInfo") @versionClass(VSAN_WitnessContainerization.class)
         VsanWitnessContainer witnessContainerInfo,
         @name("preferredFd") @versionClass(VSAN_WitnessContainerization.class)
         String preferredFd,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of addWitnessContainer, versioned by VSAN_WitnessContainerization rather
    * than a numbered version. Here witnessContainerInfo and preferredFd are both required. It
    * returns a Task reference.
    */
   @wsdlName("VSANVcAddWitnessContainer")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ addWitnessContainer(
         ManagedObjectReference cluster,
         VsanWitnessContainer witnessContainerInfo,
         String preferredFd)
            throws VsanFault, InvalidState, InvalidArgument, NotEnoughLicenses;

   /**
    * Convert a non-stretched cluster into a stretched cluster. The witness node will be container.
    *
    * @param cluster
    *    The cluster to convert to a stretched cluster
    * @param faultDomainConfig
    *    Meta info about the data site configuration for a stretched cluster.
    * @param witnessContainerInfo
    *    Information about the containerized witness host (address)
    * @param preferredFd
    *    Preferred fault domain on containerized witness host
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    * @throws InvalidArgument
    *    If there are conflicted data on the cluster or there are invalid host status.
    *
    * @return Task for convert non-stretched cluster
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcConvertToStretchedClusterWithContainer")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void convertToStretchedClusterWithContainer(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("faultDomainConfig") @versionClass(VSAN_WitnessContainerization.class)
         VSANStretchedClusterFaultDomainConfig faultDomainConfig,
         @name("witnessContainerInfo") @versionClass(VSAN_WitnessContainerization.class)
         VsanWitnessContainer witnessContainerInfo,
         @name("preferredFd") @versionClass(VSAN_WitnessContainerization.class)
         String preferredFd,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of convertToStretchedClusterWithContainer. It takes no diskMapping or
    * storagePoolSpec, unlike the host-based convert. It returns a Task reference.
    */
   @wsdlName("VSANVcConvertToStretchedClusterWithContainer")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ convertToStretchedClusterWithContainer(
         ManagedObjectReference cluster,
         VSANStretchedClusterFaultDomainConfig faultDomainConfig,
         VsanWitnessContainer witnessContainerInfo,
         String preferredFd)
             throws VsanFault, InvalidState, InvalidArgument;

   /**
    * Remove containerized witness host from a stretched cluster
    *
    * @param cluster
    *    The VSAN cluster where to remove the witness host.
    * @param witnessContainer
    *    the mapping object related to the witness host.
    *    This field is optional. The implementation would find one mapping
    *    objects for witness hosts if missing that is not in maintenance mode.
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    * @throws InvalidArgument
    *    If there are conflicted data on the cluster or there are invalid host status.
    *
    * @return Task for remove witness host
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcRemoveWitnessContainer")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void removeWitnessContainer(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.RemoveHostFromCluster")
         ManagedObjectReference cluster,
         @name("witnessContainer") @versionClass(VSAN_WitnessContainerization.class) @optional
         VsanWitnessContainer witnessContainer,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of removeWitnessContainer. A null witnessContainer lets the server pick
    * a mapping that is not in maintenance mode. It returns a Task reference.
    */
   @wsdlName("VSANVcRemoveWitnessContainer")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ removeWitnessContainer(
         ManagedObjectReference cluster,
         VsanWitnessContainer witnessContainer)
            throws VsanFault, InvalidState, InvalidArgument;

   /**
    * This method is to get detailed info about witness containers host in the cluster.
    *
    * @param cluster
    *    The vsan compute resource to be checked its witness host info.
    * @return
    *    The witness host summary info in the cluster
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the cluster.
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcGetWitnessContainers")
   @list
   @faults({"VsanFault", "InvalidState"})
   void getWitnessContainers(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional @list
         Future<VSANWitnessHostInfo[]> result);

   /**
    * Blocking counterpart of getWitnessContainers. It reuses VSANWitnessHostInfo, and its optional
    * array result may be null.
    */
   @wsdlName("VSANVcGetWitnessContainers")
   @optional
   public VSANWitnessHostInfo[] getWitnessContainers(
         ManagedObjectReference cluster)
            throws VsanFault, InvalidState;

   /**
    * Change certificate for the container witness host.
    *
    * @param cluster
    *    The VSAN cluster of the container witness host.
    * @param cert
    *    The new certificate to use.
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    *
    * @return Task for refresh witness container certificate
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcRefreshWitnessContainerCert")
   @faults({"VsanFault", "InvalidState", "InvalidArgument"})
   void refreshWitnessContainerCert(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("cert") @versionClass(VSAN_WitnessContainerization.class)
         String cert,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of refreshWitnessContainerCert. It also declares InvalidArgument, which
    * is not listed in the contract above. It returns a Task reference.
    */
   @wsdlName("VSANVcRefreshWitnessContainerCert")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ refreshWitnessContainerCert(
         ManagedObjectReference cluster,
         String cert)
            throws VsanFault, InvalidState, InvalidArgument;

   /**
    * Change preferred fault domain for the cluster or witness host.
    *
    * @param cluster
    *    The VSAN compute resource to which witness host belong.
    * @param preferredFd
    *    The new preferred fault domain.
    * @throws VsanFault
    *    Any VSAN specific fault.
    * @throws InvalidState
    *    If VSAN APIs are disabled on the host.
    *
    * @return Task for set preferred fault domain
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcSetPreferredFaultDomainEx")
   @faults({"VsanFault", "InvalidState"})
   void setPreferredFaultDomainEx(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("preferredFd") @versionClass(VSAN_WitnessContainerization.class)
         String preferredFd,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking counterpart of setPreferredFaultDomainEx. It has no witnessHost parameter and
    * applies the setting through the cluster only. It returns a Task reference.
    */
   @wsdlName("VSANVcSetPreferredFaultDomainEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference /* Task */ setPreferredFaultDomainEx(
         ManagedObjectReference cluster,
         String preferredFd)
            throws VsanFault, InvalidState;

   /**
    * Runs prechecks before any witness container operation
    *
    * @param cluster in question
    * @param witnessContainer details
    */
   @versionClass(VSAN_WitnessContainerization.class)
   @wsdlName("VSANVcWitnessContainerPrecheck")
   @internal
   void witnessContainerPrecheck(
         @name("cluster") @versionClass(VSAN_WitnessContainerization.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("witnessContainer") @versionClass(VSAN_WitnessContainerization.class)
         VsanWitnessContainer witnessContainer,
         Future<WitnessContainerPrecheckResult> result);

   /**
    * Blocking form of the witness container precheck. It is the only pair in this interface whose
    * async form lists no faults. It is marked internal, and it needs Host.Config.Storage on the
    * cluster rather than a read or edit privilege. This form declares no checked exceptions, so
    * callers get the outcome only through the returned WitnessContainerPrecheckResult. Keep both
    * forms in step if a fault list is ever added.
    */
   @wsdlName("VSANVcWitnessContainerPrecheck")
   public WitnessContainerPrecheckResult witnessContainerPrecheck(
         ManagedObjectReference cluster,
         VsanWitnessContainer witnessContainer);
}
