/*
 * Static type and REST mapping data for the detailed-status get operation of one IPSec VPN
 * session: an input struct with four required IDs and two optional strings, a lazily resolved
 * output type, and an OperationDef that binds those fields to a GET URL. Static fields are
 * initialized in declaration order, so __operationDefs, which lists __getDef, has to stay below
 * it.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

public class DetailedStatusDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getInput = 
        __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        // enforcement_point_path and source are wrapped in OptionalType, so they may be left
        // unset, while the four IDs are plain required strings.
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The TypeReference defers lookup of the model struct until resolve is called, instead of
     * reading it during this class's static initialization.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateIPSecVpnSessionStatus;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = 
            new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}/detailed-status",
                "GET",
                "application/json",
                "application/json",
                true);
        // Each call binds a hyphenated placeholder in the URL template to an underscore field of
        // __getInput; for example {session-id} takes the value stored under session_id.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // The two optional fields are registered as request parameters rather than path segments.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Definition for operation list
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> 
        __operationDefs = java.util.Arrays.asList(
        __getDef);
}
