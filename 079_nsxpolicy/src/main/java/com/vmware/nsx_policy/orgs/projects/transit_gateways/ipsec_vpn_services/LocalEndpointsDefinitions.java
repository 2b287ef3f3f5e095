/*
 * Holds the vAPI binding metadata for five REST operations on IPsec VPN local endpoints, which sit
 * under a transit gateway in a project of an org: delete, get, list, patch and update. Each
 * operation has three parts: an input StructType naming the fields a caller supplies, an output
 * type, and an OperationDef that maps those fields onto an HTTP method, a URL template, query
 * parameters and a request body. The static fields are set in textual order when the class loads,
 * and the finished definitions are gathered into one list at the end. Struct types from the model
 * are wrapped in TypeReference, so they are looked up only when resolve() is called.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services;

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
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalEndpointsDefinitions {
    /**
     * Input shape for delete: five string identifiers, one per placeholder in the delete URL. Each
     * key must equal the field name given to registerPathVariable below, or that placeholder gets
     * no value.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    private static StructType __deleteInputInit() {
        // No constraint validators are attached, so this struct adds no cross-field checks.
        List<ConstraintValidator> __validators0 = null;
        Map<String, Type> __fields = new HashMap<String,Type>();
        // Unlike the list query fields, these identifiers are plain StringType and are not wrapped
        // in OptionalType.
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("transit_gateway_id", new StringType());
        __fields.put("ipsec_vpn_service_id", new StringType());
        __fields.put("local_endpoint_id", new StringType());
        return new StructType("operation-input", __fields, 
                StructValue.class, __validators0, false, null, null, null, null);
    }
    /**
     * Delete yields no data, so its output is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    private static OperationDef __deleteDefInit() {
    	// The arguments are the operation name, the URL template, the HTTP verb, and JSON as both
    	// content types.
    	OperationDef __opdef= new OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}/local-endpoints/{local-endpoint-id}",
            "DELETE",
            "application/json",
            "application/json", true);
        // Binds the hyphenated template placeholder to the underscored input field. For example,
        // {org-id} in the path is filled from the org_id field of the input struct.
        __opdef.registerPathVariable("org-id", "org_id");
        __opdef.registerPathVariable("project-id", "project_id");
        __opdef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        __opdef.registerPathVariable("ipsec-vpn-service-id", "ipsec_vpn_service_id");
        __opdef.registerPathVariable("local-endpoint-id", "local_endpoint_id");
        return __opdef;
    }

    /**
     * Get takes exactly the same five identifiers as delete and addresses the same single-endpoint
     * URL.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators0 = null;
        Map<String, Type> __fields = new HashMap<String,Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("transit_gateway_id", new StringType());
        __fields.put("ipsec_vpn_service_id", new StringType());
        __fields.put("local_endpoint_id", new StringType());
        return new StructType("operation-input", __fields, 
                StructValue.class, __validators0, false, null, null, null, null);
    }
    /**
     * Resolves to the local endpoint model struct. The patch and update request bodies and the
     * update output use this same struct.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnLocalEndpoint_2;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
    	// Same URL as delete. Only the verb and the output type differ.
    	OperationDef __opdef= new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}/local-endpoints/{local-endpoint-id}",
            "GET",
            "application/json",
            "application/json", true);
        __opdef.registerPathVariable("org-id", "org_id");
        __opdef.registerPathVariable("project-id", "project_id");
        __opdef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        __opdef.registerPathVariable("ipsec-vpn-service-id", "ipsec_vpn_service_id");
        __opdef.registerPathVariable("local-endpoint-id", "local_endpoint_id");
        return __opdef;
    }

    /**
     * List addresses the whole collection, so it has no local_endpoint_id. It adds six optional
     * fields that become query parameters.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators0 = null;
        Map<String, Type> __fields = new HashMap<String,Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("transit_gateway_id", new StringType());
        __fields.put("ipsec_vpn_service_id", new StringType());
        // Optional fields may be left unset by the caller, unlike the required-looking string
        // identifiers above.
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, 
                StructValue.class, __validators0, false, null, null, null, null);
    }
    /**
     * List returns a result struct distinct from the single-endpoint struct.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnLocalEndpointListResult_2;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
    	// The URL ends at /local-endpoints with no trailing identifier placeholder.
    	OperationDef __opdef= new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}/local-endpoints",
            "GET",
            "application/json",
            "application/json", true);
        // Only four path bindings here, matching the four placeholders in the list URL.
        __opdef.registerPathVariable("org-id", "org_id");
        __opdef.registerPathVariable("project-id", "project_id");
        __opdef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        __opdef.registerPathVariable("ipsec-vpn-service-id", "ipsec_vpn_service_id");
        // Each query parameter name is identical to its input field name. For example, page_size
        // in the query string is read from the page_size field.
        __opdef.registerRequestParam("cursor", "cursor");
        __opdef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __opdef.registerRequestParam("included_fields", "included_fields");
        __opdef.registerRequestParam("page_size", "page_size");
        __opdef.registerRequestParam("sort_ascending", "sort_ascending");
        __opdef.registerRequestParam("sort_by", "sort_by");
        return __opdef;
    }

    /**
     * Patch takes the five identifiers plus the endpoint struct to send.
     */
    public static final StructType __patchInput = __patchInputInit();
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators0 = null;
        Map<String, Type> __fields = new HashMap<String,Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("transit_gateway_id", new StringType());
        __fields.put("ipsec_vpn_service_id", new StringType());
        __fields.put("local_endpoint_id", new StringType());
        // The body field is typed through a TypeReference, so the model struct is fetched only
        // when this field type is resolved.
        __fields.put("ip_sec_vpn_local_endpoint", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnLocalEndpoint_2;
            }
        });
        return new StructType("operation-input", __fields, 
                StructValue.class, __validators0, false, null, null, null, null);
    }
    /**
     * Patch returns nothing, while update (PUT) returns the endpoint struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    private static OperationDef __patchDefInit() {
    	// Same URL as get and delete, sent with PATCH.
    	OperationDef __opdef= new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}/local-endpoints/{local-endpoint-id}",
            "PATCH",
            "application/json",
            "application/json", true);
        __opdef.registerPathVariable("org-id", "org_id");
        __opdef.registerPathVariable("project-id", "project_id");
        __opdef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        __opdef.registerPathVariable("ipsec-vpn-service-id", "ipsec_vpn_service_id");
        __opdef.registerPathVariable("local-endpoint-id", "local_endpoint_id");
        // Names the input field serialized as the JSON request body. The other five fields are
        // already consumed by the path bindings.
        __opdef.registerRequestBody("ip_sec_vpn_local_endpoint");
        return __opdef;
    }

    /**
     * Update's input is field-for-field the same as patch's.
     */
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators0 = null;
        Map<String, Type> __fields = new HashMap<String,Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("transit_gateway_id", new StringType());
        __fields.put("ipsec_vpn_service_id", new StringType());
        __fields.put("local_endpoint_id", new StringType());
        __fields.put("ip_sec_vpn_local_endpoint", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnLocalEndpoint_2;
            }
        });
        return new StructType("operation-input", __fields, 
                StructValue.class, __validators0, false, null, null, null, null);
    }
    /**
     * Unlike patch, update's output resolves to the endpoint struct.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnLocalEndpoint_2;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();
    private static OperationDef __updateDefInit() {
    	// PUT on the same URL as patch. The path bindings and body registration match patch
    	// exactly.
    	OperationDef __opdef= new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}/ipsec-vpn-services/{ipsec-vpn-service-id}/local-endpoints/{local-endpoint-id}",
            "PUT",
            "application/json",
            "application/json", true);
        __opdef.registerPathVariable("org-id", "org_id");
        __opdef.registerPathVariable("project-id", "project_id");
        __opdef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        __opdef.registerPathVariable("ipsec-vpn-service-id", "ipsec_vpn_service_id");
        __opdef.registerPathVariable("local-endpoint-id", "local_endpoint_id");
        // Without this call the endpoint struct would not be sent as the request body.
        __opdef.registerRequestBody("ip_sec_vpn_local_endpoint");
        return __opdef;
    }

    /**
     * Must stay below every Def field: static initializers run in textual order, so moving this
     * line up would fill the list with nulls. The list holds delete, get, list, patch and update
     * in that order.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
