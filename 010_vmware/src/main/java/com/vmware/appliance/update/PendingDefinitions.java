package com.vmware.appliance.update;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.update.pending}: its structures and the input
 * structure and result type of each operation.
 */
public class PendingDefinitions {
    /**
     * The structure classes build these three types themselves. The output types below reach them
     * only through references resolved later, so declaration order here does not matter for them.
     */
    public static final StructType info = PendingTypes.Info.__initStructType();
    public static final StructType precheckResult = PendingTypes.PrecheckResult.__initStructType();
    public static final StructType upgradeableComponent = PendingTypes.UpgradeableComponent.__initStructType();
    /**
     * Each input field name must match the name the stub passes to addStructField for that
     * operation. LinkedHashMap keeps the field order listed here.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // source_type is the only required field of list. The other two are wrapped in
        // OptionalType.
        fields.put("source_type", new EnumType("com.vmware.appliance.update.pending.source_type", PendingTypes.SourceType.class));
        fields.put("url", new OptionalType(new StringType()));
        fields.put("enable_list_major_upgrade_versions", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The element type is the summary structure of HistoryDefinitions. It is looked up only when
     * resolve is called, so that class need not be initialised first.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.update.HistoryDefinitions.summary; }
        });
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("version", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return PendingDefinitions.info; }
        };
    public static final StructType __precheckInput = __precheckInputInit();
    private static StructType __precheckInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("version", new StringType());
        fields.put("component", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __precheckOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return PendingDefinitions.precheckResult; }
        };
    public static final StructType __stageInput = __stageInputInit();
    private static StructType __stageInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("version", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * stage, install and stage_and_install return nothing. VoidType matches the Void result of
     * their invocations.
     */
    public static final Type __stageOutput = new VoidType();
    public static final StructType __installInput = __installInputInit();
    private static StructType __installInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("version", new StringType());
        // user_data is not wrapped in OptionalType, so install and stage_and_install both require
        // it. component, by contrast, is optional.
        fields.put("user_data", new MapType(new StringType(), new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __installOutput = new VoidType();
    public static final StructType __stageAndInstallInput = __stageAndInstallInputInit();
    private static StructType __stageAndInstallInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("version", new StringType());
        fields.put("user_data", new MapType(new StringType(), new StringType()));
        fields.put("component", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __stageAndInstallOutput = new VoidType();
    public static final StructType __listUpgradeableComponentsInput = __listUpgradeableComponentsInputInit();
    private static StructType __listUpgradeableComponentsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("version", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __listUpgradeableComponentsOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return PendingDefinitions.upgradeableComponent; }
        });
}
