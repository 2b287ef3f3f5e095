package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version9;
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
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanIperfClientSpec;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanSmartStatsHostSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDiskModelInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDiskConstraint;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclReleaseConstraint;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHwToVcgInfoMappingSpec;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * VsanVcClusterHealthSystem is a managed object that can be used to query the health of
 * VMware Virtual SAN clusters. Each operation is offered both as an asynchronous call that
 * delivers its result through a Future and as a blocking call.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanVcClusterHealthSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanVcClusterHealthSystem")
public interface VsanVcClusterHealthSystem extends ManagedObject {
   /**
    * Each operation is declared twice: an async form that ends in a Future, and a blocking form
    * with the same wsdl name. Keep the two in step.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterQueryVerifyHealthSystemVersions")
   @faults("NotFound")
   public void queryVerifyClusterHealthSystemVersions(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterHealthSystemVersionResult> result);

   /**
    * Verify the health system versions of the hosts in the cluster.
    * @param cluster Reference to the cluster for which host versions to be verified.
    * @return VsanClusterHealthSystemVersionResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanVcClusterQueryVerifyHealthSystemVersions")
   public VsanClusterHealthSystemVersionResult queryVerifyClusterHealthSystemVersions(
         ManagedObjectReference cluster) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterQueryObjectHealthSummary")
   @internal
   @faults("NotFound")
   public void queryObjectHealthSummary(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("objUuids") @versionClass(version9.class) @optional @map String[] objUuids,
         @name("includeObjUuids") @versionClass(version9.class) @optional Boolean includeObjUuids,
         @name("extraQuerySpec") @versionClass(VSAN_OBJ_HEALTH_V2.class) @optional VsanClusterHealthQuerySpec extraQuerySpec,
         @name("includeDataProtectionHealth") @versionClass(VSAN_DEV_MODE.class) @optional Boolean includeDataProtectionHealth,
         @optional Future<VsanObjectOverallHealth> result);

   /**
    * Query object health summary
    * @param cluster Reference to the cluster
    * @param objUuids UUIDs to be checked for object health
    * @param includeObjUuids If true, VsanObjectOverallHealth shall include
    *           objUuids if healthState is not green
    * @param extraQuerySpec Extra query spec
    * @param includeDataProtectionHealth Whether data protection health information should be included in the result. 
    * @return VsanObjectOverallHealth object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanVcClusterQueryObjectHealthSummary")
   @optional
   public VsanObjectOverallHealth queryObjectHealthSummary(ManagedObjectReference cluster,
         String[] objUuids, Boolean includeObjUuids,
         VsanClusterHealthQuerySpec extraQuerySpec,
         Boolean includeDataProtectionHealth) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVerifyVcClusterNetworkSettings")
   @internal
   @faults("NotFound")
   public void queryVerifyClusterNetworkSettings(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterNetworkHealthResult> result);

   /**
    * Verify network settings related VMware Virtual SAN health.
    * @param cluster Reference to the cluster for which network settings to be verified.
    * @return VsanClusterNetworkHealthResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVerifyVcClusterNetworkSettings")
   public VsanClusterNetworkHealthResult queryVerifyClusterNetworkSettings(
         ManagedObjectReference cluster) throws NotFound;

   /**
    * The limit checks span VC, hosts, disk groups and disks.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCheckLimits")
   @internal
   @faults("NotFound")
   public void queryCheckLimits(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterLimitHealthResult> result);

   /**
    * Check VC,  hosts, disk groups, and disks limits for VMware Virtual SAN relatd health.
    * @param cluster Reference to the cluster for which disk groups and disks to be checked.
    * @return VsanClusterLimitHealthResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterCheckLimits")
   public VsanClusterLimitHealthResult queryCheckLimits(ManagedObjectReference cluster)
         throws NotFound;

   /**
    * The list result may be null when no disk is unhealthy.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterPhysicalDiskHealthSummary")
   @internal
   @list
   @faults("NotFound")
   public void queryPhysicalDiskHealthSummary(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional @list Future<VsanPhysicalDiskHealthSummary[]> result);

   /**
    * Query physical disk's health related VMware Virtual SAN issues if any
    * @param cluster Reference to the cluster for which disk's health to be queried.
    * @return List of unhealthy disks and related issues.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterPhysicalDiskHealthSummary")
   @optional
   public VsanPhysicalDiskHealthSummary[] queryPhysicalDiskHealthSummary(
         ManagedObjectReference cluster) throws NotFound;

   /**
    * It needs version3. NotFound is raised for an unknown cluster.
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryVcClusterEncryptionHealthSummary")
   @internal
   @faults("NotFound")
   public void queryEncryptionHealthSummary(
         @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterEncryptionHealthSummary> result);

   /**
    * Get the result of vSAN Encryption health checks.
    * @param cluster Cluster where vSAN encryption is enabled.
    * @return VsanClusterEncryptionHealthSummary object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterEncryptionHealthSummary")
   public VsanClusterEncryptionHealthSummary queryEncryptionHealthSummary(
         ManagedObjectReference cluster) throws NotFound;

   /**
    * The HCI Mesh encryption summary is the only encryption query here that faults with VsanFault
    * rather than NotFound. Callers that catch NotFound for the other queries will not see that
    * fault from this one. Both parameters require v9_1_0_0, so older servers reject the call
    * entirely.
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanQueryVcClusterHciMeshEncryptioinHealthSummary")
   @internal
   @faults("VsanFault")
   public void queryHciMeshDitEncryptionHealthSummary(
         @name("cluster") @versionClass(v9_1_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("targetClientClusterUuid") @versionClass(v9_1_0_0.class) @privilege("System.Read") String targetClientClusterUuid,
         Future<VsanClusterHciMeshDitEncryptionHealthSummary> result);

   /**
    * Get the result of vSAN HCI Mesh Disk-in-Transit Encryption health checks.
    * @param cluster Server cluster where vSAN encryption is enabled.
    * @param targetClientClusterUuid UUID of the client cluster.
    * @return VsanClusterHciMeshDitEncryptionHealthSummary object
    * @throws VsanFault
    */
   @wsdlName("VsanQueryVcClusterHciMeshEncryptioinHealthSummary")
   public VsanClusterHciMeshDitEncryptionHealthSummary queryHciMeshDitEncryptionHealthSummary(
         ManagedObjectReference cluster, String targetClientClusterUuid) throws VsanFault;

   /**
    * The two include flags need v9_0_0_0, while the method itself needs version12. On a version12
    * server below that, the flags are dropped and the server's defaults apply. InvalidArgument is
    * declared but is not tied to any shown input check.
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileServiceHealthSummary")
   @faults("InvalidArgument")
   public void queryFileServiceHealthSummary(
         @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("includeFileServerHealth") @versionClass(v9_0_0_0.class) @optional Boolean includeFileServerHealth,
         @name("includeFileShareHealth") @versionClass(v9_0_0_0.class) @optional Boolean includeFileShareHealth,
         @optional Future<VsanClusterFileServiceHealthSummary> result);

   /**
    * Get file service related health summary on a cluster
    * @param cluster Reference to the cluster for which file service health summary to be queried.
    * @return VsanClusterFileServiceHealthSummary
    * @throws InvalidArgument Reserved
    */
   @wsdlName("VsanClusterQueryFileServiceHealthSummary")
   @optional
   public VsanClusterFileServiceHealthSummary queryFileServiceHealthSummary(
         ManagedObjectReference cluster,
         Boolean includeFileServerHealth,
         Boolean includeFileShareHealth) throws InvalidArgument;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterAdvCfgSync")
   @internal
   @list
   @faults("NotFound")
   public void queryAdvCfgSync(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("options") @versionClass(version3.class) @optional @map String[] options,
         @name("includeAllAdvOptions") @versionClass(version3.class) @optional Boolean includeAllAdvOptions,
         @name("nonDefaultOnly") @versionClass(version8.class) @optional Boolean nonDefaultOnly,
         @optional @list Future<VsanClusterAdvCfgSyncResult[]> result);

