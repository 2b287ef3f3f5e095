/*
 * Static metadata that lets the runtime map the three Settings operations (get, patch and update)
 * onto REST calls against one settings URL per custom-signature version. For each operation it
 * builds an input struct type listing the accepted fields, an output type, and an OperationDef
 * giving the name, URL template, HTTP verb, and which input fields fill the path and the body. All
 * three share one path template and differ by verb: GET, PATCH and PUT. The fields are static
 * finals built once, in declaration order, when the class is first initialized, and
 * __operationDefs gathers the three definitions at the end.
 */
package com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions;

import com.vmware.vapi.internal.bindings.OperationDef;

/**
 * The class defines various metadata definitions for data structures and
 * operations defined in the service. These definitions are used by the runtime
 * to do the REST mapping at run-time.
 */
public class SettingsDefinitions {

    /**
     * Get takes only version_id, which fills the URL, so its input struct has no body field.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit(); // Input Type for Java Bindings (For setting the JSON Body Value)
    /**
     * Resolved through TypeReference, so the model struct definition is looked up when resolve is
     * called, not during this class's static initialization.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve(){
                return com.vmware.nsx_policy.model.StructDefinitions.idsCustomSignatureSettings;
            }
        }; // Output Type for Java Bindings
    /**
     * Static finals initialize top to bottom, so each definition here is built after the input and
     * output types declared above it.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef  __getDef = __getDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit(); // Input Type for Java Bindings (For setting the JSON Body Value)
    /**
     * Patch declares VoidType, so the call yields no value, unlike update, which returns
     * IdsCustomSignatureSettings.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType(); // Output Type for Java Bindings
    public static final com.vmware.vapi.internal.bindings.OperationDef  __patchDef = __patchDefInit();
    /**
     * Same two fields as the patch input; only the verb and the output type set update apart.
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit(); // Input Type for Java Bindings (For setting the JSON Body Value)
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve(){
                return com.vmware.nsx_policy.model.StructDefinitions.idsCustomSignatureSettings;
            }
        }; // Output Type for Java Bindings
    /**
     * Must stay declared above __operationDefs at the bottom, because static fields initialize in
     * textual order and a definition read before its initializer runs would be collected as null.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef  __updateDef = __updateDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>  validators = null;
        // A HashMap holds the fields, so their order carries no meaning; validators stays null for
        // all three inputs.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>  fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("version_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                  fields ,
                                  com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null) ;
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // The {version-id} placeholder is filled from the input struct through the mapping below;
        // with version_id "v1" the request goes to .../custom-signature-versions/v1/settings.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/settings/firewall/security/intrusion-services/custom-signature-versions/{version-id}/settings", "GET", "application/json", "application/json", true);
        // Maps the hyphenated URL placeholder to the underscored struct field; each spelling must
        // match the template and the input type exactly.
        operationDef.registerPathVariable("version-id", "version_id");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>  validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>  fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("version_id", new com.vmware.vapi.bindings.type.StringType());
        // The body field points at the shared IdsCustomSignatureSettings definition, the same one
        // used by the get and update outputs and the update input.
        fields.put("ids_custom_signature_settings", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve(){
                return com.vmware.nsx_policy.model.StructDefinitions.idsCustomSignatureSettings;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                  fields ,
                                  com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null) ;
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/infra/settings/firewall/security/intrusion-services/custom-signature-versions/{version-id}/settings", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("version-id", "version_id");
        // Names ids_custom_signature_settings as the request body; version_id is bound only to the
        // path above.
        operationDef.registerRequestBody("ids_custom_signature_settings");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>  validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>  fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("version_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ids_custom_signature_settings", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve(){
                return com.vmware.nsx_policy.model.StructDefinitions.idsCustomSignatureSettings;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                  fields ,
                                  com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null) ;
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // PUT on the same URL as get and patch; in these definitions the verb and the output type
        // are all that separate update from patch.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/infra/settings/firewall/security/intrusion-services/custom-signature-versions/{version-id}/settings", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("version-id", "version_id");
        operationDef.registerRequestBody("ids_custom_signature_settings");
        return operationDef;
    }

    // The list containing all operation metadata
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(  __getDef,
                                                                                                __patchDef,
                                                                                                __updateDef);

}
