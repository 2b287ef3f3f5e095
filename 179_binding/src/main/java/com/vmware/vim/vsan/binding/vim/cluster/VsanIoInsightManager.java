/*
 * Declares the managed-object interface for IO Insight runs in a cluster: start and stop runs,
 * query per-host info and stored instances, and delete, save or rename instances. Each operation
 * appears twice under one wire name. A void form delivers its result or completion through a
 * trailing Future, and a blocking form returns it and throws the listed faults as checked
 * exceptions. Start and stop yield a Task reference, the two queries yield arrays of
 * VsanHostIoInsightInfo or VsanIoInsightInstance, and the rest return nothing. A run name is the
 * key passed to start, stop, delete and rename.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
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
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Manages IO Insight runs on the hosts and VMs of a cluster: starting,
 * stopping, querying, saving, renaming and deleting them.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanIoInsightManager")
@managed
@versionClass(version14.class)
@wsdlName("VsanIoInsightManager")
public interface VsanIoInsightManager extends ManagedObject {
	
	/**
	 * Starts an IO Insight run on the given hosts and VMs; the result is a task.
	 */
	@versionClass(version14.class)
	@wsdlName("StartIoInsight")
	@faults({
		"InvalidArgument",
		"NotSupported",
		"NotFound",
		"VsanFault"
	})
	void startIoInsight(
		@name("cluster") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics")
		ManagedObjectReference cluster,
		@name("runName") @versionClass(version14.class) @optional
		String runName,
		@name("durationSec") @versionClass(version14.class) @optional
		Long durationSec,
		@name("targetHosts") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map
		ManagedObjectReference[] targetHosts,
		@name("targetVMs") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map
		ManagedObjectReference[] targetVMs,
		@managedObjectType("com.vmware.vim.binding.vim.Task")
		Future<ManagedObjectReference> task
	);
	/**
	 * Blocking start. It returns a reference to a Task, not the run's outcome. In the Future form,
	 * cluster, runName, durationSec and both target arrays are all marked optional, so any of them
	 * may be null here.
	 */
	@wsdlName("StartIoInsight")
	@managedObjectType("com.vmware.vim.binding.vim.Task")
	ManagedObjectReference startIoInsight(
		ManagedObjectReference cluster,
		String runName,
		Long durationSec,
		ManagedObjectReference[] targetHosts,
		ManagedObjectReference[] targetVMs
	) throws InvalidArgument, NotSupported, NotFound, VsanFault;

	/**
	 * Stops an IO Insight run; the result is a task.
	 */
	@versionClass(version14.class)
	@wsdlName("StopIoInsight")
	@faults({
		"InvalidArgument",
		"NotSupported",
		"NotFound",
		"VsanFault"
	})
	void stopIoInsight(
		@name("cluster") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics")
		ManagedObjectReference cluster,
		@name("runName") @versionClass(version14.class) @optional
		String runName,
		@name("hostsIoInsightInfos") @versionClass(version14.class) @optional @list
		VsanHostIoInsightInfo[] hostsIoInsightInfos,
		@managedObjectType("com.vmware.vim.binding.vim.Task")
		Future<ManagedObjectReference> task
	);
	/**
	 * Blocking stop, which also returns a Task reference. It takes the run name and the per-host
	 * info records, both marked optional.
	 */
	@wsdlName("StopIoInsight")
	@managedObjectType("com.vmware.vim.binding.vim.Task")
	ManagedObjectReference stopIoInsight(
		ManagedObjectReference cluster,
		String runName,
		VsanHostIoInsightInfo[] hostsIoInsightInfos
	) throws InvalidArgument, NotSupported, NotFound, VsanFault;

	/**
	 * Queries the IO Insight info of the given hosts.
	 */
	@versionClass(version14.class)
	@wsdlName("QueryIoInsight")
	@internal
	@list
	@faults({
		"InvalidArgument",
		"NotSupported",
		"NotFound",
		"VsanFault"
	})
	void queryIoInsight(
		@name("cluster") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics")
		ManagedObjectReference cluster,
		@name("hostsIoInsightInfos") @versionClass(version14.class) @optional @list
		VsanHostIoInsightInfo[] hostsIoInsightInfos,
		@list
		Future<VsanHostIoInsightInfo[]> task
	);
	/**
	 * Blocking query over per-host info records. The Future form is marked internal, and its
	 * result is marked as a list.
	 */
	@wsdlName("QueryIoInsight")
	VsanHostIoInsightInfo[] queryIoInsight(
		ManagedObjectReference cluster,
		VsanHostIoInsightInfo[] hostsIoInsightInfos
	) throws InvalidArgument, NotSupported, NotFound, VsanFault;

	/**
	 * Queries the IO Insight instances matching the given spec.
	 */
	@versionClass(version14.class)
	@wsdlName("QueryIoInsightInstances")
	@list
	@faults({
		"InvalidArgument",
		"NotSupported",
		"VsanFault",
		"NotFound"
	})
	void queryIoInsightInstances(
		@name("querySpec") @versionClass(version14.class)
		VsanIoInsightInstanceQuerySpec querySpec,
		@name("cluster") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics")
		ManagedObjectReference cluster,
		@optional @list
		Future<VsanIoInsightInstance[]> task
	);
	@wsdlName("QueryIoInsightInstances")
	@optional
	VsanIoInsightInstance[] queryIoInsightInstances(
		VsanIoInsightInstanceQuerySpec querySpec,
		ManagedObjectReference cluster
	) throws InvalidArgument, NotSupported, VsanFault, NotFound;

	/**
	 * Deletes the IO Insight instance with the given run name.
	 */
	@versionClass(version14.class)
	@wsdlName("DeleteIoInsightInstance")
	@faults({
		"InvalidArgument",
		"NotSupported",
		"NotFound",
		"VsanFault"
	})
	void deleteIoInsightInstance(
		@name("runName") @versionClass(version14.class)
		String runName,
		@name("cluster") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics")
		ManagedObjectReference cluster,
		Future<Void> task
	);
	/**
	 * Blocking delete that returns nothing. runName is required here while cluster is optional,
	 * and NotFound is among the declared faults.
	 */
	@wsdlName("DeleteIoInsightInstance")
	void deleteIoInsightInstance(
		String runName,
		ManagedObjectReference cluster
	) throws InvalidArgument, NotSupported, NotFound, VsanFault;

	/**
	 * Saves an IO Insight instance to the database.
	 * 
	 * @param instance IoInsightInstance to be saved
	 * @param isUpdate whether an existing instance is updated
	 */
	@versionClass(version14.class)
	@wsdlName("SaveIoInsightInstanceToDB")
	@privilege("Global.Diagnostics")
	@internal
	@faults({
		"InvalidArgument",
		"NotSupported",
		"VsanFault"
	})
	void saveIoInsightInstanceToDB(
		@name("instance") @versionClass(version14.class)
		VsanIoInsightInstance instance,
		@name("isUpdate") @versionClass(version14.class) @optional
		Boolean isUpdate,
		Future<Void> task
	);
	/**
	 * Blocking save. Unlike the other operations, it takes no cluster, and its Global.Diagnostics
	 * privilege sits on the method itself. NotFound is not among its faults, and isUpdate is
	 * optional.
	 */
	@wsdlName("SaveIoInsightInstanceToDB")
	void saveIoInsightInstanceToDB(
		VsanIoInsightInstance instance,
		Boolean isUpdate
	) throws InvalidArgument, NotSupported, VsanFault;

	/**
	 * Renames an IO Insight instance.
	 */
	@versionClass(version14.class)
	@wsdlName("RenameIoInsightInstance")
	@faults({
		"InvalidArgument",
		"NotSupported",
		"NotFound",
		"VsanFault"
	})
	void renameIoInsightInstance(
		@name("oldRunName") @versionClass(version14.class)
		String oldRunName,
		@name("newRunName") @versionClass(version14.class)
		String newRunName,
		@name("cluster") @versionClass(version14.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics")
		ManagedObjectReference cluster,
		Future<Void> task
	);
	/**
	 * Blocking rename. Both old and new run names are required and cluster is optional. Completion
	 * shows only as a return without a fault.
	 */
	@wsdlName("RenameIoInsightInstance")
	void renameIoInsightInstance(
		String oldRunName,
		String newRunName,
		ManagedObjectReference cluster
	) throws InvalidArgument, NotSupported, NotFound, VsanFault;
}
