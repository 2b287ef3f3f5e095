/*
 * Static vAPI metadata for five SNMP service operations on a transport node: get, restart, start,
 * stop and update. For each operation it builds an input struct type that names the fields a
 * caller supplies, a lazily resolved output type, and an OperationDef. The OperationDef maps the
 * operation to an HTTP method and URL template, and binds each input field to the path, the query
 * string or the body. The stub reads the input and output types when it builds each call, and the
 * five OperationDefs are collected into __operationDefs at the end.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.vapi.bindings.type.BooleanType;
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

/**
 * Holds only static fields and their initializer methods. Java runs static initializers top to
 * bottom, so each input type exists before its OperationDef, and all five OperationDefs exist
 * before the closing list is built.
 */
public class SnmpDefinitions {

    /**
     * Input for get: a required transport_node_id string and an optional show_sensitive_data flag.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Wrapped in a TypeReference so StructDefinitions.nodeSnmpServiceProperties is looked up only
     * when resolve() is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeSnmpServiceProperties;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // No validator list is supplied for any of the input types in this class.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        // OptionalType lets callers leave the flag out; the stub's get only sets it when
        // showSensitiveData is called.
        fields.put("show_sensitive_data", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Reads the SNMP settings with a GET; the {transport-node-id} placeholder is filled from
        // the input struct by the registration below.
        OperationDef opDef = new OperationDef("get", "/api/v1/transport-nodes/{transport-node-id}/node/services/snmp", "GET", "application/json", "application/json", true);
        opDef.registerPathVariable("transport-node-id", "transport_node_id");
        // show_sensitive_data goes into the query string under the same name, rather than into the
        // path or the body.
        opDef.registerRequestParam("show_sensitive_data", "show_sensitive_data");
        return opDef;
    }

    public static final StructType __restartInput = __restartInputInit();
    public static final Type __restartOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };
    public static final OperationDef __restartDef = __restartDefInit();

    /**
     * Restart, start and stop each take only the node id, so their input types have the same
     * single field.
     */
    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __restartDefInit() {
        // The action comes from the fixed action=restart query in the URL template, not from an
        // input field. Start and stop differ only in this value, and all three POST with no body
        // and return NodeServiceStatusProperties.
        OperationDef opDef = new OperationDef("restart", "/api/v1/transport-nodes/{transport-node-id}/node/services/snmp?action=restart", "POST", "application/json", "application/json", true);
        opDef.registerPathVariable("transport-node-id", "transport_node_id");
        return opDef;
    }

    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };
    public static final OperationDef __startDef = __startDefInit();

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __startDefInit() {
        OperationDef opDef = new OperationDef("start", "/api/v1/transport-nodes/{transport-node-id}/node/services/snmp?action=start", "POST", "application/json", "application/json", true);
        opDef.registerPathVariable("transport-node-id", "transport_node_id");
        return opDef;
    }

    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };
    public static final OperationDef __stopDef = __stopDefInit();

    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __stopDefInit() {
        OperationDef opDef = new OperationDef("stop", "/api/v1/transport-nodes/{transport-node-id}/node/services/snmp?action=stop", "POST", "application/json", "application/json", true);
        opDef.registerPathVariable("transport-node-id", "transport_node_id");
        return opDef;
    }

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeSnmpServiceProperties;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Update takes the node id plus the full NodeSnmpServiceProperties struct; the nested type is
     * also a TypeReference, so it resolves lazily.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("transport_node_id", new StringType());
        fields.put("node_snmp_service_properties", new TypeReference<StructType>() {
            @Override public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeSnmpServiceProperties;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Uses PUT on the same URL as get, and its output type is the same settings struct that
        // get returns.
        OperationDef opDef = new OperationDef("update", "/api/v1/transport-nodes/{transport-node-id}/node/services/snmp", "PUT", "application/json", "application/json", true);
        opDef.registerPathVariable("transport-node-id", "transport_node_id");
        // The whole node_snmp_service_properties field becomes the JSON request body; only
        // transport_node_id goes into the path.
        opDef.registerRequestBody("node_snmp_service_properties");
        return opDef;
    }

    /**
     * Declared after every *Def field. If it were placed earlier, static initialization would put
     * null entries in this list, because those fields would not yet be assigned.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __getDef,
        __restartDef,
        __startDef,
        __stopDef,
        __updateDef,
    });

}
