/*
 * Holds the static wire descriptions for five label operations. For each operation there is an
 * input struct type naming the fields a call carries, an output type, and an OperationDef that
 * ties the operation name to an HTTP method, a path template and a mapping of input fields onto
 * path variables, query parameters or a request body. LabelsStub reads the input and output types
 * when it prepares each call. All values are built once during class initialization, in textual
 * order, and the five definitions are gathered into one list at the end.
 */
package com.vmware.nsx_policy.infra;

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

public class LabelsDefinitions {
    /**
     * Delete needs only the label key, a single required string that __deleteDefInit maps onto the
     * path.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("label_id", new StringType());

        // Every input here is named "operation-input", so only the field map tells the operations
        // apart; no constraint validators are supplied.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType because delete returns no payload; the stub pairs this with Invoker<Void>.
     */
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        // The operation name matches the one the stub puts in its MethodIdentifier, and the path
        // template carries one {label-id} placeholder.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/labels/{label-id}", "DELETE", "application/json", "application/json", true);
        // Binds the {label-id} placeholder to the input field label_id, so a call whose label_id
        // is web gets a path ending in labels/web.
        operationDef.registerPathVariable("label-id", "label_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("label_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads the label struct definition only when resolve() is called,
     * not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyLabel;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/labels/{label-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("label-id", "label_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * All six list fields are OptionalType, so a list call may carry none of them; each key must
     * match the name registered as a request param below and the name the stub's setter writes.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyLabelListResult;
        }
    };

    private static OperationDef __listDefInit() {
        // No path variable: list targets the collection path, and every input reaches the server
        // as a query parameter.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/labels", "GET", "application/json", "application/json", true);
        // Both arguments are spelled the same as the input field, so renaming a field in
        // __listInputInit means changing both arguments here too.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("label_id", new StringType());
        // The body field refers to the full label model, so patch and update send a whole label
        // under policy_label.
        fields.put("policy_label", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyLabel;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch is declared with no response body, unlike update below, which returns the label.
     */
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/labels/{label-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("label-id", "label_id");
        // The request body is the policy_label field, while label_id still fills the path
        // placeholder.
        operationDef.registerRequestBody("policy_label");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("label_id", new StringType());
        fields.put("policy_label", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyLabel;
            }
        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyLabel;
        }
    };

    private static OperationDef __updateDefInit() {
        // Same inputs and mappings as patch, but sent with PUT and typed to return the stored
        // label.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/labels/{label-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("label-id", "label_id");
        operationDef.registerRequestBody("policy_label");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * This line must stay after all five *Def fields, because static fields initialize in textual
     * order and moving it up would put nulls in the list. Arrays.asList returns a fixed-size list,
     * so add or remove throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __listDef, __patchDef, __updateDef);
}
