package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.stats.v1.query_specs}:
 * the input structure and the result type of each.
 */
public class QuerySpecsDefinitions {
    /**
     * The structure types are built before the operation descriptors below, so every resolve()
     * call finds its target already assigned.
     */
    public static final StructType createSpec = QuerySpecsTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = QuerySpecsTypes.FilterSpec.__initStructType();
    public static final StructType info = QuerySpecsTypes.Info.__initStructType();
    public static final StructType iterationSpec = QuerySpecsTypes.IterationSpec.__initStructType();
    public static final StructType listResult = QuerySpecsTypes.ListResult.__initStructType();
    /**
     * Create takes one field, query_spec, of the create_spec structure, and its result is a plain
     * string.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * A TypeReference looks up the info structure when resolved instead of capturing it here, so
     * the declaration order of these fields does not fix the link.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.stats.v1.QuerySpecsDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.stats.v1.QuerySpecsDefinitions.listResult; }
        };

    /**
     * Fields go into a HashMap, so their order carries no meaning, and no constraint validators
     * are attached.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.stats.v1.QuerySpecsDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Delete and get each take the single string field id.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Both filter and iterate are wrapped in OptionalType, so a list call may leave either or both
     * unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.stats.v1.QuerySpecsDefinitions.filterSpec; }
            }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.stats.v1.QuerySpecsDefinitions.iterationSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
