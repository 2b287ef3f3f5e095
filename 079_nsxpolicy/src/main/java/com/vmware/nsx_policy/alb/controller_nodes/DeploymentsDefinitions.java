package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class DeploymentsDefinitions {
    public static final StructType __createInput = __createInputInit();
    /**
     * Create returns a list of requests, the same struct as list, not a single request.
     */
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerNodeVMDeploymentRequestList_2; } };
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType means delete returns no value.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerNodeVMDeploymentRequest_2; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerNodeVMDeploymentRequestList_2; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerNodeVMDeploymentRequest_2; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("add_alb_controller_node_vm_info", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.addALBControllerNodeVMInfo; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Plain StringType without OptionalType, so the id is required. force_delete and
        // inaccessible may be left unset.
        fields.put("deployment_id", new StringType());
        fields.put("force_delete", new OptionalType(new BooleanType()));
        // inaccessible is a string field, not a boolean like force_delete.
        fields.put("inaccessible", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Get takes only the required deployment id.
        fields.put("deployment_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("clustering_id", new OptionalType(new StringType()));
        // Both list filters are optional, so an empty list call is valid input.
        fields.put("state", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The id and the request body are required. Only running_config may be left unset.
        fields.put("deployment_id", new StringType());
        fields.put("a_lb_controller_node_vm_deployment_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerNodeVMDeploymentRequest_2; } });
        // The key must match the one UpdateInvocationImpl.runningConfig fills in.
        fields.put("running_config", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
