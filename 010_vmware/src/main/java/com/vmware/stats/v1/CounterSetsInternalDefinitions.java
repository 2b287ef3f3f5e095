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
 * Service definition for {@link CounterSetsInternal} service.
 * Only the invocation parameter information is context dependent.
 *  
 */
public class CounterSetsInternalDefinitions {

    /**
     * {@link StructType} corresponding to {@link CounterSetsInternalTypes.FilterSpec} class.
     */
    public static final StructType filterSpec = CounterSetsInternalTypes.FilterSpec.__initStructType();

    /**
     * {@link StructType} corresponding to {@link CounterSetsInternalTypes.Info} class.
     */
    public static final StructType info = CounterSetsInternalTypes.Info.__initStructType();

    /**
     * {@link StructType} corresponding to {@link CounterSetsInternalTypes.IterationSpec} class.
     */
    public static final StructType iterationSpec = CounterSetsInternalTypes.IterationSpec.__initStructType();

    /**
     * {@link StructType} corresponding to {@link CounterSetsInternalTypes.ListResult} class.
     */
    public static final StructType listResult = CounterSetsInternalTypes.ListResult.__initStructType();

    /**
     * Builds the list input struct. It has the same shape as the public service, only the URL
     * differs. Both fields are optional, so an empty call is valid input. A null validators list
     * means no rule across fields is checked.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // resolve() reads filterSpec when it is called, not when the map is built. The static
        // field order therefore does not have to put filterSpec first.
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
        // The field names must match the keys CounterSetsInternalStub passes to addStructField.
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
        // This is resolved lazily and yields listResult, the same as the input references.
        @Override
        public StructType resolve() { return listResult; }
    };

    /**
     * This uses the /stats/internal/v1 prefix instead of /stats/v1. The template has no
     * placeholders, so no path variable is registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/stats/internal/v1/counter-sets",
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
        // addStructField. All three must change together.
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
            "/stats/internal/v1/counter-sets/{counterSetId}",
            "GET",
            "application/json",
            "application/json",
            false);
        // Maps the {counterSetId} segment of the URL to the counter_set_id input field. The first
        // argument must equal the placeholder text in the path.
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
