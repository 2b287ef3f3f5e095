/*
 * Holds the static metadata for the get operation: an input struct with two required string
 * fields, a lazily resolved DhcpStaticBindingState output type, and a GET binding that fills both
 * path placeholders from those fields. StateStub reads __getInput and __getOutput for every call.
 */
package com.vmware.nsx_policy.infra.segments.dhcp_static_bindings;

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

public class StateDefinitions {
    public static final StructType __getInput = __getInputInit();


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        {
            fields.put("segment_id", new StringType());
        }
        {
            fields.put("binding_id", new StringType());
        }

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * resolve() defers loading the model struct definition until the output type is first used.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/segments/{segment-id}/dhcp-static-bindings/{binding-id}/state",
                "GET",
                "application/json",
                "application/json",
                true
        );
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Maps {binding-id} to binding_id; with segment_id "s1" and binding_id "b1", the path
        // becomes .../segments/s1/dhcp-static-bindings/b1/state.
        operationDef.registerPathVariable("binding-id", "binding_id");
        return operationDef;
    }

    /**
     * Must stay below __getDef, because static fields initialise in order and an earlier position
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );

}
