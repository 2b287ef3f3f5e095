/*
 * Static type and REST mapping data for two operations on the statistics of one IPSec VPN session.
 * create posts to the statistics URL with a required action field and has a void result, while get
 * reads the same URL with GET and returns an aggregate statistics struct resolved lazily. Each
 * operation has an input struct, an output type and an OperationDef built by a private init
 * method. __operationDefs gathers both definitions, and because static fields are initialized in
 * declaration order it has to stay after __createDef and __getDef.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.sessions;

public class StatisticsDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __createInput = 
        __createInputInit();

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        // action is a required string; unlike the IDs it is not a URL path segment but is
        // registered below as a request parameter.
        fields.put("action", new com.vmware.vapi.bindings.type.StringType());
        // create has one optional field and no source field, unlike the get input.
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * VoidType matches the Void result of the create invocation, so a successful create carries no
     * value back.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput =  new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        // Uses the same URL as the get definition below; the two operations are told apart by HTTP
        // method, POST here and GET there.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = 
            new com.vmware.vapi.internal.bindings.OperationDef(
                "create",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}/statistics",
                "POST",
                "application/json",
                "application/json",
                true);
        // Binds each hyphenated placeholder of the URL template to an underscore input field, for
        // example {tier-0-id} to tier0_id.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // action and enforcement_point_path go out as request parameters, so a create for session
        // s1 addresses .../sessions/s1/statistics and carries the action value as a parameter.
        operationDef.registerRequestParam("action", "action");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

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
        // get takes both enforcement_point_path and source as optional strings but has no action
        // field.
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolved only when resolve is called, so the model's statistics struct is not read while
     * this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateIPSecVpnSessionStatistics;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = 
            new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}/statistics",
                "GET",
                "application/json",
                "application/json",
                true);
        // Same path bindings as create, since both operations share one URL template.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // Unlike create, get sends no action; its only request parameters are the two optional
        // fields.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Definition for operation list
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> 
        __operationDefs = java.util.Arrays.asList(
        __createDef,
        __getDef);
}
