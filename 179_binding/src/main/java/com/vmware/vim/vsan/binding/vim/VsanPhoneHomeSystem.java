/*
 * Declares the client-side contract for the vSAN managed object of wire type
 * vim.VsanPhoneHomeSystem. Its operations gather cluster, host and service data such as log
 * bundles, command output, health summaries and scrubber statistics, and most return a String.
 * Every operation is declared twice under one wsdlName: a void form that hands its result or fault
 * to a Future, and a blocking form that returns the value or throws the same faults listed in the
 * async form's @faults. Annotations tell the binding runtime the wire name, the version class that
 * introduced each method or parameter, the privileges checked, and whether a value may be absent.
 * The interface keeps no state, and three operations return a Task reference that reports the
 * server-side work separately.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.InvalidType;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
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
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoricalHealthQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTargetStats;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCloudHealthStatus;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

import java.util.Calendar;

/**
 * Performs actions associated with phone home collection of data for vSAN
 */
@fullyQualifiedVmodlName("vim.VsanPhoneHomeSystem")
@managed
@versionClass(version3.class)
@wsdlName("VsanPhoneHomeSystem")
public interface VsanPhoneHomeSystem
      extends ManagedObject
{
   @versionClass(version3.class)
   @wsdlName("VsanGetClusterPhoneHomeData")
   @internal
   @faults({"NotFound","InvalidArgument"})
   void vsanGetClusterPhoneHomeData(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   @wsdlName("VsanGetClusterPhoneHomeData")
   @optional
   
   String vsanGetClusterPhoneHomeData(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument;
   
   @versionClass(version3.class)
   @wsdlName("VsanQueryCMMDSPhoneHomeData")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanQueryCMMDSPhoneHomeData(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("queryTypes")
         @versionClass(version3.class)
         @optional
         @map
         String[] queryTypes,
         @optional
         Future<String> _resultHandler
   );
   
   @wsdlName("VsanQueryCMMDSPhoneHomeData")
   @optional
   
   String vsanQueryCMMDSPhoneHomeData(
         ManagedObjectReference cluster,
         
         String[] queryTypes
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Takes no managed-object argument, so Global.Diagnostics is declared on the method itself
    * instead of on a parameter. The String result comes back through the optional Future.
    */
   @versionClass(version3.class)
   @wsdlName("QueryVsanCloudHealthDiagnosticData")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanCloudHealthDiagnosticData(
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form with no arguments. It returns a String that may be null, or throws NotFound,
    * InvalidArgument or VsanFault.
    */
   @wsdlName("QueryVsanCloudHealthDiagnosticData")
   @optional
   
   String queryVsanCloudHealthDiagnosticData()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Same shape as the diagnostic-data query: no arguments, Global.Diagnostics checked at method
    * level, and an optional String result.
    */
   @versionClass(version3.class)
   @wsdlName("QueryVsanCloudHealthProfilingData")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanCloudHealthProfilingData(
         @optional
         Future<String> _resultHandler
   );
   
   @wsdlName("QueryVsanCloudHealthProfilingData")
   @optional
   
   String queryVsanCloudHealthProfilingData()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Unlike the two argument-less queries above, this one targets a single cluster. It checks
    * Global.Diagnostics on that ClusterComputeResource rather than as a method-level privilege.
    */
   @versionClass(version3.class)
   @wsdlName("QueryVsanCloudHealthClusterHostsProfilingData")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanCloudHealthClusterHostsProfilingData(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart; the cluster reference must name a ClusterComputeResource.
    */
   @wsdlName("QueryVsanCloudHealthClusterHostsProfilingData")
   @optional
   
   String queryVsanCloudHealthClusterHostsProfilingData(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Requires Global.Settings rather than Global.Diagnostics. This is one of the calls here that
    * act on the service rather than only read data, and it still reports back a String.
    */
   @versionClass(version3.class)
   @wsdlName("VsanCloudHealthRunDaemon")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanCloudHealthRunDaemon(
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It returns an optional String, or throws one of the three declared faults.
    */
   @wsdlName("VsanCloudHealthRunDaemon")
   @optional
   
   String vsanCloudHealthRunDaemon()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Method-level Global.Settings privilege with no target object. The status comes back as an
    * optional String through the Future.
    */
   @versionClass(version3.class)
   @wsdlName("VsanPhoneHomeStatus")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanPhoneHomeStatus(
         @optional
         Future<String> _resultHandler
   );
   
   @wsdlName("VsanPhoneHomeStatus")
   @optional
   
   String vsanPhoneHomeStatus()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version3.class)
   @wsdlName("VsanPhoneHomeQueryPhysicalVsanDisks")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanPhoneHomeQueryPhysicalVsanDisks(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("props")
         @versionClass(version3.class)
         @optional
         @map
         String[] props,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It returns the disk data as a String that may be null.
    */
   @wsdlName("VsanPhoneHomeQueryPhysicalVsanDisks")
   @optional
   
   String vsanPhoneHomeQueryPhysicalVsanDisks(
         ManagedObjectReference cluster,
         
         String[] props
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version3.class)
   @wsdlName("VsanPerformOnlineHealthCheck")
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanPerformOnlineHealthCheck(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _resultHandler
   );
   
   /**
    * Blocking form. It returns the Task reference as soon as the server creates it, and the health
    * check's outcome has to be read from that Task.
    */
   @wsdlName("VsanPerformOnlineHealthCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   
   ManagedObjectReference vsanPerformOnlineHealthCheck(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version3.class)
   @wsdlName("VsanSetPhoneHomeResourceId")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanSetPhoneHomeResourceId(
         @name("resourceId")
         @versionClass(version3.class)
         
         String resourceId,
         Future<Void> _resultHandler
   );
   
   /**
    * Blocking setter. It returns nothing and throws NotFound, InvalidArgument or VsanFault on
    * failure.
    */
   @wsdlName("VsanSetPhoneHomeResourceId")
   
   
   void vsanSetPhoneHomeResourceId(
         
         String resourceId
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Introduced in version4 and targeted at a single HostSystem rather than a cluster.
    * Global.Diagnostics is checked on that host. The result is a structured DiskPartitionInfo, not
    * a String, and it is not marked optional.
    */
   @versionClass(version4.class)
   @wsdlName("VsanGetCoreDumpPartitionInfo")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanGetCoreDumpPartitionInfo(
         @name("host")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Global.Diagnostics")
         ManagedObjectReference host,
         Future<DiskPartitionInfo> _resultHandler
   );
   
   @wsdlName("VsanGetCoreDumpPartitionInfo")
   
   
   DiskPartitionInfo vsanGetCoreDumpPartitionInfo(
         ManagedObjectReference host
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version4.class)
   @wsdlName("VsanQueryHostPatch")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanQueryHostPatch(
         @name("host")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Global.Diagnostics")
         ManagedObjectReference host,
         Future<PatchManager.Result> _resultHandler
   );
   
   /**
    * Blocking counterpart. The host reference must name a HostSystem on which the caller holds
    * Global.Diagnostics.
    */
   @wsdlName("VsanQueryHostPatch")
   
   
   PatchManager.Result vsanQueryHostPatch(
         ManagedObjectReference host
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Cluster-scoped and gated by Global.Settings on the cluster rather than
    * Host.Inventory.EditCluster. Its String result is not marked optional.
    */
   @versionClass(version4.class)
   @wsdlName("VsanGetPhoneHomeObfuscationMap")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanGetPhoneHomeObfuscationMap(
         @name("cluster")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It returns a String, or throws NotFound, InvalidArgument or VsanFault.
    */
   @wsdlName("VsanGetPhoneHomeObfuscationMap")
   
   
   String vsanGetPhoneHomeObfuscationMap(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version4.class)
   @wsdlName("VsanPhoneHomeGetEsxCliData")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanPhoneHomeGetEsxCliData(
         @name("cluster")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         @name("cmds")
         @versionClass(version4.class)
         @map
         String[] cmds,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It takes the cluster and the required cmds array and returns a
    * non-optional String.
    */
   @wsdlName("VsanPhoneHomeGetEsxCliData")
   
   
   String vsanPhoneHomeGetEsxCliData(
         ManagedObjectReference cluster,
         
         String[] cmds
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version7.class)
   @wsdlName("VsanVcSetClusterLogsCatalog")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanVcSetClusterLogsCatalog(
         @name("cluster")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         @name("logsCatalog")
         @versionClass(version7.class)
         
         String logsCatalog,
         @name("logsCatalogVersion")
         @versionClass(version7.class)
         @optional
         
         String logsCatalogVersion,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking setter. Argument order is cluster, catalog, then version, and only the last of these
    * may be passed as null.
    */
   @wsdlName("VsanVcSetClusterLogsCatalog")
   
   
   String vsanVcSetClusterLogsCatalog(
         ManagedObjectReference cluster,
         
         String logsCatalog,
         
         String logsCatalogVersion
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version7.class)
   @wsdlName("VsanVcQueryClusterLogsCatalogVersion")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanVcQueryClusterLogsCatalogVersion(
         @name("cluster")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   @wsdlName("VsanVcQueryClusterLogsCatalogVersion")
   @optional
   
   String vsanVcQueryClusterLogsCatalogVersion(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version4.class)
   @wsdlName("VsanVcQueryClusterHostLogBundle")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanVcQueryClusterHostLogBundle(
         @name("cluster")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
         @name("manifests")
         @versionClass(version4.class)
         @map
         String[] manifests,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It returns a non-optional String for the given cluster and manifests.
    */
   @wsdlName("VsanVcQueryClusterHostLogBundle")
   
   
   String vsanVcQueryClusterHostLogBundle(
         ManagedObjectReference cluster,
         
         String[] manifests
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Despite sharing the bundle-query shape, this operation's first argument must be a HostSystem,
    * not a cluster. Global.Diagnostics is checked on that host.
    */
   @versionClass(version4.class)
   @wsdlName("VsanQueryClusterHostLogBundle")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanQueryClusterHostLogBundle(
         @name("host")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Global.Diagnostics")
         ManagedObjectReference host,
         @name("manifests")
         @versionClass(version4.class)
         @map
         String[] manifests,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It takes the host reference and the required manifests array and returns a
    * String.
    */
   @wsdlName("VsanQueryClusterHostLogBundle")
   
   
   String vsanQueryClusterHostLogBundle(
         ManagedObjectReference host,
         
         String[] manifests
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * lastCollectionTime travels as a required String rather than a Calendar, so its format is
    * whatever the server parses. Global.Settings is checked on the host.
    */
   @versionClass(version4.class)
   @wsdlName("VsanSetLastHostBundleCollectionTime")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanSetLastHostBundleCollectionTime(
         @name("host")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Global.Settings")
         ManagedObjectReference host,
         @name("lastCollectionTime")
         @versionClass(version4.class)
         
         String lastCollectionTime,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking setter. Unlike the resource-id setter, it returns a String.
    */
   @wsdlName("VsanSetLastHostBundleCollectionTime")
   
   
   String vsanSetLastHostBundleCollectionTime(
         ManagedObjectReference host,
         
         String lastCollectionTime
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Takes a cluster reference, while the setter above takes a single host. It completes through a
    * Future<Void> with no value.
    */
   @versionClass(version4.class)
   @wsdlName("VsanResetLastHostBundleCollectionTime")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanResetLastHostBundleCollectionTime(
         @name("cluster")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         Future<Void> _resultHandler
   );
   
   /**
    * Blocking form. It returns nothing and throws NotFound, InvalidArgument or VsanFault.
    */
   @wsdlName("VsanResetLastHostBundleCollectionTime")
   
   
   void vsanResetLastHostBundleCollectionTime(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version4.class)
   @wsdlName("VsanCountLogTraceLines")
   @internal
   @faults({"InvalidArgument","NotFound"})
   void vsanCountLogTraceLines(
         @name("host")
         @versionClass(version4.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Global.Settings")
         ManagedObjectReference host,
         @name("countSpec")
         @versionClass(version4.class)
         
         String countSpec,
         @name("resetCollection")
         @versionClass(version4.class)
         @optional
         Boolean resetCollection,
         Future<String> _resultHandler
   );
   
   @wsdlName("VsanCountLogTraceLines")
   
   
   String vsanCountLogTraceLines(
         ManagedObjectReference host,
         
         String countSpec,
         
         Boolean resetCollection
   )
   throws InvalidArgument,
               NotFound;
   
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcLogBundle")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanQueryVcLogBundle(
         @name("manifests")
         @versionClass(version9.class)
         @map
         String[] manifests,
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It returns a non-optional String built from the supplied manifests.
    */
   @wsdlName("VsanQueryVcLogBundle")
   
   
   String vsanQueryVcLogBundle(
         
         String[] manifests
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version9.class)
   @wsdlName("VsanEnablePerfNetworkDiagnosticResults")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanEnablePerfNetworkDiagnosticResults(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _resultHandler
   );
   
   /**
    * Blocking form. It returns the Task reference, and the outcome of the work must be read from
    * that Task.
    */
   @wsdlName("VsanEnablePerfNetworkDiagnosticResults")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   
   ManagedObjectReference vsanEnablePerfNetworkDiagnosticResults(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Mirror of the enable call, with the same privilege, version and Task-returning shape.
    */
   @versionClass(version9.class)
   @wsdlName("VsanDisablePerfNetworkDiagnosticResults")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanDisablePerfNetworkDiagnosticResults(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _resultHandler
   );
   
   /**
    * Blocking counterpart. It returns a Task reference for the disabling work.
    */
   @wsdlName("VsanDisablePerfNetworkDiagnosticResults")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   
   ManagedObjectReference vsanDisablePerfNetworkDiagnosticResults(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Returns no value; the Future<Void> reports only completion or a declared fault.
    * Global.Settings is checked on the cluster.
    */
   @versionClass(version9.class)
   @wsdlName("VsanTriggerDiagnosticCollection")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void vsanTriggerDiagnosticCollection(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Settings")
         ManagedObjectReference cluster,
         Future<Void> _resultHandler
   );
   
   /**
    * Blocking trigger. It returns once the call completes, or throws NotFound, InvalidArgument or
    * VsanFault.
    */
   @wsdlName("VsanTriggerDiagnosticCollection")
   
   
   void vsanTriggerDiagnosticCollection(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version12.class)
   @wsdlName("QueryVsanCloudHealthStatus")
   @privilege("Global.Diagnostics")
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanCloudHealthStatus(
         @optional
         Future<VsanCloudHealthStatus> _resultHandler
   );
   
   @wsdlName("QueryVsanCloudHealthStatus")
   @optional
   
   VsanCloudHealthStatus queryVsanCloudHealthStatus()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version12.class)
   @wsdlName("QueryVsanHostVsiData")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanHostVsiData(
         @name("cluster")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("pathSpec")
         @versionClass(version12.class)
         
         String pathSpec,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It takes the cluster and pathSpec and may return null.
    */
   @wsdlName("QueryVsanHostVsiData")
   @optional
   
   String queryVsanHostVsiData(
         ManagedObjectReference cluster,
         
         String pathSpec
   )
   throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * The Future is typed Integer because Java generics cannot hold a primitive. It is not
    * optional, which matches the primitive int result of the blocking form.
    */
   @versionClass(version12.class)
   @wsdlName("QueryVsanHealthServiceFileHandlerCount")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanHealthServiceFileHandlerCount(
         Future<Integer> _resultHandler
   );
   
   /**
    * Returns a primitive int, so there is no null case. Any failure surfaces only as one of the
    * three declared faults.
    */
   @wsdlName("QueryVsanHealthServiceFileHandlerCount")
   
   
   int queryVsanHealthServiceFileHandlerCount()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   /**
    * Declares just NotFound and VsanFault, and no arguments. The String result is not marked
    * optional.
    */
   @versionClass(version12.class)
   @wsdlName("QueryCISServiceDomainType")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","VsanFault"})
   void queryCISServiceDomainType(
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It throws only NotFound or VsanFault.
    */
   @wsdlName("QueryCISServiceDomainType")
   
   
   String queryCISServiceDomainType()
      throws NotFound,
               VsanFault;
   
   /**
    * Checks two privileges: Global.Diagnostics at method level and Host.Inventory.EditCluster on
    * the cluster argument. The fault list omits InvalidArgument.
    */
   @versionClass(version15.class)
   @wsdlName("QueryHCIMeshDatastores")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","VsanFault"})
   void queryHCIMeshDatastores(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It returns a String that may be null.
    */
   @wsdlName("QueryHCIMeshDatastores")
   @optional
   
   String queryHCIMeshDatastores(
         ManagedObjectReference cluster
   )
   throws NotFound,
               VsanFault;
   
   @versionClass(version15.class)
   @wsdlName("VsanQueryClomToolData")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound","VsanFault"})
   void vsanQueryClomToolData(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("entityList")
         @versionClass(version15.class)
         @optional
         @map
         String[] entityList,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It throws only NotFound or VsanFault.
    */
   @wsdlName("VsanQueryClomToolData")
   @optional
   
   String vsanQueryClomToolData(
         ManagedObjectReference cluster,
         
         String[] entityList
   )
   throws NotFound,
               VsanFault;
   
   /**
    * managedEntity is typed ManagedEntity rather than ClusterComputeResource, so any inventory
    * entity reference fits the declaration. InvalidType and ManagedObjectNotFound join the fault
    * list here.
    */
   @versionClass(version15.class)
   @wsdlName("VsanQueryCapability")
   @internal
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryCapability(
         @name("managedEntity")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("Global.Settings")
         ManagedObjectReference managedEntity,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It throws NotFound, InvalidArgument, InvalidType or
    * ManagedObjectNotFound, and its String result may be null.
    */
   @wsdlName("VsanQueryCapability")
   @optional
   
   String vsanQueryCapability(
         ManagedObjectReference managedEntity
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   @versionClass(version16.class)
   @wsdlName("QueryVsanHealthServiceFileResourceLimits")
   @privilege("Global.Diagnostics")
   @internal
   @map
   @faults({"NotFound","InvalidArgument","VsanFault"})
   void queryVsanHealthServiceFileResourceLimits(
         @optional
         @map
         Future<int[]> _resultHandler
   );
   
   @wsdlName("QueryVsanHealthServiceFileResourceLimits")
   @optional
   
   int[] queryVsanHealthServiceFileResourceLimits()
      throws NotFound,
               InvalidArgument,
               VsanFault;
   
   @versionClass(version16.class)
   @wsdlName("QueryAllVsanFileShareSnapshots")
   @privilege("Global.Diagnostics")
   @internal
   @list
   @faults({"NotFound","InvalidArgument","VsanFault","InvalidState"})
   void queryAllVsanFileShareSnapshots(
         @name("cluster")
         @versionClass(version16.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(version16.class)
         @optional
         
         FileShareSnapshotQuerySpec querySpec,
         @optional
         @list
         Future<FileShareSnapshotQueryResult[]> _resultHandler
   );
   
   /**
    * Blocking counterpart. It may return null, and it throws any of four faults including
    * InvalidState.
    */
   @wsdlName("QueryAllVsanFileShareSnapshots")
   @optional
   
   FileShareSnapshotQueryResult[] queryAllVsanFileShareSnapshots(
         ManagedObjectReference cluster,
         
         FileShareSnapshotQuerySpec querySpec
   )
   throws NotFound,
               InvalidArgument,
               VsanFault,
               InvalidState;
   
   @versionClass(version20.class)
   @wsdlName("VsanQueryObjectSnapshotsInfo")
   @faults({"InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryObjectSnapshotsInfo(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It returns an optional String.
    */
   @wsdlName("VsanQueryObjectSnapshotsInfo")
   @optional
   
   String vsanQueryObjectSnapshotsInfo(
         ManagedObjectReference cluster
   )
   throws InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   /**
    * Introduced in version22, with System.Read required on the cluster. The String result is
    * optional.
    */
   @versionClass(version22.class)
   @wsdlName("VsanQueryDiskEnduranceStats")
   @internal
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryDiskEnduranceStats(
         @name("cluster")
         @versionClass(version22.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It throws the four declared faults and may return null.
    */
   @wsdlName("VsanQueryDiskEnduranceStats")
   @optional
   
   String vsanQueryDiskEnduranceStats(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   @versionClass(version23.class)
   @wsdlName("VsanQueryNvmeCriticalWarningStats")
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryNvmeCriticalWarningStats(
         @name("cluster")
         @versionClass(version23.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It returns an optional String.
    */
   @wsdlName("VsanQueryNvmeCriticalWarningStats")
   @optional
   
   String vsanQueryNvmeCriticalWarningStats(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   @versionClass(version23.class)
   @wsdlName("VsanQueryHostDaemonHealthViaPhoneHome")
   @internal
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryHostDaemonHealthViaPhoneHome(
         @name("cluster")
         @versionClass(version23.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("daemons")
         @versionClass(version23.class)
         @optional
         @map
         String[] daemons,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It takes the cluster and an optional daemons array.
    */
   @wsdlName("VsanQueryHostDaemonHealthViaPhoneHome")
   @optional
   
   String vsanQueryHostDaemonHealthViaPhoneHome(
         ManagedObjectReference cluster,
         
         String[] daemons
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   @versionClass(version16.class)
   @wsdlName("VsanQueryHistoricalHealthWrapper")
   @privilege("Global.Diagnostics")
   @internal
   @list
   @faults({"NotFound","NotSupported","InvalidArgument"})
   void vsanQueryHistoricalHealthWrapper(
         @name("cluster")
         @versionClass(version16.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("startTime")
         @versionClass(version16.class)
         @optional
         
         Calendar startTime,
         @name("endTime")
         @versionClass(version16.class)
         @optional
         
         Calendar endTime,
         @name("querySpec")
         @versionClass(version16.class)
         @optional
         
         VsanHistoricalHealthQuerySpec querySpec,
         @optional
         @list
         Future<VsanClusterHealthSummary[]> _resultHandler
   );
   
   /**
    * Blocking form. Any of the three filter arguments may be null, and the returned array may be
    * null as well.
    */
   @wsdlName("VsanQueryHistoricalHealthWrapper")
   @optional
   
   VsanClusterHealthSummary[] vsanQueryHistoricalHealthWrapper(
         ManagedObjectReference cluster,
         
         Calendar startTime,
         
         Calendar endTime,
         
         VsanHistoricalHealthQuerySpec querySpec
   )
   throws NotFound,
               NotSupported,
               InvalidArgument;
   
   @versionClass(version18.class)
   @wsdlName("VsanQueryIODiagnosticData")
   @privilege("Global.Diagnostics")
   @internal
   @list
   @faults({"NotFound","NotSupported","InvalidArgument"})
   void vsanQueryIODiagnosticData(
         @name("cluster")
         @versionClass(version18.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("startTime")
         @versionClass(version18.class)
         @optional
         
         Calendar startTime,
         @name("endTime")
         @versionClass(version18.class)
         @optional
         
         Calendar endTime,
         @optional
         @list
         Future<IODiagnosticsTargetStats[]> _resultHandler
   );
   
   /**
    * Blocking counterpart. It throws NotFound, NotSupported or InvalidArgument and may return
    * null.
    */
   @wsdlName("VsanQueryIODiagnosticData")
   @optional
   
   IODiagnosticsTargetStats[] vsanQueryIODiagnosticData(
         ManagedObjectReference cluster,
         
         Calendar startTime,
         
         Calendar endTime
   )
   throws NotFound,
               NotSupported,
               InvalidArgument;
   
   /**
    * Its version class is VSAN_SKY rather than a numbered version, and the same class marks the
    * cluster parameter. The cluster needs Host.Inventory.EditCluster.
    */
   @versionClass(VSAN_SKY.class)
   @wsdlName("VsanQueryVsanSkyPhoneHomeData")
   @internal
   @faults({"NotFound","InvalidArgument"})
   void vsanQueryVsanSkyPhoneHomeData(
         @name("cluster")
         @versionClass(VSAN_SKY.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It declares only NotFound and InvalidArgument, and its String result may be
    * null.
    */
   @wsdlName("VsanQueryVsanSkyPhoneHomeData")
   @optional
   
   String vsanQueryVsanSkyPhoneHomeData(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument;
   
   /**
    * Introduced in version23 and public. Like the other version23 scrubber and size queries, it
    * requires System.Read on the cluster.
    */
   @versionClass(version23.class)
   @wsdlName("VsanQueryZdomScrubberData")
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryZdomScrubberData(
         @name("cluster")
         @versionClass(version23.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It returns an optional String.
    */
   @wsdlName("VsanQueryZdomScrubberData")
   @optional
   
   String vsanQueryZdomScrubberData(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   /**
    * Internal version23 query with the same four faults and System.Read requirement as its
    * neighbours.
    */
   @versionClass(version23.class)
   @wsdlName("VsanQueryLSOMScrubberStats")
   @internal
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryLSOMScrubberStats(
         @name("cluster")
         @versionClass(version23.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking form. It may return null.
    */
   @wsdlName("VsanQueryLSOMScrubberStats")
   @optional
   
   String vsanQueryLSOMScrubberStats(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
   /**
    * Public version23 query with System.Read required on the cluster. Its result is an optional
    * String.
    */
   @versionClass(version23.class)
   @wsdlName("VsanQueryLSOMwbsize")
   @faults({"NotFound","InvalidArgument","InvalidType","ManagedObjectNotFound"})
   void vsanQueryLSOMwbsize(
         @name("cluster")
         @versionClass(version23.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         Future<String> _resultHandler
   );
   
   /**
    * Blocking counterpart. It throws NotFound, InvalidArgument, InvalidType or
    * ManagedObjectNotFound, and its result may be null.
    */
   @wsdlName("VsanQueryLSOMwbsize")
   @optional
   
   String vsanQueryLSOMwbsize(
         ManagedObjectReference cluster
   )
   throws NotFound,
               InvalidArgument,
               InvalidType,
               ManagedObjectNotFound;
   
}
