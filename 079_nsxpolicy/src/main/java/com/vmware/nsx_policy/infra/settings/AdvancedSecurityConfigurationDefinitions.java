/*
 * Holds static vAPI metadata for three operations on one settings resource: get reads it with GET,
 * while patch and update send an AtpSettings body with PATCH and PUT. For each operation it builds
 * an input struct, an output type and an OperationDef that binds the operation name to its HTTP
 * method and path, and __operationDefs collects the three definitions. Output and body types are
 * TypeReferences, so model struct definitions are resolved only when used.
 */
package com.vmware.nsx_policy.infra.settings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvancedSecurityConfigurationDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * get and update resolve to the same AtpSettings struct; patch, by contrast, has a void
     * output.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.atpSettings;
        }
    };
    /**
     * Each definition field is initialized after its input and output fields, because static
     * initializers run in declaration order.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    /**
     * VoidType gives patch no result payload, in line with PatchInvocation extending
     * Invocable<Void>.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.atpSettings;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<>();
        // get takes no arguments, so its input struct has an empty field map, and __getDefInit
        // registers no path variable, query parameter or body.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/settings/advanced-security-configuration", "GET", "application/json", "application/json", true);
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<>();
        // The single atp_settings field carries the whole settings struct; the OperationDef below
        // sends it as the request body rather than as query parameters.
        fields.put("atp_settings", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.atpSettings;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/infra/settings/advanced-security-configuration", "PATCH", "application/json", "application/json", true);
        // Refers to the atp_settings field of the input struct by name, so this key and the one in
        // __patchInputInit have to stay equal if either is renamed.
        operationDef.registerRequestBody("atp_settings");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<>();
        // Same shape as the patch input but a separate StructType instance, built from its own
        // field map.
        fields.put("atp_settings", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.atpSettings;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // Shares its path with get and patch; only the PUT method and the AtpSettings output set
        // update apart.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/infra/settings/advanced-security-configuration", "PUT", "application/json", "application/json", true);
        operationDef.registerRequestBody("atp_settings");
        return operationDef;
    }

    /**
     * Declared after every definition field, so all three are already built here; callers of
     * __operationDefs see them in the order get, patch, update.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
        AdvancedSecurityConfigurationDefinitions.__getDef,
        AdvancedSecurityConfigurationDefinitions.__patchDef,
        AdvancedSecurityConfigurationDefinitions.__updateDef);
}
