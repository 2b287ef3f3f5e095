package com.vmware.appliance;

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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.health_check_settings}:
 * the input structure and the result type of each.
 */
public class HealthCheckSettingsDefinitions {
    /**
     * Static fields are set top to bottom; the type references below only read these fields when
     * resolved, not while this class is being set up.
     */
    public static final StructType settingSpec = HealthCheckSettingsTypes.SettingSpec.__initStructType();
    public static final StructType updateSpec = HealthCheckSettingsTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns a setting_spec structure.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.HealthCheckSettingsDefinitions.settingSpec; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    /**
     * get takes no parameters, so its input structure has no fields.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // update takes a single parameter whose wire name is health_settings, typed as
        // update_spec.
        fields.put("health_settings", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.HealthCheckSettingsDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
