package com.vmware.appliance;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.health}:
 * the input structure and the result type of each.
 */
public class HealthDefinitions {
    /**
     * The messages output reads this field only when its reference resolves, so it is already set
     * by then.
     */
    public static final StructType notification = HealthTypes.Notification.__initStructType();
    public static final StructType __messagesInput = __messagesInputInit();
    public static final Type __messagesOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.HealthDefinitions.notification; }
        });

    /**
     * messages takes one string parameter named item and returns a list of notification
     * structures.
     */
    private static StructType __messagesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("item", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
