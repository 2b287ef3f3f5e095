package com.vmware.appliance;

import com.vmware.vapi.bindings.type.StringType;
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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.watermark}:
 * the input structure and the result type of each.
 */
public class WatermarkDefinitions {
    /**
     * These are the service's structure types. The operation types below reach them through
     * TypeReferences that resolve only when called, so declaration order does not matter.
     */
    public static final StructType createStackConfig = WatermarkTypes.CreateStackConfig.__initStructType();
    public static final StructType managingStackConfig = WatermarkTypes.ManagingStackConfig.__initStructType();
    public static final StructType updateStackConfig = WatermarkTypes.UpdateStackConfig.__initStructType();
    public static final StructType __createInput = __createInputInit();
    /**
     * create, delete and update all return nothing.
     */
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns the managing configuration, not the type used by create or update.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.WatermarkDefinitions.managingStackConfig; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // Operation inputs use a HashMap, so their field order is not kept, unlike the
        // LinkedHashMap used for structure types.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("config", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.WatermarkDefinitions.createStackConfig; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // delete takes only the instance_id string.
        fields.put("instance_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // get takes no parameters.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // update needs both an instance_id and a config of the updateStackConfig type.
        fields.put("instance_id", new StringType());
        fields.put("config", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.WatermarkDefinitions.updateStackConfig; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
