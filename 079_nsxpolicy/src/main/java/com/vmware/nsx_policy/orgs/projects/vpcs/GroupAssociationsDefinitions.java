/*
 * Describes one read-only list call for group associations inside a VPC, giving the bindings
 * runtime its input schema, its output type and its HTTP mapping. __listInputInit builds the field
 * map that callers must fill, and __listDefInit ties those same field names to the URL template
 * and query string. Static fields initialize in source order, so __listInput and __listOutput
 * exist before __listDef, and __operationDefs comes last so that it captures a non-null
 * definition.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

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

public class GroupAssociationsDefinitions {

    /**
     * Input schema shared with the stub, which builds its request struct against it, so a field
     * name used by the stub must match a key put here.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * Resolved lazily: the model's result definition is only read when the runtime calls resolve,
     * not when this class loads.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };

    /**
     * Declared after __listInput so the static initializer has already built the input type when
     * the definition is created.
     */
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        // Stays null, so no cross-field constraints are attached to this input.
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldNameToTypeMap = new HashMap<String, Type>();
        __fieldNameToTypeMap.put("org_id", new StringType());
        __fieldNameToTypeMap.put("project_id", new StringType());
        __fieldNameToTypeMap.put("vpc_id", new StringType());
        __fieldNameToTypeMap.put("intent_path", new StringType());
        // Every field from here down is wrapped in OptionalType and may be left unset; the four
        // fields above are required plain strings.
        __fieldNameToTypeMap.put("cursor", new OptionalType(new StringType()));
        __fieldNameToTypeMap.put("enforcement_point_path", new OptionalType(new StringType()));
        __fieldNameToTypeMap.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fieldNameToTypeMap.put("included_fields", new OptionalType(new StringType()));
        // Typed as IntegerType, while the stub's pageSize setter takes a Long value for it.
        __fieldNameToTypeMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldNameToTypeMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldNameToTypeMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldNameToTypeMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // With org_id "o1", project_id "p1" and vpc_id "v1", the template fills to
        // /policy/api/v1/orgs/o1/projects/p1/vpcs/v1/group-associations.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/group-associations", "GET", "application/json", "application/json", true);
        // Links the {org-id} placeholder to the org_id input field; the dashed names must match
        // the braces in the template exactly.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("vpc-id", "vpc_id");
        // intent_path is required but is sent in the query string, not the path, unlike the three
        // ids above.
        operationDef.registerRequestParam("intent_path", "intent_path");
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
     * Must stay below __listDef: a static field read before its initializer runs is still null,
     * and Arrays.asList would keep that null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
