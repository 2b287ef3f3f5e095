/*
 * Holds the static type and operation metadata that SummaryStub uses to build and send the get
 * request. __getInput lists every input field with its type; only tier0_id and tier1_path are not
 * optional. __getDef binds the operation to an HTTP GET path and maps each field to a path
 * variable or query parameter. Static fields initialise in textual order, so __getDef and
 * __operationDefs must stay below the fields they read.
 */
package com.vmware.nsx_policy.infra.tier_0s.tier_1_interface.statistics;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

public class SummaryDefinitions {
    public static final StructType __getInput = __getInputInit();
    /**
     * The output type is wrapped in a TypeReference, so the model's struct definition is looked up
     * only when resolve is called, not while this class initialises.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatisticsSummary;
                }
            };
    public static final OperationDef __getDef = __getDefInit();
    private static StructType __getInputInit() {
        // A null validator list means no cross-field constraints are attached to the input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("tier0_id", new StringType());
        fieldsMap.put("tier1_path", new StringType());
        // Fields from here on are wrapped in OptionalType, which is why the builder setters may be
        // skipped.
        fieldsMap.put("cursor", new OptionalType(new StringType()));
        fieldsMap.put("edge_path", new OptionalType(new StringType()));
        fieldsMap.put("enforcement_point_path", new OptionalType(new StringType()));
        fieldsMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fieldsMap.put("included_fields", new OptionalType(new StringType()));
        fieldsMap.put("page_size", new OptionalType(new IntegerType()));
        fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldsMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __getDefInit() {
        // The path template holds one placeholder, tier-0-id, and the operation sends and receives
        // JSON.
        OperationDef def = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/tier-1-interface/statistics/summary", "GET", "application/json", "application/json", true);
        // Fills the tier-0-id placeholder from the tier0_id field; for tier0_id "t0" the path
        // becomes /policy/api/v1/infra/tier-0s/t0/tier-1-interface/statistics/summary.
        def.registerPathVariable("tier-0-id", "tier0_id");
        // Although required, tier1_path travels as a query parameter, not as part of the path.
        def.registerRequestParam("tier1_path", "tier1_path");
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("edge_path", "edge_path");
        def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }
    /**
     * Declared after __getDef so the list holds the built definition; moved above it, the list
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef);
}
