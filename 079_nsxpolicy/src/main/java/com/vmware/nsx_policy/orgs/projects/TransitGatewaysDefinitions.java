/*
 * Static metadata for the five transit gateway operations of a project: delete, get, list, patch
 * and update. For each operation it builds an input StructType naming the fields a request
 * carries, an output type, and an OperationDef. The OperationDef maps those fields onto an HTTP
 * method, a URL template, path variables, query parameters and, where present, a request body. All
 * of this is computed once in static field initializers, which run in the order written. The five
 * OperationDefs are then gathered into __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransitGatewaysDefinitions {

    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete has a VoidType output, so a successful call yields no value.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Because the output is a TypeReference, the model struct for a transit gateway is looked up
     * only when resolve is called, not when this class is initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGateway;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * List returns the model's list result struct, not a bare list of gateways.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Unlike patch, update declares the transit gateway struct as its output, so the PUT call
     * yields a gateway object.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.transitGateway;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    /**
     * The map is keyed by wire field name. All three ids are plain StringType rather than
     * OptionalType, so each must be given, unlike the query options of list.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "delete", 
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}",
                "DELETE",
                "application/json",
                "application/json",
                true
            );
        // Each path variable links a hyphenated placeholder in the URL template to an underscored
        // input field. With org_id "o1", project_id "p1" and transit_gateway_id "tg1", the path
        // becomes /policy/api/v1/orgs/o1/projects/p1/transit-gateways/tg1.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        return operationDef;
    }

    /**
     * Get takes the same three required id fields as delete. Only the HTTP method and the output
     * differ.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "get", 
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}",
                "GET",
                "application/json",
                "application/json",
                true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        return operationDef;
    }

    /**
     * List drops transit_gateway_id because it addresses the whole collection. It adds six query
     * options, each wrapped in OptionalType so it may be left unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // The wire type is IntegerType, while ListInvocation.pageSize takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "list", 
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways",
                "GET",
                "application/json",
                "application/json",
                true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // Each query parameter has the same name as its input field, so a page_size of 50 is sent
        // as page_size=50.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        // The body field refers to the model transit gateway struct through a TypeReference, so
        // its definition is resolved lazily.
        fields.put("transit_gateway", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.transitGateway;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Patch and update share the path, the input shape and the body. They differ in the HTTP verb,
     * PATCH here and PUT for update, and in the output type.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "patch", 
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}",
                "PATCH",
                "application/json",
                "application/json",
                true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        // Marks transit_gateway as the field sent as the JSON request body, while the three ids
        // fill the path.
        operationDef.registerRequestBody("transit_gateway");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("transit_gateway_id", new StringType());
        fields.put("transit_gateway", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.transitGateway;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
                "update", 
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{transit-gateway-id}",
                "PUT",
                "application/json",
                "application/json",
                true
            );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("transit-gateway-id", "transit_gateway_id");
        // Update sends the same body field as patch, so the full gateway struct travels in the PUT
        // request.
        operationDef.registerRequestBody("transit_gateway");
        return operationDef;
    }

    /**
     * This list must stay after the five Def fields. Static fields initialize in textual order, so
     * moving it higher would capture null for any definition not yet built.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList( 
        __deleteDef, __getDef, __listDef, __patchDef, __updateDef
    );

}
