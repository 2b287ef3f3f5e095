/*
 * Declares the request and response shapes and the HTTP routing for five operations on VPC
 * load-balancer virtual servers: delete, get, list, patch and update. For each operation one
 * static method builds an input struct type that maps parameter names to value types, and another
 * builds an OperationDef that binds the operation name to an HTTP method and URL template and says
 * where each input field goes: path, query string or body. The resulting static fields are grouped
 * into __operationDefs at the end of the class. Java runs static initializers in textual order, so
 * every field a later initializer reads must be declared above it.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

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

/**
 * All state is static and final and is built once when the class initializes. Nothing here sends
 * requests; it only describes them.
 */
public class VpcLbVirtualServersDefinitions {
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete produces no payload, so its output type is void.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference defers the lookup of the model struct until resolve is called,
     * so StructDefinitions is not touched while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.LBVirtualServer_2;}
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * List returns a result wrapper struct rather than a single LBVirtualServer_2.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.LBVirtualServerListResult_2;}
    };
    public static final OperationDef __listDef = __listDefInit();
    /**
     * Patch and update take the same inputs and use the same URL. They differ in the HTTP verb and
     * in output: patch returns void, while update returns the server struct.
     */
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.LBVirtualServer_2;}
    };
    public static final OperationDef __updateDef = __updateDefInit();
                
    private static StructType __deleteInputInit() {
        // No constraint validators are supplied, so the struct carries no cross-field rules beyond
        // the per-field types below.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The four plain StringType identifiers are required inputs. Only fields wrapped in
        // OptionalType, such as force here, may be left unset.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_virtual_server_id", new StringType());
        fields.put("force", new OptionalType(new BooleanType()));
        // The struct is named "operation-input" and binds to the generic StructValue class, as do
        // the other four input structs.
        return new StructType("operation-input", fields, StructValue.class, validators, false,
                                null, null, null, null);
    }
    
    private static OperationDef __deleteDefInit() {
        // The arguments are the operation name, the URL template, the HTTP verb and two media
        // types, both JSON here. The remaining flag is passed as true for all five operations.
        OperationDef operationDef = new OperationDef(
                "delete",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-virtual-servers/{vpc-lb-virtual-server-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // Each call pairs a hyphenated placeholder in the URL template with an underscored input
        // field. For example, an org_id of "default" fills {org-id}. Every placeholder in the
        // template has exactly one registration here.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-virtual-server-id", "vpc_lb_virtual_server_id");
        // force is not a placeholder in the template; it is registered as a request parameter
        // under the same name. Because its type is OptionalType, a caller may omit it.
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }
    
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        // Get takes only the four identifiers, all required, and no query parameters.
        fields.put("vpc_lb_virtual_server_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false,
                                null, null, null, null);
    }
    
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-virtual-servers/{vpc-lb-virtual-server-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-virtual-server-id", "vpc_lb_virtual_server_id");
        return operationDef;
    }
    
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // List stops at vpc_id because it addresses the collection, not one server, so it needs no
        // virtual server identifier.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        // All six paging, filtering and sorting inputs are optional, and each becomes a query
        // parameter registered in __listDefInit.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false,
                                null, null, null, null);
    }
    
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-virtual-servers",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        // For list, request parameter names match the input field names exactly, underscores
        // included, so no renaming happens between the field and the query string.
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
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_virtual_server_id", new StringType());
        // The body field's type resolves to the same LBVirtualServer_2 struct that get returns, so
        // a fetched object has the shape patch expects.
        fields.put("lb_virtual_server", new TypeReference<StructType>() {
            @Override
            public StructType resolve(){
                return com.vmware.nsx_policy.model.StructDefinitions.LBVirtualServer_2;}
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false,
                                null, null, null, null);
    }
    
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-virtual-servers/{vpc-lb-virtual-server-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-virtual-server-id", "vpc_lb_virtual_server_id");
        // lb_virtual_server is sent as the request body. It is not registered as a path variable
        // or request parameter.
        operationDef.registerRequestBody("lb_virtual_server");
        return operationDef;
    }
    
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("vpc_lb_virtual_server_id", new StringType());
        // Same body field and type as in the patch input, kept as a separate map instance.
        fields.put("lb_virtual_server", new TypeReference<StructType>() {
            @Override
            public StructType resolve(){
                return com.vmware.nsx_policy.model.StructDefinitions.LBVirtualServer_2;}
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false,
                                null, null, null, null);
    }
    
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/vpc-lb-virtual-servers/{vpc-lb-virtual-server-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("vpc-lb-virtual-server-id", "vpc_lb_virtual_server_id");
        // As with patch, the lb_virtual_server field becomes the request body.
        operationDef.registerRequestBody("lb_virtual_server");
        return operationDef;
    }
    
    /**
     * This field sits after all five def fields, so the list holds their built values. If it were
     * moved above them, it would capture nulls because static fields initialize in declaration
     * order. Arrays.asList gives a fixed-size list: its entries can be replaced, but entries
     * cannot be added or removed.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
          __deleteDef,
          __getDef,
          __listDef,
          __patchDef,
          __updateDef
        );
                                                    
}
