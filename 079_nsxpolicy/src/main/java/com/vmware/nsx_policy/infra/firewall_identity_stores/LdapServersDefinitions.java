/*
 * Describes the six operations of the LDAP server service under a firewall identity store: create,
 * delete, get, list, patch and update. Each has an input struct schema, an output type and an
 * OperationDef mapping those fields onto a REST request under
 * /policy/api/v1/infra/firewall-identity-stores. Every operation takes firewall_identity_store_id
 * as a path variable. All except list also take ldap_server_id and address a single server.
 * enforcement_point_path is an optional request parameter on all six. The static fields are read
 * by callers that need an operation's metadata, and __operationDefs gathers the six OperationDefs
 * in one list.
 */
package com.vmware.nsx_policy.infra.firewall_identity_stores;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.List;

public class LdapServersDefinitions {

    /**
     * Input for create. action is a required StringType, and enforcement_point_path is optional.
     * There is no server body, so the request carries only path and parameter values.
     */
    private static StructType __createInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("ldap_server_id", new StringType());
        fields.put("action", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __createInput = __createInputInit();

    /**
     * create returns nothing, so its result type is VoidType.
     */
    public static final Type __createOutput = new VoidType();

    /**
     * create is a POST to the single-server path. Both placeholders are filled from the matching
     * input fields. For example, store "s1" and server "l1" give POST
     * .../firewall-identity-stores/s1/ldap-servers/l1.
     */
    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
            "create",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/ldap-servers/{ldap-server-id}",
            "POST",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerPathVariable("ldap-server-id", "ldap_server_id");
        // action travels as a request parameter, not in a body.
        operationDef.registerRequestParam("action", "action");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }
    public static final OperationDef __createDef =
        __createDefInit();

    /**
     * delete and get use the same three input fields: the two required ids and the optional
     * enforcement_point_path.
     */
    private static StructType __deleteInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("ldap_server_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * delete also returns nothing.
     */
    public static final Type __deleteOutput = new VoidType();

    /**
     * DELETE on the single-server path, with the same path variable mapping as create but no
     * action parameter.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/ldap-servers/{ldap-server-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerPathVariable("ldap-server-id", "ldap_server_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }
    public static final OperationDef __deleteDef =
        __deleteDefInit();

    private static StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("ldap_server_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();

    /**
     * get yields a directoryLdapServer struct. It is resolved only when resolve() is called, so
     * the model definitions need not be ready when this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryLdapServer; }
    };

    /**
     * GET on the single-server path. It differs from delete only in its HTTP method and output
     * type.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/ldap-servers/{ldap-server-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerPathVariable("ldap-server-id", "ldap_server_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }
    public static final OperationDef __getDef =
        __getDefInit();

    /**
     * Input for list. Only firewall_identity_store_id is required; the six paging, sorting and
     * filtering fields are optional. There is no ldap_server_id, because list targets the
     * collection.
     */
    private static StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * list yields a directoryLdapServerListResults struct, resolved the same deferred way as the
     * other outputs.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryLdapServerListResults; }
    };

    /**
     * GET on the collection path, which ends in ldap-servers with no server id. Each optional
     * field is registered as a request parameter under its own name.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/ldap-servers",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    public static final OperationDef __listDef =
        __listDefInit();

    /**
     * Input for patch. Besides the two ids, a required directory_ldap_server field holds the
     * server struct, referenced lazily through a TypeReference.
     */
    private static StructType __patchInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("ldap_server_id", new StringType());
        fields.put("directory_ldap_server", new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryLdapServer; }
        });
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __patchInput = __patchInputInit();

    /**
     * patch returns the server struct.
     */
    public static final Type __patchOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryLdapServer; }
    };

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/ldap-servers/{ldap-server-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerPathVariable("ldap-server-id", "ldap_server_id");
        // directory_ldap_server is registered as the request body, so it is sent as the body and
        // not as a parameter. The ids still fill the path, and enforcement_point_path stays a
        // request parameter.
        operationDef.registerRequestBody("directory_ldap_server");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }
    public static final OperationDef __patchDef =
        __patchDefInit();

    /**
     * update has the same input schema as patch.
     */
    private static StructType __updateInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("ldap_server_id", new StringType());
        fields.put("directory_ldap_server", new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryLdapServer; }
        });
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __updateInput = __updateInputInit();

    /**
     * update also returns the server struct.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryLdapServer; }
    };

    /**
     * update is a PUT on the single-server path. Its definition matches patch except for the
     * operation name and HTTP method.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/ldap-servers/{ldap-server-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerPathVariable("ldap-server-id", "ldap_server_id");
        operationDef.registerRequestBody("directory_ldap_server");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }
    public static final OperationDef __updateDef =
        __updateDefInit();

    /**
     * Collects the six OperationDefs in one list. Each entry is declared above, and static fields
     * initialize in textual order, so moving this list higher would put nulls in it.
     */
    public static final List<OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __createDef,
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );

}
