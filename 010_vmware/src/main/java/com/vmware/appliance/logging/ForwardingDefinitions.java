package com.vmware.appliance.logging;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.logging.forwarding}: its structures and the input
 * structure and result type of each operation.
 */
public class ForwardingDefinitions {
    public static final StructType config = ForwardingTypes.Config.__initStructType();
    public static final StructType __setInput = __setInputInit();
    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The element type goes through a TypeReference, so config is read when resolve is called,
        // not while this field is being built.
        fields.put("cfg_list", new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return ForwardingDefinitions.config; }
            }));
        // The input has one field, cfg_list, a list of config structures; the result is void.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __setOutput = new VoidType();
}
