/*
 * Static metadata for the list call on a group's segment members. It holds the input struct type
 * that names each argument, a lazily resolved output type, and an OperationDef that binds those
 * arguments to an HTTP GET path and request parameters. SegmentsStub reads __listInput and
 * __listOutput each time it builds an invocation. __operationDefs gathers the single definition.
 */
package com.vmware.nsx_policy.global_infra.domains.groups.members;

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

public class SegmentsDefinitions {

    public static final StructType __listInput = __listInputInit();
    /**
     * The output type is resolved only when resolve() is called, and it returns the shared model
     * definition of the group members list result.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return  com.vmware.nsx_policy.model.StructDefinitions.policyGroupMembersListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // domain_id and group_id are plain StringType, so they are required. Every other field is
        // wrapped in OptionalType and may be left unset.
        fields.put("domain_id", new StringType());
        fields.put("group_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is typed as IntegerType here, while the stub's pageSize setter supplies a Long
        // for it.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The {domain-id} and {group-id} placeholders in this path are filled from the struct
        // fields registered just below. Both request and response use JSON.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/domains/{domain-id}/groups/{group-id}/members/segments", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // The remaining seven optional fields are registered as request parameters under the same
        // names they carry in the input struct.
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
     * This declaration must stay below __listDef, because static fields initialize in textual
     * order and reading __listDef before its initializer runs would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        SegmentsDefinitions.__listDef
    );

}
