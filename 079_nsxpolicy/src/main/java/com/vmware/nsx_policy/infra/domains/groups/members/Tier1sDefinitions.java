/*
 * Describes the Tier-1 list call for the binding layer. It defines an input struct of two required
 * string ids and seven optional fields, an output type resolved lazily to the group-members list
 * result, and a mapping onto a GET of the tier-1s members path. Static fields initialize from top
 * to bottom, so __listInput and __listDef exist before __operationDefs wraps __listDef in a
 * one-element list.
 */
package com.vmware.nsx_policy.infra.domains.groups.members;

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
 * Input, output and REST operation definitions of the Tier1s service.
 */
public class Tier1sDefinitions {
    /**
     * Built once when the class loads. Tier1sStub builds each request struct against this type,
     * using the same field names.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The model struct is wrapped in a TypeReference, so it is looked up only when resolve() is
     * called, not while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyGroupMembersListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Only domain_id and group_id use plain types. The other seven fields are OptionalType, so a
     * request may leave them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id", new StringType());
        fields.put("group_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, while the stub's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __listDefInit() {
        // The template's {domain-id} and {group-id} placeholders are bound below to the domain_id
        // and group_id fields. Every other field is registered as a request parameter under its
        // own name; for example, page_size 50 is tied to the page_size parameter.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/members/tier-1s", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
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
     * Must stay below __listDef. If it were moved above, the static initializer would run first
     * and capture a null element.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);
}
