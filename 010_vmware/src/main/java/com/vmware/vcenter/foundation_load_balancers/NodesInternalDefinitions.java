/*
 * Describes the two internal node operations, create and update, for the vAPI runtime. Unlike the
 * public node operations, both carry a spec struct that is registered as the JSON request body,
 * while the identifiers go in the URL path.
 */
package com.vmware.vcenter.foundation_load_balancers;

import com.vmware.vapi.bindings.type.IdType;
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

/**
 * The class defines the create and update operations of the internal
 * Load Balancer node interface.
 */
public class NodesInternalDefinitions {
    /**
     * Spec struct types built once from the types class; the spec fields in the input structs
     * resolve to these.
     */
    public static final StructType createSpec = NodesInternalTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = NodesInternalTypes.UpdateSpec.__initStructType();
    private static StructType __createInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        // The TypeReference defers reading createSpec until resolve is called, so the input struct
        // links to the shared spec type instead of embedding its own.
        fields.put("spec", new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                return createSpec;
        }
    });
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __createInput = __createInputInit();
    /**
     * Create returns the new node's identifier, typed as a FoundationLoadBalancerNode id, which
     * the stub exposes as a String.
     */
    public static final Type __createOutput = new IdType("com.vmware.vcenter.FoundationLoadBalancerNode");
    private static OperationDef __createDefInit() {
        // Create posts to the nodes-internal collection of one load balancer; no node id exists
        // yet, so only one placeholder is registered.
        OperationDef operationDef = new OperationDef("create", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes-internal", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        // The spec input field becomes the request body, while foundation_load_balancer goes into
        // the path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __createDef = __createDefInit();
    private static StructType __updateInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        fields.put("node_id", new IdType("com.vmware.vcenter.FoundationLoadBalancerNode"));
        fields.put("spec", new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                return updateSpec;
        }
    });
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();
    private static OperationDef __updateDefInit() {
        // Update uses PATCH on the single node URL, with both identifiers in the path and the spec
        // in the body.
        OperationDef operationDef = new OperationDef("update", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes-internal/{nodeId}", "PATCH", "application/json", "application/json", false);
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        operationDef.registerPathVariable("nodeId", "node_id");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Fixed-size list holding create, then update.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.<OperationDef>asList(
            __createDef,
            __updateDef
        );
}
