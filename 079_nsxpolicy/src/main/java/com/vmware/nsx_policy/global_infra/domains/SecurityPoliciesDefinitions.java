/*
 * Defines the input and output types and the REST mappings for the get and list calls of the
 * security policy service under global-infra domains. The input structs name the fields that
 * SecurityPoliciesStub fills. The outputs are references that resolve to model struct definitions.
 * Each OperationDef binds a call to an HTTP GET path, mapping URL placeholders and query
 * parameters to those input fields. Every member is a static final set in declaration order while
 * the class initializes, and __operationDefs depends on that order.
 */
package com.vmware.nsx_policy.global_infra.domains;

/**
 * Type definition and operation definitions for the SecurityPolicies service.
 */
public class SecurityPoliciesDefinitions {

    /**
     * __getInputInit reads no other static field, so its place in the initialization order does
     * not matter.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * A TypeReference defers the lookup, so securityPolicy is read from the model definitions only
     * when resolve is called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.securityPolicy;
        }};
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.securityPolicyListResult;
        }};
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    /**
     * Both required fields are plain StringType with no constraint validators. Their names must
     * match the names SecurityPoliciesStub passes to addStructField.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("security_policy_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
            fields, com.vmware.vapi.data.StructValue.class,
            fieldValidators, false,
            null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef("get",
            "/policy/api/v1/global-infra/domains/{domain-id}/security-policies/{security-policy-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        // Each URL placeholder is tied to an input field. For example, domain_id "d1" and
        // security_policy_id "p1" fill the template as
        // /policy/api/v1/global-infra/domains/d1/security-policies/p1.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Only domain_id is required. The seven fields after it are wrapped in OptionalType,
        // matching the optional setters on ListInvocation.
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("include_rule_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Declared as IntegerType, while the stub's pageSize setter takes a Long.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
            fields, com.vmware.vapi.data.StructValue.class,
            fieldValidators, false,
            null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef("list",
            "/policy/api/v1/global-infra/domains/{domain-id}/security-policies",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        // Each optional field maps to a query parameter of the same name. For example, domain d1
        // with page_size 50 would request /policy/api/v1/global-infra/domains/d1/security-policies
        // with page_size=50 as a query parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("include_rule_count", "include_rule_count");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    /**
     * Must stay below __getDef and __listDef. Static finals initialize in textual order, so moving
     * this list above them would capture null entries.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __getDef,
            __listDef
        );
}
