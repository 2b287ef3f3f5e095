/*
 * Describes the NAT get and list operations as data. The two input StructTypes name each argument
 * by its wire field, with list's paging and sorting fields wrapped in OptionalType. The output
 * types are TypeReferences resolved later to model structs. The two OperationDefs map each
 * operation to an HTTP GET path, binding path placeholders and query parameters to those field
 * names, and __operationDefs gathers both.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NatDefinitions {

    public final static StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        // No constraint validators are attached to this input struct.
        List<ConstraintValidator> validators =  null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tgw_id", new StringType());
        fields.put("nat_id", new StringType());
        StructType result = new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        return result;
    }

    /**
     * The TypeReference defers the lookup of the model struct until resolve is called, rather than
     * doing it when this class loads.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayNat; }};

    public final static StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators =  null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tgw_id", new StringType());
        // Optional fields wrap their type in OptionalType so a list call may leave them unset,
        // while the three path identifiers stay plain required StringType.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        StructType result = new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        return result;
    }

    public final static Type __listOutput = new TypeReference<StructType>() {public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.transitGatewayNatListResult; }};

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Path placeholders use hyphens while input fields use underscores; each
        // registerPathVariable links one to the other, so tgw_id "t1" fills {tgw-id} and gives
        // .../transit-gateways/t1/nat/{nat-id}.
        OperationDef result = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{tgw-id}/nat/{nat-id}", "GET", "application/json", "application/json", true);
        result.registerPathVariable("org-id", "org_id");
        result.registerPathVariable("project-id", "project_id");
        result.registerPathVariable("tgw-id", "tgw_id");
        result.registerPathVariable("nat-id", "nat_id");
        return result;
    }

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef result = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/transit-gateways/{tgw-id}/nat", "GET", "application/json", "application/json", true);
        result.registerPathVariable("org-id", "org_id");
        result.registerPathVariable("project-id", "project_id");
        result.registerPathVariable("tgw-id", "tgw_id");
        // Each optional list field is bound to a query parameter of the same name.
        result.registerRequestParam("cursor", "cursor");
        result.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        result.registerRequestParam("included_fields", "included_fields");
        result.registerRequestParam("page_size", "page_size");
        result.registerRequestParam("sort_ascending", "sort_ascending");
        result.registerRequestParam("sort_by", "sort_by");
        return result;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef and
     * __listDef or it would hold nulls.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __listDef);
}
