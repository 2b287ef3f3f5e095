package com.vmware.vcenter.ui.plugins;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.ui.plugins.osgi_settings}:
 * the input structure and the result type of each.
 */
public class OsgiSettingsDefinitions {
    /**
     * Static fields start in this order; the inputs come after the struct types they use.
     */
    public static final StructType updateSpec = OsgiSettingsTypes.UpdateSpec.__initStructType();
    public static final StructType info = OsgiSettingsTypes.Info.__initStructType();
    public static final StructType updateResult = OsgiSettingsTypes.UpdateResult.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved when asked, not at class start-up, so the output reads info whenever it is needed.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.vcenter.ui.plugins.OsgiSettingsDefinitions.info; }
    };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.vcenter.ui.plugins.OsgiSettingsDefinitions.updateResult; }
    };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The get operation takes one string field, plugin; update takes plugin and spec.
        fields.put("plugin", new StringType());
        // The name is the same for every operation input; no validators apply.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("plugin", new StringType());
        // A reference rather than updateSpec itself, so the field is read only when the type is
        // resolved.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ui.plugins.OsgiSettingsDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
