/*
 * Holds the static metadata the stub needs for two operations. Input struct types name each
 * parameter and give its type, output types are resolved lazily, and operation definitions map
 * those parameters onto REST path variables and query parameters. The stub builds its requests
 * against __getInput and __listInput using the same snake_case keys registered here, so a renamed
 * field must change in every place it appears. Static fields initialize top to bottom, so each
 * definition is built before the list that collects them.
 */
package com.vmware.nsx_policy.global_infra.sites;

import java.util.List;

public class EnforcementPointsDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * Builds the get input struct from two required string fields. They are keyed by the
     * underscored names that registerPathVariable refers to below. The validator list is left
     * null, so no constraint validators are attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Wrapped in a TypeReference so the model struct is looked up only when resolve is called, not
     * while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.enforcementPoint; }}; 

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Describes get as an HTTP GET on this path template with JSON request and response types.
        // The braces mark placeholders filled from input fields.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}",
            "GET",
            "application/json",
            "application/json",
            true            
        );

        // Binds each hyphenated URL placeholder to the underscored input field that supplies its
        // value. For example, site_id "s1" fills {site-id}.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        return operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // The list input has one required field, site_id. The rest are wrapped in OptionalType so
        // callers may leave them unset.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType here, while the interface's pageSize setter takes a
        // Long.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.enforcementPointListResult; }}; 

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points",
            "GET",
            "application/json",
            "application/json",
            true            
        );

        // Only site_id goes into the path. The six optional fields are sent as query parameters
        // under the same names they have in the input struct.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay declared after __getDef and __listDef. Static fields initialize in order, so
     * moving it earlier would put nulls in the list.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __getDef,__listDef
        );
}
