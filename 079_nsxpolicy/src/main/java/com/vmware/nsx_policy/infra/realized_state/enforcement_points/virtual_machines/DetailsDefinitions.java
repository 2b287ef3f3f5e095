/*
 * Describes the wire shape of the realized-state virtual machine details lookup. It pairs an input
 * struct of two string members with an output type that resolves lazily to the model's virtual
 * machine details struct. An operation definition binds both input members into the URL of an HTTP
 * GET, and the stub reads these static fields each time it builds an invocation.
 */
package com.vmware.nsx_policy.infra.realized_state.enforcement_points.virtual_machines;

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

public class DetailsDefinitions {


    public static final StructType __getInput = __getInputInit();

    // Spec: Details::get
    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.virtualMachineDetails; }};

    public static final OperationDef __getDef = __getDefInit();

    // Spec: Details::get
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String,Type>();
        __members.put("enforcement_point_name", new StringType());
        __members.put("virtual_machine_id", new StringType());
        return new StructType("operation-input", __members,  StructValue.class, __validators, false, null, null, null, null);
    }

    // Spec: Details::get
    private static OperationDef __getDefInit() {
        // Each registerPathVariable call below pairs a placeholder in this URL template with an
        // input member name, so those member names must match the ones put into __members above.
        OperationDef __opDef = new OperationDef("get", "/policy/api/v1/infra/realized-state/enforcement-points/{enforcement-point-name}/virtual-machines/{virtual-machine-id}/details", "GET", "application/json", "application/json", true);
        __opDef.registerPathVariable("enforcement-point-name", "enforcement_point_name");
        __opDef.registerPathVariable("virtual-machine-id", "virtual_machine_id");
        return __opDef;
    }


    /**
     * Static fields initialize from top to bottom, so this list must stay below __getDef; placed
     * above it, the list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
