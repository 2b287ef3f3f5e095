package com.vmware.esx.hostd;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.hostd.notifier}:
 * the input structure and the result type of each.
 */
public class NotifierDefinitions {
    public static final StructType __notifyInput = __notifyInputInit();
    public static final Type __notifyOutput = new VoidType();

    /**
     * Builds the input structure of notify. The map keys are the parameter names expected in the
     * input, so renaming a key changes what callers must send.
     */
    private static StructType __notifyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The identifiers list and the cartel_id integer are both declared without constraint
        // validators.
        fields.put("identifiers", new ListType(new StringType()));
        fields.put("cartel_id", new IntegerType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
