/*
 * Describes, as static data, the six rule operations declared in Rules: for each one an input
 * struct type listing its parameter fields, an output type, and an OperationDef giving the HTTP
 * method, the URL template and how input fields map to path placeholders, query parameters and the
 * request body. Static fields initialize top to bottom, so every input, output and def exists
 * before __operationDefs gathers the defs at the end.
 */
package com.vmware.nsx_policy.infra.domains.intrusion_service_gateway_policies;

import com.vmware.nsx_policy.model.StructDefinitions;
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
    /**
     * The delete, get, patch, revise and update inputs all hold the same three identifier strings;
     * only list drops rule_id.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        // No constraint validators apply to any input struct here; each builder passes null.
        List<ConstraintValidator> constraints = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // Field names use underscores, while the URL template uses hyphenated placeholders; the
        // def below pairs the two.
        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        fields.put("rule_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                constraints, false, null, null, null, null);
    }

    /**
     * Delete returns nothing, matching the Void invocation declared in Rules.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Built from the operation name, template, HTTP method and two content-type strings; the final
     * true flag is passed the same way by all six defs.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef __def = new OperationDef(
                "delete",
                "/policy/api/v1/infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules/{rule-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // Each call ties one braced placeholder in the template to an input field name, hyphen to
        // underscore; all three placeholders in this template are covered.
        __def.registerPathVariable("domain-id", "domain_id");
        __def.registerPathVariable("policy-id", "policy_id");
        __def.registerPathVariable("rule-id", "rule_id");

        return __def;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> constraints = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // Same fields as the delete input; get differs only in its HTTP method and output.
        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        fields.put("rule_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                constraints, false, null, null, null, null);
    }

    /**
     * Wrapping StructDefinitions.idsRule in a TypeReference defers reading it until resolve is
     * called, instead of during this class's static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.idsRule;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef __def = new OperationDef(
                "get",
                "/policy/api/v1/infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules/{rule-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("domain-id", "domain_id");
        __def.registerPathVariable("policy-id", "policy_id");
        __def.registerPathVariable("rule-id", "rule_id");

        return __def;
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * List is addressed by domain and policy only, so rule_id is absent here and from its
     * template.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> constraints = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        // The six query options are wrapped in OptionalType so any may be left out; the two
        // identifiers are plain strings without that wrapper.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                constraints, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Output is the list-result struct rather than a single rule.
            return StructDefinitions.idsRuleListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // GET on the collection template, which stops at /rules with no rule placeholder.
        OperationDef __def = new OperationDef(
                "list",
                "/policy/api/v1/infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules",
                "GET",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("domain-id", "domain_id");
        __def.registerPathVariable("policy-id", "policy_id");
        // Each option is registered as a request parameter under the same name as its input field,
        // for example page_size to page_size.
        __def.registerRequestParam("cursor", "cursor");
        __def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __def.registerRequestParam("included_fields", "included_fields");
        __def.registerRequestParam("page_size", "page_size");
        __def.registerRequestParam("sort_ascending", "sort_ascending");
        __def.registerRequestParam("sort_by", "sort_by");

        return __def;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> constraints = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        fields.put("rule_id", new StringType());
        // Patch carries the rule body as ids_rule, resolved lazily in the same way as the output
        // references.
        fields.put("ids_rule", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.idsRule;
            }
        });

        return new StructType("operation-input", fields, StructValue.class,
                constraints, false, null, null, null, null);
    }

    /**
     * Patch returns nothing, whereas update and revise return the rule.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef __def = new OperationDef(
                "patch",
                "/policy/api/v1/infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules/{rule-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("domain-id", "domain_id");
        __def.registerPathVariable("policy-id", "policy_id");
        __def.registerPathVariable("rule-id", "rule_id");
        // Only ids_rule is registered as the body; the three identifiers go to path placeholders
        // instead.
        __def.registerRequestBody("ids_rule");

        return __def;
    }

    public static final StructType __reviseInput = __reviseInputInit();

    private static StructType __reviseInputInit() {
        List<ConstraintValidator> constraints = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        fields.put("rule_id", new StringType());
        // Revise takes the same body as patch and update, plus the two optional fields below.
        fields.put("ids_rule", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.idsRule;
            }
        });
        // anchor_path and operation are optional strings, registered further down as request
        // parameters next to the body.
        fields.put("anchor_path", new OptionalType(new StringType()));
        fields.put("operation", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                constraints, false, null, null, null, null);
    }

    /**
     * Revise returns the rule through the same deferred reference as get.
     */
    public static final Type __reviseOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.idsRule;
        }
    };

    public static final OperationDef __reviseDef = __reviseDefInit();

    private static OperationDef __reviseDefInit() {
        // Unlike the other rule-level operations, revise is sent as POST and its template already
        // ends in a fixed action=revise query; anchor_path and operation are registered as further
        // request parameters on top of it.
        OperationDef __def = new OperationDef(
                "revise",
                "/policy/api/v1/infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules/{rule-id}?action=revise",
                "POST",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("domain-id", "domain_id");
        __def.registerPathVariable("policy-id", "policy_id");
        __def.registerPathVariable("rule-id", "rule_id");
        __def.registerRequestBody("ids_rule");
        __def.registerRequestParam("anchor_path", "anchor_path");
        __def.registerRequestParam("operation", "operation");

        return __def;
    }

    /**
     * Update input has the same four fields as patch; the two differ in HTTP method and in output.
     */
    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> constraints = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("domain_id", new StringType());
        fields.put("policy_id", new StringType());
        fields.put("rule_id", new StringType());
        fields.put("ids_rule", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.idsRule;
            }
        });

        return new StructType("operation-input", fields, StructValue.class,
                constraints, false, null, null, null, null);
    }

    /**
     * Update yields the rule back, unlike patch.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.idsRule;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // Sent as PUT to the same template used by get, patch and delete.
        OperationDef __def = new OperationDef(
                "update",
                "/policy/api/v1/infra/domains/{domain-id}/intrusion-service-gateway-policies/{policy-id}/rules/{rule-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("domain-id", "domain_id");
        __def.registerPathVariable("policy-id", "policy_id");
        __def.registerPathVariable("rule-id", "rule_id");
        __def.registerRequestBody("ids_rule");

        return __def;
    }

    /**
     * Collects all six defs in declaration order; since static fields initialize top to bottom,
     * moving this field above any def would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef, __getDef, __listDef, __patchDef, __reviseDef, __updateDef);
}
