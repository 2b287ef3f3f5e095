// Stand-in for the management server's high availability API (the cluster's deployment, mode and failover, its nodes' checks), kept in memory.
package com.fennerix.discovery.example;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Set;

/**
 * Answers the calls of services com.vmware.vcenter.vcha.cluster.mode (get, set$task),
 * com.vmware.vcenter.vcha.cluster (get, deploy$task, undeploy$task, failover$task), its .active (get),
 * .passive and .witness (check, redeploy$task) and .deployment_type (get), and
 * com.vmware.vcenter.vcha.capabilities, .license, .operations (get) and .vc_credentials (validate) for the
 * server's high availability cluster, which the stand-in keeps as deployed, in mode ENABLED at start. A
 * deploy, undeploy, redeploy, mode set or failover is done at once: its task ("task-N:&lt;server instance
 * uuid&gt;") is a finished task of the inventory, on the root folder, like the renames' tasks. A deploy
 * needs an undeployed cluster; undeploy, redeploy, mode set and failover a deployed one; a failover the mode ENABLED;
 * each one swaps the active and passive nodes. Nothing is written to the inventory file.
 */
public class HighAvailabilityServiceStandIn implements ApiProvider {

	private static final String MODE = "com.vmware.vcenter.vcha.cluster.mode";
	private static final String CLUSTER = "com.vmware.vcenter.vcha.cluster";
	private static final String VCHA = "com.vmware.vcenter.vcha";
	private static final Set<String> MODES = Set.of("ENABLED", "DISABLED", "MAINTENANCE");

	private final Inventory inventory;
	private String mode = "ENABLED";
	private String active = "node1";
	private String passive = "node2";
	private boolean deployed = true;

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
			if (!deployed) {
				return error(NotAllowedInCurrentState.class, "The high availability cluster is not deployed");
			}
			mode = wanted;
			return MethodResult.newResult(new StringValue(task("set", MODE, "Cluster mode " + wanted)));
		}
		case CLUSTER + ".get": {
			// The cluster's configuration; an undeployed cluster has no nodes.
			StructValue info = new StructValue(CLUSTER + ".info");
			info.setField("config_state", deployed ? "CONFIGURED" : "NOTCONFIGURED");
			if (deployed) {
				info.setField("mode", mode);
				// The health is always HEALTHY in this stub. The management server reports the
				// cluster's actual health, which changes as nodes fail or lose contact.
				info.setField("health_state", "HEALTHY");
				info.setField("active", node(active, "ACTIVE"));
				info.setField("passive", node(passive, "PASSIVE"));
				info.setField("witness", node("witness", "WITNESS"));
			}
			return MethodResult.newResult(info);
		}
		case CLUSTER + ".deploy$task":
			if (deployed) {
				return error(NotAllowedInCurrentState.class, "The high availability cluster is already deployed");
			}
			deployed = true;
			mode = "ENABLED";
			return MethodResult.newResult(new StringValue(task("deploy", CLUSTER, "Deploy")));
		case CLUSTER + ".undeploy$task":
		case CLUSTER + ".passive.redeploy$task":
		case CLUSTER + ".witness.redeploy$task": {
			if (!deployed) {
				return error(NotAllowedInCurrentState.class, "The high availability cluster is not deployed");
			}
			String service = call.substring(0, call.lastIndexOf('.'));
			String operation = call.substring(call.lastIndexOf('.') + 1, call.indexOf('$'));
			deployed = !operation.equals("undeploy");
			return MethodResult.newResult(new StringValue(task(operation, service,
					operation.equals("undeploy") ? "Undeploy" : "Redeploy " + service.substring(CLUSTER.length() + 1))));
		}
		case CLUSTER + ".passive.check":
		case CLUSTER + ".witness.check": {
			// The node's placement is checked: nothing to warn about or refuse.
			StructValue result = new StructValue(call.substring(0, call.lastIndexOf('.')) + ".check_result");
			result.setField("warnings", new ListValue());
			result.setField("errors", new ListValue());
			return MethodResult.newResult(result);
		}
		case CLUSTER + ".active.get": {
			// The active node: the server itself, also before a deploy.
			StructValue info = node(active, "ACTIVE");
			info.setField("server", inventory.getServiceContent().getAbout().getInstanceUuid());
			return MethodResult.newResult(info);
		}
		case CLUSTER + ".deployment_type.get": {
			StructValue info = new StructValue(CLUSTER + ".deployment_type.info");
			info.setField("deployment_type", deployed ? "AUTO" : "NONE");
			return MethodResult.newResult(info);
		}
		case VCHA + ".capabilities.get": {
			StructValue info = new StructValue(VCHA + ".capabilities.info");
			info.setField("deployment_types", new ListValue(java.util.List.of(new StringValue("AUTO"))));
			info.setField("modes", new ListValue(MODES.stream().sorted().map(m -> (DataValue) new StringValue(m)).toList()));
			return MethodResult.newResult(info);
		}
		case VCHA + ".license.get": {
			StructValue info = new StructValue(VCHA + ".license.info");
			info.setField("is_available", true);
			return MethodResult.newResult(info);
		}
		case VCHA + ".operations.get": {
			// The operations the cluster's present state refuses; none runs, as each is done at once.
			StructValue info = new StructValue(VCHA + ".operations.info");
			ListValue disabled = new ListValue();
			for (String op : deployed ? ("ENABLED".equals(mode) ? new String[] { "deploy" } : new String[] { "deploy", "failover" })
					: new String[] { "undeploy", "redeploy", "failover", "set_mode" }) {
				disabled.add(new StringValue(op));
			}
			info.setField("disabled", disabled);
			info.setField("active", new ListValue());
			return MethodResult.newResult(info);
		}
		case VCHA + ".vc_credentials.validate":
			// Any input validates here, since the credentials are neither read nor checked. The
			// management server rejects credentials it cannot log in with.
			return MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance());
		case CLUSTER + ".failover$task": {
			if (!deployed) {
				return error(NotAllowedInCurrentState.class, "The high availability cluster is not deployed");
			}
			if (!"ENABLED".equals(mode)) {
				return error(NotAllowedInCurrentState.class, "A failover needs the cluster mode ENABLED, not " + mode);
			}
			String was = active;
			active = passive;
			passive = was;
			boolean planned = input.hasField("planned") && input.getBoolean("planned");
			return MethodResult.newResult(new StringValue(task("failover", CLUSTER,
					(planned ? "Planned failover" : "Failover") + " to " + active)));
		}
		default:
			return error(OperationNotFound.class, "The stand-in does not answer " + call);
		}
	}

	/** A node of the cluster in its role. */
	private static StructValue node(String name, String role) {
		StructValue node = new StructValue(CLUSTER + ".node_info");
		node.setField("node", name);
		node.setField("role", role);
		return node;
	}

	/** A finished task of the inventory for an operation of the cluster; its id as the API gives it. */
	private String task(String operation, String service, String entityName) {
		ManagedObjectReference root = inventory.getServiceContent().getRootFolder();
		String uuid = inventory.getServiceContent().getAbout().getInstanceUuid();
		return ManagementServerStandIn.addTask(inventory, operation,
				service + "." + operation, root, entityName, null, null, null).getVal() + ":" + uuid;
	}

	private static MethodResult error(Class<? extends com.vmware.vapi.std.errors.Error> type, String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(type, text));
	}
}
