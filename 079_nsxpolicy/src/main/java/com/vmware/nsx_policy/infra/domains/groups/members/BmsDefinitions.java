/*
 * Describes the one list operation of the bms member service so the stub and runtime can build and
 * send it: __listInput names each input field and its type, __listOutput points at the result
 * struct, and __listDef maps those fields onto a GET URL path and query string. The static fields
 * initialize in textual order, so the input type and __listDef exist before __operationDefs
 * gathers them.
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
 * Metadata for the operations of the service interface Bms: input and
 * output types, and the REST mapping of each operation.
 */
public class BmsDefinitions {
    /**
     * Built once when the class loads; every stub invocation that reads it shares this same
     * StructType.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The anonymous reference reads the result struct only when resolve() runs, not when this
     * class loads.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bareMetalServerListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    private static StructType __listInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        // Only domain_id and group_id are bare StringType, which makes them the required inputs;
        // every other field is wrapped in OptionalType and may be left unset.
        fields.put("domain_id", new StringType());
        fields.put("group_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __listDefInit() {
        // The braces in the URL template are filled from the path variables registered below.
        final OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/members/bms", "GET", "application/json", "application/json", true);
        // The first argument is the placeholder in the URL and the second is the input field that
        // fills it, so a domain_id of "d1" turns {domain-id} into d1.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Each optional field goes into the query string under its own field name.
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
     * Must stay after __listDef, because a list built above it would capture a field that is still
     * null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );
}
