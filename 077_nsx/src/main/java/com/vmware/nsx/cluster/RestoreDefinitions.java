/*
 * Static descriptions that the cluster restore bindings use for five operations: advance, cancel,
 * retry, start and suspend. For each operation it builds an input structure that lists the
 * argument fields, an output type that resolves lazily to ClusterRestoreStatus, and an
 * OperationDef with the REST path, HTTP method and JSON content types. The five defs are gathered
 * in __operationDefs. All values are built by private init methods during static initialization,
 * in declaration order.
 */
package com.vmware.nsx.cluster;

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

public class RestoreDefinitions {
    /**
     * The input for advance has a single field, and its key is the same string that
     * __advanceDefInit registers as the request body.
     */
    private static StructType __advanceInputInit() {
        // No constraint validators are attached; null is passed straight to the StructType
        // constructor.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("advance_cluster_restore_request", new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.advanceClusterRestoreRequest; }
        });
        // Every input struct here uses the name operation-input and StructValue as its value
        // class, with the same trailing false and null arguments.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __advanceInput = __advanceInputInit();

    /**
     * Resolution is deferred: the model StructDefinitions field is read only when resolve is
     * called, not while this class initializes.
     */
    public static final Type __advanceOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterRestoreStatus; }
    };

    private static OperationDef __advanceDefInit() {
        // Every def sends a POST of JSON to /api/v1/cluster/restore and picks the operation with
        // the action query parameter, here action=advance.
        OperationDef operationDef = new OperationDef("advance",
                "/api/v1/cluster/restore?action=advance",
                "POST",
                "application/json", "application/json", true);
        // Marks the advance_cluster_restore_request input field as the request body.
        operationDef.registerRequestBody("advance_cluster_restore_request");
        return operationDef;
    }

    public static final OperationDef __advanceDef = __advanceDefInit();

    /**
     * cancel, retry and suspend have empty field maps, so their input structs hold no fields and
     * their defs register no request body.
     */
    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __cancelInput = __cancelInputInit();

    public static final Type __cancelOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterRestoreStatus; }
    };

    private static OperationDef __cancelDefInit() {
        OperationDef operationDef = new OperationDef("cancel",
                "/api/v1/cluster/restore?action=cancel",
                "POST",
                "application/json", "application/json", true);
        return operationDef;
    }

    public static final OperationDef __cancelDef = __cancelDefInit();

    private static StructType __retryInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __retryInput = __retryInputInit();

    public static final Type __retryOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterRestoreStatus; }
    };

    private static OperationDef __retryDefInit() {
        OperationDef operationDef = new OperationDef("retry",
                "/api/v1/cluster/restore?action=retry",
                "POST",
                "application/json", "application/json", true);
        return operationDef;
    }

    public static final OperationDef __retryDef = __retryDefInit();

    /**
     * start follows the advance pattern: one field, initiate_cluster_restore_request, which
     * __startDefInit registers as the body.
     */
    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("initiate_cluster_restore_request", new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.initiateClusterRestoreRequest; }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __startInput = __startInputInit();

    public static final Type __startOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterRestoreStatus; }
    };

    private static OperationDef __startDefInit() {
        OperationDef operationDef = new OperationDef("start",
                "/api/v1/cluster/restore?action=start",
                "POST",
                "application/json", "application/json", true);
        operationDef.registerRequestBody("initiate_cluster_restore_request");
        return operationDef;
    }

    public static final OperationDef __startDef = __startDefInit();

    private static StructType __suspendInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __suspendInput = __suspendInputInit();

    public static final Type __suspendOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.clusterRestoreStatus; }
    };

    private static OperationDef __suspendDefInit() {
        OperationDef operationDef = new OperationDef("suspend",
                "/api/v1/cluster/restore?action=suspend",
                "POST",
                "application/json", "application/json", true);
        return operationDef;
    }

    public static final OperationDef __suspendDef = __suspendDefInit();

    /**
     * Static finals initialize in textual order, so this list must stay after the five defs;
     * placed above them, it would capture nulls. Arrays.asList returns a fixed-size list, so
     * adding or removing entries throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(RestoreDefinitions.__advanceDef,
                      RestoreDefinitions.__cancelDef,
                      RestoreDefinitions.__retryDef,
                      RestoreDefinitions.__startDef,
                      RestoreDefinitions.__suspendDef); 
}
