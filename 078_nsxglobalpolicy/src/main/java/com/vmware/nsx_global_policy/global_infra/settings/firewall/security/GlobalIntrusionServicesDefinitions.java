/*
 * Static wire definitions for the three global intrusion services operations. They cover input
 * struct types listing the argument fields, output types, and one OperationDef per operation that
 * binds it to an HTTP verb on a shared path with JSON content types. Private init methods build
 * the static fields in declaration order, and __operationDefs collects the three operation
 * definitions at the end.
 */
package com.vmware.nsx_global_policy.global_infra.settings.firewall.security;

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

public class GlobalIntrusionServicesDefinitions {

    /**
     * get has no arguments, so its input struct has an empty field map and no validators.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // All three input structs here are named "operation-input" and bind to the generic
        // StructValue class rather than to a model class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved through a TypeReference, so the settings struct from the model package is read only
     * when resolve runs.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_global_policy.model.StructDefinitions.globalIdsSettings;
        }
    };

    /**
     * Binds get to HTTP GET on the global-intrusion-services path, with JSON as both content
     * types.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/global-manager/api/v1/global-infra/settings/firewall/security/global-intrusion-services",
            "GET",
            "application/json",
            "application/json",
            true
        );
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key must match the request body name registered in __patchDefInit below. Both use
        // global_ids_settings.
        fields.put("global_ids_settings", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalIdsSettings;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    /**
     * patch returns nothing, which matches PatchInvocation extending Invocable<Void>.
     */
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/global-manager/api/v1/global-infra/settings/firewall/security/global-intrusion-services",
            "PATCH",
            "application/json",
            "application/json",
            true
        );
        // Marks the global_ids_settings input field as the HTTP request body.
        operationDef.registerRequestBody("global_ids_settings");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Same single field as patch. The two operations differ only in output type and HTTP verb.
        fields.put("global_ids_settings", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_global_policy.model.StructDefinitions.globalIdsSettings;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    /**
     * Unlike patch, update returns the settings struct.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_global_policy.model.StructDefinitions.globalIdsSettings;
        }
    };

    /**
     * update uses PUT, while patch uses PATCH on the same path.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/global-manager/api/v1/global-infra/settings/firewall/security/global-intrusion-services",
            "PUT",
            "application/json",
            "application/json",
            true
        );
        operationDef.registerRequestBody("global_ids_settings");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Must stay below the three definition fields, because a simple-name forward reference to a
     * static field in an initializer does not compile. Arrays.asList gives a fixed-size list, so
     * adding an operation means listing it here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __patchDef,
        __updateDef
    );

}
