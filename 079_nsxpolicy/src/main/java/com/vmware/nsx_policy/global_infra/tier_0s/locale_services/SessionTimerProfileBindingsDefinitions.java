/*
 * Static metadata for the single get operation on a session timer profile binding under a Tier-0
 * locale service. The input struct declares three required string identifiers, and the output type
 * resolves lazily to the binding-map model struct. The operation definition maps each identifier
 * onto a placeholder in the REST path. The matching stub builds its requests against __getInput
 * and __getOutput.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

/**
 * The {@link SessionTimerProfileBindings} interface provides methods to view
 * session timer profile bindings under a Locale Services for a Tier-0.
 *
 */


public class SessionTimerProfileBindingsDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> _fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // This field is named locale_services_id, in plural form, and the stub and the path
        // registration below use the same spelling.
        _fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("locale_services_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("session_timer_profile_binding_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", _fields, com.vmware.vapi.data.StructValue.class, _validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.sessionTimerProfileBindingMap;
                }
            };


    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef op = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/global-infra/tier-0s/{tier0-id}/locale-services/{locale-services-id}/session-timer-profile-bindings/{session-timer-profile-binding-id}", "GET", "application/json", "application/json", true);
        // The placeholders here are tier0-id and locale-services-id, not the tier-0-id and
        // locale-service-id used for service interfaces. Each registration must match the braces
        // in its own template.
        op.registerPathVariable("tier0-id", "tier0_id");
        op.registerPathVariable("locale-services-id", "locale_services_id");
        op.registerPathVariable("session-timer-profile-binding-id", "session_timer_profile_binding_id");
        return op;
    }

    /**
     * There is only one operation, so the list holds just __getDef. It must stay below that field
     * because static fields initialize in textual order.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(__getDef);

}
