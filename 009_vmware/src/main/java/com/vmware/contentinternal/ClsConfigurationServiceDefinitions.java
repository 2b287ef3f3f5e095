package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.cls_configuration_service}:
 * the input structure and the result type of each.
 */
public class ClsConfigurationServiceDefinitions {
    /**
     * get takes one string field, config_name, and returns a string.
     */
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new StringType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list takes no parameters and returns a string-to-string map.
     */
    public static final Type __listOutput = new MapType(new StringType(), new StringType());
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("config_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * An empty field map gives an input structure with no fields, which is how an operation
     * without parameters is described.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * set takes config_name and config_value as separate strings and returns nothing. A HashMap
     * keeps no insertion order, so the order of the put calls is not preserved.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("config_name", new StringType());
        fields.put("config_value", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
