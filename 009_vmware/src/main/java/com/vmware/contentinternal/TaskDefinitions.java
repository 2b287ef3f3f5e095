package com.vmware.contentinternal;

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
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.task}:
 * the input structure and the result type of each.
 */
public class TaskDefinitions {
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolution is deferred to resolve(), so the vcenter task descriptors are not read while this
     * class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.task.StructDefinitions.taskInfo; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns the single structure resultData, not a ListType.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.task.StructDefinitions.resultData; }
        };

    /**
     * cancel names its field id while get names it task_id; each operation expects its own field
     * name.
     */
    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("task_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // query_spec refers to a structure of another package, again through a deferred reference.
        fields.put("query_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.task.StructDefinitions.querySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
