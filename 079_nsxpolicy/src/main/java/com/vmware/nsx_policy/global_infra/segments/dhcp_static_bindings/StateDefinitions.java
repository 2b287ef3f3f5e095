/*
 * Describes the get operation for the vAPI runtime: an input struct of two required strings, a
 * lazily resolved output type, and a REST mapping onto a GET URL. StateStub reads the input and
 * output types when it builds each invocation.
 */
package com.vmware.nsx_policy.global_infra.segments.dhcp_static_bindings;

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

    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final OperationDef __getDef;

    static {
        __getInput = __getInputInit();
        // Resolved only on demand, so the model's dhcpStaticBindingState definition is not read
        // while this class initializes.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingState;
            }
        };
        __getDef = __getDefInit();
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Neither id is wrapped in OptionalType, so both must be set on every call.
        fields.put("segment_id", new StringType());
        fields.put("binding_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null , null, null);
    }

    /**
     * Both ids go into the path and nothing goes into the query. For example, segment_id web and
     * binding_id b1 give .../segments/web/dhcp-static-bindings/b1/state.
     */
    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef(
            // Operation identifier
            "get",
            // URL
            "/policy/api/v1/global-infra/segments/{segment-id}/dhcp-static-bindings/{binding-id}/state",
            // HTTP Method
            "GET",
            "application/json",
            "application/json",
            true);

        // Request Parameters
        def.registerPathVariable("segment-id", "segment_id");
        def.registerPathVariable("binding-id", "binding_id");
        return def;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef);
}
