package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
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
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstance;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsInstanceQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsPrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTargetStats;
import com.vmware.vim.vsan.binding.vim.vsan.VsanIOTripAnalyzerConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanIOTripAnalyzerRecurrence;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * This API expose VSAN diagnostics related features for performance,
 * troubleshooting, measurement, network, disk IO and so on.
 * 
 */
@fullyQualifiedVmodlName("vim.cluster.VsanDiagnosticsSystem")
@managed
@versionClass(version16.class)
@wsdlName("VsanDiagnosticsSystem")
public interface VsanDiagnosticsSystem extends ManagedObject {

   /**
    * Query the network diagnostics information for VSAN in the cluster.
    * 
    * @param cluster
    * @param host The managed object ID of the host.
    * @return the list of diagnostics metadata records
    * @throws NotFound
    */
   @versionClass(version16.class)
   @wsdlName("VsanQueryNetworkDiagnostics")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void queryNetworkDiagnostics(
      @name("cluster")
      @versionClass(version16.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @name("host")
      @versionClass(version16.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,

      @optional
      @list Future<VsanNetworkDiagnostics[]> _returnValue);

   /**
    * Query the network diagnostics information for VSAN in the cluster.
    * 
    * @param cluster
    * @param host The managed object ID of the host.
    * @return the list of diagnostics metadata records
    * @throws NotFound
    */
   @wsdlName("VsanQueryNetworkDiagnostics")
   @optional
   VsanNetworkDiagnostics[] queryNetworkDiagnostics(
      ManagedObjectReference cluster,
      ManagedObjectReference host)
      throws NotFound;

   /**
    * Get the thresholds for warning and failure alerting on VSAN metrics.
    * 
    * @param cluster
    * @param entityType Default is null to query for all entities.
    * @param metric Default is null to query for all metrics.
    * @return the list of auditors matching the queried entityTypes or metrics
    * @throws NotFound
    */
   @versionClass(version16.class)
   @wsdlName("VsanGetThresholds")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   void getThresholds(
      @name("cluster")
      @versionClass(version16.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @name("entityType")
      @versionClass(version16.class)
      @optional String entityType,

      @name("metric")
      @versionClass(version16.class)
      @optional String metric,

      @optional
      @list Future<VsanDiagnosticsThreshold[]> _returnValue);

   /**
    * Get the thresholds for warning and failure alerting on VSAN metrics.
    * 
    * @param cluster
    * @param entityType Default is null to query for all entities.
    * @param metric Default is null to query for all metrics.
    * @return the list of auditors matching the queried entityTypes or metrics
    * @throws NotFound
    */
   @wsdlName("VsanGetThresholds")
   @optional
   VsanDiagnosticsThreshold[] getThresholds(
      ManagedObjectReference cluster,
      String entityType,
      String metric)
      throws NotFound;

   /**
    * Set the thresholds for auditors to trigger warnings and failures.
    * 
    * @param cluster
    * @param thresholds the set of auditors to update
    * @throws NotFound
    * @throws InvalidArgument
    */
   @versionClass(version16.class)
   @wsdlName("VsanSetThresholds")
   @privilege("Global.Diagnostics")
   @faults({ "NotFound", "InvalidArgument" })
   void setThresholds(
      @name("cluster")
      @versionClass(version16.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @name("thresholds")
      @versionClass(version16.class)
      @optional
      @list VsanDiagnosticsThreshold[] thresholds,

      Future<Void> _returnValue);

   /**
    * Set the thresholds for auditors to trigger warnings and failures.
    * 
    * @param cluster
    * @param thresholds the set of auditors to update
    * @throws NotFound
    * @throws InvalidArgument
    */
   @wsdlName("VsanSetThresholds")
   void setThresholds(
      ManagedObjectReference cluster,
      VsanDiagnosticsThreshold[] thresholds)
      throws NotFound, InvalidArgument;

   /**
    * Start an on-demand IO diagnostics task based on the defined targets such as host
    * and policy.
    * 
    * @param targets
    * @param cluster
    * @param duration The duration of the issued IO diagnostics task.
    * @return the ManagedObjectReference to a Task that can be used to obtain
    *     information about the issued IO diagnostics task
    * @throws InvalidArgument
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(version18.class)
   @wsdlName("StartIODiagnosticsTask")
   @faults({ "InvalidArgument", "NotSupported", "VsanFault" })
   void startIODiagnosticsTask(
      @name("targets")
      @versionClass(version18.class)
      @list IODiagnosticsTarget[] targets,

      @name("cluster")
      @versionClass(version18.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics") ManagedObjectReference cluster,

      @name("duration")
      @versionClass(version18.class)
      @optional Long duration,

      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * Start an on-demand IO diagnostics task based on the defined targets such as host
    * and policy.
    * 
    * @param targets
    * @param cluster
    * @param duration The duration of the issued IO diagnostics task.
    * @return the ManagedObjectReference to a Task that can be used to obtain
    *     information about the issued IO diagnostics task
    * @throws InvalidArgument
    * @throws NotSupported
    * @throws VsanFault
    */
   @wsdlName("StartIODiagnosticsTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startIODiagnosticsTask(
      IODiagnosticsTarget[] targets,
      ManagedObjectReference cluster,
      Long duration)
      throws InvalidArgument, NotSupported, VsanFault;

   /**
    * This is a internal API. Start an on-demand IO diagnostics task based on the
    * defined targets such as host and policy.
    * 
    * @since version23
    * @param targets The IO diagnostics targets configuration.
    * @param cluster The managed object ID of the cluster.
    * @param duration The duration of the issued IO diagnostics task.
    * @param recurrence Identifies the unique name of the VsanIOTripAnalyzerRecurrence
    *     object.
    * @return the task ID
    * @throws InvalidArgument
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(version23.class)
   @wsdlName("HostStartIODiagnosticsTask")
   @internal
   @faults({ "InvalidArgument", "NotSupported", "VsanFault" })
   void hostStartIODiagnosticsTask(
      @name("targets")
      @versionClass(version23.class)
      @optional
      @list IODiagnosticsTarget[] targets,

      @name("cluster")
      @versionClass(version23.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics") ManagedObjectReference cluster,

      @name("duration")
      @versionClass(version23.class)
      @optional Long duration,

      @name("recurrence")
      @versionClass(version23.class)
      @optional String recurrence,

      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

   /**
    * This is a internal API. Start an on-demand IO diagnostics task based on the
    * defined targets such as host and policy.
    * 
    * @since version23
    * @param targets The IO diagnostics targets configuration.
    * @param cluster The managed object ID of the cluster.
    * @param duration The duration of the issued IO diagnostics task.
    * @param recurrence Identifies the unique name of the VsanIOTripAnalyzerRecurrence
    *     object.
    * @return the task ID
    * @throws InvalidArgument
    * @throws NotSupported
    * @throws VsanFault
    */
   @wsdlName("HostStartIODiagnosticsTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference hostStartIODiagnosticsTask(
      IODiagnosticsTarget[] targets,
      ManagedObjectReference cluster,
      Long duration,
      String recurrence)
      throws InvalidArgument, NotSupported, VsanFault;

   /**
    * Get the instance IDs of all past issued IO diagnostics tasks.
    * 
    * @param querySpec filter the instances to query
    * @param cluster optional parameter to specify the cluster.
    * @return the instance IDs of all the past issued IO diagnostics tasks
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @versionClass(version18.class)
   @wsdlName("QueryIODiagnosticsInstances")
   @list
   @faults({ "InvalidArgument", "VsanFault" })
   void queryIODiagnosticsInstances(
      @name("querySpec")
      @versionClass(version18.class) IODiagnosticsInstanceQuerySpec querySpec,

      @name("cluster")
      @versionClass(version18.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,

      @optional
      @list Future<IODiagnosticsInstance[]> _returnValue);

   /**
    * Get the instance IDs of all past issued IO diagnostics tasks.
    * 
    * @param querySpec filter the instances to query
    * @param cluster optional parameter to specify the cluster.
    * @return the instance IDs of all the past issued IO diagnostics tasks
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @wsdlName("QueryIODiagnosticsInstances")
   @optional
   IODiagnosticsInstance[] queryIODiagnosticsInstances(
      IODiagnosticsInstanceQuerySpec querySpec,
      ManagedObjectReference cluster)
      throws InvalidArgument, VsanFault;

   /**
    * Get the profile information of a past issued IO diagnostics task.
    * 
    * @param instanceName
    * @param cluster optional parameter to specify the cluster.
    * @return the profile of a past issued IO diagnostics task with the input
    *     instance Name
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @versionClass(version18.class)
   @wsdlName("QueryIODiagnosticsStats")
   @list
   @faults({ "InvalidArgument", "VsanFault" })
   void queryIODiagnosticsStats(
      @name("instanceName")
      @versionClass(version18.class) String instanceName,

      @name("cluster")
      @versionClass(version18.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,

      @optional
      @list Future<IODiagnosticsTargetStats[]> _returnValue);

   /**
    * Get the profile information of a past issued IO diagnostics task.
    * 
    * @param instanceName
    * @param cluster optional parameter to specify the cluster.
    * @return the profile of a past issued IO diagnostics task with the input
    *     instance Name
    * @throws InvalidArgument
    * @throws VsanFault
    */
   @wsdlName("QueryIODiagnosticsStats")
   @optional
   IODiagnosticsTargetStats[] queryIODiagnosticsStats(
      String instanceName,
      ManagedObjectReference cluster)
      throws InvalidArgument, VsanFault;

   /**
    * This is a internal API. Stop the current on-going IO diagnostics task if
    * possible.
    * 
    * @since version18
    * @param persistResult true to persist statistics results of the on-going IO
    *     diagnostics task, false to discard them.
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(version18.class)
   @wsdlName("StopVsanIODiagnostics")
   @privilege("Global.Diagnostics")
   @internal
   @faults({ "NotSupported", "VsanFault" })
   void stopVsanIODiagnostics(
      @name("persistResult")
      @versionClass(version18.class)
      @optional Boolean persistResult,

      Future<Void> _returnValue);

   /**
    * This is a internal API. Stop the current on-going IO diagnostics task if
    * possible.
    * 
    * @since version18
    * @param persistResult true to persist statistics results of the on-going IO
    *     diagnostics task, false to discard them.
    * @throws NotSupported
    * @throws VsanFault
    */
   @wsdlName("StopVsanIODiagnostics")
   void stopVsanIODiagnostics(Boolean persistResult)
      throws NotSupported, VsanFault;

   /**
    * This is a internal API. Run the VSAN IO diagnostics precheck on input targets
    * of current cluster.
    * 
    * @since version18
    * @param targets The targets to run the precheck on.
    * @param cluster The object reference to cluster that the VsanDiagnosticsSystem is
    *     on.
    * @return the precheck result of current status
    * @throws VsanFault
    */
   @versionClass(version18.class)
   @wsdlName("RunIODiagnosticsPrecheck")
   @internal
   @faults("VsanFault")
   void runIODiagnosticsPrecheck(
      @name("targets")
      @versionClass(version18.class)
      @optional
      @list IODiagnosticsTarget[] targets,

      @name("cluster")
      @versionClass(version18.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,

      Future<IODiagnosticsPrecheckResult> _returnValue);

   /**
    * This is a internal API. Run the VSAN IO diagnostics precheck on input targets
    * of current cluster.
    * 
    * @since version18
    * @param targets The targets to run the precheck on.
    * @param cluster The object reference to cluster that the VsanDiagnosticsSystem is
    *     on.
    * @return the precheck result of current status
    * @throws VsanFault
    */
   @wsdlName("RunIODiagnosticsPrecheck")
   IODiagnosticsPrecheckResult runIODiagnosticsPrecheck(
      IODiagnosticsTarget[] targets,
      ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Add and turn on IO trip analyzer recurrences of the current cluster.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @param recurrences The set of IO trip analyzer recurrences.
    * @throws InvalidArgument
    * @throws AlreadyExists
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("CreateIOTripAnalyzerRecurrences")
   @privilege("Global.Diagnostics")
   @list
   @faults({ "InvalidArgument", "AlreadyExists", "VsanFault" })
   void createIOTripAnalyzerRecurrences(
      @name("cluster")
      @versionClass(version21.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @name("recurrences")
      @versionClass(version21.class)
      @list VsanIOTripAnalyzerRecurrence[] recurrences,

      @list Future<VsanIOTripAnalyzerRecurrence[]> _returnValue);

   /**
    * Add and turn on IO trip analyzer recurrences of the current cluster.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @param recurrences The set of IO trip analyzer recurrences.
    * @throws InvalidArgument
    * @throws AlreadyExists
    * @throws VsanFault
    */
   @wsdlName("CreateIOTripAnalyzerRecurrences")
   VsanIOTripAnalyzerRecurrence[] createIOTripAnalyzerRecurrences(
      ManagedObjectReference cluster,
      VsanIOTripAnalyzerRecurrence[] recurrences)
      throws InvalidArgument, AlreadyExists, VsanFault;

   /**
    * Returns the IO trip analyzer scheduler configuration for the cluster.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @return the IO trip analyzer configuration of the cluster
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("GetIOTripAnalyzerSchedulerConfig")
   @privilege("System.Read")
   @faults("VsanFault")
   void getIOTripAnalyzerSchedulerConfig(
      @name("cluster")
      @versionClass(version21.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @optional Future<VsanIOTripAnalyzerConfig> _returnValue);

   /**
    * Returns the IO trip analyzer scheduler configuration for the cluster.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @return the IO trip analyzer configuration of the cluster
    * @throws VsanFault
    */
   @wsdlName("GetIOTripAnalyzerSchedulerConfig")
   @optional
   VsanIOTripAnalyzerConfig getIOTripAnalyzerSchedulerConfig(
      ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Edit the configuration of the cluster's recurrence. 
    * 
    * @since version21
    * @param cluster
    * @param recurrences
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("EditIOTripAnalyzerRecurrences")
   @privilege("Global.Diagnostics")
   @list
   @faults({ "InvalidArgument", "NotFound", "VsanFault" })
   void editIOTripAnalyzerRecurrences(
      @name("cluster")
      @versionClass(version21.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @name("recurrences")
      @versionClass(version21.class)
      @list VsanIOTripAnalyzerRecurrence[] recurrences,

      @list Future<VsanIOTripAnalyzerRecurrence[]> _returnValue);

   /**
    * Edit the configuration of the cluster's recurrence. 
    * 
    * @since version21
    * @param cluster
    * @param recurrences
    * @throws InvalidArgument
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("EditIOTripAnalyzerRecurrences")
   VsanIOTripAnalyzerRecurrence[] editIOTripAnalyzerRecurrences(
      ManagedObjectReference cluster,
      VsanIOTripAnalyzerRecurrence[] recurrences)
      throws InvalidArgument, NotFound, VsanFault;

   /**
    * Remove IO trip analyzer recurrences of the current cluster by name.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @param names
    * @throws NotFound
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("RemoveIOTripAnalyzerRecurrences")
   @privilege("Global.Diagnostics")
   @faults({ "NotFound", "VsanFault" })
   void removeIOTripAnalyzerRecurrences(
      @name("cluster")
      @versionClass(version21.class)
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      @name("names")
      @versionClass(version21.class)
      @map String[] names,

      Future<Void> _returnValue);

   /**
    * Remove IO trip analyzer recurrences of the current cluster by name.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @param names
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("RemoveIOTripAnalyzerRecurrences")
   void removeIOTripAnalyzerRecurrences(
      ManagedObjectReference cluster,
      String[] names)
      throws NotFound, VsanFault;

   /**
    * This is a internal API. Check whether the default trace log location is selected.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @return return true if default trace log location is selected. Otherwise
    *     return false.
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("IsDefaultTraceLogLocationSelected")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
   void isDefaultTraceLogLocationSelected(
      @name("cluster")
      @versionClass(version21.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      Future<Boolean> _returnValue);

   /**
    * This is a internal API. Check whether the default trace log location is selected.
    * 
    * @since version21
    * @param cluster Cluster that the VsanDiagnosticsSystem is on.
    * @return return true if default trace log location is selected. Otherwise
    *     return false.
    * @throws VsanFault
    */
   @wsdlName("IsDefaultTraceLogLocationSelected")
   boolean isDefaultTraceLogLocationSelected(
      ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * This is a internal API. Create a trace directory.
    * 
    * @since version21
    * @param profile The profile of the trace object.
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("CreateVsanTraceObject")
   @privilege("Global.Diagnostics")
   @internal
   @faults({ "NotSupported", "VsanFault" })
   void createTraceObject(
      @name("profile")
      @versionClass(version21.class)
      @optional ProfileSpec profile,

      Future<String> _returnValue);

   /**
    * This is a internal API. Create a trace directory.
    * 
    * @since version21
    * @param profile The profile of the trace object.
    * @throws NotSupported
    * @throws VsanFault
    */
   @wsdlName("CreateVsanTraceObject")
   String createTraceObject(ProfileSpec profile)
      throws NotSupported, VsanFault;

   /**
    * This is a internal API. Delete a trace directory on the current cluster.
    * 
    * @since version21
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("DeleteVsanTraceObject")
   @privilege("Global.Diagnostics")
   @internal
   @faults({ "NotSupported", "VsanFault" })
   void deleteTraceObject(Future<Void> _returnValue);

   /**
    * This is a internal API. Delete a trace directory on the current cluster.
    * 
    * @since version21
    * @throws NotSupported
    * @throws VsanFault
    */
   @wsdlName("DeleteVsanTraceObject")
   void deleteTraceObject()
      throws NotSupported, VsanFault;

   /**
    * This is a internal API. Delete trace directories on the input clusters.
    * 
    * @since version21
    * @param clusters The clusters to delete the trace objects on.
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("DeleteVsanTraceObjects")
   @privilege("Global.Diagnostics")
   @internal
   @faults({ "NotSupported", "VsanFault" })
   void deleteTraceObjects(
      @name("clusters")
      @versionClass(version21.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @map ManagedObjectReference[] clusters,

      Future<Void> _returnValue);

   /**
    * This is a internal API. Delete trace directories on the input clusters.
    * 
    * @since version21
    * @param clusters The clusters to delete the trace objects on.
    * @throws NotSupported
    * @throws VsanFault
    */
   @wsdlName("DeleteVsanTraceObjects")
   void deleteTraceObjects(ManagedObjectReference[] clusters)
      throws NotSupported, VsanFault;

   /**
    * This is a internal API. Query the information of trace directory in current cluster.
    * 
    * @since version21
    * @param cluster
    * @return return the current trace object if it exists. Otherwise
    *     return null.
    * @throws VsanFault
    */
   @versionClass(version21.class)
   @wsdlName("VsanQueryTraceObjectInformation")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
   void queryTraceObjectInformation(
      @name("cluster")
      @versionClass(version21.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cluster,

      Future<VsanObjectInformation> _returnValue);

   /**
    * This is a internal API. Query the information of trace directory in current cluster.
    * 
    * @since version21
    * @param cluster
    * @return return the current trace object if it exists. Otherwise
    *     return null.
    * @throws VsanFault
    */
   @wsdlName("VsanQueryTraceObjectInformation")
   VsanObjectInformation queryTraceObjectInformation(
      ManagedObjectReference cluster)
      throws VsanFault;

   /**
    * Set or update the trace object policy.
    * 
    * @param cluster The object reference to cluster that the VsanDiagnosticsSystem is
    *     on.
    * @param traceObjectUuid The trace object uuid that policy is going to be applied.
    * @param profile A new policy for trace object.
    * @throws VsanFault
    */
   @versionClass(version16.class)
   @wsdlName("VsanSetTraceObjectPolicy")
   @faults("VsanFault")
   void setTraceObjectPolicy(
      @name("cluster")
      @versionClass(version16.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("Global.Settings") ManagedObjectReference cluster,

      @name("traceObjectUuid")
      @versionClass(version16.class) String traceObjectUuid,

      @name("profile")
      @versionClass(version16.class)
      @optional ProfileSpec profile,

      Future<Boolean> _returnValue);

   /**
    * Set or update the trace object policy.
    * 
    * @param cluster The object reference to cluster that the VsanDiagnosticsSystem is
    *     on.
    * @param traceObjectUuid The trace object uuid that policy is going to be applied.
    * @param profile A new policy for trace object.
    * @throws VsanFault
    */
   @wsdlName("VsanSetTraceObjectPolicy")
   boolean setTraceObjectPolicy(
      ManagedObjectReference cluster,
      String traceObjectUuid,
      ProfileSpec profile)
      throws VsanFault;
}
