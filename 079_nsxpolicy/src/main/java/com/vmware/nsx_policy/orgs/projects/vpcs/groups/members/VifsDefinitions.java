/*
 * Holds the vAPI metadata for the list operation that returns the network interfaces of a group
 * inside a VPC as a virtualNetworkInterfaceListResult. The static block builds three things in
 * order: the input struct type, a lazily resolved output type, and the REST binding. The binding
 * is then collected into __operationDefs. VifsStub reads __listInput and __listOutput each time it
 * prepares a call.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.groups.members;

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

/*
 * This class defines all of the operation definitions for
 * com.vmware.nsx_policy.orgs.projects.vpcs.groups.members.vifs.
 */
public class VifsDefinitions {

    /**
     * Describes every argument of list; its field names are the keys that VifsStub fills and that
     * the REST binding maps onto the URL.
     */
    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;
    
    private static StructType __listInputInit() {
        // No constraint validators are attached, so the field types alone describe the input.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The four identifiers are plain StringType and so required, while the seven query options
        // below are wrapped in OptionalType and may be left out.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("vpc_id", new StringType());
        fields.put("group_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
                    validators, false,
                    null, null, null, null);
    }

    static {
        __listInput = __listInputInit();
        // The TypeReference defers the lookup, so the model StructDefinitions class is not touched
        // until resolve() is first called.
        __listOutput = new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkInterfaceListResult;
            }
        };
        __listDef = __listDefInit();
    }

    /**
     * Must stay below the static block: Java runs static initializers in text order, so placed
     * earlier this list would capture __listDef while it is still null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/groups/{group-id}/members/vifs",
                "GET",
                "application/json",
                "application/json",
                true);
        // Each path variable links a URL placeholder to the underscore-named input field, e.g.
        // org_id "o1" fills {org-id}.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Query parameters keep the same name as their input field.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


}
