/*
 * Static metadata for the DAD state get operation: an input struct with two required identifiers
 * and two optional strings, a lazily resolved output type, and the GET mapping onto URL path and
 * query string. Static fields initialize in declaration order, so __getDef exists before
 * __operationDefs collects it.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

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

public class GatewayInterfaceDadStateDefinitions {
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Keys are the snake_case input field names; tier1_id and segment_id are plain strings,
        // while the other two are optional.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
           "tier1_id",
           new com.vmware.vapi.bindings.type.StringType());
        fields.put(
           "segment_id",
           new com.vmware.vapi.bindings.type.StringType());
        fields.put(
           "enforcement_point_path",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put(
           "source",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Looked up only when resolve runs, so the model's StructDefinitions is not touched while this
     * class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.interfaceDADState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/gateway-interface-dad-state",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // With tier1_id "t1" and segment_id "s1" the path becomes
        // /policy/api/v1/infra/tier-1s/t1/segments/s1/gateway-interface-dad-state.
        operationDef.registerPathVariable(
            "tier-1-id",
            "tier1_id");
        operationDef.registerPathVariable(
            "segment-id",
            "segment_id");
        // The two optional fields are registered as request parameters named exactly like their
        // input fields.
        operationDef.registerRequestParam(
            "enforcement_point_path",
            "enforcement_point_path");
        operationDef.registerRequestParam(
            "source",
            "source");
        return operationDef;
    }
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __getDef
        );
}
