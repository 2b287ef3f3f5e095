package com.vmware.appliance.networking;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.networking.interfaces}: its structures and the input
 * structure and result type of each operation.
 */
public class InterfacesDefinitions {
    public static final StructType interfaceInfo = InterfacesTypes.InterfaceInfo.__initStructType();
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        // The list operation takes no arguments, so its input has no fields.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The element type is resolved lazily through a TypeReference, so interfaceInfo is read at
     * resolve time.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return InterfacesDefinitions.interfaceInfo; }
        });
}
