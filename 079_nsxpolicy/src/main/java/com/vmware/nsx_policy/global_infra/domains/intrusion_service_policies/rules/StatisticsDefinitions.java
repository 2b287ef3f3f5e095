/*
 * Holds the type and REST definitions for listing statistics of one IDS rule under a global-infra
 * domain and intrusion service policy; the rules StatisticsStub reads __listInput and __listOutput
 * when it builds each invocation. __listInput lists three required identifiers and two optional
 * path filters, __listDef maps those fields onto a GET URL and its query parameters, and
 * __operationDefs collects that single operation.
 */
package com.vmware.nsx_policy.global_infra.domains.intrusion_service_policies.rules;

/**
 * <p>
 * Contains service definitions for this package.
 * </p>
 *
 */
public class StatisticsDefinitions {

     /**
     * <p>
     * Input type definition for list operation
     * </p>
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * <p>
     * Container for initializing the {@link #__listInput} field.
     * </p>
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // No constraint validators are attached, so the struct type is given null here.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // These keys are the same names the stub passes to addStructField, so renaming one means
        // renaming the other.
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ids_policy_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("rule_id", new com.vmware.vapi.bindings.type.StringType());
        // The Optional wrapper lets these two filters stay unset when the caller never calls
        // containerClusterPath or enforcementPointPath.
        fields.put("container_cluster_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * <p>
     * Output type definition for list operation 
     * </p>
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        // The output type is wrapped in a TypeReference so the model struct is looked up only when
        // resolve is called, not while this class initializes.
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.idsRuleStatisticsListResult;
        }
    };

    /**
     * <p>
     * Operation input and output type definitions for list operation
     * </p>
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    /**
     * <p>
     * Container for initializing the {@link #__listDef} field.
     * </p>
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list", "/policy/api/v1/global-infra/domains/{domain-id}/intrusion-service-policies/{ids-policy-id}/rules/{rule-id}/statistics", "GET", "application/json", "application/json", true);
        // Each call ties a hyphenated URL placeholder to an underscored input field, so {rule-id}
        // is filled from rule_id.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("ids-policy-id", "ids_policy_id");
        operationDef.registerPathVariable("rule-id", "rule_id");
        // The optional filters are sent as query parameters rather than path segments.
        operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __listDef or it
     * would capture null.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(__listDef);

}
