/*
 * Describes seven SSH-service operations on a transport node for the vAPI bindings: clear banner,
 * get, remove host fingerprint, restart, start, stop and update. For each it builds an input
 * struct type, an output type and an OperationDef holding the REST path, HTTP method and parameter
 * mapping. Every input struct carries a transport_node_id string that is bound into the URL path,
 * and two operations add a struct field that is sent as the request body. Static fields are
 * initialized in textual order, so each Def initializer runs after its input, and __operationDefs
 * must stay last so that it never captures null entries.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SshDefinitions {
	public static final StructType __clearBannerInput = __clearBannerInputInit();
	/**
	 * Clear banner has no response payload, so its output is VoidType rather than a model struct.
	 */
	public static final Type __clearBannerOutput = new VoidType();
	public static final OperationDef __clearBannerDef = __clearBannerDefInit();

	public static final StructType __getInput = __getInputInit();
	/**
	 * The anonymous TypeReference only reaches StructDefinitions when resolve is called, so the
	 * model struct is looked up on use rather than while this class initializes.
	 */
	public static final Type __getOutput = new TypeReference<StructType>() {
		@Override
		public StructType resolve() {
			return com.vmware.nsx.model.StructDefinitions.nodeSshServiceProperties;
		}
	};
	public static final OperationDef __getDef = __getDefInit();

	public static final StructType __removeHostFingerprintInput = __removeHostFingerprintInputInit();
	public static final Type __removeHostFingerprintOutput = new VoidType();
	public static final OperationDef __removeHostFingerprintDef = __removeHostFingerprintDefInit();

	public static final StructType __restartInput = __restartInputInit();
	/**
	 * Restart, start and stop return the service status struct, not the SSH properties returned by
	 * get and update.
	 */
	public static final Type __restartOutput = new TypeReference<StructType>() {
		@Override
		public StructType resolve() {
			return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
		}
	};
	public static final OperationDef __restartDef = __restartDefInit();

	public static final StructType __startInput = __startInputInit();
	public static final Type __startOutput = new TypeReference<StructType>() {
		@Override
		public StructType resolve() {
			return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
		}
	};
	public static final OperationDef __startDef = __startDefInit();

	public static final StructType __stopInput = __stopInputInit();
	public static final Type __stopOutput = new TypeReference<StructType>() {
		@Override
		public StructType resolve() {
			return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
		}
	};
	public static final OperationDef __stopDef = __stopDefInit();

	public static final StructType __updateInput = __updateInputInit();
	public static final Type __updateOutput = new TypeReference<StructType>() {
		@Override
		public StructType resolve() {
			return com.vmware.nsx.model.StructDefinitions.nodeSshServiceProperties;
		}
	};
	public static final OperationDef __updateDef = __updateDefInit();

	private static StructType __clearBannerInputInit() {
		// Every input struct here uses the same name "operation-input" and passes null validators
		// and a null canonical name, so no struct-level constraint checks are attached.
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		// This key must equal the second argument of registerPathVariable in the matching Def, or
		// the path placeholder has no value to take.
		__fieldNameToType.put("transport_node_id", new StringType());
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __clearBannerDefInit() {
		// Clearing the banner is a POST on the ssh resource, selected by the action query
		// parameter rather than by a separate path.
		OperationDef __clearBannerDef = new OperationDef("clear_banner", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh?action=clear_banner", "POST", "application/json", "application/json", true);
		// Binds the {transport-node-id} placeholder to the transport_node_id input field, so an id
		// of "tn-1" yields /api/v1/transport-nodes/tn-1/node/services/ssh?action=clear_banner.
		__clearBannerDef.registerPathVariable("transport-node-id", "transport_node_id");
		return __clearBannerDef;
	}

	private static StructType __getInputInit() {
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		__fieldNameToType.put("transport_node_id", new StringType());
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __getDefInit() {
		// Get and update share this exact path with no action parameter and are told apart only by
		// GET versus PUT.
		OperationDef __getDef = new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh", "GET", "application/json", "application/json", true);
		__getDef.registerPathVariable("transport-node-id", "transport_node_id");
		return __getDef;
	}

	private static StructType __removeHostFingerprintInputInit() {
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		__fieldNameToType.put("transport_node_id", new StringType());
		// Unlike most inputs, this one carries a second field whose type is the knownHostParameter
		// model struct, resolved lazily like the output types.
		__fieldNameToType.put("known_host_parameter", new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return com.vmware.nsx.model.StructDefinitions.knownHostParameter;
			}
		});
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __removeHostFingerprintDefInit() {
		OperationDef __removeHostFingerprintDef = new OperationDef("remove_host_fingerprint", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh?action=remove_host_fingerprint", "POST", "application/json", "application/json", true);
		__removeHostFingerprintDef.registerPathVariable("transport-node-id", "transport_node_id");
		// The known_host_parameter field is serialized as the JSON body, while transport_node_id
		// goes into the path; the field name here must match the key put into the input struct.
		__removeHostFingerprintDef.registerRequestBody("known_host_parameter");
		return __removeHostFingerprintDef;
	}

	private static StructType __restartInputInit() {
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		__fieldNameToType.put("transport_node_id", new StringType());
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __restartDefInit() {
		// Restart, start and stop are identical POSTs on the ssh resource that differ only in the
		// action query value.
		OperationDef __restartDef = new OperationDef("restart", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh?action=restart", "POST", "application/json", "application/json", true);
		__restartDef.registerPathVariable("transport-node-id", "transport_node_id");
		return __restartDef;
	}

	private static StructType __startInputInit() {
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		__fieldNameToType.put("transport_node_id", new StringType());
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __startDefInit() {
		OperationDef __startDef = new OperationDef("start", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh?action=start", "POST", "application/json", "application/json", true);
		__startDef.registerPathVariable("transport-node-id", "transport_node_id");
		return __startDef;
	}

	private static StructType __stopInputInit() {
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		__fieldNameToType.put("transport_node_id", new StringType());
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __stopDefInit() {
		// Stop uses the same single path variable and no request body, so its input struct holds
		// only transport_node_id.
		OperationDef __stopDef = new OperationDef("stop", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh?action=stop", "POST", "application/json", "application/json", true);
		__stopDef.registerPathVariable("transport-node-id", "transport_node_id");
		return __stopDef;
	}

	private static StructType __updateInputInit() {
		String __structName = "operation-input";
		String __canonicalName = null;
		List<ConstraintValidator> __structValidators = null;
		Map<String, Type> __fieldNameToType = new HashMap<>();
		__fieldNameToType.put("transport_node_id", new StringType());
		// The full SSH properties struct is the update payload, and the same model struct is what
		// get and update return.
		__fieldNameToType.put("node_ssh_service_properties", new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return com.vmware.nsx.model.StructDefinitions.nodeSshServiceProperties;
			}
		});
		StructType __structType = new StructType(__structName, __fieldNameToType, StructValue.class, __structValidators, false, null, null, null, __canonicalName);
		return __structType;
	}

	private static OperationDef __updateDefInit() {
		// PUT replaces the SSH service properties at the resource path, with no action query
		// parameter.
		OperationDef __updateDef = new OperationDef("update", "/api/v1/transport-nodes/{transport-node-id}/node/services/ssh", "PUT", "application/json", "application/json", true);
		__updateDef.registerPathVariable("transport-node-id", "transport_node_id");
		// Registering node_ssh_service_properties as the body sends the whole properties struct as
		// JSON, while transport_node_id stays in the URL.
		__updateDef.registerRequestBody("node_ssh_service_properties");
		return __updateDef;
	}

	/**
	 * Built after every Def field is assigned; moving this declaration above them would fill the
	 * list with nulls because static initializers run top to bottom.
	 */
	public static final List<OperationDef> __operationDefs = Arrays.asList(
			
			__clearBannerDef,
			
			__getDef,
			
			__removeHostFingerprintDef,
			
			__restartDef,
			
			__startDef,
			
			__stopDef,
			
			__updateDef
	);
}
