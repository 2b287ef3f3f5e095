package com.vmware.cis;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.cis.tasks}: its structures and the input
 * structure and result type of each operation.
 */
public class TasksDefinitions {
    /**
     * The struct types come first. The references below read them only when resolved.
     */
    public static final StructType filterSpec = TasksTypes.FilterSpec.__initStructType();
    public static final StructType getSpec = TasksTypes.GetSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("task", new StringType());
        // Optional, so a call may leave spec out. The struct type is looked up on resolve.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return TasksDefinitions.getSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The result type lives in com.vmware.cis.task.StructDefinitions and is looked up only when
     * used.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.cis.task.StructDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("filter_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return TasksDefinitions.filterSpec; }
            }));
        // The list call reuses the get spec type for its result spec, and both list arguments are
        // optional.
        fields.put("result_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return TasksDefinitions.getSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The result maps a string key to a task info, one entry per task.
     */
    public static final Type __listOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.cis.task.StructDefinitions.info; }
        });
    public static final StructType __cancelInput = __cancelInputInit();
    private static StructType __cancelInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // task is not wrapped in OptionalType, so it is required, unlike the arguments of list.
        fields.put("task", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Cancel returns no value.
     */
    public static final Type __cancelOutput = new VoidType();
}
