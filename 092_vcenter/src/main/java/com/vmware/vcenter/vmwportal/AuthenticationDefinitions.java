package com.vmware.vcenter.vmwportal;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vmwportal.authentication}:
 * the input structure and the result type of each.
 */
public class AuthenticationDefinitions {
    /**
     * The spec type is assigned before the input struct whose spec reference resolves to it.
     */
    public static final StructType createSpec = AuthenticationTypes.CreateSpec.__initStructType();
    public static final StructType __createInput = __createInputInit();
    /**
     * The create operation returns no result.
     */
    public static final Type __createOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Spec is the only input. It is a lazy reference read when resolve() is called, so this
        // class's fields need not be fully built first.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vmwportal.AuthenticationDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
