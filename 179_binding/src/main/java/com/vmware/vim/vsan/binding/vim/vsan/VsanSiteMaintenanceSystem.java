/*
 * Declares the remote operations of the vSAN site maintenance managed object: entering and exiting
 * maintenance for a named fault domain of a cluster, prechecking and querying that state, and a
 * set of internal host-level and site-takeover calls. Every operation is declared twice under one
 * wire name: a void form whose last parameter is a Future that receives the result, and a blocking
 * form that returns it directly and throws the faults listed in @faults. Most operations yield a
 * reference to a Task object rather than a final value. Per-parameter @versionClass tags record
 * which API version added each argument, so v9_0_0_0 methods can still carry v9_1_0_0 arguments.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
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
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 *
 *              VsanSiteMaintenanceSystem is responsible for coordinating VSAN
 *              Stretched Cluster maintenance activities. It exposes APIs to: 1.
 *              enter/exit fault domain site maintenance mode. 2. monitor the
 *              status of site maintenance operations.
 */
@wsdlName(value = "VsanSiteMaintenanceSystem")
@fullyQualifiedVmodlName(value = "vim.vsan.VsanSiteMaintenanceSystem")
@versionClass(v9_0_0_0.class)
@managed
public interface VsanSiteMaintenanceSystem extends ManagedObject {

