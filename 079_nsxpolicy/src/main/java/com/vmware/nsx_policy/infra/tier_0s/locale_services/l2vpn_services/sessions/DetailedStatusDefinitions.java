/*
 * Holds the static metadata for the detailed-status read of an L2VPN session. It defines an input
 * struct of six named fields, a lazily resolved reference to the output struct, and a GET
 * definition that maps those input fields onto URL path segments and query parameters.
 * DetailedStatusStub reads __getInput and __getOutput each time it builds an invocation, so the
 * field names here must match the names the stub adds.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions;

public class DetailedStatusDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validator_list = null;
        // The four plain StringType fields feed the path ids. The two wrapped in OptionalType may
        // be left unset by the caller, and the definition below registers them as query
        // parameters.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __field_map = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __field_map.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __field_map.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", __field_map, com.vmware.vapi.data.StructValue.class, __validator_list, false, null, null, null, null);
    }

    /**
     * The TypeReference defers lookup of the model's output struct until resolve() is called,
     * instead of reading it while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateL2VPNSessionStatus;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __def = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}/detailed-status", "GET", "application/json", "application/json", true);
        // Binds each braced placeholder in the URL template to its underscored input field, for
        // example {tier-0-id} to tier0_id.
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        __def.registerPathVariable("service-id", "service_id");
        __def.registerPathVariable("session-id", "session_id");
        // Query parameter names here are the same as the input field names, unlike the hyphenated
        // path placeholders.
        __def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __def.registerRequestParam("source", "source");
        return __def;
    }

    /**
     * Static fields initialize in text order, so this list must stay below __getDef; placed above
     * it, the list would capture null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef
    );

}
