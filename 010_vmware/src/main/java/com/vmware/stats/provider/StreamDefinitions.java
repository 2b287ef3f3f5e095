package com.vmware.stats.provider;

import com.vmware.vapi.bindings.type.DynamicStructType;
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
 * Type descriptors of the operations of the service {@code com.vmware.stats.provider.stream}:
 * the input structure and the result type of each.
 */
public class StreamDefinitions {
    public static final StructType attachSpec = StreamTypes.AttachSpec.__initStructType();
    public static final StructType createSpec = StreamTypes.CreateSpec.__initStructType();
    public static final StructType info = StreamTypes.Info.__initStructType();
    public static final StructType triggerSpec = StreamTypes.TriggerSpec.__initStructType();
    public static final StructType updateSpec = StreamTypes.UpdateSpec.__initStructType();
    /**
     * Each operation input refers to its spec descriptor through a TypeReference. The field is
     * read only when resolve is called, so the reference does not depend on the order of the
     * declarations above.
     */
    public static final StructType __attachInput = __attachInputInit();
    /**
     * The result of attach is a dynamic structure, so it is not bound to any fixed structure type.
     */
    public static final Type __attachOutput = /*?AttachStreamInvocation*/ new DynamicStructType();
    public static final StructType __createInput = __createInputInit();
    /**
     * create, delete and update return nothing. Only get and attach produce a result.
     */
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns the same structure type as info. The lookup is deferred until the reference is
     * resolved.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.stats.provider.StreamDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    /**
     * The input of attach is the query string plus an attach spec. A HashMap keeps no field order,
     * unlike the LinkedHashMap used for the structure types.
     */
    private static StructType __attachInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.stats.provider.StreamDefinitions.attachSpec; }
            });
        // All operation inputs share the name operation-input and are bound to a plain
        // StructValue, not to a binding class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.stats.provider.StreamDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * delete and get take only the query string. create, update and attach also take a spec.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.stats.provider.StreamDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
