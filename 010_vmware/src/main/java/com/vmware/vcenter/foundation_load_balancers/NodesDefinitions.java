/*
 * Describes the wire shape of the five node operations for the vAPI runtime. For each operation it
 * builds three things: an input struct of named identifier fields, an output type, and an
 * OperationDef. The OperationDef ties the operation name to a REST URL, an HTTP verb and the path
 * placeholders that are filled from those input fields. All of these are static finals built once,
 * in textual order, when the class is first loaded. __operationDefs collects the five definitions
 * at the end.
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
 * The class defines operations for the Load Balancer appliances. 
 */
public class NodesDefinitions {
    /**
     * Result structs come from the types class; the get and list output references below resolve
     * to these two fields.
     */
    public static final StructType listResult = NodesTypes.ListResult.__initStructType();
    public static final StructType info = NodesTypes.Info.__initStructType();
    private static StructType __enterMaintenanceModeInputInit() {
        // No cross-field validators are attached, so only the per-field types constrain the input.
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Each IdType names the resource type the identifier must belong to; the map keys are the
        // wire field names that the path variables below refer to.
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        fields.put("node_id", new IdType("com.vmware.vcenter.FoundationLoadBalancerNode"));
        // The struct is named operation-input and uses StructValue.class as its binding class
        // rather than a generated one.
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __enterMaintenanceModeInput = __enterMaintenanceModeInputInit();
    /**
     * Void output: the call yields no value, matching Invocable<Void> on the Nodes interface.
     */
    public static final Type __enterMaintenanceModeOutput = new VoidType();
    private static OperationDef __enterMaintenanceModeDefInit() {
        // The action query parameter, here enter-maintenance-mode, selects the operation, since
        // enter, exit and redeploy all POST to the same node URL.
        OperationDef operationDef = new OperationDef("enter_maintenance_mode", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes/{nodeId}?action=enter-maintenance-mode", "POST", "application/json", "application/json", false);
        // Maps each URL placeholder to the input field holding its value, so
        // {foundationLoadBalancer} is filled from foundation_load_balancer and {nodeId} from
        // node_id.
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        operationDef.registerPathVariable("nodeId", "node_id");
        return operationDef;
    }
    public static final OperationDef __enterMaintenanceModeDef = __enterMaintenanceModeDefInit();
    private static StructType __exitMaintenanceModeInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        fields.put("node_id", new IdType("com.vmware.vcenter.FoundationLoadBalancerNode"));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __exitMaintenanceModeInput = __exitMaintenanceModeInputInit();
    public static final Type __exitMaintenanceModeOutput = new VoidType();
    private static OperationDef __exitMaintenanceModeDefInit() {
        // Same URL and verb as enter, told apart only by action=exit-maintenance-mode.
        OperationDef operationDef = new OperationDef("exit_maintenance_mode", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes/{nodeId}?action=exit-maintenance-mode", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        operationDef.registerPathVariable("nodeId", "node_id");
        return operationDef;
    }
    public static final OperationDef __exitMaintenanceModeDef = __exitMaintenanceModeDefInit();
    private static StructType __redeployInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        fields.put("node_id", new IdType("com.vmware.vcenter.FoundationLoadBalancerNode"));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __redeployInput = __redeployInputInit();
    public static final Type __redeployOutput = new VoidType();
    private static OperationDef __redeployDefInit() {
        // Redeploy takes only the two identifiers; no input field is registered as a request body.
        OperationDef operationDef = new OperationDef("redeploy", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes/{nodeId}?action=redeploy", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        operationDef.registerPathVariable("nodeId", "node_id");
        return operationDef;
    }
    public static final OperationDef __redeployDef = __redeployDefInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        fields.put("node_id", new IdType("com.vmware.vcenter.FoundationLoadBalancerNode"));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads info only when resolve is called, so the output type
     * points at the shared Info struct rather than a copy built here.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return info;
        }
    };
    private static OperationDef __getDefInit() {
        // Get is a plain GET on the node URL without an action parameter.
        OperationDef operationDef = new OperationDef("get", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes/{nodeId}", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        operationDef.registerPathVariable("nodeId", "node_id");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();
    /**
     * List is scoped to one load balancer, so its input has only the foundation_load_balancer
     * field.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new IdType("com.vmware.vcenter.FoundationLoadBalancer"));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
            return listResult;
        }
    };
    private static OperationDef __listDefInit() {
        // Only one placeholder to register; the nodes collection URL has no node segment.
        OperationDef operationDef = new OperationDef("list", "/vcenter/foundation-load-balancers/{foundationLoadBalancer}/nodes", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("foundationLoadBalancer", "foundation_load_balancer");
        return operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Fixed-size list of the five definitions in declaration order; Arrays.asList rejects add and
     * remove.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.<OperationDef>asList(
            __enterMaintenanceModeDef,
            __exitMaintenanceModeDef,
            __redeployDef,
            __getDef,
            __listDef
        );
}
