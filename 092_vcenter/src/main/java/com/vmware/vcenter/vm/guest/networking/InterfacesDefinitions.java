package com.vmware.vcenter.vm.guest.networking;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.guest.networking.interfaces}:
 * the input structure and the result type of each.
 */
public class InterfacesDefinitions {
    /**
     * Info is assigned before the list output whose element reference resolves to it.
     */
    public static final StructType info = InterfacesTypes.Info.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The list element type is a lazy reference, so info is read only when resolve() is called,
     * not when this field is built.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.vm.guest.networking.InterfacesDefinitions.info; }
        });

    /**
     * The list operation takes just the vm identifier as a string.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
