/*
 * Builds the vAPI metadata for listing a group's segment members. It defines the input struct
 * type, with two required ids and seven optional query options, and an output type that is
 * resolved on demand. It also defines the REST binding that maps those fields onto a GET URL.
 * SegmentsStub passes __listInput and __listOutput into its invocation parameters and types its
 * struct builder with __listInput. The static fields rely on textual initialization order.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

/**
 * Metadata definitions for {@link com.vmware.nsx_policy.infra.domains.groups.members.Segments}.
 */
public class SegmentsDefinitions {

    /**
     * The binding type for the input of the method list().
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * The binding type for the output of the method list().
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        // Wrapped in a TypeReference, so the model's policyGroupMembersListResult definition is
        // looked up only when resolve is called, not while this class initializes.
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyGroupMembersListResult;
        }
    };

    /**
     * The operation definition of the method list().
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // No constraint validators are attached to the input struct; null goes straight into the
        // StructType constructor.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        // domain_id and group_id use a plain StringType, which makes them required, while every
        // later field is wrapped in OptionalType and may be left unset.
        fields.put("domain_id",
                new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",
                new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                ));
        fields.put("enforcement_point_path",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                ));
        fields.put("include_mark_for_delete_objects",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.BooleanType()
                ));
        fields.put("included_fields",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                ));
        // Typed as IntegerType here; the ListInvocation.pageSize setter supplies a Long for this
        // field.
        fields.put("page_size",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.IntegerType()
                ));
        fields.put("sort_ascending",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.BooleanType()
                ));
        fields.put("sort_by",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()
                ));
        // The struct is named "operation-input" and carries StructValue as its binding class,
        // matching what the stub's StructValueBuilder fills in.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Binds list to an HTTP GET on the templated path, with JSON as both request and response
     * content type.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/members/segments",
                "GET",
                "application/json",
                "application/json",
                true);
        // Pairs each URL placeholder with the input field that fills it, so domain_id "default"
        // and group_id "web" would give
        // /policy/api/v1/infra/domains/default/groups/web/members/segments.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // The seven optional fields become query parameters whose names match the struct field
        // names one to one.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay after __listDef, because static fields initialize in textual order; if it were
     * placed earlier, the list would hold null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __listDef
    );
}
