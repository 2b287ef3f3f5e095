/*
 * Declares, as static constants, how five operations on the async replicator node service are
 * sent: get, restart, start, stop and update. For each operation, one private init method builds
 * the input StructType and a TypeReference names the output struct. A second init method builds
 * the OperationDef with the operation name, REST path, HTTP verb and JSON content types. Only
 * update has an input field and a request body; the other four send an empty input struct.
 * AsyncReplicatorStub reads the input and output constants when it builds each call, and
 * __operationDefs gathers the five OperationDefs into one list.
 */
package com.vmware.nsx.node.services;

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
 * Holds only static final fields, which Java fills in textual order when the class is initialised;
 * the private init method just above each field builds it.
 */
public class AsyncReplicatorDefinitions {

    /**
     * Builds get's input struct, named operation-input, with an empty field map, so a get call
     * carries no parameters. StructValue is the binding class, and the remaining flag and nulls
     * are passed to StructType unchanged.
     */
    private static StructType __getInputInit() {
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false,
                              null,
                              null,
                              null,
                              null);
    }
    /**
     * Built once at class load and shared by every invocation that reads it, as are the other
     * *Input and *Def constants.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The output struct for get is read from the model StructDefinitions only when resolve() runs,
     * not while this class initialises.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeAsyncReplicatorServiceProperties;
        }
    };
    /**
     * Describes get as an HTTP GET on the service path that sends and accepts JSON. The input has
     * no fields, so no request body is registered.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                                                     "/api/v1/node/services/async_replicator",
                                                     "GET",
                                                     "application/json",
                                                         "application/json", true);
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Restart's input, like start's and stop's below, is an empty operation-input struct of the
     * same shape as get's, built as a separate instance.
     */
    private static StructType __restartInputInit() {
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false,
                              null,
                              null,
                              null,
                              null);
    }
    public static final StructType __restartInput = __restartInputInit();
    /**
     * Restart, start and stop all resolve to nodeServiceStatusProperties, so they yield a service
     * status rather than the properties struct that get and update yield.
     */
    public static final Type __restartOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };
    private static OperationDef __restartDefInit() {
        // Restart, start and stop are POSTs on one base path and differ only in the operation name
        // and the action query value. A change to one action's path leaves the other two
        // untouched.
        OperationDef operationDef = new OperationDef("restart",
                                                     "/api/v1/node/services/async_replicator?action=restart",
                                                     "POST",
                                                     "application/json",
                                                         "application/json", true);
        return operationDef;
    }
    public static final OperationDef __restartDef = __restartDefInit();

    private static StructType __startInputInit() {
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false,
                              null,
                              null,
                              null,
                              null);
    }
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };
    private static OperationDef __startDefInit() {
        // Same shape as restart; only the name and the action value change, here start.
        OperationDef operationDef = new OperationDef("start",
                                                     "/api/v1/node/services/async_replicator?action=start",
                                                     "POST",
                                                     "application/json",
                                                         "application/json", true);
        return operationDef;
    }
    public static final OperationDef __startDef = __startDefInit();

    private static StructType __stopInputInit() {
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false,
                              null,
                              null,
                              null,
                              null);
    }
    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };
    private static OperationDef __stopDefInit() {
        // Stop follows the same pattern, with the action value stop.
        OperationDef operationDef = new OperationDef("stop",
                                                     "/api/v1/node/services/async_replicator?action=stop",
                                                     "POST",
                                                     "application/json",
                                                         "application/json", true);
        return operationDef;
    }
    public static final OperationDef __stopDef = __stopDefInit();

    /**
     * Update is the only operation whose input has a field. Its type resolves to the same
     * properties struct that get returns, so a value read by get has the shape update accepts.
     */
    private static StructType __updateInputInit() {
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("node_async_replicator_service_properties", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeAsyncReplicatorServiceProperties;
            }
        });
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false,
                              null,
                              null,
                              null,
                              null);
    }
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update's result is the properties struct too, the same type it takes as input.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeAsyncReplicatorServiceProperties;
        }
    };
    private static OperationDef __updateDefInit() {
        // Update is a PUT on the same path as get, with no action parameter.
        OperationDef operationDef = new OperationDef("update",
                                                     "/api/v1/node/services/async_replicator",
                                                     "PUT",
                                                     "application/json",
                                                         "application/json", true);
                // Marks the single input field as the request body. The name is the same key used
                // in __updateInputInit and by the stub's addStructField, so all three must change
                // together.
                operationDef.registerRequestBody(
                    "node_async_replicator_service_properties");
        return operationDef;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Declared last because static fields initialise in textual order: if it were placed above any
     * *Def field, it would capture null for that field. Arrays.asList returns a fixed-size list,
     * so add or remove on it throws.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __restartDef,
        __startDef,
        __stopDef,
        __updateDef
    );
}
