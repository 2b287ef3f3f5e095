package com.vmware.vcenter.deployment.install;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.deployment.install.remote_psc}:
 * the input structure and the result type of each.
 */
public class RemotePscDefinitions {
    public static final StructType __checkInput = __checkInputInit();
    /**
     * Resolved lazily, so StructDefinitions.checkInfo is read when the result type is first used,
     * not while this class initializes.
     */
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.deployment.StructDefinitions.checkInfo; }
        };

    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The only input field is "spec", resolved lazily to StructDefinitions.remotePscSpec. The
        // input struct has no validators.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.deployment.StructDefinitions.remotePscSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
