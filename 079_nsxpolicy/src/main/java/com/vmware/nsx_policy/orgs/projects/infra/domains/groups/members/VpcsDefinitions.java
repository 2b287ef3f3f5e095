/*
 * Holds the static vAPI metadata for listing the VPC members of a group: the input struct type, an
 * output type resolved on demand, and an OperationDef that maps that input onto an HTTP GET.
 * VpcsStub reads __listInput and __listOutput through a static import when it builds each call,
 * and __operationDefs gathers the definition into a list. Static fields initialize in textual
 * order, so each field here may only read the fields declared above it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.members;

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

public class VpcsDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * The TypeReference defers the lookup of the shared list-result struct until resolve() is
     * called, instead of reading it while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx_policy.model.StructDefinitions.policyGroupMembersListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        // Null means no constraint validators are handed to the struct type.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("domain_id", new StringType());
        fields.put("group_id", new StringType());
        // The four identifiers above are plain StringType and so required; this field and those
        // after it are wrapped in OptionalType and may stay unset.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Placeholders in the path template are filled from the input struct through the
        // path-variable registrations below; for example a group_id of g1 replaces {group-id}.
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/members/vpcs",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Each optional field travels as a query parameter whose name is exactly its struct field
        // name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * Must stay below __listDef: static initializers run top to bottom, so moving this line above
     * it would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
