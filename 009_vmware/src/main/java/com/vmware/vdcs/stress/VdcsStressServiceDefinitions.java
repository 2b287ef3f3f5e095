package com.vmware.vdcs.stress;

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
 * Type descriptors of the operations of the service {@code com.vmware.vdcs.stress.vdcs_stress_service}:
 * the input structure and the result type of each.
 */
public class VdcsStressServiceDefinitions {
    /**
     * Only get and getAll return data: a single string and a string-to-string map. The other four
     * operations return VoidType.
     */
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new StringType();
    public static final StructType __getAllInput = __getAllInputInit();
    public static final Type __getAllOutput = new MapType(new StringType(), new StringType());
    public static final StructType __resetInput = __resetInputInit();
    public static final Type __resetOutput = new VoidType();
    public static final StructType __runInput = __runInputInit();
    public static final Type __runOutput = new VoidType();
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final StructType __setAllInput = __setAllInputInit();
    public static final Type __setAllOutput = new VoidType();

    /**
     * get takes one string parameter, key. Wrong or missing names fail against this descriptor,
     * not in the service.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("key", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getAllInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __resetInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * run takes a key plus a free-form string-to-string arguments map, the same shape as the
     * diagnostics test input.
     */
    private static StructType __runInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("key", new StringType());
        fields.put("arguments", new MapType(new StringType(), new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * set changes one key at a time. setAll below passes a whole map in its one field, settings.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("key", new StringType());
        fields.put("value", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setAllInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("settings", new MapType(new StringType(), new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
