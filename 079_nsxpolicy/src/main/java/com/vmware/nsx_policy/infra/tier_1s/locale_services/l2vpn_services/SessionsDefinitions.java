/*
 * Static metadata for the six L2VPN session operations. For each one it builds the input struct
 * type, the output type and an OperationDef that maps the operation onto an HTTP method and a URL
 * template. Each Def ties URL placeholders, query parameters and the body back to input field
 * names, so those names must match the keys put into the input struct exactly. All members are
 * static finals set in declaration order when the class loads, and __operationDefs gathers every
 * Def last.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * Holds no instance state; every member is static.
 */
public class SessionsDefinitions {

    /**
     * The input for create_with_peer_code is the four path identifiers plus the
     * l2_VPN_session_data body.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createWithPeerCodeInput = __createWithPeerCodeInputInit();
    /**
     * VoidType output, so this operation yields no value to the caller.
     */
    public static final com.vmware.vapi.bindings.type.Type __createWithPeerCodeOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final OperationDef __createWithPeerCodeDef = __createWithPeerCodeDefInit();

    private static StructType __createWithPeerCodeInputInit() {
        // Attaches no constraint validators; the null goes straight to the StructType constructor,
        // as in every input builder below.
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        // TypeReference delays reading model.StructDefinitions.l2VPNSessionData until resolve is
        // called, so that struct need not exist while this class initializes.
        fields.put("l2_VPN_session_data", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSessionData;
                        }
                    });
        

        // Every input struct here is named operation-input and bound to the generic StructValue
        // class, not to a generated Java type.
        return new StructType("operation-input", fields,  com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __createWithPeerCodeDefInit() {
        // Uses the same path as get, patch and update, so POST together with the fixed
        // action=create_with_peer_code query is what distinguishes it.
        OperationDef operationDef = new OperationDef("create_with_peer_code",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}?action=create_with_peer_code",
                "POST",
                "application/json",
                "application/json",
                true);
        // Each registration pairs a URL placeholder with an input field. For example, {tier-1-id}
        // is filled from tier1_id, so tier1_id t1 and session_id s1 give a path ending in
        // tier-1s/t1/.../sessions/s1.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // Sends the whole l2_VPN_session_data field as the request body; this name must equal the
        // key used in the input struct above.
        operationDef.registerRequestBody("l2_VPN_session_data");
        return operationDef;
    }


    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * delete needs only the four identifiers and returns no value.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __deleteInputInit() {
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        

        return new StructType("operation-input", fields,  com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        // Registers no request body, unlike create_with_peer_code, patch and update.
        return operationDef;
    }


    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * get yields an L2VPNSession, resolved through a TypeReference like the body inputs.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                }
            };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        

        return new StructType("operation-input", fields,  com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        return operationDef;
    }


    /**
     * list works on one service, so it has no session_id. Its six paging and filtering fields are
     * OptionalType and may be left unset.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSessionListResult;
                }
            };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(
                new StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(
                new BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(
                new StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(
                new IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(
                new BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(
                new StringType()));
        

        return new StructType("operation-input", fields,  com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        // Registers each optional field as a query parameter under an identical name, so page_size
        // is sent as page_size.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    /**
     * patch yields no value, unlike update, which uses the same URL and body field.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __patchInputInit() {
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        fields.put("l2_VPN_session", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                        }
                    });
        

        return new StructType("operation-input", fields,  com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __patchDefInit() {
        // PATCH and the PUT used by update share this URL and the l2_VPN_session body; they differ
        // only in HTTP method and output type.
        OperationDef operationDef = new OperationDef("patch",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestBody("l2_VPN_session");
        return operationDef;
    }


    /**
     * update yields the stored L2VPNSession through a TypeReference output.
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                }
            };
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        fields.put("l2_VPN_session", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.l2VPNSession;
                        }
                    });
        

        return new StructType("operation-input", fields,  com.vmware.vapi.data.StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("session-id", "session_id");
        operationDef.registerRequestBody("l2_VPN_session");
        return operationDef;
    }

    /**
     * Must stay below every Def field, because static finals are set in textual order and an
     * earlier list would capture nulls. It holds one fixed-size entry per operation, in the order
     * the Sessions interface declares them.
     */
    public static final java.util.List<OperationDef> __operationDefs =
        java.util.Arrays.<OperationDef>asList(
                __createWithPeerCodeDef,
                __deleteDef,
                __getDef,
                __listDef,
                __patchDef,
                __updateDef
            );

    }
