/*
 * Holds the static metadata for the three operations of the security draft settings service: get,
 * patch and update. Each operation has an input StructType, an output type and an OperationDef
 * that binds it to an HTTP verb on a single shared path, so the three differ only in verb, input
 * fields and output. SettingsStub reads these input and output types when it builds each call, and
 * __operationDefs gathers the three definitions into one list. Model structs are reached through
 * TypeReference objects, so the model definition is looked up when resolve() is called rather than
 * while this class initializes.
 */
package com.vmware.nsx_policy.infra.security.draft;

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
 * The ``com.vmware.nsx_policy.infra.security.draft.settings``
 * {@link com.vmware.vapi.bindings.Service Class} defines the metadata to make
 * VAPI requests.
 */
public class SettingsDefinitions {

    /**
     * {@link StructType} representing the input for the get method.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Get takes no arguments, so its input struct has an empty field map and no custom validators.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, customValidators, false,
                    null, null, null, null);
    }

    /**
     * StructType representing the output for the get method.
     */
    public static final Type __getOutput =
    new TypeReference<StructType>() {
        // Get yields the security draft configuration model struct, looked up from the model
        // StructDefinitions each time resolve() is called.
        @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.securityDraftConfiguration;
        }
    };

    /**
     * {@link OperationDef} representing the get operation.
     */
    public static final OperationDef __getDef = __getDefInit();
    /**
     * Binds get to an HTTP GET on the settings path, with JSON as both the request and the
     * response content type.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef =
            new OperationDef(
                "get",
                "/policy/api/v1/infra/security/draft/settings",
                "GET",
                "application/json",
                "application/json",
                true);
        return operationDef;
    }

    /**
     * {@link StructType} representing the input for the patch method.
     */
    public static final StructType __patchInput = __patchInputInit();
    private static StructType __patchInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key security_draft_configuration is repeated in registerRequestBody in
        // __patchDefInit and in addStructField in SettingsStub, so renaming it here means renaming
        // it in both of those places as well.
        fields.put(
            "security_draft_configuration",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.securityDraftConfiguration;
                }
            }
        );
        return new StructType("operation-input", fields, StructValue.class, customValidators, false,
                    null, null, null, null);
    }

    /**
     * VoidType representing the output for the patch method.
     */
    public static final Type __patchOutput = new VoidType();

    /**
     * {@link OperationDef} representing the patch operation.
     */
    public static final OperationDef __patchDef = __patchDefInit();
    /**
     * Same path as get, but with the PATCH verb; its output is typed as VoidType, so the call
     * carries no result value.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef =
            new OperationDef(
                "patch",
                "/policy/api/v1/infra/security/draft/settings",
                "PATCH",
                "application/json",
                "application/json",
                true);
        // Names the input field used as the request body; it is the only field in __patchInput.
        operationDef.registerRequestBody("security_draft_configuration");
        return operationDef;
    }

    /**
     * {@link StructType} representing the input for the update method.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Same shape as the patch input: a single field that holds the whole configuration.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
            "security_draft_configuration",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.securityDraftConfiguration;
                }
            }
        );
        return new StructType("operation-input", fields, StructValue.class, customValidators, false,
                    null, null, null, null);
    }

    /**
     * StructType representing the output for the update method.
     */
    public static final Type __updateOutput =
    new TypeReference<StructType>() {
        // Unlike patch, update returns a value, which is the security draft configuration struct.
        @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.securityDraftConfiguration;
        }
    };

    /**
     * {@link OperationDef} representing the update operation.
     */
    public static final OperationDef __updateDef = __updateDefInit();
    /**
     * Update uses PUT on the same settings path that get and patch use.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef =
            new OperationDef(
                "update",
                "/policy/api/v1/infra/security/draft/settings",
                "PUT",
                "application/json",
                "application/json",
                true);
        // Registers the same single input field as the request body, matching the key in
        // __updateInput.
        operationDef.registerRequestBody("security_draft_configuration");
        return operationDef;
    }

    /**
     * Java runs static initializers in textual order, so this list must stay below the three
     * definitions it collects; if it moved above them, it would hold nulls. The order is get,
     * patch, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __patchDef,
            __updateDef
    );

}
