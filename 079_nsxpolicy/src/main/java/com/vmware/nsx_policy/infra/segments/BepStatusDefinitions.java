/*
 * Static schema and REST binding for the bep_status "get" operation. It defines the input struct
 * with its three fields, an output type that resolves to bridgeEndpointStatus, and the
 * OperationDef that maps those fields onto an HTTP GET. BepStatusStub reads __getInput and
 * __getOutput whenever it builds an invocation.
 */
package com.vmware.nsx_policy.infra.segments;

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

/**
 * @exclude
 */
public class BepStatusDefinitions {
 
    /**
     * Static fields initialise in textual order, so __getDef and then __operationDefs see values
     * that are already set. __operationDefs must stay below __getDef or it would hold null.
     */
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.bridgeEndpointStatus;
            }
        };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "segment_id",
                new StringType());
        fields.put(
                "bridge_profile_path",
                new StringType());
        // Only this field is OptionalType, matching the one optional setter; segment_id and
        // bridge_profile_path are plain required strings.
        fields.put(
                "enforcement_point_path",
                new OptionalType(new StringType()));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/segments/{segment-id}/bep-status",
                "GET",
                "application/json",
                "application/json",
                true);
        // Maps the {segment-id} placeholder to the segment_id field; for example, segment_id
        // "seg-1" gives /policy/api/v1/infra/segments/seg-1/bep-status.
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        // The other two fields go out as request parameters under the same names, not in the path
        // or the body.
        operationDef.registerRequestParam(
                "bridge_profile_path",
                "bridge_profile_path");
        operationDef.registerRequestParam(
                "enforcement_point_path",
                "enforcement_point_path");
        return operationDef;
    }

 
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
