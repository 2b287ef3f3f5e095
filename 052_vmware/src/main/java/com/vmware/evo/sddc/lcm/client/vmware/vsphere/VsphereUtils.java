package com.vmware.evo.sddc.lcm.client.vmware.vsphere;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.vmware.appliance.system.VersionTypes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.utils.TimerUtil;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceNode;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceNodeAddress;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.vcenter.lcm.depot.ServicesTypes;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.FaultsByHost;
import com.vmware.vim.binding.vim.FaultsByVM;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.PlacementResult;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.DrsVmotionIncompatibleFault;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InsufficientMemoryResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientStandbyCpuResource;
import com.vmware.vim.binding.vim.fault.InsufficientStandbyMemoryResource;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.RuleViolation;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.VirtualHardware;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.guest.GuestOperationsManager;
import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;
import com.vmware.vim.binding.vim.vm.guest.ProcessManager;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VsphereUtils {

	private static final Logger logger = LoggerFactory.getLogger(VsphereUtils.class);

	public static final String NAME="name";

	private static final String TRAVERSE_ENTITIES = "traverseEntities";

	private static final String VIEW = "view";

	private static final String CONTAINER_VIEW = "ContainerView";

	private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

	private static final int MAX_WAIT_TIME_IN_MINUTES = 5;
	public static final String LOCKDOWN_MODE_DISABLED="lockdownDisabled";

	// Datacollector.consentdata json object contains customer defined info
	private static final String CEIP_CONSENT_DATA_KEY = "VirtualCenter.DataCollector.ConsentData";
	private static final String DATE_FORMAT = "yyyy-MM-dd 'T' HH:mm:ss.SSSZ";

	private static final String VM_MOR_TYPE_NAME = "VirtualMachine";
	private static final String DC_MOR_TYPE_NAME = "Datacenter";

	private static final String NOT_ALLOWED_DNS_IP = "127.0.0.1";

	@Autowired
	private VcManagerFactory vcManagerFactory;

	@Autowired
	private VcApplianceClientFactory vcApplianceClientFactory;


	public List<TaskInfo> getTasksDuringTask(VsphereClient client, TaskInfo parentTask, TaskFilterSpec.TimeOption timeOption) {
		ManagedObjectReference taskManagerMoRef = client.getServiceInstanceContent().getTaskManager();
		TaskManager tm = client.createStub(TaskManager.class, taskManagerMoRef);

		TaskFilterSpec filter = new TaskFilterSpec();
		// Collects tasks within the parent task's start and completion times, using the given
		// option to pick which timestamp is compared.
		TaskFilterSpec.ByTime tfsbt = new TaskFilterSpec.ByTime(timeOption, parentTask.getStartTime(), parentTask.getCompleteTime());
		filter.setTime(tfsbt);

		ManagedObjectReference taskCollectorMoRef;
		try {
			taskCollectorMoRef = tm.createCollector(filter);
		} catch (InvalidState e) {
			logger.error("Exception: ", e);
			throw new VsphereException("Cannot create task collector when waiting on child tasks for task " + parentTask.getTask().getValue(), e);
		}

		TaskHistoryCollector taskCollector = client.createStub(TaskHistoryCollector.class, taskCollectorMoRef);

		// Only the latest page of the collector is read, so older matching tasks beyond the page
		// size are not returned.
		TaskInfo[] tasksStartedWithinTimeFrame = taskCollector.getLatestPage();

		// An empty page yields an empty list instead of null.
		if (tasksStartedWithinTimeFrame == null) {
			return new ArrayList<>();
		} else {
			return Arrays.asList(tasksStartedWithinTimeFrame);
		}
	}


	public TaskInfo waitForTaskToComplete(VsphereClient client, ManagedObjectReference taskRef) {
		// Polls every 2 seconds with no deadline.
		return waitForTaskToComplete(client, taskRef, 2, 0);
	}


	/**
	 * maxWait is in seconds and 0 means wait forever; interval is the sleep in seconds between
	 * polls. The loop also ends when task info cannot be fetched, returning null.
	 */
	public TaskInfo waitForTaskToComplete(VsphereClient client, ManagedObjectReference taskRef, int interval, int maxWait) {
		Task task = client.createStub(Task.class, taskRef);
		TaskInfo taskInfo = task.getInfo();
		long startTime = System.currentTimeMillis();

		while (taskInfo != null
				   && !(taskInfo.getState().equals(TaskInfo.State.error) || taskInfo.getState().equals(TaskInfo.State.success))) {

			long currTime = System.currentTimeMillis();
			logger.debug("Task {} is in state '{}' (Progress: {})", taskRef.getValue(), taskInfo.getState(),
				(TaskInfo.State.running.equals(taskInfo.getState())) ? taskInfo.getProgress() : "N/A");
			if (maxWait != 0) {
				// Integer division means the deadline is only detected after more than maxWait
				// whole seconds, at the next poll.
				if (((currTime - startTime) / 1000) > maxWait) {
					logger.warn("Task has not completed within {} seconds; returning", maxWait);
					return taskInfo;
				}
			}
			TimerUtil.waitInSeconds(interval);
			taskInfo = getTaskInfo(task);
		}
		logger.debug("Task {} has finished: {}", taskRef, taskInfo);
		return taskInfo;
	}


	/**
	 * Get the TaskInfo for the specified task
	 *
	 * @param task The specified task
	 * @return The TaskInfo for the input task, or null if it cannot be retrieved
	 */
	public TaskInfo getTaskInfo(final Task task) {
		// Retrieve the task info through a BlockingFuture, waiting up to 10 minutes
		BlockingFuture<TaskInfo> p = new BlockingFuture<TaskInfo>();
		task.getInfo(p);
		try {
			// Each fetch blocks for at most 10 minutes; timeout, interruption or a failed call all
			// log and return null, which ends the polling loop in the caller.
			return p.get(10, TimeUnit.MINUTES);
		} catch (ExecutionException | InterruptedException | TimeoutException ex) {
			logger.error("Unable to retrieve task {} info: {}",
					     getTaskLoggingInfo(task._getRef()), ex.getMessage(), ex);
			return null;
		}
	}


	/**
	 * Generate a human readable string for logging purpose for VC objects which are
	 * entities and tasks
	 *
	 * @param ref  MOR of the VC object
	 * @param name Name of the VC object
	 * @param type Type of VC object: Entity or Task
	 * @return The formatted string for logging purpose for VC object ref
	 */
	private String formatVcObject(ManagedObjectReference ref, String name, String type) {
		return String.format("%s: (MOR:%s) (Name:%s)", type, ref.getValue(), name);
	}


	/**
	 * Generate a human readable string for logging purpose for the specified task ref
	 *
	 * @param taskRef The specified task ref
	 * @return String for logging purpose of the task ref
	 */
	private String getTaskLoggingInfo(ManagedObjectReference taskRef) {
		return getTaskLoggingInfo(taskRef, null);
	}


	/**
	 * Generate a human readable string for logging purpose for the specified entity
	 * ref and task info
	 *
	 * @param taskRef  The specified task ref
	 * @param taskInfo The tasks info
	 * @return String for logging purpose for the entity ref and task info
	 */
	private String getTaskLoggingInfo(ManagedObjectReference taskRef, TaskInfo taskInfo) {

		// Used both for a missing task name and when no task info is given.
		final String UNKNOWN_TASK_NAME = "unknown";

		StringBuilder result = new StringBuilder();
		if (taskInfo != null) {
			String taskName = (taskInfo.getName() != null) ? taskInfo.getName().getName() : UNKNOWN_TASK_NAME;
			String taskInfoStr = formatVcObject(taskRef, taskName, "Task");
			String entityStr = formatVcObject(taskInfo.getEntity(), taskInfo.getEntityName(), "Entity");
			result.append(taskInfoStr).append(" ").append(entityStr);
		} else {
			result.append(formatVcObject(taskRef, UNKNOWN_TASK_NAME, "Task"));
		}
		return result.toString();
	}


	public List<ManagedObjectReference> listByType(VsphereClient vsphereClient, String managedObjectType) {

		PropertyCollector propertyCollector = vsphereClient.getPropertyCollector();
		ManagedObjectReference containerView = vsphereClient.getContainerView(managedObjectType);

		PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec();
		propertySpec.setType(new TypeNameImpl(managedObjectType));
		propertySpec.setAll(Boolean.TRUE);

		PropertyCollector.TraversalSpec traversalSpec = new PropertyCollector.TraversalSpec();
		traversalSpec.setName(TRAVERSE_ENTITIES);
		traversalSpec.setPath(VIEW);
		traversalSpec.setSkip(false);
		traversalSpec.setType(new TypeNameImpl(CONTAINER_VIEW));

		PropertyCollector.ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
		objectSpec.setObj(containerView);
		objectSpec.setSelectSet(new PropertyCollector.SelectionSpec[]{traversalSpec});

		PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
		filterSpec.setObjectSet(new PropertyCollector.ObjectSpec[]{objectSpec});
		filterSpec.setPropSet(new PropertyCollector.PropertySpec[]{propertySpec});

		PropertyCollector.RetrieveOptions retrieveOptions = new PropertyCollector.RetrieveOptions();

		PropertyCollector.RetrieveResult retrieveResult = null;
		// A property error is logged and leaves the result empty, so callers get an empty list
		// rather than an exception.
		try {
			retrieveResult = propertyCollector.retrievePropertiesEx(new PropertyCollector.FilterSpec[]{filterSpec}, retrieveOptions);
		} catch (InvalidProperty invalidProperty) {
			logger.error(invalidProperty.getMessage(),invalidProperty);
		}
		PropertyCollector.ObjectContent[] objects = null;
		if (null != retrieveResult) {
			objects = retrieveResult.getObjects();
		}

		List<ManagedObjectReference> targets = new ArrayList<>();
		if (null != objects) {
			for (PropertyCollector.ObjectContent object : objects) {
				targets.add(object.getObj());
				DynamicProperty[] properties = object.getPropSet();
				if (null != properties) {
					for (DynamicProperty property : properties) {
						// Property values are not used; only object references are returned.
						switch (property.getName()) {
						case NAME:
						default:
							break;
						}
					}
				}
			}
		}

		return targets;
	}


	public List<ManagedObjectReference> listVmsByPowerState(VsphereClient vsphereClient, VirtualMachine.PowerState powerState)
			throws InvalidProperty {

		logger.debug("listVmsByPowerState, vsphereClient: {}, powerState: {}", vsphereClient, powerState);

		List<ManagedObjectReference> vms = new ArrayList<>();

		PropertyCollector propertyCollector = vsphereClient.getPropertyCollector();

		PropertyCollector.FilterSpec filterSpec = configureFilterSpec(vsphereClient, "VirtualMachine", 
				new String[] {"name", "runtime.powerState"});

		logger.debug("Initialized PropertyCollector to retrieve VMs by PowerState");

		PropertyCollector.RetrieveOptions retrieveOptions = new PropertyCollector.RetrieveOptions();

		PropertyCollector.RetrieveResult retrieveResult = null;
		try {
			retrieveResult = propertyCollector.retrievePropertiesEx(new PropertyCollector.FilterSpec[]{filterSpec}, retrieveOptions);
			logger.debug("Successfully retrieved results for VMs by PowerState");
		} catch (InvalidProperty invalidProperty) {
			logger.error(invalidProperty.getMessage(), invalidProperty);
			throw invalidProperty;
		}

		PropertyCollector.ObjectContent[] objects = null;
		if (null != retrieveResult) {
			objects = retrieveResult.getObjects();
		}

		Map<ManagedObjectReference, Map<String, Object>> tgtMoref = new HashMap<>();
		// Contains the value of all the elements
		Map<String, Object> propVal = null;
		if (null != objects) {
			// iterate through all the objects
			for (PropertyCollector.ObjectContent object : objects) {
				// keep adding new elements for these many objects
				propVal = new HashMap<String, Object>();
				// Get all the properties for a particular object
				DynamicProperty[] dps = object.getPropSet();
				if (dps != null && dps.length > 0) {
					for (DynamicProperty dp : dps) {
						propVal.put(dp.getName(), dp.getVal());
					}
				}
				tgtMoref.put(object.getObj(), propVal);
			}
		}

		// Now iterate to check through all the entries in the map
		for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : tgtMoref.entrySet()) {
			ManagedObjectReference vm = entry.getKey();
			propVal = entry.getValue();
			logger.debug("listVmsByPowerState, name: {}, power state: {}", propVal.get(NAME), propVal.get("runtime.powerState"));
			// Assumes every VM reports runtime.powerState; a VM missing it would throw here.
			if (propVal.get("runtime.powerState").equals(powerState)) {
				vms.add(vm);
			}
		}

		logger.debug("Successfully retrieved VMs by PowerState: {}", powerState);

		return vms;
	}


	/**
	 * Get MOR  corresponding to DNS Name or IP address of a host
	 *
	 * @param vsphereClient Vsphere client
	 * @param host DNS name or IP address of a host
	 */

	public ManagedObjectReference findByIpOrFqdn(VsphereClient vsphereClient, String host) {

		logger.debug("findByIpOrFqdn, vsphereClient: {}, host: {}", vsphereClient, host);
		SearchIndex searchIndex = vsphereClient.createStub(SearchIndex.class,
				vsphereClient.getServiceInstanceContent().getSearchIndex());

		logger.debug("find nameManagedObjectReference,  for searching host is {}", host);
		// Searches the whole inventory (no datacenter) for hosts only, trying the DNS name first
		// and the IP second.
		ManagedObjectReference foundMOR = searchIndex.findByDnsName(null, host, false);

		if (foundMOR == null) {
			foundMOR = searchIndex.findByIp(null, host, false);
		}

		if (foundMOR == null) {
			logger.warn("Unable to find desired MOR");
		}
		return foundMOR;
	}

	/**
	 * Get MOR  corresponding to DNS Name or IP address of a VM or Host
	 *
	 * @param vsphereClient Vsphere client
	 * @param host DNS name or IP address of a host
	 * @param vmSearch True if we're searching VMs, false if we're searching for hosts
	 */
	public ManagedObjectReference findByIpOrFqdn(VsphereClient vsphereClient, String host, Boolean vmSearch) {

		SearchIndex searchIndex = vsphereClient.createStub(SearchIndex.class,
				vsphereClient.getServiceInstanceContent().getSearchIndex());

		logger.debug("for vm search, searching for host: {}", host);
		// The DNS name lookup comes first; the IP lookup only runs when no match is found, and
		// null is returned if both miss.
		ManagedObjectReference foundMOR = searchIndex.findByDnsName(null, host, vmSearch);

		if (foundMOR == null) {
			logger.debug("searching for ip: {}", host);
			foundMOR = searchIndex.findByIp(null, host, vmSearch);
		}

		if (foundMOR == null) {
			logger.warn("Unable to find desired MOR");
		}

		return foundMOR;
	}

	/**
	 * Get MOR  corresponding to DNS Name or IP address of a VM or Host
	 * Filter VM based on the power state
	 * @param vsphereClient Vsphere client
	 * @param host DNS name or IP address of a host
	 * @param vmSearch True if we're searching VMs, false if we're searching for hosts
	 */
	public ManagedObjectReference findByIpOrFqdnAndFilterByState(VsphereClient vsphereClient, String host,
			VirtualMachine.PowerState powerState, Boolean vmSearch) {

		SearchIndex searchIndex = vsphereClient.createStub(SearchIndex.class,
				vsphereClient.getServiceInstanceContent().getSearchIndex());

		logger.debug("For VM search, searching for host: {}", host);
		ManagedObjectReference[] foundMORs = searchIndex.findAllByDnsName(null, host, vmSearch);

		if (ArrayUtils.isEmpty(foundMORs)) {
			logger.info("There are no VMs matching host name - {}", host);
			logger.debug("For VM search, searching for ip: {}", host);
			foundMORs = searchIndex.findAllByIp(null, host, vmSearch);
		}

		if (ArrayUtils.isEmpty(foundMORs)) {
			logger.info("There are no VMs matching host name / ip - {}", host);
			return null;
		} else {
			logger.debug("Found MORS -> {}", Arrays.stream(foundMORs).toList());
		}

		ManagedObjectReference foundMOR = null;
		// Returns the first match with the desired power state, in the order vCenter lists them;
		// VMs whose state cannot be read are skipped, and any lookup error aborts the whole
		// search.
		for (ManagedObjectReference vmRef : foundMORs) {
			try {
				VirtualMachine.PowerState currentVMpowerState = this.getDataObjectFromMOR(vsphereClient, vmRef, "runtime.powerState",
					VirtualMachine.PowerState.class);
				if (currentVMpowerState == null) {
					logger.warn("Unable to find desired VM power state for {}", vmRef);
				} else {
					if(currentVMpowerState.equals(powerState)) {
							// We got our desired VM
						foundMOR = vmRef;
						break;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("Exception occurred while searching for VMs with fqdn" +
						                           " or ip : " + vmRef, e);
			}
		}

		if (foundMOR == null) {
			logger.warn("Unable to find desired MOR!");
			return null;
		} else {
			logger.debug("Found MOR -> {}", foundMOR);
		}

		return foundMOR;
	}

	/**
	 * Convenience method to execute a command on the appliance
	 *
	 *
	 * @param vimConnection Vim Connection details
	 * @param sshConnection Ssh connection details
     * @param cmd Command to execute
	 * @return returns a triple containg the pid, start time and exit code of the command
	 * 
	 * @throws  InterruptedException
	 *          if the current thread is interrupted while waiting.
	 * @throws  ExecutionException
	 *          if the computation threw an exception
	 * @throws  InvalidProperty
	 * @throws  GuestOperationsFault
	 * @throws  InvalidState
	 * @throws TaskInProgress
	 * @throws FileFault
	 */

	public Triple<Long, Long, Integer> executeCommand(VIMConnection vimConnection, SSHConnection sshConnection, String[] cmd)
			throws InterruptedException, ExecutionException, URISyntaxException, InvalidProperty,
			GuestOperationsFault, InvalidState, TaskInProgress, FileFault, MalformedURLException {

		try (VsphereClient vsphereClient = vcManagerFactory.createVcManager(vimConnection.getHostname(),
				   vimConnection.getSsoUser(),
				   vimConnection.getSsoPassword()).getClient()) {

			// findByIpOrFqdn() - this takes a lower cased host
			ManagedObjectReference vmMob = findByIpOrFqdn(vsphereClient, sshConnection.getHost().toLowerCase(), true);
			String vcenterIp = null;
			if (vmMob == null) {
				// The vCenter host is parsed from the endpoint only to make the error message
				// readable; with no endpoint the message shows null.
				if (vimConnection.getVimEndPoint() != null) {
					URL url = new URI(vimConnection.getVimEndPoint()).toURL();
					vcenterIp = url.getHost();
				}
				throw new RuntimeException("VCenter: " + vcenterIp + " cannot find the target VM: " + sshConnection.getHost());
			}

			// Create a guest operations manager
			GuestOperationsManager guestOperationsManager = vsphereClient.createStub(GuestOperationsManager.class,
					vsphereClient.getServiceInstanceContent().getGuestOperationsManager());

			logger.info("vcclient {} ", vsphereClient);

			// Get process manager from the guest operations manager
			ProcessManager processManager = vsphereClient.createStub(ProcessManager.class, guestOperationsManager.getProcessManager());

			// Setup credentials of the guest VM
			NamePasswordAuthentication auth = new NamePasswordAuthentication();
			auth.setUsername(sshConnection.getUser());
			auth.setPassword(sshConnection.getPassword());

			// Setup program specification
			ProcessManager.ProgramSpec spec = new ProcessManager.ProgramSpec();
			// cmd must hold at least two elements: the program path first and its whole argument
			// string second; any further elements are ignored.
			spec.setProgramPath(cmd[0]);
			spec.setArguments(cmd[1]);

			// Exit code of the program that is run
			Integer exitCode = null;
			long startTime = 0;

			// Run the program in the guest VM.
			long pid = processManager.startProgram(vmMob, auth, spec);

			long[] pids = {pid};
			logger.debug("Process ID of the program started is: {}", pid);

			// Check the exit code of the started program.
			ProcessManager.ProcessInfo[] processInfos = processManager.listProcesses(vmMob, auth, pids);

			// We want this to start as a failure. If the processInfo returns a valid value,
			// this variable will be swapped with a successful response
			Triple<Long, Long, Integer> triple = Triple.of(0L, 0L, -1);


			if (processInfos != null && processInfos.length == 1) {

				ProcessManager.ProcessInfo processInfo = processInfos[0];
				exitCode = processInfo.getExitCode();
				int count = 0;

				// Polls every 5 seconds and gives up after the 61st wake-up, so a still-running
				// program is waited on for about five minutes before an exception is thrown; a
				// reply with other than exactly one process entry aborts at once.
				while (exitCode == null) {
					count++;
					VmwPrimitiveUtils.pithySleep(5000);
					if (count > 60) {
						break;
					}
					processInfos = processManager.listProcesses(vmMob, auth, pids);
					if (processInfos != null && processInfos.length == 1) {
						processInfo = processInfos[0];
						exitCode = processInfo.getExitCode();
					} else {
						throw new RuntimeException("processInfo is null or size is not 1");
					}
				}
				if (exitCode == null) {
					throw new RuntimeException("exitCode is null for process with pid " + processInfo.pid + "while executing : " + Arrays.toString(cmd));
				}
				startTime = processInfo.getStartTime().getTimeInMillis();
				logger.debug("Process Exitcode :{}, startTime:{}", processInfo.getExitCode(), processInfo.getStartTime().getTimeInMillis());

				// We are successful here!!! Swapping previous failure variable with a valid entry
				triple = Triple.of(pid, startTime, exitCode);
			}
			return triple;
		}
	}

	/**
	 * Get the vmodl data object corresponding to the given Mo Ref, that has the property value stored
	 * @param vsphereClient VsphereClient object or PC background
	 * @param moRef the ManagedObjectReference of the object whose data object will be fetched
	 * @param property the property to be fetched
	 * @param clazz Class<T> that will be used to cast the retrieved data object
	 * @param <T> Type of data object
	 * @return the data object corresponding to the given MoRef
	 */

	@SuppressWarnings("unchecked")
	public <T> T getDataObjectFromMOR(VsphereClient vsphereClient, ManagedObjectReference moRef, String property, Class<T> clazz)
			throws InvalidProperty {

		// create property spec for the data object and property value
		TypeNameImpl typeName = new TypeNameImpl(moRef.getType());
		// Only the single named property is fetched, not all properties of the object.
		PropertySpec propertySpec = new PropertySpec(typeName, Boolean.FALSE, new String[] { property });

		// create object spec for this specific moRef
		ObjectSpec objectSpec = new ObjectSpec();
		objectSpec.setObj(moRef);

		// combine the property spec and object spec into filter spec
		// later, this can be passed to PC
		FilterSpec filterSpec = new FilterSpec(new PropertySpec[] { propertySpec }, new ObjectSpec[] { objectSpec },
				Boolean.FALSE);

		FilterSpec[] filterSpecs = { filterSpec };

		RetrieveResult retrieveResult = vsphereClient.getPropertyCollector().retrievePropertiesEx(filterSpecs,
				new RetrieveOptions());
		ObjectContent[] objects = retrieveResult == null ? null : retrieveResult.getObjects();

		// Returns null when the object is absent or the property is unset; a value of another type
		// makes the cast throw ClassCastException.
		if (objects == null || objects.length == 0) {
			return null;
		}

		DynamicProperty[] dynamicProperties = objects[0].getPropSet();
		if (dynamicProperties == null || dynamicProperties.length == 0) {
			return null;
		}

		Object desiredDataObject = dynamicProperties[0].getVal();

		return clazz.cast(desiredDataObject);
	}

	/**
	 * Verify ESX host Enter MAINTENANCE mode state and returns error list.
	 * The method checks 3 possible scenarios.
	 * The ESX cannot enter MAINTENANCE mode due to:
	 *      - it is already in MAINTENANCE mode
	 *      - or it has DRS rule violations
	 *      - or the VMs cannot be vMotioned across(within the cluster) ESXs due to the current ESX had limited resource of CPU,RAM
	 *        other ESXs do not have all requested resources deleting/live-vMotion the VM from current ESX,
	 *      - or if HA HOST_STANDBY is enabled, cpu and memory failover from the cluster was not successful.
	 *
	 * @param vsphereClient vsphere client
	 * @param esxMOID MOID of the ESX provided
	 */

	public List<Exception> checkEsxHostEnterMaintenanceModeGetErrors(VsphereClient vsphereClient,String esxMOID,
			Collection<String> allowedDRSRules) {
		if (esxMOID == null) {
			logger.error("ESX MOID cannot be null");
			throw new RuntimeException("ESX MOID cannot be null");
		}
		try {
			// Store all errors in a list
			List<Exception> exceptionList = new ArrayList<>();

			ManagedObjectReference esxHostMOR = new ManagedObjectReference(HostSystem.class.getSimpleName(), esxMOID);
			HostSystem hostSystem = (HostSystem) vsphereClient.createStub(HostSystem.class, esxHostMOR);

			// A host already in maintenance mode yields an empty error list, the same as a host
			// that could enter it cleanly.
			if (hostSystem.getRuntime().isInMaintenanceMode()) {
				logger.info("ESX with MOID {} is already in MAINTENANCE mode", esxMOID);
				return exceptionList;
			}

			// Perform the actual EnterMaintenance check with a default MaintenanceSpec.
			EnterMaintenanceResult enterMaintenanceResult = hostSystem.queryWhatIfEnterMaintenance(new MaintenanceSpec());

			// Check if the response is valid and check for two cases where there can be failures
			if (enterMaintenanceResult == null
				   || (enterMaintenanceResult.getVmFaults() == null && enterMaintenanceResult.getHostFaults() == null)) {
				return exceptionList;
			}

			// If there was an issue with vMotion
			FaultsByVM[] faults = enterMaintenanceResult.getVmFaults();

			if (faults != null && faults.length > 0) {
				for (FaultsByVM faultsBySingleVM : faults) {
					Exception[] exceptions = faultsBySingleVM.getFaults();
					// Each fault array is assumed non-null once its parent entry exists; every
					// fault is collected, and the type checks only choose the log message.
					for (Exception exception : exceptions) {
						if (exception instanceof RuleViolation ruleViolation) {
							RuleInfo ruleInfo = ruleViolation.getRule();
							// With no allowed DRS rules, every rule violation is reported; with a
							// list, a violation is suppressed when any allowed entry contains the
							// rule name as a substring, so "rule-a" is suppressed by an entry
							// "vcls-rule-a". A violation without rule info is always reported.
							if(allowedDRSRules != null && allowedDRSRules.size() >= 1) {
								if (ruleInfo != null) {
									boolean isRuleViolationInListOfAllowedDRSRules = allowedDRSRules.stream()
										                                                 .anyMatch(s -> s.contains(
											                                                 ruleInfo.getName()));
									if (!isRuleViolationInListOfAllowedDRSRules) {
										logger.error(
											"Error during enter MAINTENANCE mode check due to Non-Vmware DRS RuleViolation {}",
											gson.toJson(ruleViolation));
										exceptionList.add(exception);
									}
								} else {
									logger.error(
										"Generic Error during enter MAINTENANCE mode check due to DRS RuleViolation {}",
										gson.toJson(ruleViolation));
									exceptionList.add(exception);
								}
							} else {
								logger.error("Generic Error during enter MAINTENANCE mode check due to DRS RuleViolation {}",
									gson.toJson(ruleViolation));
								exceptionList.add(exception);
							}

						} else if (exception instanceof InsufficientMemoryResourcesFault memoryResourcesFault){
							logger.error("Error during enter MAINTENANCE check due to InsufficientMemoryResourcesFault {}",
								gson.toJson(memoryResourcesFault));
							exceptionList.add(exception);
						} else if (exception instanceof DrsVmotionIncompatibleFault incompatibleFault){
							logger.error("Error during enter MAINTENANCE check due to DrsVmotionIncompatibleFault {}",
								gson.toJson(incompatibleFault));
							exceptionList.add(exception);
						} else if (exception instanceof InsufficientResourcesFault insufficientResourcesFault){
							logger.error("Error during enter MAINTENANCE check due to InsufficientResourcesFault {}",
								gson.toJson(insufficientResourcesFault));
							exceptionList.add(exception);
						} else {
							logger.error("Error during enter MAINTENANCE check. Generic error : " + exception.getMessage());
							exceptionList.add(exception);
						}

					}
				}
			}

			// If there was a host failures, CPU or Memory, HA taking appropriate action.
			FaultsByHost[] faultsByHost = enterMaintenanceResult.getHostFaults();
			if (faultsByHost != null && faultsByHost.length > 0) {
				for (FaultsByHost faultBySingleHost : faultsByHost) {
					Exception[] exceptions = faultBySingleHost.getFaults();
					// Host-level faults are collected just like VM faults; every one ends up in
					// the list whatever its type.
					for (Exception exception : exceptions) {
						if (exception instanceof InsufficientStandbyCpuResource cpuResourcesFault) {
							logger.error("Error during enter MAINTENANCE check due to InsufficientStandbyCpuResource {}",
								gson.toJson(cpuResourcesFault));
							exceptionList.add((exception));
						} else if(exception instanceof InsufficientStandbyMemoryResource memoryResourcesFault) {
							logger.error("Error during enter MAINTENANCE check due to InsufficientStandbyMemoryResource {}",
								gson.toJson(memoryResourcesFault));
							exceptionList.add((exception));
						} else if (exception instanceof InvalidState invalidStateFault) {
							logger.error("Error during enter MAINTENANCE check due to InvalidState {}",
								gson.toJson(invalidStateFault));
							exceptionList.add((exception));
						} else {
							logger.error("Error during enter MAINTENANCE check. Generic error : " + exception.getMessage());
							exceptionList.add(exception);
						}
					}
				}
			}
			return exceptionList;
		} catch (Exception e) {
			logger.error("Exception when performing enter MAINTENANCE mode check on ESX with MOID {}",esxMOID, e);
			throw e;
		}
	}

	/**
	 * Verify ESX Cluster Enter MAINTENANCE mode state and returns errors.
	 * The method checks 3 possible scenarios.
	 * The ESX cannot enter MAINTENANCE mode due to:
	 *      - it is already in MAINTENANCE mode
	 *      - or it has DRS rule violations
	 *      - or the VMs cannot be vMotioned across(within the cluster) ESXs due to the current ESX had limited resource of CPU,RAM
	 *        other ESXs do not have all requested resources deleting/live-vMotion the VM from current ESX,
	 *      - or if HA HOST_STANDBY is enabled, cpu and memory failover from the cluster was not successful.
	 *
	 * @param vsphereClient vsphere client
	 * @param clusterId ESX cluster Id  provided
	 */

	public Map<String,List<Exception>> checkEsxClusterEnterMaintenanceModeGetErrors(VsphereClient vsphereClient,
			String clusterId, Collection<String> allowedDRSRules) {

		if (clusterId == null) {
			logger.error("Esx Cluster Id cannot be null");
			throw new RuntimeException("Esx Cluster Id cannot be null");
		}
		try {
			Map<String, List<Exception>> errorMessagesClusterEnterMaintenanceMode = new HashMap<>();
			ManagedObjectReference clusterMor = new ManagedObjectReference(ClusterComputeResource.class.getSimpleName(), clusterId);
			ClusterComputeResource cluster = (ClusterComputeResource) vsphereClient.createStub(ClusterComputeResource.class, clusterMor);
			ManagedObjectReference[] hosts = cluster.getHost();
			// A cluster whose host list is null makes this loop throw, and the exception is logged
			// and rethrown below.
			for (ManagedObjectReference host : hosts) {
				List<Exception> exceptionList = checkEsxHostEnterMaintenanceModeGetErrors(vsphereClient, host.getValue(), allowedDRSRules);
				// Only hosts with at least one error appear in the map, keyed as "moid(hostname)",
				// so an empty map means every host passed.
				if (exceptionList.size() > 0) {
					HostSystem hostSystem = (HostSystem) vsphereClient.createStub(HostSystem.class, host);
					errorMessagesClusterEnterMaintenanceMode.put(host.getValue()+"("+hostSystem.getName()+")", exceptionList);
				}
			}
			if (errorMessagesClusterEnterMaintenanceMode.size() > 0) {
				logger.error("Error list when performing Esx Cluster enter MAINTENANCE mode check are {}", Arrays.asList(errorMessagesClusterEnterMaintenanceMode));
			}
			return errorMessagesClusterEnterMaintenanceMode;
		} catch (Exception e) {
			logger.error("Exception when performing enter MAINTENANCE mode check on ESX Cluster with id {}",clusterId, e);
			throw e;
		}
	}

	/**
	 * Get cluster from Host IP
	 *
	 * @param host IP of Host
	 */
	public ClusterComputeResource findClusterByHost(VsphereClient vsphereClient, String host) {
		ClusterComputeResource cluster = null;
		logger.debug("searching for clusterbyhost: {}", host.toLowerCase());

		// lower case is for FQDNs, not IPs but this still applies
		ManagedObjectReference vmMor = findByIpOrFqdn(vsphereClient, host.toLowerCase(), false);
		// A host that is not found still gets a stub, so the parent is read from a null reference.
		HostSystem hostSystem = vsphereClient.createStub(HostSystem.class, vmMor);
		if (hostSystem != null) {
			cluster = (ClusterComputeResource) vsphereClient.createStub(ClusterComputeResource.class,
					hostSystem.getParent());
		}
		return cluster;
	}

	/**
	 * Checks whether DRS is enabled on the cluster
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param host  Host IP  whose cluster DRS configuration is to be checked
	 * @return true if DRS is fully automated
	 */
	public boolean isDrsEnabledOnCluster(VsphereClient vsphereClient, String host) {
		try {
			ManagedObjectReference vmMor = findByIpOrFqdn(vsphereClient, host.toLowerCase(), false);
			HostSystem hostSystem = vsphereClient.createStub(HostSystem.class, vmMor);
			if (hostSystem == null) {
				return false;
			}
			// find cluster
			ClusterComputeResource cluster =
					vsphereClient.createStub(ClusterComputeResource.class, hostSystem.getParent());
			ComputeResource.ConfigInfo configInfo = cluster.getConfigurationEx();
			// A missing extended config or DRS config throws, but the catch below turns every
			// failure into false, as does any DRS mode other than fully automated.
			if (!(configInfo instanceof ConfigInfoEx configInfoEx)) {
				logger.error("Config of cluster {} is not the subclass of ConfigInfoEx", cluster.getName());
				throw new RuntimeException(String.format("Config of cluster %s is not the subclass of ConfigInfoEx", cluster.getName()));
			} 
			DrsConfigInfo drsConfigInfo = configInfoEx.getDrsConfig();
			if (drsConfigInfo == null) {
				logger.warn("DRS is not configured on cluster {}", cluster.getName());
				throw new RuntimeException(String.format("DRS is not configured on cluster %s", cluster.getName()));
			}
			if (DrsConfigInfo.DrsBehavior.fullyAutomated != drsConfigInfo.getDefaultVmBehavior()) {
				return false;
			}

			return true;
		} catch (Exception e) {
			logger.error("Exception when when fetching the DRS config info for the cluster", e);
			return false;
		}
	}

	/**
	 * Gets port group
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param host Host IP  whose PortGroup should be fetched
	 * @return port group
	 */
	public String findPortGroup(VsphereClient vsphereClient, String host) {
		ManagedObjectReference vmMor = findByIpOrFqdn(vsphereClient, host.toLowerCase(), true);
		VirtualMachine virtualMachine = (VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmMor);
		ManagedObjectReference[] networkMor = virtualMachine.getNetwork();
		if (networkMor == null || networkMor.length == 0) {
			logger.error("getNetwork call returned an empty response for VM MOR {} with name {}", vmMor, virtualMachine.getName());
			throw new LcmException(LcmErrorCode.VM_NETWORK_NOT_FOUND
					.withArgs(vmMor.getType(), vmMor.getValue(), virtualMachine.getName(), host.toLowerCase()));
		}
		DistributedVirtualPortgroup dvPortGroupMor =
				(DistributedVirtualPortgroup) vsphereClient.createStub(DistributedVirtualPortgroup.class, networkMor[0]);

		return dvPortGroupMor.getName();
	}

	/**
	 * Gets if the host is required to reboot
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param host  Host IP  whose reboot status is to be fetched
	 * @return true if reboot is required
	 */
	public boolean isRebootRequired(VsphereClient vsphereClient, String host) {
		ManagedObjectReference vmMor = findByIpOrFqdn(vsphereClient, host.toLowerCase(), false);
		HostSystem hostSystem = vsphereClient.createStub(HostSystem.class, vmMor);
		if (hostSystem != null) {
			Summary hostListSummary = hostSystem.getSummary();
			return hostListSummary.isRebootRequired();
		}

		// A host that cannot be found is reported as needing a reboot.
		return true;
	}

	/**
	 * Gets if the lockdown mode is enabled
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param host  Host IP  whose lockdown mode is to be checked
	 * @return true if lockdown mode is enabled
	 */
	public boolean isLockdownModeEnabled(VsphereClient vsphereClient, String host) {
		ManagedObjectReference vmMor = findByIpOrFqdn(vsphereClient, host.toLowerCase(), false);
		HostSystem hostSystem = vsphereClient.createStub(HostSystem.class, vmMor);
		if (hostSystem != null) {
			ConfigInfo hostConfigInfo = hostSystem.getConfig();
			if (hostConfigInfo != null) {
				HostAccessManager.LockdownMode hostLockdownMode = hostConfigInfo.getLockdownMode();
				// Any lockdown mode other than disabled counts as enabled; a missing host or
				// config counts as not enabled.
				if (!LOCKDOWN_MODE_DISABLED.equalsIgnoreCase(hostLockdownMode.name())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Get VM name corresponding to a VM MOR
	 *
	 * @param vsphereClient vsphere client object
	 * @param vmMor MOR of VM
	 *
	 * @return Name of VM
	 */

	public String getVmName(VsphereClient vsphereClient, ManagedObjectReference vmMor) {
		VirtualMachine virtualMachine =
				(VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmMor);
		if (virtualMachine != null) {
			return virtualMachine.getName();
		}

		return null;
	}

	/**
	 * Construct a vSphereClient for a vCenter
	 *
	 * @param hostname of vCenter
	 * @param username of vCenter
	 * @param password of vCenter
	 *
	 * @return VsphereClient
	 */

	public VsphereClient getVsphereClient(String hostname, String username, String password) {
		return vcManagerFactory.createVcManager(hostname, username, password).getClient();
	}


	/**
	 * Invokes placeVm API over the cluster
	 *
	 * @param vsphereClient vsphere client
	 * @param clusterMoR Cluster MoR
	 * @return placementResult
	 */
	public PlacementResult invokePlaceVMApi(VsphereClient vsphereClient, VCenter vCenter,
			ManagedObjectReference clusterMoR, int additionalMemoryRequiredInTargetVC) throws InvalidState {

		PlacementResult placementResult = null;
		try {
			ManagedObjectReference vmMor = findByIpOrFqdn(vsphereClient, vCenter.getHostName().toLowerCase(), Boolean.TRUE);
			VirtualMachine virtualMachine =
					(VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmMor);
			GuestInfo guestInfo = virtualMachine.getGuest();

			PlacementSpec placementSpec = new com.vmware.vim.binding.vim.cluster.PlacementSpec();
			placementSpec.setPlacementType("relocate");
			ConfigSpec virtualMachineConfigSpec = new ConfigSpec();
			virtualMachineConfigSpec.setName("VC migration upgrade");
			virtualMachineConfigSpec.setVersion(guestInfo.getHwVersion());

			com.vmware.vim.binding.vim.vm.ConfigInfo virtualMachineConfigInfo = virtualMachine.getConfig();
			VirtualHardware virtualHardware = virtualMachineConfigInfo.getHardware();
			virtualMachineConfigSpec.setNumCPUs(virtualHardware.getNumCPU());
			// Memory size and reservation both grow by the extra amount in MB, e.g. 16384 plus
			// 2048 gives 18432, so placement checks that the target can reserve the larger VM.
			virtualMachineConfigSpec.setMemoryMB((long)(virtualHardware.getMemoryMB() + additionalMemoryRequiredInTargetVC));
			ResourceAllocationInfo memoryAllocation = new ResourceAllocationInfo();
			memoryAllocation.setReservation((long) (virtualHardware.getMemoryMB() + additionalMemoryRequiredInTargetVC));
			SharesInfo sharesInfo = new SharesInfo();
			sharesInfo.setLevel(SharesInfo.Level.normal);
			sharesInfo.setShares(virtualMachineConfigInfo.getMemoryAllocation().getShares().getShares());
			// -1 removes the memory limit, so only the reservation constrains placement.
			memoryAllocation.setLimit(-1l);
			memoryAllocation.setShares(sharesInfo);
			virtualMachineConfigSpec.setMemoryAllocation(memoryAllocation);
			VirtualDevice[] virtualDevices = virtualHardware.getDevice();
			VirtualDeviceSpec[] virtualDeviceSpecs = new VirtualDeviceSpec[virtualDevices.length];
			int i = 0;
			// Every current device is passed along with no operation set, so placement accounts
			// for the VM's existing hardware.
			for (VirtualDevice virtualDevice : virtualDevices) {
				VirtualDeviceSpec virtualDeviceSpec = new VirtualDeviceSpec();
				virtualDeviceSpec.setDevice(virtualDevice);
				virtualDeviceSpecs[i] = virtualDeviceSpec;
				i++;
			}
			virtualMachineConfigSpec.setDeviceChange(virtualDeviceSpecs);
			placementSpec.setConfigSpec(virtualMachineConfigSpec);

			RelocateSpec virtualMachineRelocateSpec = new RelocateSpec();
			ManagedObjectReference resourcePool =
					new ManagedObjectReference("ResourcePool", virtualMachine.getResourcePool().getValue());
			virtualMachineRelocateSpec.setPool(resourcePool);
			placementSpec.setRelocateSpec(virtualMachineRelocateSpec);
			placementSpec.setDatastores(virtualMachine.getDatastore());
			logger.debug( " Placement Spec: {}" , placementSpec);

			ClusterComputeResource clusterComputeResource = (ClusterComputeResource) vsphereClient.createStub(ClusterComputeResource.class, clusterMoR);
			placementResult = clusterComputeResource.placeVm(placementSpec);
			logger.debug("Placement Result : {} ", placementResult);
			return placementResult;
		} catch (Exception e) {
			logger.error("Error invoking PlaceVMApi: {}", e.getMessage());
			throw e;
		}
	}

	/**
	 * Retrieves the associated group name for the specified VM
	 * @param vsphereClient VsphereClient - client
	 * @param clusterMor ManagedObjectReference - cluster MOR
	 * @param vmIpFqdn String - IP or FQDN of the VM
	 * @return Cluster group name for the VM or null if it cannot be found
	 */
	public String getVmGroupName(VsphereClient vsphereClient, ManagedObjectReference clusterMor, String vmIpFqdn) {
		ClusterComputeResource cluster = (ClusterComputeResource) vsphereClient.createStub(ClusterComputeResource.class, clusterMor);

		ComputeResource.ConfigInfo configInfo = cluster.getConfigurationEx();
		if (!(configInfo instanceof ConfigInfoEx configInfoEx)) {
			logger.warn("Config of cluster {} is not the subclass of ConfigInfoEx", cluster.getName());
			return null;
		}

		GroupInfo[] groupInfos = configInfoEx.getGroup();
		if (groupInfos == null) {
			logger.warn("group info is not configured on cluster {}", cluster.getName());
			return null;
		}

		ManagedObjectReference vmRef = findByIpOrFqdn(vsphereClient, vmIpFqdn, true);
		if(vmRef == null) {
			logger.warn("The specified VM {} cannot be found on cluster {}", vmIpFqdn, cluster.getName());
			return null;
		}

		// retrieve the VMs assigned to a specified group
		for (GroupInfo groupInfo : groupInfos) {
			// Only VM groups are checked, and the first group containing the VM wins; returns null
			// when the config, groups or VM are missing.
			if (groupInfo instanceof VmGroup vmGroup) {
				ManagedObjectReference[] vmMoBs = vmGroup.getVm();
				if (vmMoBs != null) {
					boolean isVmFound = Arrays.stream(vmMoBs).anyMatch(vmMoB -> vmMoB.equals(vmRef));
					if (isVmFound) {
						logger.debug("ClusterVmGroup: {}", vmGroup.getName());
						logger.debug("VmGroup Information: {}", vmGroup);
						return vmGroup.getName();
					}
				}
			}
		}
		return null;
	}

	public ManagedObjectReference getClusterMor(String clusterSourceId, RemoteEndpoint vcEndPoint){
		try (VcManagerBase vc = vcManagerFactory.createVcManager(vcEndPoint)) {
			ManagedObjectReference ClusterMOR = vc.getClusterByMoid(clusterSourceId)._getRef();
			logger.info("VC = {}, ClusterMOR is {}", vcEndPoint.getAddress(), ClusterMOR.getValue());
			return ClusterMOR;
		} catch (Exception ex) {
			logger.error("Connection to VC is " + vcEndPoint.getAddress() + " while fetching ClusterMOR failed");
			throw new LcmException(VCenterErrorCode.GENERIC_REASON.withArgs(ex.getMessage()));
		}
	}

	public VMwareProductVersion getVcenterProductCurrentVersion(String vcenterIpOrFqdn, String ssoUser, String ssoPassword)  {
		if (StringUtils.isBlank(vcenterIpOrFqdn) || StringUtils.isBlank(ssoUser) || StringUtils.isBlank(ssoPassword)) {
			logger.error("Cannot fetch vcenter {} current version with user name {} due to invalid input", vcenterIpOrFqdn, ssoUser);
			throw new LcmException(LcmErrorCode.INVALID_INPUT_PASSED_TO_FETCH_VCENTER_VERSION.withArgs(vcenterIpOrFqdn));
		}
		RemoteEndpoint vcEndpoint = new RemoteEndpoint(vcenterIpOrFqdn, ssoUser, ssoPassword);
		try (VcApplianceClient vcApplianceClient = vcApplianceClientFactory.createVcApplianceClient(vcEndpoint)) {
			VersionTypes.VersionStruct versionStruct = vcApplianceClient.getVersion();
			VMwareProductVersion versionWithoutBuild = new VMwareProductVersion(versionStruct.getVersion());

			String version;
			// Releases before 9.0.0.0000 join version and build with a dash, later ones with a
			// dot, e.g. "8.0.3-24322831" versus "9.0.0.0.24322831"; the comparison uses the
			// version without its build so the build number cannot push it across the boundary.
			if (versionWithoutBuild.compareTo(new VMwareProductVersion("9.0.0.0000")) < 0)
				version = versionStruct.getVersion() + "-" + versionStruct.getBuild();
			else
				version = versionStruct.getVersion() + "." + versionStruct.getBuild();

			logger.debug("Fetched vcenter version: {}", version);
			return new VMwareProductVersion(version);

		} catch (Exception e){
			logger.error("Failed to fetch vcenter version for {}", vcenterIpOrFqdn);
			throw new LcmException(LcmErrorCode.FAILED_TO_FETCH_VCENTER_VERSION.withArgs(vcenterIpOrFqdn), e);
		}
	}

	/**
	 * Get ConfigInfo for a VM MoRef
	 *
	 * @param vsphereClient vsphere client
	 * @param vmMor moref of the VM
	 */

	public com.vmware.vim.binding.vim.vm.ConfigInfo getConfigInfoFromMor(VsphereClient vsphereClient, ManagedObjectReference vmMor) {
		if (vmMor == null){
			throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_NULL_OBJECT_REFERENCE);
		}

		VirtualMachine virtualMachine = (VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmMor);
		return virtualMachine.getConfig();
	}

	/**
	 * Find the Resource Pool to which this specific VM belongs to
	 *Condition:This query should be used only when VC sits within a cluster
	 * @param vsphereClient vsphere client
	 * @param vmMor moref of the VM where you're interested in
	 */

	public ManagedObjectReference getResourcePoolForVmMor(VsphereClient vsphereClient, ManagedObjectReference vmMor) {
		if (vmMor == null){
			throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_NULL_OBJECT_REFERENCE);
		}

		VirtualMachine virtualMachine =
				(VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmMor);

		return new ManagedObjectReference("ResourcePool", virtualMachine.getResourcePool().getValue());
	}

	/**
	 * Get Datacenter Name corresponding to a VM MOR
	 *
	 * @param vsphereClient vsphere client
	 * @param VmFqdn VmFqdn
	 *
	 * @return Name of Datacenter
	 */

	public String getDatacenterByVmFqdn(VsphereClient vsphereClient, String VmFqdn) {
		String datacenterName = null;
		ManagedObjectReference vmMoRef = findByIpOrFqdn(vsphereClient, VmFqdn, true);
		try {
			// recursive scan for vm object parents
			while (vmMoRef != null && !vmMoRef.getType().equals(DC_MOR_TYPE_NAME)) {
				vmMoRef = (ManagedObjectReference) getDataObjectFromMOR(vsphereClient, vmMoRef, "parent", Object.class);
			}
			if (vmMoRef != null && vmMoRef.getType().equals(DC_MOR_TYPE_NAME)) {
				datacenterName = (String) getDataObjectFromMOR(vsphereClient, vmMoRef, NAME, Object.class);
			}
			logger.debug("datacenterName: {}", datacenterName);
		} catch (Exception e){
			logger.error("Exception when trying to get datacenter by vmFqdn {}: {}", VmFqdn, e);
		}
		return datacenterName;
	}

	/**
	 * Obtains the DNS server for the specified VM. VM must be in poweredOn state
	 *
	 * @param vsphereClient VIM connection
	 * @param vmName The specified VM name
	 *
	 * @return Array of DNS servers for the VM
	 */
	public List<String> getDnsServerForPoweredOnVM(VsphereClient vsphereClient, String vmName) throws InvalidProperty {
		ManagedObjectReference vmMoRef = findByIpOrFqdnAndFilterByState(vsphereClient, vmName, VirtualMachine.PowerState.poweredOn, true);

		if (vmMoRef == null) {
			logger.debug("The VM {} not managed by the VC to which it is currently connected", vmName);
			return null;
		}

		return getDnsServersFromVmMor(vsphereClient, vmName, vmMoRef);
	}

	/**
	 * Obtains the DNS server for the specified VM. VM can be in poweredOn or poweredOff state
	 *
	 * @param vsphereClient VIM connection
	 * @param vmName The specified VM name
	 *
	 * @return Array of DNS servers for the VM
	 */
	public List<String> getDnsServerForVM(VsphereClient vsphereClient, String vmName) throws InvalidProperty {
		ManagedObjectReference vmMoRef = findByIpOrFqdn(vsphereClient, vmName, true);

		if (vmMoRef == null) {
			logger.debug("The VM {} not managed by the VC to which it is currently connected", vmName);
			return null;
		}

		return getDnsServersFromVmMor(vsphereClient, vmName, vmMoRef);
	}

	private List<String> getDnsServersFromVmMor(VsphereClient vsphereClient, String vmName, ManagedObjectReference vmMoRef)
			throws InvalidProperty {
		List<String> dnsServers = null;
		try {
			GuestInfo vmGuestInfo =
					getDataObjectFromMOR(vsphereClient, vmMoRef, "guest", GuestInfo.class);

			if (vmGuestInfo == null) {
				logger.error("Unable to retrieve GuestInfo from VM {}", vmName);
				return null;
			}

			// Only the first IP stack is consulted; a missing stack, an empty array or null DNS
			// config throws inside the supplier, and the catch below rethrows it rather than
			// returning an empty result.
			Optional<String[]> OptionalList = resolve(()-> vmGuestInfo.getIpStack()[0].getDnsConfig().getIpAddress());
			if(!OptionalList.isPresent()){
				return null;
			}

			dnsServers = new LinkedList<>(Arrays.asList(OptionalList.get()));
			// The loopback address is dropped from the returned list; LinkedList is used because
			// the list from Arrays.asList cannot be shrunk.
			if (dnsServers.contains(NOT_ALLOWED_DNS_IP)) {
				dnsServers.remove(NOT_ALLOWED_DNS_IP);
			}
		} catch (Exception e){
			logger.debug("Exception when trying to get dns server for vm {}: {}", vmName, e);
			throw e;
		}
		return dnsServers;
	}

	/**
	 * 
	 * @param resolver
	 * @return Optional object
	 */
	public <T> Optional<T> resolve(Supplier<T> resolver) {
		// A null supplier yields an empty Optional; a supplier that returns null also yields
		// empty, but exceptions it throws propagate to the caller.
		if(Objects.isNull(resolver)){
			return Optional.empty();
		}
		T result = resolver.get();
		return Optional.ofNullable(result);
	}

	/**
	 * Finds the esx host for a specified vCenter and the vm name.
	 * @param vCenterVIMConnection vCenter vimconnection
	 * @param vmName name of the vm on the host
	 * @return name of esx host
	 */

	public String findEsxHostByVmName(VIMConnection vCenterVIMConnection, String vmName) {
		logger.debug("Attempting to get ESX host from vm name.");

		String vcenterIpOrFqdn = vCenterVIMConnection.getHostname();
		String ssoUser = vCenterVIMConnection.getSsoUser();
		String ssoPassword = vCenterVIMConnection.getSsoPassword();

		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vcenterIpOrFqdn, ssoUser, ssoPassword);
			 Stream<VirtualMachine> vmStream = vcManagerBase.streamVirtualMachines()) {

			// Matches the exact, case-sensitive display name, not the DNS name, and takes the
			// first match; not found and all other failures become the invalid-vCenter error.
			Optional<VirtualMachine> optionalVm = vmStream.filter(vm -> vm.getName().equals(vmName)).findFirst();

			if (!optionalVm.isPresent()) {
				logger.error("VM {} not found", vmName);
				throw new RuntimeException("VM " + vmName + " not found");
			}

			// Retrieve the host system MOR from the VM
			ManagedObjectReference hostSystemMor = optionalVm.get().getRuntime().getHost();

			// Retrieve the host system data object from the MOR
			HostSystem hostSystem = vcManagerBase.createStub(HostSystem.class, hostSystemMor);

			return hostSystem.getName();
		} catch (Exception e) {
			logger.debug("Exception when trying to get esx host by vm name {}: {}", vmName, e);
			throw new LcmException(LcmErrorCode.VCENTER_ID_INVALID.withArgs(vcenterIpOrFqdn), e);
		}
	}

	/**
	 * Obtains the datastore name associated with the datastore with the specified source id in the specified vCenter
	 * @param hostname - String - hostname
	 * @param username - String - username
	 * @param password - String - password
	 * @param datastoreMoid - String - datastore source ID
	 * @return Name of the datastore source id in the specified vCenter or null if it cannot be found or an
	 * exception occurs trying to obtain connection
	 */
	public String getDatastoreNameByMoid(String hostname, String username, String password, String datastoreMoid) {
		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(hostname, username, password)) {
			return vcManagerBase.getDatastoreByMoid(datastoreMoid).getName();
		} catch (Exception e) {
			logger.error("Exception while getting name for datastore with source ID {} from vCenter {}", datastoreMoid, hostname, e);
			return null;
		}
	}

	/**
	 * Creates filterspec required for retrieve properties vim api.
	 *
	 * @param vsphereClient Vsphere client
	 * @param managedObjectType managed object type to fetch properties
	 * @param properties list of properties like power state etc, name..etc.
	 */
	public PropertyCollector.FilterSpec configureFilterSpec(VsphereClient vsphereClient, String managedObjectType, String[] properties) {

		logger.debug("configuringFilterSpec for PropertyCollector");
		ManagedObjectReference containerView = vsphereClient.getContainerView(managedObjectType);

		PropertyCollector.TraversalSpec traversalSpec = new PropertyCollector.TraversalSpec();
		traversalSpec.setName(TRAVERSE_ENTITIES);
		traversalSpec.setPath(VIEW);
		traversalSpec.setSkip(false);
		traversalSpec.setType(new TypeNameImpl(CONTAINER_VIEW));

		PropertySpec propertySpec = new PropertySpec();
		propertySpec.setType(new TypeNameImpl(managedObjectType));
		propertySpec.setPathSet(properties);
		propertySpec.setAll(Boolean.FALSE);

		ObjectSpec objectSpec = new ObjectSpec();
		objectSpec.setObj(containerView);
		objectSpec.setSelectSet(new PropertyCollector.SelectionSpec[]{traversalSpec});

		FilterSpec filterSpec = new PropertyCollector.FilterSpec();
		filterSpec.setObjectSet(new ObjectSpec[]{objectSpec});
		filterSpec.setPropSet(new PropertySpec[] {propertySpec});

		logger.debug("completed configuring filterSpec for PropertyCollector {}", filterSpec.toString());
		return filterSpec;
	}

	/**
	 * fetches the VM MOR for the given VM name
	 *
	 * @param vCenterVIMConnection the VC here where VM resides
	 * @param vmName the VM name for which MOR needs to be fetched
	 * @return VM MOR reference
	 */

	public ManagedObjectReference findVmMORByVmName(VIMConnection vCenterVIMConnection, String vmName){
		String vcenterIpOrFqdn = vCenterVIMConnection.getHostname();
		String ssoUser = vCenterVIMConnection.getSsoUser();
		String ssoPassword = vCenterVIMConnection.getSsoPassword();

		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(vcenterIpOrFqdn, ssoUser, ssoPassword);
		Stream<ManagedObjectReference> vmStream = vcManagerBase.streamMORsByType(VirtualMachine.class)) {

			ManagedObjectReference vmMOR = vmStream.filter(vm -> {
				VirtualMachine vm1 = (VirtualMachine) vcManagerBase.getClient().createStub(VirtualMachine.class, vm);
				// Fetches each VM's name one stub at a time until the first exact match; null when
				// none is found.
				return vm1.getName().equals(vmName);
			}).findFirst().orElse(null);

			return vmMOR;
		}
	}

	/**
	 * Get the status of CEIP from vCenter is enabled or not
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @return boolean CEIP status
	 * @throws InvalidName of the option
	 */
	public boolean isCeipEnabled(VsphereClient vsphereClient) throws InvalidName {
		// Creating an optionmanager stub object
		OptionManager optionManager =
				(OptionManager) vsphereClient.createStub(OptionManager.class, vsphereClient.getServiceInstanceContent().getSetting());

		OptionValue[] optionValues = null;
		try {
			optionValues = optionManager.queryView(CEIP_CONSENT_DATA_KEY);
		} catch (Exception e) {
			logger.debug("Exception when trying to get isCeipEnabled:", e);
			throw e;
		}
		if (optionValues != null) {
			for (OptionValue ceipConsentConfig : optionValues) {
				String ceipConsentConfigValue = ceipConsentConfig.getValue() != null
						? ceipConsentConfig.getValue().toString() : null;
					// Blank or missing values count as disabled for this entry only; later option
					// values are still examined.
					if (ceipConsentConfigValue != null && !ceipConsentConfigValue.isBlank()) { // A blank string is treated as disabled based on the logic below
						try {
							JsonElement ceipConsentConfigJsonElement = gson.fromJson(ceipConsentConfigValue, JsonElement.class);
							if (ceipConsentConfigJsonElement == null || ceipConsentConfigJsonElement.isJsonNull()) { // this is the "null" value and should be treated as invalid
								logger.debug("CEIP consent value parsed as JSON null or Java null for key '{}'. Treating as invalid and skipping this entry. Value was: '{}'",
											 CEIP_CONSENT_DATA_KEY, ceipConsentConfigValue);
								continue;
							}
							if (!ceipConsentConfigJsonElement.isJsonObject()) {
								logger.debug("CEIP consent value is not a JSON object but was expected: '{}'. Skipping this entry.", ceipConsentConfigValue);
								continue;
							}
							JsonObject ceipConsentConfigJsonObject = ceipConsentConfigJsonElement.getAsJsonObject();
							Set<Map.Entry<String, JsonElement>> entrySet = ceipConsentConfigJsonObject.entrySet();

							for (Map.Entry<String, JsonElement> entry : entrySet) {
								if (entry.getKey().equals("consentConfigurations")) {
									// A consentConfigurations value that is not an array raises
									// ClassCastException, which the catch below logs and turns
									// into skipping this option value.
									JsonArray consentConfigArray = (JsonArray) entry.getValue();
									for (JsonElement consentConfig : consentConfigArray) {
										int consentId =
												consentConfig.getAsJsonObject().getAsJsonPrimitive("consentId").getAsInt();
										// Only the consent entry with id 2 decides the result, and
										// the first such entry found wins; entries that are blank,
										// JSON null, not an object or malformed are skipped, and
										// with no matching entry the method returns false.
										if (consentId == 2) {
											return consentConfig.getAsJsonObject().getAsJsonPrimitive("consentAccepted").getAsBoolean();
										}
									}
								}
							}
						} catch (JsonSyntaxException e) {
							logger.debug("Malformed JSON found in CEIP consent data: '{}'. Treating as invalid and skipping.",
										 ceipConsentConfigValue, e);
						} catch (IllegalStateException e) {
							logger.debug(
									"Unexpected JSON structure encountered (e.g., field type mismatch) for CEIP consent data: '{}'. Skipping.",
									ceipConsentConfigValue, e);
						} catch (ClassCastException e) {
							logger.debug("Incorrect type casting during JSON parsing for CEIP consent data: '{}'. Skipping.",
										 ceipConsentConfigValue, e);
						} catch (Exception e) { // Catch any other unexpected exceptions to make the code robust
							logger.debug("An unexpected error occurred while processing CEIP consent data: '{}'. Skipping.",
										 ceipConsentConfigValue, e);
						}
					} else {
						logger.debug("CEIP consent value is an empty string for key '{}'. Treating as disabled for this entry.",
									 CEIP_CONSENT_DATA_KEY);
				}
			}
		}
		return false;
   }

	/**
	 * Get current time for vCenter
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 */
	public void getCurrentTime(VsphereClient vsphereClient) {
		ManagedObjectReference siMor =
				new ManagedObjectReference(ServiceInstance.class.getSimpleName(), ServiceInstance.class.getSimpleName());
		ServiceInstance serviceInstance =
				(ServiceInstance) vsphereClient.createStub(ServiceInstance.class, siMor);

		// current time of the server where YourMoRef refers to
		Calendar calendar = serviceInstance.currentTime();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
		logger.info("Server current time: " + simpleDateFormat.format(calendar.getTime()));
	}

	/**
	 * Execute the task and wait for the task to execute
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param taskMOR MOR of the task which we need to execute
	 * @param sleepTime - amount of time to wait between calls to check the expiration status
	 * @return Taskinfo status of the task
	 */
	public TaskInfo waitForTask(VsphereClient vsphereClient, ManagedObjectReference taskMOR, int sleepTime)
			throws InvalidProperty, InterruptedException {
		while (true) {
			TaskInfo taskInfo = getDataObjectFromMOR(vsphereClient, taskMOR, "info", TaskInfo.class);
			if (taskInfo == null) {
				logger.error("Failed to get TaskInfo from taskMOR {}", taskMOR);
				return null;
			} else {
				logger.debug("taskInfo: {}", taskInfo.toString());
				if (taskInfo.getState() == TaskInfo.State.error || taskInfo.getState() == TaskInfo.State.success) {
					return taskInfo;
				}
			}

			// sleepTime is in milliseconds, unlike the second-based interval in
			// waitForTaskToComplete; there is no deadline, and the loop ends only on success,
			// error or unreadable info.
			Thread.sleep(sleepTime);
		}
	}

	/**
	 * Power off VM
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param vmRef the VM ref which needs to be powered off
	 * @return True if VM is powered off successfully
	 */
	public boolean powerOffVM(VsphereClient vsphereClient, ManagedObjectReference vmRef)
			throws TaskInProgress, InvalidState, InvalidProperty, InterruptedException {
		if (vmRef == null || !vmRef.getType().equals(VM_MOR_TYPE_NAME)) {
			return false;
		} else {
			VirtualMachine vm = (VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmRef);
			try {
				// find if vm is already powered off
				VirtualMachine.PowerState powerState =
						getDataObjectFromMOR(vsphereClient, vmRef, "runtime.powerState", VirtualMachine.PowerState.class);
				if (powerState == null) {
					logger.error("Unable to retrieve powerState from VM {}", vmRef);
					return false;
				}
				logger.debug("powerState for powerOffVM: {}", powerState);
				// Only a powered-on VM is powered off; an already powered-off VM counts as success
				// and a suspended one as failure. Errors are rethrown here, while powerOnVM
				// returns false instead.
				if (powerState.equals(VirtualMachine.PowerState.poweredOn)) {
					ManagedObjectReference taskmor = vm.powerOff();
					TaskInfo taskInfo = waitForTask(vsphereClient, taskmor, 500);
					if (taskInfo == null) {
						logger.error("Failed to get TaskInfo from taskMor {}", taskmor);
						return false;
					} else if (taskInfo.getState() == TaskInfo.State.success) {
						logger.debug("VM {} powered off", vmRef.getValue());
						return true;
					} else {
						logger.debug("Unable to power off VM {}", vmRef.getValue());
						return false;
					}

				} else if (powerState.equals(VirtualMachine.PowerState.poweredOff)) {
					logger.debug("VM {} already powered off", vmRef.getValue());
					return true;
				} else {
					// suspended state
					return false;
				}
			} catch (Exception e) {
				logger.debug("Exception when trying to get power off VM:", e);
				throw e;
			}
		}
	}

	/**
	 * Power on VM
	 *
	 * @param vsphereClient VsphereClient object or PC background
	 * @param vmRef the VM ref which needs to be powered on
	 * @return True if VM is powered on successfully
	 */
	public boolean powerOnVM(VsphereClient vsphereClient, ManagedObjectReference vmRef) {
		if (vmRef == null || !vmRef.getType().equals(VM_MOR_TYPE_NAME)) {
			return false;
		} else {
			VirtualMachine vm = (VirtualMachine) vsphereClient.createStub(VirtualMachine.class, vmRef);
			try {
				// find if vm is already powered on
				VirtualMachine.PowerState powerState =
						getDataObjectFromMOR(vsphereClient, vmRef, "runtime.powerState", VirtualMachine.PowerState.class);
				if (powerState == null) {
					logger.error("Unable to retrieve powerState from VM {}", vmRef);
					return false;
				}
				logger.debug("powerOnVM powerState: {}", powerState);
				if (powerState.equals(VirtualMachine.PowerState.poweredOff)) {
					// A null host lets vCenter pick where to power on.
					ManagedObjectReference taskmor = vm.powerOn(null);
					TaskInfo taskInfo = waitForTask(vsphereClient, taskmor,500);
					if (taskInfo == null) {
						logger.error("Failed to get TaskInfo from taskMor {}", taskmor);
						return false;
					} else if (taskInfo.getState() == TaskInfo.State.success) {
						logger.debug("VM {} powered on", vmRef.getValue());
						return true;
					} else {
						logger.debug("Unable to power on VM {}", vmRef.getValue());
						return false;
					}
				} else if (powerState.equals(VirtualMachine.PowerState.poweredOn)) {
					logger.debug("VM {} already powered on", vmRef.getValue());
					return true;
				} else {
					// suspended state
					return false;
				}
			} catch (Exception e) {
				logger.debug("Exception when trying to get power on VM:", e);
				return false;
			}
		}
	}

    /**
     * Determines the vCenter which is responsible for managing current vCenter inventory.
     *
     * For example, if the current vCenter is self-managed, source of truth will be current vCenter itself. In this case,
     * this method will return VC ID of current vCenter.
     *
     * Otherwise, if current vCenter is managed by management domain vCenter, we will return VC ID of management domain.
     *
     * @param inventoryClient the inventory client
     * @param vCenterId VC ID of current vCenter
     * @return VC ID of managing vCenter
     */
    public String getManagingVcenterId(InventoryClient inventoryClient, String vCenterId) throws LcmException{
        VIMConnection vCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vCenterId);
        String entityIpOrFqdn = vCenterVIMConnection.getHostname();

        // Cases for vCenter VM
		try {
			logger.info("Checking if vCenter {} is self-managed, finding VMs for hostname {}", vCenterId, entityIpOrFqdn);
			try (VsphereClient vsphereClient = getVsphereClient(vCenterVIMConnection.getHostname(),
																vCenterVIMConnection.getSsoUser(),
																vCenterVIMConnection.getSsoPassword())) {
				ManagedObjectReference foundMOR = findByIpOrFqdn(vsphereClient, entityIpOrFqdn, true);
				// A vCenter that can find its own VM manages itself; otherwise the management
				// domain vCenter is tried, and connection errors in either step only log and fall
				// through.
				if (foundMOR != null) {
					logger.info("Found vCenter {} in self inventory. vCenter {} is self-managed.", entityIpOrFqdn, vCenterId);
					return vCenterId;
				}
			}
		} catch (Exception ex) {
			logger.error("Exception while fetching vCenter's {} managing context. Error: ", vCenterId, ex);
		}

        // Cases for embedded vCenter
        logger.info("vCenter {} not found in self inventory. Checking management vCenter {} inventory." , entityIpOrFqdn, vCenterId);

        VCenter mgmtDomainVcenter = inventoryClient.getVCenterForDomain(inventoryClient.getManagementDomain().getDomainId());
        String mgmtDomainVcenterId = mgmtDomainVcenter.getVCenterId();
        VIMConnection mgmtDomainVcenterVIMConnection = inventoryClient.getVCenterVIMConnection(mgmtDomainVcenterId);
		try {
			logger.info("Checking if vCenter {} is managed by management domain vCenter {}", entityIpOrFqdn, mgmtDomainVcenterId);
			try (VsphereClient vsphereClient = getVsphereClient(mgmtDomainVcenterVIMConnection.getHostname(),
																mgmtDomainVcenterVIMConnection.getSsoUser(),
																mgmtDomainVcenterVIMConnection.getSsoPassword())) {
				ManagedObjectReference foundMOR = findByIpOrFqdn(vsphereClient, entityIpOrFqdn, true);
				if (foundMOR != null) {
					logger.info("Found vCenter {} in management domain inventory. vCenter {} is managed by management domain vCenter {}",
								entityIpOrFqdn, vCenterId, mgmtDomainVcenterId);
					return mgmtDomainVcenterId;
				}
			}
		} catch (Exception ex) {
			logger.error("Exception while fetching vCenter's {} managing context. Error: ", vCenterId, ex);
		}

        // Reached when neither vCenter inventory shows the VM: not found, or the sign-in or search failed (logged above).
        throw new LcmException(LcmErrorCode.FAILED_TO_FETCH_MANAGING_VCENTER.withArgs(entityIpOrFqdn));
    }

	/**
	 * Propagates the desired services configuration into the specified VC.
	 *
	 * - If the desired services configuration is null, all services are removed from the VC.
	 * - If the desired services configuration is empty, all services are removed from the VC.
	 * - If the desired services configuration is not empty, the VC service details are overwritten with the
	    	input specified.
	 *
	 */
	public void propagateServicesConfigToVCenter(String vCenterId, RemoteEndpoint vcEndpoint, ServicesConfig servicesConfig) {
		logger.debug("Set Service Info for vCenter with ID {} and hostname {}", vCenterId, vcEndpoint.getAddress());

		try (VcApplianceClient vcApplianceClient = vcApplianceClientFactory.createVcApplianceClient(vcEndpoint)) {
			// A null configuration and one with no services both send an empty list, clearing all
			// services on the vCenter.
			List<ServicesTypes.Service> services = mapList(
				servicesConfig != null ? servicesConfig.getServices() : null,
				this::convertServiceConfigToVModlService
			);
			ServicesTypes.SetSpec spec = new ServicesTypes.SetSpec();
			spec.setServices(services);
			vcApplianceClient.setServicesInfo(spec);

			logger.debug("Service info received from vCenter after update {}", vcApplianceClient.getServicesInfo());
		}
	}

	private ServicesTypes.Service convertServiceConfigToVModlService(ServiceConfig sc) {
		ServicesTypes.Service service = new ServicesTypes.Service();
		service.setName(sc.getName());
		service.setKey(sc.getKey());
		service.setType(sc.getType());
		service.setVersion(sc.getVersion());
		service.setNodes(mapList(sc.getNodes(), this::convertServiceNodeToVModlNode));
		return service;
	}

	private ServicesTypes.Node convertServiceNodeToVModlNode(ServiceNode sn) {
		ServicesTypes.Node node = new ServicesTypes.Node();
		node.setName(sn.getName());
		node.setPort(sn.getPort());
		node.setBaseUrl(sn.getBaseUrl());
		node.setCertificates(sn.getCertificates());
		node.setAddresses(mapList(sn.getAddresses(), this::convertServiceNodeAddressToVModlAddress));
		return node;
	}

	private ServicesTypes.Address convertServiceNodeAddressToVModlAddress(ServiceNodeAddress addr) {
		ServicesTypes.Address vmodlAddr = new ServicesTypes.Address();
		if (addr.getType() != null) {
			// valueOf throws on an unknown type name; a null type leaves the address type unset.
			vmodlAddr.setType(ServicesTypes.AddressType.valueOf(addr.getType()));
		}
		vmodlAddr.setValue(addr.getValue());
		return vmodlAddr;
	}

	private <T, R> List<R> mapList(List<T> source, Function<T, R> mapper) {
		// A null source becomes an empty list; the result is unmodifiable.
		return Optional.ofNullable(source)
				.orElseGet(Collections::emptyList)
				.stream()
				.map(mapper)
				.toList();
	}
}
