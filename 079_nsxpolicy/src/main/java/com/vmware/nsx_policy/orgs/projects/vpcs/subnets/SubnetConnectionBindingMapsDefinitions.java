/*
 * Declares, as static data, the request and response shapes of five REST operations (delete, get,
 * list, patch and update) on the subnet connection binding maps of a VPC subnet. Each operation
 * has three fields: an input struct of named, typed fields, an output type, and an OperationDef.
 * The OperationDef binds the HTTP method and URL template to those input fields. Private init
 * helpers build each input struct and each definition during class initialization. The definitions
 * are then gathered into one list.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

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
 * All members are static finals built in textual order. Each operation's input is built before its
 * definition, and every definition is built before the list at the bottom.
 */
public class SubnetConnectionBindingMapsDefinitions {
    /**
     * Delete takes five plain string identifiers and no body. Each identifier maps to one
     * placeholder in the delete URL.
     */
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();
    public final static OperationDef __deleteDef = __deleteDefInit();

    public final static StructType __getInput = __getInputInit();
    /**
     * The get result is a reference whose resolve() fetches the shared binding-map struct from
     * StructDefinitions. The struct is looked up only when resolve() is called, not when this
     * class initializes.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType)com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap;
        }
    };
    public final static OperationDef __getDef = __getDefInit();

    public final static StructType __listInput = __listInputInit();
    /**
     * List returns the list-result struct rather than the single binding-map struct that get and
     * update return.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType)com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMapListResult;
        }
    };
    public final static OperationDef __listDef = __listDefInit();

    public final static StructType __patchInput = __patchInputInit();
    /**
     * Patch declares a void output. Update below returns the stored binding map, so the two differ
     * in what a caller gets back.
     */
    public final static Type __patchOutput = new VoidType();
    public final static OperationDef __patchDef = __patchDefInit();

    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType)com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap;
        }
    };
    public final static OperationDef __updateDef = __updateDefInit();


    /**
     * Builds a struct named "operation-input" with a HashMap of field names to types. Field order
     * therefore carries no meaning; names are what the definition below matches against.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> v = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        fields.put("map_id", new StringType());
        // No constraint validators are attached, because v is passed as null.
        return new StructType("operation-input", fields, StructValue.class, v, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        OperationDef od = new OperationDef(
            "delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/subnet-connection-binding-maps/{map-id}", "DELETE", "application/json", "application/json", true
        );
        // Each call maps a hyphenated placeholder in the template to an underscored input field.
        // For example, "{org-id}" is filled from the value of org_id.
        od.registerPathVariable("org-id", "org_id");
        od.registerPathVariable("project-id", "project_id");
        od.registerPathVariable("vpc-id", "vpc_id");
        od.registerPathVariable("subnet-id", "subnet_id");
        od.registerPathVariable("map-id", "map_id");
        return od;
    }


    /**
     * Has the same five string fields as the delete input, since get addresses a single map by the
     * same path.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> v = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        fields.put("map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, v, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef od = new OperationDef(
            "get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/subnet-connection-binding-maps/{map-id}", "GET", "application/json", "application/json", true
        );
        od.registerPathVariable("org-id", "org_id");
        od.registerPathVariable("project-id", "project_id");
        od.registerPathVariable("vpc-id", "vpc_id");
        od.registerPathVariable("subnet-id", "subnet_id");
        od.registerPathVariable("map-id", "map_id");
        return od;
    }


    /**
     * Requires the four parent identifiers but no map_id, because list targets the collection URL.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> v = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        // The paging, filtering and sorting fields are wrapped in OptionalType, so a caller may
        // leave them out, while the path identifiers are not optional.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, v, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef od = new OperationDef(
            "list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/subnet-connection-binding-maps", "GET", "application/json", "application/json", true
        );
        od.registerPathVariable("org-id", "org_id");
        od.registerPathVariable("project-id", "project_id");
        od.registerPathVariable("vpc-id", "vpc_id");
        od.registerPathVariable("subnet-id", "subnet_id");
        // Query parameters carry the same name on the wire as in the input struct, so cursor is
        // sent as cursor. The other five follow the same pattern.
        od.registerRequestParam("cursor", "cursor");
        od.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        od.registerRequestParam("included_fields", "included_fields");
        od.registerRequestParam("page_size", "page_size");
        od.registerRequestParam("sort_ascending", "sort_ascending");
        od.registerRequestParam("sort_by", "sort_by");
        return od;
    }


    private static StructType __patchInputInit() {
        List<ConstraintValidator> v = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        fields.put("map_id", new StringType());
        // The body field holds the full binding-map struct, again through a reference that is
        // resolved only when resolve() is called.
        fields.put("subnet_connection_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return (StructType)com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, v, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef od = new OperationDef(
            "patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/subnet-connection-binding-maps/{map-id}", "PATCH", "application/json", "application/json", true
        );
        od.registerPathVariable("org-id", "org_id");
        od.registerPathVariable("project-id", "project_id");
        od.registerPathVariable("vpc-id", "vpc_id");
        od.registerPathVariable("subnet-id", "subnet_id");
        od.registerPathVariable("map-id", "map_id");
        // Names which input field becomes the PATCH request body. The path variables above take
        // the identifiers, so the body field is the one non-path input.
        od.registerRequestBody("subnet_connection_binding_map");
        return od;
    }


    /**
     * Has the same fields as the patch input. Only the HTTP verb and the declared output differ
     * between the two operations.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> v = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        fields.put("map_id", new StringType());
        fields.put("subnet_connection_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return (StructType)com.vmware.nsx_policy.model.StructDefinitions.subnetConnectionBindingMap;
            }
        });
        // Like every other input here, this one is built with a null validator list and the struct
        // name "operation-input".
        return new StructType("operation-input", fields, StructValue.class, v, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef od = new OperationDef(
            "update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/subnet-connection-binding-maps/{map-id}", "PUT", "application/json", "application/json", true
        );
        od.registerPathVariable("org-id", "org_id");
        od.registerPathVariable("project-id", "project_id");
        od.registerPathVariable("vpc-id", "vpc_id");
        od.registerPathVariable("subnet-id", "subnet_id");
        od.registerPathVariable("map-id", "map_id");
        // The PUT body comes from the same field name as in patch, so one binding-map value fits
        // either call.
        od.registerRequestBody("subnet_connection_binding_map");
        return od;
    }


    /**
     * Lists the five definitions in declaration order. This field must stay after the def fields:
     * static fields initialize top to bottom, so if it moved above them it would capture nulls.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
