package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.type.EnumType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.system_config.feature_state}:
 * the input structure and the result type of each.
 */
public class FeatureStateDefinitions {
    public static final StructType __getInput = __getInputInit();
    /**
     * The result maps each feature name to a Status value.
     */
    public static final Type __getOutput = new MapType(new StringType(), new EnumType("com.vmware.vcenter.system_config.feature_state.status", com.vmware.vcenter.system_config.FeatureStateTypes.Status.class));

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // "features" is the only input field. It is a plain list type, not wrapped in an optional
        // type.
        fields.put("features", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
