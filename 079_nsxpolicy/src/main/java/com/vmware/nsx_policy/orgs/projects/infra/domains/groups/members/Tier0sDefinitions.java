/*
 * Builds the static metadata for the tier-0 group member list operation. It defines an input
 * struct with four required string IDs and seven optional query values, an output type that is
 * resolved lazily to the group members list result, and an OperationDef that binds those input
 * fields to an HTTP GET path and query string. Tier0sStub reads __listInput and __listOutput
 * whenever it sets up an invocation. All values are built once, during class initialization, in
 * declaration order.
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

/**
 * Class defining the operation meta-data for Org.Projects.Infra.Domains.Groups.Members.tier0s
 */
public class Tier0sDefinitions {

    // Input type definitions
    public static final StructType __listInput = __listInputInit();
    // Output type definitions
    public static final Type __listOutput = new TypeReference<StructType>() {
    // The output struct is looked up only when resolve is called, not when this field is
    // initialized.
    @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyGroupMembersListResult;
        }
    };
    // Method definitions
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        // The keys must match the field names that the stub writes with addStructField and that
        // the OperationDef binds below, so a rename has to be made in all three places.
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("org_id", new StringType());
        fieldsMap.put("project_id", new StringType());
        fieldsMap.put("domain_id", new StringType());
        fieldsMap.put("group_id", new StringType());
        // OptionalType lets the caller leave these seven fields unset, while the four IDs above
        // are plain StringType and cannot be left unset.
        fieldsMap.put("cursor", new OptionalType(new StringType()));
        fieldsMap.put("enforcement_point_path", new OptionalType(new StringType()));
        fieldsMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fieldsMap.put("included_fields", new OptionalType(new StringType()));
        fieldsMap.put("page_size", new OptionalType(new IntegerType()));
        fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldsMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/members/tier-0s", "GET", "application/json", "application/json", true);
        // Each call maps a hyphenated placeholder in the URL template to the underscored input
        // field that fills it. For example, {group-id} takes group_id.
        def.registerPathVariable("org-id", "org_id");
        def.registerPathVariable("project-id", "project_id");
        def.registerPathVariable("domain-id", "domain_id");
        def.registerPathVariable("group-id", "group_id");
        // Query parameter names here are identical to the input field names.
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");

        return def;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __listDef. If it
     * were moved above, it would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
