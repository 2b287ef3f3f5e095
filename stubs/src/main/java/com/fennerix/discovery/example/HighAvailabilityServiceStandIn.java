// Stand-in for the management server's high availability API (the cluster's mode and its failover), kept in memory.
package com.fennerix.discovery.example;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Set;

/**
 * Answers the calls of services com.vmware.vcenter.vcha.cluster.mode (get, set$task) and
 * com.vmware.vcenter.vcha.cluster (failover$task) for the server's high availability cluster, which
 * the stand-in keeps as deployed, in mode ENABLED at start. A mode set or a failover is done at once:
 * its task ("task-N:&lt;server instance uuid&gt;") is a finished task of the inventory, on the root
 * folder, like the renames' tasks. A failover needs the mode ENABLED; each one swaps the active and
 * passive nodes. Nothing is written to the inventory file.
 */
public class HighAvailabilityServiceStandIn implements ApiProvider {

	private static final String MODE = "com.vmware.vcenter.vcha.cluster.mode";
	private static final String CLUSTER = "com.vmware.vcenter.vcha.cluster";
	private static final Set<String> MODES = Set.of("ENABLED", "DISABLED", "MAINTENANCE");

	private final Inventory inventory;
	private String mode = "ENABLED";
	private String active = "node1";
	private String passive = "node2";

	public HighAvailabilityServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
			AsyncHandle<MethodResult> asyncHandle) {
		MethodResult result;
		synchronized (this) {
			result = answer(serviceId + "." + operationId, (StructValue) input);
		}
		asyncHandle.setResult(result);
	}

	private MethodResult answer(String call, StructValue input) {
		switch (call) {
		case MODE + ".get": {
			StructValue info = new StructValue("com.vmware.vcenter.vcha.cluster.mode.info");
			info.setField("mode", new StringValue(mode));
			return MethodResult.newResult(info);
		}
		case MODE + ".set$task": {
			String wanted = input.getString("mode");
			if (!MODES.contains(wanted)) {
				return error(InvalidArgument.class, "No cluster mode " + wanted);
			}
			mode = wanted;
			return MethodResult.newResult(new StringValue(task("set", "Cluster mode " + wanted)));
		}
		case CLUSTER + ".failover$task": {
			if (!"ENABLED".equals(mode)) {
				return error(NotAllowedInCurrentState.class, "A failover needs the cluster mode ENABLED, not " + mode);
			}
			String was = active;
			active = passive;
			passive = was;
			boolean planned = input.hasField("planned") && input.getBoolean("planned");
			return MethodResult.newResult(new StringValue(task("failover",
					(planned ? "Planned failover" : "Failover") + " to " + active)));
		}
		default:
			return error(OperationNotFound.class, "The stand-in does not answer " + call);
		}
	}

	/** A finished task of the inventory for an operation of the cluster; its id as the API gives it. */
	private String task(String operation, String entityName) {
		ManagedObjectReference root = inventory.getServiceContent().getRootFolder();
		String uuid = inventory.getServiceContent().getAbout().getInstanceUuid();
		return ManagementServerStandIn.addTask(inventory, operation,
				(operation.equals("set") ? MODE : CLUSTER) + "." + operation, root, entityName, null, null, null).getVal() + ":" + uuid;
	}

	private static MethodResult error(Class<? extends com.vmware.vapi.std.errors.Error> type, String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(type, text));
	}
}
