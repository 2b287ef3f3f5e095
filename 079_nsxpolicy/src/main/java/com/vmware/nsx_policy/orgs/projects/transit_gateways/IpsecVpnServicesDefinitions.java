/*
 * Describes each IPSec VPN service operation under a project's transit gateway as static vAPI
 * metadata. For each operation it defines an input StructType that lists the parameter fields and
 * their types, an output type, and an OperationDef. The OperationDef ties the operation to an HTTP
 * method and URL template and maps the input fields to path variables, query parameters or the
 * request body. Each Init method runs once during class initialization, and its result is kept in
 * a public static final field. __operationDefs gathers the five OperationDef objects. Fields are
 * registered by the underscored names declared in the matching input struct, so both places must
 * be changed together.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * Structures and operations used only by this service
 */
public class IpsecVpnServicesDefinitions{


    /**
     * Builds the delete input: four required string identifiers, named "operation-input", carried
     * as a StructValue and given no ConstraintValidator list.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        // A null list means no cross-field constraint validators are attached to this input
        // struct.
        java.util.List<ConstraintValidator> validators 	      = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("transit_gateway_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ipsec_vpn_service_id", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                           fields,
                                           StructValue.class,
                                           validators,
                                           false,
                                           null,
                                           null,
                                           null,
                                           null
                                       );
    }

    /**
     * Initialized once, in textual order, when the class loads. The matching stub passes it as the
     * input type of the delete call.
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput =
        __deleteInputInit();

    /**
     * VoidType matches DeleteInvocation extending Invocable<Void>, because a successful delete
     * carries no data back.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
        new com.vmware.vapi.bindings.type.VoidType();

    /**
     * Pairs the "delete" operation with the HTTP DELETE method and the URL template below, which
     * contains four placeholders. All four placeholders must be registered as path variables.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}", /* url template */
            "DELETE",
            "application/json",
            "application/json",
            true
        );
         // Maps each hyphenated template placeholder to the underscored input field that fills it.
         // For example, {org-id} takes its value from org_id and {ipsec-vpn-service-id} takes its
         // value from ipsec_vpn_service_id.
         __operationDef.registerPathVariable(
             "org-id",
             "org_id");
         __operationDef.registerPathVariable(
             "project-id",
             "project_id");
         __operationDef.registerPathVariable(
             "transit-gateway-id",
             "transit_gateway_id");
         __operationDef.registerPathVariable(
             "ipsec-vpn-service-id",
             "ipsec_vpn_service_id");
        return __operationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef =
        __deleteDefInit();


    /**
     * The get input has the same four required identifiers as delete, since both address one
     * service by its full path.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<ConstraintValidator> validators 	      = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("transit_gateway_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ipsec_vpn_service_id", new com.vmware.vapi.bindings.type.StringType());

        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                           fields,
                                           StructValue.class,
                                           validators,
                                           false,
                                           null,
                                           null,
                                           null,
                                           null
                                       );
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();

    /**
     * The TypeReference defers looking up the IPSecVpnService_2 model struct until resolve is
     * called. The resolved struct matches GetInvocation's result type.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
               @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                   return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnService_2;}};

    /**
     * Uses the same URL template and path variables as delete, but with the HTTP GET method.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}", /* url template */
            "GET",
            "application/json",
            "application/json",
            true
        );
         __operationDef.registerPathVariable(
             "org-id",
             "org_id");
         __operationDef.registerPathVariable(
             "project-id",
             "project_id");
         __operationDef.registerPathVariable(
             "transit-gateway-id",
             "transit_gateway_id");
         __operationDef.registerPathVariable(
             "ipsec-vpn-service-id",
             "ipsec_vpn_service_id");
        return __operationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
        __getDefInit();


    /**
     * Besides the three path identifiers, the six paging and filtering fields are declared as
     * OptionalType, so a request may leave any of them unset. page_size is declared as an
     * IntegerType, while ListInvocation.pageSize takes a Long.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<ConstraintValidator> validators 	      = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("transit_gateway_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));

        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                           fields,
                                           StructValue.class,
                                           validators,
                                           false,
                                           null,
                                           null,
                                           null,
                                           null
                                       );
    }

    public static final com.vmware.vapi.bindings.type.StructType __listInput =
        __listInputInit();

    /**
     * Resolves lazily to IPSecVpnServiceListResult_2, the paged result type returned by
     * ListInvocation.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
               @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                   return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnServiceListResult_2;}};

    /**
     * The list URL stops at the ipsec-vpn-services collection and has no service id. As a result,
     * only three path variables are registered and the remaining fields travel as query
     * parameters.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services", /* url template */
            "GET",
            "application/json",
            "application/json",
            true
        );
         __operationDef.registerPathVariable(
             "org-id",
             "org_id");
         __operationDef.registerPathVariable(
             "project-id",
             "project_id");
         __operationDef.registerPathVariable(
             "transit-gateway-id",
             "transit_gateway_id");
         // Each registerRequestParam call sends an input field as a query parameter under the same
         // name. For example, a page_size of 50 is sent as page_size=50 on the GET request, and
         // only the six optional fields are registered this way.
         __operationDef.registerRequestParam(
             "cursor",
             "cursor");
         __operationDef.registerRequestParam(
             "include_mark_for_delete_objects",
             "include_mark_for_delete_objects");
         __operationDef.registerRequestParam(
             "included_fields",
             "included_fields");
         __operationDef.registerRequestParam(
             "page_size",
             "page_size");
         __operationDef.registerRequestParam(
             "sort_ascending",
             "sort_ascending");
         __operationDef.registerRequestParam(
             "sort_by",
             "sort_by");
        return __operationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
        __listDefInit();


    /**
     * The patch input adds ip_sec_vpn_service to the four identifiers. Its type resolves lazily to
     * the same IPSecVpnService_2 struct that get returns.
     */
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<ConstraintValidator> validators 	      = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("transit_gateway_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ipsec_vpn_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ip_sec_vpn_service", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
               @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                   return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnService_2;}});

        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                           fields,
                                           StructValue.class,
                                           validators,
                                           false,
                                           null,
                                           null,
                                           null,
                                           null
                                       );
    }

    public static final com.vmware.vapi.bindings.type.StructType __patchInput =
        __patchInputInit();

    /**
     * Patch returns no data, matching PatchInvocation extending Invocable<Void>. Update, by
     * contrast, returns the service struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput =
        new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}", /* url template */
            "PATCH",
            "application/json",
            "application/json",
            true
        );
         __operationDef.registerPathVariable(
             "org-id",
             "org_id");
         __operationDef.registerPathVariable(
             "project-id",
             "project_id");
         __operationDef.registerPathVariable(
             "transit-gateway-id",
             "transit_gateway_id");
         __operationDef.registerPathVariable(
             "ipsec-vpn-service-id",
             "ipsec_vpn_service_id");
         // Marks ip_sec_vpn_service as the request body, so it is the only field not placed in the
         // URL path.
         __operationDef.registerRequestBody(
             "ip_sec_vpn_service"
         );
        return __operationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef =
        __patchDefInit();


    /**
     * Uses the same fields as the patch input. The two operations differ only in HTTP method and
     * output type.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<ConstraintValidator> validators 	      = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("transit_gateway_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ipsec_vpn_service_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("ip_sec_vpn_service", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
               @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                   return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnService_2;}});

        return new com.vmware.vapi.bindings.type.StructType("operation-input",
                                           fields,
                                           StructValue.class,
                                           validators,
                                           false,
                                           null,
                                           null,
                                           null,
                                           null
                                       );
    }

    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
        __updateInputInit();

    /**
     * The service struct comes back from update, which matches UpdateInvocation's result type.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
               @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                   return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnService_2;}};

    /**
     * Uses the HTTP PUT method on the same URL, path variables and request body field as patch.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}", /* url template */
            "PUT",
            "application/json",
            "application/json",
            true
        );
         __operationDef.registerPathVariable(
             "org-id",
             "org_id");
         __operationDef.registerPathVariable(
             "project-id",
             "project_id");
         __operationDef.registerPathVariable(
             "transit-gateway-id",
             "transit_gateway_id");
         __operationDef.registerPathVariable(
             "ipsec-vpn-service-id",
             "ipsec_vpn_service_id");
         __operationDef.registerRequestBody(
             "ip_sec_vpn_service"
         );
        return __operationDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
        __updateDefInit();



    /**
     * Must stay below the five def fields, because static initializers run in textual order.
     * Declared earlier, the array would capture null references. The list holds the operations in
     * the order delete, get, list, patch, update.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
        new OperationDef[] {
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef}
    );
}