   /**
    * Query VC, hosts, and configurations sync status.
    * @param cluster Cluster for which configurations to be verified.
    * @param options subset of advanced config names
    * @param includeAllAdvOptions whether include all advanced option names for comparison
    * @param nonDefaultOnly whether show only non default values
    * @return Array of VsanClusterAdvCfgSyncResult
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterAdvCfgSync")
   @optional
   public VsanClusterAdvCfgSyncResult[] queryAdvCfgSync(ManagedObjectReference cluster,
         String[] options,
         Boolean includeAllAdvOptions,
         Boolean nonDefaultOnly) throws NotFound;

   /**
    * The timeout is a primitive int, so it is always sent. The datastore only travels to version15
    * servers. Creating and deleting the test VM requires both VirtualMachine.Inventory privileges,
    * not System.Read.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCreateVmHealthTest")
   @faults({"NotFound", "InvalidArgument", "NotSupported"})
   public void queryClusterCreateVmHealthTest(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("VirtualMachine.Inventory.Create VirtualMachine.Inventory.Delete") ManagedObjectReference cluster,
         @name("timeout") @versionClass(version9.class) int timeout,
         @name("datastore") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         Future<VsanClusterCreateVmHealthTestResult> result);

   /**
    * Perform creating and deleting a test virtual machine on one of VMware Virtual SAN datatore
    * within the specified cluster. This can be used to determine whether VMware Virtual SAN
    * datastores within the specified cluster can be found and used for VM provisioning.
    * @param cluster Reference to the cluster where VMware Virtual SAN datastore used to provision
    *           for a test virtual machine.
    * @param timeout Timeout in seconds
    * @param datastore Reference to the VMware Virtual SAN datastore used to provision for a test
    *           virtual machine.
    * @return VsanClusterCreateVmHealthTestResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws InvalidArgument Thrown if one of the input parameters is incorrect.
    * @throws NotSupported Thrown if the VMware Virtual SAN is not ready on cluster.
    */
   @wsdlName("VsanQueryVcClusterCreateVmHealthTest")
   public VsanClusterCreateVmHealthTestResult queryClusterCreateVmHealthTest(
         ManagedObjectReference cluster, int timeout,
         ManagedObjectReference datastore)
         throws NotFound, InvalidArgument, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterHealthSummary")
   @privilege("dynamic")
   @faults({"NotFound", "VsanFault"})
   public void queryClusterHealthSummary(
         @name("cluster") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("vmCreateTimeout") @versionClass(version9.class) @optional Integer vmCreateTimeout,
         @name("objUuids") @versionClass(version9.class) @optional @map String[] objUuids,
         @name("includeObjUuids") @versionClass(version9.class) @optional Boolean includeObjUuids,
         @name("fields") @versionClass(version9.class) @optional @map String[] fields,
         @name("fetchFromCache") @versionClass(version9.class) @optional Boolean fetchFromCache,
         @name("perspective") @versionClass(version3.class) @optional String perspective,
         @name("hosts") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
         @name("spec") @versionClass(version15.class) @optional VsanClusterHealthQuerySpec spec,
         @name("includeDataProtectionHealth") @versionClass(VSAN_DEV_MODE.class) @optional Boolean includeDataProtectionHealth,
         Future<VsanClusterHealthSummary> result);

   /**
    * Query overall health of all VMware Virtual SAN components in the cluster.
    * @param cluster Reference to the cluster for which VMware Virtual SAN component health to be
    *           queried.
    * @param vmCreateTimeout Timeout for test virtual machine creation.
    * @param objUuids Object UUIDs to be checked for its health.
    * @param includeObjUuids Indicate whether output object UUIDs (Non-healthy)
    * @param fetchFromCache Whether use cache result instead of running actual test.
    * @return VsanClusterHealthSummary object.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault fail to retrieve the cache.
    */
   @wsdlName("VsanQueryVcClusterHealthSummary")
   public VsanClusterHealthSummary queryClusterHealthSummary(ManagedObjectReference cluster,
         Integer vmCreateTimeout, String[] objUuids,
         Boolean includeObjUuids,
         String[] fields,
         Boolean fetchFromCache,
         String perspective,
         ManagedObjectReference[] hosts,
         VsanClusterHealthQuerySpec spec,
         Boolean includeDataProtectionHealth
         ) throws NotFound, VsanFault;

   /**
    * This and several other version annotations name
    * com.vmware.vim.vsan.binding.vsan.version.version9 in full, because the imported version9 is
    * the vim one. Swapping them silently changes which server versions accept the call and its
    * parameters. The Future receives a Task reference, not the summary itself, so the result is
    * read from the task once it completes.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanQueryVcClusterHealthSummaryTask")
   @faults("NotFound")
   public void queryClusterHealthSummaryTask(
         @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("hosts") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
         @name("includeDataProtectionHealth") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Boolean includeDataProtectionHealth,
         @name("includeOnlineHealth") @versionClass(version15.class) @optional Boolean includeOnlineHealth,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task version of {@linkplain VsanVcClusterHealthSystem#queryClusterHealthSummary}
    * @param cluster Reference to the cluster for which VMware Virtual SAN component health to be
    *           queried.
    * @param hosts  Optional list of hosts.  If not specified, all hosts are assumed.
    * @param includeDataProtectionHealth Whether data protection health information should be included in the result. 
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterHealthSummaryTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryClusterHealthSummaryTask(ManagedObjectReference cluster,
         ManagedObjectReference[] hosts,
         Boolean includeDataProtectionHealth,
         Boolean includeOnlineHealth
         ) throws NotFound;

   /**
    * uuids is required here, unlike the optional object UUID filters elsewhere.
    */
   @versionClass(version7.class)
   @wsdlName("VsanQueryVcClusterObjExtAttrs")
   @list
   @faults("NotFound")
   public void queryVsanObjExtAttrs(
         @name("cluster") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("uuids") @versionClass(version7.class) @map String[] uuids,
         @optional @list Future<VsanObjectExtAttrs[]> result);

   /**
    * Query ext attributes of objUuids
    * @param cluster Reference to the cluster
    * @param uuids UUIDs to be queried object ext attributes
    * @return Array of VsanObjectExtAttrs
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterObjExtAttrs")
   @optional
   public VsanObjectExtAttrs[] queryVsanObjExtAttrs(ManagedObjectReference cluster, String[] uuids)
         throws NotFound;

   /**
    * It takes no cluster. It faults with VsanFault on cache failure.
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryAllSupportedHealthChecks")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault"})
   public void queryAllSupportedHealthChecks(@list Future<VsanClusterHealthCheckInfo[]> result);

   /**
    * Query all supported health checks
    * @return An array of VsanClusterHealthCheckInfo
    * @throws NotFound
    * @throws VsanFault Fail to query from cache.
    */
   @wsdlName("VsanQueryAllSupportedHealthChecks")
   public VsanClusterHealthCheckInfo[] queryAllSupportedHealthChecks() throws NotFound,
         VsanFault;

