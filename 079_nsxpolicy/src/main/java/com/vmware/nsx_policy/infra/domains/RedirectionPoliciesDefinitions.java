/*
 * Describes six REST operations on redirection policies under infra domains as static metadata:
 * delete, get, two list variants, patch and update. For each operation a private init method
 * builds an input StructType whose keys are the operation's parameters, plus an output type and an
 * OperationDef. The OperationDef ties the HTTP method and URL template to those keys as path
 * variables, query parameters or a request body. Java initializes the static fields in declaration
 * order when the class loads, so __operationDefs, declared last, sees every definition already
 * built.
 */
package com.vmware.nsx_policy.infra.domains;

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

/**
 * Holds only public static final constants and private builders; nothing here keeps mutable state
 * after class initialization.
 */
public class RedirectionPoliciesDefinitions {

    /**
     * Delete input has two required strings and no OptionalType wrapper, so both identifiers are
     * needed to fill the two placeholders in the delete URL. Passing null validators attaches no
     * cross-field constraints.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "domain_id",
            new StringType());
        fields.put(
            "redirection_policy_id",
            new StringType());
        // Every input struct in this class uses the same name and the same trailing arguments;
        // only the field map differs between operations.
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    /**
     * Must be declared before anything that reads it, because static initializers run top to
     * bottom and an earlier reader would see null.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete yields no result value, so its output is VoidType rather than a model struct.
     */
    public static final Type __deleteOutput =
        new VoidType();

    private static OperationDef __deleteDefInit() {
        // Arguments are, in order, the operation name, the URL template, the HTTP method and two
        // content types, followed by a flag that every definition in this class sets to true.
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/domains/{domain-id}/redirection-policies/{redirection-policy-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        // Maps the hyphenated URL placeholder to the underscored input key, so {domain-id} is
        // filled from domain_id; the second argument has to match a key put into __deleteInput.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("redirection-policy-id", "redirection_policy_id");
        return operationDef;
    }
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Same two required identifiers as delete, because get addresses the same single-policy URL.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "domain_id",
            new StringType());
        fields.put(
            "redirection_policy_id",
            new StringType());
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * The model struct is looked up from StructDefinitions each time resolve runs, not when this
     * field is initialized, so this class can load without that model definition being read.
     */
    public static final Type __getOutput =
        new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.redirectionPolicy;
            }
        };

    /**
     * Identical URL and path variables to delete; only the name, the HTTP method and the output
     * type tell the two apart.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/domains/{domain-id}/redirection-policies/{redirection-policy-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("redirection-policy-id", "redirection_policy_id");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Every field is wrapped in OptionalType, so an empty input is valid and asks for the default
     * listing. No domain key is present, matching the URL below, which has no {domain-id}
     * placeholder.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "cursor",
            new OptionalType(
                new StringType()));
        fields.put(
            "include_mark_for_delete_objects",
            new OptionalType(
                new BooleanType()));
        fields.put(
            "include_rule_count",
            new OptionalType(
                new BooleanType()));
        fields.put(
            "included_fields",
            new OptionalType(
                new StringType()));
        // The only integer parameter; it bounds how many entries one page returns, while cursor
        // carries the position between pages.
        fields.put(
            "page_size",
            new OptionalType(
                new IntegerType()));
        fields.put(
            "sort_ascending",
            new OptionalType(
                new BooleanType()));
        fields.put(
            "sort_by",
            new OptionalType(
                new StringType()));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __listInput = __listInputInit();
    /**
     * Both list variants resolve to the same list-result model, so callers page through results
     * the same way whichever URL they use.
     */
    public static final Type __listOutput =
        new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.redirectionPolicyListResult;
            }
        };

    private static OperationDef __listDefInit() {
        // The URL holds no placeholders, so every input here goes out as a query parameter.
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/domains/redirection-policies",
            "GET",
            "application/json",
            "application/json",
            true);
        // Query names and input keys are identical here; for example, a page_size of 50 in the
        // input goes out as the page_size query parameter with that value.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("include_rule_count", "include_rule_count");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Same seven optional query fields as __listInputInit plus a required domain_id, which scopes
     * the listing to one domain through the path.
     */
    private static StructType __list0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "domain_id",
            new StringType());
        fields.put(
            "cursor",
            new OptionalType(
                new StringType()));
        fields.put(
            "include_mark_for_delete_objects",
            new OptionalType(
                new BooleanType()));
        fields.put(
            "include_rule_count",
            new OptionalType(
                new BooleanType()));
        fields.put(
            "included_fields",
            new OptionalType(
                new StringType()));
        fields.put(
            "page_size",
            new OptionalType(
                new IntegerType()));
        fields.put(
            "sort_ascending",
            new OptionalType(
                new BooleanType()));
        fields.put(
            "sort_by",
            new OptionalType(
                new StringType()));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __list0Input = __list0InputInit();
    public static final Type __list0Output =
        new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.redirectionPolicyListResult;
            }
        };

    private static OperationDef __list0DefInit() {
        // Named list_0 so that it stays distinct from the unscoped list operation while sharing
        // its parameters and output.
        OperationDef operationDef = new OperationDef(
            "list_0",
            "/policy/api/v1/infra/domains/{domain-id}/redirection-policies",
            "GET",
            "application/json",
            "application/json",
            true);
        // Combines one path variable with the same seven query parameters registered for the
        // unscoped list.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("include_rule_count", "include_rule_count");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    public static final OperationDef __list0Def = __list0DefInit();

    /**
     * Adds a third field, redirection_policy, which holds the policy body; it is a TypeReference
     * to the same model struct that get returns.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "domain_id",
            new StringType());
        fields.put(
            "redirection_policy_id",
            new StringType());
        // Not wrapped in OptionalType, so patch requires a body as well as both identifiers.
        fields.put(
            "redirection_policy",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.redirectionPolicy;
                }
            });
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, unlike update, which returns the stored policy.
     */
    public static final Type __patchOutput =
        new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/domains/{domain-id}/redirection-policies/{redirection-policy-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("redirection-policy-id", "redirection_policy_id");
        // Names the input key whose value is sent as the request body; the two other keys are
        // already consumed as path variables.
        operationDef.registerRequestBody("redirection_policy");
        return operationDef;
    }
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Input shape is identical to patch; the two operations differ in HTTP method and output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "domain_id",
            new StringType());
        fields.put(
            "redirection_policy_id",
            new StringType());
        fields.put(
            "redirection_policy",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.redirectionPolicy;
                }
            });
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update's output resolves to the redirectionPolicy model, the same struct used for the update
     * body and the get result.
     */
    public static final Type __updateOutput =
        new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.redirectionPolicy;
            }
        };

    private static OperationDef __updateDefInit() {
        // Uses PUT where patch uses PATCH, on the same URL with the same path variables and body.
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/domains/{domain-id}/redirection-policies/{redirection-policy-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("redirection-policy-id", "redirection_policy_id");
        operationDef.registerRequestBody("redirection_policy");
        return operationDef;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Collects the six definitions in declaration order; Arrays.asList returns a fixed-size list,
     * so adding or removing entries throws, and this field has to stay below all six definitions
     * or it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __list0Def,
            __patchDef,
            __updateDef);
}
