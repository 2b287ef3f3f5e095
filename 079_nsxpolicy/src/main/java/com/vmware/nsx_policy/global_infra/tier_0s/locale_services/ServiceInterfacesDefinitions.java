/*
 * Holds the static type and routing metadata for two read operations on service interfaces under a
 * Tier-0 locale service: fetching one by id, and listing them with paging and sorting. Input
 * structs name each parameter and give its type. Output types resolve lazily to model structs.
 * Operation definitions map the parameter names onto REST path placeholders and query parameters.
 * The stub reads the input and output fields when it builds each call, so names here and there
 * must agree.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.locale_services;

/**
 * The {@link ServiceInterfaces} interface provides methods to retrieve service
 * interface and list all service interfaces created under a locale service for
 * a Tier-0.
 *
 */
public class ServiceInterfacesDefinitions {

    /**
     * Built once when the class loads. The stub types its request builder against this struct, so
     * every key it adds must appear in this field map.
     */
    public final static com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // No constraint validators are attached; the null is passed straight to the StructType
        // constructor.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> _fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // All three identifiers are plain StringType rather than OptionalType, so each is a
        // required input. The underscore names must equal the second argument of the
        // registerPathVariable calls in __getDefInit.
        _fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("interface_id", new com.vmware.vapi.bindings.type.StringType());
        // Wraps the field map as a struct named operation-input, backed by the generic StructValue
        // class rather than a model class.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", _fields, com.vmware.vapi.data.StructValue.class, _validators, false, null, null, null, null);
    }

    /**
     * The anonymous TypeReference defers the lookup of the model struct until resolve() is called,
     * so StructDefinitions is not read while this class initializes.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.serviceInterface;
                }
            };

    public final static com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> _fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        _fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        // The paging, filtering and sorting inputs are wrapped in OptionalType, so a list call may
        // leave any of them unset.
        _fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        _fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        _fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", _fields, com.vmware.vapi.data.StructValue.class, _validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override()
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.serviceInterfaceListResult;
                }
            };


    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // The arguments give the operation name, the URL template with brace placeholders, the
        // HTTP method GET, and JSON as both request and response content type.
        com.vmware.vapi.internal.bindings.OperationDef op = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/service-interfaces/{interface-id}", "GET", "application/json", "application/json", true);
        // Each call binds a brace placeholder in the template to the input field that supplies it.
        // For example, tier0_id "t0", locale_service_id "ls" and interface_id "if1" give the path
        // .../tier-0s/t0/locale-services/ls/service-interfaces/if1.
        op.registerPathVariable("tier-0-id", "tier0_id");
        op.registerPathVariable("locale-service-id", "locale_service_id");
        op.registerPathVariable("interface-id", "interface_id");
        return op;
    }

    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef op = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/service-interfaces", "GET", "application/json", "application/json", true);
        op.registerPathVariable("tier-0-id", "tier0_id");
        op.registerPathVariable("locale-service-id", "locale_service_id");
        // The optional inputs go out as query parameters named the same as their input fields,
        // rather than as path segments.
        op.registerRequestParam("cursor", "cursor");
        op.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        op.registerRequestParam("included_fields", "included_fields");
        op.registerRequestParam("page_size", "page_size");
        op.registerRequestParam("sort_ascending", "sort_ascending");
        op.registerRequestParam("sort_by", "sort_by");
        return op;
    }

    /**
     * This field must stay below __getDef and __listDef, because static fields initialize in
     * textual order and a forward reference here would not compile. Arrays.asList returns a
     * fixed-size list.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(__getDef, __listDef);

}
