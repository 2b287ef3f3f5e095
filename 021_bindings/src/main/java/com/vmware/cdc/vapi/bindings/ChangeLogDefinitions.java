package com.vmware.cdc.vapi.bindings;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.cdc.change_log}:
 * the input structure and the result type of each.
 */
public class ChangeLogDefinitions {
    public static final StructType changeEvent = ChangeLogTypes.ChangeEvent.__initStructType();
    public static final StructType changeList = ChangeLogTypes.ChangeList.__initStructType();
    public static final StructType __getChangesInput = __getChangesInputInit();
    public static final Type __getChangesOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.cdc.vapi.bindings.ChangeLogDefinitions.changeList; }
        };
    public static final StructType __getCurrentSequenceInput = __getCurrentSequenceInputInit();
    public static final Type __getCurrentSequenceOutput = new StringType();

    private static StructType __getChangesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("sequence_token", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getCurrentSequenceInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
