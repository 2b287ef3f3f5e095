/*
 * Describes the five REST operations of the infra security policies service (delete, get, list,
 * patch and update) as vAPI metadata. For each operation it builds three constants: an input
 * struct type listing the operation's fields, an output type, and an OperationDef that ties those
 * fields to an HTTP method, a URL template, path variables, query parameters and a request body.
 * The private Init methods run while the static fields initialize, in the order the fields are
 * declared. The last field gathers the five OperationDefs into one list.
 */
package com.vmware.nsx_policy.infra.domains;

import com.vmware.vapi.data.StructValue;

/**
 * Metadata classes for the <i>com.vmware.nsx_policy.infra.domains.infra_security_policies</i>
 * endpoint.
 */
public class InfraSecurityPoliciesDefinitions {

    /**
     * Delete takes only the two ids; its input struct, output type and definition follow the same
     * three-constant pattern as every other operation below.
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType means delete carries no response payload, which matches the Void result of
     * DeleteInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads StructDefinitions.infraSecurityPolicy only when resolve()
     * is called, not while this class is initializing.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityPolicy;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * List resolves to the securityPolicyListResult struct rather than a single policy, matching
     * ListInvocation's result type.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.securityPolicyListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    /**
     * Patch returns no payload, whereas update below resolves to the full policy struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityPolicy;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        // A null validator list attaches no cross-field constraint checks to the input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Keys are the underscore field names; they must match the names that the matching Def
        // method passes to registerPathVariable, registerRequestParam or registerRequestBody, or
        // the value will not reach the request.
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // Both ids are plain StringType, not OptionalType, so they are required fields.
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("security_policy_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, StructValue.class,  validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // Delete, get, patch and update share this URL template; only the HTTP method tells them
        // apart.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("delete","/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{security-policy-id}","DELETE","application/json","application/json",true);
        // The first argument is the placeholder in the URL template and the second is the input
        // field that fills it; for example, domain_id "default" and security_policy_id "p1" give
        // /policy/api/v1/infra/domains/default/infra-security-policies/p1.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        return operationDef;
    }

    /**
     * Same two required id fields as the delete input.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("security_policy_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, StructValue.class,  validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get","/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{security-policy-id}","GET","application/json","application/json",true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // domain_id is the only required field here; every query option below is wrapped in
        // OptionalType, so it may be absent.
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("include_rule_count", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size uses IntegerType, which carries the java.lang.Long that
        // ListInvocation.pageSize accepts.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, StructValue.class,  validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // The collection path has no security-policy-id placeholder, so domain-id is the only path
        // variable.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list","/policy/api/v1/infra/domains/{domain-id}/infra-security-policies","GET","application/json","application/json",true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        // Each query parameter is registered by its wire name and then its input field name, which
        // are identical here; for example, a page_size of 50 is sent as the page_size query
        // parameter.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("include_rule_count", "include_rule_count");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("security_policy_id", new com.vmware.vapi.bindings.type.StringType());
        // The policy field is typed through a TypeReference, so the full policy struct is looked
        // up only when the type is resolved.
        fields.put("infra_security_policy", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityPolicy;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, StructValue.class,  validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch","/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{security-policy-id}","PATCH","application/json","application/json",true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        // The policy is sent as the JSON body, while both ids stay in the URL path.
        operationDef.registerRequestBody("infra_security_policy");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("domain_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("security_policy_id", new com.vmware.vapi.bindings.type.StringType());
        // Update takes the same three fields as patch, with the policy typed the same way.
        fields.put("infra_security_policy", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityPolicy;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, StructValue.class,  validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // Update uses PUT on the same template as patch, with the same path variables and body
        // field, but its output type returns the policy.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("update","/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{security-policy-id}","PUT","application/json","application/json",true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("security-policy-id", "security_policy_id");
        operationDef.registerRequestBody("infra_security_policy");
        return operationDef;
    }

    /**
     * This field must stay below the five Def fields: static fields initialize in textual order,
     * so declaring it earlier would fill the list with nulls.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
