/*
 * Declares the remote operations of the vSAN cluster configuration managed object as a Java
 * binding interface. Every operation appears as a pair of overloads with the same wsdlName. The
 * first form takes a Future as its last parameter and carries the per-parameter annotations: wire
 * name, version class, privilege, optionality and managed object type. The second form returns the
 * result directly and declares the checked faults listed in @faults. Calls needing a task return a
 * Task reference, which the caller follows to see the work finish.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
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
import com.vmware.vim.vsan.binding.vim.vsan.AutoRAIDInfo;
import com.vmware.vim.vsan.binding.vim.vsan.CompatibilityCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ConfigInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionLoadBalancersInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.RuntimeStatsHostMap;
import com.vmware.vim.vsan.binding.vim.vsan.VcpStatus;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version13;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version17;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * Binds this interface to the VMODL type vim.cluster.VsanVcClusterConfigSystem under version10.
 * Being a ManagedObject, callers reach it through a ManagedObjectReference rather than
 * constructing it.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanVcClusterConfigSystem")
@managed
@versionClass(version10.class)
@wsdlName("VsanVcClusterConfigSystem")
public interface VsanVcClusterConfigSystem extends ManagedObject {
   /**
    * Its privilege is given as "dynamic" rather than a named privilege, so no fixed privilege is
    * declared here. The Future receives a reference to a Task, not the applied configuration, so
    * completion must be read from that Task.
    */
   @versionClass(version10.class)
   @privilege("dynamic")
   @wsdlName("VsanClusterReconfig")
   @faults({"VsanFault", "InvalidState"})
   void reconfigureEx(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version10.class)
      ManagedObjectReference cluster,
      @name("vsanReconfigSpec")
      @versionClass(version10.class)
      ReconfigSpec vsanReconfigSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   /**
    * Blocking form of VsanClusterReconfig; it returns as soon as the Task reference is available.
    * Its parameters carry no annotations, so their wire names and version classes come from the
    * asynchronous overload that shares this wsdlName.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanClusterReconfig")
   ManagedObjectReference reconfigureEx(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec)
      throws VsanFault, InvalidState;

   /**
    * The System.Read privilege is attached to the cluster parameter rather than the method, so the
    * check applies to that cluster object. The result is the vSAN ConfigInfoEx type imported from
    * the vsan package, not the vim.cluster type used further down.
    */
   @versionClass(version10.class)
   @wsdlName("VsanClusterGetConfig")
   @faults({"VsanFault", "InvalidState"})
   void getConfigInfoEx(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version10.class)
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<ConfigInfoEx> taskFuture);

   @wsdlName("VsanClusterGetConfig")
   ConfigInfoEx getConfigInfoEx(
      ManagedObjectReference cluster)
      throws VsanFault, InvalidState;

   @versionClass(version3.class)
   @privilege("dynamic")
   @wsdlName("VsanEncryptedClusterRekey_Task")
   @task
   @faults({"VsanFault", "InvalidState"})
   void rekeyEncryptedCluster(
      @name("encryptedCluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version3.class)
      ManagedObjectReference encryptedCluster,
      @name("deepRekey")
      @optional
      @versionClass(version3.class)
      Boolean deepRekey,
      @name("allowReducedRedundancy")
      @optional
      @versionClass(version3.class)
      Boolean allowReducedRedundancy,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanEncryptedClusterRekey_Task")
   ManagedObjectReference rekeyEncryptedCluster(
      ManagedObjectReference encryptedCluster,
      Boolean deepRekey,
      Boolean allowReducedRedundancy)
      throws VsanFault, InvalidState;

   @versionClass(version3.class)
   @wsdlName("VsanClusterGetRuntimeStats")
   @list
   void getRuntimeStats(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version3.class)
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("stats")
      @optional
      @map
      @versionClass(version3.class)
      String[] stats,
      @optional
      @list
      Future<RuntimeStatsHostMap[]> taskFuture);

   @optional
   @wsdlName("VsanClusterGetRuntimeStats")
   RuntimeStatsHostMap[] getRuntimeStats(
      ManagedObjectReference cluster,
      String[] stats);

   /**
    * vms is an optional array of VirtualMachine references. Leaving it null sends only the
    * cluster, and the reply is a list of DrsStats.
    */
   @versionClass(version8.class)
   @wsdlName("VsanQueryClusterDrsStats")
   @list
   void queryClusterDrsStats(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version8.class)
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("vms")
      @optional
      @map
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version8.class)
      ManagedObjectReference[] vms,
      @optional
      @list
      Future<DrsStats[]> taskFuture);

   /**
    * Blocking form; like getRuntimeStats it declares no checked faults and its array result is
    * marked optional.
    */
   @optional
   @wsdlName("VsanQueryClusterDrsStats")
   DrsStats[] queryClusterDrsStats(ManagedObjectReference cluster,
      ManagedObjectReference[] vms);

   /**
    * Unlike most operations here, it takes no cluster. It resolves a datastore URL to a
    * ClusterComputeResource reference, so the System.Read privilege sits on the method itself. It
    * is versioned under VSAN_DEV_MODE rather than a numbered version class.
    */
   @privilege("System.Read")
   @wsdlName("VsanFindClusterByDatastoreUrl")
   @versionClass(VSAN_DEV_MODE.class)
   @faults({"NotFound", "InvalidArgument"})
   void findClusterByDatastoreUrl(
      @name("datastoreUrl")
      @versionClass(VSAN_DEV_MODE.class)
      String datastoreUrl,
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      Future<ManagedObjectReference> taskFuture);

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @wsdlName("VsanFindClusterByDatastoreUrl")
   ManagedObjectReference findClusterByDatastoreUrl(
      String datastoreUrl)
      throws NotFound, InvalidArgument;

   /**
    * Also tied to VSAN_DEV_MODE. The result is a single DataProtectionLoadBalancersInfo for the
    * given cluster, not an array.
    */
   @wsdlName("VsanGetDataProtectionLoadBalancers")
   @versionClass(VSAN_DEV_MODE.class)
   @faults({"InvalidArgument", "InvalidState"})
   void getDataProtectionLoadBalancers(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(VSAN_DEV_MODE.class)
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<DataProtectionLoadBalancersInfo> taskFuture);

   @wsdlName("VsanGetDataProtectionLoadBalancers")
   DataProtectionLoadBalancersInfo getDataProtectionLoadBalancers(
      ManagedObjectReference cluster)
      throws InvalidArgument, InvalidState;

   /**
    * Internal operation needing Host.Inventory.EditCluster on the cluster. key, healthUrl,
    * pluginInfo, version and server are required and tagged version13. samlHookUrls is optional
    * and is the only parameter tagged version15. The Future carries Void, so only completion or a
    * fault is reported.
    */
   @versionClass(version13.class)
   @wsdlName("HciSetupWcpUiPlugin")
   @internal
   @faults({"InvalidArgument", "InvalidState"})
   void hciSetupWcpUiPlugin(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version13.class)
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster,
      @name("key")
      @versionClass(version13.class)
      String key,
      @name("healthUrl")
      @versionClass(version13.class)
      String healthUrl,
      @name("pluginInfo")
      @versionClass(version13.class)
      Extension.ServerInfo pluginInfo,
      @name("version")
      @versionClass(version13.class)
      String version,
      @name("server")
      @versionClass(version13.class)
      String server,
      @name("samlHookUrls")
      @optional
      @map
      @versionClass(version15.class)
      String[] samlHookUrls,
      Future<Void> taskFuture);

   /**
    * Blocking form of HciSetupWcpUiPlugin; samlHookUrls may be null since it is optional in the
    * asynchronous overload.
    */
   @wsdlName("HciSetupWcpUiPlugin")
   void hciSetupWcpUiPlugin(
      ManagedObjectReference cluster,
      String key,
      String healthUrl,
      Extension.ServerInfo pluginInfo,
      String version,
      String server,
      String[] samlHookUrls)
      throws InvalidArgument, InvalidState;

   /**
    * Takes the same cluster and key parameters as the first two of HciSetupWcpUiPlugin, with the
    * same EditCluster privilege and version13 tagging. It returns nothing.
    */
   @versionClass(version13.class)
   @wsdlName("HciRemoveWcpUiPlugin")
   @internal
   @faults({"InvalidArgument", "InvalidState"})
   void hciRemoveWcpUiPlugin(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version13.class)
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster,
      @name("key")
      @versionClass(version13.class)
      String key,
      Future<Void> taskFuture);

   /**
    * Blocking form; returns normally on success and throws InvalidArgument or InvalidState
    * otherwise.
    */
   @wsdlName("HciRemoveWcpUiPlugin")
   void hciRemoveWcpUiPlugin(
      ManagedObjectReference cluster,
      String key)
      throws InvalidArgument, InvalidState;

   /**
    * Accepts the same ReconfigSpec type as reconfigureEx but returns a list of
    * ClusterComputeResource.ValidationResultBase instead of a Task. The check result arrives in
    * the reply itself.
    */
   @wsdlName("VsanValidateConfigSpec")
   @versionClass(version15.class)
   @list
   void validateConfigSpec(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version15.class)
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster,
      @name("vsanReconfigSpec")
      @versionClass(version15.class)
      ReconfigSpec vsanReconfigSpec,
      @optional
      @list
      Future<ClusterComputeResource.ValidationResultBase[]> taskFuture);

   /**
    * The returned array is marked optional, and no checked faults are declared.
    */
   @optional
   @wsdlName("VsanValidateConfigSpec")
   ClusterComputeResource.ValidationResultBase[] validateConfigSpec(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec);

   /**
    * VsanVcLifecycleCheckSpec and VsanVcLifecycleCheckResult are not imported, so they resolve to
    * this same package. The check returns its result directly rather than through a Task.
    */
   @privilege("System.Read")
   @wsdlName("RunLifecycleCheck")
   @versionClass(version17.class)
   @faults("VsanFault")
   void runLifecycleCheck(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version17.class)
      ManagedObjectReference cluster,
      @name("vsanLifecycleCheckSpec")
      @versionClass(version17.class)
      VsanVcLifecycleCheckSpec vsanLifecycleCheckSpec,
      Future<VsanVcLifecycleCheckResult> taskFuture);

   /**
    * Blocking form; throws VsanFault when the check cannot be run.
    */
   @wsdlName("RunLifecycleCheck")
   VsanVcLifecycleCheckResult runLifecycleCheck(
      ManagedObjectReference cluster,
      VsanVcLifecycleCheckSpec vsanLifecycleCheckSpec)
      throws VsanFault;

   @versionClass(version10.class)
   @privilege("System.Read")
   @wsdlName("VsanPerformHostCompatibilityCheck")
   @internal
   @faults("VsanFault")
   void performHostCompatibilityCheck(
      @name("host")
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version10.class)
      ManagedObjectReference host,
      @optional
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version10.class)
      ManagedObjectReference cluster,
      Future<CompatibilityCheckResult> taskFuture);

   /**
    * Blocking form; cluster may be null.
    */
   @wsdlName("VsanPerformHostCompatibilityCheck")
   CompatibilityCheckResult performHostCompatibilityCheck(
      ManagedObjectReference host,
      ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Internal variant of reconfigureEx tagged v9_0_0_0, with EditCluster required on the method.
    * It adds two optional Booleans, enableVsanEsa and vsanEsaHclDiskClaim, and returns a Task
    * reference.
    */
   @versionClass(v9_0_0_0.class)
   @internal
   @privilege("Host.Inventory.EditCluster")
   @wsdlName("VsanEsaVCFReconfigureEx")
   @faults({"VsanFault", "InvalidState"})
   void vsanEsaVCFReconfigureEx(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_0_0_0.class)
      ManagedObjectReference cluster,
      @name("vsanReconfigSpec")
      @versionClass(v9_0_0_0.class)
      ReconfigSpec vsanReconfigSpec,
      @name("enableVsanEsa")
      @optional
      @versionClass(v9_0_0_0.class)
      Boolean enableVsanEsa,
      @name("vsanEsaHclDiskClaim")
      @optional
      @versionClass(v9_0_0_0.class)
      Boolean vsanEsaHclDiskClaim,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   /**
    * Blocking form; either Boolean may be null.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanEsaVCFReconfigureEx")
   ManagedObjectReference vsanEsaVCFReconfigureEx(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec,
      Boolean enableVsanEsa,
      Boolean vsanEsaHclDiskClaim)
      throws VsanFault, InvalidState;

   /**
    * Internal, tagged v9_0_0_0, and shaped like vsanEsaVCFReconfigureEx. In place of the Booleans
    * it takes an optional faultDomains string array.
    */
   @versionClass(v9_0_0_0.class)
   @internal
   @privilege("Host.Inventory.EditCluster")
   @wsdlName("VsanScClientVCFDestroyFd")
   @faults({"VsanFault", "InvalidState"})
   void vsanScClientVCFDestroyFd(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_0_0_0.class)
      ManagedObjectReference cluster,
      @name("vsanReconfigSpec")
      @versionClass(v9_0_0_0.class)
      ReconfigSpec vsanReconfigSpec,
      @name("faultDomains")
      @optional
      @map
      @versionClass(v9_0_0_0.class)
      String[] faultDomains,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   /**
    * Blocking form returning the Task reference; faultDomains may be null.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanScClientVCFDestroyFd")
   ManagedObjectReference vsanScClientVCFDestroyFd(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec,
      String[] faultDomains)
      throws VsanFault, InvalidState;

   @versionClass(v9_0_0_0.class)
   @internal
   @privilege("Host.Inventory.EditCluster")
   @wsdlName("VsanVCFReconfigureExDecovergedNetConfig")
   @faults({"VsanFault", "InvalidState"})
   void vsanVCFReconfigureExDecovergedNetConfig(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_0_0_0.class)
      ManagedObjectReference cluster,
      @name("vsanReconfigSpec")
      @versionClass(v9_0_0_0.class)
      ReconfigSpec vsanReconfigSpec,
      @name("deconvergedNetworkEnabled")
      @versionClass(v9_0_0_0.class)
      boolean deconvergedNetworkEnabled,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   /**
    * Blocking form; the primitive flag must be supplied on every call.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanVCFReconfigureExDecovergedNetConfig")
   ManagedObjectReference vsanVCFReconfigureExDecovergedNetConfig(
      ManagedObjectReference cluster,
      ReconfigSpec vsanReconfigSpec,
      boolean deconvergedNetworkEnabled)
      throws VsanFault, InvalidState;

   /**
    * The Future uses the boxed Long, while the blocking overload returns a primitive long. Faults
    * are InvalidState and NotSupported rather than VsanFault.
    */
   @versionClass(version23.class)
   @wsdlName("VsanClusterGetClaimedCapacity")
   @faults({"InvalidState", "NotSupported"})
   void getClaimedCapacity(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version23.class)
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<Long> taskFuture);

   /**
    * Blocking form returning the primitive long.
    */
   @wsdlName("VsanClusterGetClaimedCapacity")
   long getClaimedCapacity(
      ManagedObjectReference cluster)
      throws InvalidState, NotSupported;

   /**
    * Although the parameter is named vsanReconfigSpec, its type is the host-level ConfigInfo, not
    * ReconfigSpec. trackTask passes in a reference to an existing Task rather than creating one.
    * No faults are declared and the Future carries Void.
    */
   @versionClass(v9_0_0_0.class)
   @internal
   @wsdlName("VsanReconfigureHost")
   void vsanReconfigureHost(
      @name("host")
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(v9_0_0_0.class)
      @privilege("Host.Config.Storage")
      ManagedObjectReference host,
      @name("vsanReconfigSpec")
      @versionClass(v9_0_0_0.class)
      ConfigInfo vsanReconfigSpec,
      @name("trackTask")
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(v9_0_0_0.class)
      ManagedObjectReference trackTask,
      Future<Void> taskFuture);

   /**
    * Blocking form; returns nothing and declares no checked faults.
    */
   @wsdlName("VsanReconfigureHost")
   void vsanReconfigureHost(
      ManagedObjectReference host,
      ConfigInfo vsanReconfigSpec,
      ManagedObjectReference trackTask);

   /**
    * configInfoEx is written fully qualified as vim.cluster.ConfigInfoEx, because the simple name
    * ConfigInfoEx already refers to the imported vsan type. EditCluster is declared on both the
    * method and the cluster parameter. hosts is optional.
    */
   @versionClass(v9_0_0_0.class)
   @internal
   @privilege("Host.Inventory.EditCluster")
   @wsdlName("VsanUpdateClusterConfiguration")
   void vsanUpdateClusterConfiguration(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_0_0_0.class)
      @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster,
      @name("hosts")
      @optional
      @map
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(v9_0_0_0.class)
      ManagedObjectReference[] hosts,
      @name("configInfoEx")
      @versionClass(v9_0_0_0.class)
      com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx,
      Future<Void> taskFuture);

   /**
    * Blocking form; hosts may be null.
    */
   @wsdlName("VsanUpdateClusterConfiguration")
   void vsanUpdateClusterConfiguration(
      ManagedObjectReference cluster,
      ManagedObjectReference[] hosts,
      com.vmware.vim.binding.vim.cluster.ConfigInfoEx configInfoEx);

   @privilege("System.Read")
   @wsdlName("VsanGetConfigurationLimits")
   @versionClass(v9_1_0_0.class)
   @map
   void getConfigurationLimits(
      @optional
      @map
      Future<KeyAnyValue[]> taskFuture);

   /**
    * Blocking form; may yield no array.
    */
   @optional
   @wsdlName("VsanGetConfigurationLimits")
   KeyAnyValue[] getConfigurationLimits();

   /**
    * The Java name GetClusterAutoRAIDInfo differs from the wire name VsanGetClusterRAIDInfo.
    * Renaming either one changes different things: the Java name affects callers, the wsdlName
    * affects the request.
    */
   @privilege("System.Read")
   @wsdlName("VsanGetClusterRAIDInfo")
   @versionClass(v9_1_0_0.class)
   void GetClusterAutoRAIDInfo(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_1_0_0.class)
      ManagedObjectReference cluster,
      @optional
      Future<AutoRAIDInfo> taskFuture);

   /**
    * Returns an optional AutoRAIDInfo and declares no checked faults.
    */
   @optional
   @wsdlName("VsanGetClusterRAIDInfo")
   AutoRAIDInfo GetClusterAutoRAIDInfo(
      ManagedObjectReference cluster);

   @task
   @internal
   @wsdlName("VsanVcpValidate_Task")
   @versionClass(v9_1_0_0.class)
   @faults("VsanFault")
   void VcpValidate(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_1_0_0.class)
      @privilege("Host.Config.Storage")
      ManagedObjectReference cluster,
      @name("vcpDocCluster")
      @versionClass(v9_1_0_0.class)
      String vcpDocCluster,
      @name("vcpDocHost")
      @optional
      @versionClass(v9_1_0_0.class)
      String vcpDocHost,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   /**
    * Blocking form; vcpDocHost may be null.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanVcpValidate_Task")
   ManagedObjectReference VcpValidate(
      ManagedObjectReference cluster,
      String vcpDocCluster,
      String vcpDocHost)
      throws VsanFault;

   /**
    * Takes exactly the same parameters, privilege and version as VcpValidate. It differs only in
    * its wire name, so the wsdlName alone decides which operation runs.
    */
   @task
   @internal
   @wsdlName("VsanVcpReconfigure_Task")
   @versionClass(v9_1_0_0.class)
   @faults("VsanFault")
   void VcpReconfigure(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_1_0_0.class)
      @privilege("Host.Config.Storage")
      ManagedObjectReference cluster,
      @name("vcpDocCluster")
      @versionClass(v9_1_0_0.class)
      String vcpDocCluster,
      @name("vcpDocHost")
      @optional
      @versionClass(v9_1_0_0.class)
      String vcpDocHost,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> taskFuture);

   /**
    * Blocking form; throws VsanFault.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @wsdlName("VsanVcpReconfigure_Task")
   ManagedObjectReference VcpReconfigure(
      ManagedObjectReference cluster,
      String vcpDocCluster,
      String vcpDocHost)
      throws VsanFault;

   @internal
   @wsdlName("VsanVcpQueryStatus")
   @versionClass(v9_1_0_0.class)
   @faults("VsanFault")
   void VcpQueryStatus(
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v9_1_0_0.class)
      @privilege("Host.Config.Storage")
      ManagedObjectReference cluster,
      Future<VcpStatus> taskFuture);

   /**
    * Blocking form returning the VcpStatus.
    */
   @wsdlName("VsanVcpQueryStatus")
   VcpStatus VcpQueryStatus(
      ManagedObjectReference cluster)
      throws VsanFault;
}
