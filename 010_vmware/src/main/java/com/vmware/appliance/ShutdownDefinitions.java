package com.vmware.appliance;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.shutdown}: its structures and the input
 * structure and result type of each operation.
 */
public class ShutdownDefinitions {
    /**
     * The field names delay and reason must match the names ShutdownStub sets. The map keeps
     * insertion order.
     */
    public static final StructType __rebootInput = __rebootInputInit();
    private static StructType __rebootInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("delay", new IntegerType());
        fields.put("reason", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * A void result, so the reboot invocation's future completes without a value.
     */
    public static final Type __rebootOutput = new VoidType();
}
