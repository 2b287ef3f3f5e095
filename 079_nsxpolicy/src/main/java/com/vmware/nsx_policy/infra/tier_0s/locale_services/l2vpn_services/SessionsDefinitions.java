/*
 * Describes the wire shape of six REST operations on L2VPN sessions, so that a vAPI stub can turn
 * a method call into an HTTP request and decode the reply. Each operation gets three static fields
 * built in the same order: an input struct type naming every argument, an output type for the
 * reply, and an operation definition. The definition gives the URL template, the HTTP verb, the
 * media types, and how each input field maps to a path variable, a query parameter or the request
 * body. Java runs these static initializers in textual order, and __operationDefs, declared last,
 * gathers the six definitions once they all exist.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.l2vpn_services;

/**
 * Input, output and operation definitions of the <code>Sessions</code> service.
 */
public class SessionsDefinitions {

    /**
     * Input schema for create_with_peer_code, built once when the class initializes. Because
     * static fields initialize top to bottom, it is ready before __createWithPeerCodeOutput and
     * __createWithPeerCodeDef.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createWithPeerCodeInput =
            __createWithPeerCodeInputInit();
    /**
     * VoidType because this operation decodes no reply body, matching the Invocable<Void> of
     * Sessions.CreateWithPeerCodeInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __createWithPeerCodeOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    /**
     * The definition refers to input fields only by name: the second argument of each registration
     * repeats a key from the input map. Renaming a key therefore means renaming it in both places.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __createWithPeerCodeDef =
            __createWithPeerCodeDefInit();

    private static com.vmware.vapi.bindings.type.StructType __createWithPeerCodeInputInit() {
        // No validator list is supplied for this input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The keys are the snake_case argument names that the registrations in
        // __createWithPeerCodeDefInit refer to. A HashMap keeps no insertion order, so the order
        // of these puts carries no meaning.
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "session_id", new com.vmware.vapi.bindings.type.StringType());
        // The body field is a TypeReference whose resolve() reads
        // StructDefinitions.l2VPNSessionData only when it is called. The model definition is
        // therefore looked up at use time, not while this class initializes.
        fields.put(
            "l2_VPN_session_data", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSessionData;
                }
            });
        // Wraps the fields as the struct named operation-input, represented at runtime by a
        // generic StructValue.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __createWithPeerCodeDefInit() {
        // The template carries ?action=create_with_peer_code as a fixed query part. This POST
        // targets the same session path as get, delete, patch and update, and is told apart by
        // that action value.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "create_with_peer_code", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}?action=create_with_peer_code", "POST",
                "application/json", "application/json", true);
        // Each call binds a placeholder in the template to an input field. For example, tier0_id
        // t0 and session_id s1 fill {tier-0-id} and {session-id}, giving
        // /tier-0s/t0/.../sessions/s1.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // The whole l2_VPN_session_data value becomes the JSON request body rather than a path or
        // query part.
        operationDef.registerRequestBody("l2_VPN_session_data");
        return operationDef;
    }
            
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput =
            __deleteInputInit();
    /**
     * DELETE decodes no reply, so the output is VoidType to match the Invocable<Void> of
     * Sessions.DeleteInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef =
            __deleteDefInit();

    /**
     * Takes the same four required path ids as the other single-session operations, with no body
     * field because DELETE sends none.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "session_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // Uses the same path as get, patch and update; only the verb DELETE tells it apart.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "delete", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}", "DELETE",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        return operationDef;
    }
            
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            __getInputInit();
    /**
     * The reply decodes into the L2VPNSession model through a deferred TypeReference, matching the
     * Invocable<L2VPNSession> of GetInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                }
            };

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            __getDefInit();

    /**
     * Identical in shape to the delete input: four required string ids and no body.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "session_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    /**
     * GET on the single-session path. All four ids are path variables, so nothing goes into the
     * query string or the body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}", "GET",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        return operationDef;
    }
            
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();
    /**
     * The reply is the L2VPNSessionListResult model, the page of sessions returned by one list
     * call.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSessionListResult;
                }
            };

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    /**
     * There is no session_id here because the list path ends at /sessions. The three parent ids
     * are required, while the six paging and filtering fields below are wrapped in OptionalType so
     * callers may leave them unset.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "cursor", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
            ));
        fields.put(
            "include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()
            ));
        fields.put(
            "included_fields", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
            ));
        // page_size is declared as IntegerType, while Sessions.ListInvocation.pageSize takes a
        // Long for it.
        fields.put(
            "page_size", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.IntegerType()
            ));
        fields.put(
            "sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.BooleanType()
            ));
        fields.put(
            "sort_by", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()
            ));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions", "GET",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        // Each query key equals its field name. For example, a cursor value abc is sent under the
        // query key cursor, and the same holds for the other five optional fields.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
            
    public static final com.vmware.vapi.bindings.type.StructType __patchInput =
            __patchInputInit();
    /**
     * PATCH decodes no reply, so the output is VoidType, unlike update, which returns the session.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef =
            __patchDefInit();

    /**
     * Takes the same four ids as get, plus l2_VPN_session, the session model sent as the body.
     */
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "session_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "l2_VPN_session", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                }
            });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "patch", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}", "PATCH",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // The session model becomes the JSON body, while the four ids still fill the path.
        operationDef.registerRequestBody("l2_VPN_session");
        return operationDef;
    }
            
    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
            __updateInputInit();
    /**
     * PUT decodes the returned L2VPNSession, matching the Invocable<L2VPNSession> of
     * Sessions.UpdateInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                }
            };

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
            __updateDefInit();

    /**
     * The field set is identical to the patch input, including the l2_VPN_session body key, so
     * both operations build the same argument struct.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "tier0_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "locale_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "session_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put(
            "l2_VPN_session", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                }
            });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // Same path and body binding as patch; only the verb PUT and the typed reply differ.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "update", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}", "PUT",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestBody("l2_VPN_session");
        return operationDef;
    }
            
    /**
     * This list must stay after every Def field. Static initializers run in textual order, so
     * placing it earlier would capture null entries. Arrays.asList returns a fixed-size list, so
     * entries can be replaced but not added or removed.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __createWithPeerCodeDef,
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef);
}