	/**
	 * Asynchronous form: the reference to the created Task arrives through _returnval instead of
	 * being returned. The caller needs Host.Config.Storage, and VsanFault is the only declared
	 * fault.
	 */
	@wsdlName(value = "VsanEnterSiteMaintenanceMode")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@versionClass(v9_0_0_0.class)
	public void enterSiteMaintenanceMode(
			@name(value = "faultDomainName") @versionClass(v9_0_0_0.class) String faultDomainName,
			@name(value = "cluster") @versionClass(v9_0_0_0.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking counterpart under the same wire name VsanEnterSiteMaintenanceMode; it hands back a
	 * Task reference rather than a result value, and VsanFault surfaces as a thrown exception.
	 */
	@wsdlName(value = "VsanEnterSiteMaintenanceMode")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ enterSiteMaintenanceMode(
			String faultDomainName,
			ManagedObjectReference cluster
	) throws VsanFault;

	/**
	 * Takes the same faultDomainName and cluster pair as enterSiteMaintenanceMode, with the same
	 * privilege and fault, and likewise yields a Task.
	 */
	@wsdlName(value = "VsanExitSiteMaintenanceMode")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@versionClass(v9_0_0_0.class)
	public void exitSiteMaintenanceMode(
			@name(value = "faultDomainName") @versionClass(v9_0_0_0.class) String faultDomainName,
			@name(value = "cluster") @versionClass(v9_0_0_0.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking exit; returns the Task reference or throws VsanFault.
	 */
	@wsdlName(value = "VsanExitSiteMaintenanceMode")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ exitSiteMaintenanceMode(
			String faultDomainName,
			ManagedObjectReference cluster
	) throws VsanFault;

	/**
	 * Internal call added in v9_1_0_0, later than the enter and exit calls; it names no fault
	 * domain, only the cluster reference.
	 */
	@wsdlName(value = "VsanRemediateSiteMaintenanceInconsistentState")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@internal
	@versionClass(v9_1_0_0.class)
	public void remediateSiteMaintenanceInconsistentState(
			@name(value = "cluster") @versionClass(v9_1_0_0.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking remediation; yields a Task reference.
	 */
	@wsdlName(value = "VsanRemediateSiteMaintenanceInconsistentState")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ remediateSiteMaintenanceInconsistentState(
			ManagedObjectReference cluster
	) throws VsanFault;

	/**
	 * The method itself needs only System.Read, but the cluster argument carries its own
	 * Host.Config.Maintenance privilege, so the check on the cluster object is stricter than the
	 * method-level one. Three faults are declared, and the outcome is a Task built from the
	 * SiteMaintenanceSpec.
	 */
	@wsdlName(value = "VsanPerformSiteMaintenancePrecheck")
	@privilege(value = "System.Read")
	@faults(value = {"VsanFault", "InvalidArgument", "ManagedObjectNotFound"})
	@versionClass(v9_0_0_0.class)
	public void performSiteMaintenancePrecheck(
			@name(value = "cluster") @versionClass(v9_0_0_0.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @privilege(value = "Host.Config.Maintenance") ManagedObjectReference cluster,
			@name(value = "spec") @versionClass(v9_0_0_0.class) SiteMaintenanceSpec spec,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking precheck; InvalidArgument and ManagedObjectNotFound are thrown in addition to
	 * VsanFault.
	 */
	@wsdlName(value = "VsanPerformSiteMaintenancePrecheck")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ performSiteMaintenancePrecheck(
			ManagedObjectReference cluster,
			SiteMaintenanceSpec spec
	) throws VsanFault, InvalidArgument, ManagedObjectNotFound;

	/**
	 * Unlike the precheck call, the result is a SiteMaintenancePrecheckStatus value delivered
	 * directly, not a Task; it is looked up by cluster and faultDomainName.
	 */
	@wsdlName(value = "VsanGetSiteMaintenancePrecheckStatus")
	@privilege(value = "System.Read")
	@faults(value = {"VsanFault", "InvalidArgument", "ManagedObjectNotFound"})
	@versionClass(v9_0_0_0.class)
	public void getSiteMaintenancePrecheckStatus(
			@name(value = "cluster") @versionClass(v9_0_0_0.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
			@name(value = "faultDomainName") @versionClass(v9_0_0_0.class) String faultDomainName,
			Future<SiteMaintenancePrecheckStatus> _returnval);

	/**
	 * Blocking status read; declares the same three faults as the precheck.
	 */
	@wsdlName(value = "VsanGetSiteMaintenancePrecheckStatus")
	public SiteMaintenancePrecheckStatus getSiteMaintenancePrecheckStatus(
			ManagedObjectReference cluster,
			String faultDomainName
	) throws VsanFault, InvalidArgument, ManagedObjectNotFound;

	@wsdlName(value = "VsanQueryClusterSiteMaintenanceState")
	@privilege(value = "System.Read")
	@list
	@faults(value = {"VsanFault"})
	@versionClass(v9_0_0_0.class)
	public void queryClusterSiteMaintenanceState(
			@name(value = "cluster") @versionClass(v9_0_0_0.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") @privilege(value = "System.Read") ManagedObjectReference cluster,
			@optional @list Future<SiteMaintenanceInfo[]> _returnval);

	@wsdlName(value = "VsanQueryClusterSiteMaintenanceState")
	@optional
	public SiteMaintenanceInfo[] queryClusterSiteMaintenanceState(
			ManagedObjectReference cluster
	) throws VsanFault;

	/**
	 * Internal host-side update with no result beyond completion or a fault (Future<Void>);
	 * vcNamespaceUuid was added in v9_1_0_0 and is optional, so null may be passed for it.
	 */
	@wsdlName(value = "VsanUpdateHostSiteMaintenanceStatus")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@internal
	@versionClass(v9_0_0_0.class)
	public void updateHostSiteMaintenanceStatus(
			@name(value = "hostStatus") @versionClass(v9_0_0_0.class) HostSiteMaintenanceStatus hostStatus,
			@name(value = "vcNamespaceUuid") @versionClass(v9_1_0_0.class) @optional String vcNamespaceUuid,
			Future<Void> _returnval);

	/**
	 * The inline marker notes vcNamespaceUuid is optional; Java itself does not enforce it.
	 */
	@wsdlName(value = "VsanUpdateHostSiteMaintenanceStatus")
	public void updateHostSiteMaintenanceStatus(
			HostSiteMaintenanceStatus hostStatus,
			/* @optional */ String vcNamespaceUuid
	) throws VsanFault;
	
	/**
	 * Takes only a plain action string, with no host or cluster reference and no enumeration
	 * declared here for its allowed values.
	 */
	@wsdlName(value = "VsanPerformSiteMaintenanceActionOnHost")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@internal
	@versionClass(v9_0_0_0.class)
	public void performSiteMaintenanceActionOnHost(
			@name(value = "action") @versionClass(v9_0_0_0.class) String action,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking form; yields a Task reference.
	 */
	@wsdlName(value = "VsanPerformSiteMaintenanceActionOnHost")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ performSiteMaintenanceActionOnHost(String action) throws VsanFault;
	
	/**
	 * Both flags are optional Booleans, where null means not supplied; dumpResult was added in
	 * v9_1_0_0. This precheck needs only System.Read, whereas createSiteTakeoverTask needs
	 * Host.Config.Storage.
	 */
	@wsdlName(value = "VsanCreateSiteTakeoverPrecheckTask")
	@privilege(value = "System.Read")
	@faults(value = {"VsanFault"})
	@internal
	@versionClass(v9_0_0_0.class)
	public void createSiteTakeoverPrecheckTask(
			@name(value = "localCheckOnly") @versionClass(v9_0_0_0.class) @optional Boolean localCheckOnly,
			@name(value = "dumpResult") @versionClass(v9_1_0_0.class) @optional Boolean dumpResult,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking precheck; yields a Task reference.
	 */
	@wsdlName(value = "VsanCreateSiteTakeoverPrecheckTask")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ createSiteTakeoverPrecheckTask(
			/* @optional */ Boolean localCheckOnly,
			/* @optional */ Boolean dumpResult
	) throws VsanFault;
	
	/**
	 * Takes no input besides the Future that receives the Task reference.
	 */
	@wsdlName(value = "VsanCreateSiteTakeoverTask")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@internal
	@versionClass(v9_0_0_0.class)
	public void createSiteTakeoverTask(
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

	/**
	 * Blocking form with no arguments; yields a Task reference.
	 */
	@wsdlName(value = "VsanCreateSiteTakeoverTask")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ createSiteTakeoverTask() throws VsanFault;

	
	/**
	 * The result is a SiteTakeoverHostStatus value delivered directly rather than a Task
	 * reference; the state argument is a plain string.
	 */
	@wsdlName(value = "VsanQuerySiteTakeoverHostStatusTask")
	@privilege(value = "Host.Config.Storage")
	@faults(value = {"VsanFault"})
	@internal
	@versionClass(v9_0_0_0.class)
	public void querySiteTakeoverHostStatus(
			@name(value = "state") @versionClass(v9_0_0_0.class) String state,
			Future<SiteTakeoverHostStatus> _returnval);
	
	/**
	 * Blocking form; returns the status value or throws VsanFault.
	 */
	@wsdlName(value = "VsanQuerySiteTakeoverHostStatusTask")
	public SiteTakeoverHostStatus  querySiteTakeoverHostStatus(
			String state
	) throws VsanFault;
	
	@wsdlName(value = "VsanGetVsanObjExtAttrsFromLsom")
	@privilege(value = "System.Read")
	@faults(value = {"VsanFault"})
	@internal
	@versionClass(v9_0_0_0.class)
	public void getVsanObjExtAttrsFromLsom(
			@name(value = "uuids") @versionClass(v9_0_0_0.class) @optional @map String[] uuids,
			Future<String> _returnval);
	
	/**
	 * Blocking form; uuids may be null since the parameter is optional.
	 */
	@wsdlName(value = "VsanGetVsanObjExtAttrsFromLsom")
	public String  getVsanObjExtAttrsFromLsom(
			String[] uuids
	) throws VsanFault;	
	
	/**
	 * timestamp is a primitive int and so is always sent, while reset and isOrchestrator are
	 * optional Booleans that may be null; the work runs as a Task.
	 */
	@wsdlName(value = "VsanUpdateSiteTakeoverHostFirewall")
	@privilege(value = "Host.Config.Storage")
	@faults(value = "VsanFault")
	@internal
	@versionClass(v9_0_0_0.class)
	public void updateSiteTakeoverHostFirewall(
			@name(value = "timestamp") @versionClass(v9_0_0_0.class) int timestamp,
			@name(value = "reset") @versionClass(v9_0_0_0.class) @optional Boolean reset,
			@name(value = "isOrchestrator") @versionClass(v9_0_0_0.class) @optional Boolean isOrchestrator,
			@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);
	
	/**
	 * Blocking form; same argument rules, returns a Task reference.
	 */
	@wsdlName(value = "VsanUpdateSiteTakeoverHostFirewall")
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task")
	public ManagedObjectReference /* Task */ updateSiteTakeoverHostFirewall(
			int timestamp,
			/* @optional */ Boolean reset,
			/* @optional */ Boolean isOrchestrator) throws VsanFault;
	
	/**
	 * Takes no inputs and, like remediateSiteMaintenanceInconsistentState, arrived in v9_1_0_0; it
	 * delivers a combined SiteMaintenanceAndTakeoverInfo value directly.
	 */
	@wsdlName(value = "VsanQueryHostSiteMaintenanceAndTakeoverInfo")
	@privilege(value = "System.Read")
	@faults(value = {"VsanFault"})
	@internal
	@versionClass(v9_1_0_0.class)
	public void queryHostSiteMaintenanceAndTakeoverInfo(
			Future<SiteMaintenanceAndTakeoverInfo> _returnval);
	
	/**
	 * Blocking form; returns the combined info or throws VsanFault.
	 */
	@wsdlName(value = "VsanQueryHostSiteMaintenanceAndTakeoverInfo")
	public SiteMaintenanceAndTakeoverInfo queryHostSiteMaintenanceAndTakeoverInfo() throws VsanFault;
	
}
