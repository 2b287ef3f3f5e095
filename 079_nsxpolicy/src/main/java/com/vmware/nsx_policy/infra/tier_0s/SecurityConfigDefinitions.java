/*
 * Describes the four operations of the tier-0 security configuration service as static metadata:
 * delete, get, patch and update. All four share one URL template with a {tier-0-id} placeholder
 * and differ in HTTP method and inputs. Delete and get carry six optional request parameters,
 * while patch and update send a tier0SecurityFeatures struct as the request body. Each operation
 * has an input-type builder, an operation-definition builder and a static block that assigns its
 * three fields. __operationDefs at the end lists the four definitions in declaration order.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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
 * Tier0 Security Configurations.
 */
public class SecurityConfigDefinitions {

    // Input type definition
    public static final StructType __deleteInput;

    // Output type definition
    public static final Type __deleteOutput;

    // Method definition
    public static final OperationDef __deleteDef;

    /**
     * Builds the same seven fields as the get input below: a required tier0_id and six optional
     * query values.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("feature", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, although the DeleteInvocation interface takes pageSize as a
        // Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        StructType __inputType= new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null,
                null, null);return __inputType;
    }
    static {
        // Static blocks and field initializers run in source order, so each group of three fields
        // is ready before __operationDefs is built at the end.
        __deleteInput = __deleteInputInit();
        // Delete's output is VoidType, which matches the Invocable<Void> that DeleteInvocation
        // extends.
        __deleteOutput = new VoidType();
        __deleteDef = __deleteDefInit();
    }

    /**
     * Uses the same URL template as the other three operations, with DELETE as its HTTP method.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef __deleteDefInternal = new OperationDef("delete",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/security-config",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // Links the {tier-0-id} placeholder to tier0_id; each query parameter below uses the same
        // name as its input field.
        __deleteDefInternal.registerPathVariable("tier-0-id", "tier0_id");
        __deleteDefInternal.registerRequestParam("cursor", "cursor");
        __deleteDefInternal.registerRequestParam("feature", "feature");
        __deleteDefInternal.registerRequestParam("included_fields", "included_fields");
        __deleteDefInternal.registerRequestParam("page_size", "page_size");
        __deleteDefInternal.registerRequestParam("sort_ascending", "sort_ascending");
        __deleteDefInternal.registerRequestParam("sort_by", "sort_by");
        return __deleteDefInternal;
    }

    // Input type definition
    public static final StructType __getInput;

    // Output type definition
    public static final Type __getOutput;

    // Method definition
    public static final OperationDef __getDef;

    /**
     * Same fields and types as the delete input above, so a change to one normally needs the same
     * change to the other.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("feature", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        StructType __inputType= new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null,
                null, null);return __inputType;
    }
    static {
        __getInput = __getInputInit();
        // The result is resolved to the model's tier0SecurityFeatures struct only when resolve()
        // is called; patch and update use the same result type.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0SecurityFeatures;
            }
        };
        __getDef = __getDefInit();
    }

    /**
     * GET on the same URL template, with the same parameter mapping as delete.
     */
    private static OperationDef __getDefInit() {
        OperationDef __getDefInternal = new OperationDef("get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/security-config",
                "GET",
                "application/json",
                "application/json",
                true);
        __getDefInternal.registerPathVariable("tier-0-id", "tier0_id");
        __getDefInternal.registerRequestParam("cursor", "cursor");
        __getDefInternal.registerRequestParam("feature", "feature");
        __getDefInternal.registerRequestParam("included_fields", "included_fields");
        __getDefInternal.registerRequestParam("page_size", "page_size");
        __getDefInternal.registerRequestParam("sort_ascending", "sort_ascending");
        __getDefInternal.registerRequestParam("sort_by", "sort_by");
        return __getDefInternal;
    }

    // Input type definition
    public static final StructType __patchInput;

    // Output type definition
    public static final Type __patchOutput;

    // Method definition
    public static final OperationDef __patchDef;

    /**
     * Only two fields, both required: the tier id and the struct to send.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier0_id", new StringType());
        // The field type is a lazy reference, so the model's struct is read only when resolve() is
        // called.
        fields.put("tier0_security_features", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0SecurityFeatures;
            }
        });

        StructType __inputType= new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null,
                null, null);return __inputType;
    }
    static {
        // Patch returns the same struct type it sends.
        __patchInput = __patchInputInit();
        __patchOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0SecurityFeatures;
            }
        };
        __patchDef = __patchDefInit();
    }

    /**
     * Registers no query parameters, unlike get and delete.
     */
    private static OperationDef __patchDefInit() {
        OperationDef __patchDefInternal = new OperationDef("patch",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/security-config",
                "PATCH",
                "application/json",
                "application/json",
                true);
        __patchDefInternal.registerPathVariable("tier-0-id", "tier0_id");
        // The whole tier0_security_features field becomes the JSON request body, while tier0_id
        // fills the URL placeholder.
        __patchDefInternal.registerRequestBody("tier0_security_features");
        return __patchDefInternal;
    }

    // Input type definition
    public static final StructType __updateInput;

    // Output type definition
    public static final Type __updateOutput;

    // Method definition
    public static final OperationDef __updateDef;

    /**
     * Built the same way as the patch input; the two operations differ only in the HTTP method of
     * their definitions.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier0_id", new StringType());
        fields.put("tier0_security_features", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0SecurityFeatures;
            }
        });

        StructType __inputType= new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null,
                null, null);return __inputType;
    }
    static {
        // The output is the same lazily resolved struct type as patch and get.
        __updateInput = __updateInputInit();
        __updateOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0SecurityFeatures;
            }
        };
        __updateDef = __updateDefInit();
    }

    /**
     * PUT with the same body registration as patch, which uses PATCH.
     */
    private static OperationDef __updateDefInit() {
        OperationDef __updateDefInternal = new OperationDef("update",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/security-config",
                "PUT",
                "application/json",
                "application/json",
                true);
        __updateDefInternal.registerPathVariable("tier-0-id", "tier0_id");
        __updateDefInternal.registerRequestBody("tier0_security_features");
        return __updateDefInternal;
    }

    /**
     * Lists delete, get, patch and update in that order, and reads all four definition fields, so
     * it must stay below every static block.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __deleteDef,
        __getDef,
        __patchDef,
        __updateDef,
    });
}
