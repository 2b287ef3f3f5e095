/*
 * Holds static type descriptions for the statistics list operation. These are an input struct with
 * one required Tier-1 id and seven optional query fields, an output type that resolves to a model
 * struct, and an OperationDef mapping the call onto an HTTP GET path. The stub builds its request
 * against __listInput and decodes replies with __listOutput.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.nat;

import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Input, output and REST operation definitions of the {@link Statistics}
 * service.
 */
public class StatisticsDefinitions {

    /**
     * Field names here must match the names the stub passes to addStructField and the names
     * registered in __listDefInit.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<ConstraintValidator> __validators;
        Map<String, com.vmware.vapi.bindings.type.Type> __fields;

        __fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // tier1_id is a plain StringType, so it is required; every other field is wrapped in
        // OptionalType and may be left unset.
        __fields.put("tier1_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is an IntegerType, while the stub's pageSize setter takes a Long.
        __fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        __fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // No constraint validators are attached to this input struct.
        __validators = null;
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * resolve runs only when the reference is resolved, so the model struct definition is looked
     * up then and not while this class loads.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyNatRuleStatisticsPerLogicalRouterListResult;
            }
        };
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef(
                "list",
                "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/nat/statistics",
                "GET",
                "application/json",
                "application/json",
                true);
        // Binds the {tier-1-id} placeholder in the path template to the tier1_id input field.
        def.registerPathVariable("tier-1-id", "tier1_id");
        // The other seven fields are registered as request parameters, each under the same name as
        // its field.
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    /**
     * Arrays.asList yields a fixed-size list holding this service's single operation.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(   
        __listDef
    );
}
