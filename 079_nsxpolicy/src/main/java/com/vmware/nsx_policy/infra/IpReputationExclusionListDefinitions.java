/*
 * Defines the one read operation of the IP reputation exclusion list service for the vAPI
 * bindings. It holds an input struct of seven optional query values, an output type that resolves
 * late to the exclusion list model, and an OperationDef that binds the call to a GET on a fixed
 * path. The stub reads __getInput and __getOutput from here, so these field names must match the
 * ones it passes to its struct builder.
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

public class IpReputationExclusionListDefinitions {

    /**
     * Static fields are set in textual order, so __getInput exists before __getDefInit runs and
     * before the stub reads it.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * resolve runs only when the reference is resolved, not while this class loads, so the model
     * struct need not be ready yet.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.IPReputationExclusionList_2;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every field is wrapped in OptionalType, so a request may carry none of them; page_size
        // is an IntegerType, which the stub fills from a Long.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(
                new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/ip-reputation-exclusion-list", "GET",
                "application/json", "application/json", true);
        // Both arguments are the same string in each call, so every query parameter keeps the
        // input field's name; this operation has no path variable and no body.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path",
                "enforcement_point_path");
        operationDef.registerRequestParam(
                "include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay after __getDef: if placed above it, Arrays.asList would capture null because that
     * field would not yet be assigned.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef);
}
