package com.vmware.appliance.support_bundle;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.support_bundle.components}:
 * the input structure and the result type of each.
 */
public class ComponentsDefinitions {
    /**
     * The get operation takes no parameters, so its input structure has an empty field map.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The result maps each string key to a list of strings.
     */
    public static final Type __getOutput = new MapType(new StringType(), new ListType(new StringType()));

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Input structures are bound to plain StructValue, not to a class from ComponentsTypes.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
