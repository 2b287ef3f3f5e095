/*
 * Describes the single list operation for the stub: an input struct of two string fields, an
 * output type resolved lazily to the gateway policy list result, and an OperationDef that maps the
 * call to a GET on a URL template. Static fields initialise in textual order, so the input type
 * and __listDef must be declared before __operationDefs reads them.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

/**
 * The class <code>GatewayFirewallDefinitions</code>  defines the operation definitions.
 */
public class GatewayFirewallDefinitions  {

    /**
     * 
     * @return com.vmware.vapi.bindings.type.StructType
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // A null list means no constraint validators are attached to the input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<>();
        // These field names must match the keys the stub passes to addStructField and the names
        // bound in registerPathVariable below.
        fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("locale_services_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class,
                                                            validators, false, null,  null, null, null);
    }

    /**
     * Input definition for list operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
         __listInputInit();

    /**
     * Output definition for list operation
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
                 new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.gatewayPolicyListResult;}};

    /**
     * Definition for list operation
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                                         "list",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-services-id}/gateway-firewall",
                                         "GET",
                                         "application/json",
                                         "application/json",
                                         true);

        // Binds the URL placeholder to the input field, so a tier0_id of "t0" fills the
        // {tier-0-id} segment of the path.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");

        return operationDef;
     }

    /**
     * Built from __listDef, so it would hold null if declared above that field.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =  
        java.util.Arrays.asList(
                __listDef
        );

 }
