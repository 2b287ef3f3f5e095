package com.vmware.appliance.networking.dns;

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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.networking.dns.hostname}:
 * the input structure and the result type of each.
 */
public class HostnameDefinitions {
    /**
     * Built at class initialization. __testOutput reads it only when resolved.
     */
    public static final StructType testStatusInfo = HostnameTypes.TestStatusInfo.__initStructType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new StringType();
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final StructType __testInput = __testInputInit();
    /**
     * Resolved when asked rather than fixed at class initialization, so the test result always
     * points to the current testStatusInfo descriptor.
     */
    public static final Type __testOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.networking.dns.HostnameDefinitions.testStatusInfo; }
        };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // set and test each take one string parameter named "name". get takes none and returns the
        // name as a string.
        fields.put("name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
