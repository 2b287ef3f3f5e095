/*
 * Encodes the bep_status get operation as data. The operation-input struct has three required
 * strings and an optional enforcement point path, and the output type resolves to the model's
 * bridge endpoint status struct. The call is bound to GET on the bep-status URL, and BepStatusStub
 * builds and decodes each call from __getInput and __getOutput.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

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
 * Type and operation definitions for retrieving the status of a segment's bridge endpoint.
 */
public class BepStatusDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * resolve() delays reading the model struct until it is first used, instead of during this
     * class's static initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bridgeEndpointStatus;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // No constraint validators are attached, so only the field types shape the input.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("bridge_profile_path", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                                                     "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/bep-status", // NOCHECKSTYLE
                                                     "GET", "application/json", "application/json", true); // NOCHECKSTYLE
        // Maps the hyphenated URL placeholders to underscore field names. The other two fields
        // travel as query parameters with the same names.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestParam("bridge_profile_path", "bridge_profile_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * Must stay below __getDef, because static fields are initialised in textual order and an
     * earlier line would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef);

}
