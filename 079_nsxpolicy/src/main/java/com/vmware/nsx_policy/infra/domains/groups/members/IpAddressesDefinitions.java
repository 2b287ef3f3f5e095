/*
 * Holds the vAPI metadata for listing a group's IP address members. It defines the shape of the
 * input struct, how that input maps onto an HTTP GET, and a lazily resolved output type. The stub
 * reads __listInput and __listOutput each time it creates an invocation. The field names written
 * by the stub's builder must match the keys put into the input map here, or the call input will
 * not line up with this struct.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

/**
 * Type and operation definitions for the list operation.
 *
 * @exclude
 */
public class IpAddressesDefinitions {

    /**
     * Input struct for the list call. The two path identifiers are plain StringType and so must be
     * present. The seven query options are wrapped in OptionalType, so each may be left unset.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType, while the stub's setter for it accepts a
        // java.lang.Long.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Names the struct operation-input and backs it with the generic StructValue class.
        // Because validators is null, no constraint validators are attached to the input.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * Binds the list operation to a GET on the path template below, with JSON declared for both
     * the request and the response content type.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/members/ip-addresses",
                "GET",
                "application/json", "application/json", true);
        // Placeholders in the template use hyphens and input fields use underscores. These pairs
        // are the only link between {domain-id} or {group-id} and the struct fields, so renaming
        // one side without the other breaks path filling.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Each optional input field is registered as a request parameter under the identical name.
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
     * Because this is a TypeReference, the model's policyGroupIPMembersListResult definition is
     * looked up only when resolve() is called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyGroupIPMembersListResult;
        }
    };
    /**
     * Arrays.asList returns a fixed-size list, which here holds only the single list operation.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __listDef);
}
