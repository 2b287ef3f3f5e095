/*
 * Holds the static schema for the aggregate info list call: an input structure of eight optional
 * query values, an output type that is resolved lazily, and the operation definition that binds
 * them to a GET request. AggregateInfoStub reads __listInput and __listOutput each time it builds
 * an invocation. The field names here must therefore match both the names the stub writes and the
 * names registered as request parameters below.
 */
package com.vmware.nsx.migration.migration_unit_groups;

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
 * Type and operation definitions for the aggregate info service.
 */
public class AggregateInfoDefinitions {

    /**
     * Built once when the class loads. A field added here also needs a setter in the stub to be
     * filled, and a registerRequestParam entry below to be tied to a query parameter.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every field is wrapped in OptionalType, so none of the eight has to be set and a
        // ListInvocation with no setters called still fits this schema.
        fields.put("component_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared IntegerType, while the stub's pageSize setter passes a Long into
        // it.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("summary", new OptionalType(new BooleanType()));
        fields.put("sync", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * resolve() runs only when it is called, so the result structure definition is not read while
     * this class is being initialized.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.migrationUnitGroupAggregateInfoListResult;
        }

    };


    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list", "/api/v1/migration/migration-unit-groups/aggregate-info",
                "GET", "application/json",
                "application/json", true);
        // Each registration ties an input field to a request parameter. All eight use the same
        // name on both sides, for example the input field component_type and the parameter
        // component_type.
        operationDef.registerRequestParam("component_type", "component_type");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("summary", "summary");
        operationDef.registerRequestParam("sync", "sync");
        return operationDef;
    }



    /**
     * Lists every operation this service defines, which here is only list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef);
}
