/*
 * Describes the single list operation for effective resources under an org and project. It gives
 * the shape of its input struct, the model struct it returns and how each input field maps onto
 * the HTTP GET request. The public static fields are built once, in declaration order, when the
 * class initializes. __operationDefs collects the finished definition so a caller can read every
 * operation from one list.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tags;

/**
 * This is used to fetch Expand All members applying on the Entity.
 */
public class EffectiveResourcesDefinitions {

    /**
     * Input struct for list: two required path values plus eleven optional query values, all keyed
     * by the snake_case names the stub's builder writes into.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();
    /**
     * The result type sits behind a TypeReference, so the model's
     * policyResourceReferenceListResult struct is looked up only when resolve() is called, not
     * while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    /**
     * Builds the field map; the validators list stays null, so no constraint validators are
     * attached to this struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // builds the structure validators
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // builds the field structure type
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // org_id and project_id are plain StringType, not OptionalType, so they are the required
        // inputs; every field after them is wrapped in OptionalType and may be left unset.
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("filter_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("filter_text", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType, which carries the Long that the builder's pageSize
        // setter accepts.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("scope", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("tag", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
                com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Binds the list operation to its URL template, the GET method and JSON content types for
     * request and response.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef __operationDef =
         new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tags/effective-resources", "GET", "application/json", "application/json", true);

        // Each template placeholder is filled from the struct field of the second name; with
        // org_id "default" and project_id "p1" the path becomes
        // /policy/api/v1/orgs/default/projects/p1/infra/tags/effective-resources.
        __operationDef.registerPathVariable("org-id", "org_id");
        __operationDef.registerPathVariable("project-id", "project_id");
        // The remaining fields become query parameters under the same names, for example
        // page_size=50 when pageSize(50L) was set.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("filter_by", "filter_by");
        __operationDef.registerRequestParam("filter_text", "filter_text");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("scope", "scope");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        __operationDef.registerRequestParam("tag", "tag");

        return __operationDef;
    }

    /**
     * Must stay below __listDef: static fields initialize in textual order, so placing this list
     * earlier would capture a null entry.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = 
          java.util.Arrays.asList(__listDef);

}
