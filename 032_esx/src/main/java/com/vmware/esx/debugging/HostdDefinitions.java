package com.vmware.esx.debugging;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.esx.debugging.hostd}:
 * the input structure and the result type of each.
 */
public class HostdDefinitions {
    /**
     * Declared first. __runCommandOutput reaches it only through a TypeReference, which reads it
     * when resolved, not while the class initialises.
     */
    public static final StructType commandResult = HostdTypes.CommandResult.__initStructType();
    public static final StructType __endModeOperationInput = __endModeOperationInputInit();
    public static final Type __endModeOperationOutput = new VoidType();
    public static final StructType __runCommandInput = __runCommandInputInit();
    /**
     * The result of the run-command operation is the command_result structure, looked up on each
     * resolve() call.
     */
    public static final Type __runCommandOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.debugging.HostdDefinitions.commandResult; }
        };
    public static final StructType __setPreferenceOptionInput = __setPreferenceOptionInputInit();
    public static final Type __setPreferenceOptionOutput = new VoidType();
    public static final StructType __startModeOperationInput = __startModeOperationInputInit();
    public static final Type __startModeOperationOutput = new StringType();

    private static StructType __endModeOperationInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        // Every operation input here carries the same name, "operation-input". Operations differ
        // only in their field maps.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __runCommandInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("binary", new StringType());
        // args is a list of strings, while binary is a single string.
        fields.put("args", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setPreferenceOptionInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("key", new StringType());
        fields.put("value", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __startModeOperationInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Empty field map: this operation takes no parameters and yields a string.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
