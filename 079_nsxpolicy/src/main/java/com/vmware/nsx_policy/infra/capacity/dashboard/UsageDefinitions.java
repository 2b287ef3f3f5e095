/*
 * Holds the static type metadata for the dashboard usage get operation. It defines the input
 * struct of seven optional fields and a lazily resolved output type for CapacityUsageResponse. It
 * also holds an OperationDef that maps the call to an HTTP GET with JSON content types and
 * registers one request parameter per input field.
 */
package com.vmware.nsx_policy.infra.capacity.dashboard;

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

public class UsageDefinitions {

    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers reading the model struct definition until resolve() is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){public StructType resolve(){return com.vmware.nsx_policy.model.StructDefinitions.capacityUsageResponse;}};

    public static final OperationDef __getDef = __getDefInit();
    
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every field is wrapped in OptionalType, so a caller may leave any of them unset.
        fields.put("category", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("force", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is typed IntegerType while the stub's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/capacity/dashboard/usage",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Maps each input field to the request parameter of the same name; for example,
        // pageSize(50L) on the stub is carried under page_size.
        operationDef.registerRequestParam("category", "category");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("force", "force");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Static fields initialize top to bottom, so placing this list above __getDef would store null
     * in it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
