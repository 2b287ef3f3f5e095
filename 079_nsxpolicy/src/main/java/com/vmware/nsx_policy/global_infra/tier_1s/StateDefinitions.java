/*
 * Holds the static binding metadata for the single get operation on a Tier-1 gateway's state. It
 * pairs an input struct type listing every field the stub may fill with a lazily resolved output
 * type, and adds an OperationDef that maps those fields onto an HTTP GET path and query string.
 * The static finals initialize in declaration order, so each may only use fields declared above
 * it.
 */
package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The <code>StateDefinitions</code> class defines dtos(inner classes used as
 * operation parameters/output ), operations, error dtos and bindings meta model
 * required for the StateStub.java implementation.
 * </p>
 */
public class StateDefinitions {

    /**
     * Built once at class load; its field names must match the strings StateStub passes to
     * addStructField, such as tier1_id and cursor.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The TypeReference defers reading the model's tier1GatewayState definition until resolve is
     * called rather than at class initialization.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = 
            new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.tier1GatewayState;
                }

            };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // With no constraint validators, only the field types below constrain the input.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // Only tier1_id is a bare StringType; every other field is wrapped in OptionalType so the
        // caller may leave it unset.
        fields.put("tier1_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("interface_path", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("type", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);

    }

    private static OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/state", "GET", "application/json", "application/json",
                true);
        // Fills the hyphenated URL placeholder from the underscored field, e.g. tier1_id t1 gives
        // /policy/api/v1/global-infra/tier-1s/t1/state.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // Each optional field maps to a query parameter with the identical name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("interface_path", "interface_path");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("type", "type");

        return operationDef;
    }

    /**
     * List of all operation definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef
    );

}
