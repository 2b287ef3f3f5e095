package com.vmware.appliance.update;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.update.policy}: its structures and the input
 * structure and result type of each operation.
 */
public class PolicyDefinitions {
    public static final StructType time = PolicyTypes.Time.__initStructType();
    public static final StructType config = PolicyTypes.Config.__initStructType();
    public static final StructType info = PolicyTypes.Info.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get takes no parameters, so its input structure has no fields.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * resolve() reads the static field when it is called, not when this object is built, so info
     * only has to be set by then.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return PolicyDefinitions.info; }
        };
    public static final StructType __setInput = __setInputInit();
    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The key "config" must match the field name the stub fills in when it builds the set
        // request.
        fields.put("config", new TypeReference<StructType>() {
                @Override public StructType resolve() { return PolicyDefinitions.config; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __setOutput = new VoidType();
}
