package com.vmware.appliance.access.ssh;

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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.access.ssh.connection}:
 * the input structure and the result type of each.
 */
public class ConnectionDefinitions {
    public static final StructType connectionInfo = ConnectionTypes.ConnectionInfo.__initStructType();
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns nothing.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a list whose element type resolves lazily to connectionInfo.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.access.ssh.ConnectionDefinitions.connectionInfo; }
        });

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // delete takes one string parameter named id.
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // list takes no parameters, so its field map is empty.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
