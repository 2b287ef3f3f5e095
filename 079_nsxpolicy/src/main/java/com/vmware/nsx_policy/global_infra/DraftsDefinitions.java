/*
 * Static wire definitions for the six draft operations. For each operation it builds an input
 * StructType naming the argument fields, an output type, and an OperationDef that maps those
 * fields onto an HTTP method, a URL path and path variables, query parameters or a request body.
 * Static fields initialize in textual order, so each helper runs once at class load, and
 * __operationDefs, declared last, collects definitions that are already built.
 */
package com.vmware.nsx_policy.global_infra;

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

public class DraftsDefinitions {

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        // No struct-level validators are attached; the null list is passed straight to StructType.
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // draft_id is a plain StringType, not an OptionalType, so unlike the list arguments it is
        // a required field.
        fields.put("draft_id", new StringType());

        // Every input type in this class uses the struct name operation-input and binds to
        // StructValue rather than a model class.
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    /**
     * Delete returns nothing, so its output type is VoidType, matching Invocable<Void> in Drafts.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // Arguments in order: operation name, URL template, HTTP method, then two media types.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/global-infra/drafts/{draft-id}", "DELETE", "application/json", "application/json", true);
        // Binds the {draft-id} placeholder to the draft_id input field, so a draft_id of d1 gives
        // /policy/api/v1/global-infra/drafts/d1.
        operationDef.registerPathVariable("draft-id", "draft_id");
        return operationDef;

    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("draft_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    /**
     * The output is a TypeReference, so the policyDraft model struct is looked up only when
     * resolve is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDraft;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/drafts/{draft-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("draft-id", "draft_id");
        return operationDef;

    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every list argument is wrapped in OptionalType, so a caller may leave any of them unset;
        // page_size is an IntegerType, matching the Long taken by pageSize in Drafts.
        fields.put("auto_drafts", new OptionalType(new BooleanType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDraftListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/drafts", "GET", "application/json", "application/json", true);
        // Each list field is sent as a query parameter of the same name, and no body is registered
        // for this GET; for example, setting only page_size to 50 adds page_size=50 to the query
        // string.
        operationDef.registerRequestParam("auto_drafts", "auto_drafts");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;

    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("draft_id", new StringType());
        // The body field refers to the model struct lazily, the same way the output types do.
        fields.put("policy_draft", new TypeReference<StructType>(){
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyDraft;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/global-infra/drafts/{draft-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("draft-id", "draft_id");
        // policy_draft is sent as the request body while draft_id fills the path.
        operationDef.registerRequestBody("policy_draft");
        return operationDef;

    }

    public static final StructType __publishInput = __publishInputInit();

    private static StructType __publishInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("draft_id", new StringType());
        fields.put("infra", new TypeReference<StructType>(){
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.infra;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    public static final Type __publishOutput = new VoidType();

    public static final OperationDef __publishDef = __publishDefInit();

    private static OperationDef __publishDefInit() {
        // Publish is a POST whose action is fixed by the query string inside the template itself;
        // its body is the infra field, not a draft.
        OperationDef operationDef = new OperationDef("publish", "/policy/api/v1/global-infra/drafts/{draft-id}?action=publish", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("draft-id", "draft_id");
        operationDef.registerRequestBody("infra");
        return operationDef;

    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("draft_id", new StringType());
        fields.put("policy_draft", new TypeReference<StructType>(){
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyDraft;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    /**
     * Unlike patch, update declares a PolicyDraft output, so its invocation yields the draft
     * carried in the reply.
     */
    public static final Type __updateOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyDraft;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // PUT on the same path that patch uses with PATCH; both take draft_id in the path and
        // policy_draft as the body.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/global-infra/drafts/{draft-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("draft-id", "draft_id");
        operationDef.registerRequestBody("policy_draft");
        return operationDef;

    }

    /**
     * Declared after all six defs because static fields initialize top to bottom, and naming a
     * later def here would be an illegal forward reference. Arrays.asList gives a fixed-size list
     * in the order delete, get, list, patch, publish, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __publishDef,
        __updateDef
    );
}
