/*
 * Describes the single get operation of the bep_statistics service as data. It holds an input
 * struct of four string fields and an output type that resolves to the model's bridge endpoint
 * statistics struct. It also binds the call to HTTP GET, placing two fields in the URL path and
 * sending two as query parameters. BepStatisticsStub reads __getInput and __getOutput to build and
 * decode each call.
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
 * Type and operation definitions for retrieving the statistics of a segment's bridge endpoint.
 */
public class BepStatisticsDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * Wrapping the struct in a TypeReference means the model struct is read only when resolve() is
     * called, not while this class is being initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bridgeEndpointStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("bridge_profile_path", new StringType());
        // This is the only optional field. The three plain StringType fields are required, so a
        // call that never sets enforcement_point_path simply leaves it unset.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                                                     "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/bep-statistics", // NOCHECKSTYLE
                                                     "GET", "application/json", "application/json", true); // NOCHECKSTYLE
        // Maps each URL placeholder to an input field name. The path uses the hyphenated
        // tier-1-id, while the struct uses tier1_id.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestParam("bridge_profile_path", "bridge_profile_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * Must stay below __getDef. Static fields are initialised in textual order, so moving this
     * line above __getDef would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef);

}
