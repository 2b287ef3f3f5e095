package com.vmware.vcenter.ui.plugins;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Structure and metadata classes for operations defined
 * in OsgiSettings.
 * 
 */
public class OsgiSettingsDefinitions {
    // Structure definitions
    // Result structure definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final StructType info = Info.__initStructType();
    // Input spec structure definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final StructType updateSpec = UpdateSpec.__initStructType();
    // Result structure definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final StructType updateResult = UpdateResult.__initStructType();

    // Input structure definitions
    private static StructType __getInputInit() {
        // No constraint validators are attached to the operation input, so only field types are
        // checked.
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        // The key "plugin" must match the name the stub passes to addStructField and
        // registerPathVariable, or the value is not found.
        fields.put("plugin", new IdType("Plugin"));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    // Input structure definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final StructType __getInput = __getInputInit();
    // Output structure type definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final Type __getOutput = new TypeReference<StructType>(){
            // Resolved lazily, so this works whatever the order of static initialization of info.
            @Override
            public StructType resolve() { return info; }};
    // Operation Definition
    private static OperationDef __getDefInit() {
        // The final false argument is passed through to OperationDef unchanged, the same as for
        // update.
        final OperationDef opDef = new OperationDef(
            "get",
            "/vcenter/ui/plugins/{plugin}/osgi-settings",
            "GET",
            "application/json",
            "application/json",
            false);
        // Binds the {plugin} segment of the path template to the input field "plugin", e.g. plugin
        // "p1" yields /vcenter/ui/plugins/p1/osgi-settings.
        opDef.registerPathVariable("plugin", "plugin");
        return opDef;
    }
    // Operation Definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final OperationDef __getDef = __getDefInit();
    /**
     * Same field layout as the get input plus "spec"; both names must stay in step with
     * UpdateInvocationImpl.
     */
    private static StructType __updateInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("plugin", new IdType("Plugin"));
        // Lazy reference, so updateSpec may be declared or initialized in any order relative to
        // this field.
        fields.put("spec", new TypeReference<StructType>(){
            @Override
            public StructType resolve() { return updateSpec; }}
        );
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }
    // Input structure definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final StructType __updateInput = __updateInputInit();
    // Output structure type definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final Type __updateOutput = new TypeReference<StructType>(){
            @Override
            public StructType resolve() { return updateResult; }};
    // Operation Definition
    private static OperationDef __updateDefInit() {
        // Same path as get; only the HTTP method, PATCH instead of GET, tells the two operations
        // apart.
        final OperationDef opDef = new OperationDef(
            "update",
            "/vcenter/ui/plugins/{plugin}/osgi-settings",
            "PATCH",
            "application/json",
            "application/json",
            false);
        opDef.registerPathVariable("plugin", "plugin");
        // Only "spec" goes in the JSON body; "plugin" travels in the URL and is not repeated in
        // the body.
        opDef.registerRequestBody("spec");
        return opDef;
    }
    // Operation Definition for \c com.vmware.vcenter.ui.plugins.osgi_settings operation.
    public static final OperationDef __updateDef = __updateDefInit();

    // A list of all operation definition for this class.
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __getDef,
            __updateDef);
}
