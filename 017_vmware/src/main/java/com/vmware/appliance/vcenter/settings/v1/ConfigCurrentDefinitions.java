package com.vmware.appliance.vcenter.settings.v1;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.vcenter.settings.v1.config_current}:
 * the input structure and the result type of each.
 */
public class ConfigCurrentDefinitions {
    /**
     * The struct types are built before __getInput. The references below read these fields only
     * when resolve() is called.
     */
    public static final StructType desiredState = ConfigCurrentTypes.DesiredState.__initStructType();
    public static final StructType invokerType = ConfigCurrentTypes.InvokerType.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * resolve() reads desiredState at call time. If it runs before this class finishes static
     * initialisation, it yields null.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigCurrentDefinitions.desiredState; }
        };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both inputs are OptionalType, so a call may leave out invoker_type, components, or both.
        fields.put("invoker_type", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.vcenter.settings.v1.ConfigCurrentDefinitions.invokerType; }
            }));
        fields.put("components", new OptionalType(new SetType(new StringType())));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
