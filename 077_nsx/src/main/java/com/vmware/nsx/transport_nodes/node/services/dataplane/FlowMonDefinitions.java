/*
 * Static type and REST descriptions for the flow-monitor get and update operations. Each operation
 * has an operation-input struct type listing its request fields and an output type reference to a
 * model struct. It also has an OperationDef that maps those fields onto an HTTP method, a URL
 * path, and query or body parts. FlowMonStub builds its requests against the input types and
 * passes the output types as results, and __operationDefs gathers both definitions.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowMonDefinitions {

	public static final StructType __getInput = __getInputInit();

	/**
	 * Only transport_node_id is required; core_id, fields and timeout are wrapped in OptionalType
	 * so a request may leave them out.
	 */
	private static StructType __getInputInit() {
		List<ConstraintValidator> validators = null;
		Map<String, Type> fields = new HashMap<>();
		fields.put("transport_node_id", new StringType());
		fields.put("core_id", new OptionalType(new IntegerType()));
		fields.put("fields", new OptionalType(new StringType()));
		fields.put("timeout", new OptionalType(new IntegerType()));
		StructType output = new StructType("operation-input", fields,
		    StructValue.class, validators, false, null, null, null, null);
		return output;
	}

	/**
	 * Kept as a TypeReference so the model struct is only read when resolve() is called, not while
	 * this class initializes.
	 */
	public static final Type __getOutput = new TypeReference<StructType>() {
				@Override
				public StructType resolve() {
				    return com.vmware.nsx.model.StructDefinitions.edgeDataplaneTopkFlows;
				}
			};

	public static final OperationDef __getDef = __getDefInit();

	private static OperationDef __getDefInit() {
		// GET on the flow-mon path; the path variable fills {transport-node-id} from
		// transport_node_id, and the three optional fields go out as request parameters of the
		// same names.
		OperationDef operationDef = new OperationDef("get",
		    "/api/v1/transport-nodes/{transport-node-id}/node/services/dataplane/flow-mon", "GET",
		    "application/json", "application/json", true);
		operationDef.registerPathVariable("transport-node-id", "transport_node_id");
		operationDef.registerRequestParam("core_id", "core_id");
		operationDef.registerRequestParam("fields", "fields");
		operationDef.registerRequestParam("timeout", "timeout");
		return operationDef;
	}

	public static final StructType __updateInput = __updateInputInit();

	private static StructType __updateInputInit() {
		List<ConstraintValidator> validators = null;
		Map<String, Type> fields = new HashMap<>();
		fields.put("transport_node_id", new StringType());
		// The start setting is the one required struct field besides the node id; fields and top10
		// are optional.
		fields.put("edge_dataplane_flow_monitor_start_setting",
		    new TypeReference<StructType>() {
		        @Override
		        public StructType resolve() {
		            return com.vmware.nsx.model.StructDefinitions.edgeDataplaneFlowMonitorStartSetting;
		        }
		    });
		fields.put("fields", new OptionalType(new StringType()));
		fields.put("top10", new OptionalType(new BooleanType()));
		StructType output = new StructType("operation-input", fields,
		    StructValue.class, validators, false, null, null, null, null);
		return output;
	}

	public static final Type __updateOutput = new TypeReference<StructType>() {
				@Override
				public StructType resolve() {
				    return com.vmware.nsx.model.StructDefinitions.edgeDataplaneFlowMonitorMessage;
				}
			};

	public static final OperationDef __updateDef = __updateDefInit();

	private static OperationDef __updateDefInit() {
		OperationDef operationDef = new OperationDef("update",
		    "/api/v1/transport-nodes/{transport-node-id}/node/services/dataplane/flow-mon", "PUT",
		    "application/json", "application/json", true);
		operationDef.registerPathVariable("transport-node-id", "transport_node_id");
		// The start setting is sent as the request body, while the node id goes into the path.
		operationDef.registerRequestBody("edge_dataplane_flow_monitor_start_setting");
		operationDef.registerRequestParam("fields", "fields");
		// Here the request parameter name top_10 differs from the struct field top10, so the two
		// must be kept apart when either is renamed.
		operationDef.registerRequestParam("top_10", "top10");
		return operationDef;
	}

	/**
	 * Static fields initialize in textual order, so this list must stay below __getDef and
	 * __updateDef or it would hold nulls.
	 */
	public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef,
	    __updateDef);
}
