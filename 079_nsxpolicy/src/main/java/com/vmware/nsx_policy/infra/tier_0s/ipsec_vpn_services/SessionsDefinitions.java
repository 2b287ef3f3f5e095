/*
 * Describes six REST operations on IPsec VPN sessions under a tier-0 service (delete, get, list,
 * patch, show_sensitive_data and update) as plain static data, with no request logic of its own.
 * Each operation has three parts: an input StructType naming the fields a caller supplies, an
 * output Type describing the reply, and an OperationDef holding the URL template, HTTP verb and
 * JSON content types, plus the mapping from URL placeholders, query parameters and body to input
 * field names. Java initialises these static fields in textual order, so every OperationDef is
 * built before the closing __operationDefs list gathers all six.
 */
package com.vmware.nsx_policy.infra.tier_0s.ipsec_vpn_services;

/**
 * A class that contains the definitions of the individual operations that
 * support REST-like APIs, each modelled as an input type, an output type and
 * an OperationDef.
 */
public class SessionsDefinitions {
    /**
     * Definition of Delete operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput =
            __deleteInputInit();

    /**
     * Delete returns no payload, so its output is a VoidType rather than a struct; patch uses the
     * same shape further down.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Builds the delete input as an "operation-input" struct with three string fields, one per
     * path placeholder in __deleteDefInit's URL. __validators stays null, so no struct-level
     * constraint is attached here; each key must match, character for character, the second
     * argument of a registerPathVariable call.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // The underscored keys differ from the hyphenated URL placeholders (tier0_id against
        // tier-0-id), and only the registerPathVariable calls connect the two spellings.
        __fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields,
                com.vmware.vapi.data.StructValue.class, __validators, false,
                null, null, null, null);
    }

    /**
     * This field and every other *Def field must stay declared above __operationDefs at the end of
     * the class, because a field read before its initialiser has run would still hold null.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef =
            __deleteDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // Arguments are the operation name, the URL template with three brace placeholders, the
        // HTTP verb DELETE, then two "application/json" content types and a flag.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "delete",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}",
                "DELETE", "application/json", "application/json", true);
        // Each call pairs a URL placeholder with an input field. For example, an input with
        // tier0_id "t0", service_id "s1" and session_id "x" fills the template as
        // /policy/api/v1/infra/tier-0s/t0/ipsec-vpn-services/s1/sessions/x.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        return operationDef;
    }

    /**
     * Definition of Get operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();

    /**
     * Get replies with a DynamicStructType rather than a fixed struct. Its single
     * HasFieldsOfValidator is handed a TypeReference to IPSecVpnSession_2, so the session model is
     * looked up only when resolve() is called, not while this class initialises.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.DynamicStructType(
                    java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] { new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                @java.lang.Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    // Runs on each resolve() call and reads the static field in
                                    // StructDefinitions at that moment, which keeps this class's
                                    // static setup free of any dependence on StructDefinitions
                                    // having been initialised first.
                                    return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSession_2;
                                }
                            }) }));

    /**
     * Same three string identifiers as delete, because get addresses exactly one session by the
     * same path.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields,
                com.vmware.vapi.data.StructValue.class, __validators, false,
                null, null, null, null);
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Uses the same URL template as delete and differs only in operation name and the GET
        // verb, so the two are told apart by verb alone.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        return operationDef;
    }

    /**
     * Definition of List operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();

    /**
     * Unlike get, the list output is itself a TypeReference, with no dynamic wrapper or validator,
     * and it resolves lazily to IPSecVpnSessionListResult_2, the paged result model.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @java.lang.Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSessionListResult_2;
                }
            };

    /**
     * The list input omits session_id because the list URL stops at /sessions. It adds six
     * optional fields that travel as query parameters, and each of them needs a matching
     * registerRequestParam in __listDefInit.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        // Wrapping in OptionalType lets a caller leave cursor unset. The same holds for the five
        // optional fields below, whereas the two identifiers are plain required strings.
        __fields.put(
                "cursor",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        __fields.put(
                "include_mark_for_delete_objects",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.BooleanType()));
        __fields.put(
                "included_fields",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        // page_size is the only integer query field. The others are strings or booleans, so a
        // caller must pass a whole number here.
        __fields.put(
                "page_size",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.IntegerType()));
        __fields.put(
                "sort_ascending",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.BooleanType()));
        __fields.put(
                "sort_by",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields,
                com.vmware.vapi.data.StructValue.class, __validators, false,
                null, null, null, null);
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // The template has two placeholders and no session segment, so only tier0_id and
        // service_id are bound as path variables below.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/ipsec-vpn-services/{service-id}/sessions",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("service-id", "service_id");
        // Each call maps a query parameter name to an input field. All six use identical names on
        // both sides, so renaming a field in __listInputInit also means changing the second
        // argument here, or the value is no longer linked to the query string.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam(
                "include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Definition of Patch operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __patchInput =
            __patchInputInit();

    /**
     * Patch, like delete, yields no payload, while update (PUT) returns the session struct.
     * Callers needing the stored state after a patch must issue a get.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        // Besides the three path identifiers, patch takes the session itself as a dynamic struct.
        // Its validator holds a lazy reference to IPSecVpnSession_2, the same model get returns.
        __fields.put(
                "ip_sec_vpn_session",
                new com.vmware.vapi.bindings.type.DynamicStructType(
                        java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] { new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                    @java.lang.Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSession_2;
                                    }
                                }) })));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields,
                com.vmware.vapi.data.StructValue.class, __validators, false,
                null, null, null, null);
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef =
            __patchDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        // Shares the single-session URL with get, delete and update. The PATCH verb alone
        // separates it from update's PUT, though the input shapes of the two are identical.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "patch",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}",
                "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // Marks ip_sec_vpn_session as the request body. The name must equal the field key added in
        // __patchInputInit, or the registered body would not refer to any input field.
        operationDef.registerRequestBody("ip_sec_vpn_session");
        return operationDef;
    }

    /**
     * Definition of ShowSensitiveData operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __showSensitiveDataInput =
            __showSensitiveDataInputInit();

    /**
     * show_sensitive_data replies with the same dynamic session shape as get, checked against
     * IPSecVpnSession_2 through a lazily resolved reference.
     */
    public static final com.vmware.vapi.bindings.type.Type __showSensitiveDataOutput =
            new com.vmware.vapi.bindings.type.DynamicStructType(
                    java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] { new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                @java.lang.Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSession_2;
                                }
                            }) }));

    /**
     * Input mirrors get exactly: three string path identifiers with no body or query fields, since
     * the action selector is fixed in the URL.
     */
    private static com.vmware.vapi.bindings.type.StructType __showSensitiveDataInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields,
                com.vmware.vapi.data.StructValue.class, __validators, false,
                null, null, null, null);
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __showSensitiveDataDef =
            __showSensitiveDataDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __showSensitiveDataDefInit() {
        // The template ends with a fixed query "?action=show_sensitive_data" and uses GET. Only
        // the three placeholders before the "?" are filled from input, and the action part is sent
        // unchanged on every call.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "show_sensitive_data",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}?action=show_sensitive_data",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        return operationDef;
    }

    /**
     * Definition of Update operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
            __updateInputInit();

    /**
     * Update returns the session as a dynamic struct validated against IPSecVpnSession_2. Patch's
     * output, by contrast, is void although both send the same body.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.DynamicStructType(
                    java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] { new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                @java.lang.Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSession_2;
                                }
                            }) }));

    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<java.lang.String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        __fields.put("tier0_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("service_id", new com.vmware.vapi.bindings.type.StringType());
        __fields.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        // Same body field name and validator setup as patch. The two builders are kept in step so
        // that PUT and PATCH accept the same payload shape.
        __fields.put(
                "ip_sec_vpn_session",
                new com.vmware.vapi.bindings.type.DynamicStructType(
                        java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[] { new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(
                                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                    @java.lang.Override
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSession_2;
                                    }
                                }) })));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields,
                com.vmware.vapi.data.StructValue.class, __validators, false,
                null, null, null, null);
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
            __updateDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // PUT on the single-session URL, with the session carried as the JSON body and the three
        // identifiers taken from the path.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/ipsec-vpn-services/{service-id}/sessions/{session-id}",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // As in patch, the body field name ties back to the ip_sec_vpn_session key in
        // __updateInputInit, and the two must change together.
        operationDef.registerRequestBody("ip_sec_vpn_session");
        return operationDef;
    }

    /**
     * A list of all the definitions for operations available in this class
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(__deleteDef, __getDef, __listDef,
                    __patchDef, __showSensitiveDataDef, __updateDef);
}
