package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.IdType;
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
 * Service definition for {@link CounterSets} service.
 * Only the invocation parameter information is context dependent.
 *  
 */
public class CounterSetsDefinitions {

    /**
     * {@link StructType} corresponding to {@link CounterSetsTypes.FilterSpec} class.
     */
    public static final StructType filterSpec = CounterSetsTypes.FilterSpec.__initStructType();

    /**
     * {@link StructType} corresponding to {@link CounterSetsTypes.Info} class.
     */
    public static final StructType info = CounterSetsTypes.Info.__initStructType();

    /**
     * {@link StructType} corresponding to {@link CounterSetsTypes.IterationSpec} class.
     */
    public static final StructType iterationSpec = CounterSetsTypes.IterationSpec.__initStructType();

    /**
     * {@link StructType} corresponding to {@link CounterSetsTypes.ListResult} class.
     */
    public static final StructType listResult = CounterSetsTypes.ListResult.__initStructType();

    /**
     * Builds the list input struct. Both fields are OptionalType, so a call with neither filter
     * nor iterate set is still valid input. validators stays null, so no rule across fields is
     * checked here.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // resolve() reads filterSpec only when it is called, not when this map is built. The
        // struct fields above therefore need not be set up before this reference is made.
        fields.put("filter",
                  new OptionalType(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() { return filterSpec; }
                    }));
        fields.put("iterate",
                  new OptionalType(new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() { return iterationSpec; }
                    }));
        // These field names must match the keys the stub passes to addStructField, or set
        // arguments would not fit this struct.
        return new StructType("operation-input", fields, StructValue.class,
            validators, false,
            null, null, null, null);
    }

    /**
     * The {@link StructType} representing the input definition of list operation.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * The {@link Type} representing the output definition of list operation.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        // This is resolved lazily, like the input references, and yields the listResult struct.
        @Override
        public StructType resolve() { return listResult; }
    };

    /**
     * The list URL has no placeholders, so no path variable is registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/stats/v1/counter-sets",
            "GET",
            "application/json",
            "application/json",
            false);
        return operationDef;
    }

    /**
     * The {@link OperationDef} representing the list operation.
     */
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key "counter_set_id" is shared with registerPathVariable below and with the stub's
        // addStructField. Renaming it in only one place breaks the mapping.
        fields.put("counter_set_id",
                  new IdType("com.vmware.stats.v1.model.CounterSet"));
        return new StructType("operation-input", fields, StructValue.class,
            validators, false,
            null, null, null, null);
    }

    /**
     * The {@link StructType} representing the input definition of get operation.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The {@link Type} representing the output definition of get operation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return info; }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/stats/v1/counter-sets/{counterSetId}",
            "GET",
            "application/json",
            "application/json",
            false);
        // Binds the {counterSetId} placeholder in the URL to the counter_set_id input field. The
        // first name must match the path template text exactly.
        operationDef.registerPathVariable("counterSetId",
                                          "counter_set_id");
        return operationDef;
    }

    /**
     * The {@link OperationDef} representing the get operation.
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Collection of operation definitions for the service
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__listDef,
                          __getDef );
}
