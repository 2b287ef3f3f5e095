package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.type.MapType;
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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.vmon.service}:
 * the input structure and the result type of each.
 */
public class ServiceDefinitions {
    /**
     * Built before the operation types; outputs and the update spec reach them through
     * TypeReferences resolved on use, so declaration order does not matter to them.
     */
    public static final StructType info = ServiceTypes.Info.__initStructType();
    public static final StructType updateSpec = ServiceTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vmon.ServiceDefinitions.info; }
        };
    public static final StructType __listDetailsInput = __listDetailsInputInit();
    /**
     * The result is a map from string keys to Info values.
     */
    public static final Type __listDetailsOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.vmon.ServiceDefinitions.info; }
        });
    public static final StructType __restartInput = __restartInputInit();
    /**
     * Restart, start, stop and update return nothing.
     */
    public static final Type __restartOutput = new VoidType();
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new VoidType();
    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    /**
     * These input maps are HashMaps, so field order is not kept and fields are found by name;
     * every operation's input is named operation-input.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("service", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * List details takes no arguments, so its input has no fields.
     */
    private static StructType __listDetailsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("service", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("service", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("service", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Update takes the service name and a spec; the spec refers to updateSpec lazily through a
     * TypeReference.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("service", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.vmon.ServiceDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
