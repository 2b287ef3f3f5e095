/*
 * Declares the single list operation of BmsGroupAssociations as static data. It builds an input
 * struct type with one required string, bms_external_id, and seven optional fields. The output
 * type is resolved on demand to the policy resource reference list result. An OperationDef binds
 * the operation to GET on the bms-group-associations path, with every input field registered as a
 * request parameter. Static fields initialize in declaration order, so each initializer can use
 * those above it.
 */
package com.vmware.nsx_policy.infra;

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
 * Static class which contains the definition of all operations exposed by
 * BmsGroupAssociations.
 */
public class BmsGroupAssociationsDefinitions {

    public static final StructType __listInput = __listInputInit();
    /**
     * Resolved lazily: the model StructDefinitions class is consulted only when resolve is called.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // The only field not wrapped in OptionalType, matching list(String) where it is the
        // required argument.
        fields.put("bms_external_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType although the builder's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,validators, false , null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/bms-group-associations",
                "GET", "application/json", "application/json", true);
        // Each field is registered under the same name on both sides, so the input struct keys
        // double as request parameter names.
        operationDef.registerRequestParam("bms_external_id", "bms_external_id");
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
     * Must stay below __listDef: static fields initialize in textual order, so an earlier position
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);
}
