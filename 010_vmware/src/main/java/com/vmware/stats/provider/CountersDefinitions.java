/*
 * Builds, once at class load, the type metadata for the counters service's list operation. It
 * creates a struct type for each nested counters type, an input struct with an optional filter
 * list and an optional since integer, an output type that resolves to listResult, and an
 * OperationDef that maps list to an HTTP request. CountersStub reads __listInput and __listOutput
 * when it builds each list invocation.
 */
package com.vmware.stats.provider;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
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
 * The {@link CountersDefinitions} class contains the {@link #__operationDefs} used by
 * {@link CountersStub} object.
 */
public class CountersDefinitions {

    /**
     * Static initializers run top to bottom, so each nested type's __initStructType is called
     * exactly once, in this order.
     */
    public static final StructType userInfo = CountersTypes.UserInfo.__initStructType();
    public static final StructType typeInfo = CountersTypes.TypeInfo.__initStructType();
    public static final StructType unitInfo = CountersTypes.UnitInfo.__initStructType();
    public static final StructType unitFactorInfo = CountersTypes.UnitFactorInfo.__initStructType();
    public static final StructType rollupInfo = CountersTypes.RollupInfo.__initStructType();
    public static final StructType resourceIdTypeInfo = CountersTypes.ResourceIdTypeInfo.__initStructType();
    public static final StructType resourceIdDef = CountersTypes.ResourceIdDef.__initStructType();
    public static final StructType metadata = CountersTypes.Metadata.__initStructType();
    public static final StructType statsCounter = CountersTypes.StatsCounter.__initStructType();
    public static final StructType listResult = CountersTypes.ListResult.__initStructType();
    public static final StructType resourceIdDefFilter = CountersTypes.ResourceIdDefFilter.__initStructType();
    public static final StructType rsrcIdSchemaFilter = CountersTypes.RsrcIdSchemaFilter.__initStructType();
    public static final StructType filter = CountersTypes.Filter.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The anonymous reference looks up listResult only when resolve is called, not when this field
     * is initialized.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return CountersDefinitions.listResult; }
    };
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Initialize the input type.
     *
     * @return StructType representing the input for the list operation.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // The element type goes through a reference to the filter field, so it is looked up only
        // when resolve is called.
        fields.put("filter", new OptionalType(new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { 
                    return CountersDefinitions.filter; } 
                }
                )));

        // Matches the Long passed to ListInvocation.since; left unset, the optional stays empty.
        fields.put("since", new OptionalType(
                new IntegerType()));

        // The input struct is bound to plain StructValue rather than a generated class, and it has
        // no validators.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Initialize the operation definition.
     *
     * @return OperationDef for the list operation.
     */
    private static OperationDef __listDefInit() {
        OperationDef result =
                new OperationDef("list", "/stats/provider/counters?action=query", "POST", "application/json", "application/json", false);
        // The filter list is sent as the JSON request body, while since goes in a query parameter
        // of the same name.
        result.registerRequestBody("filter");
        result.registerRequestParam("since", "since");
        
        return result;
    }

    /**
     * This must stay below __listDef; if it were declared earlier, static initialization would
     * place null in the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            CountersDefinitions.__listDef
            );
}
