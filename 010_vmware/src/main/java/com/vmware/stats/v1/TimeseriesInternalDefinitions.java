/*
 * Describes the list operation of the timeseries_internal interface: its input struct, its output
 * type and its REST binding. The input struct has two optional fields, filter and iterate, whose
 * struct types are reached through TypeReferences to this class's own constants. The stub passes
 * __listInput and __listOutput to every list call.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * IDL interface definitions for
 * com.vmware.stats.v1.TimeseriesInternal.
 */
public class TimeseriesInternalDefinitions {

    public static final StructType filterSpec = TimeseriesInternalTypes.FilterSpec.__initStructType();

    public static final StructType iterationSpec = TimeseriesInternalTypes.IterationSpec.__initStructType();

    public static final StructType listResult = TimeseriesInternalTypes.ListResult.__initStructType();

    /**
     * Built after filterSpec and iterationSpec, although its fields still resolve them lazily.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * Wraps listResult in a TypeReference, so the output type reads the constant when it is used
     * rather than at this point.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return listResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return filterSpec;
            }
        }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return iterationSpec;
            }
        }));
        // Named operation-input and bound to plain StructValue rather than a generated binding
        // class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Maps list to GET on /stats/internal/v1/timeseries, with JSON as both the request and the
        // response media type.
        OperationDef operationDef = new OperationDef("list", "/stats/internal/v1/timeseries", "GET", "application/json", "application/json", false);
        return operationDef;   
    }

    // operation definitions
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__listDef);
}
