/*
 * Holds the static type metadata for reading a tier-1 segment port's state. It defines an input
 * struct for the call's fields, an output type that is resolved only when needed, and an
 * OperationDef that binds those fields to a GET path and its query string. StateStub reads
 * __getInput and __getOutput when it builds each invocation, so the field names here must match
 * the names the stub passes to its struct builder. Static fields initialize top to bottom, so each
 * one is ready before a later one uses it.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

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

public class StateDefinitions {


    /**
     * The three identifiers are plain StringType, and the stub's constructor always fills them.
     * enforcement_point_path and source are wrapped in OptionalType, and the stub adds them only
     * when their setters are called.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("port_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        fields.put("source", new OptionalType(
                new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Wrapped in a TypeReference so the model struct is fetched through resolve() rather than read
     * while this class is being initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentPortState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Path placeholders use hyphenated names while the input fields use underscores, and the
        // calls below bridge the two. For example, tier1Id "t1", segmentId "s1" and portId "p1"
        // fill the template as .../tier-1s/t1/segments/s1/ports/p1/state.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/ports/{port-id}/state", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("port-id", "port_id");
        // The two optional fields go out as query parameters under the same names as their struct
        // fields.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Declared after __getDef because static fields initialize in textual order; placed earlier,
     * this list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);
}
