/*
 * Builds the static type and operation metadata for the effective-resources list call. __listInput
 * describes eleven optional inputs, __listOutput points lazily at the result struct, and __listDef
 * maps the same names onto query parameters of a GET request. EffectiveResourcesStub reads
 * __listInput and __listOutput when it builds its stub parameters and struct builder. Static
 * fields are initialized in declaration order when the class first loads.
 */
package com.vmware.nsx_policy.infra.tags;

import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.List;

public class EffectiveResourcesDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // No constraint validators are supplied; null is passed through to the StructType
        // unchanged.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Each field is wrapped in OptionalType, so a caller may leave any of them unset. The keys
        // must match the names the ListInvocationImpl setters write; for example, pageSize stores
        // under "page_size".
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("filter_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("filter_text", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType, and the stub fills it from a Long.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("scope", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("tag", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * resolve() runs only when it is called, so the model struct is looked up at that point rather
     * than while this field is initialized.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceListResult;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/policy/api/v1/infra/tags/effective-resources",
            "GET",
            "application/json",
            "application/json",
            true);
        // Each call maps an input field to a query parameter of the same name, so every name here
        // must also be a key in __listInput.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("filter_by", "filter_by");
        operationDef.registerRequestParam("filter_text", "filter_text");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("scope", "scope");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("tag", "tag");
        return operationDef;
    }

    /**
     * This field must stay below __listDef. Static fields initialize in textual order, so if it
     * moved above, Arrays.asList would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);

}
