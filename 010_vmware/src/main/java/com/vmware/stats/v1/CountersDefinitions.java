/*
 * Holds the static binding metadata for the counters service's list operation: the struct types it
 * uses, its input and output types, and its HTTP mapping. Static fields are initialised in
 * declaration order. Because of that, filterSpec, iterationSpec and listResult exist before
 * __listInput and __listOutput refer to them, and __listDef exists before __operationDefs collects
 * it. CountersStub reads __listInput and __listOutput each time it builds a list invocation.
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
 public class CountersDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType info = CountersTypes.Info.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType filterSpec = CountersTypes.FilterSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType iterationSpec = CountersTypes.IterationSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType listResult = CountersTypes.ListResult.__initStructType();

    /**
    * Input type for the list operation
    */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * The input is a struct named operation-input that is bound to StructValue rather than a Java
     * class. It holds two optional fields, filter and iterate. Their TypeReferences return
     * filterSpec and iterationSpec only when resolved, so the field map does not depend on lookup
     * order.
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
        // Maps the list operation to an HTTP GET on /stats/v1/counters, with JSON as both the
        // request and response content type.
        OperationDef operationDef = new OperationDef("list", "/stats/v1/counters", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * The array of operation definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
        __listDef,
    });

}
