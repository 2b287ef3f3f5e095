package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.FileNotWritable;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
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
import com.vmware.vim.vsan.binding.vim.fault.VsanNodeNotMaster;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The entry point for VSAN performance services. At any moment exactly one
 * host in any VSAN cluster serves performance services for this VSAN cluster.
 * This host becomes the master for performance services, and acts as the leader
 * for all other hosts in the cluster.
 *
 */
@fullyQualifiedVmodlName("vim.cluster.VsanPerformanceManager")
@managed
@versionClass(version9.class)
@wsdlName("VsanPerformanceManager")
public interface VsanPerformanceManager extends ManagedObject {

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the top
    * resource-associated entities in a vSAN cluster on a specific time period.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    * optional if accompanied by host.
    * @param querySpec Input specification.
    * @param _returnval The top entities of the specific resource type.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws VsanNodeNotMaster
    */
   @versionClass(version16.class)
   @wsdlName("QueryVsanPerfTopEntities")
   @list
   @faults({"InvalidArgument", "VsanNodeNotMaster"})
   void queryVsanPerfTopEntities(
         @name("cluster")
         @versionClass(version16.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(version16.class)
         VsanPerfTopQuerySpec querySpec,
         @list Future<VsanPerfEntityMetricCSV[]> _ci
         );

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the top
    * resource-associated entities in a vSAN cluster on a specific time period.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    * optional if accompanied by host.
    * @param querySpec Input specification.
    * @param _returnval The top entities of the specific resource type.
    * @return The top entities of the specific resource type.
    * @throws InvalidArgument
    * @throws VsanNodeNotMaster
    */
   @wsdlName("QueryVsanPerfTopEntities")
   VsanPerfEntityMetricCSV[] queryVsanPerfTopEntities(
         ManagedObjectReference cluster,
         VsanPerfTopQuerySpec querySpec)
         throws InvalidArgument, VsanNodeNotMaster;


   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the hotspot
    * report of the hotspot entities on a specific time period.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param querySpec Input specification.
    * @param _returnval the VsanPerfHotspotEntitiesMetrics Object.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws VsanNodeNotMaster
    */
   @versionClass(version22.class)
   @wsdlName("QueryVsanPerfHotspotEntities")
   @list
   @faults({"InvalidArgument", "Timedout", "VsanNodeNotMaster", "NotFound",
         "NotSupported"})
   void queryVsanPerfHotspotEntities(
         @name("cluster")
         @versionClass(version22.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(version22.class)
         VsanPerfHotspotQuerySpec querySpec,
         @list Future<VsanPerfHotspotEntitiesMetrics[]> _ci
         );

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the hotspot
    * report of the hotspot entities on a specific time period.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param querySpec Input specification.
    * @param _returnval the VsanPerfHotspotEntitiesMetrics Object.
    * @return the VsanPerfHotspotEntitiesMetrics Object.
    * @throws InvalidArgument
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws VsanNodeNotMaster
    */
   @wsdlName("QueryVsanPerfHotspotEntities")
   VsanPerfHotspotEntitiesMetrics[] queryVsanPerfHotspotEntities(
         ManagedObjectReference cluster,
         VsanPerfHotspotQuerySpec querySpec)
         throws InvalidArgument, Timedout, VsanNodeNotMaster, NotFound,
         NotSupported;

   /**
    * An atomic API provided by VsanPerformanceManager to run vSAN performance
    * service diagnostic on a certain performance service result file. This API
    * currently does not take the timestamp parameter for the query, and the
    * implementation would only analyze the whole performance service result
    * specified by perfSvcResultFile parameter.
    *
    * @param perfSvcResultFile customized perf svc result file to use.
    * @param perfDiagnoseQuery The spec for the diagnose query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval the diagnostic result.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfDiagnoseFromFile")
   @internal
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   void vsanPerfDiagnoseFromFile(
         @name("perfSvcResultFile")
         @versionClass(version3.class)
         String perfSvcResultFile,
         @name("perfDiagnoseQuery")
         @versionClass(version3.class)
         VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
         @name("cluster")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Global.Diagnostics") ManagedObjectReference cluster,
         @optional @list Future<VsanPerfDiagnosticResult[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to run vSAN performance
    * service diagnostic on a certain performance service result file. This API
    * currently does not take the timestamp parameter for the query, and the
    * implementation would only analyze the whole performance service result
    * specified by perfSvcResultFile parameter.
    *
    * @param perfSvcResultFile customized perf svc result file to use.
    * @param perfDiagnoseQuery The spec for the diagnose query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval the diagnostic result.
    * @return the diagnostic result.
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @wsdlName("VsanPerfDiagnoseFromFile")
   @optional
   VsanPerfDiagnosticResult[] vsanPerfDiagnoseFromFile(
         String perfSvcResultFile,
         VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
         ManagedObjectReference cluster)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster,
         Timedout, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to run vSAN performance
    * service diagnostic on a certain time range.
    *
    * @param perfDiagnoseQuery The spec for the diagnose query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval the diagnostic result.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    * @deprecated replaced by
    *      {@link #vsanPerfDiagnoseTask(VsanPerfDiagnoseQuerySpec,ManagedObjectReference)}
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfDiagnose")
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   @Deprecated
   void vsanPerfDiagnose(
         @name("perfDiagnoseQuery")
         @versionClass(version3.class)
         VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
         @name("cluster")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @optional @list Future<VsanPerfDiagnosticResult[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to run vSAN performance
    * service diagnostic on a certain time range.
    *
    * @param perfDiagnoseQuery The spec for the diagnose query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval the diagnostic result.
    * @return the diagnostic result.
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    * @deprecated replaced by
    *      {@link #vsanPerfDiagnoseTask(VsanPerfDiagnoseQuerySpec,ManagedObjectReference)}
    */
   @wsdlName("VsanPerfDiagnose")
   @Deprecated
   @optional
   VsanPerfDiagnosticResult[] vsanPerfDiagnose(
         VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
         ManagedObjectReference cluster)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster, Timedout,
             NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to run vSAN performance
    * service diagnostic on a certain time range.
    * <p>
    * It's recommended that invoke VsanPerfMangaer.VsanPerfQueryTimeRanges API
    * before calling this API, so to acquire the valid time ranges for queries.
    * Then at most
    * {@link VsanPerfDiagnoseQuerySpec #maximumDiagnoseCount} result records
    * (AKA {@link VsanPerfDiagnosticResult}) can be retrieved in the result.
    * <p>
    * The Task returned by this API includes VsanPerfDiagnosticResult value,
    * which is extending ArrayOfVsanPerfDiagnosticResult.
    *
    * @param perfDiagnoseQuery The spec for the diagnose query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval the diagnostic result.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    * @throws VsanFault
    */
   @versionClass(version7.class)
   @wsdlName("VsanPerfDiagnoseTask")
   @faults({"InvalidArgument", "VsanNodeNotMaster", "Timedout", "NotFound",
         "VsanFault"})
   void vsanPerfDiagnoseTask(
         @name("perfDiagnoseQuery")
         @versionClass(version7.class)
         VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
         @name("cluster")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Global.Diagnostics") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to run vSAN performance
    * service diagnostic on a certain time range.
    * <p>
    * It's recommended that invoke VsanPerfMangaer.VsanPerfQueryTimeRanges API
    * before calling this API, so to acquire the valid time ranges for queries.
    * Then at most
    * {@link VsanPerfDiagnoseQuerySpec #maximumDiagnoseCount} result records
    * (AKA {@link VsanPerfDiagnosticResult}) can be retrieved in the result.
    * <p>
    * The Task returned by this API includes VsanPerfDiagnosticResult value,
    * which is extending ArrayOfVsanPerfDiagnosticResult.
    *
    * @param perfDiagnoseQuery The spec for the diagnose query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval the diagnostic result.
    * @return the diagnostic result.
    * @throws InvalidArgument
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanPerfDiagnoseTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanPerfDiagnoseTask(
         VsanPerfDiagnoseQuerySpec perfDiagnoseQuery,
         ManagedObjectReference cluster)
         throws InvalidArgument, VsanNodeNotMaster, Timedout, NotFound,
         VsanFault;

   /**
    * An atomic API provided by VsanPerformanceManager to get vSAN performance
    * diagnostic result on a Task which is generated by the
    * VsanPerfManager.VsanPerfDiagnoseTask API.
    *
    * The task result can include several (or zero) diagnostic results according
    * to how many diagnoses are made in the Task. The diagnoses are
    * ordered by its causes' weights in descending order.
    *
    * @param task A Task whose information is to be fetched.
    * @param cluster ManagedEntity to get the performance data, can be
    *       optional if accompanied by host.
    * @param _returnval the diagnostic results.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws Timedout
    *       Call failed due to request timeout.
    * @throws VsanFault
    * @throws NotFound
    */
   @versionClass(version7.class)
   @wsdlName("GetVsanPerfDiagnosisResult")
   @list
   @faults({"Timedout", "VsanFault", "NotFound"})
   void getVsanPerfDiagnosisResult(
         @name("task")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference task,
         @name("cluster")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Global.Diagnostics") ManagedObjectReference cluster,
         @optional @list Future<VsanPerfDiagnosticResult[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to get vSAN performance
    * diagnostic result on a Task which is generated by the
    * VsanPerfManager.VsanPerfDiagnoseTask API.
    *
    * The task result can include several (or zero) diagnostic results according
    * to how many diagnoses are made in the Task. The diagnoses are
    * ordered by its causes' weights in descending order.
    *
    * @param task A Task whose information is to be fetched.
    * @param cluster ManagedEntity to get the performance data, can be
    *       optional if accompanied by host.
    * @param _returnval the diagnostic results.
    * @return the diagnostic results.
    * @throws Timedout
    *       Call failed due to request timeout.
    * @throws VsanFault
    * @throws NotFound
    */
   @wsdlName("GetVsanPerfDiagnosisResult")
   @optional
   VsanPerfDiagnosticResult[] getVsanPerfDiagnosisResult(
         ManagedObjectReference task,
         ManagedObjectReference cluster)
         throws Timedout, VsanFault, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to submit user feedback
    * for a diagnosis result on a Task which is generated by the
    * VsanPerfManager.VsanPerfDiagnoseTask API.
    * If a specified diagnosis result exists in the specified Task, this user
    * feedback info will be stored for the diagnosis result. Otherwise, this
    * diagnosis result will be ignored.
    *
    * @param feedbackSpec identifies the diagnosis result the feedback is for
    * @param feedbackValue true/false to indicate whether the corresponding
    *      diagnosis result is acceptable
    * @param comment comments for the diagnosis
    * @param cluster ManagedEntity the diagnosis result belongs to
    * @param _returnval true, if operation is successfully
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws Timedout
    *      Call failed due to request timeout.
    * @throws VsanFault
    * @throws NotFound
    */
   @versionClass(version11.class)
   @wsdlName("SubmitFeedbackForDiagnosisResult")
   @internal
   @faults({"Timedout", "VsanFault", "NotFound"})
   void submitFeedbackForDiagnosisResult(
         @name("feedbackSpec")
         @versionClass(version11.class)
         VsanPerfDiagnoseFeedbackSpec feedbackSpec,
         @name("feedbackValue")
         @versionClass(version11.class) boolean feedbackValue,
         @name("comment")
         @versionClass(version11.class)
         @optional String comment,
         @name("cluster")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Global.Diagnostics") ManagedObjectReference cluster,
         Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to submit user feedback
    * for a diagnosis result on a Task which is generated by the
    * VsanPerfManager.VsanPerfDiagnoseTask API.
    * If a specified diagnosis result exists in the specified Task, this user
    * feedback info will be stored for the diagnosis result. Otherwise, this
    * diagnosis result will be ignored.
    *
    * @param feedbackSpec identifies the diagnosis result the feedback is for
    * @param feedbackValue true/false to indicate whether the corresponding
    *      diagnosis result is acceptable
    * @param comment comments for the diagnosis
    * @param cluster ManagedEntity the diagnosis result belongs to
    * @param _returnval true, if operation is successfully
    * @return true, if operation is successfully
    * @throws Timedout
    *      Call failed due to request timeout.
    * @throws VsanFault
    * @throws NotFound
    */
   @wsdlName("SubmitFeedbackForDiagnosisResult")
   boolean submitFeedbackForDiagnosisResult(
         VsanPerfDiagnoseFeedbackSpec feedbackSpec,
         boolean feedbackValue,
         String comment,
         ManagedObjectReference cluster)
         throws Timedout, VsanFault, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve vSAN
    * performance stats.
    *
    * @param querySpecs Specifications for the stats query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param returnval List of entity metric CSV for these vSAN performance
    *      service queries performed.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    *       Call failed due to invalid inputs.
    * @throws NotSupported
    *       one or more of the query handlers is not supported on this call.
    * @throws VsanNodeNotMaster
    *       vSAN performance manager is not the leader in this cluster.
    * @throws Timedout
    *       Call failed due to request timeout.
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryPerf")
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   void queryVsanPerf(
         @name("querySpecs")
         @versionClass(version9.class)
         @list
         VsanPerfQuerySpec[] querySpecs,
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @list Future<VsanPerfEntityMetricCSV[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve vSAN
    * performance stats.
    *
    * @param querySpecs Specifications for the stats query.
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @return List of entity metric CSV for these vSAN performance service
    *      queries performed.
    * @throws InvalidArgument
    *       Call failed due to invalid inputs.
    * @throws NotSupported
    *       one or more of the query handlers is not supported on this call.
    * @throws VsanNodeNotMaster
    *       vSAN performance manager is not the leader in this cluster.
    * @throws Timedout
    *       Call failed due to request timeout.
    * @throws NotFound
    */
   @wsdlName("VsanPerfQueryPerf")
   VsanPerfEntityMetricCSV[] queryVsanPerf(
         VsanPerfQuerySpec[] querySpecs,
         ManagedObjectReference cluster)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster,
         Timedout, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to query node information
    * for the hosts in this cluster. This API should be invoked on leader host.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param returnval Node information includes node uuids, mapping node uuids
    *      to VC host object, and vSAN version.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    *         this API should only be invoked to the leader of vSAN performance
    *         manager.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryNodeInformation")
   @list
   @faults({"NotSupported"})
   void queryNodeInformation(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @optional @list Future<VsanPerfNodeInformation[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to query node information
    * for the hosts in this cluster. This API should be invoked on leader host.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @return Node information includes node uuids, mapping node uuids to VC
    *       host object, and vSAN version.
    * @throws NotSupported
    *         this API should only be invoked to the leader of vSAN performance
    *         manager.
    */
   @wsdlName("VsanPerfQueryNodeInformation")
   @optional
   VsanPerfNodeInformation[] queryNodeInformation(
         ManagedObjectReference cluster)
         throws NotSupported;

   /**
    * An atomic API provided by VsanPerformanceManager to set healthy nodes and
    * configGen from leader host, only to be invoked while deploying statsObject
    * successfully.
    *
    * @param memberInfo Member information which given by leader host.
    * @param configGen vSAN current config generation information.
    * @param subClusterUuid uuid for the subcluster which the current
    *       invocation aims to target
    * @param _returnval True if set cluster members successfully.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    *         this API should only be invoked to the leader of vSAN performance
    *         manager.
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfSetClusterMembers")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotSupported"})
   void setClusterMembers(
         @name("memberInfo")
         @versionClass(version9.class)
         @list
         VsanPerfMemberInfo[] memberInfo,
         @name("configGen")
         @versionClass(version4.class)
         @optional VsanConfigGeneration configGen,
         @name("subClusterUuid")
         @versionClass(version15.class)
         @optional String subClusterUuid,
         Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to set healthy nodes and
    * configGen from leader host, only to be invoked while deploying statsObject
    * successfully.
    *
    * @param memberInfo Member information which given by leader host.
    * @param configGen vSAN current config generation information.
    * @param subClusterUuid uuid for the subcluster which the current
    *       invocation aims to target
    * @return True if set cluster members successfully.
    * @throws NotSupported
    *         this API should only be invoked to the leader of vSAN performance
    *         manager.
    */
   @wsdlName("VsanPerfSetClusterMembers")
   boolean setClusterMembers(
         VsanPerfMemberInfo[] memberInfo,
         VsanConfigGeneration configGen,
         String subClusterUuid)
            throws NotSupported;

   /**
    * An atomic API provided by VsanPerformanceManager to set up stats object,
    * create directory and set default policy if necessary. This API broadcasts
    * the configGen from on leader vSAN host to all the rest of vSAN hosts in
    * the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param profile customized VM storage profile Spec object.
    * @param returnval stats object uuid.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws VsanFault
    *         Any failure in vSAN subsystem.
    * @throws FileAlreadyExists
    *         Directory svc-stats already exists and is not a valid directory.
    * @throws CannotCreateFile
    *         Failed to create new directory svc-stats.
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfCreateStatsObject")
   @faults({"NotSupported", "VsanFault", "FileAlreadyExists",
            "CannotCreateFile", "NotFound"})
   void createStatsObject(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("profile")
         @versionClass(version9.class)
         @optional ProfileSpec profile,
         Future<String> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to set up stats object,
    * create directory and set default policy if necessary. This API broadcasts
    * the configGen from on leader vSAN host to all the rest of vSAN hosts in
    * the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param profile customized VM storage profile Spec object.
    * @return stats object uuid.
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws VsanFault
    *         Any failure in vSAN subsystem.
    * @throws FileAlreadyExists
    *         Directory svc-stats already exists and is not a valid directory.
    * @throws CannotCreateFile
    *         Failed to create new directory svc-stats.
    * @throws NotFound
    */
   @wsdlName("VsanPerfCreateStatsObject")
   String createStatsObject(
         ManagedObjectReference cluster,
         ProfileSpec profile)
            throws NotSupported, VsanFault,
                  FileAlreadyExists, CannotCreateFile, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to set up stats object,
    * create directory and set default policy if necessary. This API broadcasts
    * the configGen from on leader vSAN host to all the rest of vSAN hosts in
    * the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param profile customized VM storage profile Spec object.
    * @param _returnval A Task managing this asynchronous operation, value is
    *      "success" if succeed, error message if failed.
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws VsanFault
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfCreateStatsObjectTask")
   @faults({"NotSupported", "VsanFault"})
   void createStatsObjectTask(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("profile")
         @versionClass(version9.class)
         @optional ProfileSpec profile,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to set up stats object,
    * create directory and set default policy if necessary. This API broadcasts
    * the configGen from on leader vSAN host to all the rest of vSAN hosts in
    * the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param profile customized VM storage profile Spec object.
    * @param _returnval A Task managing this asynchronous operation, value is
    *      "success" if succeed, error message if failed.
    * @return A Task managing this asynchronous operation, value is "success"
    *       if succeed, error message if failed.
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws VsanFault
    */
   @wsdlName("VsanPerfCreateStatsObjectTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createStatsObjectTask(
         ManagedObjectReference cluster,
         ProfileSpec profile)
            throws NotSupported, VsanFault;

   /**
    * An atomic API provided by VsanPerformanceManager to delete stats object
    * and stats database if necessary. This API broadcasts the configGen from
    * leader vSAN host to all the rest of vSAN hosts in the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval True if succeed.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws FileNotWritable
    *         Stats folder cannot be deleted during vSAN performance service
    *         running.
    * @throws VsanFault
    *         Any failure in vSAN subsystem.
    * @throws CannotCreateFile
    *         Failed to create new file at perf service stats file path.
    * @throws VsanNodeNotMaster
    *         vSAN performance manager is not the leader in this cluster.
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfDeleteStatsObject")
   @faults({"NotSupported", "FileNotWritable", "VsanFault", "CannotCreateFile",
            "VsanNodeNotMaster", "NotFound"})
   void deleteStatsObject(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to delete stats object
    * and stats database if necessary. This API broadcasts the configGen from
    * leader vSAN host to all the rest of vSAN hosts in the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @return True if succeed.
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws FileNotWritable
    *         Stats folder cannot be deleted during vSAN performance service
    *         running.
    * @throws VsanFault
    *         Any failure in vSAN subsystem.
    * @throws CannotCreateFile
    *         Failed to create new file at perf service stats file path.
    * @throws VsanNodeNotMaster
    *         vSAN performance manager is not the leader in this cluster.
    * @throws NotFound
    */
   @wsdlName("VsanPerfDeleteStatsObject")
   boolean deleteStatsObject(
         ManagedObjectReference cluster)
            throws NotSupported, FileNotWritable, VsanFault, CannotCreateFile,
                  VsanNodeNotMaster, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to delete stats object
    * and stats database if necessary. This API broadcasts the configGen from
    * leader vSAN host to all the rest of vSAN hosts in the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval A Task managing this asynchronous operation, value is
    *      "success" if succeed, error message if failed.
    * @throws NotSupported
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfDeleteStatsObjectTask")
   @faults({"NotSupported", "VsanFault"})
   void deleteStatsObjectTask(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to delete stats object
    * and stats database if necessary. This API broadcasts the configGen from
    * leader vSAN host to all the rest of vSAN hosts in the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param _returnval A Task managing this asynchronous operation, value is
    *      "success" if succeed, error message if failed.
    * @return A Task managing this asynchronous operation, value is "success"
    *       if succeed, error message if failed.
    * @throws NotSupported
    */
   @wsdlName("VsanPerfDeleteStatsObjectTask")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteStatsObjectTask(
         ManagedObjectReference cluster)
            throws NotSupported, VsanFault;

   /**
    * An atomic API provided by VsanPerformanceManager to update stats object
    * policy. This API broadcasts the configGen from leader vSAN host to all the
    * rest of vSAN hosts in the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param profile customized VM storage profile Spec object.
    * @param _returnval True if succeed.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws InvalidArgument
    *         Failed to set file security policy for svc-stats, invalid policy.
    * @throws FileNotFound
    *         Failed to set file security policy for svc-stats, not a valid file
    *         or directory.
    * @throws FileNotWritable
    *         Failed to create file svc-stats.
    * @throws VsanFault
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfSetStatsObjectPolicy")
   @faults({"NotSupported", "InvalidArgument", "FileNotFound", "FileNotWritable",
            "VsanFault", "NotFound"})
   void setStatsObjectPolicy(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("profile")
         @versionClass(version9.class)
         @optional ProfileSpec profile,
         Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to update stats object
    * policy. This API broadcasts the configGen from leader vSAN host to all the
    * rest of vSAN hosts in the cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param profile customized VM storage profile Spec object.
    * @return True if succeed.
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws InvalidArgument
    *         Failed to set file security policy for svc-stats, invalid policy.
    * @throws FileNotFound
    *         Failed to set file security policy for svc-stats, not a valid file
    *         or directory.
    * @throws FileNotWritable
    *         Failed to create file svc-stats.
    * @throws VsanFault
    * @throws NotFound
    */
   @wsdlName("VsanPerfSetStatsObjectPolicy")
   boolean setStatsObjectPolicy(
         ManagedObjectReference cluster,
         ProfileSpec profile)
            throws NotSupported, InvalidArgument, FileNotFound, FileNotWritable,
                  VsanFault, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to query stats object
    * information.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *       optional if accompanied by host.
    * @param _returnval Stats object information, if succeed.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws FileNotFound
    *         View a non-existing file or directory.
    * @throws FileNotWritable
    *         Stats File Name is invalid.
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryStatsObjectInformation")
   @faults({"NotSupported", "FileNotFound", "FileNotWritable", "NotFound"})
   void queryStatsObjectInformation(
         @name("cluster")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanObjectInformation> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to query stats object
    * information.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *       optional if accompanied by host.
    * @param _returnval Stats object information, if succeed.
    * @return Stats object information, if succeed.
    * @throws NotSupported
    *         vSAN performance manager is not the leader in this cluster.
    * @throws FileNotFound
    *         View a non-existing file or directory.
    * @throws FileNotWritable
    *         Stats File Name is invalid.
    * @throws NotFound
    */
   @wsdlName("VsanPerfQueryStatsObjectInformation")
   VsanObjectInformation queryStatsObjectInformation(
         ManagedObjectReference cluster)
            throws NotSupported, FileNotFound, FileNotWritable, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to return login status
    * for CLOMd and LSOM log level configuration commit.
    *
    * @param token "loggedin" if VC login successfully, others if login failure
    * @param _returnval
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotSupported
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfLogin")
   @privilege("System.Anonymous")
   @internal
   @faults("NotSupported")
   void login(
         @name("token")
         @versionClass(version9.class) String token,
         Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to return login status
    * for CLOMd and LSOM log level configuration commit.
    *
    * @param token "loggedin" if VC login successfully, others if login failure
    * @param _returnval
    * @throws NotSupported
    */
   @wsdlName("VsanPerfLogin")
   boolean login(String token)
         throws NotSupported;

   /**
    * An atomic API provided by VsanPerformanceManager to query cluster health
    * information
    *
    * @param cluster ManagedEntity to obtain health data for
    * @param _returnval the cluster health metric objects
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfQueryClusterHealth")
   @list
   @faults({"NotFound"})
   void queryClusterHealth(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @list Future<VsanClusterHealthGroup[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to query cluster health
    * information
    *
    * @param cluster ManagedEntity to obtain health data for
    * @param _returnval the cluster health metric objects
    * @return the cluster health metric objects
    * @throws NotFound
    */
   @wsdlName("VsanPerfQueryClusterHealth")
   VsanClusterHealthGroup[] queryClusterHealth(
         ManagedObjectReference cluster)
            throws NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to query the current time
    * ranges. Thie API will only fetch from in-memory raw data, not aggregated
    * data.
    * <p>
    * This API is also used to query all the time ranges saved in stats database
    * cache for trouble shooting.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param querySpec Input specification.
    * @param _returnval the ranges of timestamps to run vSAN performance service
    *      queries.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfQueryTimeRanges")
   @list
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   void queryTimeRanges(
         @name("cluster")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(version3.class)
         VsanPerfTimeRangeQuerySpec querySpec,
         @optional @list Future<VsanPerfTimeRange[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to query the current time
    * ranges. Thie API will only fetch from in-memory raw data, not aggregated
    * data.
    * <p>
    * This API is also used to query all the time ranges saved in stats database
    * cache for trouble shooting.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param querySpec Input specification.
    * @param _returnval the ranges of timestamps to run vSAN performance service
    *      queries.
    * @return the ranges of timestamps to run vSAN performance service
    *      queries.
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @wsdlName("VsanPerfQueryTimeRanges")
   @optional
   VsanPerfTimeRange[] queryTimeRanges(
         ManagedObjectReference cluster,
         VsanPerfTimeRangeQuerySpec querySpec)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster,
                Timedout, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to save multiple vSAN
    * performance service running time ranges in memory.
    * <p>
    * Since these time ranges are saved in-memory. Any reconfiguration (e.g.
    * enabling/disabling vSAN performance service feature) would cause those
    * saved records in memory get wiped out if not saved in database.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param timeRanges Time ranges that are going to save in memory.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfSaveTimeRanges")
   @privilege("Global.Diagnostics")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   void saveTimeRanges(
         @name("cluster")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference cluster,
         @name("timeRanges")
         @versionClass(version3.class)
         @list
         VsanPerfTimeRange[] timeRanges,
         Future<Void> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to save multiple vSAN
    * performance service running time ranges in memory.
    * <p>
    * Since these time ranges are saved in-memory. Any reconfiguration (e.g.
    * enabling/disabling vSAN performance service feature) would cause those
    * saved records in memory get wiped out if not saved in database.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param timeRanges Time ranges that are going to save in memory.
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @wsdlName("VsanPerfSaveTimeRanges")
   void saveTimeRanges(
         ManagedObjectReference cluster,
         VsanPerfTimeRange[] timeRanges)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster,
                Timedout, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to delete an in-memory
    * VsanPerfTimeRange cache record.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param name Name of time range cache to delete.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfDeleteTimeRange")
   @privilege("Global.Diagnostics")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   void deleteTimeRange(
         @name("cluster")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference cluster,
         @name("name")
         @versionClass(version3.class)
         String name,
         Future<Void> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to delete an in-memory
    * VsanPerfTimeRange cache record.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param name Name of time range cache to delete.
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @wsdlName("VsanPerfDeleteTimeRange")
   void deleteTimeRange(
         ManagedObjectReference cluster,
         String name)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster,
                Timedout, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to toggle the verbose
    * mode of vSAN performance service.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param verboseMode Flag to determine whether to run vSAN performance
    *      service in verbose mode.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfToggleVerboseMode")
   @privilege("Global.Settings")
   @faults({"InvalidArgument", "NotSupported", "VsanNodeNotMaster", "Timedout",
         "NotFound"})
   void toggleVerboseMode(
         @name("cluster")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference cluster,
         @name("verboseMode")
         @versionClass(version3.class)
         boolean verboseMode,
         Future<Void> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to toggle the verbose
    * mode of vSAN performance service.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *      optional if accompanied by host.
    * @param verboseMode Flag to determine whether to run vSAN performance
    *      service in verbose mode.
    * @throws InvalidArgument
    * @throws NotSupported
    *            one or more of the query handlers is not supported on this
    *            call.
    * @throws VsanNodeNotMaster
    * @throws Timedout
    *            Call failed due to request timeout.
    * @throws NotFound
    */
   @wsdlName("VsanPerfToggleVerboseMode")
   void toggleVerboseMode(
         ManagedObjectReference cluster,
         boolean verboseMode)
         throws InvalidArgument, NotSupported, VsanNodeNotMaster,
                Timedout, NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to inject fake status
    * report to stats database. Used for trouble shooting only.
    *
    * @param cluster ManagedEntity to get the performance data.
    * @param startTimestamp The start timestamp the fake single host
    *      status were added to stats database.
    * @param endTimestamp The end timestamp the fake single host
    *      status were added to stats database.
    * @param _returnval True if succeed.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfInjectFakeHistory")
   @internal
   @faults({"NotFound"})
   void injectFakeHistory(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster") ManagedObjectReference cluster,
         @name("startTimestamp")
         @versionClass(version9.class)
         long startTimestamp,
         @name("endTimestamp")
         @versionClass(version9.class)
         long endTimestamp,
         Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to inject fake status
    * report to stats database. Used for trouble shooting only.
    *
    * @param cluster ManagedEntity to get the performance data.
    * @param startTimestamp The start timestamp the fake single host
    *      status were added to stats database.
    * @param endTimestamp The end timestamp the fake single host
    *      status were added to stats database.
    * @return True if succeed.
    * @throws NotFound
    */
   @wsdlName("VsanPerfInjectFakeHistory")
   boolean injectFakeHistory(
         ManagedObjectReference cluster,
         long startTimestamp,
         long endTimestamp)
            throws NotFound;

   /**
    * An atomic API provided by vSAN performance manager to fetch current vSAN
    * host config information, only to be used internally.
    *
    * @param _returnval vSAN config information of current vSAN host.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("QueryVsanHostConfigInfo")
   @privilege("System.Read")
   @internal
   @faults({"NotFound"})
   void queryVsanHostConfigInfo(
         Future<ConfigInfo> _ci);

   /**
    * An atomic API provided by vSAN performance manager to fetch current vSAN
    * host config information, only to be used internally.
    *
    * @return vSAN config information of current vSAN host.
    * @throws NotFound
    */
   @wsdlName("QueryVsanHostConfigInfo")
   ConfigInfo queryVsanHostConfigInfo()
         throws NotFound;

   /**
    * An atomic API provided by vSAN performance manager to fetch current host
    * virtual nic config information, only to be used internally.
    *
    * @param _returnval An array of host virtual nic information of current
    *      vSAN host.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotFound
    */
   @versionClass(version9.class)
   @wsdlName("QueryHostNetworkConfigInfoVnic")
   @privilege("System.Read")
   @internal
   @map
   @faults({"NotFound"})
   void queryHostNetworkConfigInfoVnic(
         @optional @map Future<VirtualNic[]> _ci);

   /**
    * An atomic API provided by vSAN performance manager to fetch current host
    * virtual nic config information, only to be used internally.
    *
    * @param _returnval An array of host virtual nic information of current
    *      vSAN host.
    * @return An array of host virtual nic information of current vSAN host.
    * @throws NotFound
    */
   @wsdlName("QueryHostNetworkConfigInfoVnic")
   @optional
   VirtualNic[] queryHostNetworkConfigInfoVnic()
         throws NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the entity
    * type names in vSAN system.
    *
    * @param _returnval triplet values indicating the expected values associated
    *      with each entity type.
    * @param _ci Cancelation interface for the asynchronous operation
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfGetSupportedEntityTypes")
   @privilege("System.Read")
   @list
   void getSupportedEntityTypes(
         @name("cluster")
         @versionClass(v9_1_0_0.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @optional @list Future<VsanPerfEntityType[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the entity
    * type names in vSAN system.
    *
    * @param _returnval triplet values indicating the expected values associated
    *      with each entity type.
    * @return triplet values indicating the expected values associated with each
    * entity type.
    */
   @wsdlName("VsanPerfGetSupportedEntityTypes")
   @optional
   VsanPerfEntityType[] getSupportedEntityTypes(
         ManagedObjectReference cluster);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the entity
    * type names of Hotspot.
    *
    * @param _returnval triplet values indicating the expected values associated
    *      with each entity type.
    * @param _ci Cancelation interface for the asynchronous operation
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanPerfGetSupportedHotspotEntityTypes")
   @privilege("System.Read")
   @list
   void getSupportedHotspotEntityTypes(
         @name("cluster")
         @versionClass(v9_1_0_0.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @optional @list Future<VsanPerfHotspotEntityType[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the entity
    * type names of Hotspot.
    *
    * @param _returnval triplet values indicating the expected values associated
    *      with each entity type.
    * @return triplet values indicating the expected values associated with each
    * entity type.
    */
   @wsdlName("VsanPerfGetSupportedHotspotEntityTypes")
   @optional
   VsanPerfHotspotEntityType[] getSupportedHotspotEntityTypes(
         ManagedObjectReference cluster);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the supported
    * diagnostic exceptions in vSAN system.
    *
    * @param _returnval the array of string of supported diagnostic exceptions.
    * @param _ci Cancelation interface for the asynchronous operation
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfGetSupportedDiagnosticExceptions")
   @privilege("System.Read")
   @list
   void getSupportedDiagnosticExceptions(
         @optional @list Future<VsanPerfDiagnosticException[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the supported
    * diagnostic exceptions in vSAN system.
    *
    * @param _returnval the array of string of supported diagnostic exceptions.
    * @return the array of string of supported diagnostic exceptions.
    */
   @wsdlName("VsanPerfGetSupportedDiagnosticExceptions")
   @optional
   VsanPerfDiagnosticException[] getSupportedDiagnosticExceptions();

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the entity
    * aggregated type names in vSAN system. These types would be displayed as
    * the aggregated entity names in ESX graph widget.
    *
    * @param _returnval triplet values indicating the expected values related to
    *      each aggregated entity type.
    * @param _ci Cancelation interface for the asynchronous operation
    * @throws NotFound
    */
   @versionClass(version7.class)
   @wsdlName("VsanPerfGetAggregatedEntityTypes")
   @privilege("System.Read")
   @list
   @faults({"NotFound"})
   void getAggregatedEntityTypes(
         @optional @list Future<VsanPerfEntityType[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to retrieve the entity
    * aggregated type names in vSAN system. These types would be displayed as
    * the aggregated entity names in ESX graph widget.
    *
    * @param _returnval triplet values indicating the expected values related to
    *      each aggregated entity type.
    * @return triplet values indicating the expected values related to each
    * aggregated entity type.
    * @throws NotFound
    */
   @wsdlName("VsanPerfGetAggregatedEntityTypes")
   @optional
   VsanPerfEntityType[] getAggregatedEntityTypes()
         throws NotFound;

   /**
    * An atomic API provided by VsanPerformanceManager to get managed object
    * references related to vSAN performance perf entity references.
    *
    * @param cluster Compute resource the entity references are for.
    * @param entityRefIds perf entity references to make queries on.
    * @param _returnval the array of managed object references related to vSAN
    *         performance perf entity references.
    * @param _ci Cancelation interface for the asynchronous operation
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerfGetVcMoRefFromPerfEntityRefId")
   @internal
   @list
   void getVcMoRefFromPerfEntityRefId(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,
         @name("entityRefIds")
         @versionClass(version3.class)
         @map String[] entityRefIds,
         @optional @list Future<VsanPerfEntityInfo[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to get managed object
    * references related to vSAN performance perf entity references.
    *
    * @param cluster Compute resource the entity references are for.
    * @param entityRefIds perf entity references to make queries on.
    * @param _returnval the array of managed object references related to vSAN
    *       performance perf entity references.
    * @return the array of managed object references related to vSAN performance
    *       perf entity references.
    */
   @wsdlName("VsanPerfGetVcMoRefFromPerfEntityRefId")
   @optional
   VsanPerfEntityInfo[] getVcMoRefFromPerfEntityRefId(
         ManagedObjectReference cluster,
         String[] entityRefIds);

   /**
    * An atomic API provided by VsanPerformanceManager to start vSAN performance
    * stats collector on leader host while cluster configuration updated.
    *
    * @param _returnval True if start stats collector successfully.
    * @param _ci Cancelation interface for the asynchronous operation
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfStartStatsCollector")
   @privilege("Host.Config.Storage")
   @internal
   void startStatsCollector(
         @optional Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to start vSAN performance
    * stats collector on leader host while cluster configuration updated.
    *
    * @param _returnval True if start stats collector successfully.
    * @return True if start stats collector successfully.
    */
   @wsdlName("VsanPerfStartStatsCollector")
   @optional
   Boolean startStatsCollector();

   /**
    * An atomic API provided by VsanPerformanceManager to stop vSAN performance
    * stats collector on leader host while cluster configuration updated.
    *
    * @param _returnval True if stop stats collector successfully.
    * @param _ci Cancelation interface for the asynchronous operation
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfStopStatsCollector")
   @privilege("Host.Config.Storage")
   @internal
   void stopStatsCollector(
         @optional Future<Boolean> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to stop vSAN performance
    * stats collector on leader host while cluster configuration updated.
    *
    * @param _returnval True if stop stats collector successfully.
    * @return True if stop stats collector successfully.
    */
   @wsdlName("VsanPerfStopStatsCollector")
   @optional
   Boolean stopStatsCollector();

   /**
    * An atomic API provided by VsanPerformanceManager to post mount or unmount
    * configuration for a remote cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be optional
    *        if accompanied by host.
    *
    * @param remoteClusterUuid a string that can uniquely identify a remote
    *        cluster.
    *
    * @param isMount whether the operation is a clusterMount
    *
    * @param _ci Cancelation interface for the asynchronous operation
    *
    * @throws InvalidArgument Call failed due to invalid inputs.
    * @throws VsanFault       Exception while posting on server.
    */
   @versionClass(version15.class)
   @wsdlName("UponClusterMount")
   @internal
   @faults({ "InvalidArgument", "VsanFault" })
   void uponClusterMount(
         @name("cluster")
         @versionClass(version15.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics") ManagedObjectReference cluster,

         @name("remoteClusterUuid")
         @versionClass(version15.class) String remoteClusterUuid,

         @name("isMount")
         @versionClass(version15.class) boolean isMount,

         Future<Void> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to post mount or unmount
    * configuration for a remote cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be optional
    *        if accompanied by host.
    *
    * @param remoteClusterUuid a string that can uniquely identify a remote
    *        cluster.
    *
    * @param isMount whether the operation is a clusterMount
    *
    * @throws InvalidArgument Call failed due to invalid inputs.
    * @throws VsanFault       Exception while posting on server.
    */
   @wsdlName("UponClusterMount")
   void uponClusterMount(
         ManagedObjectReference cluster,
         String remoteClusterUuid,
         boolean isMount) throws InvalidArgument, VsanFault;

   /**
    * An atomic API provided by VsanPerformanceManager to query all the remote
    * clusters connected to a given cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be optional
    *       if accompanied by host.
    *
    * @param querySpec Input specification.
    *
    * @param _ci Cancelation interface for the asynchronous operation, delivers
    *       the remote cluster uuid of the clusters mounted on the current
    *       cluster.
    *
    * @throws InvalidArgument Call failed due to invalid inputs.
    * @throws NotFound        the system cannot figure out the requested
    *       vm, file, or directory.
    */
   @versionClass(version15.class)
   @wsdlName("QueryRemoteServerClusters")
   @map
   @faults({ "InvalidArgument", "NotFound" })
   void queryRemoteServerClusters(
         @name("cluster")
         @versionClass(version15.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read") ManagedObjectReference cluster,

         @name("querySpec")
         @versionClass(version15.class)
         @optional VsanRemoteClusterQuerySpec querySpec,

         @map Future<String[]> _ci);

   /**
    * An atomic API provided by VsanPerformanceManager to query all the remote
    * clusters connected to a given cluster.
    *
    * @param cluster ManagedEntity to get the performance data, can be
    *       optional if accompanied by host.
    * @param querySpec Input specification.
    * @throws InvalidArgument
    *       Call failed due to invalid inputs.
    * @throws NotFound
    *       the system cannot figure out the requested vm, file, or directory.
    * @return the remote cluster uuid of the clusters mounted on the current
    * cluster
    */
   @wsdlName("QueryRemoteServerClusters")
   String[] queryRemoteServerClusters(
         ManagedObjectReference cluster,
         VsanRemoteClusterQuerySpec querySpec)
         throws InvalidArgument, NotFound;
}
