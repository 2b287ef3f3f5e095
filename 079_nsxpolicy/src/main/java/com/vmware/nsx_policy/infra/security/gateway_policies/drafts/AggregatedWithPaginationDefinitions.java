/*
 * Describes the paginated draft-aggregation call for the vAPI runtime: the input struct's field
 * types, the output type, and how each input field maps onto the REST GET request. The stub reads
 * __getInput and __getOutput when it builds its parameters, so the field names here must match the
 * names it passes to addStructField. Static fields initialize in textual order, so __getDef is
 * assigned before __operationDefs collects it.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AggregatedWithPaginationDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * A TypeReference defers the lookup of the result struct until resolve is called, instead of
     * reading the model definitions while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return  com.vmware.nsx_policy.model.StructDefinitions.policyDraftPaginatedAggregatedConfigurationResult;
        }
    };

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // draft_id is a plain StringType, so it is required; the two query fields below are
        // wrapped in OptionalType and may be left unset.
        fields.put("draft_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("request_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("root_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators ,
         false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get", "/policy/api/v1/infra/security/gateway-policies/drafts/{draft-id}/aggregated_with_pagination", "GET", "application/json","application/json", true);
        // Binds the {draft-id} placeholder in the URL template to the draft_id struct field;
        // request_id and root_path become query parameters of the same name when they are set.
        operationDef.registerPathVariable("draft-id", "draft_id");
        operationDef.registerRequestParam("request_id", "request_id");
        operationDef.registerRequestParam("root_path", "root_path");
        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * Must stay below __getDef: moving it above would capture a null, since static initializers
     * run top to bottom.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
