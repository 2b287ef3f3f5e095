/*
 * Static metadata for the five VPC subnet operations: delete, get, list, patch and update. For
 * each operation it builds an input StructType listing the fields a stub sends, an output type,
 * and an OperationDef. The OperationDef gives the HTTP verb and URL template and maps each input
 * field to a path variable, a query parameter or the request body. Every member is built once
 * during class initialization, in textual order, and __operationDefs gathers the five definitions
 * at the end.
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
 * A resource that represents a network
 */
public class SubnetsDefinitions {


    /*
     * Input/Output structure for delete operation
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Each of the four identifiers is a plain string; delete sends nothing else.
     */
    private static StructType __deleteInputInit() {
        // A null validator list means no extra constraints are attached to this input struct
        // beyond the field types.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        // Every operation input in this class uses the struct name "operation-input" and differs
        // only in its field map.
        StructType structType = new StructType("operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
        return structType;
    }

    /**
     * Delete yields no payload, so a caller's future completes with Void.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    /**
     * Binds delete to an HTTP DELETE on the subnet's own URL.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef opDef = new OperationDef("delete",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}",
                "DELETE", "application/json", "application/json", true);
        // Each call maps a hyphenated placeholder in the URL template to an underscored input
        // field. For example, org_id = "o1" and subnet_id = "s1" fill {org-id} and {subnet-id} in
        // the path.
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("subnet-id", "subnet_id");
        return opDef;
    }


    /*
     * Input/Output structure for get operation
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Same four path fields as delete, because get addresses the same single subnet.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        StructType structType = new StructType("operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
        return structType;
    }

    /**
     * The model struct is resolved lazily through resolve(), so this field does not read the model
     * definitions while this class is initializing.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcSubnet; } };
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef opDef = new OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}",
                "GET", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("subnet-id", "subnet_id");
        return opDef;
    }


    /*
     * Input/Output structure for list operation
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * Only the three parent identifiers are plain strings, and the six paging and sorting fields
     * are optional, so callers may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as an IntegerType, while the Java-side ListInvocation.pageSize
        // takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        StructType structType = new StructType("operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
        return structType;
    }

    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcSubnetListResult; } };
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        // The URL ends at /subnets with no {subnet-id}, because list targets the whole collection
        // inside one VPC.
        OperationDef opDef = new OperationDef("list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets",
                "GET", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        // Each optional field becomes a query parameter with the same name, for example
        // page_size=50 or sort_ascending=true.
        opDef.registerRequestParam("cursor", "cursor");
        opDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        opDef.registerRequestParam("included_fields", "included_fields");
        opDef.registerRequestParam("page_size", "page_size");
        opDef.registerRequestParam("sort_ascending", "sort_ascending");
        opDef.registerRequestParam("sort_by", "sort_by");
        return opDef;
    }


    /*
     * Input/Output structure for patch operation
     */
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch adds the vpc_subnet model object to the four path identifiers.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        // The vpc_subnet field refers to the same vpcSubnet model struct that get returns.
        fields.put("vpc_subnet", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcSubnet; } });
        StructType structType = new StructType("operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
        return structType;
    }

    /**
     * Patch returns nothing, unlike update, whose output is the vpcSubnet struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    private static OperationDef __patchDefInit() {
        OperationDef opDef = new OperationDef("patch",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}",
                "PATCH", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("subnet-id", "subnet_id");
        // Marks vpc_subnet as the JSON request body; the other four fields stay in the path.
        opDef.registerRequestBody("vpc_subnet");
        return opDef;
    }


    /*
     * Input/Output structure for update operation
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * The update input is identical to the patch input; the two differ only in HTTP verb and
     * output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("subnet_id", new StringType());
        fields.put("vpc_subnet", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcSubnet; } });
        StructType structType = new StructType("operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
        return structType;
    }

    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.vpcSubnet; } };
    public static final OperationDef __updateDef = __updateDefInit();
    private static OperationDef __updateDefInit() {
        // Update uses PUT on the same URL that patch sends with PATCH.
        OperationDef opDef = new OperationDef("update",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}",
                "PUT", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("subnet-id", "subnet_id");
        opDef.registerRequestBody("vpc_subnet");
        return opDef;
    }


    /**
     * This line must stay after the five definitions. Static fields initialize in textual order,
     * so moving it higher would place null entries in the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef,__getDef,__listDef,__patchDef,__updateDef);
}
