/*
 * Builds the static metadata that the version whitelist stub uses for its three operations. For
 * each of get, list and update it defines an input struct type, an output type and an
 * OperationDef. The OperationDef maps the call onto an HTTP method and a URL under
 * /policy/api/v1/upgrade/version-whitelist. Static fields initialise in declaration order, so each
 * input struct exists before its OperationDef is built, and all three OperationDefs exist before
 * __operationDefs collects them. The stub reads the input and output fields when it builds its
 * StubParameters and StructValueBuilder instances.
 */
package com.vmware.nsx_policy.upgrade;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Metadata definitions for com.vmware.nsx_policy.upgrade.VersionWhitelist
 */
public class VersionWhitelistDefinitions {

    /**
     * The input for get has one string field, component_type, which also fills the placeholder in
     * the URL path.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference puts off reading the model struct until resolve() is called,
     * instead of reading it while this class initialises.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.acceptableComponentVersion;
        }
    };
    /**
     * Built after __getInput is assigned, because field initialisers run in textual order.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * The input for list is a struct with no fields, because the list call takes no parameters.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.acceptableComponentVersionList;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * The update call returns no data, so its output type is VoidType rather than a struct
     * reference.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        final java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<>();
        __fields.put("component_type", new com.vmware.vapi.bindings.type.StringType());

        // The validator list is null, so no constraint checks are attached to this input struct.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get", // Id
            "/policy/api/v1/upgrade/version-whitelist/{component_type}", // Url Template
            "GET",
            "application/json", // Content type,
            "application/json", // Accept type,
            true); // Required Headers Flag
        // Binds the component_type input field to the {component_type} placeholder, so a value of
        // "x" gives the path /policy/api/v1/upgrade/version-whitelist/x.
        __operationDef.registerPathVariable("component_type", "component_type");
        return __operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        final java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<>();

        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * No path variable is registered here because the list URL has no placeholder.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list", // Id
            "/policy/api/v1/upgrade/version-whitelist", // Url Template
            "GET",
            "application/json", // Content type,
            "application/json", // Accept type,
            true); // Required Headers Flag
        return __operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        final java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        final java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<>();
        __fields.put("component_type", new com.vmware.vapi.bindings.type.StringType());
        // version_list refers to the model VersionList struct through the same deferred resolve()
        // as the output types above.
        __fields.put("version_list", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.versionList;
            }
        });

        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "update", // Id
            "/policy/api/v1/upgrade/version-whitelist/{component_type}", // Url Template
            "PUT",
            "application/json", // Content type,
            "application/json", // Accept type,
            true); // Required Headers Flag
        // The same path binding as get, so get and update address the same URL and differ only by
        // HTTP method.
        __operationDef.registerPathVariable("component_type", "component_type");
        // version_list is sent as the JSON request body, while component_type stays in the path,
        // even though both come from one input struct.
        __operationDef.registerRequestBody("version_list");
        return __operationDef;
    }

    /**
     * This must stay below the three Def fields, because static fields initialise in textual order
     * and a list built earlier would hold nulls.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef,
        __listDef,
        __updateDef);

}
