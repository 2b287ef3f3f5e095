/*
 * Holds the static input structs, output types and HTTP operation definitions for the five rule
 * operations. delete, get, patch and update share one path ending in {rule-id} and differ by HTTP
 * method, input and output. list drops the rule segment and adds query parameters. Static fields
 * initialize in textual order, so every operation definition exists before __operationDefs at the
 * end collects all five; placing that list earlier would fill it with null.
 */
package com.vmware.nsx_policy.infra.domains.infra_security_policies;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RulesDefinitions {


    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete's output is VoidType, so the call produces no result value.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Get and update both resolve to the same infraSecurityRule model struct through a
     * TypeReference, read only when resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityRule;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * List resolves to ruleListResult, the result type of the ListInvocation in Rules.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ruleListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch has a VoidType output, unlike update, which declares the rule struct as its output.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityRule;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    // definition class init
    @SuppressWarnings("unused")
    private static StructType __deleteInputInit() {
        // Every input struct in this class passes null as its validator list.
        List <ConstraintValidator> __validators = null;
        Map <String, Type> __fields = new HashMap<>();
        // The three identifiers are plain StringType, not OptionalType, and match the three path
        // variables registered in __deleteDefInit.
        __fields.put("domain_id", new StringType());
        __fields.put("infra_security_policy_id", new StringType());
        __fields.put("rule_id", new StringType());
        // Each input struct is named operation-input, uses StructValue as its value class, and
        // passes null for the last four constructor arguments.
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, 
            null, 
            null, 
            null, 
            null
            );
    } 

    @SuppressWarnings("unused")
    private static OperationDef __deleteDefInit() {
        // Arguments are the operation name, the path template, the HTTP method, two JSON media
        // types and a boolean flag.
        OperationDef __operationDef = new OperationDef(
             
             "delete", 
             "/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{infra-security-policy-id}/rules/{rule-id}", 
             "DELETE", 
             "application/json", 
             "application/json", 
             true 
        );
        // Each hyphenated placeholder is bound to an underscored input field, so rule-id in
        // .../rules/{rule-id} takes rule_id; delete registers no body and no query parameters.
        __operationDef.registerPathVariable("domain-id", "domain_id");
        __operationDef.registerPathVariable("infra-security-policy-id", "infra_security_policy_id");
        __operationDef.registerPathVariable("rule-id", "rule_id");
        return __operationDef;
    }
    // definition class init
    @SuppressWarnings("unused")
    private static StructType __getInputInit() {
        List <ConstraintValidator> __validators = null;
        Map <String, Type> __fields = new HashMap<>();
        // Get has the same three identifier fields as delete.
        __fields.put("domain_id", new StringType());
        __fields.put("infra_security_policy_id", new StringType());
        __fields.put("rule_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, 
            null, 
            null, 
            null, 
            null
            );
    } 

    @SuppressWarnings("unused")
    private static OperationDef __getDefInit() {
        // Get uses GET on the same rule path, with the same path bindings as delete and no body.
        OperationDef __operationDef = new OperationDef(
             
             "get", 
             "/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{infra-security-policy-id}/rules/{rule-id}", 
             "GET", 
             "application/json", 
             "application/json", 
             true 
        );
        __operationDef.registerPathVariable("domain-id", "domain_id");
        __operationDef.registerPathVariable("infra-security-policy-id", "infra_security_policy_id");
        __operationDef.registerPathVariable("rule-id", "rule_id");
        return __operationDef;
    }
    // definition class init
    @SuppressWarnings("unused")
    private static StructType __listInputInit() {
        List <ConstraintValidator> __validators = null;
        Map <String, Type> __fields = new HashMap<>();
        // Only the two parent identifiers are plain strings; the six list filters are OptionalType
        // and may stay unset. Unlike the virtual-machine list, there is no enforcement_point_path.
        __fields.put("domain_id", new StringType());
        __fields.put("infra_security_policy_id", new StringType());
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is IntegerType while ListInvocation.pageSize takes a Long.
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, 
            null, 
            null, 
            null, 
            null
            );
    } 

    @SuppressWarnings("unused")
    private static OperationDef __listDefInit() {
        // List targets the .../rules collection path without {rule-id}, still using GET.
        OperationDef __operationDef = new OperationDef(
             
             "list", 
             "/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{infra-security-policy-id}/rules", 
             "GET", 
             "application/json", 
             "application/json", 
             true 
        );
        __operationDef.registerPathVariable("domain-id", "domain_id");
        __operationDef.registerPathVariable("infra-security-policy-id", "infra_security_policy_id");
        // The six optional fields go on the query string under their own names, while the two
        // identifiers fill the path.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }
    // definition class init
    @SuppressWarnings("unused")
    private static StructType __patchInputInit() {
        List <ConstraintValidator> __validators = null;
        Map <String, Type> __fields = new HashMap<>();
        __fields.put("domain_id", new StringType());
        __fields.put("infra_security_policy_id", new StringType());
        __fields.put("rule_id", new StringType());
        // The body field refers to the infraSecurityRule model struct through a TypeReference
        // rather than a direct reference.
        __fields.put("infra_security_rule", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityRule;
            }
        });
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, 
            null, 
            null, 
            null, 
            null
            );
    } 

    @SuppressWarnings("unused")
    private static OperationDef __patchDefInit() {
        // Patch uses the PATCH method on the same rule path as get and delete.
        OperationDef __operationDef = new OperationDef(
             
             "patch", 
             "/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{infra-security-policy-id}/rules/{rule-id}", 
             "PATCH", 
             "application/json", 
             "application/json", 
             true 
        );
        __operationDef.registerPathVariable("domain-id", "domain_id");
        __operationDef.registerPathVariable("infra-security-policy-id", "infra_security_policy_id");
        __operationDef.registerPathVariable("rule-id", "rule_id");
        // infra_security_rule is sent as the request body, not as a path or query value, while the
        // three identifiers still fill the path.
        __operationDef.registerRequestBody("infra_security_rule");
        return __operationDef;
    }
    // definition class init
    @SuppressWarnings("unused")
    private static StructType __updateInputInit() {
        List <ConstraintValidator> __validators = null;
        Map <String, Type> __fields = new HashMap<>();
        __fields.put("domain_id", new StringType());
        __fields.put("infra_security_policy_id", new StringType());
        __fields.put("rule_id", new StringType());
        // Update's input is identical to patch's: three path identifiers plus the rule body.
        __fields.put("infra_security_rule", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.infraSecurityRule;
            }
        });
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, 
            null, 
            null, 
            null, 
            null
            );
    } 

    @SuppressWarnings("unused")
    private static OperationDef __updateDefInit() {
        // Update uses PUT on the same rule path and, unlike patch, declares the rule struct as its
        // output.
        OperationDef __operationDef = new OperationDef(
             
             "update", 
             "/policy/api/v1/infra/domains/{domain-id}/infra-security-policies/{infra-security-policy-id}/rules/{rule-id}", 
             "PUT", 
             "application/json", 
             "application/json", 
             true 
        );
        __operationDef.registerPathVariable("domain-id", "domain_id");
        __operationDef.registerPathVariable("infra-security-policy-id", "infra_security_policy_id");
        __operationDef.registerPathVariable("rule-id", "rule_id");
        __operationDef.registerRequestBody("infra_security_rule");
        return __operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list of the five definitions in delete, get, list, patch,
     * update order, so entries cannot be added or removed at runtime.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