   /**
    * multicast is a primitive boolean and therefore always sent. durationSec uses the vsan
    * version9 class, not the vim one the method uses, so it may be dropped on servers that accept
    * the method itself.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfTest")
   @faults({"NotFound", "NotSupported"})
   public void queryClusterNetworkPerfTest(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("multicast") @versionClass(version9.class) boolean multicast,
         @name("durationSec") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Integer durationSec,
         Future<VsanClusterNetworkLoadTestResult> result);

   /**
    * Start a VMware Virtual SAN network performance test for one cluster.
    * @param cluster Reference to the cluster
    * @param multicast true: Multicast  test type to be used. false: Unicast test type.
    * @param durationSec Test duration
    * @return VsanClusterNetworkLoadTestResult object
    * @throws NotFound Thrown if specified cluster is not found inside inventory service.
    */
   @wsdlName("VsanQueryVcClusterNetworkPerfTest")
   public VsanClusterNetworkLoadTestResult queryClusterNetworkPerfTest(
         ManagedObjectReference cluster, boolean multicast,
         Integer durationSec) throws NotFound, NotSupported;

   @versionClass(version15.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfTask")
   @faults({"NotFound", "InvalidArgument"})
   public void queryClusterNetworkPerfTask(
         @name("cluster") @versionClass(version15.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("spec") @versionClass(version15.class) @optional VsanClusterNetworkPerfTaskSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Begin iperf tests across two specific hosts in the cluster.
    * @param cluster Reference of cluster whose hosts are used to run iperf test.
    * @param spec includes transmiter and receiver of iperf tests.
    * @return Task
    * @throws NotFound Thrown if cluster is not found.
    * @throws InvalidArgument Thrown if parameter is invalid.
    */
   @wsdlName("VsanQueryVcClusterNetworkPerfTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryClusterNetworkPerfTask(ManagedObjectReference cluster,
         VsanClusterNetworkPerfTaskSpec spec) throws NotFound, InvalidArgument;

   /**
    * Deprecated VMDK load test, still callable. runname is required, while the others may be null.
    * The result is a Task reference.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcClusterRunVmdkLoadTest")
   @faults("NotFound")
   @Deprecated
   public void runVmdkLoadTest(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("runname") @versionClass(version9.class) String runname,
         @name("durationSec") @versionClass(version9.class) @optional Integer durationSec,
         @name("specs") @versionClass(version9.class) @optional @list VsanVmdkLoadTestSpec[] specs,
         @name("action") @versionClass(version9.class) @optional String action,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Start a VMware Virtual SAN VMDK I/O Load test for one cluster.
    * @deprecated
    * @param cluster Reference to the cluster for which the I/O load test to be addressed.
    * @param runname Name of the test run.
    * @param durationSec Optional. The total test duration in second.
    * @param specs Optional. The specification information used to determine how I/O should be
    *           generated.
    * @param action Optional. Action name passed to the test.
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found inside inventory service.
    */
   @wsdlName("VsanVcClusterRunVmdkLoadTest")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference runVmdkLoadTest(ManagedObjectReference cluster, String runname,
         Integer durationSec,
         VsanVmdkLoadTestSpec[] specs,
         String action) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanVcQueryClusterCaptureVsanPcap")
   @internal
   @faults("NotFound")
   public void queryCaptureVsanPcap(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("duration") @versionClass(version9.class) int duration,
         @name("vmknic") @versionClass(version9.class) @optional @list VsanClusterHostVmknicMapping[] vmknic,
         @name("includeRawPcap") @versionClass(version9.class) @optional Boolean includeRawPcap,
         @name("includeIgmp") @versionClass(version9.class) @optional Boolean includeIgmp,
         @name("cmmdsMsgTypeFilter") @versionClass(version9.class) @optional @map String[] cmmdsMsgTypeFilter,
         @name("cmmdsPorts") @versionClass(version9.class) @optional @map int[] cmmdsPorts,
         @name("clusterUuid") @versionClass(version9.class) @optional String clusterUuid,
         Future<VsanVsanClusterPcapResult> result);

   /**
    * Capture vSAN related pcap files on all the hosts of a cluster. Warning: Veirfy disk space on
    * esx hosts before running this API.
    * @param cluster Reference to the cluster for which pcap files are to be captured
    * @param duration Duration for which to capture vSAN related packets.
    * @param vmknic Optional. Mapping of hosts to vmknics.
    * @param includeRawPcap if raw vPCAP file should be included
    * @param includeIgmp if VMware Virtual SAN related igmp should be captured
    * @param cmmdsMsgTypeFilter cmmds messages types to be filtered
    * @param cmmdsPorts cmmds ports message types
    * @param clusterUuid vsan cluster uuid
    * @return VsanVsanClusterPcapResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanVcQueryClusterCaptureVsanPcap")
   public VsanVsanClusterPcapResult queryCaptureVsanPcap(ManagedObjectReference cluster,
         int duration,
         VsanClusterHostVmknicMapping[] vmknic, Boolean includeRawPcap, Boolean includeIgmp,
         String[] cmmdsMsgTypeFilter,
         int[] cmmdsPorts,
         String clusterUuid) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanHealthPrepareCluster")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void prepareCluster(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("feature") @versionClass(version9.class) @optional String feature,
         @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Initializing VMware Virtual SAN Health service on the cluster.
    * @param cluster Reference to the cluster for preparing the VMware Virtual SAN Health Service.
    * @param feature System reserved.
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanHealthPrepareCluster")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference prepareCluster(ManagedObjectReference cluster, String feature)
         throws NotFound, VsanFault;

   @versionClass(version9.class)
   @wsdlName("VsanHealthUninstallCluster")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void uninstallCluster(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("feature") @versionClass(version9.class) @optional String feature,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Uninstall VMware Virtual SAN Health service on the cluster.
    * @param cluster Reference to the cluster for uninstalling VMware Virtual SAN.
    * @param feature System reserved.
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault if the VMware Virtual SAN is still configured on the cluster.
    */
   @wsdlName("VsanHealthUninstallCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference uninstallCluster(ManagedObjectReference cluster, String feature)
         throws NotFound, VsanFault;

   /**
    * The returned status string is case sensitive, so compare it exactly.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthGetClusterStatus")
   @internal
   @faults("NotFound")
   public void getClusterStatus(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("feature") @versionClass(version9.class) @optional String feature, Future<String> result);

   /**
    * Get VMware Virtual SAN Health service status of the cluster.
    * @param cluster Reference to the cluster for which VMware Virtual SAN health service status to
    *           be returned.
    * @param feature System reverved
    * @return Status information such as: ready, preparing, unknown, error .. Note the value of
    *         vsanClusterStatus is case sensitive.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanHealthGetClusterStatus")
   public String getClusterStatus(ManagedObjectReference cluster, String feature) throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanHealthQueryVsanClusterHealthConfig")
   public void queryVsanClusterHealthConfig(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterHealthConfigs> result);

   /**
    * VsanHealthQueryVsanClusterHealthConfig
    * @param cluster
    * @return
    */
   @wsdlName("VsanHealthQueryVsanClusterHealthConfig")
   public VsanClusterHealthConfigs queryVsanClusterHealthConfig(ManagedObjectReference cluster);

   /**
    * Future<Integer> carries the interval. The blocking form unboxes it to int.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthQueryVsanClusterHealthCheckInterval")
   @faults("NotFound")
   public void queryVsanClusterHealthCheckInterval(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<Integer> result);

   /**
    * VsanHealthQueryVsanClusterHealthCheckInterval
    * @param cluster
    * @return
    */
   @wsdlName("VsanHealthQueryVsanClusterHealthCheckInterval")
   public int queryVsanClusterHealthCheckInterval(ManagedObjectReference cluster) throws NotFound;

   /**
    * The setter needs Global.Settings on the cluster, and the value is a primitive int, so it is
    * always sent.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSetVsanClusterHealthCheckInterval")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void setVsanClusterHealthCheckInterval(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("vsanClusterHealthCheckInterval") @versionClass(version9.class) int vsanClusterHealthCheckInterval,
         Future<Void> result);

   /**
    * VsanHealthSetVsanClusterHealthCheckInterval
    * @param cluster
    * @param vsanClusterHealthCheckInterval
    */
   @wsdlName("VsanHealthSetVsanClusterHealthCheckInterval")
   public void setVsanClusterHealthCheckInterval(ManagedObjectReference cluster,
         int vsanClusterHealthCheckInterval) throws NotFound, VsanFault, NotSupported;

   @versionClass(version3.class)
   @wsdlName("VsanHealthGetVsanClusterSilentChecks")
   @map
   @faults({"NotFound", "NotSupported", "VsanFault"})
   public void getVsanClusterSilentChecks(
         @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional @map Future<String[]> result);

   /**
    * Get the silent health check IDs (such as "cluster_controller_firmware").
    * @param cluster Reference to the cluster for which it's silent health checks to be returned.
    * @return The array of silented check IDs
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to retrieve the cache.
    * @throws NotSupported Thrown if specified cluster is not VsanEnabled.
    */
   @wsdlName("VsanHealthGetVsanClusterSilentChecks")
   @optional
   public String[] getVsanClusterSilentChecks(ManagedObjectReference cluster)
         throws NotFound, NotSupported, VsanFault;

   /**
    * Adds and removes are applied in one call. Either array may be null. The boolean reports
    * success.
    */
   @versionClass(version3.class)
   @wsdlName("VsanHealthSetVsanClusterSilentChecks")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void setVsanClusterSilentChecks(
         @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("addSilentChecks") @versionClass(version3.class) @optional @map String[] addSilentChecks,
         @name("removeSilentChecks") @versionClass(version3.class) @optional @map String[] removeSilentChecks,
         Future<Boolean> result);

   /**
    * Set the silent health check IDs (such as "cluster_controller_firmware").
    * @param cluster Reference to the cluster for which it's silent health checks to be set.
    * @param addSilentChecks The array of silented check IDs to be added
    * @param removeSilentChecks The array of silented check IDs to be unsilented (removed).
    * @return true if success
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to set the cache.
    * @throws NotSupported Thrown if specified cluster is not VsanEnabled.
    */
   @wsdlName("VsanHealthSetVsanClusterSilentChecks")
   public boolean setVsanClusterSilentChecks(ManagedObjectReference cluster,
         String[] addSilentChecks, String[] removeSilentChecks)
         throws NotFound, VsanFault, NotSupported;

   /**
    * Each KeyValue row pairs a testId with a triggeredTime. This requires version23.
    */
   @versionClass(version23.class)
   @wsdlName("VsanHealthSetSilencedHealthCheckRows")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void setSilencedHealthCheckRows(
         @name("cluster") @versionClass(version23.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("rows") @versionClass(version23.class) @optional @map KeyValue[] rows, Future<Void> result);

   /**
    * Silence a set of rows from a testId with a triggeredTime field.
    * @param cluster Reference to the cluster which row is silented.
    * @param rows Array of rows characterized with a testId and a triggeredTime
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws NotSupported Thrown if specified cluster is not VsanEnabled.
    * @throws VsanFault Fail to set the cache.
    */
   @wsdlName("VsanHealthSetSilencedHealthCheckRows")
   public void setSilencedHealthCheckRows(ManagedObjectReference cluster,
         KeyValue[] rows) throws NotFound, VsanFault, NotSupported;

   /**
    * This reverses setSilencedHealthCheckRows. Here the triggeredTime in a row is optional.
    */
   @versionClass(version23.class)
   @wsdlName("VsanHealthSetUnsilencedHealthCheckRows")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void setUnsilencedHealthCheckRows(
         @name("cluster") @versionClass(version23.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("rows") @versionClass(version23.class) @optional @map KeyValue[] rows, Future<Void> result);

   /**
    * Re-enables a set of rows from a testId with a triggeredTime field.
    * @param cluster Reference to the cluster which row is silented.
    * @param rows Array of rows characterized with a testId and a triggeredTime, triggeredTime field is optional.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws NotSupported Thrown if specified cluster is not VsanEnabled.
    * @throws VsanFault Fail to set the cache.
    */
   @wsdlName("VsanHealthSetUnsilencedHealthCheckRows")
   public void setUnsilencedHealthCheckRows(ManagedObjectReference cluster,
         KeyValue[] rows) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanHealthSetVsanClusterTelemetryConfig")
   @privilege("Global.Settings")
   public void setVsanClusterTelemetryConfig(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("vsanClusterHealthConfig") @versionClass(version9.class) VsanClusterHealthConfigs vsanClusterHealthConfig,
         Future<Void> result);

   /**
    * VsanHealthSetVsanClusterTelemetryConfig
    * @param cluster
    * @param vsanClusterHealthConfig
    */
   @wsdlName("VsanHealthSetVsanClusterTelemetryConfig")
   public void setVsanClusterTelemetryConfig(ManagedObjectReference cluster,
         VsanClusterHealthConfigs vsanClusterHealthConfig);

   /**
    * It takes no cluster. Only the proxy config is tested.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthTestVsanClusterTelemetryProxy")
   @privilege("Global.Settings")
   @faults({"VsanFault", "NotSupported"})
   public void testVsanClusterTelemetryProxy(
         @name("proxyConfig") @versionClass(version9.class) VsanClusterTelemetryProxyConfig proxyConfig,
         Future<Boolean> result);

   /**
    * VsanHealthTestVsanClusterTelemetryProxy
    * @param proxyConfig
    * @return
    */
   @wsdlName("VsanHealthTestVsanClusterTelemetryProxy")
   public boolean testVsanClusterTelemetryProxy(VsanClusterTelemetryProxyConfig proxyConfig)
         throws VsanFault, NotSupported;

   /**
    * It sends telemetry for the cluster and returns nothing.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSendVsanTelemetry")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void sendVsanTelemetry(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         Future<Void> result);

   /**
    * VsanHealthSendVsanTelemetry
    * @param cluster
    */
   @wsdlName("VsanHealthSendVsanTelemetry")
   public void sendVsanTelemetry(ManagedObjectReference cluster)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterClomdLiveness")
   @internal
   @faults("NotFound")
   public void checkClomdLiveness(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterClomdLivenessResult> result);

   /**
    * Check CLOMD liveness for individual hosts of a specific cluster
    * @param cluster Reference to the cluster for which CLOMD liveness is to be checked for
    *           individual hosts.
    * @return VsanClusterClomdLivenessResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanVcClusterClomdLiveness")
   public VsanClusterClomdLivenessResult checkClomdLiveness(ManagedObjectReference cluster)
         throws NotFound;

   /**
    * It needs the VSAN_DEV_MODE version. VsanFault is raised when the cache cannot be queried.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanVcClusterDpdLiveness")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void checkDpdLiveness(
         @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterDpdLivenessResult> result);

   /**
    * Check DPD liveness for individual hosts of a specific cluster
    * @param cluster Reference to the cluster in which DPD liveness is to be checked for
    *           individual hosts.
    * @return VsanClusterDpdLivenessResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to query the cache.
    */
   @wsdlName("VsanVcClusterDpdLiveness")
   public VsanClusterDpdLivenessResult checkDpdLiveness(ManagedObjectReference cluster)
         throws NotFound, VsanFault;

   /**
    * It needs the VSAN_DEV_MODE version and declares no NotFound. A bad cluster surfaces as
    * VsanFault.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanVcClusterDatastoreUsage")
   @internal
   @faults("VsanFault")
   public void checkDatastoreUsage(
         @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanClusterDatastoreUsageResult> result);

   /**
    * Check whether there are enough free space in vsan datastore specified cluster
    * @param cluster Cluster which vsan datastore to be check
    * @return VsanClusterDatastoreUsageResult object
    * @throws VsanFault Fail to query the cache.
    */
   @wsdlName("VsanVcClusterDatastoreUsage")
   public VsanClusterDatastoreUsageResult checkDatastoreUsage(ManagedObjectReference cluster)
         throws VsanFault;

   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanVcClusterArchivalAccessibility")
   @internal
   @list
   public void checkArchivalAccessibility(
         @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional @list Future<VsanArchivalAccessibilityResult[]> result);

   /**
    * Check archival accessibility of the selected vsan cluster
    * @param cluster Reference to the cluster for which archival accessibility to be checked
    * @return Array of VsanArchivalAccessibilityResult
    */
   @wsdlName("VsanVcClusterArchivalAccessibility")
   @optional
   public VsanArchivalAccessibilityResult[] checkArchivalAccessibility(
         ManagedObjectReference cluster);

   /**
    * With uuids null, all at-risk objects in the cluster are repaired. An invalid uuid raises
    * VsanFault.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthRepairClusterObjectsImmediate")
   @faults({"NotFound", "VsanFault"})
   public void repairClusterObjectsImmediate(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("uuids") @versionClass(version9.class) @optional @map String[] uuids,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Repair unhealthy objects immediately for individual hosts of a specific cluster
    * @param cluster Reference to the cluster in which objects are to repair for risking vms.
    * @param uuids Optional. If this value is not provided, vSAN repair all risking vm objects in
    *           the selected cluster.
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault if specified uuid is an invalid ID.
    */
   @wsdlName("VsanHealthRepairClusterObjectsImmediate")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference repairClusterObjectsImmediate(ManagedObjectReference cluster,
         String[] uuids) throws NotFound, VsanFault;

   /**
    * It needs version22 and Global.Settings. VsanFault is raised when the post-check of the new
    * default policy fails.
    */
   @versionClass(version22.class)
   @wsdlName("VsanHealthUpdateDefaultDSPolicyRecommendation")
   @faults({"NotFound", "VsanFault"})
   public void updateDefaultDSPolicyRecommendation(
         @name("cluster") @versionClass(version22.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Change the default vsan storage policy based on intelligent recommendation and keep the swap
    * object policy in sync
    * @param cluster Reference to the cluster
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault If update default storage policy fails on postcheck
    */
   @wsdlName("VsanHealthUpdateDefaultDSPolicyRecommendation")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateDefaultDSPolicyRecommendation(
         ManagedObjectReference cluster) throws NotFound, VsanFault;

   /**
    * This is a pre-check only. The cluster is not changed.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterHealthExtensionManagmentPreCheck")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void preCheckClusterForManageExtension(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("install") @versionClass(version9.class) boolean install,
         @name("feature") @versionClass(version9.class) @optional String feature,
         Future<VsanHealthExtMgmtPreCheckResult> result);

   /**
    * Pre-Check for VSAN health extension installation/uninstallation. No changes on cluster
    * @param cluster The cluster where vSAN is enabled/disabled
    * @param install If to install vCenter plugin and VMODL
    * @param feature If set, perform precondition check for the specific feature install/uninstall
    * @return VsanHealthExtMgmtPreCheckResult object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanClusterHealthExtensionManagmentPreCheck")
   public VsanHealthExtMgmtPreCheckResult preCheckClusterForManageExtension(
         ManagedObjectReference cluster, boolean install, String feature)
         throws NotFound, VsanFault;

   /**
    * count may be null, leaving the sample count to the server. The datastore needs version15.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterCreateVmHealthHistoryTest")
   @list
   @faults("NotFound")
   public void queryClusterCreateVmHealthHistoryTest(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("count") @versionClass(version9.class) @optional Integer count,
         @name("datastore") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @optional @list Future<VsanClusterCreateVmHealthTestResult[]> result);

   /**
    * This API return the history stored results of method
    * queryClusterCreateVmHealthTest.
    * @param cluster Reference to the cluster for this test.
    * @param count Number of samples to return.
    * @param datastore Optional. Use this datastore for the test
    * @return array of VsanClusterCreateVmHealthTestResult.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterCreateVmHealthHistoryTest")
   @optional
   public VsanClusterCreateVmHealthTestResult[] queryClusterCreateVmHealthHistoryTest(
         ManagedObjectReference cluster, Integer count,
         ManagedObjectReference datastore)
         throws NotFound;

   /**
    * The spec, which needs version15, narrows which stored results are returned.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterNetworkPerfHistoryTest")
   @list
   @faults("NotFound")
   public void queryClusterNetworkPerfHistoryTest(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("count") @versionClass(version9.class) @optional Integer count,
         @name("spec") @versionClass(version15.class) @optional VsanClusterNetworkPerfTaskSpec spec,
         @optional @list Future<VsanClusterNetworkLoadTestResult[]> result);

   /**
    * This API return number of history stored results of method
    * queryClusterNetworkPerfTest.
    * @param cluster Reference to the cluster for this test.
    * @param count Number of samples to return.
    * @param spec Optional. VsanClusterNetworkPerfTaskSpec limits the scope
    *           of samples to return.
    * @return array of VsanClusterNetworkLoadTestResult.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterNetworkPerfHistoryTest")
   @optional
   public VsanClusterNetworkLoadTestResult[] queryClusterNetworkPerfHistoryTest(
         ManagedObjectReference cluster, Integer count,
         VsanClusterNetworkPerfTaskSpec spec)
         throws NotFound;

   /**
    * Deprecated. taskId may be null to list all runs.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterVmdkLoadHistoryTest")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   public void queryClusterVmdkLoadHistoryTest(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("count") @versionClass(version9.class) @optional Integer count,
         @name("taskId") @versionClass(version9.class) @optional String taskId,
         @optional @list Future<VsanClusterVmdkLoadTestResult[]> result);

   /**
    * This API return the history stored results of VMDK load tests.
    * @param cluster Reference to the cluster for this test.
    * @param count Number of samples to return.
    * @param taskId Optional. Task id of the test.
    * @return Array of VsanClusterVmdkLoadTestResult.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws NotSupported Thrown if specified cluster is not VsanEnabled.
    * @deprecated
    */
   @wsdlName("VsanQueryVcClusterVmdkLoadHistoryTest")
   @Deprecated
   @optional
   public VsanClusterVmdkLoadTestResult[] queryClusterVmdkLoadHistoryTest(
         ManagedObjectReference cluster, Integer count,
         String taskId)
         throws NotFound, NotSupported;

   /**
    * Deprecated. It takes no cluster argument.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcClusterVmdkWorkloadTypes")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "NotSupported"})
   @Deprecated
   public void queryClusterVmdkWorkloadTypes(@list Future<VsanStorageWorkloadType[]> result);

   /**
    * Query the VMware Virtual SAN storage workload types.
    * @return An array of VsanStorageWorkloadType
    * @throws NotFound
    * @throws NotSupported Thrown if specified cluster is not VsanEnabled.
    * @deprecated
    */
   @wsdlName("VsanQueryVcClusterVmdkWorkloadTypes")
   @Deprecated
   public VsanStorageWorkloadType[] queryClusterVmdkWorkloadTypes() throws NotFound, NotSupported;

   /**
    * When taskId is set, only that attach task's status is returned.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryAttachToSrHistory")
   @list
   @faults("NotFound")
   public void queryAttachToSrHistory(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("count") @versionClass(version9.class) @optional Integer count,
         @name("taskId") @versionClass(version9.class) @optional String taskId,
         @optional @list Future<VsanAttachToSrOperation[]> result);

   /**
    * This API return number of history results of method VsanAttachToSr.
    * @param cluster Reference to the cluster for which sr history are to be retrieved.
    * @param count Number of samples to return.
    * @param taskId   Optional. Taskid for the VsanAttachToSr method.
    *       If set, the api return the status of the VsanAttachToSr 
    *       task.
    * @return Array of VsanAttachToSrOperation
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryAttachToSrHistory")
   @optional
   public VsanAttachToSrOperation[] queryAttachToSrHistory(ManagedObjectReference cluster,
         Integer count, String taskId) throws NotFound;

   /**
    * It needs Global.Diagnostics. Progress is followed through queryAttachToSrHistory.
    */
   @versionClass(version9.class)
   @wsdlName("VsanAttachVsanSupportBundleToSr")
   @privilege("Global.Diagnostics")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void attachVsanSupportBundleToSr(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("srNumber") @versionClass(version9.class) String srNumber,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Attach VMware Virtual SAN support bundle for a specified cluster to an SR number.
    * Use queryAttachToSrHistory to monitor job status.
    * @param cluster Reference to the cluster
    * @param srNumber Service Request Number
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found.
    * @throws VsanFault This exception is thrown in the case of an VMware Virtual SAN system fault.
    * @throws NotSupported This fault is thrown when specified method is not supported.
    */
   @wsdlName("VsanAttachVsanSupportBundleToSr")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference attachVsanSupportBundleToSr(ManagedObjectReference cluster,
         String srNumber) throws NotFound, VsanFault, NotSupported;

   @versionClass(version9.class)
   @wsdlName("VsanVcClusterGetHclInfo")
   @faults({"NotFound", "VsanFault"})
   public void getClusterHclInfo(
         @name("cluster") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("includeHostsResult") @versionClass(version9.class) @optional Boolean includeHostsResult,
         @name("includeVendorInfo") @versionClass(version3.class) @optional Boolean includeVendorInfo,
         @name("esxRelease") @versionClass(version3.class) @optional String esxRelease,
         @name("querySpec") @versionClass(version19.class) @optional VsanHclQuerySpec querySpec,
         Future<VsanClusterHclInfo> result);

   /**
    * Obtain HCL recommendations from cluster hosts.
    * @param cluster Reference to the cluster for which to be checked with host's HCL
    * @param includeHostsResult  Optional. If true will include all hosts HCL match test result in result
    * @param includeVendorInfo Optional. If true will include vendor information
    * @param esxRelease Optional. ESX release string
    * @param querySpec Optional. Query spec
    * @return VsanClusterHclInfo 
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to query from cache.
    */
   @wsdlName("VsanVcClusterGetHclInfo")
   public VsanClusterHclInfo getClusterHclInfo(ManagedObjectReference cluster,
         Boolean includeHostsResult,
         Boolean includeVendorInfo,
         String esxRelease,
         VsanHclQuerySpec querySpec)
         throws NotFound, VsanFault;

   /**
    * It takes no cluster. The scope comes only from querySpec, which is required.
    */
   @versionClass(version20.class)
   @wsdlName("VsanGetHclInfoForEligibleDisks")
   @privilege("System.Read")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void getHclInfoForVsanEligibleDisks(
         @name("querySpec") @versionClass(version20.class) VsanHclQuerySpec querySpec,
         Future<VsanClusterHclInfo> result);

   /**
    * Obtain HCL info of all the VSAN-eligible disk device models on cluster hosts.
    * @param querySpec Query spec
    * @return VsanClusterHclInfo
    * @throws VsanFault 
    * @throws NotSupported
    * @throws NotFound
    */
   @wsdlName("VsanGetHclInfoForEligibleDisks")
   public VsanClusterHclInfo getHclInfoForVsanEligibleDisks(VsanHclQuerySpec querySpec)
         throws NotFound, VsanFault, NotSupported;

   @versionClass(version3.class)
   @wsdlName("VsanDownloadHclFile_Task")
   @privilege("Global.Settings")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   @Deprecated
   public void downloadHclFile(
         @name("sha1sums") @versionClass(version3.class) @map String[] sha1sums,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Asynchronously download HCL DB from web
    * @param sha1sums the sha1 checksums of the db files
    * @return Task
    * @throws NotFound
    * @throws VsanFault Fail to query from cache.
    * @deprecated
    */
   @wsdlName("VsanDownloadHclFile_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference downloadHclFile(String[] sha1sums) throws NotFound, VsanFault,
         NotSupported;

   /**
    * release is a required ESX release string, such as "6.5".
    */
   @versionClass(version12.class)
   @wsdlName("VsanGetHclConstraints")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void getClusterHclConstraints(
         @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("release") @versionClass(version12.class) String release,
         Future<VsanHclReleaseConstraint> result);

   /**
    * Obtain HCL constraint from cluster hosts
    * @param cluster Reference to the cluster for which to be checked with host's HCL
    * @param release ESX release. For example, "6.5"
    * @return VsanHclReleaseConstraint object
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to query from cache.
    */
   @wsdlName("VsanGetHclConstraints")
   public VsanHclReleaseConstraint getClusterHclConstraints(ManagedObjectReference cluster,
         String release) throws NotFound, VsanFault, NotSupported;

   @versionClass(version18.class)
   @wsdlName("VsanGetDiskHclConstraints")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void getDiskHclConstraints(
         @name("release") @versionClass(version18.class) @optional String release,
         @name("diskModels") @versionClass(version18.class) @optional @list VsanDiskModelInfo[] diskModels,
         @optional @list Future<VsanHclDiskConstraint[]> result);

   /**
    * Get the hardware or software constraints of a specific ESX release
    * @param release ESX release. For example, "6.5"
    * @param diskModels Physical disk devices to compare
    * @return Array of VsanHclDiskConstraint
    * @throws NotFound
    * @throws VsanFault Fail to query from cache.
    */
   @wsdlName("VsanGetDiskHclConstraints")
   @optional
   public VsanHclDiskConstraint[] getDiskHclConstraints(String release,
         VsanDiskModelInfo[] diskModels) throws NotFound, VsanFault, NotSupported;

   /**
    * minor and major are both required arrays of release strings.
    */
   @versionClass(version12.class)
   @wsdlName("VsanGetReleaseRecommendation")
   @list
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void getClusterReleaseRecommendation(
         @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("minor") @versionClass(version12.class) @map String[] minor,
         @name("major") @versionClass(version12.class) @map String[] major,
         @optional @list Future<VsanHclReleaseConstraint[]> result);

   /**
    * Ask HCL DB for hardware/software recommendations for vsan hosts
    * @param cluster Reference to the cluster for which to be checked with host's HCL
    * @param minor list of target minor releases. For example, {"6.5"}
    * @param major list of target major releases. For example, {"7.0"}
    * @return array of VsanHclReleaseConstraint recommended by HCL DB.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to query from cache.
    */
   @wsdlName("VsanGetReleaseRecommendation")
   @optional
   public VsanHclReleaseConstraint[] getClusterReleaseRecommendation(
         ManagedObjectReference cluster, String[] minor, String[] major)
         throws NotFound, VsanFault, NotSupported;

   /**
    * Deprecated. It removes the HCL files named by their checksums.
    */
   @versionClass(version3.class)
   @wsdlName("VsanPurgeHclFiles")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   @Deprecated
   public void purgeHclFiles(
         @name("sha1sums") @versionClass(version3.class) @map String[] sha1sums, Future<Void> result);

   /**
    * cleaning up specific HCL DB files
    * @param sha1sums the sha1 checksum of the db to cleanup
    * @throws NotFound
    * @throws VsanFault Fail to query from cache.
    * @deprecated
    */
   @wsdlName("VsanPurgeHclFiles")
   @Deprecated
   public void purgeHclFiles(String[] sha1sums) throws NotFound, VsanFault, NotSupported;

   /**
    * Deprecated. It uses the vsan version9 class.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   @wsdlName("VsanDownloadAndInstallVendorTool_Task")
   @privilege("Global.Settings")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   @Deprecated
   public void downloadAndInstallVendorTool(
         @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Download and install the vendor tool on the hosts of the cluster.
    * @param cluster Reference to the cluster
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault Fail to query from cache.
    * @deprecated
    */
   @wsdlName("VsanDownloadAndInstallVendorTool_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference downloadAndInstallVendorTool(ManagedObjectReference cluster)
         throws NotFound, VsanFault, NotSupported;

   /**
    * db holds a Base64-encoded bundle. true means the upload job started, not that it finished.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcUploadHclDb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault"})
   public void uploadHclDb(@name("db") @versionClass(version9.class) String db, Future<Boolean> result);

   /**
    * Upload custom HCL DB to VMware Virtual SAN health cache.
    * @param db String containing Base64 encode of db_bundle.zip file
    * @return True if the uploading job has started.
    * @throws NotFound
    * @throws VsanFault Fail to query from cache.
    */
   @wsdlName("VsanVcUploadHclDb")
   public boolean uploadHclDb(String db) throws NotFound, VsanFault;

   /**
    * url may be null. true means the job started.
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcUpdateHclDbFromWeb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   public void updateHclDbFromWeb(@name("url") @versionClass(version9.class) @optional String url,
         Future<Boolean> result);

   /**
    * Update HCL database from web.
    * @param url URL used for retrieving the HCL DB.
    * @return True if the uploading job has started.
    * @throws NotFound
    * @throws VsanFault Fail to query from cache.
    * @throws NotSupported
    */
   @wsdlName("VsanVcUpdateHclDbFromWeb")
   public boolean updateHclDbFromWeb(String url) throws NotFound, VsanFault,
         NotSupported;

   /**
    * targetHosts may be null. The result is a Task reference.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRebalanceCluster")
   @faults({"NotFound", "VsanFault"})
   public void rebalanceCluster(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * VsanRebalanceCluster
    * @param cluster
    * @param targetHosts
    * @return
    */
   @wsdlName("VsanRebalanceCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference rebalanceCluster(ManagedObjectReference cluster,
         ManagedObjectReference[] targetHosts) throws NotFound, VsanFault;

   /**
    * It stops a rebalance on the same optional target hosts.
    */
   @versionClass(version9.class)
   @wsdlName("VsanStopRebalanceCluster")
   @faults({"NotFound", "VsanFault"})
   public void stopRebalanceCluster(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * VsanStopRebalanceCluster
    * @param cluster
    * @param targetHosts
    * @return
    */
   @wsdlName("VsanStopRebalanceCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference stopRebalanceCluster(ManagedObjectReference cluster,
         ManagedObjectReference[] targetHosts) throws NotFound, VsanFault;

   /**
    * This is a read-only check with the same optional host filter.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthIsRebalanceRunning")
   @faults("NotFound")
   public void isRebalanceRunning(
         @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("targetHosts") @versionClass(version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts,
         Future<Boolean> result);

   /**
    * VsanHealthIsRebalanceRunning
    * @param cluster
    * @param targetHosts
    * @return
    */
   @wsdlName("VsanHealthIsRebalanceRunning")
   public boolean isRebalanceRunning(ManagedObjectReference cluster,
         ManagedObjectReference[] targetHosts) throws NotFound;

   /**
    * level takes a VsanHealthLogLevelEnum name as a string.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthSetLogLevel")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault"})
   public void setLogLevel(@name("level") @versionClass(version9.class) @optional String level,
         Future<Void> result);

   /**
    * Set the log level of the health service.
    * @param level Log level, see VsanHealthLogLevelEnum
    */
   @wsdlName("VsanHealthSetLogLevel")
   public void setLogLevel(String level) throws NotFound, VsanFault;

   /**
    * The result is a non-optional list of per-host summaries.
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryVcClusterSmartStatsSummary")
   @list
   @faults("NotFound")
   public void querySmartStatsSummary(
         @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @list Future<VsanSmartStatsHostSummary[]> result);

   /**
    * Query cache data for SMART stats summary for all disks on all hosts in VMware Virtual SAN
    * cluster.
    * @param cluster
    * @return
    * @throws NotFound
    */
   @wsdlName("VsanQueryVcClusterSmartStatsSummary")
   public VsanSmartStatsHostSummary[] querySmartStatsSummary(ManagedObjectReference cluster)
         throws NotFound;

   /**
    * It needs VSAN_DEV_MODE. The list result may be null.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanQueryVcClusterDataProtectionCfgSync")
   @internal
   @list
   @faults("NotFound")
   public void queryDataProtectionCfgSync(
         @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @optional @list Future<VsanClusterDataProtectionCfgSyncResult[]> result);

   /**
    * Check difference in data protection configurations of all the hosts of the cluster.
    * @param cluster Cluster for which the host data protection configurations are to be syncronized
    * @return Array of VsanClusterDataProtectionCfgSyncResult
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanQueryVcClusterDataProtectionCfgSync")
   @optional
   public VsanClusterDataProtectionCfgSyncResult[] queryDataProtectionCfgSync(
         ManagedObjectReference cluster) throws NotFound;

   /**
    * It needs Host.Inventory.EditCluster. The result is a Task reference.
    */
   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanRemediateDataProtectionConfigInCluster")
   @internal
   @faults("NotFound")
   public void remediateDataProtectionConfigInCluster(
         @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Remediate advance data protection configuration of all the hosts in the cluster.
    * @param cluster Cluster for which the configurations are to be synchronized
    * @return Task
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    */
   @wsdlName("VsanRemediateDataProtectionConfigInCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateDataProtectionConfigInCluster(
         ManagedObjectReference cluster) throws NotFound;

   /**
    * It takes no cluster and declares no faults.
    */
   @versionClass(version12.class)
   @wsdlName("VsanHealthQueryVsanProxyConfig")
   @privilege("System.Read")
   public void queryVsanProxyConfig(Future<VsanClusterTelemetryProxyConfig> result);

   /**
    * Query the proxy configuration.
    * @return VsanClusterTelemetryProxyConfig object
    */
   @wsdlName("VsanHealthQueryVsanProxyConfig")
   public VsanClusterTelemetryProxyConfig queryVsanProxyConfig();

   /**
    * scheduleTime is in seconds and may be null. It needs Host.Config.Network.
    */
   @versionClass(version11.class)
   @wsdlName("PrepareClusterRebootWithNAMM")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void prepareClusterRebootWithNAMM(
         @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Network") ManagedObjectReference cluster,
         @name("scheduleTime") @versionClass(version11.class) @optional Integer scheduleTime,
         Future<Boolean> result);

   /**
    * NAMM Reboot operation preparation on hosts.
    * @param cluster HA/DRS Cluster to be prepared.
    * @param scheduleTime Time schedule for maintenance mode in seconds.
    * @return True if successfully.
    * @throws NotFound Thrown if specified cluster is not found in current inventory.
    * @throws VsanFault
    */
   @wsdlName("PrepareClusterRebootWithNAMM")
   public boolean prepareClusterRebootWithNAMM(ManagedObjectReference cluster,
         Integer scheduleTime) throws NotFound, VsanFault;

   /**
    * An invalid argument surfaces as InvalidArgument, not NotFound.
    */
   @versionClass(version11.class)
   @wsdlName("RestoreClusterRebootWithNAMM")
   @internal
   @faults({"InvalidArgument", "VsanFault"})
   public void restoreClusterRebootWithNAMM(
         @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Network") ManagedObjectReference cluster,
         @name("scheduleTime") @versionClass(version11.class) @optional Integer scheduleTime,
         Future<Boolean> result);

   /**
    * NAMM Reboot operation for hosts.
    * @param cluster HA/DRS Cluster to be prepared.
    * @param scheduleTime Time schedule for maintenance mode in seconds.
    * @return True if successfully.
    * @throws InvalidArgument Thrown if specified argument is invalid.
    * @throws VsanFault
    */
   @wsdlName("RestoreClusterRebootWithNAMM")
   public boolean restoreClusterRebootWithNAMM(ManagedObjectReference cluster,
         Integer scheduleTime) throws InvalidArgument, VsanFault;

   /**
    * The spec is required. The list result may be null.
    */
   @versionClass(version16.class)
   @wsdlName("VsanQueryClusterHistoricalHealth")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "NotSupported", "InvalidArgument"})
   public void queryClusterHistoricalHealth(
         @name("spec") @versionClass(version16.class) VsanHistoricalHealthQuerySpec spec,
         @optional @list Future<VsanClusterHealthSummary[]> result);

   /**
    * This API returns historical health results of given time in a time range
    * @param spec historical query spec
    * @return Array of VsanClusterHealthSummary
    */
   @wsdlName("VsanQueryClusterHistoricalHealth")
   @optional
   public VsanClusterHealthSummary[] queryClusterHistoricalHealth(VsanHistoricalHealthQuerySpec spec)
         throws NotFound, NotSupported, InvalidArgument;

   /**
    * It needs version18 and Global.Settings.
    */
   @versionClass(version18.class)
   @wsdlName("SetVsanVcgMappingForHwDevices")
   @privilege("Global.Settings")
   @faults("VsanFault")
   public void setVsanVcgMappingForHwDevices(
         @name("spec") @versionClass(version18.class) VsanHwToVcgInfoMappingSpec spec,
         Future<Boolean> result);

   /**
    * Map hardware devices to VCG information.
    */
   @wsdlName("SetVsanVcgMappingForHwDevices")
   public boolean setVsanVcgMappingForHwDevices(VsanHwToVcgInfoMappingSpec spec) throws VsanFault;

   /**
    * It targets a single host, not a cluster. isClient and multicast are primitives and always
    * sent.
    */
   @versionClass(version21.class)
   @wsdlName("QueryRunHostIperfTestProxy")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "NotSupported"})
   public void queryRunHostIperfTestProxy(
         @name("host") @versionClass(version21.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @name("isClient") @versionClass(version21.class) boolean isClient,
         @name("multicast") @versionClass(version21.class) boolean multicast,
         @name("serverIp") @versionClass(version21.class) @optional String serverIp,
         @name("durationSec") @versionClass(version21.class) @optional Integer durationSec,
         @name("spec") @versionClass(version21.class) @optional VsanIperfClientSpec spec,
         Future<VsanNetworkLoadTestResult> result);

   /**
    * queryRunHostIperfTestProxy
    */
   @wsdlName("QueryRunHostIperfTestProxy")
   public VsanNetworkLoadTestResult queryRunHostIperfTestProxy(ManagedObjectReference host,
         boolean isClient, boolean multicast,
         String serverIp,
         Integer durationSec,
         VsanIperfClientSpec spec
         ) throws NotFound, NotSupported;

   @versionClass(version22.class)
   @wsdlName("VsanHealthTriggerRemediation")
   @internal
   @faults({"NotFound", "VsanFault"})
   public void triggerRemediation(
         @name("actionId") @versionClass(version22.class) String actionId,
         @name("cluster") @versionClass(version22.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,
         @name("params") @versionClass(version22.class) @optional @map KeyValue[] params,
         @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("VsanHealthTriggerRemediation")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference triggerRemediation(String actionId, ManagedObjectReference cluster, KeyValue[] params) throws NotFound, VsanFault;

   /**
    * Only the boolean upgrade status is returned. A missing or invalid cluster surfaces as
    * VsanFault, not NotFound.
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanQueryVcClusterUpgradeStatus")
   @internal
   @faults("VsanFault")
   public void queryVcClusterUpgradeStatus(
         @name("cluster") @versionClass(v9_1_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<Boolean> result);

   /**
    * The blocking twin shares the wsdl name, so its parameter list has to stay identical to the
    * async one minus the Future.
    */
   @wsdlName("VsanQueryVcClusterUpgradeStatus")
   public boolean queryVcClusterUpgradeStatus(ManagedObjectReference cluster)
         throws VsanFault;

   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanPushClusterHciMeshClientHealthSummary")
   @privilege("dynamic")
   @internal
   @faults("VsanFault")
   public void pushClusterHciMeshClientHealthSummary(
         @name("serverClusterUuid") @versionClass(v9_1_0_0.class) String serverClusterUuid,
         @name("clientClusterUuid") @versionClass(v9_1_0_0.class) String clientClusterUuid,
         @name("taskIds") @versionClass(v9_1_0_0.class) @optional @map String[] taskIds,
         @name("upgrading") @versionClass(v9_1_0_0.class) @optional Boolean upgrading,
         @name("health") @versionClass(v9_1_0_0.class) @optional VsanClusterHealthSummary health,
         Future<Boolean> result);

   @wsdlName("VsanPushClusterHciMeshClientHealthSummary")
   public boolean pushClusterHciMeshClientHealthSummary(String serverClusterUuid,
         String clientClusterUuid, String[] taskIds, Boolean upgrading,
         VsanClusterHealthSummary health) throws VsanFault;

   /**
    * The wire enum mirrors the server's log levels by name. VsanHealthLogLevelEnum_Unknown is the
    * slot for a value the server sends that is not listed, so the other constants can be matched
    * by name without failing on a newer level.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHealthLogLevelEnum")
   public static enum VsanHealthLogLevelEnum {
      /**
       * Renaming or reordering these constants changes what setLogLevel callers send, because the
       * level travels as a string, not as an ordinal.
       */
      INFO, WARNING, ERROR, DEBUG, CRITICAL, VsanHealthLogLevelEnum_Unknown
   };
}
