/*
 * Describes the get and update operations on one tag bulk operation, addressed by org, project and
 * operation id. Both use the same URL template and the same seven optional query parameters. Both
 * return the model's tagBulkOperation struct. They differ only in HTTP method and in update's
 * extra body field. Each operation's input struct and OperationDef are built during static
 * initialization, in declaration order. They are then gathered into __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tags;

/**
 * Tag Operations on entities
 */
public class TagOperationsDefinitions {

    /**
     * Input struct for get: three required path strings and seven optional query values.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();
    /**
     * Output for get resolves lazily through a TypeReference to tagBulkOperation, the same struct
     * that update returns.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tagBulkOperation;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    /**
     * Input struct for update: the get fields plus the tag_bulk_operation payload.
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
            __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tagBulkOperation;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
            __updateDefInit();

    /**
     * The field map is keyed by the names the invocation builder uses; a key missing here has no
     * declared type for that input.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // builds the structure validators
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // builds the field structure type
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The three id fields are non-optional StringType values because all three fill
        // placeholders in the URL path.
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("operation_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is IntegerType so that it can carry the Long given to the builder's pageSize
        // setter.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Struct named operation-input with no validators, since validators stays null.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
                com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Maps get onto GET at the operation's URL, sending and accepting JSON.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef __operationDef =
         new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tags/tag-operations/{operation-id}", "GET", "application/json", "application/json", true);

        // Placeholders come from struct fields; with org_id "default", project_id "p1" and
        // operation_id "op7" the request path ends in
        // /orgs/default/projects/p1/infra/tags/tag-operations/op7.
        __operationDef.registerPathVariable("org-id", "org_id");
        __operationDef.registerPathVariable("project-id", "project_id");
        __operationDef.registerPathVariable("operation-id", "operation_id");
        // Optional fields are sent as query parameters whose names match the struct field names.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");

        return __operationDef;
    }

    /**
     * Same fields as the get input, with tag_bulk_operation added as the only field that is not a
     * path or query value.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        // builds the structure validators
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // builds the field structure type
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("operation_id", new com.vmware.vapi.bindings.type.StringType());
        // The payload type is a TypeReference, so tagBulkOperation is looked up only when the type
        // is resolved, not while the map is built.
        fields.put("tag_bulk_operation", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tagBulkOperation;
            }
        });
        // The query fields match the get input one for one, so any change to one list should be
        // mirrored in the other.
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
                com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Maps update onto PUT at the same URL template that get uses, so the two differ in method and
     * body, not in path.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef __operationDef =
         new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tags/tag-operations/{operation-id}", "PUT", "application/json", "application/json", true);

        __operationDef.registerPathVariable("org-id", "org_id");
        __operationDef.registerPathVariable("project-id", "project_id");
        __operationDef.registerPathVariable("operation-id", "operation_id");
        // tag_bulk_operation is registered as the request body; it is not a path variable or query
        // parameter, so it is sent as the JSON payload.
        __operationDef.registerRequestBody("tag_bulk_operation");
        // The same seven query parameters follow the body, each named after its struct field.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");

        return __operationDef;
    }

    /**
     * Both definitions must be declared above this line; static fields initialize in textual
     * order, so an earlier list would hold nulls. The list order is get, then update.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = 
          java.util.Arrays.asList(__getDef, 
          __updateDef);

}
