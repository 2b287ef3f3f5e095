/*
 * Holds the static binding metadata for the internal counters service's list operation: its struct
 * types, input and output types, and HTTP mapping. Static fields are initialised top to bottom.
 * This means filterSpec, iterationSpec and listResult are assigned before __listInput is built and
 * before __listOutput resolves, and __listDef is ready before __operationDefs collects it.
 * CountersInternalStub reads __listInput and __listOutput whenever it creates a list invocation.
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
 * The class defines the run-time binding metadata for the associated service
 * interface 
 */
 public class CountersInternalDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType info = CountersInternalTypes.Info.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType filterSpec = CountersInternalTypes.FilterSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType iterationSpec = CountersInternalTypes.IterationSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType listResult = CountersInternalTypes.ListResult.__initStructType();

    /**
    * Input type for the list operation
    */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * The input is a struct named operation-input bound to StructValue, with two optional fields,
     * filter and iterate. Their TypeReferences return filterSpec and iterationSpec only when
     * resolved, rather than when this map is filled.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("filter", new OptionalType( new TypeReference<StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return filterSpec; }}));
        fields.put("iterate", new OptionalType( new TypeReference<StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return iterationSpec; }}));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null, 
            null
        );
    }

    /**
    * Output type for the list operation
    */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new TypeReference<StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return listResult; }};

    /** Operation definition for list operation */
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Maps list to an HTTP GET on /stats/internal/v1/counters with JSON in and out; only the
        // path differs from the public counters definition.
        OperationDef operationDef = new OperationDef("list", "/stats/internal/v1/counters", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * The array of operation definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
        __listDef,
    });

}
