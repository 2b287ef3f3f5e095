/*
 * Builds the vAPI type metadata for the bootstrap-configuration update operation: the three struct
 * types, the operation's input struct, its output type and its REST binding. The input struct has
 * a single "update_spec" field, and both that field and the output are TypeReferences that return
 * the updateSpec and updateResult constants when resolved. __operationDefs gathers the operation
 * definitions, here just update.
 */
package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

public class BootstrapConfigurationDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType
        keyConfiguration =
        BootstrapConfigurationTypes.KeyConfiguration.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType
        updateSpec =
        BootstrapConfigurationTypes.UpdateSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType
        updateResult =
        BootstrapConfigurationTypes.UpdateResult.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType __updateInput =
    __updateInputInit();
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        // Passed as null, so no extra constraint validators are attached to the input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.HashMap<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // The key "update_spec" is the parameter name the stub uses when filling the input struct
        // and the name registered as the request body.
        fields.put("update_spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return updateSpec;
            }
        });
        // The input struct is named "operation-input" and maps to the generic StructValue class,
        // since it has no generated binding class.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.Type __updateOutput =
        new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return updateResult;
            }
        };

    public final static com.vmware.vapi.internal.bindings.OperationDef __updateDef =
    __updateDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // Binds update to an HTTP POST on the action URL, with JSON for both request and response.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "update",
            "/esx/settings/internal/bootstrap-configuration?action=update",
            "POST",
            "application/json",
            "application/json",
            false);
        // Sends the update_spec parameter as the HTTP request body rather than as a query or path
        // value.
        operationDef.registerRequestBody("update_spec");
        return operationDef;
    }

    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __updateDef);

}
