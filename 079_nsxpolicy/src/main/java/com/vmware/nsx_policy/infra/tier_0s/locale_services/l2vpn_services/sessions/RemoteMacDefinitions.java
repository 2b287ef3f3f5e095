/*
 * Holds the static metadata for the remote-MAC read of an L2VPN session. It defines an input
 * struct with four required ids and two optional query fields, a lazily resolved output struct,
 * and a GET definition that places those fields in the URL. A stub builds each invocation against
 * __getInput and __getOutput, so names added there must match the keys here.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services.sessions;

public class RemoteMacDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validator_list = null;
        // Four required StringType ids fill the path. enforcement_point_path and segment_path are
        // wrapped in OptionalType and may be left unset.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __field_map = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __field_map.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        __field_map.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __field_map.put("segment_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", __field_map, com.vmware.vapi.data.StructValue.class, __validator_list, false, null, null, null, null);
    }

    /**
     * The TypeReference defers reading the model's output struct until resolve() is called,
     * instead of doing it while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateL2VpnSessionRemoteMac;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __def = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}/remote-mac", "GET", "application/json", "application/json", true);
        // Binds each braced placeholder in the template to its underscored input field, for
        // example {service-id} to service_id.
        __def.registerPathVariable("tier-0-id", "tier0_id");
        __def.registerPathVariable("locale-service-id", "locale_service_id");
        __def.registerPathVariable("service-id", "service_id");
        __def.registerPathVariable("session-id", "session_id");
        // The two optional fields become query parameters under their own input names.
        __def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __def.registerRequestParam("segment_path", "segment_path");
        return __def;
    }

    /**
     * Static fields initialize in text order, so this list must stay below __getDef, or it would
     * capture null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef
    );

}
